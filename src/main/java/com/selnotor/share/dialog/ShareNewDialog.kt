/*
 * Shows a bottom-sheet share panel whose channel buttons are shown or hidden by substring matches
 * against channelList. A tap hands shareInfo to ShareManager.share with that button's channel and
 * then dismisses. showDialog first requests permissions and shows the sheet on the main thread
 * only once the callback reports success. Callers must set shareInfo and channelList before
 * showing, because onCreateView reads them when the view is built. A null shareInfo makes each
 * channel tap just close the sheet.
 */
package com.selnotor.share.dialog

import com.elrivia.sun.R

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.elrivia.sun.ui.activity.doctor.serPrescription.widget.NoneScroolVpBottomSheetDialogFragment
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.show
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.PermissionHelper
import com.selnotor.share.ShareInfo
import com.selnotor.share.ShareManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Deprecated(message = "Use ZYCommonShareDialog instead or ShareMarker.showZyCommBaseShareDialog quick to show")
class ShareNewDialog : NoneScroolVpBottomSheetDialogFragment() {
    var shareInfo: ShareInfo? = null
    /**
     * Checked by plain substring search in onCreateView, so the bracketed list format is never
     * parsed; a null value hides all three channel buttons.
     */
    var channelList: String? = "[WECHAT,FRIEND]"
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.com_share_new_dialog, container, true)
        val tvWeChat = view.findViewById<TextView>(R.id.wxTv)!!
        val tvFriend = view.findViewById<TextView>(R.id.wcTv)!!
        val tvQQ = view.findViewById<TextView>(R.id.qqTv)!!
        // A button is visible only when its keyword occurs in channelList; with the default value,
        // WeChat and Friend appear while QQ stays hidden.
        tvWeChat.visibility = (channelList?.contains("WECHAT") ?: false).show
        tvFriend.visibility = (channelList?.contains("FRIEND") ?: false).show
        tvQQ.visibility = (channelList?.contains("QQ") ?: false).show

        val cancelTv = view.findViewById<View>(R.id.tv_cancel)!!
        cancelTv.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
            }
        }))

        tvWeChat.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                // The share call runs only when shareInfo is non-null, with the ShareInfo itself
                // passed as the receiver of apply.
                shareInfo?.apply {
                    ShareManager.share(requireContext(), this, ShareManager.ShareChannel.WECHAT)
                }
                // Dismissal happens whether or not shareInfo was set, so the sheet closes even
                // when nothing was shared.
                dismiss()
            }
        }))

        tvFriend.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                shareInfo?.apply {
                    ShareManager.share(requireContext(), this, ShareManager.ShareChannel.WECHAT_MOMENTS)
                }
                dismiss()
            }
        }))

        tvQQ.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                shareInfo?.apply {
                    ShareManager.share(requireContext(), this, ShareManager.ShareChannel.QQ)
                }
                dismiss()
            }
        }))

        return view
    }

    fun showDialog(activity: Activity, fm: FragmentManager) {
        // The sheet is shown only when the callback's boolean is true; a refusal shows nothing and
        // reports nothing.
        PermissionHelper.requestPermissions(activity, 1106) { s, b ->
            if (b) {
                GlobalScope.launch(Dispatchers.Main) {
                    try {
                        // Any exception from show is logged at verbose level and swallowed, so the
                        // dialog simply does not appear.
                        show(fm, "ShareNewDialog")
                    } catch (e: Exception) {
                        ZyLog.v("ZyLog", "safeInvoke exception="+ "${e.javaClass.simpleName}}：${e.message}")
                    }
                }
            }
        }
    }
}
