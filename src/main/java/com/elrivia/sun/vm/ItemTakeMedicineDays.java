/*
 * Holds the state of a medication-quantity input that has three modes, kept in prescriptionType: a
 * day count, an amount count, or no medication. Mode switches go through setSelectBoxInput, which
 * restores cached or default values and clears focus on the other field. Typing and the plus/minus
 * handlers store values through setDayAndBoxResult, which updates the visible text and the cache,
 * and for days also the parent result. The EditTexts are only known once the binding getters
 * getDayInputEditText and getBoxInputEditText have run. Validation methods compare the day result
 * against limits read from AppConfig2 and choose the red-state colours, icons and tip strings, and
 * most mutators call notifyChange so bound views refresh.
 */
package com.elrivia.sun.vm;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.elrivia.sun.UserSession;
import com.elrivia.sun.entity.DrugSpecification;
import com.elrivia.sun.immutables.Prescription;
import com.elrivia.sun.util.ToastUtils;

import io.ganguo.library.AppConfig2;
import io.ganguo.library.util.ConvertUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The parent's result string carries the day count, or "0" for no medication. Within this class
 * the amount count is kept only in boxInputText and cacheBoxInputText and is never written to that
 * result.
 */
public class ItemTakeMedicineDays extends ItemTextInput2 {
    /**
     * When true, getAllowanceString and getNecessaryDaysTip use the stint limits instead of the
     * general ones.
     */
    public boolean isStint = false;

    /**
     * Cap on drug_surplus plus the entered days in getAllowanceString, read from AppConfig2 with
     * 180 as the fallback.
     */
    private int drug_max_day = AppConfig2.getInt("DRUG_MAX_DAY", 180);

    /**
     * Replaces drug_max_day as the cap when isStint is set.
     */
    private int stint_max_day = AppConfig2.getInt("STINT_MAX_DAY", 40);

    /**
     * Both necessary limits appear only in the text built by getNecessaryDaysTip.
     */
    private int necessary_max_day = AppConfig2.getInt("DAY_LIMIT_NECESSARY", 30);
    private int stint_necessary_max_day = AppConfig2.getInt("STINT_DAY_LIMIT_NECESSARY", 30);

    /**
     * stint_once_day sets the threshold in getAllowanceString's stint branch and appears in
     * getStintOnceDaysTip; stint_once_bulk appears only in that tip.
     */
    private int stint_once_day = AppConfig2.getInt("STINT_ONCE_DAY", 30);
    private int stint_once_bulk = AppConfig2.getInt("STINT_ONCE_BULK", 200);

    /**
     * Patient day limit that isExceed uses when apply_max_day is not positive.
     */
    private int patient_drug_apply_day = AppConfig2.getInt("DAY_LIMIT_RAPID", 30);
    /**
     * -1 means unset; any positive value overrides patient_drug_apply_day for non-doctors in
     * isExceed and getExceedError.
     */
    private int apply_max_day = -1;

    public ItemTakeMedicineDays(int layoutId, String key, String value) {
        super(layoutId, key, value);
    }

    public ItemTakeMedicineDays(int layoutId, String key, String value,boolean v) {
        super(layoutId, key, value);
        initData();
    }

    private void initData(){
    }

    /**
     * Day count that getAllowanceString adds to the entered days before comparing them with the
     * cap. Its setter calls notifyChange so the warning state refreshes.
     */
    private int drug_surplus = 0;
    private String mEstimatePrice = "";

    public void setmEstimatePrice(String estimatePrice) {
        mEstimatePrice = estimatePrice;
    }

    public String getmEstimatePrice() {
        return mEstimatePrice;
    }

    public void setDrug_surplus(int drug_surplus) {

        this.drug_surplus = drug_surplus;
        notifyChange();
    }

    public int getDrug_surplus() {
        return drug_surplus;
    }

    public int getApply_max_day() {
        return apply_max_day;
    }

    public void setApply_max_day(int apply_max_day) {
        this.apply_max_day = apply_max_day;
    }

    /**
     * -1 disables the doctor-only per-drug check in getAllowanceString; when positive, the input
     * may not exceed maxQtyUseDay minus drug_surplus.
     */
    private int maxQtyUseDay = -1;

    /**
     * When true, the red-state methods ignore the getAllowanceString message.
     */
    private boolean isMaxUse = false;

    public boolean isMaxUse() {
        return isMaxUse;
    }

    public int getMaxQtyUseDay() {
        return maxQtyUseDay;
    }

