/*
 * Holds a drug entry read from JSON: its id, name and spec, a prescription list of AnswerList
 * entries, and a map of image info keyed by string. getDrugImage looks up the image string for a
 * given drug id in that map. The nested DrugImageInfo type holds each map value's drug id and
 * image.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

public class DrugShortageAlternativeDto {

    @JsonProperty("drug_id")
    private long drug_id;

    @JsonProperty("drug_name")
    private String drug_name;

    @JsonProperty("spec")
    private String spec;

    @JsonProperty("prescription")
    private List<AnswerList> prescription;

    @JsonProperty("drug_info_map")
    private Map<String, DrugImageInfo> drug_info_map;

    /**
     * First tries the map key equal to the id's decimal text, then scans the values for a matching
     * drug_id. Returns null when the map is null or empty, or when neither search finds the drug.
     * A match whose img is null also gives null. For example, id 42 checks key "42" and, failing
     * that, returns the img of the first value whose drug_id is 42.
     */
    public String getDrugImage(long id) {
        if (drug_info_map != null && !drug_info_map.isEmpty()) {
            DrugImageInfo drugImageInfo = drug_info_map.get(String.valueOf(id));
            // fall back to searching the values when the key does not match the id
            if (drugImageInfo == null) {
                for (DrugImageInfo imageInfo : drug_info_map.values())
                    if (imageInfo!=null && imageInfo.getDrug_id() == id) {
                        drugImageInfo = imageInfo;
                        break;
                    }
            }
            return drugImageInfo == null ? null : drugImageInfo.getImg();
        }
        return null;
    }

    public long getDrug_id() {
        return drug_id;
    }

    public Map<String, DrugImageInfo> getDrug_info_map() {
        return drug_info_map;
    }

    public String getDrug_name() {
        return drug_name;
    }

    public List<AnswerList> getPrescription() {
        return prescription;
    }

    public String getSpec() {
        return spec;
    }

    public void setDrug_id(long drug_id) {
        this.drug_id = drug_id;
    }

    public void setDrug_info_map(Map<String, DrugImageInfo> drug_info_map) {
        this.drug_info_map = drug_info_map;
    }

    public void setDrug_name(String drug_name) {
        this.drug_name = drug_name;
    }

    public void setPrescription(List<AnswerList> prescription) {
        this.prescription = prescription;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    @Override
    public String toString() {
        return "DrugShortageAlternativeDto{" +
                "drug_id=" + drug_id +
                ", drug_name='" + drug_name + '\'' +
                ", spec='" + spec + '\'' +
                ", prescription=" + prescription +
                ", drug_info_map=" + drug_info_map +
                '}';
    }

    /**
     * One value of drug_info_map; its drug_id is what getDrugImage compares during its fallback
     * scan.
     */
    public static class DrugImageInfo {

        @JsonProperty("drug_id")
        private long drug_id;

        @JsonProperty("img")
        private String img;

        public long getDrug_id() {
            return drug_id;
        }

        public String getImg() {
            return img;
        }

        public void setDrug_id(long drug_id) {
            this.drug_id = drug_id;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

}
