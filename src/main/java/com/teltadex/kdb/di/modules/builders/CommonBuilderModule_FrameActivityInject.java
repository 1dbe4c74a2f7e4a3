/*
 * Lets FrameActivity be field-injected. Its subcomponent builder becomes the map entry for
 * FrameActivity.class among the Activity injector factories, and each injection builds a new
 * subcomponent seeded with that activity.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.FrameActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = CommonBuilderModule_FrameActivityInject.FrameActivitySubcomponent.class
)
public abstract class CommonBuilderModule_FrameActivityInject {
  private CommonBuilderModule_FrameActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(FrameActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FrameActivitySubcomponent.Builder builder);

  /**
   * Because of ActivityScope, a scoped binding inside is shared only within one FrameActivity's
   * subcomponent.
   */
  @Subcomponent
  @ActivityScope
  public interface FrameActivitySubcomponent extends AndroidInjector<FrameActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FrameActivity> {}
  }
}
