// Stand-in of the app's HTTP server: the routes of the start walk (launch, SMS login, profiles and
// counts, home lists, the orders tab, forum and live lists, the doctor's drug lists).
package app.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import app.server.AppServer.ApiError;
import app.server.AppServer.Request;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the start walk's routes on the server and answers each from the Store, filtering its
 * lists and orders by request parameters and paging many of them through page(). Routes added with
 * open need no login, while those added with user first resolve the session from the token. Login
 * takes three calls in order. get_captcha_v3 stores a code and writes it to the log. check_login
 * tests the code without consuming it and reports whether the phone belongs to the other client.
 * auth/login consumes the code, registers an unknown phone under the client's role and opens the
 * session whose token the user routes need.
 */
class StartRoutes extends Routes {

    StartRoutes(AppServer server) {
        super(server);
    }

    @Override
    void register() {
        // launch: privacy-protocol check, first-run initialization, the popup list of the main page, usage reports
        open("GET java/privacy_agreement/get_update_hint", r -> store.item("protocol"));
        user("POST profile/initialization", r -> "初始化完成");
        open("GET java/home/window/client/info/v2", r -> store.list("popups", n -> true));
        open("GET java/config/word_limit", r -> store.item("sensitive_words"));
        open("POST java/client/home/xiaozhao/record", r -> {
            store.report(r.params);
            return null;
        });

        // SMS-code login
        open("POST java/user/get_captcha_v3", r -> {
            String phone = r.get("phone");
            if (!phone.matches("\\d{6,15}")) {
                throw new ApiError("1001001", "请输入正确的手机号");
            }
            String code = store.sendCode(phone);
            log("SMS to +" + (r.get("nation_code").isEmpty() ? "86" : r.get("nation_code")) + " " + phone + ": 您的验证码是 " + code + "，5分钟内有效。");
            return "验证码已发送";
        });
        open("POST java/client/check_login", r -> {
            checkCode(r, false);
            ObjectNode u = store.userByPhone(r.get("phone"));
            ObjectNode check = Store.JSON.createObjectNode();
            String side = u == null ? clientRole(r) : u.path("role").asText();
            check.put("login_type", side.equals(clientRole(r)) ? "NONE" : "doctor".equals(side) ? "USE_DOCTOR" : "USE_PATIENT");
            return check;
        });
        open("POST auth/login", r -> {
            checkCode(r, true);
            ObjectNode u = store.userByPhone(r.get("phone"));
            if (u == null) {
                u = store.register(r.get("phone"), r.get("nation_code"), clientRole(r));
                log("registered " + u.path("role").asText() + " " + u.path("id").asLong() + " for " + r.get("phone"));
            } else if (!clientRole(r).equals(u.path("role").asText())) {
                throw new ApiError("1001028", "该手机号不可登录" + ("doctor".equals(clientRole(r)) ? "医生端" : "患者端"));
            }
            String token = store.openSession(u);
            log("login " + u.path("role").asText() + " " + u.path("id").asLong() + " (" + u.path("name").asText() + ")");
            ObjectNode t = Store.JSON.createObjectNode();
            t.put("token", token);
            t.put("user_id", u.path("id").asLong());
            t.put("phone", u.path("phone").asText());
            t.put("nation_code", u.path("nation_code").asText());
            t.put("yx_account", u.path("yx_account").asText());
            t.put("yx_token", u.path("yx_token").asText());
            return t;
        });

        // profiles and counts
        user("GET java/patient/profile", r -> {
            ObjectNode index = Store.JSON.createObjectNode();
            index.set("info", profile(r.user));
            index.put("record_count", store.records(r.user));
            index.put("coupon_count", store.list("coupons", c -> c.path("patient_id").asLong() == r.user.path("id").asLong() && "UNUSED".equals(c.path("status").asText())).size());
            index.put("wx_sub", r.user.path("wx_sub").asBoolean());
            index.put("open_recording", r.user.path("open_recording").asBoolean());
            index.set("appointment_status_num", statusNum(r.user));
            return index;
        });
        user("GET java/doctor/profile", r -> profile(doctor(r)));
        user("GET java/doctor/index", r -> {
            doctor(r);
            ObjectNode index = Store.JSON.createObjectNode();
            index.put("appointment_num", store.countOrders(r.user, "ONGOING"));
            index.put("follow_up_num", store.orders(r.user, o -> o.path("follow").asBoolean() && "VISITING".equals(o.path("appointment_status").asText())).size());
            index.put("wait_set_count", store.countOrders(r.user, "UNPAY"));
            index.set("appointment_status_num", statusNum(r.user));
            ObjectNode scales = index.putObject("scale_status_num");
            scales.put("un_pay", store.orders(r.user, o -> "SCALE".equals(o.path("business_type").asText()) && "UNPAY".equals(o.path("status").asText())).size());
            scales.put("visiting", store.orders(r.user, o -> "SCALE".equals(o.path("business_type").asText()) && "ONGOING".equals(o.path("status").asText())).size());
            return index;
        });
        user("GET java/patient_business/get_business_count", r -> {
            ObjectNode n = Store.JSON.createObjectNode();
            n.put("on_going_count", store.countOrders(r.user, "ONGOING"));
            n.put("unpay_count", store.countOrders(r.user, "UNPAY"));
            n.put("update_key", Integer.toHexString(store.orders(r.user, o -> true).hashCode()));
            return n;
        });
        user("GET java/doctor_record/consult/get_need_finish_questionnaire", r -> {
            List<JsonNode> due = store.orders(r.user, o -> o.path("questionnaire_due").asBoolean());
            return due.isEmpty() ? null : due.get(0).path("business_id").asText();
        });

        // home page
        user("GET java/client/home/patient/relate_doctor/list", r -> {
            List<JsonNode> doctors = new ArrayList<>();
            for (ObjectNode d : store.doctorsOf(r.user)) {
                ObjectNode item = doctorItem(d);
                item.put("relate", true);
                doctors.add(item);
            }
            return page(r, doctors);
        });
        open("GET java/client/home/banner", r -> onServer(store.list("banners", n -> true), "jump_url"));
        open("GET java/client/home/headline", r -> onServer(store.list("headlines", n -> true), "url"));
        open("GET java/client/home/function_link", r -> onServer(store.list("function_links", n -> true), "url"));
        user("GET java/client/home/xiaozhao/entry", r -> {
            ObjectNode entry = Store.JSON.createObjectNode();
            entry.put("show_xiaozhao", r.user.hasNonNull("pregnancy_stage"));
            entry.put("hit_stage", r.user.path("pregnancy_stage").asText(""));
            return entry;
        });
        user("POST java/im/list", r -> {
            List<String> tids = List.of(r.get("tid").split(","));
            List<ObjectNode> consults = new ArrayList<>();
            for (JsonNode o : store.orders(r.user, o -> tids.contains(o.path("tid").asText()))) {
                ObjectNode c = Store.JSON.createObjectNode();
                c.put("tid", o.path("tid").asText());
                c.put("free_chat", false);
                c.set("doctor", doctorItem(store.user(o.path("doctor_id").asLong())));
                c.putObject("patient").put("id", o.path("patient_id").asLong()).put("name", o.path("record_name").asText());
                consults.add(c);
            }
            // a scanned doctor's free chat (HomeRoutes), for both of its sides
            long me = r.user.path("id").asLong();
            for (JsonNode f : store.list("free_chats", n -> tids.contains(n.path("tid").asText())
                    && (n.path("doctor_id").asLong() == me || n.path("patient_id").asLong() == me))) {
                ObjectNode c = Store.JSON.createObjectNode();
                c.put("tid", f.path("tid").asText());
                c.put("free_chat", true);
                c.set("doctor", doctorItem(store.user(f.path("doctor_id").asLong())));
                c.putObject("patient").put("id", f.path("patient_id").asLong())
                        .put("name", store.find("records", "id", f.path("record_id").asText()).path("record_name").asText());
                consults.add(c);
            }
            return consults;
        });

        // orders tab
        user("GET java/client/home/business/order/config", r -> {
            ObjectNode config = Store.JSON.createObjectNode();
            config.set("order_type", store.item("order_types"));
            config.putArray("banner_list");
            return config;
        });
        user("GET java/patient/order/list", r -> {
            String status = r.get("status");
            String type = r.get("type");
            String text = r.get("search_text");
            return page(r, store.orders(r.user, o -> (status.isEmpty() || "ALL".equals(status) || status.equals(o.path("status").asText()))
                    && (type.isEmpty() || "ALL".equals(type) || type.equals(o.path("business_type").asText()))
                    && (text.isEmpty() || (o.path("business_title").asText() + o.path("business_context").asText() + o.path("record_name").asText()).contains(text))));
        });

        // forum and live lists
        open("GET java/video/client/carousel", r -> store.list("carousel", n -> r.get("type").equals(n.path("type").asText())));
        open("GET java/video/client/article", r -> page(r, store.list("articles", n -> "ARTICLE".equals(n.path("type").asText())
                && n.path("name").asText().contains(r.get("title")) && (r.get("id").isEmpty() || n.path("id").asText().equals(r.get("id"))))));
        open("GET java/video/client/search", r -> page(r, store.list("articles", n -> "VIDEO".equals(n.path("type").asText())
                && n.path("name").asText().contains(r.get("name")) && (r.get("id").isEmpty() || n.path("id").asText().equals(r.get("id"))))));
        open("GET java/tutorial/section/list", r -> store.list("tutorial_sections", n -> r.get("type").equals(n.path("platformWay").asText())));
        open("GET java/tutorial/list", r -> store.list("tutorials", n -> r.get("section_id").equals(n.path("sectionId").asText())));
        open("GET java/live/client/label/list", r -> store.list("live_tabs", n -> n.path("display").asBoolean(true)));
        open("GET java/live/client/label/visible_live_list", r -> {
            // the viewer's part in each live (its lecturer, or an audience) decides where a tap goes
            ObjectNode viewer = store.session(r.token);
            List<JsonNode> lives = new ArrayList<>();
            for (JsonNode n : store.list("lives", n ->
                    (r.get("status").isEmpty() || r.get("status").equals(n.path("status").asText()))
                            && (r.get("horizontal").isEmpty() || r.get("horizontal").equals(n.path("horizontal").asText("true")))
                            && (r.get("label_id").isEmpty() ? !"true".equals(r.get("recommend")) || n.path("recommend").asBoolean()
                            : r.get("label_id").equals(n.path("label_id").asText())))) {
                ObjectNode live = n.deepCopy();
                live.put("identity", viewer != null && viewer.path("id").asLong() == n.path("lecturer_id").asLong() ? "LECTURER" : "AUDIENCE");
                live.put("predict_start_end_time", n.path("live_time").asText());
                live.put("subscribe", viewer != null && !store.list("live_subscribes", s -> s.path("live_id").asLong() == n.path("id").asLong()
                        && s.path("user_id").asLong() == viewer.path("id").asLong()).isEmpty());
                lives.add(live);
            }
            return page(r, lives);
        });
        user("GET java/live/client/user_room/room_info", r -> {
            long id = r.user.path("id").asLong();
            List<JsonNode> own = store.list("lives", n -> n.path("lecturer_id").asLong() == id);
            ObjectNode room = Store.JSON.createObjectNode();
            room.put("doctor_id", id);
            room.put("phone", r.user.path("phone").asText());
            room.put("has_live", own.stream().anyMatch(n -> "LIVING".equals(n.path("status").asText())));
            room.put("has_will_live", own.stream().anyMatch(n -> "WILL".equals(n.path("status").asText())));
            room.put("like_num", String.valueOf(store.list("live_likes", n -> own.stream().anyMatch(l -> l.path("id").asLong() == n.path("live_id").asLong())).size()));
            room.put("works_num", String.valueOf(own.size()));
            room.put("view_num", String.valueOf(own.stream().mapToInt(n -> n.path("play_count").asInt()).sum()));
            return room;
        });

        // prescribing: the doctor's drug classes, the drugs of a class or matching a name (DrugModule)
        user("GET java/drug/client/class/all", r -> {
            doctor(r);
            return store.list("drug_classes", n -> true);
        });
        user("GET java/drug/client/search_drug_v2", r -> {
            doctor(r);
            return page(r, store.list("drugs", n -> (r.get("class_id").isEmpty() || r.get("class_id").equals(n.path("class_id").asText()))
                    && n.path("drug_name").asText().contains(r.get("search_key"))));
        });
    }

