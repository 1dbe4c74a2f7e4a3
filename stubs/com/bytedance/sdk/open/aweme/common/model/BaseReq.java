// Stand-in for the Douyin open SDK (com.bytedance.sdk.open), not served by any registry: a request to the
// Douyin app.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseReq {

    public String callerLocalEntry;

    public abstract int getType();
}
