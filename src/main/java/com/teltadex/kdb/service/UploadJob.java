/*
 * Base for jobs run by UploadService. It holds the id that, combined with the subclass's simple
 * name, keys the job in the service's uploading map. It also holds the status and the service
 * reference, which the dispatcher sets before the job runs. Subclasses report completion through
 * notifyJobFinish and implement interrupt for UploadService.stop.
 */
package com.teltadex.kdb.service;

import android.content.Context;

import javax.annotation.Nonnull;

/**
 * 上传任务抽象类
 */
public abstract class UploadJob implements Runnable {
    private String id;

    private UploadService uploadService;
    private int uploadStatus;

    public void setUploadService(UploadService uploadService) {
        this.uploadService = uploadService;
    }

    protected Context getApplicationContext() {
        // Valid only after the dispatcher has called setUploadService; before that uploadService
        // is null.
        return uploadService.getApplicationContext();
    }

    public UploadJob(@Nonnull String id) {
        this.id = id;
    }

    @Nonnull
    protected String getUniqueID() {
        return this.id;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    /**
     * 通知任务结束
     */
    protected void notifyJobFinish(int state) {
        // The status is set before removal, so code that still holds the job sees the final state.
        setUploadStatus(state);
        UploadService.finishJob(this);
    }

    /**
     * 中断
     */
    protected abstract void interrupt();

}