    /** Appointments by the stage the app's AppointmentStatusNum counts. */
    ObjectNode statusNum(ObjectNode user) {
        ObjectNode n = Store.JSON.createObjectNode();
        // the doctor's desk counts consults; his follow-ups have their own count (follow_up_num)
        boolean desk = "doctor".equals(user.path("role").asText());
        n.put("visiting", store.orders(user, o -> !(desk && o.path("follow").asBoolean()) && "VISITING".equals(o.path("appointment_status").asText())).size());
        n.put("wait_visit", store.orders(user, o -> !(desk && o.path("follow").asBoolean()) && "WAIT_VISIT".equals(o.path("appointment_status").asText())).size());
        n.put("wait_diagnosis", store.orders(user, o -> !(desk && o.path("follow").asBoolean()) && "WAIT_DIAGNOSIS".equals(o.path("appointment_status").asText())).size());
        return n;
    }

    private void checkCode(Request r, boolean use) throws ApiError {
        if (r.get("phone").isEmpty()) {
            throw new ApiError("1001001", "请输入手机号");
        }
        if (!store.checkCode(r.get("phone"), r.get("captcha"), use)) {
            throw new ApiError(AppServer.CODE_WRONG, "验证码错误");
        }
    }

    private static String clientRole(Request r) {
        String type = r.get("type");
        return "doctor".equals(type) || String.valueOf(2).equals(type) ? "doctor" : "patient";
    }

    /** The items with their web link (a page of this server, kept relative in the seed) on the server's address, as the app opens it. */
    private List<JsonNode> onServer(List<JsonNode> items, String field) {
        List<JsonNode> out = new ArrayList<>();
        for (JsonNode n : items) {
            ObjectNode item = n.deepCopy();
            if (item.path(field).asText().startsWith("/")) {
                item.put(field, server.url() + item.path(field).asText());
            }
            out.add(item);
        }
        return out;
    }
}
