/*
 * Shows an appointment order's details and lets the patient cancel it, pay for it, or set an
 * expected consultation time. loadData fetches the detail into the binding, and every button reads
 * binding.getData() when clicked, so each action depends on that load. Paying opens a pay-method
 * dialog and hands an order built from the detail to PayManager. Cancelling posts the cancel, then
 * broadcasts "MONEY" and closes the activity. The time picker turns a chosen start and the order's
 * minute count into a range, posts the start, and on success swaps the button for the range text.
 * PayEventHandler is registered in onCreate and unregistered in onDestroy.
 */
package com.elrivia.sun.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.auto.Factory;
import com.elrivia.sun.R;
import com.elrivia.sun.databinding.FragmentPayAppointmentBinding;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.ui.activity.UMBaseFragmentActivity;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.ui.widget.ZYCustomDateTimePicker.ZYCustomDateTimePicker;
import com.elrivia.sun.ui.widget.ZYCustomDateTimePicker.ZYCustomDateTimeWheelLayout;
import com.elrivia.sun.ui.widget.ZYCustomDateTimePicker.DateItem;
import com.elrivia.sun.ui.widget.ZYCustomDateTimePicker.CustomDateTimeSelectListener;
import com.elrivia.sun.util.BasisTimesUtils;
import com.elrivia.sun.util.PayEventHandler;
import com.elrivia.sun.util.ToastUtils;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.selnotor.common.base.KotlinExtendKt;
import com.selnotor.common.log.ZyLog;
import com.selnotor.pay.PayManager;
import com.selnotor.pay.PayWay;
import com.selnotor.pay.SimplePayFinishCallback;
import com.selnotor.pay.dialog.CommonPayDialog;
import com.selnotor.util.DataReportHelper;
import com.selnotor.util.PickerHelper;

import io.ganguo.library.AppConfig2;
import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.util.ConvertUtils;
import io.ganguo.library.util.UiThreadUtils;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

@Factory(id = "PayAppointmentFragment", type = BaseFragment.class)
public class PayAppointmentFragment extends BaseFragment {
    public static final String TAG = PayAppointmentFragment.class.getSimpleName();
    private FragmentPayAppointmentBinding binding;

    /**
     * Registered against the activity in onCreate and unregistered in onDestroy, matching the
     * fragment's lifetime.
     */
    private PayEventHandler payEventHandler;

    private Long getAppointmentId() {
        // Bundle.getLong returns 0 when "DATA" was never set.
        return getArguments().getLong("DATA");
    }

    private boolean shouldPayWithWeChat() {
        // True when the one-argument getArgs was used, because it never writes "IS_DONE".
        return getArguments().getBoolean("IS_DONE", true);
    }

    public static Bundle getArgs(long appointmentId) {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        args.putLong("DATA", appointmentId);
        return args;
    }

    public static Bundle getArgs(long appointmentId, boolean isDone) {
        Bundle args = getArgs(appointmentId);
        args.putBoolean("IS_DONE", isDone);
        return args;
    }

    /**
     * The order type is passed to the host only when it is a UMBaseFragmentActivity; any other
     * host ignores it.
     */
    private void setOrderType(String orderType) {
        FragmentActivity activity = getActivity();
        if (activity instanceof UMBaseFragmentActivity) {
            ((UMBaseFragmentActivity) activity).doctor_level_type = orderType;
        }
    }

