/*
 * Inflates the doctor-detail footer layout into this full-width LinearLayout and lets callers
 * toggle three of its sections independently: the bottom area, the free-consult block and the
 * consult views. Each setter maps true to VISIBLE and false to GONE.
 */
package com.selnotor.main.doctor.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible

import com.elrivia.sun.R

class DoctorDetailFootView constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        View.inflate(context, R.layout.doctor_detail_foot_layout, this)
    }

    /**
     * Each section is looked up lazily after init's inflate, and !! throws if its id is missing.
     */
    val bottomLayout: LinearLayout by lazy { findViewById<LinearLayout>(R.id.doctor_detail_bottom)!! }
    val freeLayout: LinearLayout by lazy { findViewById<LinearLayout>(R.id.doctor_detail_free_consult)!! }
    val consultLayout: LinearLayout by lazy { findViewById<LinearLayout>(R.id.doctor_detail_consult_views)!! }

    // Visibility is only touched when it actually changes
    fun setBottomShow(show: Boolean) {
        // isVisible is false for INVISIBLE as well as GONE, so show=false leaves an INVISIBLE
        // section INVISIBLE rather than switching it to GONE.
        if (bottomLayout.isVisible != show) {
            bottomLayout.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    fun setFreeShow(show: Boolean) {
        if (freeLayout.isVisible != show) {
            freeLayout.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    fun setConsultShow(show: Boolean) {
        if (consultLayout.isVisible != show) {
            consultLayout.visibility = if (show) View.VISIBLE else View.GONE
        }
    }
}
