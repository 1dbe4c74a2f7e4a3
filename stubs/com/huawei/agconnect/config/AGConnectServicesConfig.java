// Stand-in for the Huawei AppGallery Connect SDK (com.huawei.agconnect), not served by any registry: the app's AppGallery
// Connect settings. No settings file is here, so every value is null.
package com.huawei.agconnect.config;

import android.content.Context;

public class AGConnectServicesConfig {

    private static final AGConnectServicesConfig INSTANCE = new AGConnectServicesConfig();

    public static AGConnectServicesConfig fromContext(Context context) {
        return INSTANCE;
    }

    public String getString(String path) {
        return null;
    }
}
