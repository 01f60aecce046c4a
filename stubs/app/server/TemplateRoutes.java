// Stand-in of the app's HTTP server: the routes of the doctor's prescription and company templates (their lists, details,
// saves and deletes) and of the record check that a prescription from a template starts with.
package app.server;

class TemplateRoutes extends Routes {

    TemplateRoutes(AppServer server) {
        super(server);
    }

    @Override
    void register() {
    }
}
