/*
 * Shows a single-selection calendar running from a fixed earliest day through today, with today
 * preselected, and opens HistoryDateMsgActivity for the day the user taps. Everything that
 * activity needs besides the date travels in the arguments built by getArgs and is read back on
 * selection: the order detail, the IM id, the done flag and the AI and human search scopes.
 */
package com.elrivia.sun.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.elrivia.auto.Factory;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.ui.activity.HistoryDateMsgActivity;
import com.elrivia.sun.util.BasisTimesUtils;
import com.squareup.timessquare.CalendarPickerView;

import java.util.Calendar;
import java.util.Date;

import io.ganguo.library.ui.LoadingHelper;

/**
 * 按日期查找聊天记录：选中某天后从当天 0 点起显示消息
 */
@Factory(id = "HistoryPickDateFragment", type = BaseFragment.class)
public class HistoryPickDateFragment extends BaseFragment {
    public static final String TAG = HistoryPickDateFragment.class.getSimpleName();

    public static Bundle getArgs(AppointmentOrderDetail data, String imId, boolean isDone, boolean searchAi, boolean searchHuman) {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        args.putString("DATA_ID", imId);
        args.putBoolean("IS_DONE", isDone);
        args.putBoolean("SEARCH_SCOPE_AI", searchAi);
        args.putBoolean("SEARCH_SCOPE_HUMAN", searchHuman);
        args.putParcelable("DATA", data);
        return args;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        CalendarPickerView calendarView = new CalendarPickerView(inflater.getContext(), null);
        Calendar today = Calendar.getInstance();
        // Truncating to midnight makes today's start both the preselected value and the base for
        // the range end.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        // The range ends at tomorrow's midnight, one day past today's start, so today lies inside
        // the selectable range.
        Calendar tomorrow = (Calendar) today.clone();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // 与图片视频记录相同的最早时间
        Date begin = new Date(BasisTimesUtils.getLongTimeOfYMD("2015-11-01"));
        calendarView.init(begin, tomorrow.getTime())
                .inMode(CalendarPickerView.SelectionMode.SINGLE)
                .withSelectedDate(today.getTime());
        calendarView.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                Bundle args = getArguments();
                // Without arguments or an attached activity there is nothing to launch, so the tap
                // is ignored.
                if (args == null || getActivity() == null) return;
                // The tapped date is passed as epoch milliseconds, alongside the values stored by
                // getArgs.
                startActivity(HistoryDateMsgActivity.makeIntent(getActivity(), args.getParcelable("DATA"),
                        args.getString("DATA_ID"), args.getBoolean("IS_DONE"), date.getTime(),
                        args.getBoolean("SEARCH_SCOPE_AI"), args.getBoolean("SEARCH_SCOPE_HUMAN")));
            }

            @Override
            public void onDateUnselected(Date date) {
            }
        });
        // 打开本页前上一页显示了加载框
        LoadingHelper.hideMaterLoading();
        return calendarView;
    }
}
