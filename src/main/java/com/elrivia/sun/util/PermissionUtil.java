/*
 * Checks runtime permissions, treating every permission as granted on Android versions before API
 * 23 (M), where isMNC is false. It also checks the grant results array of a permission request.
 */
package com.elrivia.sun.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * 权限验证
 */

public abstract class PermissionUtil {

    /**
     * The lint warning is suppressed because checkSelfPermission only exists from API 23, and
     * isMNC guards the call.
     */
    @SuppressLint("NewApi")
    public static boolean hasSelfPermission(Activity context,String[] permissions) {
        if(!isMNC()){
            return true;
        }else{
        	// Returns false at the first permission that is not granted; an empty array gives
        	// true.
        	for (String permission : permissions) {
                if(context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED){
                    return false;
                }
            }
            return true;
        }
    }

    public static boolean isMNC() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * An empty grantResults array gives true, because the loop has nothing to reject.
     */
    public static boolean verifyPermissions(int[] grantResults) {
        // Verify that each required permission has been granted, otherwise return false.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    @SuppressLint("NewApi")
    public static boolean hasSelfPermission(Activity context, String permission) {
        if(!isMNC()){
            return true;
        }else{
            return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
    }

}
