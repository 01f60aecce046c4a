/*
 * Serves two web-page actions: "copyMessage" puts the JSON "data" string on the system clipboard
 * and shows a toast, and "toPatientDetail" passes "appointment_id" to
 * PatientInfoActivity.makeIntent. Any other action returns false so another handler can take it.
 */
package com.elrivia.sun.web

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.elrivia.sun.ui.activity.doctor.PatientInfoActivity
import com.elrivia.sun.util.ToastTips
import org.json.JSONObject

class ClipboardMessageHandler : JsMessageHandler {

    override fun handleMsg(context: Context, action: String, jsonObject: JSONObject?): Boolean {
        return when (action) {
            "copyMessage" -> {
                // Only a null jsonObject returns false here; a missing "data" key still copies
                // optString's default.
                val value = jsonObject?.optString("data") ?: return false
                val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(ClipData.newPlainText("Label", value))
                ToastTips.show("复制成功")
                true
            }
            "toPatientDetail" -> {
                val value = jsonObject ?: return false
                PatientInfoActivity.makeIntent(
                    context,
                    value.optLong("appointment_id")
                )
                true
            }
            else -> false
        }
    }
}
