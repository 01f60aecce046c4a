// Stand-in of the app's HTTP server: the routes of the patient's consult: find a doctor, book and pay, records, questionnaire, coupons.
package app.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class ConsultRoutes extends Routes {

    ConsultRoutes(AppServer server) {
        super(server);
    }

    @Override
    void register() {
        store.merge("app/server/consult.json");
        user("POST java/patient/home/search_doctor", r -> {
            List<JsonNode> found = new ArrayList<>();
            for (JsonNode s : store.table("doctor_search")) {
                ObjectNode d = doctorItem(store.user(s.path("id").asLong()));
                d.setAll((ObjectNode) s.deepCopy());
                d.set("visit", store.user(s.path("id").asLong()).path("visits").deepCopy());
                String text = d.path("name").asText() + d.path("hospital_name").asText() + d.path("department_name").asText() + d.path("labels").asText();
                String area = r.get("area");
                if (text.contains(r.get("search_key")) && (area.isEmpty() || area.contains(d.path("province").asText()) || area.contains(d.path("city").asText()))
                        && (r.get("gender").isEmpty() || r.get("gender").equals("MALE") == "男".equals(d.path("gender").asText()))) {
                    found.add(d);
                }
            }
            if ("point".equals(r.get("sortBy"))) {
                Comparator<JsonNode> byPoint = Comparator.comparingDouble(n -> n.path("point").asDouble());
                found.sort("ASC".equals(r.get("sort")) ? byPoint : byPoint.reversed());
            }
            return page(r, found);
        });
        user("GET java/appointment/patient/doctor_visit_fee/list", r -> {
            ObjectNode list = object();
            for (String type : new String[]{"IMAGE_TEXT", "PHONE", "VIDEO", "FACE"}) {
                ArrayNode fees = list.putArray(type.toLowerCase() + "_visit_fee_bo_list");
                store.list("visit_fees", f -> f.path("doctor_id").asLong() == r.getInt("doctor_id", 0) && type.equals(f.path("type").asText()))
                        .forEach(f -> fees.addAll((ArrayNode) f.path("fees")));
            }
            return list;
        });
        user("GET java/appointment/patient/doctor_visit_fee/list_by_type", r -> {
            ArrayNode fees = Store.JSON.createArrayNode();
            store.list("visit_fees", f -> f.path("doctor_id").asLong() == r.getInt("doctor_id", 0) && r.get("type").equals(f.path("type").asText()))
                    .forEach(f -> fees.addAll((ArrayNode) f.path("fees")));
            return fees;
        });
        user("GET java/patient/record/upload_pic_required", r -> {
            ObjectNode a = object();
            a.put("upload_picture_required", false);
            a.put("copy_writing_required", false);
            return a;
        });
        user("GET java/patient/record/get_urgent_contacts", r -> {
            ObjectNode a = object();
            a.put("urgent_contacts_name", r.user.path("urgent_contacts_name").asText(""));
            a.put("urgent_contacts_phone", r.user.path("urgent_contacts_phone").asText(""));
            return a;
        });
        user("POST java/patient/record/add", r -> store.add("records", "id", record(r, object())));
        user("POST java/patient/record/report/edit", r -> {
            ObjectNode rec = store.find("records", "id", r.get("id"));
            if (rec == null || rec.path("patient_id").asLong() != r.user.path("id").asLong()) {
                throw new AppServer.ApiError("1801004", "病历不存在");
            }
            return record(r, rec);
        });
        user("POST java/patient/record/edit", r -> {
            ObjectNode rec = store.find("records", "id", r.get("id"));
            if (rec == null || rec.path("patient_id").asLong() != r.user.path("id").asLong()) {
                throw new AppServer.ApiError("1801004", "病历不存在");
            }
            return record(r, rec);
        });
        user("POST java/patient/record/pics/save", r -> {
            ObjectNode rec = store.find("records", "id", r.get("record_id"));
            if (rec == null || rec.path("patient_id").asLong() != r.user.path("id").asLong()) {
                throw new AppServer.ApiError("1801004", "病历不存在");
            }
            ArrayNode pics = rec.withArray("pic_list");
            try {
                for (JsonNode pic : Store.JSON.readTree(r.get("pics"))) {
                    if (store.find("uploads", "url", pic.asText()) == null) {
                        throw new AppServer.ApiError("400", "图片未上传");
                    }
                    pics.add(pic.asText());
                }
            } catch (java.io.IOException e) {
                throw new AppServer.ApiError("400", "图片格式不对");
            }
            stamp(rec);
            return "";
        });
        user("POST java/patient/record/client/verify_idcard", r -> {
            ObjectNode rec = store.find("records", "id", r.get("record_id"));
            if (rec == null || rec.path("patient_id").asLong() != r.user.path("id").asLong()) {
                throw new AppServer.ApiError("1801004", "病历不存在");
            }
            if (!r.get("record_name").equals(rec.path("record_name").asText())) {
                throw new AppServer.ApiError("1801005", "姓名与身份证号不一致");
            }
            if ("IDENTITY_CARD".equals(r.get("id_card_type")) && !r.get("idcard").matches("\\d{17}[\\dXx]")) {
                throw new AppServer.ApiError("1801005", "身份证号码格式不对");
            }
            rec.put("id_card", r.get("idcard"));
            rec.put("id_card_type", r.get("id_card_type"));
            rec.put("idcard_url", r.get("idcard_url"));
            rec.put("verify", true);
            return "";
        });
        // a record's consults with their doctors, latest first (HistoryActivity, the record page's 就诊记录)
        user("GET java/appointment/patient/record/histories", r -> {
            ObjectNode record = store.find("records", "id", r.get("record_id"));
            if (record == null || record.path("patient_id").asLong() != r.user.path("id").asLong()) {
                throw new AppServer.ApiError("404", "病历不存在");
            }
            List<JsonNode> rows = new ArrayList<>();
            for (JsonNode o : store.orders(r.user, o -> "APPOINTMENT".equals(o.path("business_type").asText())
                    && r.get("record_id").equals(o.path("record_id").asText()))) {
                ObjectNode h = object();
                h.put("id", o.path("business_id").asLong());
                h.put("type", o.path("appoint_type").asText());
                h.put("display_type", o.path("business_title").asText());
                h.put("time", o.path("business_time").asText());
                h.put("reality_pay", o.path("reality_pay").asText());
                h.put("record_id", record.path("id").asLong());
                h.put("record_name", o.path("record_name").asText());
                h.put("patient_id", r.user.path("id").asLong());
                h.put("doctor_id", o.path("doctor_id").asLong());
                h.set("doctor", doctorItem(store.user(o.path("doctor_id").asLong())));
                rows.add(h);
            }
            rows.sort(Comparator.comparing((JsonNode h) -> h.path("time").asText()).reversed());
            return page(r, rows);
        });
        // a typed ID number checked with the name (PnewMedicalRecordViewModel.getIdCardInfo, IdCardInfoEntity): a resident ID number
        // (18 digits with its check digit, or the older 15) of a past birthday passes, with the gender and birthday it carries
        user("POST java/patient/record/client/getIdCardInfo", r -> {
            String number = r.get("idcard").toUpperCase();
            java.time.LocalDate born = idCardBirthday(number);
            ObjectNode info = object();
            info.put("pass", born != null && !r.get("record_name").isEmpty());
            if (info.path("pass").asBoolean()) {
                info.put("gender", (number.charAt(number.length() == 18 ? 16 : 14) - '0') % 2 == 1 ? "MALE" : "FEMALE");
                info.put("birthday", born.toString());
            }
            return info;
        });
        user("GET java/upload/temp/get_upload_token", this::uploadToken);
        user("GET java/upload/temp/get_private_upload_token", this::uploadToken);
        user("POST java/upload/image/save", r -> {
            ObjectNode token = store.find("upload_tokens", "url", r.get("url"));
            if (token == null || token.path("user_id").asLong() != r.user.path("id").asLong() || uploaded(token) == null) {
                throw new AppServer.ApiError("400", "图片未上传");
            }
            ObjectNode saved = object();
            saved.put("user_id", r.user.path("id").asLong());
            saved.put("url", r.get("url"));
            saved.put("size", uploaded(token).length);
            store.add("uploads", "id", saved);
            return r.get("url");
        });
        // a saved upload at its url (the pictures of a record, shown by Glide)
        open("GET files/*", r -> {
            ObjectNode token = store.find("upload_tokens", "key", r.path.substring("files/".length()));
            if (token == null || store.find("uploads", "url", token.path("url").asText()) == null) {
                throw new AppServer.ApiError("404", "文件不存在");
            }
            return uploaded(token);
        });
        user("GET java/upload/idcard/get_info_v3", r -> {
            ObjectNode token = store.find("upload_tokens", "url", r.get("idcard_url"));
            if (token == null || store.find("uploads", "url", r.get("idcard_url")) == null) {
                throw new AppServer.ApiError("400", "图片未上传");
            }
            byte[] bytes = uploaded(token);
            // The stand-in reads no text off a picture: the card's fields are the text chunks a PNG carries (name, id_card, gender,
            // birthday); a picture without a name and number in them is one it could not read, as a recognition that read nothing.
            ObjectNode info = object();
            pngText(bytes).forEach(info::put);
            boolean picture = !info.path("name").asText().isEmpty() && !info.path("id_card").asText().isEmpty();
            info.put("pass", picture);
            info.put("pic_url", r.get("idcard_url"));
            info.put("side", picture ? "front" : "");
            info.put("msg_code", picture ? "200" : "400");
            info.put("msg", picture ? "" : "未提取到有效的用户信息，请重新上传清晰的图片");
            return info;
        });
        user("POST java/patient/record/client/sign/edit", r -> {
            ObjectNode rec = store.find("records", "id", r.get("record_id"));
            if (rec == null || rec.path("patient_id").asLong() != r.user.path("id").asLong()) {
                throw new AppServer.ApiError("1801004", "病历不存在");
            }
            ObjectNode sign = rec.putObject("sign_info");
            sign.put("weigh", r.get("weigh"));
            sign.put("sign", r.get("sign"));
            sign.put("update_time", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            return "";
        });
        user("GET java/client/patient/referral_doctor_list", r -> Store.JSON.createArrayNode());
        // the consult's fee beside its doctor questionnaire (QuestionModule.get_consultation_fee, ConsultantFeeData)
        user("GET java/appointment/doctor/get_consultation_fee_v2", r -> {
            JsonNode o = new SharedRoutes(server).readable(r.user, n -> r.get("appointment_id").equals(n.path("business_id").asText())).stream().findFirst()
                    .orElseThrow(() -> new AppServer.ApiError("404", "订单不存在"));
            ObjectNode fee = object();
            fee.put("appointment_id", o.path("business_id").asLong());
            fee.put("patient_record_id", o.path("record_id").asLong());
            fee.put("consultation_fee", o.path("consultation_fee").asText("0.00"));
            fee.put("reality_pay", o.path("reality_pay").asText("0.00"));
            return fee;
        });
        user("GET java/patient/coupon/list", r -> page(r, store.list("coupons", c -> c.path("patient_id").asLong() == r.user.path("id").asLong()
                && ("1".equals(r.get("type")) == "UNUSED".equals(c.path("status").asText())))));
        user("GET java/patient/coupon/order_list", r -> {
            double money = parse(r.get("money"));
            return store.list("coupons", c -> c.path("patient_id").asLong() == r.user.path("id").asLong() && "UNUSED".equals(c.path("status").asText())
                    && r.get("scope").equals(c.path("scope").asText()) && money >= c.path("min_money").asDouble()
                    && (c.path("doctor_id").asLong() == 0 || r.get("doctor_id").equals(c.path("doctor_id").asText())));
        });
        user("POST java/doctor_record/get_questionnaire_or_template", r -> {
            if (store.user(r.getInt("doctor_id", 0)) == null) {
                throw new AppServer.ApiError("404", "医生不存在");
            }
            ObjectNode q = object();
            q.put("questionnaire_id", r.getInt("doctor_id", 0));
            q.put("can_edit", true);
            q.put("tag", "other");
            q.set("questionnaire_item_list", Store.JSON.valueToTree(store.list("questionnaire_items", i -> !i.has("answerer_type")
                    || i.path("answerer_type").asText().equals(r.get("answerer_type")))));
            ArrayNode answers = q.putArray("question_order_list");
            store.list("questionnaire_answers", a -> a.path("patient_id").asLong() == r.user.path("id").asLong()
                    && a.path("doctor_id").asText().equals(r.get("doctor_id"))).forEach(a -> answers.addAll((ArrayNode) a.path("answers")));
            return q;
        });
        user("POST java/medicine/appoint", r -> {
            ObjectNode rec = store.find("records", "id", r.get("record_id"));
            ObjectNode doc = store.user(r.getInt("doctor_id", 0));
            if (rec == null || rec.path("patient_id").asLong() != r.user.path("id").asLong() || doc == null) {
                throw new AppServer.ApiError("400", "请选择患者！");
            }
            JsonNode answers;
            try {
                answers = Store.JSON.readTree(r.get("question_order_list").isEmpty() ? "[]" : r.get("question_order_list"));
            } catch (java.io.IOException e) {
                throw new AppServer.ApiError("400", "问卷格式不对");
            }
            for (JsonNode q : store.table("questionnaire_items")) {
                boolean answered = false;
                for (JsonNode a : answers) {
                    if (a.path("question_id").asLong() == q.path("question_id").asLong() && a.path("answer_list").size() > 0) {
                        answered = true;
                    }
                }
                if (q.path("must_finish").asBoolean() && !answered && !"DOCTOR".equals(q.path("answerer_type").asText())) {
                    throw new AppServer.ApiError("400", "请填写必填题目");
                }
            }
            store.remove("questionnaire_answers", "key", r.user.path("id").asText() + "_" + doc.path("id").asText());
            ObjectNode saved = object();
            saved.put("key", r.user.path("id").asText() + "_" + doc.path("id").asText());
            saved.put("patient_id", r.user.path("id").asLong());
            saved.put("doctor_id", doc.path("id").asLong());
            saved.put("record_id", rec.path("id").asLong());
            saved.set("answers", answers);
            store.table("questionnaire_answers").add(saved);
            ObjectNode o = object();
            o.put("business_type", "APPOINTMENT");
            o.put("appoint_type", "MEDICINE");
            o.put("patient_id", r.user.path("id").asLong());
            o.put("doctor_id", doc.path("id").asLong());
            o.put("doctor_name", doc.path("name").asText());
            o.put("record_id", rec.path("id").asLong());
            o.put("record_name", rec.path("record_name").asText());
            o.put("status", "ONGOING");
            o.put("status_context", "待接诊");
            o.put("business_title", "开药申请");
            o.put("business_context", doc.path("name").asText() + " " + doc.path("title").asText());
            o.put("order_status", "PAID");
            o.put("appointment_status", "WAIT_VISIT");
            o.put("pay_status", "PAID");
            o.put("business_time", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            o.put("reality_pay", "0.00");
            o.put("consultation_fee", "0.00");
            store.add("orders", "business_id", o);
            ChatRoutes.members(store, o.put("tid", "team_" + o.path("business_id").asLong()));
            return o.path("business_id").asLong();
        });
        // quick medicine (AppointmentModule.can_appoint_medicine, RapidMedicineSuccess): a doctor the patient consulted or added
        // who has opened the repeat prescription (a MEDICINE service), and whether the patient has a record of their own
        user("GET java/medicine/can_appoint", r -> {
            List<Long> doctors = new ArrayList<>();
            store.orders(r.user, o -> "APPOINTMENT".equals(o.path("business_type").asText()) && "PAID".equals(o.path("pay_status").asText()))
                    .forEach(o -> doctors.add(o.path("doctor_id").asLong()));
            store.doctorsOf(r.user).forEach(d -> doctors.add(d.path("id").asLong()));
            boolean open = false;
            for (long id : doctors) {
                for (JsonNode v : store.user(id).path("visits")) {
                    open |= "MEDICINE".equals(v.path("type").asText()) && v.path("open").asBoolean();
                }
            }
            ObjectNode a = object();
            a.put("success", open);
            a.put("has_self_record", !store.list("records", c -> c.path("patient_id").asLong() == r.user.path("id").asLong()
                    && "MYSELF".equals(c.path("relation").asText())).isEmpty());
            a.put("msg", open ? "" : "暂无可开药的医生");
            return a;
        });
        user("POST java/appointment/patient/check", r -> {
            ObjectNode rec = store.find("records", "id", r.get("record_id"));
            ObjectNode doc = store.user(r.getInt("doctor_id", 0));
            if (rec == null || rec.path("patient_id").asLong() != r.user.path("id").asLong() || doc == null) {
                throw new AppServer.ApiError("404", "病历不存在");
            }
            ObjectNode c = object();
            JsonNode open = store.find("orders", "record_id", rec.path("id").asLong());
            boolean ongoing = open != null && "ONGOING".equals(open.path("status").asText()) && open.path("doctor_id").asLong() == doc.path("id").asLong()
                    && r.get("type").equals(open.path("appoint_type").asText());
            c.put("check_type", ongoing ? "EXISTS_VISITING" : "CAN_APPOINTMENT");
            c.put("id", ongoing ? open.path("business_id").asLong() : 0);
            c.put("doctor_name", doc.path("name").asText());
            c.put("record_name", rec.path("record_name").asText());
            return c;
        });
        user("POST java/patient/coupon/default", r -> couponsFor(r, r.get("scope"), parse(r.get("price")), null));
        user("GET java/coupon/client/get_coupon_appointment_amount", r -> {
            JsonNode fee = fee(r.getInt("visit_fee_id", 0));
            return couponsFor(r, r.get("doctor_visit_typeEnum"), parse(fee.path("money").asText()), r.get("coupon_id"));
        });
        user("POST java/appointment/patient/create", r -> {
            ObjectNode rec = store.find("records", "id", r.get("record_id"));
            ObjectNode doc = store.user(r.getInt("doctor_id", 0));
            if (rec == null || rec.path("patient_id").asLong() != r.user.path("id").asLong() || doc == null) {
                throw new AppServer.ApiError("404", "请选择患者");
            }
            JsonNode fee = fee(r.getInt("visit_fee_id", 0));
            JsonNode service = store.list("visit_fees", f -> f.path("fees").toString().contains("\"id\":" + r.get("visit_fee_id") + ",")).get(0);
            String type = service.path("type").asText();
            if (service.path("doctor_id").asLong() != doc.path("id").asLong()) {
                throw new AppServer.ApiError("400", "请选择咨询费用");
            }
            String title = "";
            for (JsonNode v : doc.path("visits")) {
                if (type.equals(v.path("type").asText())) {
                    title = v.path("desc").asText();
                }
            }
            ObjectNode o = object();
            o.put("business_type", "APPOINTMENT");
            o.put("appoint_type", type);
            o.put("patient_id", r.user.path("id").asLong());
            o.put("doctor_id", doc.path("id").asLong());
            o.put("doctor_name", doc.path("name").asText());
            o.put("record_id", rec.path("id").asLong());
            o.put("record_name", rec.path("record_name").asText());
            o.put("status", "UNPAY");
            o.put("status_context", "待支付");
            o.put("business_title", title);
            o.put("business_context", doc.path("name").asText() + " " + doc.path("title").asText());
            o.put("order_status", "UNPAY");
            o.put("appointment_status", "");
            o.put("pay_status", "UNPAY");
            o.put("business_time", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            // no coupon yet: the pay takes off the one it names (java/pay/unified/pay)
            o.put("reality_pay", fee.path("money").asText());
            o.put("consultation_fee", fee.path("money").asText());
            if (fee.has("chat_num")) {
                o.put("chat_num", fee.path("chat_num").asInt());
            }
            if (fee.has("duration")) {
                o.put("minute", fee.path("duration").asInt());
            }
            if (!r.get("expected_consultation_time").isEmpty()) {
                o.put("expected_consultation_time", r.get("expected_consultation_time"));
            }
            store.add("orders", "business_id", o);
            ChatRoutes.members(store, o.put("tid", "team_" + o.path("business_id").asLong()));
            o.put("no", "ZX" + o.path("business_time").asText().replaceAll("[^0-9]", "") + o.path("business_id").asLong());
            return new SharedRoutes(server).detail(o);
        });
        user("POST java/pay/unified/pay", r -> {
            ObjectNode order = store.find("orders", "business_id", r.get("business_id"));
            if ("PRIVATE_DOCTOR".equals(r.get("type"))) {
                // a private doctor package (PayViewModel): the order by its number, at the package's price, paid by the chosen way
                ObjectNode p = new OrderRoutes(server).privateOrder(r, r.get("business_id"));
                p.put("pay_way", r.get("pay_way"));
                order = object().put("patient_id", p.path("patient_id").asLong()).put("pay_status", p.path("status").asText())
                        .put("consultation_fee", String.format("%.2f", p.path("price").asDouble()));
            }
            if (order == null || order.path("patient_id").asLong() != r.user.path("id").asLong()) {
                throw new AppServer.ApiError("404", "订单不存在");
            }
            if (!"UNPAY".equals(order.path("pay_status").asText())) {
                throw new AppServer.ApiError("1802001", "订单已支付");
            }
            double amount = parse(order.path("consultation_fee").asText(order.path("reality_pay").asText()));
            // the coupon this pay names, none when it names none; a consult's re-pay (its pay page names none) keeps the one
            // an earlier pay named, the discounted reality_pay that page shows
            String couponId = r.get("coupon_id").isEmpty() && order.has("consultation_fee") ? order.path("coupon_id").asText() : r.get("coupon_id");
            ObjectNode coupon = couponId.isEmpty() ? null : store.find("coupons", "id", couponId);
            double off = 0;
            if (coupon != null && "UNUSED".equals(coupon.path("status").asText())) {
                off = Math.min(amount, coupon.path("preferential_amount").asDouble());
                amount -= off;
            }
            String yuan = String.format("%.2f", amount);
            if (order.has("consultation_fee")) {
                // what this attempt charges; an order priced by reality_pay alone (a drug order) keeps it, each attempt starts from it
                order.put("reality_pay", yuan).put("coupon_id", off > 0 ? coupon.path("id").asLong() : 0).put("coupon_fee", String.format("%.2f", off));
            }
            ObjectNode a = object();
            a.put("amount_for_yuan", yuan);
            a.put("amount", Math.round(amount * 100));
            a.put("zero_pay", amount == 0);
            if (amount > 0 && "ALIPAY".equals(r.get("pay_way"))) {
                // The order string here carries a fixed app_id and only the trade number and
                // total, with no sign or sign_type field, unlike a real Alipay app-pay order
                // string, which the merchant server signs and Alipay verifies before taking
                // payment.
                a.put("ali_pay_result", "app_id=sun&biz_content=" + java.net.URLEncoder.encode("{\"out_trade_no\":\"" + r.get("business_id")
                        + "\",\"total_amount\":\"" + yuan + "\"}", java.nio.charset.StandardCharsets.UTF_8) + "&method=alipay.trade.app.pay");
            }
            return a;
        });
        patientDoctors();
        myDoctors();
    }

    /** 我的随访: the doctors who follow the patient up (those the store names, then his follow-ups' doctors), oldest first. */
    List<JsonNode> followers(ObjectNode patient) {
        List<JsonNode> list = new ArrayList<>(store.list("doctor_follows", f -> f.path("patient_id").asLong() == patient.path("id").asLong()));
        List<JsonNode> follows = store.orders(patient, o -> o.path("follow").asBoolean() || "FOLLOW".equals(o.path("appoint_type").asText()));
        for (int i = follows.size() - 1; i >= 0; i--) {
            long doctor = follows.get(i).path("doctor_id").asLong();
            list.removeIf(f -> f.path("doctor_id").asLong() == doctor);
            list.add(follows.get(i));
        }
        return list;
    }

    /** The patient's own doctors (加专属 on a doctor's page, 我的医生): added and taken off. */
    void myDoctors() {
        user("POST java/patient/doctor/add", r -> {
            ObjectNode d = store.user(r.getInt("id", 0));
            if (d == null || !"doctor".equals(d.path("role").asText())) {
                throw new AppServer.ApiError("404", "医生不存在");
            }
            if (!store.doctorsOf(r.user).contains(d)) {
                r.user.withArray("doctors").add(d.path("id").asLong());
            }
            return "";
        });
        user("POST java/patient/doctor/remove", r -> {
            ArrayNode doctors = r.user.withArray("doctors");
            for (int i = doctors.size() - 1; i >= 0; i--) {
                if (doctors.get(i).asText().equals(r.get("id"))) {
                    doctors.remove(i);
                }
            }
            return "";
        });
    }

    /** The patient's doctors: collected and followed ones (Mine's 我的收藏, 我的随访), a phone consult's numbers, a doctor's page kind. */
    void patientDoctors() {
        // 我的随访 (follow=true) and 我的收藏 (collection=true) of the patient, latest first
        user("GET java/consultant/client/patient/doctor/list", r -> {
            String table = "true".equals(r.get("collection")) ? "doctor_collections" : "doctor_follows";
            List<JsonNode> doctors = new ArrayList<>();
            for (JsonNode f : "doctor_follows".equals(table) ? followers(r.user) : store.list(table, f -> f.path("patient_id").asLong() == r.user.path("id").asLong())) {
                ObjectNode d = doctorItem(store.user(f.path("doctor_id").asLong()));
                d.put("collection", store.find("doctor_collections", "key", r.user.path("id").asLong() + "_" + d.path("id").asLong()) != null);
                doctors.add(0, d);
            }
            return page(r, doctors);
        });
        // collects (bool=true) or drops (false) a doctor
        user("GET java/client/patient/collection/doctor", r -> {
            ObjectNode d = store.user(r.getInt("doctorId", 0));
            if (d == null || !"doctor".equals(d.path("role").asText())) {
                throw new AppServer.ApiError("404", "医生不存在");
            }
            String key = r.user.path("id").asLong() + "_" + d.path("id").asLong();
            if (!"true".equals(r.get("bool"))) {
                store.remove("doctor_collections", "key", key);
            } else if (store.find("doctor_collections", "key", key) == null) {
                store.table("doctor_collections").add(object().put("key", key).put("patient_id", r.user.path("id").asLong()).put("doctor_id", d.path("id").asLong()));
            }
            return "";
        });
        // the expected start of a phone or video consult, set on its pay page or detail
        user("POST java/appointment/patient/update/expected_consultation_time", r -> {
            ObjectNode o = store.find("orders", "business_id", r.get("id"));
            if (o == null || o.path("patient_id").asLong() != r.user.path("id").asLong() || !"APPOINTMENT".equals(o.path("business_type").asText())) {
                throw new AppServer.ApiError("404", "订单不存在");
            }
            if (r.get("expected_consultation_time").isEmpty()) {
                throw new AppServer.ApiError("400", "请选择期望开始时间");
            }
            o.put("expected_consultation_time", r.get("expected_consultation_time"));
            return "";
        });
        // a consultant's page is the web one, a doctor's the app's own (ConsultantUrlCallback)
        user("POST java/consultant/doctor/get_doctor_detail_url", r -> {
            ObjectNode d = store.user(r.getInt("doctorId", 0));
            if (d == null || !"doctor".equals(d.path("role").asText())) {
                throw new AppServer.ApiError("404", "医生不存在");
            }
            ObjectNode url = object();
            url.put("jumpType", "CONSULT".equals(d.path("level").asText()) ? "H5" : "NATIVE");
            url.put("doctorDetailUrl", "");
            return url;
        });
        // a record's pictures by the month they were added, latest first (既往就诊信息)
        user("GET java/patient/record/photos", r -> {
            ObjectNode rec = store.find("records", "id", r.get("record_id"));
            if (rec == null || (rec.path("patient_id").asLong() != r.user.path("id").asLong()
                    && store.orders(r.user, o -> o.path("record_id").asText().equals(r.get("record_id"))).isEmpty())) {
                throw new AppServer.ApiError("404", "病历不存在");
            }
            java.util.TreeMap<String, ArrayNode> months = new java.util.TreeMap<>(Comparator.reverseOrder());
            for (JsonNode pic : stamp(rec).path("pic_list")) {
                months.computeIfAbsent(rec.path("pic_months").path(pic.asText()).asText(), m -> Store.JSON.createArrayNode()).add(pic.asText());
            }
            List<JsonNode> rows = new ArrayList<>();
            months.forEach((m, pics) -> rows.add(object().put("month", m).set("pic_list", pics)));
            return page(r, rows);
        });
        // 报到: the record's pictures sent to a doctor, who becomes one of the patient's doctors
        user("POST java/patient/record/report/pics/save", r -> {
            ObjectNode rec = store.find("records", "id", r.get("record_id"));
            ObjectNode d = store.user(r.getInt("doctor_id", 0));
            if (rec == null || rec.path("patient_id").asLong() != r.user.path("id").asLong()) {
                throw new AppServer.ApiError("1801004", "病历不存在");
            }
            if (d == null || !"doctor".equals(d.path("role").asText())) {
                throw new AppServer.ApiError("404", "医生不存在");
            }
            ArrayNode pics = rec.withArray("pic_list");
            try {
                for (JsonNode pic : Store.JSON.readTree(r.get("pics").isEmpty() ? "[]" : r.get("pics"))) {
                    if (store.find("uploads", "url", pic.asText()) == null) {
                        throw new AppServer.ApiError("400", "图片未上传");
                    }
                    if (!pics.toString().contains("\"" + pic.asText() + "\"")) {
                        pics.add(pic.asText());
                    }
                }
            } catch (java.io.IOException e) {
                throw new AppServer.ApiError("400", "图片格式不对");
            }
            stamp(rec);
            if (!store.doctorsOf(r.user).contains(d)) {
                r.user.withArray("doctors").add(d.path("id").asLong());
            }
            return "";
        });
        // the tags of the listed doctors, to filter the doctor list by (筛选 → DoctorTagActivity)
        user("GET java/tag/doctor/search", r -> {
            java.util.Map<Long, JsonNode> tags = new java.util.TreeMap<>();
            for (JsonNode s : store.table("doctor_search")) {
                store.user(s.path("id").asLong()).path("tags").forEach(t -> tags.put(t.path("id").asLong(), t));
            }
            return Store.JSON.valueToTree(tags.values());
        });
        // a doctor's edit of his patient's record (EditRecordActivity): true when something changed
        user("POST java/doctor/patient/record/edit", r -> {
            ObjectNode rec = store.find("records", "id", r.get("id"));
            if (rec == null || store.orders(doctor(r), o -> o.path("record_id").asText().equals(r.get("id"))).isEmpty()) {
                throw new AppServer.ApiError("1801004", "病历不存在");
            }
            if (r.get("record_name").isEmpty()) {
                throw new AppServer.ApiError("1801001", "请填写患者真实姓名");
            }
            boolean changed = false;
            for (String field : new String[]{"relation", "record_name", "patient_name", "birthday", "gender", "urgent_contacts_name", "urgent_contacts_phone"}) {
                if (!r.get(field).isEmpty() && !r.get(field).equals(rec.path(field).asText())) {
                    rec.put(field, r.get(field));
                    changed = true;
                }
            }
            rec.put("relation_cn", RELATIONS.getOrDefault(rec.path("relation").asText(), ""));
            if (rec.path("birthday").asText().matches("\\d{4}-\\d{2}-\\d{2}.*")) {
                rec.put("age", java.time.Period.between(java.time.LocalDate.parse(rec.path("birthday").asText().substring(0, 10)), java.time.LocalDate.now()).getYears());
            }
            return changed;
        });
    }

    /** Marks the record's pictures that have no month with this one (yyyy-MM), as they are added. */
    static ObjectNode stamp(ObjectNode rec) {
        ObjectNode months = rec.with("pic_months");
        for (JsonNode pic : rec.path("pic_list")) {
            if (!months.has(pic.asText())) {
                months.put(pic.asText(), java.time.YearMonth.now().toString());
            }
        }
        return rec;
    }

    /** One fee option of a doctor's service (DoctorVisitFee), by its id. */
    JsonNode fee(long id) throws AppServer.ApiError {
        for (JsonNode service : store.table("visit_fees")) {
            for (JsonNode f : service.path("fees")) {
                if (f.path("id").asLong() == id) {
                    return f;
                }
            }
        }
        throw new AppServer.ApiError("400", "请选择咨询费用");
    }

    /** The patient's coupons for a consult of that type and price (CouponModel), the chosen or best one as its default. */
    ObjectNode couponsFor(AppServer.Request r, String scope, double price, String chosen) {
        List<JsonNode> usable = store.list("coupons", c -> c.path("patient_id").asLong() == r.user.path("id").asLong() && "UNUSED".equals(c.path("status").asText())
                && scope.equals(c.path("scope").asText()) && price >= c.path("min_money").asDouble());
        usable.sort(Comparator.comparingDouble((JsonNode c) -> c.path("preferential_amount").asDouble()).reversed());
        JsonNode pick = usable.isEmpty() ? null : usable.get(0);
        if (chosen != null) {
            pick = usable.stream().filter(c -> c.path("id").asText().equals(chosen)).findFirst().orElse(null);
        }
        double off = pick == null ? 0 : Math.min(price, pick.path("preferential_amount").asDouble());
        ObjectNode m = object();
        m.put("can_use_count", usable.size());
        m.put("can_not_use_count", store.list("coupons", c -> c.path("patient_id").asLong() == r.user.path("id").asLong()).size() - usable.size());
        m.put("order_money", String.format("%.2f", price - off));
        m.put("coupon_money", String.format("%.2f", off));
        m.put("total_money", String.format("%.2f", price));
        m.set("default", pick);
        m.set("coupon", pick);
        return m;
    }

    /** Where a file goes in the Qiniu stand-in (UploadQiNiu): its key from its hash and name, kept per user. */
    ObjectNode uploadToken(AppServer.Request r) throws AppServer.ApiError {
        if (r.get("file_hash").isEmpty() || r.get("file_name").isEmpty()) {
            throw new AppServer.ApiError("400", "文件信息不完整");
        }
        String key = r.get("file_hash") + "_" + r.get("file_name").replace('/', '_');
        String base = System.getProperty(AppServer.PROPERTY) + "/files/";
        ObjectNode token = store.find("upload_tokens", "key", key);
        if (token == null) {
            token = object();
            token.put("key", key);
            token.put("url", base + key);
            token.put("user_id", r.user.path("id").asLong());
            store.add("upload_tokens", "id", token);
        }
        ObjectNode niu = object();
        niu.put("upload_token", java.util.UUID.randomUUID().toString().replace("-", ""));
        niu.put("upload_url", base);
        niu.put("key", key);
        niu.put("url", base + key);
        niu.put("exist", store.find("uploads", "url", base + key) != null);
        return niu;
    }

    /** The bytes the Qiniu stand-in keeps under the token's key, null when nothing was uploaded. */
    static byte[] uploaded(JsonNode token) {
        java.io.File file = new java.io.File(System.getProperty("java.io.tmpdir"), "qiniu/" + token.path("key").asText().replace('/', '_'));
        try {
            return file.isFile() ? java.nio.file.Files.readAllBytes(file.toPath()) : null;
        } catch (java.io.IOException e) {
            return null;
        }
    }

    /** The keyword/text pairs of a PNG's tEXt chunks (UTF-8), empty for anything else. */
    static java.util.Map<String, String> pngText(byte[] png) {
        java.util.Map<String, String> text = new java.util.LinkedHashMap<>();
        if (png == null || png.length < 8 || (png[0] & 0xff) != 0x89 || png[1] != 'P') {
            return text;
        }
        java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(png);
        b.position(8);
        while (b.remaining() >= 12) {
            int length = b.getInt();
            String type = new String(png, b.position(), 4, java.nio.charset.StandardCharsets.US_ASCII);
            int data = b.position() + 4;
            if (length < 0 || data + length + 4 > png.length) {
                break;
            }
            if ("tEXt".equals(type)) {
                String chunk = new String(png, data, length, java.nio.charset.StandardCharsets.UTF_8);
                int zero = chunk.indexOf('\0');
                if (zero > 0) {
                    text.put(chunk.substring(0, zero), chunk.substring(zero + 1));
                }
            }
            b.position(data + length + 4);
        }
        return text;
    }

    /** The birthday a resident ID number carries (18 digits with its check digit, or the older 15), null for no such number. */
    static java.time.LocalDate idCardBirthday(String number) {
        if (!number.matches("\\d{17}[\\dX]|\\d{15}")) {
            return null;
        }
        if (number.length() == 18 && !HomeRoutes.idCard(number)) {
            return null;
        }
        try {
            java.time.LocalDate born = java.time.LocalDate.parse(number.length() == 18 ? number.substring(6, 14) : "19" + number.substring(6, 12),
                    java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
            return born.isAfter(java.time.LocalDate.now()) ? null : born;
        } catch (java.time.format.DateTimeParseException e) {
            return null;
        }
    }

    static double parse(String money) {
        try {
            return Double.parseDouble(money);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A record's fields from the create/edit form (record_name or name, gender MALE/FEMALE, birthday, relation, idcard, pics). */
    ObjectNode record(AppServer.Request r, ObjectNode rec) throws AppServer.ApiError {
        String name = r.get("record_name").isEmpty() ? r.get("name") : r.get("record_name");
        if (name.isEmpty()) {
            throw new AppServer.ApiError("1801001", "请填写患者真实姓名");
        }
        if (r.get("relation").isEmpty()) {
            throw new AppServer.ApiError("1801002", "请选择您与患者的关系");
        }
        long self = r.user.path("id").asLong();
        for (JsonNode other : store.list("records", n -> n.path("patient_id").asLong() == self && name.equals(n.path("record_name").asText()))) {
            if (other != rec) {
                throw new AppServer.ApiError("1801007", "此病历姓名已存在");
            }
        }
        rec.put("patient_id", self);
        rec.put("patient_name", r.user.path("name").asText());
        rec.put("patient_phone", r.user.path("phone").asText());
        rec.put("record_name", name);
        rec.put("relation", r.get("relation"));
        rec.put("relation_cn", RELATIONS.getOrDefault(r.get("relation"), ""));
        if (!r.get("gender").isEmpty()) {
            rec.put("gender", r.get("gender"));
        }
        if (!r.get("birthday").isEmpty()) {
            rec.put("birthday", r.get("birthday"));
            rec.put("age", java.time.Period.between(java.time.LocalDate.parse(r.get("birthday").substring(0, Math.min(10, r.get("birthday").length())).length() == 7
                    ? r.get("birthday") + "-01" : r.get("birthday").substring(0, 10)), java.time.LocalDate.now()).getYears());
        }
        if (!r.get("idcard").isEmpty()) {
            rec.put("id_card", r.get("idcard"));
            rec.put("id_card_type", r.get("id_card_type"));
            rec.put("verify", true);
        }
        if (!r.get("idcard_url").isEmpty()) {
            rec.put("idcard_url", r.get("idcard_url"));
        }
        if (!r.get("pics").isEmpty()) {
            try {
                stamp((ObjectNode) rec.set("pic_list", Store.JSON.readTree(r.get("pics"))));
            } catch (java.io.IOException e) {
                throw new AppServer.ApiError("400", "图片格式不对");
            }
        }
        if (!r.get("sign_info").isEmpty()) {
            try {
                rec.set("sign_info", ((ObjectNode) Store.JSON.readTree(r.get("sign_info"))).put("update_time",
                        java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))));
            } catch (java.io.IOException | ClassCastException e) {
                throw new AppServer.ApiError("400", "体征信息格式不对");
            }
        }
        if (!r.get("urgent_contacts_name").isEmpty()) {
            r.user.put("urgent_contacts_name", r.get("urgent_contacts_name"));
            r.user.put("urgent_contacts_phone", r.get("urgent_contacts_phone"));
            rec.put("urgent_contacts_name", r.get("urgent_contacts_name"));
            rec.put("urgent_contacts_phone", r.get("urgent_contacts_phone"));
        }
        return rec;
    }

    static final java.util.Map<String, String> RELATIONS = java.util.Map.ofEntries(java.util.Map.entry("MYSELF", "本人"),
            java.util.Map.entry("MOTHER", "母亲"), java.util.Map.entry("FATHER", "父亲"), java.util.Map.entry("HUSBAND", "丈夫"),
            java.util.Map.entry("WIFE", "妻子"), java.util.Map.entry("SON", "儿子"), java.util.Map.entry("DAUGHTER", "女儿"),
            java.util.Map.entry("ELDER_SISTER", "姐姐"), java.util.Map.entry("YOUNGER_SISTER", "妹妹"), java.util.Map.entry("ELDER_BROTHER", "哥哥"),
            java.util.Map.entry("YOUNGER_BROTHER", "弟弟"), java.util.Map.entry("OTHER_RELATIVES", "其他亲友"));

}
