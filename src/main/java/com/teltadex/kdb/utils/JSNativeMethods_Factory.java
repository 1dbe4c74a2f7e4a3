/*
 * Builds JSNativeMethods objects for Dagger in two steps. The constructor gets the fragment from
 * one provider, then the Gson field is filled through JSNativeMethods_MembersInjector from the
 * other. Each get() call yields a new instance with fresh provider values.
 */
package com.teltadex.kdb.utils;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class JSNativeMethods_Factory implements Factory<JSNativeMethods> {
    private final Provider<Fragment> mFragmentProvider;

    private final Provider<Gson> gsonProvider;

    public JSNativeMethods_Factory(Provider<Fragment> mFragmentProvider, Provider<Gson> gsonProvider) {
        this.mFragmentProvider = mFragmentProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public JSNativeMethods get() {
        JSNativeMethods instance = new JSNativeMethods(mFragmentProvider.get());
        JSNativeMethods_MembersInjector.injectGson(instance, gsonProvider.get());
        return instance;
    }

    public static Factory<JSNativeMethods> create(Provider<Fragment> mFragmentProvider, Provider<Gson> gsonProvider) {
        return new JSNativeMethods_Factory(mFragmentProvider, gsonProvider);
    }

    /**
     * Uses the constructor only, so the Gson field stays null until it is injected separately.
     */
    public static JSNativeMethods newJSNativeMethods(Fragment mFragment) {
        return new JSNativeMethods(mFragment);
    }
}
