// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by any registry: the text of a contact's
// online state.
package com.netease.nim.uikit.api.model.main;

public interface OnlineStateContentProvider {
    String getSimpleDisplay(String account);
}
