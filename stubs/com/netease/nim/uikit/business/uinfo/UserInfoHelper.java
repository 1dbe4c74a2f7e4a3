// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by any registry: display names of users
// and sessions, from the SDK's user and team info.
package com.netease.nim.uikit.business.uinfo;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.impl.cache.TeamDataCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public class UserInfoHelper {

    private UserInfoHelper() {
    }

    /**
     * The title of a session: "我的电脑" for one's own account, the user's name for P2P, the
     * team's name for a team; else the id.
     */
    public static String getUserTitleName(String id, SessionTypeEnum sessionType) {
        if (sessionType == SessionTypeEnum.P2P) {
            if (id != null && id.equals(NimUIKit.getAccount())) {
                return "我的电脑";
            }
            return getUserDisplayName(id);
        } else if (sessionType == SessionTypeEnum.Team) {
            Team team = TeamDataCache.getInstance().getTeamById(id);
            return team == null || TextUtils.isEmpty(team.getName()) ? id : team.getName();
        }
        return id;
    }

    /**
     * "我" for one's own account, else the user's name.
     */
    public static String getUserDisplayName(String account) {
        if (account != null && account.equals(NimUIKit.getAccount())) {
            return "我";
        }
        return getUserName(account);
    }

    /**
     * The user's name, else the account.
     */
    public static String getUserName(String account) {
        NimUserInfo user = account == null ? null : NIMClient.getService(UserService.class).getUserInfo(account);
        return user != null && !TextUtils.isEmpty(user.getName()) ? user.getName() : account;
    }
}
