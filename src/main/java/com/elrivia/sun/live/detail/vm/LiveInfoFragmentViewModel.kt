/*
 * Backs the live room info screen with observable fields for data binding. Each onResume,
 * refreshData takes the room id from the activity-shared LiveCommonViewModel's roomTop, fetches
 * the room detail, parses it with fastjson into LiveRoomInfo2, stores it in liveDetailEntity,
 * copies it into the fields through init, then calls closeDialog. The close and modify click
 * handlers read that stored entity to pick the message for its current status and open a
 * LiveCloseDialog of type 0 or 1. Until the first non-empty response arrives the entity is null,
 * so both handlers do nothing.
 */
package com.elrivia.sun.live.detail.vm

import android.app.Application
import android.view.View
import androidx.activity.ComponentActivity
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.elrivia.sun.BR
import com.elrivia.sun.R
import com.elrivia.sun.UserSession
import com.elrivia.sun.base.BaseViewModel
import com.elrivia.sun.base.isEmptyString
import com.elrivia.sun.base.isNoEmptyString
import com.elrivia.sun.live.pull.vm.LiveCommonViewModel
import com.elrivia.sun.live.bean.LiveCloseDialog
import com.elrivia.sun.live.bean.LivePictureDialog
import com.elrivia.sun.live.bean.LiveRoomInfo2
import com.elrivia.sun.net.requestGetMap
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.ToastTips
import com.elrivia.sun.util.Utils
import com.selnotor.util.DataReportHelper
import io.ganguo.library.ActivityStack
import me.tatarka.bindingcollectionadapter2.ItemBinding

