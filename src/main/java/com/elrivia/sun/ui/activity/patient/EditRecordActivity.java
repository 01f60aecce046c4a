/*
 * Shows a medical record handed over in the launching Intent, lets the user make it editable,
 * change the record name, relation, birthday, gender and emergency contact, and submits the
 * changes through ProfileModule. getData re-reads the Intent's "DATA" extra on every call, so when
 * the ID-card event handler replaces that extra after refetching, every later read sees the new
 * record. Submitting starts at the tv_login tap, which may first demand real-name verification or
 * a relation choice and then calls save. save validates the fields and takes one of two request
 * paths: doctors call updateByDoctor and signal the launcher through a Messenger. Other users call
 * editRecord, then broadcast the new record name, post EventBus events and close the screen.
 * Picking a birthday also shows or hides an under-age notice.
 */
package com.elrivia.sun.ui.activity.patient;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.elrivia.sun.AppContext;
import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.databinding.ActivityEditRecordBinding;
import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.entity.patient.PatientIndex;
import com.elrivia.sun.event.PatientIdCardAuthEvent;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.ui.activity.doctor.helper.PatientInfoHelper;
import com.elrivia.sun.ui.activity.patient.handler.AppointmentRecordHandler;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.ui.widget.PatientIdCardAuthDialog;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.LoadingDialog;
import com.elrivia.sun.util.RichTextUtil;
import com.elrivia.sun.util.ToastUtils;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.common.event.MessageEvent;
import com.selnotor.common.log.ZyLog;
import com.selnotor.util.PickerHelper;

