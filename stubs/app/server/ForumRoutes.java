// Stand-in of the app's HTTP server: the routes of live streaming and the forum (the others of that part stand in ChatRoutes).
package app.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import app.server.AppServer.ApiError;
import app.server.AppServer.Request;

class ForumRoutes extends Routes {

    ForumRoutes(AppServer server) {
        super(server);
    }

    @Override
    void register() {
        store.merge("app/server/forum.json");
        // the forum's articles and videos are on the shelf (VideoForum.deploy) unless their seed says otherwise
        for (JsonNode a : store.table("articles")) {
            if (!a.has("deploy")) {
                ((ObjectNode) a).put("deploy", true);
            }
        }

        // forum: an article's head (VideoPlayer) for its page; one taken off the shelf is refused with the code the page knows
        open("GET java/video/client/check_article", r -> {
            JsonNode a = store.find("articles", "id", r.get("id"));
            if (a == null || !"ARTICLE".equals(a.path("type").asText())) {
                throw new ApiError("404", "文章不存在");
            }
            if (!a.path("deploy").asBoolean()) {
                throw new ApiError("2601005", "该文章已下架");
            }
            ObjectNode user = store.session(r.token);
            long uid = user == null ? 0 : user.path("id").asLong();
            ObjectNode lecturer = store.user(a.path("lecturer_id").asLong());
            ObjectNode d = object();
            d.put("article_id", a.path("id").asInt());
            d.put("video_name", a.path("name").asText());
            d.put("lecturer_id", a.path("lecturer_id").asInt());
            d.put("lecturer_name", a.path("lecturer_name").asText());
            d.put("avatar", lecturer == null ? "" : lecturer.path("avatar").asText());
            d.put("free", a.path("free").asBoolean());
            d.put("price", a.path("price").asDouble());
            d.put("pay_record", a.path("free").asBoolean() || !store.list("resource_orders", n -> n.path("user_id").asLong() == uid
                    && n.path("resource_id").asLong() == a.path("id").asLong()).isEmpty());
            d.put("collected", !store.list("collections", n -> n.path("media_id").asLong() == a.path("id").asLong() && n.path("user_id").asLong() == uid).isEmpty());
            d.put("like_num", String.valueOf(likes(a, 0).size()));
            d.put("like", !likes(a, uid).isEmpty());
            return d;
        });

        // forum: the user collects a video or an article (Phrase id) and cancels it; the pages read it back as "collected"
        for (String kind : new String[]{"", "_article"}) {
            user("POST java/video/client/collect" + kind, r -> {
                JsonNode a = store.find("articles", "id", r.get("id"));
                if (a == null) {
                    throw new ApiError("404", "内容不存在");
                }
                long uid = r.user.path("id").asLong();
                if (store.list("collections", n -> n.path("media_id").asLong() == a.path("id").asLong() && n.path("user_id").asLong() == uid).isEmpty()) {
                    store.add("collections", "id", object().put("media_id", a.path("id").asLong()).put("user_id", uid));
                }
                return "收藏成功";
            });
            user("POST java/video/client/collect_cancel" + kind, r -> {
                long uid = r.user.path("id").asLong();
                ArrayNode collections = store.table("collections");
                for (int i = collections.size() - 1; i >= 0; i--) {
                    if (collections.get(i).path("media_id").asText().equals(r.get("id")) && collections.get(i).path("user_id").asLong() == uid) {
                        collections.remove(i);
                    }
                }
                return "取消收藏成功";
            });
        }
        // forum: the user likes a video or an article (Phrase id) and takes it back; the reply is its new count (VideoPlayer.like_num)
        for (String kind : new String[]{"", "_article"}) {
            user("POST java/video/client/like" + kind, r -> {
                JsonNode a = store.find("articles", "id", r.get("id"));
                if (a == null) {
                    throw new ApiError("404", "内容不存在");
                }
                long uid = r.user.path("id").asLong();
                if (likes(a, uid).isEmpty()) {
                    store.add("video_likes", "id", object().put("video_id", a.path("id").asLong()).put("user_id", uid));
                }
                return String.valueOf(likes(a, 0).size());
            });
            user("POST java/video/client/like_cancel" + kind, r -> {
                JsonNode a = store.find("articles", "id", r.get("id"));
                if (a == null) {
                    throw new ApiError("404", "内容不存在");
                }
                long uid = r.user.path("id").asLong();
                ArrayNode likes = store.table("video_likes");
                for (int i = likes.size() - 1; i >= 0; i--) {
                    if (likes.get(i).path("video_id").asLong() == a.path("id").asLong() && likes.get(i).path("user_id").asLong() == uid) {
                        likes.remove(i);
                    }
                }
                return String.valueOf(likes(a, 0).size());
            });
        }
        // forum: a tutorial's detail, asked before its page opens
        user("GET java/tutorial/query/detail", r -> {
            JsonNode t = store.find("tutorials", "id", r.get("id"));
            if (t == null) {
                throw new ApiError("404", "教程不存在");
            }
            return t;
        });

        // forum: a lecturer's page (CollectionList): the lecturer and their articles and videos on the shelf
        open("GET java/video/client/lecturer_detail", r -> {
            ObjectNode lecturer = store.user(r.getInt("lecturer_id", 0));
            if (lecturer == null || !"doctor".equals(lecturer.path("role").asText())) {
                throw new ApiError("404", "讲师不存在");
            }
            long id = lecturer.path("id").asLong();
            ObjectNode page = object();
            page.put("id", id);
            page.put("name", lecturer.path("name").asText());
            page.put("avatar", lecturer.path("avatar").asText());
            page.put("desc", lecturer.path("intro").asText(lecturer.path("title").asText()));
            ArrayNode articles = page.putArray("article");
            ArrayNode videos = page.putArray("video");
            for (JsonNode a : store.list("articles", n -> n.path("lecturer_id").asLong() == id && n.path("deploy").asBoolean())) {
                ("VIDEO".equals(a.path("type").asText()) ? videos : articles).add(a);
            }
            page.put("article_size", articles.size());
            page.put("video_size", videos.size());
            return page;
        });

        // forum: the topics (专题) of videos and the lecturers of videos (VideoForum rows), found by name; a topic's videos
        open("GET java/video/client/topic", r -> {
            java.util.List<JsonNode> topics = new java.util.ArrayList<>();
            for (JsonNode t : store.list("video_topics", n -> n.path("name").asText().contains(r.get("name")))) {
                topics.add(((ObjectNode) t.deepCopy()).put("size", topicVideos(t).size()));
            }
            return page(r, topics);
        });
        open("GET java/video/client/topic_detail", r -> {
            JsonNode topic = store.find("video_topics", "id", r.get("topic_id"));
            if (topic == null) {
                throw new ApiError("404", "专题不存在");
            }
            return page(r, topicVideos(topic));
        });
        open("GET java/video/client/lecturer", r -> {
            java.util.List<JsonNode> lecturers = new java.util.ArrayList<>();
            for (JsonNode u : store.list("users", n -> "doctor".equals(n.path("role").asText()) && n.path("name").asText().contains(r.get("name")))) {
                int videos = store.list("articles", n -> "VIDEO".equals(n.path("type").asText()) && n.path("deploy").asBoolean()
                        && n.path("lecturer_id").asLong() == u.path("id").asLong()).size();
                if (videos > 0) {
                    lecturers.add(object().put("id", u.path("id").asInt()).put("name", u.path("name").asText()).put("lecturer_name", u.path("name").asText())
                            .put("avatar", u.path("avatar").asText()).put("type", "LECTURER").put("size", videos));
                }
            }
            return page(r, lecturers);
        });

        // live search (ForumSearchResult): the lives whose title or lecturer has the key, by status, replays by orientation
        open("GET java/live/client/label/visible_live_split_status", r -> {
            ObjectNode viewer = store.session(r.token);
            ObjectNode found = object();
            ArrayNode living = found.putArray("living");
            ArrayNode will = found.putArray("will");
            ArrayNode horizontal = found.putArray("finish_horizontal");
            ArrayNode vertical = found.putArray("finish_not_horizontal");
            for (JsonNode n : store.list("lives", n -> (n.path("title").asText() + n.path("lecturer_name").asText()).contains(r.get("keyword")))) {
                ObjectNode live = n.deepCopy();
                live.put("identity", viewer != null && viewer.path("id").asLong() == n.path("lecturer_id").asLong() ? "LECTURER" : "AUDIENCE");
                live.put("predict_start_end_time", n.path("live_time").asText());
                live.put("subscribe", viewer != null && subscribed(n, viewer.path("id").asLong()));
                switch (n.path("status").asText()) {
                    case "LIVING" -> living.add(live);
                    case "WILL" -> will.add(live);
                    case "FINISH" -> (n.path("horizontal").asBoolean() ? horizontal : vertical).add(live);
                    default -> { }
                }
            }
            return found;
        });
        // live lists (LiveTabListViewModel): the user books an upcoming live (立即预约) and cancels it; 6001019 tells the list it already is so
        user("POST java/live/behavior/subscribe", r -> {
            ObjectNode l = live(r);
            long uid = r.user.path("id").asLong();
            if (subscribed(l, uid)) {
                throw new ApiError("6001019", "您已预约该直播");
            }
            store.add("live_subscribes", "id", object().put("live_id", l.path("id").asLong()).put("user_id", uid));
            l.put("subscribe_num", store.list("live_subscribes", n -> n.path("live_id").asLong() == l.path("id").asLong()).size());
            return "预约成功";
        });
        user("POST java/live/behavior/no_subscribe", r -> {
            ObjectNode l = live(r);
            long uid = r.user.path("id").asLong();
            if (!subscribed(l, uid)) {
                throw new ApiError("6001019", "您已取消预约");
            }
            ArrayNode subscribes = store.table("live_subscribes");
            for (int i = subscribes.size() - 1; i >= 0; i--) {
                if (subscribes.get(i).path("live_id").asLong() == l.path("id").asLong() && subscribes.get(i).path("user_id").asLong() == uid) {
                    subscribes.remove(i);
                }
            }
            l.put("subscribe_num", store.list("live_subscribes", n -> n.path("live_id").asLong() == l.path("id").asLong()).size());
            return "取消预约成功";
        });
        // the rules a lecturer agrees to (LiveDetailActivity's 直播须知)
        user("GET java/live/client/config/notice", r -> store.item("live_notice").asText());
        // the lecturer starts an upcoming live from its detail page: the live goes on air
        user("POST java/live/client/can_start", r -> {
            ObjectNode l = live(r);
            if (l.path("lecturer_id").asLong() != r.user.path("id").asLong()) {
                throw new ApiError("403", "您不是该直播的讲师");
            }
            if (!"WILL".equals(l.path("status").asText()) && !"LIVING".equals(l.path("status").asText())) {
                throw new ApiError("6001012", "该直播已结束，不能开播");
            }
            l.put("status", "LIVING");
            l.put("status_display", "直播中");
            l.put("start_time", System.currentTimeMillis());
            return "success";
        });

        // live: the room's head (LiveRoomInfo2) for the watch and broadcast pages, with the room's speakers and channel
        user("GET java/consultant/client/patient/live/find_live_room_top", this::liveRoom);
        // the lecturer's page of his live (LiveRoomInfo2 of live.bean): its status, time, introduction and settings
        user("GET java/live/client/find_live_room_detail", r -> {
            ObjectNode l = live(r);
            ObjectNode d = object();
            d.put("id", l.path("id").asLong());
            d.put("title", l.path("title").asText());
            d.put("status", l.path("status").asText());
            d.put("live_status", l.path("status_display").asText());
            d.put("live_status_txt", l.path("status_display").asText());
            d.put("image", l.path("image").asText());
            d.put("info", l.path("info").asText());
            d.put("predict_time", l.path("live_time").asText());
            d.put("predict_duration_time", l.path("live_time").asText());
            d.put("free", l.path("free").asBoolean());
            d.put("price", l.path("price").asText());
            d.put("playback", l.path("playback").asBoolean() ? "支持回放" : "不支持回放");
            JsonNode label = store.find("live_tabs", "id", l.path("label_id").asText());
            d.put("live_label_list", label == null ? "" : label.path("title").asText());
            d.put("user_type_list", "全部用户");
            d.put("recommend_open", false);
            d.putArray("live_document_bo_list");
            d.putArray("live_client_status_msg_list");
            return d;
        });
        // the room's introduction (LiveIntro) and share card (LiveInfo)
        user("GET java/consultant/client/patient/live/find_live_room_brief", r -> {
            ObjectNode l = live(r);
            ObjectNode lecturer = store.user(l.path("lecturer_id").asLong());
            ObjectNode intro = object();
            intro.put("title", l.path("title").asText());
            intro.put("info", l.path("info").asText());
            intro.put("predict_time", l.path("live_time").asText());
            intro.put("check_document", false);
            ObjectNode who = intro.putArray("sys_users_to_lecturer_bo_list").addObject();
            who.put("id", l.path("lecturer_id").asLong()).put("name", l.path("lecturer_name").asText());
            if (lecturer != null) {
                who.put("avatar", lecturer.path("avatar").asText()).put("title", lecturer.path("title").asText())
                        .put("hospital_name", lecturer.path("hospital_name").asText());
            }
            return intro;
        });
        user("GET java/live/client/get_share", r -> {
            ObjectNode l = live(r);
            ObjectNode lecturer = store.user(l.path("lecturer_id").asLong());
            ObjectNode share = object();
            share.put("title", l.path("title").asText());
            share.put("status", l.path("status").asText());
            share.put("start_time", l.path("live_time").asText());
            share.put("free", l.path("free").asBoolean());
            share.put("price", l.path("price").asText());
            share.put("background", l.path("image").asText());
            share.put("lecturer_name", l.path("lecturer_name").asText());
            share.put("lecturer_img", lecturer == null ? "" : lecturer.path("avatar").asText());
            share.put("lecturer_title", lecturer == null ? "" : lecturer.path("title").asText());
            share.put("lecturer_hospital", lecturer == null ? "" : lecturer.path("hospital_name").asText());
            return share;
        });
        // the questionnaire pop-up the lecturer set for the room (QuestionInfo); state 0: none
        user("GET java/live/client/question/setting", r -> {
            live(r);
            ObjectNode q = store.find("live_question_settings", "live_id", r.get("live_id"));
            return q == null ? object().put("state", 0) : q;
        });
        // the room's free-clinic activity (ActivityPopup), none when the room has none
        user("GET java/live/activity/get_float_window", r -> {
            live(r);
            return store.find("live_activities", "live_id", r.get("live_id"));
        });
        // the RTC token of the room's channel, for the viewer and the lecturer
        user("GET java/live/client/access_token", r -> {
            if (r.get("channel_name").isEmpty()) {
                throw new ApiError("400", "频道不存在");
            }
            return java.util.UUID.nameUUIDFromBytes((r.get("channel_name") + ":" + r.user.path("id").asText()).getBytes()).toString().replace("-", "");
        });
        // the lecturer (or assistant) leaves the broadcast; with finish the live ends (LiveStatus)
        user("POST java/live/client/finish", r -> {
            ObjectNode l = live(r);
            if (l.path("lecturer_id").asLong() != r.user.path("id").asLong()) {
                throw new ApiError("403", "您不是该直播的讲师");
            }
            if ("true".equals(r.get("finish"))) {
                l.put("status", "FINISH");
                l.put("status_display", "回放");
                l.put("end_time", System.currentTimeMillis());
            }
            return object().put("live_id", l.path("id").asLong()).put("status", l.path("status").asText());
        });
        // a replay: its streams (PlayUrlGroup), the lecturer's actions and the user's watch record
        user("GET java/live/client/play_info", r -> {
            ObjectNode l = live(r);
            if (!l.path("playback").asBoolean()) {
                throw new ApiError("400", "该直播暂无回放");
            }
            ObjectNode group = object();
            ArrayNode streams = group.putArray(l.path("horizontal").asBoolean() ? "horizontal" : "vertical");
            group.putArray(l.path("horizontal").asBoolean() ? "vertical" : "horizontal");
            for (JsonNode u : store.list("live_play_urls", n -> n.path("live_id").asLong() == l.path("id").asLong())) {
                streams.addObject().put("id", u.path("id").asInt()).put("url", u.path("url").asText()).put("quality", u.path("quality").asText())
                        .put("resolving_ratio", u.path("resolving_ratio").asText()).put("def", streams.size() == 0);
            }
            return group;
        });
        user("GET java/live/client/action/history_list", r -> store.list("live_actions", n -> n.path("live_id").asText().equals(r.get("live_id"))));
        user("GET java/live/client/user_record/list", r -> store.list("live_user_records", n -> n.path("live_id").asText().equals(r.get("live_id"))
                && n.path("user_id").asLong() == r.user.path("id").asLong()));

        // the room's comments and questions (ChatMessage, ChatMessage2), as saved by the server
        user("GET java/live/client/chat/get_message", r -> {
            live(r);
            return page(r, store.list("live_messages", n -> n.path("live_id").asText().equals(r.get("live_id")) && !n.path("question").asBoolean()));
        });
        user("GET java/live/client/chat/get_question", r -> {
            live(r);
            return page(r, store.list("live_messages", n -> n.path("live_id").asText().equals(r.get("live_id")) && n.path("question").asBoolean()
                    && (!"true".equals(r.get("mine")) || n.path("user_id").asText().equals(r.user.path("id").asText()))));
        });
        user("POST java/live/client/chat/save_message_or_question", r -> {
            ObjectNode l = live(r);
            if (r.get("content").trim().isEmpty()) {
                throw new ApiError("400", "不能发送空消息");
            }
            boolean lecturer = l.path("lecturer_id").asLong() == r.user.path("id").asLong();
            ObjectNode m = object();
            m.put("live_id", l.path("id").asLong());
            m.put("user_id", r.user.path("id").asText());
            m.put("user_name", r.user.path("name").asText());
            m.put("identity", lecturer ? "LECTURER" : "AUDIENCE");
            m.put("content", r.get("content"));
            m.put("msg_type", r.get("msg_type").isEmpty() ? "TEXT" : r.get("msg_type"));
            m.put("question", "true".equals(r.get("question")));
            m.put("create_time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            m.putArray("reply_question_bo_list");
            store.add("live_messages", "id", m);
            m.put("id", m.path("id").asText());
            return m;
        });
    }

    /** A topic's videos on the shelf. */
    private java.util.List<JsonNode> topicVideos(JsonNode topic) {
        java.util.Set<String> ids = new java.util.HashSet<>();
        topic.path("video_ids").forEach(id -> ids.add(id.asText()));
        return store.list("articles", n -> ids.contains(n.path("id").asText()) && n.path("deploy").asBoolean());
    }

    /** The likes of a video or an article, those of one user when uid is not 0. */
    private java.util.List<JsonNode> likes(JsonNode a, long uid) {
        return store.list("video_likes", n -> n.path("video_id").asLong() == a.path("id").asLong() && (uid == 0 || n.path("user_id").asLong() == uid));
    }

    /** Whether the user booked the live. */
    private boolean subscribed(JsonNode l, long uid) {
        return !store.list("live_subscribes", n -> n.path("live_id").asLong() == l.path("id").asLong() && n.path("user_id").asLong() == uid).isEmpty();
    }

    private ObjectNode live(Request r) throws ApiError {
        ObjectNode l = store.find("lives", "id", r.get("live_id"));
        if (l == null) {
            throw new ApiError("404", "直播不存在");
        }
        return l;
    }

    /** A live room as its viewer sees it: the lecturer, the status, the user's part in it. */
    private ObjectNode liveRoom(Request r) throws ApiError {
        ObjectNode l = live(r);
        ObjectNode lecturer = store.user(l.path("lecturer_id").asLong());
        long uid = r.user.path("id").asLong();
        boolean isLecturer = l.path("lecturer_id").asLong() == uid;
        ObjectNode room = object();
        room.put("id", l.path("id").asLong());
        room.put("room_id", l.path("id").asLong());
        room.put("channel_name", "live_" + l.path("id").asLong());
        room.put("client", "android");
        room.put("title", l.path("title").asText());
        room.put("status", l.path("status").asText());
        room.put("predict_time", l.path("live_time").asText());
        room.put("predict_duration_time", l.path("start_time").asLong());
        room.put("living", "LIVING".equals(l.path("status").asText()));
        room.put("image", l.path("image").asText());
        room.put("default_image", l.path("image").asText());
        room.put("horizontal", l.path("horizontal").asBoolean());
        room.put("playback", l.path("playback").asBoolean());
        room.put("free", l.path("free").asBoolean());
        room.put("price", l.path("price").asText());
        room.put("pay_record", !store.list("resource_orders", n -> n.path("user_id").asLong() == uid
                && n.path("resource_id").asLong() == l.path("id").asLong()).isEmpty());
        room.put("watch_number", l.path("play_count").asText());
        room.put("like_number", String.valueOf(store.list("live_likes", n -> n.path("live_id").asLong() == l.path("id").asLong()).size()));
        room.put("user_like", !store.list("live_likes", n -> n.path("live_id").asLong() == l.path("id").asLong() && n.path("user_id").asLong() == uid).isEmpty());
        room.put("live_lecturer_id", l.path("lecturer_id").asLong());
        room.put("live_lecturer_name", l.path("lecturer_name").asText());
        room.put("live_lecturer_position", lecturer == null ? "" : lecturer.path("title").asText());
        room.put("live_lecturer_image", lecturer == null ? "" : lecturer.path("avatar").asText());
        room.put("hospital_name", lecturer == null ? "" : lecturer.path("hospital_name").asText());
        room.put("lecturer", isLecturer);
        room.put("user", !isLecturer);
        room.put("live_user_identity_enum", isLecturer ? "LECTURER" : "AUDIENCE");
        room.put("live_type", "ORDINARY");
        room.put("check_document", false);
        room.put("lecturer_count", 1);
        ArrayNode speakers = room.putArray("identity_list");
        speakers.addObject().put("user_id", l.path("lecturer_id").asLong()).put("name", l.path("lecturer_name").asText())
                .put("identity", "LECTURER").put("avatar", lecturer == null ? "" : lecturer.path("avatar").asText());
        return room;
    }
}
