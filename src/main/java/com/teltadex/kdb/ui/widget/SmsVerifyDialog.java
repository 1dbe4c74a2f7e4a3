/*
 * Dialog that takes a phone number and an SMS code and runs a 60-second resend countdown. The view
 * binding calls getSms, setVerifySms and closeDialog on clicks. The first two forward to an
 * OnSmsVerifyClickListener. The countdown subscription is kept in mDisposable and disposed in
 * dismiss, so the timer stops updating tvSms after the dialog closes.
 */
package com.teltadex.kdb.ui.widget;

import android.content.Context;
import android.support.v7.app.AppCompatDialog;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.utils.RxTimerUtil;
import com.teltadex.kdb.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

public class SmsVerifyDialog extends AppCompatDialog {

    /**
     * Both values are in milliseconds; the countdown text divides the remaining time by 1000.
     */
    private final long ALL_TIME = 60000;
    private final long TIME_REDUCE = 1000;

    EditText etPhone;
    TextView tvSms;
    EditText etCode;

    private Context context;
    private OnSmsVerifyClickListener onSmsVerifyClickListener;
    private Disposable mDisposable;
    TextView tvTitle;
    TextView tvHint;


    public SmsVerifyDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_message_verify);
        // Binding must follow setContentView so that the views exist.
        ButterKnife.bind(this);
        this.context = context;
    }

    public SmsVerifyDialog(Context context, String mStr) {
        super(context);
        setContentView(R.layout.dialog_message_verify);
        ButterKnife.bind(this);
        this.context = context;
        // mStr prefills the phone field.
        etPhone.setText(mStr);
    }

    public void getSms() {
        // The listener is optional here, but setVerifySms calls it without a null check.
        if (onSmsVerifyClickListener != null)
            onSmsVerifyClickListener.getSms();
        tvSms.setClickable(false);
        // tvSms stays unclickable while the remaining time is positive. Example: 59000 shows
        // "(59)" after the resend text. At zero, the subscription disposes itself, re-enables
        // tvSms and restores the primary color.
        mDisposable = RxTimerUtil.countDowntimer(ALL_TIME, TIME_REDUCE, across -> {
            if (across > 0) {
                tvSms.setClickable(false);
                tvSms.setTextColor(context.getResources().getColor(R.color.color_grey_999999));
                tvSms.setText("重新获取(" + across / 1000 + ")");
            } else {
                mDisposable.dispose();
                tvSms.setClickable(true);
                tvSms.setText("重新获取验证码");
                tvSms.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            }
        });
    }

    public void closeDialog() {
        dismiss();
    }

    public void setVerifySms() {
        if (!TextUtils.isEmpty(etCode.getText().toString().trim())) {
            // Only a non-empty trimmed code reaches the listener, which must already be set; an
            // empty code shows a toast instead.
            onSmsVerifyClickListener.onSmsVerify(etCode.getText().toString().trim());
        } else {
            ToastUtils.showToast(context, "请输入验证码");
        }
    }


    @Override
    public void dismiss() {
        // Dispose before dismissing so no tick runs against a closed dialog; the isDisposed check
        // covers a countdown that has already ended.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        super.dismiss();
    }


    public void setCannotEditPhone(){
        // All three calls are needed to stop both keyboard and touch focus, making the phone field
        // read-only.
        etPhone.setCursorVisible(false);
        etPhone.setFocusable(false);
        etPhone.setFocusableInTouchMode(false);
    }

    public void setOnSmsVerifyClickListener(OnSmsVerifyClickListener onSmsVerifyClickListener) {
        this.onSmsVerifyClickListener = onSmsVerifyClickListener;
    }

    public interface OnSmsVerifyClickListener {

        void getSms();

        void onSmsVerify(String SMS);

    }

}
