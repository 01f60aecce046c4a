/*
 * Paged list of medical records with a search header, refreshed by broadcasts from elsewhere in
 * the app. loadMore asks medical_list for pages of 20 using the current keyword and a type chosen
 * by the "from" argument, and feeds the results to the base class's page callback. A change in the
 * search clears the adapter and loads again. A receiver, registered in onCreate and unregistered
 * in onDestroy, either refreshes the whole list or fetches one order again and replaces it in
 * place.
 */
package com.elrivia.sun.ui.fragment.doctor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.elrivia.auto.Factory;
import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.databinding.ItemSearchBinding;
import com.elrivia.sun.entity.AppointmentOrderList;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.fragment.BaseFragment;
import com.elrivia.sun.ui.fragment.RefreshListFragment;
import com.elrivia.sun.vm.ItemSearch;

import io.ganguo.library.ui.LoadingHelper;

@Factory(id = "InvitationPatientListFragment", type = BaseFragment.class)
public class InvitationPatientListFragment extends RefreshListFragment {
    public static final String TAG = InvitationPatientListFragment.class.getSimpleName();
    /**
     * Shared by the paged list request and by the receiver's single-order fetch.
     */
    private AppointmentModule api = ApiClient.of(AppointmentModule.class);

    private ItemSearch itemSearch;
    private String keyword = "";
    /**
     * Read from the "from" argument in onViewCreated: 0 requests PRESCRIPTION and 1 requests
     * INVITE, while any other value, including the default -1, sends an empty type.
     */
    private int from = -1;

    public static Bundle getArgs() {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        return args;
    }

    private void initView() {
        itemSearch = new ItemSearch();
        itemSearch.setHint("输入病历名");
        itemSearch.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // A BR.s change reloads only when the keyword differs from the one last used,
                // while a BR.keyword change always reloads; both clear the adapter first so new
                // results don't follow old rows.
                if (i == BR.s) {
                    if (keyword.equals(itemSearch.getKeyword())) {
                        return;
                    }
                    keyword = itemSearch.getKeyword();
                    getAdapter().clear();
                    loadMore();
                } else if (i == BR.keyword) {
                    keyword = itemSearch.getKeyword();
                    getAdapter().clear();
                    loadMore();
                }
            }
        });

        // The search row is inflated without a parent and added to the refresh header from the
        // base binding, so initView has to run after super.onCreateView.
        ItemSearchBinding bind = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.item_search, null, false);
        bind.setData(itemSearch);
        View searchView = bind.getRoot();
        getBinding().refreshHead.setMinimumHeight(searchView.getHeight());

        getBinding().refreshHead.addView(searchView);
    }

    @NonNull
    @Override
    public SimpleAdapter createAdapter() {
        SimpleAdapter adapter = super.createAdapter();
        adapter.mapLayout(R.layout.item_appointment_list, R.layout.item_invitation);
        return adapter;
    }

    @NonNull
    @Override
    protected String getEmptyIndicatorText() {
        return "无用药建议记录";
    }

    @Override
    protected void loadMore() {
        super.loadMore();
        String type = "";
        if (from == 0) {
            type = "PRESCRIPTION";
        } else if (from == 1) {
            type = "INVITE";
        }
        // The page number comes from the shared page callback, which also receives the response.
        api.medical_list(keyword, type, getPageCallback().getIntPage(), 20).enqueue(getPageCallback());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction("REFRESH_ITEM");
        filter.addAction("REFRESH_ITEMINVITATION");
        filter.addAction("UPDATE_APPOINTMENT_LIST");
        // Registered on the activity, so onDestroy must unregister it on that same activity.
        getActivity().registerReceiver(receiver, filter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiver);
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // UPDATE_APPOINTMENT_LIST is handled like an invitation refresh only when its CANCEL
            // extra is true; without it the broadcast is ignored.
            boolean updateFlag = "UPDATE_APPOINTMENT_LIST".equals(intent.getAction()) && intent.getBooleanExtra("CANCEL", false);
            if ("REFRESH_ITEM".equals(intent.getAction())) {
                onRefresh();
            } else if ("REFRESH_ITEMINVITATION".equals(intent.getAction()) || updateFlag) {
                long id = intent.getLongExtra("DATA_ID", 0L);
                // A missing DATA_ID reads as 0 and is ignored.
                if (id > 0) {
                    LoadingHelper.showSunLoading(getActivity());
                    api.singleDoctorOrder(id).enqueue(new SimpleApiCallback<AppointmentOrderList>() {
                        @Override
                        protected void handleResponse(AppointmentOrderList response) {
                            LoadingHelper.hideMaterLoading();
                            // Only the first AppointmentOrderList with a matching id is replaced.
                            // Example: with rows for ids 5 and 9, DATA_ID 9 updates index 1; if id
                            // 9 is no longer listed, nothing changes.
                            if (response == null || getAdapter().isEmpty()) return;
                            for (int i = 0; i < getAdapter().size(); i++) {
                                if ((getAdapter().get(i) instanceof AppointmentOrderList)) {
                                    if (((AppointmentOrderList) getAdapter().get(i)).getId() == response.getId()) {
                                        getAdapter().update(i, response);
                                        getAdapter().notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        }
                    });
                }
            }
        }
    };

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are optional here; without them "from" stays -1 and the type is left empty.
        if (getArguments() != null) {
            from = getArguments().getInt("from", -1);
        }
    }

}
