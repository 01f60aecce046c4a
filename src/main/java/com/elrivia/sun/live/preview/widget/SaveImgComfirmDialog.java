/*
 * Asks for confirmation, then saves whatever the given ImageView is showing into the system
 * gallery through MediaStore and reports the outcome in a Toast. The drawable is read when Save is
 * tapped, not when the dialog is built, so an image loaded in between is the one saved.
 */
package com.elrivia.sun.live.preview.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.Toast;

/**
 * 长按大图后确认保存到相册。
 */
public class SaveImgComfirmDialog {

    private final Context context;
    private final ImageView imageView;

    public SaveImgComfirmDialog(Context context, ImageView imageView) {
        this.context = context;
        this.imageView = imageView;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setMessage("保存图片到相册？")
                .setPositiveButton("保存", (dialog, which) -> save())
                .setNegativeButton("取消", null)
                .show();
    }

    private void save() {
        Bitmap bitmap = bitmapOf(imageView.getDrawable());
        String uri = bitmap == null ? null
                : MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "IMG_" + System.currentTimeMillis(), null);
        Toast.makeText(context, uri != null ? "图片已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show();
    }

    private static Bitmap bitmapOf(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            // A BitmapDrawable already holds a bitmap, so that bitmap is saved directly.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A drawable without an intrinsic size, such as a plain colour that reports -1, can't be
        // rasterized here, so the save counts as failed.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must match the new canvas before drawing; otherwise the drawable paints into
        // whatever bounds it had in the view.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
