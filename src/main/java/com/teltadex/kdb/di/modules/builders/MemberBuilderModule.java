/*
 * Registers activities from the member and sign-in areas, plus several dialog types from
 * ui.widget, for Dagger's Android injection. Each abstract method contributes one injector
 * subcomponent, carried by a companion module. The method's return type decides which map the
 * builder goes into: activities are keyed by Activity class, and a dialog is keyed by its own base
 * type. For example, CustOpenVipDialog's companion uses a support FragmentKey, so that dialog is
 * injected through the support-fragment dispatcher rather than the activity one.
 */
package com.teltadex.kdb.di.modules.builders;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.member.activity.AuthenticationProfileUploadActivity;
import com.teltadex.kdb.ui.module.member.activity.AuthenticationResultActivity;
import com.teltadex.kdb.ui.module.member.activity.AutonymApproveActivity;
import com.teltadex.kdb.ui.module.member.activity.ChooseRegionSectionActivity;
import com.teltadex.kdb.ui.module.member.activity.FeedbackActivity;
import com.teltadex.kdb.ui.module.member.activity.ManageMyPlotActivity;
import com.teltadex.kdb.ui.module.member.activity.ModifyNicknameActivity;
import com.teltadex.kdb.ui.module.member.activity.ModifySignatureActivity;
import com.teltadex.kdb.ui.module.member.activity.PasswordModifyActivity;
import com.teltadex.kdb.ui.module.member.activity.PersonalCenterActivity;
import com.teltadex.kdb.ui.module.member.activity.RealNamesCameraActivity;
import com.teltadex.kdb.ui.module.member.activity.SettingActivity;
import com.teltadex.kdb.ui.module.member.activity.UpdatePhoneActivity;
import com.teltadex.kdb.ui.module.member.activity.UpdatePhoneTheSecondActivity;
import com.teltadex.kdb.ui.module.signin.activity.DailySignInActivity;
import com.teltadex.kdb.ui.widget.CustOpenVipDialog;
import com.teltadex.kdb.ui.widget.MakeFdDialog;
import com.teltadex.kdb.ui.widget.OpenVipDialog;
import com.teltadex.kdb.ui.widget.UseFdOrAnbiDialog;

import dagger.android.ContributesAndroidInjector;

/**
 * Like LogingModule, this module must be included in a component for its entries to reach the
 * injector maps. A class contributed in both modules would produce a duplicate key.
 */
@dagger.Module
public abstract class MemberBuilderModule {
    @ContributesAndroidInjector
    @ActivityScope
    abstract FeedbackActivity feedbackActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract PersonalCenterActivity personalCenterActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract SettingActivity settingActivityInject();

    /**
     * DailySignInActivity comes from the signin package, yet it is registered here alongside the
     * member screens.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract DailySignInActivity dailySignInActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract AutonymApproveActivity autonymApproveActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract ChooseRegionSectionActivity chooseRegionSectionActivityInject();

    /**
     * A dialog's injector is keyed by its base type, so it is found through the dispatcher for
     * that type, not through the activity map.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract MakeFdDialog makeFdDialogInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract UseFdOrAnbiDialog ueFdOrAnbiDialogInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract UpdatePhoneActivity updatePhoneActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract UpdatePhoneTheSecondActivity updatePhoneTheSecondActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract PasswordModifyActivity passwordModifyActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract RealNamesCameraActivity realNamesCameraActivityActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract ManageMyPlotActivity manageMyPlotActivityInjmect();

    @ContributesAndroidInjector
    @ActivityScope
    abstract ModifyNicknameActivity mdifyNicknameActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract AuthenticationResultActivity authenticationResultActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract AuthenticationProfileUploadActivity authenticationProfileUploadActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract OpenVipDialog openVipDialogInject();

    /**
     * Companion modules are named from the method with its first letter upper-cased. For example,
     * custOpenVipDialogInject gives MemberBuilderModule_CustOpenVipDialogInject, so renaming any
     * of these methods, including the misspelled ones, renames its companion.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract CustOpenVipDialog custOpenVipDialogInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract ModifySignatureActivity modifySignatureActivityInject();
}
