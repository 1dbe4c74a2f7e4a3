/*
 * Supplies the injector for the support fragment HandleLogsFragment. It binds a per-injection
 * subcomponent builder into the fragment factory map under that class, and each injection request
 * gets its own subcomponent.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.fafun.fragment.HandleLogsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FaFunBuilderModule_HandleLogsFragmentInject.HandleLogsFragmentSubcomponent.class)
public abstract class FaFunBuilderModule_HandleLogsFragmentInject {
  /**
   * The constructor is private because Dagger only reads this class's annotations and abstract
   * methods; nothing creates an instance.
   */
  private FaFunBuilderModule_HandleLogsFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(HandleLogsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(HandleLogsFragmentSubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface HandleLogsFragmentSubcomponent extends AndroidInjector<HandleLogsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HandleLogsFragment> {}
  }
}
