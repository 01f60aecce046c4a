/*
 * Shows an appointment's candidate consultation times and lets the user pick one, save it, or hand
 * the choice to customer service. On activity creation it reads the appointment from the
 * arguments. It then fetches the time detail from the doctor or patient endpoint, chosen by
 * UserSession.isDoctor(), and builds a single-choice list in which checking one row clears the
 * others; patients also get a trailing "none suitable" row. Saving posts the chosen time id, or a
 * need-assist request for that extra row, then reloads the detail and broadcasts the refreshed
 * order as UPDATE_WAITING. A receiver registered in onCreate and unregistered in onDestroy handles
 * refresh, close and back-press broadcasts.
 */
package com.elrivia.sun.ui.fragment.doctor;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.auto.Factory;
import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.databinding.FragmentManageVisitingTimeBinding;
import com.elrivia.sun.databinding.ItemManageVisitingTimeBinding;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.AppointmentOrderList;
import com.elrivia.sun.entity.VisitingTime;
import com.elrivia.sun.entity.VisitingTimeDetail;
import com.elrivia.sun.entity.handler.AppointmentDetailHandler;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.entity.requestEntity.SetTimeRequest;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.activity.NoticeOfReservationActivity;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.doctor.ChattingActivity;
import com.elrivia.sun.ui.activity.doctor.PatientInfoActivity;
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.ui.fragment.BaseFragment;
import com.elrivia.sun.ui.fragment.SetVisitingTimeFragment;
import com.elrivia.sun.util.BasisTimesUtils;
import com.elrivia.sun.util.ButtonUtils;
import com.elrivia.sun.util.RichTextUtil;
import com.elrivia.sun.util.ToastUtils;
import com.tendcloud.dot.DotOnclickListener;

import app.config.ServerEnv;
import io.ganguo.library.AppConfig2;
import io.ganguo.library.ui.LoadingHelper;

import java.util.HashMap;
import java.util.List;

