/*
 * Dialog using the subscribe-success layout; BaseDialog binds its view model to the BR.vm layout
 * variable, and initView then sets the view model's noLongerIcon.
 */
package com.elrivia.sun.live.detail.ui

import android.content.Context
import com.elrivia.sun.R
import com.elrivia.sun.BR
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.databinding.DialogLiveSubscribeSuccessBinding
import com.elrivia.sun.live.detail.vm.LiveSubscribeSuccessDialogViewModel

class LiveSubscribeSuccessDialog : BaseDialog<DialogLiveSubscribeSuccessBinding, LiveSubscribeSuccessDialogViewModel>() {
    override fun initVariableId() = BR.vm

    override fun initContentView() = R.layout.dialog_live_subscribe_success

    override fun initView(context: Context) {
        // Sets the icon as a drawable resource id.
        viewModel.noLongerIcon.set(R.drawable.jiantou)
    }
}
