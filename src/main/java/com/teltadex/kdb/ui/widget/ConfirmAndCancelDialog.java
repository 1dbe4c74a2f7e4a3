/*
 * A two-button dialog for confirming or cancelling, with a title and a subtitle. Setters return
 * the dialog so it can be configured in one chain before show(). Through the binding, the two
 * buttons call onConfirm and onCancel; each emits the dialog on its own subject and then dismisses
 * it.
 */
package com.teltadex.kdb.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.utils.DialogCompat;

import io.reactivex.subjects.PublishSubject;

/**
 * 选择 取消or确定 提交的对话框
 */
public class ConfirmAndCancelDialog extends Dialog {

    TextView txtTitle;
    TextView txtSubTitle;
    Button btnCancel;
    Button btnConfirm;

    /**
     * Both subjects are typed Object but receive the dialog itself. As PublishSubjects they
     * deliver only to subscribers present at the time of the tap.
     */
    private PublishSubject<Object> mOnClickSubject = PublishSubject.create();
    private PublishSubject<Object> mOnCancelSubject = PublishSubject.create();

    public ConfirmAndCancelDialog(Context context) {
        super(context, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_confirm_and_cancel);
        ButterKnife.bind(this);
    }

    public ConfirmAndCancelDialog setSubTitle(String subTitle) {
        txtSubTitle.setText(subTitle);
        return this;
    }

    public ConfirmAndCancelDialog setConfirmText(String confirmStr) {
        btnConfirm.setText(confirmStr);
        return this;
    }

    public ConfirmAndCancelDialog hideConfim() {
        btnConfirm.setVisibility(View.GONE);
        return this;
    }

    public ConfirmAndCancelDialog setCancelText(String cancelText) {
        btnCancel.setText(cancelText);
        return this;
    }

    /**
     * Wraps Dialog.setCancelable so it fits in a chain; false stops the back key from cancelling
     * the dialog.
     */
    public ConfirmAndCancelDialog setCanCancelable(boolean canCanelable) {
        setCancelable(canCanelable);
        return this;
    }

    /**
     * When ifInValidate is false the current text colour is kept and only the text changes.
     */
    public ConfirmAndCancelDialog setCancelText(String cancelText, boolean ifInValidate) {
        if (ifInValidate) {
            btnCancel.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_4));
        }
        btnCancel.setText(cancelText);
        return this;
    }

    public ConfirmAndCancelDialog setCancelText(String cancelText, int color) {
        btnCancel.setTextColor(color);
        btnCancel.setText(cancelText);
        return this;
    }

    public ConfirmAndCancelDialog setTitle(String title) {
        return setTitle(title, false);
    }

    /**
     * Bold is only ever switched on here, so a later call with false keeps an earlier bold title.
     * The title is made visible on each call, which undoes hideTitle().
     */
    public ConfirmAndCancelDialog setTitle(String title, boolean ifBold) {
        if (ifBold) {
            txtTitle.getPaint().setFakeBoldText(true);
        }
        txtTitle.setVisibility(View.VISIBLE);
        txtTitle.setText(title);
        return this;
    }

    public ConfirmAndCancelDialog hideTitle() {
        txtTitle.setVisibility(View.GONE);
        return this;
    }

    public PublishSubject<Object> getClickSubject() {
        return mOnClickSubject;
    }

    public PublishSubject<Object> getCancelClickSubject() {
        return mOnCancelSubject;
    }

    /**
     * The subscriber runs before dismiss(), so it sees the dialog still showing.
     */
    public void onConfirm() {
        if (mOnClickSubject != null) {
            mOnClickSubject.onNext(ConfirmAndCancelDialog.this);
        }
        dismiss();
    }

    public void onCancel() {
        if (mOnCancelSubject != null) {
            mOnCancelSubject.onNext(ConfirmAndCancelDialog.this);
        }
        dismiss();
    }
}
