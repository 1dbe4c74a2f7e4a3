package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.house.activity.HousePhotoDetailActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;
import javax.annotation.Generated;

@Module(
  subcomponents =
      HouseModule_HousePhotoDetailActivityInject.HousePhotoDetailActivitySubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class HouseModule_HousePhotoDetailActivityInject {
  private HouseModule_HousePhotoDetailActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(HousePhotoDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      HousePhotoDetailActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface HousePhotoDetailActivitySubcomponent
      extends AndroidInjector<HousePhotoDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HousePhotoDetailActivity> {}
  }
}
