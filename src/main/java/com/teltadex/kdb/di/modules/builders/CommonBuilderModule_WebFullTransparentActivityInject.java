/*
 * Hooks WebFullTransparentActivity into dagger-android. Binding its subcomponent builder into the
 * Activity map under WebFullTransparentActivity.class is what lets an injection request for that
 * activity find a factory. Without this entry, the lookup for that class would throw.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = CommonBuilderModule_WebFullTransparentActivityInject.WebFullTransparentActivitySubcomponent.class
)
public abstract class CommonBuilderModule_WebFullTransparentActivityInject {
  private CommonBuilderModule_WebFullTransparentActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(WebFullTransparentActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(WebFullTransparentActivitySubcomponent.Builder builder);

  /**
   * Built once per injected activity, and it installs no modules of its own.
   */
  @Subcomponent
  @ActivityScope
  public interface WebFullTransparentActivitySubcomponent extends AndroidInjector<WebFullTransparentActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WebFullTransparentActivity> {}
  }
}
