/*
 * Shows the signed-in doctor's appointment records as a searchable, paged list so that one record
 * can be picked and handed back to the screen that opened it. Typing in the search box changes
 * search_key and calls onRefresh, which empties the list and resets paging; the adapter's
 * PagedLoader then drives loadMore, and loadMore passes each reply to the shared PageCallback only
 * while the key is unchanged. When a refresh finishes, the total count, the empty indicator and
 * the selected row are updated, and the selection uses the id last received from a "SELECT_RECORD"
 * broadcast. The confirm button broadcasts the first selected record together with the TYPE
 * argument and closes the host activity.
 */
package com.elrivia.sun.ui.fragment.doctor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.auto.Factory;
import com.elrivia.sun.R;
import com.elrivia.sun.databinding.FragmentDoctorRecordsBinding;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.PageCallback;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.adapter.core.PagedLoader;
import com.elrivia.sun.ui.fragment.BaseFragment;
import com.elrivia.sun.util.ToastUtils;
import com.nelson.libraries.FreeSwipeRefreshLayout;
import com.tendcloud.dot.DotOnclickListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Factory(id = "DoctorRecordsFragment", type = BaseFragment.class)
public class DoctorRecordsFragment extends BaseFragment implements FreeSwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener {

    /**
     * Written into the arguments as FRAGMENT_NAME by getArgs.
     */
    public static final String TAG = DoctorRecordsFragment.class.getSimpleName();
    private FragmentDoctorRecordsBinding binding;
    private AppointmentModule api = ApiClient.of(AppointmentModule.class);
    private SimpleAdapter adapter;

    private PageCallback<AppointmentRecord> callback;

    /**
     * Starts empty so the first request has no filter; afterTextChanged compares it with the
     * trimmed search text.
     */
    private String search_key = "";
    /**
     * Used once, by the first onScrolled call, and then stays false.
     */
    private boolean isFirstTime=true;
    /**
     * Zero means no record is chosen; the broadcast receiver sets it, and onFinishRefresh matches
     * it only when it is positive.
     */
    private long chooseRecordId=0;

    /**
     * TYPE is read back by getType and passed on unchanged in the confirm broadcast.
     */
    public static Bundle getArgs(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_NAME", DoctorRecordsFragment.TAG);
        bundle.putString("TYPE",type);
        return bundle;
    }

    private String getType(){
        return getArguments().getString("TYPE");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding must exist before either init step, because both read views from it.
        binding = FragmentDoctorRecordsBinding.inflate(inflater, container, false);
        initView();
        initData();
        return binding.getRoot();
    }

