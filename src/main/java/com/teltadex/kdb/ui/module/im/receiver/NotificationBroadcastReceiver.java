package com.teltadex.kdb.ui.module.im.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Told when the user swipes away a chat notification (its delete intent, see
 * SessionHelper.createNotification). Counts the dismissed notifications; nothing else is kept per
 * notification.
 */
public class NotificationBroadcastReceiver extends BroadcastReceiver {

    public static final String INTENT_NOTIFICATION_CANCLLED = "com.teltadex.kdb.notification_cancelled";

    private static int cancelledCount;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !INTENT_NOTIFICATION_CANCLLED.equals(intent.getAction())) {
            return;
        }
        cancelledCount++;
        Log.d("Notification", "IM notification dismissed, " + cancelledCount + " so far");
    }

    public static int getCancelledCount() {
        return cancelledCount;
    }
}
