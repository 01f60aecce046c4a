/*
 * Lists the patient's medical records, loading them in one request for page 1 with a page size of
 * 99999. It also offers a button that fetches the list again and passes it to
 * AppointmentRecordHandler.newRecord. The list reloads on every onStart, on the REFRESH_RECORD_1
 * broadcast and on a qualifying PatientIdCardAuthEvent handled on the main thread. Opening the
 * screen through makeIntent(context, true) runs the same new-record flow right after setup.
 */
package com.elrivia.sun.ui.activity.patient;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrivia.sun.R;
import com.elrivia.sun.databinding.PActivityRecordListBinding;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.event.PatientIdCardAuthEvent;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.ui.activity.patient.handler.AppointmentRecordHandler;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.util.KLog;
import com.tendcloud.dot.DotOnclickListener;

import io.ganguo.library.ui.LoadingHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class RecordListActivity extends BaseFragmentActivity2 {

    private ProfileModule api = ApiClient.of(ProfileModule.class);
    private SimpleAdapter mAdapter;
    private PActivityRecordListBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initView creates binding and mAdapter, which initListener and every response handler
        // rely on, so it must run first.
        initView();
        initListener();

        IntentFilter filter = new IntentFilter();
        filter.addAction("REFRESH_RECORD_1");
        registerReceiver(receiver, filter);
        // The DATA extra, set by makeIntent(context, boolean), starts the new-record flow at once.
        if (getIntent().getBooleanExtra("DATA", false)) {
            showDialog();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(receiver);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloading in onStart refreshes the list each time the screen becomes visible again.
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void patientUploadIdCardEvent(PatientIdCardAuthEvent event) {
        try {
            // A null event reloads as well; any exception from the event or the reload is logged
            // rather than thrown.
            if(event == null || event.getAuth()){
                initData();
            }
        } catch (Exception e) {
            KLog.w(e);
        }
    }

    private void initData() {
        // Page 1 with a size of 99999 fetches the whole list in one call, with no paging.
        api.medicalRecordList(1, 99999).enqueue(new SimpleApiCallback<PageDTO<AppointmentRecord>>() {
            @Override
            protected void handleResponse(PageDTO<AppointmentRecord> patientDTO) {
                // A null or empty list leaves the current items in place; it does not clear them.
                if (patientDTO.getList() != null && patientDTO.getList().size() > 0) {
                    mAdapter.clear();
                    mAdapter.addAll(patientDTO.getList());
                    mAdapter.notifyDataSetChanged();
                }
                mAdapter.onFinishLoadMore(true);
                // The empty indicator follows the adapter's contents, not the response, so it
                // stays hidden when older items remain.
                if (mAdapter.isEmpty()) {
                    binding.emptyIndicator.setVisibility(View.VISIBLE);
                } else {
                    binding.emptyIndicator.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Reloads the list on the REFRESH_RECORD_1 action registered in onCreate.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("REFRESH_RECORD_1")) {
                initData();
            }
        }
    };

    private void initListener() {
        binding.tvNew.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> showDialog()));
    }
    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.p_activity_record_list);
        mAdapter = new SimpleAdapter();
        mAdapter.mapLayout(R.layout.item_choose_record, R.layout.p_item_recordlist);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(mAdapter);
    }

    /**
     * Fetches the records again with its own client and passes the page to
     * AppointmentRecordHandler.newRecord; the loading indicator shown here is hidden when the
     * response arrives.
     */
    public void showDialog() {
        ProfileModule api = ApiClient.of(ProfileModule.class);
        LoadingHelper.showSunLoading(mContext);
        api.medicalRecordList(1, 99999).enqueue(new SimpleApiCallback<PageDTO<AppointmentRecord>>() {
            @Override
            protected void handleResponse(PageDTO<AppointmentRecord> patientDTO) {
                LoadingHelper.hideMaterLoading();
                AppointmentRecordHandler.newRecord(RecordListActivity.this, patientDTO);
            }
        });
    }

    @Override
    public int getMidTitle() {
        return R.string.ant_record;
    }

    public static Intent makeIntent(Context context) {
        return new Intent(context, RecordListActivity.class);
    }

    /**
     * Stores newRecord as the DATA extra, which onCreate reads to decide whether to open the
     * new-record flow.
     */
    public static Intent makeIntent(Context context, boolean newRecord) {
        Intent intent = makeIntent(context);
        intent.putExtra("DATA", newRecord);
        return intent;
    }

}
