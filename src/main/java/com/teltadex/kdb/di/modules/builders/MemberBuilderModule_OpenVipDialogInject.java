/*
 * Makes the OpenVipDialog fragment injectable through Dagger-Android by publishing its
 * subcomponent builder in the support-fragment injector map under OpenVipDialog.class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.widget.OpenVipDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * 开通会员
 */
@Module(subcomponents = MemberBuilderModule_OpenVipDialogInject.OpenVipDialogSubcomponent.class)
public abstract class MemberBuilderModule_OpenVipDialogInject {

    private MemberBuilderModule_OpenVipDialogInject() {
    }

    @ActivityScope
    @Subcomponent
    public interface OpenVipDialogSubcomponent extends AndroidInjector<OpenVipDialog> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OpenVipDialog> {

        }
    }

    /**
     * Injection of this dialog finds the entry only through a host whose support-fragment injector
     * comes from a component that installs this module.
     */
    @Binds
    @IntoMap
    @FragmentKey(OpenVipDialog.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            OpenVipDialogSubcomponent.Builder builder);
}
