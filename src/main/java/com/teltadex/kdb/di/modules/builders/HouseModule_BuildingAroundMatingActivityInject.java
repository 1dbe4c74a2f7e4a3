package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.house.activity.BuildingAroundMatingActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;
import javax.annotation.Generated;

@Module(
  subcomponents =
      HouseModule_BuildingAroundMatingActivityInject.BuildingAroundMatingActivitySubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class HouseModule_BuildingAroundMatingActivityInject {
  private HouseModule_BuildingAroundMatingActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(BuildingAroundMatingActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      BuildingAroundMatingActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface BuildingAroundMatingActivitySubcomponent
      extends AndroidInjector<BuildingAroundMatingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BuildingAroundMatingActivity> {}
  }
}
