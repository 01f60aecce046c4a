/*
 * Data-binding adapter for the rtc_add_video_view attribute: it empties the RelativeLayout, then
 * adds the SurfaceView stretched to fill it, and logs any exception instead of throwing.
 */
package com.elrivia.sun.binding2;

import android.view.SurfaceView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.StringUtil;

public class VideoViewBindingAdapter {
    @BindingAdapter("rtc_add_video_view")
    public static void addVideoView(@NonNull RelativeLayout parentView, SurfaceView surfaceView) {
        try {
            parentView.removeAllViews();
            if (StringUtil.isNoEmpty(surfaceView)) {
                // Both -1 values equal MATCH_PARENT, so the surface fills the layout in width and
                // height.
                parentView.addView(surfaceView, new RelativeLayout.LayoutParams(-1, -1));
            }
        } catch (Exception e) {
            KLog.e(e);
        }
    }
}
