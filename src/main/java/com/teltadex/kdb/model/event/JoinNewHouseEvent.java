/*
 * Carries whether to go to the detail page and the invitee department id, both plain ints set in
 * the constructor.
 */
package com.teltadex.kdb.model.event;

/**
 * 来自邀約約加新房詳情的事件
 * */
public class JoinNewHouseEvent {
    /*是否要跳轉，1表示要,0表示不要*/
    private int isGotoDetail;
    /*新房部門id*/
    private int inviteeDeptId;

    /**
     * isGotoDetail is not validated, so values other than 1 or 0 are stored as given.
     */
    public JoinNewHouseEvent(int isGotoDetail, int inviteeDeptId) {
        this.isGotoDetail = isGotoDetail;
        this.inviteeDeptId = inviteeDeptId;
    }

    public int getIsGotoDetail() {
        return isGotoDetail;
    }

    public void setIsGotoDetail(int isGotoDetail) {
        this.isGotoDetail = isGotoDetail;
    }

    public int getInviteeDeptId() {
        return inviteeDeptId;
    }

    public void setInviteeDeptId(int inviteeDeptId) {
        this.inviteeDeptId = inviteeDeptId;
    }
}
