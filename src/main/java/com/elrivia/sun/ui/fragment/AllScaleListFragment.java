/*
 * Lists questionnaire scales for an appointment: either every scale that can be sent, or only the
 * ones already sent, depending on the TYPE argument set through getArgs. A search header feeds its
 * keyword into name, and each new keyword restarts paging through onRefresh, which drives loadMore
 * to call one of two QuestionModule endpoints. In the all-scales mode, a "SEND_SCALE" broadcast
 * carrying a scale id makes the fragment add that scale to the appointment, then either finish the
 * host activity or open the chat. The receiver is registered in onCreate and unregistered in
 * onDestroy, and onCreate reads the appointment into data before any request uses it.
 */
package com.elrivia.sun.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.elrivia.auto.Factory;
import com.elrivia.sun.R;
import com.elrivia.sun.databinding.ItemSearchQuestionBinding;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.JConsulting;
import com.elrivia.sun.entity.Scales;
import com.elrivia.sun.entity.constans.QuestionnaireType;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.module.QuestionModule;
import com.elrivia.sun.ui.activity.doctor.ChattingActivity;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.vm.ItemSearch;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.main.MainActivity;

import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.util.UiThreadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Factory(id = "AllScaleListFragment", type = BaseFragment.class)
public class AllScaleListFragment extends RefreshListFragment {

    public static final String TAG = AllScaleListFragment.class.getSimpleName();
    private QuestionModule questionModule = ApiClient.of(QuestionModule.class);
    /**
     * Current search keyword passed to both list endpoints; it starts empty so the first load is
     * unfiltered.
     */
    private String name = "";
    /**
     * Set in onCreate from the DATA argument; loadMore and the receiver read its ids, so both rely
     * on onCreate having run.
     */
    private AppointmentOrderDetail data;

    @NonNull
    public static Bundle getArgs(AppointmentOrderDetail data, String type, boolean isDone) {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        args.putParcelable("DATA", data);
        args.putString("TYPE", type);
        args.putBoolean("IS_DONE", isDone);
        return args;
    }

    private AppointmentOrderDetail getData() {
        return getArguments().getParcelable("DATA");
    }

    private boolean fromChat() {
        return getArguments().getBoolean("IS_DONE", false);
    }

    private String getType() {
        return getArguments().getString("TYPE");
    }

