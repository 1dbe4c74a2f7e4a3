/*
 * Dialog using the app's default dialog theme that can show a loading overlay. The overlay is
 * created lazily on the first showProgressBar call and then reused, and dismissing the dialog also
 * hides it.
 */
package com.teltadex.kdb.ui.widget;

import android.app.Dialog;
import android.content.Context;

import com.teltadex.kdb.R;

public class BaseDialog extends Dialog {

    private DefaultProgressDialog mDefaultProgressDialog;

    public BaseDialog(Context context) {
        super(context, R.style.Theme_DefaultDialog);
    }

    /**
     * The message and the cancelable flag only take effect when the overlay is first created.
     * Later calls just re-show the existing instance, whatever arguments they pass.
     */
    public void showProgressBar(CharSequence msg, boolean cancelable) {
        if (null == mDefaultProgressDialog) {
            mDefaultProgressDialog = new DefaultProgressDialog(getContext(), msg, cancelable);
            if (!mDefaultProgressDialog.isShowing()) {
                mDefaultProgressDialog.show();
            }
        } else {
            if (!mDefaultProgressDialog.isShowing()) {
                mDefaultProgressDialog.show();
            }
        }
    }

    /**
     * Same lazy create-or-reuse path, with a fixed default message and cancelable set to true.
     */
    public void showProgressBar() {
        if (null == mDefaultProgressDialog) {
            mDefaultProgressDialog = new DefaultProgressDialog(getContext(), "加载中...", true);
            if (!mDefaultProgressDialog.isShowing()) {
                mDefaultProgressDialog.show();
            }
        } else {
            if (!mDefaultProgressDialog.isShowing()) {
                mDefaultProgressDialog.show();
            }
        }
    }

    /**
     * Safe to call before any overlay exists, since a null overlay is skipped.
     */
    public void dismissProgressBar() {
        if (null != mDefaultProgressDialog && mDefaultProgressDialog.isShowing()) {
            mDefaultProgressDialog.dismiss();
        }
    }

    /**
     * Hides the overlay too, so it is not left showing after its owner closes.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        dismissProgressBar();
    }
}
