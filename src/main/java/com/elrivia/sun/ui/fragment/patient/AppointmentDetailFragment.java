/*
 * Shows one appointment's details through data binding and lets the patient pick an expected
 * consultation time. The first binding comes from the fragment arguments. A receiver registered in
 * onCreate and removed in onDestroy then refreshes it from broadcasts. onResume reloads
 * purchase-medicine inquiries. refreshData fetches the detail, and the review info when review
 * arguments exist. The time picker computes a start and end, rejects starts in the past, and
 * setExpectedConsultationTime posts only the start before updating the visible views.
 */
package com.elrivia.sun.ui.fragment.patient;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.elrivia.auto.Factory;
import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.databinding.FragmentAppointmentDetailBinding;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.RapidMedicineReviewAppointment;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.entity.im.TextMsgFactory;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.ui.fragment.BaseFragment;
import com.elrivia.sun.ui.widget.ZYCustomDateTimePicker.CustomDateTimeSelectListener;
import com.elrivia.sun.ui.widget.ZYCustomDateTimePicker.DateItem;
import com.elrivia.sun.ui.widget.ZYCustomDateTimePicker.ZYCustomDateTimePicker;
import com.elrivia.sun.ui.widget.ZYCustomDateTimePicker.ZYCustomDateTimeWheelLayout;
import com.elrivia.sun.util.BasisTimesUtils;
import com.elrivia.sun.util.ToastUtils;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.selnotor.common.base.KotlinExtendKt;
import com.selnotor.common.log.ZyLog;
import com.selnotor.util.PickerHelper;

import io.ganguo.library.AppConfig2;
import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.util.ConvertUtils;
import io.ganguo.library.util.UiThreadUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

@Factory(id = "AppointmentDetailFragment", type = BaseFragment.class)
public class AppointmentDetailFragment extends BaseFragment {
    public static final String TAG = AppointmentDetailFragment.class.getSimpleName();
    private AppointmentModule appointmentModule = ApiClient.of(AppointmentModule.class);

    private FragmentAppointmentDetailBinding binding;

    /**
     * Handles the four actions added to the filter in onCreate. The message action includes the
     * current voip account, so it is compared first and is not part of the switch.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Switching on a null String throws a NullPointerException, so actions without a name
            // are dropped here.
            if (intent.getAction() == null) {
                return;
            }
            if (("RECEIVE_MSG" + UserSession.getVoipAccount()).equals(intent.getAction())) {
                IMMessage imMessage = (IMMessage) intent.getSerializableExtra("DATA");
                TextMsg textMsg = TextMsgFactory.fromYXMessage(imMessage);
                if (textMsg != null) {
                    // Refreshes only for a refresh-type message whose session id equals this
                    // appointment's getTid(). Messages that cannot be converted (null) and other
                    // sessions are ignored.
                    if (TextMsgFactory.isRefreshChatting(textMsg)) {
                        if (getAppointment().getTid().equals(textMsg.getSessionId())) {
                            refreshData();
                        }
                    }
                }
            } else {
                String action = intent.getAction();


                switch (action) {
                    case "APPOINTMENT_FEED_BACK":
                        // The feedback broadcast carries a complete detail object, which replaces
                        // the bound data with no network call. A missing extra leaves the page
                        // unchanged.
                        AppointmentOrderDetail app = intent.getParcelableExtra("DATA");
                        if (app != null) {
                            binding.setData(app);
                        }
                        break;
                    case "UPDATE_WAITING":
                        refreshData();
                        break;
                    case "UPDATE_APPOINTMENT_LIST":
                        refreshData();
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * Runs on every onResume, but only for PURCHASE_MEDICINE_INQUIRY appointments with a positive
     * id. The isFinish check drops a response that arrives after the page has ended.
     */
    private void familyRefreshPage() {
        if (getAppointment() != null && getAppointment().getId() > 0 && "PURCHASE_MEDICINE_INQUIRY".equals(getAppointment().getType())) {

            AppointmentHandler.getAppointmentDetail(getAppointment().getId(), new SimpleApiCallback<AppointmentOrderDetail>() {
                @Override
                protected void handleResponse(AppointmentOrderDetail appointmentOrderDetail) {
                    if (appointmentOrderDetail == null || isFinish()) {
                        return;
                    }

                    binding.setData(appointmentOrderDetail);
                }
            });
        }
    }

    /**
     * Reads the appointment from the arguments on every call rather than caching it. With no
     * arguments it returns a new empty object, so callers never get null, but anything written to
     * that object is not kept between calls.
     */
    private AppointmentOrderDetail getAppointment() {
        if (getArguments() != null) {
            return getArguments().getParcelable("DATA");
        }
        return new AppointmentOrderDetail();
    }

