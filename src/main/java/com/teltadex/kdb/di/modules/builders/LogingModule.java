/*
 * Registers each login-flow activity type with Dagger's Android injection: every abstract method
 * names one activity and asks Dagger for an injector for it. Each method has a companion module
 * that declares an @ActivityScope subcomponent for that activity and binds its builder into the
 * activity-keyed map of injector factories. The dispatching injector looks an activity's class up
 * in that map to inject it.
 */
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

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class LogingModule {
    @ContributesAndroidInjector
    @ActivityScope
    abstract SplashActivity SplashActivityInject();

    /**
     * The companion module is named from this method rather than from the activity.
     * LogingActivityInject yields LogingModule_LogingActivityInject, which holds the
     * LogingShortcutActivity subcomponent, so renaming the method renames that class.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract LogingShortcutActivity LogingActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract WelcomeActivity WelcomeActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract LogingPasswordActivity LogingPasswordActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract HomeGuidanceActivity HomeGuidanceActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract BindingTripartiteAccountActivity BindingTripartiteAccountActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract PerfectInfoActivity PerfectInfoActivityActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract SelectCityActivity SelectCityActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract ImNotificationClickActivity ImNotificationClickActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract AppActivity AppActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract WeChatAuthorizationActivity weChatAuthorizationActivityInject();
}
