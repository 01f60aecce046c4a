/*
 * Runs the patient side of booking a consultation with one doctor: the user picks a patient
 * record, picks a fee option and an optional expected start time where the type allows it, then
 * confirms and pays. onViewCreated fills three grid lists and starts loading records and fees. It
 * also registers a receiver that reloads records after one is created and reopens the pay popup
 * after a coupon is picked. Selection callbacks on list items write the shared fields
 * medicalRecord, visitFee, referralDoctorId and couponModel, and the confirm path reads them.
 * Confirm runs two record checks, then confirmSubmit, then commitAppointment's server check, then
 * showPayDialog, then create_appointment and PayManager. MEDICINE and FREE_CHAT skip fee
 * selection: MEDICINE creates a prescribe order and FREE_CHAT binds a chat thread and opens it.
 */
package com.elrivia.sun.ui.fragment.patient;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.ui.dialog.AbstractAlertDialog;
import com.base.ui.dialog.CommonDialog;
import com.elrivia.auto.Factory;
import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.databinding.FragmentAppointmentChooseRecordBinding;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.AppointmentCouponAmount;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.entity.AppointmentTypeOpen;
import com.elrivia.sun.entity.CheckAppointmentResult;
import com.elrivia.sun.entity.Coupon;
import com.elrivia.sun.entity.DoctorVisitFee;
import com.elrivia.sun.entity.JConsulting;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.entity.constans.PrimaryBusinessType;
import com.elrivia.sun.entity.constans.SecondaryBusinessType;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.entity.handler.DoctorBaseHandler;
import com.elrivia.sun.entity.patient.DoctorReferral;
import com.elrivia.sun.model.CouponModel;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.module.AuthModule;
import com.elrivia.sun.module.ImModule;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.module.ReferralModule;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.doctor.ChattingActivity;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.RdDialogHelper;
import com.elrivia.sun.ui.activity.patient.EditQuestionActivity;
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity;
import com.elrivia.sun.ui.activity.patient.PatientReportActivity;
import com.elrivia.sun.ui.activity.patient.PnewMedicalRecordActivity;
import com.selnotor.main.doctor.search.SearchDoctorActivity2;
import com.elrivia.sun.ui.activity.patient.handler.AppointmentRecordHandler;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.ui.fragment.BaseFragment;
import com.elrivia.sun.ui.fragment.PayAppointmentFragment;
import com.elrivia.sun.ui.widget.ZYCustomDateTimePicker.CustomDateTimeSelectListener;
import com.elrivia.sun.ui.widget.ZYCustomDateTimePicker.DateItem;
import com.elrivia.sun.ui.widget.ZYCustomDateTimePicker.ZYCustomDateTimePicker;
import com.elrivia.sun.ui.widget.ZYCustomDateTimePicker.ZYCustomDateTimeWheelLayout;
import com.elrivia.sun.util.BasisTimesUtils;
import com.elrivia.sun.util.CountDownUtil;
import com.elrivia.sun.util.PayEventHandler;
import com.elrivia.sun.util.ReportDataUtil;
import com.elrivia.sun.util.RichTextUtil;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.web.CommonWebActivity;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.appointment.RecordCheckHelper;
import com.selnotor.common.base.KotlinExtendKt;
import com.selnotor.common.base.SpannableText;
import com.selnotor.common.log.ZyLog;
import com.selnotor.main.MainActivity;
import com.selnotor.main.home.XiaozhaoManager;
import com.selnotor.pay.PayManager;
import com.selnotor.util.AppUrls;
import com.selnotor.util.DataReportHelper;
import com.selnotor.util.PickerHelper;

import io.ganguo.library.AppConfig2;
import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.util.ConvertUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlinx.coroutines.GlobalScope;

/**
 * Selection state is kept in instance fields that the list item callbacks update, so confirm and
 * pay only succeed after those callbacks have run for a record and, for fee-based types, a fee.
 */
@Factory(id = "AppointmentChooseRecordFragment", type = BaseFragment.class)
public class AppointmentChooseRecordFragment extends BaseFragment implements View.OnClickListener {
    /**
     * The same value is written under FRAGMENT_NAME by getArgs and used as the log tag when the
     * picker cannot be shown.
     */
    public static final String TAG = AppointmentChooseRecordFragment.class.getSimpleName();

    /**
     * Builds the argument bundle whose DATA, TYPE and RECORD_ID keys the private getters read
     * back; a record_id of 0 means no record is preselected by the caller.
     */
    public static Bundle getArgs(AppointmentTypeOpen typeOpen, PItemDoctor doctor, long record_id) {
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_NAME", TAG);
        bundle.putParcelable("DATA", doctor);
        bundle.putParcelable("TYPE", typeOpen);
        bundle.putLong("RECORD_ID", record_id);
        return bundle;
    }
    /**
     * Adds referral_id as a string on top of the base bundle; getReferralId parses it, and
     * isReferral treats it as active only when RECORD_ID is also set and matches the selected
     * record.
     */
    public static Bundle getArgsReferral(AppointmentTypeOpen typeOpen, PItemDoctor doctor, long record_id,String referral_id) {
        Bundle bundle=getArgs(typeOpen, doctor, record_id);
        bundle.putString("referral_id", referral_id);
        return bundle;
    }
    /**
     * These getters call getArguments() without a check, so the fragment has to be created with a
     * bundle from getArgs or getArgsReferral.
     */
    private PItemDoctor getDoctor() {
        return getArguments().getParcelable("DATA");
    }

    private AppointmentTypeOpen getAppointmentTypeOpen() {
        return getArguments().getParcelable("TYPE");
    }

    private long getRecordId() {
        // Returns 0 when the key is absent, which every caller treats as no preselected record.
        return getArguments().getLong("RECORD_ID", 0);
    }

    private ProfileModule profileModule = ApiClient.of(ProfileModule.class);
    private AppointmentModule appointmentModule = ApiClient.of(AppointmentModule.class);


    private SortedListAdapter recordAdapter;
    private SortedListAdapter timeAdapter;
    private SortedListAdapter referralAdapter;
    /**
     * Full list from the latest record response; it stays null until the first response, and the
     * add-record click does nothing until then.
     */
    private List<AppointmentRecord> medicalRecordList;
    /**
     * The record picked by the user or by automatic preselection; confirm, pay and the tips link
     * all read it, and both submit paths reject a null value.
     */
    private AppointmentRecord medicalRecord = null;
    /**
     * The selected fee option; it stays null for MEDICINE and FREE_CHAT because their fee list is
     * never requested.
     */
    private DoctorVisitFee visitFee = null;

    public FragmentAppointmentChooseRecordBinding binding;
    private PayEventHandler payEventHandler;
    private AppointmentChooseViewModel viewModel;

    /**
     * Replaced wholesale by the default_coupon response each time a fee is selected, and updated
     * in place by the choose_coupon broadcast; its coupon and order amounts feed the pay popup.
     */
    CouponModel couponModel = new CouponModel();
    /**
     * Overwritten with couponModel's default coupon whenever the pay popup is built; the popup
     * method also declares a local view with the same name.
     */
    private Coupon choose_coupon = new Coupon();

