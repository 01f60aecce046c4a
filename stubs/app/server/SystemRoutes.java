// Stand-in of the app's HTTP server: the routes of launch notice, server errors, self-update, push, the 关于我们 page's address and the web pages' JS bridges.
package app.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import app.server.AppServer.ApiError;
import app.server.AppServer.Request;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

class SystemRoutes extends Routes {

    SystemRoutes(AppServer server) {
        super(server);
    }

    @Override
    void register() {
        store.merge("app/server/system.json");

        // self-update (AppUpdateHelper through AppUpdateService and AppUpdateInfoParser): the newest release; the
        // installed build is 5231
        open("GET java/config/version/get", r -> {
            ObjectNode release = store.item("app_release").deepCopy();
            release.put("download_url", server.url() + "/download/" + release.path("file").asText());
            release.put("md5", md5(apk(release)));
            release.remove("file");
            return release;
        });

        // the release's package at its download_url
        open("GET download/*", r -> {
            JsonNode release = store.item("app_release");
            if (!r.path.equals("download/" + release.path("file").asText())) {
                throw new ApiError("404", "文件不存在");
            }
            return apk(release);
        });

        // the JS bridge's toLiveHandle (LivePageRouteHandler): the live's status decides between the player and the detail page
        user("GET java/live/client/get_live_info", r -> {
            activated(r);
            ObjectNode live = store.find("lives", "id", r.get("live_id"));
            if (live == null) {
                throw new ApiError("404", "直播不存在");
            }
            ObjectNode info = object();
            info.put("id", live.path("id").asLong());
            info.put("title", live.path("title").asText());
            info.put("status", live.path("status").asText());
            info.put("playback", live.path("playback").asBoolean());
            info.put("view_num", live.path("play_count").asText());
            long seconds = Math.max(0, (live.path("end_time").asLong(System.currentTimeMillis()) - live.path("start_time").asLong()) / 1000);
            info.put("live_duration", String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
            info.put("comment_num", String.valueOf(store.list("live_messages", n -> n.path("live_id").asLong() == live.path("id").asLong()
                    && !n.path("question").asBoolean()).size()));
            return info;
        });

        // a text kept by its code (TimeActivity's 心理咨询 notice)
        open("GET java/common/get_by_code", r -> {
            ObjectNode text = store.find("code_texts", "code", r.get("code"));
            if (text == null) {
                throw new ApiError("404", "内容不存在");
            }
            return text;
        });

        // the address of the 关于我们 page (SettingHandler.aboutUs); a local one is relative to the server's host
        open("GET java/config/about_us/url", r -> store.item("about_us"));

        // the app's logs sent on a long press of 设置 (AppLogUploadHelper.uploadByClick) or after a short call: a token for
        // the upload (Qiniu stand-in) and the note of where the logs went (app_log_notify), kept
        user("GET java/upload/get_log_token", r -> {
            ObjectNode token = object().put("user_id", r.user.path("id").asLong())
                    .put("upload_token", java.util.UUID.randomUUID().toString().replace("-", "")).put("upload_url", server.url() + "/logs/");
            store.add("log_tokens", "id", token);
            return object().put("upload_token", token.path("upload_token").asText()).put("upload_url", token.path("upload_url").asText());
        });
        user("POST java/chenguang-system/app_log_notify", r -> {
            if (r.get("url").isEmpty()) {
                throw new ApiError("400", "日志地址为空");
            }
            store.add("app_logs", "id", object().put("user_id", r.user.path("id").asLong()).put("url", r.get("url")).put("message", r.get("message")));
            return "已通知";
        });

        // a tap on 预约 in a live page (ReportDataUtil.reportClickAppointFromLive): which live led to which doctor, kept
        user("POST java/live/client/click_appoint", r -> {
            if (store.find("lives", "id", r.get("live_id")) == null) {
                throw new ApiError("404", "直播不存在");
            }
            store.add("live_appoint_clicks", "id", object().put("user_id", r.user.path("id").asLong()).put("live_id", Long.parseLong(r.get("live_id")))
                    .put("doctor_id", r.get("doctor_id")).put("source_page", r.get("source_page")));
            return "ok";
        });

        // activation (CommonEventHandler's dialog on 1001008): a doctor not yet activated enters a promoter's invitation code
        user("POST java/doctor/invitation", r -> {
            ObjectNode d = doctor(r);
            ObjectNode code = store.find("invitation_codes", "code", r.get("invitation_code"));
            if (code == null) {
                throw new ApiError("2501001", "邀请码错误，请重新输入");
            }
            d.put("activated", true);
            d.put("invitation_code", code.path("code").asText());
            return d.path("invitation_code").asText();
        });
    }

    /** The server answers a doctor whose account is not activated yet ("activated": false) with 1001008. */
    private static void activated(Request r) throws ApiError {
        if (!r.user.path("activated").asBoolean(true)) {
            throw new ApiError("1001008", "账号未激活，请输入推广专员邀请码");
        }
    }

    /** The release's package: a zip that names its version. */
    private static byte[] apk(JsonNode release) {
        ByteArrayOutputStream apk = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(apk)) {
            ZipEntry entry = new ZipEntry("version.txt");
            entry.setTime(0);
            zip.putNextEntry(entry);
            zip.write(release.path("version").asText().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return apk.toByteArray();
    }

    private static String md5(byte[] data) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
