// Stand-in for com.vondear.rxtool.RxPhotoTool (RxTool): the Uri the last camera capture was written to.
package com.vondear.rxtool;

import android.net.Uri;

public class RxPhotoTool {
    public static Uri imageUriFromCamera;
}
