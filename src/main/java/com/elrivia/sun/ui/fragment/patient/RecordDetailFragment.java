/*
 * Loads one medical record by the id stored in the fragment arguments, shows it through data
 * binding and builds a row of picture thumbnails for it; for doctors it also fills a list with the
 * record's online history entries. initView sends the requests, and its first callback stores the
 * record that ImgList and onClick read later, so record is null until that response arrives.
 * Reloads come from a broadcast receiver registered in onActivityCreated and from EventBus events
 * subscribed between onCreate and onDestroy. Clicks open the edit, history, photo or report
 * screens, or the id-card auth dialog.
 */
package com.elrivia.sun.ui.fragment.patient;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.elrivia.auto.Factory;
import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.databinding.FragmentRecordDetailInfoBinding;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.event.PatientIdCardAuthEvent;
import com.elrivia.sun.module.DiagnosisModule;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.doctor.serPrescription.action.TempleteFinishEvent;
import com.elrivia.sun.ui.activity.patient.EditRecordActivity;
import com.elrivia.sun.ui.activity.patient.HistoryActivity;
import com.elrivia.sun.ui.activity.patient.PatientReportActivity;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.fragment.BaseFragment;
import com.elrivia.sun.ui.fragment.ImageListPreviewFragment;
import com.elrivia.sun.ui.fragment.doctor.MedicalRecordPhotosFragment;
import com.elrivia.sun.ui.widget.PatientIdCardAuthDialog;
import com.elrivia.sun.util.KLog;
import com.tendcloud.dot.DotOnclickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.ganguo.library.ui.LoadingHelper;

/**
 * Registered under the same string that getArgs stores as FRAGMENT_NAME, because TAG is the simple
 * class name.
 */
