/*
 * Makes MyVideoFragment injectable by declaring its subcomponent and binding the subcomponent's
 * builder into the support-fragment map, keyed by the fragment's class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.video.fragment.MyVideoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = VideoEditModule_MyVideoFragmentInject.MyVideoFragmentSubcomponent.class
)
public abstract class VideoEditModule_MyVideoFragmentInject {
  private VideoEditModule_MyVideoFragmentInject() {}

  /**
   * A MyVideoFragment subclass would not match this key, because lookup uses the exact runtime
   * class.
   */
  @Binds
  @IntoMap
  @FragmentKey(MyVideoFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MyVideoFragmentSubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface MyVideoFragmentSubcomponent extends AndroidInjector<MyVideoFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyVideoFragment> {}
  }
}
