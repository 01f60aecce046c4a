/*
 * Fills a picture dialog's view model with one item per image string: the two setData overloads
 * store either a single url or a list, and initView turns them into item view models.
 */
package com.elrivia.sun.live.bean

import android.content.Context
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.base.isNoEmptyString
import com.elrivia.sun.databinding.DialogLivePictureBinding
import com.elrivia.sun.live.detail.vm.LivePictureDialogItemViewModel
import com.elrivia.sun.live.detail.vm.LivePictureDialogViewModel
import com.selnotor.common.log.ZyLog

class LivePictureDialog : BaseDialog<DialogLivePictureBinding, LivePictureDialogViewModel>() {
    override fun initContentView(): Int = R.layout.dialog_live_picture

    var list: List<String>? = null
    var url: String? = null

    override fun initView(context: Context) {

        try {
            // Clearing first keeps a repeated initView from adding the same items twice.
            viewModel.observableList.clear()
            // A non-empty url wins, so a list set alongside it is ignored; with neither set, the
            // dialog shows no items.
            if (url.isNoEmptyString()) {
                viewModel.observableList.add(LivePictureDialogItemViewModel(viewModel, url!!))
            } else {
                list?.forEach {
                    viewModel.observableList.add(LivePictureDialogItemViewModel(viewModel, it))
                }
            }
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}\uff1a" + e.message)
        }
    }

    fun setData(list: List<String>): LivePictureDialog {
        this.list = list
        return this
    }

    fun setData(url: String): LivePictureDialog {
        this.url = url
        return this
    }
}
