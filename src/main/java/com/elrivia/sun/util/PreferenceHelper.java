/*
 * Keeps string values in the SharedPreferences file named "MOCK", opened in private mode (0).
 */
package com.elrivia.sun.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {

    public static String readString(Context context,String key) {
        SharedPreferences prefs=context.getSharedPreferences("MOCK", 0);
        // A missing key reads as an empty string, not null.
        return prefs.getString(key, "");
    }
    
    public static void remove(Context context,String key){
        SharedPreferences.Editor editor = context.getSharedPreferences("MOCK", 0).edit();
        editor.remove(key);
        // commit writes to disk synchronously, so the value is stored before this method returns.
        editor.commit();
    }
    
    public static void wirteString(Context context,String key,String value){
        SharedPreferences.Editor editor = context.getSharedPreferences("MOCK", 0).edit();
        editor.putString(key, value);
        editor.commit();
    }
}
