/*
 * String codes for how an order is paid, each value equal to its field name.
 */
package com.elrivia.sun.entity.constans;

public @interface PayType {
    String ONLINE = "ONLINE";
    String POSTAGE_INCLUDED = "POSTAGE_INCLUDED";
    String AFTER_MAIL = "AFTER_MAIL";
    String FACE = "FACE";
    String STAFF_PAY = "STAFF_PAY";
    String CASH = "CASH";
}
