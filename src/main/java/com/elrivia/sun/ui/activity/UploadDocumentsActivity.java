/*
 * Keeps one image URL per slot in images: one slot for PRACTITIONER or TITLE, two otherwise,
 * seeded from the IMAGES extra. A slot tap starts the system picker, and onActivityResult passes
 * the chosen Uri to upload. upload copies it into a cache file and sends it to
 * AppUploadFileHelper, and a returned URL replaces that slot and redraws. pickIndex carries the
 * slot from pick to the result. save sends the broadcast only when no slot is empty.
 */
package com.elrivia.sun.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.elrivia.sun.R;
import com.elrivia.sun.databinding.ActivityUploadDocumentsBinding;
import com.elrivia.sun.util.ToastTips;
import com.elrivia.sun.util.newupload.AppUploadFileHelper;
import com.tendcloud.dot.DotOnclickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import io.ganguo.library.ui.LoadingHelper;

/**
 * 证件上传：一到两张图片，逐张上传，保存时以 "SAVE_DOCUMENTS" 广播结果
 */
public class UploadDocumentsActivity extends BaseFragmentActivity2 {
    private ActivityUploadDocumentsBinding binding;
    private final ArrayList<String> images = new ArrayList<>();
    /**
     * The slot waiting for the picker's result; it is set in pick and read in onActivityResult.
     */
    private int pickIndex;

    /**
     * type 是证件类型（CERTIFIED、PRACTITIONER、OLD_PRACTITIONER、TITLE、IDENTITY_CARD），images 是已上传的图片
     */
    public static Intent NewIntent(Context context, String title, String type, ArrayList<String> images) {
        Intent intent = new Intent(context, UploadDocumentsActivity.class);
        intent.putExtra("TITLE", title);
        intent.putExtra("TYPE", type);
        intent.putExtra("IMAGES", images);
        return intent;
    }

    /**
     * 身份证上传，name 是医生姓名
     */
    public static Intent newIntent(Context context, String title, String name) {
        // This variant passes no IMAGES, so both slots start empty.
        Intent intent = new Intent(context, UploadDocumentsActivity.class);
        intent.putExtra("TITLE", title);
        intent.putExtra("TYPE", "IDENTITY_CARD");
        intent.putExtra("NAME", name);
        return intent;
    }

    private String getType() {
        return getIntent().getStringExtra("TYPE");
    }

    private int slotCount() {
        // Any other type, a missing one included, gives two slots; e.g. IDENTITY_CARD uses its two
        // for the portrait side and the emblem side.
        if ("PRACTITIONER".equals(getType()) || "TITLE".equals(getType())) {
            return 1;
        }
        return 2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upload_documents);
        ArrayList<String> given = getIntent().getStringArrayListExtra("IMAGES");
        // Pads or trims the given list to the slot count, and null entries become "". For example,
        // CERTIFIED with ["a"] gives ["a", ""], and TITLE with ["a", "b"] keeps only "a".
        for (int i = 0; i < slotCount(); i++) {
            images.add(given != null && i < given.size() && given.get(i) != null ? given.get(i) : "");
        }
        String name = getIntent().getStringExtra("NAME");
        if ("IDENTITY_CARD".equals(getType())) {
            binding.idCardTitle.setText(TextUtils.isEmpty(name) ? "身份证" : "身份证：" + name);
            binding.ivImgOneIdcard.setText("人像面");
            binding.ivImgTwoIdcard.setText("国徽面");
        } else {
            binding.llIdCardTitle.setVisibility(View.GONE);
            binding.idCardTitle.setVisibility(View.GONE);
        }
        binding.tvTitle.setText(getIntent().getStringExtra("TITLE"));
        binding.tvImgOneTip.setText("点击上传");
        binding.ivImgOne.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> pick(0)));
        if (slotCount() > 1) {
            binding.tvImgTwoTip.setText("点击上传");
            binding.ivImgTwo.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> pick(1)));
        } else {
            binding.ivImgTwo.setVisibility(View.GONE);
            binding.tvImgTwoTip.setVisibility(View.GONE);
            binding.ivImgTwoIdcard.setVisibility(View.GONE);
        }
        // The save button is built in code and appended as the last child of the layout root,
        // which must be a ViewGroup for that cast.
        TextView save = new TextView(this);
        save.setText("保存");
        save.setGravity(Gravity.CENTER);
        save.setTextColor(Color.WHITE);
        save.setBackgroundColor(Color.parseColor("#26bfbf"));
        // 12 dp in pixels, e.g. 36 px at density 3.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        save.setPadding(padding, padding, padding, padding);
        save.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> save()));
        ((ViewGroup) binding.getRoot()).addView(save);
        showImages();
    }

    private void showImages() {
        showImage(binding.ivImgOne, images.get(0));
        if (slotCount() > 1) {
            showImage(binding.ivImgTwo, images.get(1));
        }
    }

    private void showImage(ImageView imageView, String url) {
        // An empty URL leaves whatever the view already shows.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(this).load(url).into(imageView);
        }
    }

    private void pick(int index) {
        pickIndex = index;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Request code 1 is the one onActivityResult checks for.
        startActivityForResult(Intent.createChooser(intent, "选择图片"), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without a Uri, changes nothing.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            upload(pickIndex, data.getData());
        }
    }

    private void upload(int index, Uri uri) {
        // Each slot reuses one cache file, so picking again for the same slot overwrites the
        // earlier copy.
        File file = new File(getCacheDir(), "document_" + index + ".jpg");
        // try-with-resources closes both streams on every exit, including the early return when
        // the provider gives no stream; SecurityException covers a Uri this app may not read.
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                ToastTips.show("图片读取失败");
                return;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException | SecurityException e) {
            ToastTips.show("图片读取失败");
            return;
        }
        // The loading view appears only once the copy has succeeded, and both upload callbacks
        // hide it.
        LoadingHelper.showSunLoading(this);
        // 证件图片经应用的统一上传（七牛）后由服务端登记
        AppUploadFileHelper.uploadPhoto(file, "USER", url -> {
            LoadingHelper.hideMaterLoading();
            // An empty URL counts as failure and leaves the slot unchanged; the failure callback
            // also leaves it unchanged, without a toast.
            if (TextUtils.isEmpty(url)) {
                ToastTips.show("上传失败");
                return null;
            }
            images.set(index, url);
            showImages();
            return null;
        }, msg -> {
            LoadingHelper.hideMaterLoading();
            return null;
        }, false, null, null);
    }

    private void save() {
        // Any empty slot blocks saving, so a two-slot type needs both images.
        for (String url : images) {
            if (TextUtils.isEmpty(url)) {
                ToastTips.show("请上传完整的证件图片");
                return;
            }
        }
        Intent intent = new Intent("SAVE_DOCUMENTS");
        // setPackage keeps SAVE_DOCUMENTS inside this app; receivers get TYPE and the slot list in
        // slot order.
        intent.setPackage(getPackageName());
        intent.putExtra("TYPE", getType());
        intent.putStringArrayListExtra("IMAGES", images);
        sendBroadcast(intent);
        finish();
    }

    @Override
    public String getMidTitleString() {
        return getIntent().getStringExtra("TITLE");
    }
}
