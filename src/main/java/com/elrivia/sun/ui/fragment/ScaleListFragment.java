/*
 * Shows the scales (questionnaires) attached to one appointment, which is passed in through the
 * fragment arguments. loadMore clears the sorted list and refills it from the question service by
 * appointment id. Inside AppointmentDetailActivity or ChattingActivity, loading waits until the
 * page is visible: onResume and setUserVisibleHint share the isFirstShowGetData flag. In any other
 * host, loading happens on every resume. A broadcast receiver, registered in onCreate and removed
 * in onDestroy, either patches one scale's finish state or reloads the list. The options menu
 * depends on the host, the user's role, the fromChat flag and whether the appointment is
 * cancelled.
 */
package com.elrivia.sun.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.auto.Factory;
import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.Scales;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.module.QuestionModule;
import com.elrivia.sun.ui.activity.doctor.ChattingActivity;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity;
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.ui.widget.AppointmentHistoryDialog;
import com.elrivia.sun.util.KLog;
import com.selnotor.common.util.SharedPrefsUtils;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

@Factory(id = "ScaleListFragment", type = BaseFragment.class)
public class ScaleListFragment extends SortedListNoRefreshFragment {
    public static final String TAG = ScaleListFragment.class.getSimpleName();

    /**
     * Service proxy built once when the fragment is constructed and reused for every load.
     */
    private QuestionModule questionModule = ApiClient.of(QuestionModule.class);

    /**
     * Cached from the arguments in onCreate and null until then, so loadMore and the menu
     * callbacks depend on onCreate having run first.
     */
    private AppointmentOrderDetail data;
    /**
     * Set once the view exists, so setUserVisibleHint only triggers a load after onViewCreated.
     */
    private boolean isOnCreateShowed = false;
    /**
     * Assumes arguments were set through getInstance or getArgs; a fragment without arguments
     * fails here.
     */
    private boolean fromChat() {
        return getArguments().getBoolean("fromChat");
    }

    @NonNull
    public static Bundle getArgs(AppointmentOrderDetail appointment, boolean fromChat) {
        Bundle arg = new Bundle();
        arg.putString("FRAGMENT_NAME", TAG);
        arg.putParcelable("DATA", appointment);
        arg.putBoolean("fromChat", fromChat);
        return arg;
    }

    private AppointmentOrderDetail getData() {
        return getArguments().getParcelable("DATA");
    }

    public static ScaleListFragment getInstance(AppointmentOrderDetail data, boolean fromChat) {
        ScaleListFragment fragment = new ScaleListFragment();
        fragment.setArguments(getArgs(data, fromChat));
        return fragment;
    }

    @NonNull
    @NotNull
    @Override
    public SortedListAdapter createAdapter() {
        return new SortedListAdapter(false);
    }

