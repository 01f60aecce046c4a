/*
 * Plain holder for the inputs used when entering a record: a template id, a continuation string,
 * an entry type string and an appointment detail object. Each field is set and read through
 * accessors with no checks.
 */
package com.selnotor.medicalRecord.model;

import com.elrivia.sun.entity.AppointmentOrderDetail;

public class RecordEntryParams {
    /**
     * Primitive, so it reads 0 until setTemplateId is called; the other fields read null until
     * set.
     */
    private int templateId;
    private String continueData;
    private String inType;
    private AppointmentOrderDetail appointData;

    public int getTemplateId() {
        return templateId;
    }

    public String getContinueData() {
        return continueData;
    }

    public String getInType() {
        return inType;
    }

    public AppointmentOrderDetail getAppointData() {
        return appointData;
    }

    public void setAppointData(AppointmentOrderDetail appointData) {
        this.appointData = appointData;
    }

    public void setContinueData(String continueData) {
        this.continueData = continueData;
    }

    public void setInType(String inType) {
        this.inType = inType;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }
}
