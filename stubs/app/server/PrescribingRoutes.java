// Stand-in of the app's HTTP server: the routes of the doctor's prescribing, questionnaires and scales, gene tests, the Flutter pages.
package app.server;

class PrescribingRoutes extends Routes {

    PrescribingRoutes(AppServer server) {
        super(server);
    }

    @Override
    void register() {
    }
}