    /**
     * Wires clicks, sets step numbering and visibility by appointment type, and attaches a grid
     * manager to each of the three lists.
     */
    private void initRecyclerView() {
        binding.tvHelper.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvConfirm.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvFreeChatEnter.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvQuestionTitle.setText(getString(2131887157));
        // MEDICINE and FREE_CHAT have no duration or type to choose, so the time question is
        // hidden and the record question becomes step 1 instead of step 2.
        if (isMedicine() || isFreeChat()) {
            binding.questionChooseTime.setVisibility(View.GONE);
            binding.rlRecyclerTime.setVisibility(View.GONE);
            binding.tvOrder.setText("1");
            if (isFreeChat()) {
                binding.tvRuleTitle.setText("扫码赠送留言规则");
                // Rule copy is read from AppConfig2 under a COPYWRITER-prefixed key with an empty
                // default, then parsed into highlighted or rich text.
                String scan_give_message_notice = AppConfig2.getString("COPYWRITERscan_give_message_notice", "");
                final Spanned text = RichTextUtil.parseHighLightOrRich(scan_give_message_notice);
                binding.tvRuleContent.setText(text);
            }
        } else {
            if (isImageText()) {
                //图文特殊文案
                binding.tvQuestionTitle1.setText("1. 请选择您要购买的交流类型：");
            }
            binding.questionChooseTime.setVisibility(View.VISIBLE);
            binding.rlRecyclerTime.setVisibility(View.VISIBLE);
            binding.tvOrder.setText("2");
        }

        // Each adapter gets its own manager from createLayoutManager, because the span lookup
        // there reads items from the adapter passed in.
        timeAdapter = new SortedListAdapter<>();
        RecyclerView.LayoutManager timeLayoutManager = createLayoutManager(timeAdapter);
        binding.recyclerViewTime.setLayoutManager(timeLayoutManager);
        binding.recyclerViewTime.setAdapter(timeAdapter);
        binding.recyclerViewTime.setNestedScrollingEnabled(false);

        recordAdapter = new SortedListAdapter<>();
        RecyclerView.LayoutManager recordLayoutManager = createLayoutManager(recordAdapter);
        binding.recyclerView.setLayoutManager(recordLayoutManager);
        binding.recyclerView.setAdapter(recordAdapter);
        binding.recyclerView.setNestedScrollingEnabled(false);

        //推荐医生列表
        referralAdapter = new SortedListAdapter<>();
        final RecyclerView.LayoutManager referralLayoutManager = createLayoutManager(referralAdapter);
        binding.recyclerViewReferral.setLayoutManager(referralLayoutManager);
        binding.recyclerViewReferral.setAdapter(referralAdapter);
        binding.recyclerViewReferral.setNestedScrollingEnabled(false);

        // The expected-time row is shown for PHONE and VIDEO, and for FACE unless the doctor's
        // clinic_type is "1"; otherwise its visibility is left as inflated.
        if (TextUtils.equals(getAppointmentTypeOpen().getType(), "PHONE") ||
                TextUtils.equals(getAppointmentTypeOpen().getType(), "VIDEO") ||
                (TextUtils.equals(getAppointmentTypeOpen().getType(), "FACE")
                && !TextUtils.equals("1",getDoctor().getClinic_type())) ) {
            binding.llSelectExpectTime.setVisibility(View.VISIBLE);
            binding.llSelectExpectTime.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        }

        // The referral question is numbered 4 when the expected-time row is visible and 3
        // otherwise, so this must run after the visibility block above.
        int keyHead = binding.llSelectExpectTime.getVisibility() == View.VISIBLE ? 4 : 3;
        // The doctor's title word depends on handler.isConsult(), giving one wording for
        // consultants and another for doctors.
        final String referralText = keyHead + ".请问是谁推荐您预约" + getDoctor().getName() + (getDoctor().handler.isConsult() ? "咨询师" : "医生") + "的：";
        binding.tvReferralDoctor.setText(referralText);
        // These are placeholder fee labels; the fee selection callback replaces the text once a
        // fee is chosen.
        if (isMedicine()) {
            binding.tvVisitFee.setText("");
            binding.tvConfirm.setText("下一步");
        } else if (isImageText()) {
            binding.tvVisitFee.setText("费用：请选择类型");
        } else if (isFreeChat()) {
            //扫码聊天 免费
            binding.tvVisitFee.setText("");
            binding.tvConfirm.setText("确定");
        } else {
            binding.tvVisitFee.setText("费用：请选择时长");
        }

    }

    /**
     * Fills the in-person block for FACE only: it shows clinic and address, and splits work time
     * on ";" into lines; it returns early if the doctor or type argument is missing.
     */
    private void initFaceAddress() {
        PItemDoctor doctor = getDoctor();
        if (doctor == null) {
            return;
        }
        AppointmentTypeOpen typeOpen = getAppointmentTypeOpen();
        if (typeOpen == null) {
            return;
        }
        // Hidden first so that every type other than FACE leaves the block invisible.
        binding.faceAdressLy.setVisibility(View.GONE);
        if ("FACE".equals(typeOpen.getType())) {
            binding.faceAdressLy.setVisibility(View.VISIBLE);
            String birthday_str = "";
            if (!TextUtils.isEmpty(doctor.clinic)) {
                // The clinic name, when present, goes on its own line above the address.
                birthday_str = birthday_str + doctor.clinic + "\n";
            }
            String address = doctor.address == null ? "" : doctor.address;
            birthday_str = birthday_str + address;
            binding.tvFaceAddressValue.setText(birthday_str);

            String time = doctor.workTime == null ? "" : doctor.workTime;
            String temp = "";
            // Example: "Mon 9-12;Wed 14-17" splits into two parts joined by one newline, with no
            // trailing newline after the last part; a value without ";" is shown unchanged.
            if (!TextUtils.isEmpty(time) && time.contains(";")) {
                String[] temps = time.split(";");
                if (temps != null && temps.length > 0) {
                    for (int i = 0; i < temps.length; i++) {
                        if (i == temps.length - 1) {
                            temp = temp + temps[i];
                        } else {
                            temp = temp + temps[i] + "\n";
                        }
                    }
                }
            } else {
                temp = time;
            }
            binding.tvFaceAddressTimeValue.setText(temp);
            // birthday_str is empty only when the clinic is empty and the address is null or
            // empty, so the address row disappears in that case.
            if (TextUtils.isEmpty(birthday_str)){
                binding.tvFaceAddressName.setVisibility(View.GONE);
                binding.tvFaceAddressValue.setVisibility(View.GONE);
            }
            // Tests the raw work time, so an empty or null value hides the time label and value
            // together.
            if (TextUtils.isEmpty(time)){
                binding.tvFaceAddressTimeName.setVisibility(View.GONE);
                binding.tvFaceAddressTimeValue.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    public GridLayoutManager createLayoutManager(SortedListAdapter adapter) {
        final GridLayoutManager timeLayoutManager = new GridLayoutManager(getContext(), 12, LinearLayoutManager.VERTICAL, false);
        timeLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Every item in an adapter passed here must answer getSpan(), because the lookup
                // calls it for each position.
                return adapter.get(position).getSpan();
            }
        });
        return timeLayoutManager;
    }

    /**
     * Called only after the record list response arrives, so the add-record button has no click
     * handler before then.
     */
    private void initView() {
        binding.tvAddRecord.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
    }

