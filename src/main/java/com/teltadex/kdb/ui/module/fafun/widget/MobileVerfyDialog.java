/*
 * Shows a non-cancelable phone verification dialog for one message model and reports the entered
 * code, or a cancel, through an OnClickListener. newInstance puts the model in the arguments, and
 * onViewCreated reads it back. initUI then fills the labels from the model's data, or dismisses at
 * once when the action is empty. Confirm, cancel and the back key each pass the model to the
 * listener and then dismiss, and onDismiss notifies an optional dismiss listener. The default
 * listener fills in the code and status and sends the message itself.
 */
package com.teltadex.kdb.ui.module.fafun.widget;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.module.fafun.model.entity.FaFaIMMessageModel;

import java.util.Locale;

public class MobileVerfyDialog extends BaseDialogFragment implements DialogInterface.OnKeyListener {

    TextView mTvHouse;
    TextView mTvWebsiteName;
    TextView mTvMobile;
    Button mBtnGetCode;
    LinearLayout mLinear;
    EditText mEditVerifyCode;
    Button mBtnConfirm;
    /**
     * Created and started by startTimer; setAuthCodeEnable(true) cancels it.
     */
    private CountDownTimer authCountDownTimer;
    private PictureVerifyDialog.OnDismissListener mOnDismissListener;

    /**
     * Not null after construction unless setmOnClickListener is given null; onKey calls it without
     * a check.
     */
    private OnClickListener mOnClickListener;

    /**
     * The model is stored both directly and in the arguments. Only the arguments survive
     * recreation, and onViewCreated reads from them.
     */
    public static MobileVerfyDialog newInstance(FaFaIMMessageModel fafaModel){
        Bundle bundle = new Bundle();
        bundle.putSerializable("param_fafa_message",fafaModel);
        MobileVerfyDialog dialog = new MobileVerfyDialog();
        dialog.setFafaModel(fafaModel);
        dialog.setArguments(bundle);
        return dialog;
    }
    public MobileVerfyDialog() {
        // The default behaviour: both paths clear the status, set the code and send the model
        // through the base class before dismissing.
        mOnClickListener = new OnClickListener() {
            @Override
            public void onConfirm(FaFaIMMessageModel fafaMessage) {
                fafaMessage.getMsgData5().setStatus("");
                // This writes the untrimmed field text, replacing the trimmed code onClick stored
                // just before.
                fafaMessage.getMsgData5().setCode(mEditVerifyCode.getText().toString());
                MobileVerfyDialog.this.sendMessage(fafaMessage);
                MobileVerfyDialog.this.dismissAllowingStateLoss();
            }

            @Override
            public void onCancelClick(FaFaIMMessageModel fafaMessage) {
                fafaMessage.getMsgData5().setCode("");
                fafaMessage.getMsgData5().setStatus("");
                MobileVerfyDialog.this.sendMessage(fafaMessage);
                MobileVerfyDialog.this.dismissAllowingStateLoss();
            }
        };
    }

