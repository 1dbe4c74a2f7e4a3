/*
 * Registers a Dagger subcomponent that injects VideoEditActivity, stored in the activity injector
 * map under that class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.home.activity.VideoEditActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeBuilderModule_VideoEditActivityInject.VideoEditActivitySubcomponent.class)
public abstract class HomeBuilderModule_VideoEditActivityInject {
  private HomeBuilderModule_VideoEditActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(VideoEditActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(VideoEditActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface VideoEditActivitySubcomponent extends AndroidInjector<VideoEditActivity> {
    @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<VideoEditActivity> {}
  }
}
