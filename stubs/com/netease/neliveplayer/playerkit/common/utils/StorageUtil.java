// Stand-in for the NetEase player kit's storage helper (neliveplayer, not available here): the app's cache
// directory, external when mounted, else internal.
package com.netease.neliveplayer.playerkit.common.utils;

import android.content.Context;

import java.io.File;

public class StorageUtil {
    public static String getAppCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }
}
