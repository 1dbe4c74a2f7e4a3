/*
 * Contract for editing the member's signature: the presenter takes one submit call, and the view
 * gets one success callback.
 */
package com.teltadex.kdb.ui.module.member.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;

public interface ModifySignatureContract {
    interface View extends BaseView {
        void  toastModifySuccess();
    }
    interface Presenter extends IPresenter<View> {
        void modifySignature(String text);
    }

}