import io.ganguo.library.AppConfig2;
import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.util.Systems;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditRecordActivity extends BaseFragmentActivity2 implements View.OnClickListener {
    /**
     * Relation labels loaded from the relative_list string array in onCreate; initListener copies
     * them into items, so initListener must run after that load.
     */
    private String[] relativeList;
    /**
     * Backing list for the relation wheel picker; the picked position indexes into it, so its
     * order must match what the picker is given.
     */
    private List<String> items = new ArrayList<>();
    private ActivityEditRecordBinding binding;
    /**
     * True only for non-doctor users when the remote config flag ID_CARD_VERIFY is on; when true,
     * tv_login refuses to submit until the loaded record reports isVerify.
     */
    private boolean id_card_verify;/*控制实名认证入口*/
    /**
     * Doctor path only: set lazily in save to the first getData result, then kept as the baseline
     * for the no-change check and updated after a successful doctor update.
     */
    private AppointmentRecord medicalRecord;//原始数据
    /**
     * Set only by the relation picker's callback; lets a non-doctor who renamed the record submit
     * without being sent through the relation confirmation dialog again.
     */
    private boolean isEditMode = false;//是否已选择过关系
    /**
     * Shared client for both submit endpoints; the ID-card handler and the profile refresh build
     * their own instances with the same ApiClient call.
     */
    private ProfileModule api = ApiClient.of(ProfileModule.class);

    /**
     * isDone is stored as IS_DONE, which isEdit reads to decide whether the form opens editable.
     */
    public static Intent intentFor(Context context, AppointmentRecord record, boolean isDone) {
        Intent intent = new Intent(context, EditRecordActivity.class);
        intent.putExtra("DATA", record);
        intent.putExtra("IS_DONE", isDone);
        return intent;
    }

    /**
     * MsgNotify and doctorId are read only on the non-doctor save path: MsgNotify "1" adds
     * msg_notify true plus doctor_id, and any other non-empty value adds msg_notify false.
     */
    public static Intent intentFor(Context context, AppointmentRecord record, boolean isDone, String msg, long doctorId) {
        Intent intent = intentFor(context, record, isDone);
        intent.putExtra("MsgNotify", msg);
        intent.putExtra("doctorId", doctorId);
        return intent;
    }

    /**
     * Never returns null; with no DATA extra it returns a fresh empty AppointmentRecord, and each
     * call with no extra builds a new one, so no state is shared between calls.
     */
    private AppointmentRecord getData() {
        AppointmentRecord data = getIntent().getParcelableExtra("DATA");
        if (data == null) {
            data = new AppointmentRecord();
        }
        return data;
    }

    /**
     * Routes every tappable view to onClick through the tracking wrapper; the relation items are
     * filled here, so calling this twice would duplicate the picker entries.
     */
    private void initListener() {
        items.addAll(Arrays.asList(relativeList));
        binding.tvBack.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvLogin.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.flRelation.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.llBirthday.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvMale.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvFemale.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvHistory.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.llAskService.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.llUpload.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
    }

    /**
     * Copies the record into both the editable and read-only views; it runs again after an ID-card
     * refetch so the screen matches the new DATA extra. The patient name is filled only for
     * doctors, and neither gender button is selected when the gender is neither MALE nor FEMALE.
     */
    private void initView() {
        binding.setEnable(isEdit());
        binding.tvRelation.setText(AppointmentRecordHandler.getRelationshipToChinese(getData().getRelation()));
        binding.etUserName.setText(getData().getRecord_name());
        binding.tvUserName.setText(getData().getRecord_name());
        if (UserSession.isDoctor()) {
            binding.etPatientName.setText(getData().getPatient_name());
            binding.tvPatientName.setText(getData().getPatient_name());
        }
        binding.tvBirthday.setText(getData().getBirthday());
        binding.tvGender.setText(PatientInfoHelper.getGenderStr(getData().getGender()));
        binding.etUrgentContactsName.setText(getData().getUrgent_contacts_name());
        binding.etUrgentContactsPhone.setText(getData().getUrgent_contacts_phone());
        binding.tvMale.setSelected("MALE".equals(getData().getGender()));
        binding.tvFemale.setSelected("FEMALE".equals(getData().getGender()));
        binding.tvLogin.setVisibility(View.VISIBLE);
    }

    /**
     * Defaults to false, so a launch without IS_DONE opens read-only until tv_login is tapped.
     */
    private boolean isEdit() {
        return getIntent().getBooleanExtra("IS_DONE", false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_record);
        // Must come before initListener, which copies this array into items.
        relativeList = AppContext.me().getResources().getStringArray(R.array.relative_list);
        id_card_verify = !UserSession.isDoctor() && AppConfig2.getBoolean("ID_CARD_VERIFY", false);
        binding.setData(this.getData());
        binding.setVerify(id_card_verify);
        initView();
        initListener();
    }

    /**
     * relationInput is null when opened from the main form and is the dialog's field when opened
     * from repickRelationDialog, so a pick can fill both places at once. The title uses the typed
     * record name, or the fallback word for patient when it is blank.
     */
    private void pickRelationDialog(final EditText relationInput) {
        String name;
        if (TextUtils.isEmpty(binding.etUserName.getText().toString().trim())) {
            name = "患者";
        } else {
            name = binding.etUserName.getText().toString().trim();
        }
        OptionPicker picker = new OptionPicker(this);
        if (UserSession.isDoctor()) {
            picker.setTitle("交谈者是" + name + "的：");
        } else {
            picker.setTitle("我是" + name + "的：");
        }
        picker.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        picker.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);
        picker.setData(items);
        // Writes the label from items rather than trusting item, and sets isEditMode so a later
        // tv_login tap with a renamed record goes straight to save.
        picker.setOnOptionPickedListener((position, item) -> {
            if (relationInput != null) {
                relationInput.setText(items.get(position));
            }
            binding.tvRelation.setText(items.get(position));
            isEditMode = true;
        });
        picker.getWheelLayout().setSelectedTextBold(true);
        picker.show();

    }

    /**
     * Shown when a non-doctor renames the record without having picked a relation; confirming
     * needs a non-empty relation, which can only come from the picker, and then calls save and
     * closes the dialog.
     */
    private void repickRelationDialog() {
        Dialog dialog = new Dialog(mContext, R.style.BaseBottomDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.relation_confirm_dialog_layout, null);
        dialog.setContentView(view);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        TextView tv_tips = view.findViewById(R.id.tv_tips);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        TextView tv_choose = view.findViewById(2131365829);
        EditText et_relation = view.findViewById(R.id.et_relation);
        TextView tv_confirm = view.findViewById(R.id.confirm);
        String name;
        if (TextUtils.isEmpty(binding.etUserName.getText().toString().trim())) {
            name = "患者";
        } else {
            name = binding.etUserName.getText().toString().trim();
        }
        tv_tips.setText("请问您与" + name + "的关系是？");
        tv_choose.setText("我是" + name + "的：");


        iv_close.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> dialog.dismiss()));

        // The picker fills this field and also tv_relation, which save reads, so the relation sent
        // is the one chosen here.
        et_relation.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            pickRelationDialog(et_relation);
        }));

        tv_confirm.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            if (TextUtils.isEmpty(et_relation.getText().toString().trim())) {
                ToastUtils.makeText(mContext, "请选择您与患者的关系", Toast.LENGTH_SHORT).show();
            } else {
                save();
                dialog.dismiss();
            }
        }));
        // Width is set to 0.85 of the screen; the -1 height argument is passed to DialogHelper as
        // it stands.
        DialogHelper.setWindowDegree(dialog, mContext, 0.85, -1);
    }

    /**
     * All taps arrive here through the listeners set in initListener and are dispatched by view
     * id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_relation:
                pickRelationDialog(null);
                break;
            case R.id.tv_back:
                onBackPressed();
                break;
            case R.id.ll_upload:
                new PatientIdCardAuthDialog()
                        .setId(getData().getId())
                        .setUserName(getData().getRecord_name())
                        .show();
                break;
            case R.id.ll_birthday:
                // The picker starts from the current birthday text, so reopening it shows the last
                // chosen month.
                DatePicker datePicker = PickerHelper.zyBaseDatePickerView(this, PickerHelper.zyFormatDefaultDate(binding.tvBirthday.getText().toString()));
                datePicker.setTitle("选择年月");
                // Only year and month are kept, with the month zero-padded: year 2012, month 3
                // becomes "2012-03" and month 11 becomes "2012-11". The day is ignored.
                datePicker.setOnDatePickedListener((year, month, day) -> {
                    if (month < 10) {
                        binding.tvBirthday.setText(year + "-0" + month);
                        checkUnderAge(year + "-0" + month);
                    } else {
                        binding.tvBirthday.setText(year + "-" + month);
                        checkUnderAge(year + "-" + month);
                    }
                });
                datePicker.show();
                break;
            case R.id.tv_history:
                startActivity(HistoryActivity.makeIntent(mContext, getData().getId()));
                break;
            case R.id.ll_ask_service:
                startActivity(MedicineStoreActivity.intentForCustomerService(mContext));
                break;
            case R.id.tv_male:
                // The two gender buttons act as a radio pair, so exactly one is selected after
                // either tap; save sends FEMALE whenever MALE is not selected.
                if (!binding.tvMale.isSelected()) {
                    binding.tvMale.setSelected(true);
                    binding.tvFemale.setSelected(false);
                }
                break;
            case R.id.tv_female:
                if (!binding.tvFemale.isSelected()) {
                    binding.tvFemale.setSelected(true);
                    binding.tvMale.setSelected(false);
                }
                break;
            case R.id.tv_login://这部分代码是为了处理：
                // 当我是患者，且需要实名认证时，首先点击编辑按钮，只有通过实名认证之后才能继续编辑用户名
                if (!binding.getEnable()) {
                    binding.setEnable(true);
                } else {
                    // While editing, a non-doctor who needs verification is blocked here until an
                    // ID-card event refetches a record whose isVerify is true.
                    if (id_card_verify && !getData().isVerify()) {
                        ToastUtils.makeText(mContext, "请先实名认证用户信息", Toast.LENGTH_SHORT).show();
                    } else {
                        if (TextUtils.isEmpty(binding.etUserName.getText().toString().trim())) {
                            ToastUtils.makeText(mContext, "请输入用户名", Toast.LENGTH_SHORT).show();
                        } else {
                            // The name is compared trimmed against the stored record_name, so only
                            // whitespace changes still count as unchanged and go straight to save.
                            if (binding.etUserName.getText().toString().trim().equals(getData().getRecord_name())) {
                                save();
                            } else {
                                // Doctors skip the relation confirmation entirely; non-doctors
                                // skip it only after picking a relation in this screen.
                                if (isEditMode || UserSession.isDoctor()) {//当修改了用户名之后
                                    save();
                                } else {
                                    repickRelationDialog();

                                }
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in this order and each failure shows a toast and returns: birthday present,
     * emergency name and phone both filled or both empty, phone exactly 11 characters. Only then
     * is the request map built.
     */
    private void save() {
        if (TextUtils.isEmpty(binding.tvBirthday.getText().toString().trim())) {
            ToastUtils.makeText(mContext, "请选择患者出生年月", Toast.LENGTH_LONG).show();
            return;
        }

        String tempUrgentContactsName = binding.etUrgentContactsName.getText().toString().trim();

        String tempUrgentContactsPhone = binding.etUrgentContactsPhone.getText().toString().trim();
        // Example: a name with a blank phone is rejected, a phone with a blank name is rejected,
        // and both blank is accepted and sent as empty strings.
        if (!TextUtils.isEmpty(tempUrgentContactsName)) {
            if (TextUtils.isEmpty(tempUrgentContactsPhone)) {
                ToastUtils.makeText(mContext, "紧急联系人手机号未填写,请完善后再提交。", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            if (!TextUtils.isEmpty(tempUrgentContactsPhone)) {
                ToastUtils.makeText(mContext, "紧急联系人未填写,请完善后再提交。", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // Only the length is checked, so a 10-character entry is rejected but any 11 characters
        // pass.
        if (!TextUtils.isEmpty(tempUrgentContactsPhone))
            if (tempUrgentContactsPhone.length() != 11) {
                ToastUtils.makeText(mContext, "请输入正确的手机号码。", Toast.LENGTH_SHORT).show();
                return;
            }

        Map<String, Object> map = new HashMap<>();
        // The shown relation label is mapped back to its English value by AppointmentRecordHandler
        // before sending.
        map.put("relation", AppointmentRecordHandler.getRelationshipToEnglish(binding.tvRelation.getText().toString().trim()));
        map.put("record_name", binding.etUserName.getText().toString().trim());
        // For non-doctors patient_name comes from the session profile; the doctor branch below
        // overwrites it with the typed patient name.
        map.put("patient_name", UserSession.getPatientProfile().getName());
        map.put("urgent_contacts_name", tempUrgentContactsName);
        map.put("urgent_contacts_phone", tempUrgentContactsPhone);
        map.put("birthday", binding.tvBirthday.getText().toString().trim());
        map.put("gender", binding.tvMale.isSelected() ? "MALE" : "FEMALE");
        // The id is sent as a string, built by concatenating the numeric id with an empty string.
        map.put("id", getData().getId() + "");

        // Doctors never reach the MsgNotify handling below, so the request map they send has no
        // msg_notify or doctor_id.
        if (UserSession.isDoctor()) {
            map.put("patient_id", getData().getPatient_id() + "");
            map.put("patient_name", binding.etPatientName.getText().toString().trim());
            // The baseline is captured on the first save only, so after a successful update the
            // next comparison is made against the values sent last time.
            if (medicalRecord == null) {
                medicalRecord = getData();
            }
            // Emergency contact fields are compared against the record as first loaded.
            if (TextUtils.equals(medicalRecord.getRelation(), (String) map.get("relation")) &&
                    TextUtils.equals(medicalRecord.getRecord_name(), (String) map.get("record_name")) &&
                    TextUtils.equals(medicalRecord.getPatient_name(), (String) map.get("patient_name")) &&
                    TextUtils.equals(medicalRecord.getBirthday(), (String) map.get("birthday")) &&
                    TextUtils.equals(medicalRecord.getGender(), (String) map.get("gender")) &&
                    TextUtils.equals(medicalRecord.getUrgent_contacts_name() == null ? "" : medicalRecord.getUrgent_contacts_name(), tempUrgentContactsName) &&
                    TextUtils.equals(medicalRecord.getUrgent_contacts_phone() == null ? "" : medicalRecord.getUrgent_contacts_phone(), tempUrgentContactsPhone)) {
                Systems.hideKeyboard(mContext);
                ToastUtils.makeText(mContext, "患者信息未做任何改动，请修改后再提交。", Toast.LENGTH_LONG).show();
                return;
            }
            LoadingHelper.showSunLoading(mContext);
            api.updateByDoctor(map).enqueue(new SimpleApiCallback<Boolean>() {
                @Override
                protected void handleResponse(Boolean response) {
                    LoadingHelper.hideMaterLoading();
                    // These fields are copied into the baseline before response is checked, so
                    // they update even when the server returns false; the emergency contact fields
                    // are left as first loaded.
                    medicalRecord.setRelation((String) map.get("relation"));
                    medicalRecord.setRecord_name((String) map.get("record_name"));
                    medicalRecord.setPatient_name((String) map.get("patient_name"));
                    medicalRecord.setBirthday((String) map.get("birthday"));
                    medicalRecord.setGender((String) map.get("gender"));
                    if (response) {
                        ToastUtils.showMessageWithCenter("修改成功");
                        if (getIntent() != null) {
                            // A launcher that passed a Messenger under HANDLER receives a message
                            // with what set to 1 after each successful doctor update; the screen
                            // stays open on this path.
                            Messenger messenger = getIntent().getParcelableExtra("HANDLER");
                            if (messenger != null) {
                                try {
                                    Message msg = new Message();
                                    msg.what = 1;
                                    messenger.send(msg);
                                } catch (RemoteException e) {
                                    ZyLog.INSTANCE.e("kTryCatchTag", "change patient record finish refresh get handler error");
                                }
                            }
                        }
                    } else {
                        ToastUtils.showMessageWithCenter("患者信息未做任何改动，请修改后再提交");
                    }
                }
            });
        } else {
            // Gender is required only when a MsgNotify value was passed in; without it the request
            // can go out with FEMALE by default.
            if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("MsgNotify"))) {
                if (binding.tvMale.isSelected() || binding.tvFemale.isSelected()) {
                    boolean msgNotify = "1".equals(getIntent().getStringExtra("MsgNotify"));
                    long doctorId = getIntent().getLongExtra("doctorId", 0);
                    map.put("msg_notify", msgNotify);
                    if (msgNotify) {
                        map.put("doctor_id", doctorId);
                    }
                } else {
                    ToastUtils.makeText(mContext, "请选择患者性别", Toast.LENGTH_LONG).show();
                    return;
                }
            }
            LoadingHelper.showSunLoading(mContext);
            api.editRecord(map).enqueue(new SimpleApiCallback<AppointmentRecord>() {
                @Override
                public void onFailureCode(int errorCode, String message) {
                    super.onFailureCode(errorCode, message);
                    // The base callback handles the failure first; only code 3901011 also shows
                    // the server message as a long toast here.
                    if (errorCode == 3901011) {
                        ToastUtils.makeText(EditRecordActivity.this, message, Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                protected void handleResponse(AppointmentRecord response) {
                    // Refreshes the cached patient profile in the background; the screen does not
                    // wait for it before finishing.
                    ApiClient.of(ProfileModule.class).patientProfile().enqueue(new SimpleApiCallback<PatientIndex>() {
                        @Override
                        protected void handleResponse(PatientIndex response) {
                            UserSession.setPatientProfile(response);
                        }
                    });
                    LoadingHelper.hideMaterLoading();
                    ToastUtils.makeText(mContext, "病历修改成功", Toast.LENGTH_SHORT).show();
                    // notify activity的识别名字已经更改
                    Intent intent = new Intent();//创建新intent
                    intent.putExtra("record_name", binding.etUserName.getText().toString().trim());//传数据
                    intent.setAction("RecordName");//设置标志
                    sendBroadcast(intent);//广播发送
                    EventBus.getDefault().post("REFRESH_BUTTON_REMIND");
                    // The name event is posted after finish, but the binding is still readable
                    // because the activity is not yet destroyed when finish returns.
                    finish();
                    EventBus.getDefault().post(new MessageEvent("ACTION_CHANGE_RECORD_NAME",
                            binding.etUserName.getText().toString().trim()));
                }
            });
        }
    }

    /**
     * Posts the current typed name even when nothing was saved, so subscribers receive the unsaved
     * text on every back press.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        EventBus.getDefault().post(new MessageEvent("ACTION_CHANGE_RECORD_NAME",
                binding.etUserName.getText().toString().trim()));
    }

    /**
     * Expects the "yyyy-MM" text built by the date picker. The notice text is read from remote
     * config and falls back to empty, and it is shown for any age of 14 or below, for example a
     * computed age of 14 shows it and 15 hides it.
     */
    private void checkUnderAge(String birthday) {
        int age = PatientInfoHelper.birthdayToAge(birthday);
        String tips = AppConfig2.getString("COPYWRITERadd_medical_record_duty_tips", "");
        binding.underAgeTips.setText(RichTextUtil.parse(tips));
        if (age <= 14) {
            binding.underAgeTips.setVisibility(View.VISIBLE);
        } else {
            binding.underAgeTips.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the main thread when a PatientIdCardAuthEvent is delivered through EventBus; a null
     * event is treated the same as a successful auth.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void patientUploadIdCardEvent(PatientIdCardAuthEvent data) {
        try {
            // Refetches the record by its current id so the verified state and any server-side
            // changes come back from the server.
            if (data == null || data.getAuth()) {
                long medicalId = getData().getId();
                ProfileModule profileModule = ApiClient.of(ProfileModule.class);
                LoadingDialog.getInstance().show();
                profileModule.getMedicalRecordInfo(medicalId).enqueue(new SimpleApiCallback<AppointmentRecord>() {
                    @Override
                    protected void handleResponse(AppointmentRecord data) {
                        try {
                            // Replacing the DATA extra makes every later getData call return the
                            // fetched record; the binding and views are then rebuilt from it. The
                            // loading dialog closes only when the response arrives and no
                            // exception is thrown.
                            getIntent().putExtra("DATA", data);
                            binding.setData(getData());
                            initView();
                            LoadingDialog.getInstance().close();
                        } catch (Exception e) {
                            KLog.w(e);
                        }
                    }
                });
            }
        } catch (Exception e) {
            KLog.w(e);
        }

    }
}
