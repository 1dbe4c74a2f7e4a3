/*
 * A tip dialog with a title, a notice, an optional tip line and a close icon, offering two actions
 * reported through separate PublishSubjects. The share-sale button emits on btnSubject and the
 * tv_close button on btnLeftSubject, and each then dismisses. The close icon dismisses without
 * emitting anything. All public constructors reach the protected one, which inflates
 * dialog_no_card_share_sale and binds the views. The setters may therefore be called before
 * show(), and subscriptions must be in place before a press.
 */
package com.teltadex.kdb.ui.module.united.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltadex.kdb.R;
import com.teltadex.kdb.utils.DialogCompat;

import io.reactivex.subjects.PublishSubject;

public class NoCardShareSaleDialog extends Dialog {
    private PublishSubject<NoCardShareSaleDialog> btnSubject = PublishSubject.create();
    /**
     * A second subject for the left button, so subscribers attach to each subject they care about.
     */
    private PublishSubject<NoCardShareSaleDialog> btnLeftSubject = PublishSubject.create();


    @BindView(R.id.tv_make_money_tips)
    TextView mTvMakeMoneyTips;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.igv_close_no_contact)
    ImageView mImgClose;

    /**
     * The theme is R.style.Theme_DefaultDialog whatever the arguments. Views are bound only after
     * setContentView so the lookups find them.
     */
    protected NoCardShareSaleDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, R.style.Theme_DefaultDialog);

        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_no_card_share_sale);
        ButterKnife.bind(this);

    }

    public NoCardShareSaleDialog(@NonNull Context context) {
        this(context,0);
    }

    public NoCardShareSaleDialog(@NonNull Context context, @StyleRes int themeResId) {
        this(context, false, null);
    }

    @OnClick({R.id.tv_btn_share_sale, R.id.tv_close,R.id.igv_close_no_contact})
    public void click(View view) {
        // Each emitting branch calls onNext before dismiss(), so subscribers run while the dialog
        // is still showing.
        switch (view.getId()) {
            case R.id.igv_close_no_contact:
                dismiss();
                break;
            case R.id.tv_close:
                btnLeftSubject.onNext(this);
                dismiss();
                break;
            case R.id.tv_btn_share_sale:
                btnSubject.onNext(this);
                dismiss();
                break;
        }
    }

    public PublishSubject<NoCardShareSaleDialog> getBtnSubject() {
        return btnSubject;
    }

    public PublishSubject<NoCardShareSaleDialog> getBtnLeftSubject() {
        return btnLeftSubject;
    }

    /**
     * Setting text also shows the line; setmTvMakeMoneyTipsVisibile can hide it again.
     */
    public void setmTvMakeMoneyTips(@NonNull String text) {
        mTvMakeMoneyTips.setText(text);
        this.mTvMakeMoneyTips.setVisibility(View.VISIBLE);
    }

    /**
     * GONE takes the line out of the layout, whereas INVISIBLE would keep its space.
     */
    public void setmTvMakeMoneyTipsVisibile(boolean isVisible) {
        this.mTvMakeMoneyTips.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setNoticeText(@NonNull String text) {
        mTvNotice.setText(text);
    }

    public void setTitleText(@NonNull String text) {
        mTvTitle.setText(text);
    }

    public void setImgClose(boolean isVisible) {
        mImgClose.setVisibility(isVisible?View.VISIBLE:View.GONE);
    }
}
