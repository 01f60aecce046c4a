/*
 * Source-retained string codes for appointment states, each value equal to its field name and
 * compared as an exact string.
 */
package com.elrivia.sun.entity.constans;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface JAppointmentStatus {
    String UNPAY = "UNPAY";
    String WAIT_TO_START = "WAIT_TO_START";
    String WAIT_TO_FINISH = "WAIT_TO_FINISH";
    String UN_FINISH = "UN_FINISH";
    String CLOSED = "CLOSED";
    String PATIENT_CANCEL = "PATIENT_CANCEL";
    String ADMIN_CANCEL = "ADMIN_CANCEL";
    String VISITING = "VISITING";
    String DRAWBACK = "DRAWBACK";
    String FINISH = "FINISH";
    String CANCEL = "CANCEL";
    String DOCTOR_CANCEL = "DOCTOR_CANCEL";
    /**
     * CLOSE and CLOSED are separate values, as are CANCEL and the three role-specific cancels, so
     * a check for one does not match another.
     */
    String CLOSE = "CLOSE";
    String WAIT_DIAGNOSIS = "WAIT_DIAGNOSIS";
    String LOCK = "LOCK";
    String ONGOING = "ONGOING";
    String WAIT_VISIT = "WAIT_VISIT";
}
