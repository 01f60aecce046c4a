/*
 * Hosts a CommonWebView that loads the doctor invite-list page, passing the invite type and
 * sub-tab it was launched with as page parameters. No view model class is supplied. start() writes
 * both extras and initViews reads them with the same defaults, so a launch without extras opens
 * the prescription type on tab 0.
 */
package com.selnotor.prescription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.elrivia.sun.R
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.web.CommonWebView
import com.selnotor.common.base.BaseViewModel
import com.selnotor.util.AppUrls

class PrescriptionInviteActivity : ZyCustomViewModelActivity<BaseViewModel>() {

    override fun getPageTitle(): String = "处方邀请"

    override fun getLayoutId(): Int {
        return R.layout.activity_prescription_invite
    }

    override fun getViewModelClass(): Class<out BaseViewModel>? {
        return null
    }

    override fun initViews() {
        // 邀请列表页按邀请类型和子页签打开
        findViewById<CommonWebView>(R.id.web_view)?.loadUrlWithParam(AppUrls.getDoctorNoRecordScanShareList(), Bundle().apply {
            putInt(KEY_INVITE_TYPE, intent.getIntExtra(KEY_INVITE_TYPE, TYPE_PRESCRIPTION))
            putInt(KEY_SUB_TAB, intent.getIntExtra(KEY_SUB_TAB, 0))
        })
    }

    companion object {
        /**
         * This key is private, so other classes can set the sub-tab only through start().
         */
        private const val KEY_SUB_TAB = "sub_tab"
        const val KEY_INVITE_TYPE = "invite_type"

        /**
         * These int codes go unchanged into the page's invite_type parameter.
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
