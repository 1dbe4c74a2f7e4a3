// Stand-in for the recorder library (com.solvinex.videorecorder) beside RecorderHelper, not served by any registry: runs a task again and
// again at a fixed delay on a looper until cleared.
package com.solvinex.videorecorder.tools;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class TimeHandler extends Handler {

    private final Runnable mTask;
    private int mDelay;

    public TimeHandler(Looper looper, Runnable task) {
        super(looper);
        mTask = task;
    }

    /**
     * Runs the task after the delay (ms), then again every delay, until clearMsg().
     */
    public void sendLoopMsg(int what, int delayMillis) {
        mDelay = delayMillis;
        removeMessages(what);
        sendEmptyMessageDelayed(what, delayMillis);
    }

    public void clearMsg() {
        removeCallbacksAndMessages(null);
    }

    @Override
    public void handleMessage(Message msg) {
        if (mTask != null) {
            mTask.run();
        }
        if (hasMessages(msg.what)) {
            return;
        }
        sendEmptyMessageDelayed(msg.what, mDelay);
    }
}
