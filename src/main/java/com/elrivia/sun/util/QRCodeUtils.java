/*
 * Reads the text of a code from an image in two ways. The getStringFromQRCode methods convert the
 * bitmap to YUV420sp bytes and decode QR codes only with ZXing, from the luminance plane through a
 * hybrid binarizer. parseResult instead asks ScanUtil with the application context and returns the
 * first result's original value. Each path returns null when nothing is decoded.
 */
package com.elrivia.sun.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.elrivia.sun.AppContext;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import io.ganguo.library.util.BitmapUtils;

import java.util.Hashtable;

public class QRCodeUtils {

    public static String getStringFromQRCode(Drawable drawable) {
        Bitmap bitmap = BitmapUtils.toBitmap(drawable);

        // PlanarYUVLuminanceSource reads only the Y plane, the first width times height bytes, so
        // only brightness matters for decoding.
        byte[] bytemap = BitmapUtils.getYUV420sp(bitmap.getWidth(), bitmap.getHeight(), bitmap);

        String result = null;
        try {

            Hashtable<DecodeHintType, Object> hints = new Hashtable<>();
            // TRY_HARDER spends more time looking for a code, and the format hint limits decoding
            // to QR.
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, BarcodeFormat.QR_CODE);

            // The crop starts at 0,0 and covers the full width and height, with no horizontal
            // mirroring.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource (bytemap, bitmap.getWidth(), bitmap.getHeight(), 0, 0,
                    bitmap.getWidth(), bitmap.getHeight(), false);
            BinaryBitmap bitmap1 = new BinaryBitmap(  new HybridBinarizer(source));
            QRCodeReader reader = new QRCodeReader();
            // A picture with no readable code throws here; the exception is printed and result
            // stays null.
            result = reader.decode(bitmap1, hints).getText();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The bitmap from toBitmap is recycled even when decoding failed.
        bitmap.recycle();
        return result;
    }

    public static String parseResult(Bitmap bitmap) {
        HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create();
        HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(AppContext.getInstance(), bitmap, options);
        if (hmsScans != null && hmsScans.length > 0) {
            // Only the first detected code is used when the image holds several.
            return hmsScans[0].getOriginalValue();
        }
        return null;
    }

    public static String getStringFromQRCode(Bitmap bitmap) {
        byte[] bytemap = BitmapUtils.getYUV420sp(bitmap.getWidth(), bitmap.getHeight(), bitmap);

        String result = null;
        try {

            Hashtable<DecodeHintType, Object> hints = new Hashtable<>();
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, BarcodeFormat.QR_CODE);

            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource (bytemap, bitmap.getWidth(), bitmap.getHeight(), 0, 0,
                    bitmap.getWidth(), bitmap.getHeight(), false);
            BinaryBitmap bitmap1 = new BinaryBitmap(  new HybridBinarizer(source));
            QRCodeReader reader = new QRCodeReader();
            result = reader.decode(bitmap1, hints).getText();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Recycles the caller's own bitmap, so the caller cannot draw or reuse it after this call.
        bitmap.recycle();
        return result;
    }
}
