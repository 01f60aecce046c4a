// Stand-in for the NetEase IM (NIM) SDK: messages, sessions and unread counts of the logged-in account, kept by the in-memory IM server.
package com.netease.nimlib.sdk.msg;

import android.util.Pair;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.migration.processor.IMsgExportProcessor;
import com.netease.nimlib.sdk.migration.processor.IMsgImportProcessor;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.IMMessageFilter;
import com.netease.nimlib.sdk.msg.model.MsgSearchOption;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RecentSession;
import com.netease.nimlib.sdk.msg.model.RecentSessionList;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.msg.model.SessionAckInfo;
import com.netease.nimlib.session.ImServer;
import com.netease.nimlib.session.MessageImpl;
import com.netease.nimlib.session.MessageStore;
import com.netease.nimlib.session.Result;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MsgService {
    public static final String MSG_CHATTING_ACCOUNT_ALL = "all";
    public static final String MSG_CHATTING_ACCOUNT_NONE = "";

    private IMMessageFilter filter;

    private static MsgServiceObserve observers() {
        return NIMClient.getService(MsgServiceObserve.class);
    }

    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        ImServer.setParser(parser);
    }

    public void registerIMMessageFilter(IMMessageFilter filter) {
        this.filter = filter;
    }

    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        MessageImpl m = (MessageImpl) message;
        ImServer.Account me = ImServer.me();
        if (me == null) {
            m.status = MsgStatusEnum.fail;
            ImServer.tell(observers().status, (IMMessage) m);
            return Result.fail(1000);
        }
        m.fromAccount = me.id;
        m.direct = MsgDirectionEnum.Out;
        m.time = System.currentTimeMillis();
        m.serverId = MessageImpl.nextServerId();
        m.status = MsgStatusEnum.success;
        // Sending to a team makes the sender a member of it, whereas the NIM server refuses a team
        // message from a non-member.
        if (m.sessionType == SessionTypeEnum.Team) ImServer.joinTeam(m.sessionId, me.id);
        me.store(m);
        me.touch(m, false);
        ImServer.tell(observers().status, (IMMessage) m);
        for (String to : ImServer.receivers(m)) deliver(ImServer.account(to), ImServer.incomingCopy(m));
        return Result.ok(null);
    }

    /** A message the IM's server API sends in an account's name (the app's server does so): the sender's devices and the receivers get it as if sent from the app. */
    public static void sendAs(String from, MessageImpl m) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> send(from, m));
    }

    private static void send(String from, MessageImpl m) {
        m.fromAccount = from;
        m.direct = MsgDirectionEnum.Out;
        m.status = MsgStatusEnum.success;
        m.time = System.currentTimeMillis();
        m.serverId = MessageImpl.nextServerId();
        MsgService service = NIMClient.getService(MsgService.class);
        ImServer.account(from).store(m);
        ImServer.account(from).touch(m, false);
        if (from.equals(ImServer.current())) ImServer.tell(observers().receive, Collections.<IMMessage>singletonList(m));
        for (String to : ImServer.receivers(m)) service.deliver(ImServer.account(to), ImServer.incomingCopy(m));
    }

    private void deliver(ImServer.Account to, MessageImpl m) {
        to.store(m);
        // An ignored message is still stored on the line above, whereas the NIM SDK does not save
        // a message that its filter ignores.
        boolean ignored = filter != null && filter.shouldIgnore(m);
        if (!ignored) to.touch(m, true);
        if (to.id.equals(ImServer.current())) {
            ImServer.tell(observers().receive, Collections.<IMMessage>singletonList(m));
            if (!ignored) ImServer.tell(observers().recent, Collections.<RecentContact>singletonList(to.recent(m.sessionId, m.sessionType)));
        }
    }

    public InvocationFuture<Void> saveMessageToLocalEx(IMMessage message, boolean notify, long time) {
        ImServer.Account me = ImServer.me();
        if (me == null) return Result.fail(1000);
        MessageImpl m = (MessageImpl) message;
        m.time = time;
        if (m.fromAccount == null) m.fromAccount = me.id;
        if (m.status == MsgStatusEnum.sending) m.status = MsgStatusEnum.success;
        // Storing here puts the message in the list that the pull-history calls read, so it comes
        // back as if from the server, whereas a NIM local save never reaches server history.
        me.store(m);
        me.touch(m, false);
        if (notify) ImServer.tell(observers().status, message);
        return Result.ok(null);
    }

    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        ImServer.Account me = ImServer.me();
        if (me == null) return;
        me.chattingId = account;
        me.chattingType = sessionType;
        // Viewing a team session makes the account a member of that team, while the NIM SDK's
        // chatting account does not change team membership.
        if (sessionType == SessionTypeEnum.Team) ImServer.joinTeam(account, me.id);
        if (MSG_CHATTING_ACCOUNT_ALL.equals(account)) {
            for (ImServer.Recent r : me.recents.values()) r.unread = 0;
        } else if (account != null) {
            clearUnreadCount(account, sessionType);
        }
    }

    public InvocationFuture<Void> clearUnreadCount(String account, SessionTypeEnum sessionType) {
        ImServer.Account me = ImServer.me();
        if (me == null) return Result.fail(1000);
        ImServer.Recent r = me.recent(account, sessionType);
        if (r != null) r.unread = 0;
        return Result.ok(null);
    }

    public InvocationFuture<List<SessionAckInfo>> clearUnreadCount(List<Pair<String, SessionTypeEnum>> sessions) {
        ImServer.Account me = ImServer.me();
        if (me == null) return Result.fail(1000);
        List<SessionAckInfo> acks = new ArrayList<>();
        for (Pair<String, SessionTypeEnum> p : sessions) {
            clearUnreadCount(p.first, p.second);
            acks.add(new SessionAckInfo(p.first, p.second, System.currentTimeMillis()));
        }
        return Result.ok(acks);
    }

    public int getTotalUnreadCount() {
        ImServer.Account me = ImServer.me();
        int n = 0;
        if (me != null) for (ImServer.Recent r : me.recents.values()) n += r.unread;
        return n;
    }

    public int getUnreadCountBySessionType(SessionTypeEnum sessionType) {
        ImServer.Account me = ImServer.me();
        int n = 0;
        if (me != null) for (ImServer.Recent r : me.recents.values()) if (r.getSessionType() == sessionType) n += r.unread;
        return n;
    }

    public RecentContact queryRecentContact(String contactId, SessionTypeEnum sessionType) {
        ImServer.Account me = ImServer.me();
        return me == null ? null : me.recent(contactId, sessionType);
    }

    public List<RecentContact> queryRecentContactsBlock() {
        ImServer.Account me = ImServer.me();
        List<RecentContact> list = new ArrayList<>();
        if (me == null) return list;
        for (ImServer.Recent r : me.recents.values()) if (r.last != null) list.add(r);
        Collections.sort(list, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return list;
    }

    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        if (ImServer.me() == null) return Result.fail(1000);
        return Result.ok(queryRecentContactsBlock());
    }

    public InvocationFuture<RecentSessionList> queryMySessionList(long minTimestamp, long maxTimestamp, int needLastMsg, int limit, int incremental) {
        if (ImServer.me() == null) return Result.fail(1000);
        List<RecentSession> sessions = new ArrayList<>();
        boolean more = false;
        for (RecentContact r : queryRecentContactsBlock()) {
            if (r.getTime() < minTimestamp || (maxTimestamp > 0 && r.getTime() > maxTimestamp)) continue;
            if (limit > 0 && sessions.size() >= limit) {
                more = true;
                break;
            }
            sessions.add(new RecentSession(r));
        }
        return Result.ok(new RecentSessionList(more, sessions));
    }

    public void updateRecentAndNotify(RecentContact contact) {
        ImServer.Account me = ImServer.me();
        if (me == null || contact == null) return;
        ImServer.Recent r = me.recent(contact.getContactId(), contact.getSessionType());
        if (r == null) return;
        r.setExtension(contact.getExtension());
        ImServer.tell(observers().recent, Collections.<RecentContact>singletonList(r));
    }

    public InvocationFuture<Void> deleteMySession(String[] sessionIds) {
        ImServer.Account me = ImServer.me();
        if (me == null) return Result.fail(1000);
        for (String id : sessionIds) me.recents.remove(ImServer.key(id, SessionTypeEnum.P2P));
        return Result.ok(null);
    }

    public void updateIMMessageStatus(IMMessage message) {
        MessageImpl stored = stored(message);
        if (stored != null) stored.status = message.getStatus();
    }

    public void updateIMMessage(IMMessage message) {
        MessageImpl stored = stored(message);
        if (stored == null) return;
        stored.status = message.getStatus();
        stored.content = message.getContent();
        stored.localExtension = message.getLocalExtension();
    }

    private static MessageImpl stored(IMMessage message) {
        ImServer.Account me = ImServer.me();
        return me == null || message == null ? null : me.find(message.getUuid());
    }

    /**
     * No revoke time window is checked, whereas the NIM server refuses to revoke once a message's
     * revoke period has passed.
     */
    public InvocationFuture<Void> revokeMessage(IMMessage message) {
        ImServer.Account me = ImServer.me();
        if (me == null || me.find(message.getUuid()) == null) return Result.fail(404);
        if (!me.id.equals(message.getFromAccount())) return Result.fail(403);
        me.remove(message.getUuid());
        for (String to : ImServer.receivers((MessageImpl) message)) {
            ImServer.Account other = ImServer.account(to);
            MessageImpl copy = other.find(message.getUuid());
            if (copy == null) continue;
            ImServer.Recent r = other.recent(copy.sessionId, copy.sessionType);
            if (r != null && r.unread > 0 && copy.status == MsgStatusEnum.unread) r.unread--;
            other.remove(copy.uuid);
            if (to.equals(ImServer.current())) ImServer.tell(observers().revoke, new RevokeMsgNotification(copy, me.id));
        }
        return Result.ok(null);
    }

    /**
     * The message leaves the one store that the pull-history calls also read, so they no longer
     * return it either, unlike NIM, where this deletion is local and server history keeps the
     * message.
     */
    public void deleteChattingHistory(IMMessage message) {
        ImServer.Account me = ImServer.me();
        if (me != null && message != null) me.remove(message.getUuid());
    }

    public InvocationFuture<Long> deleteMsgSelf(IMMessage message, String ext) {
        ImServer.Account me = ImServer.me();
        if (me == null || message == null || me.find(message.getUuid()) == null) return Result.fail(404);
        me.remove(message.getUuid());
        return Result.ok(System.currentTimeMillis());
    }

    public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        ImServer.Account me = ImServer.me();
        List<IMMessage> out = new ArrayList<>();
        if (me == null) return out;
        for (String uuid : uuids) {
            MessageImpl m = me.find(uuid);
            if (m != null) out.add(m);
        }
        return out;
    }

    public InvocationFuture<List<IMMessage>> queryMessageListByUuid(List<String> uuids) {
        if (ImServer.me() == null) return Result.fail(1000);
        return Result.ok(queryMessageListByUuidBlock(uuids));
    }

    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        if (ImServer.me() == null) return Result.fail(1000);
        return Result.ok(history(anchor, 0, limit, direction, null, asc));
    }

    public InvocationFuture<List<IMMessage>> queryMessageListByType(MsgTypeEnum type, IMMessage anchor, int limit) {
        if (ImServer.me() == null) return Result.fail(1000);
        return Result.ok(history(anchor, 0, limit, QueryDirectionEnum.QUERY_OLD, Collections.singleton(type), false));
    }

    /**
     * Reads the same in-memory store as the local queries, not a separate server history as the
     * NIM SDK does.
     */
    public InvocationFuture<List<IMMessage>> pullMessageHistory(IMMessage anchor, int limit, boolean persist) {
        if (ImServer.me() == null) return Result.fail(1000);
        return Result.remote(history(anchor, 0, limit, QueryDirectionEnum.QUERY_OLD, null, false));
    }

    public InvocationFuture<List<IMMessage>> pullMessageHistoryEx(IMMessage anchor, long toTime, int limit, QueryDirectionEnum direction, boolean persist) {
        if (ImServer.me() == null) return Result.fail(1000);
        return Result.remote(history(anchor, toTime, limit, direction, null, direction == QueryDirectionEnum.QUERY_NEW));
    }

    public InvocationFuture<List<IMMessage>> pullMessageHistoryExType(IMMessage anchor, long toTime, int limit, QueryDirectionEnum direction, MsgTypeEnum[] types) {
        if (ImServer.me() == null) return Result.fail(1000);
        Set<MsgTypeEnum> set = types == null ? null : new HashSet<>(Arrays.asList(types));
        return Result.remote(history(anchor, toTime, limit, direction, set, direction == QueryDirectionEnum.QUERY_NEW));
    }

    /**
     * Messages of the anchor's session on one side of the anchor's time, up to toTime when given, nearest first
     * up to limit, then in ascending or descending time.
     */
    private static List<IMMessage> history(IMMessage anchor, long toTime, int limit, QueryDirectionEnum direction, Set<MsgTypeEnum> types, boolean asc) {
        ImServer.Account me = ImServer.me();
        boolean old = direction != QueryDirectionEnum.QUERY_NEW;
        List<MessageImpl> hits = new ArrayList<>();
        for (MessageImpl m : me.messages) {
            if (anchor != null && (m.sessionType != anchor.getSessionType() || !m.sessionId.equals(anchor.getSessionId()))) continue;
            if (anchor != null && m.uuid.equals(anchor.getUuid())) continue;
            if (types != null && !types.contains(m.msgType)) continue;
            long t = m.time;
            if (anchor != null && (old ? t > anchor.getTime() : t < anchor.getTime())) continue;
            if (toTime > 0 && (old ? t < toTime : t > toTime)) continue;
            hits.add(m);
        }
        Collections.sort(hits, (a, b) -> old ? Long.compare(b.time, a.time) : Long.compare(a.time, b.time));
        if (limit > 0 && hits.size() > limit) hits = new ArrayList<>(hits.subList(0, limit));
        Collections.sort(hits, (a, b) -> asc ? Long.compare(a.time, b.time) : Long.compare(b.time, a.time));
        return new ArrayList<IMMessage>(hits);
    }

    public InvocationFuture<List<IMMessage>> searchAllMessage(MsgSearchOption option) {
        ImServer.Account me = ImServer.me();
        if (me == null) return Result.fail(1000);
        List<MsgTypeEnum> types = option.getMessageTypes() == null ? Collections.singletonList(MsgTypeEnum.text) : option.getMessageTypes();
        String keyword = option.getSearchContent();
        List<IMMessage> hits = new ArrayList<>();
        for (MessageImpl m : me.messages) {
            if (!types.contains(m.msgType)) continue;
            if (m.time < option.getStartTime() || (option.getEndTime() > 0 && m.time > option.getEndTime())) continue;
            if (keyword != null && !keyword.isEmpty() && (m.content == null || !m.content.contains(keyword))) continue;
            hits.add(m);
        }
        Collections.sort(hits, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        if (option.getLimit() > 0 && hits.size() > option.getLimit()) hits = new ArrayList<>(hits.subList(0, option.getLimit()));
        return Result.ok(hits);
    }

    /** Messages of the anchor's session older than the anchor whose text holds the keyword, newest first. */
    public InvocationFuture<List<IMMessage>> searchMessageHistory(String keyword, List<String> fromAccounts, IMMessage anchor, int limit) {
        if (ImServer.me() == null) return Result.fail(1000);
        List<IMMessage> hits = new ArrayList<>();
        for (IMMessage m : history(anchor, 0, 0, QueryDirectionEnum.QUERY_OLD, null, false)) {
            if (fromAccounts != null && !fromAccounts.contains(m.getFromAccount())) continue;
            if (keyword != null && (m.getContent() == null || !m.getContent().contains(keyword))) continue;
            if (limit > 0 && hits.size() >= limit) break;
            hits.add(m);
        }
        return Result.ok(hits);
    }

    /** Speech recognition is a cloud service the stand-in does not have: the call fails. */
    public AbortableFuture<String> transVoiceToTextEnableForce(String url, String path, long duration, String sceneKey, boolean force) {
        return Result.fail(415);
    }

    /**
     * The backup stays on the account's in-memory record instead of being uploaded to the NIM
     * server, so importAllMessage finds it only after an export by the same account in this
     * process.
     */
    public AbortableFuture<Void> exportAllMessage(IMsgExportProcessor processor, boolean includeSystem) {
        ImServer.Account me = ImServer.me();
        if (me == null) return Result.fail(1000);
        try {
            me.backup = MessageStore.export(me, processor);
            return Result.ok(null);
        } catch (Exception e) {
            return Result.error(e);
        }
    }

    public AbortableFuture<Void> importAllMessage(IMsgImportProcessor processor, boolean includeSystem) {
        ImServer.Account me = ImServer.me();
        if (me == null) return Result.fail(1000);
        if (me.backup == null) return Result.fail(404);
        try {
            MessageStore.importInto(me, processor);
            return Result.ok(null);
        } catch (Exception e) {
            return Result.error(e);
        }
    }

    public InvocationFuture<List<SessionAckInfo>> clearUnreadCount(SessionTypeEnum sessionType) {
        ImServer.Account me = ImServer.me();
        if (me == null) return Result.fail(1000);
        List<Pair<String, SessionTypeEnum>> sessions = new ArrayList<>();
        for (ImServer.Recent r : me.recents.values()) {
            if (r.getSessionType() == sessionType) sessions.add(new Pair<>(r.getContactId(), sessionType));
        }
        return clearUnreadCount(sessions);
    }
}
