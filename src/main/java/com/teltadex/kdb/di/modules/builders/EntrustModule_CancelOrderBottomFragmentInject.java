/*
 * Registers how Dagger injects a CancelOrderBottomFragment. A scoped subcomponent injects the
 * fragment, and its builder serves as the factory stored in the support fragment injector map
 * under the fragment's class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.entrust.fragment.CancelOrderBottomFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EntrustModule_CancelOrderBottomFragmentInject.CancelOrderBottomFragmentSubcomponent.class)
public abstract class EntrustModule_CancelOrderBottomFragmentInject {
  private EntrustModule_CancelOrderBottomFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(CancelOrderBottomFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CancelOrderBottomFragmentSubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface CancelOrderBottomFragmentSubcomponent extends AndroidInjector<CancelOrderBottomFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CancelOrderBottomFragment> {}
  }
}
