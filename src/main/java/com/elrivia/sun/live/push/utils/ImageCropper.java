/*
 * Turns a captured or picked image into a cropped JPEG through UCrop. The host activity forwards
 * its onActivityResult calls to handle. For camera (5001) or gallery (5002) results, handle starts
 * initUCrop. When UCrop returns, handle passes the output to the listener. Call setX and setY
 * before initUCrop to change the default 1:1 aspect ratio.
 */
package com.elrivia.sun.live.push.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.elrivia.sun.util.FileChooser;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.util.ToastTips;
import com.vondear.rxtool.RxPhotoTool;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImageCropper {
    private final AppCompatActivity activity;
    private final CropResultListener uCropSuccess;

    private int x = 1;
    private int y = 1;

    /**
     * Replaced by UCrop's output each time a crop succeeds.
     */
    private Uri resultUri;

    public ImageCropper(AppCompatActivity activity, CropResultListener uCropSuccess) {
        this.activity = activity;
        this.uCropSuccess = uCropSuccess;
        resultUri = Uri.parse("android.resource");
    }



    public void handle(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 5001://拍照
                if (resultCode == Activity.RESULT_OK) {
                    // The source URI is read from RxPhotoTool.imageUriFromCamera rather than from
                    // data.
                    initUCrop(RxPhotoTool.imageUriFromCamera);
                }
                break;
            case UCrop.REQUEST_CROP://裁剪
                if (resultCode == Activity.RESULT_OK) {
                    resultUri = UCrop.getOutput(data);
                    // The listener gets two calls in order: first the output URI, then the file
                    // path that FileChooser resolves from it.
                    uCropSuccess.UCropSuccess(resultUri);
                    uCropSuccess.UCropSuccess(FileChooser.getFilePath(activity, resultUri));
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    // On a crop error the error is logged and a toast is shown; a cancelled crop
                    // does neither.
                    KLog.e(UCrop.getError(data));
                    ToastTips.show("裁剪失败~~~");
                }
                break;
            case 5002://选取照片
                if (resultCode == Activity.RESULT_OK) {
                    // The picked image's URI comes from data; execution then continues into
                    // default, which only breaks.
                    initUCrop(data.getData());
                }
            default:
                break;
        }
    }

    public void initUCrop(Uri sourceUri) {

        // Returns without starting a crop when StringUtil.isNoEmpty rejects the source URI.
        if (!StringUtil.isNoEmpty(sourceUri)) {
            return;
        }
        String destinationFileName;
        // The output name is the current time to the second, so two crops started within the same
        // second share one file in the cache directory.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        long timeStamp = System.currentTimeMillis();
        String imageFileName = dateFormat.format(new Date(timeStamp));
        destinationFileName = imageFileName + ".jpeg";

        Uri imageUri = Uri.fromFile(new File(activity.getCacheDir(), destinationFileName));
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(1, 2, 3);
        options.setToolbarColor(Color.WHITE);
        options.setStatusBarColor(Color.WHITE);
        options.setMaxScaleMultiplier(5);
        options.setImageToCropBoundsAnimDuration(666);

        // The result is capped at 1000 by 1000 pixels and comes back through handle under
        // UCrop.REQUEST_CROP.
        UCrop.of(sourceUri, imageUri)
                .withAspectRatio(x, y)
                .withMaxResultSize(1000, 1000)
                .withOptions(options)
                .start(activity);
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    public interface CropResultListener {
        void UCropSuccess(Uri resultUri);

        void UCropSuccess(String files);
    }

}
