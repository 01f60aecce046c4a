/*
 * Shows a dialog with a multi-select calendar, limited to a range and with every day in it already
 * selected. onCreateView builds the date format and binding, then calls loadDataAll. loadDataAll
 * works out the range from type: when type is "-1" it covers 365 days starting today, otherwise 31
 * days starting tomorrow. It then selects each day in that range. Callers can react to taps with
 * setCellClickInterceptor and test a day with isContains.
 */
package com.elrivia.sun.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.elrivia.sun.R;
import com.elrivia.sun.databinding.FragmentPickDateBinding;
import com.squareup.timessquare.CalendarPickerView;
import com.tendcloud.dot.DotOnclickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 *
 *选择日期dialog
 */

public class PickDateDialog extends Dialog {

    public static final String TAG = PickDateDialog.class.getSimpleName();
    /**
     * 86,400,000 milliseconds, which fits in an int. It moves the calendar's end bound one day
     * past the last listed date.
     */
    private static final int ONE_DAY = 24 * 60 * 60 * 1000;
    private FragmentPickDateBinding binding;
    private Context context;
    private java.text.SimpleDateFormat simpleDateFormat;

    /**
     * "-1" selects the 365-day mode starting today; any other value, null included, selects the
     * 31-day mode starting tomorrow.
     */
    private String type;

    public PickDateDialog(@NonNull Context context, String type) {
        super(context);
        this.context = context;
        this.type = type;
        // The binding and simpleDateFormat exist only after this call, so the other methods depend
        // on the constructor having run it.
        @Nullable View view = onCreateView(getLayoutInflater(), null);
        if (view != null) {
            setContentView(view);
        }
    }


    /**
     * Example for type "5": the list holds today through today+30. The range starts at index 1
     * (tomorrow, midnight) and ends at today+30 midnight plus ONE_DAY. The loop then selects the
     * 30 days from today+30 down to tomorrow.
     */
    private void loadDataAll() {
        List<Date> weeks = new ArrayList<>();
        int day;
        if ("-1".equals(type)) {
            day = 365;
        } else {
            day = 31;
        }
        for (int j = 0; j < day; j++) {
            Date date = new Date();
            date.setDate(date.getDate() + j);
            weeks.add(date);
        }
        try {
            // The format-then-parse round trip drops the time of day and leaves midnight. The
            // start index is 0 for "-1" and 1 otherwise, so today is left out of the shorter mode.
            Date date = simpleDateFormat.parse(
                    simpleDateFormat.format(weeks.get("-1".equals(type) ? 0 : 1).getTime()));
            Date nextYear = simpleDateFormat.parse(
                    simpleDateFormat.format(weeks.get(weeks.size() - 1).getTime()));
            // One day is added so that the last listed date falls inside the range passed to init.
            nextYear.setTime(nextYear.getTime() + ONE_DAY);

            binding.calendarView.init(date, nextYear).inMode(CalendarPickerView.SelectionMode.MULTIPLE);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (weeks.size() > 0) {
            // The lower bound matches the range start above, so every date inside the range is
            // selected and no date outside it is.
            for (int j = weeks.size() - 1
                ; j >= ("-1".equals(type) ? 0 : 1)
                ; j--) {
                try {
                    // The date is truncated to midnight so it matches the calendar's day cells.
                    Date date = simpleDateFormat.parse("" + simpleDateFormat.format(weeks.get(j).getTime()));
                    binding.calendarView.selectDate(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }

    }


    /**
     * Equality is on the exact Date, so the argument needs a midnight time, as the selected dates
     * have.
     */
    public boolean isContains(Date date) {
        return binding.calendarView.getSelectedDates().contains(date);
    }

    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // The format must exist before loadDataAll runs, because loadDataAll parses with it.
        simpleDateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pick_date, container, false);
        Calendar now = Calendar.getInstance();
        Calendar nextYear = Calendar.getInstance();
        nextYear.add(Calendar.MONTH, 5);
        // This five-month range is only temporary; loadDataAll calls init again with its own
        // range.
        binding.calendarView.init(now.getTime(), nextYear.getTime()).inMode(CalendarPickerView.SelectionMode.MULTIPLE);
        loadDataAll();
        binding.tvClose.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> dismiss()));
        return binding.getRoot();
    }


    public void setCellClickInterceptor(CalendarPickerView.CellClickInterceptor cellClickInterceptor) {
        this.binding.calendarView.setCellClickInterceptor(cellClickInterceptor);
    }
}
