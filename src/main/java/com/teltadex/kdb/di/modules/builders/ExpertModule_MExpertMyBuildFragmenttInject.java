/*
 * Registers ExpertMyBuildFragment with dagger.android. The dispatching support fragment injector
 * finds the bound builder by the fragment's class and uses it to build a subcomponent that injects
 * the fragment.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.expert.fragment.ExpertMyBuildFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ExpertModule_MExpertMyBuildFragmenttInject.ExpertMyBuildFragmentSubcomponent.class)
public abstract class ExpertModule_MExpertMyBuildFragmenttInject {
  /**
   * Private, so the class cannot be instantiated; Dagger only reads its declarations.
   */
  private ExpertModule_MExpertMyBuildFragmenttInject() {}

  @Binds
  @IntoMap
  @FragmentKey(ExpertMyBuildFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ExpertMyBuildFragmentSubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface ExpertMyBuildFragmentSubcomponent extends AndroidInjector<ExpertMyBuildFragment> {
    /**
     * Nothing but the fragment itself is seeded into the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ExpertMyBuildFragment> {}
  }
}
