/*
 * Shows a doctor's appointment orders for one status as a paged, pull-to-refresh list. Each page
 * request goes through AppointmentModule, and the shared PageCallback fills the adapter. In normal
 * mode a header row of type tabs filters the search. In follow mode (IS_DONE) the header is hidden
 * and a different endpoint is used. On tabs where refreshTab holds, the first page first stores
 * the unread questionnaire ids in AppConfig2. Broadcasts update, remove or reload rows, and a
 * change in the total count is announced with UPDATE_APPOINTMENT_LIST.
 */
package com.elrivia.sun.ui.fragment.doctor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.elrivia.auto.Factory;
import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.databinding.ItemSearchAppointmentTypeBinding;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.AppointmentOrderList;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.PageCallback;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.fragment.BaseFragment;
import com.elrivia.sun.ui.fragment.RefreshListFragment;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.StringUtil;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.common.log.ZyLog;
import com.selnotor.common.util.NetworkStatusManager;

import io.ganguo.library.AppConfig2;
import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.util.ConvertUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;

@Factory(id = "AppointmentListActivity", type = BaseFragment.class)
public class AppointmentListFragment extends RefreshListFragment implements View.OnClickListener {

    public static final String TAG = AppointmentListFragment.class.getSimpleName();
    private ItemSearchAppointmentTypeBinding itemBinding;
    private AppointmentModule api = ApiClient.of(AppointmentModule.class);
    private PageCallback pageCallback;
    /**
     * Last total count seen from the server; -1 means no baseline yet, so the next non-empty load
     * only records it instead of broadcasting a change.
     */
    private int DataSize = -1;
    /**
     * Registered in onCreate and unregistered in onDestroy, so it lives as long as the fragment
     * instance, not just its view.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("UPDATE_WAITING".equals(intent.getAction())) {

                // Waiting updates only apply to the all-status list (empty status) or the
                // WAIT_VISIT list; other status lists ignore them.
                if ((TextUtils.isEmpty(getStatus()) || isWaitVisit())) {
                    refreshItem(intent);
                }
            } else if ("QUESTIONNAIRE_RED_TAG".equals(intent.getAction())) {
                // Only tabs that load the unread questionnaire ids care about the red tag, so the
                // others return early.
                if (!refreshTab) {
                    return;
                }
                String id = intent.getStringExtra("DATA_ID");
                for (int i = 0; i < getAdapter().size(); i++) {
                    if (getAdapter().get(i) instanceof AppointmentOrderList) {
                        AppointmentOrderList appointmentOrderList = (AppointmentOrderList) getAdapter().get(i);
                        // DATA_ID arrives as a string and is converted to a long, then compared
                        // with each row's business id, not its row id; only the first match is
                        // passed back to the adapter.
                        if (appointmentOrderList.getBusiness_id() == ConvertUtils.toLong(id)) {
                            getAdapter().update(appointmentOrderList);
                            break;
                        }
                    }
                }

            } else if ("REFRESH_ITEM".equals(intent.getAction())) {
                refreshItem(intent);
            } else if ("CANCEL_ORDER_ITEM".equals(intent.getAction())) {
                // A cancelled order can shift rows between status lists, so the whole loaded range
                // is fetched again rather than patched.
                refresh();
            }
        }
    };
    /**
     * Set once in onCreate from the status argument; it decides whether unread questionnaire ids
     * are fetched and red-tag broadcasts are handled.
     */
    private boolean refreshTab;
    private int position;
    /**
     * Last network state seen by the observer; 0 is the state treated as offline when deciding to
     * reload.
     */
    private int netState = 0;
    /**
     * Time of the last reload triggered by the network coming back, used to space reloads at least
     * 1 s apart.
     */
    private long loadStartTime = 0;

    private void initNetStateListener() {
        netState = NetworkStatusManager.INSTANCE.getNetState();
        NetworkStatusManager.INSTANCE.registerObserver(requireActivity(), state -> {
            // Reloads only on a change from state 0 to any other state. For example, if the
            // connection returns 0.8 s after the last such reload, the reload is skipped, but
            // netState is still updated below.
            if (netState == 0 &&
                    NetworkStatusManager.INSTANCE.getNetState() != 0 &&
                    System.currentTimeMillis() - loadStartTime > 1000) {
                ZyLog.INSTANCE.d("NO_NET->NET Reload AppointmentListFragment");
                loadMore();
                loadStartTime = System.currentTimeMillis();
            }
            // Updated on every callback, so the next callback compares against the current state
            // rather than the state at registration.
            netState = NetworkStatusManager.INSTANCE.getNetState();
        });
    }

    private boolean isWaitVisit() {
        return "WAIT_VISIT".equals(getStatus());
    }

