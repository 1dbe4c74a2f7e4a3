/*
 * Makes the video package's ShareFragment injectable through a subcomponent whose builder is bound
 * under the fragment's class key.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.video.fragment.ShareFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = VideoEditModule_MShareFragmentInject.ShareFragmentSubcomponent.class
)
public abstract class VideoEditModule_MShareFragmentInject {
  private VideoEditModule_MShareFragmentInject() {}

  /**
   * Uses the support FragmentKey and the android.support.v4 Fragment type, so this entry joins the
   * support-fragment map; a framework android.app.Fragment is looked up in a separate map.
   */
  @Binds
  @IntoMap
  @FragmentKey(ShareFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ShareFragmentSubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface ShareFragmentSubcomponent extends AndroidInjector<ShareFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShareFragment> {}
  }
}
