/*
 * Makes ExpertBidPriceNewBuildDialog injectable by binding its subcomponent builder into the
 * support fragment injector map under the dialog's class. The dialog gets no injection unless this
 * module is installed in a parent component.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.expert.fragment.ExpertBidPriceNewBuildDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ExpertModule_ExpertBidPriceNewBuildDialogInject.ExpertBidPriceNewBuildDialogSubcomponent.class)
public abstract class ExpertModule_ExpertBidPriceNewBuildDialogInject {
  private ExpertModule_ExpertBidPriceNewBuildDialogInject() {}

  @Binds
  @IntoMap
  @FragmentKey(ExpertBidPriceNewBuildDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ExpertBidPriceNewBuildDialogSubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface ExpertBidPriceNewBuildDialogSubcomponent extends AndroidInjector<ExpertBidPriceNewBuildDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ExpertBidPriceNewBuildDialog> {}
  }
}
