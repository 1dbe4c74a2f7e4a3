/*
 * Lets WeChatPromotionActivity have its members injected. The nested subcomponent's Builder goes
 * into the activity-injector map keyed by WeChatPromotionActivity.class, and the dispatching
 * injector looks it up there when the activity injects itself.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.wechat_promotion.activity.WeChatPromotionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * 微信推广页面
 */
@dagger.Module(subcomponents = WebChatPromotionModule_WeChatPromotionActivity.WeChatPromotionActivitySubcomponent.class)
public abstract class WebChatPromotionModule_WeChatPromotionActivity {

    private WebChatPromotionModule_WeChatPromotionActivity(){}

    @ActivityScope
    @Subcomponent
    public interface WeChatPromotionActivitySubcomponent extends AndroidInjector<WeChatPromotionActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WeChatPromotionActivity> {
        }
    }

    /**
     * The key must be the exact activity class: a lookup under any other class finds no factory,
     * and injecting that activity then fails.
     */
    @Binds
    @IntoMap
    @ActivityKey(WeChatPromotionActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(WeChatPromotionActivitySubcomponent.Builder builder);
}
