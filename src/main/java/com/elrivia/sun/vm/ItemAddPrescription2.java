/*
 * Drives the add-drug row of a prescription question and manages the Prescription rows that share
 * its adapter. Every list operation rescans the adapter for Prescription items rather than keeping
 * its own list. After each insert or removal, loadSintDrug renumbers the rows 1..n, refreshes
 * itemSize and the editable state, and notifies observers. Drug picking and importing go out to
 * other screens or to the question, with results signalled over EventBus keyed by a hash code.
 */
package com.elrivia.sun.vm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;

import com.alibaba.fastjson.JSON;
import com.elrivia.sun.R;
import com.elrivia.sun.entity.AnswerList;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.Questions;
import com.elrivia.sun.entity.handler.PrescriptionHandler;
import com.elrivia.sun.event.ActionEvent;
import com.elrivia.sun.immutables.Prescription;
import com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.util.JacksonUtils;
import com.selnotor.medication.SelectDrugActivity;

import java.util.ArrayList;
import java.util.List;

import io.ganguo.library.core.event.EventBus;

/**
 * The "add drug" row (key "98") of a drug question. The drugs are Prescription rows at positions
 * 1 to n of the same adapter; their count is itemSize.
 */
public class ItemAddPrescription2 extends BaseItem {
    public Questions questions;
    public AppointmentOrderDetail appointment;
    public long recordId;
    public int itemSize;
    public boolean isRefill;
    public boolean oneKeyEditDay;
    private boolean read;
    private boolean doctorFill;
    private String questionType;
    private int evHashCode;

    public ItemAddPrescription2() {
    }

