/*
 * Lets a doctor view and set the fees for one appointment type, which comes from the fragment
 * arguments, and saves them to the server. initView picks a layout by type and then loads the
 * stored fees. IMAGE_TEXT and MEDICINE get a single fee field. ADVANCE gets read-only duration/fee
 * rows. Other types get editable rows, capped at 10. A snapshot of the loaded input is kept in
 * before, and the activity's "SingleFragmentActivity" broadcast compares it with the current input
 * to choose between closing and prompting. save validates and posts the fees, and saveCallback
 * refreshes the snapshot, notifies listeners and closes or asks for a face-visit address.
 */
package com.elrivia.sun.ui.fragment.doctor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.auto.Factory;
import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.databinding.FragmentVisitFeeBinding;
import com.elrivia.sun.databinding.ItemAddVisitFeeBinding;
import com.elrivia.sun.entity.AppointmentTypeOpen;
import com.elrivia.sun.entity.DoctorVisitFee;
import com.elrivia.sun.entity.handler.DoctorBaseHandler;
import com.elrivia.sun.module.AuthModule;
import com.elrivia.sun.module.TimeModule;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.ui.fragment.BaseFragment;
import com.elrivia.sun.util.AuthUtils;
import com.elrivia.sun.util.CountDownUtil;
import com.elrivia.sun.util.JacksonUtils;
import com.elrivia.sun.util.RichTextUtil;
import com.elrivia.sun.util.ToastTips;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.vm.BaseItem;
import com.tendcloud.dot.DotOnclickListener;

