/*
 * Shows the home screen's top bar with search, QR-scan and helper entries, plus an unread badge on
 * the helper entry. The layout is inflated into this LinearLayout in init, where each entry gets a
 * debounced click listener that opens its screen and sends a click report. Callers drive the badge
 * through setHelperEntryVisible and setUnreadNum, and both go through refreshUnreadView, so the
 * badge is recomputed from the current visibility and count together.
 */
package com.selnotor.main.home

import com.elrivia.sun.R
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity
import com.elrivia.sun.ui.activity.patient.QRCodeScanActivity
import com.elrivia.sun.web.CommonWebActivity
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.log.ZyLog
import com.selnotor.im.call.CallStateManager
import com.selnotor.util.DataReportHelper
import com.selnotor.util.AppUrls

import kotlin.jvm.JvmOverloads

/**
 * Lightweight top entries for Home.
 */
class HomeTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Resolved lazily on first access, which happens only after init has inflated the layout; the
     * !! turns a missing id into an immediate crash.
     */
    private val tvUnread: TextView by lazy { findViewById(R.id.tvUnread)!! }
    private val tvHelper: TextView by lazy { findViewById(R.id.tvHelper)!! }

    /**
     * Last count passed to setUnreadNum, kept so that showing the helper entry again can restore
     * the badge without a new count.
     */
    private var helperUnreadNum = 0

    init {
        val root = inflate(context, R.layout.view_home_top, this)

        root.findViewById<TextView>(R.id.tvSearch)!!.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                onClickSearch()
            }
        })
        root.findViewById<TextView>(R.id.ivScanQrcode)!!.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                onClickScanQrcode()
            }
        })
        tvHelper.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                onClickHelper()
            }
        })
    }

    private fun onClickHelper() {
        val intent = MedicineStoreActivity.intentForCustomerService(context)
        context.startActivity(intent)
        DataReportHelper.dataReport("DJ00014", "click", "syym_001")
    }

    private fun onClickScanQrcode() {
        // When showCallingToast returns true, the scanner is not opened and no report is sent.
        if (CallStateManager.showCallingToast(context)) return
        val intent = Intent(context, QRCodeScanActivity::class.java)
        intent.putExtra("patientHome", true)
        context.startActivity(intent)
        DataReportHelper.dataReport("DJ00018", "click", "syym_001")
    }

    private fun onClickSearch() {
        // Unlike the other two entries, the report here is sent before the screen is launched.
        DataReportHelper.dataReport("DJ00015", "click", "syym_001")
        CommonWebActivity.start(context, AppUrls.searchUrl)
    }

    private fun refreshUnreadView() {
        // The badge needs both a visible helper entry and a positive count, so zero or a negative
        // count hides it. Text is capped, e.g. 150 shows as 99+, and is only rewritten while the
        // badge is shown.
        val showUnread = tvHelper.visibility == View.VISIBLE && helperUnreadNum > 0
        if (showUnread) {
            tvUnread.text = if (helperUnreadNum > 99) "99+" else helperUnreadNum.toString()
        }
        tvUnread.visibility = if (showUnread) View.VISIBLE else View.GONE
    }

    fun setHelperEntryVisible(visible: Boolean) {
        tvHelper.visibility = if (visible) View.VISIBLE else View.GONE
        refreshUnreadView()
    }

    fun setUnreadNum(num: Int) {
        helperUnreadNum = num
        refreshUnreadView()
        ZyLog.d("home/helper unread=$num")
    }
}
