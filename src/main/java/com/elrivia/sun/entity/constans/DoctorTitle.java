/*
 * String constants for doctor and practitioner titles. They are grouped in pairs of similar rank,
 * followed by counselling and therapy titles, and each value equals its field name.
 */
package com.elrivia.sun.entity.constans;

/**
 * 医生职称
 */
public @interface DoctorTitle {
    String PHYSICIAN_IN_CHARGE = "PHYSICIAN_IN_CHARGE";                              //带组医师
    String PHYSICIAN = "PHYSICIAN";                                                       //医师

    String ASSOCIATE_PROFESSOR = "ASSOCIATE_PROFESSOR";                              //副教授
    String ASSOCIATE_CHIEF_PHYSICIAN = "ASSOCIATE_CHIEF_PHYSICIAN";                  //副主任医师

    String PROFESSOR = "PROFESSOR";                                                       //教授
    String CHIEF_PHYSICIAN = "CHIEF_PHYSICIAN";                                      //主任医师

    /**
     * The grade numbers exist only in the constant text. Grades 2 and 3 are unrelated strings
     * here, and nothing in this type orders them.
     */
    String PSYCHOLOGICAL_CONSULTING_GRADE_2 = "PSYCHOLOGICAL_CONSULTING_GRADE_2";                  //心理咨询师二级
    String PSYCHOLOGICAL_CONSULTING_GRADE_3 = "PSYCHOLOGICAL_CONSULTING_GRADE_3";                                      //心理咨询师三级
    String THERAPIST = "THERAPIST";                                                      //理疗师
}
