// Stand-in for the Baidu map SDK (com.baidu.mapapi), not served by any registry: finds the current
// application for the parts that need resources.
package com.baidu.mapapi.map;

import android.annotation.SuppressLint;
import android.app.Application;

final class SDKContext {

    private SDKContext() {
    }

    @SuppressLint("PrivateApi")
    static Application getApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
