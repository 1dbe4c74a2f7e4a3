// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by any registry: the "someone @-mentioned
// me" mark of a team's recent contact, kept in the contact's extension.
package com.netease.nim.uikit.business.recent;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.HashMap;
import java.util.Map;

public class TeamMemberAitHelper {

    private static final String KEY_AIT = "ait";

    private TeamMemberAitHelper() {
    }

    public static String getAitAlertString(String content) {
        return "[有人@你] " + content;
    }

    public static boolean hasAitExtension(RecentContact recentContact) {
        Map<String, Object> extension = recentContact == null ? null : recentContact.getExtension();
        return extension != null && Boolean.TRUE.equals(extension.get(KEY_AIT));
    }

    public static void clearRecentContactAited(RecentContact recentContact) {
        if (!hasAitExtension(recentContact)) {
            return;
        }
        Map<String, Object> extension = new HashMap<>(recentContact.getExtension());
        extension.remove(KEY_AIT);
        recentContact.setExtension(extension);
        NIMClient.getService(MsgService.class).updateRecent(recentContact);
    }
}
