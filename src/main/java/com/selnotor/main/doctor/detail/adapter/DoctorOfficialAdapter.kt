/*
 * Renders a doctor's official content list, picking one of four view holders per
 * DoctorOfficialItem by view type: article, video, live session or Q&A. The init block ties each
 * type constant to a layout, and createContentViewHolder ties the same constant to a holder class,
 * so the two must stay in step. The article, video and live holders share the pinned look, where
 * the stick flag swaps the card background and shows the top label. The Q&A holder hosts a nested
 * answer adapter, and a tap on an answer's "more" view calls back into the outer holder, which
 * opens a QaDetailDialog with that answer's text.
 */
package com.selnotor.main.doctor.detail.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elrivia.sun.entity.doctor.DoctorPersonQAItemEntity
import com.elrivia.sun.ui.dialog.QaDetailDialog
import com.elrivia.sun.R
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.dp
import com.selnotor.common.base.image
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter2
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder2
import com.selnotor.main.doctor.detail.content.DoctorOfficialItem

/**
 * One adapter serves mixed content, so each holder reads only the DoctorOfficialItem fields that
 * belong to its kind.
 */
@Suppress("PrivatePropertyName", "SpellCheckingInspection")
class DoctorOfficialAdapter : BaseRecyclerAdapter2<DoctorOfficialItem>() {

    /**
     * The TYPE_ values are view type keys shared by the init block and createContentViewHolder.
     * The LIVE_ values are matched against item.status by exact, case-sensitive string equality.
     */
    companion object {
        const val TYPE_ARTICLE = 0
        const val TYPE_VIDEO = 1
        const val TYPE_LIVE = 2
        const val TYPE_QA = 3
        const val LIVE_NOT_PASS = "NOT_PASS"//未通过
        const val LIVE_PENDING = "PENDING"//待审
        const val LIVE_WILL = "WILL"//未开播
        const val LIVE_LIVING = "LIVING"//直播中
        const val LIVE_FINISH = "FINISH"//已结束
        const val LIVE_CLOSE = "CLOSE"
    }

    /**
     * If a type is registered here without a branch below, it still inflates its layout but falls
     * to the plain base holder.
     */
    init {
        addItemType(TYPE_ARTICLE, R.layout.item_doctor_official_article)
        addItemType(TYPE_VIDEO, R.layout.item_doctor_official_video)
        addItemType(TYPE_LIVE, R.layout.item_doctor_official_live)
        addItemType(TYPE_QA, R.layout.item_doctor_qa)
    }


    /**
     * This maps a view type back to its holder; any unregistered type gets a bare
     * BaseRecyclerViewHolder2 that only does the base binding.
     */
    override fun createContentViewHolder(
        view: View,
        viewType: Int
    ): BaseRecyclerViewHolder2<DoctorOfficialItem> {
        return when (viewType) {
            TYPE_ARTICLE -> DoctorOfficialArticleViewHolder(view)
            TYPE_VIDEO -> DoctorOfficialVideoViewHolder(view)
            TYPE_LIVE -> DoctorOfficialLiveViewHolder(view)
            TYPE_QA -> DoctorOfficialQAViewHolder(view)
            else -> BaseRecyclerViewHolder2(view)
        }
    }