class LiveInfoFragmentViewModel(application: Application) : BaseViewModel(application) {
    // Shares the activity's view model when the current activity can host one
    private val liveCommonViewModel: LiveCommonViewModel = ActivityStack.currentActivity().let {
        if (it is ComponentActivity) {
            ViewModelProvider((it), ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())).get(LiveCommonViewModel::class.java)
        } else {
            // Otherwise a new instance is created by reflection, which needs a no-argument
            // constructor, and it is not shared with the activity.
            LiveCommonViewModel::class.java.newInstance()
        }
    }

    /**
     * Null until refreshData gets a non-empty response; the click handlers depend on it.
     */
    private var liveDetailEntity: LiveRoomInfo2? = null

    val statusText = ObservableField<String>()
    /**
     * Holds a drawable resource id chosen from the status in init.
     */
    val tagTextBackground = ObservableInt()
    val tagInfoText = ObservableField<String>()
    val liveTitle = ObservableField<String>()
    val liveTime = ObservableField<String>()
    val liveTime2 = ObservableField<String>()
    val introduceText = ObservableField<String>()
    val tagText = ObservableField<String>()
    val scope = ObservableField<String>()
    val cover = ObservableField<String>()
    val replayText = ObservableField<String>()
    val showPPT = ObservableBoolean()

    val observableListPPT = ObservableArrayList<LiveInfoPPTItemViewModel>()
    val itemBindingPPT: ItemBinding<LiveInfoPPTItemViewModel> = ItemBinding.of(BR.vm, R.layout.item_live_info_ppt)

    val showOperation = ObservableBoolean()

    val liveNeedPayStatus = ObservableBoolean()
    val livePayStatusTitle = ObservableField<String>()
    val livePayMoney = ObservableField<String>()
    val livePremium = ObservableField<String>()
    val liveRecommendInfo = ObservableField<String>()

    /**
     * Expects init to have set cover; before that get() returns null and the !! throws.
     */
    val coverClick: () -> Unit = { -> LivePictureDialog().setData(cover.get()!!).show()}

    val closeClick: (View) -> Unit = { view ->
        DataReportHelper.dataReport(view.context, "Dj01")
        val status = liveDetailEntity?.status
        // Message of the last entry matching the current status
        val string = liveDetailEntity?.live_client_status_msg_list?.filter {
            it.status_msg_enum == status
        }?.map { it.msg_txt }?.lastOrNull()
        if (string.isNoEmptyString()) {
            liveCommonViewModel.roomTop?.let {
                LiveCloseDialog().setType(0).setLiveId(it.id)
                        .setText(string!!).show()
            }
        }
    }
    /**
     * Checks run in order: roomTop must be set, a non-empty message must exist, and a PENDING
     * status only shows a toast. For example, status PENDING with a message gives the toast and no
     * dialog.
     */
    val modifyClick: (View) -> Unit = { view ->
        DataReportHelper.dataReport(view.context, "Dj02")
        liveCommonViewModel.roomTop?.let {
            val status = liveDetailEntity?.status
            val string = liveDetailEntity?.live_client_status_msg_list?.filter {
                it.status_msg_enum == status
            }?.map { it.msg_txt }?.lastOrNull()
            if (string.isEmptyString()) return@let
            if (status == "PENDING") {
                ToastTips.show("直播资料正在审核中，暂不支持修改")
                return@let
            }
            LiveCloseDialog().setType(1).setLiveId(it.id)
                    .setText(string!!).show()
        }
    }

    /**
     * A null entity leaves every field unchanged.
     */
    private fun init(e: LiveRoomInfo2?) {
        e?.let {
            statusText.set(e.live_status)
            // There is no else branch, so an unlisted status keeps the previous background id,
            // which is 0 before the first match.
            when (e.status) {
                "NOT_PASS" -> tagTextBackground.set(R.drawable.bg_live_status_failed)
                "WILL" -> tagTextBackground.set(R.drawable.bg_live_status_will)
                "PENDING" -> tagTextBackground.set(R.drawable.bg_live_status_pending)
                "CLOSE" -> tagTextBackground.set(R.drawable.bg_live_status_close)
                "FINISH" -> tagTextBackground.set(R.drawable.bg_live_status_finish)
                "LIVING" -> tagTextBackground.set(R.drawable.bg_live_status_living)
            }
            tagInfoText.set(e.live_status_txt)
            liveTitle.set(e.title)
            liveTime.set(e.predict_duration_time)
            liveTime2.set(e.predict_time)
            // Adds an inline style to every <img tag so pictures scale to the view width, e.g.
            // "<img src=a>" becomes "<img style = \"max-width:100%;height:auto\" src=a>".
            introduceText.set(e.info.replace("<img", "<img style = \"max-width:100%;height:auto\""))
            tagText.set(e.live_label_list)
            scope.set(e.user_type_list)
            cover.set(e.image)
            replayText.set(e.playback)
            showPPT.set(!e.live_document_bo_list.isEmpty())
            // Cleared first because init runs on every resume; without this, rows would be
            // duplicated.
            observableListPPT.clear()
            e.live_document_bo_list.forEach {
                observableListPPT.add(
                        LiveInfoPPTItemViewModel(it)
                )
            }
            // For example, WILL with isBackground false gives true, while LIVING or any background
            // room gives false.
            showOperation.set(!e.isBackground && (e.status == "WILL" || e.status == "NOT_PASS" || e.status == "PENDING"))

            liveNeedPayStatus.set(e.isFree.not())
            livePayStatusTitle.set(if (e.isFree) "免费观看" else "付费观看")
            livePayMoney.set("付费金额：${e.price}元")
            // The ratio is read from the session's doctor profile each time init runs.
            val format = "说明：平台将按照课程收入收取技术服务费，费率${UserSession.getDoctorProfile().resourcesDefaultRatio}%。收益详情请看账单的创作收益类。"
            livePremium.set(format)
            if (e.isRecommend_open) {
                val builder = StringBuffer()
                builder.append("推荐量表：")
                builder.append("\n")
                // A null list leaves only the header line. A missing scale_name gives an empty
                // name, so scales A and B give "1、A" and "2、B", each on its own line.
                e.live_scale_list?.forEachIndexed { index, s ->
                    val index1 = index + 1
                    val item = s["scale_name"] ?: ""
                    builder.append(String.format("$index1、%s", item))
                    builder.append("\n")
                }
                liveRecommendInfo.set(builder.toString())
            } else {
                liveRecommendInfo.set("关闭")
            }

        }
    }

    /**
     * Does nothing while roomTop is null. An empty response returns before closeDialog runs.
     */
    private fun refreshData() {
        liveCommonViewModel.roomTop?.let {
            val options = HashMap<String, Any>()
            options["live_id"] = it.id
            requestGetMap("java/live/client/find_live_room_detail", options, {
                KLog.d("response = $it")
                if (it.isEmptyString()) return@requestGetMap
                liveDetailEntity = JSON.parseObject<LiveRoomInfo2>(it, LiveRoomInfo2::class.java)
                init(liveDetailEntity)
                closeDialog()
            })
        }
    }

    /**
     * Reloads on every resume so the fields show the latest server state.
     */
    override fun onResume() {
        super.onResume()
        refreshData()
    }
}
