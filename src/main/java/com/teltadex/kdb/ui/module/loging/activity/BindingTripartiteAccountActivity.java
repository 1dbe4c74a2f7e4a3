/*
 * Screen for binding a third-party WeChat or Alipay account. The static factory builds the launch
 * intent with a LogingBody and a flag for opening MainActivity afterwards, and stores the caller's
 * listener in a static field. WeChat authorization goes through LoginUtil, and its success data is
 * passed to the presenter; Alipay is handed to the presenter directly. navigateToManiActivity, the
 * contract's view callback, can open MainActivity, sets RESULT_OK and finishes. onDestroy reports
 * the presenter's login result to the listener and opens MainActivity if that has not happened
 * yet.
 */
package com.teltadex.kdb.ui.module.loging.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.ui.module.home.activity.MainActivity;
import com.teltadex.kdb.ui.module.loging.body.LogingBody;
import com.teltadex.kdb.ui.module.loging.presenter.BindingTripartiteAccountContract;
import com.teltadex.kdb.ui.module.loging.presenter.BindingTripartiteAccountPresenter;
import com.teltadex.kdb.ui.module.loging.weidget.LoginUtil;
import com.teltadex.kdb.ui.widget.LogingBackListener;
import com.teltadex.kdb.utils.PhoneCompat;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import javax.inject.Inject;

public class BindingTripartiteAccountActivity extends FrameActivity implements BindingTripartiteAccountContract.View {

    public static final String INTENT_PARAMS_BINDING = "INTENT_PARAMS_BINDING";
    public static final String NTENT_PARAMS_TO_MAINACTIVITY = "NTENT_PARAMS_TO_MAINACTIVITY";

    @Presenter
    @Inject
    BindingTripartiteAccountPresenter mPresenter;
    LinearLayout mLinearBidingWeichat;
    LinearLayout mLinearBidingAlipay;
    @Inject
    LoginUtil mLoginUtil;
    /**
     * Static, so one listener is shared by every instance, and each call to the factory replaces
     * it.
     */
    private static LogingBackListener mLogingBackListener;
    /**
     * Set once navigateToManiActivity has opened MainActivity, so onDestroy does not open it again.
     */
    private boolean mainActivityOpened;

    public static Intent navigateToBindingTripartiteAccountActivity(Context context, LogingBody body,
                                                                    LogingBackListener listener, boolean goToManActivity) {
        Intent intent = new Intent(context, BindingTripartiteAccountActivity.class);
        intent.putExtra(INTENT_PARAMS_BINDING, body);
        intent.putExtra(NTENT_PARAMS_TO_MAINACTIVITY, goToManActivity);
        // The listener is stored when the intent is built, not when the activity starts, so a
        // second factory call before launch overrides the first.
        mLogingBackListener = listener;
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_tripartite_account);
    }

    @Override
    protected void onDestroy() {
        if (mLogingBackListener != null) {
            // Runs on every onDestroy, including ones not caused by finishing, so the listener can
            // be notified more than once.
            mLogingBackListener.logingResult(mPresenter.isLogingSuccess());
        }
        // isFinishing() keeps a destroy caused by a configuration change from opening
        // MainActivity; the flag check stops a second launch after navigateToManiActivity.
        if (getIntent() != null && !mainActivityOpened && isFinishing()) {
            if (getIntent().getBooleanExtra(NTENT_PARAMS_TO_MAINACTIVITY, false)) {
                startActivity(MainActivity.navigateToMainActivity(this));
            }
        }
        super.onDestroy();
    }

    public void bindingWeichat() {
        weichatLoging();
    }

    public void bindingAlipay() {
        alipayLoging();
    }


    /**
     * 微信登录
     */
    private void weichatLoging() {
        // Quick repeat taps return early, so only one authorization request starts.
        if (PhoneCompat.isFastDoubleClick(1000))
            return;
        // Only success is acted on: start, failure and cancel leave the screen as it is, with no
        // message shown.
        mLoginUtil.UMLoad(this, SHARE_MEDIA.WEIXIN, new LoginUtil.LoginListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Map<String, String> data, SHARE_MEDIA platform) {
                mPresenter.bindingSuccess(data,platform);
            }

            @Override
            public void onFailed(Throwable throwable) {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 支付宝登录
     */
    private void alipayLoging() {
        if (PhoneCompat.isFastDoubleClick(1000))
            return;
        // Alipay binding is left entirely to the presenter; no LoginUtil call is made here.
        mPresenter.logingByAlipay();
    }

    @Override
    public void navigateToManiActivity() {
        if (getIntent() != null) {
            if (getIntent().getBooleanExtra(NTENT_PARAMS_TO_MAINACTIVITY, false)) {
                startActivity(MainActivity.navigateToMainActivity(this));
                mainActivityOpened = true;
            }
        }
        // Sets an empty RESULT_OK for a caller that started this screen for a result, whether or
        // not MainActivity was opened.
        setResult(RESULT_OK, new Intent());
        finish();
    }
}
