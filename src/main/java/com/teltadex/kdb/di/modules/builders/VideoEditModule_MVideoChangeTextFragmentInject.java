/*
 * Makes VideoChangeTextFragment injectable: its subcomponent is declared here and that
 * subcomponent's builder is bound into the support-fragment map, keyed by the fragment's class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.video.fragment.VideoChangeTextFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = VideoEditModule_MVideoChangeTextFragmentInject.VideoChangeTextFragmentSubcomponent.class
)
public abstract class VideoEditModule_MVideoChangeTextFragmentInject {
  /**
   * The private constructor blocks instantiation, since the class is only read for its annotations
   * and abstract declarations.
   */
  private VideoEditModule_MVideoChangeTextFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(VideoChangeTextFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(VideoChangeTextFragmentSubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface VideoChangeTextFragmentSubcomponent extends AndroidInjector<VideoChangeTextFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VideoChangeTextFragment> {}
  }
}
