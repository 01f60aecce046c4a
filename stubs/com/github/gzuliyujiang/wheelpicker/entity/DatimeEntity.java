// Stand-in for com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity (AndroidPicker 4.x): a date and a time.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.io.Serializable;
import java.util.Calendar;

public class DatimeEntity implements Serializable {
    private DateEntity date;
    private TimeEntity time;

    private static DatimeEntity of(Calendar calendar) {
        DatimeEntity entity = new DatimeEntity();
        entity.date = DateEntity.target(calendar);
        entity.time = TimeEntity.target(calendar);
        return entity;
    }

    public static DatimeEntity now() {
        return of(Calendar.getInstance());
    }

    public static DatimeEntity yearOnFuture(int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, years);
        return of(calendar);
    }

    public static DatimeEntity minuteOnFuture(int minutes) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, minutes);
        return of(calendar);
    }

    public DateEntity getDate() {
        return date;
    }

    public void setDate(DateEntity date) {
        this.date = date;
    }

    public TimeEntity getTime() {
        return time;
    }

    public void setTime(TimeEntity time) {
        this.time = time;
    }
}
