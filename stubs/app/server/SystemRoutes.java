// Stand-in of the app's HTTP server: the routes of launch notice, server errors, self-update, push and the web pages' JS bridges.
package app.server;

import com.fasterxml.jackson.databind.node.ObjectNode;

import app.server.AppServer.ApiError;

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
            release.remove("file");
            return release;
        });

        // the JS bridge's toLiveHandle (LivePageRouteHandler): the live's status decides between the player and the detail page
        user("GET java/live/client/get_live_info", r -> {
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
            return info;
        });
    }
}
