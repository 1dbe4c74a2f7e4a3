// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: teams and members,
// answered from the in-memory store (a test puts teams there with NimStore.putTeam).
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

public interface TeamService {
    Team queryTeamBlock(String teamId);

    /**
     * The teams that the logged-in account is a member of.
     */
    List<Team> queryTeamListBlock();

    InvocationFuture<List<TeamMember>> queryMemberList(String teamId);

    TeamMember queryTeamMemberBlock(String teamId, String account);
}
