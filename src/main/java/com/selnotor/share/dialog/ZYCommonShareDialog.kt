/*
 * Shows share channels as a row of tappable items inside a bottom-sheet dialog fragment and passes
 * the tapped channel to a callback. onCreateView inflates the layout, falls back to WeChat and
 * WeChat Moments when itemList is null or empty, builds one view per item sized from the screen
 * width, and makes the cancel text dismiss the dialog. ShareItem picks its icon when it is built
 * and its title on request, both by channel. The callback receives the dialog itself, and an item
 * tap never dismisses it here.
 */
package com.selnotor.share.dialog

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.elrivia.sun.R

import com.elrivia.sun.ui.activity.doctor.serPrescription.widget.NoneScroolVpBottomSheetDialogFragment
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.BaseApplication
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.dp
import com.selnotor.common.log.ZyLog
import com.selnotor.share.ShareManager.ShareChannel

import io.ganguo.library.util.Systems

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * mContext is used to inflate each item view and to read the screen width, so it must be usable
 * before onCreateView runs.
 */
class ZYCommonShareDialog(
        var mContext: Context,
        var itemList: ArrayList<ShareItem>? = null,
        var itmeClickListener: ((dialog: DialogFragment, channel: ShareChannel?) -> Unit)? = null) : NoneScroolVpBottomSheetDialogFragment() {


    /**
     * The icon is loaded once from the application's resources; channels outside the five listed
     * leave shareIcon null.
     */
    class ShareItem(channel: ShareChannel) {
        val shareChannel: ShareChannel = channel
        var shareIcon: Drawable? = null

        init {
            when (shareChannel) {
                ShareChannel.WECHAT -> shareIcon = ResourcesCompat.getDrawable(BaseApplication.sInstance.resources, R.drawable.lib_share_djb_icon_wechat, null)
                ShareChannel.WECHAT_MOMENTS ->  shareIcon = ResourcesCompat.getDrawable(BaseApplication.sInstance.resources, R.drawable.lib_share_icon_wechatmoments, null)
                ShareChannel.QQ -> shareIcon = ResourcesCompat.getDrawable(BaseApplication.sInstance.resources, R.drawable.lib_share_djb_icon_qqfriend, null)
                ShareChannel.QQ_ZONE -> shareIcon = ResourcesCompat.getDrawable(BaseApplication.sInstance.resources, com.elrivia.sun.R.drawable.logo_qzone, null)
                ShareChannel.WEIBO -> shareIcon = ResourcesCompat.getDrawable(BaseApplication.sInstance.resources, R.drawable.lib_share_djb_icon_sina, null)
                else -> {}
            }
        }

        /**
         * Returns a fixed label per channel and an empty string for any other channel, so such
         * items show no title.
         */
        fun formatChannelToTitle(): String {
            return when (shareChannel) {
                ShareChannel.WECHAT -> "微信好友"
                ShareChannel.WECHAT_MOMENTS ->  "朋友圈"
                ShareChannel.QQ -> "QQ"
                ShareChannel.QQ_ZONE -> "QQ空间"
                ShareChannel.WEIBO -> "微博"
                else -> ""
            }
        }

    }


    /**
     * Only called when itemList is null or empty, so clearing it never drops items the caller
     * supplied.
     */
    private fun createDefaultItems() {
        if (itemList == null) {
            itemList = ArrayList<ShareItem>()
        }
        itemList?.clear()
        itemList?.add(ShareItem(ShareChannel.WECHAT))
        itemList?.add(ShareItem(ShareChannel.WECHAT_MOMENTS))
    }


    override fun dismiss() {
        super.dismiss()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // With attachToRoot true and a non-null container, inflate returns the container itself,
        // so the lookups below search the whole container.
        val rootView = inflater.inflate(R.layout.lib_share_common_dialog, container, true)


        // Defaults must exist before createItemsView runs, because it builds nothing when itemList
        // is null.
        if (itemList.isNullOrEmpty()) {
            createDefaultItems()
        }

        val itemsParent = rootView.findViewById<LinearLayout>(R.id.llShareItemsParent)!!
        createItemsView(itemsParent)

        val tvCancelText = rootView.findViewById<TextView>(R.id.tvCancelText)!!
        tvCancelText.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
            }
        })

        return rootView
    }

    fun showDialog(activity: Activity, fm: FragmentManager) {
        // show runs on the main dispatcher, and any exception it throws is logged rather than
        // passed to the caller.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                show(fm, "ZYCommonShareDialog")
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}\uff1a${e.message}")
            }
        }
    }


    private fun createItemsView(pa: LinearLayout) {
        val inflater = LayoutInflater.from(mContext)
        itemList?.let {
            val count = itemList?.size ?: return

            var totalPadding = 0
            // Total gap width in dp between items, capped at four gaps: 3 items give 2 × 20 =
            // 40dp, and 7 items give 80dp.
            when (count) {
                0, 1 -> {
                    totalPadding = 0.dp
                }
                2, 3, 4 -> {
                    totalPadding = (count - 1).times(20).dp
                }
                else -> {
                    totalPadding = 4.times(20).dp
                }
            }


            val screenWidth = Systems.getScreenWidth(mContext)
            val padding = 16.dp
            // The row width is the screen width minus 16dp on each side; for example, a 1080 px
            // screen at density 3 gives 1080 − 96 = 984 px.
            val contentWidth = screenWidth - padding.times(2)

            // Failures while building the item views are logged instead of thrown
            try {
                // Each item's share of the row after the gaps; 3 items on that screen give (984 −
                // 120) / 3 = 288 px.
                val wdithSingle = (contentWidth.minus(totalPadding)).div(count)


                it.forEachIndexed { index, item ->

                    val itemView = inflater.inflate(R.layout.lib_share_common_itme, null)
                    val imgIcon = itemView.findViewById<ImageView>(R.id.imgShareIcon)!!
                    val txtTitle = itemView.findViewById<TextView>(R.id.txtShareTitle)!!

                    imgIcon.setImageDrawable(item.shareIcon)
                    txtTitle.text = item.formatChannelToTitle()

                    // Gap between items in dp; few items get wider gaps, many items are sized for five per row
                    var gapWidth = 20
                    var irWidth = wdithSingle

                    // One or two items are each sized at a quarter of the row with 50dp gaps; for
                    // 2 items at density 3, (984 − 150) / 4 = 208 px.
                    if (count <= 2) {
                        gapWidth = 50
                        irWidth = (contentWidth.minus((count - 1).dp.times(50))).div(4)
                    }
                    // With more than five items, each is sized as one fifth of the row minus the
                    // 80dp cap, so the items after the fifth extend past the content width.
                    if (count > 5) {
                        irWidth = (contentWidth.minus(totalPadding)).div(5)
                        gapWidth = 17
                    }

                    val llp = LinearLayout.LayoutParams(irWidth, LinearLayout.LayoutParams.WRAP_CONTENT)

                    // The first item gets no left margin, so gaps appear only between items.
                    if (index > 0) {
                        llp.leftMargin = gapWidth.dp
                    }

                    llp.gravity = Gravity.CENTER
                    itemView.layoutParams = llp
                    // The tap is debounced and passes only the channel to the callback, which
                    // decides whether to dismiss.
                    itemView.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
                        override fun onSingleClick(v: View) {
                            itmeClickListener?.invoke(this@ZYCommonShareDialog, item.shareChannel)
                        }
                    }))
                    pa.addView(itemView)
                }
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}\uff1a${e.message}")
            }


            // Only when the parent sits in a FrameLayout is the row centred for four or fewer
            // items and start-aligned otherwise; reassigning layoutParams applies the new gravity.
            val flp = pa.layoutParams
            if (flp is FrameLayout.LayoutParams) {
                val pala: FrameLayout.LayoutParams? = flp as FrameLayout.LayoutParams
                pala?.let {
                    it.gravity = when ((itemList?.size ?: 0) <= 4) {
                        true -> Gravity.CENTER
                        else -> {
                            Gravity.START
                        }
                    }
                    pa.layoutParams = it
                }
            }
        }
    }
}
