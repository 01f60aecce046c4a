/*
 * Hosts the patient's editable questionnaire in a list fragment. The arguments carry the
 * appointment, the answerer type and the chat flag; onCreate unpacks them and creates a
 * QuestionnaireModel, and onViewCreated asks that model to load the questions into the adapter.
 * The host forwards intents to onParentReceive, which shows a confirmation dialog. That dialog
 * either offers to submit the answers before leaving or asks to end the consult through the
 * finish_appointment request. View setup, onParentReceive and clearStackToImPage all do nothing
 * when the appointment is missing.
 */
package com.selnotor.questionnaire;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.event.FormImportEvent;
import com.elrivia.sun.model.QuestionnaireModel;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.MedicalRecordNavigator;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.RdImportHelper;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.ui.fragment.SortedListNoRefreshFragment;

import java.util.HashMap;

import io.ganguo.library.ui.LoadingHelper;

/**
 * 患者填写问诊单：问卷、用药与病情图片；返回时可提交，结束问诊后回到会话。
 */
public class PatientFillQuestionnaireFragment extends SortedListNoRefreshFragment {

    public AppointmentOrderDetail data;
    public QuestionnaireModel model;
    private String type;
    private boolean fromChat;
    private boolean fromViewPager = true;

    /**
     * The keys DATA, TYPE and fromChat written here must match the reads in onCreate.
     */
    public static Bundle getArgs(AppointmentOrderDetail appointment, String type, FormImportEvent event, boolean fromChat) {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", PatientFillQuestionnaireFragment.class.getSimpleName());
        args.putParcelable("DATA", appointment);
        args.putString("TYPE", type);
        args.putBoolean("fromChat", fromChat);
        return args;
    }

    public static PatientFillQuestionnaireFragment getInstance(AppointmentOrderDetail appointment, String type, FormImportEvent event, boolean fromChat) {
        PatientFillQuestionnaireFragment fragment = new PatientFillQuestionnaireFragment();
        fragment.setArguments(getArgs(appointment, type, event, fromChat));
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = requireArguments();
        data = args.getParcelable("DATA");
        // A missing TYPE defaults to PATIENT, and a missing chat flag defaults to false.
        type = args.getString("TYPE", "PATIENT");
        fromChat = args.getBoolean("fromChat", false);
        model = new QuestionnaireModel(requireContext());
        // Set here, before questions() runs in onViewCreated.
        model.can_edit = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without an appointment nothing is loaded and the list stays empty.
        if (data == null) {
            return;
        }
        model.setRecyclerView(getBinding().recyclerView);
        // The title button and the drug-check status are refreshed only while isFinish() is false
        // when the questions arrive.
        model.questions(fromChat, getAdapter(), data, type, false, items -> {
            if (!isFinish()) {
                RdImportHelper.refreshQuestionsTitleRightButton(this);
                RdImportHelper.getPatientDrugCheckStatus(this);
            }
        });
    }

    /**
     * An empty intent is the host's back press: offer to submit before leaving. Any other action
     * asks to end the consult.
     */
    public void onParentReceive(Intent intent) {
        if (getActivity() == null || data == null) {
            return;
        }
        // Both branches share one dialog instance. The leave and submit actions dismiss it
        // themselves, while the end-consult action hands it to FillSubmitCallback. Each lambda
        // returns null to satisfy its Unit-returning function type.
        CommonDialog dialog = new CommonDialog(getActivity(), null);
        if (intent.getAction() == null) {
            DialogHelper.showCommonBaseDialog(dialog, getActivity(), "", "是否提交已填写的问诊单？", "直接离开", "提交", () -> {
                dialog.dismiss();
                // Leaving closes the whole activity without saving the answers.
                getActivity().finish();
                return null;
            }, () -> {
                dialog.dismiss();
                // Submitting saves the answers with the patient role and does not finish the
                // activity here.
                model.saveAnswer("patient", true, getAdapter(), false, "");
                return null;
            });
        } else {
            DialogHelper.showCommonBaseDialog(dialog, getActivity(), "", "是否结束本次问诊？", "取消", "确定", null, () -> {
                // The request body holds a single id entry set to the appointment id.
                HashMap<String, Long> param = new HashMap<>();
                param.put("id", data.getId());
                // The loading indicator is shown before the request is queued; the callback
                // receives this fragment and the dialog.
                LoadingHelper.showSunLoading(getActivity());
                ApiClient.of(AppointmentModule.class).finish_appointment(param).enqueue(new FillSubmitCallback(this, dialog));
                return null;
            });
        }
    }

    public void clearStackToImPage() {
        if (getActivity() != null && data != null) {
            // Uses the appointment's tid to clear the stack back to the chat page.
            MedicalRecordNavigator.clearStackToImPage(getActivity(), data.getTid());
        }
    }

    public void setFromViewPager(boolean fromViewPager) {
        this.fromViewPager = fromViewPager;
    }
}
