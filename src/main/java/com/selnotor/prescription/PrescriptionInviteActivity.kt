package com.selnotor.prescription

import android.content.Context
import android.content.Intent
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.selnotor.common.base.BaseViewModel

class PrescriptionInviteActivity : ZyCustomViewModelActivity<BaseViewModel>() {

    override fun getLayoutId(): Int {
        return 0
    }

    override fun getViewModelClass(): Class<out BaseViewModel>? {
        return null
    }

    override fun initViews() {
    }

    companion object {
        private const val KEY_SUB_TAB = "sub_tab"
        const val KEY_INVITE_TYPE = "invite_type"

        /**
         * Values meant for KEY_INVITE_TYPE. start defaults to TYPE_PRESCRIPTION with sub tab 0.
         */
        const val TYPE_PRESCRIPTION = 0
        const val TYPE_APPOINTMENT = 1
        const val TYPE_PRIVATE_DOCTOR = 2

        @JvmStatic
        fun start(context: Context, inviteType: Int = TYPE_PRESCRIPTION, subTab: Int = 0) {
            val intent = Intent(context, PrescriptionInviteActivity::class.java)
            intent.putExtra(KEY_INVITE_TYPE, inviteType)
            intent.putExtra(KEY_SUB_TAB, subTab)
            context.startActivity(intent)
        }
    }
}
