/*
 * Builds a three-row text menu in code. Tapping a row starts a PictureSelector request: a camera
 * shot or a single gallery image, loaded through Glide and compressed only when asked. The static
 * helpers run on the result side. handleImageUrl turns the returned Uri into a readable File,
 * handleImageUrlRote builds on it to undo EXIF rotation, and compress and compressImage delegate
 * to PickImageDialog.
 */
package com.elrivia.sun.live.preview.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;

import com.elrivia.sun.live.helper2.GlideEngineFactory;
import com.elrivia.sun.ui.widget.PickImageDialog;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 拍照或从相册选一张图片。结果回到 Activity（或传入的 Fragment）的 onActivityResult：
 * 相册为 188，拍照为 909，用 PictureSelector.obtainMultipleResult 取出后交给 handleImageUrl / handleImageUrlRote。
 */
public class PicSelectDialog extends Dialog {

    public static final int REQUEST_GALLERY = 188;
    public static final int REQUEST_CAMERA = 909;

    /**
     * Only returned by getRequestCode. The selector requests below always use the fixed
     * REQUEST_CAMERA and REQUEST_GALLERY codes, whatever value was passed in.
     */
    private final int requestCode;
    private final boolean compress;
    private final Fragment fragment;
    private final Context owner;

    public PicSelectDialog(Context context, int requestCode) {
        this(context, requestCode, false, null);
    }

    public PicSelectDialog(Context context, int requestCode, boolean compress) {
        this(context, requestCode, compress, null);
    }

    public PicSelectDialog(Context context, int requestCode, Fragment fragment) {
        this(context, requestCode, false, fragment);
    }

    private PicSelectDialog(Context context, int requestCode, boolean compress, Fragment fragment) {
        super(context);
        this.requestCode = requestCode;
        this.compress = compress;
        this.fragment = fragment;
        this.owner = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.addView(option("拍照", () -> selector().openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngineFactory.createGlideEngine()).isCompress(this.compress).forResult(REQUEST_CAMERA)));
        // maxSelectNum(1) limits the gallery to one pick, and isCamera(false) hides the camera
        // tile inside the gallery, so camera shots only come through the first row.
        box.addView(option("从相册选择", () -> selector().openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngineFactory.createGlideEngine()).maxSelectNum(1).isCamera(false)
                .isCompress(this.compress).forResult(REQUEST_GALLERY)));
        box.addView(option("取消", null));
        setContentView(box);
    }

    public int getRequestCode() {
        return requestCode;
    }

    private PictureSelector selector() {
        // With a Fragment, the result goes to that Fragment's onActivityResult. Otherwise the
        // context must be an Activity, or the cast throws ClassCastException when a row is tapped.
        return fragment != null ? PictureSelector.create(fragment) : PictureSelector.create((Activity) owner);
    }

    private TextView option(String label, Runnable action) {
        TextView view = new TextView(getContext());
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Converts 14dp to pixels for this screen, with horizontal padding three times that; at
        // density 2 this gives 28px vertical and 84px horizontal.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getContext().getResources().getDisplayMetrics());
        view.setPadding(pad * 3, pad, pad * 3, pad);
        view.setOnClickListener(v -> {
            // Dismisses before running the action so the dialog is gone when the selector screen
            // opens. The cancel row has a null action, so it only dismisses.
            dismiss();
            if (action != null) action.run();
        });
        return view;
    }

    /**
     * 选中的文件（路径或 content:// 地址）；content 地址先复制到缓存目录。取不到时为 null。
     */
    public static File handleImageUrl(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            return file.exists() ? file : null;
        }
        String name = uri.getLastPathSegment() == null ? "" : uri.getLastPathSegment();
        String ext = PickImageDialog.getFileType(name);
        // The extension comes from the last path segment. When getFileType yields nothing, the
        // copy is named select_<millis>.jpg.
        File out = new File(context.getCacheDir(), "select_" + System.currentTimeMillis() + (ext.isEmpty() ? ".jpg" : "." + ext));
        // try-with-resources closes both streams. The output file is opened before the provider
        // stream is checked.
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
            return out;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * 拍照的图片：按 EXIF 方向转正后另存一份；没有方向信息时即原文件。
     */
    public static File handleImageUrlRote(Context context, Uri uri) {
        // Resolves the Uri to a local file first, so ExifInterface and BitmapFactory can read it
        // by path.
        File file = handleImageUrl(context, uri);
        if (file == null) {
            return null;
        }
        int degrees;
        try {
            int orientation = new ExifInterface(file.getPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three plain rotations are handled. Mirrored or other orientation values
            // fall to 0, and the file is returned unchanged.
            degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        } catch (IOException e) {
            // EXIF that can't be read is treated as no rotation.
            degrees = 0;
        }
        if (degrees == 0) {
            return file;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        // An image that can't be decoded is returned as it is rather than failing.
        if (bitmap == null) {
            return file;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // With filter set to true, the rotated pixels are smoothed. A 90 or 270 degree turn swaps
        // the sides, so 4000x3000 becomes 3000x4000.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        File out = new File(context.getCacheDir(), "rotate_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            // Re-encodes as JPEG at quality 90. The new file carries no EXIF orientation, so it
            // isn't rotated a second time when displayed.
            rotated.compress(Bitmap.CompressFormat.JPEG, 90, os);
            return out;
        } catch (IOException e) {
            // If writing fails, the unrotated copy is returned.
            return file;
        }
    }

    /**
     * 图片压缩后的路径；视频等其他文件不压缩，原路径返回。
     */
    public static String compress(String path) {
        // Paths that PickImageDialog doesn't treat as images skip compression and come back
        // unchanged.
        if (!PickImageDialog.isImageFileType(path)) {
            return path;
        }
        return PickImageDialog.compressImage(new File(path)).getPath();
    }

    public static File compressImage(File file) {
        // Passes null through; any other file goes to PickImageDialog.compressImage.
        return file == null ? null : PickImageDialog.compressImage(file);
    }
}
