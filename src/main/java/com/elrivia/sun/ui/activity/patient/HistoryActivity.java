package com.elrivia.sun.ui.activity.patient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.databinding.PItemHistoryBinding;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.RecordHistoryAppointment;
import com.elrivia.sun.module.DiagnosisModule;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;

import java.util.ArrayList;
import java.util.List;

/**
 * 病历的就诊历史
 */
public class HistoryActivity extends BaseFragmentActivity2 {

    private static final String RECORD_ID = "RECORD_ID";

    private final List<RecordHistoryAppointment> histories = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    public static Intent makeIntent(Context context, long recordId) {
        Intent intent = new Intent(context, HistoryActivity.class);
        intent.putExtra(RECORD_ID, recordId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                PItemHistoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.p_item_history, parent, false);
                return new RecyclerView.ViewHolder(binding.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                PItemHistoryBinding binding = DataBindingUtil.getBinding(holder.itemView);
                if (binding != null) {
                    binding.setData(histories.get(position));
                    binding.executePendingBindings();
                }
            }

            @Override
            public int getItemCount() {
                return histories.size();
            }
        };
        list.setAdapter(adapter);
        setContentView(list);
        long recordId = getIntent().getLongExtra(RECORD_ID, 0);
        ApiClient.of(DiagnosisModule.class).recordOrders(1, 100, recordId).enqueue(new SimpleApiCallback<PageDTO<RecordHistoryAppointment>>() {
            @Override
            protected void handleResponse(PageDTO<RecordHistoryAppointment> data) {
                histories.clear();
                if (data != null && data.getList() != null) histories.addAll(data.getList());
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public String getMidTitleString() {
        return "就诊历史";
    }
}