    /**
     * Handles two local broadcasts. CREATE_SUCCESS reloads the record list and preselects the new
     * record. choose_coupon recomputes the amounts for the picked coupon and reopens the pay
     * popup.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("CREATE_SUCCESS")) {
                long id = intent.getLongExtra("DATA_ID", 0);
                // A missing DATA_ID reads as 0 and is ignored, so only a real new record id
                // triggers a reload.
                if (id > 0) {
                    initData(id);
                }
            } else if (intent.getAction().equals("choose_coupon")) {

                // A no_coupon value of "-1" skips the server call and reopens the popup with the
                // amounts already cached in couponModel.
                if (!"-1".equals(intent.getStringExtra("no_coupon"))) {
                    // Read as an int here while CREATE_SUCCESS reads DATA_ID as a long; a value of
                    // 0 means no coupon was chosen.
                    final int couponId = intent.getIntExtra("DATA_ID", 0);

                    final Map<String, String> builder = new HashMap<>();
                    builder.put("doctor_id", "" + getDoctor().getId());
                    builder.put("doctor_visit_typeEnum", getAppointmentTypeOpen().getType());
                    builder.put("coupon_id", couponId + "");
                    builder.put("visit_fee_id", visitFee.getId() + "");
                    appointmentModule.getCouponAppointmentAmount(builder).enqueue(new SimpleApiCallback<AppointmentCouponAmount>() {
                        @Override
                        protected void handleResponse(AppointmentCouponAmount response) {
                            // Coupon id 0 clears the default coupon, so the popup shows the
                            // available count instead of a discount.
                            if (couponId != 0) {
                                couponModel.setDefault(response.getCoupon());
                            } else {
                                couponModel.setDefault(null);
                            }
                            couponModel.setCoupon_money(response.getCouponMoney());
                            couponModel.setOrder_money(response.getOrderMoney());
                            // The earlier popup was dismissed when the coupon page opened, so a
                            // new one is built with the recomputed amounts.
                            showPayDialog(response.getCouponMoney(), response.getOrderMoney());
                        }
                    });
                } else {
                    showPayDialog(couponModel.getCoupon_money(), couponModel.getOrder_money());
                }

            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy.
        payEventHandler = PayEventHandler.register(getActivity());
    }

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAppointmentChooseRecordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onViewCreated and the pay handler registration made in
        // onCreate.
        requireActivity().unregisterReceiver(receiver);
        PayEventHandler.unregister(payEventHandler);
    }

    @Override
    public void onResume() {
        super.onResume();
        // page_start here and page_end in onStop use the same page and event keys, so each visible
        // stretch is reported as one interval.
        DataReportHelper.dataReport("YM00023", "page_start", "zxzf_001", null);
    }

    @Override
    public void onStop() {
        super.onStop();
        DataReportHelper.dataReport("YM00023", "page_end", "zxzf_001", null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
        initRuleView();
        initData(0);
        initVisitFeeData();
        final IntentFilter iFilter = new IntentFilter();
        iFilter.addAction("CREATE_SUCCESS");
        iFilter.addAction("choose_coupon");

        try {
            // On API 33 and later the receiver is registered as not exported; on earlier versions
            // a package-specific permission string is required of any sender.
            if (Build.VERSION.SDK_INT >= 33) {
                requireActivity().registerReceiver(receiver, iFilter, android.content.Context.RECEIVER_NOT_EXPORTED);
            } else {
                requireActivity().registerReceiver(receiver, iFilter, requireActivity().getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ZyLog.INSTANCE.e(e.toString());
        }
        initPersonalDoctorTips();

        initFaceAddress();

        // 扫码赠送
        if ("FREE_CHAT".equals(getAppointmentTypeOpen().getType())) {
            binding.tvFreeChatEnter.setVisibility(View.VISIBLE);
            binding.tvConfirm.setVisibility(View.GONE);
        }
    }

    private void initPersonalDoctorTips() {
        // Creates the fragment-scoped view model and shows its tips text followed by a tappable
        // link; empty or null tips hide the line.
        viewModel = new ViewModelProvider(this).get(AppointmentChooseViewModel.class);
        viewModel.getPersonalDoctorUseTips().observe(getViewLifecycleOwner(), tips -> {
            if (TextUtils.isEmpty(tips)) {
                binding.tvPersonalDoctorTips.setVisibility(View.GONE);
            } else {
                binding.tvPersonalDoctorTips.setVisibility(View.VISIBLE);
                KotlinExtendKt.setSpannableText(binding.tvPersonalDoctorTips,
                    new SpannableText(tips, 2131100229, 14, false, null),
                    new SpannableText("立即使用>>",
                        2131099759, 14, false, (view) -> {
                        // The link URL is built when tapped, from the doctor, the record selected
                        // at that moment and the appointment type.
                        CommonWebActivity.start(requireContext(),
                            AppUrls.INSTANCE.getPersonalDoctorUseUrl(getDoctor().getId(),
                                "", medicalRecord.getId(), getAppointmentTypeOpen().getType()),
                            "", false, false);
                        return null;
                    }));
            }
        });

    }

    /**
     * Holds the recommending doctor's id, with 0 meaning none; it is sent as recommend_doctor_id
     * only when greater than 0.
     */
    private long referralDoctorId;

