/*
 * Runs a material application screen in one of two modes chosen by the EDITSTATUE argument: a
 * read-only view of one past application fetched by id, or an editable form built from
 * MaterialRecord objects passed in the arguments. onActivityCreated registers a receiver for
 * address broadcasts and starts the requests; each response stores address or detail and calls
 * initView, which fills the address block and inflates one row per material. In the form, quantity
 * buttons write back into the records, and confirmApply sends those records, the current address
 * and an optional group choice.
 */
package com.elrivia.sun.ui.fragment.doctor;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.auto.Factory;
import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.databinding.FragmentMaterialOrderBinding;
import com.elrivia.sun.databinding.ItemApplyMaterialBinding;
import com.elrivia.sun.databinding.ItemMaterialRecordStatusBinding;
import com.elrivia.sun.entity.Address;
import com.elrivia.sun.entity.MaterialDetail;
import com.elrivia.sun.entity.MaterialRecord;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity;
import com.elrivia.sun.ui.activity.patient.address.AddressAddActivity;
import com.elrivia.sun.ui.activity.patient.address.AddressListActivity;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.ui.fragment.BaseFragment;
import com.elrivia.sun.util.StringUtil;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.common.base.KotlinExtendKt;

import com.elrivia.sun.entity.material.MaterialGroupDetail;
import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.util.UiThreadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

