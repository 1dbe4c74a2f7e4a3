/*
 * Shows a modal dialog for entering a verification code and reports the result through a String
 * array that the caller passes to showYzmInput. Confirm stores the typed text in slot 1 and cancel
 * stores "", both set slot 0 to "1" and dismiss the dialog, and the get-code button sets slot 2 to
 * "1". showYzmInput must be called before the view is created, because onViewCreated reads the
 * title and phone it stores.
 */
package com.teltadex.kdb.ui.module.fafun.widget;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class LocalMobileVerifyDialog extends BaseDialogFragment {

    TextView mTvWebsiteName;
    TextView mTvHouse;
    TextView mTvMobile;
    EditText mEditVerifyCode;
    Button mBtnConfirm;
    private String mTitle;
    private String mPhone;
    /**
     * Owned by the caller and needs at least three elements, since onClick writes indexes 0 to 2.
     */
    private String []mYzm;

    public LocalMobileVerifyDialog() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));//去掉背景(边框).
        // With cancel disabled, back presses and outside taps cannot close the dialog, so only the
        // confirm and cancel buttons fill the result slots.
        setCancelable(false);
        View view = inflater.inflate(R.layout.dialog_mobile_verfy, container);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTvWebsiteName.setVisibility(View.GONE);
        mTvHouse.setText(mTitle);
        // Inserts the phone number into a string resource template.
        mTvMobile.setText(String.format(getResources().getString(R.string.fafa_house_dialog_phone_tips), mPhone));
    }

    public void showYzmInput(String title, String mobile,String []yzm) {
        mYzm=yzm;
        mPhone=mobile;
        mTitle=title;
    }

    /**
     * Tags the clicked view with its parent's TAG_CLASS_NAME tag as a string, then dispatches by
     * view id.
     */
    public void onClick(View view) {
        BuriedPointManager.distributePoint(view);
        view.setTag(BuriedPointManager.TAG_CLASS_NAME, String.valueOf(((View) view.getParent()).getTag(BuriedPointManager.TAG_CLASS_NAME)));
        switch (view.getId()) {
            case R.id.btn_get_code:
                mYzm[2]="1";
                break;
            case R.id.btn_confirm:  //确认
                mYzm[1]=mEditVerifyCode.getText().toString();
                mYzm[0]="1";
                dismiss();
                // Throws on a thread that already has a Looper, which ends the caller's modal loop
                Looper.prepare();
                break;
            case R.id.btn_cancel:  //退出
                mYzm[1]="";
                mYzm[0]="1";
                dismiss();
                Looper.prepare();
                break;
        }

    }


    /**
     * Keeps confirm enabled only while the code field has text. The binding's TextWatcher calls
     * this after every change.
     */
    void password(Editable editable) {
        if (editable.length() > 0) {
            mBtnConfirm.setEnabled(true);
        } else {
            mBtnConfirm.setEnabled(false);
        }
    }

}
