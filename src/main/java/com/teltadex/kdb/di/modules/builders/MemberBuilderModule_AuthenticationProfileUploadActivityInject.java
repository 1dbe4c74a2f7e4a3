/*
 * Declares the scoped injector subcomponent for AuthenticationProfileUploadActivity and binds its
 * builder into the activity-class-keyed factory map. Injecting that activity through the
 * dispatching injector then builds this subcomponent, seeded with the activity.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.member.activity.AuthenticationProfileUploadActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent in the module annotation makes it a child of the including component, so
 * it can reach the parent's bindings while injecting the activity.
 */
@dagger.Module(
  subcomponents =
      MemberBuilderModule_AuthenticationProfileUploadActivityInject.AuthenticationProfileUploadActivitySubcomponent.class
)
public abstract class MemberBuilderModule_AuthenticationProfileUploadActivityInject {
  private MemberBuilderModule_AuthenticationProfileUploadActivityInject() {}

  @ActivityScope
  @Subcomponent
  public interface AuthenticationProfileUploadActivitySubcomponent
      extends AndroidInjector<AuthenticationProfileUploadActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AuthenticationProfileUploadActivity> {}
  }

  @Binds
  @IntoMap
  @ActivityKey(AuthenticationProfileUploadActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      AuthenticationProfileUploadActivitySubcomponent.Builder builder);
}
