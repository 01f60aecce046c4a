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
                ObjectNode d = profile(store.user(s.path("id").asLong()));
                d.setAll((ObjectNode) s.deepCopy());
                d.set("visit", visits(d.path("id").asLong()));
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
        user("GET java/private_doctor/patient/check/available_private_doctor", r -> {
            ObjectNode a = object();
            a.put("exist_available_private_doctor", false);
            a.put("desc", "暂无可用的私人医生服务");
            return a;
        });
    }

    /** The doctor's consult services as AppointmentTypeOpen items (without their fee options). */
    ArrayNode visits(long doctorId) {
        ArrayNode visit = Store.JSON.createArrayNode();
        for (JsonNode f : store.list("visit_fees", f -> f.path("doctor_id").asLong() == doctorId)) {
            ObjectNode v = f.deepCopy();
            v.remove("fees");
            visit.add(v);
        }
        return visit;
    }
}
