/*
 * Makes MyVideoActivity injectable by declaring a subcomponent for it and binding that
 * subcomponent's builder into the activity injector map.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.video.activity.MyVideoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of any component that installs this module, which
 * lets it resolve that component's bindings.
 */
@Module(
        subcomponents = VideoEditModule_MyVideoActivityInject.MyVideoActivitySubcomponent.class
)
public abstract class VideoEditModule_MyVideoActivityInject {
  private VideoEditModule_MyVideoActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(MyVideoActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyVideoActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface MyVideoActivitySubcomponent extends AndroidInjector<MyVideoActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyVideoActivity> {}
  }
}