    /**
     * This holder binds article cards: pinned styling, cover, title, publish time and three
     * counters.
     */
    inner class DoctorOfficialArticleViewHolder(view: View) :
        BaseRecyclerViewHolder2<DoctorOfficialItem>(view) {

        /**
         * Each lookup runs once per holder, on first use. The !! makes a missing id in the layout
         * throw right then instead of failing later.
         */
        val articleLayout by lazy { view.findViewById<ConstraintLayout>(R.id.articleLayout)!! }
        val coverImageView by lazy { view.findViewById<ImageView>(R.id.coverImageView)!! }
        val titleTextView by lazy { view.findViewById<AppCompatTextView>(R.id.titleTextView)!! }
        val topTextView by lazy { view.findViewById<AppCompatTextView>(R.id.topTextView)!! }
        val timeTextView by lazy { view.findViewById<AppCompatTextView>(R.id.timeTextView)!! }
        val watchTextView by lazy { view.findViewById<AppCompatTextView>(R.id.watchTextView)!! }
        val collectionTextView by lazy { view.findViewById<AppCompatTextView>(R.id.collectionTextView)!! }
        val likeTextView by lazy { view.findViewById<AppCompatTextView>(R.id.likeTextView)!! }

        override fun bindData(position: Int, item: DoctorOfficialItem?) {
            super.bindData(position, item)
            if (item != null) {
                // Both branches are always set because holders are recycled. Without resetting a
                // non-pinned item, it would keep the previous item's highlighted background and
                // visible top label.
                articleLayout.setBackgroundResource(if (item.stick) R.drawable.video_fouce_bg else R.drawable.video_normal_bg)
                topTextView.visibility = if (item.stick) View.VISIBLE else View.GONE
                coverImageView.image(
                    item.cover,
                    R.drawable.picture_image_placeholder,
                    false,
                    6.dp
                )
                titleTextView.text = item.name
                timeTextView.text = item.publish_time
                // The counters are shown exactly as they arrive from the item, with no number
                // formatting.
                watchTextView.text = item.watch_num
                collectionTextView.text = item.collection_num
                likeTextView.text = item.like_num
            }
        }
    }

    /**
     * This holder matches the article holder but also shows the duration tag over the cover.
     */
    inner class DoctorOfficialVideoViewHolder(view: View) :
        BaseRecyclerViewHolder2<DoctorOfficialItem>(view) {

        val videoLayout by lazy { view.findViewById<ConstraintLayout>(R.id.videoLayout)!! }
        val coverImageView by lazy { view.findViewById<ImageView>(R.id.coverImageView)!! }
        val topTextView by lazy { view.findViewById<AppCompatTextView>(R.id.topTextView)!! }
        val timeTagTextView by lazy { view.findViewById<AppCompatTextView>(R.id.timeTagTextView)!! }
        val titleTextView by lazy { view.findViewById<AppCompatTextView>(R.id.titleTextView)!! }
        val timeTextView by lazy { view.findViewById<AppCompatTextView>(R.id.timeTextView)!! }
        val watchTextView by lazy { view.findViewById<AppCompatTextView>(R.id.watchTextView)!! }
        val collectionTextView by lazy { view.findViewById<AppCompatTextView>(R.id.collectionTextView)!! }
        val likeTextView by lazy { view.findViewById<AppCompatTextView>(R.id.likeTextView)!! }

        override fun bindData(position: Int, item: DoctorOfficialItem?) {
            super.bindData(position, item)
            if (item != null) {
                videoLayout.setBackgroundResource(if (item.stick) R.drawable.video_fouce_bg else R.drawable.video_normal_bg)
                coverImageView.image(
                    item.cover,
                    R.drawable.picture_image_placeholder,
                    false,
                    6.dp
                )
                topTextView.visibility = if (item.stick) View.VISIBLE else View.GONE
                // The duration text is shown as given; no parsing or conversion happens here.
                timeTagTextView.text = item.duration
                titleTextView.text = item.name
                timeTextView.text = item.publish_time
                watchTextView.text = item.watch_num
                collectionTextView.text = item.collection_num
                likeTextView.text = item.like_num
            }
        }
    }

