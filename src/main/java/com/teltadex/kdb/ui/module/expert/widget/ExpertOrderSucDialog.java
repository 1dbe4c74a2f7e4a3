/*
 * A non-cancelable success dialog showing a title, tip, button label and circular avatar. Each is
 * set by a chainable setter after ButterKnife.bind fills the views in the constructor. Button taps
 * arrive through ExpertOrderSucDialog_ViewBinding and dismiss the dialog.
 */
package com.teltadex.kdb.ui.module.expert.widget;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.widget.BaseDialog;
import com.teltadex.kdb.ui.widget.CommonShapeButton;
import com.teltadex.kdb.utils.DialogCompat;
import com.teltadex.kdb.utils.html.Html;

public class ExpertOrderSucDialog extends BaseDialog {

    TextView mTvTitle;
    CommonShapeButton mTvSure;
    ImageView mIvHeader;
    TextView mTvTip;

    public ExpertOrderSucDialog(Context context) {
        super(context);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_expert_order_scu);
        ButterKnife.bind(this);
        // Back press and outside touches do not close the dialog.
        setCancelable(false);
    }


    public ExpertOrderSucDialog setTitle(String title) {
        // Unlike the other setters, the title text is passed through the Html helper with flag 0
        // before display.
        mTvTitle.setText(new Html().fromHtml(title, 0));
        return this;
    }

    public ExpertOrderSucDialog setContentTip(String title) {
        mTvTip.setText(title);
        return this;
    }

    public ExpertOrderSucDialog setSureText(String title) {
        mTvSure.setText(title);
        return this;
    }

    public ExpertOrderSucDialog setUserPhoto(String photoUrl) {
        // Cropped to a circle; the default avatar shows while loading and if the load fails.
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
}
