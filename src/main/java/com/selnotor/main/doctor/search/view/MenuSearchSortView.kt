/*
 * Three text views act as a single-choice sort picker, and the chosen one is shown through its
 * selected state. The default option starts selected when the view is inflated. bindClickSort
 * gives each option a debounced listener. The listener passes a display label and one of the
 * companion order keys to the callback, then clears all three views and selects the tapped one.
 * Tapping the current option calls the callback again with the same values.
 */
package com.selnotor.main.doctor.search.view

import com.elrivia.sun.R
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.selnotor.common.base.DebouncedClickListener

/**
 * 医生列表排序选择定义
 */
class MenuSearchSortView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : LinearLayout(context, attrs, defStyleAttr) {


    companion object {
        /**
         * These keys are declared as var, so reassigning one changes the value passed on later
         * clicks.
         */
        var DEFAULT = "DEFAULT"
        var POINT_ASC = "POINT_ASC"
        var POINT_DESC = "POINT_DESC"
    }


    private val defaultSortTextView: TextView by lazy { findViewById<TextView>(R.id.id_default_tv)!! }

    private val gradeAscSortTextView: TextView by lazy { findViewById<TextView>(R.id.id_id_g_asc_tv)!! }

    private val gradeDescSortTextView: TextView by lazy { findViewById<TextView>(R.id.id_id_g_desc_tv)!! }

    init {
        inflate(context, R.layout.main_search_view_sort, this)
        // The lazy lookup first runs here, after the inflate, which the lookup needs.
        defaultSortTextView.isSelected = true
    }

    /**
     * 重置按钮状态
     */
    private fun resetStatus() {
        // All three are cleared before the tapped view is set, which keeps exactly one option
        // selected.
        defaultSortTextView.isSelected = false
        gradeAscSortTextView.isSelected = false
        gradeDescSortTextView.isSelected = false
    }

    fun bindClickSort(method: (input: String, order: String) -> Unit) {
        defaultSortTextView.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                // The callback runs before the highlight moves, so it still sees the previous view
                // as selected.
                method.invoke("默认排序", DEFAULT)
                resetStatus()
                v.isSelected = true
            }
        })
        gradeAscSortTextView.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                method.invoke("评分升序", POINT_ASC)
                resetStatus()
                v.isSelected = true
            }
        })
        gradeDescSortTextView.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                method.invoke("评分降序", POINT_DESC)
                resetStatus()
                v.isSelected = true
            }
        })
    }

}
