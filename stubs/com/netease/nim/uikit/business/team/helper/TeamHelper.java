// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by any registry: names of team members.
package com.netease.nim.uikit.business.team.helper;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.impl.cache.TeamDataCache;
import com.netease.nimlib.sdk.team.model.TeamMember;

public class TeamHelper {

    private TeamHelper() {
    }

    /**
     * The member's nick in the team, else the user's name, else the account.
     */
    public static String getTeamMemberName(String teamId, String account) {
        TeamMember member = TeamDataCache.getInstance().getTeamMember(teamId, account);
        if (member != null && !TextUtils.isEmpty(member.getTeamNick())) {
            return member.getTeamNick();
        }
        return UserInfoHelper.getUserName(account);
    }

    /**
     * As getTeamMemberName, but "我" for one's own account.
     */
    public static String getTeamMemberDisplayName(String teamId, String account) {
        if (account != null && account.equals(NimUIKit.getAccount())) {
            return "我";
        }
        return getTeamMemberName(teamId, account);
    }

    /**
     * As getTeamMemberName, also for one's own account.
     */
    public static String getDisplayNameWithoutMe(String teamId, String account) {
        return getTeamMemberName(teamId, account);
    }
}
