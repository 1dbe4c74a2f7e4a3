/*
 * A non-cancelable dialog with a title, tip text, button label and circular avatar, each set by a
 * chainable setter. A light image spins from creation until dismiss. ButterKnife.bind fills the
 * view fields in the constructor, so setters work right after construction. The button's click
 * handler, wired by ExpertEnterSucDialog_ViewBinding, calls onViewClicked to dismiss the dialog.
 */
package com.teltadex.kdb.ui.module.expert.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.widget.BaseDialog;
import com.teltadex.kdb.ui.widget.CommonShapeButton;
import com.teltadex.kdb.utils.DialogCompat;

public class ExpertEnterSucDialog extends BaseDialog {

    TextView mTvTitle;
    CommonShapeButton mTvSure;
    ImageView mIvHeader;
    TextView mTvTip;
    ImageView mIvLight;
    public ExpertEnterSucDialog(Context context) {
        super(context);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_expert_enter_scu);
        // Binding must follow setContentView, since the views are looked up in the window's decor
        // view.
        ButterKnife.bind(this);
        // Back press and outside touches do not close the dialog.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dialog.onCreate runs on the first show, so the rotation starts when the dialog first
        // appears.
        startAnimation();
    }

    /**
     *  开启动画
     */
    private void startAnimation() {
        // Turning 3600000 degrees over 35000000 ms makes one full turn about every 3500 ms around
        // the image center, and the infinite restart keeps it spinning.
        RotateAnimation animation = new RotateAnimation(0f, 3600000,RotateAnimation.RELATIVE_TO_SELF, 0.5f,RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(35000000);//设置动画持续时间
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);//设置重复次数    
        animation.setRepeatMode(Animation.RESTART);
        mIvLight.startAnimation(animation);
    }

    public ExpertEnterSucDialog setTitle(String title) {
        mTvTitle.setText(title);
        return this;
    }

    public ExpertEnterSucDialog setContentTip(String title) {
        mTvTip.setText(title);
        return this;
    }

    public ExpertEnterSucDialog setSureText(String title) {
        mTvSure.setText(title);
        return this;
    }

    public ExpertEnterSucDialog setUserPhoto(String photoUrl) {
        Glide.with(mIvHeader)
                .load(photoUrl)
                .apply(new RequestOptions()
                        .circleCrop()
                        .error(R.drawable.icon_default_avatar)
                        .placeholder(R.drawable.icon_default_avatar))
                .into(mIvHeader);
        return this;
    }

    /** 点击确定直接关闭 */
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The checks skip the cancel when unbinding has cleared mIvLight or no animation was
        // started.
        if (mIvLight != null && mIvLight.getAnimation() != null && mIvLight.getAnimation().hasStarted()) {
            mIvLight.getAnimation().cancel();
        }
    }




}
