/*
 * Defines the view and presenter pair for the screen shown after authentication, where the profile
 * photo is uploaded. Depending on the launch route and the network result, the presenter asks the
 * view to show an advertisement dialog, another dialog, or the centered upload tips.
 */
package com.teltadex.kdb.ui.module.member.presenter;

import android.app.Dialog;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.AdvModel;

/**
 * Function: 认证完成头像上传
 */

public interface AuthenticationProfileUploadContract {

    interface View extends BaseView {
        /**
         * 如果有广告
         *
         * @param model
         */
        void showAdvDialog(AdvModel model);

        /**
         * 弹出提示框
         *
         * @param dialog
         */
        void showDialog(Dialog dialog);


        /**
         * 判断是否来自审核页  如果不是特定的页面 中央位置显示头像上传提示未通过
         */
        void ifShowTips();
    }

    interface Presenter extends IPresenter<View> {
    }
}
