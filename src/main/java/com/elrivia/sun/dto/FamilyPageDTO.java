/*
 * Jackson holder for a list of T read from the drugInfo key; other keys are skipped, and the list
 * stays null when the key is absent.
 */
package com.elrivia.sun.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * The family pharmacy cart: its drugs under drugInfo.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FamilyPageDTO<T> {

    private List<T> drugInfo;

    public List<T> getDrugInfo() {
        return drugInfo;
    }

    public void setDrugInfo(List<T> drugInfo) {
        this.drugInfo = drugInfo;
    }
}
