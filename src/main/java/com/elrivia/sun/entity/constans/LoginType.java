/*
 * String codes for the post-login route, where NONE is a value of its own, not a missing one.
 */
package com.elrivia.sun.entity.constans;

/**
 * 登陆后跳转方式
 * */
public @interface LoginType {
    String USE_DOCTOR = "USE_DOCTOR";
    String USE_PATIENT = "USE_PATIENT";
    String PATIENT_REGISTER = "PATIENT_REGISTER";
    String BIND_OTHER = "BIND_OTHER";
    String DOCTOR_REGISTER = "DOCTOR_REGISTER";
    String NONE = "NONE";
}
