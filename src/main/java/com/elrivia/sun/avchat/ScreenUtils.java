package com.elrivia.sun.avchat;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels and dp conversion, read from the display the system reports.
 */
public class ScreenUtils {

    public static int screenWidth;
    public static int screenHeight;
    private static float density;
    public static float scaleDensity;

    static {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        screenWidth = Math.min(metrics.widthPixels, metrics.heightPixels);
        screenHeight = Math.max(metrics.widthPixels, metrics.heightPixels);
        density = metrics.density;
        scaleDensity = metrics.scaledDensity;
    }

    public static int dip2px(float dipValue) {
        return (int) (dipValue * density + 0.5f);
    }

    /**
     * Dialogs take 85% of the narrow side.
     */
    public static int getDialogWidth() {
        return (int) (screenWidth * 0.85f);
    }

    public static int getDisplayHeight() {
        return screenHeight;
    }
}
