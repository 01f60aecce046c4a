// Stand-in of the app's HTTP server: the routes of account settings and the Mine page (ProfileModule's
// password, night-SMS and chat-recording settings; AuthModule's phone change and the mainland number;
// ToolModule's copywriting texts).
package app.server;

import com.fasterxml.jackson.databind.node.ObjectNode;

import app.server.AppServer.ApiError;
import app.server.AppServer.Request;

/**
 * Registers the account routes on the shared store: password, night-SMS, config and copywriting
 * reads, chat recording, phone changes and WeChat binding, most of them keyed by the logged-in
 * user's id. Settings are kept either in per-user rows of the store's tables or as fields put
 * straight on the user's node. The config route lays those rows over a deep copy of the seeded
 * config. The phone routes check a code that sendCode made earlier; that code is written to the
 * console log, not sent by SMS.
 */
class AccountRoutes extends Routes {

    AccountRoutes(AppServer server) {
        super(server);
    }

    @Override
    void register() {
        store.merge("app/server/account.json");

        // password (SettingsCurrencyFragment, SetPasswordFragment, ChangePasswordFragment)
        user("GET java/user/has_password", r -> store.find("passwords", "user_id", r.user.path("id").asLong()) != null);
        user("POST java/user/reset_password", r -> {
            ObjectNode kept = store.find("passwords", "user_id", r.user.path("id").asLong());
            String password = r.get("newPassword");
            if (kept != null && !kept.path("password").asText().equals(r.get("password"))) {
                throw new ApiError("1001010", "旧密码错误");
            }
            if (!password.matches("(?=.*\\d)(?=.*[a-z])(?=.*[A-Z]).{8,16}")) {
                throw new ApiError("1001011", "请输入8-16位包含数字、大小写字母的密码");
            }
            if (!password.equals(r.get("confirmPassword"))) {
                throw new ApiError("1001012", "两次输入的密码不一致");
            }
            if (kept == null) {
                kept = store.add("passwords", "user_id", object().put("user_id", r.user.path("id").asLong()));
            }
            kept.put("password", password);
            return "密码设置成功";
        });

        // night SMS (MsgNotificationFragment): kept per user and answered in the user's config
        user("POST java/user/mute_time", r -> {
            ObjectNode mute = store.find("mute_times", "user_id", r.user.path("id").asLong());
            if (mute == null) {
                mute = store.add("mute_times", "user_id", object().put("user_id", r.user.path("id").asLong()));
            }
            mute.put("mute", Boolean.parseBoolean(r.get("mute")));
            mute.put("before_time", r.get("before_time"));
            mute.put("after_time", r.get("after_time"));
            return "设置成功";
        });
        // the same reply as StartRoutes' config, with the logged-in user's night-SMS setting
        open("GET java/user/config", r -> {
            ObjectNode config = ((ObjectNode) store.item("config")).deepCopy();
            // the texts' version: the app fetches java/copywriter/map again when it changes
            config.put("copywriter_uuid", Integer.toHexString(store.item("copywriter").toString().hashCode()));
            ObjectNode u = store.session(r.token);
            ObjectNode mute = u == null ? null : store.find("mute_times", "user_id", u.path("id").asLong());
            if (mute != null) {
                config.put("mute", mute.path("mute").asBoolean());
                config.put("before_time", mute.path("before_time").asText());
                config.put("after_time", mute.path("after_time").asText());
            }
            // the doctor's own auto reply (TimeActivity, the chat's messages read it from the config)
            config.put("auto_reply", u != null && u.path("auto_reply").asBoolean());
            return config;
        });
        open("GET java/copywriter/map", r -> store.item("copywriter"));

        // chat recording (SettingActivity)
        user("POST java/doctor/open_recording", r -> {
            if (!r.params.containsKey("open_recording")) {
                throw new ApiError("400", "参数错误");
            }
            r.user.put("open_recording", Boolean.parseBoolean(r.get("open_recording")));
            return r.user.path("open_recording").asBoolean() ? "已开启" : "已关闭";
        });

        // phone number (ChangeMyPhoneNumFragment) and the mainland number of an account abroad
        user("POST java/user/get_captcha_v2", r -> sendCode(r));
        user("POST java/user/get_captcha", r -> sendCode(r));
        user("POST profile/new-phone", r -> {
            String phone = r.get("phone");
            ObjectNode other = store.userByPhone(phone);
            if (other != null && other != r.user) {
                throw new ApiError("1001013", "该手机号已被其他账号使用");
            }
            checkCode(r);
            r.user.put("phone", phone);
            r.user.put("nation_code", r.get("nation_code").isEmpty() ? "86" : r.get("nation_code"));
            r.user.put("inland", "86".equals(r.user.path("nation_code").asText()));
            return "手机号码更换成功";
        });
        user("POST java/qi_moor/update_inland_phone", r -> {
            checkCode(r);
            r.user.put("inland_phone", r.get("phone"));
            return "保存成功";
        });
        user("POST java/qi_moor/delete_inland_phone", r -> {
            r.user.remove("inland_phone");
            return "删除成功";
        });
        wechat();
    }

