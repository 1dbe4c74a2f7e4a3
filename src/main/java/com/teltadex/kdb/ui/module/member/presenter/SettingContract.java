/*
 * Declares the settings screen's contract. View lists what the presenter can ask the screen to
 * show or do: switch states, cache and version results, the upgrade download, WeChat and account
 * binding results, the recover dialog and navigation. Presenter lists the actions the screen
 * forwards to it. The contract holds no logic of its own.
 */
package com.teltadex.kdb.ui.module.member.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.BindWeChatModel;
import com.teltadex.kdb.model.entity.UpgradeVersionModel;

public interface SettingContract {

    interface View extends BaseView {

        void showIsReceiveRecommend(boolean isReceive);

        void showIsEnabledNoDisturbing(boolean isEnabled);

        void showFaceSwitchLogin(boolean faceLogin);

        void showIsReceiveNotifyForNewMessages(boolean isEnabled);

        void showClearCacheSuccess();

        void setViersionText(String versionText);

        void switchCheckLogin(boolean checked);

        void finishActivity();

        void navigateToMainActivity();

        void downLoadApk(UpgradeVersionModel upgradeVersionModel);

        void showRedPoint();

        void showBindWeChatSuccess(BindWeChatModel model);

        void showSelectGoPersonInfo();

        void navigateToWebActivity(String webUrl);

        void showRecoverDialog(int type, int recoverCount);

        void dismissRecoverDialog();

        void showDyNikeName(String dyNikeName, boolean isBinding);

        void bingding();

        void bingdingKuaiShou();

        void showKsNikeName(String ksNikeName, boolean isBinding);
    }

    interface Presenter extends IPresenter<View> {

        void setIsReceiveNotifyForNewMessages(boolean isChecked);

        void setIsEnabledNoDisturbing(boolean isEnabled);

        void switchCheckLogin(boolean checked);

        void logingOut();

        void clearCacheConten();

        void checkNewVersion();

        void checkBinding();

        void onBindWechatClick();

        void recoverVideo();

        /**
         * This is the only presenter method that returns a value, so the screen gets the answer in
         * the same call instead of through a View callback.
         */
        boolean getRecover();
    }
}
