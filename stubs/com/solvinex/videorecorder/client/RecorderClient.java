// Stand-in for the recorder library (com.solvinex.videorecorder) beside RecorderHelper, not served by any registry. Camera and encoder: no
// camera or video encoder is here, so prepare() fails and the client records nothing; the other
// calls do nothing and getFilePath() answers null.
package com.solvinex.videorecorder.client;

import android.content.Context;
import android.graphics.SurfaceTexture;

import com.solvinex.videorecorder.core.listener.IVideoChange;
import com.solvinex.videorecorder.filter.image.DrawMultiImageFilter;
import com.solvinex.videorecorder.filter.softaudiofilter.SetVolumeAudioFilter;
import com.solvinex.videorecorder.model.RecordConfig;
import com.solvinex.videorecorder.model.Size;

public class RecorderClient {

    private RecordConfig mConfig;
    private IVideoChange mVideoChangeListener;
    private SetVolumeAudioFilter mSoftAudioFilter;
    private DrawMultiImageFilter mHardVideoFilter;

    /**
     * Opens the camera and encoders; answers false, as there are none.
     */
    public boolean prepare(Context context, RecordConfig config) {
        mConfig = config;
        return false;
    }

    public Size getVideoSize() {
        return mConfig != null ? mConfig.getTargetVideoSize() : new Size(0, 0);
    }

    public void startPreview(SurfaceTexture surfaceTexture, int visualWidth, int visualHeight) {
    }

    public void updatePreview(int visualWidth, int visualHeight) {
    }

    public void stopPreview(boolean releaseTexture) {
    }

    public void startRecording() {
    }

    public void stopRecording() {
    }

    /**
     * Path of the last recorded segment; null, as nothing is recorded.
     */
    public String getFilePath() {
        return null;
    }

    public boolean swapCamera() {
        return false;
    }

    public boolean toggleFlashLight() {
        return false;
    }

    public void setVideoChangeListener(IVideoChange listener) {
        mVideoChangeListener = listener;
    }

    public void setSoftAudioFilter(SetVolumeAudioFilter filter) {
        mSoftAudioFilter = filter;
    }

    public void setHardVideoFilter(DrawMultiImageFilter filter) {
        mHardVideoFilter = filter;
    }

    public void destroy() {
        mVideoChangeListener = null;
        mSoftAudioFilter = null;
        mHardVideoFilter = null;
    }
}
