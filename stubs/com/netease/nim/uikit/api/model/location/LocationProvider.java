// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by any registry: the app's provider of a
// picked location (NimUIKit.setLocationProvider).
package com.netease.nim.uikit.api.model.location;

import android.content.Context;

import java.io.File;

public interface LocationProvider {

    interface Callback {
        void onSuccess(double longitude, double latitude, String title, String address, File thumb);
    }

    void requestLocation(Context context, Callback callback);
}
