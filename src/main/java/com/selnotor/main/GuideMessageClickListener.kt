package com.selnotor.main

import android.view.View
import com.selnotor.common.base.DebouncedClickListener
import io.ganguo.library.AppConfig2

class GuideMessageClickListener(private val activity: MainActivity) : DebouncedClickListener() {
    /**
     * Hides the guide the tapped image is in; setting the flag keeps it hidden on later launches.
     */
    override fun onSingleClick(v: View) {
        (v.parent as View).visibility = View.GONE
        AppConfig2.putInt("home_new_message_list_guide_show", 1)
    }
}
