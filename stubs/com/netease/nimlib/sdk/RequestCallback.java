// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: the callback of an
// asynchronous SDK call (delivered on the main looper).
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
