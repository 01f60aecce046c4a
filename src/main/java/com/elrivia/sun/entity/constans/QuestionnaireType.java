package com.elrivia.sun.entity.constans;

/**
 * 问卷类型
 * */
public enum QuestionnaireType {

    /**
     * 医生问卷
     * */
    DOCTOR,

    /**
     * 病人问卷
     * */
    PATIENT,

    /**
     * 量表
     * */
    SCALE,

    /**
     * 签名时间
     * */
    TIME
}
