/*
 * Turns the JSON payload of a custom instant-message attachment into an attachment object that
 * chat code can render. parse reads the "type" field and then does one of two things: it hands the
 * raw text to JacksonUtils to bind a dedicated attachment class, or it builds a CustomAttachment
 * with a numeric type code and a flat list of AttachmentPair key/value entries. Most of the second
 * kind also keep the raw payload through setmSerializableData. The static helpers do the
 * flattening: one level of keys, one level plus an indexed array with a count entry, or a
 * recursive walk that joins nested keys with underscores. A further helper reads AI reply content
 * as embedded JSON and may change the type code. Unparsable text yields a type -1 attachment with
 * a fixed notice, and a well-formed payload of unknown type yields type -2 with text taken from
 * the payload.
 */
package com.elrivia.sun.im;

import android.text.TextUtils;

import com.elrivia.sun.UserSession;
import com.elrivia.sun.im.custom.AVChatMsgAttachment;
import com.elrivia.sun.im.custom.CustomAppointCountAttachment;
import com.elrivia.sun.im.custom.CustomAttachment;
import com.elrivia.sun.im.custom.CustomCallEndAttachment;
import com.elrivia.sun.im.custom.CustomDrugMsgAttachment;
import com.elrivia.sun.im.custom.StickerAttachment;
import com.elrivia.sun.util.JacksonUtils;
import com.elrivia.sun.util.StringUtil;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.selnotor.common.log.ZyLog;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <h1>根据自定义编码解决自定义消息</h1>
 */
public class CustomAttachParser implements MsgAttachmentParser {
    /**
     * Dispatch field read by parse; the flattening helpers also copy its value under the extra key
     * "attachment_type", so a flattened payload carries the type twice.
     */
    private static final String KEY_TYPE = "type";
    /**
     * For types 99 and 101 this names the nested object stored as data; for the -1 and -2
     * fallbacks and DOCTOR_VOID_V2 it is the key of the single text pair.
     */
    private static final String KEY_DATA = "data";

