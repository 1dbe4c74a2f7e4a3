package com.teltadex.kdb.reactivex;

/**
 * 上传文件进度监听
 */

public interface UploadFileProgressListener {
    /**
     * 进度回调
     */
    void onProgress(long progress, long total);
}
