/*
 * Lets PromotoWebActivity have its members injected. The Builder of the nested subcomponent is
 * bound into the activity-injector map under the activity's class, so the dispatching injector can
 * find it when that activity asks to be injected.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.wechat_promotion.activity.PromotoWebActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * 微信推广网页
 */
@dagger.Module(subcomponents = WebChatPromotionModule_PromotoWebActivityInject.PromotoWebActivitySubcomponent.class)
public abstract class WebChatPromotionModule_PromotoWebActivityInject {

    private WebChatPromotionModule_PromotoWebActivityInject(){}

    @ActivityScope
    @Subcomponent
    public interface PromotoWebActivitySubcomponent extends AndroidInjector<PromotoWebActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PromotoWebActivity> {
        }
    }

    @Binds
    @IntoMap
    @ActivityKey(PromotoWebActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(PromotoWebActivitySubcomponent.Builder builder);
}
