/*
 * Makes VideoItemFragment injectable by declaring its subcomponent and binding that subcomponent's
 * builder into the support-fragment injector map.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.video.fragment.VideoItemFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = VideoEditModule_VideoItemFragmentInject.VideoItemFragmentSubcomponent.class
)
public abstract class VideoEditModule_VideoItemFragmentInject {
  private VideoEditModule_VideoItemFragmentInject() {}

  /**
   * The key must be the exact fragment class; two modules binding the same key would make Dagger
   * reject the graph.
   */
  @Binds
  @IntoMap
  @FragmentKey(VideoItemFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(VideoItemFragmentSubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface VideoItemFragmentSubcomponent extends AndroidInjector<VideoItemFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VideoItemFragment> {}
  }
}
