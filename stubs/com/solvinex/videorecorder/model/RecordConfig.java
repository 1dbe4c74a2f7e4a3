// Stand-in for the recorder library (com.solvinex.videorecorder) beside RecorderHelper, not served by any registry: what to record (size,
// orientation, camera direction modes) and where to save it.
package com.solvinex.videorecorder.model;

public class RecordConfig {

    private final Size mTargetVideoSize;
    private final String mSaveVideoPath;
    private final boolean mIsLandscape;
    private int mFrontCameraDirectionMode;
    private int mBackCameraDirectionMode;

    private RecordConfig(int width, int height, String saveVideoPath, boolean isLandscape) {
        mTargetVideoSize = new Size(width, height);
        mSaveVideoPath = saveVideoPath;
        mIsLandscape = isLandscape;
    }

    public static RecordConfig obtain(int width, int height, String saveVideoPath, boolean isLandscape) {
        return new RecordConfig(width, height, saveVideoPath, isLandscape);
    }

    public Size getTargetVideoSize() {
        return mTargetVideoSize;
    }

    public String getSaveVideoPath() {
        return mSaveVideoPath;
    }

    public boolean isLandscape() {
        return mIsLandscape;
    }

    public int getFrontCameraDirectionMode() {
        return mFrontCameraDirectionMode;
    }

    public void setFrontCameraDirectionMode(int frontCameraDirectionMode) {
        mFrontCameraDirectionMode = frontCameraDirectionMode;
    }

    public int getBackCameraDirectionMode() {
        return mBackCameraDirectionMode;
    }

    public void setBackCameraDirectionMode(int backCameraDirectionMode) {
        mBackCameraDirectionMode = backCameraDirectionMode;
    }
}
