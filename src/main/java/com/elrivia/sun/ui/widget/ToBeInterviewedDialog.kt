package com.elrivia.sun.ui.widget

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import cn.qqtheme.framework.util.ScreenUtils
import com.elrivia.sun.R
import com.elrivia.sun.util.RichTextUtil
import com.elrivia.sun.util.ToastTips
import com.tendcloud.dot.DotOnclickListener
import io.ganguo.library.AppConfig2

class ToBeInterviewedDialog(context: Context) : Dialog(context, R.style.FullscreenDialog), View.OnClickListener {
    var tvText1: TextView? = null
    var tvText2: TextView? = null
    var tvIKnow: TextView? = null

    var tvCopy: TextView? = null
    var tvWx:TextView? = null

    val TYPE_DOCTOR=0
     val TYPE_CONSULTANT=1
    var type = TYPE_DOCTOR

    var wechatName: String = ""

    init {
        initView(context)
    }

    fun initView(context: Context) {
        val rootView = LayoutInflater.from(context).inflate(R.layout.dialog_to_be_interviewed, null)
        setContentView(rootView)
        tvText1 = rootView.findViewById<TextView>(R.id.tvText1)
        tvText2 = rootView.findViewById<TextView>(R.id.tvText2)
        tvIKnow = rootView.findViewById<TextView>(R.id.tvIKnow)
        tvCopy = rootView.findViewById<TextView>(R.id.tvCopy)
        tvWx = rootView.findViewById(R.id.tvWx)

        tvIKnow?.setOnClickListener(DotOnclickListener.getDotOnclickListener(this))
        tvCopy?.setOnClickListener(DotOnclickListener.getDotOnclickListener(this))

        // The key is "COPYWRITERwechat_name", with "service_wx01" used when it is absent; the
        // result passes through RichTextUtil.toPlainText before it is shown and copied.
        wechatName = RichTextUtil.toPlainText(AppConfig2.getString("COPYWRITER"+"wechat_name","service_wx01"))
        val wxStr = "工作人员微信:"+wechatName
        val wxSpan = SpannableStringBuilder(wxStr)
        val colorSpan = ForegroundColorSpan(Color.parseColor("#26BFBF"))
        // Index 7 is the length of the "工作人员微信:" prefix (six characters plus the colon), so only
        // the id is tinted.
        wxSpan?.setSpan(colorSpan, 7,wxStr.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        tvWx?.text = wxSpan

    }
    override fun onClick(view: View) {
        // Matches the clicked view against the bound fields; any other view is ignored.
        when (view) {
            tvIKnow -> {
                cancel();
            }
            tvCopy -> {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the plain id, without the prefix, so it can be pasted directly.
                val clip = ClipData.newPlainText("Label", wechatName)
                clipboard.setPrimaryClip(clip)
                ToastTips.show("复制成功")
            }
        }
    }

    override fun show() {
        super.show()
        val attributes = window?.attributes
        // For example, a 1080 px screen with dp_40 at 120 px gives 1080 − 240 = 840 px. Because
        // this runs after super.show(), every show applies the size again.
        attributes?.width = ScreenUtils.widthPixels(context) - context.resources.getDimensionPixelSize(R.dimen.dp_40) * 2
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = attributes

    }
}
