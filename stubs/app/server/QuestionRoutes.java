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
        store.merge("app/server/question.json");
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

        // a sent scale (QuestionsScaleFragment): its questions with the answers kept, its result, a refill asked of the patient, the
        // patient's answers saved or committed (a commit scores them)
        user("GET java/scale/client/answer", r -> {
            JsonNode q = sentScale(r);
            ObjectNode module = object();
            module.put("questionnaire_id", q.path("questionnaire_id").asLong());
            ArrayNode items = module.putArray("questionnaire_item_list");
            ArrayNode answers = module.putArray("question_order_list");
            List<String> refill = new ArrayList<>();
            q.path("remind_item_ids").forEach(id -> refill.add(id.asText()));
            for (JsonNode question : scaleQuestions(q)) {
                ObjectNode item = ((ObjectNode) question.deepCopy()).put("remind", refill.contains(question.path("id").asText()));
                items.add(item);
                JsonNode answer = null;
                for (JsonNode a : q.path("answers")) {
                    if (a.path("questionnaire_item_id").asLong() == item.path("id").asLong()) {
                        answer = a;
                    }
                }
                if (answer == null) {
                    ObjectNode empty = answers.addObject();
                    empty.put("question_id", item.path("question_id").asLong());
                    empty.put("questionnaire_item_id", item.path("id").asLong());
                    empty.put("order", item.path("order").asLong());
                    empty.put("type", item.path("question_type").asText());
                    empty.putArray("answer_list");
                } else {
                    answers.add(answer);
                }
            }
            return module;
        });
        user("GET java/scale/statistics/v2", r -> {
            JsonNode q = sentScale(r);
            ObjectNode res = object();
            res.put("questionnaire_id", q.path("questionnaire_id").asLong());
            res.set("result", q.path("results").isArray() ? q.path("results").deepCopy() : object().arrayNode());
            return res;
        });
        user("POST java/scale/client/remind", r -> {
            ObjectNode q = (ObjectNode) sentScale(r);
            if (q.path("doctor_id").asLong() != doctor(r).path("id").asLong()) {
                throw new ApiError("403", "只有发送量表的医生可以发起重填");
            }
            if (ids(r.get("remind_questionnaire_item_ids")).isEmpty()) {
                throw new ApiError("400", "请选择需要患者重填的问题");
            }
            ArrayNode refill = q.putArray("remind_item_ids");
            ids(r.get("remind_questionnaire_item_ids")).forEach(refill::add);
            q.put("status", "REWRITE");
            q.put("finish", 0);
            return "保存重填数据成功";
        });
        // the doctor's 取消量表 on the consult's 量表 tab (Scales.cancelOrder): one unpaid or not yet filled is cancelled for both sides' lists
        user("POST java/scale/client/cancel_scale", r -> {
            ObjectNode q = (ObjectNode) sentScale(r);
            if (q.path("doctor_id").asLong() != doctor(r).path("id").asLong()) {
                throw new ApiError("403", "只有发送量表的医生可以取消量表");
            }
            if (!"NOT_PAY".equals(q.path("commend_status").asText()) && !"UNCOMMITTED".equals(q.path("status").asText())) {
                throw new ApiError("400", "量表已填写或已取消，不能取消");
            }
            q.put("status", "CANCEL");
            q.put("commend_status", "CANCEL"); // as the app marks it (Scales.cancelOrder): a cancelled order, opened read-only
            return "取消量表成功";
        });
        user("POST java/scale/client/commit", r -> {
            ObjectNode q = (ObjectNode) sentScale(r);
            JsonNode answers;
            try {
                answers = Store.JSON.readTree(r.get("question_order_list").isEmpty() ? "[]" : r.get("question_order_list"));
            } catch (java.io.IOException e) {
                throw new ApiError("400", "量表内容有误");
            }
            if (Boolean.parseBoolean(r.get("submit"))) {
                int score = 0;
                for (JsonNode question : scaleQuestions(q)) {
                    JsonNode answer = null;
                    for (JsonNode a : answers) {
                        if (a.path("questionnaire_item_id").asLong() == question.path("id").asLong() && a.path("answer_list").size() > 0) {
                            answer = a;
                        }
                    }
                    if (answer == null && question.path("must_finish").asBoolean()) {
                        throw new ApiError("400", "请填写" + question.path("question_content").asText());
                    }
                    for (JsonNode option : question.path("option_list")) {
                        for (JsonNode chosen : answer == null ? object().arrayNode() : answer.path("answer_list")) {
                            score += chosen.path("answer_id").asLong() == option.path("id").asLong() ? option.path("score").asInt() : 0;
                        }
                    }
                }
                q.put("status", "FINISH");
                q.put("finish", 1);
                q.remove("remind_item_ids");
                ArrayNode results = q.putArray("results");
                results.addObject().put("name", q.path("name").asText()).put("score", String.valueOf(score)).put("result", "总分" + score + "分");
                // her commit of a scale order's scale (FILL_SCALE, its 点击查看 opens that order), told in her record's latest chat with its
                // doctor; a scale sent in a consult has no scale order and sends no such card
                JsonNode order = store.find("orders", "business_id", q.path("order_id").asLong());
                JsonNode consult = order == null || !"SCALE".equals(order.path("business_type").asText()) || order.path("patient_id").asLong() != r.user.path("id").asLong() ? null
                        : store.list("orders", o -> o.hasNonNull("tid") && o.path("doctor_id").asLong() == order.path("doctor_id").asLong()
                        && o.path("record_id").asLong() == order.path("record_id").asLong()).stream().reduce((a, b) -> b).orElse(null);
                if (consult != null) {
                    ChatRoutes.card(consult.path("tid").asText(), r.user.path("yx_account").asText(), "[量表]", object().put("type", "FILL_SCALE")
                            .put("is_scale", "true").put("order_id", order.path("business_id").asLong()).put("scale_id", q.path("scale_id").asLong())
                            .put("questionnaire_id", q.path("questionnaire_id").asLong()).put("scale_name", q.path("name").asText())
                            .put("title", "患者已填写量表").put("scale_title", "患者已填写量表").put("content", "我已填写量表，请查看"));
                }
            }
            q.set("answers", answers); // kept once the check passes: a refused submit changes nothing
            ObjectNode commit = object();
            commit.put("next_id", 0);
            commit.set("scale_abstract", q.deepCopy());
            return commit;
        });

        // the record page's 提醒填写 (AppointmentHandler.remind) and the finish dialog's 提醒填写 of an unfilled scale
        // (ConsultingHandler, RdDialogHelper): a reminder kept for the consult's patient; the scale one answers the consult's chat
        user("POST java/doctor_record/remind_fill", r -> {
            JsonNode consult = ownConsult(r, r.get("appointment_id"));
            remind(consult, "QUESTIONNAIRE");
            if (consult.hasNonNull("tid")) { // the doctor's REFILL card in the consult's chat: its 点击填写 opens her questionnaire
                ChatRoutes.card(consult.path("tid").asText(), r.user.path("yx_account").asText(), "[问卷]", object().put("type", "REFILL")
                        .put("appointment_id", consult.path("business_id").asLong()).put("record_id", consult.path("record_id").asLong())
                        .put("title", "请完善问诊问卷").put("content", "医生提醒您填写问诊问卷"));
            }
            return "提醒成功";
        });
        user("POST java/appointment/doctor/remind_scale", r -> {
            JsonNode consult = ownConsult(r, r.get("id"));
            if (store.list("scale_questionnaires", n -> n.path("appointment_id").asLong() == consult.path("business_id").asLong()
                    && !java.util.Set.of("FINISH", "CANCEL").contains(n.path("status").asText())).isEmpty()) {
                throw new ApiError("400", "患者已完成量表");
            }
            remind(consult, "SCALE");
            ChatRoutes.remindScales(store, consult, r.user.path("yx_account").asText()); // and its card in the consult's chat
            return consult.path("tid").asText();
        });
        // the follow-up's address the doctor edits on the form (FollowUpInfo, QuestionFollowUpInfo)
        user("POST java/doctor_record/update_address", r -> {
            ObjectNode consult = (ObjectNode) ownConsult(r, r.get("appointment_id"));
            if (r.get("address").isEmpty()) {
                throw new ApiError("400", "请输入地址");
            }
            consult.put("address", r.get("address"));
            return consult.path("business_id").asLong();
        });
        // the doctor's comments on the patient's answers (ReadQuestionnaireFragment): kept on each item, which the form reads back
        user("POST java/doctor_record/save_comment", r -> {
            doctor(r);
            for (String list : List.of("comment_list", "new_comment_list")) {
                JsonNode comments;
                try {
                    comments = Store.JSON.readTree(r.get(list).isEmpty() ? "[]" : r.get(list));
                } catch (java.io.IOException e) {
                    throw new ApiError("400", "医嘱有误");
                }
                for (JsonNode c : comments) {
                    ObjectNode item = store.find("questionnaire_items", "id", c.path("questionnaire_item_id").asLong());
                    if (item != null) {
                        item.put("comment", c.path("comment").asText());
                    }
                }
            }
            return "保存成功";
        });
        // the doctor's form filled in advance from his last submitted questionnaire for the same record (QuestionnaireModel)
        user("GET java/doctor_record/auto_import_doctor_record/v2", r -> {
            JsonNode consult = ownConsult(r, r.get("appointment_id"));
            JsonNode last = null;
            for (JsonNode saved : store.list("questionnaires", n -> n.path("record_id").asLong() == consult.path("record_id").asLong()
                    && n.path("questionnaire_id").asLong() != consult.path("business_id").asLong() && n.path("submit").asBoolean())) {
                last = saved;
            }
            List<JsonNode> imported = new ArrayList<>();
            for (JsonNode a : last == null ? object().arrayNode() : last.path("question_order_list")) {
                if (a.path("answer_list").size() > 0) {
                    imported.add(a);
                }
            }
            return imported;
        });
        // answers imported into the doctor's form: a prescription template's or an earlier consult's of the same record (导入),
        // and the prescription and advice of one earlier consult (HistoryRecordDetailFragment, 用药建议医嘱)
        user("GET java/doctor_record/import_questions_and_addition", r -> {
            JsonNode consult = ownConsult(r, r.get("appointment_id"));
            JsonNode source;
            if (r.getInt("prescription_template_id", 0) > 0) {
                source = store.find("prescription_templates", "id", r.get("prescription_template_id"));
                if (source == null || source.path("doctor_id").asLong() != r.user.path("id").asLong()) {
                    throw new ApiError("404", "模板不存在");
                }
            } else {
                source = history(consult, r.get("history_appointment_id"));
            }
            ObjectNode model = object();
            model.putArray("allImportQuestionsAndAnswers").addAll(imported(consult, source, t -> true));
            return model;
        });
        user("GET java/doctor_record/import_prescription_questions", r -> {
            JsonNode consult = ownConsult(r, r.get("appointment_id"));
            return imported(consult, history(consult, r.get("history_appointment_id")), t -> t.contains("PRESCRIPTION") || t.contains("ADVICE"));
        });
        // the doctor's form saved with the fee he sets for it (QuestionnaireModel with a fee, RapidFeeFragment): its answers kept as
        // the consult's questionnaire, the fee on the consult
        user("POST java/appointment/doctor/medicine/save_questionnaire", r -> {
            ObjectNode consult = (ObjectNode) ownConsult(r, r.get("questionnaire_id"));
            JsonNode answers;
            try {
                answers = Store.JSON.readTree(r.get("question_order_list").isEmpty() ? "[]" : r.get("question_order_list"));
            } catch (java.io.IOException e) {
                throw new ApiError("400", "问卷内容有误");
            }
            boolean submit = Boolean.parseBoolean(r.get("submit"));
            for (JsonNode item : store.list("questionnaire_items", n -> submit && "DOCTOR".equals(n.path("answerer_type").asText()) && n.path("must_finish").asBoolean()
                    && n.path("appointment_id").asLong(consult.path("business_id").asLong()) == consult.path("business_id").asLong())) {
                boolean answered = false;
                for (JsonNode a : answers) {
                    answered |= a.path("questionnaire_item_id").asLong() == item.path("id").asLong() && a.path("answer_list").size() > 0;
                }
                if (!answered) {
                    throw new ApiError("400", "请填写" + item.path("question_content").asText());
                }
            }
            store.remove("questionnaires", "questionnaire_id", consult.path("business_id").asLong());
            ObjectNode saved = object();
            saved.put("questionnaire_id", consult.path("business_id").asLong());
            saved.put("record_id", consult.path("record_id").asLong());
            saved.put("submit", submit);
            saved.put("consultation_fee", r.get("consultation_fee"));
            saved.set("question_order_list", answers);
            store.add("questionnaires", "questionnaire_id", saved);
            if (!r.get("consultation_fee").isEmpty()) {
                consult.put("consultation_fee", r.get("consultation_fee"));
            }
            return true;
        });
        // the symptom tags the form's symptom question offers (SymptomTagSelectorDialog), grouped by type
        user("GET java/doctor_record/symptom_tag", r -> store.table("symptom_tags"));
    }

    /** The doctor's saved questionnaire of an earlier consult of the same record (a 404 when it has none). */
    JsonNode history(JsonNode consult, String id) throws ApiError {
        JsonNode saved = store.find("questionnaires", "questionnaire_id", id);
        if (saved == null || saved.path("record_id").asLong() != consult.path("record_id").asLong()) {
            throw new ApiError("404", "该问诊没有可导入的病历");
        }
        return saved;
    }

    /** The answered items of a saved questionnaire, as the consult's own doctor items they fill (ImportQuestions). */
    List<JsonNode> imported(JsonNode consult, JsonNode source, java.util.function.Predicate<String> type) {
        List<JsonNode> imported = new ArrayList<>();
        for (JsonNode a : source.path("question_order_list")) {
            for (JsonNode item : store.list("questionnaire_items", n -> "DOCTOR".equals(n.path("answerer_type").asText())
                    && n.path("question_id").asLong() == a.path("question_id").asLong()
                    && n.path("appointment_id").asLong(consult.path("business_id").asLong()) == consult.path("business_id").asLong())) {
                if (a.path("answer_list").size() > 0 && type.test(item.path("question_type").asText())) {
                    ObjectNode i = object();
                    i.put("question_id", item.path("question_id").asLong());
                    i.put("questionnaire_item_id", item.path("id").asLong());
                    i.put("type", item.path("question_type").asText());
                    i.set("answer_list", a.path("answer_list").deepCopy());
                    i.set("question", item.deepCopy());
                    imported.add(i);
                }
            }
        }
        return imported;
    }

    /** The doctor's own consult of that business id (a 404 otherwise). */
    JsonNode ownConsult(AppServer.Request r, String id) throws ApiError {
        doctor(r);
        return store.orders(r.user, o -> id.equals(o.path("business_id").asText()) && o.path("doctor_id").asLong() == r.user.path("id").asLong())
                .stream().findFirst().orElseThrow(() -> new ApiError("404", "问诊不存在"));
    }

    /** A reminder sent to the consult's patient, kept as the system message he gets. */
    void remind(JsonNode consult, String type) {
        ObjectNode reminder = object();
        reminder.put("type", type);
        reminder.put("appointment_id", consult.path("business_id").asLong());
        reminder.put("patient_id", consult.path("patient_id").asLong());
        reminder.put("time", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        store.add("reminders", "id", reminder);
    }

    /** The sent scale named by questionnaire_id, for the doctor who sent it or the patient of its record (a 404 otherwise). */
    JsonNode sentScale(AppServer.Request r) throws ApiError {
        JsonNode q = store.find("scale_questionnaires", "questionnaire_id", r.get("questionnaire_id"));
        ObjectNode rec = q == null ? null : store.find("records", "id", q.path("record_id").asLong());
        long user = r.user.path("id").asLong();
        if (q == null || (q.path("doctor_id").asLong() != user && (rec == null || rec.path("patient_id").asLong() != user))) {
            throw new ApiError("404", "量表不存在");
        }
        return q;
    }

    /** The questions of the platform scale a sent one was made from. */
    JsonNode scaleQuestions(JsonNode q) {
        JsonNode scale = store.find("scales", "id", q.path("scale_id").asLong());
        return scale == null ? object().arrayNode() : scale.path("question_list");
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
