/*
 * Dialog fragment that carries a list of private-doctor order detail entries, stored as JSON in
 * its arguments and decoded on first read of data. Its view-creation, pause, resume and
 * user-visible-hint overrides each call through to super and then report the event to
 * DotFragmentManager. Hosts set remindCall and continueAddServiceCall after construction.
 */
package com.selnotor.personalDoctor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.elrivia.sun.entity.PatientPrivateDoctorInfo
import com.elrivia.sun.util.JacksonUtils

class IncrementRemindDialog() : DialogFragment() {
    // Kept in the arguments (as JSON: the entity is not parcelable), so a dialog that the system
    // re-creates (with no arguments to its constructor) still has it. remindCall and
    // continueAddServiceCall can't be kept: they are null in a re-created dialog.
    constructor(data: List<PatientPrivateDoctorInfo.OrderPrivateDoctorOrderDetailList>) : this() {
        arguments = Bundle().apply { putString("data", JacksonUtils.toJson(data)) }
    }

    /**
     * Decoded only once, on first access, from whatever the arguments hold at that moment, so it
     * reads the list set by the secondary constructor or restored with a re-created dialog.
     */
    val data: List<PatientPrivateDoctorInfo.OrderPrivateDoctorOrderDetailList> by lazy {
        JacksonUtils.jsonToList(arguments?.getString("data"), PatientPrivateDoctorInfo.OrderPrivateDoctorOrderDetailList::class.java)
    }

    @JvmField
    var _talking_data_codeless_plugin_modified: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        com.tendcloud.dot.DotFragmentManager.onViewCreated(this, view, savedInstanceState);
    }

    override fun onPause() {
        super.onPause()
        // The user-visible hint defaults to true on a fragment, so this reports on every pause
        // unless a host has cleared the hint.
        if (getUserVisibleHint()) {
            com.tendcloud.dot.DotFragmentManager.onVisibilityChangedToUser(this, false, false);
        }
    }

    override fun onResume() {
        super.onResume()
        if (getUserVisibleHint()) {
            com.tendcloud.dot.DotFragmentManager.onVisibilityChangedToUser(this, true, false);
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Hint changes are reported here only while resumed; otherwise the next onResume or
        // onPause reports the visibility.
        if (isResumed()) {
            com.tendcloud.dot.DotFragmentManager.onVisibilityChangedToUser(this, isVisibleToUser, true);
        }
    }

    /**
     * Receives a String code; the caller supplies its meaning.
     */
    var remindCall: ((code: String) -> Unit)? = null
    var continueAddServiceCall: (() -> Unit)? = null
}
