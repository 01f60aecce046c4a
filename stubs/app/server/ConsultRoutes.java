// Stand-in of the app's HTTP server: the routes of the patient's consult: find a doctor, book and pay, records, questionnaire, coupons.
package app.server;

class ConsultRoutes extends Routes {

    ConsultRoutes(AppServer server) {
        super(server);
    }

    @Override
    void register() {
    }
}
