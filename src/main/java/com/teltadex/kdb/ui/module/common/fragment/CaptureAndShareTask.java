package com.teltadex.kdb.ui.module.common.fragment;

import com.teltadex.kdb.model.entity.SocialShareMediaEnum;

/**
 * Holds the arguments for one capture-and-share. run() captures mWebCapture at url with the given
 * ratio, and CaptureAndShareObserver handles the result.
 */
class CaptureAndShareTask implements Runnable {
    final WebFragment fragment;
    final String url;
    final String imageRatio;
    final SocialShareMediaEnum socialShareMediaEnum;

    CaptureAndShareTask(WebFragment fragment, String url, String imageRatio, SocialShareMediaEnum socialShareMediaEnum) {
        super();
        this.fragment = fragment;
        this.url = url;
        this.imageRatio = imageRatio;
        this.socialShareMediaEnum = socialShareMediaEnum;
    }

    public void run() {
        // The returned Disposable is never kept, so nothing here can cancel a capture already in
        // flight.
        this.fragment.mImageManager.getBitmapFromWebViewByRatio(this.fragment.mWebCapture, this.url, this.imageRatio).subscribe(new CaptureAndShareObserver(this));
    }
}
