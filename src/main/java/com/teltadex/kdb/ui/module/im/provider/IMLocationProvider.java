package com.teltadex.kdb.ui.module.im.provider;

import android.content.Context;

import com.teltadex.kdb.ui.module.im.activity.LocationOriginActivity;
import com.netease.nim.uikit.api.model.location.LocationProvider;

/**
 * Location picking for the chat's location action: opens LocationOriginActivity, which hands the
 * picked place (with a snapshot of the map) to the callback.
 */
public class IMLocationProvider implements LocationProvider {

    @Override
    public void requestLocation(Context context, Callback callback) {
        if (context == null || callback == null) {
            return;
        }
        LocationOriginActivity.start(context, callback);
    }
}
