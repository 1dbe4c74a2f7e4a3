/*
 * A modal tip dialog that shows a notice, content text and an optional tip line, and reports a
 * press of its share-sale button through an RxJava PublishSubject. Every constructor ends in the
 * protected one, which inflates the layout and binds the views through ButterKnife, so the setters
 * work as soon as the object exists. Callers subscribe to getBtnSubject() before show(). click()
 * then emits the dialog to those subscribers and dismisses it, while the two close views only
 * dismiss.
 */
package com.teltadex.kdb.ui.module.united.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltadex.kdb.R;
import com.teltadex.kdb.utils.DialogCompat;

import io.reactivex.subjects.PublishSubject;

public class CardTipsShareSaleDialog extends Dialog {
    /**
     * Hot subject: only subscribers present at the moment of the click receive the dialog, and
     * nothing here completes it, so subscriptions last until the caller disposes them.
     */
    private PublishSubject<CardTipsShareSaleDialog> btnSubject = PublishSubject.create();

    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.tv_make_money_tips)
    TextView mTvMakeMoneyTips;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.igv_close_no_contact)
    ImageView mImgClose;

    /**
     * Both public constructors end here, and the theme is always R.style.Theme_DefaultDialog
     * whatever arguments they pass. ButterKnife.bind must follow setContentView because the
     * binding looks every view up in the window's decor view and throws if one is missing.
     */
    protected CardTipsShareSaleDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, R.style.Theme_DefaultDialog);

        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_card_tips_share_sale);
        ButterKnife.bind(this);
    }

    public CardTipsShareSaleDialog(@NonNull Context context) {
        this(context,0);
    }

    public CardTipsShareSaleDialog(@NonNull Context context, @StyleRes int themeResId) {
        this(context, false, null);
    }

    /**
     * The span indices are fixed, so the notice text must hold at least 13 characters or setSpan
     * throws IndexOutOfBoundsException.
     */
    private void setTextStyle(){
        /*获取TextView要改变的内容*/
        SpannableString spannable=new SpannableString(mTvNotice.getText().toString());
        /* 第13个字符设为橙色 */
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_ff891e)),
                12, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        /* 第13个字符字号设为30dp */
        spannable.setSpan(new AbsoluteSizeSpan(30,true), 12, 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvNotice.setText(spannable);
    }

    @OnClick({R.id.tv_btn_share_sale, R.id.tv_close,R.id.igv_close_no_contact})
    public void click(View view) {
        // Share-sale emits before dismissing, so a subscriber runs while the dialog is still
        // showing; both close views dismiss without emitting.
        switch (view.getId()) {
            case R.id.tv_btn_share_sale:
                btnSubject.onNext(this);
                dismiss();
                break;
            case R.id.tv_close:
                dismiss();
                break;
            case R.id.igv_close_no_contact:
                dismiss();
                break;
        }
    }

    public PublishSubject<CardTipsShareSaleDialog> getBtnSubject() {
        return btnSubject;
    }

    /**
     * The tip line appears only once text is set here, and it stays visible afterwards.
     */
    public void setmTvMakeMoneyTips(String mTvMakeMoneyTips) {
        this.mTvMakeMoneyTips.setText(mTvMakeMoneyTips);
        this.mTvMakeMoneyTips.setVisibility(View.VISIBLE);
    }

    public void setContent(@NonNull String content) {
        mTvContent.setText(content);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden close icon also gives up its space in the layout.
     */
    public void setImgClose(boolean isVisible) {
        mImgClose.setVisibility(isVisible?View.VISIBLE:View.GONE);
    }
}
