// Stand-in for the PLDroid player (com.pili.pldroid), not served by any registry. A player view that
// exists and inflates, with no decoder: a video set on it is never prepared, so it reports no
// playback (isPlaying() is false and the prepared listener is not called).
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnPreparedListener;

public class PLVideoTextureView extends FrameLayout {

    private String mVideoPath;
    private AVOptions mOptions;
    private boolean mLooping;
    private View mMediaController;
    private View mCoverView;
    private View mBufferingIndicator;
    private PLOnPreparedListener mOnPreparedListener;

    public PLVideoTextureView(Context context) {
        this(context, null);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAVOptions(AVOptions options) {
        mOptions = options;
    }

    public void setVideoPath(String path) {
        mVideoPath = path;
    }

    public String getVideoPath() {
        return mVideoPath;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    /**
     * The controller is kept; nothing plays, so it is never shown.
     */
    public void setMediaController(View mediaController) {
        mMediaController = mediaController;
    }

    /**
     * The cover stays as it is, since no first frame is ever drawn.
     */
    public void setCoverView(View coverView) {
        mCoverView = coverView;
    }

    public void setBufferingIndicator(View bufferingIndicator) {
        mBufferingIndicator = bufferingIndicator;
        if (bufferingIndicator != null) {
            bufferingIndicator.setVisibility(View.GONE);
        }
    }

    public void setOnPreparedListener(PLOnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void start() {
    }

    public void pause() {
    }

    public boolean isPlaying() {
        return false;
    }

    public void stopPlayback() {
        mVideoPath = null;
    }
}
