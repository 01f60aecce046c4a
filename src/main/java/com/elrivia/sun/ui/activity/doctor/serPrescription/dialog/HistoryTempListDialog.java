/*
 * Bottom-sheet dialog showing a patient's past records in a pager whose tabs are built but hidden.
 * newInstance packs the record id, appointment id, record name, position, check record and
 * read-only flag into the arguments and also stores the appointment in AppContext. onCreate marks
 * the record as shown in AppConfig2 and subscribes to the EventBus. onCreateView inflates the
 * layout and initView fills the title, pager, tabs and cancel button. A DismissEvent from the bus
 * closes the dialog, and onDestroy unsubscribes.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elrivia.sun.AppContext;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.JBCheckRecord;
import com.elrivia.sun.event.DismissEvent;
import com.elrivia.sun.module.DiagnosisModule;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.ui.activity.doctor.serPrescription.adapter.DialogRecipelPagerAdapter;
import com.elrivia.sun.ui.activity.doctor.serPrescription.widget.NoneScroolVpBottomSheetDialogFragment;
import com.elrivia.sun.ui.widget.DecoratorViewPager;
import com.elrivia.sun.ui.widget.SlidingTabLayout;
import com.elrivia.sun.R;
import com.squareup.otto.Subscribe;
import com.tendcloud.dot.DotOnclickListener;

import io.ganguo.library.AppConfig2;
import io.ganguo.library.core.event.EventBus;

import java.util.List;

public class HistoryTempListDialog extends NoneScroolVpBottomSheetDialogFragment {
    public static final String TAG = HistoryTempListDialog.class.getSimpleName();

    DiagnosisModule api = ApiClient.of(DiagnosisModule.class);
    private SlidingTabLayout pagerTabs;
    private DecoratorViewPager viewPager;
    List<AppointmentOrderDetail> data;
    private DialogRecipelPagerAdapter pagerAdapter;
    /**
     * Key prefix for the shown flag; record id 42 is stored under "HAVE_SHOW42".
     */
    public static final String HAVE_SHOW = "HAVE_SHOW";
    private long recordId;
    private JBCheckRecord checkRecord;

    /**
     * Returns false for a record whose flag was never written.
     */
    public static boolean isShowBefore(long recordId) {
        return AppConfig2.getBoolean(HAVE_SHOW + recordId, false);
    }

    public static void setHaveShown(long recordId) {
        AppConfig2.putBoolean(HAVE_SHOW + recordId, true);
    }

    private int getCurrentIndex() {
        // Reads the position given to newInstance, defaulting to 0 when absent.
        return getArguments().getInt("DATA_ID", 0);
    }

    private String getRecordName() {
        return getArguments().getString("RECORD_NAME", "");
    }

    private void initPagerAdapter() {
        // Passes the dialog's whole arguments on, so the pages see the same keys set in
        // newInstance.
        pagerAdapter = new DialogRecipelPagerAdapter(getChildFragmentManager(), getArguments());
        viewPager.setAdapter(pagerAdapter);
        try {
            checkRecord = (JBCheckRecord) getArguments().getSerializable("checkRecord");
            // Jumps to the second page when the record has a doctor prescription but no history
            // prescription; a missing check record throws and is caught, leaving the first page
            // selected.
            if (!checkRecord.isHas_history_prescription() && checkRecord.isHas_doctor_prescription()) {
                viewPager.setCurrentItem(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Arguments must be set here before the dialog is added, since every lifecycle step reads
     * them; data.getRecord() must not be null.
     */
    public static HistoryTempListDialog newInstance(AppointmentOrderDetail data, int position, JBCheckRecord checkRecord, boolean onlyRead) {
        HistoryTempListDialog frg = new HistoryTempListDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("DATA", data.getRecord().getId());
        bundle.putLong("appointment_id", data.getId());
        bundle.putString("RECORD_NAME", data.getRecord().getRecord_name());
        bundle.putInt("DATA_ID", position);
        bundle.putSerializable("checkRecord", checkRecord);
        bundle.putBoolean("onlyRead", onlyRead);
        frg.setArguments(bundle);
        // Side effect: stores the appointment in AppContext.
        AppContext.setAppointment(data);
        return frg;
    }

    private void initPagerTabs() {
        pagerTabs.setCustomTabView(R.layout.layout_diagnosis_tab, android.R.id.text1);
        pagerTabs.setDistributeEvenly(true);
        pagerTabs.setSelectedIndicatorColors(getResources().getColor(R.color.colorPrimaryDark));
        // Must run after initPagerAdapter so the tabs see an adapter; the tabs are then hidden.
        pagerTabs.setViewPager(viewPager);
        pagerTabs.setVisibility(View.GONE);
    }

    private void initView(View view) {
        ((TextView) view.findViewById(R.id.recip_name)).setText(getRecordName() + "的既往病历");
        pagerTabs = (SlidingTabLayout) view.findViewById(R.id.pagerTabs);
        viewPager = (DecoratorViewPager) view.findViewById(R.id.viewPager);
        initPagerAdapter();
        initPagerTabs();
        // Needs viewPager already looked up, since it passes the pager's own parent.
        viewPager.setNestedpParent((ViewGroup) viewPager.getParent());
        view.findViewById(R.id.btn_cancel).setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordId = getArguments().getLong("DATA");
        // Marked as shown at creation, so isShowBefore returns true afterwards even if no view is
        // built.
        setHaveShown(recordId);
        // Registration is paired with unregister in onDestroy so events stop once the dialog is
        // gone.
        EventBus.register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated before initView, which looks up children inside this view.
        View view = inflater.inflate(R.layout.history_temp_record_check, container, true);
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregister(this);
    }

    @Subscribe
    public void onEvent(final DismissEvent event) {
        // Any DismissEvent posted while registered closes this dialog.
        getDialog().dismiss();
    }

}
