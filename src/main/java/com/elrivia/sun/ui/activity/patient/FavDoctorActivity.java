package com.elrivia.sun.ui.activity.patient;

import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.ui.widget.ConfirmDialog;
import com.elrivia.sun.util.ToastTips;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏：关注的医生，可多选取消关注
 */
public class FavDoctorActivity extends BaseFragmentActivity2 {

    final AppointmentModule api = ApiClient.of(AppointmentModule.class);

    private final List<PItemDoctor> doctors = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private ListView listView;

    @Override
    public String getMidTitleString() {
        return "我的收藏";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, new ArrayList<>());
        listView.setAdapter(adapter);
        setContentView(listView);
        loadData();
    }

    void loadData() {
        api.collection_doctor_list(1, 100, true).enqueue(new SimpleApiCallback<PageDTO<PItemDoctor>>() {
            @Override
            protected void handleResponse(PageDTO<PItemDoctor> data) {
                doctors.clear();
                adapter.clear();
                listView.clearChoices();
                if (data != null && data.getList() != null) {
                    doctors.addAll(data.getList());
                }
                for (PItemDoctor doctor : doctors) {
                    adapter.add(doctor.getName());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 选中医生的 id
     */
    List<Long> getDoctorId() {
        List<Long> ids = new ArrayList<>();
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        for (int i = 0; i < doctors.size(); i++) {
            if (checked.get(i)) ids.add(doctors.get(i).getId());
        }
        return ids;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 1, 0, "取消关注").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 1) {
            if (getDoctorId().isEmpty()) {
                ToastTips.show("请选择医生");
            } else {
                ConfirmDialog.show(this, "确定取消关注所选医生吗？", "取消", "确定", new FavDoctorDialogListener(this));
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
