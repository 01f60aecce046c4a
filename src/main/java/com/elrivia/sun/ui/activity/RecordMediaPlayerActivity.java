/*
 * Plays one recorded video item by reusing the video-on-demand screen it extends. The item arrives
 * as a Parcelable extra under "URI" (see makeIntent). onCreate hands the item to the parent before
 * the parent's own onCreate runs. It then binds the item to the layout, shows the record panel in
 * place of the VOD panel, sets the title and makes the status bar transparent. Every window focus
 * change reapplies immersive full-screen flags and a transparent view sized like the status bar on
 * the decor view, and configuration changes re-hide four player controls.
 */
package com.elrivia.sun.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.core.content.ContextCompat;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.ItemRecordIm;
import com.elrivia.sun.ui.activity.doctor.recordVideo.RecordVodActivity;

public class RecordMediaPlayerActivity extends RecordVodActivity {
    /**
     * 获取设置的状态栏高度
     *
     * @param context 上下文
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int height = 0;
        // Looks up the platform dimension "status_bar_height" by name. getIdentifier returns 0
        // when it is absent, so the method then returns 0 and views sized from it get zero height.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            height = context.getResources().getDimensionPixelSize(resourceId);
        }
        return height;
    }

    /**
     * Reads the extra again on every call, with no caching; it is null when the activity was
     * started without a "URI" extra.
     */
    private ItemRecordIm getUrl() {
        return getIntent().getParcelableExtra("URI");
    }

    @SuppressWarnings("ConstantConditions")
    private void initTitleText() {
        // A missing name or recording time becomes an empty string, so the title always has the
        // shape 与<name>的<time>视频记录; for example, name A and time T give 与A的T视频记录.
        String name = getUrl().getRecord_name() == null ? "" : getUrl().getRecord_name();
        String time = getUrl().getTranscribe_time() != null ? getUrl().getTranscribe_time() : "";
        setTitleBarText("与" + name + "的" + time + "视频记录");
    }

    private void initStatusBar() {
        // On API 28 and above the window may lay out into the short-edge display cutout. From API
        // 21 the translucent flag is cleared so the app draws a fully transparent status bar
        // itself, while older versions fall back to the system translucent status bar.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public static Intent makeIntent(Context context, ItemRecordIm url) {
        Intent intent = new Intent(context, RecordMediaPlayerActivity.class);
        intent.putExtra("URI", url);
        return intent;
    }

    /**
     * Finds the status-bar-height view by its id first, so the call repeated on every focus change
     * reuses one view instead of stacking new ones. With isTop a new view is inserted at index 0,
     * otherwise it is appended last. Nothing happens below API 19.
     */
    private static void setStatusBar(ViewGroup androidContentView, @ColorInt int color, boolean isVisible, boolean isTop) {
        if (Build.VERSION.SDK_INT >= 19) {
            View fakeStatusBarView = androidContentView.findViewById(R.id.statusbarutil_fake_status_bar_view);
            if (fakeStatusBarView == null) {
                fakeStatusBarView = new View(androidContentView.getContext());
                fakeStatusBarView.setId(R.id.statusbarutil_fake_status_bar_view);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(androidContentView.getContext()));
                if (isTop) {
                    androidContentView.addView(fakeStatusBarView, 0, layoutParams);
                } else {
                    androidContentView.addView(fakeStatusBarView, layoutParams);
                }
            }
            fakeStatusBarView.setBackgroundColor(color);
            fakeStatusBarView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    private static void setTranslucentView(ViewGroup androidContentView, @FloatRange(from = 0.0D, to = 1.0D) float alpha) {
        if (Build.VERSION.SDK_INT >= 19) {
            View fakeTranslucentView = androidContentView.findViewById(R.id.statusbarutil_translucent_view);
            if (fakeTranslucentView == null) {
                fakeTranslucentView = new View(androidContentView.getContext());
                fakeTranslucentView.setId(R.id.statusbarutil_translucent_view);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(androidContentView.getContext()));
                androidContentView.addView(fakeTranslucentView, layoutParams);
            }
            // Maps alpha 0..1 to a black ARGB alpha of 0..255 by truncation: 0.5 gives 127, and
            // the 0.0 used by onWindowFocusChanged gives a fully transparent view.
            fakeTranslucentView.setBackgroundColor(Color.argb((int) (alpha * 255.0F), 0, 0, 0));
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs after super so these four controls stay hidden whatever the parent's handling of
        // the change did to them.
        binding.playerControlLayout.mediacontrollerChapter.setVisibility(View.GONE);
        binding.playerControlLayout.mediacontrollerDefinition.setVisibility(View.GONE);
        binding.playerControlLayout.collection.setVisibility(View.GONE);
        binding.playerControlLayout.praise.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The item is set before super.onCreate so the parent's setup can already read it; binding
        // is touched only after super.onCreate returns.
        setItemRecordIm(getUrl());
        super.onCreate(savedInstanceState);
        binding.setRecordData(getUrl());
        binding.llRecordMedia.setVisibility(View.VISIBLE);
        binding.llVod.setVisibility(View.GONE);
        initTitleText();
        initStatusBar();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        View view = getWindow().getDecorView();
        // Immersive sticky mode, which hides the navigation bar and lays content under both system
        // bars, is applied only when the window gains focus. The status bar view and the
        // translucent view are reapplied on every focus change, with or without focus.
        if (hasFocus && Build.VERSION.SDK_INT >= 19) {
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        setStatusBar((ViewGroup) view, ContextCompat.getColor(this, com.elrivia.sun.R.color.transparent), true, true);
        setTranslucentView((ViewGroup) view, 0.0F);
    }
}
