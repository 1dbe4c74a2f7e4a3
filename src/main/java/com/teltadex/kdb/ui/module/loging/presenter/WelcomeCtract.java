/*
 * Lets the presenter steer the startup screen: the view offers routes to main, login, city
 * selection, splash, guidance, or any activity by class name with a bundle; it starts a team or
 * P2P target by id and exposes the TelephonyManager. The presenter handles location and the
 * dynamic domain lookup.
 */
package com.teltadex.kdb.ui.module.loging.presenter;

import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.ui.module.loging.model.LogingModel;

/**
 * 欢迎页
 */
public interface WelcomeCtract {

    interface View extends BaseView {
        void navigateToMainActivityActivity(LogingModel model);

        void navigateToActivity(String className, Bundle bundle);

        void navigateToSelectCity();

        void startTeam(String targetId);

        void startP2P(String targetId);

        void navigateToLoging();

        void navigateToSplashActivity();

        void navigateToHomeGuidanceActivity(boolean home);

        void finishActivity();

        TelephonyManager getTelephonyManager();
    }

    interface Presenter extends IPresenter<View> {
        void location();
        void getDynamicDomain();
    }
}
