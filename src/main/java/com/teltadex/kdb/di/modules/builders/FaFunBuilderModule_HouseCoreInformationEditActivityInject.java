/*
 * Supplies the injector for HouseCoreInformationEditActivity. The activity's class is the map key,
 * and the value is the builder of the nested subcomponent, which is seeded with the activity and
 * then injects its @Inject members.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.fafun.activity.HouseCoreInformationEditActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FaFunBuilderModule_HouseCoreInformationEditActivityInject.HouseCoreInformationEditActivitySubcomponent.class)
public abstract class FaFunBuilderModule_HouseCoreInformationEditActivityInject {
  private FaFunBuilderModule_HouseCoreInformationEditActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(HouseCoreInformationEditActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HouseCoreInformationEditActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface HouseCoreInformationEditActivitySubcomponent extends AndroidInjector<HouseCoreInformationEditActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HouseCoreInformationEditActivity> {}
  }
}