    /**
     * The tabs are wrapped by DotOnclickListener before reaching onClick, and the follow tab stays
     * hidden in this list.
     */
    private void initView() {
        itemBinding.tvAll.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        itemBinding.tvImageText.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        itemBinding.tvPhone.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        itemBinding.tvVideo.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        itemBinding.tvMedicine.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        itemBinding.tvFace.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        itemBinding.tvGene.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        itemBinding.tvScale.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        itemBinding.tvFollow.setVisibility(View.GONE);
    }


    private boolean isFollow() {
        // Requires arguments to be set; only the boolean newInstance stores IS_DONE, so the
        // position variant reads the default false.
        return getArguments().getBoolean("IS_DONE");
    }

    /**
     * Requests the page the callback is currently on, 20 orders per page. The answer goes to the
     * same pageCallback, which appends it to the adapter.
     */
    private void loadData() {

        if (isFollow()) {
            String statu = null;
            if (!TextUtils.isEmpty(getStatus())) {
                statu = getStatus();
            }
            // An empty status is sent as null, so the follow endpoint gets no status filter.
            api.doctorOrderList(getPageCallback().getIntPage(), 20, statu, "FOLLOW").enqueue(pageCallback);
        } else {
            String type = getType();
            if (isFollow()) {
                type = "FOLLOW";
            }
            String scale = "";
            // Select id 8 is the scale tab. It sends the "SCALE" marker and clears the type, so
            // the search is not also filtered by a consultation type.
            if (itemBinding.getSelectId() == 8) {
                scale = "SCALE";
                type = "";
            }
            api.doctorBusinessSearch(getPageCallback().getIntPage(), 20, getStatus(), scale, null, type).enqueue(pageCallback);
        }
    }

