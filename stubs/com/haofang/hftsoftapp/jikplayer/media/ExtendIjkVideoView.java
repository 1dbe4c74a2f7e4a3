// Stand-in for the ijkplayer views (com.haofang.hftsoftapp.jikplayer), not served by any registry. A player with a close
// button around an IjkVideoView that exists and inflates, with no decoder: a video handed to it is
// never played, and only the close button reports back.
package com.haofang.hftsoftapp.jikplayer.media;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ExtendIjkVideoView extends FrameLayout {

    private final IjkVideoView mVideoView;
    private final TextView mCloseButton;
    private OnVideoFinishListener mOnVideoFinishListener;
    private Uri mUri;
    private String mTitle;

    public ExtendIjkVideoView(Context context) {
        this(context, null);
    }

    public ExtendIjkVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtendIjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        mVideoView = new IjkVideoView(context);
        addView(mVideoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mCloseButton = new TextView(context);
        mCloseButton.setText("\u2715");
        mCloseButton.setTextColor(Color.WHITE);
        mCloseButton.setTextSize(20);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        mCloseButton.setPadding(padding, padding, padding, padding);
        addView(mCloseButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public IjkVideoView getVideoView() {
        return mVideoView;
    }

    public void setOnCloseButtonClickListener(OnClickListener listener) {
        mCloseButton.setOnClickListener(listener);
    }

    public void hideOrShowBtnClose(int visibility) {
        mCloseButton.setVisibility(visibility);
    }

    public void setOnVideoFinishListener(OnVideoFinishListener listener) {
        mOnVideoFinishListener = listener;
    }

    public void setOnConfigurationChanged(Configuration newConfig) {
        requestLayout();
    }

    /**
     * Takes the video and its labels; nothing plays.
     */
    public void setVideo(Uri uri, String address, String renterName, String title, boolean isOwner) {
        mUri = uri;
        mTitle = title;
        mVideoView.setVideoURI(uri);
    }

    public void play(Uri uri, String address, String renterName, String title, boolean isOwner) {
        setVideo(uri, address, renterName, title, isOwner);
        mVideoView.start();
    }

    public void loadVideoThumbnail(Uri uri) {
    }

    public interface OnVideoFinishListener {
        void onVideoFinish();
    }
}
