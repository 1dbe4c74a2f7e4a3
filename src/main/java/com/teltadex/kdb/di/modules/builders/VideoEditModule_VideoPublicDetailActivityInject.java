/*
 * Makes VideoPublicDetailActivity injectable by declaring a subcomponent for it and binding the
 * subcomponent's builder into the activity map.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.video.activity.VideoPublicDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = VideoEditModule_VideoPublicDetailActivityInject.VideoPublicDetailActivitySubcomponent.class
)
public abstract class VideoEditModule_VideoPublicDetailActivityInject {
  private VideoEditModule_VideoPublicDetailActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(VideoPublicDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(VideoPublicDetailActivitySubcomponent.Builder builder);

  /**
   * Lists no modules, so besides the seeded activity it sees only bindings from its parent;
   * ActivityScope bindings here live once per injected activity.
   */
  @Subcomponent
  @ActivityScope
  public interface VideoPublicDetailActivitySubcomponent extends AndroidInjector<VideoPublicDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VideoPublicDetailActivity> {}
  }
}
