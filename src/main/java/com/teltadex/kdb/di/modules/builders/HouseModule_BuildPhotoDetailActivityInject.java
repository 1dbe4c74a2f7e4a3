package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.house.activity.BuildPhotoDetailActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;
import javax.annotation.Generated;

@Module(
  subcomponents =
      HouseModule_BuildPhotoDetailActivityInject.BuildPhotoDetailActivitySubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class HouseModule_BuildPhotoDetailActivityInject {
  private HouseModule_BuildPhotoDetailActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(BuildPhotoDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      BuildPhotoDetailActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface BuildPhotoDetailActivitySubcomponent
      extends AndroidInjector<BuildPhotoDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BuildPhotoDetailActivity> {}
  }
}
