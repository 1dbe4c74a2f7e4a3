/*
 * Combines the default disposable observer with a multi-file upload progress callback whose body
 * does nothing.
 */
package com.teltadex.kdb.reactivex;

/**
 * 默认封装断开连接的事件订阅器
 */

public class DefaultProgressDisposableObserver<T> extends DefaultDisposableObserver<T>
        implements UploadMoreFileProgressListener {

    @Override
    public void onProgress(long progress, long total, long index) {

    }
}
