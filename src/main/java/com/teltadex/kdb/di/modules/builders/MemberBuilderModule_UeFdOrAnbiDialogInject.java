/*
 * Makes the UseFdOrAnbiDialog fragment injectable through Dagger-Android by binding its
 * subcomponent builder into the support-fragment factory map under UseFdOrAnbiDialog.class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.widget.UseFdOrAnbiDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * 使用FD或ANBI
 */
@Module(subcomponents = MemberBuilderModule_UeFdOrAnbiDialogInject.UseFdOrAnbiDialogSubcomponent.class)
public abstract class MemberBuilderModule_UeFdOrAnbiDialogInject {

    private MemberBuilderModule_UeFdOrAnbiDialogInject() {
    }

    @ActivityScope
    @Subcomponent
    public interface UseFdOrAnbiDialogSubcomponent extends AndroidInjector<UseFdOrAnbiDialog> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UseFdOrAnbiDialog> {

        }
    }

    /**
     * The key must be the dialog's exact runtime class, and the support FragmentKey matches the
     * android.support.v4.app.Fragment value type used here.
     */
    @Binds
    @IntoMap
    @FragmentKey(UseFdOrAnbiDialog.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            UseFdOrAnbiDialogSubcomponent.Builder builder);
}
