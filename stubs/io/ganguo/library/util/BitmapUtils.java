// Stand-in for the bitmap helpers of io.ganguo.library.util (ganguo base library, not served; callers of
// BitmapUtil, UtilsBitmap and ImageUtil use this one): download, decode, draw, blur, convert and save.
package io.ganguo.library.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import io.ganguo.library.AppConfig2;

public class BitmapUtils {

    private static final int SMALL_WIDTH = 480;
    private static final int SMALL_HEIGHT = 800;

    /**
     * Downloads and decodes the image at url; null when it cannot be read. Blocks: call off the main thread.
     */
    public static Bitmap getbitmap(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(20000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static Bitmap getBitmapFromView(View view) {
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * The top 1/part of the bitmap.
     */
    public static Bitmap getBitmapByPart(Bitmap bitmap, int part) {
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), Math.max(bitmap.getHeight() / part, 1));
    }

    /**
     * The bitmap scaled to width (keeping its shape) and drawn over a background of color.
     */
    public static Bitmap drawBg4Bitmap(int color, Bitmap bitmap, int width) {
        int height = Math.max(bitmap.getHeight() * width / Math.max(bitmap.getWidth(), 1), 1);
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(color);
        canvas.drawBitmap(bitmap, null, new Rect(0, 0, width, height), null);
        return out;
    }

    /**
     * A box blur of the given radius, run three times each way; into the bitmap itself when it is mutable
     * and canReuseInBitmap.
     */
    public static Bitmap fastblur(Bitmap bitmap, int radius, boolean canReuseInBitmap) {
        Bitmap out = canReuseInBitmap && bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) {
            return out;
        }
        int w = out.getWidth();
        int h = out.getHeight();
        int[] pixels = new int[w * h];
        out.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, tmp, w, h, Math.min(radius, w - 1), 1, w);
            boxBlur(tmp, pixels, h, w, Math.min(radius, h - 1), w, 1);
        }
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    // Blurs each line of len pixels (step apart) along one axis; lines start lineStep apart.
    private static void boxBlur(int[] in, int[] out, int len, int lines, int r, int step, int lineStep) {
        if (r < 1) {
            System.arraycopy(in, 0, out, 0, in.length);
            return;
        }
        int size = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            int a = 0, red = 0, g = 0, b = 0;
            for (int i = -r; i <= r; i++) {
                int p = in[start + clamp(i, len) * step];
                a += p >>> 24;
                red += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int i = 0; i < len; i++) {
                out[start + i * step] = ((a / size) << 24) | ((red / size) << 16) | ((g / size) << 8) | (b / size);
                int add = in[start + clamp(i + r + 1, len) * step];
                int drop = in[start + clamp(i - r, len) * step];
                a += (add >>> 24) - (drop >>> 24);
                red += ((add >> 16) & 0xff) - ((drop >> 16) & 0xff);
                g += ((add >> 8) & 0xff) - ((drop >> 8) & 0xff);
                b += (add & 0xff) - (drop & 0xff);
            }
        }
    }

    private static int clamp(int i, int len) {
        return i < 0 ? 0 : (i >= len ? len - 1 : i);
    }

    /**
     * Decodes the image file at path, sampled down to about 480x800.
     */
    public static Bitmap getSmallBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= SMALL_WIDTH && options.outHeight / (sample * 2) >= SMALL_HEIGHT) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * The bitmap decoded from file, turned upright by the file's EXIF orientation.
     */
    public static Bitmap getCorrectOrientationBitmap(File file, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int degrees;
        try {
            int orientation = new ExifInterface(file.getAbsolutePath())
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        } catch (IOException e) {
            degrees = 0;
        }
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static void saveJPEG(Bitmap bitmap, int quality, File file) {
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            file.delete();
        }
    }

    /**
     * Saves the bitmap as name.jpg in the image folder and returns the file.
     */
    public static File savePicture(Bitmap bitmap, String name) {
        File file = new File(AppConfig2.getImagePath(), name + ".jpg");
        saveJPEG(bitmap, 100, file);
        return file;
    }

    /**
     * Downloads the image at url and saves it as name.jpg; the file does not exist when the download failed.
     */
    public static File savePicture(String url, String name) {
        Bitmap bitmap = getbitmap(url);
        if (bitmap == null) {
            return new File(AppConfig2.getImagePath(), name + ".jpg");
        }
        return savePicture(bitmap, name);
    }

    /**
     * The bitmap as JPEG bytes, lowering the quality until they fit in maxKb kilobytes (or the quality is 10).
     */
    public static byte[] bmpToByteArray(Bitmap bitmap, int maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxKb * 1024 && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }

    public static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = Math.max(drawable.getIntrinsicWidth(), 1);
        int h = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * The width x height pixels of the bitmap as NV21 (YUV 4:2:0, a Y plane then interleaved V and U).
     */
    public static byte[] getYUV420sp(int width, int height, Bitmap bitmap) {
        int[] argb = new int[width * height];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        byte[] yuv = new byte[width * height + 2 * ((width + 1) / 2) * ((height + 1) / 2)];
        int uv = width * height;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                int p = argb[j * width + i];
                int r = Color.red(p);
                int g = Color.green(p);
                int b = Color.blue(p);
                int y = ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16;
                yuv[j * width + i] = (byte) Math.max(0, Math.min(255, y));
                if (j % 2 == 0 && i % 2 == 0) {
                    int u = ((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128;
                    int v = ((112 * r - 94 * g - 18 * b + 128) >> 8) + 128;
                    yuv[uv++] = (byte) Math.max(0, Math.min(255, v));
                    yuv[uv++] = (byte) Math.max(0, Math.min(255, u));
                }
            }
        }
        return yuv;
    }

    /**
     * Saves the bitmap under name, which carries its own extension, in the image folder: as PNG when png is true,
     * else as JPEG.
     */
    public static File savePicture(Bitmap bitmap, String name, boolean png) {
        File file = new File(AppConfig2.getImagePath(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            file.delete();
        }
        return file;
    }
}
