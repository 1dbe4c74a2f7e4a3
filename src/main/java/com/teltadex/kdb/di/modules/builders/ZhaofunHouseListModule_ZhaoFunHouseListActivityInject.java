/*
 * Lets ZhaoFunHouseListActivity have its members injected. The subcomponent Builder is entered in
 * the activity-injector map under ZhaoFunHouseListActivity.class, and the dispatching injector
 * takes it from there to seed and build a subcomponent when the activity injects itself.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.zhaofun.activity.ZhaoFunHouseListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * 找房子列表
 */
@dagger.Module(subcomponents = ZhaofunHouseListModule_ZhaoFunHouseListActivityInject.ZhaoFunHouseListActivitySubcomponent.class)
public abstract class ZhaofunHouseListModule_ZhaoFunHouseListActivityInject {

    private ZhaofunHouseListModule_ZhaoFunHouseListActivityInject(){}

    @ActivityScope
    @Subcomponent
    public interface ZhaoFunHouseListActivitySubcomponent extends AndroidInjector<ZhaoFunHouseListActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ZhaoFunHouseListActivity> {
        }
    }

    /**
     * The entry holds a Builder, not a built subcomponent, so every activity instance gets its own
     * scope.
     */
    @Binds
    @IntoMap
    @ActivityKey(ZhaoFunHouseListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ZhaoFunHouseListActivitySubcomponent.Builder builder);
}
