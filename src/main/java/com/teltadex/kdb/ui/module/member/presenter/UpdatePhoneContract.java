/*
 * Declares the view and presenter sides of a phone-number screen. The presenter requests a
 * verification code, verifies the old number with it, or starts cancellation. It then drives the
 * view to show errors, move on with the number and code, or open a web view.
 */
package com.teltadex.kdb.ui.module.member.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;

public interface UpdatePhoneContract {

    interface View extends BaseView {

        //显示旧手机号
        void showPhoneNumber(String phoneNumber);

        //显示错误提示
        void showErrorHintMessage(String message);

        //获取验证码.文字
        void getVertify();

        void jumpToNextPage(String phoneNumber, String code);

        void finishActivity();

        void goToWebView(String phoneNumber, boolean isRecoveryKey);
    }

    interface Presenter extends IPresenter<View> {

        //获取验证码
        void getVerificationVode(String phoneNumber);

        //验证旧手机号
        void verifyOldPhone(String phoneNumber, String code);

        //跳转到注销
        void cancellationService();

    }
}
