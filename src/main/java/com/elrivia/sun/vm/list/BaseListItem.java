package com.elrivia.sun.vm.list;

/**
 * A drug whose name the manufacturer changed: the old name and the new one.
 */
public class BaseListItem {
    private String drugName = "";
    private String newOldDrugName = "";

    public String getDrugName() {
        return drugName;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public String getNewOldDrugName() {
        return newOldDrugName;
    }

    public void setNewOldDrugName(String newOldDrugName) {
        this.newOldDrugName = newOldDrugName;
    }
}
