// Stand-in of the app's HTTP server: the routes of the lists and details that several parts share: the
// consult detail (AppointmentModule.appointmentOrderDetail), the doctor's page (AppointmentModule.doctor_detail)
// and the patient's records (ProfileModule.medicalRecordList).
package app.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import app.server.AppServer.ApiError;

import java.util.List;
import java.util.function.Predicate;

class SharedRoutes extends Routes {

    SharedRoutes(AppServer server) {
        super(server);
    }

    @Override
    void register() {
        user("GET java/appointment/info", r -> {
            JsonNode o = readable(r.user, n -> "APPOINTMENT".equals(n.path("business_type").asText())
                    && r.get("id").equals(n.path("business_id").asText())).stream().findFirst()
                    .orElseThrow(() -> new ApiError("404", "订单不存在"));
            return detail(o);
        });
        user("GET java/client/patient/doctor", r -> {
            ObjectNode d = store.user(r.getInt("id", 0));
            if (d == null || !"doctor".equals(d.path("role").asText())) {
                throw new ApiError("404", "医生不存在");
            }
            ObjectNode page = doctorPage(d);
            page.put("relate", store.doctorsOf(r.user).contains(d));
            page.put("collection", store.find("doctor_collections", "key", r.user.path("id").asLong() + "_" + d.path("id").asLong()) != null);
            return page;
        });
        user("GET java/patient/record/list", r -> {
            long patient = r.user.path("id").asLong();
            ObjectNode page = page(r, store.list("records", n -> n.path("patient_id").asLong() == patient));
            // the urgent contact the patient gave (AppointmentRecordHandler.newRecord reads it with the list)
            page.putObject("summary").put("urgent_contacts_name", r.user.path("urgent_contacts_name").asText(""))
                    .put("urgent_contacts_phone", r.user.path("urgent_contacts_phone").asText(""));
            return page;
        });
    }

    /** The doctor as the doctor's page reads him (PItemDoctor): profile, introduction, services with their fees. */
    ObjectNode doctorPage(ObjectNode d) {
        ObjectNode page = doctorItem(d);
        page.put("display_level", d.path("display_level").asText());
        page.set("visit", d.path("visits").deepCopy());
        // how long before a phone or video consult the doctor calls (the booking's policy text), as his desk sets it
        page.put("phone_remind_minute", d.path("phone_remind_minute").asInt(5));
        return page;
    }

    /**
     * The orders that filter keeps of the records the user has an order of: his own, and for a doctor the record's consults with
     * other doctors, which 历史记录 lists and its past consults (AppointmentHistoryDialog) open.
     */
    List<JsonNode> readable(ObjectNode user, Predicate<JsonNode> filter) {
        return store.list("orders", n -> filter.test(n) && !store.orders(user, m -> m == n
                || m.path("record_id").asLong() > 0 && m.path("record_id").asLong() == n.path("record_id").asLong()).isEmpty());
    }

    /** The whole consult (AppointmentOrderDetail): its doctor, patient and record, fees, times and the stage it is in. */
    ObjectNode detail(JsonNode o) {
        ObjectNode doctor = store.user(o.path("doctor_id").asLong());
        ObjectNode patient = store.user(o.path("patient_id").asLong());
        ObjectNode record = store.find("records", "id", o.path("record_id").asLong());
        ObjectNode d = object();
        d.put("id", o.path("business_id").asLong());
        d.put("no", o.path("no").asText());
        d.put("type", o.path("appoint_type").asText());
        d.put("display_type", o.path("business_title").asText());
        d.put("status", "UNPAY".equals(o.path("status").asText()) ? "UNPAY" : o.path("appointment_status").asText());
        d.put("display_status", o.path("status_context").asText());
        d.put("pay_status", o.path("pay_status").asText());
        d.put("tid", o.path("tid").asText());
        d.put("doctor_id", doctor.path("id").asLong());
        d.put("doctor_name", doctor.path("name").asText());
        d.put("doctor_level_type", doctor.path("level_type").asText());
        d.set("doctor", doctorPage(doctor));
        d.put("patient_id", patient.path("id").asLong());
        d.putObject("patient").put("id", patient.path("id").asLong()).put("name", patient.path("name").asText())
                .put("avatar", patient.path("avatar").asText());
        d.put("record_id", o.path("record_id").asLong());
        if (record != null) {
            d.set("record", record.deepCopy());
        }
        String fee = o.path("consultation_fee").asText("0.00");
        boolean paid = "PAID".equals(o.path("pay_status").asText());
        d.put("consultation_fee_txt", "￥" + fee);
        d.put("need_pay", o.path("reality_pay").asText(fee));
        d.put("reality_pay", o.path("reality_pay").asText(fee));
        d.put("coupon_id", o.path("coupon_id").asLong());
        d.put("coupon_fee", o.path("coupon_fee").asText("0.00"));
        d.put("set_fee", true);
        d.put("can_edit", "UNPAY".equals(o.path("status").asText()));
        d.put("chat_num", o.path("chat_num").asInt(30));
        // the booked duration of a phone or video consult (its expected time window spans it)
        d.put("minute", o.path("minute").asInt());
        d.put("create_time", o.path("business_time").asText() + ":00");
        d.put("pay_time", paid ? o.path("business_time").asText() + ":00" : "");
        d.put("begin_time", o.path("business_time").asText() + ":00");
        d.put("time", o.path("business_time").asText());
        d.put("expected_consultation_time", o.path("expected_consultation_time").asText());
        d.put("time_status", o.path("time_status").asText("WAIT_SET"));
        d.put("complete_time", "FINISH".equals(o.path("status").asText()) ? o.path("business_time").asText() + ":00" : "");
        // a consult's cancel is forbidden once its drug order is confirmed (none is, in the store); a cancelled one keeps its reason and time
        d.put("forbid_cancel", o.path("forbid_cancel").asBoolean());
        d.put("cancel_reason", o.path("cancel_reason").asText());
        d.put("cancel_time", o.path("cancel_time").asText());
        return d;
    }
}
