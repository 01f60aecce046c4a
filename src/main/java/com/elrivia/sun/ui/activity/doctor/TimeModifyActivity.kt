/*
 * Shows two lists of visit-fee rows for the service type passed in the launching Intent: rows
 * still pending (authing) and rows already approved (authed), each paired with a switch icon
 * showing its status flag. onCreate sets the layout, then initView binds the views and adapters,
 * then initData requests the data and observes it, so every lateinit view exists before a result
 * can arrive. Both adapters share one layout-id interceptor and the same per-type boolean flag.
 */
package com.elrivia.sun.ui.activity.doctor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elrivia.sun.R
import com.elrivia.sun.entity.VisitFeeModify
import com.elrivia.sun.ui.activity.BaseFragmentActivity2
import com.elrivia.sun.ui.adapter.IdMapInterceptor
import com.elrivia.sun.ui.adapter.core.SortedListAdapter
import com.elrivia.sun.vm.TimeModifyViewModel

import kotlin.jvm.JvmStatic

class TimeModifyActivity : BaseFragmentActivity2() {
    companion object {
        @JvmStatic
        fun intentFor(context: Context, type: String): Intent {
            val intent = Intent(context, TimeModifyActivity::class.java)
            intent.putExtra("type", type)
            return intent
        }
    }

    private lateinit var line: View

    private lateinit var tvText: TextView
    private lateinit var rvModify: RecyclerView
    private lateinit var rvPass: RecyclerView
    /**
     * Holds the approved (authed) rows; modifyAdapter below holds the pending (authing) rows.
     */
    private var passAdapter: SortedListAdapter<ViewDataBinding> = SortedListAdapter()
    private var modifyAdapter: SortedListAdapter<ViewDataBinding> = SortedListAdapter()

    private val ivSwitch1 by lazy { findViewById<ImageView>(R.id.ivSwitch1) }
    private val ivSwitch2 by lazy { findViewById<ImageView>(R.id.ivSwitch2) }

    private val viewModel = TimeModifyViewModel()


    private var type: String? = null
    private fun initData() {
        // A missing extra leaves type null, and the let block below is skipped entirely.
        type = intent.getStringExtra("type")
        type?.let {
            // the fee rows (item_doctor_visit_fee) show a consult's fee per session or per count, a call's per duration
            passAdapter.putBoolean(5, it == "IMAGE_TEXT")
            modifyAdapter.putBoolean(5, it == "IMAGE_TEXT")
            // The request starts before the observer is attached; the result is handled only
            // inside the observer below.
            viewModel.getModifyTimeList(it)
            viewModel.modifyTimeList.observe(this, Observer<VisitFeeModify?> {
                it?.let {
                    val authing = it.authing
                    val authed = it.authed

                    // The switches are crossed: ivSwitch2 shows the pending set's status and
                    // ivSwitch1 shows the approved set's status.
                    ivSwitch2.isSelected = authing.isSwitch_status
                    ivSwitch1.isSelected = authed.isSwitch_status
                    // A null or empty pending list hides both the header text and the divider, so
                    // no empty section is shown; any rows make both visible.
                    if (authing.doctor_visit_fee_list == null || authing.doctor_visit_fee_list.isEmpty()) {
                        tvText.visibility = View.GONE
                        line.visibility = View.GONE
                    } else {
                        modifyAdapter.insertAll(authing.doctor_visit_fee_list.toList())
                        tvText.visibility = View.VISIBLE
                        line.visibility = View.VISIBLE
                    }

                    // The approved list has no header to toggle, so only null is skipped; an empty
                    // list inserts nothing.
                    if (authed.doctor_visit_fee_list != null) {
                        passAdapter.insertAll(authed.doctor_visit_fee_list.toList())
                    }
                }
            })
        }
    }

    private fun initView() {
        line = findViewById(R.id.line3)
        tvText = findViewById(R.id.tvText2)
        rvPass = findViewById(R.id.rvPass)
        rvModify = findViewById(R.id.rvModify)

        rvPass.layoutManager = LinearLayoutManager(this)
        rvModify.layoutManager = LinearLayoutManager(this)

        rvPass.adapter = passAdapter
        rvModify.adapter = modifyAdapter

        // Remaps item_service_time_data to item_doctor_service_time_main, so rows of that layout
        // use the doctor layout in both lists.
        val intercept = IdMapInterceptor()
        intercept.put(R.layout.item_service_time_data, R.layout.item_doctor_service_time_main)
        passAdapter.setLayoutIdInterceptor(intercept)
        modifyAdapter.setLayoutIdInterceptor(intercept)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_time_modify)
        initView()
        initData()
    }

    override fun getMidTitleString(): String {
        return "资费设置"
    }
}
