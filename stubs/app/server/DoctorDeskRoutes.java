// Stand-in of the app's HTTP server: the routes of the doctor's order desk, patients, service settings, account and materials.
package app.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import app.server.AppServer.ApiError;
import app.server.AppServer.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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

        // order desk (AppointmentModule): consults by tab status and type, follow-ups, patients with unread questionnaires
        user("GET java/doctor_business/search", r -> page(r, consults(doctor(r), r, false)));
        user("GET java/appointment/doctor/list", r -> page(r, consults(doctor(r), r, "FOLLOW".equals(r.get("type")))));
        user("GET java/doctor_record/unread_patient_appointment_list", r -> {
            List<String> ids = new ArrayList<>();
            store.orders(doctor(r), o -> o.path("questionnaire_unread").asBoolean()).forEach(o -> ids.add(o.path("business_id").asText()));
            return ids;
        });

        // patients (ProfileModule): the patient as the doctor sees him, a record, blacklist, remark
        user("GET java/doctor/patient/info", r -> patientInfo(doctor(r), r.getInt("patient_id", 0)));
        user("GET java/doctor/patient/record/info", r -> record(doctor(r), r.get("record_id")));
        user("GET java/patient/record/info", r -> record(r.user, r.get("record_id")));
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
    private ObjectNode patientInfo(ObjectNode doctor, long patientId) throws ApiError {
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
        info.set("record_pic_list", kept.get("pic_list").deepCopy());
        List<Long> ids = new ArrayList<>();
        store.orders(doctor, o -> o.path("patient_id").asLong() == patientId).forEach(o -> ids.add(o.path("record_id").asLong()));
        info.putArray("records").addAll(store.list("records", r -> ids.contains(r.path("id").asLong())));
        return info;
    }

    /** The doctor's consults as AppointmentOrderList rows: of a tab status, a consult type, follow-ups or not, a search key. */
    private List<JsonNode> consults(ObjectNode doctor, Request r, boolean follow) {
        String status = r.get("status");
        String type = r.get("appointment_type");
        String key = r.get("search_key");
        List<JsonNode> rows = new ArrayList<>();
        for (JsonNode o : store.orders(doctor, o -> "APPOINTMENT".equals(o.path("business_type").asText()))) {
            String tab = TAB.getOrDefault(o.path("appointment_status").asText(), "");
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
