// Stand-in for the Umeng share SDK (com.umeng.socialize), not served by any registry. No share service or
// platform app is here: share() answers the callback, on the main thread, with onStart and then
// onCancel for the chosen platform; nothing is shared.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.ShareBoardlistener;

/**
 * Stores the platform, text, media and callbacks but shares nothing: share() posts onStart then
 * onCancel to the main thread, where Umeng's ShareAction opens the chosen platform; with no
 * callback set it does nothing.
 */
public class ShareAction {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private final Activity mActivity;
    private SHARE_MEDIA mPlatform = SHARE_MEDIA.WEIXIN;
    private String mText;
    private BaseMediaObject mMedia;
    private UMShareListener mListener;
    private ShareBoardlistener mBoardListener;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public SHARE_MEDIA getPlatform() {
        return mPlatform;
    }

    public ShareAction withText(String text) {
        mText = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        mMedia = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        mMedia = web;
        return this;
    }

    public ShareAction withMedia(UMMin min) {
        mMedia = min;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        mBoardListener = listener;
        return this;
    }

    public void share() {
        final UMShareListener listener = mListener;
        final SHARE_MEDIA platform = mPlatform;
        if (listener == null) {
            return;
        }
        HANDLER.post(() -> {
            listener.onStart(platform);
            listener.onCancel(platform);
        });
    }
}
