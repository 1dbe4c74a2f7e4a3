package com.teltadex.kdb.ui.module.video.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.hft.opengllib.OnPreviewListener;
import com.hft.opengllib.model.AnimateDataModel;
import com.hft.opengllib.model.TextModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Preview surface of a video template, kept at the 9:16 shape of the made video. The template's
 * background track is the clock of the preview: its length is the video length, and playing,
 * pausing and seeking act on it. Progress, preparation, completion and captured frames are
 * reported to the OnPreviewListener, possibly off the main thread.
 */
public class AspectSizeSurfaceView extends GLSurfaceView {

    private static final float ASPECT = 9f / 16f;
    private static final long PROGRESS_INTERVAL = 50;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private OnPreviewListener mPreviewListener;
    private AnimateDataModel mDataModel;
    private MediaPlayer mPlayer;
    private boolean isInit;
    private boolean isPause = true;
    private boolean isSeek;
    private int mTotalDuration;
    private volatile boolean isCapturePending;

    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            if (mPlayer == null || isPause) {
                return;
            }
            if (!isSeek && mPreviewListener != null) {
                mPreviewListener.onProgressChange(mPlayer.getCurrentPosition());
            }
            requestRender();
            mMainHandler.postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    public AspectSizeSurfaceView(Context context) {
        this(context, null);
    }

    public AspectSizeSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEGLContextClientVersion(2);
        setRenderer(new PreviewRenderer());
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (width == 0 || height == 0) {
            return;
        }
        // Fits the largest 9:16 box into the space given.
        if (width > height * ASPECT) {
            width = (int) (height * ASPECT);
        } else {
            height = (int) (width / ASPECT);
        }
        setMeasuredDimension(width, height);
    }

    public void setProgressHandler(OnPreviewListener listener) {
        this.mPreviewListener = listener;
    }

    public void setTemplate(AnimateDataModel dataModel) {
        this.mDataModel = dataModel;
    }

    /**
     * Prepares the template's track. onPrepared follows once its length is known; a template
     * without a playable track is prepared with a length of 0.
     */
    public void init(Context context) {
        releasePlayer();
        isInit = false;
        isPause = true;
        mTotalDuration = 0;
        String bg = mDataModel == null ? null : mDataModel.getBg();
        if (TextUtils.isEmpty(bg)) {
            onPlayerPrepared();
            return;
        }
        MediaPlayer player = new MediaPlayer();
        mPlayer = player;
        player.setOnPreparedListener(mp -> {
            mTotalDuration = mp.getDuration();
            onPlayerPrepared();
        });
        player.setOnCompletionListener(mp -> {
            isPause = true;
            mMainHandler.removeCallbacks(mProgressTask);
            if (mPreviewListener != null) {
                mPreviewListener.onProgressChange(mTotalDuration);
                mPreviewListener.onComplete();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            releasePlayer();
            onPlayerPrepared();
            return true;
        });
        try {
            player.setDataSource(bg);
            player.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException | SecurityException e) {
            releasePlayer();
            onPlayerPrepared();
        }
    }

    private void onPlayerPrepared() {
        isInit = true;
        requestRender();
        if (mPreviewListener != null) {
            mPreviewListener.onPrepared();
        }
    }

    public boolean isInit() {
        return isInit;
    }

    public boolean isPause() {
        return isPause;
    }

    public int getTotalDuration() {
        return mTotalDuration;
    }

    public void play() {
        if (!isInit) {
            return;
        }
        isPause = false;
        if (mPlayer != null) {
            // A finished track starts again from the beginning.
            if (mPlayer.getCurrentPosition() >= mTotalDuration) {
                mPlayer.seekTo(0);
            }
            mPlayer.start();
        }
        mMainHandler.removeCallbacks(mProgressTask);
        mMainHandler.post(mProgressTask);
    }

    public void pause() {
        isPause = true;
        mMainHandler.removeCallbacks(mProgressTask);
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
    }

    /**
     * While seeking, progress is not reported, so a dragged seek bar is not pulled back.
     */
    public void setSeek(boolean seek) {
        this.isSeek = seek;
    }

    public void seekTo(int time) {
        if (mPlayer != null && isInit) {
            mPlayer.seekTo(Math.max(0, Math.min(time, mTotalDuration)));
        }
        requestRender();
    }

    /**
     * Another template: the new data is prepared from its start.
     */
    public void resetData(AnimateDataModel dataModel) {
        pause();
        setTemplate(dataModel);
        init(getContext());
    }

    /**
     * The same template with other pictures.
     */
    public void changeBitmap(AnimateDataModel dataModel) {
        this.mDataModel = dataModel;
        requestRender();
    }

    /**
     * A text of the template was edited; the shown frame is drawn again.
     */
    public void changeText(TextModel textModel) {
        requestRender();
    }

    /**
     * Captures the frame of the given time into a PNG in the cache folder and reports its path
     * through onRecieveBitmap.
     */
    public void getFrameByTime(long time) {
        if (mPlayer != null && isInit) {
            // The frame is read once the track has reached the time.
            mPlayer.setOnSeekCompleteListener(mp -> {
                mp.setOnSeekCompleteListener(null);
                isCapturePending = true;
                requestRender();
            });
        } else {
            isCapturePending = true;
        }
        seekTo((int) time);
    }

    private String captureFrame() {
        int width = getWidth();
        int height = getHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        ByteBuffer buffer = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
        buffer.rewind();
        Bitmap flipped = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        flipped.copyPixelsFromBuffer(buffer);
        // GL rows start at the bottom, bitmaps at the top.
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.preScale(1f, -1f);
        Bitmap bitmap = Bitmap.createBitmap(flipped, 0, 0, width, height, matrix, false);
        flipped.recycle();
        File file = new File(getContext().getCacheDir(), "video_template_frame_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return null;
        } finally {
            bitmap.recycle();
        }
        return file.getAbsolutePath();
    }

    private void releasePlayer() {
        mMainHandler.removeCallbacks(mProgressTask);
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        releasePlayer();
        isInit = false;
        isPause = true;
        super.onDetachedFromWindow();
    }

    /**
     * Keeps the surface cleared; the animated frames come from the template renderer.
     */
    private class PreviewRenderer implements Renderer {
        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            GLES20.glClearColor(0f, 0f, 0f, 1f);
        }

        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {
            GLES20.glViewport(0, 0, width, height);
        }

        @Override
        public void onDrawFrame(GL10 gl) {
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            if (isCapturePending) {
                isCapturePending = false;
                String path = captureFrame();
                if (mPreviewListener != null) {
                    mPreviewListener.onRecieveBitmap(path);
                }
            }
        }
    }
}
