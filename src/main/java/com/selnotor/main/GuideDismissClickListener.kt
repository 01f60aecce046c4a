package com.selnotor.main

import android.view.View
import com.selnotor.common.base.DebouncedClickListener

class GuideDismissClickListener(private val activity: MainActivity) : DebouncedClickListener() {
    /**
     * guideView must already be inflated; this sets no seen flags.
     */
    override fun onSingleClick(v: View) {
        activity.guideView!!.visibility = View.GONE
    }
}
