/*
 * Registers AutonymApproveActivity for dispatching injection by pairing it with its own scoped
 * subcomponent and binding that subcomponent's builder as the factory for
 * AutonymApproveActivity.class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.member.activity.AutonymApproveActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      MemberBuilderModule_AutonymApproveActivityInject.AutonymApproveActivitySubcomponent.class
)
public abstract class MemberBuilderModule_AutonymApproveActivityInject {
  private MemberBuilderModule_AutonymApproveActivityInject() {}

  @ActivityScope
  @Subcomponent
  public interface AutonymApproveActivitySubcomponent extends AndroidInjector<AutonymApproveActivity> {
    /**
     * Through AndroidInjector.Builder, create(activity) calls seedInstance with the activity and
     * then build(). The activity itself is therefore injectable within this subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AutonymApproveActivity> {}
  }

  @Binds
  @IntoMap
  @ActivityKey(AutonymApproveActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      AutonymApproveActivitySubcomponent.Builder builder);
}
