/*
 * Opens medical-record and chat screens after fetching the data they need. Each entry point shows
 * a loading indicator, enqueues a request on AppointmentModule and hands the result to one of the
 * nested SimpleApiCallback classes. The callbacks hide the indicator, then build and start the
 * target activity only when the response is present and context.isActivityInActive() returns true.
 * ChatInfoCallback also walks ActivityStack. It either trims the activities above an already open
 * ChattingActivity, or starts a new ChattingActivity and trims the activities above MainActivity.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import android.content.Context
import android.content.Intent
import com.elrivia.sun.AppContext
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.JConsulting
import com.elrivia.sun.entity.handler.AppointmentHandler
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.ui.activity.doctor.ChattingActivity
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity
import com.selnotor.common.base.isActivityInActive
import com.selnotor.main.MainActivity
import io.ganguo.library.ActivityStack
import io.ganguo.library.ui.LoadingHelper

class MedicalRecordNavigator {
    companion object {
        /**
         * clear stack to the [ChattingActivity]
         */
        @JvmStatic fun clearStackToImPage(context: Context, tid: String) {
            // Nothing happens unless context.isActivityInActive() returns true. An empty tid skips
            // the request and just opens MainActivity.
            if (!context.isActivityInActive()) return
            if (tid == "") context.startActivity(MainActivity.makeIntent(context))
            else {
                LoadingHelper.showSunLoading(context)
                ApiClient.of(AppointmentModule::class.java).getDoctorAllChatInfo(tid).enqueue(ChatInfoCallback(tid, context))
            }
        }

        /**
         * 修改病历页面
         */
        @JvmStatic fun toEditRecordPage(context: Context, id: Long, fromChat: Boolean, isDialog: Boolean) {
            val service = ApiClient.of(AppointmentModule::class.java)
            LoadingHelper.showSunLoading(context)
            service.appointmentOrderDetail(id).enqueue(AppointmentDetailCallback(context, fromChat, isDialog))
        }

        /**
         * 首页问卷的病历
         */
        @JvmStatic fun toMedicalRecordPage(context: Context, id: Long, fromChat: Boolean) {
            val service = ApiClient.of(AppointmentModule::class.java)
            // Unlike the other entry points, this one does not show a second loading indicator
            // when one is already visible.
            if (!LoadingHelper.isShowing())
                LoadingHelper.showSunLoading(context)
            service.appointmentOrderDetail(id).enqueue(QuestionDetailTabCallback(context, fromChat))
        }

        /**
         * 量表tab
         */
        @JvmStatic fun toScaleTabPage(context: Context, id: Long) {
            val doctorModule = ApiClient.of(AppointmentModule::class.java)
            LoadingHelper.showSunLoading(context)
            doctorModule.appointmentOrderDetail(id).enqueue(ScaleTabCallback(context))
        }


        /**
         * Keeps tid so it can be written into the returned JConsulting, since the callback
         * receives only the response body.
         */
        class ChatInfoCallback(private val tid: String, private val context: Context): SimpleApiCallback<JConsulting>() {
            /**
             * On an error code, MainActivity is opened as a fallback, under the same
             * isActivityInActive check used by the entry point.
             */
            override fun onFailureCode(code: Int, message: String?) {
                super.onFailureCode(code, message)
                if (context.isActivityInActive()) {
                    context.startActivity(MainActivity.makeIntent(context))
                }
            }

            override fun handleResponse(consulting: JConsulting?) {
                val mActivityStack = ActivityStack.getActivityStack()
                // check if it opened
                var isOpenChatting = false
                val lastIndex = mActivityStack.size - 1
                for (i in 0..lastIndex) {
                    if (mActivityStack[i] is ChattingActivity) {
                        isOpenChatting = true
                        break
                    }
                }
                if (isOpenChatting) {
                    LoadingHelper.hideMaterLoading()
                    // clear stack before chatting page
                    var chatPos = 0
                    val lastIndexForChat = mActivityStack.size - 1
                    for (i in 0..lastIndexForChat) {
                        if (mActivityStack[i] is ChattingActivity) {
                            chatPos = i
                            break
                        }
                    }
                    // finishActivity removes the entry, so the index stays in place
                    var i = chatPos + 1
                    // The loop ends once i equals the stack size or the entry at i is a
                    // ChattingActivity. Example: with the stack [Main, Chat, A, B] and chatPos 1,
                    // A and then B are finished, leaving [Main, Chat].
                    while (i != mActivityStack.size) {
                        if (mActivityStack[i] is ChattingActivity) { break }
                        ActivityStack.finishActivity(mActivityStack[i])
                    }
                }else {
                    LoadingHelper.hideMaterLoading()
                    // consulting may be null. tid is set only on a body that is present, and a
                    // null DATA extra is still passed.
                    consulting?.tid = tid
                    // The activity is started from the application context, which is why
                    // FLAG_ACTIVITY_NEW_TASK is added.
                    val intent = Intent(AppContext.getInstance(), ChattingActivity::class.java)
                    intent.putExtra("GIVE_MSG", false)
                    intent.putExtra("DATA", consulting)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    AppContext.getInstance().startActivity(intent)
                    // clear stack before chatting page
                    var chatPos = 0
                    // Trimming then runs from just above the first MainActivity and stops at a
                    // ChattingActivity. If no MainActivity is found, chatPos stays 0 and trimming
                    // starts at index 1.
                    val lastIndexForMain = mActivityStack.size - 1
                    for (i in 0..lastIndexForMain) {
                        if (mActivityStack[i] is MainActivity) {
                            chatPos = i
                            break
                        }
                    }
                    var i = chatPos + 1
                    while (i != mActivityStack.size) {
                        if (mActivityStack[i] is ChattingActivity) { break }
                        ActivityStack.finishActivity(mActivityStack[i])
                    }
                }
            }
        }

        class AppointmentDetailCallback(private val context: Context, private val fromChat: Boolean, private val isDialog: Boolean): SimpleApiCallback<AppointmentOrderDetail>() {
            override fun handleResponse(detail: AppointmentOrderDetail?) {
                LoadingHelper.hideMaterLoading()
                // A null detail only hides the loading indicator and opens nothing.
                if (detail != null)
                    if (context.isActivityInActive()) {
                        // The fixed 2 and the empty string are passed to makeIntent unchanged, and
                        // the isEditAppointment extra marks this as the edit flow.
                        val intent = AppointmentDetailActivity.makeIntent(context, detail, 2, fromChat, isDialog, "")
                        try {
                            intent.putExtra("isEditAppointment", true)
                        }catch (e: Exception) {
                            e.printStackTrace()
                        }
                        context.startActivity(intent)
                    }
            }
        }

        class QuestionDetailTabCallback(private val context: Context, private val fromChat: Boolean): SimpleApiCallback<AppointmentOrderDetail>() {
            override fun handleResponse(detail: AppointmentOrderDetail?) {
                LoadingHelper.hideMaterLoading()
                if (detail != null) {
                    if (context.isActivityInActive()) {
                        val intent = AppointmentHandler.questionDetailTabIntent(context, false, detail, fromChat)
                        // questionDetailTabIntent may return null, and then nothing starts.
                        // Otherwise the flags are replaced, not added to, with
                        // FLAG_ACTIVITY_NEW_TASK.
                        intent?.run {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(this)
                        }
                    }
                }
            }
        }

        class ScaleTabCallback(private val context: Context): SimpleApiCallback<AppointmentOrderDetail>() {
            override fun handleResponse(detail: AppointmentOrderDetail?) {
                LoadingHelper.hideMaterLoading()
                if (detail != null) {
                    if (context.isActivityInActive())
                        // Opens the same detail-tab flow as QuestionDetailTabCallback, but with
                        // the SCALE type and true as the last argument.
                        context.startActivity(AppointmentHandler.questionDetailTabIntentType(context, "SCALE", detail,true))
                }
            }
        }
    }
}