    private void initData() {
        // The adapter and its callback are created first, so initRecyclerView has an adapter to
        // attach.
        initAdapter();
        initRecyclerView();
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        binding.refreshLayout.setOnRefreshListener(this);
        // All three hooks are empty, so swipe progress has no extra effect beyond the layout's own
        // behaviour.
        FreeSwipeRefreshLayout.SwipeAnimationListener freeSwipeAnimationListener = new FreeSwipeRefreshLayout.SwipeAnimationListener() {
            @Override
            public void onPull(View swipeRefreshLayout, float swipingRatio) {

            }

            @Override
            public void onBack(View swipeRefreshLayout, float swipingRatio) {

            }

            @Override
            public void onRefresh(View swipeRefreshLayout) {

            }
        };
        binding.refreshLayout.setFreeSwipeAnimationManager(freeSwipeAnimationListener);
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        // Returning true while a refresh runs consumes the touch, so the list cannot be scrolled
        // or tapped until the spinner stops.
        binding.recyclerView.setOnTouchListener((v, event) -> binding.refreshLayout.isRefreshing());

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The first onScrolled call is skipped and the refresh layout keeps its enabled
                // state. Later calls allow pull-to-refresh only when the list is at its top.
                if(isFirstTime){
                    isFirstTime=false;
                    return;
                }
                if (!recyclerView.canScrollVertically(-1)) {
                    binding.refreshLayout.setEnabled(true);
                } else {
                    binding.refreshLayout.setEnabled(false);
                }

            }
        });
    }

    private void initAdapter() {
        adapter = new SimpleAdapter();
        adapter.mapLayout(R.layout.item_choose_record, R.layout.item_doctor_choose_records);

        // Bound to the adapter; only onFinishRefresh is overridden, to update the header, the
        // empty indicator and the selection after each load.
        callback = new PageCallback<AppointmentRecord>(adapter) {

            @Override
            public void onFinishRefresh() {
                super.onFinishRefresh();
                // The header text shows the total record count taken from the callback.
                binding.tvRecordNum.setText("我的用户（共"+callback.getTotalNum()+"位）");
                if(adapter.isEmpty()){
                    binding.emptyIndicator.setVisibility(View.VISIBLE);
                }else{
                    binding.emptyIndicator.setVisibility(View.GONE);
                    // restore the selection from the record id received by broadcast
                    for(int i=0;i<adapter.size();i++){
                        if(adapter.get(i) instanceof AppointmentRecord){
                            AppointmentRecord record= (AppointmentRecord) adapter.get(i);
                            // Every record is cleared first, so only records whose id equals
                            // chooseRecordId end up selected; when chooseRecordId is 0, none are.
                            record.setUserSelected(false);
                            if(chooseRecordId>0){
                                if(record.getId()==chooseRecordId){
                                    record.setUserSelected(true);
                                }
                            }
                        }
                    }
                }
                // Stops the spinner that onLoadMore switched on before the request.
                binding.refreshLayout.setRefreshing(false);

            }
        };

        adapter.setLoadMoreListener(new PagedLoader() {
            @Override
            protected void onLoadMore() {
                // Shows the refresh spinner for the whole page fetch.
                binding.refreshLayout.setRefreshing(true);
                loadMore();
            }
        });

    }

    public void loadMore() {
        // Pages hold 20 records, and the page number comes from the callback. A reply that comes
        // after the key has changed is dropped: the list was cleared for the new key.
        final String key = search_key;
        api.get_my_records(search_key, callback.getIntPage(), 20)
                .enqueue(new Callback<ApiDTO<PageDTO<AppointmentRecord>>>() {
                    @Override
                    public void onResponse(Call<ApiDTO<PageDTO<AppointmentRecord>>> call, Response<ApiDTO<PageDTO<AppointmentRecord>>> response) {
                        // Example: typing "ab" and then "abc" sends two requests; if the "ab"
                        // reply arrives after search_key has become "abc", it fails this check and
                        // never reaches the list.
                        if (key.equals(search_key)) callback.onResponse(call, response);
                    }

                    @Override
                    public void onFailure(Call<ApiDTO<PageDTO<AppointmentRecord>>> call, Throwable t) {
                        if (key.equals(search_key)) callback.onFailure(call, t);
                    }
                });
    }

    private void initView() {
        binding.btnConfirm.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.ivClear.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means that text made only of spaces counts as empty, and adding spaces
                // around the same key does not start a new search.
                String key=s.toString().trim();
                if(TextUtils.isEmpty(key)){
                    binding.ivClear.setVisibility(View.GONE);
                }else{
                    binding.ivClear.setVisibility(View.VISIBLE);
                }
                // A refresh runs only when the trimmed key really differs, so edits that keep the
                // same key do not reload the list.
                if(!key.equals(search_key)){
                    search_key=key;
                    onRefresh();
                }
            }
        });
    }


    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if("SELECT_RECORD".equals(intent.getAction())){
                // A missing extra gives 0, which clears the choice; the stored id takes effect
                // only on the next onFinishRefresh.
                chooseRecordId=intent.getLongExtra("DATA_ID",0);
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction("SELECT_RECORD");
        // From API 33 a runtime receiver must state whether it is exported; older versions
        // register with a package-named permission instead.
        if (Build.VERSION.SDK_INT >= 33) {
            getActivity().registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(receiver, intentFilter, getActivity().getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in onCreate.
        getActivity().unregisterReceiver(receiver);
    }

    @Override
    public void onRefresh() {
        // Called by pull-to-refresh and by a search change; after the reset, the next loadMore
        // asks the server for the first page again.
        callback.setPage(1);
        adapter.clear();
        adapter.notifyDataSetChanged();
        adapter.onFinishLoadMore(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // Records are checked in list order, and the first selected one is sent.
                AppointmentRecord data = null;
                if (adapter != null && adapter.size() > 0) {
                    for(int i=0;i<adapter.size();i++){
                        AppointmentRecord record= (AppointmentRecord) adapter.get(i);
                        if(record.isUserSelected()){
                            data=record;
                            break;
                        }
                    }
                }
                if (data == null) {
                    ToastUtils.makeText(getActivity(), "请先选择患者", Toast.LENGTH_LONG).show();
                    return;
                }
                // setPackage limits delivery to receivers inside this app; the receiver gets the
                // record as DATA and the caller's TYPE.
                Intent intent = new Intent("REFRESH_RECORD_1");
                intent.setPackage(getActivity().getPackageName());
                intent.putExtra("DATA",data);
                intent.putExtra("TYPE",getType());
                getActivity().sendBroadcast(intent);

                getActivity().finish();
                break;
            case R.id.iv_clear:
                // Clearing the text fires afterTextChanged, which hides the clear icon and, if the
                // key was not empty, reloads the full list.
                binding.etSearch.setText("");
                break;
        }
    }

}
