/*
 * Upper-case review states, distinct from the lower-case strings in ReviewStatus.
 */
package com.elrivia.sun.entity.constans;

public @interface DoctorReviewStatus {
    String PENDING = "PENDING";
    String AUTHED = "AUTHED";
    String REJECTED = "REJECTED";
    String DEFECT = "DEFECT";
}
