/*
 * Once the user profile request returns, takes the first video picked in the selector result
 * intent, checks that it is an .mp4 under the profile's size limit, and opens a new web page to
 * handle it. The profile supplies both the size limit and the target page URL. Welfare activity
 * ids stashed in the activity's localJsDataMap are consumed once and appended to that URL. On a
 * failed request, the loading indicator is hidden and a toast is shown instead.
 */
package com.elrivia.sun.web

import android.content.Intent
import android.net.Uri
import com.alibaba.fastjson.JSON
import com.elrivia.sun.base.isNoEmptyString
import com.elrivia.sun.entity.doctor.DoctorPersonInfoEntity
import com.elrivia.sun.live.preview.widget.PicSelectDialog
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.util.ToastTips
import com.elrivia.sun.util.ToastUtils
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.selnotor.common.base.isActivityInActive
import io.ganguo.library.ui.LoadingHelper
import io.ganguo.library.util.ConvertUtils
import java.io.File
import java.io.RandomAccessFile

class SelectVideoCallback(private val intent: Intent, private val activity: CommonWebActivity) :
        SimpleApiCallback<Map<String, Any?>>() {
    /**
     * Hides loading and tells the user that the profile fetch failed.
     */
    override fun onFailureCode(code: Int, message: String?) {
        super.onFailureCode(code, message)
        LoadingHelper.hideMaterLoading()
        ToastUtils.showMessage("用户信息获取失败，请稍后再试")
    }

    override fun handleResponse(map: Map<String, Any?>?) {
        LoadingHelper.hideMaterLoading()
        if (map != null) {
            // Serializes the map with Gson, then parses it with fastjson into the profile entity.
            val entity = JSON.parseObject(Gson().toJson(map), DoctorPersonInfoEntity::class.java)
            val videoList = PictureSelector.obtainMultipleResult(intent)
            // Only the first selected item is used; a null or empty selection does nothing.
            if (videoList != null && videoList.size > 0) {
                val videoInfo = videoList[0]
                val file = PicSelectDialog.handleImageUrl(activity, Uri.parse(videoInfo.path))
                file?.let {
                    if (file.name.endsWith(".mp4", ignoreCase = true)) {
                        // The size is measured on the file at the compressed path, opened
                        // read-only.
                        val videoAccessFile = RandomAccessFile(File(PicSelectDialog.compress(it.path)), "r")
                        val maxSize: Int = entity?.video_size ?: 100
                        // The limit is in megabytes: with the default of 100, any file of
                        // 104857600 bytes or more is rejected. The use call closes the file after
                        // its length is read.
                        if (videoAccessFile.use { f -> f.length() } >= maxSize * 1024L * 1024) {
                            ToastTips.show("视频超过最大限制${maxSize}M，请重新上传")
                        } else {
                            var url = entity?.hfive_video ?: ""
                            // Nothing is opened, and no message is shown, when the profile has no
                            // video URL or the activity check fails.
                            if (url.isNoEmptyString() && activity.isActivityInActive()) {
                                var keyWelfareActivityId = 0L
                                var keyWelfareActivityContentId = 0L
                                // Each id is read and then removed, so it applies to this launch
                                // only; a missing key leaves the id at 0.
                                if (activity.localJsDataMap.keys.contains("welfareActivityId")) {
                                    keyWelfareActivityId = ConvertUtils.toLong(activity.localJsDataMap["welfareActivityId"], 0L)
                                    activity.localJsDataMap.remove("welfareActivityId")
                                }
                                if (activity.localJsDataMap.keys.contains("welfareActivityContentId")) {
                                    keyWelfareActivityContentId = ConvertUtils.toLong(activity.localJsDataMap["welfareActivityContentId"], 0L)
                                    activity.localJsDataMap.remove("welfareActivityContentId")
                                }
                                // Both ids must be positive before they are added to the URL
                                // through buildUrl; otherwise the profile's URL is used unchanged.
                                if (keyWelfareActivityId > 0L && keyWelfareActivityContentId > 0L) {
                                    //local param
                                    val paramMap = hashMapOf<String, Any?>().apply {
                                        put("welfareActivityId", keyWelfareActivityId)
                                        put("welfareActivityContentId", keyWelfareActivityContentId)
                                    }
                                    //build param
                                    url = activity.buildUrl(url, paramMap)
                                }
                                val intent = CommonWebActivity.makeIntent(activity, url)
                                // The next page receives the compressed file path, the
                                // interruptedBack flag and the size limit in megabytes.
                                intent.putExtra("videoFilePath", PicSelectDialog.compress(it.path))
                                intent.putExtra("interruptedBack", true)
                                intent.putExtra("videoMaxSize", entity?.video_size ?: 100)
                                activity.startActivity(intent)
                            }
                        }
                    } else {
                        ToastTips.show("视频限制MP4格式")
                    }
                }
            }
        }
    }
}
