/*
 * Implements ConfigStore over two SharedPreferences files: the app's default preferences and a
 * second store named zy_config_secure, obtained through getSharedPreferences. Each read checks the
 * second store first. On a miss it falls back to the default preferences, copies any value found
 * there into the second store, removes it from the default one and returns it, so each key moves
 * over on its first read. Writes, removes and clears go to both files, and every write drops the
 * key from the default file so a stale copy can't be read back later.
 */
package com.selnotor.common.crypto.store

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.selnotor.common.log.ZyLog
import io.ganguo.library.config.ConfigStore

class ConfigSecureDelegate(context: Context): ConfigStore {
    /**
     * Both stores are lazy, so neither file is opened until the first call that uses it.
     */
    private val plainSp: SharedPreferences by lazy { PreferenceManager.getDefaultSharedPreferences(context.applicationContext) }
    private val secureSp: SharedPreferences by lazy { getSharedPreferences(context.applicationContext, "zy_config_secure") }

    override fun getString(key: String, defaultValue: String?): String? {
        // Null is the probe default so that an absent key can be told apart from a stored value.
        // The caller's default is returned only when neither store has the key.
        secureSp.getString(key, null)?.let { return it }
        plainSp.getString(key, null)?.let {
            // Keys containing TOKEN in any case, such as ACCESS_token, are logged as *** instead
            // of their value.
            val displayVal = if (key.contains("TOKEN", ignoreCase = true)) "***" else it
            ZyLog.d("ConfigSecure", "getString: key=$key -> from plainSp(migrating), val=$displayVal")
            secureSp.edit().putString(key, it).apply()
            plainSp.edit().remove(key).apply()
            return it
        }
        ZyLog.d("ConfigSecure", "getString: key=$key -> not found in either, return default")
        return defaultValue
    }

    override fun putString(key: String, value: String?) {
        // A null value removes the key rather than storing null.
        if (value == null) secureSp.edit().remove(key).apply() else secureSp.edit().putString(key, value).apply()
        // Ensure plaintext fallback removed
        plainSp.edit().remove(key).apply()
    }

    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        // contains is checked first because a primitive getter can't signal absence; without it, a
        // stored false would look like a miss and fall through to the plain file.
        if (secureSp.contains(key)) return secureSp.getBoolean(key, defValue)
        if (plainSp.contains(key)) {
            val oldVal = plainSp.getBoolean(key, defValue)
            ZyLog.d("ConfigSecure", "getBoolean: key=$key -> from plainSp(migrating), val=$oldVal")
            secureSp.edit().putBoolean(key, oldVal).apply()
            plainSp.edit().remove(key).apply()
            return oldVal
        }
        ZyLog.d("ConfigSecure", "getBoolean: key=$key -> not found, return default=$defValue")
        return defValue
    }

    override fun putBoolean(key: String, value: Boolean) { secureSp.edit().putBoolean(key, value).apply(); plainSp.edit().remove(key).apply() }

    override fun getInt(key: String, defValue: Int): Int {
        if (secureSp.contains(key)) return secureSp.getInt(key, defValue)
        if (plainSp.contains(key)) {
            val oldVal = plainSp.getInt(key, defValue)
            ZyLog.d("ConfigSecure", "getInt: key=$key -> from plainSp(migrating), val=$oldVal")
            secureSp.edit().putInt(key, oldVal).apply()
            plainSp.edit().remove(key).apply()
            return oldVal
        }
        ZyLog.d("ConfigSecure", "getInt: key=$key -> not found, return default=$defValue")
        return defValue
    }

    override fun putInt(key: String, value: Int) { secureSp.edit().putInt(key, value).apply(); plainSp.edit().remove(key).apply() }

    override fun getLong(key: String, defValue: Long): Long {
        if (secureSp.contains(key)) return secureSp.getLong(key, defValue)
        if (plainSp.contains(key)) {
            val oldVal = plainSp.getLong(key, defValue)
            ZyLog.d("ConfigSecure", "getLong: key=$key -> from plainSp(migrating), val=$oldVal")
            secureSp.edit().putLong(key, oldVal).apply()
            plainSp.edit().remove(key).apply()
            return oldVal
        }
        ZyLog.d("ConfigSecure", "getLong: key=$key -> not found, return default=$defValue")
        return defValue
    }

    override fun putLong(key: String, value: Long) { secureSp.edit().putLong(key, value).apply(); plainSp.edit().remove(key).apply() }

    override fun remove(key: String) { secureSp.edit().remove(key).apply(); plainSp.edit().remove(key).apply() }

    /**
     * Also true for a key that is still only in the plain file because it hasn't been read and
     * moved yet.
     */
    override fun contains(key: String): Boolean = secureSp.contains(key) || plainSp.contains(key)

    /**
     * Clears every key in the default preferences file, not only the keys this class wrote.
     */
    override fun clear() { secureSp.edit().clear().apply(); plainSp.edit().clear().apply() }

    override fun getStringSet(key: String, defValue: Set<String>?): Set<String>? {
        if (secureSp.contains(key)) return secureSp.getStringSet(key, defValue)
        // With no plain value, the caller's default is returned. A plain value is copied only when
        // it is non-null, but the key is removed from the plain file either way.
        var oldVal = defValue
        if (plainSp.contains(key)) {
            oldVal = plainSp.getStringSet(key, oldVal)
            if (oldVal != null) secureSp.edit().putStringSet(key, oldVal).apply()
            plainSp.edit().remove(key).apply()
        }
        return oldVal
    }

    override fun putStringSet(key: String, value: Set<String>?) { if (value == null) secureSp.edit().remove(key).apply() else secureSp.edit().putStringSet(key, value).apply(); plainSp.edit().remove(key).apply() }
}
