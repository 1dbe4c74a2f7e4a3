package com.teltadex.kdb.utils.downloadfile;

/**
 * Progress of a DownloadUtils download. Called on the download thread.
 */
public interface JsDownloadListener {

    void onStartDownload();

    /**
     * @param progress percent done, 0-100 (stays 0 when the size is unknown)
     */
    void onProgress(int progress);

    void onFail(String errorInfo);

    void onFinishDownload();
}
