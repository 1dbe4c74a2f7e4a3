// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by any registry: looks robot accounts up.
// No robots exist here, so every lookup answers null.
package com.netease.nim.uikit.api.model.robot;

import com.netease.nimlib.sdk.robot.model.NimRobotInfo;

public interface RobotInfoProvider {
    NimRobotInfo getRobotByAccount(String account);
}
