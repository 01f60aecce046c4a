/*
 * Key-value storage helpers: with a blank fileName every call goes to AppConfig2; otherwise values
 * live in a per-file secure store named fileName plus "_secure". Readers try the secure store
 * first. On a miss they move a value found in the plain store of the same name into the secure one
 * and delete the plain copy, so old data migrates on first read. Writers write the secure store
 * and remove the plain key, and removeSpAll clears both. Secure store instances are cached by
 * name, so each is built once per process.
 */
package com.selnotor.common.util

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.selnotor.common.base.BaseApplication
import com.selnotor.common.crypto.store.getSharedPreferences
import io.ganguo.library.AppConfig2

private const val SECURE_SUFFIX = "_secure"

/**
 * 加密 SP 实例缓存，避免每次读写都重新构造。
 * key 为最终的 securePrefName（fileName + SECURE_SUFFIX）。
 */
private val secureSpCache = mutableMapOf<String, SharedPreferences>()

private fun clearPlainKey(fileName: String, key: String) {
    // apply writes to disk asynchronously, but the key is gone from memory at once.
    getPlainSp(fileName).edit().remove(key).apply()
}

private fun getPlainSp(fileName: String): SharedPreferences {
    return BaseApplication.sInstance.getSharedPreferences(fileName, Context.MODE_PRIVATE)
}

private fun getSecureSp(fileName: String): SharedPreferences {
    val securePrefName = "$fileName$SECURE_SUFFIX"
    // getOrPut inside the lock makes concurrent first calls for one name share a single instance.
    return synchronized(secureSpCache) {
        secureSpCache.getOrPut(securePrefName) {
            // Two arguments select the imported crypto.store helper, not the one-argument private
            // function below.
            getSharedPreferences(BaseApplication.sInstance, securePrefName)
        }
    }
}

/**
 * 获取默认或者自定义名字的SharedPreferences实例
 *
 * @param fileName 空的时候获取默认SharedPreferences，反之获取自定义名字的SharedPreferences
 * @return 对应的SharedPreferences实例
 */
private fun getSharedPreferences(fileName: String): SharedPreferences {
    // isBlank also treats whitespace-only names as empty and returns the default preferences.
    return if (fileName.isBlank()) {
        PreferenceManager.getDefaultSharedPreferences(BaseApplication.sInstance)
    } else {
        BaseApplication.sInstance.getSharedPreferences(fileName, Context.MODE_PRIVATE)
    }
}

object SharedPrefsUtils {
/**
 * Boolean getter：带 legacy 懒迁移。
 * fileName 为空时走 AppConfig2。
 * fileName 非空时优先读加密 SP；找不到再回退到纯文本 SP，命中后立即迁移到加密 SP 并清除明文。
 */
@JvmStatic
fun getSpBool(key: String, defaultValue: Boolean = false, fileName: String = ""): Boolean {
    if (fileName.isBlank()) return AppConfig2.getBoolean(key, defaultValue)
    val secure = getSecureSp(fileName)
    // contains tells a stored value apart from a missing key, which reading with defaultValue
    // alone cannot.
    if (secure.contains(key)) return secure.getBoolean(key, defaultValue)

    val plain = getPlainSp(fileName)
    if (plain.contains(key)) {
        val legacy = plain.getBoolean(key, defaultValue)
        // The legacy value is copied into the secure store before the plain key is deleted; later
        // reads then take the secure branch.
        secure.edit().putBoolean(key, legacy).apply()
        plain.edit().remove(key).apply()
        return legacy
    }
    // Missing from both stores: nothing is written, so defaultValue is not persisted.
    return defaultValue
}

@JvmStatic
fun getSpInt(key: String, defaultValue: Int = 0, fileName: String = ""): Int {
    if (fileName.isBlank()) return AppConfig2.getInt(key, defaultValue)
    val secure = getSecureSp(fileName)
    if (secure.contains(key)) return secure.getInt(key, defaultValue)

    val plain = getPlainSp(fileName)
    if (plain.contains(key)) {
        val legacy = plain.getInt(key, defaultValue)
        secure.edit().putInt(key, legacy).apply()
        plain.edit().remove(key).apply()
        return legacy
    }
    return defaultValue
}

@JvmStatic
fun getSpLong(key: String, defaultValue: Long = 0, fileName: String = ""): Long {
    if (fileName.isBlank()) return AppConfig2.getLong(key, defaultValue)
    val secure = getSecureSp(fileName)
    if (secure.contains(key)) return secure.getLong(key, defaultValue)

    val plain = getPlainSp(fileName)
    if (plain.contains(key)) {
        val legacy = plain.getLong(key, defaultValue)
        secure.edit().putLong(key, legacy).apply()
        plain.edit().remove(key).apply()
        return legacy
    }
    return defaultValue
}

@JvmStatic
fun getSpString(key: String, default: String = "", fileName: String = ""): String {
    if (fileName.isBlank()) return AppConfig2.getString(key, default)
    val secure = getSecureSp(fileName)
    // The elvis turns a null from the secure store into default even though the key exists.
    if (secure.contains(key)) return secure.getString(key, default) ?: default

    val plain = getPlainSp(fileName)
    // Here a null from getString stands for a missing plain key, so no contains check is used.
    val raw = plain.getString(key, null)
    if (raw != null) {
        secure.edit().putString(key, raw).apply()
        plain.edit().remove(key).apply()
        return raw
    }
    return default
}

// ----------------------------- put* -----------------------------
// fileName 非空时写入加密 SP，并额外把明文 SP 中的同名 key 清除，避免残留。

@JvmStatic
fun putSpBool(key: String, value: Boolean, fileName: String = "") {
    if (fileName.isBlank()) {
        AppConfig2.putBoolean(key, value)
    } else {
        getSecureSp(fileName).edit().putBoolean(key, value).apply()
        // Removing the plain copy keeps a later read from migrating a stale value back if the
        // secure key is ever removed.
        clearPlainKey(fileName, key)
    }
}

@JvmStatic
fun putSpInt(key: String, value: Int, fileName: String = "") {
    if (fileName.isBlank()) {
        AppConfig2.putInt(key, value)
    } else {
        getSecureSp(fileName).edit().putInt(key, value).apply()
        clearPlainKey(fileName, key)
    }
}

@JvmStatic
fun putSpLong(key: String, value: Long, fileName: String = "") {
    if (fileName.isBlank()) {
        AppConfig2.putLong(key, value)
    } else {
        getSecureSp(fileName).edit().putLong(key, value).apply()
        clearPlainKey(fileName, key)
    }
}

@JvmStatic
fun putSpString(key: String, value: String?, fileName: String = "") {
    if (fileName.isBlank()) {
        AppConfig2.putString(key, value)
    } else {
        if (value == null) {
            // A null value deletes the key instead of storing null, so the next getSpString
            // returns its default.
            getSecureSp(fileName).edit().remove(key).apply()
        } else {
            getSecureSp(fileName).edit().putString(key, value).apply()
        }
        clearPlainKey(fileName, key)
    }
}

/**
 * 移除所有Shared信息，支持指定移除某一个shared
 *
 * @param fileName shared的名字
 */
@JvmStatic
fun removeSpAll(fileName: String) {
    if (fileName.isBlank()) {
        AppConfig2.clearAll()
    } else {
        // Both stores are cleared, so no plain value can be migrated back on the next read.
        getSecureSp(fileName).edit().clear().apply()
        getPlainSp(fileName).edit().clear().apply()
    }
}
}
