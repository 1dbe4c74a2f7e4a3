/*
 * Registers NewHouseExpertFragment for injection by binding its subcomponent builder into the
 * support fragment injector map, keyed by the fragment's class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.expert.fragment.NewHouseExpertFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module, so
 * it can use that parent's bindings.
 */
@Module(subcomponents = ExpertModule_NewHouseExpertFragmenttInject.NewHouseExpertFragmentSubcomponent.class)
public abstract class ExpertModule_NewHouseExpertFragmenttInject {
  private ExpertModule_NewHouseExpertFragmenttInject() {}

  @Binds
  @IntoMap
  @FragmentKey(NewHouseExpertFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NewHouseExpertFragmentSubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface NewHouseExpertFragmentSubcomponent extends AndroidInjector<NewHouseExpertFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewHouseExpertFragment> {}
  }
}
