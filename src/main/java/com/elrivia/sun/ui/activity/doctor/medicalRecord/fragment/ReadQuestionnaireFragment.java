/*
 * Shows a filled questionnaire read-only in the base sorted list, with a footer built in code
 * below it. onCreate reads the arguments into the appointment and a read-only QuestionnaireModel.
 * onViewCreated loads the questions and, for the DOCTOR type, fetches the consultation fee.
 * AddOrRefill switches the model and the footer between reading and choosing questions to refill.
 * saveRefill sends a questionnaire draft, and requestFollowUp asks for after-service on the
 * record. Their response handlers come from protected methods, so subclasses can supply others.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.ConsultantFeeData;
import com.elrivia.sun.entity.QuestionnaireModuleSave;
import com.elrivia.sun.model.QuestionnaireModel;
import com.elrivia.sun.module.AfterServiceModule;
import com.elrivia.sun.module.QuestionModule;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.ui.fragment.SortedListNoRefreshFragment;

import java.util.HashMap;

import io.ganguo.library.ui.LoadingHelper;

/**
 * 只读问诊单：展示已填写的问卷；医生可让患者重填部分题目或对病历发起随访。
 */
public class ReadQuestionnaireFragment extends SortedListNoRefreshFragment {

    /**
     * The footer has two rows. llAddRefill holds 重填, 发起随访 and 取消; llCancelConfirm holds 取消 and 保存.
     * AddOrRefill shows at most one row at a time.
     */
    public static class FootBinding {
        public final LinearLayout root;
        public final LinearLayout llAddRefill;
        public final TextView tvDoctorCancel;
        public final LinearLayout llCancelConfirm;

        FootBinding(Context context, ReadQuestionnaireFragment fragment) {
            root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            llAddRefill = new LinearLayout(context);
            llAddRefill.setGravity(Gravity.CENTER);
            llAddRefill.addView(button(context, "重填", v -> fragment.AddOrRefill(true)));
            llAddRefill.addView(button(context, "发起随访", v -> fragment.requestFollowUp()));
            // Kept as a field so AddOrRefill can hide it inside its row. It finishes the host
            // activity.
            tvDoctorCancel = button(context, "取消", v -> fragment.getActivity().finish());
            llAddRefill.addView(tvDoctorCancel);
            llCancelConfirm = new LinearLayout(context);
            llCancelConfirm.setGravity(Gravity.CENTER);
            // This 取消 leaves refill mode without saving; it does not close the page.
            llCancelConfirm.addView(button(context, "取消", v -> fragment.AddOrRefill(false)));
            llCancelConfirm.addView(button(context, "保存", v -> fragment.saveRefill()));
            root.addView(llAddRefill);
            root.addView(llCancelConfirm);
        }

