/*
 * Loads a live room's short introduction and shows it through observable fields for data binding,
 * and lets the viewer follow or unfollow the lecturer. The shared LiveCommonViewModel supplies
 * roomTop, which holds the live id, status and follow state; when roomTop is null, nothing is
 * loaded or posted. onCreate fetches the brief, fills the text fields and the lecturer list, then
 * sets up the follow button. The follow lambda posts the follow change, stores the result in
 * roomTop.isFollow_status and sends a tracking event chosen by role and room status.
 */
package com.elrivia.sun.live.pull.vm

import android.app.Application
import android.graphics.Color
import android.text.TextUtils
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
import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.live.bean2.LiveIntro
import com.elrivia.sun.net.HttpThrowable
import com.elrivia.sun.net.requestGetMap
import com.elrivia.sun.net.requestPostBody
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.Utils
import com.selnotor.common.log.ZyLog
import com.selnotor.util.DataReportHelper.dataReport
import io.ganguo.library.ActivityStack
import me.tatarka.bindingcollectionadapter2.ItemBinding

class LiveIntroduceViewModel(application: Application) : BaseDialogViewModel(application) {
    /**
     * When the top activity is a ComponentActivity, this is scoped to that activity, so it shares
     * roomTop with other views of it; otherwise a separate instance is made by reflection.
     */
    private val commonViewModel: LiveCommonViewModel
    val titleText = ObservableField<String>()
    val timeText = ObservableField<String>()
    val anchorIcon = ObservableField<String>()
    val anchorName = ObservableField<String>()
    val anchorHospitalName = ObservableField<String>()
    val anchorDetail = ObservableField<String>()
    /**
     * Null until the brief request succeeds; while it is null, both updateFollow overloads and the
     * follow lambda do nothing.
     */
    var liveIntroduceEntity: LiveIntro? = null
    val introduceText = ObservableField<String>()
    /**
     * True only when the brief has exactly one lecturer and that lecturer is not the logged-in
     * user.
     */
    val showFollow = ObservableBoolean()
    val isFollow = ObservableBoolean()
    val followBackground = ObservableInt()
    val followText = ObservableField<String>()
    val followTextColor = ObservableInt()
    val observableListLecture = ObservableArrayList<LiveLectureItemViewModel>()
    val itemBindingLecture = ItemBinding.of<LiveLectureItemViewModel>(BR.vm, R.layout.item_live_lecture_live)