    public void setMaxQtyUseDay(int maxQtyUseDay) {
        this.maxQtyUseDay = maxQtyUseDay;
    }

    public void setMaxUse(boolean maxUse) {
        isMaxUse = maxUse;
    }

    public void setNecessaryLimit(boolean necessaryLimit) {
        this.necessaryLimit = necessaryLimit;
        notifyChange();
    }

    public boolean isNecessaryLimit() {
        return necessaryLimit;
    }

    /**
     * For doctors, true alone puts the active field into the red state.
     */
    private boolean necessaryLimit;

    public String getLocalMaxTakeMedicineDays() {
        return localMaxTakeMedicineDays;
    }

    public void setLocalMaxTakeMedicineDays(String localMaxTakeMedicineDays) {
        this.localMaxTakeMedicineDays = localMaxTakeMedicineDays;
    }

    /**
     * Cleared whenever day mode is selected through setSelectBoxInput.
     */
    private String localMaxTakeMedicineDays = "";


    /**
     * Receives the new flag each time setTitrationNoMedication runs, even when the value is
     * unchanged.
     */
    public TitrationNoMedicationCallback myTitrationNoMedicationCallback;
    /**
     * Fed the focus state by both focus listeners, except while isShowOnlyDayInput is set.
     */
    public Function1<Boolean, Unit> bottomSpaceShowChange;
    /**
     * Invoked with true from notifyBoxInputChange, and only in amount mode.
     */
    public Function1<Boolean, Unit> boxInputTextChange;

    /**
     * Gaining focus on the day field switches to day mode, which restores the cached day text and
     * clears focus on the amount field. Losing focus changes no mode.
     */
    public Function1<Boolean, Unit> dayOnFocusChange = new Function1<Boolean, Unit>() {
        @Override
        public Unit invoke(Boolean aBoolean) {
            if (aBoolean) {
                setSelectBoxInput("DAYS_OF_MEDICATION");
            }
            if (bottomSpaceShowChange != null && !isShowOnlyDayInput)
                bottomSpaceShowChange.invoke(aBoolean);
            return null;
        }
    };
    /**
     * Mirror of dayOnFocusChange for the amount field.
     */
    public Function1<Boolean, Unit> boxOnFocusChange = new Function1<Boolean, Unit>() {
        @Override
        public Unit invoke(Boolean aBoolean) {
            if (aBoolean) {
                setSelectBoxInput("AMOUNT_OF_MEDICATION");
            }
            if (bottomSpaceShowChange != null && !isShowOnlyDayInput)
                bottomSpaceShowChange.invoke(aBoolean);
            return null;
        }
    };

    /**
     * Text shown in the two fields. setDayAndBoxResult and setSelectBoxInput leave at most one of
     * them non-empty.
     */
    private String dayInputText = "";
    private String boxInputText = "";

    /**
     * The caches survive mode switches, so returning to a mode restores the last value entered
     * there.
     */
    private String cacheDayInputText = "";
    private String cacheBoxInputText = "";

    /**
     * One of three string constants. It is public, and several methods assign it directly without
     * calling notifyChange.
     */
    public String prescriptionType = "DAYS_OF_MEDICATION";

    /**
     * Captured by the binding getters and null until then, so every use checks for null.
     */
    private EditText dayEditText = null;
    private EditText boxEditText = null;

    /**
     * Empty hides the tip. The bare placeholder set by clearBoxInputTips or a full text from
     * setBoxInputTips shows it, and getBoxInputTipsTextBg picks its colour by comparing against
     * the placeholder.
     */
    private String boxInputTips = "";

    private String showUnit = "";

    /**
     * Set by changeDrugInit, the custom-drug initialisers and setInitData. It also stops the focus
     * listeners from forwarding to bottomSpaceShowChange.
     */
    private boolean isShowOnlyDayInput = false;
    /**
     * One-shot flags. The first selection of a mode falls back to 28 days or 1 unit when the cache
     * is empty, and later selections use the cache as it is, even when empty.
     */
    private boolean isFirstDayDefalt = false;
    private boolean isFirstBoxDefalt = false;

    private boolean isPreSet = false;

    private boolean isTitrationModel = false;
    private boolean isTitrationNoMedication = false;

    public String getCacheBoxInputText() {
        return cacheBoxInputText;
    }

    public void setCacheBoxInputText(String cacheBoxInputText) {
        this.cacheBoxInputText = cacheBoxInputText;
    }

    public String getCacheDayInputText() {
        return cacheDayInputText;
    }

