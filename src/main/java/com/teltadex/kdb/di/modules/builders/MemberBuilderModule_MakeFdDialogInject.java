/*
 * Makes the MakeFdDialog fragment injectable through Dagger-Android by entering its subcomponent
 * builder in the support-fragment injector map, keyed by MakeFdDialog.class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.widget.MakeFdDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * 转FD
 */
@Module(subcomponents = MemberBuilderModule_MakeFdDialogInject.MakeFdDialogSubcomponent.class)
public abstract class MemberBuilderModule_MakeFdDialogInject {

    private MemberBuilderModule_MakeFdDialogInject() {
    }

    /**
     * The scope applies to this dialog's own subcomponent, and one is built for each injected
     * dialog.
     */
    @ActivityScope
    @Subcomponent
    public interface MakeFdDialogSubcomponent extends AndroidInjector<MakeFdDialog> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MakeFdDialog> {

        }
    }

    /**
     * The support FragmentKey keys the map of android.support.v4.app.Fragment factories, so this
     * entry serves support-fragment injection and not framework fragments.
     */
    @Binds
    @IntoMap
    @FragmentKey(MakeFdDialog.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            MakeFdDialogSubcomponent.Builder builder);
}
