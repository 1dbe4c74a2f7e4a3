/*
 * Pairs one NIM session type with the contact, team or recent-contact record behind a share
 * target. Nothing ties the filled fields to sessionType, so readers should branch on
 * getSessionType() and check the matching field for null before use.
 */
package com.teltadex.kdb.ui.module.im.model;

import com.netease.nim.uikit.business.session.model.UsersListModel;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;

public class IMShareListModel {

    private UsersListModel usersListModel;//单个联系人信息
    private Team team;//群组信息
    private SessionTypeEnum sessionType;//用于判断是单聊还是群聊的枚举类
    private RecentContact recentContact;//近期联系人信息对象

    public UsersListModel getUsersListModel() {
        return usersListModel;
    }

    public void setUsersListModel(UsersListModel usersListModel) {
        this.usersListModel = usersListModel;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public void setSessionType(SessionTypeEnum sessionType) {
        this.sessionType = sessionType;
    }

    public Team getTeam() {
        return team;
    }

    public void setTeam(Team team) {
        this.team = team;
    }

    public RecentContact getRecentContact() {
        return recentContact;
    }

    public void setRecentContact(RecentContact recentContact) {
        this.recentContact = recentContact;
    }
}
