/*
 * Describes the state of one task: identifiers, action, operation and cancel states, progress, an
 * error code and message, and timing values. It implements Serializable so whole objects can be
 * written out as Java serialized data. QueryTaskModel collects these records into a list.
 */
package com.teltadex.kdb.ui.module.fafun.model.entity;

import java.io.Serializable;

public class HouseTaskModel implements Serializable {
    /**
     * lastTime is a long, while lastDoneTime below is kept as a string.
     */
    private long lastTime;
    private String cancelState;
    private String errCode;
    private String errMsg;
    private String action;
    private String fafaId;
    private String taskId;
    private String operState;
    /**
     * An int progress value, stored and returned unchanged with no range check.
     */
    private int taskProg;
    private int taskState;
    private String lastDoneTime;
    /**
     * Held as a boolean here, while HouseOperateModel stores a field with the same name as an int.
     */
    private boolean serverPubFlag;

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public String getCancelState() {
        return cancelState;
    }

    public void setCancelState(String cancelState) {
        this.cancelState = cancelState;
    }

    public String getErrCode() {
        return errCode;
    }

    /**
     * Returns the same errCode field as getErrCode; the two getters always give the same value.
     */
    public String getErrorCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getFafaId() {
        return fafaId;
    }

    public void setFafaId(String fafaId) {
        this.fafaId = fafaId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getOperState() {
        return operState;
    }

    public void setOperState(String operState) {
        this.operState = operState;
    }

    public int getTaskProg() {
        return taskProg;
    }

    public void setTaskProg(int taskProg) {
        this.taskProg = taskProg;
    }

    public int getTaskState() {
        return taskState;
    }

    public void setTaskState(int taskState) {
        this.taskState = taskState;
    }

    public String getLastDoneTime() {
        return lastDoneTime;
    }

    public void setLastDoneTime(String lastDoneTime) {
        this.lastDoneTime = lastDoneTime;
    }

    public boolean isServerPubFlag() {
        return serverPubFlag;
    }

    public void setServerPubFlag(boolean serverPubFlag) {
        this.serverPubFlag = serverPubFlag;
    }
}
