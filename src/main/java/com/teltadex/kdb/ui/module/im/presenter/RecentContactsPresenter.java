/*
 * The presenter keeps one list of sessions and rebuilds or merges it from the IM service.
 * register() subscribes the observer and starts an asynchronous full load; the observer and
 * synchronization() merge changed sessions into the list by contact id and session type. Every
 * change sorts the list with the comparator, which reads the "on top" flags from preferences, and
 * hands it to the view only while the view is attached (getIsAdd). The registered and loading
 * flags keep the observer from being subscribed twice and a second load from starting while one
 * runs. onDestroy unsubscribes.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CooperationRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.event.IMRemindEvent;
import com.teltadex.kdb.model.event.IMStickEvent;
import com.teltadex.kdb.model.event.IMUnreadEven;
import com.teltadex.kdb.model.event.RefreshUnreadEvent;
import com.teltadex.kdb.ui.module.im.session.SessionHelper;
import com.teltadex.kdb.ui.module.im.utils.IMSendMessageUtil;
import com.teltadex.kdb.ui.module.im.utils.SysNotifictionMsgUtils;
import com.google.gson.Gson;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

/**
 * The recent-contacts list: loads the P2P and team sessions, keeps them sorted (sessions set on
 * top first, then the newest message first) and follows the IM service's changes. The view keeps
 * the very list instance it was first given, so the list is always changed in place.
 */
public class RecentContactsPresenter extends BasePresenter<RecentContracts.View> implements RecentContracts.Presenter {

    private final IMSendMessageUtil sendMessageUtil;
    private final PrefManager prefManager;
    @Inject
    Gson mGson;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    PrefManager mPrefManager;
    @Inject
    CooperationRepository mCooperationRepository;
    @Inject
    SysNotifictionMsgUtils sysNotifictionMsgUtils;
    @Inject
    EntrustRepository mEntrustRepository;

    /**
     * The same instance is handed to the view each time, so it is cleared and refilled rather than
     * replaced.
     */
    private final List<RecentContact> items = new ArrayList<>();
    private boolean registered;
    private boolean loading;

    /**
     * Sessions set on top come before the others, and within each group the newest message comes
     * first. Example: a session on top with time 100 comes before one not on top with time 500;
     * two sessions not on top with times 100 and 500 are ordered 500 then 100. isTagSet reads
     * preferences on each comparison.
     */
    private final Comparator<RecentContact> comparator = (o1, o2) -> {
        boolean stick1 = isTagSet(o1);
        boolean stick2 = isTagSet(o2);
        if (stick1 != stick2) {
            return stick1 ? -1 : 1;
        }
        // Arguments are swapped for descending order; Long.compare avoids the overflow that
        // subtracting the times could cause.
        return Long.compare(o2.getTime(), o1.getTime());
    };

