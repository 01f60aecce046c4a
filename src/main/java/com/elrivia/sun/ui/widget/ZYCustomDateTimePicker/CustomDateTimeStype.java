/*
 * Source-only annotation limiting int arguments to the display modes ALL (-1) or
 * ONLY_DATE_STARTTIME (0).
 */
package com.elrivia.sun.ui.widget.ZYCustomDateTimePicker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CustomDateTimeStype {
    //全显示
    int ALL = -1;
    //  仅预约日期时间，执行动作START开始时间，END结束时间
    int ONLY_DATE_STARTTIME = 0;

}
