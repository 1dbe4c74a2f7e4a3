// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: a team (group chat).
package com.netease.nimlib.sdk.team.model;

import java.io.Serializable;

public interface Team extends Serializable {
    String getId();

    String getName();

    String getIcon();

    String getAnnouncement();

    boolean isMyTeam();
}
