// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by any registry: the registration point
// of TeamDataChangedObserver; TeamDataCache.addOrUpdateTeam tells the observers.
package com.netease.nim.uikit.api.model.team;

import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TeamChangedObservable {

    private final List<TeamDataChangedObserver> observers = new CopyOnWriteArrayList<>();

    public void registerTeamDataChangedObserver(TeamDataChangedObserver observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
    }

    public void notifyTeamDataUpdate(List<Team> teams) {
        for (TeamDataChangedObserver observer : new ArrayList<>(observers)) {
            observer.onUpdateTeams(teams);
        }
    }

    public void notifyTeamDataRemove(Team team) {
        for (TeamDataChangedObserver observer : new ArrayList<>(observers)) {
            observer.onRemoveTeam(team);
        }
    }
}
