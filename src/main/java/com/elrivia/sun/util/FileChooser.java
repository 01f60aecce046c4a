/*
 * Turns a picked Uri into a local file path. File Uris, and Uris with no scheme, give their path
 * directly. Content Uris first try the provider's _data column, which is accepted only if that
 * file exists. Otherwise the content is copied into the cache directory, named by its display
 * name. Any other scheme, or any failure, gives null.
 */
package com.elrivia.sun.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 由选择结果的 Uri 得到本地文件路径
 */
public class FileChooser {

    /**
     * file 直接取路径；content 先查 _data 列，查不到则复制到缓存目录。失败返回 null
     */
    public static String getFilePath(Context context, Uri uri) {
        if (context == null || uri == null) return null;
        String scheme = uri.getScheme();
        // A Uri with no scheme is treated as a plain path.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) return null;
        String path = queryColumn(context, uri, MediaStore.MediaColumns.DATA);
        // The column can name a file the app cannot reach or that no longer exists, so existence
        // is checked before trusting it.
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            return path;
        }
        return copyToCache(context, uri);
    }

    private static String queryColumn(Context context, Uri uri, String column) {
        // Try-with-resources closes the cursor; provider errors are logged and give null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                if (index >= 0) return cursor.getString(index);
            }
        } catch (Exception e) {
            KLog.e(e);
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        String name = queryColumn(context, uri, OpenableColumns.DISPLAY_NAME);
        // Only the last path segment is kept, so the copy lands directly in the cache directory.
        // An empty name, ".", or ".." is replaced by a timestamped one.
        if (name != null) name = new File(name).getName();
        if (TextUtils.isEmpty(name) || ".".equals(name) || "..".equals(name)) name = "choose_" + System.currentTimeMillis();
        // A file of the same name already in the cache is overwritten.
        File out = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) return null;
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
            return out.getPath();
        } catch (Exception e) {
            KLog.e(e);
            return null;
        }
    }
}
