// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by any registry: per-session extras of
// the chat screen: background and more input actions.
package com.netease.nim.uikit.api.model.session;

import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.io.Serializable;
import java.util.ArrayList;

public class SessionCustomization implements Serializable {
    public String backgroundUri;
    public int backgroundColor;
    public ArrayList<BaseAction> actions;
}
