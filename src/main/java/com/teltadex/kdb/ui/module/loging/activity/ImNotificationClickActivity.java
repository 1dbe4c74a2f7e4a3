/*
 * Hands each incoming intent to the presenter, both the launching one and any delivered later, and
 * carries out the presenter's decision. The presenter can open a team or one-to-one session
 * through SessionHelper, start AppActivity or the shortcut login screen, open a screen resolved by
 * id, or finish. mSessionHelper and mPresenter are injected here, and mCommonRepository comes from
 * FrameActivity.
 */
package com.teltadex.kdb.ui.module.loging.activity;

import android.content.Intent;
import android.os.Bundle;

import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.ui.module.im.session.SessionHelper;
import com.teltadex.kdb.ui.module.loging.presenter.ImNotificationClickContract;
import com.teltadex.kdb.ui.module.loging.presenter.ImNotificationClickPresenter;
import com.teltadex.kdb.utils.DynamicNavigationUtil;

import javax.inject.Inject;

public class ImNotificationClickActivity extends FrameActivity implements ImNotificationClickContract.View {
    @Inject
    SessionHelper mSessionHelper;

    @Presenter
    @Inject
    ImNotificationClickPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launching intent reaches the presenter only here; later intents arrive through
        // onNewIntent.
        mPresenter.onIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When an existing instance receives a new intent, that intent is forwarded as well, so
        // every delivered intent reaches the presenter.
        mPresenter.onIntent(intent);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void startTeam(String tid) {
        mSessionHelper.startTeamSession(this, tid);
    }

    @Override
    public void startP2P(String account) {
        mSessionHelper.startP2PSession(this, account);
    }

    @Override
    public void goToAppActivity() {
        startActivity(new Intent(this, AppActivity.class));
    }

    @Override
    public void navigateToLoging() {
        startActivity(LogingShortcutActivity.navigateToLogingShortcutActivity(this));
    }

    @Override
    public void navigateToActivity(String id, Bundle extras) {
        // When getNavigationIntent returns null, the extras are dropped and no activity is
        // started.
        Intent intent = DynamicNavigationUtil.getNavigationIntent(this, id, mCommonRepository);
        if (intent != null){
            intent.putExtras(extras);
            startActivity(intent);
        }
    }
}
