/*
 * Shows a full-window bottom sheet where the user fills in an owner's name, sex and mobile number,
 * prefilled from the constructor arguments. The constructor sets the content view and binds the
 * view fields through ButterKnife, so onCreate can fill them and color the first asterisk of the
 * notice text. Clicks on cancel and OK arrive in onViewClicked from the generated binding. OK
 * validates the fields and hands the name, a "1"/"0" sex code and the phone to the listener set
 * with setOnOkClickListener. Every touch first passes dispatchTouchEvent, which hides the soft
 * keyboard when the touch falls outside the location layout or, on a press, away from the focused
 * text field.
 */
package com.teltadex.kdb.ui.module.fafun.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.utils.PhoneNumberUtil;
import com.teltadex.kdb.utils.ToastUtils;

public class PerfectOwnerInfoPopwindow extends BottomSheetDialog {

    /**
     * View fields are package-private and are assigned by PerfectOwnerInfoPopwindow_ViewBinding
     * during ButterKnife.bind; they are null before that and again after unbind.
     */
    TextView mTvCancel;

    TextView mTvOk;

    TextView mTvTitleContent;

    RadioButton mRbtnMan;

    TextView mTvMan;

    RadioButton mRbtnWoman;

    TextView mTvWoman;

    EditText mEditHouseOwnerName;

    EditText mEditHouseOwnerPhone;

    RadioGroup mRadioSex;

    TextView mTvTitle;
    /**
     * Region the touch handlers treat as the area where the keyboard may stay open;
     * isTouchPointInView returns false while it is null.
     */
    LinearLayout mLayoutHouseLocation;
    /**
     * Prefill values from the constructor are read once in onCreate; a null or empty one leaves
     * its field as the layout defines it.
     */
    private String name;
    private String sex;
    private String phone;
    private String mContent;
    private Activity activity;
    /**
     * Receives the validated input on OK; while it is null, OK does nothing, not even validation.
     */
    private OnOkClickListener onChooseListener;

    public interface OnOkClickListener {
        void onOkClick(String name, String sex, String phone);
    }

    /**
     * The window is stretched to full size, then the content view is set before ButterKnife.bind,
     * because the binding looks the views up in the window's decor view. Binding here lets
     * onCreate use the fields, and touches outside the sheet do not cancel it.
     */
    public PerfectOwnerInfoPopwindow(Activity context, String name, String sex, String phone, String mContent) {
        super(context);
        this.activity = context;
        this.name = name;
        this.sex = sex;
        this.phone = phone;
        this.mContent = mContent;

        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        setContentView(R.layout.layout_perfect_owner_info_input_popupwindow);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!TextUtils.isEmpty(name)) {
            mEditHouseOwnerName.setText(name);
        }
        if (!TextUtils.isEmpty(phone)) {
            mEditHouseOwnerPhone.setText(phone);
        }
        if (!TextUtils.isEmpty(sex)) {
            // Only the male button is set: "1" checks it and any other non-empty value unchecks
            // it. OK later maps the unchecked state to "0".
            mRbtnMan.setChecked("1".equals(sex));
        }

        if(!TextUtils.isEmpty(mContent)){
            SpannableStringBuilder builder = new SpannableStringBuilder(mContent);
            // Only the first asterisk is colored. For example, "*Note" gives indexStart 0 and a
            // span over [0, 1), while text without "*" gives -1 and no span.
            int indexStart=mContent.indexOf("*");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(),R.color.colorPrimary));
            if (indexStart >= 0) {
                builder.setSpan(foregroundColorSpan,indexStart,indexStart+1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            mTvTitleContent.setText(builder);
        }
    }

    /**
     * Routed here by the binding's debounced listeners for the cancel and OK views. Checks run in
     * order: name present, phone present, phone format. The first failure shows a toast and
     * returns with the dialog still open, and success calls the listener without dismissing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_ok:
                if (onChooseListener != null) {
                    if (TextUtils.isEmpty(mEditHouseOwnerName.getText())){
                        ToastUtils.showToast(activity, "姓名不能为空");
                        return;
                    }

                    if(TextUtils.isEmpty(mEditHouseOwnerPhone.getText())){
                        ToastUtils.showToast(activity, "电话号码不能为空");
                        return;
                    }
                    // The phone must be exactly 11 characters as typed and also pass
                    // PhoneNumberUtil.checkPhone; the length is checked on the untrimmed text,
                    // while the trimmed value is passed on.
                    if (mEditHouseOwnerPhone.getText().length() != 11 ||
                            !PhoneNumberUtil.checkPhone(mEditHouseOwnerPhone.getText().toString())) {
                        ToastUtils.showToast(activity, "请输入正确的手机号码");
                        return;
                    }
                    onChooseListener.onOkClick(mEditHouseOwnerName.getText().toString().trim(),
                            mRbtnMan.isChecked() ? "1" : "0", mEditHouseOwnerPhone.getText().toString().trim());
                }
                break;
        }
    }

    public void setOnOkClickListener(OnOkClickListener onChooseListener) {
        this.onChooseListener = onChooseListener;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int rawX = (int) ev.getRawX();
        int rawY = (int) ev.getRawY();

        if(!(isTouchPointInView(mLayoutHouseLocation, rawX, rawY))) {
            hideInputMethod(mEditHouseOwnerName);
        }

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideInputMethod(mEditHouseOwnerName);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
    /**
     * 判断点击的点是否在控件内
     * @param view 控件
     * @param x 点的X轴坐标
     * @param y 点的Y轴坐标
     * @return 点在控件内，返回true,否则false
     */
    private boolean isTouchPointInView(View view, int x, int y) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        // Bounds come from the measured size and are inclusive on all four edges. For example, a
        // view at (0, 100) measuring 200x50 contains (200, 150) but not (201, 150).
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        if (y >= top && y <= bottom && x >= left
                && x <= right) {
            return true;
        }
        return false;
    }
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Only a focused EditText can lead to hiding. Its window position is compared with
        // event.getX/getY using strict bounds, so a touch exactly on an edge counts as outside.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {

                // The same array is reused for the location layout's window position. The box
                // built from it takes the focused field's width and height, and in the check below
                // only its top edge limits y, so a touch within that horizontal span and below
                // that top keeps the keyboard.
                mLayoutHouseLocation.getLocationInWindow(leftTop);
                int leftTop1 = leftTop[0];
                int topView = leftTop[1];
                int bottomView = topView + v.getHeight();
                int rightView = leftTop1 + v.getWidth();
                if(event.getX() > leftTop1 && event.getX() < rightView && event.getY() > topView){

                }else{
                    return true;
                }

            }
        }
        return false;
    }
    /**
     * 隐藏输入法
     */
    private void hideInputMethod(EditText view) {
        // Uses the owner-name field's window token whichever field has focus, and does nothing if
        // the input method service is unavailable.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}
