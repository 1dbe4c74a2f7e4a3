/*
 * Registers FootPrintFragment2 with dagger.android, so a support fragment of that exact class can
 * be injected through its own scoped subcomponent.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.entrust.fragment.FootPrintFragment2;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EntrustModule_FootPrintFragment2Inject.FootPrintFragment2Subcomponent.class)
public abstract class EntrustModule_FootPrintFragment2Inject {
  private EntrustModule_FootPrintFragment2Inject() {}

  /**
   * The key is the exact class, so a subclass of FootPrintFragment2 does not match this entry and
   * would need an entry of its own.
   */
  @Binds
  @IntoMap
  @FragmentKey(FootPrintFragment2.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FootPrintFragment2Subcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface FootPrintFragment2Subcomponent extends AndroidInjector<FootPrintFragment2> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FootPrintFragment2> {}
  }
}
