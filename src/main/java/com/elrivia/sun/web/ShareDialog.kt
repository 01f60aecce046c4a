/*
 * Shows a bottom sheet with cancel, WeChat, friend and QQ buttons, and turns each share tap into
 * one SettingHandler.LinkShare call with a channel string. Callers open it through showDialog or
 * showOldRuleDialog, which store the Intent and fallback URL before showing. The banner and
 * webTitle getters read that Intent's extras on every access. Banner fields, when present,
 * override the default texts, link and images, and they send WeChat taps to the mini-program path.
 * Under the old article rule, the banner also sets the sheet title and which buttons stay visible.
 */
package com.elrivia.sun.web

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.elrivia.sun.R
import com.elrivia.sun.entity.BannerInfo
import com.elrivia.sun.ui.activity.doctor.serPrescription.widget.NoneScroolVpBottomSheetDialogFragment
import com.elrivia.sun.ui.handler.SettingHandler
import com.elrivia.sun.util.JacksonUtils
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.ToastTips
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener

class ShareDialog : NoneScroolVpBottomSheetDialogFragment() {

    private var isOldArticleWebRule = false // 是否为旧的文章item规则
    /**
     * Fallback link given to LinkShare when the banner is absent or its share_url is empty.
     */
    private var originalUrl = ""
    /**
     * Holds the BANNER_DATA and TITLE extras; while it is null, banner is null and webTitle is
     * empty.
     */
    private var intent: Intent? = null
    /**
     * When true, shareClick uses the Intent's TITLE and a short description instead of the fixed
     * app texts.
     */
    var isShareMenu = false
    private var settingHandler = SettingHandler()
    /**
     * Runs instead of shareClick when a friend tap finds both mini-program fields in the banner;
     * the dialog still dismisses afterwards.
     */
    var callHtmlListener: (() -> Unit)? = null

    /**
     * Parses the BANNER_DATA JSON again on each read, so every banner check below reparses;
     * returns null when the extra is missing or empty.
     */
    private val banner: BannerInfo?
        get() {
            val json = intent?.getStringExtra("BANNER_DATA") ?: ""
            return if (!json.isEmpty()) JacksonUtils.fromJson(json, BannerInfo::class.java) else null
        }

    private val webTitle: String
        get() = intent?.getStringExtra("TITLE") ?: ""

