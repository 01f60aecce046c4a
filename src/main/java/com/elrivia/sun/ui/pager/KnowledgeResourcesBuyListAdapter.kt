/*
 * Binds purchased knowledge resources into rows of one layout, and sets each row's labels and type
 * icon from the tab type the adapter is set to. resourceTabKey is read again on every bind, so a
 * new value affects only rows bound after it is set. Each holder looks up its views lazily, once,
 * and bindData then fills the text and uses course_package to choose between the single-price
 * views and the package views. Only the first row gets a fixed 10dp top margin. A companion
 * factory builds the list fragment with the tab type stored in its arguments.
 */
package com.elrivia.sun.ui.pager

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.sun.R
import com.elrivia.sun.entity.KnowledgeResourcesBuyItemInfo
import com.elrivia.sun.ui.fragment.KnowledgeResourcesBuyListFragment
import com.elrivia.sun.ui.fragment.ResourcesBuyTabType
import com.selnotor.common.base.dp
import com.selnotor.common.base.show
import com.selnotor.common.base.image
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder

class KnowledgeResourcesBuyListAdapter : BaseRecyclerAdapter<KnowledgeResourcesBuyItemInfo>() {

    var reloadCallBack: (() -> Unit)? = null

    /**
     * With the default NONE, the author prefix is empty and the live, video and article icons are
     * all hidden.
     */
    var resourceTabKey = ResourcesBuyTabType.NONE

    /**
     * This is recomputed on each access, so NONE or any unlisted tab leaves the author line
     * showing only the lecturer name.
     */
    val resourcesUserTitle
        get() = when (resourceTabKey) {
            ResourcesBuyTabType.VIDEO -> "讲师："
            ResourcesBuyTabType.ARTICLE -> "作者："
            ResourcesBuyTabType.LIVE -> "主讲人："
            else -> ""
        }

    init {
        // Only one item type is registered, so every row inflates this layout.
        addDefaultItemType(R.layout.item_resources_order_list)
    }

    override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<KnowledgeResourcesBuyItemInfo> {
        return KnowledgeResourcesBuyHolder(view)
    }

    inner class KnowledgeResourcesBuyHolder(view: View) : BaseRecyclerViewHolder<KnowledgeResourcesBuyItemInfo>(view) {

        private val mView by lazy { view }
        private val ivArticleCover by lazy {
            view.findViewById<ImageView>(R.id.iv_article_cover)
        }
        private val tvArticleTitle by lazy {
            view.findViewById<TextView>(R.id.tv_article_title)
        }
        private val tvArticleAuthor by lazy {
            view.findViewById<TextView>(R.id.tv_article_author)
        }
        private val ivResourceLive by lazy {
            view.findViewById<ImageView>(R.id.iv_resource_live)
        }
        private val ivResourceVideo by lazy {
            view.findViewById<ImageView>(R.id.iv_resource_video)
        }
        private val ivResourceArticle by lazy {
            view.findViewById<ImageView>(R.id.iv_resource_article)
        }

        private val ivResourceClass by lazy {
            view.findViewById<ImageView>(R.id.iv_resource_class)
        }
        private val tvResourcePrice by lazy {
            view.findViewById<TextView>(R.id.tv_resource_price)
        }
        private val tvPayTime by lazy {
            view.findViewById<TextView>(R.id.tv_pay_time)
        }
        private val tvClassResourcePrice by lazy {
            view.findViewById<TextView>(R.id.tv_class_resource_price)
        }
        private val llClassNum by lazy {
            view.findViewById<LinearLayout>(R.id.ll_class_num)
        }
        private val tvClassNum by lazy {
            view.findViewById<TextView>(R.id.tv_class_num)
        }
        /**
         * This keeps the margin the layout was inflated with, so a recycled holder can go back to
         * it after serving as row 0.
         */
        private val defaultTopMargin by lazy {
            (view.layoutParams as RecyclerView.LayoutParams).topMargin
        }

        override fun bindData(position: Int, data: KnowledgeResourcesBuyItemInfo?) {
            super.bindData(position, data)
            // A null item leaves the views with whatever the holder last bound, and only the
            // margin below is updated.
            data?.run {
                ivArticleCover.image(cover, R.drawable.error_load, false, 6.dp)
                tvArticleTitle.text = name
                tvArticleAuthor.text = "${resourcesUserTitle}${lecturer_name}"
                // The live icon stays hidden for a package, and the class icon shown for packages
                // takes its place.
                ivResourceLive.visibility = if (resourceTabKey == ResourcesBuyTabType.LIVE && !course_package) View.VISIBLE else View.GONE
                ivResourceVideo.visibility = if (resourceTabKey == ResourcesBuyTabType.VIDEO) View.VISIBLE else View.GONE
                ivResourceArticle.visibility = if (resourceTabKey == ResourcesBuyTabType.ARTICLE) View.VISIBLE else View.GONE
                tvResourcePrice.text = "￥${price}"
                tvPayTime.text = "订阅时间：${pay_time}"
                // These lines use the show extension to turn course_package into a visibility.
                // Package rows show the class price, class count and class icon, and the plain
                // price is shown only when course_package is false.
                tvClassResourcePrice.visibility = course_package.show
                llClassNum.visibility = course_package.show
                tvResourcePrice.visibility = (!course_package).show
                tvClassResourcePrice.text = "￥${price}"
                ivResourceClass.visibility = course_package.show
                tvClassNum.text = class_num.toString()
            }
            val lp = mView.layoutParams as RecyclerView.LayoutParams
            // This must be read before topMargin is overwritten. Otherwise the first access would
            // record the 10dp value that row 0 set.
            val baseTopMargin = defaultTopMargin
            // For example, position 0 gets 10dp, while position 5 bound to a holder that last
            // showed row 0 gets the original margin back.
            lp.topMargin = if (position == 0) 10.dp else baseTopMargin
            mView.layoutParams = lp
        }

    }

    companion object {
        /**
         * The tab type is stored as a Serializable under the key resourceTabKey in the new
         * fragment's arguments.
         */
        @JvmStatic
        fun newInstance(tabKey: ResourcesBuyTabType): KnowledgeResourcesBuyListFragment {
            return KnowledgeResourcesBuyListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("resourceTabKey", tabKey)
                }
            }
        }
    }
}
