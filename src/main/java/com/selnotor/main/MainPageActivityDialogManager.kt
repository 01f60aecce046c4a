/*
 * Fetches a list of popup entries for the main page, decides whether one may be shown now, and
 * shows it in a centered fragment dialog. The network callback passes a non-empty list to
 * onGetPicInfoList. That method reads state kept in the "main_page_dialog" preferences file: a
 * snooze timestamp, a per-day show count and a rotating index. It checks the snooze and the daily
 * limit taken from the first entry, then moves to the next entry and shows it. The dialog's
 * checkbox writes the snooze timestamp that later fetches read.
 */
package com.selnotor.main

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.elrivia.sun.UserSession
import com.elrivia.sun.base.BaseFragmentDialog
import com.elrivia.sun.entity.PopInfo
import com.elrivia.sun.module.ToolModule
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.net.callback.ApiCallback
import com.elrivia.sun.ui.activity.doctor.helper.PointReportHelper
import com.elrivia.sun.ui.handler.SettingHandler
import com.elrivia.sun.util.MD5
import com.elrivia.sun.web.CommonWebActivity
import com.elrivia.sun.R
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tendcloud.dot.DotOnCheckedChangeListener
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.image
import com.selnotor.common.log.ZyLog
import com.selnotor.common.manager.AppStateManager
import com.selnotor.common.util.SharedPrefsUtils
import com.selnotor.common.util.dateFormat
import com.selnotor.common.util.formatOnlyDay
import com.selnotor.util.DataReportHelper
import com.selnotor.util.WxApiManager

object MainPageActivityDialogManager {

    private const val FILE_NAME = "main_page_dialog"
    private const val NOT_SHOW_TIME = "not_show_time"
    private const val SHOW_COUNT = "show_count"
    private const val SHOW_INDEX = "show_index"
    /**
     * One day is 86,400,000 ms, which fits in an Int; callers turn ignore_day into a Long before
     * multiplying, so large day counts do not overflow.
     */
    private const val DAY_MILLIS = 24 * 60 * 60 * 1000

    /**
     * The MD5 digest of the picture URL keys per-picture counters, so different pictures never
     * share a count.
     */
    private fun getUrlKey(url: String): String = MD5.getMessageDigest(url.toByteArray())

    /**
     * Per-picture variant: the snooze and count keys both start with today's date and the picture
     * hash, so the count starts again each calendar day.
     */
    private fun onGetPicInfo(popInfo: PopInfo) {
        val now = System.currentTimeMillis()
        val date = now.dateFormat(formatOnlyDay)
        // ignore day
        val key = getUrlKey(popInfo.pic)
        val notShowTime = SharedPrefsUtils.getSpLong("$date/$key/$NOT_SHOW_TIME", 0, FILE_NAME)
        val ignoreDay = popInfo.ignore_day
        // Showing is allowed when no snooze is configured, no timestamp is stored, or more than
        // ignore_day days have passed; with ignore_day 3, a tick two days ago still blocks.
        var allowed = ignoreDay <= 0 || notShowTime <= 0 || now - notShowTime > ignoreDay.toLong() * DAY_MILLIS
        if (!allowed) {
            ZyLog.d("main page dialog can not show because not allowed!")
            return
        }
        val countKey = "$date/$key/$SHOW_COUNT"
        val count = SharedPrefsUtils.getSpInt(countKey, 0, FILE_NAME) // not over limit count
        val limitTimes = popInfo.limit_times
        // With limit_times 2, counts 0 and 1 pass and 2 blocks; a limit of zero or less always
        // blocks.
        allowed = count < limitTimes
        if (!allowed) {
            ZyLog.d("main page dialog can not show because attach max times!")
            return
        }
        showDialog(popInfo)
        SharedPrefsUtils.putSpInt(countKey, count + 1, FILE_NAME)
    }

    private fun onGetPicInfoList(popInfoList: List<PopInfo>) {
        // The snooze and limit values of the first entry govern the whole rotation; first() would
        // throw on an empty list, which the callback filters out.
        val popInfo = popInfoList.first()
        val now = System.currentTimeMillis()
        val ignoreDay = popInfo.ignore_day
        val limitTimes = popInfo.limit_times
        // ignore day
        val notShowTime = SharedPrefsUtils.getSpLong(NOT_SHOW_TIME, 0, FILE_NAME)
        var allowed = ignoreDay <= 0 || notShowTime <= 0 || now - notShowTime > ignoreDay.toLong() * DAY_MILLIS
        if (!allowed) {
            ZyLog.d("main page dialog can not show because not allowed!")
            return
        }
        // show count
        val date = now.dateFormat(formatOnlyDay)
        val countKey = "$date/$SHOW_COUNT"
        // A default of -1 means no count exists for today, so the first fetch of a new day resets
        // the rotation instead of checking the limit.
        var count = SharedPrefsUtils.getSpInt(countKey, -1, FILE_NAME)
        if (count == -1) {
            // not same day, reset show index
            SharedPrefsUtils.putSpInt(SHOW_INDEX, -1, FILE_NAME)
            count = 0
        } else {
            allowed = count < limitTimes
            if (!allowed) {
                ZyLog.d("main page dialog can not show because show count is over limit!")
                return
                // 不需要更新showCount
            }
        }
        // 转完一遍后展示
        var showIndex = SharedPrefsUtils.getSpInt(SHOW_INDEX, -1, FILE_NAME) + 1
        if (showIndex >= popInfoList.size || showIndex < 0)
        // -1为初始值
            showIndex = 0
        val showPopInfo = popInfoList[showIndex]
        // An empty image skips this slot: only the index is saved, so the visit is not counted.
        if (showPopInfo.pic.isNullOrBlank()) {
            // pic为空不显示弹窗
            SharedPrefsUtils.putSpInt(SHOW_INDEX, showIndex, FILE_NAME)
            return
        }
        showDialog(showPopInfo)
        // Index and count are saved after showDialog returns, even when it found no activity to
        // show on.
        SharedPrefsUtils.putSpInt(SHOW_INDEX, showIndex, FILE_NAME)
        SharedPrefsUtils.putSpInt(countKey, count + 1, FILE_NAME)
    }

