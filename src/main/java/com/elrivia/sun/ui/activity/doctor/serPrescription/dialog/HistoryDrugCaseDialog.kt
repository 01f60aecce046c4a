/*
 * Shows a dialog listing a patient record's earlier cases, split by a two-button radio group into
 * with or without prescription, and pages through them with the view model. newInstance packs the
 * appointment data into arguments, which the lazy fields read back. buildContentLayout wires the
 * filter, the close button and the adapter listeners, and onResume loads a fresh first page. The
 * bindResult observer uses isRefresh, set in getData, to decide whether results replace or extend
 * the list. Tapping an item stores its id and both flags in shared preferences under keys suffixed
 * with recordId, fetches the detail, hands it to AppointmentHandler and dismisses.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.qqtheme.framework.util.ScreenUtils
import com.base.ui.BaseEmptyView
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseFragmentDialog
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.JBCheckRecord
import com.elrivia.sun.entity.SeTempInfo
import com.elrivia.sun.entity.handler.AppointmentHandler
import com.elrivia.sun.ui.activity.doctor.serPrescription.adapter.HistoryDrugCaseAdapter
import com.elrivia.sun.ui.activity.doctor.serPrescription.vm.HistoryDrugCaseViewModel
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.LoadMoreListener
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.SharedPrefsUtils.putSpBool
import com.selnotor.common.util.SharedPrefsUtils.putSpLong
import io.ganguo.library.ui.LoadingHelper

class HistoryDrugCaseDialog : BaseFragmentDialog() {

    /**
     * Scoped to this dialog through ViewModelProvider(this), so the paging state lives and ends
     * with the fragment.
     */
    val viewModel: HistoryDrugCaseViewModel by lazy {
        ViewModelProvider(this).get(HistoryDrugCaseViewModel::class.java)
    }

    var ryHistoryDrugCase: RecyclerView? = null
    var emptyView: BaseEmptyView? = null

    val mAdapter: HistoryDrugCaseAdapter by lazy {
        HistoryDrugCaseAdapter()
    }
    /**
     * Falls back to -1 when there are no arguments or no "record_id" key; it is sent with every
     * history request and ends each shared-preference key.
     */
    val recordId by lazy {
        arguments?.getLong("record_id", -1) ?: -1
    }
    val isQuestion by lazy {
        arguments?.getBoolean("isQuestion", false) ?: false
    }
    val appointmentId by lazy {
        arguments?.getLong("appointment_id", -1) ?: -1
    }
    val fromChat by lazy {
        arguments?.getBoolean("fromChat", false) ?: false
    }
    val onlyRead by lazy {
        arguments?.getBoolean("onlyRead", false) ?: false
    }
    /**
     * Null when the "checkRecord" argument is absent.
     */
    val checkRecord by lazy {
        arguments?.getSerializable("checkRecord") as JBCheckRecord?
    }
    val inviteType by lazy {
        arguments?.getString("invite_type") ?: ""
    }
    val recordName by lazy {
        arguments?.getString("RECORD_NAME") ?: ""
    }
    /**
     * Current filter, starting on the not-bought tab; sent with each history request and saved on
     * item click.
     */
    private var hasPrescription = false

    companion object {
        @JvmStatic
        fun newInstance(
            appointment: AppointmentOrderDetail, dataId: Int,
            checkRecord: JBCheckRecord, onlyRead: Boolean): HistoryDrugCaseDialog {
            val fragment = HistoryDrugCaseDialog()
            val args = Bundle()
            val id = appointment.record.id
            // Uses currentRecordInfo.recordId only when that info exists and its id is positive.
            // For example, a recordId of 0 falls back to appointment.record.id.
            args.putLong(
                "record_id",
                if (appointment.currentRecordInfo != null && appointment.currentRecordInfo.recordId > 0) appointment.currentRecordInfo.recordId else id
            )
            args.putLong("appointment_id", appointment.id)
            args.putString("RECORD_NAME", appointment.record.record_name)
            args.putInt("DATA_ID", dataId)
            args.putSerializable("checkRecord", checkRecord)
            args.putBoolean("onlyRead", onlyRead)

            fragment.arguments = args
            return fragment
        }
    }


    override fun buildContentLayout(parent: FrameLayout) {
        val v = View.inflate(context, R.layout.dialog_history_drug_case_record, parent)
        v.findViewById<TextView>(R.id.tv_title).text = recordName + "的既往病历列表"
        // Every check change reloads the first page with the new filter; an id other than the two
        // buttons keeps hasPrescription but still reloads.
        v.findViewById<RadioGroup>(R.id.cat_good_radio_group).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.is_not_bought -> {
                    hasPrescription = false
                }
                R.id.is_bought -> {
                    hasPrescription = true
                }
            }
            getData(true)
        }
        v.findViewById<LinearLayout>(R.id.llClose).setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
            }
        })
        val rbNotBought = v.findViewById<RadioButton>(R.id.is_not_bought)
        val rbBought = v.findViewById<RadioButton>(R.id.is_bought)
        ryHistoryDrugCase = v.findViewById<RecyclerView>(R.id.ry_history_drug_case).apply {
            layoutManager = LinearLayoutManager(context)
            mAdapter.apply {
                loadMoreListener = object : LoadMoreListener {
                    // Requests the next page without refresh, so the observer appends the results.
                    override fun onLoadMoreRequest() {
                        getData()
                    }
                }
                itemClickListener = object : BaseRecyclerAdapter.OnItemClickListener<SeTempInfo> {
                    override fun onItemClick(view: View, model: SeTempInfo, position: Int) {
                        // Keys carry recordId, so each record keeps its own saved selection.
                        putSpLong("HISTORY_DRUG_ORDER_ID_$recordId", model.id)
                        putSpBool(
                            "HISTORY_DRUG_CASE_ONLYREAD_$recordId",
                            onlyRead
                        )
                        putSpBool(
                            "HISTORY_DRUG_CASE_HASPRESCRIPTION_$recordId",
                            hasPrescription
                        )
                        // The dialog is dismissed only inside this callback, so it stays open
                        // until the detail arrives.
                        viewModel.toAppointmentListDetail(model.id, recordId) {
                            AppointmentHandler.showHistoryDetail(position, it, onlyRead, hasPrescription)
                            dismiss()
                        }
                    }
                }
            }
            adapter = mAdapter
        }

        emptyView = v.findViewById<BaseEmptyView>(R.id.empty_view)

    }

    override fun configParam(dialog: Dialog?) {
        dialog?.window?.run {
            decorView.setPadding(0, 0, 0, 0)
            val width = ScreenUtils.widthPixels(context)
            // Full screen width and 70% of screen height; a 2000px-tall screen gives 1400px.
            val height = (ScreenUtils.heightPixels(context) * 0.7).toInt()

            attributes.run {
                gravity = getGravity()
                this.width = width
                this.height = height
            }

            try {
                // Reassigning attributes pushes the edited layout params back to the window; any
                // exception is logged and not rethrown.
                attributes = attributes
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            }

        }
    }

    /**
     * Passes !refresh as the first argument, so a refresh sends false and a load-more sends true.
     * isRefresh is set before the request so the observer knows whether to replace or append.
     * Overlapping requests share that single flag.
     */
    fun getData(refresh: Boolean = false) {
        if (refresh)
            LoadingHelper.showSunLoading(context)
        isRefresh = refresh
        viewModel.getHistories(!refresh, recordId, hasPrescription)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, resetting the list to the first page with the current filter.
        getData(true)
    }

    private var isRefresh = false
    override fun setupSubscribers() {
        super.setupSubscribers()
        viewModel.apply {
            bindResult.observe(this@HistoryDrugCaseDialog, Observer {
                // Hidden on every result, including load-more pages, which showed no loader.
                LoadingHelper.hideMaterLoading()
                if (it != null && it.list != null && it.list.isNotEmpty()) {
                    // Load-more stays enabled only while the view model reports more pages.
                    mAdapter.enableLoadMore(requireContext(), !viewModel.isLastPage())
                    val list = it.list
                    if (isRefresh) {
                        mAdapter.setNewData(list)
                    } else {
                        mAdapter.addData(list)
                    }
                    ryHistoryDrugCase?.visibility = View.VISIBLE
                    emptyView?.visibility = View.GONE
                } else {
                    // An empty or null load-more page leaves the current list as it is. Only a
                    // refresh switches to the empty view and clears the adapter.
                    if (isRefresh) {
                        ryHistoryDrugCase?.visibility = View.GONE
                        emptyView?.visibility = View.VISIBLE
                        mAdapter.clear()
                    }
                }
            })
        }
    }

    /**
     * Thin wrapper over show with the given FragmentManager.
     */
    fun showDialog(fm: FragmentManager) {
        super.show(fm)
    }
}
