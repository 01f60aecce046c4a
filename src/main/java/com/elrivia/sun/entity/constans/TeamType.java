/*
 * String codes telling doctor-only teams from doctor-patient teams.
 */
package com.elrivia.sun.entity.constans;

public @interface TeamType {
    String DOCTOR_DOCTOR = "DOCTOR_DOCTOR";
    String DOCTOR_PATIENT = "DOCTOR_PATIENT";
}
