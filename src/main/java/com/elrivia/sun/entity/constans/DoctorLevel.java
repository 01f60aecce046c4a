/*
 * String codes for doctor qualification, with UNAUTHORIZED apart from the three granted levels.
 */
package com.elrivia.sun.entity.constans;

/**
 * 医生资质
 */
public @interface DoctorLevel {
    String CONSULT = "CONSULT";     // 公会会诊级
    String AUTHORIZED = "AUTHORIZED";    // 公会授权级
    String PRACTITIONER = "PRACTITIONER";      // 商联执业级
    String UNAUTHORIZED = "UNAUTHORIZED";   // 未授权
}
