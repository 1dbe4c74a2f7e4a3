// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: the direction of a
// history query from its anchor message.
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    /** messages older than the anchor */
    QUERY_OLD,
    /** messages newer than the anchor */
    QUERY_NEW
}
