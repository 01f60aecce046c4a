// Stand-in of the app's HTTP server: a loopback HTTP server answering the API calls of launch, SMS
// login, profiles, home lists, unread counts, orders, forum and live lists and the doctor's drug
// lists, with replies shaped {status, message, data} ("200" is success). No SMS is sent: the code is
// printed to the console.
// Paths and fields are those of the app's Retrofit interfaces (AuthModule, ProfileModule, ToolModule,
// AppointmentModule, ForumModule, IMainApiService, LiveApiService, TutorialForumServiceModule, DrugModule).
package app.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class AppServer {

    public static final String PROPERTY = "sun.server.url";
    static final String CODE_WRONG = "1001009";

    private final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer http;

    interface Route {
        Object answer(Request r) throws ApiError;
    }

    static class ApiError extends Exception {
        final String status;

        ApiError(String status, String message) {
            super(message);
            this.status = status;
        }
    }

    static class Request {
        final String method;
        final String path;
        final Map<String, String> params = new HashMap<>();
        final String token;
        ObjectNode user;

        Request(HttpExchange ex, String path) throws IOException {
            method = ex.getRequestMethod();
            this.path = path;
            token = ex.getRequestHeaders().getFirst("token");
            parseForm(ex.getRequestURI().getRawQuery(), params);
            byte[] body = ex.getRequestBody().readAllBytes();
            if (body.length > 0) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) {
                    Store.JSON.readTree(text).fields().forEachRemaining(e ->
                            params.put(e.getKey(), e.getValue().isValueNode() ? e.getValue().asText() : e.getValue().toString()));
                } else {
                    parseForm(text, params);
                }
            }
        }

        String get(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        int getInt(String name, int def) {
            try {
                return Integer.parseInt(get(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    public AppServer(String seedResource) throws IOException {
        store = new Store(seedResource);
        routes();
    }

    public AppServer() throws IOException {
        this("app/server/seed.json");
    }

    /**
     * Starts on 127.0.0.1 and sets the property that points the app here. Port 0 takes the port an
     * earlier server of this JVM had (the app's ApiClient keeps the first base URL it reads), else any
     * free one.
     */
    public AppServer start(int port) throws IOException {
        port = port != 0 ? port : Integer.getInteger("sun.server.port", 0);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        System.setProperty("sun.server.port", String.valueOf(http.getAddress().getPort()));
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        System.setProperty(PROPERTY, url());
        log("listening on " + url());
        return this;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
            System.clearProperty(PROPERTY);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public Store store() {
        return store;
    }

    private static void log(String line) {
        System.out.println("[server] " + line);
    }

    private void routes() {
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
            index.put("coupon_count", 0);
            index.put("wx_sub", r.user.path("wx_sub").asBoolean());
            index.set("appointment_status_num", statusNum(r.user));
            return index;
        });
        user("GET java/doctor/profile", r -> profile(doctor(r)));
        user("GET java/doctor/index", r -> {
            doctor(r);
            ObjectNode index = Store.JSON.createObjectNode();
            index.put("appointment_num", store.countOrders(r.user, "ONGOING"));
            index.put("follow_up_num", store.countOrders(r.user, "FINISH"));
            index.put("wait_set_count", store.countOrders(r.user, "UNPAY"));
            index.set("appointment_status_num", statusNum(r.user));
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
                ObjectNode item = profile(d);
                item.put("relate", true);
                doctors.add(item);
            }
            return page(r, doctors);
        });
        open("GET java/client/home/banner", r -> store.list("banners", n -> true));
        open("GET java/client/home/headline", r -> store.list("headlines", n -> true));
        open("GET java/client/home/function_link", r -> store.list("function_links", n -> true));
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
                c.set("doctor", profile(store.user(o.path("doctor_id").asLong())));
                c.putObject("patient").put("id", o.path("patient_id").asLong()).put("name", o.path("record_name").asText());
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
        open("GET java/user/config", r -> store.item("config"));
        open("GET java/video/client/carousel", r -> store.list("carousel", n -> r.get("type").equals(n.path("type").asText())));
        open("GET java/video/client/article", r -> page(r, store.list("articles", n -> "ARTICLE".equals(n.path("type").asText())
                && n.path("name").asText().contains(r.get("title")) && (r.get("id").isEmpty() || n.path("id").asText().equals(r.get("id"))))));
        open("GET java/video/client/search", r -> page(r, store.list("articles", n -> "VIDEO".equals(n.path("type").asText())
                && n.path("name").asText().contains(r.get("name")) && (r.get("id").isEmpty() || n.path("id").asText().equals(r.get("id"))))));
        open("GET java/tutorial/section/list", r -> store.list("tutorial_sections", n -> r.get("type").equals(n.path("platformWay").asText())));
        open("GET java/tutorial/list", r -> store.list("tutorials", n -> r.get("section_id").equals(n.path("sectionId").asText())));
        open("GET java/live/client/label/list", r -> store.list("live_tabs", n -> n.path("display").asBoolean(true)));
        open("GET java/live/client/label/visible_live_list", r -> page(r, store.list("lives", n ->
                (r.get("status").isEmpty() || r.get("status").equals(n.path("status").asText()))
                        && (r.get("label_id").isEmpty() ? !"true".equals(r.get("recommend")) || n.path("recommend").asBoolean()
                        : r.get("label_id").equals(n.path("label_id").asText())))));
        user("GET java/live/client/user_room/room_info", r -> {
            long id = r.user.path("id").asLong();
            List<JsonNode> own = store.list("lives", n -> n.path("lecturer_id").asLong() == id);
            ObjectNode room = Store.JSON.createObjectNode();
            room.put("doctor_id", id);
            room.put("phone", r.user.path("phone").asText());
            room.put("has_live", own.stream().anyMatch(n -> "LIVING".equals(n.path("status").asText())));
            room.put("has_will_live", own.stream().anyMatch(n -> "WILL".equals(n.path("status").asText())));
            room.put("works_num", String.valueOf(own.size()));
            room.put("view_num", String.valueOf(own.stream().mapToInt(n -> n.path("play_count").asInt()).sum()));
            return room;
        });

        // prescribing: the doctor's drug classes, the drugs of a class or matching a name (DrugModule), the
        // consult the prescription is written for (AppointmentModule)
        user("GET java/drug/client/class/all", r -> {
            doctor(r);
            return store.list("drug_classes", n -> true);
        });
        user("GET java/drug/client/search_drug_v2", r -> {
            doctor(r);
            return page(r, store.list("drugs", n -> (r.get("class_id").isEmpty() || r.get("class_id").equals(n.path("class_id").asText()))
                    && n.path("drug_name").asText().contains(r.get("search_key"))));
        });
        user("GET java/appointment/info", r -> {
            JsonNode o = store.orders(r.user, n -> r.get("id").equals(n.path("business_id").asText())).stream().findFirst()
                    .orElseThrow(() -> new ApiError("404", "订单不存在"));
            ObjectNode detail = Store.JSON.createObjectNode();
            detail.put("id", o.path("business_id").asLong());
            detail.put("record_id", o.path("record_id").asLong());
            detail.put("patient_id", o.path("patient_id").asLong());
            detail.put("doctor_id", o.path("doctor_id").asLong());
            detail.put("type", o.path("appoint_type").asText());
            detail.put("status", o.path("appointment_status").asText());
            return detail;
        });
    }

    /** Appointments by the stage the app's AppointmentStatusNum counts. */
    private ObjectNode statusNum(ObjectNode user) {
        ObjectNode n = Store.JSON.createObjectNode();
        n.put("visiting", store.orders(user, o -> "VISITING".equals(o.path("appointment_status").asText())).size());
        n.put("wait_visit", store.orders(user, o -> "WAIT_VISIT".equals(o.path("appointment_status").asText())).size());
        n.put("wait_diagnosis", store.orders(user, o -> "WAIT_DIAGNOSIS".equals(o.path("appointment_status").asText())).size());
        return n;
    }

    private void open(String key, Route route) {
        routes.put(key, route);
    }

    /** A route that needs the token header of a logged-in user. */
    private void user(String key, Route route) {
        routes.put(key, r -> {
            r.user = store.session(r.token);
            if (r.user == null) {
                throw new ApiError("401", "登录已失效，请重新登录");
            }
            return route.answer(r);
        });
    }

    private static ObjectNode doctor(Request r) throws ApiError {
        if (!"doctor".equals(r.user.path("role").asText())) {
            throw new ApiError("403", "当前账号不是医生账号");
        }
        return r.user;
    }

    private void checkCode(Request r, boolean use) throws ApiError {
        if (r.get("phone").isEmpty()) {
            throw new ApiError("1001001", "请输入手机号");
        }
        if (!store.checkCode(r.get("phone"), r.get("captcha"), use)) {
            throw new ApiError(CODE_WRONG, "验证码错误");
        }
    }

    private static String clientRole(Request r) {
        String type = r.get("type");
        return "doctor".equals(type) || String.valueOf(2).equals(type) ? "doctor" : "patient";
    }

    private static ObjectNode profile(ObjectNode user) {
        ObjectNode p = user.deepCopy();
        p.remove("role");
        p.remove("doctors");
        p.remove("yx_token");
        return p;
    }

    private static ObjectNode page(Request r, List<JsonNode> all) {
        int size = Math.max(1, r.getInt("size", r.getInt("page_size", 20)));
        int last = Math.max(1, (all.size() + size - 1) / size);
        int page = Math.min(Math.max(1, r.getInt("page", 1)), last);
        ObjectNode p = Store.JSON.createObjectNode();
        ArrayNode list = p.putArray("list");
        all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size)).forEach(list::add);
        p.put("current_page", page);
        p.put("last_page", last);
        p.put("count", list.size());
        p.put("total", all.size());
        return p;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+(v03/+)?", "");
        ObjectNode reply = Store.JSON.createObjectNode();
        int http = 200;
        try {
            Request r = new Request(ex, path);
            Route route = routes.get(r.method + " " + path);
            if (route == null) {
                http = 404;
                reply.put("status", "404");
                reply.put("message", "no such api: " + r.method + " " + path);
                reply.putNull("data");
            } else {
                Object data = route.answer(r);
                reply.put("status", "200");
                reply.put("message", "success");
                reply.set("data", Store.JSON.valueToTree(data));
            }
        } catch (ApiError e) {
            reply.put("status", e.status);
            reply.put("message", e.getMessage());
            reply.putNull("data");
        } catch (RuntimeException e) {
            http = 500;
            reply.put("status", "500");
            reply.put("message", String.valueOf(e));
            reply.putNull("data");
        }
        log(ex.getRequestMethod() + " /" + path + " -> " + reply.path("status").asText());
        byte[] body = Store.JSON.writeValueAsBytes(reply);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(http, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }
}
