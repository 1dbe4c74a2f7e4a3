package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.house.activity.BuildingDetailActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;
import javax.annotation.Generated;

@Module(
  subcomponents = HouseModule_BuildingDetailActivityInject.BuildingDetailActivitySubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class HouseModule_BuildingDetailActivityInject {
  private HouseModule_BuildingDetailActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(BuildingDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      BuildingDetailActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface BuildingDetailActivitySubcomponent
      extends AndroidInjector<BuildingDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BuildingDetailActivity> {}
  }
}
