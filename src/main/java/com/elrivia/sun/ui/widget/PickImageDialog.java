/*
 * A dialog with three text options: the camera, the gallery, or closing. The first two start an
 * activity for a result through the fragment, if one was given, or else through the activity.
 * Camera requests carry CAMERA_FLAG ORed into the caller's code. In the result callback,
 * getRequestCode recovers the caller's code and isCameraRequest tells the two sources apart.
 * handleRequestNotCompressImage writes the result to a cache file, and handleRequest also passes
 * it through compressImage. The remaining static helpers classify paths by extension or open the
 * gallery directly.
 */
package com.elrivia.sun.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Asks whether to take a photo or pick one from the gallery, and starts that screen for a result.
 * The result's request code is the caller's code, marked when it came from the camera;
 * getRequestCode gives the caller's code back and handleRequest* turn the result into a file.
 * Made with a fragment, the result goes to that fragment.
 */
public class PickImageDialog extends Dialog {

    /**
     * Callers' own codes must leave this bit clear. For example, code 5 becomes 5 | 0x1000 = 4101
     * for the camera, and getRequestCode(4101) gives 5 back.
     */
    private static final int CAMERA_FLAG = 0x1000;
    private static final int MAX_SIDE = 1280;
    private static final List<String> IMAGE_TYPES = Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic");
    private static final List<String> VIDEO_TYPES = Arrays.asList("mp4", "3gp", "mov", "avi", "mkv", "wmv", "flv", "m4v");

    private final Activity activity;
    private final int requestCode;
    /**
     * Set only after the delegating constructor returns. The options read it later, on click, so
     * fragment routing still applies.
     */
    private Fragment fragment;

    public PickImageDialog(Fragment fragment, int requestCode) {
        this(fragment.requireActivity(), requestCode);
        this.fragment = fragment;
    }

    public PickImageDialog(Context context, int requestCode) {
        super(context);
        // The context must be an Activity; any other Context fails this cast.
        this.activity = (Activity) context;
        this.requestCode = requestCode;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.addView(option("拍照", () -> start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode | CAMERA_FLAG)));
        box.addView(option("从相册选择", () -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            start(intent, requestCode);
        }));
        // A null action makes this option only dismiss the dialog.
        box.addView(option("取消", null));
        setContentView(box);
    }

    private void start(Intent intent, int code) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, code);
        } else {
            activity.startActivityForResult(intent, code);
        }
    }

    private TextView option(String label, Runnable action) {
        TextView view = new TextView(getContext());
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getContext().getResources().getDisplayMetrics());
        view.setPadding(pad * 3, pad, pad * 3, pad);
        view.setOnClickListener(v -> {
            // The dialog is dismissed before the action runs, so the new screen opens over a
            // closed dialog.
            dismiss();
            if (action != null) action.run();
        });
        return view;
    }

    public static int getRequestCode(int requestCode) {
        return requestCode & ~CAMERA_FLAG;
    }

    public static boolean isCameraRequest(int requestCode) {
        return (requestCode & CAMERA_FLAG) != 0;
    }

    /**
     * The picked or taken image as a file in the cache, or null when there is none.
     */
    public static File handleRequestNotCompressImage(Context context, Intent data, int requestCode) {
        if (data == null) return null;
        // The name is timestamped in the app cache directory. Gallery bytes are copied unchanged
        // into it.
        File out = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        try {
            if (isCameraRequest(requestCode)) {
                // Without an output URI, the camera app returns its picture as a Bitmap in the
                // "data" extra, so that Bitmap is encoded as JPEG at quality 90.
                Bitmap photo = data.getExtras() == null ? null : (Bitmap) data.getExtras().get("data");
                if (photo == null) return null;
                try (OutputStream os = new FileOutputStream(out)) {
                    photo.compress(Bitmap.CompressFormat.JPEG, 90, os);
                }
                return out;
            }
            Uri uri = data.getData();
            if (uri == null) return null;
            // Try-with-resources closes both streams, including on the early null return.
            try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
                if (in == null) return null;
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) os.write(buffer, 0, n);
            }
            return out;
        } catch (IOException e) {
            // Any I/O failure reads as "no image", the same as a missing result.
            return null;
        }
    }

    public static File handleRequest(Context context, Intent data, int requestCode) {
        File file = handleRequestNotCompressImage(context, data, requestCode);
        return file == null ? null : compressImage(file);
    }

    /**
     * A JPEG copy halved in size while its longer side stays at least 1280 px; the file itself
     * when it is no image.
     */
    public static File compressImage(File file) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        // A bounds-only decode leaves the sizes at -1 when the file is not a decodable image, so
        // the file comes back untouched.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return file;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // The sample size doubles while the longer side divided by the next size is still at least
        // 1280. For 4000x3000, size 2 gives 2000 ≥ 1280 and size 4 gives 1000, so the image is
        // decoded at 2000x1500. For a 2000 px side, 1000 < 1280 already, so it stays full size.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) return file;
        // The last extension is replaced, so pick_1.jpg becomes c_pick_1.jpg in the same
        // directory.
        File out = new File(file.getParentFile(), "c_" + file.getName().replaceAll("\\.[^.]*$", "") + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
            return out;
        } catch (IOException e) {
            return file;
        }
    }

    public static String getFileType(String path) {
        if (path == null) return "";
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        // The dot must come after the last slash, so "a.b/c" gives "" while "x/p.JPG" gives "jpg".
        // A path with no dot also gives "".
        return dot > slash ? path.substring(dot + 1).toLowerCase(Locale.ROOT) : "";
    }

    public static boolean isImageFileType(String path) {
        // The lowercased extension is matched against the fixed list; an empty extension matches
        // nothing.
        return IMAGE_TYPES.contains(getFileType(path));
    }

    public static boolean isVideoFileType(String path) {
        return VIDEO_TYPES.contains(getFileType(path));
    }

    public static File photo_file_path;
    private static boolean is_flutter;

    public static void setIs_flutter(boolean isFlutter) {
        is_flutter = isFlutter;
    }

    public static File handleGalleryRequest(Context context, Intent intent) {
        return PickImageAndWxDialog.handleGalleryRequest(context, intent);
    }

    public static File handleImageUrl(Context context, Uri uri) {
        return PickImageAndWxDialog.handleImageUrl(context, uri);
    }

    public static void openGallery(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // The code goes out unmarked, so isCameraRequest reports false for this result.
        activity.startActivityForResult(intent, requestCode);
    }
}