    public void setCacheDayInputText(String cacheDayInputText) {
        this.cacheDayInputText = cacheDayInputText;
    }

    public boolean isShowOnlyDayInput() {
        return isShowOnlyDayInput;
    }

    /**
     * Each predicate compares against the constant first, so a null prescriptionType yields false
     * rather than throwing.
     */
    public boolean isNoInput() {
        return "NO_MEDICATION".equals(prescriptionType);
    }

    public boolean isDayInput() {
        return "DAYS_OF_MEDICATION".equals(prescriptionType);
    }

    public boolean isBoxInput() {
        return "AMOUNT_OF_MEDICATION".equals(prescriptionType);
    }

    public boolean isTitrationModel() {
        return isTitrationModel;
    }

    public void setTitrationModel(boolean titrationModel) {
        isTitrationModel = titrationModel;
    }

    public boolean isTitrationNoMedication() {
        return isTitrationNoMedication;
    }


    public interface TitrationNoMedicationCallback {
        void onTitrationNoMedicationReceived(boolean before);
    }

    public void setTitrationNoMedication(boolean titrationNoMedication) {
        isTitrationNoMedication = titrationNoMedication;
        if (myTitrationNoMedicationCallback != null) {
            myTitrationNoMedicationCallback.onTitrationNoMedicationReceived(titrationNoMedication);
        }
    }

    /**
     * Type 1 stores days, type 2 stores an amount, and any other value only calls notifyChange.
     * Example: ("5", 1) sets dayInputText, cacheDayInputText and the parent result to "5" and
     * empties boxInputText. The amount branch leaves the parent result untouched, so getResult()
     * still returns the previous day value. A non-empty amount fires notifyBoxInputChange, and an
     * empty one clears the tip.
     */
    private void setDayAndBoxResult(String num, int type) {
        if (type == 1) {
            dayInputText = num;
            boxInputText = "";
            cacheDayInputText = num;
            super.setResult(num);
        } else if (type == 2) {
            dayInputText = "";
            boxInputText = num;
            cacheBoxInputText = num;
            if (!TextUtils.isEmpty(num)) {
                notifyBoxInputChange();
            } else {
                boxInputTips = "";
            }
        }
        notifyChange();
    }

