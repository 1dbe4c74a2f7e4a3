/*
 * Reports the outcome of a share with a short toast on the fragment's context, using a separate
 * message for success, failure and cancel; the start callback shows nothing.
 */
package com.teltadex.kdb.ui.module.common.fragment;

import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareToastListener implements UMShareListener {
    final WebFragment fragment;

    ShareToastListener(WebFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public void onResult(SHARE_MEDIA share_media) {
        Toast.makeText(this.fragment.getContext(), "分享成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * Only the toast is shown; the Throwable is neither logged nor rethrown.
     */
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        Toast.makeText(this.fragment.getContext(), "分享失败", Toast.LENGTH_SHORT).show();
    }

    public void onCancel(SHARE_MEDIA share_media) {
        Toast.makeText(this.fragment.getContext(), "分享取消", Toast.LENGTH_SHORT).show();
    }

    public void onStart(SHARE_MEDIA share_media) {
    }
}
