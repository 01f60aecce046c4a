/*
 * Shows a two-column grid of case-record photos for the AppointmentRecord passed in the launch
 * intent, lets the user add or replace photos, and submits the uploaded image URLs. makeIntent
 * stores the extras, onCreate binds the layout and calls initView, and parseUpImg fills the shared
 * sortedListAdapter with the record's existing pictures plus one trailing picker item.
 * onActivityResult turns each picked image into a grid item and uploads it, storing the returned
 * address on that item. onClick collects the enabled items' addresses and posts them to one of two
 * endpoints, chosen by the DATA_ID extra.
 */
package com.elrivia.sun.ui.activity.patient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elrivia.sun.R;
import com.elrivia.sun.databinding.ActivityPatientReportBinding;
import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.ui.widget.FullyGridLinearLayoutManager;
import com.elrivia.sun.ui.widget.PickImageDialog;
import com.elrivia.sun.util.RichTextUtil;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.util.newupload.AppUploadFileHelper;
import com.elrivia.sun.vm.ItemPickImages;
import com.tendcloud.dot.DotOnclickListener;

import io.ganguo.library.ui.LoadingHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class PatientReportActivity extends BaseFragmentActivity2 implements View.OnClickListener {

    /**
     * Created in onCreate before initView, which reads it, so it must not be touched earlier.
     */
    private ActivityPatientReportBinding binding;
    /**
     * Holds every grid item, with the picker item expected at the last index; created lazily by
     * adapter().
     */
    public SortedListAdapter<ViewDataBinding> sortedListAdapter;

    /**
     * Returns 0 when the extra is absent. A value above 0 selects the report-and-open-doctor flow,
     * -1 also relabels the screen in initView, and 0 or -1 both select the plain save flow.
     */
    private long getDoctorId() {
        return getIntent().getLongExtra("DATA_ID", 0);
    }

    /**
     * initView and onClick dereference this without a null check, so every launch must supply the
     * record.
     */
    private AppointmentRecord getData() {
        return getIntent().getParcelableExtra("DATA");
    }

    private String getShowUploadRemindTip() {
        return getIntent().getStringExtra("showUploadRemindTip");
    }

    /**
     * The adapter is set before parseUpImg runs, because parseUpImg inserts straight into
     * sortedListAdapter.
     */
    private void initView() {
        // Only the -1 mode changes the title and confirm text and hides the tip; other values keep
        // the layout's own text.
        if (getDoctorId() == -1) {
            binding.tvBack.setText("");
            binding.title.setText("病历照片");
            binding.tvConfirm.setText("提交");
            binding.tvTip.setVisibility(View.GONE);
        }

        binding.recyclerView.setAdapter(adapter());
        binding.recyclerView.setLayoutManager(createLayoutManager());
        parseUpImg(getData().getPic_list());

        binding.tvBack.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvConfirm.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));

        // The remind tip is shown only when the launch carried a non-empty one; otherwise it keeps
        // the layout's visibility.
        if (!TextUtils.isEmpty(getShowUploadRemindTip())) {
            String uploadRemindTip = getShowUploadRemindTip();
            binding.tvUploadRemindTip.setText(RichTextUtil.parseHighLightOrRich(uploadRemindTip));
            binding.tvUploadRemindTip.setVisibility(View.VISIBLE);
        }
        binding.tvImgTip.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the doctor's detail screen for the same ID and then closes this one, so back does not
     * return here.
     */
    private void makeAppointment() {
        AppointmentHandler.doctorDetail(mContext, getDoctorId());
        finish();
    }

    public static Intent makeIntent(Context context, AppointmentRecord data, long doctorId) {
        Intent intent = new Intent(context, PatientReportActivity.class);
        intent.putExtra("DATA", data);
        intent.putExtra("DATA_ID", doctorId);
        return intent;
    }

    /**
     * Builds one item per existing picture, with positions and IDs 1..n, and then the picker item
     * at position 9999, which is larger than any of theirs. For example, two URLs give items at
     * positions 1 and 2 with IDs "1" and "2", and the picker gets item size 2.
     */
    private void parseUpImg(List<String> data) {
        List<AdapterItem> items = new ArrayList<>();
        ItemPickImages pickImages = new ItemPickImages(R.layout.item_pick_image_layout, "");
        // Span 6 of the grid's 12 puts two items on each row.
        pickImages.setSpan(6);
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                ItemPickImages itemPickImages = new ItemPickImages(R.layout.item_normal_image_layout, data.get(i));
                itemPickImages.setPosition(i + 1);
                itemPickImages.setItemId(String.valueOf(i + 1));
                itemPickImages.setParentId("0");
                itemPickImages.setSpan(6);
                // Existing pictures are disabled, and onClick sends only enabled items, so these
                // URLs are not resubmitted.
                itemPickImages.setEnabled(false);
                pickImages.registerItemChangedListener(itemPickImages);
                items.add(itemPickImages);
            }
            pickImages.setItemSize(data.size());
        }
        // Whenever a property of the picker changes, its layout switches to
        // item_pick_more_image_layout if its item size equals 9999, and back to
        // item_pick_image_layout otherwise.
        pickImages.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (pickImages.getItemSize() == 9999) {
                    pickImages.setItemLayoutId(R.layout.item_pick_more_image_layout);
                } else {
                    pickImages.setItemLayoutId(R.layout.item_pick_image_layout);
                }
            }
        });
        //末尾的添加图片项
        pickImages.setItemSizeConstrain(9999);
        pickImages.setPosition(9999);
        pickImages.setParentId("0");
        pickImages.setItemId("9999");
        items.add(pickImages);
        sortedListAdapter.insertAll(items);
    }

    /**
     * Lazily creates the adapter, so the first caller fixes the single instance that the rest of
     * the class uses.
     */
    public SortedListAdapter adapter() {
        if (sortedListAdapter == null)
            sortedListAdapter = new SortedListAdapter();
        return sortedListAdapter;
    }

    /**
     * 创建一个表格布局管理器
     *
     * @return 创建好的布局管理器
     */
    @NonNull
    public GridLayoutManager createLayoutManager() {
        // Twelve spans per row, so an item's span decides how many fit on a row: the span of 6
        // used here gives two.
        GridLayoutManager layoutManager = new FullyGridLinearLayoutManager(mContext, 12, FullyGridLinearLayoutManager.VERTICAL, false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Each item supplies its own span, read by adapter position.
                return sortedListAdapter.get(position).getSpan();
            }
        });
        return layoutManager;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        File imgFile = PickImageDialog.handleRequestNotCompressImage(mContext, data, requestCode);
        String path = "file://" + imgFile.getAbsolutePath();
        int position = PickImageDialog.getRequestCode(requestCode);
        ItemPickImages item = (ItemPickImages) sortedListAdapter.get(position);
        // Tapping the picker inserts a new image item; tapping an existing item replaces that
        // item's image.
        if ("9999".equals(item.getItemId())) {
            ItemPickImages itemPickImages = new ItemPickImages(R.layout.item_normal_image_layout, "");
            itemPickImages.setPosition(position + 1);
            itemPickImages.setSpan(6);
            itemPickImages.setShowred(false);
            itemPickImages.pmedicalRecordIndex = true;
            // The item count minus one leaves out the picker, e.g. three existing images plus the
            // picker gives 3.
            itemPickImages.setItemSize(sortedListAdapter.getItemCount() - 1);
            itemPickImages.setParentId(item.getParentId());
            // The position plus a random UUID keeps IDs unique even when several images are added
            // at the same position.
            itemPickImages.setItemId(itemPickImages.getPosition() + UUID.randomUUID().toString());
            item.registerItemChangedListener(itemPickImages);
            sortedListAdapter.insert(itemPickImages);
            item = itemPickImages;
        }
        item.setLocalPath(path);
        LoadingHelper.showMaterLoading(mContext, "正在上传图片");
        ItemPickImages uploadItem = item;
        // On success the returned address becomes the item's src, and the item is inserted again
        // so the adapter refreshes it.
        AppUploadFileHelper.uploadPhoto(imgFile, "USER", imgDomain -> {
            LoadingHelper.hideMaterLoading();
            uploadItem.setSrc(imgDomain);
            sortedListAdapter.insert(uploadItem);
            return null;
        }, (msg) -> {
            LoadingHelper.hideMaterLoading();
            // A failed first upload leaves the item disabled, so onClick skips it; a failed
            // replacement keeps the earlier src enabled.
            if (TextUtils.isEmpty(uploadItem.getSrc())) {
                uploadItem.setEnabled(false);
            }
            ToastUtils.makeText(mContext, "图片上传失败", ToastUtils.LENGTH_SHORT).show();
            return null;
        }, false, null, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                // With a doctor ID, leaving goes through makeAppointment instead of just closing.
                if (getDoctorId() > 0) {
                    makeAppointment();
                } else {
                    finish();
                }
                break;
            case R.id.tv_confirm:
                // A count above one means at least one item besides the picker exists, though it
                // may still be disabled.
                if (sortedListAdapter.getItemCount() > 1) {
                    List<String> src = new ArrayList<>();
                    HashMap<String, Object> param = new HashMap<>();
                    // The loop stops one short of the end to skip the picker, which it expects at
                    // the last index.
                    for (int i = 0; i < sortedListAdapter.getItemCount() - 1; i++) {
                        if (sortedListAdapter.get(i) instanceof ItemPickImages) {
                            ItemPickImages pickImages = (ItemPickImages) sortedListAdapter.get(i);
                            if (pickImages.isEnabled()) {
                                src.add(pickImages.getSrc());
                            }
                        }
                    }
                    param.put("pics", src);
                    param.put("record_id", getData().getId());
                    ProfileModule profileModule = ApiClient.of(ProfileModule.class);
                    // The doctor flow posts even when src is empty and, on success, opens the
                    // doctor's detail screen.
                    if (getDoctorId() > 0) {
                        param.put("doctor_id", getDoctorId());
                        LoadingHelper.showSunLoading(mContext);
                        profileModule.reportSaveRecordPics(param).enqueue(new SimpleApiCallback<String>() {
                            @Override
                            protected void handleResponse(String response) {
                                LoadingHelper.hideMaterLoading();
                                ToastUtils.makeText(mContext, "报到成功", ToastUtils.LENGTH_SHORT).show();
                                makeAppointment();
                            }
                        });
                    } else {
                        // Only the plain save flow refuses an empty list.
                        if (src.size() == 0) {
                            ToastUtils.makeText(mContext, "请选择需要上传的图片", ToastUtils.LENGTH_SHORT).show();
                            return;
                        }
                        LoadingHelper.showSunLoading(mContext);
                        profileModule.saveRecordPics(param).enqueue(new SimpleApiCallback<String>() {
                            @Override
                            protected void handleResponse(String response) {
                                LoadingHelper.hideMaterLoading();
                                ToastUtils.makeText(mContext, "提交成功", ToastUtils.LENGTH_SHORT).show();
                                Intent intent = new Intent();
                                // Broadcasts REFRESH_RECORD_1 after a successful save so that
                                // receivers registered for that action can reload, then closes.
                                intent.setAction("REFRESH_RECORD_1");
                                PatientReportActivity.this.sendBroadcast(intent);
                                finish();
                            }
                        });
                    }
                } else {
                    ToastUtils.makeText(mContext, "请选择需要上传的图片", ToastUtils.LENGTH_SHORT).show();
                }
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The record is bound before initView, so the layout's bound fields are filled before the
        // grid is built.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_patient_report);
        binding.setData(getData());
        initView();
    }

    /**
     * The tip extra is stored only when it is non-empty; otherwise getShowUploadRemindTip returns
     * null and initView leaves the tip as the layout sets it.
     */
    public static Intent makeIntent(Context mContext, AppointmentRecord data, long doctorId, String showUploadRemindTip) {
        Intent intent = new Intent(mContext, PatientReportActivity.class);
        intent.putExtra("DATA", data);
        intent.putExtra("DATA_ID", doctorId);
        if (StringUtil.isNoEmpty(showUploadRemindTip))
            intent.putExtra("showUploadRemindTip", showUploadRemindTip);
        return intent;
    }
}
