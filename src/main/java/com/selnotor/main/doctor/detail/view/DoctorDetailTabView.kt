/*
 * Builds a header with four content tabs (live, article, video, Q&A), each made of a container, a
 * label and an underline, inflated from one layout. bindMultiData reads four status flags to
 * choose a view. With no flag set, the whole header is hidden. With exactly one set, a single
 * plain title is shown. With several set, one tab is shown per set flag. It then marks a default
 * tab and reports that tab's key through a callback. bindOfficialTab attaches click handlers that
 * reuse resetTab before highlighting the tapped tab, so only one tab looks selected at a time.
 */
package com.selnotor.main.doctor.detail.view

import com.elrivia.sun.R
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elrivia.sun.entity.PItemDoctor
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.main.doctor.detail.content.DoctorMultiData

class DoctorDetailTabView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Each view is looked up lazily on first access and forced non-null. It must only be read
     * after init has inflated the layout; a missing id throws at that point.
     */
    val tabLayout: RelativeLayout by lazy { findViewById<RelativeLayout>(R.id.tab_layout)!! }
    val onlyTitleTextView: AppCompatTextView by lazy { findViewById<AppCompatTextView>(R.id.only_title_textView)!! }
    val liveTabLayout: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.live_tab_layout)!! }
    val articleTabLayout: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.article_tab_layout)!! }
    val videoTabLayout: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.video_tab_layout)!! }
    val qaTabLayout: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.qa_tab_layout)!! }

    val liveLineLayout: View by lazy { findViewById<View>(R.id.live_line_layout)!! }
    val articleLineLayout: View by lazy { findViewById<View>(R.id.article_line_layout)!! }
    val videoLineLayout: View by lazy { findViewById<View>(R.id.video_line_layout)!! }
    val qaLineLayout: View by lazy { findViewById<View>(R.id.qa_line_layout)!! }

    val liveTextView: TextView by lazy { findViewById<TextView>(R.id.live_textView)!! }
    val articleTextView: TextView by lazy { findViewById<TextView>(R.id.article_textView)!! }
    val videoTextView: TextView by lazy { findViewById<TextView>(R.id.video_textView)!! }
    val qaTextView: TextView by lazy { findViewById<TextView>(R.id.qa_textView)!! }

     companion object{
        /**
         * These keys are what both callbacks receive to identify a tab.
         */
        const val OFFICIAL_ARTICLE = "ARTICLE"
        const val OFFICIAL_VIDEO = "VIDEO"
        const val OFFICIAL_LIVE = "LIVE"
        const val OFFICIAL_QA = "QA"
    }
    /**
     * Starts as the live key and is set only by bindMultiData. Clicks wired in bindOfficialTab
     * report their key but leave this field unchanged.
     */
    private var currentTab: String = OFFICIAL_LIVE


    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Attaches the inflated layout as children of this view, which is what makes the lazy
        // lookups above resolve.
        LinearLayout.inflate(context, R.layout.view_doctor_detail_tab_layout, this)
        tag = "TopHeader"
    }

    /**
     * Clears every label's selected state and hides every underline. INVISIBLE keeps each
     * underline's space, so the tab row does not shift when selection moves.
     */
    private fun resetTab() {
        liveTextView.isSelected = false
        articleTextView.isSelected = false
        videoTextView.isSelected = false
        qaTextView.isSelected = false
        liveLineLayout.visibility = View.INVISIBLE
        articleLineLayout.visibility = View.INVISIBLE
        videoLineLayout.visibility = View.INVISIBLE
        qaLineLayout.visibility = View.INVISIBLE
    }

    private var doctor: PItemDoctor? = null
    private var multiData: DoctorMultiData? = null
    /**
     * 多项数据，在tabLayout中设置
     */
    fun bindMultiData(multiData: DoctorMultiData, getList: (tab: String) -> Unit) {
        this.multiData = multiData

        // When no flag is true, the else branch hides the header and getList is never called.
        if (multiData.live_status || multiData.article_status || multiData.video_status || multiData.qa_status) {
            // The text is non-empty only when exactly one flag is true. For example, only
            // live_status true gives the live title; live and video both true give "", which leads
            // to the multi-tab branch.
            val finalText = if (multiData.live_status && !multiData.article_status && !multiData.video_status && !multiData.qa_status) {
                "直播"
            } else if (!multiData.live_status && multiData.article_status && !multiData.video_status && !multiData.qa_status) {
                "文章"
            } else if (!multiData.live_status && !multiData.article_status && multiData.video_status && !multiData.qa_status) {
                "视频"
            } else if (!multiData.live_status && !multiData.article_status && !multiData.video_status && multiData.qa_status) {
                "科普问答"
            } else ""
            // A single content type gets a plain title instead of tabs, so all four tab containers
            // are removed from layout.
            if (finalText.isNotEmpty()){
                onlyTitleTextView.text = finalText
                onlyTitleTextView.visibility = View.VISIBLE
                liveTabLayout.visibility = View.GONE
                articleTabLayout.visibility = View.GONE
                videoTabLayout.visibility = View.GONE
                qaTabLayout.visibility = View.GONE
            }else{
                // Each tab's visibility follows its own flag. For example, article and qa true
                // shows just those two tabs.
                onlyTitleTextView.visibility = View.GONE
                liveTabLayout.visibility = if (multiData.live_status) View.VISIBLE else View.GONE
                articleTabLayout.visibility = if (multiData.article_status) View.VISIBLE else View.GONE
                videoTabLayout.visibility = if (multiData.video_status) View.VISIBLE else View.GONE
                qaTabLayout.visibility = if (multiData.qa_status) View.VISIBLE else View.GONE
            }

            // Clearing first ensures that only the default chosen below ends up selected, even if
            // this method is called again.
            resetTab()
            // The first true flag in the order live, article, video, qa becomes the default. For
            // article and qa true, the article label is selected, its underline is visible and
            // currentTab is "ARTICLE". In single-title mode the label stays unselected and its
            // underline is GONE.
            currentTab = if (multiData.live_status){
                liveTextView.isSelected = finalText.isEmpty()
                liveLineLayout.visibility = if (finalText.isNotEmpty()) View.GONE else View.VISIBLE
                OFFICIAL_LIVE
            }else if (multiData.article_status){
                articleTextView.isSelected = finalText.isEmpty()
                articleLineLayout.visibility = if (finalText.isNotEmpty()) View.GONE else View.VISIBLE
                OFFICIAL_ARTICLE
            }else if (multiData.video_status){
                videoTextView.isSelected = finalText.isEmpty()
                videoLineLayout.visibility = if (finalText.isNotEmpty()) View.GONE else View.VISIBLE
                OFFICIAL_VIDEO
            }else if (multiData.qa_status){
                qaTextView.isSelected = finalText.isEmpty()
                qaLineLayout.visibility = if (finalText.isNotEmpty()) View.GONE else View.VISIBLE
                OFFICIAL_QA
            }else ""

            // Called once per bind with the default key, so the caller can load the matching list.
            getList.invoke(currentTab)

            tabLayout.visibility = View.VISIBLE
        } else {
            tabLayout.visibility = View.GONE
        }
        if (multiData == null) {
            tabLayout.visibility = View.GONE
        }
    }

    /**
     * 官方数据切换
     */
    fun bindOfficialTab(official: ((tab: String) -> Unit)){
        // Each handler overrides onSingleClick of a DebouncedClickListener, wrapped by
        // DotOnclickListener.getDotOnclickListener, and runs the same steps: reset all tabs,
        // select the tapped label, show its underline, then pass its key to the callback.
        articleTabLayout.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                resetTab()
                articleTextView.isSelected = true
                articleLineLayout.visibility = View.VISIBLE
                official.invoke(OFFICIAL_ARTICLE)
            }
        }))
        videoTabLayout.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                resetTab()
                videoTextView.isSelected = true
                videoLineLayout.visibility = View.VISIBLE
                official.invoke(OFFICIAL_VIDEO)
            }
        }))
        liveTabLayout.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                resetTab()
                liveTextView.isSelected = true
                liveLineLayout.visibility = View.VISIBLE
                official.invoke(OFFICIAL_LIVE)
            }
        }))
        qaTabLayout.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                resetTab()
                qaTextView.isSelected = true
                qaLineLayout.visibility = View.VISIBLE
                official.invoke(OFFICIAL_QA)
            }
        }))
    }

}
