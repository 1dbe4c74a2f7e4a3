package com.teltadex.kdb.ui.module.im.model;

import com.netease.nimlib.sdk.team.model.TeamMember;

import java.io.Serializable;

/**
 * A row of the team member list: the member, the pinyin of its name (one upper-case syllable per
 * character, or {"#"} for names not starting with a letter) used for sorting and search, and the
 * display name when the member has no team nick. Serializable, as selected rows go back in an
 * intent ("member_list").
 */
public class TeamListModel implements Serializable {

    private TeamMember member;
    private String[] pinYin;
    private String memberNmae;
    /**
     * The "@all members" row of the removal/mention list; it carries no member.
     */
    private boolean aiAllMember;
    private boolean checked;

    public TeamListModel(TeamMember member) {
        this.member = member;
    }

    public TeamListModel(boolean aiAllMember) {
        this.aiAllMember = aiAllMember;
    }

    public TeamMember getMember() {
        return member;
    }

    public void setMember(TeamMember member) {
        this.member = member;
    }

    public String[] getPinYin() {
        return pinYin;
    }

    public void setPinYin(String[] pinYin) {
        this.pinYin = pinYin;
    }

    public String getMemberNmae() {
        return memberNmae;
    }

    public void setMemberNmae(String memberNmae) {
        this.memberNmae = memberNmae;
    }

    public boolean isAiAllMember() {
        return aiAllMember;
    }

    public void setAiAllMember(boolean aiAllMember) {
        this.aiAllMember = aiAllMember;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * The name shown for the row: the team nick, else the display name, else the account.
     */
    public String getShowName() {
        if (member == null) {
            return memberNmae == null ? "" : memberNmae;
        }
        if (member.getTeamNick() != null && !member.getTeamNick().isEmpty()) {
            return member.getTeamNick();
        }
        if (memberNmae != null && !memberNmae.isEmpty()) {
            return memberNmae;
        }
        return member.getAccount();
    }
}
