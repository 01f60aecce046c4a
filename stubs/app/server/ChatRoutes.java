// Stand-in of the app's HTTP server: the routes of chat, calls, live streaming and the forum.
package app.server;

class ChatRoutes extends Routes {

    ChatRoutes(AppServer server) {
        super(server);
    }

    @Override
    void register() {
    }
}
