/*
 * Holds a DateEntity with an integer index and a today flag. All three fields are public and can
 * be changed after construction.
 */
package com.elrivia.sun.ui.widget.ZYCustomDateTimePicker;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

public class DateItem {
    public int index;
    public DateEntity dateEntity;
    public boolean isToday = false;
    public DateItem(DateEntity dateEntity, int index, boolean isToday) {
        this.dateEntity = dateEntity;
        this.index = index;
        this.isToday = isToday;
    }
}
