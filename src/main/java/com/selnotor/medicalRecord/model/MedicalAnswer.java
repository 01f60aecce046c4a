package com.selnotor.medicalRecord.model;

/**
 * One health-info answer (既往史、过敏史、肝肾功能、婚育) as stored in answer_content: its type, the
 * checked option and the text typed for it.
 */
public class MedicalAnswer {
    private String type;
    private int check_num;
    private String text;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getCheck_num() {
        return check_num;
    }

    public void setCheck_num(int check_num) {
        this.check_num = check_num;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
