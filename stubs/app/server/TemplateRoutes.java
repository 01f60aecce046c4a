// Stand-in of the app's HTTP server: the routes of the doctor's prescription and company templates (their lists, details,
// saves and deletes) and of the record check that a prescription from a template starts with.
package app.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import app.server.AppServer.ApiError;
import app.server.AppServer.Request;

import java.util.ArrayList;
import java.util.List;

class TemplateRoutes extends Routes {

    TemplateRoutes(AppServer server) {
        super(server);
    }

    @Override
    void register() {
        store.merge("app/server/templates.json");

        // the record's state before a prescription is written (TemplateModule.checkRecord: the template and history lists'
        // 使用/新建, the drug picker, the form): the doctor's consult with the record still in service (ongoing, its doctor
        // questionnaire not submitted; the one named by appointment_id first) is the one to write in, else a new one is made;
        // a submitted one not finished may still be changed; the same draft and stage fields as doctor_record/check_record
        user("GET java/doctor/prescription/check_record", r -> {
            doctor(r);
            if (store.find("records", "id", r.get("record_id")) == null) {
                throw new ApiError("404", "病历不存在");
            }
            List<JsonNode> consults = store.orders(r.user, o -> r.get("record_id").equals(o.path("record_id").asText()));
            List<JsonNode> inService = new ArrayList<>();
            for (JsonNode o : consults) {
                if ("ONGOING".equals(o.path("status").asText()) && "VISITING".equals(o.path("appointment_status").asText()) && !submitted(o)) {
                    inService.add(r.get("appointment_id").equals(o.path("business_id").asText()) ? 0 : inService.size(), o);
                }
            }
            ObjectNode check = object();
            if (!inService.isEmpty()) {
                JsonNode consult = inService.get(0);
                JsonNode saved = store.find("questionnaires", "questionnaire_id", consult.path("business_id").asLong());
                check.put("appointment_id", consult.path("business_id").asLong());
                check.put("appointment_type", consult.path("appoint_type").asText());
                check.put("tid", consult.path("tid").asText());
                check.put("has_draft", saved != null);
                check.put("has_save_draft", saved != null);
                check.put("can_edit", true);
            }
            check.put("has_in_service_appointment", !inService.isEmpty());
            check.put("wait_visit", inService.isEmpty() && consults.stream().anyMatch(o -> "WAIT_VISIT".equals(o.path("appointment_status").asText())));
            check.put("has_wait_visit", consults.stream().anyMatch(o -> "WAIT_VISIT".equals(o.path("appointment_status").asText())));
            check.put("has_visiting", consults.stream().anyMatch(o -> "VISITING".equals(o.path("appointment_status").asText())));
            check.put("has_history_prescription", consults.stream().anyMatch(this::submitted));
            consults.stream().filter(o -> submitted(o) && !"FINISH".equals(o.path("appointment_status").asText())).findFirst().ifPresent(o -> {
                check.put("has_can_change_prescription", true);
                check.put("edit_appointment_id", o.path("business_id").asLong());
            });
            return check;
        });

        // the items a company template fills (CompanTemplateAddActivity): the doctor questionnaire's own ones
        user("GET java/doctor/company/template/default_questions", r -> {
            doctor(r);
            return items();
        });
        // the doctor's company (扫码开方) templates, newest first, with the items they fill (CompanTempListActivity,
        // CompanTempListFragment), read one by one, and those of a company whose time ran out (the 去申请 prompt)
        user("GET java/doctor/company/template/list", r -> {
            doctor(r);
            List<JsonNode> templates = new ArrayList<>();
            for (JsonNode t : store.list("company_templates", n -> n.path("doctor_id").asLong() == r.user.path("id").asLong())) {
                templates.add(0, template(t));
            }
            return page(r, templates);
        });
        user("GET java/doctor/company/template/expired", r -> {
            doctor(r);
            List<JsonNode> expired = new ArrayList<>();
            for (JsonNode t : store.list("company_templates", n -> n.path("doctor_id").asLong() == r.user.path("id").asLong()
                    && n.path("company_id").asText().equals(r.get("company_id")) && "EXPIRED".equals(n.path("template_status").asText()))) {
                expired.add(template(t));
            }
            return expired;
        });
        user("GET java/doctor/company/template/detail", r -> template(companyTemplate(r)));
        // a new company template's name: the one asked for while the doctor has none of that name for the company, else the
        // first numbered one free
        user("GET java/doctor/company/template/name", r -> {
            doctor(r);
            if (r.get("name").isEmpty()) {
                throw new ApiError("400", "请先输入模板名!");
            }
            String name = r.get("name");
            for (int n = 1; !named(r, name).isEmpty(); n++) {
                name = r.get("name") + n;
            }
            return name;
        });
        // a company template saved (SaveTemplateJson): a new one added, one with its id changed; either waits for the audit
        // (TO_AUDIT) before it may be shared
        user("POST java/doctor/company/template/save", r -> {
            doctor(r);
            JsonNode answers;
            try {
                answers = Store.JSON.readTree(r.get("question_order_list").isEmpty() ? "[]" : r.get("question_order_list"));
            } catch (java.io.IOException e) {
                throw new ApiError("400", "模板内容有误");
            }
            if (r.get("name").isEmpty()) {
                throw new ApiError("400", "请先输入模板名!");
            }
            if (r.get("consultation_fee").isEmpty()) {
                throw new ApiError("400", "费用未填写，请补充!");
            }
            long id = r.getInt("id", 0);
            if (named(r, r.get("name")).stream().anyMatch(t -> t.path("id").asLong() != id)) {
                throw new ApiError("400", "您已有同名的模版,请修改后再保存!");
            }
            ObjectNode t = id > 0 ? companyTemplate(r) : object();
            t.put("name", r.get("name"));
            t.put("doctor_id", r.user.path("id").asLong());
            t.put("company_id", r.getInt("company_id", 0));
            t.put("consultation_fee", r.get("consultation_fee"));
            t.put("status", "TO_AUDIT");
            t.put("template_status", "NORMAL");
            t.put("time", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            t.set("question_order_list", answers);
            if (id <= 0) {
                store.add("company_templates", "id", t);
            }
            return true;
        });
        user("POST java/doctor/company/template/delete", r -> {
            store.remove("company_templates", "id", companyTemplate(r).path("id").asLong());
            return true;
        });
        // whether the doctor has put his handwritten signature for prescriptions (the sign page's work)
        user("GET java/doctor/sign/exists", r -> {
            doctor(r);
            return store.find("doctor_signs", "doctor_id", r.user.path("id").asLong()) != null;
        });
    }

    /** Whether the consult's doctor questionnaire was submitted. */
    private boolean submitted(JsonNode consult) {
        JsonNode saved = store.find("questionnaires", "questionnaire_id", consult.path("business_id").asLong());
        return saved != null && saved.path("submit").asBoolean();
    }

    /** The doctor questionnaire's own items (diagnosis, prescription, advice, gene), not those added to one consult. */
    private List<JsonNode> items() {
        return store.list("questionnaire_items", n -> "DOCTOR".equals(n.path("answerer_type").asText()) && !n.has("appointment_id"));
    }

    /** A company template with the items it fills, as SeTempInfo reads it. */
    private ObjectNode template(JsonNode t) {
        ObjectNode detail = t.deepCopy();
        detail.putArray("questionnaire_item_list").addAll(items());
        return detail;
    }

    /** The doctor's company template named by id (a 404 when he has none). */
    private ObjectNode companyTemplate(Request r) throws ApiError {
        doctor(r);
        ObjectNode t = store.find("company_templates", "id", r.get("id"));
        if (t == null || t.path("doctor_id").asLong() != r.user.path("id").asLong()) {
            throw new ApiError("404", "模板不存在");
        }
        return t;
    }

    /** The doctor's company templates of that name for the request's company. */
    private List<JsonNode> named(Request r, String name) {
        return store.list("company_templates", n -> n.path("doctor_id").asLong() == r.user.path("id").asLong()
                && n.path("company_id").asText().equals(r.get("company_id")) && n.path("name").asText().equals(name));
    }
}
