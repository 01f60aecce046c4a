package com.elrivia.sun.im.custom;

import com.elrivia.sun.entity.constans.JGender;
import com.elrivia.sun.immutables.Prescription;
import com.elrivia.sun.util.JacksonUtils;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * Prescription attachment. Its fields carry no JsonProperty names, so the JSON keys come from the
 * accessor names. For example, getDeal_drug and setDeal_drug map to "deal_drug", and
 * getType_display maps to "type_display". Renaming an accessor changes the wire key.
 */
public class CustomDrugMsgAttachment implements MsgAttachment{
    private Prescription deal_drug;
    private Prescription                drug;
    /**
     * Plain string here, unlike the generic data field of the other attachment classes.
     */
    private String                      data;
    private String                      type;
    @JGender
    private String                      gender;
    /**
     * Primitive fields: age and appointment_id read 0 when absent.
     */
    private int                         age;
    private String                      appointment_type;
    private long appointment_id;
    private String                      record_name;
    private String                      title;
    private String                      content;
    private String                      type_display;
    private String                      style;

    public int getAge() {
        return age;
    }

    public long getAppointment_id() {
        return appointment_id;
    }

    public String getAppointment_type() {
        return appointment_type;
    }

    public String getContent() {
        return content;
    }

    public String getData() {
        return data;
    }

    public Prescription getDeal_drug() {
        return deal_drug;
    }

    public Prescription getDrug() {
        return drug;
    }

    public String getGender() {
        return gender;
    }

    public String getRecord_name() {
        return record_name;
    }

    public String getStyle() {
        return style;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getType_display() {
        return type_display;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAppointment_id(long appointment_id) {
        this.appointment_id = appointment_id;
    }

    public void setAppointment_type(String appointment_type) {
        this.appointment_type = appointment_type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDeal_drug(Prescription deal_drug) {
        this.deal_drug = deal_drug;
    }

    public void setDrug(Prescription drug) {
        this.drug = drug;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setRecord_name(String record_name) {
        this.record_name = record_name;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setType_display(String type_display) {
        this.type_display = type_display;
    }

    /**
     * The flag is ignored. Each call serializes the object through Jackson.
     */
    @Override
    public String toJson(boolean b) {
        return JacksonUtils.toJson(this);
    }
}
