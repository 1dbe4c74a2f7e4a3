// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by any registry: a cache of teams and
// members in front of the SDK's TeamService; addOrUpdateTeam tells NimUIKit's team observers.
package com.netease.nim.uikit.impl.cache;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.team.TeamProvider;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TeamDataCache implements TeamProvider {

    private static final TeamDataCache INSTANCE = new TeamDataCache();

    private final Map<String, Team> teams = new ConcurrentHashMap<>();

    public static TeamDataCache getInstance() {
        return INSTANCE;
    }

    private TeamDataCache() {
    }

    /**
     * The cached team, else the SDK's.
     */
    @Override
    public Team getTeamById(String teamId) {
        if (teamId == null) {
            return null;
        }
        Team team = teams.get(teamId);
        if (team == null) {
            team = NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
            if (team != null) {
                teams.put(teamId, team);
            }
        }
        return team;
    }

    public void addOrUpdateTeam(Team team) {
        if (team == null) {
            return;
        }
        teams.put(team.getId(), team);
        NimUIKit.getTeamChangedObservable().notifyTeamDataUpdate(Collections.singletonList(team));
    }

    /**
     * This runs a blocking store query and calls the callback before returning, on the caller's
     * thread; the kit's version queries the SDK asynchronously and answers from the SDK's request
     * callback.
     */
    public void fetchTeamById(String teamId, SimpleCallback<Team> callback) {
        Team team = NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
        if (team != null) {
            teams.put(teamId, team);
        }
        if (callback != null) {
            callback.onResult(team != null, team, team != null ? ResponseCode.RES_SUCCESS : ResponseCode.RES_EUNKNOWN);
        }
    }

    public void fetchTeamMemberList(String teamId, final SimpleCallback<List<TeamMember>> callback) {
        NIMClient.getService(TeamService.class).queryMemberList(teamId).setCallback(new RequestCallback<List<TeamMember>>() {
            @Override
            public void onSuccess(List<TeamMember> members) {
                if (callback != null) {
                    callback.onResult(true, members, ResponseCode.RES_SUCCESS);
                }
            }

            @Override
            public void onFailed(int code) {
                if (callback != null) {
                    callback.onResult(false, null, code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                if (callback != null) {
                    callback.onResult(false, null, ResponseCode.RES_EXCEPTION);
                }
            }
        });
    }

    public TeamMember getTeamMember(String teamId, String account) {
        if (teamId == null || account == null) {
            return null;
        }
        return NIMClient.getService(TeamService.class).queryTeamMemberBlock(teamId, account);
    }
}
