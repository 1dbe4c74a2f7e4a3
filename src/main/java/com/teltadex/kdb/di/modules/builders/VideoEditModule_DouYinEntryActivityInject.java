/*
 * Makes DouYinEntryActivity injectable by declaring its subcomponent and putting that
 * subcomponent's builder in the activity injector map.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.douyinapi.DouYinEntryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = VideoEditModule_DouYinEntryActivityInject.DouYinEntryActivitySubcomponent.class
)
public abstract class VideoEditModule_DouYinEntryActivityInject {
  private VideoEditModule_DouYinEntryActivityInject() {}

  /**
   * Lookup uses the instance's exact runtime class, so a subclass of this activity finds no
   * factory here. The Builder can be bound as a factory because AndroidInjector.Builder implements
   * AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(DouYinEntryActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DouYinEntryActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface DouYinEntryActivitySubcomponent extends AndroidInjector<DouYinEntryActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DouYinEntryActivity> {}
  }
}
