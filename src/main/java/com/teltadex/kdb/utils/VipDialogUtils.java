/*
 * Shows dialogs on one FragmentActivity. The showRealNameDialog overloads build a
 * WhetherAuthenticationDialog with a title, text and drawable, while showProgressBar and
 * dismissProgressBar manage one reusable DefaultProgressDialog. The two- and four-argument text
 * forms fill in default button labels and the default drawable, then call the five-argument form.
 * The three-argument form with only a drawable is built separately and sets no button texts and no
 * dismiss listener.
 */
package com.teltadex.kdb.utils;

import android.arch.lifecycle.Lifecycle;
import android.support.v4.app.FragmentActivity;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.ui.module.member.widget.SysCommonTipsDialog.WhetherAuthenticationDialog;
import com.teltadex.kdb.ui.widget.DefaultProgressDialog;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle2.LifecycleProvider;

/**
 * 1.用户未实名认证弹窗
 * 2.进度弹框
 */
public class VipDialogUtils {

    private DefaultProgressDialog mDefaultProgressDialog;
    private LifecycleProvider<Lifecycle.Event> provider;
    private FragmentActivity mFragmentActivity;
    private CommonRepository mCommonRepository;
    /**
     * Read when a dialog from the five-argument showRealNameDialog closes, so a callback set after
     * show still takes effect.
     */
    private OnDialogDismiss onDialogDismiss;

    public void setOnDialogDismiss(OnDialogDismiss onDialogDismiss) {
        this.onDialogDismiss = onDialogDismiss;
    }

    public VipDialogUtils(FragmentActivity fragmentActivity, CommonRepository commonRepository) {
        mFragmentActivity = fragmentActivity;
        mCommonRepository = commonRepository;
        provider = AndroidLifecycle.createLifecycleProvider(fragmentActivity);
    }

    public void showRealNameDialog(final String head, final String conent) {
        showRealNameDialog(head, conent, "前往认证", "暂不认证");
    }

    public void showRealNameDialog(final String head, final String conent, String sureBtn, String cancleBtn) {
        showRealNameDialog(head, conent, sureBtn, cancleBtn, R.drawable.bg_autonym);
    }

    public void showRealNameDialog(final String head, final String conent, String sureBtn, String cancleBtn, int drawable) {
        WhetherAuthenticationDialog whetherAuthenticationDialog = new WhetherAuthenticationDialog(mFragmentActivity);
        whetherAuthenticationDialog.setVerfifyContent(head, conent);
        whetherAuthenticationDialog.displayImageFresco(drawable);
        whetherAuthenticationDialog.setSureBtnText(sureBtn)
                .setCancleBtnText(cancleBtn);
        whetherAuthenticationDialog.show();
        // Each call creates a new dialog. The listener checks onDialogDismiss when the dialog
        // closes, not when it is shown.
        whetherAuthenticationDialog.setOnDismissListener(dialog -> {
            if (onDialogDismiss != null) {
                onDialogDismiss.onDismiss();
            }
        });
    }

    public void showRealNameDialog(final String head, final String conent, int drawable) {
        WhetherAuthenticationDialog whetherAuthenticationDialog = new WhetherAuthenticationDialog(mFragmentActivity);
        whetherAuthenticationDialog.setVerfifyContent(head, conent);
        whetherAuthenticationDialog.displayImageFresco(drawable);
        whetherAuthenticationDialog.show();
    }

    public void showProgressBar(CharSequence charSequence, boolean isCancel) {
        // The dialog is created once, with the first call's text and cancel flag; later calls
        // reuse it and ignore new charSequence and isCancel values.
        if (mDefaultProgressDialog == null) {
            mDefaultProgressDialog = new DefaultProgressDialog(mFragmentActivity, charSequence, isCancel);
            if (!mDefaultProgressDialog.isShowing()) {
                mDefaultProgressDialog.show();
            }
        } else {
            if (!mDefaultProgressDialog.isShowing()) {
                mDefaultProgressDialog.show();
            }
        }
    }

    public void dismissProgressBar() {
        // Does nothing if the dialog was never created or is hidden. The instance is kept for
        // reuse by the next showProgressBar.
        if (mDefaultProgressDialog != null && mDefaultProgressDialog.isShowing()) {
            mDefaultProgressDialog.dismiss();
        }
    }
}
