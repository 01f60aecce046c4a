/*
 * Shows a doctor, passed as a parcelable extra, in a data-bound card and lets the user save or
 * share a picture of it. Both buttons take a snapshot of the conPic view as a bitmap. They write
 * it as a PNG under AppConfig2's image path with the same fixed name, so each tap overwrites the
 * last file. Save then shows a toast with the path or a failure message. Share hands the file to
 * SettingHandler.imageShare.
 */
package com.elrivia.sun.ui.activity.patient;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.elrivia.sun.R;
import com.elrivia.sun.databinding.ActivityMyQrCodeBinding;
import com.elrivia.sun.entity.doctor.DoctorBase;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.ui.handler.SettingHandler;
import com.elrivia.sun.util.ToastTips;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import io.ganguo.library.AppConfig2;

/**
 * 医生的二维码名片：保存到本地或分享到微信
 */
public class MyQrCodeActivity extends BaseFragmentActivity2 {

    /**
     * Key that intentFor writes the doctor under and onCreate reads it back from.
     */
    private static final String EXTRA_DATA = "DATA";

    private ActivityMyQrCodeBinding binding;

    public static Intent intentFor(Context context, DoctorBase doctor) {
        Intent intent = new Intent(context, MyQrCodeActivity.class);
        intent.putExtra(EXTRA_DATA, doctor);
        return intent;
    }

    /**
     * Writes the bitmap as PNG under the app's image folder; null when it cannot be written.
     */
    public static File savePicture(Bitmap bitmap, String name) {
        // snapshot returns null for a view with no size, so that case comes back as null without
        // touching the disk.
        if (bitmap == null) return null;
        File file = new File(AppConfig2.getImagePath(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public String getMidTitleString() {
        return "我的二维码";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_qr_code);
        binding.setData(getIntent().getParcelableExtra(EXTRA_DATA));
        binding.tvSave.setOnClickListener(v -> {
            File file = savePicture(snapshot(binding.conPic), "我的二维码.png");
            ToastTips.show(file != null ? "已保存到" + file.getAbsolutePath() : "保存失败，请稍后重试");
        });
        binding.tvShare.setOnClickListener(v ->
                new SettingHandler().imageShare(this, savePicture(snapshot(binding.conPic), "我的二维码.png"), 0));
    }

    private static Bitmap snapshot(View view) {
        // A view that has not been laid out yet has zero width or height, and createBitmap rejects
        // a zero size, so null is returned instead.
        if (view.getWidth() == 0 || view.getHeight() == 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws the view and its children as they are now. ARGB_8888 takes 4 bytes a pixel, so a
        // 300×400 view needs 480,000 bytes.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
