/*
 * Provides the injector for AuthenticationResultActivity: an @ActivityScope subcomponent whose
 * builder is stored under AuthenticationResultActivity.class in the activity factory map.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.member.activity.AuthenticationResultActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      MemberBuilderModule_AuthenticationResultActivityInject.AuthenticationResultActivitySubcomponent.class
)
public abstract class MemberBuilderModule_AuthenticationResultActivityInject {
  private MemberBuilderModule_AuthenticationResultActivityInject() {}

  /**
   * Scoped bindings resolved here live as long as this subcomponent, and one subcomponent is built
   * per AuthenticationResultActivity injection. Two instances of the activity therefore get
   * separate scoped objects.
   */
  @ActivityScope
  @Subcomponent
  public interface AuthenticationResultActivitySubcomponent
      extends AndroidInjector<AuthenticationResultActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AuthenticationResultActivity> {}
  }

  @Binds
  @IntoMap
  @ActivityKey(AuthenticationResultActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      AuthenticationResultActivitySubcomponent.Builder builder);
}
