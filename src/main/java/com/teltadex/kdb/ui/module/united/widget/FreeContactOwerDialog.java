/*
 * A confirmation dialog explaining that contacting the owner uses one free contact right, worded
 * to invite either renewing or opening a membership. Only the close icon makes the dialog dismiss
 * itself. The left and right buttons forward to a caller-set OnClickListener, which decides what
 * happens next. Views are bound in the constructor, so the tip text is already set before the
 * dialog is shown.
 */
package com.teltadex.kdb.ui.module.united.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltadex.kdb.R;
import com.teltadex.kdb.utils.DialogCompat;

public class FreeContactOwerDialog extends Dialog {

    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_btn_left)
    TextView tvBtnLeft;
    @BindView(R.id.tv_btn_right)
    TextView tvBtnRight;

    private OnClickListener onClickListener;

    /**
     * Uses R.style.DefaultDialog; isRenew picks which tip sentence is shown.
     */
    public FreeContactOwerDialog(@NonNull Context context,boolean isRenew) {
        this(context, R.style.DefaultDialog,isRenew);
    }

    public FreeContactOwerDialog(@NonNull Context context, @StyleRes int themeResId,boolean isRenew) {
        super(context, themeResId);
        DialogCompat.makeDialogWindow(this);

        setContentView(R.layout.dialog_free_contact_ower);
        ButterKnife.bind(this);

        // Both sentences say that one free contact is used; they differ only in offering renewal
        // versus opening a membership.
        if (isRenew){
            tvTips.setText("联系业主需消耗一次免费联系权，续费会员可获得更多免费联系权哦~");
        }else {
            tvTips.setText("联系业主需消耗一次免费联系权，开通会员可获得更多免费联系权哦~");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, which runs on the first show(). From then on, taps outside no longer
        // cancel the dialog, but the back key still can.
        setCanceledOnTouchOutside(false);
    }


    @OnClick(R.id.img_close)
    void close(){
        dismiss();
    }

    @OnClick(R.id.tv_btn_left)
    void tvBtnLeft(){
        // With no listener set the button does nothing, and neither button dismisses the dialog.
        if (null != onClickListener){
            onClickListener.onClickLeft();
        }
    }

    @OnClick(R.id.tv_btn_right)
    void tvBtnRight(){
        if (null != onClickListener){
            onClickListener.onClickRight();
        }
    }

    public interface OnClickListener {
        void onClickLeft();

        void onClickRight();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
