/*
 * String constants for the states an appointment time can be in. With source retention the
 * annotation is dropped at compile time, and only the inlined constant values reach compiled
 * callers.
 */
package com.elrivia.sun.entity.constans;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AppointmentTimeStatus {

    String WAIT_SET = "WAIT_SET";//待设置
    String WAIT_SELECT = "WAIT_SELECT";//待选择
    String COMPLETE = "COMPLETE";//完成
    String NEED_HELP = "NEED_HELP";//预约感冒申请帮助
    String CANCEL = "CANCEL";//取消
}
