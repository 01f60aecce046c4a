// Stand-in of the app's HTTP server: the routes of live streaming and the forum (the others of that part stand in ChatRoutes).
package app.server;

class ForumRoutes extends Routes {

    ForumRoutes(AppServer server) {
        super(server);
    }

    @Override
    void register() {
    }
}
