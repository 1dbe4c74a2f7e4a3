/*
 * Provides field injection for WebFragment through the support Fragment injector map, keyed by
 * WebFragment.class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.di.modules.provider.WebFragmentModule;
import com.teltadex.kdb.ui.module.common.fragment.WebFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = CommonBuilderModule_WebFragmentInject.WebFragmentSubcomponent.class
)
public abstract class CommonBuilderModule_WebFragmentInject {
  private CommonBuilderModule_WebFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(WebFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(WebFragmentSubcomponent.Builder builder);

  /**
   * Unlike the other common subcomponents, this one installs WebFragmentModule. That module's
   * bindings therefore exist only inside a WebFragment's graph, and an ActivityScope binding there
   * is shared within one fragment instance.
   */
  @Subcomponent(
    modules = WebFragmentModule.class
  )
  @ActivityScope
  public interface WebFragmentSubcomponent extends AndroidInjector<WebFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WebFragment> {}
  }
}
