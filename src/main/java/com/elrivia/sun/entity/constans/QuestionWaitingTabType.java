/*
 * Source-retained int tab indexes 0 to 3; PATIENT is 1 here but 0 in
 * QuestionnaireAppointmentDetailTabType.
 */
package com.elrivia.sun.entity.constans;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface QuestionWaitingTabType {

    int WAITING = 0;

    int PATIENT = 1;

    int PATIENT_FACE_INFO = 2;

    int SCALE = 3;
}
