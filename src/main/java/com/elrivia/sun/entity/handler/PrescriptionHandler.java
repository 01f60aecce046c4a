package com.elrivia.sun.entity.handler;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import android.text.TextUtils;

import com.elrivia.sun.immutables.Prescription;
import com.elrivia.sun.immutables.Titration;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.vm.TitrationTextInput;

/**
 * Helpers for prescription rows: which question types hold prescriptions, and the doses of a
 * titration stage by time of day (keys: 早, 午, 晚, 睡前).
 */
public class PrescriptionHandler {
    public static final String[] keys = {"早", "午", "晚", "睡前"};

    /**
     * The doctor's prescription question.
     */
    public static boolean isPrescription(String questionType) {
        return "DOCTOR_PRESCRIPTION".equals(questionType);
    }

    /**
     * The patient's drug question.
     */
    public static boolean isPartientPrescription(String questionType) {
        return "PRESCRIPTION".equals(questionType);
    }

    /**
     * Drugs the patient lists, which are not the doctor's prescription.
     */
    public static boolean isNotPrescription(String questionType) {
        return isPartientPrescription(questionType);
    }

    public static Prescription newInstance() {
        return new Prescription();
    }

    /**
     * The unit as shown after an amount; "ignored" (no unit) shows nothing.
     */
    public static String getChineseUnit(String units) {
        return TextUtils.isEmpty(units) || "ignored".equals(units) ? "" : units;
    }

    /**
     * The doses of a stage in the order of keys.
     */
    public static String[] titrationNumbers(Titration titration) {
        return new String[]{titration.morning, titration.noon, titration.night, titration.before_sleep};
    }

    /**
     * The dose of one day of the stage: the sum of its times of day, 0 for an empty or wrong one.
     */
    public static double totalTitrationNumberPerFrequency(TitrationTextInput input) {
        return toDouble(input.getMorning()) + toDouble(input.getNoon()) + toDouble(input.getNight())
                + toDouble(input.getBefore_sleep());
    }

    private static double toDouble(String text) {
        if (TextUtils.isEmpty(text)) return 0;
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The day count shows once the drug has one.
     */
    public static int visibleTakeMedicineDays(Prescription prescription) {
        return prescription != null && !TextUtils.isEmpty(prescription.getTake_medicine_days()) ? View.VISIBLE : View.GONE;
    }

    /**
     * The doses by time of day in the order of keys.
     */
    public static String[] numbers(Prescription prescription) {
        return new String[]{prescription.getMorning(), prescription.getNoon(), prescription.getNight(),
                prescription.getBefore_sleep()};
    }

    /**
     * The usage of an as-needed drug (frequency type TIMES): the dose of one time and the most times a day.
     */
    public static String getNecessary(Prescription prescription) {
        String dosage = TextUtils.isEmpty(prescription.getDosage()) ? "" : prescription.getDosage();
        String times = TextUtils.isEmpty(prescription.getTimes()) ? "" : prescription.getTimes();
        return "必要时，每次" + dosage + getChineseUnit(prescription.drug_unit) + "，每天最多" + times + "次";
    }

    public static boolean hasOldDrugName(Prescription prescription) {
        return prescription != null && !TextUtils.isEmpty(prescription.getNew_old_drug_name());
    }

    public static boolean isBan(Prescription prescription) {
        return prescription != null && prescription.isBan();
    }

    /**
     * The names the drug had before, in the old-name dialog.
     */
    public static void showOldDrugName(Context context, Prescription prescription) {
        if (context == null || !hasOldDrugName(prescription)) return;
        Dialog dialog = new Dialog(context);
        dialog.setCanceledOnTouchOutside(true);
        DialogHelper.showOldNameListDialog(dialog, context, prescription.getId(), StringUtil.stringToList(prescription.getNew_old_drug_name()));
    }
}
