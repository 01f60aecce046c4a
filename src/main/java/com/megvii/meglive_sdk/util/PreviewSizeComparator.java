/*
 * Orders camera sizes by how far their pixel area is from 640×480 = 307200, nearest first.
 */
package com.megvii.meglive_sdk.util;

import android.hardware.Camera;

import java.util.Comparator;

final class PreviewSizeComparator implements Comparator {

    final int targetWidth;
    final int targetHeight;

    PreviewSizeComparator(CameraHelper cameraHelper) {
        targetWidth = 640;
        targetHeight = 480;
    }

    @Override
    public final int compare(Object obj, Object other) {
        Camera.Size first = (Camera.Size) obj;
        Camera.Size second = (Camera.Size) other;
        // Example: 800×600 differs by 172800 and 1280×720 by 614400, so 800×600 sorts earlier.
        return Math.abs(first.width * first.height - targetWidth * targetHeight) - Math.abs(second.width * second.height - targetWidth * targetHeight);
    }

}
