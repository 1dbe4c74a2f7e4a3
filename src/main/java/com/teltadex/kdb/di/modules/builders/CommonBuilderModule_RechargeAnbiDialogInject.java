/*
 * Wires RechargeAnbiDialog into injection through the support-library Fragment map, keyed by its
 * class. The support fragment injector from AndroidSupportInjectionModule finds this builder
 * there; a framework Fragment lookup would not.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.common.fragment.RechargeAnbiDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = CommonBuilderModule_RechargeAnbiDialogInject.RechargeAnbiDialogSubcomponent.class
)
public abstract class CommonBuilderModule_RechargeAnbiDialogInject {
  private CommonBuilderModule_RechargeAnbiDialogInject() {}

  @Binds
  @IntoMap
  @FragmentKey(RechargeAnbiDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RechargeAnbiDialogSubcomponent.Builder builder);

  /**
   * Creates one subcomponent per dialog instance, scoped by ActivityScope even though it serves a
   * fragment.
   */
  @Subcomponent
  @ActivityScope
  public interface RechargeAnbiDialogSubcomponent extends AndroidInjector<RechargeAnbiDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RechargeAnbiDialog> {}
  }
}
