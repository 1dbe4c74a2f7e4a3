/*
 * Registers HouseSelectFragment for injection. The dispatching fragment injector looks up this
 * class in its map and uses the bound subcomponent builder to inject the fragment's members.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.entrust.fragment.HouseSelectFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EntrustModule_HouseSelectFragmentInject.HouseSelectFragmentSubcomponent.class)
public abstract class EntrustModule_HouseSelectFragmentInject {
  private EntrustModule_HouseSelectFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(HouseSelectFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(HouseSelectFragmentSubcomponent.Builder builder);

  /**
   * The fragment must be an android.support.v4 Fragment, because the entry goes into the map whose
   * keys and values are typed by that Fragment class.
   */
  @Subcomponent
  @ActivityScope
  public interface HouseSelectFragmentSubcomponent extends AndroidInjector<HouseSelectFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HouseSelectFragment> {}
  }
}
