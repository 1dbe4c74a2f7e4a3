/*
 * Registers a Dagger subcomponent that injects VideoRecorderFragment, stored in the support
 * fragment injector map under that class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.home.fragment.VideoRecorderFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeBuilderModule_VideoRecorderFragmentInject.VideoRecorderFragmentSubcomponent.class)
public abstract class HomeBuilderModule_VideoRecorderFragmentInject {
  private HomeBuilderModule_VideoRecorderFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(VideoRecorderFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(VideoRecorderFragmentSubcomponent.Builder builder);

  /**
   * This subcomponent is a child of the component that installs HomeBuilderModule, not of any
   * activity subcomponent, so it cannot reach objects scoped inside an activity's own
   * subcomponent.
   */
  @Subcomponent
  @ActivityScope
  public interface VideoRecorderFragmentSubcomponent extends AndroidInjector<VideoRecorderFragment> {
    @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<VideoRecorderFragment> {}
  }
}
