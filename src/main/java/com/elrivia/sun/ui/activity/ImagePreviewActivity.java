/*
 * Full-screen image viewer: an ImageView is added in code to the inflated layout and filled by
 * Glide from the URL extra, and a tap on it closes the screen.
 */
package com.elrivia.sun.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.elrivia.sun.R;

/**
 * 查看大图，点击关闭
 */
public class ImagePreviewActivity extends FragmentActivity {

    private static final String EXTRA_URL = "URL";

    public static Intent makeIntent(Context context, String url) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        // Precondition: activity_image_preview must have a LinearLayout as its root, or this cast
        // throws ClassCastException.
        LinearLayout root = (LinearLayout) ((android.view.ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        root.setBackgroundColor(Color.BLACK);
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        image.setOnClickListener(v -> finish());
        // Glide.with(this) ties the load to this activity's lifecycle, so a load still running
        // when the screen closes is cleared.
        Glide.with(this).load(getIntent().getStringExtra(EXTRA_URL)).into(image);
    }
}
