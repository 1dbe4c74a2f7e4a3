package com.teltadex.kdb.di.modules.builders;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.loging.activity.AppActivity;
import com.teltadex.kdb.ui.module.loging.activity.BindingTripartiteAccountActivity;
import com.teltadex.kdb.ui.module.loging.activity.HomeGuidanceActivity;
import com.teltadex.kdb.ui.module.loging.activity.ImNotificationClickActivity;
import com.teltadex.kdb.ui.module.loging.activity.LogingPasswordActivity;
import com.teltadex.kdb.ui.module.loging.activity.LogingShortcutActivity;
import com.teltadex.kdb.ui.module.loging.activity.PerfectInfoActivity;
import com.teltadex.kdb.ui.module.loging.activity.SelectCityActivity;
import com.teltadex.kdb.ui.module.loging.activity.SplashActivity;
import com.teltadex.kdb.ui.module.loging.activity.WeChatAuthorizationActivity;
import com.teltadex.kdb.ui.module.loging.activity.WelcomeActivity;

/**
 * Login-flow screens that each get their own injector. Each method is bound by a companion module
 * named LogingModule_ plus the method name, so keep the method name and that class name in step.
 */
@dagger.Module
public abstract class LogingModule {
    @ActivityScope
    abstract SplashActivity SplashActivityInject();

    /**
     * The companion is LogingModule_LogingActivityInject, named after this method, not after the
     * returned LogingShortcutActivity.
     */
    @ActivityScope
    abstract LogingShortcutActivity LogingActivityInject();

    @ActivityScope
    abstract WelcomeActivity WelcomeActivityInject();

    @ActivityScope
    abstract LogingPasswordActivity LogingPasswordActivityInject();

    @ActivityScope
    abstract HomeGuidanceActivity HomeGuidanceActivityInject();

    @ActivityScope
    abstract BindingTripartiteAccountActivity BindingTripartiteAccountActivityInject();

    /**
     * The doubled "ActivityActivity" is repeated in the companion class name
     * LogingModule_PerfectInfoActivityActivityInject.
     */
    @ActivityScope
    abstract PerfectInfoActivity PerfectInfoActivityActivityInject();

    @ActivityScope
    abstract SelectCityActivity SelectCityActivityInject();

    @ActivityScope
    abstract ImNotificationClickActivity ImNotificationClickActivityInject();

    @ActivityScope
    abstract AppActivity AppActivityInject();

    @ActivityScope
    abstract WeChatAuthorizationActivity weChatAuthorizationActivityInject();
}
