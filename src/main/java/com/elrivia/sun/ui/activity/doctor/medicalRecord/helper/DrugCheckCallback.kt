/*
 * Handles the reply to the drug-day check request. On failure with one of two codes, it shows the
 * server message in the open floating dialog. On success, it hides the loading view, posts the
 * returned list for a refresh, closes the dialog and asks for a new check of all drugs.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import androidx.fragment.app.FragmentActivity
import com.elrivia.sun.event.ActionEvent
import com.elrivia.sun.net.callback.SimpleApiCallback
import io.ganguo.library.core.event.EventBus
import io.ganguo.library.ui.LoadingHelper

class DrugCheckCallback(val activity: FragmentActivity?) : SimpleApiCallback<String>() {

    override fun onFailureCode(code: Int, message: String?) {
        super.onFailureCode(code, message)
        val dialog = DrugCheckHelper.dialog?.get()
        // Any other failure code leaves the dialog unchanged, and a null message is skipped as
        // well.
        if (code == 1601024 || code == 2801019) {//错误提示信息
            if (message != null) {
                dialog?.setErrorTips(message)
            }
        }
    }

    override fun handleResponse(response: String?) {
        LoadingHelper.hideMaterLoading()
        // A null response posts nothing and leaves the dialog open, even though loading has
        // already been hidden.
        if (response != null) {
            //刷新未匹配上的用药天数药品
            EventBus.post(ActionEvent(activity?.hashCode() ?: 0, "refreshList", response));
            //关闭悬浮框
            val dialog = DrugCheckHelper.dialog?.get()
            dialog?.dismiss()
            //重新检测
            activity?.let {
                EventBus.post(ActionEvent(it.hashCode(), "GetAllDrugCheckStatus", ""));
            }
        }
    }


}
