// Stand-in of the app's HTTP server: the base of its route classes, one class a part of the app, each
// registered by AppServer. A route computes its reply from the request and the in-memory Store.
package app.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import app.server.AppServer.ApiError;
import app.server.AppServer.Request;
import app.server.AppServer.Route;

import java.util.List;

abstract class Routes {

    final AppServer server;
    final Store store;

    Routes(AppServer server) {
        this.server = server;
        this.store = server.store();
    }

    /** Puts this part's routes (and its seed file, through store.merge) on the server. */
    abstract void register();

    /** A new JSON object for a reply. */
    /**
     * A doctor as the lists and the doctor's page read him (PItemDoctor): his profile with the tags' names (his own
     * profile, DoctorBase, keeps them as objects), without his services.
     */
    static ObjectNode doctorItem(ObjectNode d) {
        ObjectNode item = profile(d);
        item.remove("visits");
        ArrayNode tags = item.putArray("tags");
        d.path("tags").forEach(t -> tags.add(t.path("name").asText()));
        return item;
    }

    static void log(String line) {
        AppServer.log(line);
    }

    static ObjectNode object() {
        return Store.JSON.createObjectNode();
    }

    void open(String key, Route route) {
        server.route(key, route);
    }


    /** A route that needs the token header of a logged-in user. */
    void user(String key, Route route) {
        server.route(key, r -> {
            r.user = store.session(r.token);
            if (r.user == null) {
                throw new ApiError("401", "登录已失效，请重新登录");
            }
            return route.answer(r);
        });
    }


    static ObjectNode doctor(Request r) throws ApiError {
        if (!"doctor".equals(r.user.path("role").asText())) {
            throw new ApiError("403", "当前账号不是医生账号");
        }
        return r.user;
    }


    static ObjectNode profile(ObjectNode user) {
        ObjectNode p = user.deepCopy();
        p.remove("role");
        p.remove("doctors");
        p.remove("yx_token");
        return p;
    }


    static ObjectNode page(Request r, List<JsonNode> all) {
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
}
