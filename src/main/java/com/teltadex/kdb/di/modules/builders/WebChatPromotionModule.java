/*
 * Lists the promotion and sharing screens that can be injected. Each ContributesAndroidInjector
 * method gives its return type an ActivityScope subcomponent and adds that subcomponent's factory
 * to the activity or support-fragment injector map. Activities and fragments are mixed freely, and
 * every entry works on its own. The screens are injectable only once a component installs this
 * module.
 */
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
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class WebChatPromotionModule {


    /**
     * The public modifier changes nothing for Dagger; it reads only the return type and
     * annotations.
     */
    @ContributesAndroidInjector
    @ActivityScope
    public abstract WeChatPromotionActivity weChatPromotionActivity();

    @ContributesAndroidInjector
    @ActivityScope
    public abstract PromotoWebActivity promotoWebActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    public abstract WeChatPromotionFragment weChatPromotionFragmentInject();

    /**
     * This ShareFragment is the promotion package's class. The video module binds another
     * ShareFragment, but their distinct Class keys keep the map entries apart.
     */
    @ContributesAndroidInjector
    @ActivityScope
    public abstract ShareFragment mShareFragmentInject();

    @ContributesAndroidInjector
    @ActivityScope
    public abstract ShareChangeTextFragment mShareChangeTextFragmentInject();

    @ContributesAndroidInjector
    @ActivityScope
    public abstract SharePhotoFragment mSharePhotoFragmentInject();

    @ContributesAndroidInjector
    @ActivityScope
    public abstract CommonMultiImageShareActivity mCommonMultiImageShareActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    public abstract MarketingKitActivity mMarketingKitActivityInject();

}
