/*
 * Backs a live-room detail screen. It holds the styling for two tabs and fetches a notice text
 * that, once non-empty, enables an agree dialog. It refreshes the room-top data kept in a
 * LiveCommonViewModel and turns LIVE_START custom messages for the current room into an
 * eventReceiveLiving signal. Tab clicks only publish the chosen index through eventSelect;
 * restyling happens when updateTab is called. When the current activity is a ComponentActivity,
 * the common view model is scoped to it, so screens in that activity share roomTop and eventInit.
 */
package com.elrivia.sun.live.detail.vm

import android.app.Application
import android.graphics.Color
import android.view.View
import androidx.activity.ComponentActivity
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.elrivia.sun.base.BaseViewModel
import com.elrivia.sun.base.initViewObservable
import com.elrivia.sun.base.injectLifecycle
import com.elrivia.sun.base.isNoEmptyString
import com.elrivia.sun.databinding.SingleLiveEvent
import com.elrivia.sun.live.pull.vm.LiveCommonViewModel
import com.elrivia.sun.live.bean.LiveAgreeDialog
import com.elrivia.sun.live.bean2.LiveRoomInfo2
import com.elrivia.sun.net.requestGet
import com.elrivia.sun.net.requestGetMap
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.StringUtil
import com.elrivia.sun.util.Utils
import com.selnotor.common.log.ZyLog
import com.selnotor.util.DataReportHelper
import io.ganguo.library.ActivityStack
import java.text.SimpleDateFormat

class LiveDetailViewModel : BaseViewModel {
    val commonViewModel: LiveCommonViewModel
    val showDetailLine = ObservableBoolean()
    val showInfoLine = ObservableBoolean()

    val detailTextColor = ObservableInt()
    val infoTextColor = ObservableInt()
    val showTab = ObservableBoolean()
    val showAgree = ObservableBoolean()

    /**
     * Click handlers: detail publishes index 0, info publishes index 1 and also reports the Di02
     * event using the clicked view's context.
     */
    val detail = { eventSelect.value = 0 }
    val info: (View) -> Unit = { view ->
        eventSelect.value = 1
        DataReportHelper.dataReport(view.context, "Di02")
    }

    val eventSelect: SingleLiveEvent<Int> = SingleLiveEvent()
    val resourceIsLecturer = ObservableBoolean(false)
    val shareFunc = MutableLiveData<Boolean>()
    val eventReceiveLiving = MutableLiveData<Boolean>()

    var isCustomFinishNimRoom = false

    init {
        // ViewModelProvider hands back the same LiveCommonViewModel for the same activity, so this
        // one shares state with others there. The fallback creates a separate instance with no
        // lifecycle injection.
        if (ActivityStack.currentActivity() is ComponentActivity) {
            val activity = ActivityStack.currentActivity() as ComponentActivity
            commonViewModel =
                    ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication()))
                            .get(LiveCommonViewModel::class.java)
                            .also { it.injectLifecycle(activity) }
                            .also { it.initViewObservable(activity) }
        } else {
            commonViewModel = LiveCommonViewModel::class.java.newInstance()
        }

        // Starts with the detail tab highlighted.
        updateTab(0)
    }

    private var agreeData: String? = null

    fun getAgreeData() {
        // showAgree is only ever set to true here; an empty or null response leaves it unchanged.
        requestGet("java/live/client/config/notice", { data: String? ->
            agreeData = data
            if (agreeData.isNoEmptyString())
                showAgree.set(true)
        })
    }

    fun custom(map: Map<String, Any>) {
        // The right side of the id comparison is always evaluated, so a missing or non-numeric
        // live_id ("null".toLong()) throws NumberFormatException, which the catch only logs.
        try {
            KLog.d("LIVE_TAG", "直播自定义消息${map}")
            val liveId = map["live_id"].toString()
            if (StringUtil.isNoEmpty(liveId) && commonViewModel.roomTop?.id == liveId.toLong()) {
                if (map["type"].toString() == "LIVE_START") {
                    KLog.d(
                            "LIVE_TAG",
                            "直播自定义消息${map["type"]} 时间：${SimpleDateFormat.getDateTimeInstance().format(System.currentTimeMillis())}"
                    )
                    // postValue lets this be called from a non-main thread.
                    eventReceiveLiving.postValue(true)
                }
            }
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
        }
    }

    /**
     * Opens the dialog only after getAgreeData has stored non-empty text.
     */
    val agree: () -> Unit = {
        if (agreeData.isNoEmptyString())
            LiveAgreeDialog().setData(agreeData!!).show()
    }

    fun refreshData() {
        val liveRoomInfo = commonViewModel.roomTop
        // Does nothing until roomTop exists, because its id is the request key.
        if (liveRoomInfo != null) {
            val map = HashMap<String, Any>()
            map["live_id"] = liveRoomInfo.id
            requestGetMap("java/consultant/client/patient/live/find_live_room_top", map, { data: String? ->
                commonViewModel.roomTop = JSON.parseObject(data, LiveRoomInfo2::class.java)
                if (commonViewModel.roomTop.isNoEmptyString())
                    commonViewModel.eventInit.value = true
            })
        }
    }

    val showShare: () -> Unit = { shareFunc.value = true }

    val back: () -> Unit = { back() }

    fun updateTab(select: Int) {
        // Every value other than 0 selects the info tab, e.g. 1 and 2 style identically.
        if (select == 0) {
            showDetailLine.set(true)
            showInfoLine.set(false)
            detailTextColor.set(Color.parseColor("#26BFBF"))
            infoTextColor.set(Color.parseColor("#868686"))
        } else {
            showDetailLine.set(false)
            showInfoLine.set(true)
            detailTextColor.set(Color.parseColor("#868686"))
            infoTextColor.set(Color.parseColor("#26BFBF"))
        }
    }

    @Suppress("UNCHECKED_CAST")
    constructor(application: Application) : super(application)
}
