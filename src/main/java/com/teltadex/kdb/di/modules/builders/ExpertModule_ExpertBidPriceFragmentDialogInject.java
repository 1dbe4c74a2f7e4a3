/*
 * Registers ExpertBidPriceFragmentDialog for injection. The dialog is keyed in the support
 * fragment injector map, so when it asks to be injected, the builder bound below creates a
 * subcomponent that fills its members.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.expert.fragment.ExpertBidPriceFragmentDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ExpertModule_ExpertBidPriceFragmentDialogInject.ExpertBidPriceFragmentDialogSubcomponent.class)
public abstract class ExpertModule_ExpertBidPriceFragmentDialogInject {
  private ExpertModule_ExpertBidPriceFragmentDialogInject() {}

  @Binds
  @IntoMap
  @FragmentKey(ExpertBidPriceFragmentDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ExpertBidPriceFragmentDialogSubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface ExpertBidPriceFragmentDialogSubcomponent extends AndroidInjector<ExpertBidPriceFragmentDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ExpertBidPriceFragmentDialog> {}
  }
}
