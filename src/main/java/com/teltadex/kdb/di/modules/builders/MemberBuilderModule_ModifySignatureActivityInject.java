/*
 * Registers the injector for ModifySignatureActivity. Dagger-Android keys this subcomponent's
 * builder by the activity class; at injection time it seeds the builder with the activity, builds
 * the subcomponent and injects members.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.member.activity.ModifySignatureActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MemberBuilderModule_ModifySignatureActivityInject.ModifySignatureActivitySubcomponent.class)
public abstract class MemberBuilderModule_ModifySignatureActivityInject {

    private MemberBuilderModule_ModifySignatureActivityInject() {
    }

    @ActivityScope
    @Subcomponent
    public interface ModifySignatureActivitySubcomponent extends AndroidInjector<ModifySignatureActivity> {

        /**
         * The body is empty because the seedInstance and build methods inherited from
         * AndroidInjector.Builder are all Dagger needs.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ModifySignatureActivity> {

        }
    }

    @Binds
    @IntoMap
    @ActivityKey(ModifySignatureActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            ModifySignatureActivitySubcomponent.Builder builder);
}
