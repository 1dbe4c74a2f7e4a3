package com.teltadex.kdb.ui.module.entrust.activity;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.teltadex.kdb.ui.module.entrust.fragment.CancelOrderBottomFragment;
import com.teltadex.kdb.ui.module.entrust.model.PushLogDialogModel;
import com.teltadex.kdb.ui.widget.ConfirmAndCancelDialog;

/**
 * The cancel flow shared by the two order detail screens: the server's prompt (if any) is
 * confirmed, then the reasons sheet collects the reason tags and remark.
 */
final class CancelEntrustHelper {

    interface OnCancelConfirmed {
        void onCancel(String tags, String reason);
    }

    private CancelEntrustHelper() {
    }

    /**
     * caseType picks the reasons: 3 and 4 are customer entrusts, others house entrusts.
     */
    static void showCancel(FragmentActivity activity, PushLogDialogModel model, int caseType, OnCancelConfirmed callback) {
        if (model != null && !TextUtils.isEmpty(model.getContent())) {
            ConfirmAndCancelDialog dialog = new ConfirmAndCancelDialog(activity)
                    .setTitle(TextUtils.isEmpty(model.getTitle()) ? "温馨提示" : model.getTitle())
                    .setSubTitle(model.getContent())
                    .setCancelText("暂不取消")
                    .setConfirmText("继续取消");
            dialog.show();
            dialog.getClickSubject().subscribe(o -> showReasons(activity, caseType, callback));
        } else {
            showReasons(activity, caseType, callback);
        }
    }

    private static void showReasons(FragmentActivity activity, int caseType, OnCancelConfirmed callback) {
        CancelOrderBottomFragment fragment = CancelOrderBottomFragment.newInstance(caseType);
        fragment.setOnCancelListener(() -> {
            callback.onCancel(fragment.getTags(), fragment.getReason());
            fragment.dismiss();
        });
        fragment.show(activity.getSupportFragmentManager(), CancelOrderBottomFragment.class.getSimpleName());
    }
}
