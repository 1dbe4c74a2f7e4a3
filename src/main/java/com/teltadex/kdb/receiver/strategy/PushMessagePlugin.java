/*
 * A push handler: the name it is routed by, an optional filter, and the processing step.
 */
package com.teltadex.kdb.receiver.strategy;

import android.content.Context;
import android.os.Message;

public interface PushMessagePlugin {
    String name();
    PushMessageFiller messageFiller();
    void process(Message message, Context context);

}
