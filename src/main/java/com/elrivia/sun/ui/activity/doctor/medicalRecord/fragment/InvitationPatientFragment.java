/*
 * Lets a doctor invite a patient through one of three channels chosen by the "DATA" argument:
 * "APP", "PHONE" (SMS) or "WECHAT". In app mode a paged, searchable list of the doctor's users
 * supplies the patient. In the other modes the doctor types a phone number, name, gender and
 * birthday, or picks one of the patient's existing records from a dialog. Two actions use that
 * input: writing a prescription, which registers a record when none is chosen and then hands the
 * record id to AppointmentHandler, and sending an appointment link, which loads the open visit
 * types into a dialog whose confirm button sends or shares the link. The fields choose_record and
 * isMyPatient, together with the binding's onlyRead flag, decide whether requests carry only an
 * existing record id or the typed fields.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.auto.Factory;
import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.databinding.DialogChooseAppointmentTypeBinding;
import com.elrivia.sun.databinding.FragmentInvitationPatientBinding;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.ActivateRecord;
import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.entity.AppointmentTypeOpen;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.entity.RecordInfo;
import com.elrivia.sun.entity.constans.InvitationType;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.entity.handler.DoctorBaseHandler;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.module.ImModule;
import com.elrivia.sun.module.TimeModule;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.PageCallback;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.doctor.ChattingActivity;
import com.elrivia.sun.ui.activity.doctor.helper.PatientInfoHelper;
import com.elrivia.sun.ui.adapter.CheckRecordAdapter;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.adapter.core.PagedLoader;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.ui.fragment.BaseFragment;
import com.elrivia.sun.ui.fragment.doctor.DoctorRecordsFragment;
import com.elrivia.sun.ui.handler.SettingHandler;
import com.elrivia.sun.util.BasisTimesUtils;
import com.elrivia.sun.util.ToastUtils;
import com.nelson.libraries.FreeSwipeRefreshLayout;
import com.tendcloud.dot.DotOnItemClickListener;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.common.base.KotlinExtendKt;
import com.selnotor.main.MainActivity;

import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.util.UiThreadUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * One click handler serves every button in the form and in the appointment-type dialog, switching
 * on the view id; the refresh listener resets the user list.
 */
