// Stand-in of the app's HTTP server: the routes of the doctor's order desk, patients, service settings, account and materials.
package app.server;

class DoctorDeskRoutes extends Routes {

    DoctorDeskRoutes(AppServer server) {
        super(server);
    }

    @Override
    void register() {
    }
}
