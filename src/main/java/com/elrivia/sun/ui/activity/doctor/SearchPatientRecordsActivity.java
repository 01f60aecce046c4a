/*
 * Searches patient records by keyword and lists the first page of hits. The TYPE extra picks the
 * source. "doctor_follow" queries AfterServiceModule.doctor_records with an empty second argument.
 * Any other value, null included, goes as the type to AppointmentModule.medical_list. Both
 * callbacks feed show(), which replaces the adapter's data and toggles the no-result view. Each
 * search asks only for page 1, so a new search replaces the list instead of adding to it.
 */
package com.elrivia.sun.ui.activity.doctor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.databinding.ActivitySearchPatientRecordsBinding;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.AppointmentOrderList;
import com.elrivia.sun.entity.JPatientRecord;
import com.elrivia.sun.module.AfterServiceModule;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.vm.ItemLayoutProvider;
import com.tendcloud.dot.DotOnclickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索病历：doctor_follow 搜随访患者，其他类型（doctor_appointment、patient_appointment）搜问诊单。
 */
public class SearchPatientRecordsActivity extends BaseFragmentActivity2 {
    /**
     * Page size for both searches, always with page number 1.
     */
    private static final int SIZE = 20;
    private ActivitySearchPatientRecordsBinding binding;
    /**
     * Both entity types implement ItemLayoutProvider, so either result set fills this one adapter.
     */
    private final SimpleAdapter<ItemLayoutProvider, ViewDataBinding> adapter = new SimpleAdapter<>();

    /**
     * TYPE is read again on every search, so the source stays fixed for the life of the screen.
     */
    public static Intent makeIntentOrder(Context context, String type) {
        Intent intent = new Intent(context, SearchPatientRecordsActivity.class);
        intent.putExtra("TYPE", type);
        return intent;
    }

    private String getType() {
        return getIntent().getStringExtra("TYPE");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_patient_records);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // a doctor's consults show as on his desk (AppointmentListFragment)
        if (UserSession.isDoctor()) adapter.mapLayout(R.layout.item_appointment_list, R.layout.item_appointment_list_d);
        binding.recyclerView.setAdapter(adapter);
        binding.btnSearch.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> search()));
    }

    private void search() {
        String keyword = binding.search.getText().toString().trim();
        // If the keyword is empty or only spaces, nothing is requested and the previous results
        // stay in the list.
        if (TextUtils.isEmpty(keyword)) return;
        if ("doctor_follow".equals(getType())) {
            // Arguments are keyword, an empty second filter, page 1 and SIZE rows.
            ApiClient.of(AfterServiceModule.class).doctor_records(keyword, "", 1, SIZE)
                    .enqueue(new SimpleApiCallback<PageDTO<JPatientRecord>>() {
                        @Override
                        protected void handleResponse(PageDTO<JPatientRecord> response) {
                            // A null page becomes show(null), which clears the list and shows the
                            // no-result view.
                            show(response == null ? null : response.getList());
                        }
                    });
        } else {
            // The type string goes to the server unchanged, including null if the extra was never
            // set.
            ApiClient.of(AppointmentModule.class).medical_list(keyword, getType(), 1, SIZE)
                    .enqueue(new SimpleApiCallback<PageDTO<AppointmentOrderList>>() {
                        @Override
                        protected void handleResponse(PageDTO<AppointmentOrderList> response) {
                            show(response == null ? null : response.getList());
                        }
                    });
        }
    }

    private void show(List<? extends ItemLayoutProvider> items) {
        // Copying into a fresh ArrayList keeps the adapter off the response's own list; null
        // becomes an empty list.
        adapter.setData(items == null ? new ArrayList<>() : new ArrayList<>(items));
        // Visibility follows the adapter's count after setData, so 0 hits shows llNoResult and 3
        // hits hide it.
        binding.llNoResult.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
