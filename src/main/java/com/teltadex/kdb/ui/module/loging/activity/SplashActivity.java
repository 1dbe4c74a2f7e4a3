package com.teltadex.kdb.ui.module.loging.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.ui.module.home.activity.MainActivity;
import com.teltadex.kdb.ui.module.loging.presenter.SplashCtract;
import com.teltadex.kdb.ui.module.loging.presenter.SplashPresenter;

import javax.inject.Inject;

/**
 * Splash page: its presenter routes on as soon as it is created.
 */
public class SplashActivity extends FrameActivity implements SplashCtract.View {

    @Presenter
    @Inject
    SplashPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No layout is set here, so the presenter is tied to the lifecycle directly.
        getLifecycle().addObserver(mPresenter);
    }

    public static Intent navigateToSplashActivity(Context context) {
        return new Intent(context, SplashActivity.class);
    }

    @Override
    public void navigateToMainActivity() {
        startActivity(MainActivity.navigateToMainActivity(this));
        finish();
    }

    @Override
    public void navigatetoLogingShortcut() {
        startActivity(LogingShortcutActivity.navigateToLogingShortcutActivity(this));
        finish();
    }
}
