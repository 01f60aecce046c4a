/*
 * Decodes the image at the intent's data Uri and shows it with cancel and confirm buttons. On
 * confirm it writes the image's centered square as a JPEG in the cache directory. The bitmap is
 * kept in a field between onCreate and clip. clip relies on it being non-null, which onCreate
 * ensures by finishing early when decoding fails. Any failure returns RESULT_CANCELED.
 */
package com.elrivia.sun.imagepick;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.sun.ui.activity.BaseFragmentActivity2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 裁剪图片：取图片中间的正方形区域，确定后以 file Uri 作为 data 返回
 */
public class ClipImageActivity extends BaseFragmentActivity2 {

    private Bitmap source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing Uri, an unreadable stream or undecodable data all give null.
        source = decode(getIntent().getData());
        if (source == null) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(this);
        // CENTER_CROP affects only the preview; the saved crop is computed separately in clip.
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageBitmap(source);
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = new TextView(this);
        cancel.setText("取消");
        cancel.setPadding(40, 30, 40, 30);
        cancel.setOnClickListener(v -> {
            setResult(Activity.RESULT_CANCELED);
            finish();
        });
        TextView confirm = new TextView(this);
        confirm.setText("确定");
        confirm.setPadding(40, 30, 40, 30);
        confirm.setGravity(Gravity.END);
        confirm.setOnClickListener(v -> clip());
        bar.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(confirm);
        root.addView(bar);
        setContentView(root);
    }

    private Bitmap decode(Uri uri) {
        if (uri == null) return null;
        // try-with-resources closes the stream, and a null stream from the resolver counts as a
        // failed decode.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    private void clip() {
        // The side is the shorter edge and the offsets center it; e.g. 4000x3000 gives a 3000
        // square starting at x 500, y 0.
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);
        // A timestamped name keeps earlier crops from being overwritten.
        File out = new File(getCacheDir(), "clip_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            square.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } catch (Exception e) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        Intent data = new Intent();
        data.setData(Uri.fromFile(out));
        // The caller's type extra is echoed back, or 0 if it is absent, so the receiver can tell
        // requests apart.
        data.putExtra("type", getIntent().getIntExtra("type", 0));
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public String getMidTitleString() {
        return "裁剪图片";
    }
}
