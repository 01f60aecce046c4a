/*
 * A list row that always uses the item_template layout and carries an optional list of
 * prescriptions. Tapping edit opens the drug-check dialog, and setShow toggles a visibility flag
 * and refreshes the bound views.
 */
package com.elrivia.sun.entity.prescription;

import android.view.View;

import com.elrivia.sun.R;
import com.elrivia.sun.immutables.Prescription;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.DrugCheckHelper;
import com.elrivia.sun.util.ButtonUtils;
import com.elrivia.sun.vm.BaseItem;

import java.util.ArrayList;

public class EditDaysDescription extends BaseItem {
    private boolean isShow = false;
    private int layoutId = R.layout.item_template;
    private ArrayList<Prescription> data;

    /**
     * Returns early when ButtonUtils reports a fast repeat click on this view id, so a double tap
     * cannot open the dialog twice. Otherwise it opens the dialog through the DrugCheckHelper
     * singleton.
     */
    public void edit(View view) {
        if (ButtonUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        DrugCheckHelper.INSTANCE.showDialog();
    }

    public ArrayList<Prescription> getData() {
        return data;
    }

    @Override
    public int getItemLayoutId() {
        return layoutId;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setData(ArrayList<Prescription> data) {
        this.data = data;
    }

    public void setShow(boolean show) {
        // The flag changes first and notifyChange runs after it, so views that rebind read the new
        // value.
        isShow = show;
        notifyChange();
    }
}
