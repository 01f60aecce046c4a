/*
 * Inflates the clinic-time header layout into this full-width LinearLayout and exposes its button
 * as clinicTimeTextView. bindData sets the button's visibility from the doctor's custom-clinic
 * flag. bindClinicTime routes the button's clicks to a caller's callback through
 * ClinicTimeClickListener.
 */
package com.selnotor.main.doctor.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.elrivia.sun.R
import com.elrivia.sun.entity.PItemDoctor
import com.selnotor.main.doctor.detail.content.DoctorMultiData

class DoctorDetailClinicTimeView constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        View.inflate(context, R.layout.doctor_detail_header_clinic_time_layout, this)
    }

    fun bindClinicTime(clinic: () -> Unit) {
        clinicTimeTextView.setOnClickListener(ClinicTimeClickListener(clinic))
    }

    private var multiData: DoctorMultiData? = null
    private var doctor: PItemDoctor? = null
    /**
     * Resolved lazily on first use, after init has inflated the layout; !! throws if the id is
     * absent.
     */
    val clinicTimeTextView: TextView by lazy { findViewById<TextView>(R.id.doctor_detail_header_clinic_time_button)!! }

    fun bindData(doctor: PItemDoctor) {
        this.doctor = doctor
        // A null flag reads as false, so the button becomes GONE and takes no layout space.
        this.doctor?.let {
            // Only doctors with a custom clinic schedule show the button
            clinicTimeTextView.visibility = if (this.doctor?.isHas_custom_clinic ?: false) View.VISIBLE else View.GONE
        }
    }
}
