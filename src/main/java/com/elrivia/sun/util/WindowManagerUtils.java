/*
 * Reads the display size into a DisplayMetrics once, at construction, either through an activity's
 * window manager or through the system window service, and serves its pixel width and height
 * afterwards. A static helper also measures a view that has no parent yet.
 */
package com.elrivia.sun.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

public class WindowManagerUtils {
    private Context mContext;
    private WeakReference<Context> wr;
    private DisplayMetrics metric;

    public WindowManagerUtils(Activity context) {
        wr = new WeakReference<>(context);
        mContext = wr.get();
        // The metrics are captured only here, so a later rotation or resize is not reflected by
        // the getters.
        metric = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(metric);
    }

    public WindowManagerUtils(Context context) {
        wr = new WeakReference<>(context);
        mContext = wr.get();
        metric = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay()
                .getMetrics(metric);
    }

    /**
     * Missing layout params default to match-parent width and wrap-content height. A positive
     * height is measured exactly; any other height is unspecified, so the view reports its natural
     * size, read afterwards through getMeasuredHeight.
     */
    public static void measureView(View child) {
        ViewGroup.LayoutParams p = child.getLayoutParams();
        if (p == null) {
            p = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // A parent spec of 0 means unspecified with size 0: a fixed width stays exact, while
        // match-parent and wrap-content widths become unspecified.
        int childWidthSpec = ViewGroup.getChildMeasureSpec(0,
                0, p.width);
        int lpHeight = p.height;
        int childHeightSpec;
        if (lpHeight > 0) {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(lpHeight, View.MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        child.measure(childWidthSpec, childHeightSpec);
    }

    /**
     * @return 获取屏幕高度
     */
    public int getScreenHeight() {
        int height = metric.heightPixels;
        return height;
    }

    /**
     * @return 获取屏幕宽度
     */
    public int getScreenWidth() {
        int width = metric.widthPixels;
        return width;
    }

}
