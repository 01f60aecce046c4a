/*
 * Modal dialog for choosing a day plus a start and an end time, built on a
 * ZYCustomDateTimeWheelLayout created in createBodyView. Choosing a day re-checks the time wheels.
 * If the day is today and the chosen start has passed, the times reset to a range starting six
 * minutes from now. The OK button hands the day and both times to the registered listener.
 */
package com.elrivia.sun.ui.widget.ZYCustomDateTimePicker;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.elrivia.sun.R;
import com.github.gzuliyujiang.dialog.DialogLog;
import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ZYCustomDateTimePicker extends ModalDialog {
    protected ZYCustomDateTimeWheelLayout wheelLayout;
    private CustomDateTimeSelectListener onCustomDateTimeSelectedListener;
    private int mCustomDateTimeStype = CustomDateTimeStype.ALL;

    public int getmCustomDateTimeStype() {
        return mCustomDateTimeStype;
    }

    /**
     * Call only after createBodyView has run, because wheelLayout is assigned only there.
     */
    public void setmCustomDateTimeStype(@CustomDateTimeStype int mCustomDateTimeStype) {
        this.mCustomDateTimeStype = mCustomDateTimeStype;
        wheelLayout.setCustomDateTimeStype(mCustomDateTimeStype);
    }

    public ZYCustomDateTimePicker(@NonNull Activity activity) {
        super(activity);
    }

    public ZYCustomDateTimePicker(@NonNull Activity activity, @StyleRes int themeResId) {
        super(activity, themeResId);
    }

    @NonNull
    @Override
    protected View createBodyView() {
        wheelLayout = new ZYCustomDateTimeWheelLayout(activity);
        initObserve();
        wheelLayout.setCustomDateTimeStype(mCustomDateTimeStype);
        return wheelLayout;
    }

    public final ZYCustomDateTimeWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    @Override
    public void onClick(View view) {
        // Cancel runs the empty onCancel and closes the dialog. OK only calls onOk, which does not
        // dismiss, so the dialog stays open unless something else closes it.
        if (view.getId() == R.id.wheelpicker_cancel) {
            DialogLog.print("cancel clicked");
            onCancel();
            dismiss();
        } else if (view.getId() == R.id.wheelpicker_ok) {
            DialogLog.print("ok clicked");
            onOk();
        }
    }

    @Override
    protected void onCancel() {

    }

    @Override
    protected void onOk() {
        // Without a listener, OK does nothing. The selected date item is cast to DateItem, so the
        // date wheel must hold DateItem options, such as those from generateDates.
        if (onCustomDateTimeSelectedListener != null) {
            int startHour = wheelLayout.getStartTimeSelectedHour();
            int startMinute = wheelLayout.getStartTimeSelectedMinute();
            int startSecond = wheelLayout.getStartTimeSelectedSecond();
            int endHour = wheelLayout.getEndTimeSelectedHour();
            int endMinute = wheelLayout.getEndTimeSelectedMinute();
            int endSecond = wheelLayout.getEndTimeSelectedSecond();
            DateItem day = (DateItem) wheelLayout.getDateSelectItem();
            onCustomDateTimeSelectedListener.onCustomDateTimeSelected(day, startHour, startMinute, startSecond, endHour, endMinute, endSecond);
        }
    }

    private void initObserve() {
        wheelLayout.getDateWheelLayout().setOnOptionSelectedListener((position, item) -> {
            // Only DateItem options carry the isToday flag that decides how the time range is
            // reset. Other item types are ignored.
            if (item instanceof DateItem) {
                checkAndResetStartEndTimeSelected(((DateItem) item).isToday);
            }
        });
    }

    private void checkAndResetStartEndTimeSelected(boolean isToday) {
        int startHour = wheelLayout.getStartTimeSelectedHour();
        int startMinute = wheelLayout.getStartTimeSelectedMinute();
        int startSecond = wheelLayout.getStartTimeSelectedSecond();
        int endHour = wheelLayout.getEndTimeSelectedHour();
        int endMinute = wheelLayout.getEndTimeSelectedMinute();
        int endSecond = wheelLayout.getEndTimeSelectedSecond();
        Calendar calendar = Calendar.getInstance();
        int ch = calendar.get(Calendar.HOUR_OF_DAY);
        int cm = calendar.get(Calendar.MINUTE);
        //如果是同一天
        if (isToday) {
            //如果当前时间大于设置时间
            if (ch > startHour || (ch == startHour && cm > startMinute)) {
                //则需要重新设置为从现在开始的下一个
                resetBaseNowTimeRound(wheelLayout, null, null);
            } else {
                // The start is still ahead of now, so the chosen times are kept. Example: at
                // 14:20, a start of 14:10 is reset (same hour, 20 > 10), while a start of 14:30
                // reaches this line.
                resetBaseNowTimeRound(wheelLayout, TimeEntity.target(startHour, startMinute, startSecond), TimeEntity.target(endHour, endMinute, endSecond));
            }
        } else {
            // For any day other than today, null bounds are passed and only the current selections
            // are reapplied.
            setOtherDateShowAllTime(TimeEntity.target(startHour, startMinute, startSecond), TimeEntity.target(endHour, endMinute, endSecond));
        }
    }

    private void setOtherDateShowAllTime(TimeEntity startTime, TimeEntity endTime) {
        wheelLayout.setRange(null, null, startTime, null, null, endTime);
    }

    public static void resetBaseNowTimeRound(ZYCustomDateTimeWheelLayout wheelLayout,
                                             TimeEntity startTime,
                                             TimeEntity endTime) {
        // A null start or end falls back to now plus 6 or now plus 36 minutes, a 30-minute default
        // span. Both wheels get now plus six minutes as their lower bound and null as their upper
        // bound.
        TimeEntity startSelectedTime = startTime == null ? DatimeEntity.minuteOnFuture(6).getTime() : startTime;
        TimeEntity endSelectedTime = endTime == null ? DatimeEntity.minuteOnFuture(36).getTime() : endTime;
        wheelLayout.setRange(
                DatimeEntity.minuteOnFuture(6), null,
                startSelectedTime,
                DatimeEntity.minuteOnFuture(6), null,
                endSelectedTime
        );
    }

    /**
     * Builds interval + 1 consecutive days starting today, each tagged with its offset and with
     * isToday set only for offset 0. For example, interval 2 yields today, tomorrow and the day
     * after. A negative interval yields an empty list.
     */
    public static ArrayList<DateItem> generateDates(int interval) {
        ArrayList<DateItem> dates = new ArrayList<>();
        Calendar startCalendar = Calendar.getInstance();
        Date startBase = startCalendar.getTime();
        for (int tmp = 0; tmp <= interval; tmp++) {
            // Resetting to the base date on each pass keeps each offset relative to today instead
            // of letting the additions accumulate.
            startCalendar.setTime(startBase);
            startCalendar.add(Calendar.DAY_OF_YEAR, tmp);
            dates.add(new DateItem(DateEntity.target(startCalendar), tmp, tmp == 0));
        }
        return dates;
    }

    /**
     * Replaces any earlier listener. Passing null makes OK do nothing.
     */
    public void setOnCustomDateTimeSelectedListener(CustomDateTimeSelectListener onCustomDateTimeSelectedListener) {
        this.onCustomDateTimeSelectedListener = onCustomDateTimeSelectedListener;
    }
}
