package com.elrivia.sun.ui.activity.patient;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的随访：随访中的医生，点击进医生详情
 */
public class FollowUpDoctorListActivity extends BaseFragmentActivity2 {

    private final List<PItemDoctor> doctors = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    public String getMidTitleString() {
        return "我的随访";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) ->
                ToDetailActivity.launchActivity(this, doctors.get(position).getId(), false));
        setContentView(listView);
        ApiClient.of(AppointmentModule.class).follow_doctor_list(1, 100, true).enqueue(new SimpleApiCallback<PageDTO<PItemDoctor>>() {
            @Override
            protected void handleResponse(PageDTO<PItemDoctor> data) {
                doctors.clear();
                adapter.clear();
                if (data != null && data.getList() != null) {
                    doctors.addAll(data.getList());
                }
                for (PItemDoctor doctor : doctors) {
                    adapter.add(doctor.getName());
                }
            }
        });
    }
}
