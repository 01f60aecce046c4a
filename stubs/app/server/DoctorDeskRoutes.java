// Stand-in of the app's HTTP server: the routes of the doctor's order desk, patients, service settings, account and materials.
package app.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import app.server.AppServer.ApiError;
import app.server.AppServer.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Serves doctor-side JSON routes over a shared in-memory store. register first merges the doctor
 * seed and joins each consult's chat team members, then binds each path to a handler that looks up
 * the caller's data through doctor(r) or store.orders and changes the stored nodes in place.
 * Setting or choosing a consult time, cancelling it and finishing it change the order's status
 * fields. When the order has a tid, these steps also post a card to its chat through
 * ChatRoutes.card. Helpers such as visit, mine, record, consults and patientRecords find or build
 * the nodes the routes share, and mine and phoneSettings create theirs on first use. SMS
 * invitations and phone callbacks are only written to the log and the store.
 */
class DoctorDeskRoutes extends Routes {

    /** The desk's tab status (AppointmentActivity) of each consult stage (appointment_status). */
    private static final Map<String, String> TAB = Map.of("WAIT_VISIT", "WAIT_TO_START", "VISITING", "ONGOING",
            "WAIT_DIAGNOSIS", "WAIT_TO_FINISH", "FINISH", "FINISH");

    DoctorDeskRoutes(AppServer server) {
        super(server);
    }

