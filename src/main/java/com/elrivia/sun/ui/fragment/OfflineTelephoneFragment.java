/*
 * Shows a screen from which a doctor or a patient asks the server to ring them back for an
 * appointment, and lets them change the number they answer on. onCreateView reads the appointment,
 * session id and urgent flag from the bundle built by getArgs, and initView takes the signed-in
 * user's own number from their profile. initView also asks the server whether the numbers on both
 * sides may be used, and the answer enables the call button or shows a network-call fallback.
 * Clicking call sends phone_number and the appointment ids to call_somebody. The change-phone
 * dialog replaces phone_number after check_phone approves it or after a captcha-checked
 * inland-number update, and the call request and the dialog's same-number checks both read that
 * field.
 */
package com.elrivia.sun.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.elrivia.auto.Factory;
import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.databinding.FragmentOfflineTelephoneBinding;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.AppointmentPatient;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.entity.QiMoorResponse;
import com.elrivia.sun.entity.doctor.DoctorBase;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.entity.handler.DoctorBaseHandler;
import com.elrivia.sun.entity.patient.PatientBase;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.module.AuthModule;
import com.elrivia.sun.module.ImModule;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.util.CountDownUtil;
import com.elrivia.sun.util.ToastUtils;
import com.tendcloud.dot.DotOnclickListener;