    @Override
    public void setmOnDismissListener(PictureVerifyDialog.OnDismissListener mOnDismissListener) {
        this.mOnDismissListener = mOnDismissListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        setCancelable(false);
        View view = inflater.inflate(R.layout.dialog_mobile_verfy, container);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reloaded from the arguments, which survive recreation, before the task id is read.
        mFafaModel = (FaFaIMMessageModel) getArguments().getSerializable("param_fafa_message");
        mTaskId = mFafaModel.getMsgData5().getTaskId();
        // Runs after the model is loaded, because initUI reads it.
        initUI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    public void onClick(View view) {
        BuriedPointManager.distributePoint(view);
        view.setTag(-0xffffff, String.valueOf(((View) view.getParent()).getTag(-0xffffff)));
        switch (view.getId()) {
            case R.id.btn_confirm:
                // An empty field gives an empty code; otherwise surrounding spaces are removed,
                // e.g. " 1234 " becomes "1234".
                String code = TextUtils.isEmpty(mEditVerifyCode.getText()) ? "" : mEditVerifyCode.getText().toString().trim();
                mFafaModel.getMsgData5().setCode(code);
                if (mOnClickListener != null){
                    mOnClickListener.onConfirm(mFafaModel);
                }
                dismissAllowingStateLoss();
                break;
            case R.id.btn_cancel:
                if (mOnClickListener != null){
                    mOnClickListener.onCancelClick(mFafaModel);
                }
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    private void initUI() {
        mTvWebsiteName.getPaint().setFakeBoldText(true);
        // With no action, nothing is shown and the dialog closes immediately. The check also keeps
        // a null action out of the switch, where it would throw.
        if (TextUtils.isEmpty(mFafaModel.getMsgData5().getAction())){
            dismissAllowingStateLoss();
            return;
        }
        switch (mFafaModel.getMsgData5().getAction()){
            // Action "6" hides the separate site-name label. Every other action shows the site
            // name there as well as in the title.
            case "6":
                mTvHouse.setText(mFafaModel.getMsgData5().getSiteName() +"验证");
                // The string resource is used as a format pattern filled with the phone number.
                mTvMobile.setText(String.format(getResources().getString(R.string.fafa_house_dialog_phone_tips), mFafaModel.getMsgData5().getPhone()));
                mTvWebsiteName.setVisibility(View.GONE);
                break;
            default:
                mTvWebsiteName.setText(mFafaModel.getMsgData5().getSiteName());
                mTvMobile.setText(String.format(getResources().getString(R.string.fafa_house_dialog_phone_tips), mFafaModel.getMsgData5().getPhone()));
                mTvHouse.setText(mFafaModel.getMsgData5().getSiteName() + "验证");
                break;
        }
    }
    /**
     * Counts down 60 seconds in one-second ticks. Each tick shows the remaining whole seconds
     * (e.g. 42,500 ms left shows 42) and keeps the button unclickable until onFinish re-enables
     * it.
     */
    private void startTimer() {
        authCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBtnGetCode.setText(String.format(Locale.getDefault(), getString(R.string.txt_auth_time_hint), (millisUntilFinished / 1000)));
                mBtnGetCode.setTextColor(ContextCompat.getColor(getActivity(), R.color.auxiliaryTextColor));//辅助文字颜色
                setAuthCodeEnable(false);
            }

            @Override
            public void onFinish() {
                setAuthCodeEnable(true);
            }
        };
        authCountDownTimer.start();
    }


    /**
     * Passing false only blocks clicks, since onTick sets the text and colour. Passing true also
     * restores a fixed label and colour, and cancels the timer so no later tick overwrites them.
     */
    private void setAuthCodeEnable(boolean isEnable) {
        mBtnGetCode.setClickable(isEnable);
        if (isEnable) {
            mBtnGetCode.setTextColor(Color.argb(255, 9, 159, 220));
            mBtnGetCode.setText("重新发送");
            if (authCountDownTimer != null) authCountDownTimer.cancel();
        }
    }
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                mOnClickListener.onCancelClick(mFafaModel);
                dismissAllowingStateLoss();
                return true;
        }
        return false;
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mOnDismissListener!=null){
            mOnDismissListener.onDismiss();
        }
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public MobileVerfyDialog setmOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
        return this;
    }

    /**
     * Called by the binding's watcher on each edit; confirm is enabled only while the field is not
     * empty.
     */
    void password(Editable editable) {
        if (editable.length() > 0) {
            mBtnConfirm.setEnabled(true);
        } else {
            mBtnConfirm.setEnabled(false);
        }

    }

    public interface OnDismissListener {
        void onDismiss();
    }
    /**
     * Both methods receive the dialog's own model instance; on confirm, onClick has already set
     * its code.
     */
    public interface OnClickListener {
        void onConfirm(FaFaIMMessageModel fafaMessage);

        void onCancelClick(FaFaIMMessageModel fafaMessage);
    }
}
