/*
 * Wraps one shared Jackson ObjectMapper for converting between JSON text, maps, typed objects and
 * org.json objects. Each helper catches every exception, logs it through KLog and returns a
 * fallback. Callers must therefore check for null, or for an empty list from jsonToList, rather
 * than catch.
 */
package com.elrivia.sun.util;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One shared ObjectMapper; the helpers log a failure and answer null (an empty list for jsonToList).
 */
public class JacksonUtils {

    /**
     * Unknown JSON fields are ignored rather than failing the read, and objects with no
     * serializable properties are written as {} instead of throwing.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);

    /**
     * Returns the shared mapper itself, so reconfiguring it changes every helper in this class.
     */
    public static ObjectMapper getInstance() {
        return MAPPER;
    }

    public static String toJson(Object object) {
        try {
            return MAPPER.writeValueAsString(object);
        } catch (Exception e) {
            KLog.e(e);
            return null;
        }
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return MAPPER.readValue(json, clazz);
        } catch (Exception e) {
            KLog.e(e);
            return null;
        }
    }

    public static <T> List<T> jsonToList(String json, Class<T> clazz) {
        if (json == null || json.isEmpty()) {
            // Never returns null: empty input, like a parse failure, gives a new empty list.
            return new ArrayList<>();
        }
        try {
            return MAPPER.readValue(json, MAPPER.getTypeFactory().constructCollectionType(ArrayList.class, clazz));
        } catch (Exception e) {
            KLog.e(e);
            return new ArrayList<>();
        }
    }

    public static <T> T fromMap(Map<?, ?> map, Class<T> clazz) {
        try {
            return MAPPER.convertValue(map, clazz);
        } catch (Exception e) {
            KLog.e(e);
            return null;
        }
    }

    public static Map<String, Object> toMap(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            // Nested JSON objects and arrays come back as Jackson's default Map and List values.
            return MAPPER.readValue(json, MAPPER.getTypeFactory().constructMapType(Map.class, String.class, Object.class));
        } catch (Exception e) {
            KLog.e(e);
            return null;
        }
    }

    public static JSONObject objectToJson(Object object) {
        try {
            // Serializes to a string first, then parses that string into an org.json object; a
            // failure in either step yields null.
            return new JSONObject(MAPPER.writeValueAsString(object));
        } catch (Exception e) {
            KLog.e(e);
            return null;
        }
    }
}
