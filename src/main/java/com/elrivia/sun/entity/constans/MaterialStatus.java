/*
 * Source-retained string codes for material status, listed in the order INIT, APPLYING, MAKING,
 * COMPLETE.
 */
package com.elrivia.sun.entity.constans;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 材料状态
 */
@Retention(RetentionPolicy.SOURCE)
public @interface MaterialStatus {
    String INIT = "INIT";
    String APPLYING = "APPLYING";
    String MAKING = "MAKING";
    String COMPLETE = "COMPLETE";
}
