/*
 * Builds a tip bar by inflating a layout with a left icon, a message and a right icon into this
 * LinearLayout. Callers pick a variant with setShowNotificationTipType, which toggles the icons
 * and their drawables, then set the message with setTipText and cap its lines with
 * changeTipLimitLine. Taps on the bar reach onClickListener and taps on the right icon reach
 * onRightClickListener, each receiving this view. The child views are looked up once in initView,
 * which every constructor runs.
 */
package com.selnotor.widget.notificationtip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.elrivia.sun.R
import com.elrivia.sun.util.RichTextUtil
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener

class ZYCommonNotificationTip : LinearLayout {

    /**
     * Stores the last type passed to setShowNotificationTipType; assigning it directly changes no
     * view.
     */
    @ZYCommonNotificationTipType
    var notificationTipType: Int = 1
    /**
     * Both callbacks are read at tap time, so they can be set after construction; when null, a tap
     * does nothing.
     */
    var onClickListener: ((ZYCommonNotificationTip) -> Unit)? = null
    var onRightClickListener: ((ZYCommonNotificationTip) -> Unit)? = null
    private var ivNotificationLeft: ImageView? = null
    private var tvNotificationTip: TextView? = null
    private var ivNotificationRight: ImageView? = null

    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        // attachToRoot is true, so the inflated views become children of this layout and the
        // findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.widget_notification_tip, this, true)
        ivNotificationLeft = findViewById(R.id.iv_notification_left)
        tvNotificationTip = findViewById(R.id.tv_notification_tip)
        ivNotificationRight = findViewById(R.id.iv_notification_right)

        setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                onClickListener?.invoke(this@ZYCommonNotificationTip)
            }
        }))
        // This listener is attached whatever the type, so the right icon reports taps whenever it
        // is visible, including under HAVERIGHT and HAVELANDR.
        ivNotificationRight?.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                onRightClickListener?.invoke(this@ZYCommonNotificationTip)
            }

        }))
    }


    /**
     * 设置文字的行数
     */

    fun changeTipLimitLine(line: Int) {
        // Sets maxLines on the message view, so longer text is cut off at this many lines.
        tvNotificationTip?.maxLines = line
    }
    /**
     * 显示的类型
     */
    fun setShowNotificationTipType(@ZYCommonNotificationTipType notificationTipType: Int) {
        this.notificationTipType = notificationTipType
        // The text is visible in every branch and only the icons change. A value outside 1..6
        // matches no branch, so it is stored above but the views keep their previous state.
        when (notificationTipType) {
            ZYCommonNotificationTipType.ONLYTEXT -> {
                ivNotificationLeft?.visibility = View.GONE
                tvNotificationTip?.visibility = View.VISIBLE
                ivNotificationRight?.visibility = View.GONE
            }
            ZYCommonNotificationTipType.HAVELEFT -> {
                ivNotificationLeft?.visibility = View.VISIBLE
                tvNotificationTip?.visibility = View.VISIBLE
                ivNotificationRight?.visibility = View.GONE
                ivNotificationLeft?.setImageResource(R.drawable.ic_notification_tip_left)
            }
            ZYCommonNotificationTipType.HAVERIGHT -> {
                ivNotificationLeft?.visibility = View.GONE
                tvNotificationTip?.visibility = View.VISIBLE
                ivNotificationRight?.visibility = View.VISIBLE
                ivNotificationRight?.setImageResource(R.drawable.ic_notification_tip_right_left)
            }

            // Same visibility as HAVERIGHT; only the right drawable differs, so type 4 shows
            // ic_notification_tip_right_rights where type 3 shows ic_notification_tip_right_left.
            ZYCommonNotificationTipType.HAVERIGHTCLICK -> {
                ivNotificationLeft?.visibility = View.GONE
                tvNotificationTip?.visibility = View.VISIBLE
                ivNotificationRight?.visibility = View.VISIBLE
                ivNotificationRight?.setImageResource(R.drawable.ic_notification_tip_right_rights)
            }
            ZYCommonNotificationTipType.HAVELANDR -> {
                ivNotificationLeft?.visibility = View.VISIBLE
                tvNotificationTip?.visibility = View.VISIBLE
                ivNotificationRight?.visibility = View.VISIBLE
                ivNotificationLeft?.setImageResource(R.drawable.ic_notification_tip_left)
                ivNotificationRight?.setImageResource(R.drawable.ic_notification_tip_right_left)
            }
            ZYCommonNotificationTipType.HAVELANDRCLICK -> {

                ivNotificationLeft?.visibility = View.VISIBLE
                tvNotificationTip?.visibility = View.VISIBLE
                ivNotificationRight?.visibility = View.VISIBLE
                ivNotificationLeft?.setImageResource(R.drawable.ic_notification_tip_left)
                ivNotificationRight?.setImageResource(R.drawable.ic_notification_tip_right_rights)
            }
        }
    }

    fun setTipText(text: String) {
        // The string goes through RichTextUtil.parse rather than being set as plain text.
        tvNotificationTip?.text = RichTextUtil.parse(text)
    }
}
