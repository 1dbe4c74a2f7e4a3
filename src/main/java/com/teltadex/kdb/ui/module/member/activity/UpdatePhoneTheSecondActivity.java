/*
 * Runs the screen where a member enters a new phone number and a verification code to replace the
 * old number. Sending a code goes to the presenter. The contract callbacks getVertify and
 * jumpToLogin start a 60-second countdown and end the flow with a relogin dialog. Submitting
 * passes the old phone and old code from the launching intent, plus the new values, to the
 * presenter. Two text watchers gate the controls: the binding's watcher enables the send-code view
 * only for an 11-character number with no countdown running, and MyTextWatcher makes the submit
 * button clickable only when both fields hold text. authCountDownTimer ties the countdown to that
 * gating.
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

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.ui.module.loging.activity.LogingShortcutActivity;
import com.teltadex.kdb.ui.module.member.presenter.UpdatePhoneTheSecondContract;
import com.teltadex.kdb.ui.module.member.presenter.UpdatePhoneTheSecondPresenter;
import com.teltadex.kdb.ui.widget.CenterConfirmDialog;

import java.util.Locale;

import javax.inject.Inject;

public class UpdatePhoneTheSecondActivity extends FrameActivity implements UpdatePhoneTheSecondContract.View {

    /**
     * Set by UpdatePhoneTheSecondActivity_MembersInjector, which assigns it directly, so it is
     * package-private rather than private.
     */
    @Inject
    @Presenter
    UpdatePhoneTheSecondPresenter updatePhonePresenter;

    EditText mEdtPhone;

    EditText mEditVerifyCode;

    TextView mTvVerifyCode;

    Button mButtonUpdatePhone;

    TextView mTvShowUserPromptMessage ;

    /**
     * Result code passed to setResult in jumpToLogin once the user confirms the relogin dialog.
     */
    public static final int UPDATE_PHONE_SUCCESS_RESULT_CODE = 101;

    /**
     * Non-null from getVertify until onFinish clears it through setAuthCodeEnable(true);
     * onTextChanged reads it to keep the send-code view disabled while a countdown runs.
     */
    private CountDownTimer authCountDownTimer;
    /**
     * Intent extra keys written by navigateUpdatePhoneTheSecondActivity and read back in
     * clickSubmitModifyMobileNumber.
     */
    public static final String OLD_PHONE = "oldPhone";
    public static final String OLD_CODE = "oldCode";


    /**
     * Builds the launch intent carrying the old phone and old code; a null argument is read back
     * as null at submit time.
     */
    public static Intent navigateUpdatePhoneTheSecondActivity(Context mContext,String oldPhone,String oldCode) {
        Intent mIntent = new Intent(mContext, UpdatePhoneTheSecondActivity.class);
        mIntent.putExtra(UpdatePhoneTheSecondActivity.OLD_PHONE, oldPhone);
        mIntent.putExtra(UpdatePhoneTheSecondActivity.OLD_CODE,oldCode);
        return mIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields are filled by UpdatePhoneTheSecondActivity_ViewBinding and are
        // dereferenced right after setContentView, so they must be bound by then.
        setContentView(R.layout.activity_update_phone_the_second);
        // One watcher instance serves both fields because its check reads both fields, whichever
        // one changed.
        MyTextWatcher myTextWatcher = new MyTextWatcher();
        mEdtPhone.addTextChangedListener(myTextWatcher);
        mEditVerifyCode.addTextChangedListener(myTextWatcher);

        // Starts the send-code view disabled for an empty phone field, since the binding's watcher
        // only reacts to later edits.
        if (TextUtils.isEmpty(mEdtPhone.getText().toString())){
            mTvVerifyCode.setEnabled(false);
        }

    }


    /**
     * Hands the trimmed number to the presenter without checking its length; that gating lives in
     * onTextChanged.
     */
    void clickSendVerifyCode(){
        String newPhone =mEdtPhone.getText().toString().trim();
        updatePhonePresenter.getVerificationVode(newPhone);

    }

    /**
     * Called by the binding's watcher on every edit of the phone field. An 11-character entry with
     * no countdown enables the view; 10 or 12 characters, or any length while authCountDownTimer
     * is non-null, disable it. The untrimmed text is measured, so spaces count toward the 11.
     */
    public void onTextChanged(CharSequence s) {
        if (!TextUtils.isEmpty(s) && s.toString().length() == 11 && authCountDownTimer == null) {
            mTvVerifyCode.setEnabled(true);
        } else {
            mTvVerifyCode.setEnabled(false);
        }
    }


    /**
     * Reads the two old values from the launching intent, resets the form through
     * showSubmitSuccess, then passes old phone, old code, new phone and code to the presenter in
     * that order.
     */
    void clickSubmitModifyMobileNumber(){
        String newPhone =mEdtPhone.getText().toString().trim();
        String verificationCode =mEditVerifyCode.getText().toString().trim();
        String oldPhone = getIntent().getStringExtra(OLD_PHONE);
        String oldCode = getIntent().getStringExtra(OLD_CODE);
        showSubmitSuccess();
        updatePhonePresenter.updatePhone(oldPhone,oldCode,newPhone,verificationCode);
    }

    @Override
    public void jumpToLogin(String phone) {
        CenterConfirmDialog centerConfirmDialog = new CenterConfirmDialog(this);
        centerConfirmDialog.setTitle("温馨提示");
        centerConfirmDialog.setMessage("手机号已修改成功，请重新登录");
        centerConfirmDialog.setConfirmText("重新登录");
        centerConfirmDialog.setCanCancelable(false);
        // On each confirm emission it opens the login screen with the given phone, sets
        // UPDATE_PHONE_SUCCESS_RESULT_CODE and finishes this screen.
        centerConfirmDialog.getPublishSubject().subscribe(confirm -> {
            startActivity(LogingShortcutActivity.navigateToMainActivity(this, true, phone));
            setResult(UPDATE_PHONE_SUCCESS_RESULT_CODE);
            finish();
        });
        centerConfirmDialog.show();
    }

    /**
     * Puts the form back into its editable state: it resets the button and send-code labels, makes
     * the send-code view clickable, refocuses the phone field and shows the prompt message.
     */
    public void showSubmitSuccess() {
        mButtonUpdatePhone.setText("提交");
        mTvVerifyCode.setText("发送验证码");
        if (!mTvVerifyCode.isClickable()){
            mTvVerifyCode.setClickable(true);
        }
        setEditTextEditStatus(true);
        mTvShowUserPromptMessage.setVisibility(View.VISIBLE);
    }

    //设置EdittText是否可编辑
    private void setEditTextEditStatus(boolean isEdit){
        // Both focus flags are set together so the field can be tapped and typed into again;
        // requestFocus then moves the cursor there.
        if(isEdit){
            mEdtPhone.setFocusableInTouchMode(true);
            mEdtPhone.setFocusable(true);
            mEdtPhone.requestFocus();
        }


        else {
            mEdtPhone.setFocusable(false);
            mEdtPhone.setFocusableInTouchMode(false);
        }
    }

    /**
     * 设置验证码是否可点击
     *
     * @param enable 是否
     */
    private void setAuthCodeEnable(boolean enable) {
        // Styles first, then enables. With enable true it also relabels the view and cancels and
        // clears the timer, which lets onTextChanged enable it again.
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

    /**
     * Swaps the background and text colour between the active and greyed styles; mTvVerifyCode is
     * not null-checked here.
     */
    public void setBg(boolean isEnabled) {

        if(isEnabled){
            mTvVerifyCode.setBackgroundResource(R.drawable.bg_white_border_color_primary_radius_3dp);
            mTvVerifyCode.setTextColor(getResources().getColor(R.color.colorPrimary_ffb109));
        } else {
            mTvVerifyCode.setBackgroundResource(R.drawable.bg_white_border_ececec_radius_3dp);
            mTvVerifyCode.setTextColor(getResources().getColor(R.color.gray_4));
        }

    }



    @Override
    public void getVertify() {
        // Counts down 60000 ms in 1000 ms steps. Each tick shows the whole seconds left, for
        // example 59400 ms becomes 59 by integer division, and keeps the view disabled; onFinish
        // re-enables the view and clears the timer.
        authCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mTvVerifyCode != null) {
                    mTvVerifyCode.setText(String.format(Locale.getDefault(), getString(R.string.txt_auth_time_hint_update_password_check), millisUntilFinished / 1000));
                    setAuthCodeEnable(false);
                }
            }

            @Override
            public void onFinish() {
                setAuthCodeEnable(true);
            }
        };
        authCountDownTimer.start();
    }


    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks. onFinish is then called directly so that
        // setAuthCodeEnable(true) nulls the timer field.
        if (authCountDownTimer != null) {
            authCountDownTimer.cancel();
            authCountDownTimer.onFinish();
        }
        super.onDestroy();
    }

    /**
     * Only afterTextChanged does work; it re-evaluates the submit button from the current text of
     * both fields.
     */
    public class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // When both fields are non-empty (untrimmed, so spaces count), the button becomes
            // clickable with the primary style; otherwise it is greyed with white text and made
            // unclickable.
            if (!TextUtils.isEmpty(mEdtPhone.getText()) && !TextUtils.isEmpty(mEditVerifyCode.getText())) {
                mButtonUpdatePhone.setClickable(true);
                mButtonUpdatePhone.setBackground(getResources().getDrawable(R.drawable.bg_color_primary_radius_4dp));
                mButtonUpdatePhone.setTextColor(ContextCompat.getColor(UpdatePhoneTheSecondActivity.this, R.color.color_191f25));
            } else {
                mButtonUpdatePhone.setBackground(getResources().getDrawable(R.drawable.bg_color_e6e6e6_radius_4dp));
                mButtonUpdatePhone.setTextColor(Color.WHITE);
                mButtonUpdatePhone.setClickable(false);
            }

        }
    }


}
