// Stand-in for the recorder library (com.solvinex.videorecorder) beside RecorderHelper, not served by any registry: told when the recorded
// video's size changes.
package com.solvinex.videorecorder.core.listener;

public interface IVideoChange {
    void onVideoSizeChanged(int width, int height);
}
