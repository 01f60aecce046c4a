/*
 * String gender codes, where ALL is a third value beyond MALE and FEMALE.
 */
package com.elrivia.sun.entity.constans;

public @interface JGender {
    String ALL = "ALL";
    String MALE = "MALE";
    String FEMALE = "FEMALE";
}
