/*
 * Lower-case values that differ from their field names; for example, STATUS_PASS is authed.
 */
package com.elrivia.sun.entity.constans;

public @interface ReviewStatus {
    String STATUS_PENDING = "pending";
    String STATUS_PASS = "authed";
    String STATUS_REJECTED = "rejected";
}
