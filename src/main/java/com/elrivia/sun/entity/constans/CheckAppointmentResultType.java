/*
 * Source-retained string constants for the possible results of an appointment check, each value
 * equal to its field name.
 */
package com.elrivia.sun.entity.constans;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CheckAppointmentResultType {

    /**
     * Stands apart from the four commented results, each of which describes an existing or missing
     * order.
     */
    String CAN_APPOINTMENT =  "CAN_APPOINTMENT";
    String EXISTS_VISITING =  "EXISTS_VISITING";//已存在进行中的订单
    String EXISTS_UNPAY_ORDER =  "EXISTS_UNPAY_ORDER";//存在未支付的订单
    String NOT_EXISTS_ORDER =  "NOT_EXISTS_ORDER";//不存在有效订单
    String SAME_TYPE_UNPAY =  "SAME_TYPE_UNPAY";//已存在相同状态的订单
}
