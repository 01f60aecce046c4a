/*
 * Shows a paged list of material application records and adds a toolbar action that opens the
 * customer service screen. Paging is driven by the parent list class: each loadMore call asks the
 * server for the page number held by the shared page callback, and that same callback receives the
 * reply. The menu is enabled in onCreate so the action can appear.
 */
package com.elrivia.sun.ui.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.auto.Factory;
import com.elrivia.sun.R;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity;

@Factory(id = "MaterialRecordFragment", type = BaseFragment.class)
public class MaterialRecordFragment extends RefreshListFragment {
    public static final String TAG = MaterialRecordFragment.class.getSimpleName();

    public static Bundle getArgs() {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        return args;
    }

    @Override
    protected void loadMore() {
        super.loadMore();

        // Requests 20 records for the page number the page callback keeps, and hands the reply to
        // the same callback, so page tracking stays in one object.
        ApiClient.of(ProfileModule.class).apply_record(getPageCallback().getIntPage(), 20)
                .enqueue(getPageCallback());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this call onCreateOptionsMenu below is not invoked, and the customer service
        // action never shows.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.menu_send_customer_service, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_send_customer_service:
                startActivity(MedicineStoreActivity.intentForCustomerService(getActivity()));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @NonNull
    @Override
    public String getEmptyIndicatorText() {
        return "暂无物料申请记录";
    }
}
