// Stand-in for the recorder library (com.solvinex.videorecorder) beside RecorderHelper, not served by any registry: debug logging.
package com.solvinex.videorecorder.tools;

import android.util.Log;

public class MLog {

    private static final String TAG = "VideoRecorder";

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
