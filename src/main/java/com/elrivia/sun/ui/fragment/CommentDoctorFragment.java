/*
 * Pages through evaluations of the doctor whose id is stored under "DATA", 20 per request. The
 * shared page callback feeds each page to the adapter and tracks page number and total. A header
 * row shows that total count.
 */
package com.elrivia.sun.ui.fragment;

import android.os.Bundle;

import com.elrivia.auto.Factory;
import com.elrivia.sun.R;
import com.elrivia.sun.entity.Description;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.module.ProfileModule;

@Factory(id = "CommentDoctorFragment", type = BaseFragment.class)
public class CommentDoctorFragment extends RefreshListFragment {
    public static final String TAG = CommentDoctorFragment.class.getSimpleName();

    public static Bundle getArgs(long id) {
        Bundle sArgs = new Bundle();
        sArgs.putString("FRAGMENT_NAME", TAG);
        sArgs.putLong("DATA", id);
        return sArgs;
    }

    private long getDoctorId() {
        return getArguments().getLong("DATA");
    }

    private ProfileModule api;

    public CommentDoctorFragment() {
        // The module is created once here and reused for every page request.
        api = ApiClient.of(ProfileModule.class);
    }

    @Override
    protected void insertHeader() {
        super.insertHeader();
        // The label ends with the callback's total in parentheses, e.g. "(12)" when getTotalNum()
        // returns 12.
        Description chinese = new Description(R.layout.header_user_comment, "\u7528\u6237\u8bc4\u8bba(" + getPageCallback().getTotalNum() + ")");
        chinese.setTitleColor(R.color._20a5ff);
        chinese.setBackgroundColor(R.color._f7fbfb);
        chinese.setItemId("head");
        getAdapter().insert(chinese);
    }

    @Override
    protected void loadMore() {
        super.loadMore();
        // The doctor id is sent as a string, together with the callback's current page and a fixed
        // page size of 20.
        api.appointment_evaluate_list(String.valueOf(getDoctorId()), getPageCallback().getIntPage(), 20).enqueue(getPageCallback());
    }
}
