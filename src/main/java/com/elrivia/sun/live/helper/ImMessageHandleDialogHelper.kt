/*
 * Builds and shows confirmation dialogs for chat-history transfer. One asks whether to cancel a
 * running download, one whether to cancel a running backup, and one warns that the backup is
 * smaller than the server copy. Each call creates a fresh CommonDialog, sets its text and button
 * colors, shows it, then wires both buttons. Only one button runs the optional callback, and both
 * end by dismissing.
 */
package com.elrivia.sun.live.helper

import com.elrivia.sun.R
import android.content.Context
import android.graphics.Color
import com.base.ui.dialog.CommonDialog
import kotlin.jvm.JvmStatic

class ImMessageHandleDialogHelper {

    companion object {

        @JvmStatic
        fun showCancelMessageDownloadRemindDialog(context: Context, unit: (() -> Unit)? = null){
            val commonDialog = CommonDialog(context, null)
            commonDialog.mTitle = ""
            commonDialog.setContent("您正在下载更新聊天记录，是否取消更新？")
            commonDialog.leftBtnText = "取消更新"
            commonDialog.rightBtnText = "继续更新"
            commonDialog.leftBtnTextColor = Color.parseColor("#061730")
            commonDialog.rightBtnTextColor = Color.parseColor("#26BFBF")
            commonDialog.closeBtn = false
            // The safe call skips the animation style when there is no window, and show() below
            // runs either way.
            commonDialog.window?.setWindowAnimations(R.style.animate_dialog)
            commonDialog.show()
            // The left button cancels the transfer. The callback runs before dismiss, so the
            // caller's work happens while the dialog is still open, and a null callback just
            // closes it.
            commonDialog.leftBtnClickListener = {
                unit?.invoke()
                commonDialog.dismiss()
            }
            commonDialog.rightBtnClickListener = {
                commonDialog.dismiss()
            }
        }

        @JvmStatic
        fun showCancelMessageUploadRemindDialog(context: Context, unit: (() -> Unit)? = null){
            val commonDialog = CommonDialog(context, null)
            commonDialog.mTitle = ""
            commonDialog.setContent("您正在备份聊天消息数据，是否取消备份？")
            commonDialog.leftBtnText = "取消备份"
            commonDialog.rightBtnText = "继续备份"
            commonDialog.leftBtnTextColor = Color.parseColor("#061730")
            commonDialog.rightBtnTextColor = Color.parseColor("#26BFBF")
            commonDialog.closeBtn = false
            commonDialog.window?.setWindowAnimations(R.style.animate_dialog)
            commonDialog.show()
            commonDialog.leftBtnClickListener = {
                unit?.invoke()
                commonDialog.dismiss()
            }
            commonDialog.rightBtnClickListener = {
                commonDialog.dismiss()
            }
        }

        /**
         * The buttons are swapped compared with the two methods above. Left means continue backing
         * up, so it takes the accent color and the callback, while right cancels by only
         * dismissing.
         */
        @JvmStatic
        fun showUploadSizeMinRemindDialog(context: Context, unit: (() -> Unit)? = null){
            val commonDialog = CommonDialog(context, null)
            commonDialog.mTitle = ""
            commonDialog.setContent("您当前备份的数据大小小于服务器存留的数据，建议您先下载聊天记录后再备份，否则会导致数据丢失")
            commonDialog.leftBtnText = "继续备份"
            commonDialog.rightBtnText = "取消备份"
            commonDialog.leftBtnTextColor = Color.parseColor("#26BFBF")
            commonDialog.rightBtnTextColor = Color.parseColor("#061730")
            commonDialog.closeBtn = false
            commonDialog.window?.setWindowAnimations(R.style.animate_dialog)
            commonDialog.show()
            commonDialog.leftBtnClickListener = {
                unit?.invoke()
                commonDialog.dismiss()
            }
            commonDialog.rightBtnClickListener = {
                commonDialog.dismiss()
            }
        }

    }

}
