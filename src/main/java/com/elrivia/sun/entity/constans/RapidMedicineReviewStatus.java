/*
 * String review outcomes, with EXPIRE apart from PASS and REJECT.
 */
package com.elrivia.sun.entity.constans;

public @interface RapidMedicineReviewStatus {
    String PENDING = "PENDING";
    String PASS = "PASS";
    String REJECT = "REJECT";
    String EXPIRE = "EXPIRE";
}