    /**
     * Builds the arguments this fragment reads: TAG under FRAGMENT_NAME and the appointment under
     * DATA.
     */
    public static Bundle getArgs(AppointmentOrderDetail appointment) {
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_NAME", TAG);
        bundle.putParcelable("DATA", appointment);
        return bundle;
    }

    /**
     * Adds the review object under DATAREVIEW. Its presence makes onCreateView bind review data
     * and makes refreshData also request review info.
     */
    public static Bundle getArgsReview(AppointmentOrderDetail appointment, RapidMedicineReviewAppointment reviewDetail) {
        Bundle bundle = getArgs(appointment);
        bundle.putParcelable("DATAREVIEW", reviewDetail);
        return bundle;
    }

    private RapidMedicineReviewAppointment getReviewAppointment() {
        if (getArguments() != null) {
            return getArguments().getParcelable("DATAREVIEW");
        }
        return null;
    }

    //重新获取订单详情
    private void refreshData() {
        // Starts two independent requests, and each response hides the loading indicator, so it
        // closes when the first one returns.
        LoadingHelper.showSunLoading(getActivity());
        AppointmentHandler.getAppointmentDetail(getAppointment().getId(), new SimpleApiCallback<AppointmentOrderDetail>() {
            @Override
            protected void handleResponse(AppointmentOrderDetail appointmentOrderDetail) {
                LoadingHelper.hideMaterLoading();
                if (appointmentOrderDetail != null) {
                    binding.setData(appointmentOrderDetail);
                }
            }
        });

        // The review request is sent only when the fragment was opened with review arguments. It
        // reuses the appointment id.
        if (getReviewAppointment() != null) {
            appointmentModule.get_review_info(getAppointment().getId()).enqueue(new SimpleApiCallback<RapidMedicineReviewAppointment>() {
                @Override
                protected void handleResponse(RapidMedicineReviewAppointment reviewAppointment) {
                    LoadingHelper.hideMaterLoading();
                    if (reviewAppointment != null) {
                        binding.setReviewData(reviewAppointment);
                    }
                }
            });
        }
    }

