/*
 * A tip dialog with a "don't show again" toggle and two buttons. Tapping the icon or its label
 * flips select and redraws the icon through Glide. Both buttons save select under a key made of
 * the VoIP account, "close_free_message_less_word" and teamId, then close the dialog. Only the
 * left button also locks the message input. The chained setters supply the team id and input view
 * model, which are read when a button is clicked.
 */
package com.elrivia.sun.ui.widget

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.elrivia.sun.R
import com.elrivia.sun.UserSession
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.databinding.DialogFreeMessageTipBinding
import com.elrivia.sun.vm.InputLayoutViewModel
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import io.ganguo.library.AppConfig2

class FreeMessageTipDialog : BaseDialog<DialogFreeMessageTipBinding, BaseDialogViewModel>() {

    private var inputViewModel: InputLayoutViewModel? = null
    /**
     * Starts false, so initView first draws the unselected icon.
     */
    private var select = false
    private var teamId: String? = null

    override fun initView(context: Context) {
        updateSelect()
        binding!!.selectIcon.setOnClickListener(DotOnclickListener.getDotOnclickListener(object :DebouncedClickListener(){
            override fun onSingleClick(v: View) {
                select = !select
                updateSelect()
            }
        }))
        binding!!.noMoreText.setOnClickListener(DotOnclickListener.getDotOnclickListener(object :DebouncedClickListener(){
            override fun onSingleClick(v: View) {
                select = !select
                updateSelect()
            }
        }))
        binding!!.leftButton.setOnClickListener(DotOnclickListener.getDotOnclickListener(object :DebouncedClickListener(){
            override fun onSingleClick(v: View) {
                /// 锁定输入框
                inputViewModel?.lockMessage()
                // teamId.toString() turns a null id into "null", so a null team still gets its own
                // key.
                AppConfig2.putBoolean(UserSession.getVoipAccount() + "close_free_message_less_word" +  teamId.toString(), select)
                close()
            }

        }))
        binding!!.rightButton.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                ///  不锁定输入框
                AppConfig2.putBoolean(UserSession.getVoipAccount() + "close_free_message_less_word" + teamId.toString(), select)
                close()
            }

        }))
    }

    private fun updateSelect() {
        Glide.with(binding!!.selectIcon.context).load(if (select) R.mipmap.res_icon_selected else R.mipmap.res_icon_select).into(binding!!.selectIcon)
    }

    /**
     * When the dialog has no context yet, it borrows the input text view's context if that view
     * exists; otherwise the context stays null. Returns this for chaining.
     */
    fun setInputViewModel(inputViewModel: InputLayoutViewModel): FreeMessageTipDialog {
        this.inputViewModel = inputViewModel
        if (context == null) {
            if (InputLayoutViewModel.getInputTextView() != null) {
                ///  没有 context 时借用输入框的 context
                this.context = InputLayoutViewModel.getInputTextView().context
            }
        }
        return this
    }

    fun setTeamId(teamId: String?): FreeMessageTipDialog {
        this.teamId = teamId
        return this
    }

    override fun initContentView(): Int = R.layout.dialog_free_message_tip
}
