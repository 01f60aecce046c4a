/*
 * Int codes starting at 1; JGender uses string codes instead.
 */
package com.elrivia.sun.entity.constans;

/**
 * 性别
 */
public @interface Gender {
    int MALE = 1;
    int FEMALE = 2;
}
