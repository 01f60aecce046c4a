/*
 * Shows a doctor's view of one patient for the appointment passed as DATA: profile, tags, the
 * current medical record, a list of the patient's records and the record photos. loadData sends
 * two independent requests, one for the patient profile with records and one for the current
 * record. Each callback touches the binding only while the activity is still active, and both can
 * set the record header, so the later response wins. A REMARK broadcast edits the bound
 * DPatientInfo in place and passes the change on as PatientRemark. An EventBus refresh string
 * re-runs loadData.
 */
package com.elrivia.sun.ui.activity.doctor;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.elrivia.sun.R;
import com.elrivia.sun.databinding.ActivityPatientinfo2Binding;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.entity.doctor.DPatientInfo;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.ui.activity.NoticeOfReservationActivity;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.doctor.serPrescription.action.ActionData;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.fragment.HistoryMsgFragment;
import com.elrivia.sun.ui.fragment.ImageListPreviewFragment;
import com.elrivia.sun.ui.fragment.doctor.MedicalRecordPhotosFragment;
import com.elrivia.sun.util.StringUtil;
import com.squareup.otto.Subscribe;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.common.base.KotlinExtendKt;
import com.selnotor.common.util.ToastUtilsKt;

import app.config.ServerEnv;
import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.util.UiThreadUtils;

import java.util.ArrayList;
import java.util.List;

public class PatientInfoActivity extends BaseFragmentActivity2 {

    @Override
    public int getMidTitle() {
        return R.string.doctor_patient_info;
    }

    private ActivityPatientinfo2Binding binding;
    private SimpleAdapter mAdapter;
    private ProfileModule api = ApiClient.of(ProfileModule.class);

    /**
     * Builds a fresh adapter with two layout pairings; loadData builds a new one for every patient
     * response.
     */
    public SimpleAdapter createAdapter() {
        SimpleAdapter adapter = new SimpleAdapter();
        adapter.mapLayout(R.layout.item_remind, R.layout.item_patient_info);
        // the records (AppointmentRecord) show as record rows; a tap opens 咨询者详情 (AppointmentRecordHandler.recordDetailInfo)
        adapter.mapLayout(R.layout.item_choose_record, R.layout.p_item_recordlist);
        return adapter;
    }

    private AppointmentOrderDetail getData() {
        return getIntent().getParcelableExtra("DATA");
    }

    public static Intent makeIntent(Context context, AppointmentOrderDetail appointmentOrder) {
        Intent intent = new Intent(context, PatientInfoActivity.class);
        intent.putExtra("DATA", appointmentOrder);
        return intent;
    }

