/*
 * Source-retained string codes for an appointment's medicine situation, each value equal to its
 * field name.
 */
package com.elrivia.sun.entity.constans;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface JAppointmentMedicineType {
    String NO_RECORD = "NO_RECORD";
    String APPOINT_DOCTOR = "APPOINT_DOCTOR";
    String DOCTOR_NO_MEDICINE = "DOCTOR_NO_MEDICINE";
}