    private void insertSearch() {
        // Inflated with no parent so it can be added to refreshHead at the end of this method.
        final ItemSearchQuestionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_search_question, null, false);
        final ItemSearch itemSearch = new ItemSearch();
        itemSearch.setUserSelected(true);
        itemSearch.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // data binding property ids of the search keyword and the bound item
                if (propertyId == 65 || propertyId == 120) {
                    if (!itemSearch.getKeyword().isEmpty()) {
                        binding.ivClear.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivClear.setVisibility(View.GONE);
                    }
                    // A keyword change that arrives before the paging callback exists only updates
                    // the clear icon, because loadMore needs that callback.
                    if (getPageCallback() == null) return;
                    // Reloads only on a real change, so clearing an already empty field or a
                    // repeated event with the same text triggers no request.
                    if (!itemSearch.getKeyword().equals(name)) {
                        name = itemSearch.getKeyword();
                        onRefresh();
                    }
                }
            }
        });
        binding.search.setHint("输入量表名称");
        binding.ivClear.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> itemSearch.setKeyword("")));
        binding.setData(itemSearch);

        // Removing existing children first keeps a single search header if this runs again for a
        // recreated view.
        getBinding().refreshHead.removeAllViews();
        getBinding().refreshHead.setMinimumHeight(binding.getRoot().getHeight());
        getBinding().refreshHead.addView(binding.getRoot());
    }

    @NonNull
    @Override
    public SimpleAdapter createAdapter() {
        final SimpleAdapter adapter = super.createAdapter();
        adapter.putString(5, QuestionnaireType.SCALE.name());
        adapter.mapLayout(R.layout.item_base_questionnaire, R.layout.item_all_scale);
        return adapter;
    }

    @NonNull
    @Override
    protected String getEmptyIndicatorText() {
        // The all-scales mode shows no empty text, while the sent-scales mode shows a message.
        return isAll() ? "" : "暂无已发送量表";
    }

    @Override
    protected void loadMore() {
        super.loadMore();
        // Both branches ask for 20 items at the page number held by the page callback, which also
        // receives the response.
        if (isAll()) {
            questionModule
                    .scalesList(name,
                            getPageCallback().getIntPage(),
                            20,
                            data.getId(),
                            QuestionnaireType.PATIENT.name())
                    .enqueue(getPageCallback());
        } else {
            questionModule.questionnaire_list(name,
                    data.getRecord_id(),
                    data.getDoctor_id(),
                    getPageCallback().getIntPage(),
                    20L)
                    .enqueue(getPageCallback());
        }
    }

    private boolean isAll() {
        return "ALL".equals(getType());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        data = getData();
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("SEND_SCALE");
        // From API 33 a runtime receiver must carry an export flag; older versions instead require
        // senders to hold a permission named after this package.
        if (Build.VERSION.SDK_INT >= 33) {
            getActivity().registerReceiver(receiver, intentFilter, android.content.Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(receiver, intentFilter, getActivity().getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, parent, savedInstanceState);
        insertSearch();
        binding.flRoot.setBackgroundColor(getResources().getColor(R.color.bg));
        return view;
    }

    /**
     * Created at construction, so it already exists when onCreate registers it.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing DATA_ID reads as 0 and is ignored, as is any broadcast received in the
            // sent-scales mode.
            if (isAll() && "SEND_SCALE".equals(intent.getAction()) && intent.getIntExtra("DATA_ID", 0) != 0) {
                final ArrayList<Integer> list = new ArrayList<>();
                list.add(intent.getIntExtra("DATA_ID", 0));
                // The request body adds a single scale, as a one-element list, to this appointment
                // for the patient type.
                final HashMap<String, Object> map = new HashMap<>();
                map.put("appointment_id", data.getId());
                map.put("type", QuestionnaireType.PATIENT.name());
                map.put("scale_id", list);
                LoadingHelper.showSunLoading(getActivity());
                questionModule.addScale(map)
                        .enqueue(new SimpleApiCallback<List<Scales>>() {
                            @Override
                            protected void handleResponse(List<Scales> response) {
                                // With IS_DONE set, the host activity is closed right after the
                                // add; the loading indicator is hidden before the activity check
                                // so it is not left showing.
                                if (fromChat()) {
                                    LoadingHelper.hideMaterLoading();
                                    if (getActivity() == null) return;
                                    getActivity().finish();
                                } else {
                                    // Otherwise the appointment's chat info is fetched so the chat
                                    // screen can be opened for it.
                                    ApiClient.of(AppointmentModule.class).getPatientAllChatInfo(data.getTid())
                                            .enqueue(new SimpleApiCallback<JConsulting>() {
                                                @Override
                                                protected void handleResponse(JConsulting consulting) {
                                                    // Waits 1000 ms on the UI thread, then returns to
                                                    // the main screen and hands the consulting record to
                                                    // ChattingActivity.makeIntent; the activity check
                                                    // skips this if the fragment has lost its host in
                                                    // the meantime.
                                                    UiThreadUtils.runOnUiThread(() -> {
                                                        LoadingHelper.hideMaterLoading();
                                                        if (getActivity() == null) return;
                                                        getActivity().startActivity(MainActivity.makeIntent(getActivity()));
                                                        ChattingActivity.makeIntent(getActivity(), consulting);
                                                    }, 1000);
                                                }
                                            });
                                }
                            }
                        });
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        getActivity().unregisterReceiver(receiver);
    }
}
