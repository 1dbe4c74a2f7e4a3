/*
 * Makes DouYinMakeVideoActivity injectable. The Module annotation lists its subcomponent, and the
 * Binds method exposes that subcomponent's builder under the activity's class key.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.video.activity.DouYinMakeVideoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = VideoEditModule_DouYinMakeVideoActivityInject.DouYinMakeVideoActivitySubcomponent.class
)
public abstract class VideoEditModule_DouYinMakeVideoActivityInject {
  private VideoEditModule_DouYinMakeVideoActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(DouYinMakeVideoActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DouYinMakeVideoActivitySubcomponent.Builder builder);

  /**
   * Lists no modules of its own, so inside it only the seeded activity and the bindings visible
   * from the parent component can be injected; the builder seeds the activity before it builds.
   */
  @Subcomponent
  @ActivityScope
  public interface DouYinMakeVideoActivitySubcomponent extends AndroidInjector<DouYinMakeVideoActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DouYinMakeVideoActivity> {}
  }
}