    @Override
    void register() {
        store.merge("app/server/doctor.json");
        // its consults' IM teams, opened after ChatRoutes joined the seed's: patient and doctor are their members
        store.list("orders", n -> n.hasNonNull("tid")).forEach(o -> ChatRoutes.members(store, o));

        // order desk (AppointmentModule): consults by tab status and type, follow-ups, patients with unread questionnaires
        user("GET java/doctor_business/search", r -> page(r, consults(doctor(r), r, false)));
        user("GET java/appointment/doctor/list", r -> page(r, consults(doctor(r), r, "FOLLOW".equals(r.get("type")))));
        // search (AppointmentModule.medical_list): the user's consults and follow-ups whose record name holds the key
        user("GET java/appointment/doctor/medical_list", r -> {
            List<JsonNode> rows = consults(r.user, r, false);
            rows.addAll(consults(r.user, r, true));
            return page(r, rows);
        });
        user("GET java/doctor_record/unread_patient_appointment_list", r -> {
            List<String> ids = new ArrayList<>();
            store.orders(doctor(r), o -> o.path("questionnaire_unread").asBoolean()).forEach(o -> ids.add(o.path("business_id").asText()));
            return ids;
        });

        // a waiting consult's time (AppointmentModule): its times and their state, the doctor's times set, the patient's
        // choice, the patient's expected time confirmed, customer service asked to change a time, the consult's row
        user("GET java/appointment/doctor/time/detail", r -> timeDetail(doctor(r), r.get("appointment_id")));
        user("GET java/appointment/patient/time/detail", r -> timeDetail(r.user, r.get("appointment_id")));
        user("POST java/appointment/doctor/time/set", r -> {
            ObjectNode o = waiting(doctor(r), r.get("appointment_id"));
            if (Boolean.parseBoolean(r.get("need_assist"))) {
                o.put("time_status", "NEED_HELP").put("need_help_user_type", "DOCTOR");
                return "已通知客服";
            }
            JsonNode starts;
            try {
                starts = Store.JSON.readTree(r.get("start_time").isEmpty() ? "[]" : r.get("start_time"));
            } catch (java.io.IOException e) {
                throw new ApiError("400", "时间格式错误");
            }
            // the form (SetVisitingTimeFragment) sends the times kept with the ones added: they replace the consult's times
            ArrayNode times = Store.JSON.createArrayNode();
            if (starts.isEmpty()) {
                throw new ApiError("400", "请选择咨询时间");
            }
            if (starts.size() > 3) {
                throw new ApiError("400", "最多设置3个备选时间");
            }
            for (JsonNode start : starts) {
                java.time.LocalDateTime begin = java.time.LocalDateTime.parse(start.asText().replace(' ', 'T').length() == 16 ? start.asText().replace(' ', 'T') + ":00" : start.asText().replace(' ', 'T'));
                ObjectNode t = times.addObject();
                t.put("id", o.path("business_id").asLong() * 10 + times.size());
                t.put("appointment_id", o.path("business_id").asLong());
                t.put("start_time", start.asText());
                t.put("end_time", begin.plusMinutes(o.path("take_time").asInt(30)).toString().replace('T', ' ').substring(0, 16));
                t.put("expire", false);
            }
            o.set("appointment_times", times);
            o.put("time_status", "WAIT_SELECT");
            if (o.hasNonNull("tid")) { // the doctor's times as his card in the chat (AppointmentTimeDoctor: msg_*_provide_time), 点击查看 opens the consult
                ObjectNode card = object().put("type", "AppointmentTimeDoctor").put("appointmentId", o.path("business_id").asLong())
                        .put("title", "医生提供了咨询时间").put("content", "请选择您方便的咨询时间");
                ArrayNode list = card.putArray("timeList");
                times.forEach(t -> list.addObject().put("startTime", t.path("start_time").asText() + "~" + t.path("end_time").asText().substring(11)));
                ChatRoutes.card(o.path("tid").asText(), r.user.path("yx_account").asText(), "[咨询时间]", card);
            }
            return "设置成功";
        });
        user("POST java/appointment/patient/time/select", r -> {
            ObjectNode o = waiting(r.user, r.get("appointment_id"));
            if (Boolean.parseBoolean(r.get("need_assist"))) {
                o.put("time_status", "NEED_HELP").put("need_help_user_type", "PATIENT");
                return "已通知客服";
            }
            for (JsonNode t : o.path("appointment_times")) {
                if (t.path("id").asText().equals(r.get("id"))) {
                    o.put("time_status", "COMPLETE").put("time", t.path("start_time").asText() + "~" + t.path("end_time").asText()).put("appointment_time_id", t.path("id").asLong());
                    if (o.hasNonNull("tid")) { // her choice as her card in the chat (AppointmentTimePatient: msg_*_select_time)
                        ChatRoutes.card(o.path("tid").asText(), r.user.path("yx_account").asText(), "[咨询时间]", object().put("type", "AppointmentTimePatient")
                                .put("appointmentId", o.path("business_id").asLong()).put("title", "患者选择了咨询时间").put("time", o.path("time").asText())
                                .put("content", "咨询时间：" + o.path("time").asText()));
                    }
                    return "选择成功";
                }
            }
            throw new ApiError("400", "请选择咨询时间");
        });
        user("GET java/appointment/doctor/confirm/expected_consultation_time", r -> {
            ObjectNode o = waiting(doctor(r), r.get("appointment_id"));
            if (o.path("expected_consultation_time").asText().isEmpty()) {
                throw new ApiError("400", "患者没有期望咨询时间");
            }
            o.put("time_status", "COMPLETE").put("time", o.path("expected_consultation_time").asText());
            return "确认成功";
        });
        for (String side : new String[]{"doctor", "patient"}) {
            user("POST java/appointment/" + side + "/time/notify", r -> {
                JsonNode o = store.orders(r.user, n -> n.path("appointment_time_id").asText().equals(r.get("id"))
                        || java.util.stream.StreamSupport.stream(n.path("appointment_times").spliterator(), false).anyMatch(t -> t.path("id").asText().equals(r.get("id"))))
                        .stream().findFirst().orElseThrow(() -> new ApiError("404", "咨询时间不存在"));
                ((ObjectNode) o).put("time_notify", true);
                return "已通知客服";
            });
            user("GET java/appointment/" + side + "/single", r -> {
                List<JsonNode> rows = consults(r.user, r, false);
                rows.addAll(consults(r.user, r, true));
                return rows.stream().filter(n -> n.path("id").asText().equals(r.get("id"))).findFirst().orElseThrow(() -> new ApiError("404", "订单不存在"));
            });
            // a consult cancelled (AppointmentModule.dCancel/pCancel, CancelAppointmentActivity): the user's own one, with its
            // reason and time; the side that cancels it is its stage (DOCTOR_CANCEL/PATIENT_CANCEL), a paid one is refunded
            user("POST java/appointment/" + side + "/cancel", r -> {
                ObjectNode user = "doctor".equals(side) ? doctor(r) : r.user;
                ObjectNode o = (ObjectNode) store.orders(user, n -> "APPOINTMENT".equals(n.path("business_type").asText()) && n.path("business_id").asText().equals(r.get("id")))
                        .stream().findFirst().orElseThrow(() -> new ApiError("404", "订单不存在"));
                if (r.get("reason").trim().isEmpty()) {
                    throw new ApiError("400", "请选择或填写取消原因");
                }
                if (o.path("appointment_status").asText().endsWith("_CANCEL")) {
                    throw new ApiError("400", "订单已取消");
                }
                o.put("appointment_status", side.toUpperCase() + "_CANCEL").put("cancel_type", r.get("cancel_type")).put("cancel_reason", r.get("reason").trim())
                        .put("cancel_time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '))
                        .put("status", "PAID".equals(o.path("pay_status").asText()) ? "DRAWBACK" : "CLOSE").put("status_context", "已取消");
                if (o.hasNonNull("tid")) { // the server's tip of it in the consult's chat (msg_notification shows its data)
                    ChatRoutes.card(o.path("tid").asText(), "admin", "[咨询已取消]", object().put("type", "doctor".equals(side) ? "doctor_cancel_appointment" : "APPOINTMENT_CANCEL")
                            .put("appointment_id", o.path("business_id").asLong()).put("data", ("doctor".equals(side) ? "医生" : "患者") + "已取消本次咨询：" + r.get("reason").trim()));
                }
                return "取消成功";
            });
        }

        // 结束咨询 checked first (AppointmentModule.finishCheck: the chat's bottom button, RecordCheckHelper2): a scale sent in
        // the consult, not yet filled nor cancelled, answers whose it is (the doctor's own, ONESELF_SCALE, or the patient's,
        // OTHERS_SCALE), else nothing stands in the way ("")
        user("GET java/appointment/doctor/finish_check", r -> {
            JsonNode o = store.orders(doctor(r), n -> "APPOINTMENT".equals(n.path("business_type").asText()) && n.path("business_id").asText().equals(r.get("id")))
                    .stream().findFirst().orElseThrow(() -> new ApiError("404", "订单不存在"));
            if (o.path("appointment_status").asText().endsWith("_CANCEL") || "FINISH".equals(o.path("appointment_status").asText())) {
                throw new ApiError("400", "咨询已结束");
            }
            for (JsonNode q : store.list("scale_questionnaires", n -> n.path("appointment_id").asLong() == o.path("business_id").asLong() && n.path("finish").asInt() == 0
                    && !"CANCEL".equals(n.path("status").asText()))) {
                return "ONESELF".equals(q.path("type").asText()) ? "ONESELF_SCALE" : "OTHERS_SCALE";
            }
            return "";
        });

        // 免单 (AppointmentModule.doctor_drawback: the desk row's and the chat's DOCTOR_VOID): the doctor gives a paid consult
        // for free, its fee goes back to the patient; the consult goes on. The chat reloads its buttons afterwards (none here)
        user("POST java/appointment/doctor/doctor_drawback/v2", r -> {
            ObjectNode o = (ObjectNode) store.orders(doctor(r), n -> "APPOINTMENT".equals(n.path("business_type").asText()) && n.path("business_id").asText().equals(r.get("id")))
                    .stream().findFirst().orElseThrow(() -> new ApiError("404", "订单不存在"));
            if (!"PAID".equals(o.path("pay_status").asText())) {
                throw new ApiError("400", "该订单无可退费用");
            }
            o.put("pay_status", "DRAWBACK").put("drawback_fee", o.path("reality_pay").asText()).put("doctor_drawback", true);
            return Store.JSON.createArrayNode();
        });
        // a written prescription's order shared with its patient (AppointmentModule.share_order_wechat: the invitation list's
        // 分享, QusRecordButton): the link to the order
        user("GET java/doctor/invite/wechat/order/share_url", r -> {
            JsonNode o = store.orders(doctor(r), n -> n.path("business_id").asText().equals(r.get("appointment_id"))).stream().findFirst()
                    .orElseThrow(() -> new ApiError("404", "订单不存在"));
            return server.url() + "/order/share?doctor_id=" + r.user.path("id").asLong() + "&appointment_id=" + o.path("business_id").asLong();
        });

        // the doctor ends a consult (AppointmentModule.finish_appointment/finish_image_text: 结束咨询): his own one, not yet ended
        user("POST java/appointment/finish_appointment", r -> {
            ObjectNode o = (ObjectNode) store.orders(doctor(r), n -> "APPOINTMENT".equals(n.path("business_type").asText()) && n.path("business_id").asText().equals(r.get("id")))
                    .stream().findFirst().orElseThrow(() -> new ApiError("404", "订单不存在"));
            if (o.path("appointment_status").asText().endsWith("_CANCEL") || "FINISH".equals(o.path("appointment_status").asText())) {
                throw new ApiError("400", "咨询已结束");
            }
            o.put("appointment_status", "FINISH").put("status", "FINISH").put("status_context", "已完成");
            if (o.hasNonNull("tid")) { // the server's tip of it in the consult's chat (appointment_end: msg_notification shows its data)
                ChatRoutes.card(o.path("tid").asText(), "admin", "[咨询已结束]", object().put("type", "appointment_end")
                        .put("appointment_id", o.path("business_id").asLong()).put("data", "本次咨询已结束"));
            }
            return "结束成功";
        });

        // service settings (TimeModule): the services with their fees and switches, fees by type, auto-reply, end remark,
        // phone reminder, the phone-consult tip
        user("GET java/doctor/visit/list", r -> {
            ObjectNode d = doctor(r);
            ObjectNode data = object();
            data.put("is_commited_authing", !store.list("fee_reviews", n -> n.path("doctor_id").asLong() == d.path("id").asLong()).isEmpty());
            com.fasterxml.jackson.databind.node.ArrayNode list = data.putArray("visit_list");
            for (JsonNode v : d.path("visits")) {
                ObjectNode row = (ObjectNode) v.deepCopy();
                row.put("display_type", v.path("desc").asText());
                row.put("desc", v.path("has_visit_fee").asBoolean() ? "￥" + v.path("money").asText() : "未设置费用");
                row.put("display_charges", true);
                // the fee the platform suggests for this service (VisitFeeFragment shows it under the fee form)
                for (JsonNode f : store.list("propose_fees", n -> n.path("type").asText().equals(v.path("type").asText()))) {
                    row.put("propose_fee", f.path("propose_fee").asText());
                }
                row.put("propose_fee", row.path("propose_fee").asText(""));
                list.add(row);
            }
            list.addObject().put("type", "AUTO_REPLY").put("display_type", "自动回复").put("open", d.path("auto_reply").asBoolean());
            list.addObject().put("type", "CONSULT_END_REMARK").put("display_type", "问诊结束语")
                    .put("open", !d.path("consult_end_remark").asText().isEmpty()).put("consult_end_remark", d.path("consult_end_remark").asText());
            list.addObject().put("type", "PHONE_REMIND_SETTING").put("display_type", "电话接单提醒").put("open", true)
                    .put("phone_remind_minute", d.path("phone_remind_minute").asInt(5));
            return data;
        });
        // the services a link can book (TimeModule.set_doctor_visit): the doctor's services, only the open ones when asked
        user("GET java/doctor/visit/set_list", r -> {
            List<JsonNode> rows = new ArrayList<>();
            for (JsonNode v : doctor(r).path("visits")) {
                if (!Boolean.parseBoolean(r.get("only_open")) || v.path("open").asBoolean()) {
                    rows.add(v.deepCopy());
                }
            }
            return rows;
        });
        user("POST java/doctor/visit/open_status", r -> {
            ObjectNode d = doctor(r);
            boolean open = Boolean.parseBoolean(r.get("status"));
            switch (r.get("type")) {
                case "AUTO_REPLY":
                    d.put("auto_reply", open);
                    break;
                case "CONSULT_END_REMARK":
                    if (!open) {
                        d.put("consult_end_remark", "");
                    }
                    break;
                default:
                    visit(d, r.get("type")).put("open", open);
            }
            return open ? "已开启" : "已关闭";
        });
        user("GET java/doctor/visit/fee/by_type", r -> fees(visit(doctor(r), r.get("type"))));
        user("GET java/doctor/visit/fee/newest_by_type", r -> fees(visit(doctor(r), r.get("type"))));
        // a fee change waiting for review (seeded; a fee the app saves applies at once)
        user("GET java/doctor/visit/fee/authing", r -> review(doctor(r), r.get("type")) != null);
        user("POST java/doctor/visit/fee/save", r -> saveFee(r));
        user("POST java/doctor/visit/fee/consult/save", r -> saveFee(r));
        user("GET java/doctor/visit/modify_time", r -> {
            ObjectNode v = visit(doctor(r), r.get("type"));
            ObjectNode m = object();
            ObjectNode authed = m.putObject("authed");
            authed.put("switch_status", v.path("open").asBoolean());
            authed.set("doctor_visit_fee_list", fees(v));
            ObjectNode review = review(doctor(r), r.get("type"));
            ObjectNode authing = m.putObject("authing");
            authing.put("switch_status", review == null ? v.path("open").asBoolean() : review.path("switch_status").asBoolean());
            authing.putArray("doctor_visit_fee_list").addAll(review == null ? Store.JSON.createArrayNode() : (ArrayNode) review.path("fees"));
            return m;
        });
        user("GET java/doctor/phone_remind_minute", r -> named(r).path("phone_remind_minute").asInt(5));
        user("POST java/doctor/phone_remind_minute/update", r -> {
            int minute = r.getInt("minute", r.getInt("phone_remind_minute", -1));
            if (minute < 0) {
                throw new ApiError("400", "请选择提醒时间");
            }
            doctor(r).put("phone_remind_minute", minute);
            return "设置成功";
        });
        user("GET java/doctor/auto_reply", r -> {
            ObjectNode d = doctor(r);
            ObjectNode a = object();
            a.put("auto_reply", d.path("auto_reply").asBoolean());
            a.put("content", d.path("auto_reply_content").asText(""));
            a.put("default_content", "您好，我现在暂时不方便回复，稍后会尽快回复您。");
            a.put("max_content", 200);
            a.put("min_minute", 1);
            a.put("max_minute", 60);
            a.put("minute", d.path("auto_reply_minute").asInt(5));
            return a;
        });
        user("POST java/doctor/auto_reply/update", r -> {
            ObjectNode d = doctor(r);
            if (r.get("content").length() > 200) {
                throw new ApiError("400", "回复内容不能超过200字");
            }
            if (r.params.containsKey("auto_reply")) {
                d.put("auto_reply", Boolean.parseBoolean(r.get("auto_reply")));
            }
            if (r.params.containsKey("content")) {
                d.put("auto_reply_content", r.get("content"));
            }
            d.put("auto_reply_minute", r.getInt("minute", d.path("auto_reply_minute").asInt(5)));
            return "保存成功";
        });
        user("POST java/doctor/consult_end_remark/update", r -> {
            if (r.get("consult_end_remark").isEmpty() && r.get("remark").isEmpty()) {
                throw new ApiError("400", "请输入问诊结束语");
            }
            doctor(r).put("consult_end_remark", r.get("consult_end_remark").isEmpty() ? r.get("remark") : r.get("consult_end_remark"));
            return "保存成功";
        });

        // clinic hours (ClinicalTimeModule): the doctor's offline clinics, each with its periods a weekday
        user("GET java/doctor/doctor/doctor_offline_clinic/list", r -> {
            long id = doctor(r).path("id").asLong();
            return store.list("offline_clinics", n -> n.path("doctor_id").asLong() == id);
        });
        open("GET java/doctor/patient/doctor_offline_clinic/list", r -> {
            long id = r.getInt("doctor_id", 0);
            return store.list("offline_clinics", n -> n.path("doctor_id").asLong() == id);
        });
        user("GET java/doctor/doctor/doctor_offline_clinic/get", r -> clinic(doctor(r), r.get("id")));
        user("POST java/doctor/doctor/doctor_offline_clinic/add", r -> {
            ObjectNode c = object();
            c.put("doctor_id", doctor(r).path("id").asLong());
            fillClinic(c, r);
            store.add("offline_clinics", "id", c);
            return "添加成功";
        });
        user("POST java/doctor/doctor/doctor_offline_clinic/update", r -> {
            fillClinic(clinic(doctor(r), r.get("id")), r);
            return "修改成功";
        });
        user("POST java/doctor/doctor/doctor_offline_clinic/delete", r -> {
            clinic(doctor(r), r.get("id"));
            store.remove("offline_clinics", "id", r.get("id"));
            return "删除成功";
        });

        // materials (ProfileModule): the materials with their state for the doctor, an apply, the applies made, one apply
        user("GET java/doctor/material/index", r -> {
            long id = doctor(r).path("id").asLong();
            ObjectNode index = object();
            com.fasterxml.jackson.databind.node.ArrayNode list = index.putArray("list");
            for (JsonNode m : store.list("materials", n -> true)) {
                ObjectNode item = (ObjectNode) m.deepCopy();
                List<JsonNode> open = store.list("material_records", n -> n.path("doctor_id").asLong() == id
                        && n.path("material_id").asLong() == m.path("id").asLong() && !"COMPLETE".equals(n.path("status").asText()));
                item.put("status", open.isEmpty() ? "INIT" : open.get(0).path("status").asText());
                list.add(item);
            }
            index.putArray("record").addAll(store.list("material_records", n -> n.path("doctor_id").asLong() == id));
            return index;
        });
        user("POST java/doctor/material/apply", r -> {
            ObjectNode d = doctor(r);
            JsonNode items;
            try {
                items = Store.JSON.readTree(r.get("list").isEmpty() ? "[]" : r.get("list"));
            } catch (java.io.IOException e) {
                throw new ApiError("400", "物料格式错误");
            }
            if (!items.isArray() || items.isEmpty()) {
                throw new ApiError("400", "请先选取您需要的物料");
            }
            ObjectNode address = store.find("addresses", "id", r.get("address_id"));
            if (address == null || address.path("user_id").asLong() != d.path("id").asLong()) {
                throw new ApiError("400", "请先填写地址");
            }
            ObjectNode apply = store.add("material_applies", "id", object());
            apply.put("doctor_id", d.path("id").asLong());
            apply.put("address_id", address.path("id").asLong());
            apply.put("apply_time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            for (JsonNode it : items) {
                ObjectNode m = store.find("materials", "id", it.path("material_id").asText());
                if (m == null) {
                    throw new ApiError("404", "物料不存在");
                }
                int number = it.path("number").asInt();
                if (number < 1 || number > m.path("max").asInt()) {
                    throw new ApiError("400", "申请数量超出范围");
                }
                ObjectNode rec = object();
                rec.put("apply_id", apply.path("id").asLong());
                rec.put("doctor_id", d.path("id").asLong());
                rec.put("doctor_icon", d.path("avatar").asText());
                rec.put("material_id", m.path("id").asInt());
                rec.put("material_title", m.path("title").asText());
                rec.put("material_description", m.path("description").asText());
                rec.put("material_icon", m.path("icon").asText());
                rec.set("material_images", m.path("images").deepCopy());
                rec.put("material_number", m.path("number").asInt());
                rec.put("material_size", m.path("size").asText());
                rec.put("material_money", m.path("money").asText());
                rec.put("material_type", m.path("material_type").asText());
                rec.put("max", m.path("max").asInt());
                rec.put("number", number);
                rec.put("status", "APPLYING");
                rec.put("apply_time", apply.path("apply_time").asText());
                store.add("material_records", "id", rec);
            }
            return "申请成功";
        });
        user("GET java/doctor/material/record/list", r -> {
            long id = doctor(r).path("id").asLong();
            List<JsonNode> list = store.list("material_records", n -> n.path("doctor_id").asLong() == id);
            java.util.Collections.reverse(list);
            return page(r, list);
        });
        user("GET java/doctor/material/record/detail", r -> {
            long id = doctor(r).path("id").asLong();
            ObjectNode rec = store.find("material_records", "id", r.get("id"));
            if (rec == null || rec.path("doctor_id").asLong() != id) {
                throw new ApiError("404", "申请记录不存在");
            }
            ObjectNode apply = store.find("material_applies", "id", rec.path("apply_id").asText());
            ObjectNode address = store.find("addresses", "id", apply.path("address_id").asText());
            ObjectNode detail = object();
            detail.put("id", rec.path("id").asInt());
            detail.put("apply_time", rec.path("apply_time").asText());
            detail.put("to", address.path("to").asText());
            detail.put("phone", address.path("phone").asText());
            detail.put("address", address.path("province").asText() + address.path("city").asText() + address.path("area").asText() + address.path("address").asText());
            detail.putArray("list").addAll(store.list("material_records", n -> n.path("apply_id").asLong() == apply.path("id").asLong()));
            return detail;
        });
        user("GET java/doctor/group_tag", r -> {
            long id = doctor(r).path("id").asLong();
            return store.list("group_tags", n -> n.path("doctor_id").asLong() == id && (r.get("type").isEmpty() || r.get("type").equals(n.path("type").asText())));
        });
        user("GET java/patient/address/default", r -> {
            long id = r.user.path("id").asLong();
            List<JsonNode> own = store.list("addresses", n -> n.path("user_id").asLong() == id);
            return own.stream().filter(n -> n.path("defaults").asBoolean()).findFirst().orElse(own.isEmpty() ? null : own.get(0));
        });

        // account: the auth state (ProfileModule), the receipt accounts (IncomeModule), the doctor's own home page
        user("GET java/doctor/auth/status", r -> {
            ObjectNode d = doctor(r);
            boolean passed = "PASSED".equals(d.path("review_status").asText());
            ObjectNode a = object();
            a.put("auth_method", passed ? "doctor_authed" : "notAuth");
            a.put("is_auth", passed);
            a.put("is_new_auth", false);
            a.put("is_identity", passed);
            return a;
        });
        user("GET java/bill/doctor_account", r -> {
            long id = doctor(r).path("id").asLong();
            ObjectNode a = object();
            a.putArray("alipay").addAll(store.list("receipt_accounts", n -> n.path("user_id").asLong() == id && "ALIPAY".equals(n.path("receipt_platform").asText())));
            // a bank card is shown by its last four digits (the page writes "**** **** **** " and "尾号" before them)
            ArrayNode banks = a.putArray("bank");
            for (JsonNode n : store.list("receipt_accounts", n -> n.path("user_id").asLong() == id && "BANK".equals(n.path("receipt_platform").asText()))) {
                String number = n.path("receipt_account").asText();
                banks.add(((ObjectNode) n.deepCopy()).put("receipt_account", number.substring(Math.max(0, number.length() - 4))));
            }
            a.put("id_card_img", "");
            return a;
        });
        // a card number's bank (IncomeModule.get_opening_bank): the bank whose card prefix it starts with, "" when none
        user("GET java/receipt_account/get_bank", r -> {
            doctor(r);
            String account = r.get("account").replace(" ", "");
            for (JsonNode b : store.list("card_banks", n -> account.startsWith(n.path("prefix").asText()))) {
                return b.path("bank").asText();
            }
            return "";
        });
        // the bound card in full, after the doctor's phone code (IncomeModule.get_real_account), and the card changed (edit_account)
        user("POST java/receipt_account/get_bank_account", r -> {
            ObjectNode d = doctor(r);
            if (!store.checkCode(d.path("phone").asText(), r.get("captcha"), true)) {
                throw new ApiError("10010091", "验证码错误");
            }
            ObjectNode bank = bankAccount(d);
            ObjectNode real = object();
            real.put("account_id", bank.path("id").asInt());
            real.put("receipt_account", bank.path("receipt_account").asText());
            real.put("opening_bank", bank.path("opening_bank").asText());
            return real;
        });
        user("POST java/receipt_account/update", r -> {
            ObjectNode bank = bankAccount(doctor(r));
            if (!bank.path("id").asText().equals(r.get("id"))) {
                throw new ApiError("404", "没有绑定的银行卡");
            }
            String account = r.get("account").replace(" ", "");
            if (account.length() < 16 || !account.chars().allMatch(Character::isDigit)) {
                throw new ApiError("400", "请输入正确的银行卡号");
            }
            if (r.get("opening_bank").isEmpty()) {
                throw new ApiError("400", "开户行不能为空");
            }
            bank.put("receipt_account", account).put("opening_bank", r.get("opening_bank"));
            for (JsonNode b : store.list("card_banks", n -> account.startsWith(n.path("prefix").asText()))) {
                bank.put("platform_name", b.path("bank").asText());
            }
            return bank;
        });
        // a card bound after the doctor's phone code (IncomeModule.add_account: one card an account, its bank by its prefix,
        // the default when he has no other), an account deleted (delete_account: the other becomes default), the default chosen
        user("POST java/receipt_account/add", r -> {
            ObjectNode d = doctor(r);
            if (!r.get("captcha").isEmpty() && !store.checkCode(d.path("phone").asText(), r.get("captcha"), true)) {
                throw new ApiError("10010091", "验证码错误");
            }
            String account = r.get("account").replace(" ", "");
            if (account.length() < 16 || account.length() > 19 || !account.chars().allMatch(Character::isDigit)) {
                throw new ApiError("400", "请输入正确的银行卡号");
            }
            if (r.get("opening_bank").trim().isEmpty()) {
                throw new ApiError("400", "开户行不能为空");
            }
            List<JsonNode> own = store.list("receipt_accounts", n -> n.path("user_id").asLong() == d.path("id").asLong());
            if (own.stream().anyMatch(n -> "BANK".equals(n.path("receipt_platform").asText()))) {
                throw new ApiError("400", "一个账户只能绑定一张银行卡");
            }
            ObjectNode bank = object().put("user_id", d.path("id").asLong()).put("name", d.path("name").asText()).put("receipt_platform", "BANK")
                    .put("platform_name", "").put("receipt_account", account).put("opening_bank", r.get("opening_bank").trim())
                    .put("defaults", own.stream().anyMatch(n -> n.path("defaults").asInt() == 1) ? 0 : 1);
            for (JsonNode b : store.list("card_banks", n -> account.startsWith(n.path("prefix").asText()))) {
                bank.put("platform_name", b.path("bank").asText());
            }
            return store.add("receipt_accounts", "id", bank);
        });
        user("POST java/receipt_account/delete", r -> {
            ObjectNode account = receiptAccount(doctor(r), r.get("id"));
            store.remove("receipt_accounts", "id", account.path("id").asLong());
            List<JsonNode> left = store.list("receipt_accounts", n -> n.path("user_id").asLong() == account.path("user_id").asLong());
            if (account.path("defaults").asInt() == 1 && !left.isEmpty()) {
                ((ObjectNode) left.get(0)).put("defaults", 1);
            }
            return "删除成功";
        });
        user("POST java/receipt_account/set_default", r -> {
            ObjectNode account = receiptAccount(doctor(r), r.get("id"));
            store.list("receipt_accounts", n -> n.path("user_id").asLong() == account.path("user_id").asLong())
                    .forEach(n -> ((ObjectNode) n).put("defaults", n == account ? 1 : 0));
            return "设置成功";
        });
        // security settings (ProfileModule.setDoctorBillShowSetting): whether the doctor's bill shows, read back with his profile
        user("POST java/doctor/bill/show_setting", r -> {
            doctor(r).put("bill_visual", Boolean.parseBoolean(r.get("bool")));
            return "设置成功";
        });

        user("GET java/doctor/homepage/client/doctor_info", r -> {
            ObjectNode d = doctor(r);
            ObjectNode info = object();
            info.put("head_image", d.path("avatar").asText());
            info.put("doctor_name", d.path("name").asText());
            info.put("title", d.path("title").asText());
            info.put("doctor_level", d.path("level").asText());
            info.put("hospital", d.path("hospital_name").asText());
            info.put("introduce", d.path("detail").asText());
            info.put("video_size", 100);
            info.put("hfive_video", "");
            // DoctorPersonInfoEntity.label_list is a list of strings: the tags' names
            ArrayNode labels = info.putArray("label_list");
            d.path("tags").forEach(t -> labels.add(t.path("name").asText()));
            return info;
        });
        user("GET java/doctor/homepage/client/doctor_multi_data", r -> {
            long id = doctor(r).path("id").asLong();
            ObjectNode m = object();
            int articles = store.list("articles", n -> n.path("lecturer_id").asLong() == id && "ARTICLE".equals(n.path("type").asText())).size();
            int videos = store.list("articles", n -> n.path("lecturer_id").asLong() == id && "VIDEO".equals(n.path("type").asText())).size();
            int lives = store.list("lives", n -> n.path("lecturer_id").asLong() == id).size();
            m.put("article_status", articles > 0).put("article_num", articles);
            m.put("video_status", videos > 0).put("video_num", videos);
            m.put("live_status", lives > 0).put("live_num", lives);
            m.put("qa_status", false).put("qa_num", 0);
            return m;
        });

        // the doctor's own home page lists (DoctorPersonArticle/Video/LiveEntity): his articles, videos and lives, newest first
        user("GET java/doctor/homepage/client/doctor_article_list", r -> page(r, works(doctor(r), "ARTICLE")));
        user("GET java/doctor/homepage/client/doctor_video_list", r -> page(r, works(doctor(r), "VIDEO")));
        user("GET java/doctor/homepage/client/doctor_live_list", r -> {
            ObjectNode d = doctor(r);
            List<JsonNode> rows = new ArrayList<>();
            for (JsonNode l : store.list("lives", n -> n.path("lecturer_id").asLong() == d.path("id").asLong())) {
                ObjectNode row = object();
                row.put("live_id", l.path("id").asInt());
                row.put("name", l.path("title").asText());
                row.put("live_time", l.path("live_time").asText());
                row.put("cover", l.path("image").asText());
                row.put("status", l.path("status").asText());
                row.put("playback", l.path("playback").asBoolean());
                row.put("doctor_name", d.path("name").asText());
                row.put("view_num", l.path("play_count").asText());
                row.put("subscribe_num", l.path("subscribe_num").asText("0"));
                row.put("message_num", l.path("message_num").asText("0"));
                row.put("like_num", l.path("like_num").asText("0"));
                row.put("buy_nums", l.path("buy_nums").asText("0"));
                row.put("stick", false);
                rows.add(row);
            }
            rows.sort((a, b) -> b.path("live_id").asInt() - a.path("live_id").asInt());
            return page(r, rows);
        });

        // the doctor's patients (AfterServiceModule, JPatientRecord): the records of his consults, by a key in the name
        // (size 0, as the group-send chooser asks: all of them on one page)
        user("GET java/doctor/after_service/records", r -> {
            List<JsonNode> all = patientRecords(doctor(r), r.get("keyword"));
            if (r.getInt("size", 20) != 0) {
                return page(r, all);
            }
            ObjectNode p = object();
            p.putArray("list").addAll(all);
            return p.put("current_page", 1).put("last_page", 1).put("count", all.size()).put("total", all.size());
        });

        // group messages (ImModule): a text sent to several patients (their records, as the chooser lists them), and the doctor's sent ones, newest first
        user("POST java/im/team_message/add_v2", r -> {
            ObjectNode d = doctor(r);
            if (r.get("body").isEmpty()) {
                throw new ApiError("400", "请输入群发内容");
            }
            ObjectNode m = object();
            ArrayNode to = m.putArray("list");
            List<JsonNode> mine = patientRecords(d, "");
            try {
                for (JsonNode id : Store.JSON.readTree(r.get("to").isEmpty() ? "[]" : r.get("to"))) {
                    JsonNode p = mine.stream().filter(n -> n.path("id").asLong() == id.asLong()).findFirst()
                            .orElseThrow(() -> new ApiError("404", "患者不存在"));
                    to.addObject().put("id", id.asInt()).put("name", p.path("record_name").asText());
                }
            } catch (java.io.IOException e) {
                throw new ApiError("400", "患者格式错误");
            }
            if (to.isEmpty()) {
                throw new ApiError("400", "请选择患者");
            }
            m.put("doctor_id", d.path("id").asLong());
            m.put("type", r.get("type").isEmpty() ? "TEXT" : r.get("type"));
            m.put("body", r.get("body"));
            m.put("from", d.path("name").asText());
            m.put("create_time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            store.add("team_messages", "id", m);
            return "发送成功";
        });
        user("GET java/im/team_message/list", r -> {
            long id = doctor(r).path("id").asLong();
            List<JsonNode> list = store.list("team_messages", n -> n.path("doctor_id").asLong() == id);
            java.util.Collections.reverse(list);
            return page(r, list);
        });

        // the phone-consult call settings (ProfileModule): internet phone and private number, each on or off with a reason
        // a patient's drug order page reads it as the delayed-sending setting (PrescriptionDrugDelaySendModel): none is set
        user("GET java/doctor/visit/phone_setting", r -> "doctor".equals(r.user.path("role").asText()) ? phoneSettings(doctor(r)) : object().put("status", 0));
        user("POST java/doctor/visit/phone_setting", r -> {
            ObjectNode d = doctor(r);
            boolean open = Boolean.parseBoolean(r.get("open"));
            for (JsonNode n : phoneSettings(d)) {
                if (n.path("type").asText().equals(r.get("type"))) {
                    ((ObjectNode) n).put("open", open).put("reason", r.get("reason"));
                    return "设置成功";
                }
            }
            throw new ApiError("400", "未知的电话类型");
        });
        // the offline private phone (OfflineTelephoneFragment): whether both sides of a consult can take the platform's
        // callback (a mainland number, or a mainland number kept beside one abroad), a typed number checked, the callback asked
        // for (ImModule.call_somebody): kept with the number that answers and the one it rings, the consult's other side or
        // its record's emergency contact
        user("GET java/appointment/doctor/check_phone", r -> phoneCheck(doctor(r), store.user(r.getInt("patient_id", 0))));
        user("GET java/appointment/patient/check_phone", r -> phoneCheck(store.user(r.getInt("doctor_id", 0)), r.user));
        user("GET java/qi_moor/check_phone", r -> mainlandMobile(r.get("phone")));
        user("POST java/qi_moor/call_somebody", r -> {
            boolean doctor = "doctor".equals(r.user.path("role").asText());
            JsonNode o = store.orders(r.user, n -> "APPOINTMENT".equals(n.path("business_type").asText())
                    && (r.get("id").isEmpty() ? n.path(doctor ? "patient_id" : "doctor_id").asText().equals(r.get(doctor ? "patient_id" : "doctor_id"))
                    : n.path("business_id").asText().equals(r.get("id")))).stream().findFirst().orElseThrow(() -> new ApiError("404", "订单不存在"));
            ObjectNode reply = object();
            if (!mainlandMobile(r.get("phone"))) {
                return reply.put("succeed", false).put("message", "该号码非内陆号，请重新输入");
            }
            ObjectNode other = store.user(o.path(doctor ? "patient_id" : "doctor_id").asLong());
            String callee = other == null ? "" : other.path("inland_phone").asText(other.path("phone").asText());
            if (Boolean.parseBoolean(r.get("urgent"))) {
                ObjectNode record = store.find("records", "id", r.get("record_id").isEmpty() ? o.path("record_id").asText() : r.get("record_id"));
                callee = record == null ? "" : record.path("urgent_contacts_phone").asText();
            }
            if (callee.isEmpty()) {
                return reply.put("succeed", false).put("message", "对方未留下可拨打的号码");
            }
            store.add("phone_callbacks", "id", object().put("appointment_id", o.path("business_id").asLong()).put("caller_id", r.user.path("id").asLong())
                    .put("caller_phone", r.get("phone")).put("callee_phone", callee).put("urgent", Boolean.parseBoolean(r.get("urgent")))
                    .put("time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ')));
            log("callback asked: " + r.get("phone") + " and " + callee);
            return reply.put("succeed", true).put("message", "呼叫请求成功");
        });

        // invitations (AppointmentModule): whether the phone's patient is registered, blocked, and his records
        user("GET java/client/doctor/check_activate", r -> {
            ObjectNode d = doctor(r);
            ObjectNode p = store.userByPhone(r.get("phone"));
            ObjectNode a = object();
            a.put("activate", p != null && "patient".equals(p.path("role").asText()));
            a.put("blacklist", a.path("activate").asBoolean() && mine(d, p.path("id").asLong()).path("blacklist").asBoolean());
            long pid = p == null ? 0 : p.path("id").asLong();
            a.putArray("record_bo_list").addAll(store.list("records", n -> n.path("patient_id").asLong() == pid));
            return a;
        });

        // a patient's records (AppointmentModule.get_other_records): InvitationPatientFragment's choice for one of my patients
        user("GET java/client/doctor/get_other_records", r -> {
            doctor(r);
            return page(r, store.list("records", n -> n.path("patient_id").asText().equals(r.get("patient_id"))));
        });

        // an appointment link to share (AppointmentModule.share_appointment_wechat): for a patient's record, or for the phone,
        // name and gender typed; kept with the service it books
        user("GET java/doctor/invite/wechat/appointment/share_url", r -> {
            ObjectNode invite = invite(r, "WECHAT");
            return server.url() + "/appointment/share?doctor_id=" + invite.path("doctor_id").asLong() + "&invitation_id=" + invite.path("id").asLong();
        });
        // the same link sent by SMS to the phone (AppointmentModule.share_appointment_sms: InvitationPatientFragment's 短信邀请)
        user("GET java/doctor/invite/sms/appointment/share", r -> {
            ObjectNode invite = invite(r, "SMS");
            log("SMS to +86 " + invite.path("phone").asText() + ": " + r.user.path("name").asText() + "医生邀请您预约咨询 " + server.url()
                    + "/appointment/share?doctor_id=" + invite.path("doctor_id").asLong() + "&invitation_id=" + invite.path("id").asLong());
            return "短信已发送";
        });

        // patients (ProfileModule): the patient as the doctor sees him, a record, blacklist, remark
        user("GET java/doctor/patient/info", r -> patientInfo(doctor(r), r.getInt("patient_id", 0), r.get("record_id")));
        user("GET java/doctor/patient/record/info", r -> record(doctor(r), r.get("record_id")));
        user("GET java/patient/record/info", r -> record(r.user, r.get("record_id")));
        // a record's consults (DiagnosisModule.recordHistoryDetail): those 历史记录 lists, in its order (PrescribingRoutes.consults), as their
        // detail reads them
        user("GET java/appointment/histories", r -> {
            record(r.user, r.get("record_id"));
            List<JsonNode> rows = new ArrayList<>();
            for (JsonNode o : new PrescribingRoutes(server).consults(r)) {
                rows.add(new SharedRoutes(server).detail(o));
            }
            return page(r, rows);
        });
        user("POST java/doctor/patient/blacklist/add", r -> {
            mine(doctor(r), r.getInt("id", 0)).put("blacklist", true);
            return "屏蔽成功";
        });
        user("POST java/doctor/patient/blacklist/remove", r -> {
            mine(doctor(r), r.getInt("id", 0)).put("blacklist", false);
            return 1;
        });
        user("POST java/doctor/patient/remark", r -> {
            ObjectNode kept = mine(doctor(r), r.getInt("patient_id", 0));
            kept.put("remark", r.get("remark"));
            kept.put("desc", r.get("desc"));
            if (!r.get("pic_list").isEmpty()) {
                try {
                    kept.set("pic_list", Store.JSON.readTree(r.get("pic_list")));
                } catch (java.io.IOException e) {
                    throw new ApiError("400", "图片列表格式错误");
                }
            }
            return "修改成功";
        });

        // the system's drug information (ProfileModule.drug_info, drug_info_by_key: SystemDrugInfoFragment): a class's drugs,
        // or those whose name or trade name holds the key
        user("GET java/doctor/drug/info", r -> page(r, store.list("drugs", n -> n.path("class_id").asText().equals(r.get("class_id")))));
        user("GET java/doctor/drug/info/search", r -> page(r, store.list("drugs", n -> !r.get("search_key").isEmpty()
                && (n.path("drug_name").asText().contains(r.get("search_key")) || n.path("old_drug_name").asText().contains(r.get("search_key"))))));
    }

    /** An appointment invitation (share_url, sms share): for a patient's record, or for the phone, name and gender typed; kept. */
    private ObjectNode invite(Request r, String inviteType) throws ApiError {
        ObjectNode d = doctor(r);
        visit(d, r.get("type"));
        ObjectNode invite = object();
        if (!r.get("record_id").isEmpty()) {
            ObjectNode record = store.find("records", "id", r.get("record_id"));
            if (record == null) {
                throw new ApiError("404", "病历不存在");
            }
            invite.put("record_id", record.path("id").asLong()).put("name", record.path("record_name").asText())
                    .put("gender", record.path("gender").asText()).put("phone", store.user(record.path("patient_id").asLong()).path("phone").asText());
        } else if (r.get("name").isEmpty() || r.get("gender").isEmpty()) {
            throw new ApiError("400", "请输入患者姓名和性别");
        } else {
            invite.put("name", r.get("name")).put("gender", r.get("gender")).put("birthday", r.get("birthday")).put("phone", r.get("phone"));
        }
        invite.put("doctor_id", d.path("id").asLong()).put("type", r.get("type")).put("invite_type", inviteType);
        if ("SMS".equals(inviteType) && !invite.path("phone").asText().matches("\\d{6,15}")) {
            throw new ApiError("400", "请输入正确的手机号");
        }
        store.add("invitations", "id", invite);
        return invite;
    }

    /** Whether a doctor and a patient can both take the platform's callback (OfflineTelephoneFragment reads the answer). */
    private static String phoneCheck(ObjectNode doctor, ObjectNode patient) throws ApiError {
        if (doctor == null || patient == null) {
            throw new ApiError("404", "用户不存在");
        }
        return !mainland(doctor) ? "DOCTOR_NOT_ALLOW" : !mainland(patient) ? "PATIENT_NOT_ALLOW" : "ALL_ALLOW";
    }

    private static boolean mainland(ObjectNode user) {
        return "86".equals(user.path("nation_code").asText("86")) || !user.path("inland_phone").asText().isEmpty();
    }

    private static boolean mainlandMobile(String phone) {
        return phone.matches("1[3-9]\\d{9}");
    }

    /** The doctor's own receipt account of that id, 404 when he has none. */
    private ObjectNode receiptAccount(ObjectNode doctor, String id) throws ApiError {
        ObjectNode account = store.find("receipt_accounts", "id", id);
        if (account == null || account.path("user_id").asLong() != doctor.path("id").asLong()) {
            throw new ApiError("404", "账户不存在");
        }
        return account;
    }

    /** The doctor's bank card (the one the receipt account page shows), 404 when he has none. */
    private ObjectNode bankAccount(ObjectNode doctor) throws ApiError {
        for (JsonNode n : store.list("receipt_accounts", n -> n.path("user_id").asLong() == doctor.path("id").asLong() && "BANK".equals(n.path("receipt_platform").asText()))) {
            return (ObjectNode) n;
        }
        throw new ApiError("404", "没有绑定的银行卡");
    }

    /** The doctor's fee change of that service waiting for review, or null. */
    private ObjectNode review(ObjectNode doctor, String type) {
        List<JsonNode> found = store.list("fee_reviews", n -> n.path("doctor_id").asLong() == doctor.path("id").asLong() && n.path("type").asText().equals(type));
        return found.isEmpty() ? null : (ObjectNode) found.get(0);
    }

    /** The doctor's service of that type (the seed's visits), 404 when he has none. */
    private ObjectNode visit(ObjectNode doctor, String type) throws ApiError {
        for (JsonNode v : doctor.path("visits")) {
            if (v.path("type").asText().equals(type)) {
                return (ObjectNode) v;
            }
        }
        throw new ApiError("404", "没有该服务");
    }

    /** The fees of a service (DoctorVisitFee): its list, or its one fee. */
    private static JsonNode fees(ObjectNode visit) {
        if (visit.has("fees")) {
            return visit.get("fees");
        }
        com.fasterxml.jackson.databind.node.ArrayNode list = Store.JSON.createArrayNode();
        if (visit.path("has_visit_fee").asBoolean()) {
            list.addObject().put("id", 1).put("money", visit.path("money").asText()).put("duration", visit.path("duration").asLong())
                    .put("chat_num", visit.path("chat_num").asLong()).put("service_time", visit.path("service_time").asText("24"))
                    .put("time_unit", "小时");
        }
        return list;
    }

    /** Keeps a service's fees (list of duration and money) and its switch; the first fee is the one shown. */
    private Object saveFee(Request r) throws ApiError {
        ObjectNode v = visit(doctor(r), r.get("type"));
        JsonNode list;
        try {
            list = Store.JSON.readTree(r.get("list").isEmpty() ? "[]" : r.get("list"));
        } catch (java.io.IOException e) {
            throw new ApiError("400", "费用格式错误");
        }
        if (!list.isArray() || list.isEmpty()) {
            throw new ApiError("400", "您至少要设置1个费用");
        }
        long id = 1;
        for (JsonNode f : list) {
            if (f.path("money").asText().isEmpty()) {
                throw new ApiError("400", "您有收费金额还未填写");
            }
            // an image-text fee's service time is in hours (the form's 服务时效（小时）)
            if (f.hasNonNull("service_time")) {
                ((ObjectNode) f).put("time_unit", "小时");
            }
            ((ObjectNode) f).put("id", id++);
        }
        v.set("fees", list);
        v.put("money", list.get(0).path("money").asText());
        v.put("duration", list.get(0).path("duration").asLong());
        v.put("has_visit_fee", true);
        if (r.params.containsKey("open")) {
            v.put("open", Boolean.parseBoolean(r.get("open")));
        }
        return "保存成功";
    }

    /** The doctor's articles or videos as his home page rows: published ones are approved. */
    private List<JsonNode> works(ObjectNode doctor, String type) {
        String id = "ARTICLE".equals(type) ? "article_id" : "video_id";
        List<JsonNode> rows = new ArrayList<>();
        for (JsonNode a : store.list("articles", n -> n.path("lecturer_id").asLong() == doctor.path("id").asLong() && type.equals(n.path("type").asText()))) {
            ObjectNode row = object();
            row.put(id, a.path("id").asInt());
            row.put("name", a.path("name").asText());
            row.put("cover", a.path("cover").asText());
            row.put("publish_time", a.path("publish_time").asText(""));
            row.put("watch_num", a.path("clicktimes").asText("0"));
            row.put("like_num", a.path("like_num").asText("0"));
            row.put("collection_num", a.path("collection_num").asText("0"));
            row.put("buy_nums", a.path("buy_nums").asText("0"));
            row.put("doctor_name", doctor.path("name").asText());
            row.put("status", a.path("review_status").asText("APPROVE"));
            row.put("stick", false);
            if (a.has("duration")) {
                row.put("duration", a.path("duration").asText());
            }
            rows.add(row);
        }
        rows.sort((x, y) -> Long.compare(y.path(id).asLong(), x.path(id).asLong()));
        return rows;
    }

    /** The user's consult waiting for its visit (its time is still being set), 404 otherwise. */
    private ObjectNode waiting(ObjectNode user, String id) throws ApiError {
        return (ObjectNode) store.orders(user, o -> "APPOINTMENT".equals(o.path("business_type").asText()) && o.path("business_id").asText().equals(id)
                && "WAIT_VISIT".equals(o.path("appointment_status").asText())).stream().findFirst()
                .orElseThrow(() -> new ApiError("404", "订单不存在"));
    }

    /** A waiting consult's time (VisitingTimeDetail): who, which service, its state (WAIT_SET until the doctor sets times) and times. */
    private ObjectNode timeDetail(ObjectNode user, String id) throws ApiError {
        ObjectNode o = waiting(user, id);
        ObjectNode doctor = store.user(o.path("doctor_id").asLong());
        ObjectNode patient = store.user(o.path("patient_id").asLong());
        ObjectNode record = store.find("records", "id", o.path("record_id").asLong());
        ObjectNode t = object();
        t.put("id", o.path("business_id").asLong());
        t.put("doctor_id", doctor.path("id").asLong());
        t.put("doctor_name", doctor.path("name").asText());
        t.put("doctor_avatar", doctor.path("avatar").asText());
        t.put("patient_id", patient.path("id").asLong());
        t.put("patient_name", patient.path("name").asText());
        t.put("record_id", o.path("record_id").asLong());
        t.put("record_name", o.path("record_name").asText());
        if (record != null) {
            t.put("relation", record.path("relation").asText());
            t.put("record_gender", record.path("gender").asText());
            t.put("record_age", 2026 - Integer.parseInt(record.path("birthday").asText("2026").substring(0, 4)));
        }
        t.put("type", o.path("appoint_type").asText());
        t.put("display_type", o.path("business_title").asText());
        t.put("take_time", o.path("take_time").asInt(30));
        t.put("time_status", o.path("time_status").asText("WAIT_SET"));
        t.put("need_help_user_type", o.path("need_help_user_type").asText());
        t.put("appointment_time_id", o.path("appointment_time_id").asLong());
        t.put("time", o.path("time").asText());
        t.put("expected_consultation_time", o.path("expected_consultation_time").asText());
        t.set("appointment_times", o.path("appointment_times").isArray() ? o.get("appointment_times").deepCopy() : Store.JSON.createArrayNode());
        return t;
    }

    private static final String[] WEEK_DAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    /** One of the doctor's clinics, 404 when it is not his. */
    private ObjectNode clinic(ObjectNode doctor, String id) throws ApiError {
        ObjectNode c = store.find("offline_clinics", "id", id);
        if (c == null || c.path("doctor_id").asLong() != doctor.path("id").asLong()) {
            throw new ApiError("404", "门诊时间不存在");
        }
        return c;
    }

    /** Sets a clinic from the form (ClinicalTimeEntity): its name and address and the periods chosen; 3901011/3901014 when one is missing. */
    private static void fillClinic(ObjectNode c, Request r) throws ApiError {
        if (r.get("clinic").isEmpty() || r.get("address").isEmpty()) {
            throw new ApiError("3901011", "请填写门诊类型和门诊地址");
        }
        ArrayNode days = Store.JSON.createArrayNode();
        try {
            for (JsonNode d : Store.JSON.readTree(r.get("clinic_setting_list").isEmpty() ? "[]" : r.get("clinic_setting_list"))) {
                int day = d.path("week_day").asInt();
                ArrayNode periods = Store.JSON.createArrayNode();
                d.path("period_list").forEach(p -> {
                    if (p.path("selected").asBoolean()) {
                        periods.add(p);
                    }
                });
                if (day >= 1 && day <= 7 && !periods.isEmpty()) {
                    days.addObject().put("week_day", day).put("week_day_name", WEEK_DAYS[day - 1]).set("period_list", periods);
                }
            }
        } catch (java.io.IOException e) {
            throw new ApiError("400", "门诊时间格式错误");
        }
        if (days.isEmpty()) {
            throw new ApiError("3901014", "请至少选择一个出诊时间");
        }
        c.put("clinic", r.get("clinic"));
        c.put("address", r.get("address"));
        c.set("period_setting_list", days);
    }

    /** The doctor the request names (doctor_id), else the logged-in doctor. */
    private ObjectNode named(Request r) throws ApiError {
        ObjectNode d = r.get("doctor_id").isEmpty() ? doctor(r) : store.user(r.getInt("doctor_id", 0));
        if (d == null || !"doctor".equals(d.path("role").asText())) {
            throw new ApiError("404", "医生不存在");
        }
        return d;
    }

    /** The doctor's two call settings (DoctorServicePhoneCallTipSetting), made on first use. */
    private com.fasterxml.jackson.databind.node.ArrayNode phoneSettings(ObjectNode doctor) {
        if (!doctor.has("phone_settings")) {
            com.fasterxml.jackson.databind.node.ArrayNode list = doctor.putArray("phone_settings");
            for (String type : new String[]{"INTERNET_PHONE", "PRIVATE_PHONE"}) {
                list.addObject().put("type", type).put("doctor_id", doctor.path("id").asLong()).put("open", true).put("reason", "");
            }
        }
        return (com.fasterxml.jackson.databind.node.ArrayNode) doctor.get("phone_settings");
    }

    /** A record of the user's own (patient) or of one of his patients (doctor). */
    private JsonNode record(ObjectNode user, String id) throws ApiError {
        ObjectNode record = store.find("records", "id", id);
        long uid = user.path("id").asLong();
        if (record == null || (record.path("patient_id").asLong() != uid
                && store.orders(user, o -> o.path("record_id").asText().equals(id)).isEmpty())) {
            throw new ApiError("404", "病历不存在");
        }
        return record;
    }

    /** What the doctor keeps about one of his patients (blacklist, remark, pictures, tags), made on first use. */
    private ObjectNode mine(ObjectNode doctor, long patientId) throws ApiError {
        ObjectNode p = store.user(patientId);
        if (p == null || !"patient".equals(p.path("role").asText())) {
            throw new ApiError("404", "患者不存在");
        }
        long doctorId = doctor.path("id").asLong();
        for (JsonNode n : store.list("doctor_patients", n -> n.path("doctor_id").asLong() == doctorId && n.path("patient_id").asLong() == patientId)) {
            return (ObjectNode) n;
        }
        ObjectNode n = object();
        n.put("doctor_id", doctorId);
        n.put("patient_id", patientId);
        n.put("blacklist", false);
        n.put("remark", "");
        n.put("desc", "");
        n.putArray("pic_list");
        n.putArray("medical_record_tags");
        return store.add("doctor_patients", "id", n);
    }

    /** The patient as the doctor sees him (DPatientInfo): profile, what the doctor keeps, the records of his consults with the doctor. */
    private ObjectNode patientInfo(ObjectNode doctor, long patientId, String recordId) throws ApiError {
        ObjectNode kept = mine(doctor, patientId);
        ObjectNode p = store.user(patientId);
        ObjectNode info = object();
        info.put("id", patientId);
        info.put("name", p.path("name").asText());
        info.put("avatar", p.path("avatar").asText());
        info.put("gender", "男".equals(p.path("gender").asText()) ? 1 : "女".equals(p.path("gender").asText()) ? 2 : 0);
        info.put("age", 2026 - Integer.parseInt(p.path("birthday").asText("2026").substring(0, 4)));
        for (String f : new String[]{"blacklist", "remark", "desc", "pic_list", "medical_record_tags"}) {
            info.set(f, kept.get(f).deepCopy());
        }
        // the pictures of the record the consult is about (病历照片), else those the doctor keeps
        ObjectNode record = store.find("records", "id", recordId);
        info.set("record_pic_list", (record != null && record.has("pic_list") ? record : kept).get("pic_list").deepCopy());
        List<Long> ids = new ArrayList<>();
        store.orders(doctor, o -> o.path("patient_id").asLong() == patientId).forEach(o -> ids.add(o.path("record_id").asLong()));
        info.putArray("records").addAll(store.list("records", r -> ids.contains(r.path("id").asLong())));
        return info;
    }

    /** The records of the doctor's consults (JPatientRecord), each once: who talks for it, whether a consult or follow-up is going on, since when. */
    private List<JsonNode> patientRecords(ObjectNode doctor, String key) {
        Map<Long, ObjectNode> rows = new java.util.LinkedHashMap<>();
        for (JsonNode o : store.orders(doctor, o -> "APPOINTMENT".equals(o.path("business_type").asText()))) {
            ObjectNode record = store.find("records", "id", o.path("record_id").asLong());
            if (record == null || !(record.path("record_name").asText() + record.path("patient_name").asText()).contains(key)) {
                continue;
            }
            ObjectNode row = rows.get(record.path("id").asLong());
            if (row == null) {
                row = object();
                row.put("id", record.path("id").asLong());
                row.put("patient_id", record.path("patient_id").asLong());
                row.put("patient_name", store.user(record.path("patient_id").asLong()).path("name").asText());
                row.put("record_name", record.path("record_name").asText());
                row.put("relation", record.path("relation").asText());
                row.put("gender", record.path("gender").asText());
                row.put("age", record.path("age").asInt());
                row.put("avatar", "");
                row.put("scan", false);
                row.put("appointment", false);
                row.put("visiting_type", "");
                row.put("related_time", o.path("business_time").asText());
                rows.put(record.path("id").asLong(), row);
            }
            boolean going = "VISITING".equals(o.path("appointment_status").asText()) || "WAIT_VISIT".equals(o.path("appointment_status").asText());
            if (going && !o.path("follow").asBoolean()) {
                row.put("appointment", true).put("visiting_type", "APPOINTMENT");
            } else if (going && row.path("visiting_type").asText().isEmpty()) {
                row.put("visiting_type", "FOLLOW_UP");
            }
            if (o.path("business_time").asText().compareTo(row.path("related_time").asText()) < 0) {
                row.put("related_time", o.path("business_time").asText());
            }
            row.put("tid", o.path("tid").asText());
        }
        return new ArrayList<>(rows.values());
    }

    /** The doctor's consults (or, for type SCALE, his scale orders) as AppointmentOrderList rows: of a tab status, a consult type, follow-ups or not, a search key. */
    private List<JsonNode> consults(ObjectNode doctor, Request r, boolean follow) {
        String status = r.get("status");
        String type = r.get("appointment_type");
        String key = r.get("search_key");
        String business = "SCALE".equals(r.get("type")) ? "SCALE" : "APPOINTMENT";
        List<JsonNode> rows = new ArrayList<>();
        for (JsonNode o : store.orders(doctor, o -> business.equals(o.path("business_type").asText()))) {
            // a scale order has no consult stage: its own status is its tab; a cancelled consult's stage is its status
            String tab = "SCALE".equals(business) ? o.path("status").asText() : TAB.getOrDefault(o.path("appointment_status").asText(), o.path("appointment_status").asText());
            if ((!status.isEmpty() && !status.equals(follow ? o.path("appointment_status").asText() : tab)) || (!type.isEmpty() && !type.equals(o.path("appoint_type").asText()))
                    || (follow != o.path("follow").asBoolean()) || !o.path("record_name").asText().contains(key)) {
                continue;
            }
            ObjectNode row = (ObjectNode) o.deepCopy();
            row.put("id", o.path("business_id").asLong());
            row.put("type", o.path("appoint_type").asText());
            row.put("status", tab);
            row.put("patient_name", o.path("record_name").asText());
            row.put("target_context", "患者: " + o.path("record_name").asText());
            row.put("type_context", o.path("business_title").asText());
            ObjectNode record = store.find("records", "id", o.path("record_id").asLong());
            if (record != null) {
                row.set("record", record.deepCopy());
            }
            rows.add(row);
        }
        return rows;
    }
}