@Factory(id = "ManageVisitingTimeFragment", type = BaseFragment.class)
public class ManageVisitingTimeFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Written under FRAGMENT_NAME by getArgs.
     */
    public static final String TAG = ManageVisitingTimeFragment.class.getSimpleName();
    private FragmentManageVisitingTimeBinding binding;
    private AppointmentModule api = ApiClient.of(AppointmentModule.class);

    /**
     * Last time detail received; null until the first response arrives or when a response is null.
     * showDialogAddTime and the edit button check it before use.
     */
    private VisitingTimeDetail data;
    private SimpleAdapter<VisitingTime, ItemManageVisitingTimeBinding> simpleAdapter;

    /**
     * Stays 0 when the arguments hold no appointment; set in onActivityCreated before any request,
     * and every request in this class sends it.
     */
    private long appointmentId = 0;

    /**
     * Handles exactly the actions added to the filter in onCreate, so getAction() is non-null
     * whenever this runs.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A refresh reloads the time list and rebroadcasts the updated order, the same pair of
            // calls a successful save makes.
            if (intent.getAction().equals("REFRESH_VISITING_TIME")) {
                initData();
                refreshList();
            } else if (intent.getAction().equals("update_blacklist")) {
                getActivity().finish();
            } else if (intent.getAction().equals("ManageVisitingTimeFragment") || intent.getAction().equals("ManageVisitingTimeFragment2")) {
                VisitingTime check = null;
                if (simpleAdapter != null)
                    for (int i = 0; i < simpleAdapter.size(); ++i) {
                        if (simpleAdapter.get(i).isCheck()) {
                            check = simpleAdapter.get(i);
                            break;
                        }
                    }
                // The first action asks before leaving if a selection is unsaved; the second
                // closes the screen only when nothing is checked and otherwise leaves it open
                // without prompting.
                if (intent.getAction().equals("ManageVisitingTimeFragment")) {
                    if (check != null) {
                        CommonDialog dialog = new CommonDialog(getActivity(), null);

                        // Names the pending choice: the all_not row is shown as the "none
                        // suitable, phone service confirms" option, any other row by its show
                        // time.
                        String message = "您所选的时间【"
                                + (check.isAll_not() ? "皆不合适（电话客服介入确认时间）" : check.getShowTime())
                                + "】还未保存，返回前是否提交保存";
                        dialog.setCloseBtn(true);

                        // check is reassigned inside the loop, so a final copy is needed for the
                        // lambda.
                        VisitingTime finalCheck = check;
                        // The left button leaves without saving. The right one saves with
                        // needDialog false, so a normal time finishes the activity after success,
                        // while the all_not row goes through needHelp, which does not finish it.
                        DialogHelper.showCommonBaseDialog(dialog, getActivity(), "", message, "不保存，返回", "保存提交", () -> {
                                    getActivity().finish();
                                    dialog.dismiss();
                                    return null;
                                },
                                () -> {
                                    save(finalCheck, false);
                                    dialog.dismiss();
                                    return null;
                                });
                        // Keeps the prompt from being dismissed by an outside tap, which would
                        // leave the user neither saved nor closed.
                        dialog.setCanceledOnTouchOutside(false);
                    } else {
                        getActivity().finish();
                    }
                } else {
                    if (check == null) {
                        getActivity().finish();
                    }
                }
            } else if ("REFRESH_RECORD_1TIME".equals(intent.getAction())) {
                // Refetches the appointment and closes the screen once it is no longer waiting for
                // a visit; the activity is re-checked because the response arrives later.
                AppointmentHandler.getAppointmentDetail(appointmentId, new SimpleApiCallback<AppointmentOrderDetail>() {
                    @Override
                    protected void handleResponse(AppointmentOrderDetail response) {
                        if (!response.isWaitVisit() && getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                });
            }
        }
    };

    /**
     * Creates a fresh adapter on every call, so each reload discards the previous rows and their
     * checked state. Each row gets a show time of start, "~", and the end value returned by
     * BasisTimesUtils.getEndTime for that start and end, plus a 1-based position. For example, the
     * third entry (i = 2) gets position 3 and an edit title ending in 3.
     */
    private void addTimeView() {
        simpleAdapter = new SimpleAdapter<>();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(simpleAdapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        simpleAdapter.onFinishLoadMore(true);
        List<VisitingTime> timeList = data.getAppointment_times();
        // With a null or empty list the adapter stays empty and no all_not row is added.
        if (timeList != null && timeList.size() > 0) {
            for (int i = 0; i < timeList.size(); i++) {
                final VisitingTime time = timeList.get(i);
                String showTime = time.getStart_time()
                        + "~"
                        + BasisTimesUtils.getEndTime(time.getStart_time(), time.getEnd_time());
                time.setPosition(i + 1);
                time.setShowTime(showTime);
                // The loop index is captured so that the click title and check_status refer to
                // this row's place in the adapter.
                final int finalI = i;
                time.setClickListener(v -> {
                    editTime("备选时间" + (finalI + 1), showTime, time.getId());
                });
                // Only a change that leaves this row checked clears the others; unchecking, or
                // changes reported with other property ids, do nothing.
                time.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        if (propertyId == 19 && time.isCheck()) {
                            check_status(finalI);
                        }
                    }
                });
                simpleAdapter.add(time);
            }
            // Patients get an extra all_not row after the real times, at index timeList.size().
            // With three times it sits at index 3, the fourth and last row.
            if (!UserSession.isDoctor()) {
                VisitingTime time1 = new VisitingTime();
                time1.setAll_not(true);
                time1.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        if (propertyId == 19 && time1.isCheck()) {
                            check_status(timeList.size());
                        }
                    }
                });
                simpleAdapter.add(time1);
            }
        }
    }

    /**
     * Clears the check on every row except the given index, then redraws the list. The cleared
     * rows fire their own callbacks, but they are unchecked by then, so nothing recurses.
     */
    private void check_status(int position) {
        for (int i = 0; i < simpleAdapter.size(); ++i) {
            if (i != position) {
                simpleAdapter.get(i).setCheck(false);
            }
        }
        simpleAdapter.notifyDataSetChanged();
    }

    /**
     * Doctor accepts the patient's expected time. On success it refetches the appointment, rebinds
     * it, and reruns initData and initView so the list, the tip and the formatted expected time
     * reflect the new state.
     */
    private void choosePatientExpectedConsultationTime() {
        LoadingHelper.showSunLoading(getActivity());
        api.doctorConfirmExpectedConsultationTime(appointmentId)
                .enqueue(new SimpleApiCallback<String>() {
                    @Override
                    protected void handleResponse(String response) {
                        AppointmentHandler.getAppointmentDetail(appointmentId, new SimpleApiCallback<AppointmentOrderDetail>() {
                            @Override
                            public void onFailureCode(final int code, final String message) {
                                super.onFailureCode(code, message);
                                LoadingHelper.hideMaterLoading();
                            }

                            @Override
                            protected void handleResponse(AppointmentOrderDetail response) {
                                LoadingHelper.hideMaterLoading();
                                if (response != null) {
                                    binding.setAppointment(response);
                                    initData();
                                    initView();
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Shows a confirm dialog quoting the title and time. Its cancel action is null. Confirming
     * sends the time id to the doctor or patient notify endpoint, and TimeNotifyCallback then
     * dismisses this dialog and opens customer service.
     */
    private void editTime(final String title, String showTime, final long id) {

        UserSession.isDoctor();

        CommonDialog dialog = new CommonDialog(getActivity(), null);

        String message = "修改" + title + "需联系客服助手,是否需要修改" + title + "\n【" + showTime + "】";

        DialogHelper.showCommonBaseDialog(dialog, getActivity(), "", message,
                "取消", "联系客服助手", null, () -> {
                    HashMap<String, Long> param = new HashMap<>();
                    param.put("id", id);

                    LoadingHelper.showSunLoading(getActivity());
                    TimeNotifyCallback callback = new TimeNotifyCallback(this, dialog);

                    if (UserSession.isDoctor()) {
                        api.time_notify(param).enqueue(callback);
                    } else {
                        api.time_notify_patient(param).enqueue(callback);
                    }

                    return null;
                });

    }

    /**
     * Reads IS_DONE, defaulting to false when there are no arguments; onCreateOptionsMenu uses it
     * to pick the menu.
     */
    private boolean fromChat() {
        return getArguments() != null ? getArguments().getBoolean("IS_DONE", false) : false;
    }

    /**
     * Returns the appointment passed in through getArgs, or null when the fragment has no
     * arguments.
     */
    private AppointmentOrderDetail getAppointment() {
        return getArguments() != null ? getArguments().getParcelable("DATA") : null;
    }

    /**
     * Builds the arguments for this fragment; DATA and IS_DONE are read back by getAppointment and
     * fromChat.
     */
    public static Bundle getArgs(AppointmentOrderDetail orderDetail, boolean isDone) {
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_NAME", TAG);
        bundle.putParcelable("DATA", orderDetail);
        bundle.putBoolean("IS_DONE", isDone);
        return bundle;
    }

    /**
     * Replaces data and the bound detail with each response. A null response binds null but leaves
     * the current list rows in place. The loading indicator is hidden only in handleResponse.
     */
    private void initData() {
        LoadingHelper.showSunLoading(getActivity());

        SimpleApiCallback<VisitingTimeDetail> callback = new SimpleApiCallback<VisitingTimeDetail>() {
            @Override
            protected void handleResponse(VisitingTimeDetail response) {
                data = response;
                binding.setData(response);
                if (data != null) {
                    addTimeView();
                }
                LoadingHelper.hideMaterLoading();
            }
        };
        if (UserSession.isDoctor()) {
            api.time_detail(appointmentId).enqueue(callback);
        } else {
            api.time_detail_patient(appointmentId).enqueue(callback);
        }
    }

    /**
     * Wires the click targets through the wrapped listener. It then picks the tip text from app
     * config: the role's general key first, then the key for FACE, or the shared key for PHONE and
     * VIDEO, with an empty default. The tip is rendered as rich text.
     */
    private void initView() {

        binding.rlPatientInfo.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvQuestion.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.btnUseTime.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.btnAddTime.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvEdit.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.btnPatientOk.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));

        String remindStr = "";
        if (UserSession.isDoctor()) {
            remindStr = AppConfig2.getString("COPYWRITERdoctor_set_visiting_time_tip", "");
            if (getAppointment() != null) {
                AppointmentOrderDetail appointment = getAppointment();
                if ("FACE".equals(appointment.getType())) {
                    remindStr = AppConfig2.getString("COPYWRITERdoctor_set_visiting_time_type_face_tip", "");
                } else if ("PHONE".equals(appointment.getType()) || "VIDEO".equals(appointment.getType())) {
                    remindStr = AppConfig2.getString("COPYWRITERdoctor_set_visiting_time_type_netcall_tip", "");
                }
                // Only doctors see the patient's expected time, and only when it is non-empty. The
                // bound appointment's handler formats it when present; otherwise the raw string is
                // shown. After choosePatientExpectedConsultationTime the bound appointment is the
                // refreshed one, while getAppointment() still returns the original argument.
                if (appointment.expected_consultation_time != null && appointment.expected_consultation_time.length() > 0) {
                    String patientExpectedTime = appointment.expected_consultation_time;
                    AppointmentOrderDetail orderDetail = binding.getAppointment();
                    if (orderDetail != null) {
                        AppointmentDetailHandler handler = orderDetail.handler;
                        if (handler != null) {
                            patientExpectedTime = handler.getFormatExpectedConsultationTime(orderDetail);
                        }
                    }
                    binding.tvPatientExpectedTime.setText(patientExpectedTime);
                }
            }
        } else {
            remindStr = AppConfig2.getString("COPYWRITERpatient_set_visiting_time_tip", "");
            if (getAppointment() != null) {
                AppointmentOrderDetail appointment = getAppointment();
                if ("FACE".equals(appointment.getType())) {
                    remindStr = AppConfig2.getString("COPYWRITERpatient_set_visiting_time_type_face_tip", "");
                } else if ("PHONE".equals(appointment.getType()) || "VIDEO".equals(appointment.getType())) {
                    remindStr = AppConfig2.getString("COPYWRITERpatient_set_visiting_time_type_netcall_tip", "");
                }
            }
        }
        binding.tvRemindContent.setText(RichTextUtil.parse(remindStr));
    }

    /**
     * Asks customer service to confirm the time: the request carries need_assist true and no time
     * id. Doctors send it to set_time and patients to select_time. On success a doctor broadcasts
     * REFRESH_VISITING_TIME, which this fragment's own receiver turns into initData and
     * refreshList, while a patient calls them directly. Both then see a role-specific tip dialog.
     */
    private void needHelp() {
        SetTimeRequest request = new SetTimeRequest();
        request.setAppointment_id(appointmentId);
        request.setNeed_assist(true);
        LoadingHelper.showSunLoading(getActivity());
        SimpleApiCallback<String> callback = new SimpleApiCallback<String>() {
            @Override
            protected void handleResponse(String response) {
                LoadingHelper.hideMaterLoading();
                if (UserSession.isDoctor()) {
                    Intent intent = new Intent();
                    intent.setAction("REFRESH_VISITING_TIME");
                    getActivity().sendBroadcast(intent);
                } else {
                    initData();
                    refreshList();
                }

                Dialog tipDialog = new Dialog(getActivity(), R.style.dialog_default_style);
                String title = UserSession.isDoctor() ? "" : "成功让电话客服介入确认咨询时间";
                String message = UserSession.isDoctor() ? "客服会尽快与您确认咨询时间\n请留意消息通知或保持电话畅通" : "";
                DialogHelper.showTipDialogColorIcon(tipDialog, getActivity(), .8, title, "", message, "确定", v -> tipDialog.dismiss(), -1, 2131100280, -1, -1);
            }
        };
        if (UserSession.isDoctor()) {
            api.set_time(request).enqueue(callback);
        } else {
            api.select_time(request).enqueue(callback);
        }
    }

    /**
     * The all_not row has no time id, so it goes through needHelp. Any other row posts its id with
     * need_assist false. needDialog true (the confirm button) shows a success tip and stays on
     * screen; false (the back prompt) closes the activity after success.
     */
    private void save(final VisitingTime time, final boolean needDialog) {
        if (time.isAll_not()) {
            needHelp();
        } else {
            SetTimeRequest request = new SetTimeRequest();
            request.setAppointment_id(appointmentId);
            request.setNeed_assist(false);
            request.setId(time.getId());
            LoadingHelper.showSunLoading(getActivity());
            // The title is built before the request so the tip shows the time that was submitted,
            // even though initData rebuilds the rows.
            final String title = "成功选择了咨询时间\n" + time.getShowTime();

            api.select_time(request).enqueue(new SimpleApiCallback<String>() {
                @Override
                protected void handleResponse(String response) {
                    LoadingHelper.hideMaterLoading();
                    initData();
                    refreshList();

                    if (needDialog) {
                        Dialog tipDialog = new Dialog(getActivity(), R.style.dialog_default_style);
                        DialogHelper.showTipDialogColorIcon(tipDialog, getActivity(), .8, title, "", "", "确定", v -> tipDialog.dismiss()
                                , -1, 2131100280, -1, -1);
                    } else {
                        getActivity().finish();
                    }
                }
            });
        }


    }

    /**
     * Offers three choices. Cancel only dismisses. Confirm opens SetVisitingTimeFragment in a
     * SingleFragmentActivity with the current times and is ignored while data is null. The service
     * option dismisses and calls needHelp.
     */
    private void showDialogAddTime() {
        Dialog tipDialog = new Dialog(getActivity(), R.style.dialog_default_style);
        View dialogView = LayoutInflater.from(getActivity()).inflate(2131558736, null);
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.setContentView(dialogView);
        DialogHelper.setWindowDegree(tipDialog, getActivity(), .8, -1);
        tipDialog.show();
        TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = dialogView.findViewById(2131365803);
        TextView tvService = dialogView.findViewById(R.id.tv_service);
        tvCancel.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            tipDialog.dismiss();
        }));
        tvConfirm.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            tipDialog.dismiss();
            if (data == null) {
                return;
            }
            Bundle args = SetVisitingTimeFragment.getArgs(getAppointment(), data.getAppointment_times());
            Intent intent = SingleFragmentActivity.intentFor(getActivity(), "设置咨询时间", args);
            intent.putExtra("onBackPressed", true);
            startActivity(intent);
        }));
        tvService.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            tipDialog.dismiss();
            needHelp();
        }));
    }

    /**
     * Order matters here. appointmentId must be set before initData sends requests, and the
     * appointment must be bound before initView reads binding.getAppointment().
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        appointmentId = getAppointment() == null ? 0 : getAppointment().getId();
        binding.setAppointment(getAppointment());
        initData();
        initView();
    }

    /**
     * Confirming a choice takes the first checked row and saves it with a success dialog; with no
     * checked row, or no adapter yet, it shows a toast instead.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_patient_info:
                startActivity(PatientInfoActivity.makeIntent(getActivity(), getAppointment()));
                break;
            case R.id.tv_question:
                String url = "";
                if (UserSession.isDoctor()) {
                    // The policy page URL is the server base host plus a path for the doctor or
                    // patient role.
                    url = ServerEnv.INSTANCE.getBaseHost() + "tool/doctor-appointment-time-policy";
                } else {
                    url = ServerEnv.INSTANCE.getBaseHost() + "tool/patient-appointment-time-policy";
                }
                Intent intent = NoticeOfReservationActivity.intentFor(getActivity(), url, "咨询时间规则");
                getActivity().startActivity(intent);
                break;
            case R.id.btnPatientOk:
                VisitingTime time = null;
                if (simpleAdapter != null)
                for (int i = 0; i < simpleAdapter.size(); ++i) {
                    if (simpleAdapter.get(i).isCheck()) {
                        time = simpleAdapter.get(i);
                        break;
                    }
                }
                if (time != null) {
                    save(time, true);
                } else {
                    ToastUtils.makeText(getActivity(), "请选择咨询时间", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.tv_edit:
                if (data != null) {
                    editTime("咨询时间", data.getTime(), data.getAppointment_time_id());
                }
                break;
            case R.id.btn_add_time:
                showDialogAddTime();
                break;
            case R.id.btnUseTime:
                choosePatientExpectedConsultationTime();
                break;
        }
    }

    /**
     * Registers the receiver on the host activity; onDestroy unregisters it from the same
     * activity.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction("REFRESH_VISITING_TIME");
        filter.addAction("update_blacklist");
        filter.addAction("ManageVisitingTimeFragment");
        filter.addAction("ManageVisitingTimeFragment2");
        filter.addAction("REFRESH_RECORD_1TIME");
        getActivity().registerReceiver(receiver, filter);
    }

    /**
     * Only doctors get a menu, and which one depends on the IS_DONE argument.
     */
    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        if (UserSession.isDoctor()) {
            if (!fromChat()) {
                inflater.inflate(2131623936, menu);
            } else {
                inflater.inflate(2131623948, menu);
            }
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_manage_visiting_time, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiver);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_chat:
                // Repeated quick taps are ignored, and chat opens only when
                // AppointmentHandler.hasTid accepts the tid; a missing appointment yields an empty
                // tid.
                if (!ButtonUtils.isFastDoubleClick(R.id.action_chat)) {
                    String tid = getAppointment() != null ? getAppointment().getTid() : "";
                    if (AppointmentHandler.hasTid(tid, getActivity())) {
                        ChattingActivity.makeIntent(getActivity(), getAppointment().getTid());
                    }
                }
                return true;
            case R.id.action_customer:
                Intent intent1 = MedicineStoreActivity.intentForCustomerService(getActivity());
                getContext().startActivity(intent1);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches the single order for this appointment from the role's endpoint and broadcasts it as
     * UPDATE_WAITING with the order under DATA. Nothing is sent once isFinish() reports true.
     */
    public void refreshList() {
        AppointmentModule api = ApiClient.of(AppointmentModule.class);
        SimpleApiCallback<AppointmentOrderList> callback = new SimpleApiCallback<AppointmentOrderList>() {
            @Override
            protected void handleResponse(AppointmentOrderList response) {
                if (isFinish()) {
                    return;
                }
                Intent intent = new Intent();
                intent.setAction("UPDATE_WAITING");
                intent.putExtra("DATA", response);
                getActivity().sendBroadcast(intent);
            }
        };
        if (UserSession.isDoctor()) {
            api.singleDoctorOrder(appointmentId).enqueue(callback);
        } else {
            api.singlePatientOrder(appointmentId).enqueue(callback);
        }
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

}
