/*
 * A filter the plugin manager checks before it lets a plugin process a push Message.
 */
package com.teltadex.kdb.receiver.strategy;

import android.os.Message;

public interface PushMessageFiller {
    boolean accept(Message message);
}