import io.ganguo.library.AppConfig2;
import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.util.Systems;
import io.ganguo.library.util.UiThreadUtils;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Factory(id = "OfflineTelephoneFragment", type = BaseFragment.class)
public class OfflineTelephoneFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Simple class name, which getArgs writes into every argument bundle under FRAGMENT_NAME.
     */
    public static final String TAG = OfflineTelephoneFragment.class.getSimpleName();
    FragmentOfflineTelephoneBinding binding;
    private AppointmentOrderDetail data;
    private String session_id;
    /**
     * Only one of doctorBase and patientBase is set by initView, chosen by UserSession.isDoctor(),
     * and the other stays null; changePhoneDialog reads the one that matches the same role test.
     */
    DoctorBase doctorBase;
    PatientBase patientBase;
    /**
     * Number sent as "phone" by initData. It starts empty, is set in initView from the profile,
     * and is replaced when the dialog accepts a new number; the dialog rejects input equal to it.
     */
    String phone_number = "";
    /**
     * Ids are copied from the appointment in initView; initData sends them only when they are
     * greater than zero.
     */
    private long id;
    private long p_id;
    private long d_id;
    private long record_id;

    /**
     * The keys written here must match those read by getData, onCreateView and isUrgent.
     */
    public static Bundle getArgs(AppointmentOrderDetail data, String sessionId, boolean isUrgent) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_URGENT_CONTACT", isUrgent);
        bundle.putString("FRAGMENT_NAME", TAG);
        bundle.putParcelable("DATA", data);
        bundle.putString("session_id", sessionId);
        return bundle;
    }

    /**
     * Reads the arguments directly, so the fragment must be created with a bundle from getArgs.
     */
    private AppointmentOrderDetail getData() {
        return getArguments().getParcelable("DATA");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOfflineTelephoneBinding.inflate(inflater, container, false);
        // data and session_id must be loaded before initView, which dereferences data right away.
        data = getData();
        session_id = getArguments().getString("session_id");
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // The number shown comes from AppConfig2 under CALL_PHONE, with the literal used only when
        // that key has no value.
        String callPhone = "号码统一显示为：" + AppConfig2.getString("CALL_PHONE", "02155550100") + "，请放心接听";
        binding.tvTip.setText(callPhone);
        id = data.getId();
        p_id = data.getPatient_id();
        d_id = data.getDoctor_id();
        record_id = data.getRecord_id();

        // All four clickable views route to onClick, wrapped by DotOnclickListener.
        binding.btnCall.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.btnChangePhoneDoctor.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.btnChangePhonePatient.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvNetwork.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));

        // Doctor branch: the appointment's doctor is replaced by a new PItemDoctor that carries
        // only the signed-in doctor's avatar. The patient's name is shown, and only the doctor's
        // own masked number and its change button stay visible.
        if (UserSession.isDoctor()) {
            PItemDoctor doctor = new PItemDoctor();
            doctor.setAvatar(UserSession.getDoctorProfile().getAvatar());
            data.setDoctor(doctor);

            binding.tvTitlePatient.setVisibility(View.VISIBLE);
            binding.tvTitlePatient.setText(data.getPatient().getName());
            binding.tvPhonePatient.setVisibility(View.GONE);
            binding.btnChangePhonePatient.setVisibility(View.GONE);

            binding.tvTitleDoctor.setVisibility(View.GONE);
            binding.tvPhoneDoctor.setVisibility(View.VISIBLE);
            doctorBase = UserSession.getDoctorProfile();
            phone_number = doctorBase.getPhone();

            // The inland phone is used only when the profile is not inland and has a non-empty
            // inland phone. For example, isInland false with an inland phone set picks the inland
            // phone, while isInland true keeps getPhone() even if an inland phone exists.
            if (!(doctorBase.isInland() || TextUtils.isEmpty(doctorBase.getInland_phone()))) {
                phone_number = doctorBase.getInland_phone();
            }
            // setHidePhoneNum masks the number for display; phone_number keeps the full value for
            // the call request.
            binding.tvPhoneDoctor.setText(DoctorBaseHandler.setHidePhoneNum(phone_number));
            binding.btnChangePhoneDoctor.setVisibility(View.VISIBLE);
        } else {
            // Patient branch, the mirror of the doctor branch: the doctor's name is shown, and the
            // patient's own masked number and change button stay visible.
            AppointmentPatient patient = new AppointmentPatient();
            patient.setAvatar(UserSession.getPatientProfile().getAvatar());
            data.setPatient(patient);

            binding.tvTitleDoctor.setVisibility(View.VISIBLE);
            binding.tvTitleDoctor.setText(data.getDoctor().getName());
            binding.tvPhoneDoctor.setVisibility(View.GONE);
            binding.btnChangePhoneDoctor.setVisibility(View.GONE);

            binding.tvTitlePatient.setVisibility(View.GONE);
            binding.tvPhonePatient.setVisibility(View.VISIBLE);
            patientBase = UserSession.getPatientProfile();
            phone_number = patientBase.getPhone();
            if (!(patientBase.isInland() || TextUtils.isEmpty(patientBase.getInland_phone()))) {
                phone_number = patientBase.getInland_phone();
            }

            binding.tvPhonePatient.setText(DoctorBaseHandler.setHidePhoneNum(phone_number));
            binding.btnChangePhonePatient.setVisibility(View.VISIBLE);
        }

        // Bound after setDoctor or setPatient so that the layout sees the replaced avatar object.
        binding.setData(data);
        // Handles the server's verdict on both numbers. A response string that matches none of the
        // cases leaves the views in the state the layout gave them.
        SimpleApiCallback<String> callback = new SimpleApiCallback<String>() {
            @Override
            protected void handleResponse(String response) {
                LoadingHelper.hideMaterLoading();
                switch (response) {
                    case "ALL_ALLOW":
                        binding.llNetwork.setVisibility(View.GONE);
                        binding.tvTipError.setVisibility(View.GONE);
                        binding.btnCall.setEnabled(true);
                        break;
                    // The doctor-side number was rejected. The message depends on who is viewing,
                    // and for a patient the own-number change button is hidden because the
                    // rejected number belongs to the other party.
                    case "DOCTOR_NOT_ALLOW":
                        binding.llNetwork.setVisibility(View.VISIBLE);
                        binding.tvTipError.setVisibility(View.VISIBLE);
                        if (UserSession.isDoctor()) {
                            binding.tvTipError.setText("您的号码不属于中国内陆号，暂不可使用，您可更换成内陆号码与对方通话，或【发起网络通话】");
                        } else {
                            binding.tvTipError.setText("检测到对方的手机号码不属于中国内陆号，暂不可使用，你可向对方【发起网络通话】");
                            binding.btnChangePhonePatient.setVisibility(View.GONE);
                        }
                        binding.btnCall.setEnabled(false);
                        break;
                    // Mirror case in which the patient-side number was rejected; a viewing doctor
                    // loses the change button.
                    case "PATIENT_NOT_ALLOW":
                        binding.llNetwork.setVisibility(View.VISIBLE);
                        binding.tvTipError.setVisibility(View.VISIBLE);
                        if (UserSession.isDoctor()) {
                            binding.tvTipError.setText("检测到对方的手机号码不属于中国内陆号，暂不可使用，你可向对方【发起网络通话】");
                            binding.btnChangePhoneDoctor.setVisibility(View.GONE);
                        } else {
                            binding.tvTipError.setText("您的号码不属于中国内陆号，暂不可使用，您可更换成内陆号码与对方通话，或【发起网络通话】");
                        }
                        binding.btnCall.setEnabled(false);
                        break;
                }
            }
        };
        // A doctor's check is made against the patient id and a patient's against the doctor id.
        // The loading indicator shown here is hidden inside the callback.
        AppointmentModule module = ApiClient.of(AppointmentModule.class);
        LoadingHelper.showSunLoading(getActivity());
        if (UserSession.isDoctor()) {
            module.doctor_check_phone(p_id).enqueue(callback);
        } else {
            module.patient_check_phone(d_id).enqueue(callback);
        }

    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; both change buttons open the same dialog.
        switch (v.getId()) {
            case R.id.btn_call:
                initData();
                break;
            case R.id.btn_change_phone_doctor:
            case R.id.btn_change_phone_patient:
                changePhoneDialog();
                break;
            case R.id.tv_network:
                // The network-call option is handed to AppointmentHandler with the appointment and
                // session id, and its completion callback finishes the host activity.
                AppointmentHandler.makePhoneCallForCallback(getActivity(), data, session_id, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        getActivity().finish();
                        return null;
                    }
                });
                break;
        }
    }

    /**
     * Missing key defaults to false, so bundles not built by getArgs are treated as non-urgent.
     */
    private boolean isUrgent() {
        return getArguments().getBoolean("IS_URGENT_CONTACT", false);
    }

    /**
     * Builds the call-back request from phone_number and the stored ids, then sends it to
     * call_somebody.
     */
    private void initData() {
        LoadingHelper.showSunLoading(getActivity());
        ImModule module = ApiClient.of(ImModule.class);
        final HashMap<String, Object> map = new HashMap<>();

        map.put("phone", phone_number);
        if (isUrgent()) {
            map.put("record_id", record_id);
            map.put("urgent", isUrgent());
        }

        // A positive appointment id takes precedence over the party ids. For example, id 0, p_id
        // 12, d_id 0 and record_id 5 send phone, patient_id 12 and record_id 5.
        if (id > 0) {
            map.put("id", id);
        } else {
            if (p_id > 0) {
                map.put("patient_id", p_id);
            }
            if (d_id > 0) {
                map.put("doctor_id", d_id);
            }
            if (record_id > 0) {
                map.put("record_id", record_id);
            }
        }

        // On success a toast is shown and the activity finishes after 1500 ms, with a null check
        // because the fragment may be detached by then. On failure the server message is shown
        // only when it is non-empty.
        module.call_somebody(map).enqueue(new SimpleApiCallback<QiMoorResponse>() {
            @Override
            protected void handleResponse(QiMoorResponse response) {
                LoadingHelper.hideMaterLoading();
                if (response.isSucceed()) {
                    ToastUtils.makeText(getActivity(), "呼叫请求成功,请耐心等待回拨。", Toast.LENGTH_LONG).show();
                    UiThreadUtils.runOnUiThread(() -> {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }, 1500);
                } else {
                    if (!TextUtils.isEmpty(response.getMessage())) {
                        ToastUtils.makeText(getActivity(), response.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }


    /**
     * Opens the change-number dialog, which has two modes picked by isInterPhone. Both modes end
     * by updating phone_number and the masked label and re-enabling the call button.
     */
    private void changePhoneDialog() {
        final Dialog dialog = new Dialog(getActivity(), R.style.MDialogStyle);
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.be_auth_change_phone_dialog, null);
        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(false);
        DialogHelper.setWindowDegree(dialog, getActivity(), 0.95d, -1.0d);
        dialog.show();
        //改变手机号dialog
        final EditText etInputOld = (EditText) v.findViewById(R.id.et_phone);
        final TextView btnCancel = (TextView) v.findViewById(R.id.btn_cancel);
        final TextView btnNext = (TextView) v.findViewById(R.id.btn_next);
        final LinearLayout llPhone = (LinearLayout) v.findViewById(R.id.ll_inter_phone);
        final RelativeLayout rlInterPhone = (RelativeLayout) v.findViewById(R.id.rl_inter_phone);
        final TextView tvGetCode = (TextView) v.findViewById(R.id.tv_get_code);
        final EditText etInputNew = (EditText) v.findViewById(R.id.et_phone_2);
        final EditText etInputCode = (EditText) v.findViewById(R.id.et_code);

        // True only when the profile is not inland and its inland phone is empty. For example,
        // isInland false with no inland phone selects the captcha mode, while any other
        // combination selects the plain-number mode.
        final boolean isInterPhone;
        if (UserSession.isDoctor()) {
            isInterPhone = !(doctorBase.isInland() || !TextUtils.isEmpty(doctorBase.getInland_phone()));
        } else {
            isInterPhone = !(patientBase.isInland() || !TextUtils.isEmpty(patientBase.getInland_phone()));
        }

        // Captcha mode shows the new-number, code and get-code row; plain mode shows the single
        // number field.
        if (isInterPhone) {
            llPhone.setVisibility(View.GONE);
            rlInterPhone.setVisibility(View.VISIBLE);
        } else {
            llPhone.setVisibility(View.VISIBLE);
            rlInterPhone.setVisibility(View.GONE);
        }

        // Cancel also hides the soft keyboard, which the dialog's text fields may have opened.
        btnCancel.setOnClickListener(DotOnclickListener.getDotOnclickListener(v1 -> {
            dialog.dismiss();
            Systems.hideKeyboard(getActivity());
        }));
        final ImModule module = ApiClient.of(ImModule.class);
        final AuthModule authModule = ApiClient.of(AuthModule.class);
        // Requests a captcha for the typed new number after the same empty and same-number checks
        // that Next uses in captcha mode.
        tvGetCode.setOnClickListener(DotOnclickListener.getDotOnclickListener(codeButton -> {
            String get_phone = etInputNew.getText().toString();
            if (TextUtils.isEmpty(get_phone)) {
                Toast.makeText(getActivity(), "请输入新的接听号码", Toast.LENGTH_LONG).show();
                return;
            }
            if (phone_number.equals(get_phone)) {
                Toast.makeText(getActivity(), "输入的号码与原有号码一致，请重新输入", Toast.LENGTH_LONG).show();
                return;
            }

            HashMap<String, String> map = new HashMap<>();
            map.put("phone", get_phone);
            LoadingHelper.showSunLoading(getActivity());
            authModule.get_captcha(map).enqueue(new SimpleApiCallback<String>() {
                @Override
                protected void handleResponse(String response) {
                    LoadingHelper.hideMaterLoading();
                    // codeButton is tvGetCode. Its text runs a 30-second countdown using the first
                    // format string and then returns to the second label.
                    CountDownUtil.countDown((TextView) codeButton, "重新获取(%d)", "获取验证码", 30);
                }
            });
        }));
        btnNext.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> {
            // Captcha mode: the number, the code and the same-number check must all pass before
            // update_inland_phone is called.
            if (isInterPhone) {//原手机号为国际号码
                String phone = etInputNew.getText().toString();
                String code = etInputCode.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(getActivity(), "请输入新的接听号码", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    Toast.makeText(getActivity(), "请输入验证码", Toast.LENGTH_LONG).show();
                    return;
                }
                if (phone_number.equals(phone)) {
                    Toast.makeText(getActivity(), "输入的号码与原有号码一致，请重新输入", Toast.LENGTH_LONG).show();
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("phone", phone);
                map.put("captcha", code);
                LoadingHelper.showSunLoading(getActivity());
                authModule.update_inland_phone(map).enqueue(new SimpleApiCallback<String>() {
                    @Override
                    protected void handleResponse(String response) {
                        LoadingHelper.hideMaterLoading();
                        if (UserSession.isDoctor()) {
                            // The cached profile object is updated in place and then the profile
                            // is reloaded from the session, so later dialogs see the new inland
                            // phone.
                            doctorBase.setInland_phone(phone);
                            UserSession.loadDoctorProfile();
                        } else {
                            patientBase.setInland_phone(phone);
                            UserSession.loadPatientProfile();
                        }

                        dialog.dismiss();
                        // From here on, initData sends the new number and the same-number checks
                        // compare against it.
                        phone_number = phone;
                        if (!UserSession.isDoctor()) {
                            binding.tvPhonePatient.setText(DoctorBaseHandler.setHidePhoneNum(phone));
                        } else {
                            binding.tvPhoneDoctor.setText(DoctorBaseHandler.setHidePhoneNum(phone));
                        }
                        binding.llNetwork.setVisibility(View.GONE);
                        binding.tvTipError.setVisibility(View.GONE);
                        binding.btnCall.setEnabled(true);
                        dialog.dismiss();
                    }
                });
            } else {
                // Plain mode: the typed number is sent to check_phone, which answers with a
                // Boolean.
                String get_phone = etInputOld.getText().toString();
                if (TextUtils.isEmpty(get_phone)) {
                    Toast.makeText(getActivity(), "请输入新的接听号码", Toast.LENGTH_LONG).show();
                    return;
                }
                if (phone_number.equals(get_phone)) {
                    Toast.makeText(getActivity(), "输入的号码与原有号码一致，请重新输入", Toast.LENGTH_LONG).show();
                    return;
                }
                LoadingHelper.showSunLoading(getActivity());
                module.check_phone(get_phone).enqueue(new SimpleApiCallback<Boolean>() {
                    @Override
                    protected void handleResponse(Boolean response) {
                        LoadingHelper.hideMaterLoading();
                        // True accepts the number and clears the error state. False only shows a
                        // toast, so the dialog stays open for another try.
                        if (response) {
                            dialog.dismiss();
                            phone_number = get_phone;
                            if (!UserSession.isDoctor()) {
                                binding.tvPhonePatient.setText(DoctorBaseHandler.setHidePhoneNum(get_phone));
                            } else {
                                binding.tvPhoneDoctor.setText(DoctorBaseHandler.setHidePhoneNum(get_phone));
                            }
                            binding.llNetwork.setVisibility(View.GONE);
                            binding.tvTipError.setVisibility(View.GONE);
                            binding.btnCall.setEnabled(true);
                        } else {
                            Toast.makeText(getActivity(), "该号码非内陆号，请重新输入", Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }
        }));
    }

}
