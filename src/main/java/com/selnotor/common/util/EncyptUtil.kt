/*
 * MD5 digests of files and strings, written out as lowercase hex.
 */
package com.selnotor.common.util

import com.selnotor.common.log.ZyLog
import java.io.File
import java.security.MessageDigest

/**
 * Description: md5
 * */


fun ByteArray.hex(): String {
    val builder = StringBuilder()
    forEach {
        builder.run {
            // %02x pads each byte to two digits and prints negative bytes as unsigned: byte -1
            // becomes "ff" and byte 10 becomes "0a".
            append(String.format("%02x", it))
        }
    }
    return builder.toString()
}

/**
 * 文件转换出md5
 */
fun File.md5(): String {
    return try {
        val digest = MessageDigest.getInstance("MD5")
        // Reads the file in 4096-byte blocks, so it is never held in memory whole.
        this.forEachBlock(4096){ buffer, bytesRead ->
            digest.update(buffer, 0, bytesRead)
        }
        digest.digest().hex()
    } catch (e: Exception) {
        ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
        ZyLog.e("md5 encryptFile error! ${e.message}")
        ""
    }

}

/**
 * 字符串转换成md5
 */
fun String.md5(): String {
    val digest = MessageDigest.getInstance("MD5")
    // Kotlin's toByteArray encodes the string as UTF-8.
    val array = digest.digest(this.toByteArray())
    return array.hex()
}
