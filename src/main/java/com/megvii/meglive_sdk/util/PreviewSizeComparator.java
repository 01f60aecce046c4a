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
        Camera.Size size = (Camera.Size) obj;
        Camera.Size size1 = (Camera.Size) other;
        return Math.abs(size.width * size.height - targetWidth * targetHeight) - Math.abs(size1.width * size1.height - targetWidth * targetHeight);
    }

}
