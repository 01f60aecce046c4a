/*
 * A compound view that inflates view_pay_ad_banner_list into itself. The adapter and the
 * RecyclerView lookup are lazy, so rcyList is found by id only when first read, after init has
 * inflated the layout.
 */
package com.elrivia.sun.ui.activity.patient.pay

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.sun.R
import com.elrivia.sun.ui.activity.patient.pay.adapter.BannerImageListAdapter

class PayAdbannerListView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0): ConstraintLayout(context, attributeSet, defStyle) {

    private val adapter by lazy { BannerImageListAdapter(arrayListOf()) }

    private val rcyList: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rcyList) }

    init {
        ViewGroup.inflate(context, R.layout.view_pay_ad_banner_list, this)

    }

    fun bindData(list: List<String>?) {

    }
}
