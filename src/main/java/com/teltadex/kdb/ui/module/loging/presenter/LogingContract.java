/*
 * Defines how the login screen and its presenter talk: the presenter handles phone-based login, an
 * Alipay login, activity results and user info from a bound social account, while the view opens
 * profile completion or the main screen, finishes, prefills a phone number or shows an error.
 */
package com.teltadex.kdb.ui.module.loging.presenter;

import android.content.Intent;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.ui.module.loging.body.LogingBody;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface LogingContract {

    interface Presenter extends IPresenter<LogingContract.View> {

        /**
         * Takes four plain strings, passed in the order phone, code, recommond, psd.
         */
        void loging(String phone, String code, String recommond, String psd);

        void logingByAlipay();

        void onActivityResult(int requestCode, int resultCode, Intent data);

        /**
         * Receives the user info map together with the SHARE_MEDIA value identifying the platform
         * the account was bound through.
         */
        void bindingSuccess(Map<String, String> userInfo, SHARE_MEDIA mSHARE_MEDIA);

    }

    interface View extends BaseView {
        void navitateToPerfectInfoActivity(LogingBody body, String phone);

        void navigateToManiActivity();

        void finishActivity();

        void showDefaultPhone(String phone);

        void showError();
    }
}
