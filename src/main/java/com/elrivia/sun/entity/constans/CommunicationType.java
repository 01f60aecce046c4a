/*
 * Int codes for the call channel starting at 1, so 0 matches neither.
 */
package com.elrivia.sun.entity.constans;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CommunicationType {
    int PHONE_CALL = 1;    // 电话沟通
    int VIDEO_CALL = 2;    // 视频沟通
}
