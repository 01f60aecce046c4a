/*
 * Keeps one shared, ordered list of Prescription objects for the whole process. Callers append
 * single items or whole lists, read the list back, and empty it with clear().
 */
package com.elrivia.sun.cache;

import com.elrivia.sun.immutables.Prescription;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionCache {

    private final List<Prescription> mFillQuestionaireImportPatientDrugCache = new ArrayList<>();

    private void clearCache() {
        mFillQuestionaireImportPatientDrugCache.clear();
    }

    /**
     * Class initialization runs on the first getInstance() call, so the single instance is built
     * lazily and only once.
     */
    static class InstanceHolder {
        static final PrescriptionCache instance = new PrescriptionCache();
    }

    public static PrescriptionCache getInstance() {
        return InstanceHolder.instance;
    }

    public void addImportPatientPrescription(Prescription prescription) {
        mFillQuestionaireImportPatientDrugCache.add(prescription);

    }

    public void addImportPatientPrescriptionList(List<Prescription> prescriptions) {
        mFillQuestionaireImportPatientDrugCache.addAll(prescriptions);
    }

    public void clear() {
        clearCache();
    }

    /**
     * Returns the live list rather than a copy, so changes the caller makes to it change the
     * cache.
     */
    public List<Prescription> getFillQuestionaireImportPatientDrugCache() {
        return mFillQuestionaireImportPatientDrugCache;
    }
}
