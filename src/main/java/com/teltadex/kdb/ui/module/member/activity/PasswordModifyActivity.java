/*
 * Screen for changing the password using a phone number, an SMS verification code and the new
 * password typed twice. The injected presenter supplies the phone through showPhoneNumber and
 * receives the submit request. It answers with showSubmitSuccess or showErrorHintMessage. Tapping
 * the code button requests a code and starts a 60-second countdown that keeps the button disabled.
 * A shared text watcher re-checks the input fields after every edit and switches the submit
 * button's clickability and colors.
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
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.body.PasswordModifyBody;
import com.teltadex.kdb.ui.module.member.presenter.PasswordModifyContract;
import com.teltadex.kdb.ui.module.member.presenter.PasswordModifyPresenter;
import com.teltadex.kdb.utils.PhoneCompat;

import java.util.Locale;

import javax.inject.Inject;

public class PasswordModifyActivity extends FrameActivity implements PasswordModifyContract.View {

    @BindView(R.id.edt_phone)
    EditText mEdtPhone;
    @BindView(R.id.tv_verify_code)
    TextView mTvVerifyCode;
    @BindView(R.id.edit_verify_code)
    EditText mEditVerifyCode;
    @BindView(R.id.edit_new_password)
    EditText mNewPassword;
    @BindView(R.id.edit_resume_new_password)
    EditText mResumeNewPassword;
    @BindView(R.id.button_submit_modify_password)
    Button mButtonSubmitModifyPassword;
    @Presenter
    @Inject
    PasswordModifyPresenter passwordModifyPresenter;
    /**
     * Non-null only while a countdown runs; setAuthCodeEnable(true) cancels and clears it, and
     * onTextChanged reads it to decide whether the code button may be enabled.
     */
    private CountDownTimer authCountDownTimer;

    public static Intent navigateToPasswordModify(Context context) {
        Intent intent = new Intent(context, PasswordModifyActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_modify);
        ButterKnife.bind(this);
        // The phone field starts locked until showPhoneNumber decides whether a known number fills
        // it.
        setEditTextEditStatus(false);
        // One watcher instance serves all fields, because afterTextChanged reads every field
        // rather than the one just edited.
        MyTextWatcher myTextWatcher = new MyTextWatcher();
        mEdtPhone.addTextChangedListener(myTextWatcher);
        mEditVerifyCode.addTextChangedListener(myTextWatcher);
        mResumeNewPassword.addTextChangedListener(myTextWatcher);
        mNewPassword.addTextChangedListener(myTextWatcher);
        mResumeNewPassword.addTextChangedListener(myTextWatcher);
    }

    private void setEditTextEditStatus(boolean editable) {
        if (editable) {
            mEdtPhone.setFocusableInTouchMode(true);
            mEdtPhone.setFocusable(true);
            mEdtPhone.requestFocus();
        } else {
            mEdtPhone.setFocusable(false);
            mEdtPhone.setFocusableInTouchMode(false);
        }
    }

    /**
     * Ticks every 1000 ms over 60000 ms; dividing the remaining milliseconds by 1000 gives whole
     * seconds, so 59500 shows as 59.
     */
    private void getVertify() {
        authCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The tick only touches the view while the bound field is set.
                if (mTvVerifyCode != null) {
                    mTvVerifyCode.setText(String.format(Locale.getDefault(),
                            getString(R.string.txt_auth_time_hint_update_password_check), millisUntilFinished / 1000));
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
     * Enables the code button only for exactly 11 characters while no countdown is active; for
     * example, 10 characters, or 11 during a countdown, leave it disabled.
     */
    public void onTextChanged(CharSequence s) {
        if (!TextUtils.isEmpty(s) && s.toString().length() == 11
                && authCountDownTimer == null) {
            mTvVerifyCode.setEnabled(true);
        } else {
            mTvVerifyCode.setEnabled(false);
        }
    }

    /**
     * Passing false only restyles and disables the button. Passing true also restores the label
     * and cancels and clears the timer, which lets onTextChanged allow a new request.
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
            // Cancels before dropping the reference so a countdown reached here from onDestroy
            // stops ticking.
            if (authCountDownTimer != null) {
                authCountDownTimer.cancel();
            }
            authCountDownTimer = null;
        }
    }


    public void setBg(boolean bool){
        if (bool){
            mTvVerifyCode.setBackgroundResource(R.drawable.bg_white_border_color_primary_radius_3dp);
            mTvVerifyCode.setTextColor(getResources().getColor(R.color.colorPrimary));
        }else{
            mTvVerifyCode.setBackgroundResource(R.drawable.bg_white_border_ececec_radius_3dp);
            mTvVerifyCode.setTextColor(getResources().getColor(R.color.gray_4));
        }
    }


    /**
     * Submit copies the four fields' raw text into the request body, and the presenter does the
     * rest.
     */
    @OnClick({R.id.button_submit_modify_password, R.id.tv_verify_code})
    public void onclick(View view){
        switch (view.getId()) {
            case R.id.button_submit_modify_password:
                PasswordModifyBody passwordModifyBody = new PasswordModifyBody();
                passwordModifyBody.setConfirmPwd(mResumeNewPassword.getText().toString());
                passwordModifyBody.setNewPwd(mNewPassword.getText().toString());
                passwordModifyBody.setMobile(mEdtPhone.getText().toString());
                passwordModifyBody.setCode(mEditVerifyCode.getText().toString());
                passwordModifyPresenter.passwordModify(passwordModifyBody);
                break;
            case R.id.tv_verify_code:
                passwordModifyPresenter.getVerificationCode(mEdtPhone.getText().toString());
                // The countdown starts as soon as the code is requested, without waiting for the
                // request's result.
                getVertify();
                break;

        }
    }

    public void showSubmitSuccess() {
        PhoneCompat.hideKeyboard(PasswordModifyActivity.this);
        finish();

    }

    @Override
    public void showErrorHintMessage(String message) {
        toast(message);
    }

    @Override
    public void showPhoneNumber(String phoneNumber) {
        // A non-empty number locks the phone field; null or empty leaves it focusable so the user
        // can type one.
        if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() > 0){
            setEditTextEditStatus(false);
        }else {
            setEditTextEditStatus(true);
        }
        mEdtPhone.setText(phoneNumber);
    }

    @Override
    protected void onDestroy() {
        if (authCountDownTimer != null) {
            authCountDownTimer.cancel();
            authCountDownTimer.onFinish();
        }
        super.onDestroy();
    }


    public class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * The submit button becomes clickable only when phone, code, new password and confirmation
         * are all non-empty; clearing any one of them makes it unclickable and gray again.
         */
        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(mEdtPhone.getText()) && !TextUtils.isEmpty(mEditVerifyCode.getText())
                    && !TextUtils.isEmpty(mResumeNewPassword.getText()) && !TextUtils.isEmpty(mNewPassword.getText())
                    && !TextUtils.isEmpty(mResumeNewPassword.getText())) {
                mButtonSubmitModifyPassword.setClickable(true);
                mButtonSubmitModifyPassword.setBackground(getResources().getDrawable(R.drawable.bg_color_primary_radius_4dp));
                mButtonSubmitModifyPassword.setTextColor(ContextCompat.getColor(PasswordModifyActivity.this, R.color.color_191f25));
            } else {
                mButtonSubmitModifyPassword.setBackground(getResources().getDrawable(R.drawable.bg_color_e6e6e6_radius_4dp));
                mButtonSubmitModifyPassword.setTextColor(Color.WHITE);
                mButtonSubmitModifyPassword.setClickable(false);
            }
        }
    }
}
