/*
 * Lists a doctor's patient records so recipients can be chosen for a group message, then hands the
 * choice to the next screen. loadData fetches records by keyword through AfterServiceModule and
 * fills a SortedListAdapter. It also hooks each record's selection property so that chooseRecord,
 * a map from record id to record, follows every tap. The search item triggers reloads, the
 * select-all button sets every listed record, and confirm copies chooseRecord into the static
 * phrases list before opening either the appointment-link screen or GroupSendMsgActivity,
 * depending on the IS_DONE argument. A receiver for "refresh_history" finishes this activity after
 * a send, and onDestroy unregisters it and clears phrases.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.auto.Factory;
import com.elrivia.sun.R;
import com.elrivia.sun.databinding.FragmentGroupSendChooseRecordBinding;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.JPatientRecord;
import com.elrivia.sun.entity.Phrase;
import com.elrivia.sun.event.OptionalIdEvent;
import com.elrivia.sun.event.AppointmentIdEvent;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.module.AfterServiceModule;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.doctor.GroupSendMsgActivity;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.ui.adapter.IdMapInterceptor;
import com.elrivia.sun.ui.fragment.BaseFragment;
import com.elrivia.sun.ui.widget.FullyGridLinearLayoutManager;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.vm.ItemSearch;
import com.tendcloud.dot.DotOnclickListener;

import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.core.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

@Factory(id = "GroupSendChooseRecordFragment", type = BaseFragment.class)
public class GroupSendChooseRecordFragment extends BaseFragment implements View.OnClickListener {

    public static final String TAG = GroupSendChooseRecordFragment.class.getSimpleName();
    private FragmentGroupSendChooseRecordBinding binding;
    private SortedListAdapter mAdapter;
    private ItemSearch searchItem;
    /**
     * GroupSendAppointmentLinkFragment.getData reads this list whenever its own list is empty.
     */
    public static ArrayList<Phrase> phrases = new ArrayList<>();
    /**
     * Keyed by record id, so a selection survives reloads: loadData marks a newly fetched record
     * selected when its id is already a key here.
     */
    private HashMap<Long, JPatientRecord> chooseRecord;

    /**
     * isCome is stored under IS_DONE; isAppointmentLink reads it back to choose the screen that
     * confirm opens.
     */
    public static Bundle getBundle(boolean isCome) {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        args.putBoolean("IS_DONE", isCome);
        return args;
    }

    public int getOrientation() {
        return RecyclerView.VERTICAL;
    }

    @NonNull
    public GridLayoutManager createLayoutManager() {
        // The grid has 12 spans and each item's getSpan sets its width, so a span of 12 fills a
        // row and a span of 6 puts two items on a row.
        final GridLayoutManager gridLayoutManager = new FullyGridLinearLayoutManager(getContext(), 12, getOrientation(), false);

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return getAdapter().get(position).getSpan();
            }
        });
        return gridLayoutManager;
    }

    @NonNull
    public SortedListAdapter createAdapter() {
        SortedListAdapter adapter = new SortedListAdapter();
        IdMapInterceptor interceptor = new IdMapInterceptor();
        interceptor.put(R.layout.app_item_solidify_follow_patient, R.layout.app_item_add_follow_patient);
        // the records (JPatientRecord) are chosen on the same row: a tap selects or drops one
        interceptor.put(R.layout.item_patient_record, R.layout.app_item_add_follow_patient);
        adapter.setLayoutIdInterceptor(interceptor);
        return adapter;
    }

    public SortedListAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * A running sum of vertical scroll deltas used by shouldShowFAB; its sign records the current
     * scroll direction.
     */
    private int mActionBarAutoHideSignal = 0;

    public OptionalIdEvent getShowFABEvent() {
        return new OptionalIdEvent();
    }

    public AppointmentIdEvent getHideFABEvent() {
        return new AppointmentIdEvent();
    }

    /**
     * The first onScrolled call is ignored and posts no event.
     */
    private boolean isFirstTime = true;

    /**
     * Clamps dy to the range -250 to 250, restarts the sum when the direction changes, and returns
     * true once the sum reaches -250 or less. For example, dy values of -100, -100 and -100 give
     * sums of -100, -200 and -300, so the third call returns true; a following dy of +50 changes
     * sign, so the sum becomes 50 and the result is false.
     */
    private boolean shouldShowFAB(int dy) {
        dy = dy > 250 ? 250 : dy;
        dy = dy < -250 ? -250 : dy;

        float fab = Math.signum(mActionBarAutoHideSignal);
        float dy1 = Math.signum(dy);

        // a change of scroll direction restarts the accumulated signal
        if (fab * dy1 < 0) {
            mActionBarAutoHideSignal = dy;
        } else {
            mActionBarAutoHideSignal += dy;
        }

        return mActionBarAutoHideSignal <= -250;
    }

    private void initView() {
        // Sets the select-all label from selectAll, which needs the binding that onCreateView has
        // already inflated.
        selectAllText();
        // chooseRecord must be created here, before onViewCreated calls loadMore, because the load
        // callback reads it.
        chooseRecord = new HashMap<>();
        searchItem = new ItemSearch();
        binding.setSearchItem(searchItem);
        binding.emptyIndicator.setText("没有可选患者");
        binding.tvAll.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.confirm.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        listenerKeywordChange();
    }

    private boolean isAppointmentLink() {
        // getBoolean returns false when the key is absent, and confirm then opens
        // GroupSendMsgActivity.
        return getArguments().getBoolean("IS_DONE");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_group_send_choose_record, container, false);

        binding.recyclerView.setLayoutManager(createLayoutManager());
        mAdapter = createAdapter();
        binding.recyclerView.setAdapter(getAdapter());
        // Returning isLoading consumes touches while a reload is in flight, so the list cannot be
        // scrolled or tapped until the response or its failure arrives.
        binding.recyclerView.setOnTouchListener((v, motionEvent) -> isLoading);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isFirstTime) {
                    isFirstTime = false;
                    return;
                }

                // Every scroll after the first posts exactly one of the two events.
                if (shouldShowFAB(dy)) {
                    EventBus.post(getShowFABEvent());
                } else {
                    EventBus.post(getHideFABEvent());
                }
            }
        });

        initView();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load runs after initView has created chooseRecord and attached the search
        // listener.
        loadMore();
    }

    private boolean selectAll = false;

    public void selectAllText() {
        if (!selectAll) {
            binding.tvAll.setText("全选");
        } else {
            binding.tvAll.setText("取消选中");
        }
    }

    protected void loadMore() {
        // Every load requests page 1 with the current keyword.
        page = 1;
        loadData();
    }

    protected boolean isLoading = false;

    private int page;
    private String keyword = "";

    private void loadData() {
        // While isLoading is true, the touch listener consumes touches. The adapter is emptied
        // before the request, so the list stays blank until a response arrives.
        isLoading = true;
        getAdapter().clear();
        LoadingHelper.showSunLoading(getContext());
        ApiClient.of(AfterServiceModule.class).doctor_records(keyword, "", page, 0).enqueue
                (new SimpleApiCallback<PageDTO<JPatientRecord>>() {
                    @Override
                    protected void handleResponse(PageDTO<JPatientRecord> response) {
                        LoadingHelper.hideMaterLoading();
                        final List<JPatientRecord> list = response.getList();

                        if (list != null && list.size() > 0) {
                            // The total shows only the size of this response's list.
                            binding.tvTotal.setText("共：" + list.size() + "人");
                            binding.llBtn.setVisibility(View.VISIBLE);
                            binding.emptyIndicator.setVisibility(View.GONE);
                            for (int i = 0; i < list.size(); i++) {

                                // Restores the tick for records already in chooseRecord, so
                                // patients chosen before a new search stay selected.
                                list.get(i).setUserSelected(chooseRecord.size() > 0 && chooseRecord.containsKey(list.get(i).getId()));

                                // index is copied into a final local so the callback refers to
                                // this record's slot in list.
                                final int index = i;
                                list.get(i).addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                                    @Override
                                    public void onPropertyChanged(Observable sender, int propertyId) {
                                        // data binding id of the selection property
                                        if (propertyId == 130) {
                                            if (list.get(index).isUserSelected()) {
                                                // Selecting a record adds it to chooseRecord and
                                                // deselecting removes it; both update the count on
                                                // the confirm button.
                                                chooseRecord.put(list.get(index).getId(), list.get(index));
                                            } else {
                                                if (chooseRecord.containsKey(list.get(index).getId())) {
                                                    chooseRecord.remove(list.get(index).getId());
                                                }
                                            }
                                            refreshChooseSize();

                                        }
                                    }
                                });
                                // Numbers records with a page size of 20, so page 1 with i = 0
                                // gives 1 and page 2 with i = 4 gives 25.
                                list.get(i).setPosition((response.getCurrentPage() - 1) * 20 + (i + 1));
                                list.get(i).setItemId(String.valueOf(list.get(i).getPosition()));
                                getAdapter().insert(list.get(i));
                            }

                            binding.recyclerView.scrollToPosition(0);
                        } else {
                            binding.emptyIndicator.setVisibility(View.VISIBLE);
                            binding.llBtn.setVisibility(View.GONE);
                        }
                        // isLoading is also reset in both failure callbacks, so touches are
                        // enabled again whatever the outcome.
                        isLoading = false;

                        getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Call<ApiDTO<PageDTO<JPatientRecord>>> call, Throwable t) {
                        super.onFailure(call, t);
                        isLoading = false;
                    }

                    @Override
                    public void onFailureCode(int httpCode, String message) {
                        isLoading = false;
                    }
                });
    }

    public void listenerKeywordChange() {

        if (searchItem == null) {
            searchItem = new ItemSearch();
        }

        // Both property ids reload page 1 with the search item's keyword; the first skips the
        // reload when the keyword has not changed, while the second always reloads.
        searchItem.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // data binding ids of the search item's properties
                if (propertyId == 65) {
                    if (keyword.equals(searchItem.getKeyword())) return;
                    keyword = searchItem.getKeyword();
                    loadMore();
                } else if (propertyId == 120) {
                    keyword = searchItem.getKeyword();
                    loadMore();
                }
            }
        });
    }

    private void refreshChooseSize() {
        // The confirm button shows how many records are in chooseRecord, for example "发送(3)".
        binding.confirm.setText("发送(" + chooseRecord.size() + ")");
    }

    /**
     * When deselecting, chooseRecord is emptied first. Setting each record's flag then fires its
     * property callback, which adds the record to chooseRecord when selecting all.
     */
    private void setViewChoice() {
        if (!selectAll) {
            chooseRecord.clear();
            refreshChooseSize();
        }
        if (getAdapter().getItemCount() > 0) {
            for (int i = 0; i < getAdapter().getItemCount(); i++) {
                if (getAdapter().get(i) instanceof JPatientRecord) {
                    JPatientRecord record = (JPatientRecord) getAdapter().get(i);
                    // Only records whose flag differs are changed, so callbacks fire only for real
                    // changes.
                    if (record.isUserSelected() != selectAll) {
                        record.setUserSelected(selectAll);
                    }
                }
            }
            // Counts records whose flag is still false after the loop and reports item count minus
            // that number. For example, with 25 items and 5 left unselected, the toast names the
            // first 20.
            if (selectAll) {
                int count = 0;
                for (int i = 0; i < getAdapter().getItemCount(); i++) {
                    if (getAdapter().get(i) instanceof JPatientRecord) {
                        if (!((JPatientRecord) getAdapter().get(i)).isUserSelected()) {
                            count++;
                        }
                    }
                }
                if (count > 0) {
                    ToastUtils.makeText(getActivity(), "单次群发人数不超过200,已选中本页前" + (getAdapter().getItemCount() - count) + "位患者", Toast.LENGTH_LONG).show();
                }
            }
        }
        getAdapter().notifyDataSetChanged();
        selectAllText();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_all:
                // Flips selectAll and applies it; setViewChoice then updates the button label.
                if (selectAll) {
                    selectAll = false;
                    setViewChoice();
                } else {
                    selectAll = true;
                    setViewChoice();
                }
                break;
            case R.id.confirm:
                // Confirm does nothing while the list is empty.
                if (getAdapter().getItemCount() > 0) {
                    // phrases is rebuilt from chooseRecord on each confirm, in the map's iteration
                    // order.
                    phrases.clear();
                    for (Long records : chooseRecord.keySet()) {
                        JPatientRecord record = chooseRecord.get(records);
                        Phrase phrase = new Phrase();
                        // The record's long id is narrowed to int for the Phrase.
                        phrase.id = (int) record.getId();
                        phrase.name = record.getRecord_name();

                        phrases.add(phrase);
                    }

                    if (phrases.size() == 0) {
                        ToastUtils.makeText(getActivity(), "请选择患者", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // The IS_DONE argument chooses between the appointment-link screen, which
                    // reads phrases through its getData, and GroupSendMsgActivity.
                    if (isAppointmentLink()) {
                            Bundle bundle = GroupSendAppointmentLinkFragment.getArgs();
                            Intent starter = SingleFragmentActivity.intentFor(getActivity(), "选择群发链接", bundle);
                            getActivity().startActivity(starter);
                        } else {
                            Intent starter = GroupSendMsgActivity.makeIntent(getActivity(), "");
                            getActivity().startActivity(starter);
                        }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Finishes this activity when the link screen broadcasts "refresh_history" after a successful
     * send.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("refresh_history")) {
                getActivity().finish();
            }

        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction("refresh_history");
        // Registered on the activity here and unregistered in onDestroy; the two calls must stay
        // paired.
        getActivity().registerReceiver(receiver, filter);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiver);
        // Clearing the static list stops a later screen from reading patients chosen here.
        phrases.clear();
    }
}
