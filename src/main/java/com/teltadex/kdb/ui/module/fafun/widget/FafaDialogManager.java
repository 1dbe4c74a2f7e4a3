/*
 * Keeps an app-wide first-in-first-out queue of dialog fragments for incoming messages, held in
 * one lazily created instance. Each query (hasCurrent, getNextDialog, removeFirst,
 * getDialogByTaskId) first prunes dialogs whose message has passed the configured timeout,
 * dismissing the visible ones and reporting each through the listener. addDialog refuses dialogs
 * that have already expired. It also records each accepted dialog's message in a second list,
 * which isUselessMsg searches by id. Set the listener before adding or pruning, because those
 * paths call it without a null check.
 */
package com.teltadex.kdb.ui.module.fafun.widget;

import com.teltadex.kdb.ui.module.fafun.model.entity.FaFaIMMessageModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.FafaConfig;
import com.teltadex.kdb.utils.DateUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 弹窗通知管理类
 * 已到达弹窗列表中按照先进先出原则显示弹窗通知
 */

public class FafaDialogManager {

    /**
     * The holder class loads only on the first getInstance call, so the instance is created once,
     * lazily, with the class loader's thread safety.
     */
    private static class NewInstanceHolder {
        private static final FafaDialogManager INSTANCE = new FafaDialogManager();
    }

    public void setmChangedListener(OnQueueChangedListener mChangedListener) {
        this.mChangedListener = mChangedListener;
    }

    private OnQueueChangedListener mChangedListener;

    public void setmConfig(FafaConfig mConfig) {
        this.mConfig = mConfig;
    }

    private FafaConfig mConfig;

    private List<BaseDialogFragment> mFragmentQueue = new ArrayList<>();
    /**
     * This list is only appended to, so a message id stays recorded after its dialog leaves the
     * fragment queue.
     */
    private List<FaFaIMMessageModel> mMessageQueue = new ArrayList<>();// 消息队列

    private FafaDialogManager() {
    }

    public static FafaDialogManager getInstance() {
        return NewInstanceHolder.INSTANCE;
    }

    /**
     * 获取下一个需要显示的弹窗
     */
    public BaseDialogFragment getNextDialog() {
        // The head is read only after pruning, so an expired dialog is never returned.
        if (hasCurrent()) {
            return mFragmentQueue.get(0);
        }
        return null;
    }

    /**
     * 当前是否还有待显示的弹窗
     */
    public boolean hasCurrent() {
        // Removal goes through the iterator, because removing from the list inside a for-each loop
        // would throw ConcurrentModificationException.
        Iterator<BaseDialogFragment> iterator = mFragmentQueue.iterator();
        while (iterator.hasNext()) {
            BaseDialogFragment fragment = iterator.next();
            if (isOutTimeDialog(fragment)) {
                iterator.remove();
                // An expired dialog that is hidden is dropped quietly, with no dismiss and no
                // listener callback.
                if (!fragment.isHidden()) {
                    fragment.dismissAllowingStateLoss();
                    mChangedListener.onDialogRemove();
                }
            }
        }
        return mFragmentQueue.size() > 0;
    }

    /**
     * 新增一个弹窗
     */
    public void addDialog(BaseDialogFragment dialogFragment) {
        // The listener is told before the dialog is queued, so during onDialogAdd the dialog is
        // not yet in either list.
        if (!isOutTimeDialog(dialogFragment)) {
            mChangedListener.onDialogAdd(dialogFragment);
            mFragmentQueue.add(dialogFragment);
            mMessageQueue.add(dialogFragment.getFafaModel());
        }
    }

    /**
     * 是否为无意义消息
     */
    public boolean isUselessMsg(String msgId) {
        // This is a linear scan, and msgId must not be null because equals is called on it.
        for (FaFaIMMessageModel messageModel : mMessageQueue) {
            if (msgId.equals(messageModel.getMsgId())) {
                return true;
            }
        }

        return false;
    }


    public void removeFirst() {
        // Unlike removeDialog, this only takes the head off the queue and does not dismiss the
        // fragment.
        if (hasCurrent()) {
            mFragmentQueue.remove(0);
            mChangedListener.onDialogRemove();
        }
    }

    /**
     * 移除一个弹窗
     */
    public void removeDialog(BaseDialogFragment dialogFragment) {
        // Dismissal and the callback happen only when the dialog was actually queued. Unlike the
        // other paths, this one tolerates a missing listener. A dialog never shown, or one torn
        // down with its activity (rotation), has no fragment manager and is only taken off.
        if (mFragmentQueue.remove(dialogFragment)) {
            if (!dialogFragment.isHidden() && dialogFragment.getFragmentManager() != null) {
                dialogFragment.dismissAllowingStateLoss();
            }
            if (mChangedListener != null) {
                mChangedListener.onDialogRemove();
            }
        }
    }

    /**
     * 获取任务id获取指定弹窗对象
     */
    public BaseDialogFragment getDialogByTaskId(String taskId) {
        // Pruning runs first, so an expired dialog for this task is not found. taskId must not be
        // null.
        if (hasCurrent()) {
            for (BaseDialogFragment fragment : mFragmentQueue) {
                if (taskId.equals(fragment.getmTaskId())) {
                    return fragment;
                }
            }
        }
        return null;
    }

    private boolean isOutTimeDialog(BaseDialogFragment dialogFragment) {
        // With no config, nothing ever expires.
        if (mConfig == null) {
            return false;
        }
        FaFaIMMessageModel messageModel = dialogFragment.getFafaModel();

        long timestamp = 0;

        // The time comes from the first non-null payload of the three. A message with no payload,
        // or with a lastTime of 0, never expires.
        if (messageModel.getMsgData5() != null) {
            timestamp = messageModel.getMsgData5().getLastTime();
        } else if (messageModel.getMsgData6() != null) {
            timestamp = messageModel.getMsgData6().getLastTime();
        } else if (messageModel.getMsgData7() != null) {
            timestamp = messageModel.getMsgData7().getLastTime();
        }


        if (timestamp == 0) {
            return false;
        }
        // The out time is multiplied by 1000 and added to lastTime. For example, lastTime
        // 1,000,000 and out time 30 give a deadline of 1,030,000. The dialog expires once the
        // current timestamp is past that; an equal value still counts as live.
        return timestamp + Long.valueOf(mConfig.getOutTime()) * 1000 < DateUtils.getTimestamp("yyyy-MM-dd HH:mm:ss", "");
    }

    public interface OnQueueChangedListener {
        void onDialogAdd(BaseDialogFragment dialogFragment);

        void onDialogRemove();
    }
}