    private fun showDialog(popInfo: PopInfo) {
        // The activity comes from a weak reference and must be a FragmentActivity for the cast to
        // succeed.
        val activity = AppStateManager.topActivityRef?.get() ?: return
        MainPageBusinessDialog().showDialog((activity as FragmentActivity).supportFragmentManager, popInfo)
        // Doctors and other users produce different analytics events for the same display.
        if (UserSession.isDoctor() && popInfo != null) {
            val eventMap = HashMap<String, Any>()
            eventMap["弹窗名"] = popInfo.id
            DataReportHelper.dataReport(activity, "Aa20", eventMap)
        }
        if (!UserSession.isDoctor() && popInfo != null) {
            val map = HashMap<String, String>()
            map["id"] = "" + popInfo.id
            map["channel"] = "WINDOW"
            DataReportHelper.dataReport("XL00008", "visit", "yhxd_002", map)
        }
    }

    fun showMainPageDialogIfRequired() {
        // The result is delivered asynchronously to PopInfoListCallback; nothing is shown if the
        // request yields no data.
        ApiClient.of(ToolModule::class.java).getPopup_v2("5231").enqueue(PopInfoListCallback())
    }

    private class PopInfoListCallback : ApiCallback<List<PopInfo>>() {

        override fun handleResponse(data: List<PopInfo>?) {
            if (data.isNullOrEmpty()) return

            onGetPicInfoList(data)
        }
    }

    /**
     * popInfo has to be set through showDialog before the layout is built; otherwise the inflated
     * view gets no image or listeners.
     */
    class MainPageBusinessDialog : BaseFragmentDialog() {
        private var popInfo: PopInfo? = null

        private fun onClickImage(popInfo: PopInfo) {
            val jumpType = popInfo.jump_type
            // Jump types other than these two do nothing beyond the dismiss already done.
            when (jumpType) {
                "WEB_VIEW" -> {
                    val url = popInfo.jump_url
                    val isNeedLogin = popInfo.isNeedLogin
                    context?.let {
                        CommonWebActivity.start(it, url, "", false, !isNeedLogin)
                    }
                    if (UserSession.isDoctor()) {
                        PointReportHelper.addPointDJS00001(popInfo.id.toString(), popInfo.levelId)
                    } else {
                        PointReportHelper.addPatientPointDJS00074(popInfo.id.toString())
                    }
                }
                "MINI" -> {
                    val api = SettingHandler().getWxKey(context)
                    val req = WXLaunchMiniProgram.Req()
                    // The WeChat mini program user name comes from gid, with a fixed fallback when
                    // gid is empty.
                    req.userName = if (TextUtils.isEmpty(popInfo.gid)) "YOUR_MINI_PROGRAM_USERNAME" else popInfo.gid
                    req.path = popInfo.mini_path
                    //可选打开 开发版，体验版和正式版
                    req.miniprogramType = WxApiManager.getMiniProgramType()
                    api.sendReq(req)
                }
                else -> {
                }
            }
        }

        /**
         * Touches outside the dialog do not dismiss it; only the image or close button do.
         */
        override fun outsideCancelable(): Boolean {
            return false
        }

        override fun buildContentLayout(parent: FrameLayout) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.fragment_sun_pop_window, parent, false)
            parent.addView(view)

            val popInfo = popInfo ?: return

            val ivImg: ImageView = view.findViewById(R.id.iv_img)
            ivImg.image(popInfo.pic, R.drawable.picture_image_placeholder)
            ivImg.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    // The dialog is dismissed before navigating, and the debounced listener keeps
                    // rapid taps from starting several jumps.
                    dismiss()
                    onClickImage(popInfo)
                }
            }))
            val btnClose: View = view.findViewById(R.id.close)
            btnClose.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    dismiss()
                }
            }) )
            val checkBox: CheckBox = view.findViewById(R.id.checkbox)
            val ignoreDays = popInfo.ignore_day
            // The checkbox is hidden when ignore_day is 0 or less, which matches the allowed check
            // ignoring any snooze in that case.
            if (ignoreDays > 0) {
                checkBox.visibility = View.VISIBLE
                checkBox.text = "${ignoreDays}天内不再显示"
            } else {
                checkBox.visibility = View.GONE
            }
            checkBox.setOnCheckedChangeListener(DotOnCheckedChangeListener.getOnCheckChangeListener { compoundButton, checked ->
                val now = System.currentTimeMillis()
                // Unchecking writes 0, which the allowed check treats as no snooze, so it undoes a
                // tick made in the same dialog.
                SharedPrefsUtils.putSpLong(NOT_SHOW_TIME, if (checked) now else 0, FILE_NAME)
                if (UserSession.isDoctor() && checked) {
                    DataReportHelper.dataReport(checkBox.context, "Aa21")
                }
            })
        }

        /**
         * Use this instead of show so popInfo is stored before buildContentLayout runs.
         */
        fun showDialog(fragmentManager: FragmentManager, popInfo: PopInfo) {
            this.popInfo = popInfo
            super.show(fragmentManager)
        }

        override fun getGravity(): Int = Gravity.CENTER

        override val showAnimation: Animation? get() = null

        override val dismissAnimation: Animation? get() = null

        override val isWindowTransparent: Boolean get() = true

    }

}
