/*
 * Declares the main screen's contract. The view handles dialogs, update downloads, sign-in
 * results, adverts and the new-customer count. The presenter queues dialogs, reports notification
 * status, loads adverts and stores the time of the update popup.
 */
package com.teltadex.kdb.ui.module.home.presenter;

import android.app.Dialog;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.AdvModel;
import com.teltadex.kdb.model.entity.SignInResModel;
import com.teltadex.kdb.model.entity.UpgradeVersionModel;

public interface MainContract {
    interface View extends BaseView {
        void showDialog(Dialog dialog);

        void GuideInstallApk();

        void downLoadApk(boolean isForce, UpgradeVersionModel upgradeVersion);

        /**
         * 隐藏式升级
         *
         * @param upgradeVersion
         * @param guideInstall   是否需要引导安装
         */
        void hiddendownLoadApk(UpgradeVersionModel upgradeVersion, boolean guideInstall);

        void showSignInSuc(SignInResModel signInResModel);

        /**
         * MainPresenter offers the install guide only when this returns true, and otherwise starts
         * a hidden download. It passes the server version code as serviceCode.
         */
        boolean judgeApk(UpgradeVersionModel versionModel, int serviceCode);

        void showAdvDialog(AdvModel model);

        void showCustomerUnRead(int newCustomerNum);
    }

    interface Presemter extends IPresenter<View> {
        void addDialog(boolean isShow, Dialog dialog);

        void checkNotificationManager();

        void setChattingAccountAll();

        void addAdvView(String objectType, String objectId);

        void getAdvInfo();

        /**
         * Stores the time that MainPresenter reads back to limit the non-forced update popup to
         * once a day.
         */
        void setCurrentTime(String time);
    }
}
