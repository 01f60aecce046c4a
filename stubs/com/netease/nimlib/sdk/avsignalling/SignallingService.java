// Stand-in for the NetEase IM (NIM) SDK: call invitations kept in memory: call opens a channel with the caller in it and
// records the invitation, accept joins the channel, reject and cancel end the invitation, leave takes one out. Another
// account's device invites through inviteAs; what reaches the logged-in account is told to SignallingServiceObserver,
// what reaches another account waits in its inbox (received).
package com.netease.nimlib.sdk.avsignalling;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.nimlib.session.ImServer;
import com.netease.nimlib.session.Result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SignallingService {
    private final Map<String, ChannelFullInfo> channels = new HashMap<>();
    private final Set<String> closedInvites = new HashSet<>();
    private final Map<String, String> inviters = new HashMap<>();
    private final Map<String, List<ChannelCommonEvent>> inboxes = new HashMap<>();

    /** Another account's device invites param's account into a new channel of this type (on the main thread, as a notification arrives). */
    public static void inviteAs(String from, ChannelType type, InviteParamBuilder param) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            SignallingService service = NIMClient.getService(SignallingService.class);
            ChannelFullInfo info = new ChannelFullInfo(param.getChannelId(), type);
            info.getMembers().add(from);
            synchronized (service) {
                service.channels.put(param.getChannelId(), info);
                service.inviters.put(invite(param), from);
            }
            service.tell(param.getAccount(), new InvitedEvent(info, from, param.getRequestId(), param.getCustomInfo()));
        });
    }

    /** The notifications that reached this account while another one was logged in here (its own device's). */
    public static List<ChannelCommonEvent> received(String account) {
        SignallingService service = NIMClient.getService(SignallingService.class);
        synchronized (service) {
            return new ArrayList<>(service.inbox(account));
        }
    }

    private List<ChannelCommonEvent> inbox(String account) {
        List<ChannelCommonEvent> list = inboxes.get(account);
        if (list == null) {
            list = new ArrayList<>();
            inboxes.put(account, list);
        }
        return list;
    }

    private void tell(String to, ChannelCommonEvent event) {
        if (to != null && to.equals(ImServer.current())) {
            ImServer.tell(NIMClient.getService(SignallingServiceObserver.class).online, event);
        } else {
            synchronized (this) {
                inbox(to).add(event);
            }
        }
    }

    private void tellInviter(InviteParamBuilder param, SignallingEventType type, ChannelFullInfo info) {
        String inviter = inviters.get(invite(param));
        tell(inviter != null ? inviter : param.getAccount(), new ChannelCommonEvent(type, info, ImServer.current(), param.getCustomInfo()));
    }

    private static String invite(InviteParamBuilder p) {
        return p.getChannelId() + "/" + p.getRequestId();
    }

    /**
     * The uid argument is not used here, whereas the NIM SDK gives the joining member that uid in
     * the channel.
     */
    public synchronized InvocationFuture<ChannelFullInfo> acceptInviteAndJoin(InviteParamBuilder param, long uid) {
        String me = ImServer.current();
        if (me == null) return Result.fail(1000);
        if (param.getChannelId() == null || closedInvites.contains(invite(param))) return Result.fail(10404);
        ChannelFullInfo info = channels.get(param.getChannelId());
        if (info == null) {
            info = new ChannelFullInfo(param.getChannelId(), ChannelType.AUDIO);
            if (param.getAccount() != null) info.getMembers().add(param.getAccount());
            channels.put(param.getChannelId(), info);
        }
        if (!info.getMembers().contains(me)) info.getMembers().add(me);
        closedInvites.add(invite(param));
        tellInviter(param, SignallingEventType.ACCEPT, info);
        return Result.ok(info);
    }

    public synchronized InvocationFuture<Void> rejectInvite(InviteParamBuilder param) {
        if (ImServer.current() == null) return Result.fail(1000);
        if (!closedInvites.add(invite(param))) return Result.fail(10408);
        tellInviter(param, SignallingEventType.REJECT, channels.get(param.getChannelId()));
        return Result.ok(null);
    }

    /**
     * Only the invitation is closed: the invited account gets no CANCEL_INVITE notification,
     * unlike the NIM SDK, where cancelling tells the invitee.
     */
    public synchronized InvocationFuture<Void> cancelInvite(InviteParamBuilder param) {
        if (ImServer.current() == null) return Result.fail(1000);
        return closedInvites.add(invite(param)) ? Result.ok(null) : Result.fail(10408);
    }

    /**
     * Opens the channel with only the caller in it and records no inviter, and no InvitedEvent
     * goes to param's account, whereas a NIM call also sends that account the invitation.
     */
    public synchronized InvocationFuture<ChannelFullInfo> call(ChannelType type, InviteParamBuilder param) {
        String me = ImServer.current();
        if (me == null) return Result.fail(1000);
        if (param.getChannelId() == null || param.getAccount() == null) return Result.fail(414);
        ChannelFullInfo info = new ChannelFullInfo(param.getChannelId(), type);
        info.getMembers().add(me);
        channels.put(param.getChannelId(), info);
        return Result.ok(info);
    }

    public synchronized InvocationFuture<Void> leave(String channelId) {
        String me = ImServer.current();
        if (me == null) return Result.fail(1000);
        ChannelFullInfo info = channels.get(channelId);
        if (info == null || !info.getMembers().remove(me)) return Result.fail(10406);
        for (String member : info.getMembers()) tell(member, new ChannelCommonEvent(SignallingEventType.LEAVE, info, me, null));
        if (info.getMembers().isEmpty()) channels.remove(channelId);
        return Result.ok(null);
    }
}
