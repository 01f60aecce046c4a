/*
 * Reports whether a bitmap holds at least one QR, Data Matrix, Aztec or PDF417 code, using
 * ScanUtil.decodeWithBitmap; the decoded content is not returned.
 */
package com.elrivia.sun.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;

public class QRCodeDecoder {

    public static boolean syncDecodeQRCode(Context context, Bitmap bMap) {
        try {
            HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().
                    setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE,HmsScanBase.DATAMATRIX_SCAN_TYPE,HmsScanBase.AZTEC_SCAN_TYPE,HmsScanBase.PDF417_SCAN_TYPE).
                    setPhotoMode(true).
                    create();
            HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(context, bMap, options);
            return hmsScans != null && hmsScans.length > 0;
        } catch (Exception e) {
            // Any decoding error is logged and counts as no code found.
            KLog.e(e);
            return false;
        }
    }
}
