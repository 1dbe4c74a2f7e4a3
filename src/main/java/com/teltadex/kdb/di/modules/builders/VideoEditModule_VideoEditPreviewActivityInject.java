/*
 * Makes VideoEditPreviewActivity injectable: it declares a subcomponent and registers that
 * subcomponent's builder in the activity injector map under the activity's class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.video.activity.VideoEditPreviewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = VideoEditModule_VideoEditPreviewActivityInject.VideoEditPreviewActivitySubcomponent.class
)
public abstract class VideoEditModule_VideoEditPreviewActivityInject {
  private VideoEditModule_VideoEditPreviewActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(VideoEditPreviewActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(VideoEditPreviewActivitySubcomponent.Builder builder);

  /**
   * Any ActivityScope binding reached through this subcomponent is created once per subcomponent,
   * and one subcomponent is built per injected activity.
   */
  @Subcomponent
  @ActivityScope
  public interface VideoEditPreviewActivitySubcomponent extends AndroidInjector<VideoEditPreviewActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VideoEditPreviewActivity> {}
  }
}
