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
            ObjectNode patient = store.user(o.path("patient_id").asLong());
            ObjectNode record = row.putObject("record");
            record.put("id", o.path("record_id").asLong());
            record.put("patient_id", o.path("patient_id").asLong());
            record.put("record_name", o.path("record_name").asText());
            record.put("patient_name", o.path("record_name").asText());
            record.put("relation", "SELF");
            record.put("gender", patient == null ? "" : patient.path("gender").asText());
            record.put("birthday", patient == null ? "" : patient.path("birthday").asText());
            record.put("age", patient == null ? 0 : 2026 - Integer.parseInt(patient.path("birthday").asText("2026").substring(0, 4)));
            rows.add(row);
        }
        return rows;
    }
}
