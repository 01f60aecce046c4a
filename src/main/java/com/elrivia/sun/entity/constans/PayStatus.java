package com.elrivia.sun.entity.constans;

/**
 * 支付状态, 如果 payStatus == WAIT_DRAWBACK 这认为是需要退款的
 * */
public @interface PayStatus {
    String UNPAY = "UNPAY";             // 未支付
    String PAYING = "PAYING";           // 支付中
    String PAID = "PAID";               // 已经支付
    String DRAWBACK = "DRAWBACK";       // 已退款
    /**
     * WAIT_DRAWBACK is not DRAWBACK: the first marks a refund still needed, the second a refund
     * done.
     */
    String WAIT_DRAWBACK = "WAIT_DRAWBACK";
}
