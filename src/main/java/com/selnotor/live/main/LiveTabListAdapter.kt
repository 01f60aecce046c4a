/*
 * Turns a list of LiveItem entries into six kinds of rows: living and notice cards, each in a
 * horizontal and a vertical layout, plus section titles and an empty-data row. The init block maps
 * each type to a layout. createContentViewHolder binds the inflated view and picks a holder by
 * type. getCustomSpanSize gives living-vertical cards a span of 1 and every other type a span of
 * 2. Holders read the bound item through data and report taps through itemClickListener, while the
 * empty row calls reloadCallBack. Title rows read isFinishHorizontalTagSelected on bind and change
 * it on tap.
 */
package com.selnotor.live.main

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import cn.qqtheme.framework.util.ScreenUtils

import com.elrivia.sun.databinding.ItemForumListEmptyViewBinding
import com.elrivia.sun.databinding.ItemForumListLivingHorizontalBinding
import com.elrivia.sun.databinding.ItemForumListLivingVerticleBinding
import com.elrivia.sun.databinding.ItemForumListNoticeHorizontalBinding
import com.elrivia.sun.databinding.ItemForumListNoticeVerticleBinding
import com.elrivia.sun.databinding.ItemForumListTitleBinding
import com.elrivia.sun.util.StringUtil
import com.elrivia.sun.R
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.dp
import com.selnotor.common.base.image
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import com.selnotor.common.util.dateFormat
import com.selnotor.common.util.formatNoSecond
import com.selnotor.common.util.formatNoYearAndSecond

class LiveTabListAdapter : BaseRecyclerAdapter<LiveItem>() {
    /**
     * Called by the empty-data row's reload button; when null, the tap does nothing.
     */
    var reloadCallBack: (() -> Unit)? = null

    companion object {
        const val TYPE_LIVING_VERTICAL = 0
        const val TYPE_LIVING_HORIZONTAL = 1
        const val TYPE_NOTICE_VERTICAL = 2
        const val TYPE_NOTICE_HORIZONTAL = 3
        const val TYPE_TITLE = 4
        const val TYPE_EMPTY_DATA = 5

        /**
         * Negative ids mark rows that are not real items; TitleViewHolder compares an item's id to
         * ID_FINISH_TITLE to decide whether to show the layout toggle.
         */
        const val ID_LIVING_TITLE = -100
        const val ID_NOTICE_TITLE = -101
        const val ID_FINISH_TITLE = -102
        const val ID_EMPTY_DATA = -103
    }

    init {
        // item layout resource ids per view type
        addItemType(TYPE_LIVING_VERTICAL, R.layout.item_forum_list_living_verticle)
        addItemType(TYPE_LIVING_HORIZONTAL, R.layout.item_forum_list_living_horizontal)
        addItemType(TYPE_NOTICE_VERTICAL, R.layout.item_forum_list_notice_verticle)
        addItemType(TYPE_NOTICE_HORIZONTAL, R.layout.item_forum_list_notice_horizontal)
        addItemType(TYPE_TITLE, R.layout.item_forum_list_title)
        addItemType(TYPE_EMPTY_DATA, R.layout.item_forum_list_empty_view)
    }

    override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<LiveItem> {
        return when (viewType) {
            // DataBindingUtil.bind returns null when the view's layout has no data binding, so the
            // !! throws in that case. Both living types share one holder, which tells the layouts
            // apart by binding class.
            TYPE_LIVING_VERTICAL -> LivingViewHolder(DataBindingUtil.bind(view)!!)
            TYPE_LIVING_HORIZONTAL -> LivingViewHolder(DataBindingUtil.bind(view)!!)
            TYPE_NOTICE_VERTICAL -> NoticeViewHolder(DataBindingUtil.bind(view)!!)
            TYPE_NOTICE_HORIZONTAL -> NoticeViewHolder(DataBindingUtil.bind(view)!!)
            TYPE_TITLE -> TitleViewHolder(DataBindingUtil.bind(view)!!)
            TYPE_EMPTY_DATA -> EmptyDataViewHolder(DataBindingUtil.bind(view)!!)
            else -> BaseRecyclerViewHolder(view)
        }
    }

    /**
     * Types other than living-vertical, including unknown ones, get a span of 2.
     */
    override fun getCustomSpanSize(viewType: Int): Int {
        return if (viewType == TYPE_LIVING_VERTICAL) {
            1
        } else {
            2
        }
    }

