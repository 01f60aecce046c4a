// Stand-in of the app's HTTP server: the routes of launch notice, server errors, self-update, push and the web pages' JS bridges.
package app.server;

class SystemRoutes extends Routes {

    SystemRoutes(AppServer server) {
        super(server);
    }

    @Override
    void register() {
    }
}