import io.ganguo.library.AppConfig2;
import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.util.ConvertUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Factory(id = "VisitFeeFragment", type = BaseFragment.class)
public class VisitFeeFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Stored under FRAGMENT_NAME by getArgs.
     */
    public static final String TAG = VisitFeeFragment.class.getSimpleName();
    FragmentVisitFeeBinding binding;

    private SortedListAdapter<ItemAddVisitFeeBinding> adapter;

    /**
     * Minimum allowed consultation length in minutes, read in initView with a default of 10; save
     * rejects any filled row shorter than this.
     */
    private int minTime;
    /**
     * Snapshot of getCompareData taken after a non-empty load and after each save. While it is
     * still empty the back check closes without prompting.
     */
    private String before = "";
    /**
     * Only ever increases, so every row made by addTime gets a distinct position and item id, even
     * after adapter.clear().
     */
    private int position = 0;

    public VisitFeeFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView reads binding and the DATA argument, so it runs only after inflation and needs
        // arguments built by getArgs.
        binding = FragmentVisitFeeBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so the receiver lives exactly as
        // long as the fragment instance.
        IntentFilter filter = new IntentFilter();
        filter.addAction("SingleFragmentActivity");
        getActivity().registerReceiver(receiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiver);
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("SingleFragmentActivity")) {
                String after = getCompareData();
                // Closes at once for MEDICINE, when nothing was loaded, or when the input equals
                // the snapshot. Example: rows loaded as 30 min/50 and edited to 60 min/50 give
                // different JSON, so the dialog is shown instead.
                if (isMedicine() || TextUtils.isEmpty(before) || before.equals(after)) {
                    getActivity().finish();
                } else {
                    showBackDialog();
                }
            }
        }
    };

    private void showBackDialog() {
        // The left button discards the edits and closes the activity; the right button only
        // dismisses, leaving the user on the form to save. Both callbacks must return a value,
        // hence the null.
        final CommonDialog dialog = new CommonDialog(getActivity(), null);
        dialog.setContent("您还未保存费用信息，请先保存");
        dialog.setLeftBtnText("不保存");
        dialog.setRightBtnText("确定");
        dialog.setLeftBtnClickListener(()-> {
            dialog.dismiss();
            getActivity().finish();
            return null;
        });
        dialog.setRightBtnClickListener(() -> {
            dialog.dismiss();
            return null;
        });
        dialog.show();
    }

    /**
     * Produces a string that changes whenever the user-visible input changes. MEDICINE always
     * yields "", IMAGE_TEXT yields the raw field text, and row types yield JSON of each row's
     * duration and money in adapter order, with an empty duration counted as 0.
     */
    private String getCompareData() {
        if (isMedicine()) {
            return "";
        } else if (isImageText()) {
            return binding.etImageText.getText().toString();
        }
        List<DoctorVisitFee> list = new ArrayList<>();
        for (int i = 0; i < adapter.size(); i++) {
            BaseItem item = (BaseItem) adapter.get(i);
            DoctorVisitFee fee = new DoctorVisitFee();
            fee.setDuration(TextUtils.isEmpty(item.getTitle()) ? 0 : ConvertUtils.toLong(item.getTitle()));
            fee.setMoney(item.getResult());
            list.add(fee);
        }
        return JacksonUtils.toJson(list);
    }

    @Override
    public void onRightBtnClick(View v) {
        save();
    }

    /**
     * Builds a blank fee row but does not insert it; callers insert it. Rows are editable only
     * when canEdit is true.
     */
    private BaseItem addTime() {
        BaseItem item = new BaseItem(R.layout.item_add_visit_fee);
        item.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A change to property id 96 re-enables the add button while fewer than 10 rows
                // exist and editing is allowed, then redraws the whole list.
                if (propertyId == 96) {
                    if (adapter.size() < 10 && canEdit()) {
                        binding.btnAddTime.setEnabled(true);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
        item.setResult("");
        item.setTitle("");
        item.setPosition(position);
        item.setItemId(String.valueOf(position));
        item.setEnabled(canEdit());
        position++;
        return item;
    }

    /**
     * Editable unless the type is ADVANCE. A missing DATA argument also counts as editable.
     */
    private boolean canEdit() {
        if (getData() == null) {
            return true;
        }
        return !"ADVANCE".equals(getData().getType());
    }

    /**
     * The two auth methods read fees from a different endpoint, but both feed visitByTypeCallback,
     * which hides the loading shown here.
     */
    private void initData() {
        LoadingHelper.showSunLoading(getActivity());
        String method = AuthUtils.INSTANCE.getAuthMethod();
        if ("newAuth_4".equals(method) || "newAuth_0".equals(method)) {
            ApiClient.of(TimeModule.class).newest_list_by_type(getData().getType()).enqueue(visitByTypeCallback);
        } else {
            ApiClient.of(TimeModule.class).visit_by_type(getData().getType()).enqueue(visitByTypeCallback);
        }
    }

    private final SimpleApiCallback<List<DoctorVisitFee>> visitByTypeCallback = new SimpleApiCallback<List<DoctorVisitFee>>() {
        @Override
        protected void handleResponse(List<DoctorVisitFee> response) {
            LoadingHelper.hideMaterLoading();
            // On a null or empty response the default blank rows stay and before remains empty, so
            // leaving never prompts.
            if (response == null || response.size() <= 0) {
                return;
            }
            if (!isImageText() && !isMedicine()) {
                // Replaces the blank starter rows with one row per stored fee.
                adapter.clear();
                for (DoctorVisitFee fee : response) {
                    BaseItem item = addTime();
                    item.setTitle(String.valueOf(fee.getDuration()));
                    item.setResult(String.valueOf(fee.getMoney()));
                    adapter.insert(item);
                }
                // Example: a single stored fee gives one filled row plus one blank row, keeping at
                // least two rows for editable types. ADVANCE gets no blank row.
                if (response.size() <= 1 && canEdit()) {
                    adapter.insert(addTime());
                }
                // Stored lists of 10 or more disable adding, matching the cap in onClick.
                if (adapter.size() >= 10) {
                    binding.btnAddTime.setEnabled(false);
                }
                if (!canEdit()) {
                    binding.btnAddTime.setVisibility(View.GONE);
                }
            } else {
                // Single-fee types show only the first entry's money.
                binding.etImageText.setText(response.get(0).getMoney());
            }
            // Taken after the fields are filled, so untouched data compares equal and closes
            // without a prompt.
            before = getCompareData();
        }
    };

    /**
     * Only row-based types call this; for IMAGE_TEXT and MEDICINE adapter stays null, and
     * getCompareData, save and the load callback avoid it for those types.
     */
    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter = new SortedListAdapter<>();
        binding.recyclerView.setAdapter(adapter);
        // Editable types start with two blank rows; ADVANCE starts empty and is filled only by the
        // load.
        if (canEdit()) {
            adapter.insert(addTime());
            adapter.insert(addTime());
        }
    }

    private void initView() {
        // Read first because the tip text built below embeds it.
        minTime = AppConfig2.getInt("DOCTOR_VISIT_FEE_DURATION_MIN", 10);
        // MEDICINE and IMAGE_TEXT share the single-field layout; the titles and suggested-fee text
        // are built the same way in both branches.
        if (isMedicine()) {
            binding.llIamgeText.setVisibility(View.VISIBLE);
            binding.tvTip.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.btnAddTime.setVisibility(View.GONE);
            String title = "设置" + getData().getDisplay_type() + "费用";
            binding.tvTitle.setText(title);
            if (!TextUtils.isEmpty(getData().getPropose_fee())) {
                binding.tvAdvice.setText(getData().getPropose_fee());
                binding.tvAdvice.setVisibility(View.VISIBLE);
            } else {
                binding.tvAdvice.setVisibility(View.GONE);
            }
        } else if (isImageText()) {
            binding.llIamgeText.setVisibility(View.VISIBLE);
            binding.tvTip.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.btnAddTime.setVisibility(View.GONE);
            String title = "设置" + getData().getDisplay_type() + "费用";
            binding.tvTitle.setText(title);
            if (!TextUtils.isEmpty(getData().getPropose_fee())) {
                binding.tvAdvice.setText(getData().getPropose_fee());
                binding.tvAdvice.setVisibility(View.VISIBLE);
            } else {
                binding.tvAdvice.setVisibility(View.GONE);
            }
        }  else if (isAdvance()) {
            binding.llIamgeText.setVisibility(View.GONE);
            binding.tvTip.setVisibility(View.VISIBLE);
            binding.tvAdvice.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.btnAddTime.setVisibility(View.GONE);
            binding.tvTitle.setVisibility(View.GONE);
            String tip = getData().getPropose_fee();
            binding.tvTip.setText(tip);
            initRecyclerView();
        } else {
            // Only this branch connects the add button to onClick, so other types never add rows.
            binding.btnAddTime.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
            binding.llIamgeText.setVisibility(View.GONE);
            binding.tvTip.setVisibility(View.VISIBLE);
            binding.tvAdvice.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.btnAddTime.setVisibility(View.VISIBLE);
            String title = "设置" + getData().getDisplay_type() + "费用(元/分钟)";
            binding.tvTitle.setText(title);
            String tip = "填写的时间必须≥" + minTime + "分钟，费用设置至少≥1个以上。" + getData().getPropose_fee();
            binding.tvTip.setText(tip);
            initRecyclerView();
        }

        // For row types initRecyclerView has already created adapter, which the load callback
        // fills.
        initData();
        String rule = getData().getDisplay_type() + "规则";
        binding.tvRuleTitle.setText(rule);

        binding.tvService.setText(RichTextUtil.getText("COPYWRITERservice_time", ""));
        String service = "";
        String method = AuthUtils.INSTANCE.getAuthMethod();
        // Picks the rule text by type. PHONE, VIDEO and FACE use alternative keys for the two auth
        // methods, and unmatched types leave the rule empty.
        switch (getData().getType()) {
            case "IMAGE_TEXT":
                service = AppConfig2.getString("COPYWRITERvisiting_time_simple", "");
                break;

            case "MEDICINE":
                service = AppConfig2.getString("COPYWRITERvisiting_time_medicine", "");
                break;

            case "PHONE":
                service = "newAuth_4".equals(method) || "newAuth_0".equals(method) ?  AppConfig2.getString("COPYWRITERvisiting_time_phone_psychology", "") : AppConfig2.getString("COPYWRITERvisiting_time_phone", "");
                break;

            case "VIDEO":
                service = "newAuth_4".equals(method) || "newAuth_0".equals(method) ?  AppConfig2.getString("COPYWRITERvisit_time_video_psychology", "") : AppConfig2.getString("COPYWRITERvisit_time_video", "");
                break;

            case "FACE":
                service = "newAuth_4".equals(method) || "newAuth_0".equals(method) ?  AppConfig2.getString("COPYWRITERvisiting_time_face__psychology", "") : AppConfig2.getString("COPYWRITERvisiting_time_face", "");
                break;

            case "ADVANCE":
                service = AppConfig2.getString("COPYWRITERvisiting_time_advice", "");
                break;
            default:
                break;
        }

        binding.tvRuleContent.setText(RichTextUtil.parse(service));
        addInlandPhone();
    }

    /**
     * The inland-phone form is hidden by default and shown only for PHONE when the doctor profile
     * is not inland and has no inland phone stored.
     */
    private void addInlandPhone()
    {
        binding.inlandCellphone.llRoot.setVisibility(View.GONE);
        if(isPhone() && !UserSession.getDoctorProfile().isInland() && TextUtils.isEmpty(UserSession.getDoctorProfile().getInland_phone())) {
            AuthModule authModule = ApiClient.of(AuthModule.class);
            binding.inlandCellphone.llRoot.setVisibility(View.VISIBLE);
            // Needs a non-empty number, requests a captcha for it, and on success turns the
            // pressed button into a 30-second countdown.
            binding.inlandCellphone.btnGetCode.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                String phone = binding.inlandCellphone.etInlandCellphone.getText().toString();
                if(TextUtils.isEmpty(phone)) {
                    ToastUtils.makeText(getActivity(), "您还未填写手机号", ToastUtils.LENGTH_LONG).show();
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("phone", phone);
                LoadingHelper.showSunLoading(getActivity());
                authModule.get_captcha(map).enqueue(new SimpleApiCallback<String>() {
                    @Override
                    protected void handleResponse(String response) {
                        LoadingHelper.hideMaterLoading();
                        CountDownUtil.countDown((TextView) v, "重新获取(%d)", "获取验证码",30);
                    }
                });
            }));

            // Needs both a number and a code. On success it reloads the profile, clears the inputs
            // and switches to display mode showing the number through
            // DoctorBaseHandler.setHidePhoneNum.
            binding.inlandCellphone.btnSave.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                String phone = binding.inlandCellphone.etInlandCellphone.getText().toString();
                String code = binding.inlandCellphone.etVerificationCode.getText().toString();
                if(TextUtils.isEmpty(phone)) {
                    ToastUtils.makeText(getActivity(), "您还未填写手机号", ToastUtils.LENGTH_LONG).show();
                    return;
                }
                if(TextUtils.isEmpty(code)) {
                    ToastUtils.makeText(getActivity(), "请输入验证码", ToastUtils.LENGTH_LONG).show();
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
                        UserSession.loadDoctorProfile();
                        ToastUtils.makeText(getActivity(), "号码已保存，可在个人资料处查看", ToastUtils.LENGTH_LONG).show();
                        binding.inlandCellphone.etVerificationCode.setText("");
                        binding.inlandCellphone.etInlandCellphone.setText("");
                        binding.inlandCellphone.rlSavePhone.setVisibility(View.GONE);
                        binding.inlandCellphone.btnSave.setVisibility(View.GONE);
                        binding.inlandCellphone.llEditPhone.setVisibility(View.VISIBLE);
                        binding.inlandCellphone.tvPhone.setText(DoctorBaseHandler.setHidePhoneNum(phone));
                    }
                });
            }));

            // Returns from display mode to the input fields so the number can be replaced.
            binding.inlandCellphone.btnEdit.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> {
                binding.inlandCellphone.rlSavePhone.setVisibility(View.VISIBLE);
                binding.inlandCellphone.btnSave.setVisibility(View.VISIBLE);
                binding.inlandCellphone.llEditPhone.setVisibility(View.GONE);
            }));
        }
    }

    /**
     * Reads the DATA argument on every call instead of caching it, so any changes made to it
     * through setters, as saveCallback does, apply to that returned object.
     */
    private AppointmentTypeOpen getData() {
        return getArguments().getParcelable("DATA");
    }

    /**
     * isOpen is stored as IS_DONE and read back by isOpen(); it marks whether this save should
     * also open the appointment type.
     */
    public static Bundle getArgs(AppointmentTypeOpen time, boolean isOpen) {
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_NAME", VisitFeeFragment.TAG);
        bundle.putParcelable("DATA", time);
        bundle.putBoolean("IS_DONE", isOpen);
        return bundle;
    }

    private boolean isPhone() {
        return "PHONE".equals(getData().getType());
    }

    private boolean isImageText() {
        return "IMAGE_TEXT".equals(getData().getType());
    }

    private boolean isFace() {
        return "FACE".equals(getData().getType());
    }

    private boolean isAdvance() {
        return "ADVANCE".equals(getData().getType());
    }

    private boolean isMedicine() {
        return "MEDICINE".equals(getData().getType());
    }

    private boolean isOpen() {
        return getArguments().getBoolean("IS_DONE");
    }


    /**
     * Runs after a successful save. The snapshot is refreshed first so a later back press does not
     * prompt, then "REFRESH_VISIT_FEE" is broadcast.
     */
    private SimpleApiCallback<String> saveCallback = new SimpleApiCallback<String>() {
        @Override
        protected void handleResponse(String response) {
            LoadingHelper.hideMaterLoading();
            before = getCompareData();
            Intent intent = new Intent();
            intent.setAction("REFRESH_VISIT_FEE");
            getActivity().sendBroadcast(intent);
            if (isOpen()) {
                // When opening a FACE type with no clinic or address, the screen stays open: the
                // fee is marked as set and the address picker is shown. Otherwise the activity
                // closes.
                if (noFaceAddress()) {
                    ToastTips.show("费用已经保存成功");
                    getData().setHas_visit_fee(true);
                    getData().ShowDialogAddressList(getActivity(), true,true);
                } else {
                    getActivity().finish();
                    ToastTips.show(getData().getDisplay_type() + "已开启");
                }
            } else {
                getActivity().finish();
                ToastTips.show("费用已经保存成功");
            }
        }
    };

    /**
     * True only for FACE when the clinic id is not positive or the visit address is empty.
     */
    private boolean noFaceAddress() {
        return isFace() && (getData().getClinic_id() <= 0 || TextUtils.isEmpty(getData().getFace_visit_address()));
    }

    /**
     * Collects fees from the current layout, validates them, and sends them; any validation
     * failure writes to tvError and returns before a request is made.
     */
    private void save() {
        HashMap<String, Object> map = new HashMap<>();
        List<DoctorVisitFee> data = new ArrayList<>();
        if (isImageText()) {
            String fee = binding.etImageText.getText().toString();
            if (!TextUtils.isEmpty(fee)) {
                DoctorVisitFee visitFee = new DoctorVisitFee();
                // The single fee is sent with a fixed duration: 1440 for IMAGE_TEXT, 0 for
                // MEDICINE.
                visitFee.setDuration(1440);
                visitFee.setMoney(fee);
                data.add(visitFee);
            }
        } else if (isMedicine()) {
            String fee = binding.etImageText.getText().toString();
            if (!TextUtils.isEmpty(fee)) {
                DoctorVisitFee visitFee = new DoctorVisitFee();
                visitFee.setDuration(0);
                visitFee.setMoney(fee);
                data.add(visitFee);
            }
        } else {
            for (int i = 0; i < adapter.size(); i++) {
                BaseItem item = (BaseItem) adapter.get(i);
                // Parsed before validation, and an empty title becomes 0, so the checks below can
                // compare it with minTime and earlier rows.
                long min = TextUtils.isEmpty(item.getTitle()) ? 0 : ConvertUtils.toLong(item.getTitle());

                // Fully blank rows are skipped. A partly filled row stops the save: for example,
                // with minTime 10, a row of 5 min / 20 fails the minimum check.
                if (!TextUtils.isEmpty(item.getTitle()) || !TextUtils.isEmpty(item.getResult())) {
                    if (TextUtils.isEmpty(item.getTitle())) {
                        binding.tvError.setText("*您有咨询时间未填写");
                        return;
                    } else if (TextUtils.isEmpty(item.getResult())) {
                        binding.tvError.setText("*您有收费金额还未填写");
                        return;
                    } else if (min < minTime) {
                        String error = "*设置的时间必须≥" + minTime + "分钟";
                        binding.tvError.setText(error);
                        return;
                    }

                    // Checks duplicates only against rows already accepted, so two rows of 30
                    // minutes fail on the second one.
                    if (data.size() > 0) {
                        for (DoctorVisitFee fee : data) {
                            if (fee.getDuration() == min) {
                                binding.tvError.setText("*不能输入相同的咨询时间，请修改");
                                return;
                            }
                        }
                    }

                    DoctorVisitFee visitFee = new DoctorVisitFee();
                    visitFee.setDuration(min);
                    visitFee.setMoney(item.getResult());
                    data.add(visitFee);
                }
            }
        }

        if (data.size() > 0) {
            map.put("list", data);
            // Open when opening now or already open, but forced to false when opening FACE without
            // an address, so the type stays closed until saveCallback's address picker is
            // completed.
            boolean isOpenDone = isOpen() || getData().isOpen();
            if (isOpen() && noFaceAddress()) {
                isOpenDone = false;
            }
            map.put("open", isOpenDone);
            map.put("type", getData().getType());
            LoadingHelper.showSunLoading(getActivity());
            String method = AuthUtils.INSTANCE.getAuthMethod();
            String levelId = UserSession.getDoctorProfile().getLevel();
            // The two auth methods and CONSULT-level doctors save through the consult endpoint;
            // everyone else saves through the doctor endpoint.
            if ("newAuth_4".equals(method) || "newAuth_0".equals(method) || "CONSULT".equals(levelId)) {
                ApiClient.of(TimeModule.class).save_consult_fee(map).enqueue(saveCallback);
            } else {
                ApiClient.of(TimeModule.class).save_doctor_fee(map).enqueue(saveCallback);
            }
        } else {
            // Reached when no field or row qualified; single-fee types get a different message.
            String error = "您至少要设置1个费用";
            if (isImageText() || isMedicine()) {
                error = "您还未填写费用";
            }
            binding.tvError.setText(error);
        }
    }

    @Override
    public void onClick(View v) {
        // Adds a row only below 10 and disables the button once the cap is reached; the row
        // callback re-enables it.
        if (v.getId() == R.id.btnAddTime) {
            if (adapter.size() < 10) {
                adapter.insert(addTime());
            }
            if (adapter.size() >= 10) {
                binding.btnAddTime.setEnabled(false);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The review-status banner is refreshed on every resume, not only on creation.
        getCommitAuthingState();
    }

    private void getCommitAuthingState() {
        ApiClient.of(TimeModule.class).is_commited_authing(getData().getType()).enqueue(new SimpleApiCallback<Boolean>() {
            @Override
            protected void handleResponse(Boolean response) {
                // A null reply leaves the banner as it was; true shows it for this type and false
                // hides it.
                if (response == null) {
                    return;
                }
                if (response) {
                    binding.tipView.setVisibility(View.VISIBLE);
                    binding.tipView.setType(getData().getType());
                }else {
                    binding.tipView.setVisibility(View.GONE);
                }
            }
        });
    }
}