    inner class LivingViewHolder(val binding: ViewDataBinding) : BaseRecyclerViewHolder<LiveItem>(binding.root) {
        /**
         * Screen width in pixels, read once per holder the first time it is needed.
         */
        val screenWidth: Int by lazy { ScreenUtils.widthPixels(binding.root.context) }

        /**
         * Fills the views shared by both living layouts from data rather than from the item passed
         * to bindData; does nothing when data is null.
         */
        private fun bind(ivCover: ImageView, tvLiveStatus: TextView, bgStatusView: View, ivStatusView: ImageView, tvTitleView: TextView, tvLiveDes: TextView, tvPayIcon: ImageView, tvLiveIcon: ImageView, tvPrice: TextView) {
            data?.let {
                ivCover.image(it.image ?: "", R.drawable.picture_image_placeholder, false, 6.dp)
                tvTitleView.text = it.title
                tvLiveDes.text = it.lecturerName
                tvLiveStatus.text = it.statusDisplay

                val backgroundRes: Int
                // Only the exact status string LIVING shows the status icon and uses the first
                // background; any other value, including null, uses the second.
                if (it.status == "LIVING") {
                    ivStatusView.visibility = View.VISIBLE
                    backgroundRes = 2131232920
                } else {
                    ivStatusView.visibility = View.GONE
                    backgroundRes = 2131232922
                }
                bgStatusView.background = ContextCompat.getDrawable(ivCover.context, backgroundRes)

                tvPayIcon.visibility = if (it.isFree) View.GONE else View.VISIBLE
                tvPrice.visibility = if (it.isFree) View.GONE else View.VISIBLE
                tvPrice.text = it.money
                // The text and color are reset on every bind because holders are recycled;
                // otherwise a row that once showed the purchased label would keep its gray color.
                tvPrice.setTextColor(Color.parseColor("#ff3320"))
                // A purchase record replaces the price with a purchased label in gray, but the
                // price view stays hidden for free items.
                if (it.isPay_record) {
                    tvPrice.text = "已购买"
                    tvPrice.setTextColor(Color.parseColor("#3E4B5F"))
                }
            }
        }

        /**
         * Live items get a format without year and seconds followed by a start suffix; other items
         * get a format without seconds.
         */
        private fun getStartTime(startTime: Long): String {
            return if (data?.status == "LIVING") {
                startTime.dateFormat(formatNoYearAndSecond) + "开播"
            } else {
                startTime.dateFormat(formatNoSecond)
            }
        }

        override fun bindData(position: Int, item: LiveItem?) {
            super.bindData(position, item)
            // bind reads data, not item, so the super call has to run before it.
            if (item == null) return

            if (binding is ItemForumListLivingHorizontalBinding) {
                bind(binding.ivCover, binding.tvLiveStatus, binding.bgLiveStatus, binding.ivLiveStatus, binding.tvLiveTitle, binding.tvLiveDes, binding.tvPayIcon, binding.tvLiveIcon, binding.tvPrice)
                binding.tvLiveCreateTime.text = if (StringUtil.isNoEmpty(item.predict_start_end_time)) item.predict_start_end_time else ""

                // The cover height follows the screen width at a ratio of 2.188 after subtracting
                // 28 raw pixels; on a 1080 px screen, (1080 - 28) / 2.188 ≈ 480.8, which truncates
                // to 480.
                val imageHeight = ((screenWidth - 28) / 2.188).toInt()
                binding.ivCover.layoutParams.height = imageHeight
            } else if (binding is ItemForumListLivingVerticleBinding) {

                bind(binding.ivCover, binding.tvLiveStatus, binding.bgLiveStatus, binding.ivLiveStatus, binding.tvLiveTitle, binding.tvLiveDes, binding.tvPayIcon, binding.tvLiveIcon, binding.tvPrice)
                // The cover is square, half of the screen width after 33 dp. For example, if
                // 33.dp is 99 on a 1080 px screen, (1080 - 99) / 2 = 490 px.
                val imageWidth = (screenWidth - 33.dp) / 2
                binding.ivCover.layoutParams.let {
                    it.width = imageWidth
                    it.height = imageWidth
                }
                // Vertical cards show the predicted time only for non-live items whose time is
                // non-empty; in every other case the text is cleared, so a recycled row does not
                // keep an old time.
                binding.tvLiveShowTime.text = if (item.status != "LIVING" && StringUtil.isNoEmpty(item.predict_start_end_time)) item.predict_start_end_time else ""
            }
        }
    }

