/*
 * Source-retained string codes for order states, running from unpaid through review, shipping and
 * receipt to cancel, refund and close.
 */
package com.elrivia.sun.entity.constans;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OrderStatus {
    /**
     * ALL and NONE are listed with the states, so a value of either is not one of the order stages
     * below.
     */
    String ALL = "ALL";
    String NONE = "NONE";
    String UNPAID = "UNPAID";
    String INIT = "INIT";            // 待审核
    String WAIT_DISPENSING = "WAIT_DISPENSING";            // 待发货
    String WAIT_POST = "WAIT_POST";            // 待邮寄
    String WAIT_RECEIVED = "WAIT_RECEIVED"; // 待收货
    String RECEIVED = "RECEIVED";            // 已经收货
    String SELF_PICKUP = "SELF_PICKUP";        // 自提
    String CANCEL = "CANCEL";        // 取消交易
    String DRAWBACK = "DRAWBACK";        // 已退款
    /**
     * WAIT_DRAWBACK and DRAWBACK_INIT are separate codes from DRAWBACK, the already-refunded
     * state.
     */
    String WAIT_DRAWBACK = "WAIT_DRAWBACK";
    String DRAWBACK_INIT = "DRAWBACK_INIT";
    String CLOSE = "CLOSE";
    String UN_PASS = "UN_PASS";
}
