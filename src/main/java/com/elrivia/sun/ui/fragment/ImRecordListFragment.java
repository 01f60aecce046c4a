/*
 * Lists the case records linked to a conversation id and reloads them from the server on every
 * change to the search box. When the user selects another record, it switches to that record's
 * chat. Each request takes a number from loadSeq, and only the newest reply may touch the adapter,
 * so fast typing cannot leave an older result on screen. The id stored under DATA marks which
 * record is the current one.
 */
package com.elrivia.sun.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrivia.auto.Factory;
import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.databinding.FragmentImRecordBinding;
import com.elrivia.sun.entity.ImRecordDTD;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;

import java.util.List;

/**
 * 医生间转诊会话的病历列表（侧栏），可按病历名搜索，点选一份病历进入它的会话
 */
@Factory(id = "ImRecordListFragment", type = BaseFragment.class)
public class ImRecordListFragment extends BaseFragment {

    public static final String TAG = ImRecordListFragment.class.getSimpleName();

    private FragmentImRecordBinding binding;
    private SortedListAdapter adapter;
    /**
     * Counts requests. A reply whose captured number differs from it is stale and dropped.
     */
    private int loadSeq;

    public static Bundle getArgs(String tid, String title) {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        args.putString("DATA", tid);
        args.putString("TITLE", title);
        return args;
    }

    private String getTid() {
        return getArguments().getString("DATA");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentImRecordBinding.inflate(inflater, container, false);
        binding.tvTitle.setText(getArguments().getString("TITLE"));
        adapter = new SortedListAdapter(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit sends a request with the trimmed text. An emptied box sends the same
                // empty name as the first load.
                loadData(s.toString().trim());
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData("");
    }

    private void loadData(String recordName) {
        // Typing two characters quickly issues requests 2 and 3. If request 2 answers last, its
        // seq 2 no longer equals loadSeq 3, and its records are ignored.
        final int seq = ++loadSeq;
        ApiClient.of(AppointmentModule.class).tid_list(getTid(), recordName).enqueue(new SimpleApiCallback<List<ImRecordDTD>>() {
            @Override
            protected void handleResponse(List<ImRecordDTD> records) {
                if (isFinish() || seq != loadSeq) {
                    return;
                }
                // The old records are cleared before the null check, so a null reply leaves the
                // list empty.
                adapter.clear();
                if (records == null) {
                    return;
                }
                for (ImRecordDTD record : records) {
                    record.setItemLayoutId(R.layout.im_record_d_to_d);
                    // The record's tid doubles as its adapter item id.
                    record.setItemId(record.getTid());
                    // The current record is marked selected before the callback is attached, so
                    // this initial marking never starts a chat.
                    record.setUserSelected(TextUtils.equals(getTid(), record.getTid()));
                    record.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                        @Override
                        public void onPropertyChanged(Observable sender, int propertyId) {
                            // 选中另一份病历时进入它的会话
                            if (propertyId == BR.userSelected && record.isUserSelected() && !TextUtils.equals(record.getTid(), getTid())) {
                                AppointmentHandler.goChat(record.getTid(), getContext());
                            }
                        }
                    });
                    adapter.insert(record);
                }
            }
        });
    }
}
