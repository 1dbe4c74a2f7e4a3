package com.teltadex.kdb.di.modules.provider;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.ui.module.common.fragment.WebFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Installed in the WebFragment subcomponent: lets what is injected into WebFragment ask for the
 * hosting fragment as a plain support Fragment.
 */
@Module
public class WebFragmentModule {

    @Provides
    static Fragment provide(WebFragment fragment) {
        return fragment;
    }
}