    init {

        val activity = ActivityStack.currentActivity()
        commonViewModel = if(activity is ComponentActivity)
            ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())).get(LiveCommonViewModel::class.java)
        else LiveCommonViewModel::class.java.newInstance()

    }

    /**
     * Marks every lecturer with a matching id in the cached brief and then refreshes the button;
     * the button itself reads roomTop.isFollow_status, not this list.
     */
    private fun updateFollow(doctorId:Long, doFollow:Boolean){
        liveIntroduceEntity?.let {
            it.sys_users_to_lecturer_bo_list.forEach {
                if(it.id == doctorId){
                    it.isFollow = doFollow
                }
            }
        }
        updateFollow()
    }

    /**
     * The callback gets the follow state that resulted; it runs before the button refresh, so a
     * caller that stores the value in roomTop is seen by updateFollow.
     */
    fun follow(view: View,doctorId: Long, doFollow:Boolean, method : (Boolean) -> Unit = {}) {
        commonViewModel.roomTop?.let {roomTop->
            val map = hashMapOf<String, Any>(
                "doctor_id" to doctorId,
                "live_id" to roomTop.id
            )
            requestPostBody(
                if (doFollow) "java/live/behavior/follow" else "java/live/behavior/no_follow",
                map,
                {
                    method(doFollow)
                    updateFollow(doctorId, doFollow)
                },
                {
                    // On an HttpThrowable the callback gets true only when the server message
                    // equals "已关注". Other errors skip both the callback and the refresh.
                    if (it is HttpThrowable) {
                        method("已关注" == it.response.message)
                        updateFollow()
                    }
                }
            )
            val dataMap = hashMapOf<String, Any>(
                "关注" to if (doFollow) "关注" else "取消关注"
            )
            // The event id depends on isDoctor and status. FINISH is split further by playback,
            // and on the doctor side also by LECTURER identity. Any other status sends no event.
            if(commonViewModel.isDoctor) roomTop.status?.let {
                when(it){
                    "WILL" ->dataReport(view.context, "Do01", dataMap)
                    "LIVING" ->dataReport(view.context, "Dl01", dataMap)
                    "FINISH" ->if(roomTop.isPlayback || roomTop.live_user_identity_enum == "LECTURER" ) {
                        dataReport(view.context, "Dm01", dataMap)
                    }else{
                        dataReport(view.context, "Dn01", dataMap)
                    }
                }
            }
            else roomTop.status?.let {
                when(it){
                    "WILL" -> dataReport(view.context, "Fo01", dataMap)
                    "LIVING" -> dataReport(view.context, "Fl01", dataMap)
                    "FINISH" -> if(roomTop.isPlayback){
                        dataReport(view.context, "Fm01", dataMap)
                    }else{
                        dataReport(view.context, "Fn01", dataMap)
                    }
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Runs only when roomTop is already set; the brief is requested with its id as live_id.
        commonViewModel.run {
            roomTop?.let {roomTop->
                val map: MutableMap<String, Any> = hashMapOf("live_id" to roomTop.id)
                requestGetMap("java/consultant/client/patient/live/find_live_room_brief", map, { liveIntroduceResult ->
                    liveIntroduceEntity = JSON.parseObject(liveIntroduceResult, LiveIntro::class.java)
                    liveIntroduceEntity?.let {liveIntro->
                        try {
                            titleText.set(liveIntro.title)
                            // Example: a duration text "60分钟" and time "19:00" give "60分钟
                            // （约19:00）".
                            timeText.set("${liveIntro.predict_duration_timeText}   （约${liveIntro.predict_time}）")
                            // Inserts a style right after each "<img" so that images in the HTML
                            // introduction shrink to fit the width.
                            introduceText.set(liveIntro.infoText.replace("<img", "<img style = \"max-width:100%;height:auto\""))
                            // Lecturer 0 is shown as the anchor. An empty list throws here; the
                            // catch below logs it, and the later fields and the lecture list stay
                            // unset.
                            anchorIcon.set(liveIntro.sys_users_to_lecturer_bo_list[0].avatar)
                            anchorName.set("${liveIntro.sys_users_to_lecturer_bo_list[0].name}，${liveIntro.sys_users_to_lecturer_bo_list[0].title}")
                            anchorHospitalName.set(liveIntro.sys_users_to_lecturer_bo_list[0].hospital_name)
                            anchorDetail.set(liveIntro.sys_users_to_lecturer_bo_list[0].detail)
                            // A non-empty certificate replaces the hospital line set above with
                            // "certificate/education".
                            if (TextUtils.isEmpty(liveIntro.sys_users_to_lecturer_bo_list[0].certificate)) {
                                anchorHospitalName.set(liveIntro.sys_users_to_lecturer_bo_list[0].hospital_name)
                            } else {
                                anchorHospitalName.set(
                                    "${liveIntro.sys_users_to_lecturer_bo_list[0].certificate}/" +
                                            "${liveIntro.sys_users_to_lecturer_bo_list[0].education}"
                                )
                            }
                            liveIntro.sys_users_to_lecturer_bo_list.forEach {
                                // Each lecturer gets an item that carries the room id, status,
                                // identity and type from the common view model.
                                observableListLecture.add(LiveLectureItemViewModel(this@LiveIntroduceViewModel, it, roomTop.id, roomTop.status, roomTop.live_user_identity_enum, commonViewModel.type))
                            }
                            updateFollow()
                        } catch (e: Exception) {
                            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                            KLog.e(e)
                        }
                    }
                })
            }
        }
    }

    private fun updateFollow() {
        // A list of size 2 hides the button, and so does a list of size 0; only a single lecturer
        // can be followed from here.
        liveIntroduceEntity?.sys_users_to_lecturer_bo_list?.let{
            showFollow.set(it.size==1)
            if(!showFollow.get()){
                return
            }
            if(it[0].id == UserSession.getUserId()){
                showFollow.set(false)
                return
            }
            commonViewModel.run {
                roomTop?.let{roomTop->
                    isFollow.set(roomTop.isFollow_status)
                    followText.set(if (isFollow.get()) "已关注" else "关注")
                    // Grey text when followed, white when not.
                    followTextColor.set(if (isFollow.get()) Color.parseColor("#AEB3B2") else Color.parseColor("#FFFFFF"))
                    followBackground.set(if (isFollow.get()) R.drawable.live_bg_intro_button_followed else R.drawable.live_bg_intro_button)
                }
            }
        }
    }
    /**
     * Acts only when the brief has lecturers and live_lecturer_id is positive. It flips the
     * current isFollow_status, and the callback writes the new state back before updateFollow
     * reads it.
     */
    val follow : (View) -> Unit = {view ->
        liveIntroduceEntity?.let {
            it.sys_users_to_lecturer_bo_list?.let {
                if (it.size > 0
                ) {
                    commonViewModel.roomTop?.let {roomTop->
                        if(roomTop.live_lecturer_id>0)
                        follow(view, roomTop.live_lecturer_id, !roomTop.isFollow_status){
                            roomTop.isFollow_status = it
                        }
                    }
                }
            }
        }
    }

}
