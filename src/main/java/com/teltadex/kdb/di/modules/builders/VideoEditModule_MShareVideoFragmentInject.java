/*
 * Makes ShareVideoFragment injectable by declaring its subcomponent and registering that
 * subcomponent's builder in the support-fragment injector map.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.video.fragment.ShareVideoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = VideoEditModule_MShareVideoFragmentInject.ShareVideoFragmentSubcomponent.class
)
public abstract class VideoEditModule_MShareVideoFragmentInject {
  private VideoEditModule_MShareVideoFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(ShareVideoFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ShareVideoFragmentSubcomponent.Builder builder);

  /**
   * Dagger rejects a subcomponent that shares a scope with one of its ancestors, so this
   * ActivityScope fragment subcomponent cannot sit under an ActivityScope activity subcomponent.
   * Its scoped bindings exist once per injected fragment.
   */
  @Subcomponent
  @ActivityScope
  public interface ShareVideoFragmentSubcomponent extends AndroidInjector<ShareVideoFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShareVideoFragment> {}
  }
}
