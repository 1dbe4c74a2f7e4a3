/*
 * Collects a phone number and an auth code, and also a city and service area unless the presenter
 * reports login mode, then hands them to PerfectInfoPresenter. Every edit and every presenter
 * callback recomputes canLoging to enable or disable the login button. Requesting a code starts a
 * 60-second CountDownTimer that disables the get-code button and shows the remaining seconds, then
 * re-enables it. City and service area are picked in activities started for result; their results
 * go to the presenter, which pushes text back through setCityName and setRegionSection. On finish
 * the static listener gets the presenter's success flag, and MainActivity is opened once if the
 * intent asked for it.
 */
package com.teltadex.kdb.ui.module.loging.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.ui.module.home.activity.MainActivity;
import com.teltadex.kdb.ui.module.loging.body.LogingBody;
import com.teltadex.kdb.ui.module.loging.presenter.PerfectInfoCintract;
import com.teltadex.kdb.ui.module.loging.presenter.PerfectInfoPresenter;
import com.teltadex.kdb.ui.module.member.activity.ChooseRegionSectionActivity;
import com.teltadex.kdb.ui.widget.ClearEditText;
import com.teltadex.kdb.ui.widget.LogingBackListener;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

/**
 * 完善信息界面
 */
public class PerfectInfoActivity extends FrameActivity implements PerfectInfoCintract.View {

    @BindView(R.id.edite_phone)
    ClearEditText mEditePhone;
    @BindView(R.id.edite_auth_code)
    EditText mEditeAuthCode;

    @BindView(R.id.tv_city_name)
    TextView mTvCityName;
    @BindView(R.id.tv_service_area)
    TextView mTvServiceArea;
    @BindView(R.id.linear_bingding_city)
    LinearLayout mLinearBingdingCity;

    @BindView(R.id.tv_loging)
    TextView mTvLoging;
    @BindView(R.id.check_box)
    CheckBox mCheckBox;
    @BindView(R.id.tv_loging_agreement)
    TextView mTvLogingAgreement;

    @BindView(R.id.img_weichat)
    ImageView mImgWeichat;
    @BindView(R.id.img_alipay)
    ImageView mImgAlipay;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;

    @Inject
    @Presenter
    PerfectInfoPresenter mPresenter;
    /**
     * Request codes for the two pickers; onActivityResult forwards them unchanged to the
     * presenter.
     */
    public static final int REQUEST_CODE_CIYY = 1;
    public static final int REQUEST_CODE_SERVICE = 2;
    /**
     * Extra keys written by navitateToPerfectInfoActivity; the to-MainActivity flag is read back
     * in navigateToManiActivity and onDestroy.
     */
    public final static String INTENT_PARAMS_BINDING = "INTENT_PARAMS_BINDING";
    public final static String INTENT_PARAMS_CITY_MODEL = "INTENT_PARAMS_CITY_MODEL";
    public final static String NTENT_PARAMS_TO_MAINACTIVITY = "NTENT_PARAMS_TO_MAINACTIVITY";
    public final static String NTENT_PARAMS_BINDING_TYPE = "NTENT_PARAMS_BINDING_TYPE";

    /**
     * Static, so it is shared by every instance: each call to navitateToPerfectInfoActivity
     * replaces it, and whichever instance is destroyed reports to the latest one.
     */
    private static LogingBackListener mLogingBackListener;
    /**
     * Non-null only while a countdown runs; onTextChanged checks it to keep the get-code button
     * disabled, and setAuthCodeEnable(true) clears it.
     */
    private CountDownTimer authCountDownTimer;
    /**
     * Set once navigateToManiActivity has opened MainActivity, so onDestroy does not open it again.
     */
    private boolean mainActivityOpened;

