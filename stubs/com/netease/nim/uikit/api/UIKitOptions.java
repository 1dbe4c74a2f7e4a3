// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by any registry: the kit's switches.
package com.netease.nim.uikit.api;

public class UIKitOptions {
    /** Whether @-mentions work in team chats. */
    public boolean aitEnable = true;
    /** Whether read receipts are handled. */
    public boolean shouldHandleReceipt = true;
}