        private static TextView button(Context context, String text, View.OnClickListener listener) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setPadding(40, 30, 40, 30);
            view.setOnClickListener(listener);
            return view;
        }
    }

    public AppointmentOrderDetail data;
    public QuestionnaireModel model;
    public FootBinding footBinding;
    protected String type;
    protected boolean canRefill;
    protected boolean fromChat;
    /**
     * Stored through setFeeData.
     */
    private ConsultantFeeData feeData;

    /**
     * The keys written here are the ones onCreate reads back.
     */
    public static Bundle getArgs(AppointmentOrderDetail appointment, String type, boolean canRefill, boolean fromChat) {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", ReadQuestionnaireFragment.class.getSimpleName());
        args.putParcelable("DATA", appointment);
        args.putString("TYPE", type);
        args.putBoolean("canRefill", canRefill);
        args.putBoolean("fromChat", fromChat);
        return args;
    }

    public static ReadQuestionnaireFragment getInstance(AppointmentOrderDetail appointment, String type, boolean canRefill, boolean fromChat) {
        return getInstance(appointment, type, canRefill, fromChat, null);
    }

    public static ReadQuestionnaireFragment getInstance(AppointmentOrderDetail appointment, String type, boolean canRefill, boolean fromChat, String seTempInfoStr) {
        ReadQuestionnaireFragment fragment = new ReadQuestionnaireFragment();
        Bundle args = getArgs(appointment, type, canRefill, fromChat);
        args.putString("ContinuedData", seTempInfoStr);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as getInstance with fromChat false.
     */
    public static ReadQuestionnaireFragment getInstanceId(AppointmentOrderDetail appointment, String type, boolean canRefill) {
        return getInstance(appointment, type, canRefill, false);
    }

    public static ReadQuestionnaireFragment getInstanceId(AppointmentOrderDetail appointment, String type, boolean canRefill, boolean isHistory,
                                                          String fromAction, boolean onlyRead, long cacheCurrentRecord) {
        // The arguments are already set by getInstance, so the extra keys are added to the same
        // Bundle.
        ReadQuestionnaireFragment fragment = getInstance(appointment, type, canRefill, false);
        fragment.getArguments().putBoolean("isHistory", isHistory);
        fragment.getArguments().putString("fromAction", fromAction);
        fragment.getArguments().putBoolean("onlyRead", onlyRead);
        fragment.getArguments().putLong("cacheCurrentRecord", cacheCurrentRecord);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = requireArguments();
        data = args.getParcelable("DATA");
        type = args.getString("TYPE", "DOCTOR");
        canRefill = args.getBoolean("canRefill", false);
        fromChat = args.getBoolean("fromChat", false);
        long cacheCurrentRecord = args.getLong("cacheCurrentRecord", 0L);
        // A positive cacheCurrentRecord overrides the appointment's cache copy id. The default 0
        // leaves it unchanged.
        if (data != null && cacheCurrentRecord > 0) {
            data.setmCacheCopyId(cacheCurrentRecord);
        }
        model = new QuestionnaireModel(requireContext());
        model.isHistory = args.getBoolean("isHistory", false);
        // The page always starts read-only; only AddOrRefill(true) lifts this.
        model.setOnlyRead(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View list = super.onCreateView(inflater, container, savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // Height 0 with weight 1 lets the list fill the space above the footer.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        footBinding = new FootBinding(getContext(), this);
        root.addView(footBinding.root);
        // Sets the initial footer visibility once the footer exists. The adapter may not exist
        // yet, which AddOrRefill checks for.
        AddOrRefill(false);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without an appointment, no questions load and no fee is requested.
        if (data == null) {
            return;
        }
        model.setRecyclerView(getBinding().recyclerView);
        // The completion callback does nothing.
        model.questions(fromChat, getAdapter(), data, type, false, items -> {
        });
        // The fee is requested only for the DOCTOR type, which is also the default type.
        if ("DOCTOR".equals(type)) {
            ApiClient.of(QuestionModule.class).get_consultation_fee(data.getRecord_id(), data.getId()).enqueue(new FeeDataHandler(this));
        }
    }

    public void setFeeData(ConsultantFeeData feeData) {
        this.feeData = feeData;
    }

    /**
     * true: 进入重填选择，显示取消/保存；false: 回到只读。
     */
    public void AddOrRefill(boolean refill) {
        // Refill mode turns adding on and read-only off together; leaving it does the reverse.
        model.setAddquestion(refill);
        model.setOnlyRead(!refill);
        if (footBinding == null) {
            return;
        }
        // With refill false and canRefill true, the add row shows. With canRefill false it stays
        // hidden, and since llCancelConfirm is also gone, the footer shows nothing.
        footBinding.llAddRefill.setVisibility(!refill && canRefill ? View.VISIBLE : View.GONE);
        // Visible only for medicine appointments, and then only while its row is shown.
        footBinding.tvDoctorCancel.setVisibility(data != null && data.isMedicine() ? View.VISIBLE : View.GONE);
        footBinding.llCancelConfirm.setVisibility(refill ? View.VISIBLE : View.GONE);
        if (getAdapter() != null) {
            // Redraws every item so they pick up the new mode.
            getAdapter().notifyDataSetChanged();
        }
    }

    protected void saveRefill() {
        // When the model returns no answer, nothing is sent and no loading is shown.
        QuestionnaireModuleSave save = model.getAnswer(false, getAdapter(), false);
        if (save == null) {
            return;
        }
        LoadingHelper.showMaterLoading(getActivity(), null);
        ApiClient.of(QuestionModule.class).save_questionnaire_draft(save).enqueue(refillCallback());
    }

    protected SimpleApiCallback<String> refillCallback() {
        return new SaveRefillHandler(this);
    }

    protected void requestFollowUp() {
        if (data == null) {
            return;
        }
        HashMap<String, Long> params = new HashMap<>();
        // The follow-up is requested by record_id only.
        params.put("record_id", data.getRecord_id());
        LoadingHelper.showMaterLoading(getActivity(), null);
        ApiClient.of(AfterServiceModule.class).requestService(params).enqueue(followUpCallback());
    }

    protected SimpleApiCallback<Long> followUpCallback() {
        return new AppointmentDetailHandler2(this);
    }

    /**
     * The host relays the fill page's leave actions here; an empty intent is its back press.
     */
    public void onParentReceive(Activity activity, Intent intent) {
        if (activity == null) {
            return;
        }
        // With saveComment set and answers loaded, the activity finishes only in the success
        // handler, after the comment saves. In every other case it finishes at once.
        if (intent.getBooleanExtra("saveComment", false) && model.data != null) {
            ApiClient.of(QuestionModule.class).save_comment(model.saveComment(getAdapter())).enqueue(new SimpleApiCallback<String>() {
                @Override
                protected void handleResponse(String s) {
                    activity.finish();
                }
            });
            return;
        }
        activity.finish();
    }
}
