package com.teltadex.kdb.di.modules.builders;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.wechat_promotion.activity.CommonMultiImageShareActivity;
import com.teltadex.kdb.ui.module.wechat_promotion.activity.MarketingKitActivity;
import com.teltadex.kdb.ui.module.wechat_promotion.activity.PromotoWebActivity;
import com.teltadex.kdb.ui.module.wechat_promotion.activity.WeChatPromotionActivity;
import com.teltadex.kdb.ui.module.wechat_promotion.fragment.ShareChangeTextFragment;
import com.teltadex.kdb.ui.module.wechat_promotion.fragment.ShareFragment;
import com.teltadex.kdb.ui.module.wechat_promotion.fragment.SharePhotoFragment;
import com.teltadex.kdb.ui.module.wechat_promotion.fragment.WeChatPromotionFragment;

import dagger.Module;

@Module
public abstract class WebChatPromotionModule {


    @ActivityScope
    public abstract WeChatPromotionActivity weChatPromotionActivity();

    @ActivityScope
    public abstract PromotoWebActivity promotoWebActivityInject();

    @ActivityScope
    public abstract WeChatPromotionFragment weChatPromotionFragmentInject();

    /**
     * This ShareFragment is the promotion package's class, distinct from the video ShareFragment.
     * Their class keys therefore differ.
     */
    @ActivityScope
    public abstract ShareFragment mShareFragmentInject();

    @ActivityScope
    public abstract ShareChangeTextFragment mShareChangeTextFragmentInject();

    @ActivityScope
    public abstract SharePhotoFragment mSharePhotoFragmentInject();

    @ActivityScope
    public abstract CommonMultiImageShareActivity mCommonMultiImageShareActivityInject();

    @ActivityScope
    public abstract MarketingKitActivity mMarketingKitActivityInject();

}
