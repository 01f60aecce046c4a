/*
 * String codes for whether both sides, or neither the patient nor the doctor, are allowed.
 */
package com.elrivia.sun.entity.constans;

public @interface PhoneInland {
    String ALL_ALLOW = "ALL_ALLOW";
    String PATIENT_NOT_ALLOW = "PATIENT_NOT_ALLOW";
    String DOCTOR_NOT_ALLOW = "DOCTOR_NOT_ALLOW";
}
