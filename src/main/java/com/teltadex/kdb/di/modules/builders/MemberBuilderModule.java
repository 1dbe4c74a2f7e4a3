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

/**
 * Member-area screens and dialogs that each get their own injector. DailySignInActivity comes from
 * the signin package but is listed here too.
 */
@dagger.Module
public abstract class MemberBuilderModule {
    @ActivityScope
    abstract FeedbackActivity feedbackActivityInject();

    @ActivityScope
    abstract PersonalCenterActivity personalCenterActivityInject();

    @ActivityScope
    abstract SettingActivity settingActivityInject();

    @ActivityScope
    abstract DailySignInActivity dailySignInActivityInject();

    @ActivityScope
    abstract AutonymApproveActivity autonymApproveActivityInject();

    @ActivityScope
    abstract ChooseRegionSectionActivity chooseRegionSectionActivityInject();

    /**
     * Dialogs are listed next to activities, but a support-Fragment dialog is bound in the
     * fragment-injector map, as CustOpenVipDialog's companion module does. It is reached through
     * fragment injection, not activity injection.
     */
    @ActivityScope
    abstract MakeFdDialog makeFdDialogInject();

    @ActivityScope
    abstract UseFdOrAnbiDialog ueFdOrAnbiDialogInject();

    @ActivityScope
    abstract UpdatePhoneActivity updatePhoneActivityInject();

    @ActivityScope
    abstract UpdatePhoneTheSecondActivity updatePhoneTheSecondActivityInject();

    @ActivityScope
    abstract PasswordModifyActivity passwordModifyActivityInject();

    @ActivityScope
    abstract RealNamesCameraActivity realNamesCameraActivityActivityInject();

    @ActivityScope
    abstract ManageMyPlotActivity manageMyPlotActivityInjmect();

    @ActivityScope
    abstract ModifyNicknameActivity mdifyNicknameActivityInject();

    @ActivityScope
    abstract AuthenticationResultActivity authenticationResultActivityInject();

    @ActivityScope
    abstract AuthenticationProfileUploadActivity authenticationProfileUploadActivityInject();

    @ActivityScope
    abstract OpenVipDialog openVipDialogInject();

    /**
     * CustOpenVipDialog is keyed with FragmentKey against android.support.v4.app.Fragment, so only
     * the support-fragment injection path resolves it.
     */
    @ActivityScope
    abstract CustOpenVipDialog custOpenVipDialogInject();

    @ActivityScope
    abstract ModifySignatureActivity modifySignatureActivityInject();
}
