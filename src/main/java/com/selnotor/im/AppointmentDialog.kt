/*
 * Holds an appointment dialog whose show call has no effect, and an event carrying an action and
 * appointment id.
 */
package com.selnotor.im

import androidx.fragment.app.FragmentManager

class AppointmentDialog(appointmentId: Long,patientId : Long) {

    fun show(manager: FragmentManager?, tag: String?) {
    }

    data class FinishServiceEvent(val action:String,val appointmentId : Long)

}
