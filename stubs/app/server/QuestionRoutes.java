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
        // 编辑问卷's title: a template renamed (保存), made the doctor's default one (设为默认)
        user("POST java/doctor_template/edit", r -> {
            ObjectNode t = ownTemplate(r, r.get("id"));
            if (r.get("name").isEmpty()) {
                throw new ApiError("400", "请输入问卷名！");
            }
            t.put("name", r.get("name"));
            return "修改成功";
        });
        user("POST java/doctor_template/client/set_default", r -> {
            ObjectNode t = ownTemplate(r, r.get("id"));
            store.list("doctor_templates", n -> n.path("doctor_id").asLong() == r.user.path("id").asLong())
                    .forEach(n -> ((ObjectNode) n).put("default_template", false));
            t.put("default_template", true);
            return "设置成功";
        });
        // 请选择需要的题目 (QuestionsInventoryFragment) and 自编题库: the system's (ADMIN) or the doctor's own (DOCTOR) bank
        // questions found by their words, without those the template already holds
        user("GET java/doctor_template/question/search", r -> {
            doctor(r);
            JsonNode t = store.find("doctor_templates", "id", r.get("template_id"));
            List<String> held = new ArrayList<>();
            if (t != null) {
                t.path("question_list").forEach(q -> held.add(q.path("id").asText()));
            }
            r.params.put("page", r.get("current_page"));
            r.params.put("size", r.get("per_page"));
            return page(r, store.list("question_bank", n -> n.path("owner_type").asText().equals(r.get("owner_type"))
                    && n.path("doctor_id").asLong(r.user.path("id").asLong()) == r.user.path("id").asLong()
                    && n.path("question_content").asText().contains(r.get("search_text")) && !held.contains(n.path("id").asText())));
        });
        // the questions picked there join the template after its last one (添加), ticked ones leave it (删除 → 确认)
        user("POST java/doctor_template/relate", r -> {
            ObjectNode t = ownTemplate(r, r.get("template_id"));
            ArrayNode list = t.withArray("question_list");
            for (String id : ids(r.get("question_id"))) {
                JsonNode question = store.find("question_bank", "id", id);
                if (question == null) {
                    throw new ApiError("404", "题目不存在");
                }
                ObjectNode item = question.deepCopy();
                item.remove("owner_type");
                item.put("question_id", question.path("id").asLong());
                item.put("order", list.size() + 1);
                list.add(item);
            }
            t.put("size", list.size());
            return "添加成功";
        });
        user("POST java/doctor_template/unrelated", r -> {
            ObjectNode t = ownTemplate(r, r.get("template_id"));
            ArrayNode list = t.withArray("question_list");
            List<String> gone = ids(r.get("question_id"));
            for (int i = list.size() - 1; i >= 0; i--) {
                if (gone.contains(list.get(i).path("id").asText())) {
                    list.remove(i);
                }
            }
            t.put("size", list.size());
            return "删除成功";
        });
        // the doctor's own questions deleted from his bank (我的题目 → 编辑 → 删除)
        user("POST java/doctor_template/question/delete", r -> {
            doctor(r);
            for (String id : ids(r.get("ids"))) {
                store.list("question_bank", n -> n.path("id").asText().equals(id) && "DOCTOR".equals(n.path("owner_type").asText())
                        && n.path("doctor_id").asLong() == r.user.path("id").asLong()).forEach(n -> store.remove("question_bank", "id", id));
            }
            return "删除成功";
        });
        // 诊前代问 switch over the template list (DiagnbeforeSwitch): the list's summary reads it back
        user("POST java/doctor_template/client/questionnaire_open", r -> {
            doctor(r).put("questionnaire_open", Boolean.parseBoolean(r.get("open")));
            return "设置成功";
        });
    }

    /** The doctor's own template of that id; another's or none is refused. */
    ObjectNode ownTemplate(AppServer.Request r, String id) throws ApiError {
        doctor(r);
        ObjectNode t = store.find("doctor_templates", "id", id);
        if (t == null || t.path("doctor_id").asLong() != r.user.path("id").asLong()) {
            throw new ApiError("404", "问卷不存在");
        }
        return t;
    }

    /** The ids of a JSON list sent as text ("[1,2]"). */
    static List<String> ids(String list) {
        List<String> ids = new ArrayList<>();
        for (String id : list.replaceAll("[\\[\\] \"]", "").split(",")) {
            if (!id.isEmpty()) {
                ids.add(id);
            }
        }
        return ids;
    }
}
