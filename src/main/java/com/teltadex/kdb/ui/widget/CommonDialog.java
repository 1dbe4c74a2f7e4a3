/*
 * A reusable prompt dialog with a title, tips text, left and right buttons, an optional bottom
 * line and a close icon. The constructor inflates the layout and lets ButterKnife fill the view
 * fields and route their clicks to click(View). Callers set the text through the setters, then
 * subscribe to the getter subjects to learn which control was tapped; each tap emits this dialog
 * and dismisses it. Because the subjects are PublishSubjects, a subscriber only sees taps made
 * after it subscribes, so subscribe before show().
 */
package com.teltadex.kdb.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.utils.DialogCompat;
import com.teltadex.kdb.utils.html.Html;

import io.reactivex.subjects.PublishSubject;

/**
 * 通用的提示窗口(可以自定义左右按钮内容)
 */
public class CommonDialog extends Dialog {


    TextView mTvNotice;

    TextView mTvTips;

    TextView mTvBtnLeft;

    TextView mTvBtnRight;

    TextView mTvBottomDesc;

    ImageView mImgClose;

    /**
     * One subject per tappable view; none of them is ever completed here, so subscriptions stay
     * open across repeated shows of the same instance.
     */
    private PublishSubject<CommonDialog> closeSubject = PublishSubject.create();
    private PublishSubject<CommonDialog> btnRightSubject = PublishSubject.create();
    private PublishSubject<CommonDialog> btnLeftSubject = PublishSubject.create();
    private PublishSubject<CommonDialog> bottomClick = PublishSubject.create();

    private Context mContext;

    public PublishSubject<CommonDialog> getCloseSubject() {
        return closeSubject;
    }

    public PublishSubject<CommonDialog> getBtnRightSubject() {
        return btnRightSubject;
    }

    public PublishSubject<CommonDialog> getBtnLeftSubject() {
        return btnLeftSubject;
    }

    public PublishSubject<CommonDialog> getBottomClick() {
        return bottomClick;
    }

    protected CommonDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, R.style.Theme_DefaultDialog);
        mContext = context;
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_common);
        // Binding must follow setContentView, because the binder looks the views up in the window
        // and throws when a required id is missing.
        ButterKnife.bind(this);
    }

    public CommonDialog(Context contex) {
        this(contex, 0);
    }

    public CommonDialog(Context contex, int themeResId) {
        this(contex, false, null);
    }

    /**
     * Dispatches by view id. The close icon dismisses before emitting, while the other three emit
     * first, so their subscribers run while the dialog is still showing. Ids not listed are
     * ignored.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                closeSubject.onNext(this);
                break;
            case R.id.tv_btn_left:
                btnLeftSubject.onNext(this);
                dismiss();
                break;
            case R.id.tv_btn_right:
                btnRightSubject.onNext(this);
                dismiss();
                break;
            case R.id.tv_bottom_desc:
                bottomClick.onNext(this);
                dismiss();
                break;
        }
    }

    public void setTitle(String str) {
        mTvNotice.setText(str);
    }

    public void setTips(String tips) {
        // The text goes through the project Html helper with flag 0 instead of being set as plain
        // text.
        mTvTips.setText(new Html().fromHtml(tips, 0));
    }

    public void setTips(String tips, int gravity) {
        mTvTips.setText(new Html().fromHtml(tips, 0));
        mTvTips.setGravity(gravity);
    }

    public void setLeftText(String str) {
        mTvBtnLeft.setText(str);
    }

    /**
     * Chooses one of two colour and background pairs for the left button; the text is set in both
     * cases.
     */
    public void setLeftText(String str, boolean isGray) {
        mTvBtnLeft.setText(str);
        if (isGray) {
            mTvBtnLeft.setTextColor(ContextCompat.getColor(mContext, R.color.color_a3a5a8));
            mTvBtnLeft.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_f7f7f7_radius_5));
        } else {
            mTvBtnLeft.setTextColor(ContextCompat.getColor(mContext, R.color.color_191f25));
            mTvBtnLeft.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_fcde15_radius_5));
        }
    }

    public void hideLeftText() {
        mTvBtnLeft.setVisibility(View.GONE);
    }

    public void setRightText(String str) {
        mTvBtnRight.setText(str);
    }

    public void setImgClose(boolean isShow) {
        mImgClose.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public CommonDialog setBottomDesc(String desc) {
        // Null or empty text hides the line. Otherwise the line is shown and its text is passed
        // through the Html helper. Returns this so calls can be chained.
        if (TextUtils.isEmpty(desc)) {
            mTvBottomDesc.setVisibility(View.GONE);
        } else {
            mTvBottomDesc.setVisibility(View.VISIBLE);
            mTvBottomDesc.setText(new Html().fromHtml(desc, 0));
        }
        return this;
    }
}
