/*
 * Holds the observable UI state for a live room screen, used both when push is true and when it is
 * false. init stores the room id and push flag, then requests the room-top data. On success it
 * parses the response into roomTop and derives the title, document flag, living state, guide, pay
 * mask and activity card from it. On an HTTP failure it finishes the screen with a toast. roomTop
 * is shared state that refreshRoomTop replaces and changeFullSucreenActivityCardShow reads.
 * Full-screen and picture-in-picture requests go out through eventScreen.
 */
package com.elrivia.sun.live.pull.vm

import android.app.Application
import android.view.View
import android.widget.ImageView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.elrivia.sun.UserSession
import com.elrivia.sun.base.BaseViewModel
import com.elrivia.sun.databinding.SingleLiveEvent
import com.elrivia.sun.live.bean2.LiveRoomInfo2
import com.elrivia.sun.net.HttpThrowable
import com.elrivia.sun.net.requestGetMap
import com.elrivia.sun.ui.activity.doctor.helper.PictureInPictureHelper
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.StringUtil
import com.elrivia.sun.util.ToastTips
import io.ganguo.library.AppConfig2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LiveCommonViewModel(application: Application) : BaseViewModel(application) {
    /**
     * 新引导文案
     */
    val guideText = ObservableField<String>()
    /**
     * 直播是否到时间
     */
    val living = ObservableBoolean()
    /**
     * 是否初始化中
     */
    val isInit = ObservableBoolean(true)
    /**
     * 准备直播界面状态
     */
    val readyStatus = ObservableBoolean()
    /**
     * 是否已经最大化
     */
    val screenStatus = ObservableBoolean()
    val hasPpt = ObservableBoolean()
    val hasAssistant = ObservableBoolean()
    /**
     * 是否显示引导
     */
    val showGuide = ObservableBoolean()
    val titleText = ObservableField<String>()
    val isDoctor = UserSession.isDoctor()

    val isAssistant = ObservableBoolean()
    var type: Int = 0
    var push: Boolean = false
    var liveId: Long = 0

    val eventInit = SingleLiveEvent<Boolean>()
    val readyInit = SingleLiveEvent<Boolean>()

    /**
     * 资源价格
     */
    val resourcePrice = ObservableField<String>()
    /**
     * 是否显示购买蒙层 1.判断是否免费 2.判断是否付过钱了 3.判断是否是讲师或助教
     */
    val payMask = ObservableBoolean()
    val payMaskFinishEvent = SingleLiveEvent<Boolean>()
    val showViewActivityCard = ObservableBoolean()
    val viewActivityCardImage = ObservableField<String>()
 /**
  * Does nothing until a room-top response has set roomTop. The card shows only when
  * live_config_dto is present and the screen is not full, so fullScreen true always hides it.
  */
 fun changeFullSucreenActivityCardShow(fullScreen:Boolean){
     roomTop?.let {
         showViewActivityCard.set(it.live_config_dto!=null&&!fullScreen)
     }
 }
    fun init(live_id: Long, push: Boolean) {
        this.liveId = live_id
        this.push = push
        // When push is false, the guide is set up at once, and the inner ternaries always take the
        // pull branch. When push is true, the guide waits for the response and appears only if the
        // room status is LIVING or WILL.
        if (!push) {
            guideText.set(if (push) "长按互动消息，可以屏蔽、禁言或 引用哦~" else "长按互动消息，可以引用哦~")
            showGuide.set(!AppConfig2.getBoolean(if (push) "live_guide_push" else "live_guide_pull", false))
        }
        val params = mutableMapOf<String, Any>("live_id" to live_id)
        requestGetMap("java/consultant/client/patient/live/find_live_room_top",
            params, {
                roomTop = JSON.parseObject(it, LiveRoomInfo2::class.java)
                roomTop?.run {
                    titleText.set(title)
                    hasPpt.set(isCheck_document)
                    KLog.d("LIVE_TAG", "初始化接口：java/consultant/client/patient/live/find_live_room_top\tresponse =  $it")
                    // With push false, living needs only status "LIVING". With push true, isLiving
                    // must also be true: status LIVING with isLiving false gives living false.
                    living.set("LIVING" == status && (!push || (push && isLiving)))

                    // eventInit is set to true only when roomTop parsed to non-null. The check
                    // below sets it to false when StringUtil.isNoEmpty reports roomTop as empty.
                    eventInit.value = true
                    if (push && ("LIVING" == status || "WILL" == status)) {
                        guideText.set(if (push) "长按互动消息，可以屏蔽、禁言或 引用哦~" else "长按互动消息，可以引用哦~")
                        showGuide.set(!AppConfig2.getBoolean(if (push) "live_guide_push" else "live_guide_pull", false))
                    }
                    resourcePrice.set("￥$price  购买课程")
                    // The mask shows only when the room is not free, there is no pay record, and
                    // the identity is neither LECTURER nor ASSISTANT. For example, an unpaid paid
                    // room for an ASSISTANT shows no mask.
                    payMask.set(!isFree && !isPay_record && live_user_identity_enum != "LECTURER" && live_user_identity_enum != "ASSISTANT")
                    showViewActivityCard.set(live_config_dto!=null&&!screenStatus.get())
                    viewActivityCardImage.set(live_config_dto?.img?:"")
                }
                if (!StringUtil.isNoEmpty(roomTop)) {
                    eventInit.value = false
                    KLog.d("LIVE_TAG", "初始化接口：java/consultant/client/patient/live/find_live_room_top\tresponse =  $it")
                }

                // isInit clears 500 ms after the response, on the main thread. GlobalScope ties
                // this to no lifecycle of the view model.
                GlobalScope.launch(Dispatchers.Main) {
                    delay(500L)
                    isInit.set(false)
                }

            }, { throwable ->
            KLog.e("LIVE_TAG", "初始化接口失败：java/consultant/client/patient/live/find_live_room_top\tthrowable.message = ${throwable.message}" +
                    "\tthrowable.cause = ${throwable.cause}")
            // Only HttpThrowable failures finish the screen and clear isInit; any other throwable
            // is only logged.
            if (throwable is HttpThrowable) {
                val status = throwable.response.status
                val errorCode = status.toInt()
                when (errorCode) {
                    // These two codes toast the server's own message. Every other code toasts a
                    // generic retry text. Both paths call finish first.
                    6001009, 6001027 -> {
                        finish()
                        ToastTips.show(throwable.response.message)
                    }
                    else -> {
                        finish()
                        ToastTips.show("初始化失败，请稍后重试")
                    }
                }
                GlobalScope.launch(Dispatchers.Main) {
                    delay(500L)
                    isInit.set(false)
                }
            }

        })
    }

    val back: () -> Unit = {
        back()
    }

    val eventScreen = MutableLiveData<Boolean>()

    /**
     * Emits the opposite of the current screenStatus; screenStatus itself is not changed here.
     */
    val screen: () -> Unit = {
        eventScreen.value = !screenStatus.get()
    }

    /**
     * Stores the dismissal under the push- or pull-specific key, so a later init reads it and
     * keeps showGuide false.
     */
    val guide: () -> Unit = {
        AppConfig2.putBoolean(if (push) "live_guide_push" else "live_guide_pull", true)
        showGuide.set(false)
    }

    var localPicInPicStatus = false
    /**
     * If eventScreen last held true, this sets it to false and waits 800 ms before updating the
     * picture-in-picture params; otherwise there is no delay. The helper's callback result is kept
     * in localPicInPicStatus.
     */
    fun picInPic(touchView: ImageView, rectView: View) {
        var delayTime = 0L
        if (eventScreen.value == true) {
            eventScreen.value = false
            delayTime = 800L
        }
        GlobalScope.launch(Dispatchers.Main) {
            delay(delayTime)
            PictureInPictureHelper.updatePictureInPictureParams(rectView.context, rectView) {
                localPicInPicStatus = it
            }
        }
    }


    val tabMaskClickToast: () -> Unit = {
        if (payMask.get()) {
            ToastTips.show("购买课程即可开通权限")
        }
    }

    var roomTop: LiveRoomInfo2? = null
    /**
     * Replaces roomTop only and re-derives none of the observable fields. The callback runs after
     * parsing, and no failure handler is passed.
     */
    fun refreshRoomTop(callBack: (() -> Unit)?) {
        val params = mutableMapOf<String, Any>("live_id" to liveId)
        requestGetMap("java/consultant/client/patient/live/find_live_room_top",
            params, {
                roomTop = JSON.parseObject(it, LiveRoomInfo2::class.java)
                callBack?.invoke()
            })
    }
    val screenPicInPicStatus=ObservableBoolean()
    /**
     * Keeps the observable flag and localPicInPicStatus set to the same value.
     */
    fun refreshScreenPicInPicStatus(status:Boolean){
        screenPicInPicStatus.set(status)
        localPicInPicStatus=status
    }


}
