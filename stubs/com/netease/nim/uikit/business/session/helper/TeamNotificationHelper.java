// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by any registry: the text of a team
// notification message.
package com.netease.nim.uikit.business.session.helper;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;

public class TeamNotificationHelper {

    private TeamNotificationHelper() {
    }

    public static String getTeamNotificationText(String teamId, String fromAccount, NotificationAttachment attachment) {
        return "[群通知]";
    }
}