    /**
     * Each button uses a debounced listener wrapped by DotOnclickListener; share buttons run their
     * share method first and then dismiss.
     */
    private fun initView(view: View) {
        val tvCancel = view.findViewById<View>(R.id.tv_cancel)!!
        tvCancel.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
            }
        }))

        val tvWechat = view.findViewById<View>(R.id.tv_wechat)!!
        tvWechat.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                shareByWechat()
                dismiss()
            }
        }))

        val tvFriend = view.findViewById<View>(R.id.tv_friend)!!
        tvFriend.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                shareByFriend()
                dismiss()
            }
        }))

        val tvQQ = view.findViewById<View>(R.id.tv_qq)!!
        tvQQ.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                shareByQQ()
                dismiss()
            }
        }))

        // Applies only under the old rule with a parsed banner: a non-blank share_dialog_title
        // replaces the header text.
        if (isOldArticleWebRule && banner != null) {
            val shareDialogTitle: TextView = view.findViewById<TextView>(R.id.tv_title)!!
            val tvShareWeChat = view.findViewById<TextView>(R.id.tv_wechat)!!
            val tvShareFriend = view.findViewById<TextView>(R.id.tv_friend)!!
            val tvShareQq = view.findViewById<TextView>(R.id.tv_qq)!!
            val shareTitle = banner?.share_dialog_title
            if (!shareTitle.isNullOrBlank()) {
                shareDialogTitle.text = banner?.share_dialog_title
            }
            // When the banner lists channels, only those channels are shown
            val shareChannel = banner?.share_channel
            if (shareChannel != null && shareChannel.isNotEmpty()) {
                tvShareWeChat.visibility = View.GONE
                tvShareFriend.visibility = View.GONE
                tvShareQq.visibility = View.GONE
            }
            // Hiding all three and then revealing listed names means ["QQ"] leaves only QQ, while
            // a missing or empty list keeps all three and unknown names reveal nothing.
            for (item in banner?.share_channel ?: arrayListOf()) {
                when (item) {
                    "WECHAT" -> tvShareWeChat.visibility = View.VISIBLE
                    "FRIEND" -> tvShareFriend.visibility = View.VISIBLE
                    "QQ" -> tvShareQq.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Without WeChat installed, shows a toast and shares nothing; with both share_mini_id and
     * share_mini_page set, it defers to callHtmlListener; otherwise it shares on FRIEND.
     */
    private fun shareByFriend() {
        val wxAPI = settingHandler.getWxKey(context)
        KLog.d("[Share Action] User has installed wechat:" + wxAPI.isWXAppInstalled)
        if (!wxAPI.isWXAppInstalled) {
            ToastTips.show("未安装微信，暂无法使用该功能")
            return
        } else if (banner != null && !TextUtils.isEmpty(banner?.share_mini_id) &&
                !TextUtils.isEmpty(banner?.share_mini_page)) {
            callHtmlListener?.invoke()
            return
        }
        shareClick("FRIEND")
    }

    /**
     * QQ has no install check here and goes straight to shareClick.
     */
    private fun shareByQQ() {
        shareClick("QQ")
    }

    /**
     * Uses the same install check as shareByFriend, but both mini-program fields lead to
     * WECHAT_MINI instead of WECHAT.
     */
    private fun shareByWechat() {
        val wxAPI = settingHandler.getWxKey(context)
        KLog.d("[Share Action] User has installed wechat:" + wxAPI.isWXAppInstalled)
        if (!wxAPI.isWXAppInstalled) {
            ToastTips.show("未安装微信，暂无法使用该功能")
            return
        } else if (banner != null && !TextUtils.isEmpty(banner?.share_mini_id) && !TextUtils.isEmpty(banner?.share_mini_page)) {
            shareClick("WECHAT_MINI")
            return
        }
        shareClick("WECHAT")
    }

    /**
     * Starts from defaults chosen by isShareMenu and lets non-empty banner fields override them
     * before one LinkShare call.
     */
    private fun shareClick(channel: String) {
        var title = if (isShareMenu) webTitle else "【昭阳医生】一个专业的心理/精神科咨询平台"
        var desc: String? = if (isShareMenu) "昭阳医生" else "这是一个能让咨询者与心理/精神科医生轻松交流的App"
        var imgUrl: String? = ""
        var url = originalUrl
        var miniGroundId = ""
        var miniPagePath = ""
        var miniImage: String? = ""
        if (banner != null) {
            if (!TextUtils.isEmpty(banner?.share_title)) {
                title = banner?.share_title ?: ""
            }
            // Unlike title and url, desc and imgUrl take the banner values even when they are
            // empty or null.
            desc = banner?.share_desc
            imgUrl = banner?.share_icon
            if (!TextUtils.isEmpty(banner?.share_url)) {
                url = banner?.share_url ?: ""
            }
            // Id and path are taken together or not at all, so LinkShare gets both values or two
            // empty strings.
            if (!TextUtils.isEmpty(banner?.share_mini_page) && !TextUtils.isEmpty(banner?.share_mini_id)) {
                miniGroundId = banner?.share_mini_id ?: ""
                miniPagePath = banner?.share_mini_page ?: ""
            }
            if (!TextUtils.isEmpty(banner?.share_image)) {
                miniImage = banner?.share_image
            }
        }
        settingHandler.LinkShare(context, url, title, desc, imgUrl, channel, miniGroundId, miniPagePath, miniImage)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_web_share, container, true)
        initView(view)
        return view
    }

    /**
     * Sets the URL and Intent before show, so initView and the share methods can read them, and
     * uses the fragment tag ShareDialog.
     */
    fun showDialog(fm: FragmentManager, intent: Intent, originalUrl: String) {
        this.originalUrl = originalUrl
        this.intent = intent
        super.show(fm, "ShareDialog")
    }

    /**
     * Same as showDialog, but it turns on the old article rule and uses its own fragment tag.
     */
    fun showOldRuleDialog(fm: FragmentManager, intent: Intent, originalUrl: String) {
        this.originalUrl = originalUrl
        this.intent = intent
        isOldArticleWebRule = true
        super.show(fm, "showOldRuleDialog")
    }
}
