package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.fafun.activity.HouseAlbumActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;
import javax.annotation.Generated;

@Module(subcomponents = HouseModule_HouseAlbumActivityInject.HouseAlbumActivitySubcomponent.class)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class HouseModule_HouseAlbumActivityInject {
  private HouseModule_HouseAlbumActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(HouseAlbumActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      HouseAlbumActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface HouseAlbumActivitySubcomponent extends AndroidInjector<HouseAlbumActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HouseAlbumActivity> {}
  }
}
