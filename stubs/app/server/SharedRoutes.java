// Stand-in of the app's HTTP server: the routes of the lists and details that several parts share: the consult detail, the doctor's page, the
// patient's records.
package app.server;

class SharedRoutes extends Routes {

    SharedRoutes(AppServer server) {
        super(server);
    }

    @Override
    void register() {
    }
}
