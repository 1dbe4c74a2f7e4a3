// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: the handle an
// asynchronous call returns; its outcome goes to the callback set here.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
