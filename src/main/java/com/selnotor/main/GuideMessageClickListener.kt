package com.selnotor.main

import android.view.View
import com.selnotor.common.base.DebouncedClickListener
import io.ganguo.library.AppConfig2

class GuideMessageClickListener(private val activity: MainActivity) : DebouncedClickListener() {
    /**
     * Setting the flag keeps the message-list guide hidden on later launches.
     */
    override fun onSingleClick(v: View) {
        activity.guideView!!.visibility = View.GONE
        AppConfig2.putInt("home_new_message_list_guide_show", 1)
    }
}