    /**
     * WeChat binding (SettingsCurrencyFragment, BindWechatFragment): WeChat's code stands for its user,
     * "wx_" + code; the table keeps which account each WeChat user is bound to.
     */
    private void wechat() {
        user("POST java/wechat/get_union_id", r -> {
            if (r.get("code").isEmpty()) {
                throw new ApiError("400", "微信授权失败");
            }
            String unionId = "wx_" + r.get("code");
            ObjectNode bound = store.find("wechat_bindings", "union_id", unionId);
            boolean other = bound != null && bound.path("user_id").asLong() != r.user.path("id").asLong();
            if (bound == null) {
                bind(r.user, unionId);
            }
            return object().put("union_id", unionId).put("bind_other", other).put("subscribe", false);
        });
        user("POST java/wechat/bind_wx", r -> {
            if (r.get("union_id").isEmpty()) {
                throw new ApiError("400", "微信授权失败");
            }
            bind(r.user, r.get("union_id"));
            return "绑定成功";
        });
        user("POST java/wechat/unbind_wx", r -> {
            store.remove("wechat_bindings", "user_id", r.user.path("id").asLong());
            r.user.remove("union_id");
            return "解绑成功";
        });
    }

    /** Binds the WeChat user to this account, taking it from the account it was bound to. */
    private void bind(ObjectNode user, String unionId) {
        ObjectNode bound = store.find("wechat_bindings", "union_id", unionId);
        if (bound != null && store.user(bound.path("user_id").asLong()) != null) {
            store.user(bound.path("user_id").asLong()).remove("union_id");
        }
        store.remove("wechat_bindings", "union_id", unionId);
        store.remove("wechat_bindings", "user_id", user.path("id").asLong());
        store.add("wechat_bindings", "union_id", object().put("union_id", unionId).put("user_id", user.path("id").asLong()));
        user.put("union_id", unionId);
    }

    private String sendCode(Request r) throws ApiError {
        String phone = r.get("phone");
        if (!phone.matches("\\d{6,15}")) {
            throw new ApiError("1001001", "请输入正确的手机号");
        }
        String code = store.sendCode(phone);
        log("SMS to +" + (r.get("nation_code").isEmpty() ? "86" : r.get("nation_code")) + " " + phone + ": 您的验证码是 " + code + "，5分钟内有效。");
        return "验证码已发送";
    }

    private void checkCode(Request r) throws ApiError {
        if (r.get("phone").isEmpty()) {
            throw new ApiError("1001001", "请输入手机号");
        }
        if (!store.checkCode(r.get("phone"), r.get("captcha"), true)) {
            throw new ApiError(AppServer.CODE_WRONG, "验证码错误");
        }
    }
}
