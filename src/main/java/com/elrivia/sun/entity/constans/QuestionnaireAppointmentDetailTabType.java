/*
 * Int tab indexes 0 to 3, where only PATIENT_FACE_INFO shares its number, 2, with
 * QuestionWaitingTabType.
 */
package com.elrivia.sun.entity.constans;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface QuestionnaireAppointmentDetailTabType {

    int PATIENT = 0;

    int SCALE = 1;

    int PATIENT_FACE_INFO = 2;

    int DOCTOR = 3;
}
