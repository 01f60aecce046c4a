/*
 * Holds one answer and its time, plus an observable flag telling bound views whether the answer
 * text is truncated.
 */
package com.elrivia.sun.entity.doctor

import android.widget.TextView
import androidx.databinding.ObservableBoolean

class DoctorPersonQAItemEntity {
    val showMore: ObservableBoolean = ObservableBoolean(false)
    var commit_time: String? = null
    var answer: String? = null

    /**
     * Returns true at once; the flag updates only after layout, and stays unchanged if there is no
     * layout.
     */
    fun getTextShow(textView: TextView): Boolean {
        val value = textView.text

        textView.text = answer

        // once laid out, flag whether the answer is truncated at the max line count
        textView.post {
            textView.layout?.apply {

                val lines = lineCount

                // For example, maxLines 3, three lines and a nonzero ellipsis count on the last
                // line give true.
                val moreShow = lines == textView.maxLines
                        && getEllipsisCount(lines - 1) > 0

                showMore.set(moreShow)
            }
        }
        return true
    }
}
