/*
 * Resolves app-specific storage directories, creates and recursively deletes files and folders,
 * and packs files into or unpacks them from zip archives. Both unzip routines open a ZipFile, skip
 * entries named under __MACOSX or containing ../, and copy the rest through a 4 KB buffer into
 * files made by createFile and createDir. zip writes each existing file as one entry, named by its
 * path below the MODE_SD_FILE root from getRootDir, and zipByFolder passes a directory's direct
 * children to zip.
 */
package com.selnotor.common.util

import com.selnotor.common.base.safeInvoke
import com.selnotor.common.base.BaseApplication
import com.selnotor.common.log.ZyLog
import okhttp3.internal.closeQuietly
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

const val MODE_APP_CACHE = 0//app专属缓存目录
const val MODE_APP_FILE = 1//app专属文件目录
const val MODE_SD_CACHE = 2
const val MODE_SD_FILE = 3//sd卡上应用专属文件目录

object FileZipUtils {
/**
 * 获取应用的专属目录
 */
@JvmStatic
fun getRootDir(@CacheMode mode: Int = MODE_SD_FILE): String =
        when (mode) {
            MODE_APP_FILE -> BaseApplication.sInstance.filesDir
            MODE_APP_CACHE -> BaseApplication.sInstance.cacheDir
            // externalCacheDir and getExternalFilesDir can return null when external storage is
            // unavailable; that null, like an unknown mode, falls through to the internal filesDir
            // path.
            MODE_SD_CACHE -> BaseApplication.sInstance.externalCacheDir
            MODE_SD_FILE -> BaseApplication.sInstance.getExternalFilesDir(null)
            else -> null
        }?.path ?: BaseApplication.sInstance.filesDir.path

/**
 * 创建目录
 */
@JvmStatic
fun createDir(filePath: String): File {
    // The File is returned even if mkdirs fails, so callers cannot assume the directory now
    // exists.
    val desFile = File(filePath)
    if (!desFile.exists()) {
        desFile.parentFile?.mkdirs()
        desFile.mkdirs()
    }
    return desFile
}

/**
 * 创建文件
 */
@JvmStatic
fun createFile(filePath: String): File {
    val outputFile = File(filePath)
    // Parents are made first because createNewFile throws when the parent is missing; an existing
    // file is kept here, not truncated.
    outputFile.parentFile?.mkdirs()
    if (!outputFile.exists()) {
        outputFile.createNewFile()
    }
    return outputFile
}

/**
 * 遍历删除指定目录以及目录下的文件
 *
 * @param dir 需要删除的指定目录
 */
@JvmStatic
fun deleteDir(dir: String) {
    val file = File(dir)
    if (!file.exists()) {
        return
    }
    // Children are deleted depth-first so each directory is empty when its own delete runs; for a
    // plain file listFiles gives null, so only file.delete() acts.
    safeInvoke {
        val files = file.listFiles()
        files?.forEach {
            if (it.isDirectory) {
                deleteDir(it.path)
            } else {
                it.delete()
            }
        }
        file.delete()
    }
}

/**
 * Canonicalising the target resolves .. and symlink segments, so an entry is judged by where it
 * really lands; the trailing separator stops /data/x from matching a sibling /data/xy. Example:
 * base /data/x and target /data/x/a/b.txt start with /data/x/, so it passes.
 */
private fun isInsideDir(basePath: String, path: String): Boolean {
    val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
    val targetPath = File(path).canonicalPath
    return targetPath == basePath || targetPath.startsWith(prefix)
}

/**
 * zipFile: 完整的文件路径： /sdcard/cccc.zip
 */
@JvmStatic
fun unzip(zipFile: String, descDir: String) {
    var inZip: InputStream? = null
    var out: OutputStream? = null
    val buffer = ByteArray(1024 * 4)
    var zf: ZipFile? = null
    // Nothing is caught here, so errors from opening or reading the archive reach the caller, and
    // entries written before the failure stay on disk.
    try {
        zf = ZipFile(zipFile)
        val baseDirPath = File(descDir + File.separator).canonicalPath
        val entries = zf.entries();
        while (entries.hasMoreElements()) {
            val entry = entries.nextElement();
            val entryName = descDir + File.separator + entry.name;
            if (entry.name.startsWith("__MACOSX")) {
                continue;
            }
            if (entry.name.contains("../")) {
                continue;
            }
            if (!isInsideDir(baseDirPath, entryName)) {
                continue;
            }
            if (entry.isDirectory) {
                createDir(entryName)
            } else {
                val outputFile = createFile(entryName)
                // Streams are closed per entry so only one pair is open at a time; the finally
                // block closes any pair left open by a failed copy, and FileOutputStream
                // overwrites an earlier extract.
                inZip = zf.getInputStream(entry)
                out = FileOutputStream(outputFile)
                var readLen = inZip.read(buffer)
                while (readLen > 0) {
                    out.write(buffer, 0, readLen)
                    readLen = inZip.read(buffer)
                }
                inZip.closeQuietly()
                out.closeQuietly()
            }
        }
    } finally {
        if (null != inZip) {
            inZip.closeQuietly()
        }
        if (null != out) {
            out.closeQuietly()
        }
        zf?.closeQuietly()
    }
}

/**
 * Copies only the first non-directory entry, writing it to the file at descDir itself rather than
 * under it, and returns that file; opening errors, an archive without such an entry, or a failed
 * copy return null.
 */
@JvmStatic
fun unzip_jiajie(zipFile: String, descDir: String): File? {
    var outputFile: File? = null
    var inZip: InputStream? = null
    var out: OutputStream? = null
    val buffer = ByteArray(1024 * 4)
    var zf: ZipFile? = null
    try {
        zf = ZipFile(zipFile)
        val entries = zf.entries();
        while (entries.hasMoreElements()) {
            val entry = entries.nextElement();
            if (entry.name.startsWith("__MACOSX")) {
                continue;
            }
            if (entry.name.contains("../")) {
                continue;
            }
            if (entry.isDirectory) {
                createDir(descDir)
            } else {
                outputFile = createFile(descDir)
                inZip = zf.getInputStream(entry)
                break
            }
        }
    } catch (e: Exception) {
        zf?.closeQuietly()
        return null
    }

    if (null == outputFile || null == inZip) {
        zf?.closeQuietly()
        return null
    }

    // A copy error is swallowed and falls through to the cleanup below, which returns null.
    try {
        out = FileOutputStream(outputFile)
        var readLen = inZip.read(buffer)
        while (readLen > 0) {
            out.write(buffer, 0, readLen)
            readLen = inZip.read(buffer)
        }
        inZip.closeQuietly()
        out.closeQuietly()
        zf?.closeQuietly()
        return outputFile
    } catch (e: Exception) {
    }
    inZip.closeQuietly()
    zf?.closeQuietly()
    if (null != out) {
        out.closeQuietly()
    }
    return null
}

/**
 * 将文件打包成zip
 *
 * @param files 需要打包的文件列表
 * @param zipFilePath 要生成的zip文件路径
 */
@JvmStatic
fun zip(files: List<File>, zipFilePath: String) {
    if (files.isNullOrEmpty()) {
        return
    }
    val zipOutputFile = createFile(zipFilePath)

    val buf = ByteArray(1024 * 4)
    var len: Int
    var `in`: FileInputStream? = null
    var zipOut: ZipOutputStream? = null
    try {
        zipOut = ZipOutputStream(FileOutputStream(zipOutputFile))
        files.filter { it.exists() }.forEach {
            var entryPath = it.name
            // Example: root /sdcard/Android/data/app/files and file
            // /sdcard/Android/data/app/files/logs/a.txt split into an empty string and
            // /logs/a.txt, so the entry is /logs/a.txt; a file outside the root keeps only its
            // name.
            val tmp = it.path.split(getRootDir(MODE_SD_FILE))
            if (tmp.size >= 2) {
                entryPath = tmp.last()
            }
            zipOut.putNextEntry(ZipEntry(entryPath))
            // in is kept outside the loop so the finally block can close the last stream if a copy
            // fails; errors are only logged, leaving the archive possibly incomplete.
            `in` = FileInputStream(it)
            len = `in`!!.read(buf)
            while (len > 0) {
                zipOut.write(buf, 0, len)
                len = `in`!!.read(buf)
            }
            `in`!!.close()
            zipOut.closeEntry()
        }
    } catch (e: Exception) {
        ZyLog.e("zipFiles error on path $zipFilePath! msg=${e.message}")
    } finally {
        `in`?.close()
        zipOut?.close()
    }
}

/**
 * 将目录文件打包成zip
 *
 * @param fileDir 文件夹的路径
 * @param zipFilePath 要生成的zip文件路径
 */
@JvmStatic
fun zipByFolder(fileDir: String, zipFilePath: String) {
    val desFile = File(fileDir)
    // A missing path, a non-directory or a null listing returns without creating any zip.
    if (!desFile.exists() || !desFile.isDirectory) return
    val files = File(fileDir).listFiles() ?: return
    zip(files.toList(), zipFilePath)
}
}