    /**
     * This holder binds live sessions. Which tag shows, which icon the first counter uses and
     * which count it holds all depend on item.status.
     */
    inner class DoctorOfficialLiveViewHolder(view: View) :
        BaseRecyclerViewHolder2<DoctorOfficialItem>(view) {

        val liveLayout by lazy { view.findViewById<ConstraintLayout>(R.id.liveLayout)!! }
        val coverImageView by lazy { view.findViewById<ImageView>(R.id.coverImageView)!! }
        val topTextView by lazy { view.findViewById<AppCompatTextView>(R.id.topTextView)!! }
        val liveTagTextView by lazy { view.findViewById<AppCompatTextView>(R.id.liveTagTextView)!! }
        val bookTagTextView by lazy { view.findViewById<AppCompatTextView>(R.id.bookTagTextView)!! }
        val rewindTagTextView by lazy { view.findViewById<AppCompatTextView>(R.id.rewindTagTextView)!! }
        val titleTextView by lazy { view.findViewById<AppCompatTextView>(R.id.titleTextView)!! }
        val timeTextView by lazy { view.findViewById<AppCompatTextView>(R.id.timeTextView)!! }
        val bookTextView by lazy { view.findViewById<AppCompatTextView>(R.id.bookTextView)!! }
        val commentTextView by lazy { view.findViewById<AppCompatTextView>(R.id.commentTextView)!! }
        val likeTextView by lazy { view.findViewById<AppCompatTextView>(R.id.likeTextView)!! }
        val context by lazy { view.context }

        override fun bindData(position: Int, item: DoctorOfficialItem?) {
            super.bindData(position, item)
            if (item != null) {
                liveLayout.setBackgroundResource(if (item.stick) R.drawable.video_fouce_bg else R.drawable.video_normal_bg)
                coverImageView.image(
                    item.cover,
                    R.drawable.picture_image_placeholder,
                    false,
                    6.dp
                )
                topTextView.visibility = if (item.stick) View.VISIBLE else View.GONE

                // At most one of the three tags is visible. LIVING shows the live tag, WILL the
                // book tag and FINISH the rewind tag. NOT_PASS, PENDING, CLOSE or any other value
                // hides all three.
                liveTagTextView.visibility =
                    if (item.status == LIVE_LIVING) View.VISIBLE else View.GONE
                bookTagTextView.visibility =
                    if (item.status == LIVE_WILL) View.VISIBLE else View.GONE
                rewindTagTextView.visibility =
                    if (item.status == LIVE_FINISH) View.VISIBLE else View.GONE

                // The rewind tag's text follows the playback flag, but the tag is only visible
                // when the status is FINISH.
                rewindTagTextView.text = if (item.playback) "回放" else "结束"
                titleTextView.text = item.name
                timeTextView.text = "直播时间:${item.live_time}"

                // LIVING, FINISH and CLOSE get the watch icon; every other status gets the book
                // icon. setBounds is needed because setCompoundDrawables draws with the drawable's
                // current bounds, so without it the icon would not appear.
                if (item.status == LIVE_LIVING || item.status == LIVE_FINISH || item.status == LIVE_CLOSE) {
                    val drawable = context.resources.getDrawable(R.drawable.ic_watch)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    bookTextView.setCompoundDrawables(drawable, null, null, null)
                } else {
                    val drawable = context.resources.getDrawable(R.drawable.ic_book)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    bookTextView.setCompoundDrawables(drawable, null, null, null)
                }

                // This uses the same status test as the icon, so the icon and the number stay
                // matched. For example, WILL shows the book icon with subscribe_num, while FINISH
                // shows the watch icon with view_num.
                bookTextView.text = if (item.status == LIVE_LIVING || item.status == LIVE_FINISH || item.status == LIVE_CLOSE) item.view_num else item.subscribe_num
                commentTextView.text = item.message_num
                likeTextView.text = item.like_num
            }
        }
    }

