/*
 * Supplies the member injector for ModifyNicknameActivity by registering this activity-scoped
 * subcomponent's builder in the activity factory map under that class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.member.activity.ModifyNicknameActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MemberBuilderModule_MdifyNicknameActivityInject.ModifyNicknameActivitySubcomponent.class)
public abstract class MemberBuilderModule_MdifyNicknameActivityInject {

    private MemberBuilderModule_MdifyNicknameActivityInject() {
    }

    /**
     * Each injected activity gets its own subcomponent instance, so scoped objects are not shared
     * between two open instances of this screen.
     */
    @ActivityScope
    @Subcomponent
    public interface ModifyNicknameActivitySubcomponent extends AndroidInjector<ModifyNicknameActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ModifyNicknameActivity> {

        }
    }

    /**
     * Lookup uses the activity's exact runtime class, so a subclass of ModifyNicknameActivity
     * would not find this entry.
     */
    @Binds
    @IntoMap
    @ActivityKey(ModifyNicknameActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            ModifyNicknameActivitySubcomponent.Builder builder);
}
