package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The consultation fee of a record, handed to the questionnaire page; no caller reads its fields
 * yet.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConsultantFeeData {
}
