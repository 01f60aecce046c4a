// Stand-in of the app's HTTP server: the routes of chat, calls, live streaming and the forum.
package app.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.session.ImServer;
import com.netease.nimlib.session.MessageImpl;

import app.server.AppServer.ApiError;
import app.server.AppServer.Request;

import java.util.List;

class ChatRoutes extends Routes {

    ChatRoutes(AppServer server) {
        super(server);
    }

    @Override
    void register() {
        store.merge("app/server/chat.json");
        ImServer.reset(); // the IM server's messages and teams are this server's, not a former one's
        // the IM teams the server opened for the consults: patient and doctor are their members
        store.list("orders", n -> n.hasNonNull("tid")).forEach(o -> members(store, o));

        // the doctor-to-doctor chats of referrals: both doctors are members of the chat's IM team
        for (JsonNode t : store.table("doctor_teams")) {
            t.path("doctor_ids").forEach(d -> ImServer.joinTeam(t.path("tid").asText(), store.user(d.asLong()).path("yx_account").asText()));
        }
        // such a chat's head (ImRecordIndex): the other doctor, and the teams of the records the two doctors share
        user("GET java/im/doctor/index", r -> {
            JsonNode t = doctorTeam(r, r.get("tid"));
            ObjectNode other = null;
            for (JsonNode d : t.path("doctor_ids")) {
                if (d.asLong() != r.user.path("id").asLong()) {
                    other = store.user(d.asLong());
                }
            }
            ObjectNode index = object();
            index.put("tid", t.path("tid").asText());
            index.put("doctor_id", other.path("id").asLong());
            index.put("doctor_name", other.path("name").asText());
            index.put("doctor_avatar", other.path("avatar").asText());
            index.put("display_level", other.path("display_level").asText());
            index.put("level", other.path("level").asText());
            index.put("display_type", t.path("display_type").asText());
            index.put("record_name", t.path("record_name").asText());
            ArrayNode tids = index.putArray("tid_list");
            pairTeams(t).forEach(p -> tids.add(p.path("tid").asText()));
            return index;
        });
        // the records of the chat's two doctors (ImRecordDTD) for its side list, found by record name
        user("GET java/im/tid_list", r -> {
            List<JsonNode> records = new java.util.ArrayList<>();
            for (JsonNode p : pairTeams(doctorTeam(r, r.get("tid")))) {
                if (p.path("record_name").asText().contains(r.get("record_name"))) {
                    records.add(p);
                }
            }
            return records;
        });

        // the consult chat's page (JConsulting): doctor, patient, record, the consult and its bottom buttons
        user("GET java/im/index/patient/client/v2", this::consult);
        user("GET java/im/index/doctor/client/v2", r -> {
            doctor(r);
            return consult(r);
        });

        // forum: a video's detail (VodActivity)
        open("GET java/video/client/video_detail", this::video);

        // calls: the RTC room of a call (SigRoom), its invitation, its acceptance and its end
        for (String sdk : List.of("tencent", "agora")) {
            user("GET java/" + sdk + "/cloud/getRoomId", r -> {
                ObjectNode call = object();
                call.put("caller_id", r.user.path("id").asLong());
                call.put("sdk", sdk);
                call.put("doctor_id", r.get("doctor_id"));
                call.put("patient_id", r.get("patient_id"));
                call.put("appointment_id", r.get("appointment_id"));
                call.put("status", "CREATED");
                store.add("calls", "id", call);
                ObjectNode room = object();
                room.put("value", String.valueOf(100000 + call.path("id").asLong()));
                room.put("user_sig", java.util.UUID.randomUUID().toString().replace("-", ""));
                return room;
            });
            user("GET java/" + sdk + "/cloud/net_phone/call", r -> callStep(r, "CALLING"));
            user("GET java/" + sdk + "/cloud/net_phone/start", r -> callStep(r, "TALKING"));
            user("POST java/" + sdk + "/cloud/send_phone_end", r -> callStep(r, "END"));
        }

        // which RTC a call between the doctor and the patient goes through (AppointmentHandler.checkYunxinOrTx): the doctor's
        user("GET java/provider/choose", r -> {
            ObjectNode doctor = store.user(r.getInt("doctor_id", 0));
            if (doctor == null || store.user(r.getInt("patient_id", 0)) == null) {
                throw new ApiError("400", "通话参数错误");
            }
            return doctor.path("rtc_provider").asText("TENCENT_CLOUD");
        });

        // the NERtc room's token of the user's uid (CallManager's TokenService), as a yunxin call joins its channel
        user("GET java/im/get_nertc_token", r -> {
            if (r.get("uid").isEmpty()) {
                throw new ApiError("400", "通话参数错误");
            }
            return "nertc_" + r.user.path("id").asLong() + "_" + r.get("uid") + "_" + java.util.UUID.randomUUID().toString().replace("-", "");
        });

        // quick replies of the user (Phrase)
        user("GET java/phrase/list", r -> store.list("phrases", n -> n.path("user_id").asLong() == r.user.path("id").asLong()));
        user("POST java/phrase/add", r -> {
            if (r.get("value").isEmpty()) {
                throw new ApiError("400", "请输入快捷回复内容");
            }
            ObjectNode p = object();
            p.put("user_id", r.user.path("id").asLong());
            p.put("value", r.get("value"));
            store.add("phrases", "id", p);
            return "添加成功";
        });
        user("POST java/phrase/edit", r -> {
            ObjectNode p = phrase(r, r.get("id"));
            if (r.get("value").isEmpty()) {
                throw new ApiError("400", "请输入快捷回复内容");
            }
            p.put("value", r.get("value"));
            return "修改成功";
        });
        user("POST java/phrase/delete", r -> {
            phrase(r, r.get("id"));
            store.remove("phrases", "id", r.get("id"));
            return "删除成功";
        });
        user("POST java/phrase/exchange", r -> {
            ObjectNode from = phrase(r, r.get("from_id"));
            ObjectNode to = phrase(r, r.get("to_id"));
            ArrayNode all = store.table("phrases");
            int i = indexOf(all, from);
            int j = indexOf(all, to);
            all.set(i, to);
            all.set(j, from);
            return "排序成功";
        });

        // the doctor's gift of messages to a patient whose chat is closed (ChattingActivity's 赠送留言, the appointment list's chat
        // through ChatPageRouteHandler): the patient may send that many more; whether the patient can write now
        user("POST java/patient_chat/doctor/give_chat", this::give);
        user("POST java/appointment/doctor/free_chat/give_patient_chat", r -> {
            give(r);
            return "赠送成功";
        });
        user("POST java/appointment/doctor/free_chat/get_patient_chat_status", r -> {
            doctor(r);
            ObjectNode status = object();
            status.put("enableChat", !limited(chatOf(r, r.get("tid"))));
            return status;
        });

        // a follow-up the doctor starts on a record (发起随访 in the chat, the follow-up card): a new FOLLOW consult in the
        // chat of the record's latest consult, refused while the patient has an open consult with him
        user("POST java/doctor/after_service/request", r -> {
            ObjectNode d = doctor(r);
            JsonNode record = store.find("records", "id", r.get("record_id"));
            List<JsonNode> mine = record == null ? List.of() : store.orders(d, o -> o.path("record_id").asLong() == record.path("id").asLong());
            if (mine.isEmpty()) {
                throw new ApiError("404", "病历不存在");
            }
            for (JsonNode o : mine) {
                if (isOpen(o)) {
                    throw new ApiError("1101009", "患者与您存在预约关系，不能发起随访。");
                }
            }
            JsonNode last = mine.stream().filter(o -> o.hasNonNull("tid")).max(java.util.Comparator.comparingLong(o -> o.path("business_id").asLong())).orElse(mine.get(0)); // the one just ended
            ObjectNode follow = last.deepCopy();
            follow.remove(List.of("business_id", "give_chat_num", "give_at", "cancel_type", "cancel_reason", "cancel_time"));
            follow.put("no", "SF" + System.currentTimeMillis());
            follow.put("appoint_type", "FOLLOW").put("business_title", "随访").put("business_context", d.path("name").asText() + " 随访");
            follow.put("status", "ONGOING").put("status_context", "随访中").put("appointment_status", "VISITING");
            follow.put("business_time", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            follow.put("reality_pay", "0.00").put("consultation_fee", "0.00");
            if (!r.get("relation_appointment_id").isEmpty()) {
                follow.put("relation_appointment_id", r.getInt("relation_appointment_id", 0));
            }
            if (!follow.hasNonNull("tid")) {
                follow.put("tid", "team_follow_" + System.currentTimeMillis());
            }
            store.add("orders", "business_id", follow);
            ImServer.joinTeam(follow.path("tid").asText(), d.path("yx_account").asText());
            ImServer.joinTeam(follow.path("tid").asText(), store.user(follow.path("patient_id").asLong()).path("yx_account").asText());
            return follow.path("business_id").asLong();
        });

        // the booking link the doctor sends a record's patient (邀请预约 in the chat, InvitationPatientFragment): a link card in the
        // chat of the record (a free chat opened for it when they have none), for a service the doctor has open; the chat's tid
        user("POST java/im/appointment/link", r -> {
            ObjectNode d = doctor(r);
            JsonNode visit = null;
            for (JsonNode v : d.path("visits")) {
                if (v.path("type").asText().equals(r.get("type")) && v.path("open").asBoolean()) {
                    visit = v;
                }
            }
            JsonNode record = store.find("records", "id", r.get("record_id"));
            if (record == null) {
                throw new ApiError("404", "病历不存在");
            }
            if (visit == null) {
                throw new ApiError("400", "医生未开通该咨询方式");
            }
            List<JsonNode> mine = store.orders(d, o -> o.path("record_id").asLong() == record.path("id").asLong() && o.hasNonNull("tid"));
            String tid = mine.isEmpty() ? "free_" + d.path("id").asLong() + "_" + record.path("patient_id").asLong()
                    : mine.stream().filter(o -> o.path("tid").asText().equals(r.get("tid"))).findFirst().orElse(mine.get(0)).path("tid").asText(); // the chat it was sent from
            if (mine.isEmpty() && store.find("free_chats", "tid", tid) == null) {
                ObjectNode chat = object();
                chat.put("tid", tid).put("doctor_id", d.path("id").asLong()).put("patient_id", record.path("patient_id").asLong())
                        .put("record_id", record.path("id").asLong()).put("chat_num", 0);
                store.add("free_chats", "id", chat);
            }
            ImServer.joinTeam(tid, d.path("yx_account").asText());
            ImServer.joinTeam(tid, store.user(record.path("patient_id").asLong()).path("yx_account").asText());
            ObjectNode link = object();
            link.put("type", "APPOINTMENT_LINK");
            link.put("appointment_type", visit.path("type").asText());
            link.put("doctor_id", d.path("id").asLong());
            link.put("record_id", record.path("id").asLong());
            link.put("name", visit.path("desc").asText());
            link.put("content", d.path("name").asText() + "医生邀请您预约" + visit.path("desc").asText());
            link.put("desc", "点击预约");
            MessageImpl m = new MessageImpl(tid, SessionTypeEnum.Team, MsgTypeEnum.custom);
            m.content = "[预约链接]";
            m.attachStr = link.toString();
            MsgService.sendAs(d.path("yx_account").asText(), m);
            return tid;
        });
        // whether the doctor has that service open, as a link card checks before booking it
        user("GET java/doctor/open_by_type", r -> openVisit(r) != null);
        user("GET java/doctor/open_by_type/v2", r -> {
            ObjectNode open = object();
            open.put("open", openVisit(r) != null);
            open.put("hold_up", false);
            open.put("hold_up_tip", "");
            return open;
        });

        // the doctor reminds the patient of an open consult to complete the record (提醒完善病历): a message in the chat
        user("POST java/im/remind_supplemental_record_info", r -> {
            ObjectNode d = doctor(r);
            List<JsonNode> found = store.orders(d, o -> r.get("tid").equals(o.path("tid").asText()));
            if (found.isEmpty()) {
                throw new ApiError("404", "会话不存在");
            }
            ((ObjectNode) found.get(0)).put("remind_record_at", System.currentTimeMillis());
            MessageImpl m = new MessageImpl(r.get("tid"), SessionTypeEnum.Team, MsgTypeEnum.text);
            m.content = "请补充完善" + found.get(0).path("record_name").asText() + "的病历信息，便于医生了解病情";
            MsgService.sendAs(d.path("yx_account").asText(), m);
            return "提醒成功";
        });

        // the pictures of the chat's record (HistoryMediaFragment, the doctor's 图片及视频 of a consult chat)
        user("GET java/im/record/photos", r -> {
            List<JsonNode> found = store.orders(doctor(r), o -> r.get("im_id").equals(o.path("tid").asText()));
            JsonNode record = found.isEmpty() ? null : store.find("records", "id", found.get(0).path("record_id").asText());
            ArrayNode photos = Store.JSON.createArrayNode();
            for (JsonNode p : record == null ? object() : record.path("pic_list")) {
                photos.add(p.isTextual() ? p.asText() : p.path("url").asText());
            }
            return photos;
        });

        // the consult assistant's cards to the patient: his answer to its image-text question (btn_type), his confirmation of
        // its suggested drugs (the doctor then prescribes them) and his edit of them
        user("GET java/appointment/image_text_question/answer", r -> {
            ObjectNode o = patientOrder(r);
            o.put("image_text_question_answer", r.getInt("btn_type", 0));
            return "提交成功";
        });
        user("POST java/appointment/dr_prescriptions/confirm", r -> {
            ObjectNode o = patientOrder(r);
            o.set("dr_prescriptions", drugs(r));
            o.put("dr_prescriptions_confirmed", true);
            ObjectNode result = object();
            result.put("appointment_id", o.path("business_id").asLong());
            result.put("doctor_record_id", o.path("record_id").asLong());
            result.put("success", true);
            result.put("message", "已确认用药建议，等待医生开方");
            result.put("need_doctor_handle", true);
            result.put("need_doctor_handle_reason", "处方需医生审核后开具");
            return result;
        });
        user("POST java/appointment/dr_prescriptions/update", r -> {
            ObjectNode o = patientOrder(r);
            if (drugs(r).isEmpty()) {
                throw new ApiError("400", "请至少保留一种药品");
            }
            o.set("dr_prescriptions", drugs(r));
            return "修改成功";
        });

        // a doctor's group message offers the patient a chat on his record: whether that chat is open to him
        user("GET java/im/record_can_chat", r -> {
            for (JsonNode o : store.orders(r.user, o -> o.path("record_id").asLong() == r.getInt("record_id", 0)
                    && o.path("doctor_id").asLong() == r.getInt("doctor_id", 0) && o.hasNonNull("tid"))) {
                if (!limited(o)) {
                    return true;
                }
            }
            return false;
        });

        // a message the user reports (举报 in a message's menu)
        user("GET java/im/report", r -> {
            if (r.get("report").isEmpty()) {
                throw new ApiError("400", "举报内容为空");
            }
            ObjectNode report = object();
            report.put("user_id", r.user.path("id").asLong());
            report.put("report", r.get("report"));
            store.add("im_reports", "id", report);
            return true;
        });

        // the customer service of the helper chat: the user's session (robot, waiting for a person, served by one), his move to a
        // person, the order he asks about
        user("POST java/msg/smart/question/client/query_session_state", r -> {
            ObjectNode session = serviceSession(r);
            ObjectNode state = object();
            state.put("state", session.path("state").asText());
            state.put("msg", "WAIT_TRANSFER_CUSTOMER_SERVICE".equals(session.path("state").asText()) ? "正在为您转接人工客服，请稍候" : "");
            return state;
        });
        user("POST java/msg/smart/question/client/transfer_customer", r -> {
            serviceSession(r).put("state", "WAIT_TRANSFER_CUSTOMER_SERVICE");
            return "正在为您转接人工客服";
        });
        user("POST java/msg/smart/question/client/auto_reply", r -> {
            ObjectNode question = object();
            question.put("user_id", r.user.path("id").asLong());
            for (String k : List.of("question_id", "business_id", "business_type")) {
                question.put(k, r.get(k));
            }
            store.add("service_questions", "id", question);
            return "已收到您的问题";
        });

        // the patient's AI assistant (补充病历 with the assistant): its token and robot account for the assistant's chat
        user("GET java/client/agent/login", r -> {
            if (r.get("bot_type").isEmpty()) {
                throw new ApiError("400", "助手类型错误");
            }
            ObjectNode login = object();
            login.put("token", "agent_" + r.user.path("id").asLong() + "_" + java.util.UUID.randomUUID().toString().replace("-", ""));
            login.put("robotAccountId", "robot_" + r.get("bot_type").toLowerCase());
            return login;
        });

        // the doctor-to-doctor chat's word suggestions switched on (its 联想 button): seen once
        user("GET java/phrase/click_associate", r -> {
            r.user.put("associate_clicked", true);
            return "success";
        });
    }

    /** The patient's consult of the request's appointment_id. */
    private ObjectNode patientOrder(Request r) throws ApiError {
        List<JsonNode> found = store.orders(r.user, o -> o.path("business_id").asText().equals(r.get("appointment_id")));
        if (found.isEmpty()) {
            throw new ApiError("404", "咨询不存在");
        }
        return (ObjectNode) found.get(0);
    }

    /** The drugs of the request's drug_list. */
    private static JsonNode drugs(Request r) throws ApiError {
        try {
            return Store.JSON.readTree(r.get("drug_list").isEmpty() ? "[]" : r.get("drug_list"));
        } catch (java.io.IOException e) {
            throw new ApiError("400", "药品信息有误");
        }
    }

    /** The user's customer-service session, with the robot until he asks for a person. */
    private ObjectNode serviceSession(Request r) {
        ObjectNode session = store.find("service_sessions", "user_id", r.user.path("id").asLong());
        if (session == null) {
            session = object();
            session.put("user_id", r.user.path("id").asLong());
            session.put("state", "ROBOT");
            store.add("service_sessions", "id", session);
        }
        return session;
    }

    /** Gives the patient of the doctor's closed chat two messages, once the last gift is used up (ImGiveMsgResult). */
    private ObjectNode give(Request r) throws ApiError {
        doctor(r);
        ObjectNode chat = chatOf(r, r.get("tid"));
        ObjectNode result = object();
        result.put("give_result", limited(chat));
        result.put("give_num", limited(chat) ? 2 : 0);
        if (limited(chat)) {
            chat.put(chat.has("chat_num") ? "chat_num" : "give_chat_num", 2);
            chat.put("give_at", System.currentTimeMillis());
            // the gift's tip in the chat (give_chat_num: msg_sent_text / msg_receive_text show its data)
            card(r.get("tid"), r.user.path("yx_account").asText(), "[赠送留言]", object().put("type", "give_chat_num")
                    .put("give_num", 2).put("data", r.user.path("name").asText() + "医生赠送了2条留言"));
        }
        return result;
    }

    /** The user's consult (the newest of that team) or free chat of that team. */
    private ObjectNode chatOf(Request r, String tid) throws ApiError {
        List<JsonNode> found = store.orders(r.user, o -> tid.equals(o.path("tid").asText()));
        ObjectNode free = store.find("free_chats", "tid", tid);
        if (!found.isEmpty()) {
            return (ObjectNode) found.get(0);
        }
        if (free != null && free.path("doctor_id").asLong() == r.user.path("id").asLong()) {
            return free;
        }
        throw new ApiError("404", "会话不存在");
    }

    private static boolean isOpen(JsonNode o) {
        return "VISITING".equals(o.path("appointment_status").asText()) || "WAIT_VISIT".equals(o.path("appointment_status").asText());
    }

    /** Whether the patient can't write in this chat: a closed consult whose gifted messages (sent since the gift) are used up. */
    private boolean limited(JsonNode chat) {
        if (chat.has("chat_num") && !chat.has("give_at")) {
            return chat.path("chat_num").asInt() <= 0;
        }
        if (isOpen(chat)) {
            return false;
        }
        String patient = store.user(chat.path("patient_id").asLong()).path("yx_account").asText();
        long sent = ImServer.account(patient).messages.stream().filter(m -> m.sessionId.equals(chat.path("tid").asText())
                && patient.equals(m.fromAccount) && m.time >= chat.path("give_at").asLong()).count();
        return sent >= chat.path(chat.has("chat_num") ? "chat_num" : "give_chat_num").asInt();
    }

    /** The doctor's service of that type when it is open. */
    private JsonNode openVisit(Request r) {
        ObjectNode d = store.user(r.getInt("doctor_id", 0));
        for (JsonNode v : d == null ? object() : d.path("visits")) {
            if (v.path("type").asText().equals(r.get("type")) && v.path("open").asBoolean()) {
                return v;
            }
        }
        return null;
    }

    /** A video of the forum with its detail (VideoPlayer); the play address only when it is free or bought. */
    private ObjectNode video(Request r) throws ApiError {
        JsonNode v = store.find("articles", "id", r.get("video_id"));
        if (v == null || !"VIDEO".equals(v.path("type").asText())) {
            throw new ApiError("404", "视频不存在");
        }
        ObjectNode user = store.session(r.token);
        long uid = user == null ? 0 : user.path("id").asLong();
        JsonNode detail = store.find("video_details", "video_id", v.path("id").asText());
        boolean bought = v.path("free").asBoolean() || !store.list("resource_orders", n -> n.path("user_id").asLong() == uid
                && n.path("resource_id").asLong() == v.path("id").asLong()).isEmpty();
        ObjectNode d = object();
        d.put("video_id", v.path("id").asInt());
        d.put("video_name", v.path("name").asText());
        d.put("lecturer_id", v.path("lecturer_id").asInt());
        d.put("lecturer_name", v.path("lecturer_name").asText());
        d.put("avatar", store.user(v.path("lecturer_id").asLong()) == null ? "" : store.user(v.path("lecturer_id").asLong()).path("avatar").asText());
        d.put("free", v.path("free").asBoolean());
        d.put("price", v.path("price").asDouble());
        d.put("pay_record", bought);
        d.put("desc", detail == null ? "" : detail.path("desc").asText());
        d.put("deploy_time", detail == null ? "" : detail.path("deploy_time").asText());
        d.put("source", detail == null ? "original" : detail.path("source").asText());
        d.put("source_remark", detail == null ? "" : detail.path("source_remark").asText());
        d.put("like_num", String.valueOf(store.list("video_likes", n -> n.path("video_id").asLong() == v.path("id").asLong()).size()));
        d.put("like", !store.list("video_likes", n -> n.path("video_id").asLong() == v.path("id").asLong() && n.path("user_id").asLong() == uid).isEmpty());
        d.put("collected", !store.list("collections", n -> n.path("media_id").asLong() == v.path("id").asLong() && n.path("user_id").asLong() == uid).isEmpty());
        ArrayNode files = d.putArray("video");
        if (bought && detail != null) {
            for (JsonNode f : detail.path("files")) {
                files.addObject().put("video_id", v.path("id").asInt()).put("vid", f.path("vid").asInt()).put("order", f.path("order").asInt())
                        .put("file_name", f.path("file_name").asText()).put("play_url", f.path("play_url").asText());
            }
            d.put("default_order", 1);
            d.put("default_play_url", files.size() > 0 ? files.get(0).path("play_url").asText() : "");
        }
        return d;
    }

    /** A call moves on: the invitation sent, the other side's acceptance, the hang-up (with its content). */
    private String callStep(Request r, String status) throws ApiError {
        String channel = r.get("channel_id");
        if (channel.isEmpty() && !"END".equals(status)) {
            throw new ApiError("400", "通话参数错误");
        }
        ObjectNode call = channel.isEmpty() ? null : store.find("calls", "channel_id", channel);
        if (call == null) {
            List<JsonNode> open = store.list("calls", n -> !n.hasNonNull("channel_id") && n.path("caller_id").asLong() == r.user.path("id").asLong());
            call = open.isEmpty() ? store.add("calls", "id", object()) : (ObjectNode) open.get(open.size() - 1);
        }
        if (!channel.isEmpty()) {
            call.put("channel_id", channel);
        }
        String was = call.path("status").asText();
        call.put("status", status);
        if ("TALKING".equals(status)) {
            call.put("talking_at", System.currentTimeMillis());
        }
        for (String k : List.of("to", "tid", "type", "from", "content")) {
            if (!r.get(k).isEmpty()) {
                call.put(k, r.get(k));
            }
        }
        log("call " + call.path("id").asLong() + " " + status);
        if ("END".equals(status) && "TALKING".equals(was) && !call.path("tid").asText().isEmpty()) {
            callRecord(r, call);
        }
        return "success";
    }

    /** The talked call's record in its chat (AVChatMsgAttachment, as the app writes one) and, for a consult's call, the hang-up
     * card that offers to call again: sent in the caller's name into the team. */
    private void callRecord(Request r, ObjectNode call) {
        long seconds = (System.currentTimeMillis() - call.path("talking_at").asLong()) / 1000;
        String time = String.format("%02d:%02d", seconds / 60, seconds % 60);
        boolean video = "VIDEO_CALL".equals(call.path("type").asText());
        String kind = video ? "视频通话" : "语音通话";
        ObjectNode a = object();
        a.put("type", "audio_video");
        a.put("time", time);
        a.put("callType", video ? 2 : 1);
        a.put("eventType", 102);
        a.put("from", r.user.path("id").asText());
        a.put("sessionId", call.path("tid").asText());
        a.put("data", kind + "时长 " + time);
        a.put("version", "5231");
        MessageImpl m = new MessageImpl(call.path("tid").asText(), SessionTypeEnum.Team, MsgTypeEnum.custom);
        m.content = kind;
        m.attachStr = a.toString();
        m.attachment = ImServer.parse(MsgTypeEnum.custom, m.attachStr);
        MsgService.sendAs(r.user.path("yx_account").asText(), m);
        if (call.path("appointment_id").asLong() <= 0) {
            return;
        }
        ObjectNode remind = object();
        remind.put("type", video ? "IM_VIDEO_HANGUP_REMIND" : "IM_PHONE_HANGUP_REMIND");
        remind.put("data", kind + "已结束，时长 " + time);
        MessageImpl card = new MessageImpl(call.path("tid").asText(), SessionTypeEnum.Team, MsgTypeEnum.custom);
        card.content = kind + "已结束";
        card.attachStr = remind.toString();
        card.attachment = ImServer.parse(MsgTypeEnum.custom, card.attachStr);
        MsgService.sendAs(r.user.path("yx_account").asText(), card);
    }

    /** The doctor-to-doctor chat of that team, refused to whoever is not one of its doctors. */
    private JsonNode doctorTeam(Request r, String tid) throws ApiError {
        JsonNode t = store.find("doctor_teams", "tid", tid);
        for (JsonNode d : t == null ? object() : t.path("doctor_ids")) {
            if (d.asLong() == r.user.path("id").asLong()) {
                return t;
            }
        }
        throw new ApiError("404", "会话不存在");
    }

    /** The doctor-to-doctor chats between the same two doctors as this one. */
    private List<JsonNode> pairTeams(JsonNode t) {
        return store.list("doctor_teams", n -> n.path("doctor_ids").equals(t.path("doctor_ids")));
    }

    private ObjectNode phrase(Request r, String id) throws ApiError {
        ObjectNode p = store.find("phrases", "id", id);
        if (p == null || p.path("user_id").asLong() != r.user.path("id").asLong()) {
            throw new ApiError("404", "快捷回复不存在");
        }
        return p;
    }

    private static int indexOf(ArrayNode all, JsonNode item) {
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i) == item) {
                return i;
            }
        }
        return -1;
    }

    /** The consult of the team the user takes part in; both sides join the IM team the server opened for it. */
    private ObjectNode consult(Request r) throws ApiError {
        List<JsonNode> found = store.orders(r.user, o -> r.get("tid").equals(o.path("tid").asText()));
        if (found.isEmpty() && HomeRoutes.freeChat(store, r.user, r.get("tid")) != null) {
            return HomeRoutes.freeChat(store, r.user, r.get("tid"));
        }
        if (found.isEmpty()) {
            throw new ApiError("404", "会话不存在");
        }
        JsonNode o = found.get(0);
        ObjectNode doctor = store.user(o.path("doctor_id").asLong());
        ObjectNode patient = store.user(o.path("patient_id").asLong());
        members(store, o);
        ObjectNode c = object();
        c.put("tid", o.path("tid").asText());
        c.set("doctor", doctorItem(doctor));
        c.putObject("patient").put("id", patient.path("id").asLong()).put("name", o.path("record_name").asText())
                .put("avatar", patient.path("avatar").asText());
        c.putObject("record").put("id", o.path("record_id").asLong()).put("record_name", o.path("record_name").asText())
                .put("patient_id", patient.path("id").asLong()).put("gender", patient.path("gender").asText()).put("tid", o.path("tid").asText());
        ObjectNode a = c.putObject("appointment");
        a.put("id", o.path("business_id").asLong());
        a.put("tid", o.path("tid").asText());
        a.put("type", o.path("appoint_type").asText());
        a.put("display_type", o.path("business_title").asText());
        a.put("status", o.path("appointment_status").asText());
        a.put("display_status", o.path("status_context").asText());
        a.put("time", o.path("business_time").asText());
        boolean open = isOpen(o);
        c.put("free_chat", false);
        c.put("limit_chat", limited(o));
        ArrayNode buttons = c.putArray("buttons");
        if ("doctor".equals(r.user.path("role").asText())) {
            if (open) {
                buttons.addObject().put("button_type", "FILL_ADVICE").put("content", "填写医嘱").put("relate_id", o.path("business_id").asLong());
                buttons.addObject().put("button_type", "END_APPOINTMENT").put("content", "结束问诊").put("relate_id", o.path("business_id").asLong());
                buttons.addObject().put("button_type", "NOTIFY_COMPLETE_REPORT").put("content", "提醒完善病历").put("relate_id", o.path("business_id").asLong());
            } else {
                buttons.addObject().put("button_type", "FOLLOW").put("content", "发起随访").put("relate_id", o.path("business_id").asLong());
                buttons.addObject().put("button_type", "INVITE_APPOINTMENT").put("content", "邀请预约").put("relate_id", o.path("business_id").asLong());
                if (limited(o)) {
                    buttons.addObject().put("button_type", "GIVEAWAY").put("content", "赠送留言").put("relate_id", o.path("business_id").asLong());
                }
            }
        } else if (!open) {
            buttons.addObject().put("button_type", "APPOINTMENT").put("content", "再次咨询").put("relate_id", doctor.path("id").asLong());
        }
        return c;
    }

    /** The consults that have a chat, each as its chat and its state: what a request changed is told by comparing them. */
    static java.util.Map<Long, String> consults(Store store) {
        java.util.Map<Long, String> states = new java.util.HashMap<>();
        for (JsonNode o : store.list("orders", n -> n.hasNonNull("tid"))) {
            states.put(o.path("business_id").asLong(), o.path("tid").asText() + " " + o.path("appointment_status").asText() + " " + o.path("status").asText());
        }
        return states;
    }

    /** The server's refresh message (TextMsg.REFRESH_APPOINTMENT: a "refurbish" card) to both sides of each chat whose consult
     * the request ended, cancelled, started or booked: their open chats and consult pages reload the consult on it. */
    static void refresh(Store store, java.util.Map<Long, String> before) {
        java.util.Set<String> told = new java.util.HashSet<>();
        for (java.util.Map.Entry<Long, String> e : consults(store).entrySet()) {
            String tid = e.getValue().split(" ")[0];
            if (!e.getValue().equals(before.get(e.getKey())) && told.add(tid)) {
                JsonNode o = store.find("orders", "business_id", e.getKey());
                if (e.getValue().contains(" WAIT_VISIT ") && !String.valueOf(before.get(e.getKey())).contains(" WAIT_VISIT ")) {
                    // a consult booked (paid, waiting): her questionnaire's card from her (FINISH), 点击查看 opens it
                    card(tid, store.user(o.path("patient_id").asLong()).path("yx_account").asText(), "[问诊问卷]", Store.JSON.createObjectNode()
                            .put("type", "FINISH").put("appointment_id", e.getKey()).put("record_id", o.path("record_id").asLong())
                            .put("title", "问诊问卷").put("content", o.path("record_name").asText() + "已提交问诊问卷"));
                }
                MessageImpl m = new MessageImpl(tid, SessionTypeEnum.Team, MsgTypeEnum.custom);
                m.attachStr = Store.JSON.createObjectNode().put("type", "refurbish").put("appointment_id", e.getKey()).toString(); // no content: no row
                MsgService.sendAs("admin", m);
            }
        }
    }

    /** The consult's patient and doctor join the IM team of its tid, from the moment the server gives it one. */
    static void members(Store store, JsonNode o) {
        ImServer.joinTeam(o.path("tid").asText(), store.user(o.path("patient_id").asLong()).path("yx_account").asText());
        ImServer.joinTeam(o.path("tid").asText(), store.user(o.path("doctor_id").asLong()).path("yx_account").asText());
    }

    /** A card of the server's into a consult's chat, from that sender (a side's IM account, or "admin" for the server's tips). */
    static void card(String tid, String from, String content, ObjectNode attach) {
        MessageImpl m = new MessageImpl(tid, SessionTypeEnum.Team, MsgTypeEnum.custom);
        m.content = content;
        m.attachStr = attach.toString();
        MsgService.sendAs(from, m);
    }

    /** The doctor's 提醒填写 card (SCALE_REMIND) in the consult's chat, one for each scale sent in it that she has not filled (nor the doctor cancelled). */
    static void remindScales(Store store, JsonNode consult, String doctor) {
        for (JsonNode q : store.list("scale_questionnaires", n -> n.path("appointment_id").asLong() == consult.path("business_id").asLong()
                && !java.util.Set.of("FINISH", "CANCEL").contains(n.path("status").asText()))) {
            MessageImpl m = new MessageImpl(consult.path("tid").asText(), SessionTypeEnum.Team, MsgTypeEnum.custom);
            m.content = "[量表提醒]";
            m.attachStr = Store.JSON.createObjectNode().put("type", "SCALE_REMIND").put("is_scale", "true")
                    .put("appointment_id", consult.path("business_id").asLong()).put("scale_id", q.path("scale_id").asLong())
                    .put("questionnaire_id", q.path("questionnaire_id").asLong()) // the sent scale its 点击填写 opens (MsgHandler.showDoctorAdviceScale)
                    .put("scale_name", q.path("name").asText()).put("content", "医生提醒您填写量表").toString();
            MsgService.sendAs(doctor, m);
        }
    }
}
