/*
 * Opens a camera by id and sets it up for preview. It picks the supported landscape preview size
 * whose area is nearest 640×480, turns on continuous-video focus when the camera offers it, and
 * sets a display orientation that keeps the preview upright for the activity's current screen
 * rotation. The chosen size and orientation stay in public fields for callers, and any failure
 * returns null instead of throwing.
 */
package com.megvii.meglive_sdk.util;

import android.app.Activity;
import android.hardware.Camera;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CameraHelper {
    public Camera camera;
    public int previewWidth;
    public int previewHeight;
    public int displayOrientation;
    /**
     * Holds 1 until openCamera records the id it was called with.
     */
    public int cameraId = 1;

    /**
     * Keeps only sizes wider than tall, sorts them with PreviewSizeComparator and takes the first.
     * If there is no landscape size, get(0) throws and openCamera returns null.
     */
    private Camera.Size selectPreviewSize(Camera.Parameters params) {
        List<Camera.Size> result = new ArrayList<Camera.Size>();
        List<Camera.Size> sizes = params.getSupportedPreviewSizes();
        for (Camera.Size size : sizes) {
            if (size.width > size.height)
                result.add(size);
        }
        Collections.sort(result, new PreviewSizeComparator(this));
        return result.get(0);
    }

    public final Camera openCamera(Activity activity, int cameraId) {
        try {
            this.cameraId = cameraId;
            this.camera = Camera.open(cameraId);
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, cameraInfo);
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size bestPreviewSize = selectPreviewSize(camera.getParameters());
            // The assignments inside the call also store the chosen size in previewWidth and
            // previewHeight.
            parameters.setPreviewSize(previewWidth = bestPreviewSize.width, previewHeight = bestPreviewSize.height);
            if (parameters.getSupportedFocusModes().contains("continuous-video"))
                parameters.setFocusMode("continuous-video");
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(this.cameraId, info);
            int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
            int degrees = 0;
            switch (rotation) {
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
                    break;
                default:
                    break;
            }
            // Front example: sensor orientation 270 at rotation 0 gives 270, then (360 - 270) %
            // 360 = 90. Back example: orientation 90 at rotation 90 gives (90 - 90 + 360) % 360 =
            // 0, where the + 360 keeps the result from going negative.
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                displayOrientation = (info.orientation + degrees) % 360;
                displayOrientation = (360 - displayOrientation) % 360;  // compensate the mirror
            } else {  // back-facing
                displayOrientation = (info.orientation - degrees + 360) % 360;
            }
            camera.setDisplayOrientation(displayOrientation);
            camera.setParameters(parameters);
            return camera;
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

}
