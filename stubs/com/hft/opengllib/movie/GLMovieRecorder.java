// Stand-in for the OpenGL template renderer (com.hft.opengllib), not served by any registry. The encoder: there is no
// OpenGL renderer or video encoder here, so startRecord writes no file and reports, on the main
// thread, that recording failed.
package com.hft.opengllib.movie;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hft.opengllib.model.AnimateDataModel;

public class GLMovieRecorder {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String mOutputPath;
    private boolean mDestroyed;

    public GLMovieRecorder(Context context) {
    }

    public void configOutput(int width, int height, int bitRate, int frameRate, int iFrameInterval,
                             String outputPath, AnimateDataModel dataModel) {
        mOutputPath = outputPath;
    }

    public void startRecord(final OnRecordListener listener) {
        if (listener == null) {
            return;
        }
        mHandler.post(() -> {
            if (!mDestroyed) {
                listener.onRecordFinish(false);
            }
        });
    }

    public void destroy() {
        mDestroyed = true;
        mHandler.removeCallbacksAndMessages(null);
    }

    public interface OnRecordListener {
        void onRecordProgress(int progress, int max);

        void onRecordFinish(boolean success);
    }
}