    /**
     * Loads the records for this doctor in one page of up to 99999 items and inserts them into the
     * record list. It then preselects one record, using the first rule that applies: the id passed
     * in, a single-record list, the RECORD_ID argument, or the server summary's record id.
     */
    private void initData(long id) {
        LoadingHelper.showSunLoading(getActivity());
        profileModule.medicalRecordList(1, 99999, getDoctor().getId()).enqueue(new SimpleApiCallback<PageDTO<AppointmentRecord>>() {
            @Override
            protected void handleResponse(PageDTO<AppointmentRecord> response) {
                List<AppointmentRecord> response_list = response.getList();
                medicalRecordList = response_list;
                LoadingHelper.hideMaterLoading();
                AppointmentRecord choose = null;
                for (int i = 0; i < response_list.size(); i++) {
                    AppointmentRecord record = response_list.get(i);
                    // Span 6 of the 12-column grid puts two records on each row; the list index is
                    // used for both position and item id.
                    record.setSpan(6);
                    record.setPosition(i);
                    record.setItemId(String.valueOf(i));

                    record.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                        @Override
                        public void onPropertyChanged(final Observable sender, final int propertyId) {
                            // 130: 选中状态的绑定属性
                            if (propertyId == 130) {
                                // Handles a selection event only: the callback stores the record
                                // and then refreshes the tips and the referral picker for it.
                                if (record.isUserSelected()) {
                                    binding.completeChoose.setVisibility(View.VISIBLE);
                                    long last;
                                    // last is 0 when nothing was selected before; comparing it
                                    // with the new id skips the tips query when the same record is
                                    // chosen again.
                                    if (medicalRecord == null) {
                                        last = 0;
                                    } else {
                                        last = medicalRecord.getId();
                                    }

                                    medicalRecord = record;


                                    if (last != record.getId()) {
                                        // 选中记录有变化时 重新查询个人医生提示
                                        binding.tvPersonalDoctorTips.setVisibility(View.GONE);
                                        showPersonalDoctorTips();
                                    }
                                    // isReferral reads medicalRecord, so it depends on the
                                    // assignment above; in the referral flow no recommender lookup
                                    // is made and any earlier choice is cleared.
                                    if (isReferral()) {
                                        referralDoctorId = 0;
                                    } else {
                                        ApiClient.of(ReferralModule.class).referral_doctor_list(record.getId(), getDoctor().getId()).enqueue(new SimpleApiCallback<List<DoctorReferral>>() {
                                            @Override
                                            protected void handleResponse(List<DoctorReferral> referral_list) {

                                                // With two or more candidates the picker is shown,
                                                // and the loop runs size + 1 times to append a
                                                // "none" item with doctor id 0; for example, 2
                                                // candidates produce items at 0 and 1 and "none" at
                                                // 2.
                                                if (referral_list != null && referral_list.size() > 1) {
                                                    binding.tvReferralDoctor.setVisibility(View.VISIBLE);
                                                    binding.rlRecyclerReferral.setVisibility(View.VISIBLE);

                                                    for (int i = 0; i <= referral_list.size(); i++) {

                                                        final DoctorReferral doctorReferral;
                                                        if (i == referral_list.size()) {
                                                            doctorReferral = new DoctorReferral();
                                                            doctorReferral.setChoose(false);
                                                            doctorReferral.setDoctor_name("无");
                                                            doctorReferral.setDoctor_id(0);
                                                        } else {
                                                            doctorReferral = referral_list.get(i);
                                                        }
                                                        doctorReferral.setSpan(6);
                                                        doctorReferral.setPosition(i);
                                                        doctorReferral.setItemId(String.valueOf(i));

                                                        // Selecting an item stores its doctor id and
                                                        // deselecting stores 0, so the appended "none" item
                                                        // always leads to 0.
                                                        doctorReferral.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                                                            @Override
                                                            public void onPropertyChanged(Observable sender, int propertyId) {
                                                                if (propertyId == 130) {
                                                                    if (doctorReferral.isUserSelected()) {
                                                                        referralDoctorId = doctorReferral.getDoctor_id();
                                                                    } else {
                                                                        referralDoctorId = 0;
                                                                    }
                                                                }
                                                            }
                                                        });
                                                        // Items the server marks as chosen are selected
                                                        // through onClick against the referral adapter,
                                                        // which is the same path a tap takes.
                                                        if (doctorReferral.isChoose()) {
                                                            doctorReferral.onClick(referralAdapter);
                                                        }
                                                        referralAdapter.insert(doctorReferral);
                                                    }
                                                } else {

                                                    // With one referral the picker stays hidden and that
                                                    // doctor is used automatically. Null or an empty
                                                    // list resets the id to 0.
                                                    binding.tvReferralDoctor.setVisibility(View.GONE);
                                                    binding.rlRecyclerReferral.setVisibility(View.GONE);
                                                    if (referral_list == null || referral_list.isEmpty()) {
                                                        referralDoctorId = 0;
                                                    } else {
                                                        if (referral_list.size() == 1) {
                                                            referralDoctorId = referral_list.get(0).getDoctor_id();
                                                        }
                                                    }
                                                }
                                            }
                                        });
                                    }

                                }
                            }
                        }
                    });
                    recordAdapter.insert(record);

                    // Example: after returning from record creation with id 42, only record 42 is
                    // chosen, even when the list has a single record; if no record matches 42,
                    // nothing is preselected.
                    if (id != 0) {//上个界面选择了患者 返回到此界面的id
                        if (id == record.getId()) {
                            choose = record;
                        }
                    } else if (response_list.size() == 1) {//只有一个
                        choose = record;
                    } else if (getRecordId() != 0) {// 传递了 recordId
                        if (getRecordId() == record.getId()) {
                            choose = record;
                        }
                    } else {
                        // The summary's record id is the last fallback and applies only with
                        // several records, no id passed in and no RECORD_ID argument.
                        if (response.getSummary() != null && response.getSummary().getRecord_id() > 0) {
                            if (response.getSummary().getRecord_id() == record.getId()) {
                                choose = record;
                            }
                        }
                    }
                }
                if (choose != null) {
                    // Selection goes through the record's handler rather than setting fields
                    // directly, so the callback above runs the tips and referral logic as it would
                    // for a tap.
                    choose.handler.onClick(recordAdapter);
                }
                initView();
            }
        });
    }

    /**
     * Shows the loading indicator before the type check, so for MEDICINE and FREE_CHAT it is left
     * for initData's response to hide.
     */
    private void initVisitFeeData() {
        LoadingHelper.showSunLoading(getActivity());
        if (isMedicine() || isFreeChat()) {
            return;
        }
        // Requests the fee options for this doctor and type, wires a selection callback to each
        // option and inserts it into the time list.
        appointmentModule.visit_fee_type(getDoctor().getId(), getAppointmentTypeOpen().getType()).enqueue(new SimpleApiCallback<List<DoctorVisitFee>>() {
            @Override
            protected void handleResponse(List<DoctorVisitFee> response) {
                LoadingHelper.hideMaterLoading();
                if (response == null) {
                    return;
                }
                timeAdapter.putBoolean(5, isImageText());
                for (int i = 0; i < response.size(); i++) {
                    DoctorVisitFee fee = response.get(i);

                    fee.setPosition(i);
                    fee.setItemId(String.valueOf(i));

                    fee.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                        @Override
                        public void onPropertyChanged(final Observable sender, final int propertyId) {
                            if (propertyId == 130) {
                                // Selecting a fee stores it, clears the expected time, updates the
                                // fee label and tip, and then reloads the default coupon for the
                                // new price.
                                if (fee.isUserSelected()) {
                                    binding.completeChooseTime.setVisibility(View.VISIBLE);
                                    visitFee = fee;
                                    // The shown time range was computed from the previous fee's
                                    // duration, so it is cleared and the user has to pick the time
                                    // again.
                                    viewModel.setExpectTime("");
                                    binding.tvSelectExpectTime.setText("");
                                    binding.tvSelectExpectTime.setVisibility(View.GONE);

                                    // Example: money "50" with duration 15 gives "费用:￥50/15分钟";
                                    // IMAGE_TEXT replaces this text below.
                                    String s = "费用:￥" + fee.getMoney() + "/" + fee.getDuration() + "分钟";
                                    if (isImageText()) {
                                        binding.imageTextTip.setVisibility(View.VISIBLE);
                                        String tip;
                                        // A chat_num of -1 uses the fee's own SMoney text as the
                                        // whole label; otherwise the label is money per message
                                        // count, for example 30 and 10 giving "费用:￥30/10条".
                                        if (fee.getChat_num()==-1) {
                                            s = fee.getSMoney();
                                            // The tip copy key also depends on whether more than
                                            // one option was returned, choosing between the
                                            // general and the "only" wording.
                                            if (response.size() > 1) {
                                                tip = AppConfig2.getString("COPYWRITERimage_text_times", "");
                                            } else {
                                                tip = AppConfig2.getString("COPYWRITERimage_text_times_only", "");
                                            }
                                        }else{
                                            s = "费用:￥" + fee.getMoney() + "/" + fee.getChat_num() + "条";
                                            if (response.size() > 1) {
                                                tip = AppConfig2.getString("COPYWRITERimage_text_item", "");
                                            } else {
                                                tip = AppConfig2.getString("COPYWRITERimage_text_item_only", "");
                                            }
                                        }
                                        // An empty tip hides the view, and the parsed empty text
                                        // is still set.
                                        if (TextUtils.isEmpty(tip)) {
                                            binding.imageTextTip.setVisibility(View.GONE);
                                        }
                                        Spanned ss = RichTextUtil.parseHighLightOrRich(tip);
                                        binding.imageTextTip.setText(ss);
                                    }
                                    binding.tvVisitFee.setText(s);
                                    // Every fee change refreshes couponModel, so the pay popup
                                    // reflects the coupon for the currently selected price.
                                    initCouponData();
                                }
                            }
                        }
                    });
                    // A lone IMAGE_TEXT option is selected after its callback is attached, so the
                    // callback can see the change before the item is inserted.
                    if (isImageText() && response.size() == 1) {
                        fee.setUserSelected(true);
                    }

                    timeAdapter.insert(fee);
                }
            }
        });
    }

    /**
     * Picks the rule copy for the appointment type. PHONE and VIDEO substitute the doctor's
     * reminder minutes into their copy, and types without a case get empty text.
     */
    private void initRuleView() {
        String scopes = getAppointmentTypeOpen().getType();
        String rule;
        switch (scopes) {
            case "IMAGE_TEXT":
                //图文咨询
                rule = AppConfig2.getString("COPYWRITERimage_text_policy", "");
                break;
            case "PHONE":
                //电话咨询
                String phone_time_str = "";
                // A null doctor leaves an empty string to be substituted into the copy.
                if (getDoctor() != null) {
                    phone_time_str = phone_time_str + getDoctor().getPhone_remind_minute();
                }
                rule = AppConfig2.getString("COPYWRITERphone_policy", "");
                rule = StringUtil.tagTextPhoneRemindMinuteDataReplace(rule, phone_time_str);
                break;
            case "VIDEO":
                //视频咨询
                String vide_time_str = "";
                if (getDoctor() != null) {
                    vide_time_str = vide_time_str + getDoctor().getPhone_remind_minute();
                }
                rule = AppConfig2.getString("COPYWRITERvideo_policy", "");
                rule = StringUtil.tagTextPhoneRemindMinuteDataReplace(rule, vide_time_str);
                break;
            case "FACE":
                //面对面
                rule = AppConfig2.getString("COPYWRITERface_policy", "");
                break;
            case "MEDICINE":
                //快速配药
                rule = AppConfig2.getString("COPYWRITERmedicine_policy", "");
                break;
            default:
                rule = "";
        }

        final Spanned text = RichTextUtil.parseHighLightOrRich(rule);
        binding.tvRuleContent.setText(text);

        // FREE_CHAT falls into the default case with an empty rule, and this block then sets the
        // scan notice text instead.
        if (isFreeChat()) {
            String scan_give_message_notice = AppConfig2.getString("COPYWRITERscan_give_message_notice", "");
            final Spanned spanned = RichTextUtil.parseHighLightOrRich(scan_give_message_notice);
            binding.tvRuleContent.setText(spanned);
        }

        addInlandPhone();
    }

    /**
     * 新增关联申请流程
     * 1.查询患者个人资料  inland_phone是否有
     * 2.显示内容
     */
    String change_phone = "";

    /**
     * Shows a phone entry form for PHONE bookings when the profile is not inland and has no inland
     * phone. Get code requests a captcha and then counts down 30 seconds. Save submits the number
     * with the code and switches to a masked display, and edit reopens the form.
     */
    private void addInlandPhone() {
        binding.inlandCellphone.llRoot.setVisibility(View.GONE);
        if (isPhone() && !UserSession.getPatientProfile().isInland() && TextUtils.isEmpty(UserSession.getPatientProfile().getInland_phone())) {
            AuthModule authModule = ApiClient.of(AuthModule.class);

            binding.inlandCellphone.llRoot.setVisibility(View.VISIBLE);

            binding.inlandCellphone.btnGetCode.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> {
                String phone = binding.inlandCellphone.etInlandCellphone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.makeText(getActivity(), "您还未填写手机号", Toast.LENGTH_LONG).show();
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("phone", phone);
                LoadingHelper.showSunLoading(getActivity());
                authModule.get_captcha(map).enqueue(new SimpleApiCallback<String>() {
                    @Override
                    protected void handleResponse(String response) {
                        LoadingHelper.hideMaterLoading();
                        // The countdown starts only after the captcha request succeeds, and the %d
                        // in the format shows the remaining seconds.
                        CountDownUtil.countDown((TextView) view, "重新获取(%d)", "获取验证码", 30);
                    }
                });

            }));
            binding.inlandCellphone.btnSave.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> {
                String phone = binding.inlandCellphone.etInlandCellphone.getText().toString();
                String code = binding.inlandCellphone.etVerificationCode.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.makeText(getActivity(), "您还未填写手机号", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.makeText(getActivity(), "请输入验证码", Toast.LENGTH_LONG).show();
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
                        // Reloads the profile so that later reads of the inland phone see the
                        // saved number.
                        UserSession.loadPatientProfile();
                        ToastUtils.makeText(getActivity(), "号码已保存，可在个人资料处查看", Toast.LENGTH_LONG).show();
                        binding.inlandCellphone.etVerificationCode.setText("");
                        binding.inlandCellphone.etInlandCellphone.setText("");
                        binding.inlandCellphone.rlSavePhone.setVisibility(View.GONE);
                        binding.inlandCellphone.btnSave.setVisibility(View.GONE);
                        binding.inlandCellphone.llEditPhone.setVisibility(View.VISIBLE);

                        change_phone = phone;
                        // The saved number is shown masked by setHidePhoneNum, and both input
                        // fields are cleared.
                        binding.inlandCellphone.tvPhone.setText(DoctorBaseHandler.setHidePhoneNum(phone));
                    }
                });


            }));


            binding.inlandCellphone.btnEdit.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> {
                binding.inlandCellphone.rlSavePhone.setVisibility(View.VISIBLE);
                binding.inlandCellphone.btnSave.setVisibility(View.VISIBLE);
                binding.inlandCellphone.llEditPhone.setVisibility(View.GONE);
            }));
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvAddRecord:
                // Waits for the record list because hasSelfRecord needs it; MEDICINE passes a
                // different scene string, while the other arguments are the same.
                if (medicalRecordList != null) {
                    final Intent intent;
                    if (isMedicine()) {
                        intent = PnewMedicalRecordActivity.intentFor(getActivity(), false, AppointmentRecordHandler.hasSelfRecord(medicalRecordList), "RAPID_APPOINTMENT", getDoctor().getId(), PrimaryBusinessType.CONSULT_ORDER, SecondaryBusinessType.Companion.fromName(getAppointmentTypeOpen().getType()));
                    } else {
                        intent = PnewMedicalRecordActivity.intentFor(getActivity(), false, AppointmentRecordHandler.hasSelfRecord(medicalRecordList), "COMMON_APPOINTMENT", getDoctor().getId(), PrimaryBusinessType.CONSULT_ORDER, SecondaryBusinessType.Companion.fromName(getAppointmentTypeOpen().getType()));
                    }
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.tvHelper:
                getActivity().startActivity(MedicineStoreActivity.intentForCustomerService(getActivity()));
                break;
            case R.id.tvConfirm:
            case R.id.tv_free_chat_enter:
                // Runs the same checks as confirmSubmit up front, so the record checks below do
                // not start before a fee and a record are chosen.
                if ((!isMedicine() && !isFreeChat()) && visitFee == null) {
                    if (isImageText()) {
                        ToastUtils.makeText(getActivity(), "请先选择您要购买的交流类型", Toast.LENGTH_LONG).show();
                    } else {
                        ToastUtils.makeText(getActivity(), "您未选择本次的预约时间，请选择", Toast.LENGTH_LONG).show();
                    }
                    return;
                }
                if (medicalRecord == null) {
                    ToastUtils.makeText(getActivity(), "您未选择本次的用户，请选择", Toast.LENGTH_LONG).show();
                    return;
                }

                // Chains two record checks. The first returns gender and age, which are written
                // back into the list. The second decides whether to remind about photos: when it
                // reports both showDialog and haveImage, a reminder leads to the report page and
                // submission stops there. Otherwise confirmSubmit runs. The lambdas return null
                // because the Kotlin callbacks expect a Unit result.
                RecordCheckHelper.checkLackRecord(getActivity(), medicalRecord.getId(), (recordId, name, gender, age) -> {
                    //查询记录的性别和年龄的
                    reSetRecordGenderAge(recordId, gender, age);
                    RecordCheckHelper.checkRecordRemindUploadPic(getActivity(), medicalRecord.getId(), (showDialog, id_record, haveImage) -> {

                        if (showDialog && haveImage) {
                            RdDialogHelper.showPatientNeedRemindUploadPicDialog(getActivity(), null, () -> {
                                String banner = AppConfig2.getString("COPYWRITERnew_record_add_photo_tip", "");
                                Intent intent = PatientReportActivity.makeIntent(getActivity(), medicalRecord, -1, banner);
                                startActivity(intent);
                                return null;
                            });
                        } else {
                            //无需提醒上传照片，继续预约
                            confirmSubmit();
                        }

                        return null;
                    });

                    return null;
                });
                break;
            case R.id.ll_select_expect_time: {
                if (getActivity() != null) {
                    final ZYCustomDateTimePicker dateTimePicker = new ZYCustomDateTimePicker(getActivity());
                    dateTimePicker.setmCustomDateTimeStype(0);
                    PickerHelper.zySetPickerBaseInfo(getActivity(), dateTimePicker, dateTimePicker.getWheelLayout());
                    dateTimePicker.setTitle("期望开始时间");
                    dateTimePicker.setBodyHeight(KotlinExtendKt.getDp(70));

                    ZYCustomDateTimeWheelLayout wheelContentLayout = dateTimePicker.getWheelLayout();
                    // The config value with default 2 minus one is passed to generateDates, so the
                    // default gives generateDates(1).
                    int days = AppConfig2.getInt("phone_video_expect_days", 2) - 1;
                    wheelContentLayout.setDateWheelCustomList(ZYCustomDateTimePicker.generateDates(days));
                    //日期显示格式
                    wheelContentLayout.setDateFormat(itemStr -> {
                        try {
                            DateItem date = (DateItem) itemStr;
                            if (date.isToday) {
                                return "当天";
                            } else {
                                return date.dateEntity.getMonth() + "月" + date.dateEntity.getDay() + "日";
                            }
                        } catch (Exception e) {
                            return "";
                        }
                    });
                    dateTimePicker.setOnCustomDateTimeSelectedListener(new CustomDateTimeSelectListener() {
                        @Override
                        public void onCustomDateTimeSelected(DateItem dateEntity, int hour, int minute, int second, int hour2, int minute2, int second2) {
                            // The duration in minutes comes from the selected fee, otherwise from
                            // the first fee in the list, otherwise the default of 10; a duration
                            // that cannot be converted becomes 0 through toLong's fallback.
                            long setTime = 10;
                            DoctorVisitFee fee = null;
                            if (visitFee != null) {
                                fee = visitFee;
                            } else if (timeAdapter.getItemCount() > 0) {
                                fee = (DoctorVisitFee) timeAdapter.get(0);
                            }
                            if (fee != null) {
                                setTime = ConvertUtils.toLong(Long.valueOf(fee.getDuration()), 0L);
                            }
                            // Builds a zero-padded "yyyy-MM-dd HH:mm" string from the chosen wheel
                            // values, which is the format passed to getLongTime.
                            final String dateString = String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d", dateEntity.dateEntity.getYear(),
                                    dateEntity.dateEntity.getMonth(),
                                    dateEntity.dateEntity.getDay(), hour, minute);
                            long longTime = BasisTimesUtils.getLongTime(dateString);
                            BigDecimal decimal = new BigDecimal(setTime);
                            // Example: a start of 09:30 with a 15-minute duration gives an end of
                            // 09:45.
                            long end_time = longTime + decimal.longValue() * 60 * 1000L;
                            String endTimeString = BasisTimesUtils.getStringTime(end_time);
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTimeInMillis(end_time);
                            DateEntity entity = DateEntity.target(calendar);
                            // is_yesterday becomes true when the end falls on the same calendar
                            // day as the start; the range then shows the end through
                            // getStringTimeNoYearMonth, and otherwise the full end string, for
                            // example 23:50 plus 20 minutes.
                            boolean is_yesterday = false;
                            if (dateEntity.dateEntity.getYear() == entity.getYear() &&
                                    dateEntity.dateEntity.getMonth() == entity.getMonth() &&
                                    dateEntity.dateEntity.getDay() == entity.getDay()) {
                                is_yesterday = true;
                            }

                            // A start earlier than the current time shows a toast and closes the
                            // picker without storing anything.
                            if (longTime < System.currentTimeMillis()) {
                                ToastUtils.showMessage("结束时间不能小于开始时间");
                                dateTimePicker.dismiss();
                            } else {
                                String stringTime = dateString + "~" + (is_yesterday ? (BasisTimesUtils.getStringTimeNoYearMonth(end_time)) : endTimeString);
                                // Only the start string is stored; commitAppointment's pay step
                                // sends it as expected_consultation_time when it is non-empty.
                                viewModel.setExpectTime(dateString);
                                binding.tvSelectExpectTime.setText(stringTime);
                                binding.tvSelectExpectTime.setVisibility(View.VISIBLE);
                                dateTimePicker.dismiss();
                            }
                        }
                    });
                    wheelContentLayout.setTimeMode(0);
                    ZYCustomDateTimePicker.resetBaseNowTimeRound(wheelContentLayout, null, null);
                    dateTimePicker.getWheelLayout().setTimeLabel(":", "", "");
                    dateTimePicker.show();
                } else {
                    ZyLog.INSTANCE.e(TAG, "ll_select_expect_time getActivity = null and no show");
                }
                break;
            }

        }
    }

    /**
     * Repeats the selection checks because it also runs from asynchronous callbacks. FREE_CHAT
     * binds a chat thread, loads its info, opens the chat after a 1-second UI delay and finishes
     * the activity. Other types commit directly for visited records, and otherwise show a warning
     * first.
     */
    private void confirmSubmit() {
        if ((!isMedicine() && !isFreeChat()) && visitFee == null) {
            if (isImageText()) {
                ToastUtils.makeText(getActivity(), "请先选择您要购买的交流类型", Toast.LENGTH_LONG).show();
            } else {
                ToastUtils.makeText(getActivity(), "您未选择本次的预约时间，请选择", Toast.LENGTH_LONG).show();
            }
            return;
        }
        if (medicalRecord == null) {
            ToastUtils.makeText(getActivity(), "您未选择本次的用户，请选择", Toast.LENGTH_LONG).show();
            return;
        }
        if (isFreeChat()) {
            LoadingHelper.showSunLoading(getActivity());

            ApiClient.of(ImModule.class).get_tid_and_bind_record(getDoctor().getId(), medicalRecord.getId()).enqueue(new SimpleApiCallback<String>() {
                @Override
                protected void handleResponse(String tid) {
                    appointmentModule.getPatientAllChatInfo(tid).enqueue(new SimpleApiCallback<JConsulting>() {
                        @Override
                        protected void handleResponse(JConsulting response) {
                            KotlinExtendKt.workOnUIDelay(GlobalScope.INSTANCE, 1000, () -> {
                                LoadingHelper.hideMaterLoading();
                                ChattingActivity.makeIntent(getActivity(), response);
                                getActivity().finish();
                                return null;
                            });
                        }
                    });
                }
            });
        } else {
            // A record not yet first-visited gets a dialog: one button opens doctor search, the
            // other marks the record visited and commits.
            if (medicalRecord.isFirst_or_visited()) {
                commitAppointment();
            } else {
                if (getActivity() == null) return;
                final CommonDialog dialog = new CommonDialog(getActivity(), null);
                dialog.setSingleStyle(AbstractAlertDialog.AbstractAlertDialogSingleButtonStyle.SINGLE_BUTTON_STYLE_All_MAIN_BTN_LINE);
                DialogHelper.showCommonBaseDialog(dialog, getActivity(), "温馨提示", "该来访还未预约过该医生，因未经线下面询，医生可能不予接受预约，是否确定继续预约该医生？", "重选医生", "继续预约", () -> {
                    Intent intent = SearchDoctorActivity2.Companion.makeIntent(getActivity(), "", "");
                    getActivity().startActivity(intent);
                    dialog.dismiss();
                    return null;
                }, () -> {
                    dialog.dismiss();
                    // Marking the record visited means a later confirm with this record instance
                    // skips the dialog.
                    medicalRecord.setFirst_or_visited(true);
                    commitAppointment();
                    return null;
                });
                dialog.setCanceledOnTouchOutside(false);
            }
        }
    }

    /**
     * Asks the server whether this record may book this doctor and type, then acts on check_type.
     * CAN_APPOINTMENT continues to a MEDICINE order or to the pay popup. The other known values
     * show a dialog that routes to an order view, and an unknown value shows nothing.
     */
    private void commitAppointment() {

        HashMap<String, String> builder = new HashMap<>();
        builder.put("doctor_id", String.valueOf(getDoctor().getId()));
        builder.put("record_id", String.valueOf(medicalRecord.getId()));
        builder.put("type", getAppointmentTypeOpen().getType());

        LoadingHelper.showSunLoading(getActivity());
        appointmentModule.check_can_appointment(builder).enqueue(new SimpleApiCallback<CheckAppointmentResult>() {
            @Override
            protected void handleResponse(CheckAppointmentResult response) {
                LoadingHelper.hideMaterLoading();
                // Returns early when isFinish() reports the fragment finished, so no dialog is
                // built after it is gone.
                if (isFinish()) return;
                CommonDialog dialog = new CommonDialog(getContext(), null);
                switch (response.getCheck_type()) {
                    case "CAN_APPOINTMENT": {
                        if (isMedicine()) {
                            //快速配药 先创建订单 后选择商品
                            HashMap<String, Long> builder = new HashMap<>();
                            builder.put("doctor_id", getDoctor().getId());
                            builder.put("record_id", medicalRecord.getId());
                            if (isReferral()) {
                                builder.put("referral_id", getReferralId());
                            }
                            if (referralDoctorId > 0) {
                                builder.put("recommend_doctor_id", referralDoctorId);
                            }
                            LoadingHelper.showSunLoading(getActivity());
                            appointmentModule.prescribe_medicine(builder).enqueue(new SimpleApiCallback<Long>() {
                                @Override
                                protected void handleResponse(Long id) {
                                    // The new order id is turned into a full order detail before
                                    // the question editor opens; a null detail or a detached
                                    // fragment stops here.
                                    AppointmentHandler.getAppointmentDetail(id, new SimpleApiCallback<AppointmentOrderDetail>() {
                                        @Override
                                        protected void handleResponse(AppointmentOrderDetail appointment) {
                                            LoadingHelper.hideMaterLoading();
                                            if (appointment == null || getActivity() == null) {
                                                return;
                                            }
                                            boolean fromFamilyShop = getActivity().getIntent().getBooleanExtra("fromFamilyShop", false);
                                            EditQuestionActivity.start(getActivity(), appointment, 11, appointment.getDoctor_id(), fromFamilyShop);
                                        }
                                    });
                                }
                            });
                        } else {
                            // Uses the amounts cached in couponModel, which come from
                            // default_coupon after fee selection or from the choose_coupon
                            // recomputation.
                            showPayDialog(couponModel.getCoupon_money(), couponModel.getOrder_money());
                        }
                        break;
                    }
                    case "EXISTS_UNPAY_ORDER": {
                        dialog.setCloseBtn(true);
                        dialog.setSingleStyle(AbstractAlertDialog.AbstractAlertDialogSingleButtonStyle.SINGLE_BUTTON_STYLE_All_MAIN_BTN_LINE);
                        // Both buttons make the same MainActivity.start call with the same
                        // arguments.
                        DialogHelper.showCommonBaseDialog(dialog, getActivity(), "", "该病历存在待支付药单请先处理，才能继续申请", "取消订单", "去支付", () -> {
                            MainActivity.start(requireContext(), 11, 1);
                            return null;
                        }, () -> {
                            //立即支付
                            MainActivity.start(requireContext(), 11, 1);
                            return null;
                        });
                        break;
                    }
                    case "NOT_EXISTS_ORDER": {
                        String name = "【" + response.getDoctor_name() + "】医生已为【" + response.getRecord_name() + "】开出治疗方案，请先处理才能继续申请";
                        dialog.setCloseBtn(true);
                        DialogHelper.showCommonBaseSingleButtonDialog(dialog, getActivity(), "", name, "查看订单", () -> {
                            MainActivity.start(getContext(), 11, 0);
                            return null;
                        });
                        break;
                    }
                    case "EXISTS_VISITING": {
                        String name;
                        //存在未完成的咨询订单
                        if ("MEDICINE".equals(response.getType())) {
                            name = "该病历已向【" + response.getDoctor_name() + "】医生申请开药，请先处理才能继续申请";
                        } else {
                            name = "该病历存在正在进行中订单,该订单完成后方可继续申请";
                        }

                        dialog.setCloseBtn(true);
                        DialogHelper.showCommonBaseSingleButtonDialog(dialog, getActivity(), "", name, "查看订单", () -> {
                            MainActivity.start(requireContext(), 11, 2);
                            return null;
                        });
                        break;
                    }
                    case "SAME_TYPE_UNPAY": {
                        dialog.setCloseBtn(true);
                        DialogHelper.showCommonBaseSingleButtonDialog(dialog, getActivity(), "", "该病历存在待支付订单请先处理后方可继续申请", "查看订单", () -> {
                            // Opens the unpaid order's detail by hosting PayAppointmentFragment,
                            // with the response id, inside a single fragment activity.
                            dialog.dismiss();
                            Bundle bundle = PayAppointmentFragment.getArgs(response.getId());
                            Intent intent = SingleFragmentActivity.intentFor(getActivity(), "咨询订单详情", bundle);
                            startActivity(intent);
                            return null;
                        });
                        break;
                    }
                }
            }
        });
    }

    /**
     * Builds a bottom popup with the record, the doctor, the type with its duration or count, a
     * coupon row and the payable price. It dims the activity window while the popup is open. The
     * coupon row opens the coupon page, and the pay button creates the order and starts payment.
     */
    private void showPayDialog(String coupon_money, String order_money) {

        final FragmentActivity activity = getActivity();
        View popupView = LayoutInflater.from(activity).inflate(2131558984, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // The same attributes object is set to 0.4 alpha here and restored to 1.0 in the dismiss
        // listener, so every close path undims the window.
        final WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.4f;
        activity.getWindow().setAttributes(lp);
        popupWindow.setOutsideTouchable(false);
        // 设置窗口显示的位置。
        popupWindow.showAtLocation(binding.tvConfirm, Gravity.BOTTOM, 0, 0);
        // 关闭事件
        popupWindow.setOnDismissListener(() -> {
            lp.alpha = 1.0f;
            activity.getWindow().setAttributes(lp);
        });
        final TextView tvpenName = popupView.findViewById(R.id.tvpenName);
        final TextView tvClose = popupView.findViewById(R.id.tvClose);
        final TextView tvPenTprice = popupView.findViewById(R.id.tvPenTprice);
        final TextView tvConfirmTime = popupView.findViewById(R.id.tvConfirmTime);
        final TextView tvPrice = popupView.findViewById(R.id.tvPrice);//应付价
        final LinearLayout choose_coupon = popupView.findViewById(R.id.choose_coupon);//优惠券选择按钮
        final TextView coupon_money_tv = popupView.findViewById(R.id.coupon_money);//优惠券的内容
        final TextView coupon_right_arrow = popupView.findViewById(R.id.coupon_right_arrow);//优惠券的箭头
        final RadioButton ra_zfb = popupView.findViewById(R.id.ra_zfb);
        final TextView tvConfirmPay = popupView.findViewById(R.id.tvConfirmPay);

        //咨询类型及时长

        tvpenName.setText(medicalRecord.handler.getRecordInfo());
        tvPenTprice.setText("预约医生:" + getDoctor().getName());

        // IMAGE_TEXT adds the message count unless there is no fee or chat_num is -1; other types
        // add the duration in minutes, or 0 when no fee is selected.
        if (isImageText()) {
            if (visitFee == null || visitFee.getChat_num() == -1) {
                tvConfirmTime.setText("咨询类型：" + getAppointmentTypeOpen().getDisplay_type());
            } else {
                tvConfirmTime.setText("咨询类型：" + getAppointmentTypeOpen().getDisplay_type() + "（" + visitFee.getChat_num() + "条）");
            }
        } else {
            tvConfirmTime.setText("咨询类型：" + getAppointmentTypeOpen().getDisplay_type() + "（" + (visitFee == null ? 0 : visitFee.getDuration()) + "分钟）");
        }
        // "#.##" keeps at most two decimals and drops trailing zeros: 45.5 becomes "45.5" and 45.0
        // becomes "45".
        DecimalFormat df = new DecimalFormat("#.##");
        if (visitFee != null) {
            visitFee.getMoney();
        }
        double now_need_pay = 0;//应付价
        String coupon_str = "";
        if (couponModel != null) {
            // The payable price always comes from order_money. With a default coupon the discount
            // is also shown and the price is clamped at 0, so "-5" shows "￥0". Without one, the
            // row shows the usable count or a no-coupon message.
            if (couponModel.getCan_use_count() > 0) {
                if (couponModel.getDefault() != null) {//默认优惠券 选择优惠券进来
                    coupon_money_tv.setText("-￥" + coupon_money);
                    coupon_money_tv.setTextColor(activity.getResources().getColor(2131099755));
                    coupon_right_arrow.setVisibility(View.VISIBLE);
                    now_need_pay = ConvertUtils.toDouble(order_money);
                    if (now_need_pay <= 0) {
                        now_need_pay = 0;
                    }
                    coupon_str = "[已优惠" + couponModel.getDefault().preferential_amount + "]";
                } else {
                    coupon_money_tv.setText(couponModel.getCan_use_count() + "张可用");
                    coupon_money_tv.setTextColor(activity.getResources().getColor(2131100237));
                    coupon_right_arrow.setVisibility(View.GONE);
                    now_need_pay = ConvertUtils.toDouble(order_money);
                }
            } else {
                coupon_money_tv.setText("没有可用优惠券");
                coupon_money_tv.setTextColor(activity.getResources().getColor(2131100014));
                coupon_right_arrow.setVisibility(View.GONE);
                now_need_pay = ConvertUtils.toDouble(order_money);
            }
            this.choose_coupon = couponModel.getDefault();
        }
        // Opens the coupon web page with a query such as
        // "?selectType=PHONE&doctorId=5&confirmedBookPrice=50&visitFeeId=3&couponId=0"; the pick
        // comes back through the choose_coupon broadcast.
        choose_coupon.setOnClickListener(DotOnclickListener.getDotOnclickListener((view) -> {
            final StringBuffer buffer = new StringBuffer();
            buffer.append(AppUrls.getPatientsUseCouponUrl());
            buffer.append("?");
            buffer.append("selectType=");
            buffer.append(getAppointmentTypeOpen().getType());
            buffer.append("&");
            buffer.append("doctorId=");
            buffer.append(getDoctor().getId());
            buffer.append("&");
            buffer.append("confirmedBookPrice=");
            buffer.append(visitFee.getMoney());
            buffer.append("&");
            buffer.append("visitFeeId=");
            buffer.append(visitFee == null ? 0 : visitFee.getId());
            buffer.append("&");
            buffer.append("couponId=");
            buffer.append(couponModel.getDefault() == null ? "0" : couponModel.getDefault().id);
            final Intent intent = CommonWebActivity.makeIntent(activity, buffer.toString(), "使用优惠券", false, false, 18, "");
            startActivity(intent);
            // The popup is dismissed on leaving, so the broadcast handler builds a new one.
            popupWindow.dismiss();
        }));

        // This formatted amount is both displayed and later passed to PayInfo as the payment
        // money.
        String money = df.format(now_need_pay);
        tvPrice.setText("￥" + money + coupon_str);
        tvClose.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> popupWindow.dismiss()));
        //确定
        tvConfirmPay.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> {
            LoadingHelper.showMaterLoading(activity, "正在预约...");
            HashMap<String, Object> build = new HashMap<>();
            build.put("doctor_id", getDoctor().getId());
            build.put("record_id", medicalRecord.getId());
            build.put("visit_fee_id", visitFee == null ? 0 : visitFee.getId());
            if (isReferral()) {
                build.put("referral_id", getReferralId());
            }
            if (referralDoctorId > 0) {
                build.put("recommend_doctor_id", referralDoctorId);
            }
            if (ReportDataUtil.INSTANCE.getLiveId() != 0) {
                build.put("live_id", ReportDataUtil.INSTANCE.getLiveId());
                ReportDataUtil.INSTANCE.setLiveId(0L);
            }
            if (!viewModel.getExpectTime().isEmpty()) {
                build.put("expected_consultation_time", viewModel.getExpectTime());
            }

            if (XiaozhaoManager.INSTANCE.isInXiaozhaoToOther()) {
                build.put("entry_source", "AI_XIAOZHAO");
            }

            appointmentModule.create_appointment(build).enqueue(new SimpleApiCallback<AppointmentOrderDetail>() {
                @Override
                protected void handleResponse(AppointmentOrderDetail orderDetail) {
                    LoadingHelper.hideMaterLoading();
                    long couponId = 0;
                    // The coupon id sent to payment is the default coupon's id, or 0 when there is
                    // none.
                    if (couponModel != null && couponModel.getDefault() != null) {
                        couponId = ConvertUtils.toLong(couponModel.getDefault().id);
                    }
                    // The click report is sent only for non-doctor sessions; its pay_type follows
                    // the ra_zfb radio state.
                    if (!UserSession.isDoctor()){
                        HashMap<String, String> builderHashMap = new HashMap<>();
                        builderHashMap.put("pay_type", ra_zfb.isChecked() ? "alipay" : "wechat");
                        builderHashMap.put("order_id", String.valueOf(orderDetail.getId()));
                        DataReportHelper.dataReport("DJ00053", "click", "zxzf_001", builderHashMap);
                    }

                    // The family-shop flag comes from the hosting activity's intent and is false
                    // once the fragment is detached.
                    orderDetail.isFamilyShopIn = getActivity() != null && getActivity().getIntent().getBooleanExtra("fromFamilyShop", false);
                    final PayManager.PayInfo payInfo = new PayManager.PayInfo();
                    payInfo.setOrderId(String.valueOf(orderDetail.getId()));
                    payInfo.setOrderNum(String.valueOf(orderDetail.getId()));
                    payInfo.setOrderType("appointment");
                    payInfo.setCouponId(String.valueOf(couponId));
                    payInfo.setMoney(money);
                    final HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("appointment_data", orderDetail);
                    payInfo.setExtra(hashMap);
                    // A checked ra_zfb selects the first channel string and an unchecked one
                    // selects the second; the order detail travels in the extra map under
                    // appointment_data.
                    PayManager.INSTANCE.pay(activity, payInfo, ra_zfb.isChecked() ? "ALIPAY" : "WECHAT_APP", null);
                }
            });
            // The popup closes as soon as the request is sent, before any response arrives.
            popupWindow.dismiss();
        }));
    }

    /**
     * Writes the gender and age from the record check into every list item with that id and
     * refreshes the whole list; an empty gender together with age 0 skips the update.
     */
    private void reSetRecordGenderAge(long recordId, String gender, int age) {
        if (!TextUtils.isEmpty(gender) || age != 0) {
            //重置 病历的信息。
            if (recordAdapter != null && recordAdapter.size() > 0) {
                for (int i = 0; i < recordAdapter.size(); i++) {
                    if (recordAdapter.get(i) instanceof AppointmentRecord) {
                        AppointmentRecord record = (AppointmentRecord) recordAdapter.get(i);
                        if (record.getId() == recordId) {
                            record.setGender(gender);
                            record.setAge(age);
                        }
                    }
                }
                recordAdapter.notifyDataSetChanged();
            }
        }
    }

    private boolean isReferral(){
        // True only when a referral id exists, RECORD_ID was passed and the selected record is
        // that same record, so choosing another record leaves the referral flow.
        return getReferralId()>0 && getRecordId()>0 && (medicalRecord!=null) && getRecordId() == medicalRecord.getId() ;
    }
    /**
     * Parses the string argument and returns 0 when there are no arguments or the value is empty.
     */
    private long getReferralId(){
        if (getArguments() != null ){
            String referralId=getArguments().getString("referral_id");
            if (!TextUtils.isEmpty(referralId)){
                return ConvertUtils.toLong(referralId);
            }
        }
        return 0;
    }
    //选择费用后查询默认优惠券
    private void initCouponData() {
        LoadingHelper.showSunLoading(getActivity());
        Map<String, String> builder = new HashMap<>();
        builder.put("doctor_id", "" + getDoctor().getId());
        builder.put("price", visitFee.getMoney());
        builder.put("scope", getAppointmentTypeOpen().getType());
        builder.put("visit_fee_id", String.valueOf(visitFee.getId()));
        profileModule.default_coupon(builder).enqueue(new SimpleApiCallback<CouponModel>() {
            @Override
            protected void handleResponse(CouponModel response) {
                couponModel = response;
                LoadingHelper.hideMaterLoading();
            }
        });
    }

    /**
     * The type predicates compare the raw type string from the arguments; a null type makes each
     * of them false.
     */
    private boolean isImageText() {
        return "IMAGE_TEXT".equals(getAppointmentTypeOpen().getType());
    }

    private boolean isPhone() {
        return "PHONE".equals(getAppointmentTypeOpen().getType());
    }

    private boolean isMedicine() {
        return "MEDICINE".equals(getAppointmentTypeOpen().getType());
    }

    private boolean isFreeChat() {
        return "FREE_CHAT".equals(getAppointmentTypeOpen().getType());
    }
    /**
     * Asks the view model to check personal doctor use for the selected record; the result reaches
     * the tips line through the LiveData observed in initPersonalDoctorTips.
     */
    private void showPersonalDoctorTips() {
        if (medicalRecord != null) {
            viewModel.checkHasPersonalDoctorCount(String.valueOf(getDoctor().getId()), String.valueOf(medicalRecord.getId()), getAppointmentTypeOpen().getType());
        }

    }

}
