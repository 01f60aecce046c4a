/*
 * Shows a catalogue of materials the user can select, with a warning banner and a footer that
 * shows the selection count and a next button. loadMore rebuilds the banner and footer, fetches
 * the materials with get_materials_and_record, and inserts a header item followed by each
 * MaterialEntity. A property callback on each entity adds or removes its MaterialRecord in
 * choose_material. The next button either asks the user to pick materials or opens
 * MaterialOrderFragment with the current selections. An update_material broadcast clears the list
 * and the selections and reloads. An options-menu entry opens the address list.
 */
package com.elrivia.sun.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.auto.Factory;
import com.elrivia.sun.R;
import com.elrivia.sun.databinding.ItemFootCommentBinding;
import com.elrivia.sun.entity.MaterialEntity;
import com.elrivia.sun.entity.MaterialMoudle;
import com.elrivia.sun.entity.MaterialRecord;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.patient.address.AddressListActivity;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.ui.fragment.doctor.MaterialOrderFragment;
import com.elrivia.sun.vm.BaseItem;
import com.tendcloud.dot.DotOnclickListener;

import java.util.ArrayList;

@Factory(id = "MaterialFragment", type = BaseFragment.class)
public class MaterialFragment extends SortedListNoRefreshFragment {

    private static final String TAG = MaterialFragment.class.getSimpleName();
    /**
     * A new footer binding is created on every loadMore. The selection callbacks write the count
     * into whichever instance is current.
     */
    private ItemFootCommentBinding itemFootCommentBinding;
    public static Bundle getArgs() {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        return args;
    }
    /**
     * Holds one MaterialRecord per selected material. Deselecting removes the entry by material
     * id. The list is passed to the order screen.
     */
    private ArrayList<MaterialRecord> choose_material = new ArrayList<>();
    @Override
    protected void loadMore() {
        super.loadMore();
        // Cleared at once because this list has a single request and no paging.
        isLoading = false;
        binding.desc.setText("物料上二维码均为平台医生二维码，非个人微信");
        binding.desc.setTextColor(getResources().getColor(R.color.textColorRed));
        binding.llDesc.setVisibility(View.VISIBLE);
        // The old footer is removed first so that reloads do not stack footers.
        binding.llFootView.removeAllViews();
        itemFootCommentBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.item_foot_comment, null, false);
        itemFootCommentBinding.llShareArticle.setVisibility(View.GONE);
        itemFootCommentBinding.llMaterialNext.setVisibility(View.VISIBLE);
        itemFootCommentBinding.tvNext.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> {
            // With no selection, a single-button dialog asks the user to choose materials first. A
            // fragment without a context returns early.
            if(choose_material.size()==0){
                if (getContext() == null) {
                    return;
                }
                final CommonDialog loginOutDialog = new CommonDialog(getContext(), null);
                DialogHelper.showCommonBaseSingleButtonDialog(loginOutDialog,getActivity(), "",
                    "请先选取您需要的物料","确定", null);
                loginOutDialog.setCanceledOnTouchOutside(false);
            }else {
                Bundle args = MaterialOrderFragment.getArgs(choose_material);
                Intent intent = SingleFragmentActivity.intentFor(getActivity(), "物料确认", args);
                getActivity().startActivity(intent);
            }
        }));
        View view = itemFootCommentBinding.getRoot();
        binding.llFootView.setMinimumHeight(view.getHeight());
        binding.llFootView.addView(view);
        ApiClient.of(ProfileModule.class).get_materials_and_record().enqueue(new SimpleApiCallback<MaterialMoudle>() {
            @Override
            protected void handleResponse(MaterialMoudle response) {
                if(response!=null){
                    if(!response.getList().isEmpty()){
                        BaseItem head = new BaseItem(R.layout.item_material_head);
                        // The header takes position 0 and the materials take 1..n from their list
                        // index. For example, three materials get positions 1, 2 and 3, so the
                        // header comes first.
                        head.setPosition(0);
                        head.setItemId("material_head");
                        getAdapter().insert(head);
                            for(MaterialEntity materialEntity:response.getList()){
                                int pos = 0+response.getList().indexOf(materialEntity)+1;
                                materialEntity.setPosition(pos);
                                materialEntity.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                                    @Override
                                    public void onPropertyChanged(Observable sender, int propertyId) {
                                        // data-binding property id of the selection state
                                        if(propertyId == 130){
                                            MaterialRecord material = new MaterialRecord();
                                            material.setMaterial_id(materialEntity.getId());
                                            material.setMax(materialEntity.getMax());
                                            material.setMaterial_number(materialEntity.getNumber());
                                            material.setMaterial_title(materialEntity.getTitle());
                                            // getResult is parsed with Integer.parseInt. Text that
                                            // is not a number throws NumberFormatException inside
                                            // the callback.
                                            material.setNumber(Integer.parseInt(materialEntity.getResult()));
                                            material.setMaterial_type(materialEntity.getMaterial_type());
                                            boolean userSelected = materialEntity.isUserSelected();
                                            // Deselecting removes the first record with a matching
                                            // id. Selecting appends a new record. In both cases
                                            // the footer count is then refreshed.
                                            if(!userSelected){
                                                for(int i= 0;i<choose_material.size();i++){
                                                    if(choose_material.get(i).getMaterial_id()==material.getMaterial_id()){
                                                        choose_material.remove(i);
                                                        break;
                                                    }
                                                }
                                            }else {
                                                choose_material.add(material);
                                            }
                                            itemFootCommentBinding.tvChooseNum.setText("已选择："+choose_material.size());
                                        }
                                    }
                                });
                                getAdapter().insert(materialEntity);
                            }
                    }
                    // A refresh is triggered only when the adapter holds items.
                    if(getAdapter()!=null&&getAdapter().size()>0) {
                        getAdapter().notifyDataSetChanged();
                    }
                }

            }
        });
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Called when update_material is broadcast. It clears the list and the selections
            // before rebuilding everything.
            if (intent.getAction().equals("update_material")){
                getAdapter().clear();
                choose_material.clear();
                loadMore();
            }
        }
    };

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadMore();
        setHasOptionsMenu(true);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("update_material");
        // Registered on the host activity. onDestroy unregisters it from that same activity.
        getActivity().registerReceiver(receiver,intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiver);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Inflates only when the edit item is missing, so preparing the menu again does not add
        // duplicates.
        if (menu.findItem(R.id.action_address_edit) == null) {
            getActivity().getMenuInflater().inflate(R.menu.menu_address, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_address_edit) {
            Intent intent = AddressListActivity.makeIntent(getActivity(), "MeHandler");
            getActivity().startActivity(intent);
        }
        // The superclass is called even when the address item was handled here.
        return super.onOptionsItemSelected(item);
    }
}
