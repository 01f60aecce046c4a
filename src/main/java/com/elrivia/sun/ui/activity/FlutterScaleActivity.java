/*
 * Flattens a parameter map into intent extras for a FlutterFragmentActivity screen and supplies
 * that screen's title.
 */
package com.elrivia.sun.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.Map;

/**
 * 量表的 Flutter 页：params 原样放进 intent，由 getMap 交给 Flutter；标题取 ACTIVITY_TITLE
 */
public class FlutterScaleActivity extends FlutterFragmentActivity {

    public static Intent makeIntentScale(Context context, Map<String, Object> params) {
        Intent intent = new Intent(context, FlutterScaleActivity.class);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object value = entry.getValue();
            // Order matters here. Integer, Long and Float keep their type, and any other Number,
            // such as Double or Short, becomes a double (e.g. (short) 2 becomes 2.0). Boolean
            // stays boolean, and non-String Serializables such as an ArrayList go in as
            // Serializable. Everything else, String included, is stored via toString, and null
            // values are skipped, so their keys are absent.
            if (value instanceof Integer) {
                intent.putExtra(entry.getKey(), (Integer) value);
            } else if (value instanceof Long) {
                intent.putExtra(entry.getKey(), (Long) value);
            } else if (value instanceof Float) {
                intent.putExtra(entry.getKey(), (Float) value);
            } else if (value instanceof Number) {
                intent.putExtra(entry.getKey(), ((Number) value).doubleValue());
            } else if (value instanceof Boolean) {
                intent.putExtra(entry.getKey(), (Boolean) value);
            } else if (value instanceof Serializable && !(value instanceof String)) {
                intent.putExtra(entry.getKey(), (Serializable) value);
            } else if (value != null) {
                intent.putExtra(entry.getKey(), value.toString());
            }
        }
        return intent;
    }

    @Override
    public String getMidTitleString() {
        String title = getIntent().getStringExtra("ACTIVITY_TITLE");
        if (!TextUtils.isEmpty(title)) {
            // Writing into getIntent() changes this activity's own intent, so the copied title is
            // in place when super.getMidTitleString runs; an empty ACTIVITY_TITLE leaves
            // FRAGMENT_TITLE as it was.
            getIntent().putExtra("FRAGMENT_TITLE", title);
        }
        return super.getMidTitleString();
    }
}
