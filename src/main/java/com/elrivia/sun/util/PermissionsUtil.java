/*
 * Helps after a permission is denied: one method asks the user in a dialog, and the other opens
 * this app's system settings page.
 */
package com.elrivia.sun.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 权限被拒后引导用户去系统设置页开启
 */
public class PermissionsUtil {

    public static void goToSettings(Context context, String content, MaterialDialog.SingleButtonCallback onPositive) {
        if (context == null) return;
        // Only the positive button has a callback; the negative button just closes the dialog.
        new MaterialDialog.Builder(context)
                .title("权限申请")
                .content(content)
                .positiveText("去设置")
                .negativeText("取消")
                .onPositive(onPositive)
                .show();
    }

    /**
     * 打开本应用的系统详情设置页
     */
    public static void getAppDetailSettingIntent(Context context) {
        if (context == null) return;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK lets a non-Activity context start the screen. If the details page cannot be
        // opened, the general settings page is opened instead.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            context.startActivity(new Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
