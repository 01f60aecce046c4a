/*
 * Shows the doctor's group-send history as a paged, refreshable list built on RefreshListFragment,
 * with a footer that offers two ways to start a new group send. loadMore requests 20 entries per
 * page and sends the reply straight to the base class's page callback. A "refresh_history"
 * broadcast reloads the list; the receiver is registered in onCreate and removed in onDestroy.
 * Both footer buttons open GroupSendChooseRecordFragment in SingleFragmentActivity, with the flag
 * false for a text send and true for an appointment send.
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

import com.elrivia.auto.Factory;
import com.elrivia.sun.R;
import com.elrivia.sun.databinding.ItemFootBlacklistBinding;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.module.ImModule;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.fragment.BaseFragment;
import com.elrivia.sun.ui.fragment.RefreshListFragment;
import com.tendcloud.dot.DotOnclickListener;

@Factory(id = "GroupHistoryFragment", type = BaseFragment.class)
public class GroupHistoryFragment extends RefreshListFragment {
    public static final String TAG = GroupHistoryFragment.class.getSimpleName();
    private ImModule api = ApiClient.of(ImModule.class);


    public static Bundle getArgs() {
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_NAME", GroupHistoryFragment.TAG);

        return bundle;
    }


    @Override
    protected void loadMore() {
        // The base class runs first, and then the page number is read from the same callback that
        // receives the reply.
        super.loadMore();
        api.getGroupHistory(getPageCallback().getIntPage(), 20)
                .enqueue(getPageCallback());
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction("refresh_history");
        getActivity().registerReceiver(receiver,intentFilter);
    }
    private BroadcastReceiver receiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast with this action resets the list through the base class's onRefresh.
            if(intent.getAction().equals("refresh_history")){
                onRefresh();
            }
        }
    };
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base view is created first, because binding and its footer container come from the
        // base class.
        View view=super.onCreateView(inflater,container,savedInstanceState);
        // Inflated without a parent and attached below with addView; the blacklist row is hidden
        // and the group-send row is shown.
        ItemFootBlacklistBinding headerBinding= DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.item_foot_blacklist,null,false);
        headerBinding.llBlackWhite.setVisibility(View.GONE);
        headerBinding.newGroupSend.setVisibility(View.VISIBLE);
        headerBinding.newTextGroupSend.setOnClickListener(DotOnclickListener.getDotOnclickListener(v ->{
            Bundle bundle=GroupSendChooseRecordFragment.getBundle(false);
            Intent intent=SingleFragmentActivity.intentFor(getActivity(),"请选择患者",bundle);
            getActivity().startActivity(intent);
        }));
        headerBinding.newAppointmentGroupSend.setOnClickListener(DotOnclickListener.getDotOnclickListener(v ->{
            Bundle bundle=GroupSendChooseRecordFragment.getBundle(true);
            Intent intent=SingleFragmentActivity.intentFor(getActivity(),"请选择患者",bundle);
            getActivity().startActivity(intent);
        }));

        View headerView=headerBinding.getRoot();
        binding.llFootView.setMinimumHeight(headerView.getHeight());
        binding.llFootView.addView(headerView);
        binding.flRoot.setBackgroundColor(getActivity().getResources().getColor(R.color.color_f5));
       return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in onCreate.
        getActivity().unregisterReceiver(receiver);
    }


    @NonNull
    @Override
    protected String getEmptyIndicatorText() {
        // Text shown when the list is empty: "No group-send history yet".
        return "暂无历史群发";
    }
}
