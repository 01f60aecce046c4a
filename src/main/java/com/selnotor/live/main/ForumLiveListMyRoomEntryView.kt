/*
 * Clickable "my live room" entry card shown above the live list. The host passes a LiveRoomInfo to
 * bindData, which stores it, shows or hides the card and fills the stats line. On click, the
 * stored info decides the route: if it has no auth text, the doctor profile is packed into an
 * intent for the Flutter LiveRoom page and an analytics event is sent. Otherwise an AuthDialog
 * built from the same info is shown.
 */
package com.selnotor.live.main

import com.elrivia.sun.R
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.base.ui.dialog.AbstractAlertDialog
import com.elrivia.sun.UserSession
import com.elrivia.sun.ui.activity.FlutterFragmentActivity
import com.elrivia.sun.util.AuthUtils
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.manager.DoctorProfileManager
import com.selnotor.util.DataReportHelper

import java.util.HashMap

class ForumLiveListMyRoomEntryView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attributeSet, defStyle) {

    private val tvHistory: TextView by lazy { findViewById(R.id.tvHistory) }

    /**
     * Set only by a non-null bindData call. Until then, a click sees null authContent and goes
     * straight to the room page.
     */
    private var info: LiveRoomInfo? = null
    init {
        inflate(context, R.layout.im_forum_live_list_my_room, this)

        setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                // A blank or missing authContent means no authorization prompt is needed. Any text
                // there shows the dialog instead.
                if (info?.authContent.isNullOrBlank()) {
                    // If no doctor profile is available, the click does nothing.
                    doctor?.let {
                        val intent = FlutterFragmentActivity.makeIntent2(context, "", "LiveRoom", "selnotor120.doctor.live")

                        intent.putExtra("userAvatar", it.avatar)
                        intent.putExtra("userName", it.name)
                        // A title "Chief Physician" and hospital "City Hospital" give "Chief
                        // Physician   City Hospital", with three spaces between them.
                        intent.putExtra("userDetailString", it.display_title + "   " + it.hospital_name)
                        context.startActivity(intent)

                        val map = HashMap<String, Any>()
                        map["我的直播间"] = "点击我的直播间并进入我的直播间"
                        DataReportHelper.dataReport(context, "Df04", map)
                    }
                } else {
                    showAuthDialog()
                }
            }
        })
    }

    /**
     * Fetched once, on first use in a click, and then kept for the life of this view, so later
     * profile changes are not picked up here.
     */
    private val doctor by lazy {
        DoctorProfileManager.getProfile()
    }

    private fun showAuthDialog() {
        // With no bound info, no dialog is shown.
        info?.let {
            val authDialog = AuthDialog(context, info!!)
            // jumpInfo picks a two-button dialog whose right button closes it and opens the doctor
            // auth page. Otherwise a single button with authBtnContent is shown.
            if (it.jumpInfo) {
                authDialog.leftBtnText = it.unAuthBtnContent
                authDialog.rightBtnText = it.authBtnContent
                authDialog.rightBtnClickListener = {
                    authDialog.dismiss()
                    AuthUtils.toDoctorAuthPage(context, UserSession.getDoctorProfile())
                }
            } else {
                authDialog.singleButton = true
                authDialog.singleText = it.authBtnContent
            }
            authDialog.show()
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindData(info: LiveRoomInfo?) {
        // A null result hides the whole card but keeps the previously stored info.
        if (info == null) {
            visibility = GONE
            return
        }
        this.info = info
        visibility = VISIBLE
        // When hasLive is false, tvHistory is left as it is, holding the layout's text or an
        // earlier bind's text.
        if (info.hasLive) {
            tvHistory.text = "${info.likeNum} 获赞   ${info.viewNum} 浏览   ${info.worksNum} 作品"
        }
    }

    /**
     * Dialog body showing the room's auth message, work time and phone number, read from the
     * LiveRoomInfo given at construction.
     */
    class AuthDialog(context: Context, private val roomInfo: LiveRoomInfo) : AbstractAlertDialog(context) {

        override fun createContentView(parent: ViewGroup): View {
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_remind_auth, parent)
            view.findViewById<TextView>(R.id.tvContent).text = roomInfo.authContent
            view.findViewById<TextView>(R.id.tvWorkTime).text = roomInfo.workTime
            view.findViewById<TextView>(R.id.tvPhone).text = roomInfo.phone
            return view
        }

    }
}
