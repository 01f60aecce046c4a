/*
 * Shows clinic-time entries for the signed-in doctor or, in any other session, for the doctor id
 * passed in the arguments. Each load clears the adapter and rebuilds it from the server response.
 * The rebuilt list holds a title row, then the returned entries, then either an empty-state row
 * (non-doctor with no entries) or an add button (doctor). A broadcast receiver is registered in
 * onCreate and unregistered in onDestroy; it reloads the list whenever an "UPDATE_CLINICAL_TIME"
 * broadcast arrives. onViewCreated disables pull-to-refresh and triggers the first load.
 */
package com.elrivia.sun.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.elrivia.auto.Factory;
import com.elrivia.sun.R;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.ItemClinicalTime;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.module.ClinicalTimeModule;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.fragment.doctor.EditClinicalTimeFragment;
import com.elrivia.sun.vm.ClickMenu;

import io.ganguo.library.ui.LoadingHelper;

import java.util.List;

import retrofit2.Call;

@Factory(id = "ClinicalTimeListFragment", type = BaseFragment.class)
public class ClinicalTimeListFragment extends SortedListFragment {
    public static final String TAG = ClinicalTimeListFragment.class.getSimpleName();
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter registered in onCreate already limits deliveries to this action, so this
            // check only repeats it before reloading.
            if (intent.getAction().equals("UPDATE_CLINICAL_TIME")) {
                loadMore();
            }
        }
    };

    /**
     * Puts no DATA_ID, so getDoctorId() then reads Bundle's default of 0 for a missing long.
     */
    public static Bundle getArgs() {
        Bundle sArgs = new Bundle();
        sArgs.putString("FRAGMENT_NAME", TAG);
        return sArgs;
    }

    /**
     * The id is the doctor whose clinic times a non-doctor session requests in loadMore.
     */
    public static Bundle getArgs(long id) {
        Bundle sArgs = new Bundle();
        sArgs.putString("FRAGMENT_NAME", TAG);
        sArgs.putLong("DATA_ID", id);
        return sArgs;
    }

    private long getDoctorId() {
        return getArguments().getLong("DATA_ID");
    }

    @Override
    protected void loadMore() {


        super.loadMore();
        ClinicalTimeModule api = ApiClient.of(ClinicalTimeModule.class);
        LoadingHelper.showSunLoading(getActivity());
        binding.flRoot.setBackgroundColor(getResources().getColor(R.color.color_0e8eeb));
        // One callback instance serves both the doctor request and the patient request chosen at
        // the end of this method.
        SimpleApiCallback<List<ItemClinicalTime>> callback = new SimpleApiCallback<List<ItemClinicalTime>>() {
            @Override
            public void onFailure(Call<ApiDTO<List<ItemClinicalTime>>> call, Throwable t) {
                super.onFailure(call, t);
                binding.swipeRefresh.setRefreshing(false);
            }

            @Override
            protected void handleResponse(List<ItemClinicalTime> response) {
                LoadingHelper.hideMaterLoading();
                // Clearing first keeps repeated loads, such as those triggered by the broadcast,
                // from stacking duplicate rows.
                getAdapter().clear();


                String mItemHintValue;
                String mItemSubHint;
                // Doctors and other users get different title and subtitle string pairs for the
                // same title row.
                if (UserSession.isDoctor()) {
                    mItemHintValue = "*\u8be5\u95e8\u8bca\u65f6\u95f4\u662f\u60a8\u5e73\u65f6\u533b\u9662/\u95e8\u8bca\u7ebf\u4e0b\u51fa\u8bca\u7684\u65f6\u95f4";
                    mItemSubHint = "\u4e0d\u652f\u6301\u60a3\u8005\u9884\u7ea6\uff0c\u4ec5\u4f9b\u60a3\u8005\u53c2\u8003";
                } else {
                    mItemHintValue = "*\u8be5\u95e8\u8bca\u65f6\u95f4\u662f\u533b\u751f\u5e73\u65f6\u533b\u9662/\u95e8\u8bca\u7ebf\u4e0b\u51fa\u8bca\u7684\u65f6\u95f4";
                    mItemSubHint = "\u4e0d\u652f\u6301\u9884\u7ea6\u4ec5\u4f9b\u53c2\u8003";
                }

                // 门诊时间标题
                ClickMenu split = new ClickMenu(R.layout.item_prescription_split_line, 0, mItemHintValue);
                split.setCheck(false);
                split.setSubTitle(mItemSubHint);
                // Position -1 is below every entry's position (0 and up), and the doctor's button
                // uses Long.MAX_VALUE, above any entry.
                split.setPosition(-1);
                // Fixed item ids mark the title, empty and button rows apart from the server
                // entries.
                split.setItemId("clinical_time_title");
                getAdapter().insert(split);

                if (response != null && response.size() > 0) {
                    for (int i = 0; i < response.size(); i++) {
                        ItemClinicalTime temp = response.get(i);
                        temp.setPosition(i);
                        // Each entry's item id is built from its getId() and getClinic() values.
                        temp.setItemId(temp.getId() + temp.getClinic());
                        getAdapter().insert(temp);
                    }
                } else {
                    //患者显示无数据
                    if (!UserSession.isDoctor()) {
                        // Only non-doctors get this empty row; a doctor with no entries sees just
                        // the title and the add button.
                        ClickMenu emptyMenu = new ClickMenu(R.layout.item_prescription_split_line, 0, "");
                        emptyMenu.setCheck(true);
                        emptyMenu.setPosition(1);
                        emptyMenu.setItemId("clinical_time_empty");
                        getAdapter().insert(emptyMenu);
                    }
                }

                if (UserSession.isDoctor()) {
                    ClickMenu temp = new ClickMenu(R.layout.item_prescription_split_line, 0, "", view -> {
                        // Id 0 is passed to the editor, and the editor is opened inside
                        // SingleFragmentActivity.
                        Bundle args = EditClinicalTimeFragment.getArgs(0L);
                        getActivity().startActivity(SingleFragmentActivity.intentFor(getActivity(), "\u95e8\u8bca\u65f6\u95f4", args));
                    });
                    temp.setCheck(true);
                    temp.setPosition(Long.MAX_VALUE);
                    temp.setItemId("clinical_time_btn");
                    getAdapter().insert(temp);
                }
                binding.swipeRefresh.setRefreshing(false);


            }

        };

        // Doctors fetch their own list with no id; everyone else fetches by the id from the
        // arguments.
        if (UserSession.isDoctor()) {
            api.doctor_clinical_time_list().enqueue(callback);
        } else {
            api.patient_clinical_time_list(getDoctorId()).enqueue(callback);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter("UPDATE_CLINICAL_TIME");
        // The receiver is bound to the host activity, and onDestroy unregisters it from that same
        // activity.
        getActivity().registerReceiver(receiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiver);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        disableRefresh();
        loadMore();


    }

}