    /**
     * 将json转换成List<Pair>对象
     *
     * @throws JSONException
     */
    public static void parseJsonToPairs(JSONObject json, CustomAttachment<ArrayList<AttachmentPair>> attachment) throws JSONException {
        // A fresh list is built on each call, and setData at the end replaces whatever data the
        // attachment held before, so calling this twice keeps only the second result.
        ArrayList<AttachmentPair> pairs = new ArrayList<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // The extra entry goes in just before the "type" entry itself, e.g.
            // {"type":"image","url":"u"} gives attachment_type=image, type=image, url=u, in the
            // order json.keys() yields the keys.
            if (key.equals(KEY_TYPE)) {
                pairs.add(new AttachmentPair("attachment_type", json.getString(key)));
            }
            // Nested values are not walked here; each stays as one entry under its own key, which
            // parseJsonToPairs2 later removes for its list key.
            pairs.add(new AttachmentPair(key, json.getString(key)));
        }
        attachment.setData(pairs);
    }

    // 将json转换成List<Pair>
    public static void parseJsonToPairs2(String key, String sum, JSONObject json, CustomAttachment<ArrayList<AttachmentPair>> attachment) throws JSONException {
        // First flattens every top-level key, the list key included, then swaps the list entry for
        // indexed per-element entries.
        parseJsonToPairs(json, attachment);
        ArrayList<AttachmentPair> pairs = attachment.getData();
        // The removal depends on AttachmentPair equality with the same key and the same value text
        // that parseJsonToPairs added; if nothing matches, ArrayList.remove leaves the list as it
        // is.
        pairs.remove(new AttachmentPair(key, json.getString(key)));
        // 处理list
        JSONArray array = json.getJSONArray(key);
        // With an empty array the data keeps the flattened top-level keys, but no count entry is
        // added under the sum key.
        if (array == null || array.length() == 0) {
            attachment.setData(pairs);
            return;
        }
        // The element count as decimal text, e.g. three elements give "3".
        String drugSum = "" + array.length();
        for (int i = 0; i < array.length(); i++) {
            // getJSONObject throws when an element is not an object, so every element of the list
            // must be an object or the whole call fails.
            JSONObject jo = array.getJSONObject(i);
            Iterator<String> it = jo.keys();
            while (it.hasNext()) {
                String _k = it.next();
                // Index prefix without a separator: drug_list [{"name":"a"},{"name":"b"}] gives
                // 0name=a and 1name=b, so element i is addressed as i followed by the field name.
                pairs.add(new AttachmentPair(i + _k, jo.getString(_k)));
            }
        }

        // 这里，塞一个特殊key
        if (key.equals("timeList")) {
            drugSum = "" + (array.length() + 1);
            pairs.add(new AttachmentPair(array.length() + "startTime", "皆不合适"));
        }
        // The count entry always goes last, under the key the caller chose, such as drug_sum or
        // info_sum.
        pairs.add(new AttachmentPair(sum, drugSum));
        attachment.setData(pairs);
    }


    /**
     * Looks inside the string under key for an embedded JSON object, optionally wrapped in a
     * markdown code fence, and for known inner types rebuilds the data from it. Returns the type
     * code to use. Returns -1 when the content is not such an object, its type is unknown, or
     * parsing fails. A JSON error puts the pairs from before back; every error is logged, and in
     * those cases the caller keeps its own type.
     */
    public static int parseJsonToPairsByContentCustomMsg(JSONObject json, String key, CustomAttachment<ArrayList<AttachmentPair>> attachment) throws JSONException {
        // Stays -1 unless a known inner type is matched, and in that case parse keeps the AI_REPLY
        // type 119.
        int newCustomTextMessageType = -1;
        // Copy taken before the branches replace the data, so it can be appended afterwards or put
        // back on a JSON error.
        ArrayList<AttachmentPair> originList = new ArrayList<>();
        if (attachment != null) {
            originList.addAll(attachment.getData());
        }
        try {
            // Strips an optional markdown fence; a missing key reads as "" and skips all parsing.
            String object = normalizeAiContentJson((json.optString(key, "")));

            // Only content that starts with an object brace is parsed; plain text returns -1 with
            // the data left as it was.
            if (StringUtil.isNoEmpty(object) && object.trim().startsWith("{")) {
                JSONObject jsonObject = new JSONObject(object);
                String type = jsonObject.optString("type");
                // Each code chosen here equals the one parse assigns to the same type name at top
                // level, so both paths render alike; keep the two in step when adding a type.
                if (TextUtils.equals(type, "QUERY_LOGISTICS_ORDER")) {
                    // These helpers build the pairs from the inner object alone and replace the
                    // outer pairs, which are re-added from originList below.
                    parseJsonToPairs2("dataList", "info_sum", jsonObject, attachment);
                    newCustomTextMessageType = 125;
                } else if (TextUtils.equals(type, "UPDATE_ADDRESS_ORDER")) {
                    parseJsonToPairs2("dataList", "info_sum", jsonObject, attachment);
                    newCustomTextMessageType = 126;
                } else if (TextUtils.equals(type, "ORDER_LOGISTICS")) {
                    parseJsonToPairs2("drug_list", "drug_sum", jsonObject, attachment);
                    newCustomTextMessageType = 108;
                } else if (TextUtils.equals(type, "RECOMMENDED_SCALES")) {
                    parseJsonToPairs2("dataList", "info_sum", jsonObject, attachment);
                    newCustomTextMessageType = 129;
                } else if (TextUtils.equals(type, "RECOMMENDED_DOCTORS")) {
                    parseJsonToPairs(json, attachment);
                    parseJsonToPairs2("dataList", "info_sum", jsonObject, attachment);
                    newCustomTextMessageType = 130;
                } else if (TextUtils.equals(type, "RECOMMENDED_CONSULTANTS")) {
                    parseRecommendedConsultants(jsonObject, attachment);
                    newCustomTextMessageType = 135;
                } else if (TextUtils.equals(type, "RECOMMENDED_DOCTORS_BTN")) {
                    // Multi-level flattening also replaces the data, with nested keys joined by
                    // underscores.
                    parseJsonToPairsByMultiLevel(jsonObject, attachment, null, true, "");
                    newCustomTextMessageType = 131;
                } else if (TextUtils.equals(type, "QUICK_PRESCRIPTION_BTN")) {
                    parseJsonToPairsByMultiLevel(jsonObject, attachment, null, true, "");
                    newCustomTextMessageType = 132;
                } else {
                    // Unknown inner type: no rebuild happens and -1 is returned. The inner "tip",
                    // or the whole raw string when tip is empty, is put first under key, e.g.
                    // content {"type":"X","tip":"hi"} gives content=hi at index 0.
                    String tip = jsonObject.optString("tip", "");
                    if (!StringUtil.isNoEmpty(tip)) {
                        tip = json.optString(key, "");
                    }
                    if (StringUtil.isNoEmpty(tip)) {
                        if (attachment != null && attachment.getData() != null) {
                            attachment.getData().add(0, new AttachmentPair(key, tip));
                        }
                    }
                }

                // Puts the saved pairs after whatever the branch produced, so inner fields come
                // first and outer fields such as the AI_REPLY flat keys follow; a key present in
                // both appears first with its inner value.
                if (attachment != null && attachment.getData() != null) {
                    attachment.getData().addAll(originList);

                }
            }
        } catch (JSONException e) {
            // Puts the snapshot back so a half-built list does not remain; the method then returns
            // -1.
            if (attachment != null) {
                attachment.setData(originList);
            }
            ZyLog.INSTANCE.e("imInfoLogTag", "parseJsonToPairsByContentCustomMsg json error: " + e.toString());
        } catch (Exception e) {
            ZyLog.INSTANCE.e("imInfoLogTag", "parseJsonToPairsByContentCustomMsg error: " + e.toString());
        }

        return newCustomTextMessageType;
    }

    /**
     * Unwraps a fenced block: "```json\n{\"a\":1}\n```" becomes {"a":1}; the whole first fence
     * line, with any language tag, is dropped.
     */
    private static String normalizeAiContentJson(String content) {
        if (content == null) {
            return "";
        }

        // Fence detection works on trimmed text, but input that does not match is returned as
        // given, untrimmed, so callers trim before testing for a brace.
        String trimmed = content.trim();
        if (!trimmed.startsWith("```")) {
            return content;
        }

        int firstLineBreak = trimmed.indexOf('\n');
        // A single-line fence such as "```{}```" has no line break and is returned unchanged.
        if (firstLineBreak < 0) {
            return content;
        }

        String body = trimmed.substring(firstLineBreak + 1).trim();
        // An opening fence without a closing fence returns the original text, which then fails the
        // brace test because it starts with backticks.
        if (!body.endsWith("```")) {
            return content;
        }

        // Drops the three closing backticks and the surrounding whitespace.
        return body.substring(0, body.length() - 3).trim();
    }

    /**
     * 更加任意层级解析Json
     *
     * @param json
     * @param attachment
     * @param pairs      可以为空，由于多级解析时候用
     * @param needType   多级解析时候用
     * @param levelKey   多级解析时候用
     * @throws JSONException
     */
    public static void parseJsonToPairsByMultiLevel(JSONObject json, CustomAttachment<ArrayList<AttachmentPair>> attachment, ArrayList<AttachmentPair> pairs, boolean
            needType, String levelKey) throws JSONException {
        // Top-level callers pass null; recursive calls pass the shared list, so every level
        // appends into one flat list.
        if (pairs == null) {
            pairs = new ArrayList<>();
        }

        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();

            // Only the top call has needType true, so only a top-level "type" yields
            // attachment_type; a nested "type" becomes a path entry such as data_type.
            if (key.equals(KEY_TYPE) && needType) {
                pairs.add(new AttachmentPair("attachment_type", json.optString(key)));
            }

            Object value = json.opt(key);
            // Path key: levels are joined with "_", e.g. {"data":{"info":{"age":3}}} yields
            // data_info_age=3; an empty levelKey adds no prefix.
            StringBuilder resultKeyBuilder = new StringBuilder(levelKey != null ? levelKey :
                    "");
            if (resultKeyBuilder.length() > 0) {
                resultKeyBuilder.append("_");
            }
            resultKeyBuilder.append(key);
            // Nested objects recurse; arrays are not walked and are stored as one entry through
            // optString.
            if (value instanceof JSONObject) {
                parseJsonToPairsByMultiLevel(((JSONObject) value), attachment, pairs, false, resultKeyBuilder.toString());
            } else {
                // Only a top-level "content" string can match, since a nested one has a prefixed
                // path such as data_content.
                if (TextUtils.equals(resultKeyBuilder, "content") && value instanceof String) {
                    try {
                        String content = normalizeAiContentJson((String) value);
                        // JSON content is flattened under the prefix "content", e.g. content
                        // "{\"tip\":\"hi\"}" gives content_tip=hi in place of a plain content
                        // entry.
                        if (StringUtil.isNoEmpty(value) && content.trim().startsWith("{")) {
                            parseJsonToPairsByMultiLevel(new JSONObject(content), attachment, pairs, false, resultKeyBuilder.toString());
                        } else {
                            pairs.add(new AttachmentPair(resultKeyBuilder.toString(), json.optString(key)));
                        }
                    } catch (Exception e) {
                        // When the embedded JSON cannot be parsed, the raw text is kept, inserted
                        // at the front of the list rather than appended.
                        pairs.add(0, new AttachmentPair(resultKeyBuilder.toString(), json.optString(key)));
                        ZyLog.INSTANCE.e("imInfoLogTag", "parseJsonToPairsByMultiLevel content error: " + e.toString());
                    }
                } else {
                    pairs.add(new AttachmentPair(resultKeyBuilder.toString(), json.optString(key)));
                }
            }
        }
        // Only the outermost call publishes the list; nested calls just add to it.
        if (needType) {
            attachment.setData(pairs);
        }
    }

    /**
     * Does the same job as parseJsonToPairs2 for "dataList" but tolerates bad input: a missing or
     * non-array list and non-object items are skipped instead of thrown, and null values become
     * "".
     */
    private static void parseRecommendedConsultants(JSONObject json, CustomAttachment<ArrayList<AttachmentPair>> attachment) {
        ArrayList<AttachmentPair> pairs = new ArrayList<>();
        Iterator<String> iterator = json.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (TextUtils.equals(key, KEY_TYPE)) {
                pairs.add(new AttachmentPair("attachment_type", jsonValueToString(json, key)));
            }
            // dataList itself gets no flat entry; its elements are added below with index
            // prefixes.
            if (!TextUtils.equals(key, "dataList")) {
                pairs.add(new AttachmentPair(key, jsonValueToString(json, key)));
            }
        }

        JSONArray array = json.optJSONArray("dataList");
        int count = 0;
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                // Non-object elements are skipped without using an index, so indices stay
                // contiguous: [{"name":"a"},5,{"name":"b"}] gives 0name=a, 1name=b and info_sum=2.
                if (item == null) {
                    continue;
                }

                Iterator<String> itemIterator = item.keys();
                while (itemIterator.hasNext()) {
                    String itemKey = itemIterator.next();
                    pairs.add(new AttachmentPair(count + itemKey, jsonValueToString(item, itemKey)));
                }
                count++;
            }
        }

        // Always added, as "0" when dataList is missing or empty, while parseJsonToPairs2 adds no
        // count for an empty list.
        pairs.add(new AttachmentPair("info_sum", String.valueOf(count)));
        attachment.setData(pairs);
    }

    /**
     * Absent keys and JSON null read as ""; other values, nested objects included, go through
     * String.valueOf.
     */
    private static String jsonValueToString(JSONObject json, String key) {
        Object value = json.opt(key);
        if (value == null || JSONObject.NULL.equals(value)) {
            return "";
        }
        return String.valueOf(value);
    }

    /**
     * Takes the raw attachment text and dispatches on its "type" string. Each case returns its own
     * attachment, while default breaks out to the shared return along with the catch.
     */
    @Override
    public MsgAttachment parse(String mime) {
        CustomAttachment attachment;

        String type;
        JSONObject json;
        try {
            // Invalid JSON throws here and leads to the type -1 attachment in the catch below.
            json = new JSONObject(mime);

            // optString yields "" for a missing type, so the switch never sees null and a payload
            // without a type lands in default.
            type = json.optString(KEY_TYPE);

            // Logs the full payload at verbose level on every parse.
            ZyLog.INSTANCE.v("CustomAttachParser_json", mime);
            switch (type) {
                case "3":
                    // Some types skip the pair list and are bound by JacksonUtils straight from
                    // the raw text to a dedicated attachment class.
                    return JacksonUtils.fromJson(mime, StickerAttachment.class);
                case "99":
                    CustomAttachment messageTypeCustomAttachment = new CustomAttachment<>();
                    messageTypeCustomAttachment.setType(99);
                    // Types 99 and 101 store the nested "data" object itself rather than pairs;
                    // getJSONObject throws when it is missing, which gives the -1 fallback.
                    messageTypeCustomAttachment.setData(json.getJSONObject(KEY_DATA));
                    // Keeps the raw payload beside the parsed data; most branches below do the
                    // same.
                    messageTypeCustomAttachment.setmSerializableData(mime);
                    return messageTypeCustomAttachment;
                case "101":
                    CustomAttachment counselingServiceCustomAttachment = new CustomAttachment<>();
                    counselingServiceCustomAttachment.setType(101);
                    counselingServiceCustomAttachment.setData(json.getJSONObject(KEY_DATA));
                    counselingServiceCustomAttachment.setmSerializableData(mime);
                    return counselingServiceCustomAttachment;
                case "smart_reply":
                    CustomAttachment<ArrayList<AttachmentPair>> prescription = new CustomAttachment<>();

                    prescription.setType(103);
                    // The lowercase smart_reply gets 103 while the uppercase SMART_REPLY below
                    // gets 117, because the string match is case-sensitive.
                    parseJsonToPairs2("topic", "topic_sum", json, prescription);
                    prescription.setmSerializableData(mime);
                    return prescription;
                case "SMART_REPLY":
                case "AUTO_REPLY":
                case "AI_START_REPLY":
                    CustomAttachment<ArrayList<AttachmentPair>> assistantRefer1 = new CustomAttachment<>();
                    // AI_START_REPLY gets 118, while SMART_REPLY and AUTO_REPLY share 117; all
                    // three index their "topic" array.
                    if ("AI_START_REPLY".equals(type)) {
                        assistantRefer1.setType(118);
                    } else {
                        assistantRefer1.setType(117);
                    }
                    parseJsonToPairs2("topic", "topic_sum", json, assistantRefer1);
                    assistantRefer1.setmSerializableData(mime);
                    return assistantRefer1;
                case "AI_REPLY":
                    CustomAttachment<ArrayList<AttachmentPair>> assistantRefer = new CustomAttachment<>();
                    assistantRefer.setType(119);
                    // Flattening has to run before the content probe, because the probe copies
                    // these pairs and re-appends them after any pairs built from the embedded
                    // content.
                    parseJsonToPairsByMultiLevel(json, assistantRefer, null, true, "");
                    assistantRefer.setmSerializableData(mime);

                    int newCustomTextMessageType = parseJsonToPairsByContentCustomMsg(json, "content", assistantRefer);
                    // A result that is not positive means the content was not a recognised
                    // embedded card, so the message stays 119.
                    if (newCustomTextMessageType > 0) {
                        assistantRefer.setType(newCustomTextMessageType);
                    }
                    return assistantRefer;
                case "MIP_AI_INTERCEPT_DRUG_REMARK_ALERT":
                    CustomAttachment<ArrayList<AttachmentPair>> assistantMipIntercept = new CustomAttachment<>();
                    assistantMipIntercept.setType(1005);
                    parseJsonToPairs2("drug_detail", "drug_sum", json, assistantMipIntercept);
                    assistantMipIntercept.setmSerializableData(mime);
                    return assistantMipIntercept;
                case "drug_order":
                    CustomAttachment<ArrayList<AttachmentPair>> drugOrderAttactment = new CustomAttachment<>();
                    drugOrderAttactment.setType(102);
                    parseJsonToPairs2("drug_detail", "drug_sum", json, drugOrderAttactment);
                    drugOrderAttactment.setmSerializableData(mime);
                    return drugOrderAttactment;
                case "AssistGene":
                    CustomAttachment<ArrayList<AttachmentPair>> geneTest = new CustomAttachment<>();
                    // Shares code 102 with drug_order but keeps a flat key list without indexed
                    // drug entries.
                    geneTest.setType(102);
                    parseJsonToPairs(json, geneTest);
                    geneTest.setmSerializableData(mime);
                    return geneTest;
                case "ORDER_LOGISTICS":
                    // 订单物流信息
                    CustomAttachment<ArrayList<AttachmentPair>> attachment4 = new CustomAttachment<>();
                    attachment4.setType(108);
                    parseJsonToPairs2("drug_list", "drug_sum", json, attachment4);
                    attachment4.setmSerializableData(mime);
                    return attachment4;
                case "SERVICE_ORDER_LOGISTICS":
                    // 服务信息
                    CustomAttachment<ArrayList<AttachmentPair>> attachment9 = new CustomAttachment<>();
                    attachment9.setType(128);
                    parseJsonToPairs(json, attachment9);
                    attachment9.setmSerializableData(mime);
                    return attachment9;
                case "AppointmentTimeDoctor":
                    // 约定时间 医生确认
                    CustomAttachment<ArrayList<AttachmentPair>> attachment5 = new CustomAttachment<>();
                    attachment5.setType(109);
                    // timeList gets the extra fixed option added in parseJsonToPairs2, so the sum
                    // is one more than the array length.
                    parseJsonToPairs2("timeList", "sum", json, attachment5);
                    attachment5.setmSerializableData(mime);
                    return attachment5;
                case "Guide":
                case "AppointmentTimePatient":
                case "AppointmentTime":
                    // 约定时间 患者确认
                    CustomAttachment<ArrayList<AttachmentPair>> attachment6 = new CustomAttachment<>();
                    // The patient-side and guide variants share 109 with the doctor variant but
                    // are flattened without a time list.
                    attachment6.setType(109);
                    parseJsonToPairs(json, attachment6);
                    attachment6.setmSerializableData(mime);
                    return attachment6;
                case "ADD_QUESTION":
                case "APPOINTMENT_LINK":
                case "GROUP_APPOINTMENT_LINK":
                case "GROUP_TEXT":
                case "GROUP_IMAGE":
                case "SCALE_REMIND":
                case "SCALE_RECOMMEND":
                case "SCALE_COMMIT":
                case "FILL":
                case "FINISH":
                case "FILL_SCALE":
                case "ServiceGene":
                case "APPOINTMENT_EXPLAIN":
                case "REFILL":
                    CustomAttachment<ArrayList<AttachmentPair>> attachment3 = new CustomAttachment<>();
                    attachment3.setType(107);
                    parseJsonToPairs(json, attachment3);
                    attachment3.setmSerializableData(mime);
                    return attachment3;
                case "NEW_GROUP_IM_MSG":
                case "NEW_GROUP_MSG":
                    CustomAttachment<ArrayList<AttachmentPair>> newGroupAttachment = new CustomAttachment<>();
                    newGroupAttachment.setType(107);
                    // Images are indexed from image_list, with their count stored under imageSum.
                    parseJsonToPairs2("image_list", "imageSum", json, newGroupAttachment);
                    newGroupAttachment.setmSerializableData(mime);
                    return newGroupAttachment;
                case "NEW_GROUP_MSG_SCALE":
                case "NEW_GROUP_IM_MSG_SCALE":
                    // No setType call here or in the next group, so these keep the type a new
                    // CustomAttachment starts with.
                    CustomAttachment<ArrayList<AttachmentPair>> groupAttachment2 = new CustomAttachment<>();
                    parseJsonToPairs2("image_list", "imageSum", json, groupAttachment2);

                    // After the images are indexed, the desc entry is replaced by the scale_names
                    // elements joined with line breaks.
                    replaceListToStringKeyByParseJson(json, "scale_names", "desc", "\n", groupAttachment2);

                    groupAttachment2.setmSerializableData(mime);
                    return groupAttachment2;
                case "NEW_GROUP_MSG_PRIVATE_DOCTOR":
                case "NEW_GROUP_IM_MSG_PRIVATE_DOCTOR":
                case "GROUP_APPOINTMENT_LINK_PRIVATE_DOCTOR":
                case "PRIVATE_DOCTOR":
                case "REMIND_INVITATION_CODE_EXPIRATION":
                    CustomAttachment<ArrayList<AttachmentPair>> groupAttachment = new CustomAttachment<>();
                    parseJsonToPairs(json, groupAttachment);
                    groupAttachment.setmSerializableData(mime);
                    return groupAttachment;
                case "image":
                    CustomAttachment<ArrayList<AttachmentPair>> image = new CustomAttachment<>();
                    image.setType(105);
                    parseJsonToPairs(json, image);
                    image.setmSerializableData(mime);
                    return image;
                case "activity":
                case "link":
                case "jump":
                case "version":
                case "INFO":
                case "DOCTOR_AUTO_REPLY":
                case "LIVE_WILL":
                case "LIVE_NOT_PASS":
                case "LIVE_CLOSE":
                case "LIVE_AUDIENCE_DETAIL":
                case "LIVE_ASSISTANT_DETAIL":
                    CustomAttachment<ArrayList<AttachmentPair>> attachment2 = new CustomAttachment<>();
                    attachment2.setType(104);
                    parseJsonToPairs(json, attachment2);
                    attachment2.setmSerializableData(mime);
                    return attachment2;
                case "audio_video":
                    return JacksonUtils.fromJson(mime, AVChatMsgAttachment.class);

                case "PRESCRIPTION_PAID":
                case "IM_VIDEO_HANGUP_REMIND":
                case "IM_PHONE_HANGUP_REMIND":
                case "PHONE_HANGUP_REMIND":
                case "give_chat_num":
                    CustomAttachment<ArrayList<AttachmentPair>> nextMedicineAttactment = new CustomAttachment<>();
                    nextMedicineAttactment.setType(67);
                    parseJsonToPairs(json, nextMedicineAttactment);
                    nextMedicineAttactment.setmSerializableData(mime);
                    return nextMedicineAttactment;
                case "USED_UP_CHAT_NUM":
                case "APPOINTMENT_START":
                case "APPOINTMENT_END":
                case "APPOINTMENT_CANCEL":
                case "doctor_cancel_appointment":
                case "follow_up_start":
                case "follow_up_end":
                case "appointment_start":
                case "appointment_end":
                case "SYSTEM_CANCEL_APPOINTMENT":
                case "SYSTEM_CANCEL_APPOINTMENT_ASSISTANT":
                case "DOCTOR_GIVE_CHAT":
                case "doctor_diagnosed":
                case "AppointmentTimeDoctorSet":
                case "GeneExplain":
                case "ASSISTANT_EXIT":
                case "ASSISTANT_INTERVENTION":
                case "refurbish":
                    CustomAttachment<ArrayList<AttachmentPair>> bottomTip = new CustomAttachment<>();
                    bottomTip.setType(66);
                    parseJsonToPairs(json, bottomTip);
                    bottomTip.setmSerializableData(mime);
                    return bottomTip;
                case "INCREMENT_MSG":
                case "LAST_DOCTOR_RECORD":
                case "remind":
                case "SUPPLEMENTAL_RECORD_INFO":
                    CustomAttachment<ArrayList<AttachmentPair>> remindAttachment = new CustomAttachment<>();
                    remindAttachment.setType(112);
                    // The shared group starts at 112 for "remind", and three names override it
                    // with 115, 113 and 114.
                    if("SUPPLEMENTAL_RECORD_INFO".equals(type)){
                        remindAttachment.setType(115);
                    }else if("LAST_DOCTOR_RECORD".equals(type)){
                        remindAttachment.setType(113);
                    }else if("INCREMENT_MSG".equals(type)){
                        remindAttachment.setType(114);
                    }
                    parseJsonToPairs(json, remindAttachment);
                    remindAttachment.setmSerializableData(mime);
                    return remindAttachment;
                case "PRESCRIPTION_APPLY_AUDIT_FAIL":
                    CustomAttachment<ArrayList<AttachmentPair>> auditFailAttachment = new CustomAttachment<>();
                    auditFailAttachment.setType(121);
                    parseJsonToPairs(json, auditFailAttachment);
                    auditFailAttachment.setmSerializableData(mime);
                    return auditFailAttachment;
                case "PRESCRIPTION_APPLY_AUDIT_SUCCESS":
                    CustomAttachment<ArrayList<AttachmentPair>> auditSuccessAttachment = new CustomAttachment<>();
                    auditSuccessAttachment.setType(122);
                    parseJsonToPairs(json, auditSuccessAttachment);
                    auditSuccessAttachment.setmSerializableData(mime);
                    return auditSuccessAttachment;
                case "COMPLETE_INFO_CARD":
                    CustomAttachment<ArrayList<AttachmentPair>> completeInfoCardAttachment = new CustomAttachment<>();
                    completeInfoCardAttachment.setType(123);
                    parseJsonToPairs(json, completeInfoCardAttachment);
                    completeInfoCardAttachment.setmSerializableData(mime);
                    return completeInfoCardAttachment;
                case "APPOINTMENT_INFO_CARD":
                    CustomAttachment<ArrayList<AttachmentPair>> appointmentInfoCardAttachment = new CustomAttachment<>();
                    appointmentInfoCardAttachment.setType(124);
                    parseJsonToPairs(json, appointmentInfoCardAttachment);
                    appointmentInfoCardAttachment.setmSerializableData(mime);
                    return appointmentInfoCardAttachment;
                case "REFERRAL_ASSISTANT":
                    CustomAttachment<ArrayList<AttachmentPair>> referral_assistant = new CustomAttachment<>();
                    referral_assistant.setType(111);
                    parseJsonToPairs(json, referral_assistant);
                    referral_assistant.setmSerializableData(mime);
                    return referral_assistant;
                case "APPOINTMENT_COUNT":
                    return JacksonUtils.fromJson(mime, CustomAppointCountAttachment.class);
                case "PATIENT_REPORT_RECORD":
                    CustomAttachment<ArrayList<AttachmentPair>> recordattachment = new CustomAttachment<>();
                    recordattachment.setType(120);
                    parseJsonToPairs(json, recordattachment);
                    recordattachment.setmSerializableData(mime);
                    return recordattachment;
                case "CALL_END_REMIND":
                    return JacksonUtils.fromJson(mime, CustomCallEndAttachment.class);
                    case "REFERRAL_FINISH_A_C":
                    case "REFERRAL_FINISH_B_C":
                    case "REFERRAL_FINISH_B_A":
                    case "REFERRAL_CANCEL":
                    case "REFERRAL_CREATE":
                        CustomAttachment<ArrayList<AttachmentPair>> attachment7 = new CustomAttachment<>();
                        attachment7.setType(110);
                        // Only REFERRAL_CREATE indexes its red_list; the finish and cancel
                        // variants stay flat.
                        if ("REFERRAL_CREATE".equals(type)) {
                            parseJsonToPairs2("red_list", "sum", json, attachment7);
                        }else {
                            parseJsonToPairs(json, attachment7);
                        }
                        attachment7.setmSerializableData(mime);
                        return attachment7;
                case "DOCTOR_VOID_V2": {
                    // 医生端和患者端显示不同的文案
                    String doctorContext = json.optString("doctor_context", "未知消息类型，请更新版本查看");
                    String patientContext = json.optString("patient_context", "未知消息类型，请更新版本查看");
                    CustomAttachment<ArrayList<AttachmentPair>> voidAttachment = new CustomAttachment<>();
                    voidAttachment.setType(-2);
                    ArrayList<AttachmentPair> pairs = new ArrayList<>();
                    pairs.add(new AttachmentPair(KEY_DATA, UserSession.isDoctor() ? doctorContext : patientContext));
                    voidAttachment.setData(pairs);
                    voidAttachment.setmSerializableData(mime);
                    return voidAttachment;
                }
                case "CORRECTION_CUSTOMIZE_DRUG":
                    return JacksonUtils.fromJson(mime, CustomDrugMsgAttachment.class);
                case "DR_PRESCRIPTIONS_UPDATE":
                    CustomAttachment<ArrayList<AttachmentPair>> drUpdatePrescriptionPayAttachment = new CustomAttachment<>();
                    drUpdatePrescriptionPayAttachment.setType(134);
                    parseJsonToPairs2("drug_list", "info_sum", json, drUpdatePrescriptionPayAttachment);
                    drUpdatePrescriptionPayAttachment.setmSerializableData(mime);
                    return drUpdatePrescriptionPayAttachment;
                case "QUERY_LOGISTICS_ORDER"://订单物流查询自动回复消息
                    CustomAttachment<ArrayList<AttachmentPair>> orderCustomMsg = new CustomAttachment<>();
                    orderCustomMsg.setType(125);
                    parseJsonToPairs2("dataList", "info_sum", json, orderCustomMsg);
                    orderCustomMsg.setmSerializableData(mime);
                    return orderCustomMsg;
                case "SELECT_ORDER_INFO"://选择订单消息
                    CustomAttachment<ArrayList<AttachmentPair>> selectorderCustomMsg = new CustomAttachment<>();
                    selectorderCustomMsg.setType(127);
                    parseJsonToPairs2("dataList", "info_sum", json, selectorderCustomMsg);
                    selectorderCustomMsg.setmSerializableData(mime);
                    return selectorderCustomMsg;
                case "UPDATE_ADDRESS_ORDER"://更新地址消息
                    CustomAttachment<ArrayList<AttachmentPair>> updAddressOrderAttachment = new CustomAttachment<>();
                    updAddressOrderAttachment.setType(126);
                    parseJsonToPairs2("dataList", "info_sum", json, updAddressOrderAttachment);
                    updAddressOrderAttachment.setmSerializableData(mime);
                    return updAddressOrderAttachment;
                case "RECOMMENDED_SCALES"://推荐量表
                    CustomAttachment<ArrayList<AttachmentPair>> recommendedScalesAttachment = new CustomAttachment<>();
                    recommendedScalesAttachment.setType(129);
                    parseJsonToPairs2("dataList", "info_sum", json, recommendedScalesAttachment);
                    recommendedScalesAttachment.setmSerializableData(mime);
                    return recommendedScalesAttachment;
                case "RECOMMENDED_DOCTORS"://"AI 推荐医生"
                    CustomAttachment<ArrayList<AttachmentPair>> recommendedAttachment = new CustomAttachment<>();
                    recommendedAttachment.setType(130);
                    parseJsonToPairs2("dataList", "info_sum", json, recommendedAttachment);
                    recommendedAttachment.setmSerializableData(mime);
                    return recommendedAttachment;
                case "RECOMMENDED_CONSULTANTS"://图文会诊筛选医生推荐
                    CustomAttachment<ArrayList<AttachmentPair>> recommendedConsultantsAttachment = new CustomAttachment<>();
                    recommendedConsultantsAttachment.setType(135);
                    parseRecommendedConsultants(json, recommendedConsultantsAttachment);
                    recommendedConsultantsAttachment.setmSerializableData(mime);
                    return recommendedConsultantsAttachment;
                case "RECOMMENDED_DOCTORS_BTN"://"AI 推荐医生（含推荐按钮）"
                    CustomAttachment<ArrayList<AttachmentPair>> recommendedBtnAttachment = new CustomAttachment<>();
                    recommendedBtnAttachment.setType(131);
                    parseJsonToPairsByMultiLevel(json, recommendedBtnAttachment, null, true, "");
                    recommendedBtnAttachment.setmSerializableData(mime);
                    return recommendedBtnAttachment;
                case "QUICK_PRESCRIPTION_BTN"://"AI一键筛方推荐药品（含推荐按钮）"
                    CustomAttachment<ArrayList<AttachmentPair>> quickPrescriptionBtnAttachment = new CustomAttachment<>();
                    quickPrescriptionBtnAttachment.setType(132);
                    parseJsonToPairsByMultiLevel(json, quickPrescriptionBtnAttachment, null, true, "");
                    quickPrescriptionBtnAttachment.setmSerializableData(mime);
                    return quickPrescriptionBtnAttachment;
                case "IMAGE_TEXT_QUESTION":
                    CustomAttachment<ArrayList<AttachmentPair>> imageTextQuestionAttachment = new CustomAttachment<>();
                    imageTextQuestionAttachment.setType(133);
                    parseJsonToPairs(json, imageTextQuestionAttachment);
                    imageTextQuestionAttachment.setmSerializableData(mime);
                    return imageTextQuestionAttachment;
                case "mip_refund_order":// 引导处理退款
                    CustomAttachment<ArrayList<AttachmentPair>> mip_attachment = new CustomAttachment<>();
                    mip_attachment.setType(116);
                    parseJsonToPairs2("drug_detail", "drug_sum", json, mip_attachment);
                    return mip_attachment;
                case "DOCTOR_NO_SENSE_MSG":
                    CustomDrugMsgAttachment doctor_attachment = JacksonUtils.fromJson(mime, CustomDrugMsgAttachment.class);
                    return doctor_attachment;
                case "PATIENT_SEND_TO_CUSTOMER_ORDER_DETAIL":
                    CustomAttachment<ArrayList<AttachmentPair>> customAttachment = new CustomAttachment<>();
                    customAttachment.setType(1001);
                    // getJSONObject throws for a missing link_data, so such a payload falls to the
                    // -1 attachment; the link_data fields are flattened alone, without the outer
                    // keys.
                    if (json.getJSONObject("link_data") != null) {
                        parseJsonToPairs(json.getJSONObject("link_data"), customAttachment);
                    }
                    customAttachment.setmSerializableData(mime);
                    return customAttachment;
                case "DOCTOR_DETAIL":
                    CustomAttachment<ArrayList<AttachmentPair>> doctorAttachment = new CustomAttachment<>();
                    doctorAttachment.setType(1002);
                    if (json.getJSONObject("link_data") != null) {
                        parseJsonToPairs(json.getJSONObject("link_data"), doctorAttachment);
                    }
                    doctorAttachment.setmSerializableData(mime);
                    return doctorAttachment;
                case "ORDER_DETAIL":
                    CustomAttachment<ArrayList<AttachmentPair>> orderAttachment = new CustomAttachment<>();
                    orderAttachment.setType(1003);
                    if (json.getJSONObject("link_data") != null) {
                        parseJsonToPairs(json.getJSONObject("link_data"), orderAttachment);
                    }
                    orderAttachment.setmSerializableData(mime);
                    return orderAttachment;
                case "WAIT_TRANSFER_CUSTOMER_SERVICE":
                case "START_CUSTOMER":
                // Three transfer states share 1004; TRANSFER_CUSTOMER_SERVICE below is flattened
                // the same way but has no setType call.
                case "END_CUSTOMER": {
                    // 转接
                    CustomAttachment<ArrayList<AttachmentPair>> transfer = new CustomAttachment<>();
                    transfer.setType(1004);
                    parseJsonToPairs(json, transfer);
                    transfer.setmSerializableData(mime);
                    return transfer;
                }
                case "TRANSFER_CUSTOMER_SERVICE": {
                    CustomAttachment<ArrayList<AttachmentPair>> transfer = new CustomAttachment<>();
                    parseJsonToPairs(json, transfer);
                    transfer.setmSerializableData(mime);
                    return transfer;
                }
                default: {
                    // Text choice: a non-empty "tip" wins; otherwise "data" is used, then "msg"
                    // when data is absent, then the built-in notice, e.g. {"type":"NEW","msg":"m"}
                    // shows m.
                    String stringTip = json.optString("msg", "未知消息类型，请更新版本查看");
                    String _tip = json.optString("tip","");
                    if (!StringUtil.isNoEmpty(_tip)) {
                        _tip = json.optString("data", stringTip);
                    }
                    attachment = new CustomAttachment<ArrayList<AttachmentPair>>();
                    // -2 marks a well-formed payload of unknown type, kept apart from -1 for text
                    // that failed JSON parsing.
                    attachment.setType(-2);
                    ArrayList<AttachmentPair> pairs = new ArrayList<>();
                    pairs.add(new AttachmentPair(KEY_DATA, _tip));
                    attachment.setData(pairs);
                    attachment.setmSerializableData(mime);
                    // 自定义消息 文本
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Fallback for any JSONException, whether from the text itself or from a branch such
            // as a missing array or link_data; the raw text is still kept.
            attachment = new CustomAttachment<ArrayList<AttachmentPair>>();
            attachment.setType(-1);
            ArrayList<AttachmentPair> pairs = new ArrayList<>();

            pairs.add(new AttachmentPair(KEY_DATA, "未知消息类型，请更新版本查看"));
            attachment.setData(pairs);
            attachment.setmSerializableData(mime);
            // 自定义消息 文本

        }
        // Reached only from default and from the catch; every other case returns inside the
        // switch.
        return attachment;
    }

    /**
     * Replaces one flat entry with the elements of a JSON array joined by join. attachment must
     * already hold a data list, as it does after parseJsonToPairs2.
     */
    public void replaceListToStringKeyByParseJson(JSONObject json, String key, String stringKey, String join, CustomAttachment<ArrayList<AttachmentPair>> attachment) throws JSONException {
        ArrayList<AttachmentPair> pairs = attachment.getData();
        // 处理list
        JSONArray array = json.optJSONArray(key);
        StringBuilder resultStr = new StringBuilder();
        // A missing or empty array gives an empty string, so the entry still exists, with value
        // "".
        if (array != null && array.length() != 0) {
            for (int i = 0; i < array.length(); i++) {
                if (resultStr.length() > 0) {
                    resultStr.append(join);
                }

                JSONObject jo = array.optJSONObject(i);
                if (jo != null) {
                    // Object elements are written as their JSON text and others through optString,
                    // e.g. ["A","B"] joined with "\n" gives "A\nB".
                    resultStr.append(jo.toString());
                } else {
                    resultStr.append(array.optString(i, ""));
                }
            }
        }

        // Only the first entry with stringKey is removed, and the new entry is appended at the
        // end, not at the old position.
        int oldKeyInPairsIndex = -1;
        for (int i = 0; i < pairs.size(); i++) {
            if (stringKey.equals(pairs.get(i).getKey())) {
                oldKeyInPairsIndex = i;
                break;
            }
        }
        if (oldKeyInPairsIndex != -1) {
            pairs.remove(oldKeyInPairsIndex);
        }
        pairs.add(new AttachmentPair(stringKey, resultStr.toString()));
        attachment.setData(pairs);
    }

}
