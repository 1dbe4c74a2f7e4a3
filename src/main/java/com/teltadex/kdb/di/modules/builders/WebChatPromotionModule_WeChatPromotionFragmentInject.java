/*
 * Lets WeChatPromotionFragment have its members injected. The nested subcomponent's Builder goes
 * into the support-fragment injector map keyed by the fragment's class, which is the map the
 * support-library injection path consults. The activity map is not used for this fragment.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.wechat_promotion.fragment.WeChatPromotionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * 微信推广页面
 */
@dagger.Module(subcomponents = WebChatPromotionModule_WeChatPromotionFragmentInject.WeChatPromotionFragmentSubcomponent.class)
public abstract class WebChatPromotionModule_WeChatPromotionFragmentInject {

    private WebChatPromotionModule_WeChatPromotionFragmentInject(){}

    @ActivityScope
    @Subcomponent
    public interface WeChatPromotionFragmentSubcomponent extends AndroidInjector<WeChatPromotionFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WeChatPromotionFragment> {
        }
    }

    /**
     * FragmentKey and the support Fragment type must match the support-library fragment, or the
     * entry lands in a map that this fragment's injection never reads.
     */
    @Binds
    @IntoMap
    @FragmentKey(WeChatPromotionFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(WeChatPromotionFragmentSubcomponent.Builder builder);
}
