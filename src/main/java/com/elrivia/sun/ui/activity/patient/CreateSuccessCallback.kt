/*
 * Runs after a create request succeeds. It uses the returned string to fetch the patient's chat
 * info, waits one second on the main thread, and hides the loading dialog. It then hands the
 * result to ChattingActivity and finishes the original activity if that activity is still alive.
 * The activity is held through a WeakReference, so it is re-checked when the delayed block runs.
 */
package com.elrivia.sun.ui.activity.patient

import android.app.Activity

import com.elrivia.sun.entity.JConsulting
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.ui.activity.doctor.ChattingActivity

import io.ganguo.library.ui.LoadingHelper

import java.lang.ref.WeakReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 创建成功
 */
class CreateSuccessCallback(private val appointmentModule: AppointmentModule, private val weakContext: WeakReference<Activity>) : SimpleApiCallback<String>() {

    override fun handleResponse(response: String?) {

        // The raw response string is passed as the lookup argument, and it may be null.
        appointmentModule.getPatientAllChatInfo(response)
                .enqueue(object : SimpleApiCallback<JConsulting>() {
                    override fun handleResponse(result: JConsulting?) {
                        GlobalScope.launch(Dispatchers.Main) {
                            // Because of this one-second delay, the activity may be gone by the
                            // time the block resumes.
                            delay(1000L)
                            // The loading dialog is hidden even when the activity has been
                            // collected or destroyed.
                            LoadingHelper.hideMaterLoading()
                            // Nothing runs if the reference was cleared or the activity is already
                            // destroyed.
                            weakContext.get()?.takeIf { !it.isDestroyed }?.apply {
                                ChattingActivity.makeIntent(this, result)
                                finish()
                            }
                        }
                    }

                })
    }
}
