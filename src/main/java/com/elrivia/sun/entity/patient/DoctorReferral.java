/*
 * A selectable list row that holds a doctor's id, name and choose flag read from JSON and draws
 * with the referral-select layout. Tapping a row runs onClick, which keeps at most one
 * DoctorReferral row in the adapter selected through the selection state inherited from BaseItem;
 * onClick never reads or writes the choose field.
 */
package com.elrivia.sun.entity.patient;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.BaseItem;
import com.fasterxml.jackson.annotation.JsonProperty;

public class DoctorReferral extends BaseItem {


    @JsonProperty("doctor_id")
    private long doctor_id;

    @JsonProperty("doctor_name")
    private String doctor_name;

    @JsonProperty("choose")
    private boolean choose;

    public DoctorReferral() {
    }

    public long getDoctor_id() {
        return doctor_id;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public boolean isChoose() {
        return choose;
    }


    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public void setDoctor_id(long doctor_id) {
        this.doctor_id = doctor_id;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_doctor_referral_select_view;
    }

    /**
     * If this row is not selected, every DoctorReferral row in the adapter, this one included, is
     * cleared before this one is marked, so with A selected a tap on B leaves only B selected. A
     * tap on the selected row clears it, leaving none. Both paths redraw the whole list.
     */
    public void onClick(SortedListAdapter adapter) {
        if (!isUserSelected()) {
            for (int i = 0; i < adapter.size(); i++) {
                if (adapter.get(i) instanceof DoctorReferral) {
                    ((DoctorReferral) adapter.get(i)).setUserSelected(false);
                }
            }
            setUserSelected(true);
            adapter.notifyDataSetChanged();
        } else {
            setUserSelected(false);
            adapter.notifyDataSetChanged();
        }

    }
}
