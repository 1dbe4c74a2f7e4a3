/*
 * Although the class name says fragment, this module binds HouseDescribeActivity. It places the
 * builder under an ActivityKey in the activity factory map, and an injection of that activity
 * builds a subcomponent seeded with it.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.fafun.activity.HouseDescribeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FaFunBuilderModule_HouseDescribeFragmentInject.HouseDescribeActivitySubcomponent.class)
public abstract class FaFunBuilderModule_HouseDescribeFragmentInject {
  private FaFunBuilderModule_HouseDescribeFragmentInject() {}

  /**
   * The map value type is Factory<? extends Activity>, so only activity subtypes can be registered
   * under an ActivityKey.
   */
  @Binds
  @IntoMap
  @ActivityKey(HouseDescribeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HouseDescribeActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface HouseDescribeActivitySubcomponent extends AndroidInjector<HouseDescribeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HouseDescribeActivity> {}
  }
}
