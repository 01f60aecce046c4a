// Stand-in of the app's HTTP server: the routes of the doctor's own patients (my patients, an invited patient's record and
// the prescription written for him).
package app.server;

class PatientsRoutes extends Routes {

    PatientsRoutes(AppServer server) {
        super(server);
    }

    @Override
    void register() {
    }
}