    /**
     * This holder shows a question title above a vertical list of its answers.
     */
    inner class DoctorOfficialQAViewHolder(view: View) :
        BaseRecyclerViewHolder2<DoctorOfficialItem>(view) {
        val tvTitle by lazy { view.findViewById<TextView>(R.id.tvTitle)!! }
        val qaRecyclerView by lazy { view.findViewById<RecyclerView>(R.id.qaRecyclerView)!! }
        val context by lazy { view.context }
        /**
         * One nested adapter is created per holder and kept across rebinds; only its contents
         * change.
         */
        val adapter by lazy {
            DoctorQAItemAdapter()
        }

        override fun bindData(position: Int, item: DoctorOfficialItem?) {
            super.bindData(position, item)
            if (item != null) {
                tvTitle.text = item.question
                // The adapter field being null marks the first bind. The layout manager and
                // adapter are attached only then, and later binds reuse them.
                if (qaRecyclerView.adapter == null) {
                    qaRecyclerView.layoutManager =
                        LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    qaRecyclerView.adapter = adapter
                }
                // The callback is reassigned on every bind so that it captures the item currently
                // bound. It gets the tapped answer's position, which indexes answer_list.
                adapter.itemClick = {
                    context.let { context ->
                        val dialog = QaDetailDialog(context, null)
                        dialog.mTitle = ""
                        dialog.tabTitle = item.label ?: ""
                        dialog.contentTitle = item.question ?: ""
                        // The dialog gets an empty string when the list or that answer's text is
                        // null.
                        dialog.detailMsg = item.answer_list?.get(it)?.answer ?: ""
                        dialog.closeBtn = true
                        dialog.setNoControlButton(true)
                        // Both buttons just dismiss the dialog; nothing else is done with the
                        // result.
                        dialog.leftBtnClickListener = {
                            dialog.dismiss()
                        }
                        dialog.rightBtnClickListener = {
                            dialog.dismiss()
                        }
                        dialog.show()
                    }
                }

                // Clearing first stops a recycled holder from appending to the previous item's
                // answers. A null answer_list leaves the nested list empty.
                adapter.clear()
                item.answer_list?.let {
                    adapter.addData(it)
                }

            }
        }

        /**
         * The nested adapter lists a single question's answers using one default layout, and
         * reports taps on "more" through itemClick.
         */
        inner class DoctorQAItemAdapter : BaseRecyclerAdapter2<DoctorPersonQAItemEntity>() {
            /**
             * The outer Q&A holder sets this callback; while it is null, taps on "more" do
             * nothing.
             */
            var itemClick: ((Int) -> Unit)? = null

            init {
                addDefaultItemType(R.layout.item_doctor_qa_tab)
            }

            override fun createContentViewHolder(
                view: View,
                viewType: Int
            ): BaseRecyclerViewHolder2<DoctorPersonQAItemEntity> {
                // Only the default type is registered, so every row gets the same holder.
                return DoctorQATabViewHolder(view)
            }

            inner class DoctorQATabViewHolder(view: View) :
                BaseRecyclerViewHolder2<DoctorPersonQAItemEntity>(view) {
                val tvAnswer by lazy { view.findViewById<TextView>(R.id.tvAnswer)!! }
                val tvTime by lazy { view.findViewById<TextView>(R.id.tvTime)!! }
                val tvMore by lazy { view.findViewById<TextView>(R.id.tvMore)!! }

                override fun bindData(
                    position: Int,
                    data: DoctorPersonQAItemEntity?
                ) {
                    super.bindData(position, data)
                    if (data != null) {
                        // Null answer text or time is shown as an empty string rather than left
                        // with recycled text.
                        tvAnswer.text = data.answer ?: ""
                        tvTime.text = data.commit_time ?: ""
                        // The listener is replaced on each bind. onSingleClick passes the position
                        // this row was bound with to itemClick.
                        tvMore.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
                            override fun onSingleClick(v: View) {
                                itemClick?.invoke(position)
                            }
                        }))
                        // show "more" only when the answer is cut off at its last line
                        tvAnswer.post {
                            // Posting defers the check until tvAnswer has laid out its new text.
                            // If the layout is still null, tvMore keeps its previous visibility.
                            val layout = tvAnswer.layout
                            if (layout != null) {
                                val ellipsisLines =
                                    if (layout.lineCount == tvAnswer.maxLines
                                        && layout.getEllipsisCount(layout.lineCount - 1) > 0
                                    ) {
                                        true
                                    } else {
                                        false
                                    }
                                tvMore.visibility =
                                    if (ellipsisLines) View.VISIBLE else View.GONE
                            }
                        }

                    }
                }

            }
        }
    }

}
