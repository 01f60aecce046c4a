/*
 * Shows the privacy notice that must be accepted, where the document titles in the text act as
 * links. getContent builds the notice, whose last line names the doctor or patient edition and
 * adds the children's policy only for non-doctors. It then marks the first match of each bracketed
 * title with a clickable teal span. All spans share lastClickTime, so a tap on any link throttles
 * the others. Declining closes this dialog and opens PrivacyTipDialog, while agreeing stores the
 * consent flag and then starts network monitoring and SDK setup.
 */
package com.elrivia.sun.ui.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.elrivia.sun.AppContext
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.databinding.DialogUserPrivacyBinding
import com.elrivia.sun.UserSession
import com.elrivia.sun.ui.handler.VcodeLoginHandler
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.log.ZyLog
import com.selnotor.common.manager.AppStateManager
import com.selnotor.common.util.SharedPrefsUtils
import java.util.regex.Matcher
import java.util.regex.Pattern

class PrivacyPolicyDialog : BaseDialog<DialogUserPrivacyBinding, BaseDialogViewModel>() {
    /**
     * Time in ms of the last tap on any link, updated even when a tap is ignored; it starts at 0,
     * so the first tap always passes.
     */
    private var lastClickTime = 0L

    override fun initContentView(): Int = R.layout.dialog_user_privacy


    private fun getContent(context: Context): SpannableString {
        val strTitle = "晨曦健康对用户的个人信息保护非常重视，我们依据最新的监管要求，特向您说明如下：\n\n" +
                "1. 我们会遵循用户协议与隐私政策收集使用信息，但不会仅因同意本隐私政策而采取强制捆绑的方式收集信息；\n" +
                "2. 在仅浏览查看时，为保障基础服务的使用，我们会收集设备信息、操作日志信息，用于信息推送；\n" +
                "3. 为实现信息分享、第三方登录、参加相关活动、综合统计分析等目的所必需，我们会申请系统设备权限收集设备信息、日志信息的最小必要信息；\n" +
                "4. 为给您提供服务，我们可能会申请手机通知权限、存储权限、摄像头权限、麦克风权限、拨打电话等；\n\n"+
                "用户应仔细阅读晨曦健康${if (UserSession.isDoctor()) "医生" else "患者"}版的《服务条款》《隐私政策》${if (UserSession.isDoctor()) "" else "《儿童隐私政策》"}"+"\n"


        val spannableStringBuildel = SpannableStringBuilder(strTitle)
        try {
            // The brackets are part of each pattern, so 《隐私政策》 does not match inside 《儿童隐私政策》, and
            // the unbracketed 隐私政策 in item 1 is skipped; find() runs once, so only the first
            // occurrence of each title gets a span.
            val matcher1: Matcher = Pattern.compile("《服务条款》").matcher(strTitle)
            val matcher2: Matcher = Pattern.compile("《隐私政策》").matcher(strTitle)
            val matcher3: Matcher = Pattern.compile("《儿童隐私政策》").matcher(strTitle)

            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at either edge
            // of a title is not linked.
            if (matcher1.find()) {
                spannableStringBuildel.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // taps within 1444 ms of the previous one are ignored
                        val currentTime = System.currentTimeMillis()
                        if (currentTime - lastClickTime > 1444) {
                            VcodeLoginHandler().viewRegistrationPolicy(context, false)
                        }
                        lastClickTime = currentTime
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = Color.parseColor("#26BFBF")
                        ds.isUnderlineText = false
                    }
                }, matcher1.start(), matcher1.end(), 33)
            }
            if (matcher2.find()) {
                spannableStringBuildel.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val currentTime = System.currentTimeMillis()
                        // Because lastClickTime is set below even when a tap is ignored, taps at
                        // 0, 1000 and 2000 ms open a page only once: each later tap falls within
                        // 1444 ms of the tap before it.
                        if (currentTime - lastClickTime > 1444) {
                            VcodeLoginHandler().viewRegistrationPolicy2(context, false)
                        }
                        lastClickTime = currentTime
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = Color.parseColor("#26BFBF")
                        ds.isUnderlineText = false
                    }
                }, matcher2.start(), matcher2.end(), 33)
            }
            if (matcher3.find()) {
                spannableStringBuildel.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val currentTime = System.currentTimeMillis()
                        if (currentTime - lastClickTime > 1444) {
                            VcodeLoginHandler().viewRegistrationPolicyChild(context, false)
                        }
                        lastClickTime = currentTime
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = Color.parseColor("#26BFBF")
                        ds.isUnderlineText = false
                    }
                }, matcher3.start(), matcher3.end(), 33)
            }

        }catch (e: Exception) {
            // On any failure the text is still returned, carrying whatever spans were set before
            // the failure.
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
        }
        return SpannableString(spannableStringBuildel)
    }

    override fun initView(context: Context) {

        setCancel(222)
        // LinkMovementMethod is what routes taps on the text to the ClickableSpan objects; without
        // it the titles would be colored but not clickable.
        binding.content.movementMethod = LinkMovementMethod.getInstance()

        binding.content.text = getContent(binding.content.context)

        binding.leftButton.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                // Declining closes this dialog first and then shows the follow-up tip.
                close()
                PrivacyTipDialog().show()
            }
        }))

        binding.rightButton.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                // The agreement flag is written under key ISAGREET in the config_data preferences
                // before the network monitor and SDK setup run.
                SharedPrefsUtils.putSpBool("ISAGREET", true, "config_data")
                close()
                AppStateManager.startNetworkMonitorIfNeeded()
                AppContext.getInstance().initSDK()
            }
        }))
    }
}
