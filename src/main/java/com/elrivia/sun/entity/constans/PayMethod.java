/*
 * Int pay methods starting at 0, so an int field left at its default reads as WECHAT.
 */
package com.elrivia.sun.entity.constans;

public @interface PayMethod {
    // 微信支付
    int WECHAT = 0;
    // 支付宝
    int ALIPAY = 1;
    // 模拟支付
    int SIMULATED = 2;
}
