// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by any registry: what the chat screen
// offers to its panels, actions and message view holders.
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface ModuleProxy {
    boolean sendMessage(IMMessage message);

    void onInputPanelExpand();

    void shouldCollapseInputPanel();

    boolean isLongClickEnabled();

    void onItemFooterClick(IMMessage message);

    void customerService(String id);

    void refreshActionLayout(boolean customServiceId);
}
