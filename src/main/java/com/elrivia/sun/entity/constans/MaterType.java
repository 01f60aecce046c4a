/*
 * String codes for how something finished, with NOT_FINISH for the unfinished case.
 */
package com.elrivia.sun.entity.constans;

public @interface MaterType {
    String DOCTOR_FINISH = "DOCTOR_FINISH";
    String NEW_APPOINTMENT_FINISH = "NEW_APPOINTMENT_FINISH";
    String TIME_FINISH = "TIME_FINISH";
    String NOT_FINISH = "NOT_FINISH";
}
