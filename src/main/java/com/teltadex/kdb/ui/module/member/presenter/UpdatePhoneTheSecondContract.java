/*
 * Declares the view and presenter contract for the second phone-change step: sending a code to the
 * new number, then submitting the old and new numbers with their codes.
 */
package com.teltadex.kdb.ui.module.member.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;

public interface UpdatePhoneTheSecondContract {
    interface View extends BaseView {
        void getVertify();
        void jumpToLogin(String newPhone);
    }
    interface Presenter extends IPresenter<View> {
        void getVerificationVode(String newPhone);

        void updatePhone(String oldNum, String oldCode, String newNum, String newCode);

    }
}
