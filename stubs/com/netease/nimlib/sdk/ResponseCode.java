// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: result codes that
// callbacks report.
package com.netease.nimlib.sdk;

public interface ResponseCode {
    int RES_SUCCESS = 200;
    int RES_EUNKNOWN = 400;
    int RES_EXCEPTION = 1000;
}