    /**
     * Both listeners read binding.getData() at click time, so they act on whatever detail has
     * loaded by then.
     */
    public void createHandleButton() {
        KotlinExtendKt.onClick(binding.tvCancel, (v) -> {
            CommonDialog base = new CommonDialog(getActivity(), null);
            // The cancel request runs only from the dialog's confirm action and sends an empty
            // reason.
            DialogHelper.showCommonBaseDialog(base, getActivity(), "", "您确定取消该预约？", "按错了", "确定", null, () -> {
                // The activity is captured at confirm time, and the response handler broadcasts
                // through it and finishes it.
                FragmentActivity activity = getActivity();
                HashMap<String, Object> map = new HashMap<>();
                map.put("appointment_id", binding.getData().getId());
                map.put("reason", "");
                ApiClient.of(AppointmentModule.class).pCancel(map).enqueue(new SimpleApiCallback<String>() {
                    @Override
                    protected void handleResponse(String response) {
                        Intent intent = new Intent();
                        intent.setAction("MONEY");
                        activity.sendBroadcast(intent);
                        activity.finish();
                    }
                });
                // The dialog closes right after the request is queued, without waiting for the
                // response.
                base.dismiss();
                return null;
            });
            base.setCanceledOnTouchOutside(false);

            return null;
        });

        KotlinExtendKt.onClick(binding.tvPay, (v) -> {
            if (getContext() != null && getActivity() != null) {
                // `it` is the pay way the user picked; it is reported as "alipay" when it equals
                // the Alipay value and "wechat" otherwise, then passed on to PayManager.
                CommonPayDialog commonPayDialog = new CommonPayDialog(getContext(), it -> {
                    AppointmentOrderDetail data = binding.getData();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("order_id", String.valueOf(data.getId()));
                    map.put("pay_type", TextUtils.equals(it, PayWay.Alipay.getValue()) ? "alipay" : "wechat");
                    DataReportHelper.dataReport("DJ00054", "click", "zxzf_002", map);
                    // A coupon id above 0 means a coupon applies, so the discounted reality_pay is
                    // charged; with coupon id 0 the need_pay amount is used.
                    String price = data.getCoupon_id() > 0L ? data.getReality_pay() : data.getNeed_pay();
                    LoadingHelper.showMaterLoading(v.getContext(), "正在预约...");
                    PayManager.PayInfo payInfo = new PayManager.PayInfo();
                    payInfo.setOrderId(String.valueOf(data.getId()));
                    // The appointment id doubles as the order number.
                    payInfo.setOrderNum(String.valueOf(data.getId()));
                    payInfo.setOrderType("appointment");
                    payInfo.setMoney(price);
                    HashMap<String, Object> extra = new HashMap<>();
                    extra.put("appointment_data", data);
                    payInfo.setExtra(extra);
                    // The loading dialog closes when payment finishes, whatever the result.
                    PayManager.INSTANCE.pay((FragmentActivity) v.getContext(), payInfo, it, new SimplePayFinishCallback() {
                        @Override
                        public void onFinishAction(boolean result, @NonNull PayManager.PayInfo data) {
                            LoadingHelper.hideMaterLoading();
                        }
                    });
                    return null;
                });
                commonPayDialog.show(getActivity().getSupportFragmentManager());
            }
            return null;
        });
    }

