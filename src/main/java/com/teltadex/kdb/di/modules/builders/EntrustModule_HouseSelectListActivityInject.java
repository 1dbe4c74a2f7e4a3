/*
 * Registers HouseSelectListActivity for injection. A scoped subcomponent performs the injection,
 * and its builder is the map value stored under the activity class in the activity injector map.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.entrust.activity.HouseSelectListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EntrustModule_HouseSelectListActivityInject.HouseSelectListActivitySubcomponent.class)
public abstract class EntrustModule_HouseSelectListActivityInject {
  private EntrustModule_HouseSelectListActivityInject() {}

  /**
   * The value type is widened to a factory for any Activity so that it can sit in one map
   * alongside every other activity's entry.
   */
  @Binds
  @IntoMap
  @ActivityKey(HouseSelectListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HouseSelectListActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface HouseSelectListActivitySubcomponent extends AndroidInjector<HouseSelectListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HouseSelectListActivity> {}
  }
}
