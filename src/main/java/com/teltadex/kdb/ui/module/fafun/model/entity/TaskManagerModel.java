package com.teltadex.kdb.ui.module.fafun.model.entity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

/**
 * A running FaFa task watched by FafaTaskManager. When no progress arrives for the config's outTime
 * seconds, the handler receives a message with what MSG_TASK_TIME_OUT, arg1 the row index and obj
 * the task. Every progress message restarts the timer.
 */
public class TaskManagerModel {

    /**
     * The "what" of the time-out message, as the screens handling it compare.
     */
    public static final int MSG_TASK_TIME_OUT = 24;

    /**
     * Used when there is no config or its outTime is not a positive number.
     */
    private static final long DEFAULT_OUT_TIME_SECONDS = 60;

    private HouseTaskModel taskModel;
    private Integer index;
    private Handler handler;
    private FafaConfig mConfig;

    private final Runnable mTimeOutRunnable = new Runnable() {
        @Override
        public void run() {
            if (handler == null) {
                return;
            }
            Message message = Message.obtain();
            message.what = MSG_TASK_TIME_OUT;
            message.arg1 = index == null ? -1 : index;
            message.obj = taskModel;
            handler.sendMessage(message);
        }
    };

    public HouseTaskModel getTaskModel() {
        return taskModel;
    }

    public void setTaskModel(HouseTaskModel taskModel) {
        this.taskModel = taskModel;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public FafaConfig getmConfig() {
        return mConfig;
    }

    public void setmConfig(FafaConfig mConfig) {
        this.mConfig = mConfig;
    }

    public void startTimer() {
        if (handler == null) {
            return;
        }
        handler.removeCallbacks(mTimeOutRunnable);
        handler.postDelayed(mTimeOutRunnable, getOutTimeSeconds() * 1000);
    }

    public void reStartTimer() {
        cancelTimer();
        startTimer();
    }

    public void cancelTimer() {
        if (handler != null) {
            handler.removeCallbacks(mTimeOutRunnable);
        }
    }

    private long getOutTimeSeconds() {
        if (mConfig != null && !TextUtils.isEmpty(mConfig.getOutTime())) {
            try {
                long seconds = Long.parseLong(mConfig.getOutTime().trim());
                if (seconds > 0) {
                    return seconds;
                }
            } catch (NumberFormatException ignored) {
                // falls back to the default below
            }
        }
        return DEFAULT_OUT_TIME_SECONDS;
    }
}