    void loadData() {
        // Loading is hidden on both the failure-code and the response paths.
        LoadingHelper.showSunLoading(getContext());

        AppointmentHandler.getAppointmentDetail(getAppointmentId(), new SimpleApiCallback<AppointmentOrderDetail>() {

            @Override
            public void onFailureCode(int code, String msg) {
                super.onFailureCode(code, msg);
                LoadingHelper.hideMaterLoading();
            }

            @Override
            protected void handleResponse(AppointmentOrderDetail response) {
                LoadingHelper.hideMaterLoading();
                // A null response leaves the pay view hidden, so no pay or cancel buttons appear.
                if (response != null) {
                    // The order type is handed to the host before the detail is bound.
                    setOrderType(response.doctor_level_type);
                    binding.setData(response);
                    binding.llPayView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payEventHandler = PayEventHandler.register(getActivity());
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The request starts before the binding is inflated; its callback writes to binding, so it
        // relies on the response arriving after this method has returned.
        loadData();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pay_appointment, container, false);
        createHandleButton();
        // The button and the text view open the same picker, and only when the detail is loaded
        // and its handler allows setting the time.
        KotlinExtendKt.onClick(binding.tvSelectExpectedTimeHandle, v -> {
            if (binding.getData() != null && binding.getData().handler != null) {
                if (binding.getData().handler.isPatientShowExpectedTimeSetButton()) {
                    patientExpectedTimeClick();
                }
            }
            return null;
        });
        KotlinExtendKt.onClick(binding.tvSelectExpectedTimeText, v -> {
            if (binding.getData() != null && binding.getData().handler != null) {
                if (binding.getData().handler.isPatientShowExpectedTimeSetButton()) {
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
        PayEventHandler.unregister(payEventHandler);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Page start and end events are reported only for non-doctor users, paired across onResume
        // and onStop.
        if (!UserSession.isDoctor()) {
            DataReportHelper.dataReport("YM00026", "page_start", "zxzf_002", null);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (!UserSession.isDoctor()) {
            DataReportHelper.dataReport("YM00026", "page_end", "zxzf_002", null);
        }
    }

    /**
     * Builds and shows a date-and-time picker; without an activity it only logs and shows nothing.
     */
    public void patientExpectedTimeClick() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ZYCustomDateTimePicker zyCustomDateTimePicker = new ZYCustomDateTimePicker(activity);
            zyCustomDateTimePicker.setmCustomDateTimeStype(0);
            PickerHelper.zySetPickerBaseInfo(activity, zyCustomDateTimePicker, zyCustomDateTimePicker.getWheelLayout());
            zyCustomDateTimePicker.setTitle("选择时间");
            zyCustomDateTimePicker.setBodyHeight(KotlinExtendKt.getDp(70));
            ZYCustomDateTimeWheelLayout wheelLayout = zyCustomDateTimePicker.getWheelLayout();
            // The number of selectable days comes from config with 2 as the default; generateDates
            // is given one less, e.g. 1 for the default.
            int day = AppConfig2.getInt("phone_video_expect_days", 2);
            wheelLayout.setDateWheelCustomList(ZYCustomDateTimePicker.generateDates(day-1));
            wheelLayout.setDateFormat(item -> {
                try {
                    DateItem dateItem = ((DateItem) item);
                    // Today's entry is labelled "当天", other days month then day; an item that is
                    // not a DateItem gets an empty label.
                    return dateItem.isToday ? "当天" : dateItem.dateEntity.getMonth()+"月" + dateItem.dateEntity.getDay()+"日";
                } catch (Exception e) {
                    return "";
                }
            });
            zyCustomDateTimePicker.setOnCustomDateTimeSelectedListener(new CustomDateTimeSelectListener() {
                @Override
                public void onCustomDateTimeSelected(DateItem dateItem, int customHour, int customMin, int minLeftRange, int maxLeftRange, int minRightRange, int maxRightRange) {
                    // The duration in minutes comes from the order's minute field, with 0 as the
                    // given fallback; it is 10 when no detail is loaded.
                    long minute = binding.getData() != null ? ConvertUtils.toLong(binding.getData().getMinute(), 0L) : 10;
                    // Builds a zero-padded "yyyy-MM-dd HH:mm" string from the picked day, hour and
                    // minute; this is the value posted to the server.
                    String time = String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d", dateItem.dateEntity.getYear(), dateItem.dateEntity.getMonth(), dateItem.dateEntity.getDay(), customHour, customMin);

                    long start = BasisTimesUtils.getLongTime(time);
                    // End is the start plus the duration in milliseconds, e.g. 30 minutes adds
                    // 1,800,000 ms.
                    long end = start + (new BigDecimal(minute).longValue() * 60 * 1000);

                    String endPrefix = BasisTimesUtils.getStringTime(end);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(end);
                    DateEntity dateEntity = DateEntity.target(calendar);
                    boolean currentEndPrefixSelectDay;
                    // True when the end falls on the same year, month and day as the picked date.
                    currentEndPrefixSelectDay = (dateItem.dateEntity.getYear() == dateEntity.getYear() && dateItem.dateEntity.getMonth() == dateEntity.getMonth() && dateItem.dateEntity.getDay() == dateEntity.getDay());

                    // A start earlier than now closes the picker with a message and posts nothing.
                    if (start < System.currentTimeMillis()) {
                        ToastUtils.showMessage("结束时间不能小于开始时间");
                        zyCustomDateTimePicker.dismiss();
                        return;
                    }
                    // On the same day the end is shown in the short form after "~"; when it
                    // crosses into another day, the full end time goes on a new line.
                    String expectTimeFormatData = time + "~" + (currentEndPrefixSelectDay ? BasisTimesUtils.getStringTimeNoYearMonth(end) : ("\n" + endPrefix));

                    setExpectedConsultationTime(time, expectTimeFormatData);
                    zyCustomDateTimePicker.dismiss();
                }
            });
            wheelLayout.setTimeMode(0);
            ZYCustomDateTimePicker.resetBaseNowTimeRound(wheelLayout, null, null);

            wheelLayout.setTimeLabel(":", "", "");
            zyCustomDateTimePicker.show();
        } else {
            ZyLog.INSTANCE.e("ExpectedTimeClick", "patientExpectedTimeClick getActivity = null and no show");
        }
    }

    /**
     * Sends nothing when no detail is loaded. On success the model and views are updated on the UI
     * thread; on a failure code the server message is shown.
     */
    public void setExpectedConsultationTime(String expectTime, String expectTimeFormatData) {

        HashMap<String, Object> params = new HashMap<>();
        if (binding.getData() != null) {
            params.put("id", binding.getData().getId());
            params.put("expected_consultation_time", expectTime);
            ApiClient.of(AppointmentModule.class).selectExpectedConsultationTime(params)
                    .enqueue(new SimpleApiCallback<String>() {
                        @Override
                        public void onFailureCode(int code, String msg) {
                            super.onFailureCode(code, msg);
                            ToastUtils.showMessage(msg);
                        }

                        @Override
                        protected void handleResponse(String s) {
                            UiThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.getData().expected_consultation_time = expectTime;
                                    binding.getData().expected_consultation_time = expectTime;
                                    // The set-time button gives way to the chosen range text, and
                                    // the reminder is hidden.
                                    binding.tvSelectExpectedTimeHandle.setVisibility(View.GONE);
                                    binding.tvSelectExpectedTimeText.setVisibility(View.VISIBLE);
                                    binding.tvSelectExpectedTimeText.setText(expectTimeFormatData);
                                    binding.tvExpectedTimeRemind.setVisibility(View.GONE);
                                }
                            });
                        }
                    });
        }
    }

}
