/*
 * Receives the result of the medical-report check started by RecordCheckHelper.checkLackRecord. It
 * hides the loading indicator and passes the response to RecordCheckHelper.showFillDialog, which
 * decides whether to ask for the missing gender and age.
 */
package com.selnotor.appointment

import android.content.Context
import com.elrivia.sun.entity.patient.RecordCheck
import com.elrivia.sun.net.callback.SimpleApiCallback
import io.ganguo.library.ui.LoadingHelper

class RecordCheckFetchCallback(private val context: Context, private val recordId: Long, private val unit: ((recordId: Long, birthday: String, gender: String, age: Int) -> Unit)?) : SimpleApiCallback<RecordCheck>() {

    override fun onFailureCode(code: Int, message: String?) {
        // On failure unit is never invoked, so the caller's flow stops here.
        super.onFailureCode(code, message)
        LoadingHelper.hideMaterLoading()
    }

    override fun handleResponse(response: RecordCheck?) {
        LoadingHelper.hideMaterLoading()
        RecordCheckHelper.showFillDialog(context, response, recordId, unit)
    }
}
