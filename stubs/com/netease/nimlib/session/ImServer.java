// Stand-in for the NetEase IM (NIM) SDK (internal): the in-memory IM server: accounts, their stores and sessions, teams, login state.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ImServer {
    private static final Map<String, Account> ACCOUNTS = new HashMap<>();
    private static final Map<String, Set<String>> TEAMS = new HashMap<>();
    private static String current;
    private static StatusCode status = StatusCode.UNLOGIN;
    private static MsgAttachmentParser parser;

    private ImServer() {
    }

    public static final class Account {
        public final String id;
        public final List<MessageImpl> messages = new ArrayList<>();
        public final Map<String, Recent> recents = new HashMap<>();
        public String chattingId;
        public SessionTypeEnum chattingType = SessionTypeEnum.None;
        public String backup;

        Account(String id) {
            this.id = id;
        }

        public Recent recent(String contactId, SessionTypeEnum type) {
            return recents.get(key(contactId, type));
        }

        public MessageImpl find(String uuid) {
            for (MessageImpl m : messages) {
                if (m.uuid.equals(uuid)) return m;
            }
            return null;
        }

        public void store(MessageImpl m) {
            MessageImpl old = find(m.uuid);
            if (old != null) messages.remove(old);
            messages.add(m);
        }

        public void remove(String uuid) {
            MessageImpl m = find(uuid);
            if (m != null) messages.remove(m);
            for (Recent r : recents.values()) {
                if (r.last != null && r.last.uuid.equals(uuid)) r.last = latest(r.contactId, r.sessionType);
            }
        }

        public MessageImpl latest(String sessionId, SessionTypeEnum type) {
            MessageImpl best = null;
            for (MessageImpl m : messages) {
                if (m.sessionType == type && m.sessionId.equals(sessionId) && (best == null || m.time >= best.time)) best = m;
            }
            return best;
        }

        public void touch(MessageImpl m, boolean countUnread) {
            String k = key(m.sessionId, m.sessionType);
            Recent r = recents.get(k);
            if (r == null) {
                r = new Recent(m.sessionId, m.sessionType);
                recents.put(k, r);
            }
            if (r.last == null || m.time >= r.last.time) r.last = m;
            boolean chatting = m.sessionId.equals(chattingId) && m.sessionType == chattingType;
            if (countUnread && !chatting) r.unread++;
        }
    }

    public static final class Recent implements RecentContact {
        final String contactId;
        final SessionTypeEnum sessionType;
        public MessageImpl last;
        public int unread;
        Map<String, Object> extension;

        Recent(String contactId, SessionTypeEnum sessionType) {
            this.contactId = contactId;
            this.sessionType = sessionType;
        }

        @Override
        public String getContactId() {
            return contactId;
        }

        @Override
        public String getFromAccount() {
            return last == null ? null : last.fromAccount;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return sessionType;
        }

        @Override
        public String getRecentMessageId() {
            return last == null ? null : last.uuid;
        }

        @Override
        public MsgTypeEnum getMsgType() {
            return last == null ? MsgTypeEnum.undef : last.msgType;
        }

        @Override
        public MsgStatusEnum getMsgStatus() {
            return last == null ? null : last.status;
        }

        @Override
        public int getUnreadCount() {
            return unread;
        }

        @Override
        public String getContent() {
            return last == null ? null : last.content;
        }

        @Override
        public long getTime() {
            return last == null ? 0 : last.time;
        }

        @Override
        public MsgAttachment getAttachment() {
            return last == null ? null : last.getAttachment();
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

    public static String key(String id, SessionTypeEnum type) {
        return type + "/" + id;
    }

    public static synchronized Account account(String id) {
        Account a = ACCOUNTS.get(id);
        if (a == null) {
            a = new Account(id);
            ACCOUNTS.put(id, a);
        }
        return a;
    }

    public static synchronized String current() {
        return current;
    }

    public static synchronized Account me() {
        return current == null ? null : account(current);
    }

    public static synchronized StatusCode status() {
        return status;
    }

    /**
     * Logging in here takes effect at once and checks no credentials, whereas the SDK logs in
     * asynchronously and passes through connecting and logging-in states before it is logged in.
     */
    public static synchronized void login(String id) {
        current = id;
        account(id);
        status = StatusCode.LOGINED;
    }

    public static synchronized void logout() {
        current = null;
        status = StatusCode.UNLOGIN;
    }

    /** A new world (the app's server starting): no accounts' messages, no teams. */
    public static synchronized void reset() {
        ACCOUNTS.clear();
        TEAMS.clear();
    }

    public static synchronized void setParser(MsgAttachmentParser p) {
        parser = p;
    }

    public static synchronized Set<String> teamMembers(String tid) {
        Set<String> members = TEAMS.get(tid);
        if (members == null) {
            members = new LinkedHashSet<>();
            TEAMS.put(tid, members);
        }
        return members;
    }

    public static synchronized void joinTeam(String tid, String account) {
        teamMembers(tid).add(account);
    }

    /** Whom a message from the sender reaches: the P2P peer, or the team's other members. */
    public static synchronized List<String> receivers(MessageImpl m) {
        List<String> out = new ArrayList<>();
        if (m.sessionType == SessionTypeEnum.P2P) {
            if (!m.sessionId.equals(m.fromAccount)) out.add(m.sessionId);
        } else if (m.sessionType == SessionTypeEnum.Team) {
            for (String member : teamMembers(m.sessionId)) {
                if (!member.equals(m.fromAccount)) out.add(member);
            }
        }
        return out;
    }

    /** The receiver's copy: incoming, unread, in the sender's P2P session, its attachment kept as JSON for the receiver to parse. */
    public static synchronized MessageImpl incomingCopy(MessageImpl sent) {
        MessageImpl m = sent.copy();
        m.direct = com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum.In;
        m.status = MsgStatusEnum.unread;
        m.localExtension = null;
        if (m.sessionType == SessionTypeEnum.P2P) m.sessionId = sent.fromAccount;
        String json = sent.getAttachStr();
        if (json != null) m.attachment = null;
        m.attachStr = json;
        return m;
    }

    /** An attachment from its JSON: custom ones through the app's parser, images, videos and files as themselves. */
    public static synchronized MsgAttachment parse(MsgTypeEnum type, String json) {
        if (type == MsgTypeEnum.custom) return parser == null ? null : parser.parse(json);
        if (type == MsgTypeEnum.image) return com.netease.nimlib.sdk.msg.attachment.ImageAttachment.fromJson(json);
        if (type == MsgTypeEnum.video) return com.netease.nimlib.sdk.msg.attachment.VideoAttachment.fromJson(json);
        if (type == MsgTypeEnum.audio) return com.netease.nimlib.sdk.msg.attachment.AudioAttachment.fromJson(json);
        if (type == MsgTypeEnum.file) return com.netease.nimlib.sdk.msg.attachment.FileAttachment.fromJson(json);
        // Location, notification and the other remaining types get no attachment here, whereas the
        // SDK gives received location and notification messages their own attachment classes.
        return null;
    }

    public static <T> void tell(Collection<Observer<T>> observers, T event) {
        // Observers run at once on the calling thread, whereas the SDK delivers observer events on
        // the main thread.
        for (Observer<T> o : new ArrayList<>(observers)) o.onEvent(event);
    }

    public static <T> void observe(CopyOnWriteArrayList<Observer<T>> list, Observer<T> observer, boolean register) {
        if (observer == null) return;
        if (register) {
            if (!list.contains(observer)) list.add(observer);
        } else {
            list.remove(observer);
        }
    }
}
