/*
 * Declares the @ActivityScope injector subcomponent for WeChatAuthorizationActivity and puts its
 * builder in the activity factory map keyed by that class. Injection of that activity is routed
 * through this entry.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.loging.activity.WeChatAuthorizationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      LogingModule_WeChatAuthorizationActivityInject.WeChatAuthorizationActivitySubcomponent.class
)
public abstract class LogingModule_WeChatAuthorizationActivityInject {
  private LogingModule_WeChatAuthorizationActivityInject() {}

  @ActivityScope
  @Subcomponent
  public interface WeChatAuthorizationActivitySubcomponent
      extends AndroidInjector<WeChatAuthorizationActivity> {
    /**
     * The Builder is abstract with no members of its own: AndroidInjector.Builder already supplies
     * seedInstance and build. Dagger implements the rest from the subcomponent's modules, of which
     * none are listed.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WeChatAuthorizationActivity> {}
  }

  @Binds
  @IntoMap
  @ActivityKey(WeChatAuthorizationActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      WeChatAuthorizationActivitySubcomponent.Builder builder);
}
