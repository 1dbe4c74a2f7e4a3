/*
 * Defines the Room table that keeps one progress row per publishing task. Room reads and writes
 * each column through the no-argument constructor and these getter and setter pairs, so each field
 * is a column and renaming one changes the schema. taskId is the only key, so two rows cannot
 * share a taskId.
 */
package com.teltadex.kdb.ui.module.fafun.model.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * The progress of a locally run publishing task (table FafaLogModel), keyed by taskId.
 */
@Entity
public class FafaLogModel {

    @PrimaryKey
    @NonNull
    private String taskId;
    private String archiveID;
    /**
     * Primitive ints, so a new row has state 0 and progress 0 until they are set.
     */
    private int taskState;
    private String taskStep;
    private int taskProgress;
    private String taskReport;
    /**
     * Nothing in this class sets it, so it stays 0 until the caller does.
     */
    private long updateTime;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getArchiveID() {
        return archiveID;
    }

    public void setArchiveID(String archiveID) {
        this.archiveID = archiveID;
    }

    public int getTaskState() {
        return taskState;
    }

    public void setTaskState(int taskState) {
        this.taskState = taskState;
    }

    public String getTaskStep() {
        return taskStep;
    }

    public void setTaskStep(String taskStep) {
        this.taskStep = taskStep;
    }

    public int getTaskProgress() {
        return taskProgress;
    }

    public void setTaskProgress(int taskProgress) {
        this.taskProgress = taskProgress;
    }

    public String getTaskReport() {
        return taskReport;
    }

    public void setTaskReport(String taskReport) {
        this.taskReport = taskReport;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
