// Stand-in for the self-update library the app uses under several renamed roots; all callers now name com.selnotor.libs.appupdate: versions the user chose to skip, kept in preferences.
package com.selnotor.libs.appupdate.utils;

import android.content.Context;

public final class UpdateUtils {
    private static final String PREFS = "app_update";
    private static final String KEY_IGNORE_VERSION = "ignore_version";

    public static boolean isIgnoreVersion(Context context, String versionName) {
        String ignored = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_IGNORE_VERSION, null);
        return ignored != null && ignored.equals(versionName);
    }
}
