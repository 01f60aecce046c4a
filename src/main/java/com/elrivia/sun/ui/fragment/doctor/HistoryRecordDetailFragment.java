/*
 * Shows the diagnosis, prescription and advice answers from an earlier consultation, lets the
 * doctor tick which ones to import, and hands the ticked ones back. After the view exists,
 * initData fetches the import questions for the appointment and target id from the arguments and
 * stores them. initView then builds three sections, filling the diagnosisList and prescriptionList
 * fields that the two adapters display. Item clicks, the advice check and the select-all toggle
 * only change selection flags. On confirm, getImportData reads those flags back into a filtered
 * list of questions, which is passed on by starting an activity or by broadcast before the host
 * activity finishes.
 */
package com.elrivia.sun.ui.fragment.doctor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrivia.auto.Factory;
import com.elrivia.sun.R;
import com.elrivia.sun.databinding.FragmentHistoryRecordDetailBinding;
import com.elrivia.sun.databinding.ItemImportDiagnosisRecordBinding;
import com.elrivia.sun.databinding.ItemRPrescriptionRecordBinding;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.AnswerList;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.ImportQuestions;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.immutables.Prescription;
import com.elrivia.sun.module.QuestionModule;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.fragment.BaseFragment;
import com.elrivia.sun.util.JacksonUtils;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.vm.ItemAutoInputRecord;
import com.tendcloud.dot.DotOnclickListener;

import io.ganguo.library.ui.LoadingHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Acts as its own click listener for the advice check, the select-all toggle and the confirm
 * button, all wired only in initView once there is content to show.
 */
@Factory(id = "HistoryRecordDetailFragment", type = BaseFragment.class)
public class HistoryRecordDetailFragment extends BaseFragment implements View.OnClickListener {
    public final static String TAG = HistoryRecordDetailFragment.class.getSimpleName();
    private FragmentHistoryRecordDetailBinding binding;
    /**
     * Built in initView from DIAGNOSIS answers, and each row's selection flag is read back in
     * getImportData; it stays null when the response has no diagnosis answers.
     */
    private List<ItemAutoInputRecord> diagnosisList;
    /**
     * Parsed from DOCTOR_PRESCRIPTION or DOCTOR_FOLLOW_UP answers; if both types appear, the later
     * one in the response replaces the list built from the earlier one.
     */
    private List<Prescription> prescriptionList;
    /**
     * Raw server response. getImportData copies this list, but it sets the filtered answer lists
     * on these same ImportQuestions objects, since an ArrayList copy holds the same references.
     */
    private List<ImportQuestions> importQuestions;

    private SimpleAdapter<Prescription, ItemRPrescriptionRecordBinding> adapter;
    private SimpleAdapter<ItemAutoInputRecord, ItemImportDiagnosisRecordBinding> diagnosisAdapter;
    /**
     * Flipped only by the select-all toggle, while single item clicks leave it alone, so each
     * press sets every item to the opposite of the previous press, whatever was ticked by hand.
     */
    private boolean chooseAll = false;
    private Context mContext;

    /**
     * Packs the appointment (read back by getAppointment), the id sent with the question request
     * (getToId), and the flag that fromChat reads on confirm to choose between opening the
     * question detail screen and broadcasting the result.
     */
    public static Bundle getArgs(AppointmentOrderDetail appointment, long toId, boolean historyImport) {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        args.putParcelable("DATA", appointment);
        args.putLong("IMPORT_ID", toId);
        args.putBoolean("FROM", historyImport);
        return args;
    }

    private AppointmentOrderDetail getAppointment() {
        return getArguments().getParcelable("DATA");
    }

    private boolean fromChat() {
        return getArguments().getBoolean("FROM");
    }

    private long getToId() {
        return getArguments().getLong("IMPORT_ID");
    }

