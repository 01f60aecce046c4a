/*
 * Keeps the ordered diagnosis entries (ItemAutoInputRecord) of one questionnaire item and the
 * RecyclerView adapter that shows them. Entries come from blank additions, server history, joined
 * answer lists or saved answers. Each entry is given the same recycler, layout and appointment
 * references. Editable entries also get a callback that removes them on BR.removed, renumbers the
 * remaining titles and updates questions.answerCount. After each add or change,
 * getAllDiagnosisCustom recomputes a bindable warning flag. saveAnswer and toJson turn the entries
 * back into DiagnosisInfo JSON text, so adapter(Context) must run first, since both read
 * simpleAdapter.
 */
package com.elrivia.sun.vm;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.elrivia.sun.AppContext;
import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.entity.AnswerList;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.DiagnosisInfo;
import com.elrivia.sun.entity.Questions;
import com.elrivia.sun.event.QuestionnaireResultEvent;
import com.elrivia.sun.module.QuestionModule;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.util.ButtonUtils;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.util.ToastUtils;

import io.ganguo.library.core.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiagnosisRecordList extends BaseItem {
    public Questions questions;
    public ArrayList<ItemAutoInputRecord> datas = new ArrayList<>();

    /**
     * Registered on the adapter only when it is first created, so it must be set before the first
     * adapter(Context) call to take effect.
     */
    private RecyclerView.AdapterDataObserver observer;
    private Context context;
    public AppointmentOrderDetail appointment;
    private SimpleAdapter<ItemAutoInputRecord, ViewDataBinding> simpleAdapter;
    /**
     * When true, entries use the data-record layout with "N. " titles, get no removal callback,
     * and leave questions.answerCount untouched.
     */
    public boolean onlyRead;
    private RecyclerView recyclerView;
    private int layoutN;
    private RecyclerView layoutRecyclerView;

    /**
     * Raw result of getAllDiagnosisCustom; the bindable getter also requires a doctor session
     * before exposing it.
     */
    private boolean localAllDiagnosisCustom = false;

    /**
     * Creates the adapter once and backs it with datas; later calls only replace the stored
     * context and return the same instance.
     */
    public SimpleAdapter adapter(Context context) {
        this.context = context;
        if (null == simpleAdapter) {
            simpleAdapter = new SimpleAdapter<>();
            simpleAdapter.setData(datas);
            simpleAdapter.onFinishLoadMore(true);
            if (observer != null) {
                simpleAdapter.registerAdapterDataObserver(observer);
            }
        }

        return simpleAdapter;
    }

    /**
     * Appends one blank editable entry whose number is datas.size() + 1; with two entries the
     * title becomes "诊断建议3:", N is 2 and position 3. If the last entry has no result yet it shows
     * a toast and adds nothing.
     */
    public void addRecord() {
        if (datas != null) {
            final ItemAutoInputRecord autoInput = new ItemAutoInputRecord(R.layout.item_auto_input_diagnosis_record, "诊断建议" + (datas.size() + 1)
                    + ":", "点击填写诊断建议");
            autoInput.setRecyclerView(recyclerView);
            autoInput.setN(datas.size());
            autoInput.setLayout_recyclerView(layoutRecyclerView);
            autoInput.setLayout_n(layoutN);
            autoInput.setPosition(datas.size() + 1);
            autoInput.setAppointment(appointment);
            autoInput.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int propertyId) {
                    // BR.removed: the item was dismissed
                    if (propertyId == BR.removed) {
                        datas.remove(autoInput);
                        if (null != questions) {
                            questions.answerCount = datas.size();
                            questions.notifyChange();
                        }
                        // Titles are renumbered from adapter order, so removing the 2nd of three
                        // entries leaves "诊断建议1:" and "诊断建议2:".
                        if (simpleAdapter.size() > 0) {
                            for (int i1 = 0; i1 < simpleAdapter.size(); i1++) {
                                ItemAutoInputRecord record = simpleAdapter.get(i1);
                                record.setTitle("诊断建议" + (i1 + 1) + ":");
                            }
                        }
                    }

                    getAllDiagnosisCustom();
                }
            });
            autoInput.setSimpleAdapter(simpleAdapter);
            // Picking a suggestion copies that list item into the entry's result and closes its
            // dialog; clicks are ignored while the suggestion list is empty.
            autoInput.setListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (autoInput.list.size() > 0) {
                        autoInput.setResult(autoInput.list.get(position));
                        autoInput.dismissDialog();
                        autoInput.mAdapter.notifyDataSetChanged();
                    }
                }
            });

            // The guard compares against the previous last entry, before the new one is added.
            if (datas.size() > 0) {
                if (TextUtils.isEmpty(datas.get(datas.size() - 1).getResult())) {
                    ToastUtils.makeText(AppContext.me(), "请先完善上一条诊断建议信息", 1).show();
                    return;
                } else {
                    datas.add(autoInput);
                    if (simpleAdapter != null) {
                        simpleAdapter.notifyItemInserted(datas.size() - 1);
                    }
                }
            } else {
                datas.add(autoInput);
                if (simpleAdapter != null) {
                    simpleAdapter.notifyItemInserted(datas.size() - 1);
                }
            }

            questions.answerCount = datas.size();
            questions.notifyChange();

            // Every entry, old and new, gets dismissByUser reset to false after a successful add,
            // while entries built by addRecord(String, int) start at true.
            for (int i = 0; i < datas.size(); i++) {
                ItemAutoInputRecord record = datas.get(i);
                record.dismissByUser = false;
            }
        }
    }

    /**
     * Stores the list that later entries receive through setRecyclerView; it always returns true.
     */
    public boolean getRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        return true;
    }

    public void importHistory(final Context context){
        // Calls that ButtonUtils flags as a fast double click within 600 ms are dropped before any
        // request is made.
        if (ButtonUtils.isFastDoubleClick(-1, 600)) {
            return;
        }

        ApiClient.of(QuestionModule.class).import_patient_last_diagnosis(appointment.getId()).enqueue(new SimpleApiCallback<List<String>>() {
            @Override
            protected void handleResponse(List<String> data) {
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        String diagnosis = data.get(i);

                        // An unfilled trailing entry is dropped before each add, so imported text
                        // takes the place of a blank placeholder. With [filled, blank] and ["A",
                        // "B"], A becomes entry 2 and B entry 3.
                        if (datas.size() > 0) {
                            if (TextUtils.isEmpty(datas.get(datas.size() - 1).getResult())) {
                                datas.remove(datas.size() - 1);
                                simpleAdapter.notifyDataSetChanged();
                            }
                        }
                        addRecord(diagnosis, datas.size() + 1);
                    }
                    // A read-only list posts no QuestionnaireResultEvent after importing.
                    if (!onlyRead) {
                        EventBus.post(new QuestionnaireResultEvent());
                    }
                } else {
                    // Both a null and an empty server list only show this toast.
                    ToastUtils.makeText(context, "暂时无历史诊断建议。", 1).show();
                }
            }
        });

    }


    public void importJoinData(final List<String> answer_content_list) {
        importJoinData(answer_content_list, false);
    }

    /**
     * Same drop-blank-then-append loop as importHistory, but on local data. With isOption the
     * event carries (null, true) instead of being the plain QuestionnaireResultEvent.
     */
    public void importJoinData(final List<String> answer_content_list, boolean isOption) {
        if (answer_content_list != null && answer_content_list.size() > 0) {
            for (int i = 0; i < answer_content_list.size(); i++) {
                String diagnosis = answer_content_list.get(i);

                if (datas.size() > 0) {
                    if (TextUtils.isEmpty(datas.get(datas.size() - 1).getResult())) {
                        datas.remove(datas.size() - 1);
                        simpleAdapter.notifyDataSetChanged();
                    }
                }

                addRecord(diagnosis, datas.size() + 1);
            }
            if (!onlyRead && !isOption) {
                EventBus.post(new QuestionnaireResultEvent());
            }

            if (isOption) {
                EventBus.post(new QuestionnaireResultEvent(null, true));
            }
        }
    }

    /**
     * Numbers come from the list index (i + 1), not from datas.size(), so titles restart at 1 even
     * if datas already holds entries. A null list does nothing, and null elements are skipped by
     * addRecord.
     */
    public void addRecords(final List<String> answer_content_list) {
        if (answer_content_list == null) {
            return;
        }
        for (int i = 0; i < answer_content_list.size(); i++) {
            String diagnosis = answer_content_list.get(i);
            addRecord(diagnosis, i + 1);
        }
        if (!onlyRead) {
            EventBus.post(new QuestionnaireResultEvent());
        }
    }

    /**
     * Builds one entry from stored text and appends it at the end. Both branches share the parsing
     * and listener setup and differ in layout, title format and the removal callback.
     */
    public void addRecord(String diagnosis, int number) {
        if (diagnosis == null) {
            return;
        }
        if (datas != null) {
            if (onlyRead) {
                final ItemAutoInputRecord autoInput = new ItemAutoInputRecord(R.layout.item_auto_input_diagnosis_data_record, number + ". ", "");
                autoInput.setRecyclerView(recyclerView);
                autoInput.setN(datas.size());
                autoInput.setLayout_recyclerView(layoutRecyclerView);
                autoInput.setLayout_n(layoutN);
                autoInput.setSimpleAdapter(simpleAdapter);
                autoInput.setAppointment(appointment);

                try {
                    // The text is parsed as DiagnosisInfo JSON only when "suspected_diagnosis"
                    // appears after index 0. Otherwise, or when parsing throws, the raw text
                    // becomes the result and the doubt flag is false.
                    if (diagnosis.indexOf("suspected_diagnosis") > 0) {
                        DiagnosisInfo info = JSON.parseObject(diagnosis, DiagnosisInfo.class);
                        autoInput.setResult(info.getDiagnosis());
                        autoInput.setDoubtCheck(info.getSuspected_diagnosis());

                        // 诊断id
                        autoInput.setDiagnosisId(info.getDiagnosis_id());
                        // The custom-diagnosis flag is copied only when the parsed type is
                        // non-empty; otherwise the entry keeps whatever value it already had.
                        if (StringUtil.isNoEmpty(info.getType())) {
                            autoInput.setCustomDiagnosis(info.isCustomDiagnosis());
                        }
                    } else {
                        autoInput.setResult(diagnosis);
                        autoInput.setDoubtCheck(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    autoInput.setResult(diagnosis);
                    autoInput.setDoubtCheck(false);
                }

                // Entries loaded from stored text start with dismissByUser true, unlike blank
                // entries added by addRecord().
                autoInput.dismissByUser = true;
                autoInput.setPosition(datas.size() + 1);
                autoInput.setListener((parent, view, position, id) -> {
                    if (autoInput.list.size() > 0) {
                        autoInput.setResult(autoInput.list.get(position));
                        autoInput.dismissDialog();
                        autoInput.mAdapter.notifyDataSetChanged();
                    }
                });
                datas.add(autoInput);
            } else {
                // Unlike addRecord(), no blank-predecessor check applies here, and the placeholder
                // hint is empty.
                final ItemAutoInputRecord autoInput = new ItemAutoInputRecord(R.layout.item_auto_input_diagnosis_record, "诊断建议" + (number) + ":", "");
                autoInput.setRecyclerView(recyclerView);
                autoInput.setN(datas.size());
                autoInput.setLayout_recyclerView(layoutRecyclerView);
                autoInput.setLayout_n(layoutN);
                autoInput.setSimpleAdapter(simpleAdapter);
                autoInput.setAppointment(appointment);

                try {
                    if (diagnosis.indexOf("suspected_diagnosis") > 0) {
                        DiagnosisInfo info = JSON.parseObject(diagnosis, DiagnosisInfo.class);
                        autoInput.setResult(info.getDiagnosis());
                        autoInput.setDoubtCheck(info.getSuspected_diagnosis());

                        // 诊断id
                        autoInput.setDiagnosisId(info.getDiagnosis_id());

                        if (StringUtil.isNoEmpty(info.getType())) {
                            autoInput.setCustomDiagnosis(info.isCustomDiagnosis());
                        }
                    } else {
                        autoInput.setResult(diagnosis);
                        autoInput.setDoubtCheck(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    autoInput.setResult(diagnosis);
                    autoInput.setDoubtCheck(false);
                }

                autoInput.dismissByUser = true;
                autoInput.setPosition(datas.size() + 1);
                autoInput.setListener((parent, view, position, id) -> {
                    if (autoInput.list.size() > 0) {
                        autoInput.setResult(autoInput.list.get(position));
                        autoInput.dismissDialog();
                        autoInput.mAdapter.notifyDataSetChanged();
                    }
                });

                // Same removal handling as in addRecord(): drop the entry, renumber titles by
                // adapter position, refresh answerCount, then recompute the custom flag on any
                // property change.
                autoInput.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable observable, int propertyId) {
                        // BR.removed: the item was dismissed
                        if (propertyId == BR.removed) {
                            datas.remove(autoInput);
                            if (simpleAdapter.size() > 0) {
                                for (int i1 = 0; i1 < simpleAdapter.size(); i1++) {
                                    ItemAutoInputRecord record = simpleAdapter.get(i1);
                                    record.setTitle("诊断建议" + (i1 + 1) + ":");
                                }
                            }
                            if (null != questions) {
                                questions.answerCount = datas.size();
                                questions.notifyChange();
                            }

                        }

                        getAllDiagnosisCustom();
                    }
                });
                datas.add(autoInput);

                if (null != questions) {
                    questions.answerCount = datas.size();
                    questions.notifyChange();
                }
            }

            // Notifies the insertion at the last index, matching the append above; it is skipped
            // while no adapter exists yet.
            if (simpleAdapter != null) {
                simpleAdapter.notifyItemInserted(datas.size() - 1);
            }

            getAllDiagnosisCustom();
        }
    }

    /**
     * Notifies the adapter only when something was removed. It does not update
     * questions.answerCount or the custom flag.
     */
    public void clear() {
        if (!datas.isEmpty()) {
            datas.clear();
            if (simpleAdapter != null) {
                simpleAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Counts entries only, so a list holding one blank entry is not empty.
     */
    public boolean isEmptyDiagnosis() {
        return !(datas.size() > 0);
    }

    /**
     * 检测诊断项是否全部为自定义项
     */
    public void getAllDiagnosisCustom(){
        // An empty list gives false. Any entry whose flag is explicitly false gives false. A null
        // flag counts as custom unless it is the only entry: [true, null] gives true, while [null]
        // alone and [true, false] give false.
        boolean isAllCustom;
        if(!datas.isEmpty()){
            isAllCustom = true;
            // 检测是否全部为自定义诊断
            for (int i = 0; i < datas.size(); i ++){
                if ((datas.get(i).getCustomDiagnosis() != null && !datas.get(i).getCustomDiagnosis())
                        || (datas.get(i).getCustomDiagnosis() == null && datas.size() == 1)){
                    isAllCustom = false;
                    break;
                }
            }
        }else{
            isAllCustom = false;
        }
        setLocalAllDiagnosisCustom(isAllCustom);
    }

    @Bindable
    public boolean isLocalAllDiagnosisCustom() {
        // Even when every diagnosis is custom, the flag reads false outside a doctor session.
        return UserSession.isDoctor() && localAllDiagnosisCustom;
    }

    public void setLocalAllDiagnosisCustom(boolean localAllDiagnosisCustom) {
        this.localAllDiagnosisCustom = localAllDiagnosisCustom;
        notifyPropertyChanged(BR.localAllDiagnosisCustom);
    }

    public String allDiagnosisCustomText(Context context) {
        return "以上诊断全部为自定义诊断，会影响参保地为广州市的患者使用医保支付";
    }

    /**
     * Reads entries in adapter order and keeps only those whose result is non-blank after
     * trimming. Each becomes an AnswerList holding the DiagnosisInfo JSON, with answer_id -1. It
     * returns an empty list when no adapter exists.
     */
    public ArrayList<AnswerList> saveAnswer() {
        ArrayList<AnswerList> list = new ArrayList<>();
        if (simpleAdapter != null) {
            ItemAutoInputRecord record;
            for (int j = 0; j < simpleAdapter.size(); j++) {
                record = simpleAdapter.get(j);
                // optionId is overwritten with -1 on every record visited, including ones whose
                // result is blank and so get skipped.
                record.optionId = -1;
                AnswerList answerList = new AnswerList();

                if (record != null) {
                    if (record.getResult() != null && !record.getResult().trim().equals("")) {
                        DiagnosisInfo info = new DiagnosisInfo();
                        info.setDiagnosis(record.getResult());
                        info.setSuspected_diagnosis(record.getDoubtCheck());
                        info.setDiagnosis_id(record.getDiagnosisId());
                        // A null custom flag is left out of the saved DiagnosisInfo rather than
                        // written as false.
                        if ( record.getCustomDiagnosis() != null) {
                            info.localSetIsCustomDiagnosis(record.getCustomDiagnosis());
                        }
                        answerList.setAnswer_content(JSON.toJSONString(info));
                        answerList.setAnswer_id(record.optionId);

                        list.add(answerList);
                    }
                }
            }
        }

        return list;
    }

    public void setLayoutRecyclerView(RecyclerView layoutRecyclerView) {
        this.layoutRecyclerView = layoutRecyclerView;
    }

    public void setLayoutN(int layoutN) {
        this.layoutN = layoutN;
    }

    public int getLayoutN() {
        return layoutN;
    }

    public RecyclerView getLayoutRecyclerView() {
        return layoutRecyclerView;
    }

    /**
     * Returns null when the adapter holds no entries. Otherwise it returns one map per entry under
     * "diagnosis_record", and unlike saveAnswer it keeps entries with blank results.
     */
    @Override
    public HashMap<String, Object> toJson(SortedListAdapter callback) {
        if (this.simpleAdapter.isEmpty()) {
            return null;
        }

        ArrayList<Map<String, Object>> diag_map_list = new ArrayList<>();
        ItemAutoInputRecord record;
        Map<String, Object> diag_map;
        for (int j = 0; j < this.simpleAdapter.size(); j++) {
            record = this.simpleAdapter.get(j);

            diag_map = new HashMap<>();

            try {
                DiagnosisInfo info = new DiagnosisInfo();
                info.setDiagnosis(record.getResult());
                info.setSuspected_diagnosis(record.getDoubtCheck());
                info.setDiagnosis_id(record.getDiagnosisId());
                if (record.getCustomDiagnosis() != null) {
                    info.localSetIsCustomDiagnosis(record.getCustomDiagnosis());
                }
                // Each entry's map holds a single value: the DiagnosisInfo JSON text, or the raw
                // result if building or serializing it throws.
                diag_map.put("", JSON.toJSONString(info));
            } catch (Exception e) {
                e.printStackTrace();
                diag_map.put("", record.getResult());
            }

            diag_map_list.add(diag_map);
        }

        HashMap<String, Object> result = new HashMap<>();
        result.put("diagnosis_record", diag_map_list);
        return result;
    }

}
