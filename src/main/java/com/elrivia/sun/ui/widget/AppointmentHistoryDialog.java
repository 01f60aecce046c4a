/*
 * Bottom sheet that pages through the past consultations of one patient record. onCreateView
 * builds the binding and wires close, previous and next, then loadHistory sends the history
 * request with this dialog handed to its callback. show(index) is the one path for changing the
 * displayed consultation. It sets currentIndex, updates the arrows, rebuilds the pager adapter,
 * rebinds the tabs and jumps to the first tab. The tabs must follow the adapter because the strip
 * reads its pages from the pager.
 */
package com.elrivia.sun.ui.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elrivia.sun.AppContext;
import com.elrivia.sun.R;
import com.elrivia.sun.databinding.FabImportAnswerBinding;
import com.elrivia.sun.databinding.FragmentTabBinding;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.module.DiagnosisModule;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.ui.activity.doctor.serPrescription.widget.NoneScroolVpBottomSheetDialogFragment;
import com.elrivia.sun.ui.pager.AnswerPagerAdapter;
import com.tendcloud.dot.DotOnclickListener;

import java.util.ArrayList;
import java.util.List;

import io.ganguo.library.AppConfig2;

/**
 * 既往问诊记录：按页展示同一患者记录下的历次问诊（问卷、量表、病历），上一次/下一次切换
 */
public class AppointmentHistoryDialog extends NoneScroolVpBottomSheetDialogFragment {
    public static final String TAG = AppointmentHistoryDialog.class.getSimpleName();

    /**
     * Holds the consultations returned by the history request and is cleared before each request;
     * currentIndex always points into it once show has run.
     */
    final List<AppointmentOrderDetail> data = new ArrayList<>();
    /**
     * False while a history request is in flight, and true when there is no record and nothing is
     * requested.
     */
    boolean isLoadFinish;
    int currentIndex;
    FabImportAnswerBinding fabBinding;
    private FragmentTabBinding binding;

    public static AppointmentHistoryDialog newInstance(AppointmentOrderDetail appointment, boolean onlyRead, boolean hasPrescription, String from) {
        AppointmentHistoryDialog dialog = new AppointmentHistoryDialog();
        Bundle args = new Bundle();
        args.putParcelable("DATA", appointment);
        args.putBoolean("onlyRead", onlyRead);
        args.putBoolean("hasPrescription", hasPrescription);
        args.putString("FROM", from);
        dialog.setArguments(args);
        return dialog;
    }

    public FragmentTabBinding getBinding() {
        return binding;
    }

    private AppointmentOrderDetail getAppointment() {
        // Without arguments the app-wide current appointment is used instead.
        return getArguments() == null ? AppContext.getAppointment() : getArguments().getParcelable("DATA");
    }

    private boolean isOnlyRead() {
        return getArguments() != null && getArguments().getBoolean("onlyRead");
    }

    /**
     * 列表里点中的位置，由 AppointmentHandler.showHistoryDetail 按 ADDRESS 保存
     */
    int getCurrentIndex() {
        // The key is "HISTORY_INDEX" followed by the stored ADDRESS value. An out-of-range saved
        // value falls back to 0: with a saved 5 and 3 consultations the result is 0, and with no
        // data it is 0 too.
        int index = AppConfig2.getInt("HISTORY_INDEX" + AppConfig2.getLong("ADDRESS", 0L), 0);
        if (index < 0 || index >= data.size()) return 0;
        return index;
    }

    void toggleVisibility() {
        // With 3 consultations, index 0 hides previous and shows next, and index 2 hides next;
        // with a single consultation both are hidden.
        binding.tvPrevious.setVisibility(currentIndex > 0 ? View.VISIBLE : View.GONE);
        binding.tvNext.setVisibility(currentIndex < data.size() - 1 ? View.VISIBLE : View.GONE);
    }

    void initPagerAdapter() {
        // Requires data to be non-empty and currentIndex to be in range; show checks the range
        // before calling this.
        AppointmentOrderDetail appointment = data.get(currentIndex);
        // The adapter is detached first so the pager stops using the old pages before their
        // fragments are removed.
        binding.bottomSheetViewpager.setAdapter(null);
        // 换一次问诊时丢掉上一页的子页面，否则会被当作缓存复用
        FragmentManager fm = getChildFragmentManager();
        if (!fm.getFragments().isEmpty()) {
            FragmentTransaction transaction = fm.beginTransaction();
            for (Fragment fragment : fm.getFragments()) {
                transaction.remove(fragment);
            }
            // The removal runs synchronously so the new adapter cannot find and reuse the old
            // fragments. Allowing state loss keeps it from throwing after state has been saved.
            transaction.commitNowAllowingStateLoss();
        }
        // The chat flag is true only when the FROM argument equals "FROM_CHAT"; the read-only flag
        // comes from the onlyRead argument.
        AnswerPagerAdapter adapter = new AnswerPagerAdapter(fm, appointment, null, "FROM_CHAT".equals(getArguments().getString("FROM")),
                true, null, isOnlyRead(), false, null, null, 0);
        binding.bottomSheetViewpager.setAdapter(adapter);
        if (appointment.getRecord() != null) {
            binding.tbTitle.setText(appointment.getRecord().getRecord_name() + "的既往病历");
        }
    }

    void initPagerTabs() {
        binding.pagerTabs.setCustomTabView(R.layout.layout_diagnosis_tab, android.R.id.text1);
        binding.pagerTabs.setDistributeEvenly(true);
        binding.pagerTabs.setSelectedIndicatorColors(getResources().getColor(R.color.colorPrimaryDark));
        // This must come after setAdapter, because the tab strip builds one tab per adapter page.
        binding.pagerTabs.setViewPager(binding.bottomSheetViewpager);
    }

    void setCurrentItem() {
        binding.bottomSheetViewpager.setCurrentItem(0);
    }

    private void show(int index) {
        // Out-of-range requests are ignored, so previous at index 0 or next at the last index does
        // nothing.
        if (index < 0 || index >= data.size()) return;
        currentIndex = index;
        toggleVisibility();
        initPagerAdapter();
        initPagerTabs();
        setCurrentItem();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTabBinding.inflate(inflater, container, false);
        // The button layout is attached to the sheet's root (true), then its history button is
        // hidden since this sheet is already the history.
        fabBinding = FabImportAnswerBinding.inflate(inflater, (ViewGroup) binding.getRoot(), true);
        fabBinding.btnAppointmentHistory.setVisibility(View.GONE);
        binding.tbMenu.setVisibility(View.GONE);
        binding.ivClose.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> dismiss()));
        binding.tvPrevious.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> show(currentIndex - 1)));
        binding.tvNext.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> show(currentIndex + 1)));
        // The request starts after binding exists, so the callback can update the views through
        // this dialog.
        loadHistory();
        return binding.getRoot();
    }

    private void loadHistory() {
        AppointmentOrderDetail appointment = getAppointment();
        // Without a record no request is sent, and the empty indicator is shown at once.
        if (appointment == null || appointment.getRecord() == null) {
            isLoadFinish = true;
            binding.emptyIndicator.setVisibility(View.VISIBLE);
            return;
        }
        isLoadFinish = false;
        data.clear();
        // Sends the record id, the hasPrescription argument (false when there are no arguments)
        // and two fixed false flags.
        ApiClient.of(DiagnosisModule.class)
                .recordHistoryDetail(appointment.getRecord().getId(), getArguments() != null && getArguments().getBoolean("hasPrescription"), false, false)
                .enqueue(new AppointmentHistoryLoadCallback(this));
    }
}
