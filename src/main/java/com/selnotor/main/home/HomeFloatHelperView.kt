/*
 * A floating home-screen button that opens the customer-service screen when tapped and shows an
 * unread-count badge. The constructor inflates the layout and wires the click. setUnreadNum can be
 * called from any thread because it moves the badge update onto the main dispatcher.
 */
package com.selnotor.main.home

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.elrivia.sun.R
import com.elrivia.sun.UserSession
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.log.ZyLog
import com.selnotor.util.DataReportHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class HomeFloatHelperView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context,
    attributeSet,
    defStyleAttr
) {

    /**
     * The lookup happens on first use, after init has attached the layout. A missing id throws
     * here, and setUnreadNum's catch block absorbs that.
     */
    private val tvUnread by lazy { findViewById<TextView>(R.id.tv_unread)!! }

    init {
        // Inflating with this view as the root attaches the layout and returns this view itself.
        // So the debounced listener covers the whole floating button.
        inflate(context, R.layout.home_float_fuzhusu, this)
            .setOnClickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    onClickHelper()
                }
            })
    }

    private fun onClickHelper() {
        // Opens customer service first, then reports the click. The report code depends on whether
        // the current session belongs to a doctor.
        val intent = MedicineStoreActivity.intentForCustomerService(context)
        context.startActivity(intent)

        DataReportHelper.dataReport(
            context, if (UserSession.isDoctor()) {
                "Ag13"
            } else {
                "Aa03"
            }
        )
    }

    fun setUnreadNum(num: Int) {
        // The update runs on the main dispatcher because it touches views. This lets background
        // callers pass counts directly.
        GlobalScope.launch(Dispatchers.Main) {
            // Failures while updating the badge are only logged
            try {
                if (num > 0) {
                    ZyLog.d("kBadgerTag", "helper num > 0 setUnreadNum: $num")
                    // For example, 150 shows "99+" and 42 shows "42".
                    tvUnread.text = if (num > 99) "99+" else "$num"
                    tvUnread.visibility = View.VISIBLE
                    ZyLog.d("kBadgerTag", "helper num > 0 setUnreadNum finish: $num")
                } else {
                    ZyLog.d("kBadgerTag", "helper num <= 0 setUnreadNum finish view gone: $num")
                    // A zero or negative count hides the badge entirely.
                    tvUnread.visibility = View.GONE
                }
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            }
        }
    }
}
