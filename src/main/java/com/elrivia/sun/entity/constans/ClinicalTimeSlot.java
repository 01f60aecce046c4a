package com.elrivia.sun.entity.constans;

/**
 * 医生售卖时段
 */
public @interface ClinicalTimeSlot {
    String AM = "AM";        // 上午
    String PM = "PM";        // 下午
    String ALL = "ALL";        // 全天
    /**
     * NONE is an explicit value, and a null slot does not equal it.
     */
    String NONE = "NONE";   // 没有配置
}
