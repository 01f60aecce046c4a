// Stand-in of the app's HTTP server: the routes of the doctor's own patients (my patients, an invited patient's record and
// the prescription written for him).
package app.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import app.server.AppServer.ApiError;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class PatientsRoutes extends Routes {

    PatientsRoutes(AppServer server) {
        super(server);
    }

    @Override
    void register() {
        // my patients (AppointmentModule.get_my_records, AppointmentRecord): the records of the doctor's orders, newest first,
        // by a key in the name or the phone
        user("GET java/client/doctor/get_my_records", r -> {
            ObjectNode d = doctor(r);
            Map<Long, JsonNode> records = new LinkedHashMap<>();
            for (JsonNode o : store.orders(d, o -> o.path("record_id").asLong() > 0)) {
                ObjectNode record = store.find("records", "id", o.path("record_id").asLong());
                if (record != null && (record.path("record_name").asText() + record.path("phone").asText()).contains(r.get("search_key"))) {
                    records.putIfAbsent(record.path("id").asLong(), record);
                }
            }
            return page(r, new ArrayList<>(records.values()));
        });

        // an invited patient's record (AppointmentModule.register_record → RecordInfo): the phone's patient, registered
        // when the phone has no account yet, gets the record of the name, gender and birthday typed (his record of that
        // name is kept up to date)
        user("POST java/client/doctor/register_record", r -> {
            doctor(r);
            if (r.get("phone").isEmpty()) {
                throw new ApiError("400", "请输入患者手机号");
            }
            if (r.get("name").isEmpty() || r.get("gender").isEmpty()) {
                throw new ApiError("400", "请输入患者姓名和性别");
            }
            ObjectNode p = store.userByPhone(r.get("phone"));
            if (p != null && !"patient".equals(p.path("role").asText())) {
                throw new ApiError("400", "该手机号不是患者账号");
            }
            boolean self = p == null;
            if (self) {
                p = store.register(r.get("phone"), "86", "patient");
                p.put("name", r.get("name"));
            }
            long pid = p.path("id").asLong();
            List<JsonNode> same = store.list("records", n -> n.path("patient_id").asLong() == pid && n.path("record_name").asText().equals(r.get("name")));
            ObjectNode record = same.isEmpty() ? object() : (ObjectNode) same.get(0);
            if (same.isEmpty()) {
                record.put("patient_id", pid);
                record.put("relation", self ? "MYSELF" : "OTHER_RELATIVES");
                record.put("relation_cn", self ? "本人" : "其他亲友");
                record.put("verify", false);
                record.putArray("pic_list");
            }
            record.put("record_name", r.get("name"));
            record.put("patient_name", r.get("name"));
            record.put("gender", r.get("gender"));
            record.put("birthday", r.get("birthday"));
            record.put("age", r.get("birthday").length() < 4 ? 0 : LocalDateTime.now().getYear() - Integer.parseInt(r.get("birthday").substring(0, 4)));
            record.put("phone", r.get("phone"));
            if (same.isEmpty()) {
                store.add("records", "id", record);
            }
            ObjectNode info = object();
            info.put("patient_id", pid);
            info.put("record_id", record.path("id").asLong());
            return info;
        });

        // a prescription for a record (TemplateModule.prescription → AppointmentOrderDetail): the doctor's medicine consult
        // with the record's patient, read back as the consult detail and its doctor questionnaire (the store's orders)
        user("POST java/doctor/prescription/create", r -> {
            ObjectNode d = doctor(r);
            ObjectNode record = store.find("records", "id", r.get("record_id"));
            if (record == null) {
                throw new ApiError("404", "病历不存在");
            }
            String now = LocalDateTime.now().withNano(0).toString().replace('T', ' ').substring(0, 16);
            ObjectNode o = object();
            o.put("business_type", "APPOINTMENT");
            o.put("appoint_type", "MEDICINE");
            o.put("patient_id", record.path("patient_id").asLong());
            o.put("doctor_id", d.path("id").asLong());
            o.put("doctor_name", d.path("name").asText());
            o.put("record_id", record.path("id").asLong());
            o.put("record_name", record.path("record_name").asText());
            o.put("status", "ONGOING");
            o.put("status_context", "咨询中");
            o.put("business_title", "用药建议");
            o.put("business_context", d.path("name").asText() + " " + d.path("display_level").asText());
            o.put("order_status", "PAID");
            o.put("appointment_status", "VISITING");
            o.put("pay_status", "PAID");
            o.put("business_time", now);
            o.put("reality_pay", "0.00");
            o.put("consultation_fee", "0.00");
            o.put("invite_type", r.get("invite_type").isEmpty() ? "NONE" : r.get("invite_type"));
            store.add("orders", "business_id", o);
            o.put("no", "YY" + now.replaceAll("\\D", "") + o.path("business_id").asText());
            ChatRoutes.members(store, o.put("tid", "team_" + o.path("business_id").asText()));
            return new SharedRoutes(server).detail(o).put("invite_type", o.path("invite_type").asText());
        });
    }
}
