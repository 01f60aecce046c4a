package com.elrivia.sun.entity;

/**
 * A diagnosis answer as stored in answer_content: its name, whether it is still suspected, the
 * dictionary id (0 for a custom one) and its type.
 */
public class DiagnosisInfo {
    private String diagnosis;
    private boolean suspected_diagnosis;
    private long diagnosis_id;
    private String type;
    private boolean customDiagnosis;

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public boolean getSuspected_diagnosis() {
        return suspected_diagnosis;
    }

    public void setSuspected_diagnosis(boolean suspected_diagnosis) {
        this.suspected_diagnosis = suspected_diagnosis;
    }

    public long getDiagnosis_id() {
        return diagnosis_id;
    }

    public void setDiagnosis_id(long diagnosis_id) {
        this.diagnosis_id = diagnosis_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isCustomDiagnosis() {
        return customDiagnosis;
    }

    public void setCustomDiagnosis(boolean customDiagnosis) {
        this.customDiagnosis = customDiagnosis;
    }

    private String other_diagnosis;

    public String getOther_diagnosis() {
        return other_diagnosis;
    }

    public void setOther_diagnosis(String other_diagnosis) {
        this.other_diagnosis = other_diagnosis;
    }

    /**
     * Sets the custom flag from the form row, with the library's type that its readers need to trust the flag
     * (DiagnosisRecordList.addRecord); null (not known) leaves both unchanged.
     */
    public void localSetIsCustomDiagnosis(Boolean customDiagnosis) {
        if (customDiagnosis != null) {
            this.customDiagnosis = customDiagnosis;
            this.type = customDiagnosis ? "CUSTOM" : "STANDARD";
        }
    }
}
