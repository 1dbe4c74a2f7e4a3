/*
 * Handles a tap on a messaging notification. The intent first goes to NotificationClickUtils, then
 * either the welcome screen or the main screen is started depending on whether IMCache holds an
 * account, and the current activity is finished.
 */
package com.teltadex.kdb.ui.module.loging.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.ui.module.home.activity.MainActivity;
import com.teltadex.kdb.ui.module.im.session.IMCache;
import com.teltadex.kdb.ui.module.im.utils.NotificationClickUtils;
import com.teltadex.kdb.ui.module.loging.activity.WelcomeActivity;

import javax.inject.Inject;

public class ImNotificationClickPresenter extends BasePresenter<ImNotificationClickContract.View> implements ImNotificationClickContract.Presenter {

    @Inject
    public ImNotificationClickPresenter() {
    }

    @Inject
    NotificationClickUtils mNotificationClickUtils;

    @Override
    public void onIntent(Intent intent) {
        mNotificationClickUtils.preDealWithRemotePushMessage(intent);

        // A null or empty cached account starts WelcomeActivity; any non-empty account starts
        // MainActivity.
        if (TextUtils.isEmpty(IMCache.getAccount()))
            getActivity().startActivity(new Intent(getActivity(), WelcomeActivity.class));
        else
            getActivity().startActivity(new Intent(getActivity(), MainActivity.class));
        // Finishing comes after the start call, so the next screen has already been requested when
        // this one closes.
        getView().finishActivity();
    }
}
