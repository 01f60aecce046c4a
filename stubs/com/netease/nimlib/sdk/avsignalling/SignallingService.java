// Stand-in for the NetEase IM (NIM) SDK: call invitations kept in memory: call opens a channel with the caller in it and
// records the invitation, accept joins the channel, reject and cancel end the invitation, leave takes one out.
package com.netease.nimlib.sdk.avsignalling;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.nimlib.session.ImServer;
import com.netease.nimlib.session.Result;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SignallingService {
    private final Map<String, ChannelFullInfo> channels = new HashMap<>();
    private final Set<String> closedInvites = new HashSet<>();

    private static String invite(InviteParamBuilder p) {
        return p.getChannelId() + "/" + p.getRequestId();
    }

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
        return Result.ok(info);
    }

    public synchronized InvocationFuture<Void> rejectInvite(InviteParamBuilder param) {
        if (ImServer.current() == null) return Result.fail(1000);
        return closedInvites.add(invite(param)) ? Result.ok(null) : Result.fail(10408);
    }

    public synchronized InvocationFuture<Void> cancelInvite(InviteParamBuilder param) {
        if (ImServer.current() == null) return Result.fail(1000);
        return closedInvites.add(invite(param)) ? Result.ok(null) : Result.fail(10408);
    }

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
        if (info.getMembers().isEmpty()) channels.remove(channelId);
        return Result.ok(null);
    }
}
