/*
 * Loads one unpaged list of DynamicUrl items from ToolModule.client_list and replaces the adapter
 * contents with it on every load. The swipe indicator is stopped on both success and failure.
 */
package com.elrivia.sun.ui.fragment;

import android.os.Bundle;

import com.elrivia.auto.Factory;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.requestEntity.DynamicUrl;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.module.ToolModule;

import java.util.List;

import retrofit2.Call;

@Factory(id = "CommonProblemFragment", type = BaseFragment.class)
public class CommonProblemFragment extends RefreshListFragment {
    public static final String TAG = CommonProblemFragment.class.getSimpleName();

    public static Bundle getArgs() {
        Bundle sArgs = new Bundle();
        sArgs.putString("FRAGMENT_NAME", TAG);
        return sArgs;
    }

    @Override
    protected void loadMore() {
        super.loadMore();
        ApiClient.of(ToolModule.class).client_list()
                .enqueue(new SimpleApiCallback<List<DynamicUrl>>() {
                    @Override
                    public void onFailure(Call<ApiDTO<List<DynamicUrl>>> call, Throwable t) {
                        super.onFailure(call, t);
                        binding.swipeRefresh.setRefreshing(false);
                    }

                    @Override
                    protected void handleResponse(List<DynamicUrl> response) {
                        // Clearing happens before the response is checked, so a null or empty
                        // response leaves the list empty.
                        getAdapter().clear();
                        if (response != null && response.size() > 0) {
                            // All items are inserted in one call, then the adapter is told its
                            // whole data set changed.
                            getAdapter().insertAll(response);
                            getAdapter().notifyDataSetChanged();
                        }
                        binding.swipeRefresh.setRefreshing(false);
                    }
                });
    }
}
