/*
 * Contract for changing the password with a verification code: the presenter requests a code and
 * submits the change, and the view shows the bound phone number and inline error hints.
 */
package com.teltadex.kdb.ui.module.member.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.body.PasswordModifyBody;

public interface PasswordModifyContract {
    interface View extends BaseView {
        void showErrorHintMessage(String text);

        void showPhoneNumber(String phone);
    }

    interface Presenter extends IPresenter<View> {
        void getVerificationCode(String number);

        void passwordModify(PasswordModifyBody modifyBody);
    }
}
