// Stand-in of the app's HTTP server: the routes of the doctor's prescribing, questionnaires and scales, gene tests, the Flutter pages.
package app.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import app.server.AppServer.ApiError;
import app.server.AppServer.Request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class PrescribingRoutes extends Routes {

    PrescribingRoutes(AppServer server) {
        super(server);
    }

    @Override
    void register() {
        store.merge("app/server/prescribing.json");

        // the consult's doctor questionnaire with its prescription (QuestionModule): read from the chat or the record page,
        // saved as a draft, submitted
        user("GET java/doctor_record/get_questionnaire_from_im", this::questionnaire);
        user("GET java/doctor_record/get_questionnaire", this::questionnaire);
        user("POST java/doctor_record/save_questionnaire_draft", r -> {
            save(r, false);
            return "保存成功";
        });
        user("POST java/doctor_record/save_questionnaire_v2", r -> {
            save(r, true);
            return true;
        });

        // the state of the doctor's consult with a record (JBCheckRecord: the record pages, the IM questionnaire message): the consult
        // named by appointment_id, else the latest with the record; its draft, whether it may still be written, its stage
        user("GET java/doctor_record/check_record", r -> { // also the patient's, as a REFILL/FINISH card's tap asks it (MsgHandler.checkRecord)
            List<JsonNode> consults = store.orders(r.user, o -> r.get("record_id").equals(o.path("record_id").asText())
                    && (r.getInt("appointment_id", 0) <= 0 || r.get("appointment_id").equals(o.path("business_id").asText())));
            if (consults.isEmpty()) {
                throw new ApiError("404", "未找到该患者的问诊");
            }
            JsonNode consult = consults.get(consults.size() - 1);
            JsonNode saved = store.find("questionnaires", "questionnaire_id", consult.path("business_id").asLong());
            String status = consult.path("appointment_status").asText();
            ObjectNode check = object();
            check.put("appointment_id", consult.path("business_id").asLong());
            check.put("appointment_type", consult.path("appoint_type").asText());
            check.put("tid", consult.path("tid").asText());
            check.put("has_draft", saved != null && !saved.path("submit").asBoolean());
            check.put("has_save_draft", saved != null && !saved.path("submit").asBoolean());
            check.put("has_doctor_prescription", saved != null && saved.path("submit").asBoolean());
            check.put("can_edit", !"FINISH".equals(status) && (saved == null || !saved.path("submit").asBoolean()));
            check.put("wait_visit", "WAIT_VISIT".equals(status));
            check.put("has_wait_visit", consults.stream().anyMatch(o -> "WAIT_VISIT".equals(o.path("appointment_status").asText())));
            check.put("has_visiting", consults.stream().anyMatch(o -> "VISITING".equals(o.path("appointment_status").asText())));
            return check;
        });

        // the patient's last diagnoses (DiagnosisRecordList.importHistory): those of the record's latest submitted doctor questionnaire
        user("GET java/doctor_record/doctor/import_patient_last_diagnosis", r -> {
            JsonNode consult = consultById(r);
            List<String> diagnoses = new ArrayList<>();
            for (JsonNode saved : store.list("questionnaires", n -> n.path("submit").asBoolean()
                    && n.path("record_id").asLong() == consult.path("record_id").asLong() && n.path("questionnaire_id").asLong() != consult.path("business_id").asLong())) {
                diagnoses.clear();
                for (JsonNode a : saved.path("question_order_list")) {
                    if (a.path("questionnaire_item_id").asLong() == diagnosisItem()) {
                        a.path("answer_list").forEach(answer -> diagnoses.add(answer.path("answer_content").asText()));
                    }
                }
            }
            return diagnoses;
        });

        // the drugs the patient named in his questionnaire to the consult's doctor (导入患者填写药品): answers holding a drug
        user("GET java/doctor_record/import_patient_prescription", r -> {
            JsonNode consult = consultById(r);
            List<JsonNode> drugs = new ArrayList<>();
            for (JsonNode saved : store.list("questionnaire_answers", n -> n.path("patient_id").asLong() == consult.path("patient_id").asLong()
                    && n.path("doctor_id").asLong() == consult.path("doctor_id").asLong())) {
                for (JsonNode a : saved.path("answers")) {
                    for (JsonNode answer : a.path("answer_list")) {
                        try {
                            JsonNode drug = Store.JSON.readTree(answer.path("answer_content").asText());
                            if (drug.isObject() && drug.hasNonNull("drug_name") && (r.get("import_custom_drug").equals("true") || drug.path("id").asLong() > 0)) {
                                drugs.add(drug);
                            }
                        } catch (java.io.IOException e) {
                            // a plain text answer names no drug
                        }
                    }
                }
            }
            return drugs;
        });

        // drugs ticked for the prescription get their days (one unit a day, a box lasting as many days as it holds): each drug
        // of make_days (import records whose answers hold a drug) comes back as a drug JSON string
        // (the same for a consult without a record, DrugCheckHelper's isDoctorNoRecordScanShare)
        AppServer.Route makeDays = r -> {
            doctor(r);
            List<String> drugs = new ArrayList<>();
            try {
                for (JsonNode record : Store.JSON.readTree(r.get("make_days").isEmpty() ? "[]" : r.get("make_days"))) {
                    for (JsonNode answer : record.path("answer_list")) {
                        ObjectNode drug = (ObjectNode) Store.JSON.readTree(answer.path("answer_content").asText());
                        java.util.regex.Matcher per = java.util.regex.Pattern.compile("\\*(\\d+)").matcher(drug.path("spec").asText());
                        drug.put("take_medicine_days", per.find() ? per.group(1) : "1");
                        drugs.add(drug.toString());
                    }
                }
                return Store.JSON.writeValueAsString(drugs);
            } catch (java.io.IOException | ClassCastException e) {
                throw new ApiError("400", "药品数据有误");
            }
        };
        user("POST java/doctor_record/unified_make_days", makeDays);
        user("POST java/doctor_record/unified_make_days_no_record", makeDays);

        // the state of the prescribed drugs (AppointmentModule.checkStatus): drugs of the store are on sale and in stock
        user("POST java/drug/check_status", r -> {
            doctor(r);
            List<JsonNode> states = new ArrayList<>();
            for (String id : r.get("drug_ids").replaceAll("[\\[\\] \"]", "").split(",")) {
                JsonNode drug = store.find("drugs", "id", id);
                if (drug != null) {
                    ObjectNode state = object();
                    state.put("drug_id", drug.path("id").asInt());
                    state.put("drug_name", drug.path("drug_name").asText());
                    state.put("stock", true);
                    state.putArray("drug_norm_float_list");
                    states.add(state);
                }
            }
            return states;
        });

        // the Flutter pages' record check (ProfileModule.checkMedicalReport/completeMedicalReport): a record is complete with
        // its gender and birthday; completing sets them
        user("POST java/patient/record/check", r -> {
            ObjectNode rec = ownRecord(r);
            ObjectNode check = object();
            check.put("record_id", rec.path("id").asLong());
            check.put("is_complete", !rec.path("gender").asText().isEmpty() && !rec.path("birthday").asText().isEmpty());
            return check;
        });
        user("POST java/patient/record/complete", r -> {
            ObjectNode rec = ownRecord(r);
            if (r.get("birthday").isEmpty() || r.get("gender").isEmpty()) {
                throw new ApiError("400", "请填写性别和出生日期");
            }
            rec.put("birthday", r.get("birthday"));
            rec.put("gender", r.get("gender"));
            ObjectNode check = object();
            check.put("record_id", rec.path("id").asLong());
            check.put("is_complete", true);
            return check;
        });

        // the diagnosis library (SelectDiagnosisActivity): a group's diagnoses (pid), those found by name, or the groups with the
        // user's own diagnoses; a typed diagnosis is added as the user's own (custom) one, a known name gives the known one
        user("GET java/diagnosis/list_by_pid", r -> {
            long owner = r.user.path("id").asLong();
            String key = r.get("search_key");
            return page(r, store.list("diagnoses", n -> (n.path("user_id").asLong(owner) == owner) && (r.getInt("pid", 0) > 0
                    ? n.path("pid").asInt() == r.getInt("pid", 0)
                    : key.isEmpty() ? n.path("level").asInt() == 1 || n.path("customDiagnosis").asBoolean()
                    : n.path("level").asInt() != 1 && n.path("name").asText().contains(key))));
        });
        user("POST java/diagnosis/add", r -> {
            long owner = r.user.path("id").asLong();
            if (r.get("name").isEmpty()) {
                throw new ApiError("400", "请输入诊断名称");
            }
            for (JsonNode n : store.list("diagnoses", n -> n.path("name").asText().equals(r.get("name")) && n.path("user_id").asLong(owner) == owner)) {
                return n;
            }
            ObjectNode d = object();
            d.put("name", r.get("name"));
            d.put("level", 2);
            d.put("pid", 0);
            d.put("type", "CUSTOM");
            d.put("customDiagnosis", true);
            d.put("user_id", owner);
            return store.add("diagnoses", "id", d);
        });

        // the usage check of the prescribed drugs (MedicalRecordHelper.checkDrugUsageCompliance, the doctor's form and the patient's
        // drug lists): a drug with a rule gets a remark when its daily amount or its days pass the rule's limits, with the request's sign
        user("POST java/drug/check_drug_excess", r -> {
            JsonNode drugs;
            try {
                drugs = Store.JSON.readTree(r.get("drug_list").isEmpty() ? "[]" : r.get("drug_list"));
            } catch (java.io.IOException e) {
                throw new ApiError("400", "药品数据有误");
            }
            List<JsonNode> states = new ArrayList<>();
            for (JsonNode d : drugs) {
                JsonNode drug = store.find("drugs", "id", d.path("drug_id").asText());
                if (drug == null) {
                    continue;
                }
                ObjectNode state = object();
                state.put("drug_id", drug.path("id").asInt());
                state.put("drug_name", drug.path("drug_name").asText());
                state.put("sign", d.path("sign").asText());
                state.put("stock", true);
                state.putArray("drug_norm_float_list");
                JsonNode rule = store.find("drug_rules", "drug_id", drug.path("id").asText());
                if (rule != null) {
                    double daily = 0;
                    for (String time : new String[]{"morning", "noon", "night", "before_sleep"}) {
                        try {
                            daily += Double.parseDouble(d.path(time).asText("0").trim());
                        } catch (NumberFormatException e) {
                            // an empty time of day takes nothing
                        }
                    }
                    int days = d.path("take_medicine_days").asInt(0);
                    if (daily > rule.path("max_daily").asDouble()) {
                        state.put("remark", "每日用量超过" + rule.path("max_daily").asText() + d.path("unit").asText() + "，请确认用量");
                    } else if (days > rule.path("max_days").asInt()) {
                        state.put("remark", "用药天数超过" + rule.path("max_days").asInt() + "天，请确认用药天数");
                    }
                }
                states.add(state);
            }
            return states;
        });

        // the dose check of a drug being saved in the drug editor (EditPrescriptionsFragment): within its rule's daily amount it
        // passes (an empty titration_list), past it the daily total is reported (check_type 2)
        user("POST java/drug/drug_calculation_dosage", r -> {
            JsonNode rule = store.find("drug_rules", "drug_id", r.get("drug_id"));
            double daily = 0;
            for (String time : new String[]{"morning", "noon", "night", "before_sleep"}) {
                try {
                    daily += Double.parseDouble(r.get(time));
                } catch (NumberFormatException e) {
                    // an empty time of day takes nothing
                }
            }
            ObjectNode check = object();
            check.put("unit", r.get("unit"));
            check.put("total_dosage", String.valueOf(daily));
            if (rule == null || daily <= rule.path("max_daily").asDouble()) {
                check.put("check_type", 0);
                check.putArray("titration_list");
            } else {
                check.put("check_type", 2);
                check.put("max_dosage", rule.path("max_daily").asText());
                check.put("suggestion", "每日用量不超过" + rule.path("max_daily").asText() + r.get("unit"));
            }
            return check;
        });

        // questions the doctor adds to a consult's questionnaire (QuestionModule.searchAddQuestion): the system's (ADMIN) or the doctor's own
        user("GET java/doctor_record/question/search", r -> {
            doctor(r);
            r.params.put("page", r.get("current_page"));
            r.params.put("size", r.get("per_page"));
            return page(r, store.list("question_bank", n -> n.path("owner_type").asText().equals(r.get("owner_type"))
                    && n.path("answerer_type").asText(r.get("answerer_type")).equals(r.get("answerer_type"))
                    && n.path("doctor_id").asLong(r.user.path("id").asLong()) == r.user.path("id").asLong()
                    && n.path("question_content").asText().contains(r.get("search_text"))));
        });

        // the items a new prescription template fills (TemplateAddActivity): the doctor questionnaire's own ones (diagnosis,
        // prescription, gene, advice), not those added to one consult
        user("GET java/doctor/prescription/template/question_list", r -> {
            doctor(r);
            return store.list("questionnaire_items", n -> "DOCTOR".equals(n.path("answerer_type").asText()) && !n.has("appointment_id"));
        });
        // a template's name (TemplateAddViewModel.getName/getHintName): the name asked for while the doctor has no template of
        // that name, else the first numbered one free
        user("GET java/doctor/prescription/template/name", r -> {
            doctor(r);
            if (r.get("name").trim().isEmpty()) {
                throw new ApiError("400", "请先输入模板名!");
            }
            String name = r.get("name").trim();
            for (int n = 1; !templatesNamed(r.user, name).isEmpty(); n++) {
                name = r.get("name").trim() + n;
            }
            return name;
        });
        // the doctor's prescription templates (TemplateAddActivity, TemplateListActivity): saved (a new one added, one with its id
        // changed), listed and read with the items they fill, deleted
        user("POST java/doctor/prescription/template/save", r -> {
            doctor(r);
            JsonNode answers;
            try {
                answers = Store.JSON.readTree(r.get("question_order_list").isEmpty() ? "[]" : r.get("question_order_list"));
            } catch (java.io.IOException e) {
                throw new ApiError("400", "模板内容有误");
            }
            String name = r.get("name");
            long id = r.getInt("id", 0);
            if (name.isEmpty()) {
                throw new ApiError("400", "请先输入模板名!");
            }
            if (templatesNamed(r.user, name).stream().anyMatch(t -> t.path("id").asLong() != id)) {
                throw new ApiError("400", "您已有同名的模版,请修改后再保存!");
            }
            ObjectNode t = id > 0 ? store.find("prescription_templates", "id", id) : object();
            if (t == null || (id > 0 && t.path("doctor_id").asLong() != r.user.path("id").asLong())) {
                throw new ApiError("404", "模板不存在");
            }
            t.put("name", name);
            t.put("doctor_id", r.user.path("id").asLong());
            t.put("time", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            t.set("question_order_list", answers);
            if (id <= 0) {
                store.add("prescription_templates", "id", t);
            }
            return true;
        });
        user("GET java/doctor/prescription/template/list", r -> {
            doctor(r);
            List<JsonNode> templates = new ArrayList<>();
            for (JsonNode t : store.list("prescription_templates", n -> n.path("doctor_id").asLong() == r.user.path("id").asLong())) {
                templates.add(template(t));
            }
            return page(r, templates);
        });
        user("GET java/doctor/prescription/template/detail", r -> {
            doctor(r);
            ObjectNode t = store.find("prescription_templates", "id", r.get("id"));
            if (t == null || t.path("doctor_id").asLong() != r.user.path("id").asLong()) {
                throw new ApiError("404", "模板不存在");
            }
            return template(t);
        });
        user("POST java/doctor/prescription/template/delete", r -> {
            doctor(r);
            ObjectNode t = store.find("prescription_templates", "id", r.get("id"));
            if (t == null || t.path("doctor_id").asLong() != r.user.path("id").asLong()) {
                throw new ApiError("404", "模板不存在");
            }
            store.remove("prescription_templates", "id", t.path("id").asLong());
            return true;
        });
        // the record's consults (consults) with their submitted doctor questionnaire (the history dialog, HistoryFragment); an unsubmitted
        // or cancelled one shows its type, time and status
        user("GET java/doctor/prescription/histories", r -> {
            doctor(r);
            if (store.orders(r.user, o -> r.get("record_id").equals(o.path("record_id").asText())).isEmpty()) {
                throw new ApiError("404", "未找到该患者的问诊");
            }
            List<JsonNode> histories = new ArrayList<>();
            for (JsonNode o : consults(r)) {
                JsonNode saved = submitted(o);
                ObjectNode h = object();
                h.put("id", o.path("business_id").asLong());
                h.put("questionnaire_id", o.path("business_id").asLong());
                h.put("doctor_id", o.path("doctor_id").asLong());
                h.put("time", o.path("business_time").asText());
                h.put("appoint_type", o.path("appoint_type").asText());
                h.put("appointment_type_display", o.path("business_title").asText());
                h.put("appointment_status", o.path("appointment_status").asText());
                h.put("appointment_status_display", o.path("status_context").asText());
                h.put("cancel_reason", "");
                // the items and their answers side by side (one answer entry an item, empty when unanswered), as joinToTemplate pairs them
                List<JsonNode> items = store.list("questionnaire_items", n -> "DOCTOR".equals(n.path("answerer_type").asText())
                        && n.path("appointment_id").asLong(o.path("business_id").asLong()) == o.path("business_id").asLong());
                h.putArray("questionnaire_item_list").addAll(items);
                ArrayNode answers = h.putArray("question_order_list");
                for (JsonNode item : items) {
                    ObjectNode answer = answers.addObject();
                    answer.put("questionnaire_item_id", item.path("id").asLong());
                    answer.put("question_id", item.path("question_id").asLong());
                    answer.putArray("answer_list");
                    for (JsonNode a : saved.path("question_order_list")) {
                        if (a.path("questionnaire_item_id").asLong() == item.path("id").asLong()) {
                            answer.setAll((ObjectNode) a.deepCopy());
                        }
                    }
                }
                h.put("has_prescription", prescribed(o));
                histories.add(h);
            }
            return page(r, histories);
        });

        // the system's drugs (SystemDrugListActivity, DrugModule.sysDrugList/sysDrugListByKey): those of a class or matching a name
        user("GET java/drug/client/drug_info", r -> page(r, store.list("drugs", n -> (r.get("class_id").isEmpty()
                || r.get("class_id").equals(n.path("class_id").asText())) && n.path("drug_name").asText().contains(r.get("search_key")))));
        // a drug's specs for the drug editor (DrugModule.drugInfo/drugInfoRecord/drugInfoNone): each drug of that name is a spec,
        // its box holding "size" dose units as its spec reads ("5mg*28片": 28 片)
        user("GET java/drug/client/norm", r -> {
            List<JsonNode> drugs = store.list("drugs", n -> n.path("drug_name").asText().equals(r.get("drug_name")));
            if (drugs.isEmpty()) {
                throw new ApiError("404", "药品不存在");
            }
            ObjectNode info = object();
            info.put("drug_name", r.get("drug_name"));
            ArrayNode norms = info.putArray("norms");
            info.putArray("second_units");
            ArrayNode specs = info.putArray("specs");
            for (JsonNode drug : drugs) {
                specs.add(drug.path("spec_en").asText());
                java.util.regex.Matcher box = java.util.regex.Pattern.compile("\\*(\\d+)(\\D+)$").matcher(drug.path("spec_en").asText());
                ObjectNode norm = norms.addObject();
                norm.put("id", drug.path("id").asInt());
                norm.put("drug_name", drug.path("drug_name").asText());
                norm.put("spec", drug.path("spec_en").asText());
                norm.put("units", drug.path("units").asText());
                norm.put("type", drug.path("type").asText());
                norm.put("price", drug.path("price").asDouble());
                if (box.find()) {
                    norm.put("size", Integer.parseInt(box.group(1)));
                    norm.put("per_units", box.group(2));
                    norm.put("dose_unit", box.group(2));
                }
            }
            return info;
        });

        // the boxes a drug's usage takes and their price (BoxInputDrugService, the drug editor's amount; DrugPriceNumInfo): the dose
        // units over the days (each interval's taking, or each titration stage's days), in boxes of its spec's size; for a box count
        // typed (dose_num) the days that many boxes last
        user("POST java/drug/drug_calculation_price_and_num", r -> {
            JsonNode drug = store.find("drugs", "id", r.get("drug_id"));
            if (drug == null) {
                throw new ApiError("404", "药品不存在");
            }
            java.util.regex.Matcher box = java.util.regex.Pattern.compile("\\*(\\d+)(\\D+)$").matcher(drug.path("spec_en").asText());
            int size = box.find() ? Integer.parseInt(box.group(1)) : 1;
            int every = Map.of("EVERY_TWO_DAY", 2, "EVERY_THREE_DAY", 3, "EVERY_FOUR_DAY", 4, "EVERY_WEEK", 7, "EVERY_MONTH", 30, "EVERY_QUARTER", 90)
                    .getOrDefault(r.get("frequency"), 1);
            double taking = "TIMES".equals(r.get("frequency_type")) ? ConsultRoutes.parse(r.get("times")) * ConsultRoutes.parse(r.get("dosage"))
                    : ConsultRoutes.parse(r.get("morning")) + ConsultRoutes.parse(r.get("noon")) + ConsultRoutes.parse(r.get("night")) + ConsultRoutes.parse(r.get("before_sleep"));
            double units = taking * Math.ceil(r.getInt("take_medicine_days", 0) / (double) every);
            if (!r.get("titration").isEmpty()) {
                units = 0;
                try {
                    for (JsonNode t : Store.JSON.readTree(r.get("titration"))) {
                        units += (ConsultRoutes.parse(t.path("morning").asText()) + ConsultRoutes.parse(t.path("noon").asText()) + ConsultRoutes.parse(t.path("night").asText())
                                + ConsultRoutes.parse(t.path("before_sleep").asText())) * (t.path("end_day").asInt() - t.path("take_medicine_days").asInt() + 1);
                    }
                } catch (java.io.IOException e) {
                    throw new ApiError("400", "滴定用量有误");
                }
            }
            if (taking <= 0 && units <= 0) {
                throw new ApiError("400", "请填写药品份量");
            }
            // an amount by weight is in dose units of the spec's weight ("5mg*28片": 5 mg a 片)
            java.util.regex.Matcher weight = java.util.regex.Pattern.compile("^([\\d.]+)(mg|g|μg)").matcher(drug.path("spec_en").asText());
            Map<String, Double> mg = Map.of("毫克", 1.0, "克", 1000.0, "微克", 0.001, "mg", 1.0, "g", 1000.0, "μg", 0.001);
            if (mg.containsKey(r.get("unit")) && weight.find()) {
                double perUnit = Double.parseDouble(weight.group(1)) * mg.get(weight.group(2)) / mg.get(r.get("unit"));
                taking /= perUnit;
                units /= perUnit;
            }
            int boxes = r.get("dose_num").isEmpty() ? (int) Math.ceil(units / size) : r.getInt("dose_num", 0);
            // in the names the app's converter (Jackson) binds DrugPriceNumInfo by: its properties' (its @JSONField names are fastjson's)
            ObjectNode info = object();
            info.put("drugId", drug.path("id").asInt());
            info.put("prescriptionType", r.get("prescription_type"));
            info.put("doseNum", boxes);
            info.put("doseUnit", drug.path("units").asText());
            info.put("doseUnitNum", boxes + drug.path("units").asText());
            info.put("estimatePrice", String.format(java.util.Locale.ROOT, "%.2f", boxes * drug.path("price").asDouble()));
            info.put("originalPrice", info.path("estimatePrice").asText());
            // the days the boxes last: from the first day one box fewer falls short to the last day they still cover
            info.put("minTakeNedicineDays", taking > 0 && boxes > 0 ? (int) Math.floor((boxes - 1) * size / taking) * every + 1 : 0);
            info.put("maxTakeMedicineDays", taking > 0 ? (int) Math.floor(boxes * size / taking) * every : 0);
            return info;
        });

        // questions chosen on 添加题目 join the consult's doctor questionnaire (QuestionsEditOrderFragment): each bank question becomes an
        // item of that consult after its last one
        user("POST java/doctor_record/add_doctor_question_item", r -> {
            JsonNode consult = consultById(r);
            long appointment = consult.path("business_id").asLong();
            List<JsonNode> added = new ArrayList<>();
            for (String id : r.get("question_ids").replaceAll("[\\[\\] \"]", "").split(",")) {
                JsonNode question = store.find("question_bank", "id", id);
                if (question == null) {
                    throw new ApiError("404", "题目不存在");
                }
                long order = store.list("questionnaire_items", n -> "DOCTOR".equals(n.path("answerer_type").asText())
                        && n.path("appointment_id").asLong(appointment) == appointment).stream().mapToLong(n -> n.path("order").asLong()).max().orElse(0);
                ObjectNode item = question.deepCopy();
                item.remove("id");
                item.remove("owner_type");
                item.put("order", order + 1);
                item.put("answerer_type", "DOCTOR");
                item.put("appointment_id", appointment);
                added.add(store.add("questionnaire_items", "id", item));
            }
            return added;
        });

        // the doctor's questionnaire templates (TemplateFragment): listed, added by name, deleted by id
        user("GET java/doctor_template/list", r -> {
            doctor(r);
            ObjectNode page = page(r, store.list("doctor_templates", n -> n.path("doctor_id").asLong() == r.user.path("id").asLong()));
            page.putObject("summary").put("questionnaire_open", r.user.path("questionnaire_open").asBoolean(false));
            return page;
        });
        user("POST java/doctor_template/add", r -> {
            doctor(r);
            if (r.get("name").trim().isEmpty()) {
                throw new ApiError("400", "请输入问卷名！");
            }
            ObjectNode t = object();
            t.put("name", r.get("name"));
            t.put("doctor_id", r.user.path("id").asLong());
            t.put("size", 0);
            t.put("must_finish", false);
            t.put("default_template", false);
            t.put("platform", false);
            t.putArray("question_list");
            return String.valueOf(store.add("doctor_templates", "id", t).path("id").asLong());
        });
        user("POST java/doctor_template/delete", r -> {
            doctor(r);
            for (String id : r.get("ids").replaceAll("[\\[\\] \"]", "").split(",")) {
                store.list("doctor_templates", n -> n.path("id").asText().equals(id) && n.path("doctor_id").asLong() == r.user.path("id").asLong())
                        .forEach(n -> store.remove("doctor_templates", "id", n.path("id").asLong()));
            }
            return "删除成功";
        });

        // scales (AllScaleListFragment): the platform's scales found by name, one sent to the consult's patient, the scales sent
        user("GET java/scale/terminal/list", r -> {
            doctor(r);
            return page(r, store.list("scales", n -> n.path("name").asText().contains(r.get("search_key"))));
        });
        user("POST java/scale/questionnaire/create", r -> {
            doctor(r);
            JsonNode consult = store.orders(r.user, o -> r.get("appointment_id").equals(o.path("business_id").asText())).stream().findFirst()
                    .orElseThrow(() -> new ApiError("404", "问诊不存在"));
            List<JsonNode> sent = new ArrayList<>();
            for (String id : r.get("scale_id").replaceAll("[\\[\\] \"]", "").split(",")) {
                JsonNode scale = store.find("scales", "id", id);
                if (scale == null) {
                    throw new ApiError("404", "量表不存在");
                }
                ObjectNode q = object();
                q.put("name", scale.path("name").asText());
                q.put("desc", scale.path("desc").asText());
                q.put("size", scale.path("size").asInt());
                q.put("price", scale.path("price").asText());
                q.put("scale_id", scale.path("id").asLong());
                q.put("type", "PATIENT".equals(r.get("type")) ? "ONESELF" : "OTHERS"); // the patient's own filling (自填), as finish_check and the scale page read it
                q.put("appointment_id", consult.path("business_id").asLong());
                q.put("record_id", consult.path("record_id").asLong());
                q.put("doctor_id", r.user.path("id").asLong());
                q.put("status", "UNCOMMITTED");
                q.put("finish", 0);
                q.put("send_time", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
                sent.add(store.add("scale_questionnaires", "questionnaire_id", q));
            }
            if ("PATIENT".equals(r.get("type")) && consult.hasNonNull("tid")) { // the scales for her to fill reach her chat as the doctor's card
                com.fasterxml.jackson.databind.node.ArrayNode names = Store.JSON.createArrayNode();
                sent.forEach(q -> names.add(q.path("name").asText()));
                ChatRoutes.card(consult.path("tid").asText(), r.user.path("yx_account").asText(), "[量表]", object().put("type", "ADD_QUESTION")
                        .put("is_scale", "true").put("appointment_id", consult.path("business_id").asLong()).put("record_id", consult.path("record_id").asLong())
                        .put("scale_title", "医生给您发送了量表").put("title", "医生给您发送了量表").put("scale_names", names.toString())
                        .put("scale_content", "请按实际情况填写，便于医生了解病情"));
            }
            return sent;
        });
        user("GET java/scale/client/questionnaire_list", r -> page(r, store.list("scale_questionnaires",
                n -> n.path("record_id").asText().equals(r.get("patient_record_id")) && n.path("doctor_id").asText().equals(r.get("doctor_id"))
                        && n.path("name").asText().contains(r.get("name"))).stream().map(this::scale).collect(java.util.stream.Collectors.toList())));

        // the scales sent in a consult (ScaleListFragment, the record page's 量表 tab), for its doctor and its patient
        user("GET java/scale/client/by_appointment", r -> {
            JsonNode consult = store.orders(r.user, o -> r.get("appointment_id").equals(o.path("business_id").asText())).stream().findFirst()
                    .orElseThrow(() -> new ApiError("404", "问诊不存在"));
            List<JsonNode> sent = new ArrayList<>();
            for (JsonNode q : store.list("scale_questionnaires", n -> n.path("appointment_id").asLong() == consult.path("business_id").asLong())) {
                sent.add(scale(q));
            }
            return page(r, sent);
        });
        // the doctor's 允许患者查看量表结果 on a sent scale: whether its patient's row offers 查看结果 (Scales.display)
        user("POST java/scale/client/display", r -> {
            ObjectNode q = (ObjectNode) sentScale(r);
            if (q.path("doctor_id").asLong() != doctor(r).path("id").asLong()) {
                throw new ApiError("403", "只有发送量表的医生可以设置");
            }
            q.put("display", Boolean.parseBoolean(r.get("display")));
            return "设置成功";
        });
        // a scale's abstract and its questions (QuestionsScaleOnlyReadFragment, the scale pages' bridges): a sent one by
        // questionnaire_id, or the platform's scale by scale_id
        user("GET java/scale/client/abstract", r -> {
            if (r.getInt("questionnaire_id", 0) > 0) {
                ObjectNode a = scale(sentScale(r));
                a.remove("record_info_bo"); // the scale alone: its record's header needs the consult, which an abstract has not
                return a;
            }
            JsonNode scale = store.find("scales", "id", r.get("scale_id"));
            if (scale == null) {
                throw new ApiError("404", "量表不存在");
            }
            ObjectNode a = scale.deepCopy();
            a.remove("question_list");
            return a;
        });
        user("GET java/scale/client/detail", r -> {
            JsonNode scale = store.find("scales", "id", r.get("scale_id"));
            if (scale == null) {
                throw new ApiError("404", "量表不存在");
            }
            List<JsonNode> questions = new ArrayList<>();
            scale.path("question_list").forEach(questions::add);
            return page(r, questions);
        });
        // the result file of a sent scale (ScaleTestResultWebViewActivity's 下载): a finished one has a PDF the stand-in makes
        user("GET java/scale/client/scale_result_file_url", r -> {
            JsonNode q = sentScale(r);
            ObjectNode file = object();
            boolean finished = "FINISH".equals(q.path("status").asText());
            file.put("file_url", finished ? server.url() + "/scale/report/" + q.path("questionnaire_id").asText() + ".pdf" : "");
            file.put("error_msg", finished ? "" : "量表尚未完成，暂无结果文件");
            return file;
        });
        open("GET scale/report/*", r -> {
            JsonNode q = store.find("scale_questionnaires", "questionnaire_id", r.path.replaceAll(".*/|\\.pdf$", ""));
            if (q == null || !"FINISH".equals(q.path("status").asText())) {
                throw new ApiError("404", "结果文件不存在");
            }
            return pdf("Scale result, questionnaire " + q.path("questionnaire_id").asText());
        });

        // gene tests (GeneModule): the doctor's records to recommend a package to, whether a record may get one, the recommendation
        user("GET java/gene/doctor/recommend_records", r -> {
            doctor(r);
            List<JsonNode> records = new ArrayList<>();
            for (JsonNode rec : records(r.user).values()) {
                if (rec.path("record_name").asText().contains(r.get("keyword"))) {
                    records.add(rec);
                }
            }
            return page(r, records);
        });
        user("GET java/gene/doctor/can_commend", r -> {
            JsonNode consult = consultOf(r, r.get("record_id"));
            ObjectNode can = object();
            can.put("tid", consult.path("tid").asText());
            for (JsonNode o : store.list("gene_orders", n -> r.get("record_id").equals(n.path("record_id").asText()))) {
                can.put("type", o.path("report").asBoolean() ? "REPORT" : "ORDER");
            }
            return can;
        });
        // a gene test's result for the doctor (GeneModule.result_doctor_gene): the order named, or the consult's order; its reports
        // (one named after the package, or those its reports list names) are PDF files the stand-in makes for the order
        user("GET java/gene/doctor/result", r -> {
            doctor(r);
            JsonNode order = r.getInt("order_id", 0) > 0 ? store.find("gene_orders", "id", r.get("order_id"))
                    : store.find("gene_orders", "appointment_id", r.get("appointment_id"));
            if (order == null) {
                throw new ApiError("404", "检测订单不存在");
            }
            ObjectNode result = object();
            result.put("order_id", order.path("id").asInt());
            result.put("record_name", order.path("record_name").asText());
            result.put("can_edit", r.get("need_edit").equals("true"));
            result.put("first", true);
            result.putArray("content");
            ArrayNode pdf = result.putArray("pdf_url");
            ArrayNode watermark = result.putArray("watermark_pdf_urls");
            List<String> names = geneReports(order);
            for (int i = 0; i < names.size(); i++) {
                String url = server.url() + "/gene/report/" + order.path("id").asText() + (i == 0 ? "" : "_" + (i + 1)) + ".pdf";
                pdf.add(url);
                watermark.addObject().put("file_name", names.get(i) + ".pdf").put("file_url", url);
            }
            return result;
        });
        // a report's file: 9001.pdf is the order's first, 9001_2.pdf its second
        open("GET gene/report/*", r -> {
            String[] file = r.path.replaceAll(".*/|\\.pdf$", "").split("_");
            JsonNode order = store.find("gene_orders", "id", file[0]);
            int n = file.length > 1 ? Integer.parseInt(file[1]) : 1;
            if (order == null || n < 1 || n > geneReports(order).size()) {
                throw new ApiError("404", "报告不存在");
            }
            return pdf("Gene test report" + (n > 1 ? " " + n : "") + ", order " + order.path("id").asText());
        });
        user("POST java/gene/doctor/recommend", r -> {
            consultOf(r, r.get("record_id"));
            if (r.getInt("gene_id", 0) <= 0) {
                throw new ApiError("400", "请选择检测套餐");
            }
            ObjectNode rec = object();
            rec.put("gene_id", r.getInt("gene_id", 0));
            rec.put("record_id", r.getInt("record_id", 0));
            rec.put("doctor_id", r.user.path("id").asLong());
            rec.put("source", r.get("source"));
            store.add("gene_recommends", "id", rec);
            return "推荐成功";
        });

        // the drugs last prescribed to the patient (Questions' 导入上次用药): the latest submitted doctor questionnaire of the record
        // (of the consult named, v1; of record_id, v2) whose prescription item holds drugs
        user("GET java/doctor_record/patient/import_doctor_last_drug", r -> {
            JsonNode consult = new SharedRoutes(server).readable(r.user, o -> r.get("appointment_id").equals(o.path("business_id").asText())).stream().findFirst()
                    .orElseThrow(() -> new ApiError("404", "问诊不存在"));
            return lastDrugs(consult.path("record_id").asText(), consult.path("business_id").asLong());
        });
        user("GET java/doctor_record/patient/import_doctor_last_drug_v2", r -> {
            doctor(r);
            if (store.orders(r.user, o -> r.get("record_id").equals(o.path("record_id").asText())).isEmpty()) {
                throw new ApiError("404", "未找到该患者的问诊");
            }
            return lastDrugs(r.get("record_id"), 0);
        });

        // the prescription's use on the drug order's page (CheckPrescriptionActivity's 用药助手): the record's ID card, then the use chosen
        user("GET java/patient/record/check_id_card_complete", r -> {
            ObjectNode rec = ownRecord(r);
            ObjectNode check = object();
            check.put("completed", rec.path("verify").asBoolean());
            check.put("status", rec.path("verify").asBoolean() ? "COMPLETED" : "UN_COMPLETE");
            check.put("message", rec.path("verify").asBoolean() ? "" : "请先完善就诊人" + rec.path("record_name").asText() + "的身份证信息");
            return check;
        });
        user("GET java/order/select_prescription_watermark", r -> {
            ObjectNode order = store.find("drug_orders", "id", r.get("order_id"));
            if (order == null || order.path("patient_id").asLong() != r.user.path("id").asLong()) {
                throw new ApiError("404", "订单不存在");
            }
            if (!List.of("BAO_XIAO", "ZHU_SHE", "YONG_YAO").contains(r.get("watermark_type"))) {
                throw new ApiError("400", "请选择处方单使用方式");
            }
            order.put("prescription_watermark", r.get("watermark_type"));
            return "选择成功";
        });

        // the rapid fee form's checks (RapidFeeFragment): drugs outside the library (custom) and those the library bans, for the doctor's
        // consult; then the audit of the prescription against the drugs' rules (a daily amount past the rule a high risk, days past it a
        // middle one)
        user("POST java/drug/check_adequate_and_ban", r -> {
            consultById(r);
            ObjectNode result = object();
            ArrayNode custom = result.putArray("custom");
            ArrayNode ban = result.putArray("ban");
            result.putArray("adequate");
            result.putArray("party");
            ArrayNode surplus = result.putArray("surplus");
            for (JsonNode d : json(r, "list")) {
                JsonNode drug = store.find("drugs", "id", d.path("id").asText());
                if (drug == null) {
                    custom.add(d);
                } else if (drug.path("ban").asBoolean()) {
                    ban.add(d);
                } else {
                    surplus.add(object().put("id", drug.path("id").asInt()).put("drug_name", drug.path("drug_name").asText())
                            .put("drug_type", drug.path("type").asText()).put("drug_surplus", 0));
                }
            }
            return result;
        });
        user("POST java/doctor_prescription/audit_prescription", r -> {
            consultById(r);
            ObjectNode audit = object();
            ArrayNode high = audit.putArray("high_risk");
            ArrayNode middle = audit.putArray("middle_risk");
            int score = 0;
            for (JsonNode p : json(r, "prescription_list")) {
                JsonNode d = p.isTextual() ? readJson(p.asText()) : p;
                JsonNode rule = store.find("drug_rules", "drug_id", d.path("id").asText());
                if (rule == null) {
                    continue;
                }
                double daily = 0;
                for (String time : new String[]{"morning", "noon", "night", "before_sleep"}) {
                    daily += ConsultRoutes.parse(d.path(time).asText());
                }
                boolean overDaily = daily > rule.path("max_daily").asDouble();
                if (overDaily || d.path("take_medicine_days").asInt() > rule.path("max_days").asInt()) {
                    int points = overDaily ? 30 : 20;
                    ObjectNode risk = (overDaily ? high : middle).addObject();
                    risk.put("drug_name", d.path("drug_name").asText());
                    risk.put("score", String.valueOf(points));
                    risk.putArray("risks").addObject().put("level", overDaily ? "HIGH" : "MIDDLE").put("score", String.valueOf(points))
                            .put("prescription_risk", overDaily ? "超剂量" : "超疗程").put("describe", overDaily
                                    ? "每日用量超过" + rule.path("max_daily").asText() + d.path("drug_unit").asText()
                                    : "用药天数超过" + rule.path("max_days").asInt() + "天");
                    score = Math.max(score, points);
                }
            }
            audit.put("count", high.size() + middle.size());
            audit.put("score", String.valueOf(score));
            return audit;
        });

        // a gene report's explanation consult (EXPLAIN): the doctor accepts it (refused while he has another consult going with the
        // patient) or gives it up, and ends it (ConsultingHandler's 完成解读)
        user("POST java/gene/doctor/accept", r -> {
            ObjectNode consult = (ObjectNode) consultById(r);
            boolean accept = r.get("accept").equals("true");
            if (accept && !store.orders(r.user, o -> o.path("patient_id").asLong() == consult.path("patient_id").asLong()
                    && o.path("business_id").asLong() != consult.path("business_id").asLong() && "VISITING".equals(o.path("appointment_status").asText())).isEmpty()) {
                throw new ApiError("4801006", "您和该患者有正在进行的咨询，请在完成咨询后再进行基因检测解读");
            }
            if (accept) {
                consult.put("appointment_status", "VISITING").put("status", "ONGOING").put("status_context", "咨询中");
            } else {
                consult.put("appointment_status", "DOCTOR_CANCEL").put("status", "CANCEL").put("status_context", "已取消");
            }
            return accept ? "已接受解读" : "已拒绝解读";
        });
        user("POST java/gene/doctor/finish", r -> {
            ObjectNode consult = (ObjectNode) consultById(r);
            consult.put("appointment_status", "FINISH").put("status", "FINISH").put("status_context", "已完成");
            return "解读已完成";
        });

        // the gene pages' Flutter channel (FlutterGeneConfirmActivity): a package's QR code for the doctor's patients to scan (the one
        // the doctor has for it, else a new one that the scan then reads), and a gene order's parcel
        user("GET java/gene/client/recommend_qrcode", r -> {
            doctor(r);
            if (r.getInt("service_id", 0) <= 0) {
                throw new ApiError("400", "请选择检测套餐");
            }
            ObjectNode code = store.list("qrcodes", n -> "GENE_RECOMMEND".equals(n.path("scene_type").asText())
                    && n.path("doctor_id").asLong() == r.user.path("id").asLong() && r.get("service_id").equals(n.path("service_id").asText()))
                    .stream().map(n -> (ObjectNode) n).findFirst().orElse(null);
            if (code == null) {
                code = object();
                code.put("code", "https://m.sun.example/qrcode/gene/" + r.user.path("id").asLong() + "/" + r.get("service_id"));
                code.put("qrcode_id", "Q" + r.user.path("id").asLong() + "G" + r.get("service_id"));
                code.put("doctor_id", r.user.path("id").asLong());
                code.put("service_id", r.get("service_id"));
                code.put("scene_type", "GENE_RECOMMEND");
                code.put("can_report", false);
                store.add("qrcodes", "qrcode_id", code);
            }
            return object().put("qr_code", server.url() + "/static/" + code.path("qrcode_id").asText() + ".png");
        });
        user("GET java/paid_service/client/query_logistics_info", r -> {
            JsonNode order = store.find("gene_orders", "id", r.get("order_id"));
            long user = r.user.path("id").asLong();
            if (order == null || (order.path("patient_id").asLong() != user && order.path("doctor_id").asLong() != user)) {
                throw new ApiError("404", "订单不存在");
            }
            ObjectNode info = order.has("logistics") ? order.path("logistics").deepCopy() : object().put("status", "待发货");
            info.put("no", r.get("tracking_no").isEmpty() ? info.path("no").asText() : r.get("tracking_no"));
            info.withArray("traces");
            info.putArray("drug_info").add(order.path("gene_name").asText());
            return info;
        });
    }

    /** The questionnaire of the doctor's consult: the template's items, the answers last saved (empty ones at first). */
    private ObjectNode questionnaire(Request r) throws ApiError {
        // the consult's doctor, or its patient (the consult pages opened from a web page read it too); another doctor of its record
        // reads it from 历史记录
        JsonNode consult = new SharedRoutes(server).readable(r.user, o -> r.get("appointment_id").equals(o.path("business_id").asText())).stream().findFirst()
                .orElseThrow(() -> new ApiError("404", "问诊不存在"));
        ObjectNode saved = store.find("questionnaires", "questionnaire_id", consult.path("business_id").asLong());
        ObjectNode q = object();
        q.put("questionnaire_id", consult.path("business_id").asLong());
        q.put("can_edit", !"FINISH".equals(consult.path("appointment_status").asText()) && (saved == null || !saved.path("submit").asBoolean()));
        q.put("consultation_fee", consult.path("consultation_fee").asText("0"));
        // the module's tag (QuestionnaireModel): its first figure offers 添加题目 (the consult's doctor adds questions to his
        // questionnaire while it may be written), its second shows the added questions
        q.put("tag", "DOCTOR".equals(r.get("answerer_type")) && q.path("can_edit").asBoolean()
                && consult.path("doctor_id").asLong() == r.user.path("id").asLong() ? "11" : "00");
        // the patient heading the form (FollowUpInfo): the consult's record and its doctor
        ObjectNode rec = store.find("records", "id", consult.path("record_id").asLong());
        ObjectNode patient = q.putObject("patient_info_bo");
        patient.put("patient_id", consult.path("patient_id").asLong());
        patient.put("patient_record_id", consult.path("record_id").asLong());
        patient.put("patient_record_name", rec == null ? consult.path("record_name").asText() : rec.path("record_name").asText());
        patient.put("patient_name", rec == null ? "" : rec.path("patient_name").asText());
        patient.put("gender", rec == null ? "" : rec.path("gender").asText());
        patient.put("age", rec == null ? -1 : rec.path("age").asInt(-1));
        patient.put("relation", rec == null ? "" : rec.path("relation_cn").asText());
        patient.put("doctor_name", store.user(consult.path("doctor_id").asLong()).path("name").asText());
        patient.put("doctor_level", store.user(consult.path("doctor_id").asLong()).path("level").asText());
        patient.put("create_time", consult.path("business_time").asText());
        q.set("record_info_bo", patient.deepCopy());
        List<JsonNode> items = store.list("questionnaire_items", n -> n.path("answerer_type").asText("PATIENT").equals(r.get("answerer_type"))
                && n.path("appointment_id").asLong(consult.path("business_id").asLong()) == consult.path("business_id").asLong());
        q.putArray("questionnaire_item_list").addAll(items);
        ArrayNode answers = q.putArray("question_order_list");
        for (JsonNode item : items) {
            JsonNode answer = null;
            for (JsonNode a : saved == null ? object().putArray("x") : saved.withArray("question_order_list")) {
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
        return q;
    }

    /** Keeps the answers of the consult's questionnaire; a submit needs every must-finish item answered. */
    private void save(Request r, boolean submit) throws ApiError {
        doctor(r);
        long id = r.getInt("questionnaire_id", 0);
        JsonNode consult = store.orders(r.user, o -> o.path("business_id").asLong() == id).stream().findFirst()
                .orElseThrow(() -> new ApiError("404", "问诊不存在"));
        JsonNode answers;
        try {
            answers = Store.JSON.readTree(r.get("question_order_list").isEmpty() ? "[]" : r.get("question_order_list"));
        } catch (java.io.IOException e) {
            throw new ApiError("400", "问卷内容有误");
        }
        if (submit && r.get("submit").equals("true")) {
            for (JsonNode item : store.list("questionnaire_items", n -> "DOCTOR".equals(n.path("answerer_type").asText()))) {
                boolean answered = false;
                for (JsonNode a : answers) {
                    answered |= a.path("questionnaire_item_id").asLong() == item.path("id").asLong() && a.path("answer_list").size() > 0;
                }
                if (item.path("must_finish").asBoolean() && !answered) {
                    throw new ApiError("400", "请填写" + item.path("question_content").asText());
                }
            }
        }
        store.remove("questionnaires", "questionnaire_id", id);
        ObjectNode saved = object();
        saved.put("questionnaire_id", id);
        saved.put("record_id", consult.path("record_id").asLong());
        saved.put("submit", submit && r.get("submit").equals("true"));
        saved.set("question_order_list", answers);
        store.add("questionnaires", "questionnaire_id", saved);
    }

    /** The drugs of the record's latest submitted doctor questionnaire that prescribed any (but the consult's own), as UploadDrugData. */
    private List<JsonNode> lastDrugs(String recordId, long except) {
        List<JsonNode> last = new ArrayList<>();
        for (JsonNode o : store.list("orders", o -> "APPOINTMENT".equals(o.path("business_type").asText()) && recordId.equals(o.path("record_id").asText())
                && o.path("business_id").asLong() != except && prescribed(o))) {
            ObjectNode data = object();
            data.put("appointment_id", o.path("business_id").asLong());
            data.put("created_at", o.path("business_time").asText());
            data.put("doctor_name", store.user(o.path("doctor_id").asLong()).path("name").asText());
            ArrayNode drugs = data.putArray("drug_data");
            for (JsonNode a : submitted(o).path("question_order_list")) {
                JsonNode item = store.find("questionnaire_items", "id", a.path("questionnaire_item_id").asLong());
                for (JsonNode answer : item != null && "DOCTOR_PRESCRIPTION".equals(item.path("question_type").asText()) ? a.path("answer_list") : object().putArray("x")) {
                    try {
                        JsonNode drug = Store.JSON.readTree(answer.path("answer_content").asText());
                        if (drug.isObject() && drug.hasNonNull("drug_name")) {
                            drugs.add(drug);
                        }
                    } catch (java.io.IOException e) {
                        // an answer that is no drug is left out
                    }
                }
            }
            if (drugs.size() > 0 && (last.isEmpty() || data.path("created_at").asText().compareTo(last.get(0).path("created_at").asText()) > 0)) {
                last.clear();
                last.add(data);
            }
        }
        return last;
    }

    /** The request's field read as JSON (an empty array when absent or unreadable). */
    private static JsonNode json(Request r, String name) {
        return readJson(r.get(name).isEmpty() ? "[]" : r.get(name));
    }

    private static JsonNode readJson(String text) {
        try {
            return Store.JSON.readTree(text);
        } catch (java.io.IOException e) {
            return Store.JSON.createArrayNode();
        }
    }

    /** A sent scale as the scale lists read it (Scales): its state for the list and the patient it went to. */
    private ObjectNode scale(JsonNode q) {
        ObjectNode s = q.deepCopy();
        boolean finished = "FINISH".equals(q.path("status").asText());
        s.put("display_status", finished ? "FINISH" : "UNFINISHED");
        s.put("display_status_desc", finished ? "已完成" : "待填写");
        s.put("show_cancel_button", "NOT_PAY".equals(q.path("commend_status").asText()) || "UNCOMMITTED".equals(q.path("status").asText())); // cancelled only while unpaid or unfilled (Scales.cancelBtnVisible)
        if ("CANCEL".equals(q.path("status").asText())) { // cancel_scale's: grey 已取消
            s.put("display_status", "CANCEL").put("display_status_desc", "已取消");
        }
        ObjectNode rec = store.find("records", "id", q.path("record_id").asLong());
        ObjectNode patient = s.putObject("record_info_bo");
        patient.put("patient_record_name", rec == null ? "" : rec.path("record_name").asText());
        patient.put("gender", rec == null ? "" : rec.path("gender").asText());
        patient.put("age", rec == null ? -1 : rec.path("age").asInt(-1));
        return s;
    }

    /** The sent scale named by questionnaire_id, for the doctor who sent it or the patient of its record (a 404 otherwise). */
    private JsonNode sentScale(Request r) throws ApiError {
        JsonNode q = store.find("scale_questionnaires", "questionnaire_id", r.get("questionnaire_id"));
        ObjectNode rec = q == null ? null : store.find("records", "id", q.path("record_id").asLong());
        long user = r.user.path("id").asLong();
        if (q == null || (q.path("doctor_id").asLong() != user && (rec == null || rec.path("patient_id").asLong() != user))) {
            throw new ApiError("404", "量表不存在");
        }
        return q;
    }

    /** The names of a gene order's reports: none before its report, the package's, or those its reports list holds. */
    private static List<String> geneReports(JsonNode order) {
        List<String> names = new ArrayList<>();
        if (order.path("report").asBoolean()) {
            order.path("reports").forEach(n -> names.add(n.asText()));
            if (names.isEmpty()) {
                names.add(order.path("gene_name").asText());
            }
        }
        return names;
    }

    /** A one-page PDF whose page shows the line (ASCII, the page's font has no other characters). */
    private static byte[] pdf(String line) {
        String stream = "BT /F1 18 Tf 40 760 Td (" + line + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            out.append(String.format("%010d 00000 n \n", offset));
        }
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    }

    /**
     * The record's consults, latest first, as 历史记录 lists them and the past consults (AppointmentHistoryDialog, java/appointment/
     * histories) page through them by its row's position: has_prescription keeps those that prescribed drugs.
     */
    List<JsonNode> consults(Request r) {
        List<JsonNode> consults = store.list("orders", o -> "APPOINTMENT".equals(o.path("business_type").asText())
                && r.get("record_id").equals(o.path("record_id").asText()) && (!"true".equals(r.get("has_prescription")) || prescribed(o)));
        consults.sort((a, b) -> b.path("business_time").asText().compareTo(a.path("business_time").asText()));
        return consults;
    }

    /** The consult's submitted doctor questionnaire, an empty one while none is submitted. */
    private JsonNode submitted(JsonNode o) {
        JsonNode saved = store.find("questionnaires", "questionnaire_id", o.path("business_id").asLong());
        return saved != null && saved.path("submit").asBoolean() ? saved : object();
    }

    /** Whether the consult's submitted doctor questionnaire answers its prescription item. */
    private boolean prescribed(JsonNode o) {
        for (JsonNode a : submitted(o).path("question_order_list")) {
            JsonNode item = store.find("questionnaire_items", "id", a.path("questionnaire_item_id").asLong());
            if (item != null && "DOCTOR_PRESCRIPTION".equals(item.path("question_type").asText()) && a.path("answer_list").size() > 0) {
                return true;
            }
        }
        return false;
    }

    /** The doctor's consult named by appointment_id (a 404 for another's or none). */
    private JsonNode consultById(Request r) throws ApiError {
        doctor(r);
        return store.orders(r.user, o -> r.get("appointment_id").equals(o.path("business_id").asText())).stream().findFirst()
                .orElseThrow(() -> new ApiError("404", "问诊不存在"));
    }

    /** The id of the doctor's diagnosis item in the questionnaire. */
    private long diagnosisItem() {
        return store.list("questionnaire_items", n -> "DIAGNOSIS".equals(n.path("question_type").asText())).stream()
                .mapToLong(n -> n.path("id").asLong()).findFirst().orElse(0);
    }

    /** The patient's own record named by record_id (a 404 for another's or none). */
    private ObjectNode ownRecord(Request r) throws ApiError {
        ObjectNode rec = store.find("records", "id", r.get("record_id"));
        if (rec == null || rec.path("patient_id").asLong() != r.user.path("id").asLong()) {
            throw new ApiError("404", "档案不存在");
        }
        return rec;
    }

    /** A saved template with the items it fills (the doctor questionnaire's own ones), as SeTempInfo reads it. */
    private ObjectNode template(JsonNode t) {
        ObjectNode detail = t.deepCopy();
        detail.putArray("questionnaire_item_list").addAll(store.list("questionnaire_items",
                n -> "DOCTOR".equals(n.path("answerer_type").asText()) && !n.has("appointment_id")));
        return detail;
    }

    /** The doctor's prescription templates of that name. */
    private List<JsonNode> templatesNamed(ObjectNode doctor, String name) {
        return store.list("prescription_templates", n -> n.path("doctor_id").asLong() == doctor.path("id").asLong() && n.path("name").asText().equals(name));
    }

    /** The doctor's latest consult with the record (a 404 when the doctor has none). */
    private JsonNode consultOf(Request r, String recordId) throws ApiError {
        doctor(r);
        return store.orders(r.user, o -> recordId.equals(o.path("record_id").asText()) && o.hasNonNull("tid")).stream().findFirst()
                .orElseThrow(() -> new ApiError("404", "未找到该患者的问诊"));
    }

    /** The records of the doctor's consults, by record id, as AppointmentRecord reads them. */
    private Map<Long, ObjectNode> records(ObjectNode doctor) {
        Map<Long, ObjectNode> records = new LinkedHashMap<>();
        for (JsonNode o : store.orders(doctor, o -> o.has("record_id"))) {
            ObjectNode patient = store.user(o.path("patient_id").asLong());
            ObjectNode stored = store.find("records", "id", o.path("record_id").asLong());
            ObjectNode rec = records.computeIfAbsent(o.path("record_id").asLong(), id -> stored == null ? object() : stored.deepCopy());
            rec.put("id", o.path("record_id").asLong());
            rec.put("record_name", o.path("record_name").asText());
            rec.put("patient_id", o.path("patient_id").asLong());
            rec.put("patient_name", patient == null ? "" : patient.path("name").asText());
            rec.put("phone", patient == null ? "" : patient.path("phone").asText());
        }
        return records;
    }
}
