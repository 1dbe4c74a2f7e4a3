/*
 * Registers a Dagger subcomponent that injects MemberFragment, stored in the support fragment
 * injector map under MemberFragment.class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.member.fragment.MemberFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeBuilderModule_MemberFragmentInject.MemberFragmentSubcomponent.class)
public abstract class HomeBuilderModule_MemberFragmentInject {
  /**
   * The module has only abstract bindings, so Dagger never needs an instance of it; the private
   * constructor keeps other code from making one.
   */
  private HomeBuilderModule_MemberFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(MemberFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MemberFragmentSubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface MemberFragmentSubcomponent extends AndroidInjector<MemberFragment> {
    @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<MemberFragment> {}
  }
}
