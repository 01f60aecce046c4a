// Stand-in for the NetEase NERTC SDK (native RTC engine, not available here): engine parameters, kept by key.
package com.netease.lava.nertc.sdk;

import java.util.HashMap;
import java.util.Map;

public class NERtcParameters {
    public static final String KEY_SERVER_RECORD_AUDIO = "key_server_record_audio";
    public static final String KEY_SERVER_RECORD_VIDEO = "key_server_record_video";
    public static final String KEY_SERVER_RECORD_MODE = "key_server_record_mode";

    private final Map<String, Object> values = new HashMap<>();

    public void set(String key, Object value) {
        values.put(key, value);
    }

    public Object get(String key) {
        return values.get(key);
    }
}