@Factory(id = "RecordDetailFragment", type = BaseFragment.class)
@Deprecated
public class RecordDetailFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = RecordDetailFragment.class.getSimpleName();
    /**
     * Set in onCreateView; initView and ImgList dereference it, so they may only run once the view
     * exists, which onActivityCreated guarantees.
     */
    private FragmentRecordDetailInfoBinding binding;

    private SimpleAdapter mAdapter = new SimpleAdapter();
    /**
     * Null until the first record response; onClick passes it on or checks it, and ImgList reads
     * its picture list.
     */
    private AppointmentRecord record;

    /**
     * For example, getArgs(42) yields FRAGMENT_NAME set to TAG and DATA_ID set to 42.
     */
    public static Bundle getArgs(long id) {
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_NAME", TAG);

        bundle.putLong("DATA_ID", id);
        return bundle;
    }

    /**
     * Yields 0 when DATA_ID was never put, which onActivityCreated treats as "no record to load".
     */
    private long getRecordId() {
        return getArguments().getLong("DATA_ID");
    }

    /**
     * Each call re-sends the requests and re-attaches the click listeners; for doctors it also
     * installs a fresh adapter, so a refresh starts the history list empty instead of appending to
     * the old items.
     */
    private void initView() {
        LoadingHelper.showSunLoading(getActivity());
        ApiClient.of(ProfileModule.class).getMedicalRecordInfo(getRecordId())
                .enqueue(new SimpleApiCallback<AppointmentRecord>() {
                    @Override
                    protected void handleResponse(AppointmentRecord response) {
                        // The loading indicator is hidden before the finish and null check, so it
                        // is dismissed even when the result is discarded.
                        LoadingHelper.hideMaterLoading();
                        if (isFinish() || response == null) return;
                        binding.setData(response);
                        record = response;
                        binding.signInfoView.bindData(response, 1, false);
                        // Thumbnails are rebuilt only when the record has at least one picture.
                        if (response.getPic_list() != null && response.getPic_list().size() > 0) {
                            ImgList();
                        }
                    }
                });
        binding.llEditImg.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.llEditRecord.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.llHistory.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.modifyBackground.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.authLayout.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        // The history list is only requested for doctors.
        if (UserSession.isDoctor()) {
            mAdapter = new SimpleAdapter();
            binding.recyclerView.setAdapter(mAdapter);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

            // Runs in parallel with the record request; neither callback waits for the other.
            ApiClient.of(DiagnosisModule.class).recordHistoryDetail(getRecordId(), UserSession.isDoctor()).enqueue(new SimpleApiCallback<PageDTO<AppointmentOrderDetail>>() {
                @Override
                protected void handleResponse(PageDTO<AppointmentOrderDetail> response) {
                    if (response == null || response.getList() == null) return;

                    // The label shows the entry count, e.g. a list of 3 entries gives "(3)" after
                    // the text.
                    binding.tvHistorySize.setText("线上历史记录(" + (response == null ? 0 : response.getList().size()) + ")");

                    if (response.getList().size() > 0) {
                        // The adapter flag is set before the items are inserted, and the refresh
                        // only happens when there is at least one entry.
                        mAdapter.putBoolean(2, true);
                        mAdapter.insertAll(response.getList());
                        mAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }


    /**
     * Removes all existing thumbnails first, so repeated refreshes do not stack duplicate views,
     * then inflates one item per picture URL and loads it with a placeholder.
     */
    public void ImgList() {
        if (isFinish()) {
            return;
        }
        binding.llImg.removeAllViews();

        final List<String> pic_list = record.getPic_list();
        if (pic_list == null) return;
        //      获取到图片列表
        for (int i = 0; i < pic_list.size(); i++) {
            // A final copy of the index is needed because the click lambda cannot capture the
            // changing loop variable.
            final int position = i;
            View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.record_add_image, null);
            ImageView imageView = itemView.findViewById(R.id.iv_img);
//        获取到要添加的imageView
            Glide.with(getActivity()).load(pic_list.get(i)).placeholder(R.drawable.img_place_holder).into(imageView);
//        为图片设置监听事件
            itemView.findViewById(2131362624).setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> {
                Intent intent = ImageListPreviewFragment.intentFor(getActivity(), (ArrayList<String>) pic_list);
                // The tapped index travels as POSITION, e.g. tapping the third thumbnail sends 2.
                intent.putExtra("POSITION", position);
                getActivity().startActivity(intent);
            }));
            binding.llImg.addView(itemView);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // An id of 0 skips loading, but the receiver is still registered below.
        if (getRecordId() > 0) {
            initView();
        }

        // Either action makes the receiver run a full initView reload.
        IntentFilter filter = new IntentFilter();
        filter.addAction("REFRESH_RECORD_1");
        filter.addAction("RecordName");
        getActivity().registerReceiver(receiver, filter);
    }

    @Override
    public void onClick(View view) {
        // Stays null for the auth dialog case and for unmatched ids, so no activity is started for
        // them.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ll_history:
                intent = HistoryActivity.makeIntent(getActivity(), getRecordId());
                break;
            // Both views open the same edit screen; record is passed as it is, even if it has not
            // loaded yet.
            case R.id.modifyBackground:
            case R.id.ll_edit_record:
                intent=EditRecordActivity.intentFor(getActivity(), record, true);
                break;
            case R.id.ll_edit_img:
                if (UserSession.isDoctor()) {
                    // The doctor's photo screen needs the loaded record id, so the click is
                    // ignored until the record arrives.
                    if (record == null) return;
                    Bundle bundle = MedicalRecordPhotosFragment.getArgs(record.getId());
                    intent = SingleFragmentActivity.intentFor(getActivity(), "既往就诊信息", bundle);
                } else {
                    intent = PatientReportActivity.makeIntent(getActivity(), record,-1L);

                }
                break;
            case R.id.authLayout:
                if (record != null) {
                    new PatientIdCardAuthDialog().setId(record.getId())
                            .setUserName(record.getRecord_name())
                            .show();
                }
                break;
        }

        if (intent != null) {
            startActivity(intent);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy, so subscriber methods only fire within
        // this span.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable final Bundle savedInstanceState) {
        binding = FragmentRecordDetailInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Matches the registration made in onActivityCreated on the same host activity.
        getActivity().unregisterReceiver(receiver);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void patientUploadIdCardEvent(PatientIdCardAuthEvent event) {
        try {
            // A null event or a successful auth triggers a reload; a failed auth is ignored, and
            // any exception is logged instead of being thrown.
            if (null==event||event.getAuth()) {
                initView();
            }
        } catch (Exception e) {
            KLog.w(e);
        }
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter already limits delivery to these two actions, and both of them reload the
            // record.
            if (intent.getAction().equals("REFRESH_RECORD_1") || intent.getAction().equals("RecordName")) {
                initView();
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void templeteFinishEvent(TempleteFinishEvent event) {
        // Only the FinishPageToChat action closes the host activity, and it is skipped when the
        // fragment is already finishing.
        if (null != event && "FinishPageToChat".equals(event.getAction())) {
            if (!isFinish()) getActivity().finish();
        }
    }
}
