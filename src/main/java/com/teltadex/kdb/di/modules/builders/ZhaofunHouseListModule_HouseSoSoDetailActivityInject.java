/*
 * Lets HouseSoSoDetailActivity have its members injected. Its subcomponent Builder is bound into
 * the activity-injector map under HouseSoSoDetailActivity.class, and the dispatching injector uses
 * it to build a fresh subcomponent when the activity injects itself.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.zhaofun.activity.HouseSoSoDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * 找房子详情
 */
@dagger.Module(subcomponents = ZhaofunHouseListModule_HouseSoSoDetailActivityInject.HouseSoSoDetailActivitySubcomponent.class)
public abstract class ZhaofunHouseListModule_HouseSoSoDetailActivityInject {

    private ZhaofunHouseListModule_HouseSoSoDetailActivityInject(){}

    @ActivityScope
    @Subcomponent
    public interface HouseSoSoDetailActivitySubcomponent extends AndroidInjector<HouseSoSoDetailActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HouseSoSoDetailActivity> {
        }
    }

    @Binds
    @IntoMap
    @ActivityKey(HouseSoSoDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(HouseSoSoDetailActivitySubcomponent.Builder builder);
}
