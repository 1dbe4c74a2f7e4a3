// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by any registry: looks teams up
// (NimUIKit.getTeamProvider); here TeamDataCache.
package com.netease.nim.uikit.api.model.team;

import com.netease.nimlib.sdk.team.model.Team;

public interface TeamProvider {
    Team getTeamById(String teamId);
}
