// Stand-in of the app's HTTP server: the routes of the patient's orders: the orders tab, drug orders and delivery, family pharmacy, private
// doctor, scan.
package app.server;

class OrderRoutes extends Routes {

    OrderRoutes(AppServer server) {
        super(server);
    }

    @Override
    void register() {
    }
}
