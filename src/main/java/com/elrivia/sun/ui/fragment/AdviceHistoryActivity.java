/*
 * Shows the user's past feedback as a paged list. startForm opens it inside
 * SingleFragmentActivity, and each loadMore asks ProfileModule.advice for the next page of 20 and
 * passes the reply to the base class's page callback.
 */
package com.elrivia.sun.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.elrivia.auto.Factory;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;

@Factory(id = "AdviceHistoryActivity", type = BaseFragment.class)
public class AdviceHistoryActivity extends RefreshListFragment {
    public static final String TAG = AdviceHistoryActivity.class.getSimpleName();

    @Override
    @NonNull
    protected String getEmptyIndicatorText() {
        return "无历史反馈";
    }

    private ProfileModule api = ApiClient.of(ProfileModule.class);

    public static void startForm(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_NAME", TAG);

        Intent intent = SingleFragmentActivity.intentFor(context, "历史反馈", bundle);
        context.startActivity(intent);
    }

    @Override
    protected void loadMore() {
        super.loadMore();
        // The page number comes from the same callback that handles the reply, so paging state
        // stays with it.
        api.advice(getPageCallback().getIntPage(), 20).enqueue(getPageCallback());
    }

}
