/*
 * Carries an int key, an action string and a list of Prescription; all three can be replaced
 * through setters after construction, so subscribers see whatever was last set.
 */
package com.elrivia.sun.event;

import com.elrivia.sun.immutables.Prescription;

import java.util.List;

public class PrescriptionListEvent implements io.ganguo.library.core.event.Event {
    //本地处方导入保存
    public static final String LocalSaveImportPatientPrescription = "LocalSaveImportPatientPrescription";
    //本地处方导入移除
    public static final String LocalRemoveImportPatientPrescription = "LocalRemoveImportPatientPrescription";

    /**
     * Defaults to 0 only if the setter is used before the constructor finishes; every constructor
     * call sets it explicitly.
     */
    private int key;
    private List<Prescription> data;
    private String action;


    public String getAction() {
        return action;
    }

    public List<Prescription> getData() {
        return data;
    }

    public int getKey() {
        return key;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setData(List<Prescription> data) {
        this.data = data;
    }

    public void setKey(int key) {
        this.key = key;
    }

    /**
     * Stores the list reference as given; a null list is accepted.
     */
    public PrescriptionListEvent(int key, String action, List<Prescription> data) {
        this.key = key;
        this.action = action;
        this.data = data;
    }

}
