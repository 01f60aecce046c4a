/*
 * Wraps a plain SharedPreferences file so every value is written as AES/CBC ciphertext under one
 * per-install 16-byte key, while the keys stay as they are. The Editor turns each value into a
 * string and encrypts it; the readers decrypt it and parse it back to the requested type. Listener
 * registration goes through wrappers that report the encrypting object as the source. installKey
 * creates the key on first use and keeps it base64-encoded in its own prefs file.
 */
package com.selnotor.common.crypto.store

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.lang.ref.WeakReference
import java.security.SecureRandom
import java.util.WeakHashMap
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

private const val KEY_FILE = "zy_secure_key"
private const val KEY_NAME = "k"

/**
 * The prefs file of this name with every value AES-encrypted under a key made once per install;
 * the keys stay readable so that contains and remove work as usual.
 */
fun getSharedPreferences(context: Context, name: String): SharedPreferences =
    EncryptedPreferences(context.getSharedPreferences(name, Context.MODE_PRIVATE), installKey(context))

/**
 * Synchronized, so two first calls in one process cannot each create and store a different key.
 * commit writes the key synchronously before any value is encrypted under it.
 */
@Synchronized
private fun installKey(context: Context): ByteArray {
    val sp = context.getSharedPreferences(KEY_FILE, Context.MODE_PRIVATE)
    sp.getString(KEY_NAME, null)?.let { return Base64.decode(it, Base64.NO_WRAP) }
    // 16 random bytes give an AES-128 key; once stored, the same key is decoded and reused on
    // every call.
    val key = ByteArray(16).also { SecureRandom().nextBytes(it) }
    sp.edit().putString(KEY_NAME, Base64.encodeToString(key, Base64.NO_WRAP)).commit()
    return key
}

private class EncryptedPreferences(private val sp: SharedPreferences, key: ByteArray) : SharedPreferences {

    private val keySpec = SecretKeySpec(key, "AES")

    private val listeners =
        WeakHashMap<SharedPreferences.OnSharedPreferenceChangeListener, SharedPreferences.OnSharedPreferenceChangeListener>()

    /**
     * Each value gets a fresh random IV, stored in front of the ciphertext as base64(IV ||
     * ciphertext), so the same value encrypts differently each time. Example: "42" is 2 bytes and
     * pads to 16; with the 16-byte IV that makes 32 bytes, or 44 base64 characters.
     */
    fun encrypt(value: String): String {
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, IvParameterSpec(iv))
        return Base64.encodeToString(iv + cipher.doFinal(value.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    /**
     * Reverses encrypt: the first 16 decoded bytes are the IV and the rest is the ciphertext. Null
     * input and any failure, such as an unencrypted value or a different key, give null, so every
     * getter falls back to its default.
     */
    private fun decrypt(stored: String?): String? {
        if (stored == null) return null
        return try {
            val data = Base64.decode(stored, Base64.NO_WRAP)
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, keySpec, IvParameterSpec(data, 0, 16))
            String(cipher.doFinal(data, 16, data.size - 16), Charsets.UTF_8)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Each key maps to its decrypted string, or to null when it cannot be decrypted; the original
     * types are not restored.
     */
    override fun getAll(): MutableMap<String, *> =
        sp.all.keys.associateWith { decrypt(sp.getString(it, null)) }.toMutableMap()

    override fun getString(key: String?, defValue: String?): String? = decrypt(sp.getString(key, null)) ?: defValue

    /**
     * A set is stored as its elements joined by the NUL character, so elements must not contain
     * NUL or they split apart. An empty stored string reads back as an empty set, and a set
     * holding only the empty string also reads back empty.
     */
    override fun getStringSet(key: String?, defValues: MutableSet<String>?): MutableSet<String>? =
        decrypt(sp.getString(key, null))?.let { text -> if (text.isEmpty()) mutableSetOf() else text.split('\u0000').toMutableSet() } ?: defValues

    /**
     * Numbers and booleans are stored as their toString text. getBoolean accepts only exactly
     * "true" or "false"; anything else gives the default.
     */
    override fun getInt(key: String?, defValue: Int): Int = decrypt(sp.getString(key, null))?.toIntOrNull() ?: defValue

    override fun getLong(key: String?, defValue: Long): Long = decrypt(sp.getString(key, null))?.toLongOrNull() ?: defValue

    override fun getFloat(key: String?, defValue: Float): Float = decrypt(sp.getString(key, null))?.toFloatOrNull() ?: defValue

    override fun getBoolean(key: String?, defValue: Boolean): Boolean = decrypt(sp.getString(key, null))?.toBooleanStrictOrNull() ?: defValue

    /**
     * Checks the raw key, so it returns true even when the value cannot be decrypted.
     */
    override fun contains(key: String?): Boolean = sp.contains(key)

    override fun edit(): SharedPreferences.Editor = Editor(sp.edit())

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        if (listener == null) return sp.registerOnSharedPreferenceChangeListener(null)
        // The wrapper holds the listener only weakly, because the map keeps its values strongly,
        // and a value that strongly referenced its own key would stop that key from ever being
        // collected. Reusing the mapped wrapper means registering the same listener twice adds no
        // second wrapper.
        val ref = WeakReference(listener)
        val wrapper = synchronized(listeners) {
            listeners.getOrPut(listener) {
                SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
                    ref.get()?.onSharedPreferenceChanged(this@EncryptedPreferences, changed)
                }
            }
        }
        sp.registerOnSharedPreferenceChangeListener(wrapper)
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        // A listener that was never registered returns without touching the underlying file; null
        // is passed straight through.
        val wrapper = if (listener == null) null else synchronized(listeners) { listeners.remove(listener) } ?: return
        sp.unregisterOnSharedPreferenceChangeListener(wrapper)
    }

    private inner class Editor(private val editor: SharedPreferences.Editor) : SharedPreferences.Editor {

        private fun put(key: String?, value: String?): SharedPreferences.Editor {
            // A null value removes the key, as SharedPreferences does for putString with null.
            if (value == null) editor.remove(key) else editor.putString(key, encrypt(value))
            return this
        }

        override fun putString(key: String?, value: String?) = put(key, value)

        override fun putStringSet(key: String?, values: MutableSet<String>?) = put(key, values?.joinToString("\u0000"))

        override fun putInt(key: String?, value: Int) = put(key, value.toString())

        override fun putLong(key: String?, value: Long) = put(key, value.toString())

        override fun putFloat(key: String?, value: Float) = put(key, value.toString())

        override fun putBoolean(key: String?, value: Boolean) = put(key, value.toString())

        override fun remove(key: String?): SharedPreferences.Editor {
            editor.remove(key)
            return this
        }

        override fun clear(): SharedPreferences.Editor {
            editor.clear()
            return this
        }

        /**
         * Nothing reaches the file until commit or apply runs on the underlying editor.
         */
        override fun commit(): Boolean = editor.commit()

        override fun apply() = editor.apply()
    }
}