    private final Observer<List<RecentContact>> recentContactObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recentContacts) {
            onRecentContactsChanged(recentContacts);
        }
    };

    @Inject
    public RecentContactsPresenter(IMSendMessageUtil sendMessageUtil, PrefManager prefManager) {
        this.sendMessageUtil = sendMessageUtil;
        this.prefManager = prefManager;
    }

    /**
     * Prefers the field-injected manager and falls back to the one from the constructor while the
     * field is still null.
     */
    private PrefManager prefs() {
        return mPrefManager != null ? mPrefManager : prefManager;
    }

    /**
     * Starts following the IM service's session changes and loads the list.
     */
    @Override
    public void register() {
        registerObservers(true);
        initializeRecentContactsList();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        registerObservers(false);
    }

    private void registerObservers(boolean register) {
        // Skips a repeated subscribe or unsubscribe, so onDestroy after a failed register, or
        // register twice, makes no extra observe call.
        if (registered == register) {
            return;
        }
        registered = register;
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, register);
    }

    /**
     * Loads the whole list again from the IM service.
     */
    public void initializeRecentContactsList() {
        // A load already running makes this a no-op; the flag is cleared only in the callback or
        // by refreshMessages(true).
        if (loading) {
            return;
        }
        loading = true;
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> result, Throwable exception) {
                loading = false;
                // On failure or a null result the current items are kept and drawn again.
                if (code != ResponseCode.RES_SUCCESS || result == null) {
                    showList();
                    return;
                }
                items.clear();
                for (RecentContact recent : result) {
                    if (isShown(recent)) {
                        items.add(recent);
                    }
                }
                sortAndShow();
            }
        });
    }

    /**
     * Reloads the list; forced reloads don't wait for one in progress.
     */
    public void refreshMessages(boolean force) {
        // Clearing the flag lets a new query start even if one is in flight; each finished query
        // then rebuilds the list.
        if (force) {
            loading = false;
        }
        initializeRecentContactsList();
    }

    /**
     * Runs once after the first list is shown: sessions that changed meanwhile are merged in.
     */
    public void synchronization() {
        List<RecentContact> recents = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
        // Results are merged, not swapped in, so sessions missing from this answer stay in the
        // list.
        if (recents != null && !recents.isEmpty()) {
            onRecentContactsChanged(recents);
        }
    }

    private boolean isShown(RecentContact recent) {
        return recent != null && !TextUtils.isEmpty(recent.getContactId())
                && (recent.getSessionType() == SessionTypeEnum.P2P || recent.getSessionType() == SessionTypeEnum.Team);
    }

    /**
     * Each shown session replaces the row with the same contact id and session type, or is
     * appended. Sessions not named in the change are left as they were, and the list is sorted
     * once at the end. Example: with [A, B] and a change [B', C], the list becomes [A, B', C]
     * before sorting.
     */
    private void onRecentContactsChanged(List<RecentContact> recentContacts) {
        if (recentContacts == null) {
            return;
        }
        for (RecentContact recent : recentContacts) {
            if (!isShown(recent)) {
                continue;
            }
            // Both the id and the session type must match, so a P2P session and a team session
            // with the same id stay separate rows.
            int index = indexOf(recent.getContactId(), recent.getSessionType());
            if (index >= 0) {
                items.set(index, recent);
            } else {
                items.add(recent);
            }
        }
        sortAndShow();
    }

    private int indexOf(String contactId, SessionTypeEnum sessionType) {
        for (int i = 0; i < items.size(); i++) {
            RecentContact item = items.get(i);
            if (TextUtils.equals(item.getContactId(), contactId) && item.getSessionType() == sessionType) {
                return i;
            }
        }
        return -1;
    }

    private void sortAndShow() {
        Collections.sort(items, comparator);
        showList();
    }

    private void showList() {
        // With no attached view the list is still updated in memory and is drawn on the next
        // showList.
        if (getView() == null || !getView().getIsAdd()) {
            return;
        }
        getView().showRecentContacts(items);
        getView().showEmptyView(items.isEmpty());
    }

    /**
     * Removes a session the user may no longer open (e.g. a team he left).
     */
    @Override
    public void remove(RecentContact recent) {
        deleteRecentContact(recent);
        // deleteRecentContact only updates the empty view, so the whole list is redrawn here.
        showList();
    }

    /**
     * Deletes the session from the IM service and from the list.
     */
    public void deleteRecentContact(RecentContact recent) {
        if (recent == null) {
            return;
        }
        // The service delete is requested first; the local row is removed whatever that call does.
        NIMClient.getService(MsgService.class).deleteRecentContact(recent);
        int index = indexOf(recent.getContactId(), recent.getSessionType());
        if (index >= 0) {
            items.remove(index);
        }
        if (getView() != null && getView().getIsAdd()) {
            getView().showEmptyView(items.isEmpty());
        }
    }

    /**
     * Whether the session is set on top.
     */
    public boolean isTagSet(RecentContact recent) {
        // The key is the contact id alone, so a P2P and a team session with the same id share one
        // flag.
        return recent != null && prefs().getImStick(stickKey(recent.getContactId()));
    }

    /**
     * Toggles "on top" for the session.
     */
    public void setTagSet(RecentContact recent) {
        if (recent == null) {
            return;
        }
        // Reads the current flag and writes its opposite, then sorts so the row moves into or out
        // of the top group at once.
        prefs().setImStick(stickKey(recent.getContactId()), !isTagSet(recent));
        sortAndShow();
    }

    private static String stickKey(String contactId) {
        return contactId;
    }

    @Override
    public void onStickEven(IMStickEvent event) {
        if (event == null || TextUtils.isEmpty(event.sessionId)) {
            return;
        }
        // The event sets the flag to its given value instead of toggling it, so repeating the same
        // event changes nothing.
        prefs().setImStick(stickKey(event.sessionId), event.stick);
        sortAndShow();
    }

    /**
     * The "no disturb" setting of a session changed: its row is redrawn.
     */
    @Override
    public void onRemindEven(IMRemindEvent remindEvent) {
        if (remindEvent == null) {
            return;
        }
        int index = indexOf(remindEvent.sessionId, remindEvent.sessionTypeEnum);
        if (index >= 0 && getView() != null && getView().getIsAdd()) {
            // Only that row is redrawn; the order does not depend on this setting, so no sort is
            // needed.
            getView().refreshRecentContactsByIndex(index);
        }
    }

    /**
     * The unread badge was dragged away: every session is marked read.
     */
    @Override
    public void onClearUnread(IMUnreadEven unreadEven) {
        MsgService service = NIMClient.getService(MsgService.class);
        // Iterates over a copy so the loop is unaffected if items changes while unread counts are
        // cleared.
        for (RecentContact recent : new ArrayList<>(items)) {
            if (recent.getUnreadCount() > 0) {
                service.clearUnreadCount(recent.getContactId(), recent.getSessionType());
            }
        }
        // The forced reload fetches the sessions again so the cleared counts show.
        refreshMessages(true);
    }

    @Override
    public void refreshUnreadMsg(RefreshUnreadEvent remindEvent) {
        refreshMessages(true);
    }

    /**
     * While the list is on screen no message notification is shown (like IMFragmentPresenter).
     */
    @Override
    public void changeNotifacation(boolean isOpen) {
        if (isOpen) {
            // Setting the chatting account to all makes the IM service treat every session as
            // open, so it raises no notification; the flag and the cleared notifications follow
            // from that.
            NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_ALL, SessionTypeEnum.None);
            NimUIKit.hasChattingAccount = true;
            SessionHelper.clearNotifications();
        } else {
            // Setting no chatting account lets the IM service raise notifications again.
            NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
            NimUIKit.hasChattingAccount = false;
        }
    }

    public IMSendMessageUtil getSendMessageUtil() {
        return sendMessageUtil;
    }
}