    /**
     * Builds the import result from the current selection. Each typed question gets a new answer
     * list: ticked diagnoses via saveAnswer, ticked prescriptions as JSON, or the full advice
     * answers when the advice check is selected. Questions whose list ends up empty, or whose type
     * matches no case, are dropped, while null entries or entries without a type are kept as they
     * are. Returns null when nothing was ticked, so a non-null result always holds at least one
     * question with answers.
     */
    @SuppressWarnings("ConstantConditions")
    private ArrayList<ImportQuestions> getImportData() {
        if (importQuestions == null) {
            return null;
        }
        boolean canBack = false;
        // Entries are dropped from this copy, so the importQuestions list itself keeps every
        // question.
        ArrayList<ImportQuestions> copy = new ArrayList<>(importQuestions);
        ArrayList<ImportQuestions> removeList = new ArrayList<>();
        for (ImportQuestions i: copy) {
            if(i != null && i.getType() != null){
                List<AnswerList> list = null;
                switch (i.getType()) {

                    case "DIAGNOSIS":
                        list = new ArrayList<>();
                        if(diagnosisList != null && diagnosisList.size()>0){
                            for(int j = 0;j < diagnosisList.size(); j++){
                                if(diagnosisList.get(j).isUserSelected()){
                                    list.add(diagnosisList.get(j).saveAnswer());
                                    canBack = true;
                                }
                            }
                        }
                        break;
                    case "DOCTOR_PRESCRIPTION":
                    case "DOCTOR_FOLLOW_UP":
                        list = new ArrayList<>();
                        if(prescriptionList != null && prescriptionList.size()>0){
                            for (Prescription b: prescriptionList) {
                                if(b.isUserSelected()){
                                    AnswerList answerList = new AnswerList();
                                    // The whole prescription is sent back as JSON text, including
                                    // the fields initView set on it, such as the appointment id
                                    // and the default days.
                                    answerList.setAnswer_content(JacksonUtils.toJson(b));
                                    list.add(answerList);
                                    canBack = true;
                                }
                            }
                        }
                        break;
                    case "DOCTOR_ADVICE":
                        if (!binding.ivAdviceCheck.isSelected()){
                            list = new ArrayList<>();
                        }else {
                            // Advice is all or nothing: the original answers are passed through
                            // unchanged.
                            list = i.getAnswer_list();
                            canBack = true;
                        }
                        break;
                }

                // A null list here means the question's type matched none of the cases above.
                if(list == null || list.size() <= 0){
                    removeList.add(i);
                }else {
                    i.setAnswer_list(list);
                }
            }
        }
        if(removeList.size()>0){
            for (ImportQuestions i : removeList){
                copy.remove(i);
            }
        }
        // canBack turns true only when at least one item was selected.
        return canBack ? copy : null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHistoryRecordDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The request starts here, after onCreateView has created the binding that initView writes
        // to.
        super.onActivityCreated(savedInstanceState);
        mContext = getActivity();
        initData();
    }

