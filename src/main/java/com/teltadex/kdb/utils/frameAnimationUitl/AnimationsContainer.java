package com.teltadex.kdb.utils.frameAnimationUitl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

/**
 * Frame-by-frame animations of drawable resources that decode one frame at a time (reusing the
 * previous bitmap), instead of loading a whole AnimationDrawable into memory.
 */
public class AnimationsContainer {

    private final int[] mFrames;
    private final int mFps;

    /**
     * @param frames drawable resource ids of the frames, in order
     * @param fps    frames per second
     */
    public AnimationsContainer(int[] frames, int fps) {
        mFrames = frames == null ? new int[0] : frames;
        mFps = fps <= 0 ? 1 : fps;
    }

    /**
     * An animation of the frames into the view; call start to run it.
     */
    public FramesSequenceAnimation createAnimation(ImageView imageView) {
        return new FramesSequenceAnimation(imageView, mFrames, mFps);
    }

    /**
     * Plays the frames in a loop until stop.
     */
    public static class FramesSequenceAnimation {
        private final int[] mFrames;
        private final int mDelayMillis;
        private final SoftReference<ImageView> mSoftReferenceImageView;
        private final Handler mHandler = new Handler(Looper.getMainLooper());
        private int mIndex = -1;
        private boolean mShouldRun;
        private boolean mIsRunning;
        private Bitmap mBitmap;
        private final BitmapFactory.Options mBitmapOptions = new BitmapFactory.Options();
        private OnAnimationStoppedListener mOnAnimationStoppedListener;

        public FramesSequenceAnimation(ImageView imageView, int[] frames, int fps) {
            mFrames = frames;
            mDelayMillis = 1000 / fps;
            mSoftReferenceImageView = new SoftReference<>(imageView);
            if (frames.length > 0) {
                imageView.setImageResource(frames[0]);
            }
            mBitmapOptions.inMutable = true;
        }

        public void setOnAnimStopListener(OnAnimationStoppedListener listener) {
            mOnAnimationStoppedListener = listener;
        }

        public synchronized void start() {
            mShouldRun = true;
            if (mIsRunning || mFrames.length == 0) {
                return;
            }
            mIsRunning = true;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    ImageView imageView = mSoftReferenceImageView.get();
                    if (!mShouldRun || imageView == null) {
                        mIsRunning = false;
                        if (mOnAnimationStoppedListener != null) {
                            mOnAnimationStoppedListener.onAnimationStopped();
                        }
                        return;
                    }
                    mIndex = (mIndex + 1) % mFrames.length;
                    showFrame(imageView, mFrames[mIndex]);
                    mHandler.postDelayed(this, mDelayMillis);
                }
            });
        }

        /**
         * Stops after the current frame; safe to call more than once.
         */
        public synchronized void stop() {
            mShouldRun = false;
        }

        public boolean isRunning() {
            return mIsRunning;
        }

        private void showFrame(ImageView imageView, int resId) {
            if (mBitmap != null && !mBitmap.isRecycled()) {
                mBitmapOptions.inBitmap = mBitmap;
            }
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeResource(imageView.getResources(), resId, mBitmapOptions);
            } catch (IllegalArgumentException e) {
                // the frame does not fit the reused bitmap: decode a fresh one
                mBitmapOptions.inBitmap = null;
                bitmap = BitmapFactory.decodeResource(imageView.getResources(), resId, mBitmapOptions);
            }
            if (bitmap != null) {
                mBitmap = bitmap;
                imageView.setImageBitmap(bitmap);
            } else {
                imageView.setImageResource(resId);
            }
        }
    }

    public interface OnAnimationStoppedListener {
        void onAnimationStopped();
    }
}
