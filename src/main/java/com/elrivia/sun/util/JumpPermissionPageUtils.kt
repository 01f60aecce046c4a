/*
 * Opens a permission or settings screen for this app, picked by device manufacturer. goToSetting
 * sends known vendors to a helper that launches that vendor's own permission component. Every
 * vendor helper catches any launch failure and falls back to goIntentSetting, the standard
 * application-details screen. goIntentSetting ends the chain: its own failures are only printed,
 * so a failed jump shows nothing to the user.
 */
package com.elrivia.sun.util

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

import kotlin.jvm.JvmStatic

class JumpPermissionPageUtils {
    companion object {
        private const val MANUFACTURER_HUAWEI = "HUAWEI"//华为
        private const val MANUFACTURER_MEIZU = "Meizu" //魅族
        private const val MANUFACTURER_XIAOMI = "Xiaomi"//小米
        private const val MANUFACTURER_SONY = "Sony"//索尼
        private const val MANUFACTURER_OPPO = "OPPO"
        private const val MANUFACTURER_LG = "LG"
        private const val MANUFACTURER_VIVO = "vivo"
        private const val MANUFACTURER_SAMSUNG = "samsung"//三星
        private const val MANUFACTURER_ZTE = "ZTE"//中兴
        private const val MANUFACTURER_YULONG = "YuLong"//酷派
        private const val MANUFACTURER_LENOVO = "LENOVO"//联想

        /**
         * 跳转到设置；
         */
        @JvmStatic
        fun goToSetting(activity: Activity) {
            // The match is exact and case-sensitive, so a manufacturer string spelled any other
            // way takes the else branch. Vivo, ZTE, YuLong, Lenovo and Samsung get the same
            // generic page as the else branch.
            when (Build.MANUFACTURER) {
                MANUFACTURER_HUAWEI -> toHuawei(activity)
                MANUFACTURER_XIAOMI -> toXiaomi(activity)
                MANUFACTURER_OPPO -> toOPPO(activity)
                MANUFACTURER_LG -> toLG(activity)
                MANUFACTURER_VIVO -> goIntentSetting(activity)
                MANUFACTURER_ZTE -> goIntentSetting(activity)
                MANUFACTURER_YULONG -> goIntentSetting(activity)
                MANUFACTURER_LENOVO -> goIntentSetting(activity)
                MANUFACTURER_MEIZU -> toMeizu(activity)
                MANUFACTURER_SONY -> toSony(activity)
                MANUFACTURER_SAMSUNG -> goIntentSetting(activity)
                else -> goIntentSetting(activity)
            }
        }


        @JvmStatic
        fun goIntentSetting(pActivity: Activity) {
            // A package: URI built from this app's package name tells the details screen which app
            // to show.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", pActivity.packageName, null)
            intent.data = uri
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                pActivity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 跳转到魅族的设置界面
         */
        @JvmStatic
        fun toMeizu(activity: Activity) {
            try {
                // This is an implicit action with the default category, so it resolves only if
                // some installed app handles it. Otherwise the exception leads to the generic
                // page.
                val intent = Intent("com.meizu.safe.security.SHOW_APPSEC")
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.putExtra("packageName", activity.packageName)
                activity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()

                goIntentSetting(activity)
            }
        }

        @JvmStatic
        fun toLG(activity: Activity) {
            try {
                // The ACTION_MAIN intent is tied to an explicit settings component, and the
                // package name is passed as an extra for that screen.
                val intent = Intent(Intent.ACTION_MAIN)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                val comp = ComponentName(
                    "com.android.settings",
                    "com.android.settings.Settings\$AccessLockSummaryActivity"
                )
                intent.component = comp
                intent.putExtra("packageName", activity.packageName)
                activity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                goIntentSetting(activity)
            }
        }

        @JvmStatic
        fun toOPPO(activity: Activity) {
            try {
                // An explicit component with no action means the launch fails unless that exact
                // activity exists, and the failure triggers the fallback.
                val intent = Intent()
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("packageName", activity.packageName)
                val comp = ComponentName(
                    "com.coloros.securitypermission",
                    "com.coloros.securitypermission.permission.PermissionAppAllPermissionActivity"
                )
                intent.component = comp
                activity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                goIntentSetting(activity)
            }
        }

        @JvmStatic
        fun toSony(activity: Activity) {
            try {
                val intent = Intent()
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("packageName", activity.packageName)
                val comp =
                    ComponentName("com.sonymobile.cta", "com.sonymobile.cta.SomcCTAMainActivity")
                intent.component = comp

                activity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                goIntentSetting(activity)
            }
        }

        /**
         * 华为的权限管理页面
         */
        @JvmStatic
        fun toHuawei(activity: Activity) {
            try {
                val intent = Intent()
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // This reads the package name through applicationInfo, where the other helpers use
                // activity.packageName.
                intent.putExtra("packageName", activity.applicationInfo.packageName)
                intent.component = ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity")
                activity.startActivity(intent)


            } catch (e: Exception) {
                e.printStackTrace()
                goIntentSetting(activity)
            }
        }

        /**
         * 小米的权限管理页面
         *
         */
        @JvmStatic
        fun toXiaomi(activity: Activity) {
            try {
                val intent = Intent()
                // Unlike the other helpers, this one sets an action and an explicit component
                // together, passes the package under extra_pkgname and adds no NEW_TASK flag.
                intent.action = "miui.intent.action.APP_PERM_EDITOR"
                intent.putExtra("extra_pkgname", activity.packageName)
                intent.component = ComponentName(
                    "com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity"
                )
                activity.startActivity(intent)
            } catch (localActivityNotFoundException: Exception) {
                localActivityNotFoundException.printStackTrace()
                goIntentSetting(activity)
            }
        }
    }

}
