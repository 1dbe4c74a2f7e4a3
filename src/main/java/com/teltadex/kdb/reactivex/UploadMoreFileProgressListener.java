package com.teltadex.kdb.reactivex;

/**
 * 上传文件进度监听
 */

public interface UploadMoreFileProgressListener {
    /**
     * 进度回调
     * @param progress 当前上传进度
     * @param total 最大进度
     * @param index 第几个文件
     */
    void onProgress(long progress, long total, long index);
}
