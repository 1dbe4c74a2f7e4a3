/*
 * A non-cancelable failure dialog whose title, tip and button text are set by chainable setters.
 * ButterKnife.bind fills its views in the constructor, and ExpertOrderFailDialog_ViewBinding sends
 * button taps to onViewClicked, which dismisses it.
 */
package com.teltadex.kdb.ui.module.expert.widget;

import android.content.Context;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.widget.BaseDialog;
import com.teltadex.kdb.utils.DialogCompat;

public class ExpertOrderFailDialog extends BaseDialog {

    TextView mTvTitle;
    TextView mTvTip;
    TextView mTvSure;
    public ExpertOrderFailDialog(Context context) {
        super(context);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_expert_order_fail);
        // Must come after setContentView, because the views are looked up in the window content.
        ButterKnife.bind(this);
        setCancelable(false);
    }

    public ExpertOrderFailDialog setTitle(String title) {
        mTvTitle.setText(title);
        return this;
    }

    public ExpertOrderFailDialog setContentTip(String title) {
        mTvTip.setText(title);
        return this;
    }

    public ExpertOrderFailDialog setSureText(String title) {
        mTvSure.setText(title);
        return this;
    }

    /** 点击确定直接关闭 */
    public void onViewClicked() {
        dismiss();
    }
}
