/*
 * Defines how the notification-click screen and its presenter talk: the presenter receives the
 * launching intent, and the view offers finishing, app entry, opening a chat by account or team
 * id, login navigation and URL-based navigation.
 */
package com.teltadex.kdb.ui.module.loging.presenter;

import android.content.Intent;
import android.os.Bundle;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;

public interface ImNotificationClickContract {
    interface Presenter extends IPresenter<ImNotificationClickContract.View> {
        void onIntent(Intent intent);
    }

    interface View extends BaseView {
        void finishActivity();

        void goToAppActivity();

        void startP2P(String account);

        void startTeam(String teamId);

        void navigateToLoging();

        void navigateToActivity(String url, Bundle bundle);
    }
}