@Factory(id = "InvitationPatientFragment", type = BaseFragment.class)
public class InvitationPatientFragment extends BaseFragment implements FreeSwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * Built once in initAppointmentDialog and reused for every link send. send_appointment_link
     * returns early while it is showing, so a second tap cannot start a second request.
     */
    private Dialog dialog;
    /**
     * Its appointmentType sub-binding holds five select flags, one per visit type.
     * refreshAppointment clears them together, which keeps the dialog single-choice.
     */
    private DialogChooseAppointmentTypeBinding typeBinding;
    private FragmentInvitationPatientBinding binding;
    private SimpleAdapter adapter;
    /**
     * Created at field initialisation, so it is available before any view exists.
     */
    private AppointmentModule appointmentModule = ApiClient.of(AppointmentModule.class);
    /**
     * The record the invitation refers to. It is set by the record picker's confirm, by the
     * unactivated-patient path in showResponse, by the broadcast receiver and by the app-mode list
     * selection. It is cleared whenever the phone field receives non-empty text. Combined with
     * onlyRead it decides whether requests send only this id or the typed fields plus this id.
     */
    private AppointmentRecord choose_record;
    private Context mContext;
    /**
     * Paging state for the app-mode list, holding the page number and total count. It is only
     * created in app mode, so onRefresh and loadMore depend on initAdapter having run.
     */
    private PageCallback<AppointmentRecord> callback;
    public static final String TAG = InvitationPatientFragment.class.getSimpleName();
    /**
     * Set when a record arrives by broadcast and reset by iv_clear. While true, onClick takes the
     * phone from choose_record instead of the hidden input, and getRecordList fetches that
     * patient's other records instead of checking a typed number.
     */
    private boolean isMyPatient = false;
    /**
     * Last trimmed search text. The search watcher compares against it so that only a real change
     * triggers a reload.
     */
    private String search_key = "";
    /**
     * Consumed by the first onScrolled callback; see initRecyclerView.
     */
    private boolean isFirstTime = true;
    private long getRecordId = -1;

    /**
     * Stores the channel under "DATA" and the simple class name under "FRAGMENT_NAME". getType
     * reads "DATA" back, and isAPP, isPhone and isWechat compare it to "APP", "PHONE" and
     * "WECHAT".
     */
    public static InvitationPatientFragment getFragment(String type) {
        InvitationPatientFragment infoActivity = new InvitationPatientFragment();
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        args.putString("DATA", type);
        infoActivity.setArguments(args);
        return infoActivity;
    }

    /**
     * Produces the same arguments as getFragment without creating an instance.
     */
    public static Bundle getArgs(String type) {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        args.putString("DATA", type);
        return args;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mContext must be set before initAppointmentDialog, which needs it for inflating and
        // building the dialog. initAppointmentDialog must run before initView, because initView
        // attaches listeners to typeBinding.
        binding = FragmentInvitationPatientBinding.inflate(inflater, container, false);
        mContext = getActivity();
        initAppointmentDialog();
        initView();
        return binding.getRoot();
    }

    private void initAppointmentDialog() {
        // The dialog cannot be cancelled by touching outside it. It closes only through iv_close,
        // a failed send request or a successful send.
        typeBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_choose_appointment_type, null, false);
        dialog = new Dialog(mContext, R.style.dialog_style_common_2);
        dialog.setContentView(typeBinding.getRoot());
        DialogHelper.setWindowDegree(dialog, mContext, 0.95, -1.0);
        dialog.setCanceledOnTouchOutside(false);
        // In WeChat mode the confirm button is relabelled "分享" (share), because confirming shares
        // a link rather than sending one.
        if (isWechat()) {
            typeBinding.confirm.setText("分享");
        }
    }

    private void initView() {
        // App mode shows the user list with its search box and hides the typed-patient title. The
        // other modes show only the patient form.
        if (isAPP()) {
            binding.tvTypeApp.setVisibility(View.VISIBLE);
            binding.tvTypePatient.setVisibility(View.GONE);
            binding.ivClearSearch.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
            binding.tvAppTitle.setText("1.我的用户");
            initAdapter();
            initRecyclerView();
            initRefreshLayout();
            binding.etSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The text is trimmed, so trailing spaces neither show the clear button nor
                    // reload. For example, typing "ab " after "ab" leaves search_key equal and
                    // sends no request.
                    String key = s.toString().trim();
                    if (TextUtils.isEmpty(key)) {
                        binding.ivClearSearch.setVisibility(View.GONE);
                    } else {
                        binding.ivClearSearch.setVisibility(View.VISIBLE);
                    }
                    if (!key.equals(search_key)) {
                        search_key = key;
                        // onRefresh empties the list and resets paging; it does not query itself.
                        onRefresh();
                    }
                }
            });
        } else {
            binding.tvTypeApp.setVisibility(View.GONE);
            binding.tvTypePatient.setVisibility(View.VISIBLE);
        }
        // The form starts editable. It becomes read-only once an existing record is chosen, which
        // locks the name, birthday and gender fields.
        binding.setOnlyRead(false);
        // Each listener is wrapped by DotOnclickListener, and all of them end in this fragment's
        // onClick.
        binding.tvMyPatient.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.ivClear.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvChooseRecord.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvFemale.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvMale.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.llBirthday.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.makePrescription.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.sendAppointmentLink.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        //dialog
        typeBinding.appointmentType.rlAppointmentPhone.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        typeBinding.appointmentType.rlAppointmentVideo.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        typeBinding.appointmentType.rlAppointmentImageText.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        typeBinding.appointmentType.rlAppointmentFace.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        typeBinding.appointmentType.rlAppointmentMedicine.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        typeBinding.ivClose.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        typeBinding.confirm.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        // The reminder depends on the channel. WeChat explains that prescriptions can be shared
        // later and hides the asterisk. Phone shows the asterisk marking the number as required
        // and explains that an SMS is sent automatically. Any other channel explains that app
        // invitations work only for the doctor's existing patients.
        String info = "";
        if (isWechat()) {
            info = "1. 若选择邀请患者的方式是【写用药建议】，医生填写完【病历记录】后，可直接分享给微信患者，医生也可以在开方记录页，点击【去分享】给微信患者。";
            binding.tvAsterisk.setVisibility(View.GONE);
        } else {
            if (isPhone()) {
                binding.tvAsterisk.setVisibility(View.VISIBLE);
                info = "1.若选择邀请患者的方式是【写用药建议】，医生填写完【病历记录】后，会直接发送短信给患者，不需要医生手动分享。";
            } else {
                info = "1.APP内邀请：医生只能在APP内给“我的患者”开方或发送预约链接，对未注册示例平台的患者不适用APP内邀请。";
            }
        }
        binding.tvReminder.setText(info);
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty edit drops choose_record, so a record never stays paired with a
                // different number. The server is queried only when the trimmed text is exactly 11
                // characters long. For example, typing the eleventh digit calls getRecordList, and
                // deleting one digit makes the form editable again. Clearing the field to empty
                // changes neither the record nor onlyRead.
                String name = s.toString().trim();
                if (!TextUtils.isEmpty(name)) {
                    choose_record = null;
                    if (name.length() == 11) {
                        getRecordList();
                    } else {
                        binding.setOnlyRead(false);
                    }
                }
            }
        });
    }

    /**
     * There are two lookups, and each hides the loading indicator in its handler. For a patient
     * received by broadcast, all of that patient's records are fetched by patient id, and the
     * picker opens only if the list is non-empty. Otherwise the typed phone is checked with
     * check_activate, and showResponse decides what to show.
     */
    private void getRecordList() {
        String phone = binding.etPhone.getText().toString().trim();
        LoadingHelper.showSunLoading(mContext);
        if (isMyPatient) {//根据患者获取所有记录
            appointmentModule.get_other_records(choose_record.getPatient_id()).enqueue(new SimpleApiCallback<PageDTO<AppointmentRecord>>() {
                @Override
                protected void handleResponse(PageDTO<AppointmentRecord> response) {
                    LoadingHelper.hideMaterLoading();
                    if (response == null || response.getList() == null || response.getList().size() <= 0) {
                        return;
                    }
                    showChooseRecordDialog(response.getList());
                }
            });
        } else {
            appointmentModule.check_activate(phone).enqueue(new SimpleApiCallback<ActivateRecord>() {
                @Override
                protected void handleResponse(ActivateRecord response) {
                    LoadingHelper.hideMaterLoading();
                    // A blacklisted patient first gets a confirmation dialog. Only its positive
                    // action dismisses the dialog and continues to showResponse.
                    if (response.isBlacklist()) {
                        CommonDialog dialog = new CommonDialog(getActivity(), null);
                        DialogHelper.showCommonBaseDialog(dialog, getActivity(), "",
                                "该用户已被您拉黑，是否继续邀请？", "否", "是", null, () -> {
                                    dialog.dismiss();
                                    showResponse(response);
                                    return null;
                                });
                        dialog.setCanceledOnTouchOutside(false);
                    } else {
                        showResponse(response);
                    }
                }
            });

        }
    }

    /**
     * Returns the first adapter item whose isUserSelected is true. If the adapter is missing,
     * empty or has no selection, it shows the "请先选择患者" (select a patient first) toast and returns
     * null.
     */
    private AppointmentRecord getAppChooseRecord() {
        AppointmentRecord record = null;
        if (adapter != null && adapter.size() > 0) {
            for (int i = 0; i < adapter.size(); i++) {
                AppointmentRecord item = (AppointmentRecord) adapter.get(i);
                if (item.isUserSelected()) {
                    record = item;
                    break;
                }
            }
        }
        if (record == null) {
            ToastUtils.makeText(getActivity(), "请先选择患者", Toast.LENGTH_LONG).show();
            return null;
        }
        return record;

    }

    /**
     * The picker cannot be dismissed by the back key or an outside touch, so every exit goes
     * through close or confirm and sets the form state. Either way the form ends up read-only.
     */
    private void showChooseRecordDialog(List<AppointmentRecord> list) {
        Dialog dialog = new Dialog(mContext, R.style.dialog_style_common_2);
        View root = LayoutInflater.from(mContext).inflate(R.layout.dialog_choose_record, null);
        dialog.setContentView(root);
        dialog.show();
        DialogHelper.setWindowDegree(dialog, mContext, 0.9, -1.0);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        ImageView ivClose = root.findViewById(R.id.iv_close);
        GridView gridView = root.findViewById(R.id.gv_record);
        TextView tvConfirm = root.findViewById(2131362213);
        CheckRecordAdapter recordAdapter = new CheckRecordAdapter(mContext, list);
        gridView.setAdapter(recordAdapter);
        ivClose.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            // Closing keeps a record that was already chosen and locked, relabelling the button
            // "重选病历" (reselect record). Otherwise it blanks name, birthday and gender.
            if (choose_record != null && binding.getOnlyRead()) {
                binding.tvChooseRecord.setText("重选病历");
            } else {
                setInfo("", "", "");
                binding.tvChooseRecord.setText("选择病历");
            }
            binding.setOnlyRead(true);
            dialog.dismiss();
        }));
        tvConfirm.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            // A select index of -1 means no cell has been tapped. Confirm then shows a toast and
            // leaves the dialog open.
            if (recordAdapter.getSelectIndex() == -1) {
                Toast.makeText(mContext, "请选择病历", Toast.LENGTH_LONG).show();
                return;
            }
            // Copies the picked record's name, birthday and gender into the form, stores it as
            // choose_record and locks the form.
            AppointmentRecord record = (AppointmentRecord) recordAdapter.getList().get(recordAdapter.getSelectIndex());
            setInfo(record.getRecord_name(), record.getBirthday(), record.getGender());
            choose_record = record;
            binding.tvChooseRecord.setText("重选病历");
            binding.setOnlyRead(true);
            dialog.dismiss();
        }));
        gridView.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Tapping a cell only moves the highlight; nothing is committed until confirm.
                recordAdapter.setSelectIndex(i);
                recordAdapter.notifyDataSetChanged();
            }
        }));
    }

    /**
     * An activated patient with records picks one in the picker, and an activated patient without
     * records gets nothing. For an unactivated patient the form stays editable, and the first
     * record is prefilled and stored. Because onlyRead is false, later requests then send the
     * typed fields plus that record's id.
     */
    private void showResponse(ActivateRecord response) {
        List<AppointmentRecord> list = response.getRecord_bo_list();
        if (response.isActivate()) {//激活就显示病历
            if (list != null && list.size() > 0) {//有病历
                showChooseRecordDialog(list);
            }
        } else {//未激活患者
            binding.setOnlyRead(false);
            if (list != null && list.size() > 0) {//有病历
                AppointmentRecord record = list.get(0);
                setInfo(record.getRecord_name(), record.getBirthday(), record.getGender());
                choose_record = record;
            }
        }
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        // Returning isRefreshing consumes touches while a reload runs, so the list cannot be
        // scrolled or tapped mid-refresh.
        binding.recyclerView.setOnTouchListener((v, event) ->
                binding.refreshLayout.isRefreshing()
        );

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The first scroll callback is ignored. After that, pull-to-refresh is allowed
                // only while the list is scrolled to its top.
                if (isFirstTime) {
                    isFirstTime = false;
                    return;
                }
                // canScrollVertically(-1) is false only at the top of the list, so pull-to-refresh
                // is enabled there and disabled elsewhere.
                binding.refreshLayout.setEnabled(!recyclerView.canScrollVertically(-1));

            }
        });

    }

    private void initAdapter() {
        adapter = new SimpleAdapter();
        adapter.mapLayout(R.layout.item_new_patient, 2131559052);
        // The callback is given the adapter. After each refresh it sets the title to include the
        // total. For example, a total of 7 gives "1.我的用户（共7位）" (My users, 7 in total). It also
        // toggles the empty indicator and stops the spinner.
        callback = new PageCallback<AppointmentRecord>(adapter) {
            @Override
            public void onFinishRefresh() {
                super.onFinishRefresh();
                binding.tvAppTitle.setText("1.我的用户（共" + callback.getTotalNum() + "位）");
                if (adapter.isEmpty()) {
                    binding.emptyIndicator.setVisibility(View.VISIBLE);
                } else {
                    binding.emptyIndicator.setVisibility(View.GONE);
                }
                binding.refreshLayout.setRefreshing(false);
            }
        };
        // This listener is the only caller of loadMore in this class. It shows the spinner before
        // requesting the next page.
        adapter.setLoadMoreListener(new PagedLoader() {
            @Override
            protected void onLoadMore() {
                binding.refreshLayout.setRefreshing(true);
                loadMore();
            }
        });
    }


    public void loadMore() {
        // Requests pages of 20 using the callback's current page and the latest search_key, and
        // the same callback appends the results.
        appointmentModule.get_my_records(search_key, callback.getIntPage(), 20).enqueue(callback);
    }

    private void initRefreshLayout() {
        binding.refreshLayout.setOnRefreshListener(this);
        FreeSwipeRefreshLayout.SwipeAnimationListener animationListener = new FreeSwipeRefreshLayout.SwipeAnimationListener() {
            @Override
            public void onPull(View footerView, float distance) {

            }

            @Override
            public void onRefresh(View footerView) {

            }

            @Override
            public void onBack(View footerView, float distance) {
            }
        };
        // All three swipe animation callbacks are left empty.
        binding.refreshLayout.setFreeSwipeAnimationManager(animationListener);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver is registered on the activity in onCreate and unregistered in onDestroy, so
        // it outlives the fragment's view. From API 33 it is registered as not exported. Earlier
        // versions instead require senders to hold a permission named after this package.
        IntentFilter filter = new IntentFilter();
        filter.addAction("REFRESH_RECORD_1");
        if (Build.VERSION.SDK_INT >= 33) {
            getActivity().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(receiver, filter, getActivity().getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents without a "DATA" parcelable are ignored. So are intents whose "TYPE" differs
            // from this fragment's channel, which means only the fragment for the matching channel
            // reacts.
            if ("REFRESH_RECORD_1".equals(intent.getAction())) {
                if (intent.getParcelableExtra("DATA") == null) {
                    return;
                }
                if ((intent.getStringExtra("TYPE").equals(getType()))) {
                    // Switches to existing-patient mode. The form is filled and locked, the phone
                    // input and its divider are hidden, and a masked number from
                    // DoctorBaseHandler.setHidePhoneNum is shown instead.
                    isMyPatient = true;
                    choose_record = intent.getParcelableExtra("DATA");
                    setInfo(choose_record.getRecord_name(), choose_record.getBirthday(), choose_record.getGender());
                    binding.tvChooseRecord.setText("重选病历");
                    binding.setOnlyRead(true);
                    binding.etPhone.setVisibility(View.GONE);
                    binding.dividerPhone.setVisibility(View.GONE);
                    binding.llPatientPhone.setVisibility(View.VISIBLE);
                    binding.tvPhoneNumber.setText(DoctorBaseHandler.setHidePhoneNum(choose_record.getPhone()));
                }
            }

        }
    };


    @Override
    public void onRefresh() {
        // Resets to page 1 and empties the list before onFinishLoadMore(false) is passed to the
        // adapter. No request is issued from this method itself.
        callback.setPage(1);
        adapter.clear();
        adapter.notifyDataSetChanged();
        adapter.onFinishLoadMore(false);

    }

    /**
     * The birthday is written to both tvBirthday and tvBirthday2, keeping them in step. Gender
     * text comes from PatientInfoHelper. The toggles select only on exact "FEMALE" or "MALE", so
     * any other value selects neither. An empty gender clears the text, and the send validations
     * then reject the form.
     */
    private void setInfo(String record_name, String birthday, String gender) {
        binding.etName.setText(record_name);
        binding.tvBirthday.setText(birthday);
        binding.tvBirthday2.setText(birthday);
        if (!TextUtils.isEmpty(gender)) {
            binding.tvGender.setText(PatientInfoHelper.getGenderStr(gender));
        } else {
            binding.tvGender.setText("");
        }

        binding.tvFemale.setSelected("FEMALE".equals(gender));
        binding.tvMale.setSelected("MALE".equals(gender));
    }

    //判断当前类型是否是微信邀请
    private boolean isWechat() {
        return "WECHAT".equals(getType());
    }

    private boolean isPhone() {
        return "PHONE".equals(getType());
    }

    private boolean isAPP() {
        return "APP".equals(getType());
    }

    private String getType() {
        // A missing "DATA" gives "", which matches none of the three channels. The arguments
        // bundle itself must exist, so the fragment has to be created with getFragment or getArgs.
        String type = getArguments().getString("DATA");
        return type == null ? "" : type;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiver);
    }

    @Override
    public void onClick(View v) {
        // The phone is read first and replaced by the record's phone in existing-patient mode,
        // because the input is hidden there. Gender is the displayed text, "男" or "女" after a
        // toggle tap, which the request maps compare against.
        String phone = binding.etPhone.getText().toString().trim();
        if (isMyPatient) {
            phone = choose_record.getPhone();
        }
        String name = binding.etName.getText().toString().trim();
        String gender = binding.tvGender.getText().toString().trim();
        switch (v.getId()) {
            case R.id.ll_birthday:
                // The picker opens at the previous year, the current month and day 1. The +1 is
                // needed because Calendar.MONTH is zero-based. The day column is hidden. The
                // result is stored as year and zero-padded month; for example, year Y with month 3
                // gives "Y-03", while month 11 gives "Y-11".
                BasisTimesUtils.showDatePickerDialog("", mContext, true, "", Calendar.getInstance().get(Calendar.YEAR) - 1,
                        Calendar.getInstance().get(Calendar.MONTH) + 1, 1, new BasisTimesUtils.OnDatePickerListener() {
                            @Override
                            public void onConfirm(int year, int month, int day) {
                                if (month < 10) {
                                    binding.tvBirthday.setText(year + "-0" + month);
                                    binding.tvBirthday2.setText(year + "-0" + month);
                                } else {
                                    binding.tvBirthday.setText(year + "-" + month);
                                    binding.tvBirthday2.setText(year + "-" + month);
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        }).setDayGone();
                break;
            case R.id.iv_clear:
                // Leaves existing-patient mode, showing an empty, focused phone input and making
                // the form editable. Clearing the text reaches the phone watcher with empty input,
                // which it ignores, so choose_record and the filled fields stay.
                isMyPatient = false;
                binding.setOnlyRead(false);
                binding.etPhone.setVisibility(View.VISIBLE);
                binding.etPhone.setText("");
                binding.etPhone.requestFocus();
                binding.dividerPhone.setVisibility(View.VISIBLE);
                binding.llPatientPhone.setVisibility(View.GONE);
                break;
            case R.id.iv_clear_search:
                binding.etSearch.setText("");
                break;
            case R.id.tv_choose_record:
                getRecordList();
                break;
            case R.id.tv_my_patient:
                Bundle bundle = DoctorRecordsFragment.getArgs(getType());
                startActivity(SingleFragmentActivity.intentFor(getActivity(), "我的用户", bundle));
                break;
            case R.id.tv_male:
                // Tapping the gender that is already selected does nothing. Otherwise the other
                // toggle is deselected, so exactly one is selected and tvGender holds the matching
                // text.
                if (!binding.tvMale.isSelected()) {
                    binding.tvMale.setSelected(true);
                    binding.tvFemale.setSelected(false);
                    binding.tvGender.setText("男");
                }
                break;
            case R.id.tv_female:
                if (!binding.tvFemale.isSelected()) {
                    binding.tvFemale.setSelected(true);
                    binding.tvMale.setSelected(false);
                    binding.tvGender.setText("女");

                }
                break;
            case R.id.iv_close:
                dialog.dismiss();
                break;
            case R.id.rl_appointment_phone:
                // Each visit-type row clears every flag and then sets its own, so exactly one type
                // is selected after a tap. Tapping the selected row again does nothing.
                if (!typeBinding.appointmentType.getSelectPhone()) {
                    refreshAppointment();
                    typeBinding.appointmentType.setSelectPhone(true);
                }
                break;
            case R.id.rl_appointment_video:
                if (!typeBinding.appointmentType.getSelectVideo()) {
                    refreshAppointment();
                    typeBinding.appointmentType.setSelectVideo(true);
                }
                break;
            case R.id.rl_appointment_imageText:
                if (!typeBinding.appointmentType.getSelectImageText()) {
                    refreshAppointment();
                    typeBinding.appointmentType.setSelectImageText(true);
                }
                break;
            case R.id.rl_appointment_face:
                if (!typeBinding.appointmentType.getSelectFace()) {
                    refreshAppointment();
                    typeBinding.appointmentType.setSelectFace(true);
                }
                break;
            case R.id.rl_appointment_medicine:
                if (!typeBinding.appointmentType.getSelectMedicine()) {
                    refreshAppointment();
                    typeBinding.appointmentType.setSelectMedicine(true);
                }
                break;
            case R.id.send_appointment_link:
                // App mode requires a selected list item, which becomes choose_record. Phone mode
                // requires a number. All non-app modes require a name and gender, while WeChat
                // links need no phone.
                if (isAPP()) {
                    if (getAppChooseRecord() == null) {
                        return;
                    }
                    choose_record = getAppChooseRecord();
                } else {
                    if (isPhone() && TextUtils.isEmpty(phone)) {
                        ToastUtils.makeText(mContext, "请输入患者手机号", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (TextUtils.isEmpty(name)) {
                        ToastUtils.makeText(mContext, "请输入患者姓名", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (TextUtils.isEmpty(gender)) {
                        ToastUtils.makeText(mContext, "请选择患者性别", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                if (dialog.isShowing()) {
                    return;
                }
                LoadingHelper.showSunLoading(mContext);
                // Fetches the doctor's open visit types. Outside app mode, MEDICINE entries are
                // dropped, and VIDEO entries are dropped too unless the channel is WeChat. For
                // example, in SMS mode both are removed, while in WeChat mode only MEDICINE is
                // removed. The dialog is then shown with every type deselected.
                ApiClient.of(TimeModule.class).set_doctor_visit(1, false).enqueue(new SimpleApiCallback<List<AppointmentTypeOpen>>() {
                    @Override
                    protected void handleResponse(List<AppointmentTypeOpen> response) {
                        LoadingHelper.hideMaterLoading();
                        PItemDoctor data = new PItemDoctor();
                        List<AppointmentTypeOpen> list = new ArrayList<>();
                        if (!isAPP()) {//不是APP邀请时去除MEDICINE类型，非微信邀请时再去除VIDEO类型
                            for (AppointmentTypeOpen appointTypeOpen : response) {
                                if (("MEDICINE".equals(appointTypeOpen.getType()))) {
                                    continue;
                                }
                                if ("VIDEO".equals(appointTypeOpen.getType()) && (!isWechat())) {
                                    continue;
                                }
                                list.add(appointTypeOpen);
                            }
                            response = list;
                        }
                        data.setVisit(response);
                        typeBinding.appointmentType.setData(data);
                        dialog.show();
                        refreshAppointment();
                    }
                });
                break;
            case R.id.make_prescription:
                // Outside app mode a phone number is always required here. For WeChat the toast
                // suggests sending an appointment link to patients without one.
                if (isAPP()) {
                    if (getAppChooseRecord() == null) {
                        return;
                    }
                    choose_record = getAppChooseRecord();
                } else {
                    if (TextUtils.isEmpty(phone)) {
                        if (isWechat()) {
                            ToastUtils.makeText(mContext, "写用药建议必须填写患者手机号，若无手机号可以向患者发送预约链接。", Toast.LENGTH_LONG).show();
                        } else {
                            ToastUtils.makeText(mContext, "请输入患者手机号", Toast.LENGTH_LONG).show();
                        }
                        return;
                    }
                    if (TextUtils.isEmpty(name)) {
                        ToastUtils.makeText(mContext, "请输入患者姓名", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (TextUtils.isEmpty(gender)) {
                        ToastUtils.makeText(mContext, "请选择患者性别", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                // A locked record sends only its id. Otherwise the typed birthday, gender, name
                // and phone are sent, plus the id of an editable prefilled record if there is one.
                // Any gender text other than "男" is sent as FEMALE.
                HashMap<String, Object> map = new HashMap<>();
                if (choose_record != null && binding.getOnlyRead()) {
                    if (choose_record != null) {
                        map.put("record_id", choose_record.getId());
                    }
                } else {
                    map.put("birthday", binding.tvBirthday.getText().toString());
                    map.put("gender", "男".equals(gender) ? "MALE" : "FEMALE");
                    map.put("name", name);
                    map.put("phone", phone);
                    if (choose_record != null && !binding.getOnlyRead()) {
                        map.put("record_id", choose_record.getId());
                    }
                }
                // Phone maps to SMS and WeChat to WECHAT; every other channel, including app, maps
                // to APP.
                String inviteType = isPhone() ? InvitationType.SMS.name() : (isWechat() ? InvitationType.WECHAT.name() : InvitationType.APP.name());
                map.put("invite_type", inviteType);
                LoadingHelper.showSunLoading(mContext);
                // Without a record, register_record creates one, and its returned id is passed to
                // AppointmentHandler.checkInvitationPrescribe. An existing record's id is passed
                // straight through. App mode always reaches the second branch, because
                // choose_record was just set from the list.
                if (choose_record == null) {
                    String finalNInviteType = inviteType;
                    appointmentModule.register_record(map).enqueue(new SimpleApiCallback<RecordInfo>() {
                        @Override
                        protected void handleResponse(RecordInfo response) {
                            LoadingHelper.hideMaterLoading();
                            if (response != null) {
                                choose_record = new AppointmentRecord();
                                choose_record.setId(response.getRecord_id());
                                AppointmentHandler.checkInvitationPrescribe(mContext, choose_record.getId(), finalNInviteType);
                            }
                        }
                    });
                } else {
                    AppointmentHandler.checkInvitationPrescribe(mContext, choose_record.getId(), inviteType);
                }
                break;
            case R.id.confirm:
                // The selected flag picks a fixed position in the visit list: image-text 0, phone
                // 1, video 2, medicine 3 and face 4. The type comes from that entry when the list
                // is long enough, otherwise from the literal name, and the display text always
                // comes from that position.
                List<AppointmentTypeOpen> type = typeBinding.appointmentType.getData().getVisit();
                String types = "";
                String type_display = "";
                if (typeBinding.appointmentType.getSelectImageText()) {
                    types = type.size() > 0 ? type.get(0).getType() : "IMAGE_TEXT";
                    type_display = type.get(0).getDisplay_type();
                } else if (typeBinding.appointmentType.getSelectPhone()) {
                    types = type.size() > 1 ? type.get(1).getType() : "PHONE";
                    type_display = type.get(1).getDisplay_type();
                } else if (typeBinding.appointmentType.getSelectVideo()) {
                    types = type.size() > 2 ? type.get(2).getType() : "VIDEO";
                    type_display = type.get(2).getDisplay_type();
                } else if (typeBinding.appointmentType.getSelectMedicine()) {
                    types = type.size() > 3 ? type.get(3).getType() : "MEDICINE";
                    type_display = type.get(3).getDisplay_type();
                } else if (typeBinding.appointmentType.getSelectFace()) {
                    types = type.size() > 4 ? type.get(4).getType() : "FACE";
                    type_display = type.get(4).getDisplay_type();
                }
                // With no flag set, types stays empty. The toast asks for a type and the dialog
                // stays open.
                if (TextUtils.isEmpty(types.trim())) {
                    Toast.makeText(mContext, "请选择您要发送的预约链接类型", Toast.LENGTH_SHORT).show();
                    return;
                }
                // App mode sends the link through the IM module with the type and record id, then
                // returns so the share path below is skipped. A failure closes the dialog. On
                // success, only when isActivityInActive passes for the context, the dialog closes,
                // MainActivity is started and ChattingActivity.makeIntent is called with the
                // returned string.
                if (isAPP()) {
                    ImModule imModule = ApiClient.of(ImModule.class);
                    HashMap<String, Object> sendAppointmentMap = new HashMap<>();
                    sendAppointmentMap.put("type", types);
                    sendAppointmentMap.put("record_id", choose_record.getId());
                    LoadingHelper.showSunLoading(mContext);
                    imModule.sendAppointmentLink(sendAppointmentMap).enqueue(new SimpleApiCallback<String>() {
                        @Override
                        public void onFailure(Call<ApiDTO<String>> call, Throwable t) {
                            super.onFailure(call, t);
                            dialog.dismiss();
                        }

                        @Override
                        protected void handleResponse(String response) {
                            UiThreadUtils.runOnUiThread(() -> {
                                LoadingHelper.hideMaterLoading();
                                if (KotlinExtendKt.isActivityInActive(mContext)) {
                                    dialog.dismiss();
                                    startActivity(MainActivity.makeIntent(mContext));
                                    ChattingActivity.makeIntent(mContext, response);
                                }
                            },800);
                        }
                    });
                    return;
                }
                // Follows the same rule as the prescription map, but the record id goes under
                // "id".
                HashMap<String, Object> shareMap = new HashMap<>();
                if (choose_record != null && binding.getOnlyRead()) {
                    if (choose_record != null) {
                        shareMap.put("id", choose_record.getId());
                    }
                } else {
                    shareMap.put("birthday", binding.tvBirthday.getText().toString());
                    shareMap.put("gender", "男".equals(gender) ? "MALE" : "FEMALE");
                    shareMap.put("name", name);
                    shareMap.put("phone", phone);
                    if (choose_record != null && !binding.getOnlyRead()) {
                        shareMap.put("id", choose_record.getId());
                    }
                }
                shareMap.put("type", types);
                // Final copies are needed because types and type_display are reassigned above and
                // the callback captures them.
                String finalType_display = type_display;
                String finalTypes = types;
                // Success closes the dialog. In WeChat mode it builds a description from the
                // doctor's name, the patient's name and the visit's display text, and a
                // mini-program path carrying the doctor's VoIP account and the type. The returned
                // string is then shared through SettingHandler.shareWechatMini. Other channels
                // just toast success.
                SimpleApiCallback callback = new SimpleApiCallback<String>() {
                    @Override
                    public void onFailure(Call<ApiDTO<String>> call, Throwable t) {
                        super.onFailure(call, t);
                        dialog.dismiss();
                    }

                    @Override
                    protected void handleResponse(String response) {
                        dialog.dismiss();
                        LoadingHelper.hideMaterLoading();
                        if (isWechat()) {
                            SettingHandler handler = new SettingHandler();
                            String desc = UserSession.getDoctorProfile().getName() + "医生给" + name + "发送了" + finalType_display + "就诊方式，点此去支付，支付完成后可与医生进行咨询";
                            String path = "/pages/appointment/doctorDetail/main?client=android" + "&" + "doctorId=" + UserSession.getVoipAccount() + "&type=" + finalTypes;
                            handler.shareWechatMini(null, mContext, response, desc, "", "YOUR_MINI_PROGRAM_ID", path);
                        } else {
                            ToastUtils.makeText(mContext, "分享成功", Toast.LENGTH_LONG).show();
                        }
                    }
                };
                LoadingHelper.showSunLoading(mContext);
                // The phone channel uses the SMS endpoint and all others use the WeChat endpoint.
                // The id is null whenever the map holds no "id".
                if (isPhone()) {
                    appointmentModule.share_appointment_sms((String) shareMap.get("phone"), (String) shareMap.get("name"),
                            (String) shareMap.get("birthday"), (String) shareMap.get("gender"),
                            (Long) shareMap.get("id"), (String) shareMap.get("type"))
                            .enqueue(callback);
                } else {
                    appointmentModule.share_appointment_wechat((String) shareMap.get("phone"), (String) shareMap.get("name"),
                            (String) shareMap.get("birthday"), (String) shareMap.get("gender"),
                            (Long) shareMap.get("id"), (String) shareMap.get("type"))
                            .enqueue(callback);
                }
                break;
        }

    }

    /**
     * Clearing all five flags before setting one is what keeps the type dialog single-choice.
     */
    private void refreshAppointment() {
        typeBinding.appointmentType.setSelectImageText(false);
        typeBinding.appointmentType.setSelectPhone(false);
        typeBinding.appointmentType.setSelectVideo(false);
        typeBinding.appointmentType.setSelectFace(false);
        typeBinding.appointmentType.setSelectMedicine(false);
    }

    /**
     * Counts whole years from date to now: the year difference, minus one if this year's birth
     * month and day are not yet reached. For example, with a birthday on day 15 of the current
     * month and today being day 10, a year difference of 30 gives 29. A birth month later than the
     * current month also subtracts one.
     */
    public int getAge(Date date) {
        Calendar cal = Calendar.getInstance();
        if (cal.before(date)) {
            return 0;
        }
        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH);
        int dayOfMonthNow = cal.get(Calendar.DATE);
        cal.setTime(date);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH);
        int dayOfMonthBirth = cal.get(Calendar.DATE);
        int age = yearNow - yearBirth;
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--;
                }
            } else {
                age--;
            }
        }
        return age;
    }
}
