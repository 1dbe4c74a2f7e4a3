// Stand-in for the recorder library (com.solvinex.videorecorder) beside RecorderHelper, not served by any registry: an audio filter that
// scales the recorded volume.
package com.solvinex.videorecorder.filter.softaudiofilter;

public class SetVolumeAudioFilter {

    private float mVolumeScale = 1.0f;

    public void setVolumeScale(float scale) {
        mVolumeScale = scale;
    }

    public float getVolumeScale() {
        return mVolumeScale;
    }
}