    inner class NoticeViewHolder(val binding: ViewDataBinding) : BaseRecyclerViewHolder<LiveItem>(binding.root) {
        val screenWidth: Int by lazy { ScreenUtils.widthPixels(binding.root.context) }

        /**
         * Unlike the living bind, this passes image with no empty-string fallback and sets the
         * start-time text directly.
         */
        private fun bind(ivCover: ImageView, tvLiveStatus: TextView, tvTitleView: TextView, tvLiveDes: TextView, startTimeView: TextView, subscribeView: TextView, tvPayIcon: ImageView, tvLiveIcon: ImageView, tvPrice: TextView) {
            data?.run {
                ivCover.image(image, R.drawable.picture_image_placeholder, false, 6.dp)
                tvTitleView.text = title
                tvLiveDes.text = lecturerName
                tvLiveStatus.text = statusDisplay
                startTimeView.text = predict_start_end_time

                // Purchased takes priority over subscribed, which takes priority over the default
                // subscribe action. Each branch sets selection, text, color and background, so
                // nothing carries over to a recycled view.
                if (isPay_record) {
                    subscribeView.isSelected = true
                    subscribeView.text = "已购买"
                    subscribeView.setTextColor(Color.parseColor("#3E4B5F"))
                    subscribeView.background = null
                } else {
                    if (data?.subscribe == true) {
                        subscribeView.isSelected = true
                        subscribeView.text = "已预约"
                        subscribeView.setTextColor(Color.WHITE)
                        subscribeView.background = ContextCompat.getDrawable(ivCover.context, 2131232918)
                    } else {
                        subscribeView.background = ContextCompat.getDrawable(ivCover.context, 2131232923)
                        subscribeView.isSelected = false
                        subscribeView.setTextColor(Color.WHITE)
                        subscribeView.text = "立即预约"
                    }
                }

                // A new listener is set on each bind so that it captures the current item. Taps on
                // purchased items are ignored; all other taps go to itemClickListener with the
                // item and pos.
                subscribeView.setOnClickListener(
                        DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
                            override fun onSingleClick(v: View) {
                                if (!isPay_record) {
                                    itemClickListener?.onItemClick(v, this@run, pos)
                                }
                            }
                        })
                )

                tvPayIcon.visibility = if (isFree) View.GONE else View.VISIBLE
                // The price hides for free or purchased items, while the pay icon hides only for
                // free ones.
                tvPrice.visibility = if (isFree || isPay_record) View.GONE else View.VISIBLE
                tvPrice.text = money
            }
        }

        /**
         * There is no null check here. With null data, bind does nothing, but the horizontal
         * branch still resizes the cover.
         */
        override fun bindData(position: Int, item: LiveItem?) {
            super.bindData(position, item)

            if (binding is ItemForumListNoticeHorizontalBinding) {
                bind(binding.ivCover, binding.tvLiveStatus, binding.tvLiveTitle, binding.tvLiveDes, binding.tvLiveStartTime, binding.tvAppointmentNow, binding.tvPayIcon, binding.tvLiveIcon, binding.tvPrice)

                // Uses the same 2.188 ratio and 28-pixel offset as the horizontal living card.
                val imageHeight = ((screenWidth - 28) / 2.188).toInt()
                binding.ivCover.layoutParams.height = imageHeight

            } else if (binding is ItemForumListNoticeVerticleBinding) {
                bind(binding.ivCover, binding.tvLiveStatus, binding.tvLiveTitle, binding.tvLiveDes, binding.tvLiveStartTime, binding.tvAppointmentNow, binding.tvPayIcon, binding.tvLiveIcon, binding.tvPrice)
            }
        }
    }

    /**
     * Records which tag of the finished-section toggle is selected. It lives on the adapter, so
     * the choice survives title rows being recycled and rebound.
     */
    var isFinishHorizontalTagSelected = true

    inner class TitleViewHolder(val binding: ItemForumListTitleBinding) : BaseRecyclerViewHolder<LiveItem>(binding.root) {
        init {
            // Tapping an unselected tag records the choice, deselects the other tag and reports
            // the tap. The tapped view's own selected state is set on the next bind from
            // isFinishHorizontalTagSelected, not here. data!! throws if the row has no item.
            binding.tvNoticeHorizontal.setOnClickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    if (!v.isSelected) {
                        isFinishHorizontalTagSelected = true
                        binding.tvNoticeVertical.isSelected = false
                        itemClickListener?.onItemClick(v, data!!, pos)
                    }
                }
            })

            // Mirrors the horizontal tag but stores false, which marks the vertical layout as
            // chosen.
            binding.tvNoticeVertical.setOnClickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    if (!v.isSelected) {
                        isFinishHorizontalTagSelected = false
                        binding.tvNoticeHorizontal.isSelected = false
                        itemClickListener?.onItemClick(v, data!!, pos)
                    }
                }
            })
        }

        override fun bindData(position: Int, item: LiveItem?) {
            super.bindData(position, item)
            if (item == null) return

            binding.tvLiveTitle.text = item.title
            // Both tags are hidden by default and shown only on the row whose id is
            // ID_FINISH_TITLE. Their selection comes from the shared flag, so exactly one tag
            // appears selected.
            binding.tvNoticeHorizontal.visibility = View.GONE
            binding.tvNoticeVertical.visibility = View.GONE

            if (item.id == ID_FINISH_TITLE) {
                binding.tvNoticeHorizontal.visibility = View.VISIBLE
                binding.tvNoticeHorizontal.isSelected = isFinishHorizontalTagSelected

                binding.tvNoticeVertical.visibility = View.VISIBLE
                binding.tvNoticeVertical.isSelected = !isFinishHorizontalTagSelected
            }
        }
    }

    inner class EmptyDataViewHolder(val binding: ItemForumListEmptyViewBinding) : BaseRecyclerViewHolder<LiveItem>(binding.root) {

        init {
            // The reload button only forwards to reloadCallBack; this row has nothing of its own
            // to bind.
            binding.emptyReload.setOnClickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    reloadCallBack?.invoke()
                }
            })
        }

        override fun bindData(position: Int, item: LiveItem?) {
            super.bindData(position, item)

        }
    }
}
