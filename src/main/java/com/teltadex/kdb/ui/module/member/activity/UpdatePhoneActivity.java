/*
 * Runs the first step of changing the account phone number: the user sees or enters a phone, asks
 * for a verification code and submits the code. The activity only collects input and updates
 * views, while the injected UpdatePhonePresenter does the work and calls back through the
 * UpdatePhoneContract.View methods. The authCountDownTimer field is shared by getVertify,
 * setAuthCodeEnable and onDestroy, and null means no countdown is running. Step two is started for
 * a result, and this screen closes only when step two reports success.
 */
package com.teltadex.kdb.ui.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.member.presenter.UpdatePhoneContract;
import com.teltadex.kdb.ui.module.member.presenter.UpdatePhonePresenter;

import java.util.Locale;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 更换手机第一步
 */
public class UpdatePhoneActivity extends FrameActivity implements UpdatePhoneContract.View {

    /**
     * Request code for the second step; onActivityResult tests the same value.
     */
    public static final int UPDATE_PHONE_SUCCESS_REQUEST_CODE = 102;

    /**
     * Builds an explicit intent with no extras; the caller starts it.
     */
    public static Intent navigateUpdatePhoneActivity(Context context) {
        return new Intent(context, UpdatePhoneActivity.class);
    }

    @BindView(R.id.button_update_phone)
    Button mButtonUpdatePhone;
    @BindView(R.id.edt_phone)
    EditText mEdtPhone;
    @BindView(R.id.edit_verify_code)
    EditText mEditVerifyCode;
    @BindView(R.id.tv_verify_code)
    TextView mTvVerifyCode;
    /**
     * Created in getVertify and cancelled and reset to null by setAuthCodeEnable(true), so a later
     * request starts a fresh timer.
     */
    private CountDownTimer authCountDownTimer;

    public static final int INTENT_PARAMS_ORIGINAL_PHONE_VERIFICATION = 1;
    public static final int INTENT_PARAMS_MODIFY_PHONE_VERIFICATION = 2;

