/*
 * Ends the follow-up creation chain started by FillQuestionnaireViewModel.createFollowOrder. It
 * clears the loading state that the model raised, on failure and success alike. On success it
 * posts the order detail so the screen can open it.
 */
package com.selnotor.medicalRecord.vm

import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.net.callback.SimpleApiCallback

class FollowDetailCallback constructor(private val model: FillQuestionnaireViewModel) : SimpleApiCallback<AppointmentOrderDetail>() {
    override fun onFailureCode(code: Int, msg: String?) {
        super.onFailureCode(code, msg)

        model.bindHideLoading.postValue("")//加载结束，禁用动画
    }

    override fun handleResponse(response: AppointmentOrderDetail?) {
        model.bindHideLoading.postValue("")//加载成功，禁用动画
        response?.let { detail ->
            model.bindToNewFollowDetail.postValue(detail)//创建随访成功，跳转到新的随访单界面
        }
    }
}
