/*
 * A fragment dialog that neither the back key nor an outside tap can dismiss. showDialog stores
 * the given appointment order detail and then shows the dialog through the base class's show.
 */
package com.selnotor.prescription

import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.elrivia.sun.base.BaseFragmentDialog
import com.elrivia.sun.entity.AppointmentOrderDetail

class ShareInviteDialog : BaseFragmentDialog() {

    private var appointmentOrderDetail: AppointmentOrderDetail? = null

    override fun buildContentLayout(parent: FrameLayout) {
    }

    override fun outsideCancelable(): Boolean {
        return false
    }

    override fun cancelable(): Boolean {
        return false
    }


    /**
     * Going through this rather than show() sets appointmentOrderDetail first; otherwise it stays
     * null.
     */
    fun showDialog(fm: FragmentManager, orderDetail: AppointmentOrderDetail) {
        appointmentOrderDetail = orderDetail
        super.show(fm)
    }

    /**
     * 修改门诊邀请链接类型
     */
    private fun changeAppointmentInviteType(type: String) {

    }

    /**
     * 分享到微信
     */
    private fun shareByWechat() {

    }

    /**
     * 小程序跳转
     */
    private fun shareToMini(url: String) {
    }

    /**
     * 分享到短信
     */
    private fun shareBySms() {

    }
}
