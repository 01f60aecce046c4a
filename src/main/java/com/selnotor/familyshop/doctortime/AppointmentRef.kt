/*
 * Minimal Jackson body holding one appointment id, which stays 0 when the key is absent.
 */
package com.selnotor.familyshop.doctortime

import com.fasterxml.jackson.annotation.JsonProperty

class AppointmentRef {
    @JsonProperty("appointment_id")//预约id
    var appointmentId: Long = 0
}
