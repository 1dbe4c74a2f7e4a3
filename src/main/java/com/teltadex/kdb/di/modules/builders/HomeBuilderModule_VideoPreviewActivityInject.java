/*
 * Registers a Dagger subcomponent that injects VideoPreviewActivity, stored in the activity
 * injector map under that class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.home.activity.VideoPreviewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeBuilderModule_VideoPreviewActivityInject.VideoPreviewActivitySubcomponent.class)
public abstract class HomeBuilderModule_VideoPreviewActivityInject {
  private HomeBuilderModule_VideoPreviewActivityInject() {}

  /**
   * A second entry under VideoPreviewActivity.class in the same component would fail the build as
   * a duplicate map key, so each type may be contributed only once.
   */
  @Binds
  @IntoMap
  @ActivityKey(VideoPreviewActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(VideoPreviewActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface VideoPreviewActivitySubcomponent extends AndroidInjector<VideoPreviewActivity> {
    @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<VideoPreviewActivity> {}
  }
}
