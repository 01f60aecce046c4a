/*
 * Shows a reminder that the service can't be provided unless the user agrees to the listed
 * documents; PrivacyPolicyDialog opens it when the user declines. The reminder names three
 * documents for non-doctors and two for doctors, and each title is colored teal but is not
 * clickable. Its single button opens the policy page through viewRegistrationPolicy2 and closes
 * the dialog.
 */
package com.elrivia.sun.ui.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import com.elrivia.sun.R
import com.elrivia.sun.BR
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.databinding.DialogPrivacyTipBinding
import com.elrivia.sun.UserSession
import com.elrivia.sun.ui.handler.VcodeLoginHandler
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.log.ZyLog
import java.util.regex.Matcher
import java.util.regex.Pattern

class PrivacyTipDialog : BaseDialog<DialogPrivacyTipBinding, BaseDialogViewModel>() {

    /**
     * Returns the generated data-binding id for the layout variable named vm.
     */
    override fun initVariableId() = BR.vm

    override fun initContentView(): Int = R.layout.dialog_privacy_tip

    private fun getContent(): SpannableString {
        val strTitle = if (!UserSession.isDoctor()) {
            "晨曦健康对用户的个人信息保护非常重视，如果你不同意《服务条款》《隐私政策》《儿童隐私政策》，我们将无法为你提供服务"
        } else {
            "晨曦健康对用户的个人信息保护非常重视，如果你不同意《服务条款》和《隐私政策》，我们将无法为你提供服务"
        }

        val spannableStringBuildel = SpannableStringBuilder(strTitle)
        // Each title is searched for separately; for doctors 《儿童隐私政策》 is absent from the text, so
        // its find() fails and that span is skipped. These are plain ForegroundColorSpan spans
        // with flag 33, exclusive at both ends, so the text needs no movement method.
        try {
            val matcher2: Matcher = Pattern.compile("《服务条款》").matcher(strTitle)
            if (matcher2.find()) {
                spannableStringBuildel.setSpan(ForegroundColorSpan(Color.parseColor("#26BFBF")), matcher2.start(), matcher2.end(), 33)
            }

            val matcher3: Matcher = Pattern.compile("《隐私政策》").matcher(strTitle)
            if (matcher3.find()) {
                spannableStringBuildel.setSpan(ForegroundColorSpan(Color.parseColor("#26BFBF")), matcher3.start(), matcher3.end(), 33)
            }

            val matcher1: Matcher = Pattern.compile("《儿童隐私政策》").matcher(strTitle)
            if (matcher1.find()) {
                spannableStringBuildel.setSpan(ForegroundColorSpan(Color.parseColor("#26BFBF")), matcher1.start(), matcher1.end(), 33)
            }

        }catch (e:Exception){
            // A failure still returns the text with the spans set so far.
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
        }
        return SpannableString(spannableStringBuildel)
    }

    override fun initView(context: Context) {
        setCancel(222)
        binding.content.text = getContent()
        binding.sure.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                // Unlike the links in PrivacyPolicyDialog, this call passes true as the second
                // argument.
                VcodeLoginHandler().viewRegistrationPolicy2(binding.sure.context, true)
                close()
            }
        }))
    }
}
