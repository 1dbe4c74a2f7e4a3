// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: a robot account's
// profile. No robots exist here.
package com.netease.nimlib.sdk.robot.model;

import java.io.Serializable;

public interface NimRobotInfo extends Serializable {
    String getAccount();

    String getName();
}
