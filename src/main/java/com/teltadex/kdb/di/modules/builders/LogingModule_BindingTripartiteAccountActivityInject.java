/*
 * Declares the subcomponent that injects BindingTripartiteAccountActivity and binds its builder
 * into the activity-class-keyed map of AndroidInjector factories. Looking up
 * BindingTripartiteAccountActivity.class there yields this builder.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.loging.activity.BindingTripartiteAccountActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      LogingModule_BindingTripartiteAccountActivityInject
          .BindingTripartiteAccountActivitySubcomponent.class
)
public abstract class LogingModule_BindingTripartiteAccountActivityInject {
  private LogingModule_BindingTripartiteAccountActivityInject() {}

  @ActivityScope
  @Subcomponent
  public interface BindingTripartiteAccountActivitySubcomponent
      extends AndroidInjector<BindingTripartiteAccountActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BindingTripartiteAccountActivity> {}
  }

  @Binds
  @IntoMap
  @ActivityKey(BindingTripartiteAccountActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      BindingTripartiteAccountActivitySubcomponent.Builder builder);
}
