/*
 * String codes for questionnaire question kinds, from choice and fill-in types to doctor record
 * sections, each value equal to its field name.
 */
package com.elrivia.sun.entity.constans;

public @interface NewQuestionType {
    String NORMAL_CHOICE = "NORMAL_CHOICE";
    String MASSIVE_CHOICE = "MASSIVE_CHOICE";
    String MULTIPLE_NORMAL_CHOICE = "MULTIPLE_NORMAL_CHOICE";
    String MULTIPLE_MASSIVE_CHOICE = "MULTIPLE_MASSIVE_CHOICE";
    String FILL = "FILL";
    String TIME_SELECT = "TIME_SELECT";
    String REMIND = "REMIND";
    String GENE = "GENE";
    /**
     * 诊断、体格检查、手术及其他处理
     */
    String DIAGNOSIS = "DIAGNOSIS";
    /**
     * 医嘱内容/处方笺药品名称
     */
    String DOCTOR_ADVICE = "DOCTOR_ADVICE";
    /**
     * 拍取图片
     */
    String PICTURE_UPLOAD = "PICTURE_UPLOAD";
    /**
     * 转诊
     */
    String REFERRAL = "REFERRAL";
    /**
     * 复查
     */
    String RETURN_VISIT = "RETURN_VISIT";
    /**
     * 签名时间
     */
    String SIGN = "SIGN";

    String SELECTOR_CHOICE = "SELECTOR_CHOICE";

    String PRESCRIPTION = "PRESCRIPTION";

    String DOCTOR_PRESCRIPTION = "DOCTOR_PRESCRIPTION";

    String SIGN_INFORMATION = "SIGN_INFORMATION";

    /**
     * SEARCH_FILL is a separate code from FILL, just as SEARCH_INPUT is from INPUT in OptionType.
     */
    String SEARCH_FILL = "SEARCH_FILL";

    String DOCTOR_FOLLOW_UP = "DOCTOR_FOLLOW_UP";

    /**
     * DOCTOR_AUTO_FOLLOW_UP and DOCTOR_FOLLOW_UP differ, as do PRESCRIPTION and
     * DOCTOR_PRESCRIPTION, so a check for one does not match its pair.
     */
    String DOCTOR_AUTO_FOLLOW_UP = "DOCTOR_AUTO_FOLLOW_UP";

    String THERAPEUTIC_SCHEDULE = "THERAPEUTIC_SCHEDULE";
}
