/*
 * Registers a Dagger subcomponent that injects VideoRecorderWithAlbumActivity, stored in the
 * activity injector map under that class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.home.activity.VideoRecorderWithAlbumActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeBuilderModule_VideoRecorderWithAlbumActivityInject.VideoRecorderWithAlbumActivitySubcomponent.class)
public abstract class HomeBuilderModule_VideoRecorderWithAlbumActivityInject {
  private HomeBuilderModule_VideoRecorderWithAlbumActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(VideoRecorderWithAlbumActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(VideoRecorderWithAlbumActivitySubcomponent.Builder builder);

  /**
   * The Builder stays abstract as AndroidInjector.Builder requires: Dagger supplies its build()
   * and seedInstance(), and the map's provider hands out a fresh Builder for each
   * VideoRecorderWithAlbumActivity injected.
   */
  @Subcomponent
  @ActivityScope
  public interface VideoRecorderWithAlbumActivitySubcomponent extends AndroidInjector<VideoRecorderWithAlbumActivity> {
    @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<VideoRecorderWithAlbumActivity> {}
  }
}
