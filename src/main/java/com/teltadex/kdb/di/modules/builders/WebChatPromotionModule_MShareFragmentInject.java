/*
 * Makes the promotion package's ShareFragment injectable by declaring its subcomponent and binding
 * that subcomponent's builder into the support-fragment map.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.wechat_promotion.fragment.ShareFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = WebChatPromotionModule_MShareFragmentInject.ShareFragmentSubcomponent.class
)
public abstract class WebChatPromotionModule_MShareFragmentInject {
  private WebChatPromotionModule_MShareFragmentInject() {}

  /**
   * Uses the support FragmentKey, so only android.support.v4 fragments are served by this entry;
   * the key is the exact class.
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
