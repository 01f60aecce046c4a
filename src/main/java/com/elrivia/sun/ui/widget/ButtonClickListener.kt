/*
 * Forwards a click on a chat button to the owning ChattingBottomButtonView's onButtonClick,
 * together with the button it was created for.
 */
package com.elrivia.sun.ui.widget

import android.view.View

import com.elrivia.sun.entity.ChatButton
import com.selnotor.common.base.DebouncedClickListener

class ButtonClickListener(private val chattingView: ChattingBottomButtonView, private val button: ChatButton) : DebouncedClickListener() {

    override fun onSingleClick(v: View) {
        chattingView.onButtonClick(button)
    }
}
