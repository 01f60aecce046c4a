// Stand-in for io.ganguo.library.AppConfig2 (ganguo base library, not served): the app's settings, kept in
// the default SharedPreferences, or in the ConfigStore the app sets with setSecureStorageDelegate.
package io.ganguo.library;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.File;
import java.util.Set;

import io.ganguo.library.config.ConfigStore;

public class AppConfig2 {

    private static ConfigStore store;

    public static void setSecureStorageDelegate(ConfigStore delegate) {
        store = delegate;
    }

    private static ConfigStore store(Context context) {
        if (store == null) {
            Context app = BaseApp.ins();
            if (app == null && context != null) {
                app = context.getApplicationContext();
            }
            store = new PrefsStore(PreferenceManager.getDefaultSharedPreferences(app));
        }
        return store;
    }

    private static ConfigStore store() {
        return store(null);
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defaultValue) {
        return store().getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        store().putString(key, value);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return store().getBoolean(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue, Context context) {
        return store(context).getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        store().putBoolean(key, value);
    }

    public static void putBoolean(String key, boolean value, Context context) {
        store(context).putBoolean(key, value);
    }

    public static int getInt(String key, int defValue) {
        return store().getInt(key, defValue);
    }

    public static int getInt(String key, int defValue, Context context) {
        return store(context).getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        store().putInt(key, value);
    }

    public static void putInt(String key, int value, Context context) {
        store(context).putInt(key, value);
    }

    public static long getLong(String key, long defValue) {
        return store().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        store().putLong(key, value);
    }

    public static Set<String> getStringSet(String key, Set<String> defValue) {
        return store().getStringSet(key, defValue);
    }

    public static void putStringSet(String key, Set<String> value) {
        store().putStringSet(key, value);
    }

    public static void remove(String key) {
        store().remove(key);
    }

    public static boolean containsKey(String key) {
        return store().contains(key);
    }

    public static void clearAll() {
        store().clear();
    }

    /**
     * Clears the files under the temp and image cache folders; the settings stay.
     */
    public static void clearData() {
        deleteChildren(new File(getTempPath()));
        deleteChildren(new File(getImageCachePath()));
    }

    public static String getTempPath() {
        return dir(BaseApp.ins().getCacheDir(), "temp");
    }

    public static String getImageCachePath() {
        return dir(BaseApp.ins().getCacheDir(), "image");
    }

    public static String getImagePath() {
        File base = BaseApp.ins().getExternalFilesDir(null);
        return dir(base != null ? base : BaseApp.ins().getFilesDir(), "image");
    }

    private static String dir(File parent, String name) {
        File dir = new File(parent, name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    private static void deleteChildren(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteChildren(file);
            file.delete();
        }
    }

    private static class PrefsStore implements ConfigStore {

        private final SharedPreferences sp;

        PrefsStore(SharedPreferences sp) {
            this.sp = sp;
        }

        @Override
        public String getString(String key, String defaultValue) {
            return sp.getString(key, defaultValue);
        }

        @Override
        public void putString(String key, String value) {
            sp.edit().putString(key, value).apply();
        }

        @Override
        public boolean getBoolean(String key, boolean defValue) {
            return sp.getBoolean(key, defValue);
        }

        @Override
        public void putBoolean(String key, boolean value) {
            sp.edit().putBoolean(key, value).apply();
        }

        @Override
        public int getInt(String key, int defValue) {
            return sp.getInt(key, defValue);
        }

        @Override
        public void putInt(String key, int value) {
            sp.edit().putInt(key, value).apply();
        }

        @Override
        public long getLong(String key, long defValue) {
            return sp.getLong(key, defValue);
        }

        @Override
        public void putLong(String key, long value) {
            sp.edit().putLong(key, value).apply();
        }

        @Override
        public Set<String> getStringSet(String key, Set<String> defValue) {
            return sp.getStringSet(key, defValue);
        }

        @Override
        public void putStringSet(String key, Set<String> value) {
            sp.edit().putStringSet(key, value).apply();
        }

        @Override
        public void remove(String key) {
            sp.edit().remove(key).apply();
        }

        @Override
        public boolean contains(String key) {
            return sp.contains(key);
        }

        @Override
        public void clear() {
            sp.edit().clear().apply();
        }
    }
}
