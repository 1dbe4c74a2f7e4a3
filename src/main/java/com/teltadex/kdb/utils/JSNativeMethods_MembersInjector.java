/*
 * Fills the Gson field of an existing JSNativeMethods. injectMembers takes the value from the
 * stored provider; the static injectGson, which the factory also calls, takes it directly.
 */
package com.teltadex.kdb.utils;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class JSNativeMethods_MembersInjector implements MembersInjector<JSNativeMethods> {
    private final Provider<Gson> gsonProvider;

    public JSNativeMethods_MembersInjector(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<JSNativeMethods> create(Provider<Gson> gsonProvider) {
        return new JSNativeMethods_MembersInjector(gsonProvider);
    }

    @Override
    public void injectMembers(JSNativeMethods instance) {
        injectGson(instance, gsonProvider.get());
    }

    public static void injectGson(JSNativeMethods instance, Gson gson) {
        // Writes the field directly, which works because the field is package-private and this
        // class is in the same package.
        instance.gson = gson;
    }
}
