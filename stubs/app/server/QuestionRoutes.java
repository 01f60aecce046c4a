// Stand-in of the app's HTTP server: the routes of the doctor's questionnaire questions (his own questions, added through
// 添加题目) and those of his questionnaire templates.
package app.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import app.server.AppServer.ApiError;

import java.util.ArrayList;
import java.util.List;

class QuestionRoutes extends Routes {

    QuestionRoutes(AppServer server) {
        super(server);
    }

    @Override
    void register() {
        // a question the doctor writes himself (AddChoiceQuestionFragment, QuestionModule.addDoctorQuestion): a fill-in one, or a
        // choice one with its options; it joins the question bank as his (owner DOCTOR), which 我的题目 searches
        user("POST java/doctor_template/question/add", r -> {
            doctor(r);
            String type = r.get("question_type");
            if (r.get("question_content").isEmpty()) {
                throw new ApiError("400", "请输入题目");
            }
            if (!List.of("FILL", "NORMAL_CHOICE", "MULTIPLE_NORMAL_CHOICE").contains(type)) {
                throw new ApiError("400", "题目类型有误");
            }
            JsonNode options;
            try {
                options = Store.JSON.readTree(r.get("option_list").isEmpty() ? "[]" : r.get("option_list"));
            } catch (java.io.IOException e) {
                throw new ApiError("400", "选项有误");
            }
            if (!"FILL".equals(type) && options.size() < 2) {
                throw new ApiError("400", "请至少填写两个选项");
            }
            ObjectNode q = object();
            q.put("owner_type", "DOCTOR");
            q.put("doctor_id", r.user.path("id").asLong());
            q.put("question_type", type);
            q.put("question_content", r.get("question_content"));
            q.put("order", 0);
            q.put("must_finish", false);
            store.add("question_bank", "id", q);
            q.put("question_id", q.path("id").asLong());
            ArrayNode list = q.putArray("option_list");
            for (JsonNode o : options) {
                ObjectNode option = list.addObject();
                option.put("id", q.path("id").asLong() * 10 + list.size());
                option.put("first_option_content", o.asText());
                option.put("option_type", "CHOICE");
            }
            return "保存成功";
        });
        // a questionnaire template's questions (EditTemplateFragment, 编辑问卷): the doctor's own template's, or the platform's
        user("GET java/doctor_template/question/template_list", r -> {
            doctor(r);
            JsonNode t = store.find("doctor_templates", "id", r.get("template_id"));
            if (t == null || !t.path("platform").asBoolean() && t.path("doctor_id").asLong() != r.user.path("id").asLong()) {
                throw new ApiError("404", "问卷不存在");
            }
            List<JsonNode> questions = new ArrayList<>();
            t.path("question_list").forEach(questions::add);
            ObjectNode page = object();
            page.putArray("list").addAll(questions);
            return page.put("current_page", 1).put("last_page", 1).put("count", questions.size()).put("total", questions.size());
        });
    }
}