    /**
     * Building the intent also replaces the static listener, even if the intent is never started.
     */
    public static Intent navitateToPerfectInfoActivity(Context context, LogingBody logingBody, LogingBackListener listener, boolean toMainActivity, String bindingType) {
        Intent intentPerfect = new Intent(context, PerfectInfoActivity.class);
        intentPerfect.putExtra(INTENT_PARAMS_BINDING, logingBody);
        intentPerfect.putExtra(NTENT_PARAMS_TO_MAINACTIVITY, toMainActivity);
        intentPerfect.putExtra(NTENT_PARAMS_BINDING_TYPE, bindingType);
        mLogingBackListener = listener;
        return intentPerfect;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_info);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data stop here, so the presenter sees only
        // RESULT_OK with a non-null Intent.
        if (data == null || resultCode != Activity.RESULT_OK) return;
        mPresenter.onActivityResult(requestCode, resultCode, data);

    }

    @OnTextChanged(value = R.id.edite_phone, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(CharSequence text) {
        // Get-code is enabled only for exactly 11 characters with no countdown running: a 10th
        // digit leaves it off, the 11th turns it on, a 12th turns it off again.
        if (TextUtils.isEmpty(text) || text.toString().length() != 11 || authCountDownTimer != null)
            mTvGetCode.setEnabled(false);
        else
            mTvGetCode.setEnabled(true);
        mTvLoging.setEnabled(canLoging());
    }

    @OnTextChanged(value = R.id.edite_auth_code, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChangedCode(CharSequence text) {
        mTvLoging.setEnabled(canLoging());
    }

    @OnClick((R.id.tv_get_code))
    public void getCode() {
        // The countdown starts right after the request call, without waiting for the presenter.
        mPresenter.getCode(mEditePhone.getText().toString());
        getVertify();
    }

    @OnClick(R.id.tv_city_name)
    public void selectCity() {
        // The picker's result comes back through onActivityResult with REQUEST_CODE_CIYY.
        startActivityForResult(SelectCityActivity.nivagateToSelectCityActivity(this, mPresenter.getModel()), REQUEST_CODE_CIYY);
    }

    @OnClick(R.id.tv_service_area)
    public void serviceArea() {
        // A service area can only be chosen after a city has been set.
        if (TextUtils.isEmpty(mTvCityName.getText())) {
            toast("请先选择所在城市");
            return;
        }

        mPresenter.selevtServiceArea();
    }

    @OnClick(R.id.linear_agreen)
    public void agreen() {

        // Tapping the whole row toggles the checkbox.
        mCheckBox.setChecked(!mCheckBox.isChecked());

    }

    @OnClick(R.id.tv_loging_agreement)
    public void tvAgreement() {
        startActivity(RegisterEulaActivity.navigateToRegisterEulaActivity(this));
    }

    @OnClick(R.id.tv_loging)
    public void loging() {
        // The agreement check happens only at click time; the button's enabled state covers the
        // other fields.
        if (!mCheckBox.isChecked()) {
            toast("请同意《安家顾问用户协议》");
            return;
        }
        mPresenter.loging(mEditePhone.getText().toString(), mEditeAuthCode.getText().toString(), mTvCityName.getText().toString(), mTvServiceArea.getText().toString());
    }

    public boolean canLoging() {
        // Phone must be exactly 11 characters and the code non-empty; city and area count only
        // when isLoginType is false. Example: 11 digits, code "1234", isLoginType false, empty
        // area gives false.
        return !TextUtils.isEmpty(mEditePhone.getText())
                && mEditePhone.getText().length() == 11
                && !TextUtils.isEmpty(mEditeAuthCode.getText())
                && (mPresenter.isLoginType() || (!TextUtils.isEmpty(mTvCityName.getText()) && !TextUtils.isEmpty(mTvServiceArea.getText())));
    }

    @Override
    public void navigateToManiActivity() {
        // The flag stops onDestroy from opening MainActivity a second time.
        if (getIntent() != null && getIntent().getBooleanExtra(NTENT_PARAMS_TO_MAINACTIVITY, false)) {
            startActivity(MainActivity.navigateToMainActivity(this));
            mainActivityOpened = true;
        }
        // The caller receives RESULT_OK with an empty, non-null Intent.
        setResult(RESULT_OK, new Intent());
        finish();

    }

    @Override
    public void showCityBidingView(boolean show) {
        mLinearBingdingCity.setVisibility(show ? View.VISIBLE : View.GONE);
        mTvLoging.setEnabled(canLoging());
    }

    private void getVertify() {
        // 60 000 ms in total, ticking every 1000 ms; integer division turns 59 400 ms into 59
        // seconds. The null check covers ticks that arrive after unbind has cleared the view
        // fields.
        authCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mTvGetCode != null) {
                    mTvGetCode.setText(String.format(Locale.getDefault(), getString(R.string.txt_auth_time_hint_login_check),
                            millisUntilFinished / 1000));
                    setAuthCodeEnable(false);
                }
            }

            @Override
            public void onFinish() {
                setAuthCodeEnable(true);
            }
        }.start();
    }

    /**
     * Only enabling resets the label and cancels and drops the timer; disabling leaves the running
     * timer in place.
     */
    private void setAuthCodeEnable(boolean enable) {
        if (mTvGetCode != null) mTvGetCode.setEnabled(enable);

        if (enable) {
            if (mTvGetCode != null) mTvGetCode.setText("重新获取");
            if (authCountDownTimer != null) {
                authCountDownTimer.cancel();
            }
            authCountDownTimer = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Runs on every destroy, not only when finishing, and reports whatever isLogingSuccess
        // returns at that moment.
        if (mLogingBackListener != null)
            mLogingBackListener.logingResult(mPresenter.isLogingSuccess());
        // isFinishing excludes recreation, so this opens MainActivity only when the screen is
        // really leaving and navigateToManiActivity did not already open it.
        if (!mainActivityOpened && isFinishing() && getIntent() != null && getIntent().getBooleanExtra(NTENT_PARAMS_TO_MAINACTIVITY, false))
            startActivity(MainActivity.navigateToMainActivity(this));
        super.onDestroy();
    }

    @Override
    public void navigateToChooseRegionSectionActivity(ArrayList<Integer> list) {
        // The area picker's result returns through onActivityResult with REQUEST_CODE_SERVICE.
        startActivityForResult(ChooseRegionSectionActivity.navigateToChooseRegionSectionActivity(this, list, true,
                "选择服务商圈"), REQUEST_CODE_SERVICE);
    }

    @Override
    public void setCityName(String strCity) {
        // Presenter callback after a city pick; the login button is re-evaluated because city is
        // part of canLoging.
        mTvCityName.setText(strCity);
        mTvLoging.setEnabled(canLoging());
    }

    @Override
    public void setRegionSection(String strSection) {
        mTvServiceArea.setText(strSection);
        mTvLoging.setEnabled(canLoging());
    }

    @Override
    public void finishActivity() {
        // Finishes without setResult, so the caller gets Android's default RESULT_CANCELED.
        finish();
    }
}
