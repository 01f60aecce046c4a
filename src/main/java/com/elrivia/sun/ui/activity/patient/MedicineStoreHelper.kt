/*
 * Gets its intent from MedicineStoreActivity.intentForCustomerService, adds the caller's name,
 * token, robot account and audit id as extras, and starts it from the given context.
 */
package com.elrivia.sun.ui.activity.patient

import android.content.Context

object MedicineStoreHelper {

    /**
     * 进入 AI 助手会话
     */
    fun convert(context: Context, name: String, token: String, robotAccountId: String, messageAuditId: String?) {
        val intent = MedicineStoreActivity.intentForCustomerService(context)
        intent.putExtra("NAME", name)
        intent.putExtra("TOKEN", token)
        intent.putExtra("ROBOT_ACCOUNT_ID", robotAccountId)
        // messageAuditId may be null; the key is still put and reads back as null.
        intent.putExtra("MESSAGE_AUDIT_ID", messageAuditId)
        context.startActivity(intent)
    }
}