    @Override
    protected void loadMore() {
        super.loadMore();
        getAdapter().clear();
        // Only the first page, of up to 20 items, is requested. The adapter is cleared before the
        // call, so each load replaces the list instead of appending to it.
        questionModule.by_appointment(data.getId(), 1, 20).enqueue(new SimpleApiCallback<PageDTO<Scales>>() {
            @Override
            public void onFailure(Call<ApiDTO<PageDTO<Scales>>> call, Throwable throwable) {
                super.onFailure(call, throwable);
                // Refreshing on failure lets the already cleared list show the empty message.
                refreshEmptyIndicator();
            }

            @Override
            protected void handleResponse(PageDTO<Scales> response) {
                for (Scales scales : response.getList()) {
                    // Each scale's position is the adapter size before its insert, so the server
                    // order is kept: the first item gets 0, the second 1, and so on.
                    scales.setPosition(getAdapter().size());
                    getAdapter().insert(scales);
                }
                refreshEmptyIndicator();
            }
        });
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("REFRESH_ITEMSCALE".equals(intent.getAction())) {
                Scales scales = intent.getParcelableExtra("DATA");
                // Only extras with a positive questionnaire_id are applied. Only the first list
                // item with the same id is changed, and only its finish field is copied.
                if (scales != null && scales.questionnaire_id > 0) {
                    if (getAdapter() != null && getAdapter().size() > 0) {
                        for (int i = 0; i < getAdapter().size(); i++) {
                            if (getAdapter().get(i) instanceof Scales) {
                                Scales s = (Scales) getAdapter().get(i);
                                if (s.questionnaire_id == scales.questionnaire_id) {
                                    s.finish = scales.finish;
                                    getAdapter().update(i, s);
                                    getAdapter().notifyDataSetChanged();
                                    break;
                                }
                            }
                        }
                    }
                }
            } else if ("CANCEL_ORDER_ITEMSCALE".equals(intent.getAction())) {
                // A cancel broadcast triggers a full reload of the list.
                loadMore();
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        data = getData();

        IntentFilter filter = new IntentFilter();
        filter.addAction("REFRESH_ITEMSCALE");
        filter.addAction("CANCEL_ORDER_ITEMSCALE");
        // Registered on the activity with the fragment-owned receiver, so it must be balanced by
        // the unregister in onDestroy.
        getActivity().registerReceiver(receiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiver);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // The chat item consumes the event even when the tid check fails and no chat is opened.
        if (item.getItemId() == R.id.im) {
            if (AppointmentHandler.hasTid(data.getTid(), getContext()))
                ChattingActivity.makeIntent(getContext(), data.getTid());
            return true;
        }

        // The help item starts customer service but still falls through to super, so the event is
        // not reported as consumed here.
        if (item.getItemId() == R.id.menu_patient_help) {
            if (getActivity() != null) {
                getActivity().startActivity(MedicineStoreActivity.intentForCustomerService(getActivity()));
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // No menu is added when shown inside AppointmentHistoryDialog. The item check keeps
        // repeated prepare calls from inflating the menu twice.
        if (getParentFragment() instanceof AppointmentHistoryDialog) return;
        if (menu.findItem(R.id.im) != null || menu.findItem(R.id.menu_patient_help) != null) return;

        // Cancelled or doctor-voided appointments get no extra menu items.
        if (data.isCancel() || data.isDoctor_void()) {
            return;
        }

        if (UserSession.isDoctor()) {
            // Doctors only get the record-timeline menu for their own appointment, and only
            // outside the chat context, compared by doctor profile id.
            boolean isMySelfAppointment = !fromChat() && (data.getDoctor().getId() == UserSession.getDoctorProfile().getId());
            if (isMySelfAppointment && getActivity() != null) {
                getActivity().getMenuInflater().inflate(R.menu.menu_medical_record_timeline, menu);
            }
        } else {
            if (!fromChat()) {
                getActivity().getMenuInflater().inflate(R.menu.menu_timeline_patient_help, menu);

                // A stored text size above the default of 0 shrinks every menu title to 80%. With
                // no stored value, the titles are left unchanged.
                int fontSize = SharedPrefsUtils.getSpInt("appTextSize", 0, "appTextSizeFile");
                if (fontSize > 0) {
                    for (int i = 0; i < menu.size(); i++) {
                        MenuItem menuItem = menu.getItem(i);
                        SpannableString spannableString = new SpannableString(menuItem.getTitle().toString());
                        float size = (float) 0.8d;
                        spannableString.setSpan(new RelativeSizeSpan(size), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        menuItem.setTitle(spannableString);
                    }
                }
            } else {
                getActivity().getMenuInflater().inflate(R.menu.menu_timeline_patient, menu);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // In the pager hosts, resume only loads while the page is visible and marks the first
            // load as done. Any exception during the load is logged and does not propagate.
            if (getActivity() != null && (getActivity() instanceof AppointmentDetailActivity || getActivity() instanceof ChattingActivity)) {
                if (isVisibleToUser) {
                    loadMore();
                    isFirstShowGetData = true;
                }
            } else {
                loadMore();
            }
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        isOnCreateShowed = true;
    }

    protected void refreshEmptyIndicator() {
        // Skips view updates once the fragment is finishing.
        if (isFinish()) return;

        binding.flRoot.setBackgroundColor(getResources().getColor(R.color.colorBg));
        if (getAdapter() == null || getAdapter().size() == 0) {
            binding.emptyIndicator.setText("此预约单暂无量表");
            binding.emptyIndicator.setVisibility(View.VISIBLE);

        } else {
            binding.emptyIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * Shared by onResume and setUserVisibleHint, so the hint path loads at most once after a
     * resume-driven load.
     */
    private boolean isFirstShowGetData = false;
    private boolean isVisibleToUser = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Fires a single load the first time the page becomes visible after its view is created,
        // and only in the detail or chat hosts.
        if (getActivity() != null && (getActivity() instanceof AppointmentDetailActivity || getActivity() instanceof ChattingActivity)
                && isVisibleToUser && isOnCreateShowed && !isFirstShowGetData) {
            loadMore();
            isFirstShowGetData = true;
        }
    }
}
