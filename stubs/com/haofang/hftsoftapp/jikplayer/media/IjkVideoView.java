// Stand-in for the ijkplayer views (com.haofang.hftsoftapp.jikplayer), not served by any registry. A player view that
// exists and inflates, with no decoder: a video set on it is never prepared, so it reports no
// playback (isPlaying() is false and no prepare or completion callback comes).
package com.haofang.hftsoftapp.jikplayer.media;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class IjkVideoView extends FrameLayout {

    private Uri mUri;
    private OnPrepareFinish mOnPrepareFinish;
    private float mLeftVolume = 1f;
    private float mRightVolume = 1f;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoURI(Uri uri) {
        mUri = uri;
    }

    public void setVideoPath(String path) {
        mUri = path == null ? null : Uri.parse(path);
    }

    public Uri getVideoUri() {
        return mUri;
    }

    public void setOnPrepareFinish(OnPrepareFinish onPrepareFinish) {
        mOnPrepareFinish = onPrepareFinish;
    }

    public void start() {
    }

    public void pause() {
    }

    public void seekTo(int msec) {
    }

    public boolean isPlaying() {
        return false;
    }

    public int getDuration() {
        return 0;
    }

    public int getCurrentPosition() {
        return 0;
    }

    public void setVolume(float leftVolume, float rightVolume) {
        mLeftVolume = leftVolume;
        mRightVolume = rightVolume;
    }

    public void stopPlayback() {
        mUri = null;
    }

    public void stopBackgroundPlay() {
    }

    public interface OnPrepareFinish {
        void onPrepare();

        void onComplete();
    }
}
