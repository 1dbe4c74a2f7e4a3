/*
 * Runs the phone-and-code login screen and the WeChat and Alipay login entry, leaving the requests
 * to the injected LogingShortcutPresenter, which answers through the LogingShortcutContract.View
 * methods. Each change to the phone, code, city or service area ends in canLoging, which decides
 * whether the login button is enabled. A 60-second CountDownTimer keeps the get-code button
 * blocked after a code is requested. Screens opened for city, service area, binding and profile
 * completion report back through onActivityResult to the presenter. The static back listener and
 * the onBackPress flag decide in finish whether the caller hears the result and whether
 * MainActivity opens.
 */
package com.teltadex.kdb.ui.module.loging.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.interceptor.HostSelectionInterceptor;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.ui.module.home.activity.MainActivity;
import com.teltadex.kdb.ui.module.loging.body.LogingBody;
import com.teltadex.kdb.ui.module.loging.model.LogingModel;
import com.teltadex.kdb.ui.module.loging.presenter.LogingShortcutContract;
import com.teltadex.kdb.ui.module.loging.presenter.LogingShortcutPresenter;
import com.teltadex.kdb.ui.module.loging.weidget.LoginUtil;
import com.teltadex.kdb.ui.module.member.activity.ChooseRegionSectionActivity;
import com.teltadex.kdb.ui.widget.ClearEditText;
import com.teltadex.kdb.ui.widget.LogingBackListener;
import com.teltadex.kdb.utils.PhoneCompat;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class LogingShortcutActivity extends FrameActivity implements LogingShortcutContract.View {

    public static final String NTENT_PARAMS_TO_MAINACTIVITY = "NTENT_PARAMS_TO_MAINACTIVITY";
    public static final String NTENT_PARAMS_DEFAULT_PHONE = "NTENT_PARAMS_DEFAULT_PHONE";
    public static final String INTENT_PARAMS_CITY_MODEL = "INTENT_PARAMS_CITY_MODEL";

    /**
     * Request codes for the screens started for a result; onActivityResult passes the code
     * unchanged to the presenter, so the four values must stay distinct.
     */
    public static final int REQUEST_CODE_CIYY = 0X01;
    public static final int REQUEST_CODE_SERVICE = 0X02;
    public static final int REQUEST_CODE_BINDING = 0X03;
    public static final int REQUEST_CODE_PERFECTINFO = 0X04;
    /**
     * Static, so it outlives any one instance; set only by the navigate overloads that take a
     * listener, and handed on to the password, binding and profile screens.
     */
    private static LogingBackListener mLogingBackListener;

    TextView mLogingPassword;
    @Presenter
    @Inject
    LogingShortcutPresenter mPresenter;
    @Inject
    LoginUtil mLoginUtil;
    @Inject
    HostSelectionInterceptor mHostSelectionInterceptor;
    @Inject
    CommonRepository mCommonRepository;
    ClearEditText mEditePhone;
    EditText mEditeAuthCode;
    TextView mTvGetCode;
    TextView mTvCityName;
    TextView mTvServiceArea;
    LinearLayout mLinearBingdingCity;
    TextView mTvLoging;
    CheckBox mCheckBox;
    TextView mTvLogingAgreement;
    ImageView mImgWeichat;
    ImageView mImgAlipay;
    Button mBtnChangeAPi;
    /**
     * Cleared when switching to password login and when a login has already opened MainActivity,
     * so finish() does not also open it.
     */
    private boolean onBackPress = true;

    /**
     * Adds no extras and leaves mLogingBackListener as it was.
     */
    public static Intent navigateToLogingShortcutActivity(Context context) {
        return new Intent(context, LogingShortcutActivity.class);
    }

    /**
     * Replaces the static listener while building the intent, even if the intent is never started.
     */
    public static Intent navigateToLogingShortcutActivity(Context context, LogingBackListener backListener, boolean toMainActivity) {
        Intent intent = new Intent(context, LogingShortcutActivity.class);
        intent.putExtra(NTENT_PARAMS_TO_MAINACTIVITY, toMainActivity);
        mLogingBackListener = backListener;
        return intent;
    }

    public static Intent navigateToLogingShortcutActivity(Context context, String defaultPhone, LogingBackListener backListener, boolean toMainActivity) {
        Intent intent = new Intent(context, LogingShortcutActivity.class);
        intent.putExtra(NTENT_PARAMS_TO_MAINACTIVITY, toMainActivity);
        intent.putExtra(NTENT_PARAMS_DEFAULT_PHONE, defaultPhone);
        mLogingBackListener = backListener;
        return intent;
    }

    /**
     * Unlike the overloads above, these never touch mLogingBackListener, so a listener from an
     * earlier call stays in place.
     */
    public static Intent navigateToMainActivity(Context context, boolean toMainActivity) {
        Intent intent = new Intent(context, LogingShortcutActivity.class);
        intent.putExtra(NTENT_PARAMS_TO_MAINACTIVITY, toMainActivity);
        return intent;
    }

    public static Intent navigateToMainActivity(Context context, boolean toMainActivity, String defaultPhone) {
        Intent intent = new Intent(context, LogingShortcutActivity.class);
        intent.putExtra(NTENT_PARAMS_TO_MAINACTIVITY, toMainActivity);
        intent.putExtra(NTENT_PARAMS_DEFAULT_PHONE, defaultPhone);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shortcut_loging);
    }

    /**
     * Results reach the presenter only when the screen returned RESULT_OK with data; a cancelled
     * or empty result is dropped here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == RESULT_OK) {
            mPresenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Each exit passes through here: the listener, if any, is told whether the presenter recorded
     * a successful login, then MainActivity opens only when the presenter asks for it and
     * onBackPress is still true.
     */
    @Override
    public void finish() {
        if (mLogingBackListener != null) mLogingBackListener.logingResult(mPresenter.isLogingSuccess());
        if (mPresenter.isToMainActivity() && onBackPress) startActivity(MainActivity.navigateToMainActivity(this));
        super.finish();
    }

    public void onViewClicked() {
    }

    /**
     * The get-code button is enabled only for exactly 11 characters with no countdown running: 10
     * digits, 12 digits, or 11 digits during the 60-second wait all leave it disabled.
     */
    public void onTextChanged(CharSequence s) {
        if (!TextUtils.isEmpty(s) && s.toString().length() == 11 && authCountDownTimer == null) {
            mTvGetCode.setEnabled(true);
        } else {
            mTvGetCode.setEnabled(false);
        }
        mTvLoging.setEnabled(canLoging());
    }

    public void onTextChangedCode(CharSequence s) {
        mTvLoging.setEnabled(canLoging());
    }

    /**
     * The countdown starts as soon as the request is handed to the presenter, whatever that
     * request's outcome.
     */
    public void getCode() {
        mPresenter.getCode(mEditePhone.getText().toString());
        getVertify();
    }

    public void agreen() {
        mCheckBox.setChecked(!mCheckBox.isChecked());
    }

    public void tvAgreement() {
        startActivity(RegisterEulaActivity.navigateToRegisterEulaActivity(this));
    }

    /**
     * onBackPress is cleared first so the finish below hands over to the password screen without
     * also opening MainActivity; the typed phone, listener and to-main flag go with it.
     */
    public void logingPaeeword() {
        onBackPress = false;
        startActivity(LogingPasswordActivity.nivagateToLogingPasswordActivity(this, mEditePhone.getText().toString(), mLogingBackListener, mPresenter.isToMainActivity()));
        finish();
    }

    public void selectCity() {
        startActivityForResult(SelectCityActivity.nivagateToSelectCityActivity(this, mPresenter.getModel()), REQUEST_CODE_CIYY);
    }

    /**
     * Service areas are requested only after a city name is shown; an empty city gives a toast and
     * stops.
     */
    public void serviceArea() {
        if (TextUtils.isEmpty(mTvCityName.getText())) {
            toast("请先选择所在城市");
            return;
        }
        mPresenter.selevtServiceArea();
    }

    /**
     * The agreement box must be checked; the presenter receives the phone, code, city and service
     * area exactly as displayed.
     */
    public void loging() {
        if (!mCheckBox.isChecked()) {
            toast("请同意《安家顾问用户协议》");
            return;
        }
        mPresenter.loging(mEditePhone.getText().toString(), mEditeAuthCode.getText().toString(), mTvCityName.getText().toString(), mTvServiceArea.getText().toString());
    }

    /**
     * Only the two WeChat ids check the agreement box; the Alipay id goes straight to
     * alipayLoging, and any other id does nothing.
     */
    public void tripartiteLoging(View view) {
        switch (view.getId()) {
            case R.id.tv_weichat_loging:
            case R.id.img_weichat:
                if (!mCheckBox.isChecked()) {
                    toast("请同意《安家顾问用户协议》");
                    return;
                }
                weichatLoging();
                break;
            case R.id.img_alipay:
                alipayLoging();
                break;
        }
    }

    /**
     * Requires an 11-character phone and a non-empty code, plus either presenter.isLoginType() or
     * both city and service area filled. Example: 11 digits, code 1234, isLoginType false and an
     * empty service area gives false. It also recolours the button text, so each caller repaints
     * it.
     */
    public boolean canLoging() {
        boolean flag = !TextUtils.isEmpty(mEditePhone.getText()) && mEditePhone.getText().length() == 11 && !TextUtils.isEmpty(mEditeAuthCode.getText()) && (mPresenter.isLoginType() || !TextUtils.isEmpty(mTvCityName.getText()) && !TextUtils.isEmpty(mTvServiceArea.getText()));
        if (flag) {
            mTvLoging.setTextColor(getResources().getColor(R.color.color_191f25));
        } else {
            mTvLoging.setTextColor(getResources().getColor(R.color.color_fefefe));
        }
        return flag;
    }

    /**
     * Returns early when PhoneCompat.isFastDoubleClick(1000) is true; only a successful
     * authorisation reaches the presenter, while start, failure and cancel are ignored.
     */
    private void weichatLoging() {
        if (PhoneCompat.isFastDoubleClick(1000)) {
            return;
        }
        mLoginUtil.UMLoad(this, SHARE_MEDIA.WEIXIN, new LoginUtil.LoginListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Map<String, String> map, SHARE_MEDIA share_media) {
                mPresenter.bindingSuccess(map, share_media);
            }

            @Override
            public void onFailed(Throwable throwable) {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void alipayLoging() {
        if (PhoneCompat.isFastDoubleClick(1000)) {
            return;
        }
        mPresenter.logingByAlipay();
    }

    /**
     * onBackPress is cleared only after MainActivity is started here, so the finish below does not
     * open it a second time.
     */
    @Override
    public void navigateToManiActivity() {
        if (getIntent() != null && mPresenter.isToMainActivity()) {
            startActivity(MainActivity.navigateToMainActivity(this));
            onBackPress = false;
        }
        finish();
    }

    @Override
    public void showCityBidingView(boolean isShow) {
        mLinearBingdingCity.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mTvLoging.setEnabled(canLoging());
    }

    /**
     * Non-null exactly while a countdown runs; onTextChanged reads it to keep the get-code button
     * disabled.
     */
    private CountDownTimer authCountDownTimer;

    @SuppressWarnings("ConstantConditions")
    private void getVertify() {
        // Runs 60000 ms with 1000 ms ticks; each tick shows l / 1000 whole seconds, so 59400 ms
        // left shows 59, and keeps the button disabled.
        authCountDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long l) {
                if (mTvGetCode != null) {
                    mTvGetCode.setText(String.format(Locale.getDefault(), getString(R.string.txt_auth_time_hint_login_check), l / 1000L));
                    setAuthCodeEnable(false);
                }
            }

            @Override
            public void onFinish() {
                //完成
                setAuthCodeEnable(true);
            }
        }.start(); //开始执行
    }

    /**
     * Passing true ends the countdown: the button is re-enabled and its text reset, the timer is
     * cancelled and set to null, which lets onTextChanged enable it again; false only disables.
     */
    private void setAuthCodeEnable(boolean enable) {
        if (mTvGetCode != null) {
            mTvGetCode.setEnabled(enable);
        }
        if (enable) {
            if (mTvGetCode != null) {
                mTvGetCode.setText("重新获取");
            }
            if (authCountDownTimer != null) {
                authCountDownTimer.cancel();
            }
            authCountDownTimer = null;
        }
    }

    @Override
    public void navigateToChooseRegionSectionActivity(ArrayList<Integer> choosedList) {
        startActivityForResult(ChooseRegionSectionActivity.navigateToChooseRegionSectionActivity(this, choosedList, true, "选择服务商圈"), REQUEST_CODE_SERVICE);
    }

    /**
     * A null or empty default phone leaves the field untouched.
     */
    @Override
    public void showDefaultPhone(String defaultPhone) {
        if (!TextUtils.isEmpty(defaultPhone))
            mEditePhone.setText(defaultPhone);
    }

    @Override
    public void navigateToWeChatAuthorizationActivity(LogingModel logingModel) {
        startActivity(WeChatAuthorizationActivity.navigateToWeChatAuthorizationActivity(this, logingModel));
        finish();
    }

    /**
     * City name and service area here both feed canLoging, so each setter recomputes the button
     * after changing its text.
     */
    @Override
    public void setCityName(String cityName) {
        mTvCityName.setText(cityName);
        mTvLoging.setEnabled(canLoging());
    }

    @Override
    public void setRegionSection(String regionSection) {
        mTvServiceArea.setText(regionSection);
        mTvLoging.setEnabled(canLoging());
    }

    /**
     * Its result returns under REQUEST_CODE_BINDING and goes to the presenter via
     * onActivityResult.
     */
    @Override
    public void navigateToBindingTripartiteAccountActivity(LogingBody logingBody) {
        startActivityForResult(BindingTripartiteAccountActivity.navigateToBindingTripartiteAccountActivity(this, logingBody, mLogingBackListener, mPresenter.isToMainActivity()), REQUEST_CODE_BINDING);
    }

    @Override
    public void navitateToPerfectInfoActivity(LogingBody logingUserInfoBody, String openId) {
        startActivityForResult(PerfectInfoActivity.navitateToPerfectInfoActivity(this, logingUserInfoBody, mLogingBackListener, mPresenter.isToMainActivity(), openId), REQUEST_CODE_PERFECTINFO);
    }

    @Override
    public void finishActivity() {
        // Called when the completion or binding screen returns a login; that screen has already
        // opened MainActivity when asked to.
        onBackPress = false;
        finish();
    }

    /**
     * These lifecycle overrides only log at error level under the tag onStart.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.e("onStart", "onStart: ");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("onStart", "onResume: ");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e("onStart", "onPause: ");
    }
}