    /**
     * Filled in by UpdatePhoneActivity_MembersInjector.injectUpdatePhonePresenter.
     */
    @Presenter
    @Inject
    UpdatePhonePresenter updatePhonePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_phone);
        // The phone field starts unfocusable; showPhoneNumber makes it focusable again only when
        // no phone is supplied.
        setEditTextEditStatus(false);
        // One watcher instance per field, so a change in either field re-evaluates the submit
        // button's state.
        mEditVerifyCode.addTextChangedListener(new MyTextWatcher());
        mEdtPhone.addTextChangedListener(new MyTextWatcher());
    }

    @OnClick(R.id.tv_verify_code)
    void clickSendVerifyCode() {
        // Trimmed but not checked, so an empty field reaches the presenter as an empty string.
        String toString = mEdtPhone.getText().toString().trim();
        updatePhonePresenter.getVerificationVode(toString);

    }

    /**
     * 提交原手机号码验证
     */
    @OnClick(R.id.button_update_phone)
    void clickSubmitModifyMobileNumber() {
        String toString = mEdtPhone.getText().toString().trim();
        String code = mEditVerifyCode.getText().toString().trim();
        // Both values are trimmed. MyTextWatcher keeps this button unclickable while either field
        // is empty.
        updatePhonePresenter.verifyOldPhone(toString, code);
    }

    @OnClick(R.id.tv_cancellation_service)
    void cancellationService() {
        updatePhonePresenter.cancellationService();
    }

    @Override
    public void jumpToNextPage(String type, String code) {
        // The request code is what onActivityResult checks for; type and code are passed on
        // through step two's intent factory.
        startActivityForResult(UpdatePhoneTheSecondActivity.navigateUpdatePhoneTheSecondActivity(this, type, code), UPDATE_PHONE_SUCCESS_REQUEST_CODE);
    }

    /**
     * Restores the code button's label and clickability but leaves any running countdown timer
     * alone.
     */
    public void showSubmitSuccess() {
        if (!mTvVerifyCode.isClickable()) {
            mTvVerifyCode.setClickable(true);
        }
        mTvVerifyCode.setText("发送验证码");
    }

    @Override
    public void showErrorHintMessage(String message) {
        toast(message);
    }

    @Override
    public void finishActivity() {
        finish();
    }


    @Override
    public void showPhoneNumber(String phone) {
        // With no phone, the field is enabled and focused so the user can type one; a supplied
        // phone is shown in a disabled field.
        if (TextUtils.isEmpty(phone) || phone.length() <= 0) {
            mEdtPhone.setEnabled(true);
            setEditTextEditStatus(true);
        } else {
            mEdtPhone.setEnabled(false);
        }
        mEdtPhone.setText(phone);
    }

    @Override
    public void getVertify() {
        // Sixty-second countdown with one-second ticks; at 45,300 ms left, seconds = 45 is
        // formatted into the hint text, and each tick keeps the button disabled until onFinish
        // re-enables it.
        authCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                // The view can already be null after unbinding, so the tick does nothing then.
                if (mTvVerifyCode != null) {
                    mTvVerifyCode.setText(String.format(Locale.getDefault(), getString(R.string.txt_auth_time_hint_update_password_check), seconds));
                    setAuthCodeEnable(false);
                }
            }

            @Override
            public void onFinish() {
                setAuthCodeEnable(true);
            }
        }.start();
    }

    @Override
    public void goToWebView(String userName, boolean isWatch) {
        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(this, userName, isWatch));
    }

    private void setEditTextEditStatus(boolean enable) {
        if (enable) {
            mEdtPhone.setFocusableInTouchMode(true);
            mEdtPhone.setFocusable(true);
            mEdtPhone.requestFocus();
        } else {
            mEdtPhone.setFocusable(false);
            mEdtPhone.setFocusableInTouchMode(false);
        }
    }

    /**
     * False only greys out and disables the button; true also sets the retry label and cancels and
     * drops the timer.
     */
    private void setAuthCodeEnable(boolean enable) {
        setBg(enable);
        if (mTvVerifyCode != null) {
            mTvVerifyCode.setEnabled(enable);
        }
        if (enable) {
            if (mTvVerifyCode != null) {
                mTvVerifyCode.setText("重新获取");
            }
            if (authCountDownTimer != null) {
                authCountDownTimer.cancel();
            }
            authCountDownTimer = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks, and calling onFinish directly then restores the button
        // and clears the field through setAuthCodeEnable(true).
        if (authCountDownTimer != null) {
            authCountDownTimer.cancel();
            authCountDownTimer.onFinish();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only UPDATE_PHONE_SUCCESS_RESULT_CODE on this request code closes this screen; any other
        // result keeps step one open.
        if (requestCode == UPDATE_PHONE_SUCCESS_REQUEST_CODE && resultCode == UpdatePhoneTheSecondActivity.UPDATE_PHONE_SUCCESS_RESULT_CODE) {
            finish();
        }
    }

    /**
     * True gives the active primary-colour style and false gives the grey style; nothing happens
     * after the view is unbound.
     */
    public void setBg(boolean isBg) {
        if (mTvVerifyCode == null) return;
        if (isBg) {
            mTvVerifyCode.setBackgroundResource(R.drawable.bg_white_border_color_primary_radius_3dp);
            mTvVerifyCode.setTextColor(getResources().getColor(R.color.colorPrimary_ffb109));
        } else {
            mTvVerifyCode.setBackgroundResource(R.drawable.bg_white_border_ececec_radius_3dp);
            mTvVerifyCode.setTextColor(getResources().getColor(R.color.gray_4));
        }
    }

    public class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Text is not trimmed here, so spaces alone count as input and make the button
            // clickable.
            if (!TextUtils.isEmpty(mEdtPhone.getText()) && !TextUtils.isEmpty(mEditVerifyCode.getText())) {
                mButtonUpdatePhone.setClickable(true);
                mButtonUpdatePhone.setBackground(getResources().getDrawable(R.drawable.bg_color_primary_radius_4dp));
                mButtonUpdatePhone.setTextColor(ContextCompat.getColor(UpdatePhoneActivity.this,R.color.color_191f25));
            } else {
                mButtonUpdatePhone.setBackground(getResources().getDrawable(R.drawable.bg_color_e6e6e6_radius_4dp));
                mButtonUpdatePhone.setTextColor(Color.WHITE);
                mButtonUpdatePhone.setClickable(false);
            }
        }
    }


}
