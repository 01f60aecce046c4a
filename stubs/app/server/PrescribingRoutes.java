// Stand-in of the app's HTTP server: the routes of the doctor's prescribing, questionnaires and scales, gene tests, the Flutter pages.
package app.server;

import com.fasterxml.jackson.databind.JsonNode;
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
            ObjectNode rec = records.computeIfAbsent(o.path("record_id").asLong(), id -> object());
            rec.put("id", o.path("record_id").asLong());
            rec.put("record_name", o.path("record_name").asText());
            rec.put("patient_id", o.path("patient_id").asLong());
            rec.put("patient_name", patient == null ? "" : patient.path("name").asText());
            rec.put("phone", patient == null ? "" : patient.path("phone").asText());
        }
        return records;
    }
}
