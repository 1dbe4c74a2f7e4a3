/*
 * Tracks active task models by task id, each running its own timer with the shared Handler and
 * config. addTask ignores a task whose id is already present. Removing a task by id also cancels
 * its timer and drops that task's dialog from the FafaDialogManager singleton, which keeps tasks
 * and dialogs in step. clear cancels every timer but leaves dialogs alone.
 */
package com.teltadex.kdb.ui.module.fafun.widget;

import android.os.Handler;

import com.teltadex.kdb.ui.module.fafun.model.entity.FafaConfig;
import com.teltadex.kdb.ui.module.fafun.model.entity.HouseTaskModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.TaskManagerModel;

import java.util.ArrayList;
import java.util.List;

public class FafaTaskManager {

    public void setmChangedListener(OnQueueChangedListener mChangedListener) {
        this.mChangedListener = mChangedListener;
    }

    private OnQueueChangedListener mChangedListener;

    /**
     * Only tasks added after this call get the new handler; tasks already queued keep theirs.
     */
    public void setmHandler(Handler mHandler) {
        this.mHandler = mHandler;
    }

    private Handler mHandler;

    private List<TaskManagerModel> mTaskQueue = new ArrayList<>();

    private FafaConfig mConfig;

    public FafaTaskManager(Handler mHandler, FafaConfig mConfig) {
        this.mHandler = mHandler;
        this.mConfig = mConfig;
    }

    public void addTask(TaskManagerModel managerModel) {
        // A duplicate id is dropped without touching the new model, so its timer is never started.
        TaskManagerModel oldModel = getTaskById(managerModel.getTaskModel().getTaskId());

        if (oldModel == null) {
            // The handler and config are set before startTimer so the timer has them when it
            // starts.
            managerModel.setHandler(mHandler);
            managerModel.setmConfig(mConfig);
            managerModel.startTimer();
            mTaskQueue.add(managerModel);
        }
    }

    public void changeTask(String id, HouseTaskModel houseTaskModel) {
        // A task with this id must already be queued, because the lookup result is used without a
        // null check.
        TaskManagerModel oldModel = getTaskById(id);
        oldModel.setTaskModel(houseTaskModel);
    }

    public boolean removeTask(TaskManagerModel managerModel) {
        // The timer is cancelled even when the model is not in the queue. Unlike removal by id,
        // any dialog for the task is left in place.
        managerModel.cancelTimer();
        return mTaskQueue.remove(managerModel);
    }

    public boolean removeTask(String id) {
        for (TaskManagerModel model : mTaskQueue) {
            if (model.getTaskModel().getTaskId().equals(id)) {
                model.cancelTimer();
                deleteUseless(id);
                // Returning right after the removal stops the for-each loop before it iterates the
                // changed list. Only the first match is removed.
                return mTaskQueue.remove(model);
            }
        }
        return false;
    }

    private void deleteUseless(String id) {
        FafaDialogManager dialogManager = FafaDialogManager.getInstance();
        BaseDialogFragment dialogFragment = dialogManager.getDialogByTaskId(id);
        if (dialogFragment != null) {
            dialogManager.removeDialog(dialogFragment);
        }
    }

    public void clear() {
        for (TaskManagerModel model : mTaskQueue) {
            model.cancelTimer();
        }
        mTaskQueue.clear();
    }

    public TaskManagerModel getTaskById(String id) {
        for (TaskManagerModel model : mTaskQueue) {
            if (model.getTaskModel().getTaskId().equals(id)) {
                return model;
            }
        }
        return null;
    }

    public List<TaskManagerModel> getTaskByQueue() {
        // Returns the internal list itself, so changes made by the caller alter the queue.
        return mTaskQueue;
    }

    public int size() {
        return mTaskQueue == null ? 0 : mTaskQueue.size();
    }

    public interface OnQueueChangedListener {
        void onTaskAdd(TaskManagerModel managerModel);
    }
}