    /**
     * Registered at the end of onCreate and unregistered in onDestroy; it reads and edits the
     * DPatientInfo already bound by loadData.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("REMARK")) {
                String remark = intent.getStringExtra("REMARK");
                String desc = intent.getStringExtra("DESC");
                ArrayList<String> pic_list = intent.getStringArrayListExtra("pic_list");
                ArrayList<String> recoardPhotos = intent.getStringArrayListExtra("record_pic_list");
                List record_photos;
                // An absent record_pic_list keeps the current record photos, while remark, desc
                // and pic_list are overwritten even when their extras are missing, which makes
                // them null.
                if (recoardPhotos == null) {
                    record_photos = binding.getData().getRecord_pic_list();
                } else {
                    record_photos = recoardPhotos;
                }
                DPatientInfo data = binding.getData();
                data.setRemark(remark);
                data.setDesc(desc);
                data.setPic_list(pic_list);
                data.setRecord_pic_list(record_photos);
                // Rebinding pushes the edited fields back into the layout.
                binding.setData(data);
                String r = data.handler.getRemark(binding.remark);
                // Example: a remark of "fever" shows as "备注：fever"; an empty remark or the text
                // "点击填写" shows as "备注：无".
                if (r.length() > 0 && !"点击填写".equals(r)) {
                    r = "备注：" + r;
                } else {
                    r = "备注：无";
                }
                binding.remark.setText(r);
                // Broadcasts which appointment's remark changed, keyed by its TID.
                if (getData() != null) {
                    Intent i = new Intent();
                    i.setAction("PatientRemark");
                    i.putExtra("TID", getData().getTid());
                    sendBroadcast(i);
                }

            }
        }

    };

    @SuppressLint("SetTextI18n")
    private void initData() {
        loadData();
        binding.ivInstruction.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            // Disabled for 1000 ms after a tap, so a quick double tap does not open the policy
            // page twice.
            binding.ivInstruction.setEnabled(false);
            // The policy page URL is the server environment's base host followed by
            // tool/blacklist-policy.
            startActivity(NoticeOfReservationActivity.intentFor(mContext,
                    ServerEnv.INSTANCE.getBaseHost() + "tool/blacklist-policy", "屏蔽说明"));
            UiThreadUtils.runOnUiThread(() -> binding.ivInstruction.setEnabled(true), 1000);
        }));

        binding.tvHistory.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            // Opens the history messages for this appointment's TID in a SingleFragmentActivity
            // with an empty title.
            Bundle args = HistoryMsgFragment.getArgs(getData(), getData().getTid(), true);
            Intent intent = SingleFragmentActivity.intentFor(v.getContext(), "", args);
            v.getContext().startActivity(intent);
        }));

        binding.tvEditRecordInfo.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            // The loading indicator is shown before the request; EditRecordCallback gets this
            // activity to act on the record-info response.
            LoadingHelper.showSunLoading(mContext);
            api.getRecordInfoByDoctor(getData().getRecord_id()).enqueue(new EditRecordCallback(PatientInfoActivity.this));
        }));

        binding.llEditImg.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            if (getData() == null)
                return;
            DPatientInfo data = binding.getData();
            // Opens the record photo page only when the loaded patient has at least one record
            // photo; otherwise the tap does nothing.
            if (data != null && data.getRecord_pic_list() != null && data.getRecord_pic_list().size() > 0) {
                Bundle args = MedicalRecordPhotosFragment.getArgs(getData().getRecord_id());
                startActivity(SingleFragmentActivity.intentFor(mContext, "病历照片", args));
            }
        }));
    }

    final void loadData() {
        // Both requests need the patient and record ids from DATA, so nothing is fetched without
        // it.
        if (getData() == null) {
            return;
        }
        api.patient(getData().getPatient_id(), getData().getRecord_id())
                .enqueue(new SimpleApiCallback<DPatientInfo>() {
                    @Override
                    protected void handleResponse(DPatientInfo dPatientInfo) {
                        // Skips a null body and any response that arrives once the activity is no
                        // longer active.
                        if (dPatientInfo == null || !KotlinExtendKt.isActivityInActive(PatientInfoActivity.this)) {
                            return;
                        }

                        binding.setData(dPatientInfo);
                        updateCurrentRecordMarks(dPatientInfo);


                        // A fresh adapter per response keeps a reload from appending a second copy
                        // of the rows.
                        mAdapter = createAdapter();
                        binding.recyclerview.setAdapter(mAdapter);
                        // With no records, the list title keeps the visibility set in the layout.
                        if (dPatientInfo.getRecords() != null && !dPatientInfo.getRecords().isEmpty()) {
                            binding.tvRecordListTitle.setVisibility(View.VISIBLE);
                            for (AppointmentRecord record : dPatientInfo.getRecords()) {
                                // 当前咨询的病历
                                if (record.getId() == getData().getRecord_id()) {
                                    // The row for the current record has its red mark cleared and
                                    // also fills the record header.
                                    record.setShowred(false);
                                    updateCurrentRecordInfoView(record);
                                }
                                // Copies the patient name from the profile onto every record
                                // before the rows are inserted.
                                record.setPatient_name(dPatientInfo.getName());
                            }
                            mAdapter.insertAll(dPatientInfo.getRecords());
                            mAdapter.notifyDataSetChanged();
                        }

                        // Runs after setData so _initImgList reads the photo list from this
                        // response.
                        _initImgList();
                    }
                });

        api.getMedicalRecordInfo(getData().getRecord_id())
                .enqueue(new SimpleApiCallback<AppointmentRecord>() {
                    @Override
                    protected void handleResponse(AppointmentRecord recordInfo) {
                        // Unlike the patient request, a null record still reaches bindData; only
                        // the header update is skipped.
                        if (!KotlinExtendKt.isActivityInActive(PatientInfoActivity.this)) {
                            return;
                        }

                        // 更新当前病历信息
                        binding.signInfoView.bindData(recordInfo);
                        if (recordInfo != null) {
                            updateCurrentRecordInfoView(recordInfo);
                        }
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void updateCurrentRecordInfoView(AppointmentRecord record) {
        // Example: relation_cn "母亲" yields "由 患者的母亲 咨询"; a null or empty value yields "由 患者的 咨询".
        binding.tvRecordInfo.setText(record.getRecord_name());
        binding.tvRecordInfoRelation.setText("由 患者的" +
                (TextUtils.isEmpty(record.getRelation_cn()) ? "" : record.getRelation_cn())
                + " 咨询");
    }

    private void updateCurrentRecordMarks(DPatientInfo data) {
        // 更新标签信息
        binding.llUserMask.removeAllViews();
        // Clearing first means a response without tags leaves no tags from an earlier load.
        if (data == null || data.medicalRecordTags == null || data.medicalRecordTags.isEmpty()) {
            return;
        }

        for (int i = 0; i < data.medicalRecordTags.size(); i++) {
            final String tag = data.medicalRecordTags.get(i).getTagName();
            // Blank tag names get no view, so the row can show fewer tags than medicalRecordTags
            // holds.
            if (StringUtil.isNoEmpty(tag)) {
                // Inflated without attaching, so the addView below adds it exactly once.
                View blackTag = LayoutInflater.from(binding.llUserMask.getContext())
                        .inflate(R.layout.view_black_tag_item, binding.llUserMask, false);
                TextView tagTextView = blackTag.findViewById(R.id.view_black_tag_item_title_text_view);
                tagTextView.setText(tag);
                binding.llUserMask.addView(blackTag);
            }
        }


    }


    public void _initImgList() {
        // Cleared first so repeated loads do not stack images.
        binding.llImg.removeAllViews();
        List record_pic_list = binding.getData().getRecord_pic_list();
        if (record_pic_list == null) {
            return;
        }
        for (int x = 0; x < record_pic_list.size(); x++) {
            // Copied into an effectively final local so each click lambda keeps its own index.
            int position = x;
            View imgView = LayoutInflater.from(mContext).inflate(R.layout.img_plus_item, null);
            ImageView img = imgView.findViewById(R.id.img);
            // Each element is cast to String; the placeholder shows until Glide has loaded the
            // image.
            RequestBuilder<Drawable> requestBuilder = Glide.with(mContext).load((String) record_pic_list.get(position))
                    .placeholder(R.drawable.all_default_logo);

            requestBuilder.into(img);

            // Tapping the view with id remove opens the whole photo list in the preview at this
            // image's index.
            imgView.findViewById(R.id.remove).setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                Intent intent = ImageListPreviewFragment.intentFor(mContext, (ArrayList) record_pic_list);
                intent.putExtra("POSITION", position);
                mContext.startActivity(intent);
            }));
            binding.llImg.addView(imgView);
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setContentView must run before initData and the callbacks touch binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_patientinfo2);
        // An adapter is set at once so the list is valid before the first response replaces it.
        mAdapter = createAdapter();
        binding.recyclerview.setAdapter(mAdapter);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        initData();
        IntentFilter filter = new IntentFilter();
        filter.addAction("REMARK");
        // On API 33+ the receiver is marked not exported; below that, senders need the
        // package-scoped permission.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        unregisterReceiver(receiver);
    }

    /**
     * Otto subscriber: a FinishPageToChat action closes this screen; other actions are ignored.
     */
    @Subscribe
    public void onEventMainThread(final ActionData data) {
        String action = data.getAction();
        if ("FinishPageToChat".equals(action)) {
            finish();
        }
    }

    /**
     * EventBus subscriber: the string REFRESH_PATIENT_INFO re-runs both requests in loadData;
     * other strings are ignored.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onRefreshEvent(String event) {
        if ("REFRESH_PATIENT_INFO".equals(event)) {
            loadData();
        }
    }

    /**
     * Fetches the appointment by consultingId and opens this screen only when a non-null detail
     * arrives and isActivityInActive reports true for the context; on a failure code the server
     * message is shown as a toast.
     */
    public static void makeIntent(final Context context, long consultingId) {
        LoadingHelper.showSunLoading(context);
        AppointmentHandler.getAppointmentDetail(consultingId, new SimpleApiCallback<AppointmentOrderDetail>() {
            @Override
            public void onFailureCode(int code, String msg) {
                super.onFailureCode(code, msg);
                ToastUtilsKt.showToast(msg);
            }

            @Override
            protected void handleResponse(AppointmentOrderDetail appointmentOrder) {
                LoadingHelper.hideMaterLoading();
                if (appointmentOrder != null && KotlinExtendKt.isActivityInActive(context)) {
                    context.startActivity(makeIntent(context, appointmentOrder));
                }
            }
        });

    }
}
