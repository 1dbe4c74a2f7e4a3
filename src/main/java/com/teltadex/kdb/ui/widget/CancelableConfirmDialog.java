/*
 * A confirm/cancel dialog whose button outcomes are published on RxJava subjects. The constructor
 * prepares the window, sets the layout and binds the views, so the chained setters work right
 * after construction. onConfirm and onCancel each emit the dialog itself and then dismiss it. A
 * PublishSubject does not replay, so subscribers must attach before a button is pressed.
 */
package com.teltadex.kdb.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.utils.DialogCompat;

import io.reactivex.subjects.PublishSubject;

public class CancelableConfirmDialog extends Dialog {
    private PublishSubject<CancelableConfirmDialog> confirmSubject;
    private PublishSubject<CancelableConfirmDialog> cancelSubject;

    TextView txtTitle;

    TextView txtMessage;

    TextView viewConfirm;
    TextView viewCancel;

    public CancelableConfirmDialog(Context context) {
        super(context, R.style.Theme_DefaultDialog);
        confirmSubject = PublishSubject.create();
        cancelSubject = PublishSubject.create();
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_cancelable_confirm);
        // Binding comes after setContentView so the views exist. Every setter below writes to
        // these fields.
        ButterKnife.bind(this);
    }

    public CancelableConfirmDialog setTitle(String title) {
        txtTitle.setText(title);
        return this;
    }

    public CancelableConfirmDialog hideTitle() {
        txtTitle.setVisibility(View.GONE);
        return this;
    }

    public CancelableConfirmDialog setMessage(String message) {
        txtMessage.setText(message);
        return this;
    }

    public CancelableConfirmDialog setConfirmText(String text) {
        viewConfirm.setText(text);
        return this;
    }

    public CancelableConfirmDialog setCancelText(String text) {
        viewCancel.setText(text);
        return this;
    }

    /**
     * The gray color applies only when the flag is true. false leaves the current color as it is.
     */
    public CancelableConfirmDialog setCancelText(String text, boolean isGrayColor) {
        viewCancel.setText(text);
        if (isGrayColor) {
            viewCancel.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_4));
        }
        return this;
    }

    public CancelableConfirmDialog setCanCancel(boolean canCancel) {
        // With false, back press and outside touches no longer close the dialog.
        setCancelable(canCancel);
        return this;
    }

    public PublishSubject<CancelableConfirmDialog> getConfirmSubject() {
        return confirmSubject;
    }

    public PublishSubject<CancelableConfirmDialog> getCancelSubject() {
        return cancelSubject;
    }

    void onConfirm() {
        // Emits before dismissing, so a subscriber that runs synchronously receives the dialog
        // while it is still showing.
        confirmSubject.onNext(this);
        dismiss();
    }


    /**
     * Back press or outside touch goes through Dialog.cancel, not this method, so those closes
     * emit nothing on cancelSubject.
     */
    void onCancel() {
        cancelSubject.onNext(this);
        dismiss();
    }
}
