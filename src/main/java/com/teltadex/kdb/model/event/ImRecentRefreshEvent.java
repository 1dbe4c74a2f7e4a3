/*
 * Wraps a list of recent contacts, set by the constructor and replaceable by the setter. The list
 * reference is stored and returned as is, so changes made through it are seen by every holder.
 */
package com.teltadex.kdb.model.event;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.io.Serializable;
import java.util.List;

public class ImRecentRefreshEvent implements Serializable {
    private List<RecentContact> mRecentContacts;

    public ImRecentRefreshEvent(List<RecentContact> recentContacts) {
        this.mRecentContacts = recentContacts;
    }

    public List<RecentContact> getRecentContacts() {
        return mRecentContacts;
    }

    public void setRecentContacts(List<RecentContact> recentContacts) {
        this.mRecentContacts = recentContacts;
    }
}
