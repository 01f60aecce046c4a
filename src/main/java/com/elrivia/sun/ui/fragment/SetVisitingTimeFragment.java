/*
 * Lets a doctor build a list of start times for one appointment and submit them in one request.
 * The appointment and any existing times come in the arguments. Each time, loaded or picked, goes
 * through addTime, which keeps startTimes and the on-screen rows in step. Picking chains a date
 * dialog into a time dialog. save sends a copy of startTimes and, on success, broadcasts a refresh
 * and closes the host activity.
 */
package com.elrivia.sun.ui.fragment;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.VisitingTime;
import com.elrivia.sun.entity.requestEntity.SetTimeRequest;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.util.ToastTips;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import io.ganguo.library.ui.LoadingHelper;

/**
 * 医生给一次咨询设置可选的咨询时间：已有时间列出，逐个添加后提交
 */
public class SetVisitingTimeFragment extends BaseFragment {

    public static final String TAG = "SetVisitingTimeFragment";
    private static final String ARG_APPOINTMENT = "APPOINTMENT";
    private static final String ARG_TIMES = "TIMES";

    /**
     * Parallel to the rows in timeList; the same string can appear twice, since addTime does not
     * check for duplicates.
     */
    private final List<String> startTimes = new ArrayList<>();
    private LinearLayout timeList;

    public static Bundle getArgs(AppointmentOrderDetail appointment, List<VisitingTime> times) {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        args.putParcelable(ARG_APPOINTMENT, appointment);
        // A null list is stored as empty, and a copy is stored, so later changes to the caller's
        // list do not reach the arguments.
        args.putParcelableArrayList(ARG_TIMES, times == null ? new ArrayList<>() : new ArrayList<>(times));
        return args;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 16 dp in pixels; at density 2.75 that is 44, with the cast dropping any fraction.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        timeList = new LinearLayout(inflater.getContext());
        timeList.setOrientation(LinearLayout.VERTICAL);
        // the times scroll in the room left above the buttons, so 添加咨询时间 and 提交 stay on the screen at any count
        ScrollView scroll = new ScrollView(inflater.getContext());
        scroll.addView(timeList);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        ArrayList<VisitingTime> times = getArguments() == null ? null : getArguments().getParcelableArrayList(ARG_TIMES);
        // The field outlives the view, so it is emptied before a rebuilt view reloads the times;
        // otherwise every entry would appear twice.
        startTimes.clear();
        if (times != null) {
            for (VisitingTime time : times) {
                // Times with no start are skipped.
                if (time.getStart_time() != null) addTime(time.getStart_time());
            }
        }
        Button add = new Button(inflater.getContext());
        add.setText("添加咨询时间");
        add.setOnClickListener(v -> pickTime());
        root.addView(add);
        Button save = new Button(inflater.getContext());
        save.setText("提交");
        save.setOnClickListener(v -> save());
        root.addView(save);
        return root;
    }

    private void addTime(String startTime) {
        startTimes.add(startTime);
        TextView row = new TextView(timeList.getContext());
        row.setText(startTime);
        // These are raw pixels, not dp.
        row.setPadding(0, 16, 0, 16);
        timeList.addView(row);
    }

    private void pickTime() {
        Calendar now = Calendar.getInstance();
        // DatePicker months start at zero, so month + 1 is written. The time dialog opens at the
        // current hour with minute 0 in 24-hour mode, and the result is zero-padded as "yyyy-MM-dd
        // HH:mm".
        new DatePickerDialog(requireContext(), (view, year, month, day) ->
                new TimePickerDialog(requireContext(), (timeView, hour, minute) ->
                        addTime(String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d", year, month + 1, day, hour, minute)),
                        now.get(Calendar.HOUR_OF_DAY), 0, true).show(),
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void save() {
        AppointmentOrderDetail appointment = getArguments() == null ? null : getArguments().getParcelable(ARG_APPOINTMENT);
        // With no appointment in the arguments, the tap does nothing.
        if (appointment == null) return;
        if (startTimes.isEmpty()) {
            ToastTips.show("请添加咨询时间");
            return;
        }
        SetTimeRequest request = new SetTimeRequest();
        request.setAppointment_id(appointment.getId());
        // A copy is sent, so times added while the request is pending do not change what goes out.
        request.setStart_time(new ArrayList<>(startTimes));
        LoadingHelper.showSunLoading(getActivity());
        ApiClient.of(AppointmentModule.class).set_time(request).enqueue(new SimpleApiCallback<String>() {
            @Override
            protected void handleResponse(String response) {
                LoadingHelper.hideMaterLoading();
                // The loading dialog is hidden first; after that, nothing more runs if the
                // fragment has already finished.
                if (isFinish()) return;
                requireActivity().sendBroadcast(new Intent("REFRESH_VISITING_TIME"));
                requireActivity().finish();
            }
        });
    }
}
