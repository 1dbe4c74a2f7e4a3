package com.teltadex.kdb.ui.module.im.session;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;

import com.teltadex.kdb.ui.module.im.annotation.ImMemberListStatus;
import com.teltadex.kdb.ui.module.im.model.TeamListModel;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * "@" mentions of a team chat's input. Typing "@" asks for the member picker (request code
 * REQUEST_CODE_AIT_MEMBER); picked members, a long-pressed avatar or a robot are written into the
 * input as "@name ". A mention counts as long as its "@name" is still in the input text, so the
 * members to push to (getAitTeamMember) and the robot to ask (getAitRobot) follow the user's
 * edits.
 */
public class AitManager {

    /**
     * Request code of the member picker started when "@" is typed (TeamMessageFragment).
     */
    public static final int REQUEST_CODE_AIT_MEMBER = 105;
    /**
     * Account standing for every member of the team.
     */
    public static final String AIT_ALL_MEMBER = "AI_ALL_MEMBER";
    private static final String AIT_ALL_NAME = "所有人";

    /**
     * Text input that mentions are written into; the input panel is one.
     */
    public interface AitTextChangeListener {
        void onTextAdd(String content, int start, int length);

        void onTextDelete(int start, int length);

        int getEditSelectionStart();
    }

    private AitTextChangeListener listener;
    private String tid;
    /** account -> shown name, in the order mentioned */
    private final Map<String, String> aitMembers = new LinkedHashMap<>();
    private String robotAccount;
    private String robotName;
    private String currentText = "";
    /** Where the "@" that opened the member picker was typed, -1 when none is waiting. */
    private int pendingAitIndex = -1;

    @Inject
    public AitManager() {
    }

    public void setTextChangeListener(AitTextChangeListener listener) {
        this.listener = listener;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    /**
     * Forgets every mention (after a send or when the screen closes).
     */
    public void reset() {
        aitMembers.clear();
        robotAccount = null;
        robotName = null;
        currentText = "";
        pendingAitIndex = -1;
    }

    /**
     * Called by the input's text watcher after each change. Returns true when a single "@" was
     * typed in a team chat, so the caller opens the member picker.
     */
    public boolean afterTextChanged(Editable s, int start, int count, boolean delete) {
        currentText = s == null ? "" : s.toString();
        if (delete || TextUtils.isEmpty(tid) || count != 1 || s == null) {
            return false;
        }
        if (start >= 0 && start < s.length() && s.charAt(start) == '@') {
            pendingAitIndex = start;
            return true;
        }
        return false;
    }

    /**
     * The member picker's answer: "member_list" holds the picked rows. The "@" already typed is
     * completed with the first name, further names are added with their own "@".
     */
    @SuppressWarnings("unchecked")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_AIT_MEMBER) {
            return;
        }
        int atIndex = pendingAitIndex;
        pendingAitIndex = -1;
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        Serializable extra = data.getSerializableExtra(ImMemberListStatus.MEMBER_LIST);
        if (!(extra instanceof List)) {
            return;
        }
        List<TeamListModel> members = (List<TeamListModel>) extra;
        int position = atIndex >= 0 ? atIndex + 1 : selectionStart();
        boolean completeTypedAt = atIndex >= 0;
        for (TeamListModel model : members) {
            if (model == null) {
                continue;
            }
            String account;
            String name;
            if (model.isAiAllMember()) {
                account = AIT_ALL_MEMBER;
                name = AIT_ALL_NAME;
            } else if (model.getMember() != null) {
                account = model.getMember().getAccount();
                name = model.getShowName();
            } else {
                continue;
            }
            String content = (completeTypedAt ? "" : "@") + name + " ";
            completeTypedAt = false;
            aitMembers.put(account, name);
            insertText(content, position);
            position += content.length();
        }
    }

    /**
     * Long press on a team member's avatar: mentions that member at the cursor.
     */
    public void insertAitMemberInner(IMMessage message) {
        if (message == null || message.getSessionType() != SessionTypeEnum.Team) {
            return;
        }
        String account = message.getFromAccount();
        if (TextUtils.isEmpty(account) || account.equals(NimUIKit.getAccount())) {
            return;
        }
        String teamId = TextUtils.isEmpty(tid) ? message.getSessionId() : tid;
        String name = TeamHelper.getTeamMemberName(teamId, account);
        if (TextUtils.isEmpty(name)) {
            name = account;
        }
        aitMembers.put(account, name);
        insertText("@" + name + " ", selectionStart());
    }

    /**
     * Mentions a robot at the given position; only one robot is asked per message.
     */
    public void insertAitRobot(String account, String name, int start) {
        if (TextUtils.isEmpty(account)) {
            return;
        }
        robotAccount = account;
        robotName = TextUtils.isEmpty(name) ? account : name;
        insertText("@" + robotName + " ", start < 0 ? selectionStart() : start);
    }

    /**
     * Accounts still mentioned in the input text; AIT_ALL_MEMBER when everyone is.
     */
    public List<String> getAitTeamMember() {
        List<String> result = new ArrayList<>();
        for (Map.Entry<String, String> entry : aitMembers.entrySet()) {
            if (currentText.contains("@" + entry.getValue())) {
                result.add(entry.getKey());
            }
        }
        return result;
    }

    /**
     * The robot still mentioned in the input text, null if none is.
     */
    public String getAitRobot() {
        if (robotAccount != null && currentText.contains("@" + robotName)) {
            return robotAccount;
        }
        return null;
    }

    /**
     * The text without the robot's mention, e.g. "@bot hello" gives "hello".
     */
    public String removeRobotAitString(String text, String robotAccount) {
        if (text == null) {
            return "";
        }
        String name = robotAccount != null && robotAccount.equals(this.robotAccount) ? robotName : robotAccount;
        if (TextUtils.isEmpty(name)) {
            return text.trim();
        }
        return text.replace("@" + name + " ", "").replace("@" + name, "").trim();
    }

    private int selectionStart() {
        if (listener == null) {
            return currentText.length();
        }
        int start = listener.getEditSelectionStart();
        return start < 0 ? currentText.length() : start;
    }

    private void insertText(String content, int start) {
        int position = Math.max(0, start);
        if (listener != null) {
            listener.onTextAdd(content, position, content.length());
        } else {
            position = Math.min(position, currentText.length());
            currentText = currentText.substring(0, position) + content + currentText.substring(position);
        }
    }
}
