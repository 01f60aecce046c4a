// Stand-in of the app's HTTP server: the routes of account settings and the Mine page.
package app.server;

class AccountRoutes extends Routes {

    AccountRoutes(AppServer server) {
        super(server);
    }

    @Override
    void register() {
    }
}