    /**
     * Moves the cursor to the end after the text is set. A failure, such as setSelection getting
     * an index beyond the field's current text, is caught and printed.
     */
    private void setSelectionEnd(EditText editText, String num) {
        try {
            if (!TextUtils.isEmpty(num) && editText != null) {
                editText.setSelection(num.length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getPrescriptionType() {
        return prescriptionType;
    }

    public void setPrescriptionType(String prescriptionType) {
        this.prescriptionType = prescriptionType;
    }

    @Override
    public void setResult(String result) {
        super.setResult(result);
    }

    /**
     * Callers use this to switch modes, and the focus listeners call it too.
     */
    public void setSelectBoxInput(String inputState) {
        prescriptionType = inputState;
        // No medication empties both texts and both fields' focus and writes "0" as the result.
        // setInitData reads that "0" back as no medication.
        if (isNoInput()) {
            dayInputText = "";
            boxInputText = "";
            if (dayEditText != null) {
                dayEditText.clearFocus();
            }
            if (boxEditText != null) {
                boxEditText.clearFocus();
            }
            setResult("0");
        } else if (isDayInput()) {
            // Example: on the first selection an empty cache gives "28" and a cache of "14" gives
            // "14"; on later selections an empty cache stays empty.
            if (!isFirstDayDefalt) {
                dayInputText = TextUtils.isEmpty(cacheDayInputText) ? "28" : cacheDayInputText;
                isFirstDayDefalt = true;
            } else {
                dayInputText = cacheDayInputText;
            }
            boxInputText = "";
            if (boxEditText != null) {
                boxEditText.clearFocus();
            }
            localMaxTakeMedicineDays = "";
            // Only the day branch writes the parent result; the amount branch leaves it at its
            // previous value.
            setResult(dayInputText);
        } else if (isBoxInput()) {
            dayInputText = "";
            // The first amount selection defaults to "1" when nothing is cached.
            if (!isFirstBoxDefalt) {
                boxInputText = TextUtils.isEmpty(cacheBoxInputText) ? "1" : cacheBoxInputText;
                isFirstBoxDefalt = true;
            } else {
                boxInputText = cacheBoxInputText;
            }
            if (dayEditText != null) {
                dayEditText.clearFocus();
            }
        }
        notifyChange();
    }

    /**
     * Outside titration this always selects no medication. In titration it toggles, so pressing
     * while already in no-medication mode returns to day mode.
     */
    public void noInputSelect() {
        if (!isTitrationModel) {
            setSelectBoxInput("NO_MEDICATION");
        } else {
            noInputSelectByTitration(!isNoInput());
        }

    }

    /**
     * The flag and its callback are updated before the mode changes, so the callback sees the
     * previous prescriptionType.
     */
    public void noInputSelectByTitration(boolean isTitrationNoMedication) {
        setTitrationNoMedication(isTitrationNoMedication);
        if (isTitrationNoMedication) {
            setSelectBoxInput("NO_MEDICATION");
        } else {
            setSelectBoxInput("DAYS_OF_MEDICATION");
        }
    }

    /**
     * A drug shows only the day input and is forced into day mode. Otherwise the flag is lowered
     * and the mode left unchanged.
     */
    public void changeDrugInit(boolean isDrug) {
        if (isDrug) {
            isShowOnlyDayInput = true;
            setSelectBoxInput("DAYS_OF_MEDICATION");
        } else {
            isShowOnlyDayInput = false;
            notifyChange();
        }
    }

    /**
     * The mode is set to days just before the checks, so the day branch runs and "28" becomes the
     * text, the cache and the result.
     */
    public void setEmptyPreInitData() {
        prescriptionType = "DAYS_OF_MEDICATION";
        if (isBoxInput()) {
            setDayAndBoxResult("1", 2);
        } else if (isDayInput()) {
            setDayAndBoxResult("28", 1);
        }
    }

    /**
     * A dayNum of "0" means no medication. Otherwise an empty type falls back to days, and a type
     * matching none of the constants stores nothing.
     */
    public void setPreInitData(String dayNum, String boxNum, String type) {
        if ("0".equals(dayNum)) {
            // In titration model noInputSelect would toggle away from no-medication, so the mode is
            // selected directly there.
            prescriptionType = "NO_MEDICATION";
            if (isTitrationModel) {
                noInputSelectByTitration(true);
            } else {
                noInputSelect();
            }
        } else {
            if (TextUtils.isEmpty(type)) {
                prescriptionType = "DAYS_OF_MEDICATION";
            } else {
                prescriptionType = type;
            }
            if (isBoxInput()) {
                setDayAndBoxResult(boxNum, 2);
            } else if (isDayInput()) {
                setDayAndBoxResult(dayNum, 1);
            }
        }
    }

    /**
     * Resets to 28 days with only the day input visible.
     */
    public void initCustomDrugShowView() {
        prescriptionType = "DAYS_OF_MEDICATION";
        setDayAndBoxResult("28", 1);
        isShowOnlyDayInput = true;
        notifyChange();
    }

    /**
     * Same as initCustomDrugShowView, but with the given day count.
     */
    public void initPreCustomDrugShowView(String day) {
        prescriptionType = "DAYS_OF_MEDICATION";
        setDayAndBoxResult(day, 1);
        isShowOnlyDayInput = true;
        notifyChange();
    }

    /**
     * In day mode an empty result becomes "28". In every mode the result is then copied into the
     * day text and cache, so in amount mode with result "7" dayInputText becomes "7".
     */
    public void initDefalutDayShowView() {
        if (isDayInput()) {
            if (TextUtils.isEmpty(getResult())) {
                setResult("28");
            }
        }
        dayInputText = getResult();
        boxInputText = "";
        cacheDayInputText = getResult();
        notifyChange();
    }

    /**
     * Resolves the mode from the prescription and loads the matching field, returning early on
     * null.
     */
    public void setInitData(Prescription prescription) {
        if (prescription == null) {
            return;
        }
        try {
            // Non-doctors with an untyped or day-type prescription and no take_medicine_days get
            // 28 days preloaded. A failure is caught so the mode resolution below still runs.
            if (!UserSession.isDoctor() && (TextUtils.isEmpty(prescription.prescription_type) || "DAYS_OF_MEDICATION".equals(prescription.prescription_type)) && TextUtils.isEmpty(prescription.getTake_medicine_days())) {
                dayInputText = "28";
                boxInputText = "";
                cacheDayInputText = "28";
                setResult("28");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty or unrecognised prescription_type falls back to day mode.
        if ("AMOUNT_OF_MEDICATION".equals(prescription.prescription_type)) {
            prescriptionType = "AMOUNT_OF_MEDICATION";
        } else if ("NO_MEDICATION".equals(prescription.prescription_type)) {
            prescriptionType = "NO_MEDICATION";
        } else {
            prescriptionType = "DAYS_OF_MEDICATION";
        }
        // A result of "0" overrides the type, so even a day or amount prescription opens in
        // no-medication mode.
        if ("0".equals(getResult())) {
            prescriptionType = "NO_MEDICATION";
        }
        try {
            // A non-positive id shows only the day input.
            if (prescription.id <= 0) {
                isShowOnlyDayInput = true;
            }
            // Amount mode loads dose_num into the amount fields. Day mode mirrors the current
            // result into the day text, and no-medication mode leaves the texts as they are.
            if (isBoxInput()) {
                setDayAndBoxResult(prescription.dose_num, 2);
            } else if (isDayInput()) {
                dayInputText = getResult();
                boxInputText = "";
                cacheDayInputText = getResult();
                notifyChange();
            } else if (isNoInput()) {

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否显示底部提示语
     * */
    public boolean isBmRedTextTipsShow() {
            // True for a day result that fails isValid in day mode, or for an empty amount in
            // amount mode; never true in no-medication mode.
            if (!isValid(getResult()) && isDayInput()) {
                return true;
            }
            if (isBoxInput() && TextUtils.isEmpty(boxInputText)) {
                return true;
            }
        return false;
    }

    /**
     * 底部提示语
     * */
    public String getBmRedTextTipsText() {
        // The wording differs for doctors, and the result is empty in no-medication mode.
        String strTips = "";
        if (isDayInput()) {
            if (UserSession.isDoctor()) {
                strTips = "请填写开药天数";
            } else {
                strTips = "请填写药品天数";
            }
        } else if (isBoxInput()) {
            if (UserSession.isDoctor()) {
                strTips = "请填写开药数量";
            } else {
                strTips = "请填写药品数量";
            }
        }
        return strTips;
    }

    public boolean isPatientTips() {
        return !UserSession.isDoctor();
    }

    /**
     * Returns "" when there is nothing to report, and the red-state methods test for exactly that.
     * Example with the fallbacks, not stint, surplus 170 and input 15: 185 > 180 gives the message
     * with 10 days. The doctor check runs first, so with maxQtyUseDay 60, surplus 20 and input 45,
     * 45 > 40 reports 40.
     */
    public String getAllowanceString() {
        long inputDay = ConvertUtils.toLong(getResult());

        int maxDay = drug_max_day;
        if (isStint) {
            maxDay = stint_max_day;
        }
        if (maxQtyUseDay > 0 && UserSession.isDoctor() && inputDay > maxQtyUseDay - drug_surplus) {
            return "此药品本次不能超过" + (maxQtyUseDay - drug_surplus) + "天，请修改";
        }

        // When the surplus already reaches the cap, any positive input asks for deletion or 0
        // days, and an input of 0 passes.
        if (drug_surplus >= maxDay) {
            if (inputDay > 0) {
                return "此药品本次不支持开具，请删除或修改天数为0天";
            }
        } else if ((drug_surplus + inputDay) > maxDay) {
            if (!isStint) {
                return "此药品本次不能超过" + (maxDay - drug_surplus) + "天，请修改";
            } else {
                // In stint mode exceeding the cap is reported only when the surplus is above
                // stint_max_day minus stint_once_day (10 with the fallbacks). So surplus 5 with
                // input 40 returns "" although 45 > 40.
                if (drug_surplus > (stint_max_day - stint_once_day)) {
                    return "此药品本次不能超过" + (maxDay - drug_surplus) + "天，请修改";
                }
            }
        }
        return "";
    }

    public String getNecessaryDaysTip() {
        int maxDay = necessary_max_day;
        if (isStint) {
            maxDay = stint_necessary_max_day;
        }
        return "用药间隔为“必要时”时，单次用药天数最多" + maxDay + "天，请修改";
    }

    public String getStintOnceDaysTip() {
        return "特殊药品用药天数不能超过" + stint_once_day + "天或" + stint_once_bulk + "粒,请修改";
    }

    /**
     * Doctors are never over the limit. Patients compare the numeric text with apply_max_day when
     * that is positive, otherwise with patient_drug_apply_day, so "31" against the fallback 30 is
     * true.
     */
    public boolean isExceed(String text) {
        if (UserSession.isDoctor()) {
            return false;
        }
        if (apply_max_day > 0 && !UserSession.isDoctor()) {
            return ConvertUtils.toDouble(text) > apply_max_day;
        }
        return ConvertUtils.toDouble(text) > patient_drug_apply_day;
    }

    /**
     * Picks the same limit that isExceed applies to patients.
     */
    public String getExceedError() {
        if (apply_max_day > 0 && !UserSession.isDoctor()) {
            return "申请天数不能超过" + apply_max_day + "天";
        }
        return "申请天数不能超过" + patient_drug_apply_day + "天";
    }

    public String getDayInputText() {
        return dayInputText;
    }

    public void setDayInputText(String dayInputText) {
        this.dayInputText = dayInputText;
    }

    public String getBoxInputText() {
        return boxInputText;
    }

    public void setBoxInputText(String boxInputText) {
        this.boxInputText = boxInputText;
    }


    /**
     * Edits arriving while another mode is active are ignored, so the day cache and result keep
     * their last value.
     */
    public void dayAfterInputChanged(Editable body, View dayMinusViewRightRight) {
        String num = body.toString();
        if (!isNoInput() && !isBoxInput()) {
            setDayAndBoxResult(num, 1);
            setSelectionEnd(dayEditText, num);
        }
    }

    /**
     * Resets the tip to the placeholder before storing, and edits made outside amount mode are
     * ignored.
     */
    public void boxAfterInputChanged(Editable body, View dayMinusViewRightRight) {
        String num = body.toString();
        if (!isNoInput() && !isDayInput()) {
            clearBoxInputTips();
            setDayAndBoxResult(num, 2);
            setSelectionEnd(boxEditText, num);
        }
    }

    /**
     * This sets the bare placeholder, not an empty string, which changes the colour chosen by
     * getBoxInputTipsTextBg.
     */
    private void clearBoxInputTips() {
        boxInputTips = "等效疗程";
        notifyChange();
    }

    /**
     * A binding getter with a side effect: it captures the field, which setSelectBoxInput needs to
     * clear focus and setSelectionEnd needs to move the cursor.
     */
    public String getDayInputEditText(EditText editText) {
        dayEditText = editText;
        return dayInputText;
    }

    public String getBoxInputEditText(EditText editText) {
        boxEditText = editText;
        return boxInputText;
    }

    public void setBoxInputTipsEmpty() {
        boxInputTips = "";
        notifyChange();
    }

    public int getBoxInputTipsTextBg(Context context) {
        return context.getResources().getColor("等效疗程".equals(boxInputTips) ? 2131100354 : 2131099789);
    }

    public String getBoxInputTips() {
        return boxInputTips;
    }

    /**
     * Example: min 3 and max 7 give "3~7"; min 7 with max 3, or equal values, give the min alone.
     * Doctors get the price suffix unless the price is empty, and patients get only the day range.
     */
    public void setBoxInputTips(int minDay, int maxDay, String price) {
        String startEnd = "" + minDay;
        if (minDay != maxDay) {
            if (minDay > maxDay) {
                startEnd = "" + minDay;
            } else {
                startEnd = minDay + "~" + maxDay;
            }
        }
        String tip = "等效疗程" + startEnd + "天，预估" + price + "元（仅供参考）";
        if (TextUtils.isEmpty(price)) {
            tip = "等效疗程" + startEnd + "天（仅供参考）";
        }
        if (!UserSession.isDoctor()) {
            tip = "等效疗程" + startEnd + "天";
        }
        boxInputTips = tip;
        notifyChange();
    }

    /**
     * Milligrams, grams, micrograms, or millilitres when the specification's units are also
     * millilitres, set bUnit. Bulk specifications (in_bulk == 1) switch to per_units only for
     * those units and otherwise keep the given unit; other specifications always use dose_units.
     */
    public void setBoxInputUnit(DrugSpecification drugSpecification, String unit) {
        if (drugSpecification == null) {
            return;
        }
        String showUnit = unit;
        boolean bUnit = false;
        if (unit.equals("毫克") || unit.equals("克") || unit.equals("微克") || (unit.equals("毫升") && drugSpecification.getUnits().equals("毫升"))) {
            bUnit = true;
        }
        if (drugSpecification.getIn_bulk() == 1) {
            if (bUnit) {
                showUnit = drugSpecification.getPer_units();
            }
        } else {
            showUnit = drugSpecification.getDose_units();
        }
        this.showUnit = showUnit;
        notifyChange();
    }

    /**
     * The colour depends only on whether the tag matches the current mode.
     */
    public int getSlTextBg(Context context, String tag) {
        return context.getResources().getColor(tag.equals(prescriptionType) ? 2131099660 : 2131099656);
    }

    /**
     * A type of "Add" picks one drawable pair and any other type picks the second; within each
     * pair the choice depends on whether the tag matches the current mode.
     */
    public int getSlAddEduceBg(String tag, String type) {
        if ("Add".equals(type)) {
            return tag.equals(prescriptionType) ? 2131231505 : 2131231504;
        } else {
            return tag.equals(prescriptionType) ? 2131231509 : 2131231508;
        }

    }

    public int getSlDetailTextBg(Context context, String tag) {
        return context.getResources().getColor(2131099658);
    }

    /**
     * 外层选中背景色
     */
    public int getViewSelectStatusBg(Context context, String tag) {
        // Unlike getSlTextBg this returns the resource id itself, not a resolved colour.
        return tag.equals(prescriptionType) ? 2131099751 : 2131100354;
    }

    public String getShowUnit() {
        return showUnit;
    }

    public void setShowUnit(String showUnit) {
        this.showUnit = showUnit;
    }

    /**
     * 当前输入框是否为红色提示状态
     */
    public boolean isRedInputState(Context context) {
        // Red when the amount field is active and any condition holds: isShowred false, an
        // allowance message without isMaxUse, a doctor with necessaryLimit, isExceed on the
        // result, or an empty amount. The day branch swaps the empty-amount test for isValid.
        if (isBoxInput() && (!isShowred() || (!isMaxUse && !getAllowanceString().equals("")) || (UserSession.isDoctor() && necessaryLimit) || isExceed(getResult()) || TextUtils.isEmpty(boxInputText) || !isShowred())) {
            return true;
        }
        return isDayInput() && (!isShowred() || (!isMaxUse && !getAllowanceString().equals("")) || (UserSession.isDoctor() && necessaryLimit) || isExceed(getResult()) || !isValid(getResult()) || !isShowred());
    }

    /**
     * 天数输入框
     */
    public int getDayInputRedBg(Context context) {
        // Same condition as the day branch of isRedInputState; change the two together.
        if (isDayInput() && (!isShowred() || (!isMaxUse && !getAllowanceString().equals("")) || (UserSession.isDoctor() && necessaryLimit) || isExceed(getResult()) || !isValid(getResult()) || !isShowred())) {
            return 2131233015;
        }
        return 2131099876;
    }

    public int getDayInputRedTextColor(Context context) {
        // Same condition as getDayInputRedBg, with text colours instead of backgrounds.
        if (isDayInput() && (!isShowred() || (!isMaxUse && !getAllowanceString().equals("")) || (UserSession.isDoctor() && necessaryLimit) || isExceed(getResult()) || !isValid(getResult()) || !isShowred())) {
            return context.getResources().getColor(2131100228);
        }
        return context.getResources().getColor(2131100282);
    }

    /**
     * The selected icon marks the active mode; getBoxInputIcon and getNoInputIcon use the same
     * pair.
     */
    public int getDayInputIcon() {
        return "DAYS_OF_MEDICATION".equals(prescriptionType) ? 2131231973 : 2131231656;
    }

    /**
     * 数量输入框
     */
    public int getBoxInputIcon() {
        return "AMOUNT_OF_MEDICATION".equals(prescriptionType) ? 2131231973 : 2131231656;
    }

    public int getBoxInputRedBg(Context context) {
        // Same condition as the amount branch of isRedInputState.
        if (isBoxInput() && (!isShowred() || (!isMaxUse && !getAllowanceString().equals("")) || (UserSession.isDoctor() && necessaryLimit) || isExceed(getResult()) || TextUtils.isEmpty(boxInputText) || !isShowred())) {
            return 2131233015;
        }
        return 2131099876;
    }

    public int getBoxInputRedTextColor(Context context) {
        // Same condition as getBoxInputRedBg, with text colours instead of backgrounds.
        if (isBoxInput() && (!isShowred() || (!isMaxUse && !getAllowanceString().equals("")) || (UserSession.isDoctor() && necessaryLimit) || isExceed(getResult()) || TextUtils.isEmpty(boxInputText) || !isShowred())) {
            return context.getResources().getColor(2131100228);
        }
        return context.getResources().getColor(2131100282);
    }

    /**
     * In another mode the first press only switches to day mode. Empty text becomes "1", "28"
     * becomes "29", and text that fails to parse leaves 0, giving "1".
     */
    public void increaseResult() {
        if (!"DAYS_OF_MEDICATION".equals(prescriptionType)) {
            setSelectBoxInput("DAYS_OF_MEDICATION");
            return;
        } else {
            int inputNum = 0;
            if (TextUtils.isEmpty(dayInputText)) {
                setDayAndBoxResult(String.valueOf(1), 1);
                return;
            } else {
                try {
                    inputNum = Integer.parseInt(dayInputText);
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
            setDayAndBoxResult(String.valueOf(inputNum + 1), 1);
        }
    }

    /**
     * The returned listener keeps days at 0 or above. Example: "5" becomes "4", while empty text,
     * "0" or unparsable text shows a toast worded for doctor or patient.
     */
    public View.OnClickListener decreaseResult(final boolean canClick) {
        return v -> {
            if (!"DAYS_OF_MEDICATION".equals(prescriptionType)) {
                setSelectBoxInput("DAYS_OF_MEDICATION");
                return;
            } else {
                if (TextUtils.isEmpty(dayInputText)) {
                    String msg = "申请天数不能少于0天";
                    if (UserSession.isDoctor()) {
                        msg = "用药天数不能少于0天";
                    }
                    ToastUtils.makeText(v.getContext(), msg, Toast.LENGTH_LONG).show();
                    return;
                }
                int inputNum = 0;
                try {
                    inputNum = Integer.parseInt(dayInputText);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (inputNum > 0) {
                    setDayAndBoxResult(String.valueOf(inputNum - 1), 1);
                } else {
                    String msg = "申请天数不能少于0天";
                    if (UserSession.isDoctor()) {
                        msg = "用药天数不能少于0天";
                    }
                    ToastUtils.makeText(v.getContext(), msg, Toast.LENGTH_LONG).show();
                }
            }
        };
    }

    /**
     * Increments from the cache rather than the shown text; the two match after
     * setDayAndBoxResult, and an empty cache counts as 1, so the result is "2".
     */
    public void boxIncreaseResult() {
        if (!"AMOUNT_OF_MEDICATION".equals(prescriptionType)) {
            setSelectBoxInput("AMOUNT_OF_MEDICATION");
            return;
        } else {
            clearBoxInputTips();
            int inputNum = 0;
            if (TextUtils.isEmpty(boxInputText)) {
                setDayAndBoxResult(String.valueOf(1), 2);
                return;
            } else {
                try {
                    inputNum = Integer.parseInt(TextUtils.isEmpty(cacheBoxInputText) ? "1" : cacheBoxInputText);
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
            setDayAndBoxResult(String.valueOf(inputNum + 1), 2);
        }
    }

    /**
     * With empty text the tip is set to the placeholder and then emptied, so it ends blank before
     * the toast. A positive count drops by one, and 0 or unparsable text shows the toast.
     */
    public View.OnClickListener boxDecreaseResult(final boolean canClick) {
        return v -> {
            if (!"AMOUNT_OF_MEDICATION".equals(prescriptionType)) {
                setSelectBoxInput("AMOUNT_OF_MEDICATION");
                return;
            } else {
                if (TextUtils.isEmpty(boxInputText)) {
                    clearBoxInputTips();
                    String msg = "申请数量不能少于0";
                    if (UserSession.isDoctor()) {
                        msg = "药品数量不能少于0";
                    }
                    setBoxInputTipsEmpty();
                    ToastUtils.makeText(v.getContext(), msg, Toast.LENGTH_LONG).show();
                    return;
                }
                int inputNum = 0;
                try {
                    inputNum = Integer.parseInt(boxInputText);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (inputNum > 0) {
                    clearBoxInputTips();
                    setDayAndBoxResult(String.valueOf(inputNum - 1), 2);
                } else {
                    String msg = "申请数量不能少于0";
                    if (UserSession.isDoctor()) {
                        msg = "药品数量不能少于0";
                    }
                    ToastUtils.makeText(v.getContext(), msg, Toast.LENGTH_LONG).show();
                }
            }
        };
    }

    public int getNoInputIcon() {
        return "NO_MEDICATION".equals(prescriptionType) ? 2131231973 : 2131231656;
    }

    /**
     * Invoked from setDayAndBoxResult for non-empty amounts, and does nothing outside amount mode.
     */
    public void notifyBoxInputChange() {
        if (!isBoxInput()) {
            return;
        }
        if (boxInputTextChange != null)
            boxInputTextChange.invoke(true);
    }


    /**
     * The wording differs for doctors and patients.
     */
    public String getNoNeedDrugLeftRemindText() {
        return UserSession.isDoctor() ? "（如无需开此药仅记录请勾选）" : "（如无需开此药请勾选）";
    }


}
