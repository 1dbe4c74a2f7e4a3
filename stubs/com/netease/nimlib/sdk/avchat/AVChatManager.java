// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: audio/video calls. No
// call server exists: no call is ever current and no incoming call is reported.
package com.netease.nimlib.sdk.avchat;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

import java.util.ArrayList;
import java.util.List;

public class AVChatManager {

    private static final AVChatManager INSTANCE = new AVChatManager();

    private final List<Observer<AVChatData>> incomingCallObservers = new ArrayList<>();

    private AVChatManager() {
    }

    public static AVChatManager getInstance() {
        return INSTANCE;
    }

    /**
     * The id of the call in progress; 0 as none is.
     */
    public long getCurrentChatId() {
        return 0;
    }

    /**
     * Kept, but never called: no call comes in.
     */
    public synchronized void observeIncomingCall(Observer<AVChatData> observer, boolean register) {
        if (register) {
            if (!incomingCallObservers.contains(observer)) {
                incomingCallObservers.add(observer);
            }
        } else {
            incomingCallObservers.remove(observer);
        }
    }
}
