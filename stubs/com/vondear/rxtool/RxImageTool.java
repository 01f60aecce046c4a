// Stand-in for com.vondear.rxtool.RxImageTool (RxTool): blurs a bitmap by scaling it down, box-blurring it and
// scaling it back.
package com.vondear.rxtool;

import android.graphics.Bitmap;

public class RxImageTool {

    public static Bitmap fastBlur(Bitmap src, float scale, float radius) {
        int width = Math.max(1, Math.round(src.getWidth() * scale));
        int height = Math.max(1, Math.round(src.getHeight() * scale));
        Bitmap small = Bitmap.createScaledBitmap(src, width, height, true);
        int r = (int) Math.min(radius, Math.max(width, height) / 2f);
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        // Two box-average passes, over rows and then columns, take the place of the library's
        // blur, so the result looks close to it but not the same pixel for pixel.
        if (r > 0) {
            int[] tmp = new int[pixels.length];
            boxBlur(pixels, tmp, width, height, r, true);
            boxBlur(tmp, pixels, width, height, r, false);
        }
        Bitmap blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        blurred.setPixels(pixels, 0, width, 0, 0, width, height);
        return Bitmap.createScaledBitmap(blurred, src.getWidth(), src.getHeight(), true);
    }

    private static void boxBlur(int[] in, int[] out, int width, int height, int r, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int from = Math.max(0, i - r);
                int to = Math.min(length - 1, i + r);
                long a = 0, red = 0, green = 0, blue = 0;
                for (int k = from; k <= to; k++) {
                    int p = in[horizontal ? line * width + k : k * width + line];
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    green += (p >> 8) & 0xff;
                    blue += p & 0xff;
                }
                int n = to - from + 1;
                out[horizontal ? line * width + i : i * width + line] =
                        (int) (a / n) << 24 | (int) (red / n) << 16 | (int) (green / n) << 8 | (int) (blue / n);
            }
        }
    }
}