    /**
     * read wins over doctorFill, which wins over the question type.
     */
    @Override
    public int getItemLayoutId() {
        if (read) return R.layout.item_empty_add_prescription;
        if (doctorFill) return R.layout.item_add_prescription3_new;
        return PrescriptionHandler.isPartientPrescription(questionType) ? R.layout.item_add_prescription
                : R.layout.item_add_prescription3;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setDoctorFill(boolean doctorFill) {
        this.doctorFill = doctorFill;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public int getEvHashCode() {
        return evHashCode;
    }

    public void setEvHashCode(int evHashCode) {
        this.evHashCode = evHashCode;
    }

    /**
     * Changes of a drug row count as changes of this row.
     */
    public void registerItemChangedListener(Prescription prescription) {
        // Each call adds one more callback and none is removed here, so this row hears every later
        // change of that drug.
        prescription.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                notifyChange();
            }
        });
    }

    /**
     * Scans the whole adapter in order and keeps only Prescription items; a null adapter gives an
     * empty list. The list is new on each call, which lets callers remove rows while looping over
     * it.
     */
    public ArrayList<Prescription> getPrescriptionList(SortedListAdapter adapter) {
        ArrayList<Prescription> list = new ArrayList<>();
        if (adapter == null) return list;
        for (int i = 0; i < adapter.size(); i++) {
            AdapterItem item = adapter.get(i);
            if (item instanceof Prescription) list.add((Prescription) item);
        }
        return list;
    }

    public boolean isEmpty(SortedListAdapter adapter) {
        return getPrescriptionList(adapter).isEmpty();
    }

    public boolean sizeLessThen(int size, SortedListAdapter adapter) {
        return getPrescriptionList(adapter).size() < size;
    }

    /**
     * Counts the drug rows plus this add row, so three drugs give 4.
     */
    public int inBetweenItemCount(SortedListAdapter adapter) {
        return getPrescriptionList(adapter).size() + 1;
    }

    /**
     * Index 0 and 1 name the two import buttons; any other index is the add button.
     */
    public String getBtnString(int index) {
        switch (index) {
            case 0: return "导入上次用药";
            case 1: return "导入处方模板";
            default: return "添加药品";
        }
    }

    /**
     * A drug counts as present when both its id and its drug name match; TextUtils.equals treats
     * two null names as equal.
     */
    public boolean isHadPrescription(SortedListAdapter adapter, Prescription prescription) {
        for (Prescription p : getPrescriptionList(adapter)) {
            if (p.getId() == prescription.getId() && TextUtils.equals(p.getDrug_name(), prescription.getDrug_name())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds a drug row after the last one; importPatient marks a drug the doctor took over from the
     * patient's answers.
     */
    public void addPrescription(Prescription prescription, SortedListAdapter adapter, boolean importPatient) {
        if (prescription == null || adapter == null) return;
        int size = getPrescriptionList(adapter).size();
        prescription.question_type = questionType;
        // The new drug goes after the current last one; with two drugs it gets position 3 and item
        // id "3". loadSintDrug below renumbers every row anyway.
        prescription.setPosition(size + 1);
        prescription.setItemId(String.valueOf(size + 1));
        // Appointment fields are copied only when an appointment is set; otherwise the drug keeps
        // the values it came with.
        if (appointment != null) {
            prescription.setAppointment_id(appointment.getId());
            prescription.setDoctorId(appointment.getDoctor_id());
            prescription.setIs_strange(appointment.isStrange());
            prescription.setAppointment_type(appointment.getType());
        }
        if (importPatient) prescription.setmIsDoctorImportPatientQuestionDrug(true);
        registerItemChangedListener(prescription);
        adapter.insert(prescription);
        loadSintDrug(null, adapter, !read);
    }

    public void clear(SortedListAdapter adapter) {
        for (Prescription p : getPrescriptionList(adapter)) {
            adapter.removeItem(p);
        }
        loadSintDrug(null, adapter, !read);
    }

    /**
     * Unlike clear, each row removes itself through its own removal method.
     */
    public void deleteAllPrescriptionList(SortedListAdapter adapter) {
        for (Prescription p : getPrescriptionList(adapter)) {
            p.removeThisWithListLastItem(adapter, false);
        }
        loadSintDrug(null, adapter, !read);
    }

    /**
     * Adds the drugs not yet in the list, then asks for their check state again.
     */
    public void importJoinData(Activity activity, SortedListAdapter adapter, List<Prescription> prescriptions) {
        // Null entries and drugs already in the list are skipped, so importing the same list twice
        // adds nothing the second time.
        if (prescriptions == null) return;
        for (Prescription p : prescriptions) {
            if (p != null && !isHadPrescription(adapter, p)) addPrescription(p, adapter, false);
        }
        // The event carries the activity's hash code as its key, and it is posted only when an
        // activity is given.
        if (activity != null) {
            EventBus.post(new ActionEvent(activity.hashCode(), "GetAllDrugCheckStatus", ""));
        }
    }

    /**
     * Imports the drugs of the last visit (the import button of the question).
     */
    public void importDrugs(Context context, SortedListAdapter adapter, boolean refreshDrug) {
        // Sets childAdapter before rightBtnClick so that the question works on this adapter.
        if (questions == null) return;
        questions.childAdapter = adapter;
        questions.rightBtnClick(context);
        if (refreshDrug) EventBus.post(new ActionEvent(evHashCode, "RefreshDrugGeneSelect", ""));
    }

    public void addDrug(Context context, SortedListAdapter adapter) {
        ArrayList<Prescription> list = getPrescriptionList(adapter);
        Intent intent = new Intent(context, SelectDrugActivity.class);
        // Falls back to the context's hash code when evHashCode is 0.
        intent.putExtra("evHashCode", evHashCode != 0 ? evHashCode : context.hashCode());
        intent.putExtra("appointment_id", appointment == null ? 0L : appointment.getId());
        // record_id comes from the appointment when there is one, otherwise from recordId.
        intent.putExtra("record_id", appointment == null ? recordId : appointment.getRecord_id());
        // The current drugs go along as fastjson text, or as an empty string when there are none.
        intent.putExtra("drugData", list.isEmpty() ? "" : JSON.toJSONString(list));
        intent.putExtra("inType", "FillToAddDrug");
        context.startActivity(intent);
    }

    /**
     * Renumbers the drug rows after a change and updates the count; the rows take the form's editable state.
     */
    public void loadSintDrug(Context context, SortedListAdapter adapter, boolean editable) {
        // Positions follow adapter order; after the second of three drugs is removed, the third
        // becomes position 2 and item id "2".
        ArrayList<Prescription> list = getPrescriptionList(adapter);
        itemSize = list.size();
        setEnabled(editable);
        for (int i = 0; i < list.size(); i++) {
            Prescription p = list.get(i);
            p.setPosition(i + 1);
            p.setItemId(String.valueOf(i + 1));
            p.setEnabled(editable); // a read-only record's drug rows offer no 删除/编辑
        }
        notifyChange();
    }

    public boolean visibleTakeMedicineDays(Prescription prescription) {
        return PrescriptionHandler.visibleTakeMedicineDays(prescription) == View.VISIBLE;
    }

    /**
     * Builds one answer per drug, with the whole drug as Jackson JSON in its content; no drugs
     * give an empty list.
     */
    public ArrayList<AnswerList> saveAnswer(SortedListAdapter adapter) {
        ArrayList<AnswerList> answers = new ArrayList<>();
        for (Prescription p : getPrescriptionList(adapter)) {
            AnswerList answer = new AnswerList();
            answer.setAnswer_content(JacksonUtils.toJson(p));
            answers.add(answer);
        }
        return answers;
    }
}
