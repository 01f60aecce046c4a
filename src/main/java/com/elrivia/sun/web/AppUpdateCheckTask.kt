/*
 * Runs one update check through AppUpdateHelper for the given activity, and logs and swallows any
 * exception so that a failure never reaches the caller.
 */
package com.elrivia.sun.web

import com.selnotor.common.log.ZyLog
import com.selnotor.update.AppUpdateHelper

class AppUpdateCheckTask constructor(private val activity: CommonWebActivity) {

    operator fun invoke() {
        try {
            AppUpdateHelper.checkNewVersion(activity, 1, null)
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
        }
    }
}
