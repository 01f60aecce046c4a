/*
 * Forwards a debounced tap on a title row's close button to the adapter's
 * closeButtonClickListener, passing the row position captured at bind time.
 */
package com.selnotor.main.doctor.search.adpter

import android.view.View
import com.selnotor.common.base.DebouncedClickListener

class CloseButtonClickListener(private val adapter:SearchDoctorTitleAdapter,private val position:Int):DebouncedClickListener() {
    override fun onSingleClick(v: View) {
        adapter.closeButtonClickListener?.invoke(position)
    }
}
