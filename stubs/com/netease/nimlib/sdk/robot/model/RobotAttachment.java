// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: the attachment of a
// message to or from a robot.
package com.netease.nimlib.sdk.robot.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

public class RobotAttachment implements MsgAttachment {

    private final String fromRobotAccount;
    private final boolean robotSend;
    private final String text;

    public RobotAttachment(String fromRobotAccount, boolean robotSend, String text) {
        this.fromRobotAccount = fromRobotAccount;
        this.robotSend = robotSend;
        this.text = text;
    }

    public String getFromRobotAccount() {
        return fromRobotAccount;
    }

    /**
     * True for a robot's reply, false for a message to the robot.
     */
    public boolean isRobotSend() {
        return robotSend;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject object = new JSONObject();
        try {
            object.putOpt("robotAccid", fromRobotAccount);
            object.put("robotSend", robotSend);
            object.putOpt("text", text);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return object.toString();
    }
}
