/*
 * Static helpers that turn a Prescription into the text, colors and visibility flags its list rows
 * show. They also check its days and doses against limits read from AppConfig2, and open the drug
 * editor for it. Doses per time of day always travel as four-element arrays whose index picks the
 * label from keys, so numbers, titrationNumbers and appendDoses must keep the same morning, noon,
 * night, before-sleep order. Editing and replacing both start SingleFragmentActivity with a
 * Messenger around a ReplaceDrugCallback, which swaps the returned drug into the adapter and posts
 * an event so the page rechecks its drugs.
 */
package com.elrivia.sun.entity.handler;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import android.text.TextUtils;

import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.event.ActionEvent;
import com.elrivia.sun.immutables.Prescription;
import com.elrivia.sun.immutables.Titration;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.EditPrescriptionsFragment;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.CustomDrugHelper;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.util.JacksonUtils;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.vm.TitrationList;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.vm.TitrationTextInput;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.ganguo.library.AppConfig2;
import io.ganguo.library.core.event.EventBus;
import io.ganguo.library.util.ConvertUtils;

/**
 * Helpers for prescription rows: which question types hold prescriptions, and the doses of a
 * titration stage by time of day (keys: 早, 午, 晚, 睡前).
 */
public class PrescriptionHandler {
    /**
     * Labels for the four times of day. Index i labels element i of the arrays that numbers and
     * titrationNumbers return.
     */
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
        // Gives the same answer as isPartientPrescription: true only for the PRESCRIPTION question
        // type.
        return isPartientPrescription(questionType);
    }

    public static Prescription newInstance() {
        return new Prescription();
    }

    /**
     * The unit as shown after an amount; "ignored" (no unit) shows nothing.
     */
    public static String getChineseUnit(String units) {
        // Null, empty and the no-unit marker all give "", so callers can append the result without
        // a check. Any other unit comes back unchanged.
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

    /**
     * Trims before parsing, so " 2 " gives 2.0. Null, empty and unparseable text all give 0
     * instead of throwing, which lets callers sum and compare doses without guarding each field.
     */
    private static double toDouble(String text) {
        if (TextUtils.isEmpty(text)) return 0;
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 药名，有通用名时加括号，例如 "A" 与 "B" 得 "A(B)"
     */
    public static String getDrugName(Prescription data) {
        String result = data.drug_name;
        if (!TextUtils.isEmpty(data.scientific_name)) {
            result += "(" + data.scientific_name + ")";
        }
        return result;
    }

    /**
     * 规格：自定义规格优先；质量单位或无规格时为空
     */
    public static String getUnit2(Prescription data) {
        String chineseUnit = getChineseUnit(data.units);
        // The checks run in priority order. A set spec other than "-1" wins. Next, a missing
        // specification or a mass drug unit (毫克, 克, 微克) gives "". Then a "-1" specification gives
        // "1s" to doctors only.
        if (!TextUtils.isEmpty(data.spec) && !"-1".equals(data.spec)) return data.spec;
        if (TextUtils.isEmpty(data.specification) || "毫克".equals(data.drug_unit) || "克".equals(data.drug_unit)
                || "微克".equals(data.drug_unit)) return "";
        if ("-1".equals(data.specification)) return UserSession.isDoctor() ? "1s" : "";
        // The result reads specification, unit, "/", drug unit: specification "10", units "mg" and
        // drug_unit "片" give "10mg/片". With no unit, or with "ignored", the result is "".
        if (!TextUtils.isEmpty(chineseUnit)) return data.specification + chineseUnit + "/" + data.drug_unit;
        return "";
    }

    /**
     * 用法用量：疗程分段或频次加各时段剂量，最后是用法（口服不显示）
     */
    public static String getLabel2(Prescription data) {
        try {
            StringBuilder sb = new StringBuilder();
            // Without titration stages, the frequency goes first with a "|" after it unless it is
            // empty or 每天. Then come either the as-needed text for TIMES or the non-zero doses.
            // With frequency 每天, morning "1", night "2" and unit 片, the result is "早1片,晚2片".
            if (data.titration == null || data.titration.isEmpty()) {
                if (!TextUtils.isEmpty(data.getFrequency()) && !"每天".equals(data.getFrequency())) {
                    sb.append(data.getFrequency()).append("|");
                }
                if ("TIMES".equals(data.getFrequency_type())) {
                    sb.append(getNecessary(data));
                } else {
                    appendDoses(sb, numbers(data), data.drug_unit, false);
                }
            } else {
                // Titrated drugs get one line per stage: the day range, the frequency text, a
                // comma and the doses. A stage runs from its own start day to the day before the
                // next stage starts, and the last stage ends at the drug's total days. Example,
                // with F as the frequency text: stages starting on days 1 and 8, 14 days in total,
                // morning doses 1 and 2 and unit 片 give "1-7F,早1片" and "8-14F,早2片".
                String frequency = TitrationList.formatSelectedItemTextToServiceTitrationFrequencyValueString(data.getFrequency());
                List<Titration> titrations = data.titration;
                // The titration list is non-empty on this path, so last is at least 0 and the
                // final stage is always written after the loop.
                int last = titrations.size() - 1;
                for (int i = 0; i < last; i++) {
                    sb.append(titrations.get(i).take_medicine_days).append("-")
                            .append(ConvertUtils.toLong(titrations.get(i + 1).take_medicine_days) - 1);
                    sb.append(frequency).append(",");
                    appendDoses(sb, titrationNumbers(titrations.get(i)), data.drug_unit, true);
                    sb.append("\n");
                }
                sb.append(titrations.get(last).take_medicine_days).append("-").append(ConvertUtils.toLong(data.getTake_medicine_days()));
                sb.append(frequency).append(",");
                appendDoses(sb, titrationNumbers(titrations.get(last)), data.drug_unit, true);
            }
            // Oral use is left out. Any other usage is added after a "|".
            if (!TextUtils.isEmpty(data.usage) && !"口服".equals(data.usage)) {
                sb.append("|").append(data.usage);
            }
            // A text that is exactly "null" is shown as "". Any exception while building is logged
            // and also gives "", so the row shows an empty label instead of failing.
            return "null".equals(sb.toString()) ? "" : sb.toString();
        } catch (Exception e) {
            KLog.e(e);
            return "";
        }
    }

    /**
     * Appends "label dose unit," for each time of day whose dose parses above 0; blank or
     * non-numeric doses count as 0 and are skipped. Afterwards it removes one trailing character,
     * but only if something was added or dropLastComma is set. Titration lines set dropLastComma
     * to remove the comma written after the frequency when a stage has no dose.
     */
    private static void appendDoses(StringBuilder sb, String[] numbers, String unit, boolean dropLastComma) {
        int start = sb.length();
        for (int i = 0; i < numbers.length; i++) {
            if (TextUtils.isEmpty(numbers[i]) || toDouble(numbers[i]) <= 0) continue;
            sb.append(keys[i]).append(numbers[i]).append(unit).append(",");
        }
        if (sb.length() > start || dropLastComma) {
            sb.deleteCharAt(sb.length() - 1);
        }
    }

    /**
     * 药品已下架
     */
    public static boolean isCheckStatusBan(Prescription data) {
        return data != null && data.isBan();
    }

    /**
     * 列表中与编辑/导入的药同一药品（id 相同）的位置，没有时为 -1
     */
    public static int addOrImportDrugCheckBaseData(Prescription editDrug, Prescription importDrug, List<Prescription> list) {
        // The imported drug is checked when given, otherwise the edited one. A null drug or list,
        // or an id of 0, gives -1 without searching, and the first row with the same id wins.
        Prescription drug = importDrug != null ? importDrug : editDrug;
        if (drug == null || list == null || drug.id == 0) return -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null && list.get(i).id == drug.id) return i;
        }
        return -1;
    }

    public static String getName(Prescription data) {
        return data.drug_name;
    }

    public static String getOnlyName(Prescription data) {
        return data.drug_name;
    }

    /**
     * 序号加药名，例如 "1.A(B)"
     */
    public static String getNumberDrugName(Prescription data) {
        return data.number_index + "." + getDrugName(data);
    }

    public static String getRemarkLabel(Prescription data) {
        return TextUtils.isEmpty(data.remark) ? "" : data.remark;
    }

    public static int visibleRemork(Prescription data) {
        return TextUtils.isEmpty(data.remark) ? View.GONE : View.VISIBLE;
    }

    /**
     * 服药天数，例如 "7天"
     */
    public static String getTakeMedicineDays(Prescription data) {
        return TextUtils.isEmpty(data.getTake_medicine_days()) ? "" : data.getTake_medicine_days() + "天";
    }

    public static String getStringDoseUnitsNumber(Prescription data) {
        return TextUtils.isEmpty(data.dose_units_num) ? "数量：--" : "数量：" + data.dose_units_num;
    }

    public static String getDoseUnitsNumber(Prescription data) {
        return getStringDoseUnitsNumber(data);
    }

    /**
     * 预估价格，只给医生看处方题的非进口、非自备药，例如 "（预估12元）"
     */
    public static String getStringDosePrice(Prescription data) {
        // Only doctors see a price. It is shown only on the doctor's prescription question, for a
        // drug that is neither imported nor flagged by medication. A missing quantity or a price
        // of 0 or less also gives "".
        if (!UserSession.isDoctor() || !isPrescription(data.getQuestion_type()) || data.isIs_import() || data.medication) {
            return "";
        }
        float price = data.price;
        if (TextUtils.isEmpty(data.dose_units_num) || price <= 0) {
            return "";
        }
        // A whole price is shown without decimals: 12.0 becomes the Integer 12 and reads "12",
        // while 12.5 stays a Float and reads "12.5". With a discount, the number goes through
        // ConvertUtils.toPretty; without one, it is concatenated directly.
        Number shown = (int) price == price ? (Number) (int) price : (Number) price;
        return data.discount_amount > 0 ? "（优惠后预估" + ConvertUtils.toPretty(shown) + "元）" : "（预估" + shown + "元）";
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
        // An empty dosage or times value leaves a gap instead of the text null. Dosage "1",
        // drug_unit "片" and times "3" give "必要时，每次1片，每天最多3次".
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
        // Does nothing without a context or old names. Otherwise StringUtil.stringToList splits
        // the stored text into a list, which is shown with the drug id in a dialog that closes on
        // an outside touch.
        if (context == null || !hasOldDrugName(prescription)) return;
        Dialog dialog = new Dialog(context);
        dialog.setCanceledOnTouchOutside(true);
        DialogHelper.showOldNameListDialog(dialog, context, prescription.getId(), StringUtil.stringToList(prescription.getNew_old_drug_name()));
    }

    /**
     * The dose of one day: the sum of the four times of day, 0 for an empty or wrong one.
     */
    public static double totalNumberPerFrequency(Prescription data) {
        return toDouble(data.morning) + toDouble(data.noon) + toDouble(data.night) + toDouble(data.before_sleep);
    }

    /**
     * The day count shows once the drug has one, whether or not it is titrated.
     */
    public static int visibleTakeMedicineDaysNoCheckTitration(Prescription data) {
        return TextUtils.isEmpty(data.getTake_medicine_days()) ? View.GONE : View.VISIBLE;
    }

    /**
     * The drug from the edit form's answers (keys are the Prescription JSON names).
     */
    public static Prescription fromHashMap(HashMap<String, String> dataMap) {
        // the form gives ban as "1"/"0" and the titration stages as JSON text
        HashMap<String, Object> values = new HashMap<>(dataMap);
        values.put("ban", "1".equals(dataMap.get("ban")));
        values.put("titration", JacksonUtils.jsonToList(dataMap.get("titration"), Titration.class));
        // Jackson then maps the adjusted values onto Prescription by JSON name. A null result is
        // replaced by an empty Prescription, so callers always get an object.
        Prescription prescription = JacksonUtils.fromMap(values, Prescription.class);
        return prescription == null ? new Prescription() : prescription;
    }

    /**
     * The drug is complete: a name, the days, and a dose (per time of day, per time for TIMES, or titration stages).
     */
    public static boolean isValid(Prescription data, SortedListAdapter adapter) {
        // A name and a day count are required first. After that, any titration stage counts as a
        // dose without its values being checked.
        if (TextUtils.isEmpty(data.drug_name) || TextUtils.isEmpty(data.getTake_medicine_days())) {
            return false;
        }
        if (data.titration != null && !data.titration.isEmpty()) {
            return true;
        }
        if ("TIMES".equals(data.getFrequency_type())) {
            // For as-needed (TIMES) drugs, both the single dose and the daily times must parse
            // above 0: "2" and "3" pass, but "2" and "" fail.
            return toDouble(data.getDosage()) > 0 && toDouble(data.getTimes()) > 0;
        }
        // Otherwise the four times of day must sum above 0, so a single morning dose of "0.5" is
        // enough.
        return totalNumberPerFrequency(data) > 0;
    }

    /**
     * The quantity alone (the caller adds "数量："), "" when none is set.
     */
    public static String getDoseUnitsNumber2(Prescription data) {
        return TextUtils.isEmpty(data.dose_units_num) ? "" : data.dose_units_num;
    }

    /**
     * The drug carries a suggested replacement.
     */
    public static boolean isShowDrugReplaceView(Prescription data) {
        // replaceDrugId is boxed, so null and values of 0 or less both mean no replacement. The
        // three drugReplace getters below return "" in that case.
        return data.drugReplaceSetting != null && data.drugReplaceSetting.replaceDrugId != null
                && data.drugReplaceSetting.replaceDrugId > 0;
    }

    public static String drugReplaceName(Prescription data) {
        return isShowDrugReplaceView(data) && data.drugReplaceSetting.drugName != null ? data.drugReplaceSetting.drugName : "";
    }

    public static String drugReplaceSpec(Prescription data) {
        return isShowDrugReplaceView(data) && data.drugReplaceSetting.spec != null ? data.drugReplaceSetting.spec : "";
    }

    public static String drugReplaceManufacturerName(Prescription data) {
        return isShowDrugReplaceView(data) && data.drugReplaceSetting.manufacturer != null
                ? data.drugReplaceSetting.manufacturer : "";
    }

    public static void replaceDrug(Context context, BaseListAdapter adapter, Prescription data) {
        replaceDrug(context, adapter, data, false);
    }

    /**
     * Opens the drug editor in replace mode for data, with the other drugs of the list to compare;
     * the drug saved there takes data's place in the list. patientReplaceSameDrug limits the choice
     * to the same drug (the patient-side replacement).
     */
    public static void replaceDrug(Context context, BaseListAdapter adapter, Prescription data, boolean patientReplaceSameDrug) {
        if (context == null || adapter == null || data == null) return;
        ArrayList<Prescription> others = new ArrayList<>();
        // Collects every other Prescription row by identity (!=, not equals), so a different
        // object with equal content is still passed to the editor. Rows that are not Prescriptions
        // are skipped.
        for (int i = 0; i < adapter.size(); i++) {
            Object item = adapter.get(i);
            if (item instanceof Prescription && item != data) others.add((Prescription) item);
        }
        String type = TextUtils.isEmpty(data.question_type) ? "PRESCRIPTION" : data.question_type;
        Bundle args = EditPrescriptionsFragment.getArgs(data, type, data.appointment_id, data.getRecord_id(), data.is_strange,
                data.getTake_medicine_days(), others, data.getAppointment_type());
        Intent intent = SingleFragmentActivity.intentFor(context, "选择药品", args);
        // The Messenger lets the editor send the chosen drug back to the callback. new
        // Handler(callback) binds to the calling thread's Looper, so this must run on a thread
        // that has one, such as the main thread. context.hashCode() becomes the key of the event
        // the callback posts.
        intent.putExtra("HANDLER", new Messenger(new Handler(new ReplaceDrugCallback(adapter, data, context.hashCode()))));
        intent.putExtra("replaceDrug", true);
        intent.putExtra("patientReplaceSameDrug", patientReplaceSameDrug);
        intent.putExtra("replaceDrugId", data.id);
        intent.putExtra("replaceDrugName", data.getDrug_name());
        intent.putExtra("replaceDrugSpec", data.spec);
        context.startActivity(intent);
    }

    public static void modify(Context context, SortedListAdapter adapter, Prescription data, boolean isDoctorFillEditPrescription) {
        drugReplaceModify(context, adapter, data, false, isDoctorFillEditPrescription);
    }

    /**
     * Opens the drug editor on data (isReplaceDrugToEdit: on its suggested replacement); the drug
     * saved there takes data's place in the list.
     */
    public static void drugReplaceModify(Context context, SortedListAdapter adapter, Prescription data,
                                         boolean isReplaceDrugToEdit, boolean isDoctorFillEditPrescription) {
        if (context == null || adapter == null || data == null) return;
        ArrayList<Prescription> others = new ArrayList<>();
        for (int i = 0; i < adapter.size(); i++) {
            Object item = adapter.get(i);
            if (item instanceof Prescription && item != data) others.add((Prescription) item);
        }
        // Builds the same list of other rows and applies the same question-type default as
        // replaceDrug. This path also passes the check status and the two edit flags to the
        // editor.
        String type = TextUtils.isEmpty(data.question_type) ? "PRESCRIPTION" : data.question_type;
        Bundle args = EditPrescriptionsFragment.getArgs(data, type, data.appointment_id, data.getRecord_id(), data.is_strange,
                data.getTake_medicine_days(), others, data.getAppointment_type(), data.checkStateStatus,
                isReplaceDrugToEdit, isDoctorFillEditPrescription);
        Intent intent = SingleFragmentActivity.intentFor(context, "添加/编辑用药", args);
        intent.putExtra("HANDLER", new Messenger(new Handler(new ReplaceDrugCallback(adapter, data, context.hashCode()))));
        context.startActivity(intent);
    }

    private static boolean isStint(Prescription data) {
        return "STINT".equals(data.getDrug_type());
    }

    private static boolean isDoctorPrescription(Prescription data) {
        return data != null && UserSession.isDoctor() && isPrescription(data.getQuestion_type());
    }

    private static long formatDays(Prescription data) {
        return ConvertUtils.toLong(data.getFormat_frequency_take_medicine_days());
    }

    private static int necessaryMaxDay(Prescription data) {
        // STINT drugs use STINT_DAY_LIMIT_NECESSARY. All other drugs, and a null drug, use
        // DAY_LIMIT_NECESSARY. Both default to 30.
        return data != null && isStint(data) ? AppConfig2.getInt("STINT_DAY_LIMIT_NECESSARY", 30)
                : AppConfig2.getInt("DAY_LIMIT_NECESSARY", 30);
    }

    /**
     * 用药间隔为“必要时”时天数超过上限
     */
    public static boolean isNecessaryDrugDayError(Prescription data) {
        // With the default limit of 30, a doctor's prescription with frequency 必要时 is an error at
        // 31 days but not at 30.
        return isDoctorPrescription(data) && "必要时".equals(data.getFrequency())
                && ConvertUtils.toLong(data.getTake_medicine_days()) > necessaryMaxDay(data);
    }

    public static String getNecessaryDaysTip(Prescription data) {
        return "用药间隔为“必要时”时，单次用药天数最多" + necessaryMaxDay(data) + "天，请修改";
    }

    /**
     * 患者手中余量加本次天数超过可开天数时的提示，没有时为 ""
     */
    public static String DrugSurplus(Prescription data) {
        // Only doctors' prescriptions are checked. The day count comes from the formatted
        // frequency days, and surplus is the number of days of drug the patient still has.
        if (!isDoctorPrescription(data)) return "";
        long days = formatDays(data);
        int surplus = data.getDrug_surplus();
        if (isStint(data)) {
            int maxDay = AppConfig2.getInt("STINT_MAX_DAY", 40);
            // With the STINT defaults (maximum 40, once 30), a surplus of 10 or less never warns,
            // since a full 30-day prescription still fits.
            if (surplus <= maxDay - AppConfig2.getInt("STINT_ONCE_DAY", 30)) return "";
            if (surplus < maxDay) {
                // A surplus of 15 leaves 40 - 15 = 25 days, so 26 days warns that at most 25 may
                // be prescribed and 25 days does not. A surplus at or above 40 makes any positive
                // day count warn.
                return days > maxDay - surplus ? "此特殊药品，该患者剩余" + surplus + "天药量未服用，本次最多可开具"
                        + (maxDay - surplus) + "天，请修改用药天数" : "";
            }
            return days > 0 ? "此特殊药品，该患者剩余" + surplus + "天药量未服用，剩余可开药天数为0天，请修改用药天数或删除此药" : "";
        }
        int maxDay = AppConfig2.getInt("DRUG_MAX_DAY", 180);
        // Other drugs use DRUG_MAX_DAY, default 180. A surplus of 150 leaves 30 days, so 31 days
        // warns. A surplus of 180 or more makes any positive day count warn.
        if (surplus < maxDay) {
            return days > maxDay - surplus ? "该用药建议总药量不符合相关管理规定，剩余可开药天数为" + (maxDay - surplus)
                    + "天，请修改用药天数" : "";
        }
        return days > 0 ? "该用药建议总药量不符合相关管理规定，剩余可开药天数为0天，请修改用药天数或删除此药" : "";
    }

    /**
     * 特殊药品单次天数超限（pass 时不提示）
     */
    public static boolean isStintDrugNumError(Prescription data) {
        // A STINT drug marked pass is never flagged. Otherwise, formatted days above
        // STINT_ONCE_DAY (default 30) are an error.
        return isDoctorPrescription(data) && isStint(data) && !data.isPass()
                && formatDays(data) > AppConfig2.getInt("STINT_ONCE_DAY", 30);
    }

    /**
     * 普通处方药单次天数超限
     */
    public static boolean isDrugNumError(Prescription data) {
        // Only non-STINT drugs are checked here, against DRUG_ONCE_DAY (default 60). STINT drugs
        // are checked by isStintDrugNumError, so at most one of the two is true for a drug.
        return isDoctorPrescription(data) && !isStint(data) && formatDays(data) > AppConfig2.getInt("DRUG_ONCE_DAY", 60);
    }

    public static String getDrugOnceTip(Prescription data) {
        if (data != null && isStint(data)) {
            // The STINT tip quotes the day limit and the STINT_ONCE_BULK count (default 200). The
            // other tip quotes DRUG_ONCE_DAY.
            return "特殊药品用药天数不能超过" + AppConfig2.getInt("STINT_ONCE_DAY", 30) + "天或"
                    + AppConfig2.getInt("STINT_ONCE_BULK", 200) + "粒,请修改";
        }
        return "单次用药建议用量不可超" + AppConfig2.getInt("DRUG_ONCE_DAY", 60) + "天，请修改";
    }

    public static boolean isCustomDrugTagShow(Prescription data) {
        return CustomDrugHelper.isHasCustomDrug(data);
    }

    /**
     * 医生导入的患者填写的药品
     */
    public static boolean isCheckImportPatientDrugStatus(Prescription data) {
        return data != null && UserSession.isDoctor() && data.ismIsDoctorImportPatientQuestionDrug();
    }

    /**
     * 患者药品有检查提示或需换药时显示提示图标
     */
    public static int visiblePatientDrugsStatus(Prescription data, ImageView tipView) {
        return data != null && (!TextUtils.isEmpty(data.checkStateRemark) || data.isNeedChangeDrug()) ? View.VISIBLE : View.GONE;
    }

    /**
     * 已下架（有状态）为红色，其余检查提示为橙色
     */
    public static int getCheckStatusBanColor(Context context, String checkStateStatus) {
        // Only the status text decides: empty gives orange #FD7917 and any status gives red
        // #EB3636. The context is not read.
        return Color.parseColor(TextUtils.isEmpty(checkStateStatus) ? "#FD7917" : "#EB3636");
    }

    private static Integer parseColorCode(String code) {
        if (code == null) return null;
        try {
            // A missing "#" is added, so "EB3636" and "#EB3636" give the same color. Null, or text
            // that Color.parseColor rejects, gives null, and the callers replace that with a
            // resource color.
            return Color.parseColor(code.startsWith("#") ? code : "#" + code);
        } catch (Exception e) {
            return null;
        }
    }

    public static int drugActivityTextColor(Context context, Prescription data) {
        Integer color = data == null ? null : parseColorCode(data.drugActivityRemarkColorCode);
        return color != null ? color : ContextCompat.getColor(context, R.color.activity_text_blue);
    }

    /**
     * 活动文案有内容时显示，并按背景色代码设置背景
     */
    public static int drugActivityTextVisibility(Context context, TextView textView, Prescription data) {
        if (data == null || TextUtils.isEmpty(data.drugActivityRemark)) return View.GONE;
        Integer color = parseColorCode(data.drugActivityRemarkBackgroundColorCode);
        // mutate() gives this view its own drawable state, so setting the color does not recolor
        // other views that use the same resource. The background is set here as a side effect; the
        // return value is only the visibility.
        GradientDrawable background = (GradientDrawable) ContextCompat.getDrawable(context, R.drawable.activity_status_color_bg).mutate();
        background.setColor(color != null ? color : ContextCompat.getColor(context, R.color.activity_status_blue));
        textView.setBackground(background);
        return View.VISIBLE;
    }

    /**
     * 序号加药名，药名加粗
     */
    public static SpannableString getNumberDrugNameHighLight(Prescription data) {
        if (data == null) return new SpannableString("");
        SpannableString text = new SpannableString(getNumberDrugName(data));
        // The bold span starts after the number and its dot. number_index 12 gives start 3, so in
        // "12.A(B)" only "A(B)" is bold.
        int start = String.valueOf(data.number_index).length() + 1;
        text.setSpan(new StyleSpan(Typeface.BOLD), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /**
     * 用法用量，有备注时另起一行
     */
    public static String getLabelAndRemark(Prescription data) {
        if (data == null) return "";
        String label = getLabel2(data);
        return TextUtils.isEmpty(data.remark) ? label : label + "\n备注：" + data.remark;
    }

    public static boolean isVisibles(Prescription data) {
        return data != null && !TextUtils.isEmpty(data.getTake_medicine_days());
    }

    /**
     * 天数与数量，例如 "x7 天，数量：2盒"
     */
    public static String getDaysAndBox(Prescription data) {
        if (!isVisibles(data)) return "";
        String number = getDoseUnitsNumber2(data);
        return data.getTake_medicine_days_Info() + (TextUtils.isEmpty(number) ? "" : "，数量：" + number);
    }

    /**
     * 天数，疗程分段时用频次的单位，例如 "7天"
     */
    public static String getQuestionDayOrNums(Prescription data) {
        if (!isVisibles(data)) return "";
        String unit = data.titration == null || data.titration.isEmpty() ? "天"
                : TitrationList.formatSelectedItemTextToServiceTitrationFrequencyValueString(data.getFrequency());
        return data.getTake_medicine_days() + unit;
    }

    private static class ReplaceDrugCallback implements Handler.Callback {
        private final BaseListAdapter adapter;
        private final Prescription replaced;
        /**
         * Hash code of the context that opened the editor. It identifies that page in the event
         * posted after a swap.
         */
        private final int pageKey;

        ReplaceDrugCallback(BaseListAdapter adapter, Prescription replaced, int pageKey) {
            this.adapter = adapter;
            this.replaced = replaced;
            this.pageKey = pageKey;
        }

        @Override
        public boolean handleMessage(Message msg) {
            // Only message 1 carries a drug. Other messages, and a DATA string that does not parse
            // into a Prescription, return false and are left unhandled.
            if (msg.what != 1) return false;
            Prescription prescription = JacksonUtils.fromJson(msg.getData().getString("DATA"), Prescription.class);
            if (prescription == null) return false;
            // The new drug keeps the row, question and appointment of the replaced one.
            prescription.question_type = replaced.question_type;
            prescription.setPosition(replaced.getPosition());
            prescription.setItemId(replaced.getItemId());
            prescription.setAppointment_id(replaced.appointment_id);
            prescription.setRecord_id(replaced.getRecord_id());
            prescription.setIs_strange(replaced.is_strange);
            prescription.setAppointment_type(replaced.getAppointment_type());
            // The old row is removed before the new one is inserted, so the list keeps a single
            // entry for the drug, with the copied position and item id.
            adapter.removeItem(replaced);
            adapter.insert(prescription);
            // the page checks its drugs again (state and usage), the changed one included
            EventBus.post(new ActionEvent(pageKey, "GetAllDrugCheckStatus", ""));
            return true;
        }
    }
}
