// Stand-in for the NetEase IM (NIM) SDK (internal): export of an account's messages to a JSON file kept as its backup, and import back.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.migration.processor.IMsgExportProcessor;
import com.netease.nimlib.sdk.migration.processor.IMsgImportProcessor;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class MessageStore {
    private MessageStore() {
    }

    /** Writes the messages the processor keeps, then lets it zip and encrypt its copy; returns the plain file's path. */
    public static String export(ImServer.Account account, IMsgExportProcessor processor) throws Exception {
        ArrayList<IMMessage> all = new ArrayList<IMMessage>(account.messages);
        ArrayList<IMMessage> kept = processor == null ? all : processor.filterMsg(all);
        JSONArray array = new JSONArray();
        for (IMMessage m : kept) array.put(toJson((MessageImpl) m));
        File dir = NIMClient.getContext() != null ? NIMClient.getContext().getCacheDir() : new File(System.getProperty("java.io.tmpdir"));
        File file = new File(dir, "nim_backup_" + account.id + ".json");
        Files.write(file.toPath(), array.toString().getBytes(StandardCharsets.UTF_8));
        if (processor != null) {
            processor.progressUpdate(100, 1);
            File zipped = processor.zip(file);
            processor.progressUpdate(100, 2);
            processor.encrypt(zipped == null ? file : zipped);
            processor.progressUpdate(100, 3);
        }
        // Returns the plain file's path and uploads nothing, whereas the SDK's export uploads the
        // zipped, encrypted backup to its server; encrypt's result is dropped here.
        return file.getPath();
    }

    public static void importInto(ImServer.Account account, IMsgImportProcessor processor) throws Exception {
        if (processor != null) processor.progressUpdate(100, 3);
        // Reads plain JSON from the local path in backup and never calls the processor's decrypt
        // or unzip, which the SDK's import applies to the downloaded backup.
        JSONArray array = new JSONArray(new String(Files.readAllBytes(new File(account.backup).toPath()), StandardCharsets.UTF_8));
        if (processor != null) processor.progressUpdate(100, 4);
        for (int i = 0; i < array.length(); i++) {
            MessageImpl m = fromJson(array.getJSONObject(i));
            if (account.find(m.uuid) == null) {
                account.store(m);
                account.touch(m, false);
            }
            if (processor != null) processor.progressUpdate((i + 1) * 100 / array.length(), 5);
        }
    }

    private static JSONObject toJson(MessageImpl m) throws Exception {
        JSONObject o = new JSONObject();
        o.put("uuid", m.uuid);
        o.put("serverId", m.serverId);
        o.put("sessionId", m.sessionId);
        o.put("sessionType", m.sessionType.name());
        o.put("from", m.fromAccount);
        o.put("type", m.msgType.name());
        o.put("content", m.content);
        o.put("attach", m.getAttachStr());
        o.put("status", m.status.name());
        o.put("direct", m.direct.name());
        o.put("time", m.time);
        if (m.remoteExtension != null) o.put("ext", new JSONObject(m.remoteExtension));
        return o;
    }

    private static MessageImpl fromJson(JSONObject o) throws Exception {
        MessageImpl m = new MessageImpl(o.getString("sessionId"), SessionTypeEnum.valueOf(o.getString("sessionType")), MsgTypeEnum.valueOf(o.getString("type")));
        m.uuid = o.getString("uuid");
        m.serverId = o.optLong("serverId");
        m.fromAccount = o.optString("from", null);
        m.content = o.optString("content", null);
        m.attachStr = o.optString("attach", null);
        m.status = MsgStatusEnum.valueOf(o.getString("status"));
        m.direct = MsgDirectionEnum.valueOf(o.getString("direct"));
        m.time = o.getLong("time");
        if (m.attachStr != null) m.attachment = ImServer.parse(m.msgType, m.attachStr);
        JSONObject ext = o.optJSONObject("ext");
        if (ext != null) {
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> it = ext.keys(); it.hasNext(); ) {
                String k = it.next();
                map.put(k, ext.get(k));
            }
            m.remoteExtension = map;
        }
        return m;
    }
}
