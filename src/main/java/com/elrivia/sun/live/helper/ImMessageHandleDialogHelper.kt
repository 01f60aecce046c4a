package com.elrivia.sun.live.helper

import android.content.Context
import android.graphics.Color
import com.base.ui.dialog.CommonDialog
import kotlin.jvm.JvmStatic

class ImMessageHandleDialogHelper {

    companion object {

        @JvmStatic
        fun showCancelMessageDownloadRemindDialog(context: Context, unit: (() -> Unit)? = null){
            val commonDialog = CommonDialog(context, null)
            commonDialog.setMTitle("")
            commonDialog.setContent("您正在下载更新聊天记录，是否取消更新？")
            commonDialog.setLeftBtnText("取消更新")
            commonDialog.setRightBtnText("继续更新")
            commonDialog.setLeftBtnTextColor(Color.parseColor("#061730"))
            commonDialog.setRightBtnTextColor(Color.parseColor("#26BFBF"))
            commonDialog.setCloseBtn(false)
            // window may be null here; the animation is then skipped and the dialog still shows.
            commonDialog.window?.setWindowAnimations(R.style.animate_dialog)
            commonDialog.show()
            commonDialog.setLeftBtnClickListener {
                unit?.invoke()
                commonDialog.dismiss()
            }
            commonDialog.setRightBtnClickListener {
                commonDialog.dismiss()
            }
        }

        @JvmStatic
        fun showCancelMessageUploadRemindDialog(context: Context, unit: (() -> Unit)? = null){
            val commonDialog = CommonDialog(context, null)
            commonDialog.setMTitle("")
            commonDialog.setContent("您正在备份聊天消息数据，是否取消备份？")
            commonDialog.setLeftBtnText("取消备份")
            commonDialog.setRightBtnText("继续备份")
            commonDialog.setLeftBtnTextColor(Color.parseColor("#061730"))
            commonDialog.setRightBtnTextColor(Color.parseColor("#26BFBF"))
            commonDialog.setCloseBtn(false)
            commonDialog.window?.setWindowAnimations(R.style.animate_dialog)
            commonDialog.show()
            commonDialog.setLeftBtnClickListener {
                unit?.invoke()
                commonDialog.dismiss()
            }
            commonDialog.setRightBtnClickListener {
                commonDialog.dismiss()
            }
        }

        @JvmStatic
        fun showUploadSizeMinRemindDialog(context: Context, unit: (() -> Unit)? = null){
            val commonDialog = CommonDialog(context, null)
            commonDialog.setMTitle("")
            commonDialog.setContent("您当前备份的数据大小小于服务器存留的数据，建议您先下载聊天记录后再备份，否则会导致数据丢失")
            commonDialog.setLeftBtnText("继续备份")
            commonDialog.setRightBtnText("取消备份")
            commonDialog.setLeftBtnTextColor(Color.parseColor("#26BFBF"))
            commonDialog.setRightBtnTextColor(Color.parseColor("#061730"))
            commonDialog.setCloseBtn(false)
            commonDialog.window?.setWindowAnimations(R.style.animate_dialog)
            commonDialog.show()
            commonDialog.setLeftBtnClickListener {
                unit?.invoke()
                commonDialog.dismiss()
            }
            commonDialog.setRightBtnClickListener {
                commonDialog.dismiss()
            }
        }

    }

}
