/*
 * Makes ShareChangeTextFragment injectable through a subcomponent whose builder is bound into the
 * support-fragment injector map under the fragment's class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.wechat_promotion.fragment.ShareChangeTextFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = WebChatPromotionModule_MShareChangeTextFragmentInject.ShareChangeTextFragmentSubcomponent.class
)
public abstract class WebChatPromotionModule_MShareChangeTextFragmentInject {
  private WebChatPromotionModule_MShareChangeTextFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(ShareChangeTextFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ShareChangeTextFragmentSubcomponent.Builder builder);

  /**
   * Dagger rejects a subcomponent that repeats an ancestor's scope, so this ActivityScope fragment
   * subcomponent cannot be nested under an ActivityScope activity subcomponent.
   */
  @Subcomponent
  @ActivityScope
  public interface ShareChangeTextFragmentSubcomponent extends AndroidInjector<ShareChangeTextFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShareChangeTextFragment> {}
  }
}