    /**
     * Pads single digits to two characters. For example, 7 gives "07" and 12 gives "12".
     */
    public String addTimeZero(int num) {
        if (num < 10) {
            return "0" + num;
        } else {
            return String.valueOf(num);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These actions must match the cases in the receiver. The message action is built from the
        // voip account at registration time, so it fixes the account for this fragment's life.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("APPOINTMENT_FEED_BACK");
        intentFilter.addAction("RECEIVE_MSG" + UserSession.getVoipAccount());
        intentFilter.addAction("UPDATE_APPOINTMENT_LIST");
        intentFilter.addAction("UPDATE_WAITING");

        if (getActivity() != null) {
            // From API 33, dynamic receivers must declare whether they are exported. Older
            // versions restrict senders to apps holding the package-scoped permission string
            // instead.
            if (Build.VERSION.SDK_INT >= 33) {
                getActivity().registerReceiver(receiver, intentFilter, android.content.Context.RECEIVER_NOT_EXPORTED);
            } else {
                getActivity().registerReceiver(receiver, intentFilter, getActivity().getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_appointment_detail, container, false);
        // Binds the argument copy at once so the page shows before any refresh completes.
        binding.setData(getAppointment());

        if (getReviewAppointment() != null) {
            binding.setReviewData(getReviewAppointment());
        }
        // Both the button and the chosen-time text open the same picker. It opens only when the
        // bound data has a handler that allows the patient to set the expected time.
        KotlinExtendKt.onClick(binding.tvSelectExpectedTimeHandle, view -> {
            if (binding.getData() != null) {
                if (binding.getData().handler != null &&
                        binding.getData().handler.isPatientShowExpectedTimeSetButton()) {
                    patientExpectedTimeClick();
                }
            }

            return null;
        });


        KotlinExtendKt.onClick(binding.tvSelectExpectedTimeText, view -> {
            if (binding.getData() != null) {
                if (binding.getData().handler != null &&
                        binding.getData().handler.isPatientShowExpectedTimeSetButton()) {
                    patientExpectedTimeClick();
                }
            }

            return null;
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getActivity() != null) {
            getActivity().unregisterReceiver(receiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        familyRefreshPage();

    }


    //选择期望时间
    public void patientExpectedTimeClick() {
        // The picker needs a live activity. Without one, the click only logs an error.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ZYCustomDateTimePicker dateTimePicker = new ZYCustomDateTimePicker(activity);
            dateTimePicker.setmCustomDateTimeStype(0);
            PickerHelper.zySetPickerBaseInfo(activity, dateTimePicker, dateTimePicker.getWheelLayout());

            dateTimePicker.setTitle("选择时间");
            dateTimePicker.setBodyHeight(KotlinExtendKt.getDp(70));


            ZYCustomDateTimeWheelLayout wheelLayout = dateTimePicker.getWheelLayout();

            // The day count comes from app config and defaults to 2. One is subtracted before it
            // is passed to generateDates, so the default passes 1.
            ArrayList<DateItem> nowHungYyTime = ZYCustomDateTimePicker.generateDates(AppConfig2.getInt("phone_video_expect_days", 2) - 1);
            wheelLayout.setDateWheelCustomList(nowHungYyTime);

            // Labels today's entry with the fixed same-day text and other entries as month plus
            // day. Any failure while reading the item yields an empty label instead of an
            // exception.
            wheelLayout.setDateFormat(item -> {
                try {
                    DateItem dateItem = (DateItem) item;
                    return dateItem.isToday ? "当天" : dateItem.dateEntity.getMonth() + "月" + dateItem.dateEntity.getDay() + "日";
                } catch (Exception e) {
                    return "";
                }
            });

            dateTimePicker.setOnCustomDateTimeSelectedListener(new CustomDateTimeSelectListener() {
                @Override
                public void onCustomDateTimeSelected(DateItem item, int hourTime, int minuteSecond, int hour2, int minute2, int hour3, int minute3) {

                    //默认值 10 分钟
                    long min = getAppointment() != null ? ConvertUtils.toLong(getAppointment().getMinute(), 0L) : 10L;

                    // Builds a zero-padded "yyyy-MM-dd HH:mm" string. For example, month 3 and
                    // hour 9 print as 03 and 09. This same string is later sent to the server.
                    String select = String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d", item.dateEntity.getYear(), item.dateEntity.getMonth(), item.dateEntity.getDay(), hourTime, minuteSecond);
                    long startTime = BasisTimesUtils.getLongTime(select);
                    BigDecimal bigDecimal = new BigDecimal(min);
                    // The end is the start plus the length in milliseconds. For example, 10
                    // minutes adds 10 × 60 × 1000 = 600000.
                    long time = startTime + bigDecimal.longValue() * 60 * 1000;

                    String selectFinishTime = BasisTimesUtils.getStringTime(time);

                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(time);
                    DateEntity newFinish = DateEntity.target(calendar);

                    // True when the end falls on the same calendar day as the chosen date,
                    // compared by year, month and day.
                    boolean todayChecked = item.dateEntity.getYear() == newFinish.getYear() && item.dateEntity.getMonth() == newFinish.getMonth() && item.dateEntity.getDay() == newFinish.getDay();

                    //所选开始时间不能早于当前时间
                    if (startTime < System.currentTimeMillis()) {
                        ToastUtils.showMessage("结束时间不能小于开始时间");
                        dateTimePicker.dismiss();
                        return;
                    } else {

                        // A same-day end uses the short format after "~". An end past midnight
                        // puts the full end string on a new line. For example, a 23:55 start with
                        // 10 minutes ends at 00:05 the next day and takes the newline form.
                        selectFinishTime = todayChecked ? BasisTimesUtils.getStringTimeNoYearMonth(time) : "\n" + selectFinishTime;
                        selectFinishTime = select + "~" + selectFinishTime;
                    }
                    //请求给服务器

                    setExpectedConsultationTime(select, selectFinishTime);
                    dateTimePicker.dismiss();
                }
            });
            // Mode, rounding and labels are set on the wheel layout before show.
            wheelLayout.setTimeMode(0);
            ZYCustomDateTimePicker.resetBaseNowTimeRound(wheelLayout, null, null);
            wheelLayout.setTimeLabel(":", "", "");
            dateTimePicker.show();
        } else {
            ZyLog.INSTANCE.e("ExpectedTimeClick", "patientExpectedTimeClick getActivity = null and no show");
        }
    }

    //距离期望就诊时间题点击确定事件
    public void setExpectedConsultationTime(String time, String formatData) {
        // The request body carries the appointment id and the start time under
        // expected_consultation_time.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", getAppointment().getId());

        map.put("expected_consultation_time", time);
        appointmentModule.selectExpectedConsultationTime(map).enqueue(new SimpleApiCallback<String>() {
            @Override
            public void onFailureCode(int code, String message) {
                super.onFailureCode(code, message);
                ToastUtils.showMessage(message);
            }

            @Override
            protected void handleResponse(String s) {
                // Writes the new time to both the argument object and the bound data. It then
                // hides the set button and the reminder and shows the range text in their place.
                UiThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getAppointment().expected_consultation_time = time;
                        binding.getData().expected_consultation_time = time;

                        binding.tvSelectExpectedTimeHandle.setVisibility(View.GONE);

                        binding.tvSelectExpectedTimeText.setVisibility(View.VISIBLE);
                        binding.tvSelectExpectedTimeText.setText(formatData);
                        binding.tvExpectedTimeRemind.setVisibility(View.GONE);

                    }
                });

            }
        });
    }
}
