/*
 * Makes VideoTemplatePreviewActivity injectable by declaring its subcomponent and binding that
 * subcomponent's builder into the activity injector map under the activity's class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.video.activity.VideoTemplatePreviewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = VideoEditModule_MVideoTemplatePreviewActivityInject.VideoTemplatePreviewActivitySubcomponent.class
)
public abstract class VideoEditModule_MVideoTemplatePreviewActivityInject {
  private VideoEditModule_MVideoTemplatePreviewActivityInject() {}

  /**
   * Dagger fails the build if another installed module binds the same class key into this map, so
   * each activity can be registered only once across all modules.
   */
  @Binds
  @IntoMap
  @ActivityKey(VideoTemplatePreviewActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(VideoTemplatePreviewActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface VideoTemplatePreviewActivitySubcomponent extends AndroidInjector<VideoTemplatePreviewActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VideoTemplatePreviewActivity> {}
  }
}
