package com.elrivia.sun.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.elrivia.sun.AppContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saving pictures to the gallery and handing files to other apps.
 */
public class FileUtils {

    public static boolean checkFileExists(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    /**
     * Writes the bitmap as a JPEG under the app's pictures folder; with notifyGallery it is also
     * added to the system gallery. Null when it cannot be written.
     */
    public static File saveImage2Gallery(Bitmap bitmap, boolean notifyGallery) {
        if (bitmap == null) {
            return null;
        }
        Context context = AppContext.me();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "pictures");
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            KLog.e(e);
            return null;
        }
        if (notifyGallery) {
            try {
                MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
            } catch (Exception e) {
                KLog.e(e);
            }
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
        return file;
    }

    public static boolean saveBitmap2Gallery(Bitmap bitmap, boolean notifyGallery) {
        File file = saveImage2Gallery(bitmap, notifyGallery);
        return file != null && file.exists();
    }

    /**
     * A content uri of the file through the app's FileProvider, readable by packageName.
     */
    public static String getShareFileUri(Context context, File file, String packageName) {
        if (file == null || !file.exists()) {
            return null;
        }
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return uri.toString();
    }
}
