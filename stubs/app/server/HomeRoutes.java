// Stand-in of the app's HTTP server: the routes of the patient's home, private doctor and scan that no other part answers:
// the free chat a scanned doctor gives (its team, bound to one of the patient's records) and the assistant's analysis asked
// for in it, the ID card on a private doctor package's invoice.
package app.server;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.netease.nimlib.session.ImServer;

import app.server.AppServer.ApiError;

class HomeRoutes extends Routes {

    HomeRoutes(AppServer server) {
        super(server);
    }

    @Override
    void register() {
        // scan: the free chat of the doctor and the patient, bound to the chosen record (ImModule.get_tid_and_bind_record →
        // its tid; get_tid_and_bind_record_info, as the new-record page reads it → DoctorTid); the free messages serve one record only
        user("GET java/patient_chat/patient/get_tid_and_bind_record", r -> bindFreeChat(r).path("tid").asText());
        user("GET java/patient_chat/patient/get_tid_and_bind_record_info", r -> {
            ObjectNode chat = bindFreeChat(r);
            ObjectNode tid = object();
            tid.put("tid", chat.path("tid").asText());
            tid.put("patient_name", store.find("records", "id", chat.path("record_id").asText()).path("record_name").asText());
            tid.set("agent_id", store.user(chat.path("doctor_id").asLong()).get("agent_id"));
            return tid;
        });
        // the assistant's quick analysis of the new record, asked for in its free chat
        user("POST java/patient/record/rapid_analysis", r -> {
            if (freeChat(store, r.user, r.get("tid")) == null) {
                throw new ApiError("404", "会话不存在");
            }
            ObjectNode analysis = object();
            analysis.put("tid", r.get("tid"));
            analysis.put("patient_name", r.get("patient_name"));
            analysis.put("agent_id", r.get("agent_id"));
            store.add("rapid_analyses", "id", analysis);
            return "success";
        });

        // private doctor: the invoice's ID card (ConfirmBuyViewModel.checkUserRecordAndIdCard) is checked against the
        // record's patient and kept on the record
        user("POST java/patient/record/client/check_idcard_and_save", r -> {
            ObjectNode record = store.find("records", "id", r.get("record_id"));
            if (record == null || record.path("patient_id").asLong() != r.user.path("id").asLong()) {
                throw new ApiError("400", "请选择就诊人病历");
            }
            if (!idCard(r.get("idcard"))) {
                throw new ApiError("400", "身份证号码格式不正确");
            }
            if (!r.get("name").equals(record.path("patient_name").asText())) {
                throw new ApiError("400", "身份证信息与就诊人" + record.path("patient_name").asText() + "不一致");
            }
            record.put("id_card", r.get("idcard").toUpperCase());
            record.put("verify", true);
            return "校验成功";
        });
    }

    /** The free chat of the request's doctor and the user, opened (IM team) or found, bound to the request's record. */
    private ObjectNode bindFreeChat(AppServer.Request r) throws ApiError {
        ObjectNode doctor = store.user(r.getInt("doctor_id", 0));
        if (doctor == null || !"doctor".equals(doctor.path("role").asText())) {
            throw new ApiError("404", "医生不存在");
        }
        ObjectNode record = store.find("records", "id", r.get("record_id"));
        if (record == null || record.path("patient_id").asLong() != r.user.path("id").asLong()) {
            throw new ApiError("400", "请选择就诊人病历");
        }
        String tid = "free_" + doctor.path("id").asLong() + "_" + r.user.path("id").asLong();
        ObjectNode chat = store.find("free_chats", "tid", tid);
        if (chat == null) {
            chat = object();
            chat.put("tid", tid);
            chat.put("doctor_id", doctor.path("id").asLong());
            chat.put("patient_id", r.user.path("id").asLong());
            chat.put("record_id", record.path("id").asLong());
            chat.put("chat_num", doctor.path("free_chat_num").asInt(3));
            store.add("free_chats", "id", chat);
            ImServer.joinTeam(tid, doctor.path("yx_account").asText());
            ImServer.joinTeam(tid, r.user.path("yx_account").asText());
        } else if (chat.path("record_id").asLong() != record.path("id").asLong()) {
            throw new ApiError("400", "医生赠送的免费留言已绑定病历："
                    + store.find("records", "id", chat.path("record_id").asText()).path("record_name").asText());
        }
        return chat;
    }

    /** A mainland resident ID number: 17 digits and its check character. */
    static boolean idCard(String no) {
        if (!no.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (no.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(no.charAt(17));
    }

    /** The free chat of that team as its chat page reads it (JConsulting), for a user who is in it; null when there is none. */
    static ObjectNode freeChat(Store store, ObjectNode user, String tid) {
        ObjectNode chat = store.find("free_chats", "tid", tid);
        String side = "doctor".equals(user.path("role").asText()) ? "doctor_id" : "patient_id";
        if (chat == null || chat.path(side).asLong() != user.path("id").asLong()) {
            return null;
        }
        ObjectNode doctor = store.user(chat.path("doctor_id").asLong());
        ObjectNode patient = store.user(chat.path("patient_id").asLong());
        ObjectNode record = store.find("records", "id", chat.path("record_id").asText());
        ObjectNode c = object();
        c.put("tid", tid);
        c.set("doctor", doctorItem(doctor));
        c.putObject("patient").put("id", patient.path("id").asLong()).put("name", record.path("record_name").asText())
                .put("avatar", patient.path("avatar").asText());
        c.putObject("record").put("id", record.path("id").asLong()).put("record_name", record.path("record_name").asText())
                .put("patient_id", patient.path("id").asLong()).put("gender", record.path("gender").asText()).put("tid", tid);
        c.put("free_chat", true);
        c.put("chat_num", chat.path("chat_num").asInt());
        c.put("free_chat_content", "医生给您赠送的" + chat.path("chat_num").asInt() + "条免费留言");
        c.put("limit_chat", chat.path("chat_num").asInt() <= 0);
        c.putArray("buttons");
        return c;
    }
}
