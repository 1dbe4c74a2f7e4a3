// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: an observer that the
// SDK's observe* registration points call back (on the main looper).
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