@Factory(id = "MaterialOrderFragment", type = BaseFragment.class)
public class MaterialOrderFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = MaterialOrderFragment.class.getSimpleName();
    public FragmentMaterialOrderBinding binding;
    /**
     * The shipping address in form mode; null or an id of 0 or less means none is set, which shows
     * the add-address prompt and blocks confirmApply.
     */
    private Address address;
    private ProfileModule api = ApiClient.of(ProfileModule.class);
    /**
     * The record shown in read-only mode, filled by materialRecordDetail and read by isShowGroup
     * and initView.
     */
    private MaterialDetail detail;

    /**
     * 获取参数
     *
     * @param data 申请数据
     * @return bundle
     */
    public static Bundle getArgs(ArrayList<MaterialRecord> data) {
        // EDITSTATUE false selects the editable form; the records under DATA are changed in place
        // by the quantity buttons.
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", MaterialOrderFragment.TAG);
        args.putBoolean("EDITSTATUE", false);
        args.putParcelableArrayList("DATA", data);
        return args;
    }

    /**
     * 获取查看申请记录（只读）的参数
     *
     * @param data 申请记录 id
     * @return bundle
     */
    public static Bundle getArgs(int data) {
        // EDITSTATUE true selects read-only mode, where only the record id under DATA_ID is used.
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", MaterialOrderFragment.TAG);
        args.putBoolean("EDITSTATUE", true);
        args.putInt("DATA_ID", data);
        return args;
    }

    private ArrayList<MaterialRecord> getData() {
        return getArguments().getParcelableArrayList("DATA");
    }

    /**
     * Returns the EDITSTATUE flag; true, written by the id-based getArgs, means the read-only
     * view.
     */
    private boolean isOnlyRead() {
        return getArguments().getBoolean("EDITSTATUE");
    }

    private int getDataId() {
        return getArguments().getInt("DATA_ID");
    }

    /**
     * Binds each group to item_doctor_group_qrcode_list and passes this fragment as vm to every
     * row.
     */
    public ItemBinding<MaterialGroupDetail> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        itemBinding.set(BR.data, R.layout.item_doctor_group_qrcode_list);
        itemBinding.bindExtra(BR.vm, MaterialOrderFragment.this);
    });

    /**
     * A new two-column grid each call; the item decoration added in onCreateView applies spacing
     * only when the manager is a GridLayoutManager.
     */
    public RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(getActivity(), 2);
    }

    /**
     * Filled from getDoctorGroupTag("CUSTOM") in form mode, replacing any earlier contents.
     */
    public ObservableArrayList<MaterialGroupDetail> groupList = new ObservableArrayList<>();
    /**
     * Records of type CUSTOMIZE get no quantity controls in the form and change the success
     * message after applying.
     */
    public boolean isCustomType(MaterialRecord record) {
        return "CUSTOMIZE".equals(record.getMaterial_type());
    }
    /**
     * Holds at most one group because itemClick empties it before adding; confirmApply sends the
     * id of its first element.
     */
    public List<MaterialGroupDetail> selectList = new ArrayList<>();
    /**
     * When true, confirmApply refuses to submit without a chosen group and then adds group and
     * doctor_group_tag_id to the request.
     */
    public ObservableBoolean shareGroupQrcode = new ObservableBoolean(false);
    /**
     * Set by initView in read-only mode from isShowGroup.
     */
    public ObservableBoolean showGroupDetail = new ObservableBoolean(false);

    /**
     * True only when a detail is loaded and both the group tag name and the group code are
     * non-empty.
     */
    public boolean isShowGroup() {
        return detail == null ? false :
                !TextUtils.isEmpty(detail.getDoctor_group_tag_name()) && !TextUtils.isEmpty(detail.getGroup_code());
    }

    public View.OnClickListener itemClick(MaterialGroupDetail materialGroup) {
        // Single choice: every previously chosen group is unmarked and the list emptied, then the
        // tapped group is added and marked only when its view was not already selected. Example:
        // with A chosen, tapping B leaves only B; tapping a view that reports selected leaves
        // nothing chosen.
        return view -> {
            for (MaterialGroupDetail item:selectList){
                item.getSelected().set(false);
            }
            selectList.clear();
            if (!view.isSelected()) {
                selectList.add(materialGroup);
                materialGroup.getSelected().set(!view.isSelected());
            }
        };
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Enables onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true);

        // The three actions are handled by receiver: two deliver a picked or added address id, one
        // reports a deletion.
        IntentFilter filter = new IntentFilter();
        filter.addAction("material_address");
        filter.addAction("addAddress");
        filter.addAction("delete");
        // On API 33 and later the RECEIVER_NOT_EXPORTED flag is passed; below that, registration
        // is tied to a permission named after the package.
        if (Build.VERSION.SDK_INT >= 33) {
            getActivity().registerReceiver(receiver, filter, android.content.Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(receiver, filter, getActivity().getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }

        // Read-only mode fetches the record; form mode fetches the default address and the group
        // list as two independent requests, so the group grid may fill before or after the address
        // block.
        binding.setOnlyRead(isOnlyRead());
        if (isOnlyRead()) {
            ApiClient.of(ProfileModule.class).materialRecordDetail(getDataId()).enqueue(new SimpleApiCallback<MaterialDetail>() {
                @Override
                protected void handleResponse(MaterialDetail response) {
                    detail = response;
                    initView(false);
                }
            });
        } else {
            api.getDefaultAddress().enqueue(new SimpleApiCallback<Address>() {
                @Override
                protected void handleResponse(Address response) {
                    address = response;
                    // initView(false) on first load also attaches the click listeners and builds
                    // the material rows.
                    initView(false);
                }
            });
            api.getDoctorGroupTag("CUSTOM").enqueue(new SimpleApiCallback<List<MaterialGroupDetail>>() {
                @Override
                protected void handleResponse(List<MaterialGroupDetail> response) {
                    groupList.clear();
                    groupList.addAll(response);
                }
            });
        }
    }

    /**
     * Renders whichever mode is active; callers pass false on first load and true from the
     * receiver.
     */
    private void initView(boolean isHideListener) {

        if (isOnlyRead()) {
            // A missing detail or a non-positive id leaves the view untouched.
            if (detail == null || detail.getId() <= 0)
                return;
            // The address block is shown only when address, phone and recipient are all present;
            // any empty one hides it.
            if (!(TextUtils.isEmpty(detail.getAddress()) || TextUtils.isEmpty(detail.getPhone()) || TextUtils.isEmpty(detail.getTo()))) {
                binding.llAddress.setVisibility(View.VISIBLE);
                binding.tvName.setText(detail.getTo());
                binding.tvAddress.setText(detail.getAddress());
                binding.tvPhone.setText(detail.getPhone());
            } else {
                binding.llAddress.setVisibility(View.GONE);
            }
            if (isShowGroup()) {
                showGroupDetail.set(true);
                binding.tvGroupName.setText(detail.getDoctor_group_tag_name() + " " + detail.getGroup_code());
            } else {
                showGroupDetail.set(false);
            }
            binding.tvApplyTime.setText(detail.getApply_time());
            // Rows are rebuilt from scratch, one status row per record in the detail.
            binding.llRecordMaterial.removeAllViews();

            if (detail.getList() != null && detail.getList().size() > 0) {
                for (MaterialRecord record : detail.getList()) {
                    ItemMaterialRecordStatusBinding itemApplyMaterialBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.item_material_record_status, null, false);
                    itemApplyMaterialBinding.setData(record);
                    View view = itemApplyMaterialBinding.getRoot();
                    binding.llRecordMaterial.addView(view);
                }
            }
        } else {
            if (address != null && address.getId() > 0) {
                binding.rlUpdate.setVisibility(View.VISIBLE);
                binding.tvAddAddress.setVisibility(View.GONE);
                binding.tvMark.setVisibility(View.GONE);
                // Example: province A, city B, area C, street D and address E give "A B C  D E"
                // with two spaces before the street; without a street the text is "A B C E".
                StringBuilder sb = new StringBuilder();
                sb.append(address.getProvince())
                        .append(" ").append(address.getCity()).append(" ").append(address.getArea()).append(" ");
                if (StringUtil.isNoEmpty(address.getStreet())) {
                    sb.append(" ").append(address.getStreet()).append(" ");
                }
                sb.append(address.getAddress());
                binding.tvAddress.setText(sb.toString());
                binding.tvName.setText(address.getTo());
                binding.tvPhone.setText(address.getPhone());
            } else {
                binding.rlUpdate.setVisibility(View.GONE);
                binding.tvAddAddress.setVisibility(View.VISIBLE);
                binding.tvMark.setVisibility(View.VISIBLE);
            }
            // The receiver passes true: only the address block is refreshed, while listeners and
            // the material rows with their current counts stay as they are.
            if (isHideListener)
                return;
            binding.rlUpdate.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
            binding.tvAddAddress.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
            binding.confirmApply.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));

            // Rows are rebuilt from the argument records, so each starts at the number stored in
            // its record.
            binding.llRecordMaterial.removeAllViews();
            if (getData().isEmpty())
                return;
            for (final MaterialRecord record : getData()) {
                ItemApplyMaterialBinding itemApplyMaterialBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.item_apply_material, null, false);
                itemApplyMaterialBinding.tvTitle.setText(record.getMaterial_title() + "：");
                // Custom materials hide the count tip and the plus/minus row and show the custom
                // tip instead; their number is still sent on submit.
                if (isCustomType(record)) {
                    itemApplyMaterialBinding.tvNumberTip.setVisibility(View.GONE);
                    itemApplyMaterialBinding.llNumber.setVisibility(View.GONE);
                    itemApplyMaterialBinding.tvCustomTip.setVisibility(View.VISIBLE);
                } else {
                    itemApplyMaterialBinding.tvNumberTip.setVisibility(View.VISIBLE);
                    itemApplyMaterialBinding.llNumber.setVisibility(View.VISIBLE);
                    itemApplyMaterialBinding.tvCustomTip.setVisibility(View.GONE);
                }
                itemApplyMaterialBinding.number.setText(String.valueOf(record.getNumber()));
                itemApplyMaterialBinding.tvNumberTip.setText(record.getMaterial_number() + "张/份，最多一次申请" + record.getMax() + "份");
                itemApplyMaterialBinding.tvAdd.setSelected(true);
                itemApplyMaterialBinding.decrease.setSelected(true);
                // Buttons start enabled only inside the range 1 to max: a record at 1 cannot
                // decrease, one at max cannot increase.
                itemApplyMaterialBinding.decrease.setEnabled(record.getNumber() > 1);
                itemApplyMaterialBinding.tvAdd.setEnabled(record.getNumber() < record.getMax());

                // A one-element array gives both button lambdas a shared mutable counter for this
                // row; each change is written to the record as well, which is what confirmApply
                // sends. Example with max 3 starting at 1: plus gives 2 and enables minus, plus
                // gives 3 and disables plus, minus returns to 2 and re-enables plus.
                final int[] count = {record.getNumber()};
                itemApplyMaterialBinding.tvAdd.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> {
                    if (count[0] < record.getMax()) {
                        count[0]++;
                        itemApplyMaterialBinding.number.setText(String.valueOf(count[0]));
                        record.setNumber(count[0]);
                        itemApplyMaterialBinding.decrease.setEnabled(true);

                        if (count[0] == record.getMax()) {
                            itemApplyMaterialBinding.tvAdd.setEnabled(false);
                        }
                    }
                }));
                itemApplyMaterialBinding.decrease.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> {
                    if (count[0] > 1) {
                        count[0]--;
                        itemApplyMaterialBinding.number.setText(String.valueOf(count[0]));
                        record.setNumber(count[0]);
                        itemApplyMaterialBinding.tvAdd.setEnabled(true);

                        if (count[0] == 1) {
                            itemApplyMaterialBinding.decrease.setEnabled(false);
                        }
                    }
                }));

                binding.llRecordMaterial.addView(itemApplyMaterialBinding.getRoot());
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_address: {
                // The saved addresses are loaded first to choose between the chooser and the add
                // page; the loading indicator is hidden in the callback.
                LoadingHelper.showSunLoading(getActivity());
                api.getAddressList().enqueue(new SimpleApiCallback<List<Address>>() {
                    @Override
                    protected void handleResponse(List<Address> response) {
                        LoadingHelper.hideMaterLoading();
                        if (response.size() > 0) {
                            showChooseAddress();
                        } else {
                            // 没有地址时直接进入新增地址页
                            Intent intent = new Intent(getActivity(), AddressAddActivity.class);
                            Bundle bundle = AddressAddActivity.uploadDrug("material", true);
                            bundle.putString("PageTitle", "添加新地址");
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                });
                break;
            }
            case R.id.rlUpdate: {
                showChooseAddress();
                break;
            }
            case R.id.confirmApply: {
                // Submitting without an address shows a single-button notice and sends nothing.
                if (address == null || address.getId() <= 0) {
                    CommonDialog dialogFragment = new CommonDialog(getActivity(), null);
                    DialogHelper.showCommonBaseSingleButtonDialog(dialogFragment, getActivity(), "", "请先填写地址", "确定", null);
                    dialogFragment.setCanceledOnTouchOutside(false);
                    return;
                }
                ProfileModule profileModule = ApiClient.of(ProfileModule.class);
                // Example: records with material ids 5 (number 2) and 7 (number 1) and address 9
                // give {list: [{material_id: 5, number: 2}, {material_id: 7, number: 1}],
                // address_id: 9}.
                HashMap<String, Object> params = new HashMap<>();
                List<Map<String, Object>> list = new ArrayList<>();
                boolean hasCustomMaterial = false;
                for (MaterialRecord record : getData()) {
                    Map<String, Object> item = new HashMap<>();
                    item.put("material_id", record.getMaterial_id());
                    item.put("number", record.getNumber());
                    list.add(item);
                    if (isCustomType(record)) {
                        hasCustomMaterial = true;
                    }
                }
                params.put("list", list);
                params.put("address_id", address.getId());
                // Group sharing needs the single choice kept by itemClick; with none, a notice is
                // shown and nothing is sent.
                if (shareGroupQrcode.get()) {
                    if(selectList.size()<=0){
                        CommonDialog dialogFragment = new CommonDialog(getActivity(), null);
                        DialogHelper.showCommonBaseSingleButtonDialog(dialogFragment, getActivity(), "", "请选择您需要的分组", "确定", null);
                        dialogFragment.setCanceledOnTouchOutside(false);
                        return;
                    }
                    params.put("group", shareGroupQrcode.get());
                    params.put("doctor_group_tag_id",selectList.get(0).getId());
                }
                LoadingHelper.showSunLoading(getActivity());
                // Copied to an effectively final local so the anonymous callback can read it.
                boolean finalHasCustomMaterial = hasCustomMaterial;
                profileModule.apply_material(params).enqueue(new SimpleApiCallback<String>() {
                    @Override
                    protected void handleResponse(String response) {
                        LoadingHelper.hideMaterLoading();
                        // Announces update_material to other receivers; this fragment's receiver
                        // does not register that action.
                        Intent intent = new Intent();
                        intent.setAction("update_material");
                        getActivity().sendBroadcast(intent);
                        Dialog dialogFragment = new Dialog(getActivity(), R.style.dialog_default_style);
                        // Custom materials get a follow-up message instead of the plain success
                        // text; confirming the dialog closes the whole activity.
                        String message = finalHasCustomMaterial ? "系统已收到您的申请,您的推广专员会尽快与您联系" : "申请成功";
                        DialogHelper.showTipDialogColorIcon(dialogFragment, getActivity(), 0.8, message, "", "", "确定", view -> {
                            dialogFragment.dismiss();
                            getActivity().finish();
                        }, 2131231921, 2131100280,
                                -1, -1);
                        dialogFragment.setCanceledOnTouchOutside(false);
                    }
                });

                break;
            }
            default: {
                break;
            }
        }
    }

    public void showChooseAddress() {
        // The current address id, or "0" when none is set, is passed to the address list with the
        // material tag, and the start is posted through UiThreadUtils with a 600 delay.
        String addressId = address != null && address.getId() > 0 ? String.valueOf(address.getId()) : "0";
        Intent intent = AddressListActivity.makeIntent(getActivity(), "material", addressId);
        UiThreadUtils.runOnUiThread(() -> startActivity(intent), 600);
    }

    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Both address-pick actions carry the id as a string extra, and Integer.parseInt
            // throws on a missing or non-numeric value; the address is then fetched by id before
            // the block is refreshed.
            if (intent.getAction().equals("addAddress") || "material_address".equals(intent.getAction())) {
                int intentStatus = Integer.parseInt(intent.getStringExtra("addressId"));
                api.getAddressById(intentStatus).enqueue(new SimpleApiCallback<Address>() {
                    @Override
                    protected void handleResponse(Address response) {
                        address = response;
                        initView(true);
                    }
                });

            } else if (intent.getAction().equals("delete")) {
                // Deletion carries an int extra, default -1, and matters only when it removes the
                // address currently shown; clearing it brings back the add-address prompt.
                int addressId = intent.getIntExtra("addressId", -1);
                if (address == null || address.getId() != addressId) {
                    return;
                }
                address = null;
                initView(true);
            }
        }
    };

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_material_order, container, false);
        // The fragment itself is the layout's data variable, giving the layout access to its
        // public fields and methods.
        binding.setVariable(BR.data, this);
        // Each grid cell gets 14dp on its right and bottom, and the list gets 14dp left padding,
        // so the outer gaps and the gap between the two columns are all 14dp.
        int dp14 = (int) KotlinExtendKt.getDp(14.0F);
        binding.rvGroup.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if(parent.getLayoutManager() instanceof  GridLayoutManager){
                    outRect.right = dp14;
                    outRect.bottom = dp14;
                }
            }
        });
        binding.rvGroup.setPadding(dp14,0,0,0);
        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Adds this screen's menu resource to the options menu.
        inflater.inflate(2131623951, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only this item id opens the customer-service screen; every selection still reaches the
        // superclass.
        if (item.getItemId() == 2131361881) {
            Intent intent = MedicineStoreActivity.intentForCustomerService(getActivity());
            getActivity().startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered in onActivityCreated, so address broadcasts no longer
        // reach the destroyed fragment.
        getActivity().unregisterReceiver(receiver);
    }
}
