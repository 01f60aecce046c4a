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
    private volatile ApiError forced;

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

    static void log(String line) {
        System.out.println("[server] " + line);
    }

    void route(String key, Route route) {
        routes.put(key, route);
    }

    /** Every part's routes; each part adds its own in its class. */
    private void routes() {
        for (Routes part : List.of(new StartRoutes(this), new SharedRoutes(this), new SystemRoutes(this),
                new AccountRoutes(this), new ConsultRoutes(this), new OrderRoutes(this), new ChatRoutes(this),
                new DoctorDeskRoutes(this), new PrescribingRoutes(this), new ForumRoutes(this), new HomeRoutes(this),
                new PatientsRoutes(this), new QuestionRoutes(this), new TemplateRoutes(this))) {
            part.register();
        }
        new WebRoutes(this).register();
    }

    /**
     * Makes every request answer this error (as the real server does in maintenance: "503"), or
     * answer normally again with a null status.
     */
    public void answerAll(String status, String message) {
        forced = status == null ? null : new ApiError(status, message);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+(v03/+)?", "");
        ObjectNode reply = Store.JSON.createObjectNode();
        int http = 200;
        try {
            Request r = new Request(ex, path);
            // HEAD asks what GET would answer, without the body
            String method = "HEAD".equals(r.method) ? "GET" : r.method;
            Route route = routes.get(method + " " + path);
            if (route == null) {
                // a route of a folder's files ("GET download/*") answers each file in it
                route = routes.get(method + " " + path.replaceFirst("[^/]*$", "*"));
            }
            if (forced != null) {
                throw forced;
            }
            if (route == null) {
                http = 404;
                reply.put("status", "404");
                reply.put("message", "no such api: " + r.method + " " + path);
                reply.putNull("data");
            } else {
                java.util.Map<Long, String> consults = ChatRoutes.consults(store);
                Object data = route.answer(r);
                ChatRoutes.refresh(store, consults); // a consult the request changed: the server tells its chat
                if (data instanceof byte[]) {
                    log(ex.getRequestMethod() + " /" + path + " -> file");
                    send(ex, 200, "application/octet-stream", (byte[]) data);
                    return;
                }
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
        send(ex, http, "application/json; charset=utf-8", Store.JSON.writeValueAsBytes(reply));
    }

    private static void send(HttpExchange ex, int http, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(http, -1);
            ex.close();
            return;
        }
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
