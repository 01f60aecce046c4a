// Stand-in of the app's HTTP server: the routes of the doctor's questionnaire questions (his own questions, added through
// 添加题目) and the gene packages a form recommends.
package app.server;

class QuestionRoutes extends Routes {

    QuestionRoutes(AppServer server) {
        super(server);
    }

    @Override
    void register() {
    }
}
