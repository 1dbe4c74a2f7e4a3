/*
 * A bottom sheet that offers two ways to verify, by message or by face. The constructor stretches
 * the window to full size, pins it to the bottom, inflates the layout and binds it, so the
 * generated binding routes the two buttons to messageClick and faceClick. Each handler calls the
 * matching listener method and then dismisses the sheet.
 */
package com.teltadex.kdb.ui.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.view.Gravity;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.teltadex.kdb.R;

public class ConfirmVerifyDialog extends BottomSheetDialog {
    private DialogOnClickListener dialogOnClickListener;

    public ConfirmVerifyDialog(@NonNull Context context) {
        super(context);

        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            getWindow().setGravity(Gravity.BOTTOM);
        }
        setContentView(R.layout.dialog_confirm_verify);
        ButterKnife.bind(this);
    }

    public void setDialogOnClickListener(DialogOnClickListener dialogOnClickListener) {
        this.dialogOnClickListener = dialogOnClickListener;
    }

    void messageClick() {
        // With no listener registered, a tap does nothing and the sheet stays open, so set the
        // listener before showing.
        if (null != dialogOnClickListener) {
            dialogOnClickListener.onMessageVerifyListener();
            dismiss();
        }
    }

    void faceClick() {
        if (null != dialogOnClickListener) {
            dialogOnClickListener.onFaceVerifyListener();
            dismiss();
        }
    }

    public interface DialogOnClickListener {
        void onMessageVerifyListener();

        void onFaceVerifyListener();
    }
}
