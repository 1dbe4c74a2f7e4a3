/*
 * Makes SharePhotoFragment injectable: its subcomponent is declared here, and the subcomponent's
 * builder is bound under the fragment's class into the support-fragment map.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.wechat_promotion.fragment.SharePhotoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = WebChatPromotionModule_MSharePhotoFragmentInject.SharePhotoFragmentSubcomponent.class
)
public abstract class WebChatPromotionModule_MSharePhotoFragmentInject {
  private WebChatPromotionModule_MSharePhotoFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(SharePhotoFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SharePhotoFragmentSubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface SharePhotoFragmentSubcomponent extends AndroidInjector<SharePhotoFragment> {
    /**
     * Calling create with the fragment seeds it and builds the subcomponent; inject then fills the
     * fragment's injectable members.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SharePhotoFragment> {}
  }
}
