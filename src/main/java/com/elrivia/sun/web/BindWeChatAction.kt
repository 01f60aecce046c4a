/*
 * Used as a no-argument callback: closes the dialog first, then asks the activity's bind view
 * model to bind using the activity and the stored string.
 */
package com.elrivia.sun.web

import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.web.vm.BindWeChatViewModel

class BindWeChatAction(
        private val dialog: CommonDialog,
        private val activity: CommonWebActivity,
        private val it: String
) :
        Function0<Unit> {
    override fun invoke() {
        bindWeChat()
    }

    private fun bindWeChat() {
        dialog.dismiss()
        val model: BindWeChatViewModel = activity.bindWeChatViewModel
        model.bindOther(activity, it)
    }
}
