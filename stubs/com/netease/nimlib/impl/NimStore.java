// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry, and for its IM
// server, which can't be had: one in-memory store that implements the SDK's services.
//
// - MsgService.sendMessage keeps the message with status success; observeMsgStatus and
//   observeRecentContact hear of it. saveMessageToLocal(.., true) is heard by observeReceiveMessage.
// - Queries (queryMessageListEx, queryMessageListByType, queryMessageListByUuidBlock,
//   pullMessageHistoryEx, queryRecentContacts) answer from the store with fresh copies; a custom
//   attachment is kept as its toJson(false) and parsed back by the registered MsgAttachmentParser.
// - AuthService.login answers success for the account given; teams, users and the black list
//   answer from the store. Nothing connects to a server; calls (AVChatManager) never connect.
// - Callbacks and observer events are posted to the main looper (under Robolectric they run when
//   the test idles the main looper).
//
// Test hooks: receive(message, fromAccount) delivers a message as if a peer had sent it;
// receiveCustomNotification, putUser, putTeam, putTeamMember seed the store; reset() empties it.
package com.netease.nimlib.impl;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.settings.SettingsService;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NimStore implements MsgService, MsgServiceObserve, AuthService, AuthServiceObserver,
        FriendService, TeamService, UserService, SettingsService, MixPushService {

    private static final NimStore INSTANCE = new NimStore();

    public static NimStore get() {
        return INSTANCE;
    }

    // ---------------------------------------------------------------- state

    private String account;
    private StatusCode status = StatusCode.UNLOGIN;
    private MsgAttachmentParser parser;
    private String chattingAccount;
    private SessionTypeEnum chattingType = SessionTypeEnum.None;
    private boolean notificationEnabled = true;
    private StatusBarNotificationConfig statusBarNotificationConfig;
    private long seq;
    private long lastTime;

    /** Stored messages by uuid, in insertion order. */
    private final Map<String, Message> messages = new LinkedHashMap<>();
    /** Recent contacts by session key. */
    private final Map<String, Recent> recents = new LinkedHashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, TeamInfo> teams = new LinkedHashMap<>();
    private final Map<String, Map<String, Member>> teamMembers = new HashMap<>();
    private final Set<String> blackList = new HashSet<>();

    private final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<IMMessage>> statusObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<RecentContact>>> recentObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<MessageReceipt>>> receiptObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<CustomNotification>> customNotificationObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<RevokeMsgNotification>> revokeObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<StatusCode>> onlineStatusObservers = new CopyOnWriteArrayList<>();

    private NimStore() {
    }

    /**
     * Empties the store and logs out; registered observers stay.
     */
    public synchronized void reset() {
        account = null;
        status = StatusCode.UNLOGIN;
        chattingAccount = null;
        chattingType = SessionTypeEnum.None;
        messages.clear();
        recents.clear();
        users.clear();
        teams.clear();
        teamMembers.clear();
        blackList.clear();
    }

    public <T> T getService(Class<T> clazz) {
        if (clazz.isInstance(this)) {
            return clazz.cast(this);
        }
        throw new IllegalArgumentException("No such IM service here: " + clazz.getName());
    }

    public synchronized String getAccount() {
        return account;
    }

    public synchronized StatusCode getStatus() {
        return status;
    }

    public synchronized void setNotificationEnabled(boolean enabled) {
        notificationEnabled = enabled;
    }

    public synchronized boolean isNotificationEnabled() {
        return notificationEnabled;
    }

    public synchronized void setStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        statusBarNotificationConfig = config;
    }

    public synchronized StatusBarNotificationConfig getStatusBarNotificationConfig() {
        return statusBarNotificationConfig;
    }

    // ---------------------------------------------------------------- test hooks

    /**
     * Delivers a message as if fromAccount had sent it (build it with MessageBuilder; for P2P its
     * session id is the peer's account). It is stored as unread, counted in its recent contact
     * and heard by observeReceiveMessage and observeRecentContact.
     */
    public IMMessage receive(IMMessage message, String fromAccount) {
        Message m = Message.from(message);
        Recent recent;
        Message delivered;
        synchronized (this) {
            m.fromAccount = fromAccount;
            m.fromNick = nickOf(fromAccount);
            m.direct = MsgDirectionEnum.In;
            m.status = MsgStatusEnum.unread;
            if (m.attachment != null) {
                m.attachStatus = AttachStatusEnum.transferred;
            }
            m.time = nextTime(System.currentTimeMillis());
            storeLocked(m);
            recent = updateRecentLocked(m);
            delivered = readLocked(messages.get(m.uuid));
        }
        notifyReceive(Collections.<IMMessage>singletonList(delivered));
        notifyRecent(recent);
        return delivered;
    }

    public void receiveCustomNotification(CustomNotification notification) {
        notifyAll(customNotificationObservers, notification);
    }

    public synchronized void putUser(String account, String name, String avatar) {
        users.put(account, new User(account, name, avatar));
    }

    public synchronized void putTeam(String teamId, String name, String icon, String announcement, boolean myTeam) {
        teams.put(teamId, new TeamInfo(teamId, name, icon, announcement, myTeam));
    }

    public synchronized void putTeamMember(String teamId, String account, TeamMemberType type, String teamNick) {
        Map<String, Member> members = teamMembers.get(teamId);
        if (members == null) {
            members = new LinkedHashMap<>();
            teamMembers.put(teamId, members);
        }
        members.put(account, new Member(teamId, account, type, teamNick));
    }

    // ---------------------------------------------------------------- AuthService

    @Override
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        // Any non-empty account logs in at once, whatever the token. Online-status observers hear
        // only LOGINED, not the connecting and logging-in states the SDK reports on the way there.
        Future<LoginInfo> future = new Future<>();
        if (info == null || info.getAccount() == null || info.getAccount().isEmpty()) {
            future.fail(302);
            return future;
        }
        synchronized (this) {
            account = info.getAccount();
            status = StatusCode.LOGINED;
        }
        notifyAll(onlineStatusObservers, StatusCode.LOGINED);
        future.succeed(info);
        return future;
    }

    @Override
    public void logout() {
        synchronized (this) {
            account = null;
            status = StatusCode.UNLOGIN;
        }
        notifyAll(onlineStatusObservers, StatusCode.UNLOGIN);
    }

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        register(onlineStatusObservers, observer, register);
    }

    // ---------------------------------------------------------------- MsgServiceObserve

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        register(receiveObservers, observer, register);
    }

    @Override
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        register(statusObservers, observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        register(recentObservers, observer, register);
    }

    @Override
    public void observeMessageReceipt(Observer<List<MessageReceipt>> observer, boolean register) {
        register(receiptObservers, observer, register);
    }

    @Override
    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        register(customNotificationObservers, observer, register);
    }

    /**
     * Revoke events never arrive, because nothing in this store posts to revokeObservers; the SDK
     * tells these observers when a message is revoked.
     */
    @Override
    public void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) {
        register(revokeObservers, observer, register);
    }

    // ---------------------------------------------------------------- MsgService

    @Override
    public synchronized void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    /**
     * The message goes straight to success with no sending state in between, so status observers
     * hear one event. The SDK reports sending first and then the server's outcome, which can be a
     * failure.
     */
    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        Message m = asMessage(message);
        Recent recent;
        synchronized (this) {
            if (account != null) {
                m.fromAccount = account;
            }
            m.fromNick = nickOf(m.fromAccount);
            m.direct = MsgDirectionEnum.Out;
            m.time = nextTime(System.currentTimeMillis());
            m.status = MsgStatusEnum.success;
            if (m.attachment != null) {
                m.attachStatus = AttachStatusEnum.transferred;
            }
            storeLocked(m);
            recent = updateRecentLocked(m);
        }
        notifyAll(statusObservers, (IMMessage) m);
        notifyRecent(recent);
        Future<Void> future = new Future<>();
        future.succeed(null);
        return future;
    }

    @Override
    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        return saveLocal(message, notify, System.currentTimeMillis());
    }

    @Override
    public InvocationFuture<Void> saveMessageToLocalEx(IMMessage message, boolean notify, long time) {
        return saveLocal(message, notify, time);
    }

    private InvocationFuture<Void> saveLocal(IMMessage message, boolean notify, long time) {
        Message m = asMessage(message);
        Recent recent;
        synchronized (this) {
            if (m.fromAccount == null) {
                m.fromAccount = m.direct == MsgDirectionEnum.In && m.sessionType == SessionTypeEnum.P2P
                        ? m.sessionId : account;
            }
            m.fromNick = nickOf(m.fromAccount);
            m.time = time;
            storeLocked(m);
            recent = updateRecentLocked(m);
        }
        if (notify) {
            notifyReceive(Collections.<IMMessage>singletonList(m));
        }
        notifyRecent(recent);
        Future<Void> future = new Future<>();
        future.succeed(null);
        return future;
    }

    /**
     * Stores the message's current fields (extensions, content, attachment) under its uuid.
     */
    @Override
    public void updateIMMessage(IMMessage message) {
        synchronized (this) {
            Message old = messages.get(message.getUuid());
            if (old == null) {
                return;
            }
            Message m = Message.from(message);
            m.seq = old.seq;
            m.attachJson = attachmentJson(m);
            messages.put(m.uuid, m);
        }
    }

    @Override
    public void updateIMMessageStatus(IMMessage message) {
        Recent recent = null;
        synchronized (this) {
            Message old = messages.get(message.getUuid());
            if (old == null) {
                return;
            }
            old.status = message.getStatus();
            old.attachStatus = message.getAttachStatus();
            Recent r = recents.get(key(old.sessionId, old.sessionType));
            if (r != null && old.uuid.equals(r.recentMessageId)) {
                r.msgStatus = old.status;
                recent = r.copy();
            }
        }
        notifyAll(statusObservers, message);
        if (recent != null) {
            notifyAll(recentObservers, Collections.<RecentContact>singletonList(recent));
        }
    }

    @Override
    public void deleteChattingHistory(IMMessage message) {
        Recent recent = null;
        synchronized (this) {
            Message removed = messages.remove(message.getUuid());
            if (removed == null) {
                return;
            }
            Recent r = recents.get(key(removed.sessionId, removed.sessionType));
            if (r != null && removed.uuid.equals(r.recentMessageId)) {
                Message last = null;
                for (Message m : sessionMessagesLocked(removed.sessionId, removed.sessionType)) {
                    last = m;
                }
                if (last != null) {
                    r.fill(readLocked(last));
                    recent = r.copy();
                }
            }
        }
        if (recent != null) {
            notifyAll(recentObservers, Collections.<RecentContact>singletonList(recent));
        }
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        List<IMMessage> result = query(anchor, direction, limit, 0);
        sortByTime(result, asc);
        Future<List<IMMessage>> future = new Future<>();
        future.succeed(result);
        return future;
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListByType(MsgTypeEnum type, IMMessage anchor, int limit) {
        List<IMMessage> result = new ArrayList<>();
        synchronized (this) {
            List<Message> list = sessionMessagesLocked(anchor.getSessionId(), anchor.getSessionType());
            Collections.reverse(list);
            long[] bound = anchorKeyLocked(anchor, QueryDirectionEnum.QUERY_OLD);
            for (Message m : list) {
                if (result.size() >= limit) {
                    break;
                }
                if (m.msgType != type || m.uuid.equals(anchor.getUuid())) {
                    continue;
                }
                if (anchor.getTime() > 0 && compare(m, bound) >= 0) {
                    continue;
                }
                result.add(readLocked(m));
            }
        }
        Future<List<IMMessage>> future = new Future<>();
        future.succeed(result);
        return future;
    }

    @Override
    public synchronized List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> result = new ArrayList<>();
        if (uuids == null) {
            return result;
        }
        for (String uuid : uuids) {
            Message m = uuid == null ? null : messages.get(uuid);
            if (m != null) {
                result.add(readLocked(m));
            }
        }
        return result;
    }

    @Override
    public InvocationFuture<List<IMMessage>> pullMessageHistoryEx(IMMessage anchor, long toTime, int limit, QueryDirectionEnum direction, boolean persist) {
        List<IMMessage> result = query(anchor, direction, limit, toTime);
        sortByTime(result, direction == QueryDirectionEnum.QUERY_NEW);
        Future<List<IMMessage>> future = new Future<>();
        future.succeed(result);
        return future;
    }

    @Override
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        Future<List<RecentContact>> future = new Future<>();
        future.succeed(queryRecentContactsBlock());
        return future;
    }

    @Override
    public synchronized List<RecentContact> queryRecentContactsBlock() {
        List<RecentContact> result = new ArrayList<>();
        for (Recent r : recents.values()) {
            result.add(r.copy());
        }
        Collections.sort(result, new Comparator<RecentContact>() {
            @Override
            public int compare(RecentContact a, RecentContact b) {
                return Long.compare(b.getTime(), a.getTime());
            }
        });
        return result;
    }

    @Override
    public synchronized void deleteRecentContact(RecentContact recent) {
        recents.remove(key(recent.getContactId(), recent.getSessionType()));
    }

    /**
     * Keeps the recent contact's tag and extension.
     */
    @Override
    public synchronized void updateRecent(RecentContact recent) {
        Recent r = recents.get(key(recent.getContactId(), recent.getSessionType()));
        if (r != null) {
            r.tag = recent.getTag();
            r.extension = copyMap(recent.getExtension());
        }
    }

    @Override
    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        Recent recent = null;
        synchronized (this) {
            Recent r = recents.get(key(account, sessionType));
            if (r != null && r.unreadCount != 0) {
                r.unreadCount = 0;
                recent = r.copy();
            }
        }
        if (recent != null) {
            notifyAll(recentObservers, Collections.<RecentContact>singletonList(recent));
        }
    }

    @Override
    public synchronized int getTotalUnreadCount() {
        int count = 0;
        for (Recent r : recents.values()) {
            count += r.unreadCount;
        }
        return count;
    }

    @Override
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        synchronized (this) {
            chattingAccount = account;
            chattingType = sessionType;
        }
        if (account != null && !MSG_CHATTING_ACCOUNT_ALL.equals(account)) {
            clearUnreadCount(account, sessionType);
        }
    }

    /**
     * This answers success without sending anything, and nothing in this store ever notifies
     * receiptObservers; the SDK delivers the receipt to the peer's observeMessageReceipt
     * observers.
     */
    @Override
    public InvocationFuture<Void> sendMessageReceipt(String sessionId, IMMessage message) {
        Future<Void> future = new Future<>();
        future.succeed(null);
        return future;
    }

    // ---------------------------------------------------------------- FriendService

    @Override
    public synchronized boolean isInBlackList(String account) {
        return account != null && blackList.contains(account);
    }

    @Override
    public InvocationFuture<Void> addToBlackList(String account) {
        synchronized (this) {
            blackList.add(account);
        }
        Future<Void> future = new Future<>();
        future.succeed(null);
        return future;
    }

    @Override
    public InvocationFuture<Void> removeFromBlackList(String account) {
        synchronized (this) {
            blackList.remove(account);
        }
        Future<Void> future = new Future<>();
        future.succeed(null);
        return future;
    }

    // ---------------------------------------------------------------- TeamService

    @Override
    public synchronized Team queryTeamBlock(String teamId) {
        return teamId == null ? null : teams.get(teamId);
    }

    @Override
    public synchronized List<Team> queryTeamListBlock() {
        List<Team> result = new ArrayList<>();
        for (TeamInfo team : teams.values()) {
            if (team.myTeam) {
                result.add(team);
            }
        }
        return result;
    }

    @Override
    public InvocationFuture<List<TeamMember>> queryMemberList(String teamId) {
        Future<List<TeamMember>> future = new Future<>();
        synchronized (this) {
            Map<String, Member> members = teamMembers.get(teamId);
            if (!teams.containsKey(teamId)) {
                future.fail(ResponseCode.RES_EUNKNOWN);
                return future;
            }
            future.succeed(members == null ? new ArrayList<TeamMember>() : new ArrayList<TeamMember>(members.values()));
        }
        return future;
    }

    @Override
    public synchronized TeamMember queryTeamMemberBlock(String teamId, String account) {
        Map<String, Member> members = teamMembers.get(teamId);
        return members == null ? null : members.get(account);
    }

    // ---------------------------------------------------------------- UserService

    @Override
    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        List<NimUserInfo> result = new ArrayList<>();
        synchronized (this) {
            if (accounts != null) {
                for (String a : accounts) {
                    User user = users.get(a);
                    if (user != null) {
                        result.add(user);
                    }
                }
            }
        }
        Future<List<NimUserInfo>> future = new Future<>();
        future.succeed(result);
        return future;
    }

    @Override
    public synchronized NimUserInfo getUserInfo(String account) {
        return account == null ? null : users.get(account);
    }

    /**
     * Only Name and AVATAR are applied and any other field in the map is dropped, whereas the SDK
     * updates every field it is given. With no one logged in, the call fails with RES_EUNKNOWN.
     */
    @Override
    public InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
        Future<Void> future = new Future<>();
        synchronized (this) {
            if (account == null) {
                future.fail(ResponseCode.RES_EUNKNOWN);
                return future;
            }
            User old = users.get(account);
            String name = old == null ? null : old.name;
            String avatar = old == null ? null : old.avatar;
            if (fields.containsKey(UserInfoFieldEnum.Name)) {
                name = String.valueOf(fields.get(UserInfoFieldEnum.Name));
            }
            if (fields.containsKey(UserInfoFieldEnum.AVATAR)) {
                avatar = String.valueOf(fields.get(UserInfoFieldEnum.AVATAR));
            }
            users.put(account, new User(account, name, avatar));
        }
        future.succeed(null);
        return future;
    }

    // ---------------------------------------------------------------- SettingsService

    @Override
    public InvocationFuture<Void> updateMultiportPushConfig(boolean enable) {
        // The enable flag is ignored and nothing is stored, unlike the SDK, which keeps the
        // setting.
        Future<Void> future = new Future<>();
        future.succeed(null);
        return future;
    }

    // ---------------------------------------------------------------- MixPushService

    @Override
    public boolean isFCMIntent(Intent intent) {
        // This is always false, whatever the intent, unlike the SDK, which recognises its own push
        // intents.
        return false;
    }

    @Override
    public String parseFCMPayload(Intent intent) {
        // This is always null, where the SDK extracts the payload carried by its push intent.
        return null;
    }

    // ---------------------------------------------------------------- store internals

    private static String key(String sessionId, SessionTypeEnum type) {
        return type + "/" + sessionId;
    }

    private long nextTime(long time) {
        if (time <= lastTime) {
            time = lastTime + 1;
        }
        lastTime = time;
        return time;
    }

    private String nickOf(String account) {
        User user = account == null ? null : users.get(account);
        return user != null && user.name != null ? user.name : account;
    }

    private Message asMessage(IMMessage message) {
        if (message instanceof Message) {
            return (Message) message;
        }
        return Message.from(message);
    }

    private String attachmentJson(Message m) {
        if (m.msgType == MsgTypeEnum.custom && m.attachment != null && parser != null) {
            return m.attachment.toJson(false);
        }
        return null;
    }

    /** Keeps a copy of the message, its custom attachment as JSON. */
    private void storeLocked(Message m) {
        Message stored = m.copy();
        Message old = messages.get(m.uuid);
        stored.seq = old != null ? old.seq : ++seq;
        stored.attachJson = attachmentJson(m);
        if (stored.attachJson != null) {
            stored.attachment = null;
        }
        messages.put(stored.uuid, stored);
    }

    /** A fresh copy of a stored message, its custom attachment parsed back. */
    private Message readLocked(Message stored) {
        Message m = stored.copy();
        if (stored.attachJson != null) {
            try {
                m.attachment = parser == null ? null : parser.parse(stored.attachJson);
            } catch (RuntimeException e) {
                m.attachment = null;
            }
        }
        return m;
    }

    /** The session's stored messages in time order. */
    private List<Message> sessionMessagesLocked(String sessionId, SessionTypeEnum type) {
        List<Message> list = new ArrayList<>();
        for (Message m : messages.values()) {
            if (m.sessionType == type && m.sessionId != null && m.sessionId.equals(sessionId)) {
                list.add(m);
            }
        }
        Collections.sort(list, new Comparator<Message>() {
            @Override
            public int compare(Message a, Message b) {
                return NimStore.compare(a, new long[]{b.time, b.seq});
            }
        });
        return list;
    }

    private static int compare(Message m, long[] key) {
        int c = Long.compare(m.time, key[0]);
        return c != 0 ? c : Long.compare(m.seq, key[1]);
    }

    /**
     * The position of the anchor in time order: a stored anchor has its own; an empty anchor sits
     * after (QUERY_OLD) or before (QUERY_NEW) the messages of its time, and at time 0 with
     * QUERY_OLD after the newest message.
     */
    private long[] anchorKeyLocked(IMMessage anchor, QueryDirectionEnum direction) {
        Message stored = messages.get(anchor.getUuid());
        if (stored != null) {
            return new long[]{stored.time, stored.seq};
        }
        boolean old = direction == QueryDirectionEnum.QUERY_OLD;
        return new long[]{old && anchor.getTime() == 0 ? Long.MAX_VALUE : anchor.getTime(), old ? Long.MAX_VALUE : Long.MIN_VALUE};
    }

    /**
     * The messages nearest to the anchor in the direction, at most limit; toTime, if above 0,
     * bounds the other end.
     */
    private List<IMMessage> query(IMMessage anchor, QueryDirectionEnum direction, int limit, long toTime) {
        List<IMMessage> result = new ArrayList<>();
        synchronized (this) {
            List<Message> list = sessionMessagesLocked(anchor.getSessionId(), anchor.getSessionType());
            long[] key = anchorKeyLocked(anchor, direction);
            boolean old = direction == QueryDirectionEnum.QUERY_OLD;
            if (old) {
                Collections.reverse(list);
            }
            for (Message m : list) {
                if (result.size() >= limit) {
                    break;
                }
                int c = compare(m, key);
                if (old ? c >= 0 : c <= 0) {
                    continue;
                }
                if (toTime > 0 && (old ? m.time < toTime : m.time > toTime)) {
                    break;
                }
                result.add(readLocked(m));
            }
        }
        return result;
    }

    private static void sortByTime(List<IMMessage> list, final boolean asc) {
        Collections.sort(list, new Comparator<IMMessage>() {
            @Override
            public int compare(IMMessage a, IMMessage b) {
                int c = Long.compare(a.getTime(), b.getTime());
                if (c == 0 && a instanceof Message && b instanceof Message) {
                    c = Long.compare(((Message) a).seq, ((Message) b).seq);
                }
                return asc ? c : -c;
            }
        });
    }

    /** Puts the message in its session's recent contact; answers a copy of the contact. */
    private Recent updateRecentLocked(Message m) {
        if (m.sessionId == null || m.sessionType == SessionTypeEnum.ChatRoom) {
            return null;
        }
        String k = key(m.sessionId, m.sessionType);
        Recent r = recents.get(k);
        if (r == null) {
            r = new Recent(m.sessionId, m.sessionType);
            recents.put(k, r);
        }
        if (r.time <= m.time) {
            r.fill(readLocked(messages.get(m.uuid)));
        }
        boolean counts = m.config == null || m.config.enableUnreadCount;
        boolean chatting = MSG_CHATTING_ACCOUNT_ALL.equals(chattingAccount)
                || (m.sessionId.equals(chattingAccount) && m.sessionType == chattingType);
        if (m.direct == MsgDirectionEnum.In && counts && !chatting && m.status != MsgStatusEnum.read) {
            r.unreadCount++;
        }
        return r.copy();
    }

    private void notifyReceive(List<IMMessage> list) {
        notifyAll(receiveObservers, list);
    }

    private void notifyRecent(Recent recent) {
        if (recent != null) {
            notifyAll(recentObservers, Collections.<RecentContact>singletonList(recent));
        }
    }

    private static <T> void register(List<Observer<T>> list, Observer<T> observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            if (!list.contains(observer)) {
                list.add(observer);
            }
        } else {
            list.remove(observer);
        }
    }

    /** Posts the event to the observers registered now that are still registered when it runs. */
    private static <T> void notifyAll(final List<Observer<T>> list, final T event) {
        final List<Observer<T>> snapshot = new ArrayList<>(list);
        if (snapshot.isEmpty()) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                for (Observer<T> observer : snapshot) {
                    if (list.contains(observer)) {
                        observer.onEvent(event);
                    }
                }
            }
        });
    }

    static void post(Runnable runnable) {
        Looper main = Looper.getMainLooper();
        if (main == null) {
            runnable.run();
        } else {
            new Handler(main).post(runnable);
        }
    }

    private static Map<String, Object> copyMap(Map<String, Object> map) {
        return map == null ? null : new HashMap<>(map);
    }

    // ---------------------------------------------------------------- model classes

    /**
     * The SDK's message. MessageBuilder makes these; the store keeps and answers copies.
     */
    public static final class Message implements IMMessage {

        String uuid;
        String sessionId;
        SessionTypeEnum sessionType;
        String fromAccount;
        String fromNick;
        MsgTypeEnum msgType;
        MsgStatusEnum status;
        MsgDirectionEnum direct;
        String content;
        long time;
        MsgAttachment attachment;
        AttachStatusEnum attachStatus = AttachStatusEnum.def;
        CustomMessageConfig config;
        Map<String, Object> remoteExtension;
        Map<String, Object> localExtension;
        String pushContent;
        Map<String, Object> pushPayload;
        MemberPushOption memberPushOption;
        boolean remoteRead;
        /** store only: insertion order and the custom attachment as JSON */
        long seq;
        String attachJson;

        private Message() {
        }

        /** A new message from the logged-in account, to be sent, created now. */
        public static Message outgoing(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType) {
            Message m = new Message();
            m.uuid = UUID.randomUUID().toString().replace("-", "");
            m.sessionId = sessionId;
            m.sessionType = sessionType;
            m.msgType = msgType;
            m.fromAccount = NimStore.get().getAccount();
            m.direct = MsgDirectionEnum.Out;
            m.status = MsgStatusEnum.sending;
            m.time = System.currentTimeMillis();
            return m;
        }

        static Message from(IMMessage other) {
            if (other instanceof Message) {
                return ((Message) other).copy();
            }
            Message m = new Message();
            m.uuid = other.getUuid();
            m.sessionId = other.getSessionId();
            m.sessionType = other.getSessionType();
            m.fromAccount = other.getFromAccount();
            m.fromNick = other.getFromNick();
            m.msgType = other.getMsgType();
            m.status = other.getStatus();
            m.direct = other.getDirect();
            m.content = other.getContent();
            m.time = other.getTime();
            m.attachment = other.getAttachment();
            m.attachStatus = other.getAttachStatus();
            m.config = copyConfig(other.getConfig());
            m.remoteExtension = copyMap(other.getRemoteExtension());
            m.localExtension = copyMap(other.getLocalExtension());
            m.pushContent = other.getPushContent();
            m.pushPayload = copyMap(other.getPushPayload());
            m.memberPushOption = other.getMemberPushOption();
            m.remoteRead = other.isRemoteRead();
            return m;
        }

        Message copy() {
            Message m = new Message();
            m.uuid = uuid;
            m.sessionId = sessionId;
            m.sessionType = sessionType;
            m.fromAccount = fromAccount;
            m.fromNick = fromNick;
            m.msgType = msgType;
            m.status = status;
            m.direct = direct;
            m.content = content;
            m.time = time;
            m.attachment = attachment;
            m.attachStatus = attachStatus;
            m.config = copyConfig(config);
            m.remoteExtension = copyMap(remoteExtension);
            m.localExtension = copyMap(localExtension);
            m.pushContent = pushContent;
            m.pushPayload = copyMap(pushPayload);
            m.memberPushOption = memberPushOption;
            m.remoteRead = remoteRead;
            m.seq = seq;
            m.attachJson = attachJson;
            return m;
        }

        private static CustomMessageConfig copyConfig(CustomMessageConfig config) {
            if (config == null) {
                return null;
            }
            CustomMessageConfig c = new CustomMessageConfig();
            c.enableHistory = config.enableHistory;
            c.enableRoaming = config.enableRoaming;
            c.enableSelfSync = config.enableSelfSync;
            c.enablePush = config.enablePush;
            c.enablePushNick = config.enablePushNick;
            c.enableUnreadCount = config.enableUnreadCount;
            c.enableRoute = config.enableRoute;
            c.enablePersist = config.enablePersist;
            return c;
        }

        /** Sets the time of an anchor made by MessageBuilder.createEmptyMessage. */
        public void setTime(long time) {
            this.time = time;
        }

        @Override
        public String getUuid() {
            return uuid;
        }

        @Override
        public boolean isTheSame(IMMessage message) {
            return message != null && uuid != null && uuid.equals(message.getUuid());
        }

        @Override
        public String getSessionId() {
            return sessionId;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return sessionType;
        }

        @Override
        public String getFromAccount() {
            return fromAccount;
        }

        @Override
        public void setFromAccount(String account) {
            this.fromAccount = account;
        }

        @Override
        public String getFromNick() {
            return fromNick;
        }

        @Override
        public MsgTypeEnum getMsgType() {
            return msgType;
        }

        @Override
        public MsgStatusEnum getStatus() {
            return status;
        }

        @Override
        public void setStatus(MsgStatusEnum status) {
            this.status = status;
        }

        @Override
        public MsgDirectionEnum getDirect() {
            return direct;
        }

        @Override
        public void setDirect(MsgDirectionEnum direct) {
            this.direct = direct;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public void setContent(String content) {
            this.content = content;
        }

        @Override
        public long getTime() {
            return time;
        }

        @Override
        public MsgAttachment getAttachment() {
            return attachment;
        }

        @Override
        public void setAttachment(MsgAttachment attachment) {
            this.attachment = attachment;
        }

        @Override
        public AttachStatusEnum getAttachStatus() {
            return attachStatus;
        }

        @Override
        public void setAttachStatus(AttachStatusEnum attachStatus) {
            this.attachStatus = attachStatus;
        }

        @Override
        public CustomMessageConfig getConfig() {
            return config;
        }

        @Override
        public void setConfig(CustomMessageConfig config) {
            this.config = config;
        }

        @Override
        public Map<String, Object> getRemoteExtension() {
            return remoteExtension;
        }

        @Override
        public void setRemoteExtension(Map<String, Object> remoteExtension) {
            this.remoteExtension = remoteExtension;
        }

        @Override
        public Map<String, Object> getLocalExtension() {
            return localExtension;
        }

        @Override
        public void setLocalExtension(Map<String, Object> localExtension) {
            this.localExtension = localExtension;
        }

        @Override
        public String getPushContent() {
            return pushContent;
        }

        @Override
        public void setPushContent(String pushContent) {
            this.pushContent = pushContent;
        }

        @Override
        public Map<String, Object> getPushPayload() {
            return pushPayload;
        }

        @Override
        public void setPushPayload(Map<String, Object> pushPayload) {
            this.pushPayload = pushPayload;
        }

        @Override
        public MemberPushOption getMemberPushOption() {
            return memberPushOption;
        }

        @Override
        public void setMemberPushOption(MemberPushOption pushOption) {
            this.memberPushOption = pushOption;
        }

        @Override
        public boolean isRemoteRead() {
            return remoteRead;
        }

        @Override
        public String toString() {
            return "IMMessage{" + uuid + ", " + sessionType + "/" + sessionId + ", " + msgType + ", " + status + "}";
        }
    }

    /** A recent contact: the session's last message and its unread count. */
    static final class Recent implements RecentContact {

        final String contactId;
        final SessionTypeEnum sessionType;
        String fromAccount;
        String fromNick;
        String recentMessageId;
        MsgTypeEnum msgType;
        MsgStatusEnum msgStatus;
        int unreadCount;
        String content;
        long time;
        MsgAttachment attachment;
        long tag;
        Map<String, Object> extension;

        Recent(String contactId, SessionTypeEnum sessionType) {
            this.contactId = contactId;
            this.sessionType = sessionType;
        }

        void fill(Message m) {
            fromAccount = m.fromAccount;
            fromNick = m.fromNick;
            recentMessageId = m.uuid;
            msgType = m.msgType;
            msgStatus = m.status;
            content = m.content != null ? m.content : "";
            time = m.time;
            attachment = m.attachment;
        }

        Recent copy() {
            Recent r = new Recent(contactId, sessionType);
            r.fromAccount = fromAccount;
            r.fromNick = fromNick;
            r.recentMessageId = recentMessageId;
            r.msgType = msgType;
            r.msgStatus = msgStatus;
            r.unreadCount = unreadCount;
            r.content = content;
            r.time = time;
            r.attachment = attachment;
            r.tag = tag;
            r.extension = copyMap(extension);
            return r;
        }

        @Override
        public String getContactId() {
            return contactId;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return sessionType;
        }

        @Override
        public String getFromAccount() {
            return fromAccount;
        }

        @Override
        public String getFromNick() {
            return fromNick;
        }

        @Override
        public String getRecentMessageId() {
            return recentMessageId;
        }

        @Override
        public MsgTypeEnum getMsgType() {
            return msgType;
        }

        @Override
        public MsgStatusEnum getMsgStatus() {
            return msgStatus;
        }

        @Override
        public int getUnreadCount() {
            return unreadCount;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public long getTime() {
            return time;
        }

        @Override
        public MsgAttachment getAttachment() {
            return attachment;
        }

        @Override
        public long getTag() {
            return tag;
        }

        @Override
        public void setTag(long tag) {
            this.tag = tag;
        }

        @Override
        public Map<String, Object> getExtension() {
            return extension;
        }

        @Override
        public void setExtension(Map<String, Object> extension) {
            this.extension = extension;
        }
    }

    static final class User implements NimUserInfo {
        final String account;
        final String name;
        final String avatar;

        User(String account, String name, String avatar) {
            this.account = account;
            this.name = name;
            this.avatar = avatar;
        }

        @Override
        public String getAccount() {
            return account;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getAvatar() {
            return avatar;
        }
    }

    static final class TeamInfo implements Team {
        final String id;
        final String name;
        final String icon;
        final String announcement;
        final boolean myTeam;

        TeamInfo(String id, String name, String icon, String announcement, boolean myTeam) {
            this.id = id;
            this.name = name;
            this.icon = icon;
            this.announcement = announcement;
            this.myTeam = myTeam;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getIcon() {
            return icon;
        }

        @Override
        public String getAnnouncement() {
            return announcement;
        }

        @Override
        public boolean isMyTeam() {
            return myTeam;
        }
    }

    static final class Member implements TeamMember {
        final String tid;
        final String account;
        final TeamMemberType type;
        final String teamNick;

        Member(String tid, String account, TeamMemberType type, String teamNick) {
            this.tid = tid;
            this.account = account;
            this.type = type;
            this.teamNick = teamNick;
        }

        @Override
        public String getTid() {
            return tid;
        }

        @Override
        public String getAccount() {
            return account;
        }

        @Override
        public TeamMemberType getType() {
            return type;
        }

        @Override
        public String getTeamNick() {
            return teamNick;
        }
    }

    /**
     * The outcome of a call, handed to the callback on the main looper once both are there.
     */
    static final class Future<T> implements AbortableFuture<T> {
        private boolean done;
        private T result;
        private int code;
        private RequestCallback<T> callback;

        synchronized void succeed(T value) {
            result = value;
            code = ResponseCode.RES_SUCCESS;
            finish();
        }

        synchronized void fail(int failCode) {
            code = failCode;
            finish();
        }

        private void finish() {
            done = true;
            deliver();
        }

        @Override
        public synchronized void setCallback(RequestCallback<T> callback) {
            this.callback = callback;
            deliver();
        }

        @Override
        public boolean abort() {
            // Nothing can be aborted here, because the work has already finished by the time the
            // future is returned, so this is always false.
            return false;
        }

        private void deliver() {
            if (!done || callback == null) {
                return;
            }
            final RequestCallback<T> cb = callback;
            final T value = result;
            final int c = code;
            callback = null;
            post(new Runnable() {
                @Override
                public void run() {
                    if (c == ResponseCode.RES_SUCCESS) {
                        cb.onSuccess(value);
                    } else {
                        cb.onFailed(c);
                    }
                }
            });
        }
    }
}
