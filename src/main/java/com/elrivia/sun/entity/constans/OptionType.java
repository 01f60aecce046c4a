/*
 * String codes for answer-option kinds, covering plain text, dates, inputs and pictures, with
 * values matching their field names character for character.
 */
package com.elrivia.sun.entity.constans;

public @interface OptionType {
    String TEXT = "TEXT";
    String VIP_DATE = "VIP_DATE";
    String VIDEO_DATE = "VIDEO_DATE";
    String SIMPLE_DATE = "SIMPLE_DATE";
    String FACE_DATE = "FACE_DATE";
    String DATE = "DATE";
    String DATETIME = "DATETIME";
    String INPUT = "INPUT";
    String INPUT_TEXT = "INPUT_TEXT";
    String TEXT_INPUT = "TEXT_INPUT";
    String SEARCH_INPUT = "SEARCH_INPUT";
    String PICTURE = "PICTURE";
    String TEXT_INPUT_TEXT = "TEXT_INPUT_TEXT";
    /**
     * The two range codes are the exact strings DATE_RANAGE and DATETIME_RANAGE.
     */
    String DATE_RANAGE = "DATE_RANAGE";
    String DATETIME_RANAGE = "DATETIME_RANAGE";
}
