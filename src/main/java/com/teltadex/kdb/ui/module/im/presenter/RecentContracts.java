/*
 * Declares the two interfaces that connect the recent-contacts screen with its presenter. View
 * receives lists of NIM RecentContact objects, refreshes by index, empty-state toggles and chat
 * starts by account. Presenter takes the app's IM event objects, a notification switch, and remove
 * and register calls.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.event.IMRemindEvent;
import com.teltadex.kdb.model.event.IMStickEvent;
import com.teltadex.kdb.model.event.IMUnreadEven;
import com.teltadex.kdb.model.event.RefreshUnreadEvent;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface RecentContracts {
    interface View extends BaseView {
        void showRecentContacts(List<RecentContact> recentContact);
        void refreshRecentContactsByIndex(int index);
        void showEmptyView(boolean isShow);
        boolean getIsAdd();
        void startChat(String account);
    }

    interface Presenter extends IPresenter<RecentContracts.View> {
        void onRemindEven(IMRemindEvent remindEvent);
        void onClearUnread(IMUnreadEven unreadEven);
        void onStickEven(IMStickEvent event);
        void refreshUnreadMsg(RefreshUnreadEvent remindEvent);
        void changeNotifacation(boolean isOpen);
        void remove(RecentContact recent);
        void register();
    }
}
