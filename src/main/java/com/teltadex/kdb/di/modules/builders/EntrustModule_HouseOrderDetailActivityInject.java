/*
 * Connects HouseOrderDetailActivity to dagger.android by binding the builder of a scoped
 * subcomponent as that activity's factory in the activity injector map, keyed by its class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.entrust.activity.HouseOrderDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute is what makes the builder below bindable; including this module in a
 * parent adds the subcomponent as that parent's child.
 */
@Module(subcomponents = EntrustModule_HouseOrderDetailActivityInject.HouseOrderDetailActivitySubcomponent.class)
public abstract class EntrustModule_HouseOrderDetailActivityInject {
  private EntrustModule_HouseOrderDetailActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(HouseOrderDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HouseOrderDetailActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface HouseOrderDetailActivitySubcomponent extends AndroidInjector<HouseOrderDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HouseOrderDetailActivity> {}
  }
}
