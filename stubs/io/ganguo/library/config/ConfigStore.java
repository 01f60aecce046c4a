// Stand-in for io.ganguo.library.config.ConfigStore (ganguo base library, not served): the key-value store
// behind AppConfig2, which the app replaces through AppConfig2.setSecureStorageDelegate.
package io.ganguo.library.config;

import java.util.Set;

public interface ConfigStore {

    String getString(String key, String defaultValue);

    void putString(String key, String value);

    boolean getBoolean(String key, boolean defValue);

    void putBoolean(String key, boolean value);

    int getInt(String key, int defValue);

    void putInt(String key, int value);

    long getLong(String key, long defValue);

    void putLong(String key, long value);

    Set<String> getStringSet(String key, Set<String> defValue);

    void putStringSet(String key, Set<String> value);

    void remove(String key);

    boolean contains(String key);

    void clear();
}