    /**
     * Leaves IS_DONE unset, which gives the normal tabbed list.
     */
    public static AppointmentListFragment newInstance(String status, int position) {
        AppointmentListFragment fragment = new AppointmentListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("DATA", status);
        bundle.putInt("POSITION", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Does not store POSITION, so onCreate reads 0 for it.
     */
    public static AppointmentListFragment newInstance(String status, boolean is_done) {
        AppointmentListFragment fragment = new AppointmentListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("DATA", status);
        bundle.putBoolean("IS_DONE", is_done);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reloads everything loaded so far in one request. It asks for page 1 with a size of the
     * current page number times 20; for example, on page 3 it requests 60 orders.
     */
    private void refresh() {
        if (isFollow()) {
            String statu = null;
            if (!TextUtils.isEmpty(getStatus())) {
                statu = getStatus();
            }
            api.doctorOrderList(1, getPageCallback().getIntPage() * 20, statu, "FOLLOW").enqueue(pageCallback);
        } else {
            String type = getType();
            if (isFollow()) type = "FOLLOW";
            String scale = "";
            if (itemBinding.getSelectId() == 8) {
                scale = "SCALE";
                type = "";
            }
            api.doctorBusinessSearch(1, getPageCallback().getIntPage() * 20, getStatus(), scale, null, type).enqueue(pageCallback);
        }
    }

    /**
     * DATA carries the changed order, and DELETE_ITEM chooses between removing and replacing its
     * row; nothing happens if the list is still empty.
     */
    private void refreshItem(Intent intent) {
        AppointmentOrderList appointment = intent.getParcelableExtra("DATA");
        boolean isDelete = intent.getBooleanExtra("DELETE_ITEM", false);
        if (appointment != null && !getAdapter().isEmpty()) {
            for (int i = 0; i < getAdapter().size(); i++) {
                if (getAdapter().get(i) instanceof AppointmentOrderList) {
                    AppointmentOrderList item = (AppointmentOrderList) getAdapter().get(i);
                    if (isDelete) {
                        // Deletion matches the row id against the incoming order's business id,
                        // whereas replacement below matches id to id. For example, a row with id
                        // 42 is removed when DATA has business_id 42.
                        if (item.getId() == appointment.getBusiness_id()) {
                            getAdapter().remove(item);
                            getAdapter().notifyDataSetChanged();
                            break;
                        }
                    } else {
                        if (item.getId() == appointment.getId()) {
                            // Replaces the row in place at index i and stops at the first match,
                            // so only one row changes per broadcast.
                            getAdapter().update(i, appointment);
                            getAdapter().notifyDataSetChanged();
                            break;
                        }
                    }

                }
            }
        }
    }

    @NonNull
    @Override
    public SimpleAdapter createAdapter() {
        SimpleAdapter simpleAdapter = super.createAdapter();
        simpleAdapter.mapLayout(R.layout.item_appointment_list, R.layout.item_appointment_list_d);
        return simpleAdapter;
    }

    @Override @NonNull
    public String getEmptyIndicatorText() {
        // itemBinding is null until onCreateView runs, so it is checked before reading the tab.
        // The scale tab wins over follow mode, and follow mode wins over the default text.
        if (StringUtil.isNoEmpty(itemBinding) && itemBinding.getSelectId() == 8) {
            return "暂无量表订单";
        } else if (isFollow()) {
            return "无随访订单";
        }
        return "无预约订单";
    }

    @Override
    public PageCallback getPageCallback() {
        if (pageCallback == null) {
            // Created lazily once and kept for the fragment's lifetime; the overrides tie the
            // callback's lifecycle to this fragment's header, footer and swipe view.
            pageCallback = new PageCallback(getAdapter()) {
                @Override
                public void onInitHeader() {
                    // A fresh first page re-inserts the fragment's header and scrolls back to the
                    // top.
                    AppointmentListFragment.this.insertHeader();
                    AppointmentListFragment.this.binding.recyclerView.scrollToPosition(0);
                }

                @Override
                public void insertFooter() {
                    super.insertFooter();
                    AppointmentListFragment.this.insertFooter();
                }

                @Override
                public void onFinishRefresh() {
                    super.onFinishRefresh();
                    AppointmentListFragment.this.binding.swipeRefresh.setRefreshing(false);
                    // Count tracking stops here when isFinish() reports true, but the refresh
                    // spinner is already stopped.
                    if (AppointmentListFragment.this.isFinish()) return;
                    // Compares the new total with DataSize. If DataSize is 5 and the total is 4,
                    // or if DataSize is 5 and the total is 0, it broadcasts and stores the new
                    // value. If DataSize is -1 and the total is 7, it only stores 7. A total of 0
                    // while DataSize is -1 or 0 changes nothing.
                    int size = getTotalNum();
                    if (size == 0) {
                        if (DataSize > 0) {
                            DataSize = size;
                            Intent intent = new Intent();
                            intent.setAction("UPDATE_APPOINTMENT_LIST");
                            getActivity().sendBroadcast(intent);
                        }
                    } else {
                        if (DataSize == -1) {
                            DataSize = size;
                        } else if (size != DataSize) {
                            DataSize = size;
                            Intent intent = new Intent();
                            intent.setAction("UPDATE_APPOINTMENT_LIST");
                            getActivity().sendBroadcast(intent);
                        }
                    }

                }
            };
        }
        // Re-attaches the adapter if the callback has lost it or the view made a new one, so later
        // pages land in the current list.
        if (pageCallback.getAdapter() != getAdapter()) {
            pageCallback.setAdapter(getAdapter());
        }
        return pageCallback;
    }

    /**
     * Status filter from the DATA argument; empty or missing means all statuses.
     */
    public String getStatus() {
        return getArguments().getString("DATA");
    }

    @Override
    protected void loadMore() {
        // The parent's loadMore runs first, then this method decides whether the questionnaire ids
        // are fetched before the page request.
        LoadingHelper.hideMaterLoading();
        super.loadMore();
        // The unread questionnaire list is fetched at most once per 1.5 s, only on the first page
        long smsLastTime = AppConfig2.getLong("QUESTIONNAIRE_RED_TIME", 0L);
        boolean isFrequency = System.currentTimeMillis() - smsLastTime < 1500;
        // The ids are fetched only for the first page of a refreshTab list, and only if the last
        // fetch was 1.5 s or more ago. The timestamp is written before the request so that
        // parallel lists in the same window skip it.
        if (refreshTab && getPageCallback().getIntPage() == 1 && !isFrequency) {
            AppConfig2.putLong("QUESTIONNAIRE_RED_TIME", System.currentTimeMillis());
            api.unread_patient_appointment_list().enqueue(new SimpleApiCallback<List<String>>() {
                @Override
                public void onFailure(Call<ApiDTO<List<String>>> call, Throwable t) {
                    super.onFailure(call, t);
                    loadData();
                }

                @Override
                protected void handleResponse(List<String> data) {
                    Set<String> ids = new HashSet<>();
                    ids.addAll(data);
                    // The stored set is replaced as a whole with the latest ids instead of being
                    // merged with the old ones.
                    if (AppConfig2.containsKey("QUESTIONNAIRE_RED_TAG")) {
                        AppConfig2.remove("QUESTIONNAIRE_RED_TAG");
                    }
                    AppConfig2.putStringSet("QUESTIONNAIRE_RED_TAG", ids);
                    loadData();
                }
            });
        } else {
            loadData();
        }
    }

    @Override
    public void onClick(View v) {
        // Each tab maps to a select id; the gene tab uses 7 and the scale tab uses 8. Clicking the
        // tab that is already selected does nothing.
        switch (v.getId()) {
            case R.id.tv_all: {
                if (!itemBinding.tvAll.isSelected()) {
                    searchType(0);
                }
            }
            break;
            case R.id.tv_image_text: {
                if (!itemBinding.tvImageText.isSelected()) {
                    searchType(1);
                }
            }
            break;
            case R.id.tv_phone: {
                if (!itemBinding.tvPhone.isSelected()) {
                    searchType(2);
                }
            }
            break;
            case R.id.tv_video: {
                if (!itemBinding.tvVideo.isSelected()) {
                    searchType(3);
                }
            }
            break;
            case R.id.tv_medicine: {
                if (!itemBinding.tvMedicine.isSelected()) {
                    searchType(4);
                }
            }
            break;
            case R.id.tv_face: {
                if (!itemBinding.tvFace.isSelected()) {
                    searchType(5);
                }
            }
            break;
            case R.id.tv_gene: {
                if (!itemBinding.tvGene.isSelected()) {
                    searchType(7);
                }
            }
            break;
            case R.id.tv_scale: {
                if (!itemBinding.tvScale.isSelected()) {
                    searchType(8);
                }
            }
            break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction("UPDATE_WAITING");
        filter.addAction("REFRESH_ITEM");
        filter.addAction("QUESTIONNAIRE_RED_TAG");
        filter.addAction("CANCEL_ORDER_ITEM");
        // On API 33 and later the receiver is registered with RECEIVER_NOT_EXPORTED. Older
        // versions instead pass a package-specific permission string that senders must hold.
        if (Build.VERSION.SDK_INT >= 33) {
            getActivity().registerReceiver(receiver, filter, android.content.Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(receiver, filter, getActivity().getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
        // Questionnaire red tags apply to the all-status list and the WAIT_VISIT, WAIT_DIAGNOSIS
        // and VISITING lists.
        refreshTab = TextUtils.isEmpty(getStatus()) || isWaitVisit() || "WAIT_DIAGNOSIS".equals(getStatus()) || "VISITING".equals(getStatus());
        // Any exception from reading POSITION is logged and leaves position at 0.
        try {
            position = getArguments().getInt("POSITION");
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with no parent, so it is attached by hand to refreshHead below, and only in
        // normal mode.
        itemBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.item_search_appointment_type, null, false);
        View headerView = itemBinding.getRoot();
        // A TYPE argument can preselect a tab. Neither newInstance stores one, so these instances
        // start on tab 0.
        if (searchType() != -1) {
            itemBinding.setSelectId(searchType());
        } else {
            itemBinding.setSelectId(0);
        }
        if (!isFollow()) {
            // The header must be in place before initView wires its tabs; follow mode skips both,
            // so its tabs never receive clicks.
            getBinding().refreshHead.setMinimumHeight(headerView.getHeight());
            getBinding().refreshHead.addView(headerView);
            initView();
        }
        // A new network observer is registered each time the view is created.
        initNetStateListener();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onCreate, on the same activity.
        getActivity().unregisterReceiver(receiver);
    }

    /**
     * Select id from the TYPE argument, -1 when absent; the private overload below switches the
     * tab instead.
     */
    public int searchType() {
        return getArguments().getInt("TYPE", -1);
    }

    private void searchType(int type) {
        itemBinding.setSelectId(type);
        // Clearing DataSize makes the next load record a new baseline, so switching tabs is not
        // broadcast as a count change.
        DataSize = -1;
        onRefresh();
    }

    /**
     * Maps the selected tab to the type filter sent to the search: 0 and any unknown id give null,
     * meaning all types. Id 6 has no case.
     */
    private String getType() {
        switch (itemBinding.getSelectId()) {
            case 0: {
                return null;
            }
            case 1:
                return "IMAGE_TEXT";
            case 2:
                return "PHONE";
            case 3:
                return "VIDEO";
            case 4:
                return "MEDICINE";
            case 5:
                return "FACE";
            case 7:
                return "EXPLAIN";
            case 8:
                return "SCALE";
        }
        return null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the page becomes visible after its view exists, it snaps back to the all tab, which
        // also refreshes the list.
        if (isVisibleToUser && itemBinding != null) {
            if (!itemBinding.tvAll.isSelected()) {
                searchType(0);
            }
            if (UserSession.isDoctor() && UserSession.getDOrderNum() != null) {
                // Each case reads the counter that matches this list's status; the follow variant
                // of VISITING reads the follow-up count instead.
                switch (getStatus()) {
                    case "WAIT_VISIT":
                        UserSession.getDOrderNum().appointment_status_num.getWaitting();
                        break;
                    case "FINISH":
                        break;
                    case "VISITING":
                        if (isFollow()) {
                            UserSession.getDOrderNum().getFollowUpNum();
                        } else {
                            UserSession.getDOrderNum().appointment_status_num.getDoing();
                        }
                        break;
                    case "WAIT_DIAGNOSIS":
                        UserSession.getDOrderNum().appointment_status_num.getWaittingSuggest();
                        break;
                }
            }
        }
    }
}