    private void initData(){
        LoadingHelper.showSunLoading(mContext);
        // On success the response replaces importQuestions and the whole screen is rebuilt from
        // it; on failure this callback adds a toast to the base callback's handling.
        ApiClient.of(QuestionModule.class).import_prescription_questions(getAppointment().getId(),getToId()).enqueue(new SimpleApiCallback<List<ImportQuestions>>() {
            @Override
            public void onFailure(Call<ApiDTO<List<ImportQuestions>>> call, Throwable e) {
                super.onFailure(call, e);
                ToastUtils.makeText(HistoryRecordDetailFragment.this.getContext(), "用药建议医嘱获取失败！", Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void handleResponse(List<ImportQuestions> response) {
                LoadingHelper.hideMaterLoading();
                importQuestions = response;
                initView();
            }
        });
    }

    /**
     * Nested scrolling is turned off for this list, and the adapter shows diagnosisList directly,
     * so later changes to the row flags need only notifyDataSetChanged.
     */
    private void initDiagnosisRecyclerView() {
        binding.recyclerViewDiagnosis.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerViewDiagnosis.setNestedScrollingEnabled(false);
        diagnosisAdapter = new SimpleAdapter<>();
        diagnosisAdapter.setData(diagnosisList);
        binding.recyclerViewDiagnosis.setAdapter(diagnosisAdapter);
    }

    /**
     * Orders prescriptions for display, putting items whose isRecord is true after the others.
     * With no such records, items keep the order and positions set in initView. Otherwise both
     * groups are renumbered from 1 in display order, and only the first record gets the stint tip.
     * Example: [A record, B, C] shows B=1, C=2, A=3, with the tip on A.
     */
    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter = new SimpleAdapter<>();
        // Both prescription item layouts are remapped to item_h_prescription for this list.
        adapter.mapLayout(R.layout.item_prescription3, R.layout.item_h_prescription);
        adapter.mapLayout(R.layout.item_prescription, R.layout.item_h_prescription);
        int position = 0;
        ArrayList<Prescription> recordPrescription = new ArrayList<>();
        ArrayList<Prescription> newPrescription = new ArrayList<>(prescriptionList);
        for (Prescription prescription: prescriptionList) {
            // This overrides the type set in initView, so follow-up items are also serialised with
            // DOCTOR_PRESCRIPTION when getImportData builds the result.
            prescription.question_type = "DOCTOR_PRESCRIPTION";
            prescription.setShow_red(false); //医生查看医嘱 不显示被抽中
            prescription.setIs_import(false); //不显示导入模块
            if (prescription.isRecord()) {
                newPrescription.remove(prescription);
                recordPrescription.add(prescription);
            }
        }
        if (recordPrescription.isEmpty()) {
            adapter.insertAll(prescriptionList);
        } else {
            if (!newPrescription.isEmpty()) {
                for (Prescription prescription : newPrescription) {
                    position += 1;
                    prescription.setPosition(position);
                    prescription.setItemId(String.valueOf(position));
                }
                adapter.insertAll(newPrescription);
            }
            for (Prescription prescription : recordPrescription) {
                position += 1;
                prescription.setPosition(position);
                prescription.setItemId(String.valueOf(position));
                prescription.setShow_stint_tip(false);
            }
            // Index 0 exists because this branch runs only when recordPrescription is non-empty.
            recordPrescription.get(0).setShow_stint_tip(true);
            adapter.insertAll(recordPrescription);
        }
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Hides every section, then shows one section for each question that has answers, labelled
     * with its 1-based index in the response, so a question without answers still uses up a
     * number. Example: for [a question with no answers, DIAGNOSIS, DOCTOR_ADVICE], diagnosis is
     * labelled 2 and advice 3. If none of the three section headers becomes visible, the empty
     * indicator is shown and no button listeners are attached.
     */
    @SuppressWarnings("ConstantConditions")
    private void initView() {
        binding.tvChooseAll.setText("全选");
        if (importQuestions != null) {
            binding.recyclerViewDiagnosis.setVisibility(View.GONE);
            binding.llDiagnosis.setVisibility(View.GONE);
            binding.llPrescription.setVisibility(View.GONE);
            binding.rlPrescription.setVisibility(View.GONE);
            binding.tvAdvice.setVisibility(View.GONE);
            binding.llAdvice.setVisibility(View.GONE);
            for (int i = 0; i < importQuestions.size(); i++) {
                ImportQuestions importQuestion = importQuestions.get(i);
                List<AnswerList> answerList = importQuestion.getAnswer_list();
                if (answerList != null && answerList.size() > 0) {
                    // A type outside these cases is neither shown nor used, and getImportData
                    // later drops it.
                    switch (importQuestion.getType()) {
                        case "DIAGNOSIS":
                            binding.recyclerViewDiagnosis.setVisibility(View.VISIBLE);
                            binding.llDiagnosis.setVisibility(View.VISIBLE);
                            binding.tvDiagnosisPosition.setText(String.valueOf(i + 1));
                            diagnosisList = new ArrayList<>();
                            for (int j = 0; j < answerList.size(); j++) {
                                // Rows are numbered "1. ", "2. " and so on, in answer order.
                                ItemAutoInputRecord diagnosis = new ItemAutoInputRecord(R.layout.item_import_diagnosis_record, (j + 1) + ". ", "");
                                diagnosis.setResult(answerList.get(j).getAnswer_content());
                                // Clicking a row toggles its own flag, and selecting something
                                // hides the error that confirm shows when nothing is chosen.
                                diagnosis.setOnClickListener(view -> {
                                    diagnosis.setUserSelected(!diagnosis.isUserSelected());
                                    if (diagnosis.isUserSelected()) binding.tvError.setVisibility(View.GONE);
                                });
                                diagnosisList.add(diagnosis);
                            }
                            initDiagnosisRecyclerView();
                            break;
                        case "DOCTOR_PRESCRIPTION":
                        case "DOCTOR_FOLLOW_UP":
                            binding.llPrescription.setVisibility(View.VISIBLE);
                            binding.rlPrescription.setVisibility(View.VISIBLE);
                            binding.tvPrescriptionPosition.setText(String.valueOf(i + 1));
                            prescriptionList = new ArrayList<>();
                            for (int j = 0; j < answerList.size(); j++) {
                                // Answers that don't parse into a Prescription are skipped, so the
                                // positions set below can have gaps.
                                Prescription prescription = JacksonUtils.fromJson(answerList.get(j).getAnswer_content(), Prescription.class);
                                if (prescription != null) {
                                    prescription.question_type = importQuestion.getType();
                                    // An empty days value gets a default of 28.
                                    if(TextUtils.isEmpty(prescription.getTake_medicine_days())){
                                        prescription.setTake_medicine_days("28");
                                    }
                                    prescription.setPosition(j + 1);
                                    prescription.setItemId(String.valueOf(prescription.getPosition()));
                                    // Appointment fields are copied onto each item, and so end up
                                    // in the JSON returned on confirm.
                                    prescription.setAppointment_id(getAppointment().getId());
                                    prescription.setIs_strange(getAppointment().isStrange());
                                    prescription.setAppointment_type(getAppointment().getType());
                                    prescription.setClickListener(view -> {
                                        prescription.setUserSelected(!prescription.isUserSelected());
                                        if (prescription.isUserSelected())
                                            binding.tvError.setVisibility(View.GONE);
                                    });
                                    prescriptionList.add(prescription);
                                }
                            }
                            initRecyclerView();
                            break;
                        case "DOCTOR_ADVICE":
                            // Only the first answer is shown as the advice text, and an empty text
                            // leaves the section hidden; when ticked, getImportData still returns
                            // the full answer list.
                            String advice = answerList.get(0).getAnswer_content();
                            if (!TextUtils.isEmpty(advice)) {
                                binding.tvAdvicePosition.setText(String.valueOf(i + 1));
                                binding.tvAdvice.setText(advice);
                                binding.tvAdvice.setVisibility(View.VISIBLE);
                                binding.llAdvice.setVisibility(View.VISIBLE);
                            }
                            break;
                    }

                }
            }
        }
        // rlPrescription and the diagnosis list are shown together with their headers, so checking
        // the three headers covers every section.
        if (binding.llDiagnosis.getVisibility() == View.GONE && binding.llPrescription.getVisibility() == View.GONE && binding.llAdvice.getVisibility() == View.GONE) {
            binding.emptyIndicator.setVisibility(View.VISIBLE);
            return;
        }
        binding.emptyIndicator.setVisibility(View.GONE);
        binding.ivAdviceCheck.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvChooseAll.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvConfirm.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_advice_check:
                binding.ivAdviceCheck.setSelected(!binding.ivAdviceCheck.isSelected());
                if (binding.ivAdviceCheck.isSelected()) binding.tvError.setVisibility(View.GONE);
                break;
            case R.id.tv_choose_all:
                chooseAll = !chooseAll;
                refreshSelectBtn();
                break;
            case R.id.tv_confirm:
                ArrayList<ImportQuestions> importData = getImportData();
                if (importData == null) {
                    binding.tvError.setVisibility(View.VISIBLE);
                    return;
                } else {
                    binding.tvError.setVisibility(View.GONE);
                }
                Log.d("historyRecordDetail","---importData size=="+importData.size());
                // get(0) exists because getImportData returns a non-null list only when it has at
                // least one question.
                KLog.d(" i==0"+importData.get(0).getAnswer_list().toString());
                // HistoryBack is broadcast to this app's package on either path, before the result
                // is delivered.
                Intent historyBack = new Intent("HistoryBack");
                historyBack.setPackage(getActivity().getPackageName());
                getActivity().sendBroadcast(historyBack);
                if (fromChat()) {
                    Intent intent = AppointmentHandler.questionDetailTabIntent(mContext, false, getAppointment(), true);
                    // If the helper returns no intent, nothing is started, but the activity still
                    // finishes below.
                    if (intent != null) {
                        intent.putParcelableArrayListExtra("IMPORT_DATA",importData);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent("IMPORT_DATA");
                    intent.setPackage(getActivity().getPackageName());
                    intent.putParcelableArrayListExtra("IMPORT_DATA",importData);
                    getActivity().sendBroadcast(intent);
                }
                getActivity().finish();
                break;
        }
    }

    /**
     * Applies chooseAll to every diagnosis row, every prescription and the advice check, then
     * redraws both lists. An adapter is touched only when its list has items, which means initView
     * has already created that adapter.
     */
    private void refreshSelectBtn(){
        if (chooseAll) {
            binding.tvError.setVisibility(View.GONE);
            binding.tvChooseAll.setText("取消选中");
        } else {
            binding.tvChooseAll.setText("全选");
        }
        if(diagnosisList != null && diagnosisList.size()>0){
            for(int i = 0;i<diagnosisList.size(); i++){
                diagnosisList.get(i).setUserSelected(chooseAll);
            }
            diagnosisAdapter.notifyDataSetChanged();
        }
        if(prescriptionList !=null && prescriptionList.size()>0){
            for (Prescription p : prescriptionList) {
                p.setUserSelected(chooseAll);
            }
            adapter.notifyDataSetChanged();
        }
        binding.ivAdviceCheck.setSelected(chooseAll);
    }
}
