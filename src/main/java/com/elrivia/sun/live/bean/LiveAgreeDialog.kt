/*
 * Holds one text value for a data-bound dialog: setData stores it and returns the dialog for
 * chaining, and initView later copies it into the view model's agreeData.
 */
package com.elrivia.sun.live.bean

import android.content.Context
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.databinding.DialogLiveAgreeBinding
import com.elrivia.sun.live.detail.vm.LiveAgreeDialogViewModel

class LiveAgreeDialog : BaseDialog<DialogLiveAgreeBinding, LiveAgreeDialogViewModel>() {
    override fun initContentView(): Int = R.layout.dialog_live_agree

    private var data: String? = null
    override fun initView(context: Context) {
        viewModel.agreeData.set(data)
    }

    fun setData(data: String): LiveAgreeDialog {
        this.data = data
        return this
    }
}
