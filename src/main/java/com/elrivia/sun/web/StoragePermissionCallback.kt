/*
 * Handles a storage permission result for an image download. If permission is granted, it shows
 * the loading indicator and asks the activity to download the image described by dataObject. If it
 * is refused, it shows a tip instead.
 */
package com.elrivia.sun.web

import android.content.Context
import com.elrivia.sun.util.ToastTips
import io.ganguo.library.ui.LoadingHelper
import org.json.JSONObject

class StoragePermissionCallback(private val context: Context, private val activity: CommonWebActivity, private val dataObject: JSONObject) : (Int, Boolean) -> Unit {
    override fun invoke(requestCode: Int, grantResult: Boolean) {
        when (grantResult) {
            true -> {
                LoadingHelper.showSunLoading(context)
                activity.downLoadImg(dataObject) {
                    // Only a false download result hides the loading indicator here.
                    if (!it) {
                        LoadingHelper.hideMaterLoading()
                    }
                }
            }

            else -> ToastTips.show("需要存储权限才能下载哦~")
        }
    }
}
