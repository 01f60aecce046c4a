/*
 * Builds and drives the editor for one drug line of a prescription or medication record. parseData
 * turns a Prescription and the drug's spec list into ordered adapter items: name, spec, usage,
 * unit, interval, four daily doses or an as-needed times and dosage pair, titration rows, days and
 * remark. It also wires their property listeners back into this object. Nearly every edit ends in
 * TotalNumber, which recomputes the unit count, limit flags and price, either locally or through
 * the drugCalculationPriceAndNum request; getDayForInputNum goes the other way, from a unit count
 * to a day range. save reruns the dose checks and flattens the items into a string map, and
 * hasSameDrug blocks a second line with the same name and spec.
 */
package com.elrivia.sun.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;

import androidx.databinding.Observable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.base.ui.dialog.CommonDialog;
import com.blankj.utilcode.util.StringUtils;
import com.elrivia.sun.AppContext;
import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.databinding.FragmentRefreshListBinding;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.CustomDrug;
import com.elrivia.sun.entity.Description;
import com.elrivia.sun.entity.DrugActivitySettingMoneyList;
import com.elrivia.sun.entity.DrugCalculationDosageCompliance;
import com.elrivia.sun.entity.DrugInfo;
import com.elrivia.sun.entity.DrugNormFloatList;
import com.elrivia.sun.entity.DrugSpecification;
import com.elrivia.sun.entity.NumberOfDrugs;
import com.elrivia.sun.entity.handler.PrescriptionHandler;
import com.elrivia.sun.immutables.Prescription;
import com.elrivia.sun.immutables.Titration;
import com.elrivia.sun.module.BoxInputDrugService;
import com.elrivia.sun.module.DrugPriceNumInfo;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.dialog.EditDrugSameInfoDialog;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.util.ScheduledAntiShakeRun;
import com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.util.NumParseUtils;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.vm.BaseItem;
import com.elrivia.sun.vm.ItemDoubleRadioDialog;
import com.elrivia.sun.vm.ItemPickImageList;
import com.elrivia.sun.vm.ItemRadioDialog;
import com.elrivia.sun.vm.ItemRadioDialog2;
import com.elrivia.sun.vm.ItemSwitch;
import com.elrivia.sun.vm.ItemTakeMedicineDays;
import com.elrivia.sun.vm.ItemTextInput2;
import com.elrivia.sun.vm.ItemTitrationTextInput;
import com.elrivia.sun.vm.MgPerUnitInput;
import com.elrivia.sun.vm.TitrationList;
import com.elrivia.sun.vm.TitrationTextInput;
import com.elrivia.sun.vm.validator.InputValidator;
import com.google.common.base.Strings;
import com.selnotor.common.log.ZyLog;
import com.selnotor.common.util.ToastUtilsKt;
import com.selnotor.medicalRecord.SystemDrugListActivity;

import io.ganguo.library.AppConfig2;
import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.util.ConvertUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import retrofit2.Call;

/**
 * One instance serves one editor screen. parseData fills the item fields and context, and the
 * listeners it installs keep calling back into this object, so the fields below are state shared
 * between UI callbacks and network responses. Most public methods read items that only exist after
 * parseData has run.
 */
public class EditPrescriptionModel {
    /**
     * Results of the last dose-format check run by save: true means no filled dose failed the
     * capsule rule (or the tablet rule, for isSlice). Both start true, so a form that was never
     * saved reads as passing.
     */
    public boolean isSlice = true;
    public boolean isCapsule = true;
    /**
     * True when parseData found a spec from the drug list or the edited record; save then fills
     * id, units and specification from the matched spec instead of from the unit content input.
     * The unit and switch listeners set it back to false while the spec picker is hidden.
     */
    public boolean hasSpec;
    public Prescription p_data;
    public Prescription editPrescription;
    public ArrayList<Prescription> comparedList;
    public Description surplus;
    public Description drugOffSellTopTip;
    public ItemTextInput2 drug_factory;
    public ItemDoubleRadioDialog doubleRadioDialog;
    public String appointmentType;
    public String questionType;
    public ItemRadioDialog2 drug_specification;
    private ItemRadioDialog2 unit;
    public ItemTextInput2 name;
    public ItemPickImageList itemPickImageList;
    /**
     * Set in parseData to 1 when the drug lists secondary units that are non-empty and do not
     * include 毫升, otherwise 0. It is sent with save, and it decides whether 毫升 still needs a unit
     * content entry.
     */
    public int is_first_unit = 0;
    /**
     * Cleared by TotalNumber when a doctor's special drug goes over its day or piece limit, and
     * copied from the titration list in save. TotalNumber sets it back to true at the start of
     * every local recompute.
     */
    public boolean pass = true;
    /**
     * Refilled by save from the matched spec, so isStintDrug reports what the last save saw, not
     * the current picker.
     */
    public int drug_surplus = 0;
    public String drug_type = "";
    /**
     * Gates changeDrugInit and the one-time seeding in setBoxInitData; while false the days item
     * keeps whatever it already holds.
     */
    public boolean isCustomReadly = true;
    /**
     * Seed values for a new line. When previousTrue is set, setBoxInitData hands these three
     * values to the days item. The name click handler also stores the current days in
     * previous_take_medicine_days before leaving for the drug list. The same-drug replace path
     * falls back to that value when the chosen line has no days.
     */
    public boolean previousTrue = false;
    public String previous_take_medicine_days = "28";
    public String previous_dose_num = "1";
    public String previous_prescription_type = "DAYS_OF_MEDICATION";
    /**
     * Read once when the model is built. TotalNumber blocks a doctor's special-drug order whose
     * days exceed it, and the spec listener subtracts it from stint_max_day for the surplus
     * notice.
     */
    public int stint_once_day = AppConfig2.getInt("STINT_ONCE_DAY", 30);//特殊药单次开药天数
    /**
     * TotalNumber compares the computed piece count with this only for the shapes 片 and 胶囊.
     */
    public int stint_once_bulk = AppConfig2.getInt("STINT_ONCE_BULK", 200);//特殊药单次开药片数或胶囊
    /**
     * Together with stint_once_day it sets the surplus notice in the spec listener. With the
     * defaults 40 and 30, a patient with 15 days left sees a cap of 25 days, and one with 40 or
     * more days left is blocked.
     */
    public int stint_max_day = AppConfig2.getInt("STINT_MAX_DAY", 40);//特殊药总天数限制
    public int drug_once_day = AppConfig2.getInt("DRUG_ONCE_DAY", 60);//普通处方药单次开药天数
    public int drug_max_day = AppConfig2.getInt("DRUG_MAX_DAY", 180);//普通处方药最大开药天数
    /**
     * When 必要时 is selected, TotalNumber picks one of these two according to isStint and flags the
     * days item once the entered days exceed it, for example 31 against 30.
     */
    public int necessary_max_day = AppConfig2.getInt("DAY_LIMIT_NECESSARY", 30);//（必要时）普通药品天数限制
    public int stint_necessary_max_day = AppConfig2.getInt("STINT_DAY_LIMIT_NECESSARY", 30);//(必要时)特殊药品开药天数限制
    public int patient_drug_apply_day = AppConfig2.getInt("DAY_LIMIT_RAPID", 30);//速开天数限制
    /**
     * Describes a self-entered drug. Its custom_medicine and custom_spec flags switch parseData
     * between catalogue items and the free-form factory, unit pair and image items, and save
     * copies the unit pair back into it.
     */
    public CustomDrug customDrug = new CustomDrug();
    /**
     * Either of these two flags makes the drug-name click do nothing, so the drug cannot be
     * swapped from this form.
     */
    public boolean isCompanDrug = false;
    public boolean isDoctorNoRecordShareFilterStint = false;
    /**
     * The drug option chosen in the drug list. When positive, parseData and
     * getDrugBySpecificationText match spec options by this id instead of by text, and
     * getUserBasePerUnits looks up the doctor's default unit by it.
     */
    public long slDrugId = -1;
    /**
     * While false, and the selected spec matches the opened record, the spec listener restores the
     * record's own usage instead of the spec's default.
     */
    public boolean isOutPage = false;
    public boolean isReloadUsages = false;
    /**
     * Sent as record_id with every price and day calculation request.
     */
    public long recordId = 0;
    /**
     * Switches hasSameDrug from the pick-a-duplicate dialog to a single-button notice that closes
     * the screen.
     */
    public boolean isReplaceDrugToEdit = false;
    /**
     * Invoked by the same-drug dialog with the remaining list after the chosen duplicate has been
     * taken out of it.
     */
    public Function1<List<Prescription>, Unit> modelSameDrugRemoveCallBack = null;
    int _talking_data_codeless_plugin_modified;
    private FragmentRefreshListBinding binding;
    private String[] usages;
    private Context context;
    /**
     * Created the first time TotalNumber debounces a unit-count edit and reused afterwards. Every
     * later unit-count edit passes its text to afterRun instead of calling getDayForInputNum
     * directly.
     */
    private ScheduledAntiShakeRun antiShakeRun;
    /**
     * Set through setPatientReplaceSameDrug; lets setBoxInitData seed the days item even while an
     * existing record is being edited.
     */
    private boolean isPatientReplaceSameDrug = false;

    /**
     * Built once per model in parseData and reused by later parseData calls, which only refresh it
     * through changeDrugInit. It holds the days input, the unit-count mode, the computed unit
     * count in its title and the price text in its test field.
     */
    private ItemTakeMedicineDays takeMedicineDays;
    /**
     * Holds the titration rows. It is shown only while itemSwitch is on; then it computes totals
     * itself and reports them through onTotalNumberChangeListener.
     */
    private TitrationList titrationList;
    /**
     * Filled in parseData in the fixed order morning, noon, night, before sleep.
     * getNumAndPriceByDays, getDayForInputNum and checkInputDotText read indices 0 to 3 in that
     * order, so they need parseData to have run first.
     */
    private ArrayList<ItemTitrationTextInput> textInputArrayList = new ArrayList<>();
    /**
     * The times and dosage input shown for 必要时. When it is selected, its title holds the number of
     * times and its result the dosage per time, and it replaces the four daily inputs.
     */
    private ItemTitrationTextInput frequency_necessary;
    /**
     * On means titration mode. parseData turns it on when the record already has titration rows.
     */
    private ItemSwitch itemSwitch;
    private ItemRadioDialog2 interval;
    private DrugInfo drug_info;
    /**
     * The local estimate from the last NumberOfDrugs that had a unit count. save sends it as price
     * unless the titration list is shown.
     */
    private String mDosePrice = "";//预估价格
    /**
     * The rate of the last matching tier found by getActivityDiscount, or the value the titration
     * list reports. getActivityDiscount resets it to zero before searching.
     */
    private double discountMount = 0.00;//优惠金额
    /**
     * The patient-side price after discount, written by TotalNumber and by the titration
     * callbacks.
     */
    private float disCountMountPrice = 0;//优惠价格
    /**
     * Exposed by getDisCountMountPrice. It holds the server estimate, or zero: save zeroes it for
     * stopped medication, and TotalNumber zeroes it for zero-price results.
     */
    private float disCountMountPrice2 = 0;//优惠价格

    /**
     * The doctor price request TotalNumber has in flight. It is kept so that a newer recompute can
     * cancel it before sending its own, and every callback clears it.
     */
    private Call<ApiDTO<DrugPriceNumInfo>> cacheRequestingDrugCalculationPriceAndNumCall = null;

    /**
     * Receives totals from titrationList while titration mode is on. It feeds the bottom tip panel
     * and the discount fields that TotalNumber fills in daily mode.
     */
    private TitrationList.OnTotalNumberChangeListener onTotalNumberChangeListener = new TitrationList.OnTotalNumberChangeListener() {
        @Override
        public void onDoseUnitsNumSize(int doseUnitsNumSize) {
            totalToFloatShow(doseUnitsNumSize);
        }

        @Override
        public void onGetActivityDiscount(double activityDiscount) {
            discountMount = activityDiscount;
        }

        public void onGetDisCountPrice(float disCountPrice) {
            disCountMountPrice = disCountPrice;
        }

        @Override
        public void onGetDisCountPrice2(float disCountPrice) {
            disCountMountPrice2 = disCountPrice;
        }
    };

    /**
     * Each time input recomputes on property result, and clears the 用法用量 red hint once it has a value.
     * Focus changes run its capsule and tablet check.
     */
    private void TitrationChange(final Description descriptions, final ItemRadioDialog drug_specification, final ItemRadioDialog unit) {
        // parseData refills textInputArrayList with new input objects just before calling this, so
        // these listeners attach to the inputs that are currently on screen.
        for (final ItemTitrationTextInput input : textInputArrayList) {
            input.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int propertyId) {
                    if (propertyId == BR.result) {
                        if (descriptions.isShowred() && !TextUtils.isEmpty(input.getResult())) {
                            descriptions.setShowred(false);
                        }
                        TotalNumber("", false);
                    }
                }
            });
            input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    input.OnFocusChange(hasFocus, input, drug_specification, unit);
                }
            });
        }

    }

    /**
     * Recomputes everything the days item shows after a dose, unit, spec, interval or days change.
     * isFromBoxInput is true only when getDayForInputNum's response calls back with the server's
     * unit count. In every other call, unit-count mode is routed to the server and the rest of the
     * method is skipped; otherwise the method runs the local daily-dose arithmetic.
     */
    private void TotalNumber(String boxInputText, boolean isFromBoxInput) {
        // Refreshes the label of the unit-count input first, so a spec or unit change shows in
        // both modes.
        initBoxInputUnit();
        // In unit-count mode the days come from the server, so the entered count is read from the
        // days item and the local path below is skipped.
        if (!isFromBoxInput && takeMedicineDays.isBoxInput()) {
            boxInputText = takeMedicineDays.getBoxInputText();
            // The model's first unit-count request goes out at once; every later one goes through
            // the debouncer.
            if (!isFirstTotalDay) {
                getDayForInputNum("", boxInputText, "AMOUNT_OF_MEDICATION", false, null);
                isFirstTotalDay = true;
                return;
            }
            if (antiShakeRun == null) {
                antiShakeRun = new ScheduledAntiShakeRun(new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String text) {
                        getDayForInputNum("", text, "AMOUNT_OF_MEDICATION", false, null);
                        return null;
                    }
                });
            }
            antiShakeRun.afterRun(boxInputText);

            return;
        }
        // Clears the old unit count and restores the passing state before recomputing, so a stale
        // figure or block never outlives a change.
        takeMedicineDays.setTitle("");
        pass = true;
        takeMedicineDays.setShowred(true);

        // Custom drugs have no catalogue spec to price against, so nothing more is computed for
        // them.
        if (customDrug.isCustom_medicine()) {
            return;
        }

        // Resets the per-spec flags; they are set again below only when a spec is selected.
        takeMedicineDays.isStint = false;
        takeMedicineDays.setDrug_surplus(0);
        takeMedicineDays.setNecessaryLimit(false);
        takeMedicineDays.setMaxUse(false);
        DrugSpecification currentSelectDrugSpecificationObject = getDrugBySpecificationText(drug_specification.getSelectedItemText());//获得当前选择的规格对象
        if (null != currentSelectDrugSpecificationObject) {
            takeMedicineDays.isStint = "STINT".equals(currentSelectDrugSpecificationObject.getType());
            takeMedicineDays.setDrug_surplus(currentSelectDrugSpecificationObject.getSurplus());
        }
        // For 必要时 the days item shows its as-needed maximum. For example, a normal drug with 31
        // days against necessary_max_day of 30 is flagged; a special drug is checked against
        // stint_necessary_max_day instead.
        if ("必要时".equals(interval.getSelectedItemText())) {
            takeMedicineDays.setMaxUse(true);
            if (!TextUtils.isEmpty(takeMedicineDays.getResult())) {
                int necessaryDayLimit = takeMedicineDays.isStint ? stint_necessary_max_day : necessary_max_day;
                if (ConvertUtils.toLong(takeMedicineDays.getResult()) > necessaryDayLimit) {
                    //必要时用药天数大于上限
                    takeMedicineDays.setNecessaryLimit(true);
                }
            }
        }

        // In titration mode the list computes the whole total itself and reports back through
        // onTotalNumberChangeListener.
        if (itemSwitch.isChecked()) {
            titrationList.TotalNumber();

        } else {
            // form is the amount taken on one dosing day. For the 必要时 input it is times multiplied
            // by dosage; otherwise it is the sum of the four daily inputs, for example 1 + 0.5 + 1
            // = 2.5. BigDecimal addition keeps 0.1 + 0.2 at 0.3, and unparsable inputs are
            // skipped.
            double form = 0.00;
            if (frequency_necessary.isVisible() && frequency_necessary.isUserSelected()) {
                try {
                    form = Double.parseDouble(frequency_necessary.getResult()) * Double.parseDouble(frequency_necessary.getTitle());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                //普通录入
                for (ItemTitrationTextInput input : textInputArrayList) {
                    try {
                        if (!TextUtils.isEmpty(input.getResult())) {
                            form = BigDecimal.valueOf(form).add(BigDecimal.valueOf(Double.parseDouble(input.getResult()))).doubleValue();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
            // With no dose entered, nothing else is computed; the title was already emptied above.
            if (form > 0) {
                int day = 0;
                // An empty or non-numeric days value leaves day at 0, which gives a zero amount in
                // every case below.
                try {
                    day = Integer.parseInt(takeMedicineDays.getResult());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (day >= 0) {
                    double dayNumber = 0;
                    // The divisions use scale 0 and rounding mode 0, which rounds up, so a partial
                    // period counts as a whole one. For example, 10 days every other day gives 5 ×
                    // form, 29 days monthly gives 1 × form, and 28 days weekly gives 4 × form. Any
                    // other interval text gives 0.
                    switch (interval.getSelectedItemText()) {
                        case "每三个月":
                            //每三个月次数*(天数/90）是剂量单位数量
                            dayNumber = BigDecimal.valueOf(day).divide(BigDecimal.valueOf(90), 0, 0)
                                    .multiply(BigDecimal.valueOf(form)).doubleValue();
                            break;
                        case "必要时":
                        case "每天":
                            //每次*天数是剂量单位数量
                            dayNumber = BigDecimal.valueOf(day).multiply(BigDecimal.valueOf(form)).doubleValue();
                            break;
                        case "隔天":
                            //次*（天数/2）数是剂量单位数量
                            dayNumber = BigDecimal.valueOf(day).divide(BigDecimal.valueOf(2), 0, 0)
                                    .multiply(BigDecimal.valueOf(form)).doubleValue();
                            break;
                        case "每周":
                            //次*（天数/7）是剂量单位数量
                            dayNumber = BigDecimal.valueOf(day).divide(BigDecimal.valueOf(7), 0, 0)
                                    .multiply(BigDecimal.valueOf(form)).doubleValue();
                            break;
                        case "每月":
                            //次*（天数/30）是剂量单位数量
                            dayNumber = BigDecimal.valueOf(day).divide(BigDecimal.valueOf(30), 0, 0)
                                    .multiply(BigDecimal.valueOf(form)).doubleValue();

                            break;
                        case "隔两天":
                            //次*（天数/3）是剂量单位数量
                            dayNumber = BigDecimal.valueOf(day).divide(BigDecimal.valueOf(3), 0, 0)
                                    .multiply(BigDecimal.valueOf(form)).doubleValue();
                            break;
                        case "隔三天":
                            //次*（天数/4）是剂量单位数量
                            dayNumber = BigDecimal.valueOf(day).divide(BigDecimal.valueOf(4), 0, 0)
                                    .multiply(BigDecimal.valueOf(form)).doubleValue();

                            break;
                        default:
                            dayNumber = 0;
                            break;
                    }

                    try {
                        // Converts the dose total into a unit count and an estimate for the
                        // selected spec. A null result skips the special-drug checks and clears
                        // the title below.
                        NumberOfDrugs numberOfDrugs = titrationList.DoseUnitsNum(dayNumber, drug_specification, day, drug_info, unit);
                        if (null != numberOfDrugs) {//判断是否特殊药
                            DrugSpecification drugSpecification = numberOfDrugs.getDrug();
                            // 特殊药：判断开药天数和片数是否超过上限
                            boolean isStint = drugSpecification.getType().equals("STINT");
                            // A doctor's special drug fails if its days exceed stint_once_day (30
                            // by default), or, for tablets and capsules, if the piece count
                            // exceeds stint_once_bulk (200 by default). On failure the unit count
                            // and price are blanked and pass is cleared.
                            if (isStint && UserSession.isDoctor()) {
                                if (day > stint_once_day) {
                                    takeMedicineDays.setShowred(false);
                                    numberOfDrugs.setShow_number("");
                                    numberOfDrugs.setmEstimatePrice("");
                                    pass = false;
                                } else if ((drugSpecification.getShape().equals("片") || drugSpecification.getShape().equals("胶囊")) && numberOfDrugs.getNumber() > stint_once_bulk) {
                                    takeMedicineDays.setShowred(false);
                                    numberOfDrugs.setShow_number("");
                                    numberOfDrugs.setmEstimatePrice("");
                                    pass = false;
                                }
                            }
                        }
                        // An empty show number, including the blanked special-drug case, clears
                        // both the title and the price text.
                        if (numberOfDrugs == null || TextUtils.isEmpty(numberOfDrugs.getShow_number())) {
                            takeMedicineDays.setTitle("");
                            takeMedicineDays.setTest("");
                        } else {
                            takeMedicineDays.setTitle(numberOfDrugs.getShow_number());
                            mDosePrice = numberOfDrugs.getmEstimatePrice();

                            // The local estimate is zero. With empty days, nothing is shown. For a
                            // doctor's special drug, no price is shown, the patient price is
                            // zeroed, and the doctor price is also zeroed unless special-drug
                            // ordering is enabled in config. Otherwise the text reads zero, with
                            // discount wording when a patient hits a discount tier.
                            if (numberOfDrugs.getmEstimatePrice().equals("0")) {
                                if (TextUtils.isEmpty(takeMedicineDays.getResult())) {
                                    takeMedicineDays.setTitle("");
                                    takeMedicineDays.setTest("");

                                } else if (numberOfDrugs != null && numberOfDrugs.getDrug().getType().equals("STINT") && UserSession.isDoctor()) {
                                    takeMedicineDays.setTest("");//不显示标题了
                                    disCountMountPrice = 0;
                                    if (!AppConfig2.getBoolean("IS_STINT_ORDER", false)) {
                                        disCountMountPrice2 = 0;
                                    }
                                } else {
                                    takeMedicineDays.setTest("");//不显示标题了
                                    disCountMountPrice2 = 0;
                                    if (UserSession.isDoctor()) {
                                        takeMedicineDays.setTest("，预估0元");
                                    } else {
                                        if (getActivityDiscount(titrationList.getDoseUnitsNumSize(dayNumber, drug_specification, day, drug_info, unit)) > 0) {
                                            try {
                                                takeMedicineDays.setTest("，优惠后预估0元");
                                                disCountMountPrice = 0;
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            takeMedicineDays.setTest("，预估0元");
                                        }
                                    }
                                }
                            } else {
                                if (UserSession.isDoctor()) {
                                    // Unit-count mode reaches this point only from the server
                                    // response, which has just priced the order, so no second
                                    // request is sent.
                                    if (takeMedicineDays.isBoxInput()) {
                                        return;
                                    }
                                    // Only the latest doctor request may land. An older one still
                                    // running is canceled so that its late answer cannot overwrite
                                    // newer input.
                                    if (null != cacheRequestingDrugCalculationPriceAndNumCall) {
                                        if (!cacheRequestingDrugCalculationPriceAndNumCall.isCanceled()) {
                                            cacheRequestingDrugCalculationPriceAndNumCall.cancel();
                                            ZyLog.INSTANCE.v("kNetWorkTag", "cacheRequestingDrugCalculationPriceAndNumCall to cancel");
                                        }
                                        cacheRequestingDrugCalculationPriceAndNumCall = null;
                                    }

                                    // A null map means the dose inputs are empty or malformed; no
                                    // request is sent, and the days item already shows its empty
                                    // tip.
                                    HashMap<String, Object> params = getNumAndPriceByDays(day, takeMedicineDays.prescriptionType, false);
                                    if (params != null) {
                                        Call<ApiDTO<DrugPriceNumInfo>> call = ApiClient.create(BoxInputDrugService.class).drugCalculationPriceAndNum(params);
                                        call.enqueue(new SimpleApiCallback<DrugPriceNumInfo>() {
                                            @Override
                                            public void onFailure(Call<ApiDTO<DrugPriceNumInfo>> call, Throwable t) {
                                                cacheRequestingDrugCalculationPriceAndNumCall = null;
                                                // Canceling a call also ends in onFailure; that case
                                                // is not reported as an error.
                                                if (!call.isCanceled()) {
                                                    super.onFailure(call, t);
                                                }

                                            }

                                            @Override
                                            public void onFailureCode(int code, String message) {
                                                cacheRequestingDrugCalculationPriceAndNumCall = null;
                                                super.onFailureCode(code, message);
                                            }

                                            @Override
                                            protected void handleResponse(DrugPriceNumInfo response) {
                                                cacheRequestingDrugCalculationPriceAndNumCall = null;
                                                // The server estimate becomes the value
                                                // getDisCountMountPrice returns; an empty estimate
                                                // counts as zero.
                                                disCountMountPrice2 = TextUtils.isEmpty(response.getEstimatePrice()) ? 0 : Float.parseFloat(response.getEstimatePrice());
                                                takeMedicineDays.setTest("，预估" + response.getEstimatePrice() + "元");
                                                String correctUnitNum = "";
                                                if (StringUtil.isNoEmpty(response.getDoseUnitNum())) {//第一优先级
                                                    // 直接展示接口返回的实际单位数量
                                                    correctUnitNum = response.getDoseUnitNum();
                                                    takeMedicineDays.setTitle(correctUnitNum);
                                                } else if (StringUtil.isNoEmpty(response.getDoseUnit())) {//第二优先级
                                                    // 本地计算单位数量=返回剂量数量+返回的剂量单位
                                                    correctUnitNum = String.valueOf(response.getDoseNum() + response.getDoseUnit());
                                                    takeMedicineDays.setTitle(correctUnitNum);
                                                    ZyLog.INSTANCE.d("DrugCalculationPriceAndNum", "doseUnitNum empty, use doseUnit calculate");
                                                } else {
                                                    // 本地计算单位数量=返回剂量数量+本地规格的单位
                                                    DrugSpecification item = drug_info.getNorm().get(drug_specification.getSelectedNormIndex());
                                                    String doseNumUnit = item.getDose_units();
                                                    if (item.getIn_bulk() == 1) {
                                                        doseNumUnit = item.getPer_units();
                                                    }
                                                    correctUnitNum = String.valueOf(response.getDoseNum() + doseNumUnit);
                                                    takeMedicineDays.setTitle(correctUnitNum);
                                                    ZyLog.INSTANCE.d("DrugCalculationPriceAndNum", "doseUnitNum empty and doseUnit empty, local calculate");
                                                }
                                                // The bottom tip tiers are matched against the
                                                // server's dose number here rather than the local
                                                // figure.
                                                totalToFloatShow(response.getDoseNum());
                                                ZyLog.INSTANCE.d("DrugCalculationPriceAndNum", "价格：" + takeMedicineDays.getTest() + "，实际单位数量：" + takeMedicineDays.getTitle());
                                            }
                                        });
                                        cacheRequestingDrugCalculationPriceAndNumCall = call;
                                    }
                                } else {
                                    // Patients see the local estimate minus the activity discount.
                                    // For example, an estimate of 30 with 10 units at 0.5 off each
                                    // shows 优惠后预估25.0元.
                                    double money = getActivityDiscount(titrationList.getDoseUnitsNumSize(dayNumber, drug_specification, day, drug_info, unit));
                                    if (money > 0) {
                                        try {
                                            takeMedicineDays.setTest("，优惠后预估" + (Double.parseDouble(numberOfDrugs.getmEstimatePrice()) - money) + "元");
                                            disCountMountPrice = (float) (Double.parseDouble(numberOfDrugs.getmEstimatePrice()) - money);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        takeMedicineDays.setTest("，预估" + numberOfDrugs.getmEstimatePrice() + "元");
                                    }

                                }
                            }
                        }
                        // Runs after every branch that did not return, so the bottom tip follows
                        // the locally computed unit count. A later server answer updates it again.
                        totalToFloatShow(titrationList.getDoseUnitsNumSize(dayNumber, drug_specification, day, drug_info, unit));
                    } catch (Exception es) {
                        es.printStackTrace();
                    }
                }
            }
        }


    }

    /**
     * Tells the days item which spec and unit to use for the unit-count label; does nothing until
     * a spec is selected. Any exception is only logged.
     */
    private void initBoxInputUnit() {
        try {
            DrugSpecification normsSelectItem = getSelectNormsSelectItem();
            if (normsSelectItem == null) {
                return;
            }
            takeMedicineDays.setBoxInputUnit(normsSelectItem, unit.getSelectedItemText());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns the unit to preselect for the doctor. The spec's doctor_drug_unit wins when set.
     * Otherwise it is the default_unit stored for this doctor and slDrugId in the
     * drug_default_unit config, a JSON array of entries with doctorId and drugList; failing that,
     * an empty string. The config is parsed even when the spec value wins, and malformed JSON is
     * only logged.
     */
    private String getUserBasePerUnits(DrugSpecification drugSpecification) {

        String defaultUnit = "";
        // 读取用户为当前药品设置的默认单位；运营配置了医生端默认单位时优先使用

        String drugUserDefaultUnit = AppConfig2.getString("drug_default_unit", "");
        if (StringUtil.isNoEmpty(drugUserDefaultUnit)) {
            try {
                JSONArray jsonArray = JSON.parseArray(drugUserDefaultUnit);
                long userId = UserSession.getUserId();
                if (jsonArray != null && !jsonArray.isEmpty()) {
                    // The first doctor entry that holds a unit for this drug ends both loops; a
                    // doctor entry without one lets the search go on.
                    boolean isGetUnit = false;
                    for (int i = 0; i < jsonArray.size() && !isGetUnit; i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        long id = ConvertUtils.toLong(jsonObject.get("doctorId"), 0);
                        if (id == userId) {
                            JSONArray jsonArr = jsonObject.getJSONArray("drugList");
                            if (jsonArr != null && !jsonArr.isEmpty()) {
                                for (int j = 0; j < jsonArr.size(); j++) {
                                    JSONObject json = jsonArr.getJSONObject(j);
                                    long drugId = ConvertUtils.toLong(json.get("drugId"), 0);

                                    if (drugId == slDrugId && StringUtil.isNoEmpty(json.get("default_unit"))) {
                                        defaultUnit = defaultUnit + json.get("default_unit");
                                        isGetUnit = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }

                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (StringUtil.isNoEmpty(drugSpecification.getDoctor_drug_unit())) {
            return drugSpecification.getDoctor_drug_unit();
        }

        return defaultUnit;
    }

    /**
     * Builds the drugCalculationPriceAndNum request map from the current form. It returns null
     * when no spec is selected or the dose inputs are empty or have a dangling dot; in that case
     * the days item shows its empty tip. isLoading only shows the loading overlay; hiding it is
     * left to whoever handles the response.
     */
    public HashMap<String, Object> getNumAndPriceByDays(int day, String prescriptionType, boolean isLoading) {
        DrugSpecification normsSelectItem = getSelectNormsSelectItem();
        if (normsSelectItem == null) {
            return null;
        }
        int drug_id = normsSelectItem.id;
        HashMap<String, Object> params = new HashMap<>();
        params.put("drug_id", drug_id);
        String frequent = "";
        // The same mapping as formatSelectedItemTextToServiceValue; any other text, including
        // titration frequencies, is sent as an empty string.
        if ("每天".equals(interval.getSelectedItemText())) {
            frequent = "EVERY_DAY";
        } else if ("每周".equals(interval.getSelectedItemText())) {
            frequent = "EVERY_WEEK";
        } else if ("每月".equals(interval.getSelectedItemText())) {
            frequent = "EVERY_MONTH";
        } else if ("每三个月".equals(interval.getSelectedItemText())) {
            frequent = "EVERY_QUARTER";
        } else if ("隔天".equals(interval.getSelectedItemText())) {
            frequent = "EVERY_TWO_DAY";
        } else if ("隔两天".equals(interval.getSelectedItemText())) {
            frequent = "EVERY_THREE_DAY";
        } else if ("隔三天".equals(interval.getSelectedItemText())) {
            frequent = "EVERY_FOUR_DAY";
        } else if ("必要时".equals(interval.getSelectedItemText())) {
            frequent = "NECESSARY";
        } else {
            frequent = "";
        }
        params.put("frequency", frequent);
        // All four daily doses are always put in the map. frequency_type, set at the end, marks
        // whether the times pair or the daily set is in use.
        params.put("morning", textInputArrayList.get(0).getResult());
        params.put("noon", textInputArrayList.get(1).getResult());
        params.put("night", textInputArrayList.get(2).getResult());
        params.put("before_sleep", textInputArrayList.get(3).getResult());
        params.put("unit", unit.getSelectedItemText());
        if (frequency_necessary.isUserSelected()) {
            if (TextUtils.isEmpty(frequency_necessary.getTitle()) || TextUtils.isEmpty(frequency_necessary.getResult())) {
                if (takeMedicineDays != null) {
                    takeMedicineDays.setBoxInputTipsEmpty();
                }
                return null;
            }
            params.put("times", frequency_necessary.getTitle());
            params.put("dosage", frequency_necessary.getResult());
            if (!checkDotNumTrue(frequency_necessary.getTitle()) || !checkDotNumTrue(frequency_necessary.getResult())) {
                if (takeMedicineDays != null) {
                    takeMedicineDays.setBoxInputTipsEmpty();
                }
                return null;
            }
        } else {

            // In titration mode the titration JSON is sent, and the day count becomes the last
            // row's end day, replacing the argument. A parse failure is only logged and the
            // argument stays.
            if (titrationList != null && titrationList.isVisible()) {
                try {
                    params.put("titration", JSON.parse(titrationList.getValue()));
                    day = NumParseUtils.parseInt(((Titration) titrationList.getTitrations().get(titrationList.getTitrations().size() - 1)).getEnd_day());
                } catch (Exception ex) {
                    ZyLog.INSTANCE.e("titrationList", ex.toString());
                }
            } else {
                if (TextUtils.isEmpty(textInputArrayList.get(0).getResult())
                        && TextUtils.isEmpty(textInputArrayList.get(1).getResult())
                        && TextUtils.isEmpty(textInputArrayList.get(2).getResult())
                        && TextUtils.isEmpty(textInputArrayList.get(3).getResult())) {
                    if (takeMedicineDays != null) {
                        takeMedicineDays.setBoxInputTipsEmpty();
                    }
                    return null;
                }
                if (!checkDotNumTrue(textInputArrayList.get(0).getResult()) || !checkDotNumTrue(textInputArrayList.get(1).getResult())
                        || !checkDotNumTrue(textInputArrayList.get(2).getResult()) || !checkDotNumTrue(textInputArrayList.get(3).getResult())) {
                    if (takeMedicineDays != null) {
                        takeMedicineDays.setBoxInputTipsEmpty();
                    }
                    return null;
                }
            }
        }
        // Zero or negative days are left out of the map instead of being sent.
        if (day > 0) {
            params.put("take_medicine_days", day);
        }
        params.put("prescription_type", prescriptionType);
        params.put("record_id", recordId);
        if (isLoading && !LoadingHelper.isShowing()) {
            LoadingHelper.showSunLoading(context);
        }
        boolean isExistFrequencyMulti = frequency_necessary != null && frequency_necessary.isVisible() && frequency_necessary.isUserSelected();
        if (isExistFrequencyMulti) {
            params.put("frequency_type", "TIMES");
        } else {
            params.put("frequency_type", "NORMAL");
        }
        return params;
    }

    /**
     * Asks the server how many days a given unit count covers and applies the answer to the days
     * item. callBack gets true in titration mode, with no spec, with empty or malformed input, or
     * once the answer is applied. It gets false on an error code, a null response or an exception
     * while applying. A response for a count that no longer matches, or one arriving after
     * unit-count mode was left, is dropped without calling callBack.
     */
    public void getDayForInputNum(String days, String num, String drugsStatus, boolean isLoading, Function1<Boolean, Unit> callBack) {
        if (itemSwitch.isChecked()) {
            if (callBack != null) {
                callBack.invoke(true);
            }
            return;
        }
        DrugSpecification normsSelectItem = getSelectNormsSelectItem();
        if (normsSelectItem == null) {
            if (callBack != null) {
                callBack.invoke(true);
            }
            return;
        }
        int drug_id = normsSelectItem.id;
        HashMap<String, Object> params = new HashMap<>();
        params.put("drug_id", drug_id);
        String frequent = "";
        if ("每天".equals(interval.getSelectedItemText())) {
            frequent = "EVERY_DAY";
        } else if ("每周".equals(interval.getSelectedItemText())) {
            frequent = "EVERY_WEEK";
        } else if ("每月".equals(interval.getSelectedItemText())) {
            frequent = "EVERY_MONTH";
        } else if ("每三个月".equals(interval.getSelectedItemText())) {
            frequent = "EVERY_QUARTER";
        } else if ("隔天".equals(interval.getSelectedItemText())) {
            frequent = "EVERY_TWO_DAY";
        } else if ("隔两天".equals(interval.getSelectedItemText())) {
            frequent = "EVERY_THREE_DAY";
        } else if ("隔三天".equals(interval.getSelectedItemText())) {
            frequent = "EVERY_FOUR_DAY";
        } else if ("必要时".equals(interval.getSelectedItemText())) {
            frequent = "NECESSARY";
        } else {
            frequent = "";
        }
        params.put("frequency", frequent);
        params.put("morning", textInputArrayList.get(0).getResult());
        params.put("noon", textInputArrayList.get(1).getResult());
        params.put("night", textInputArrayList.get(2).getResult());
        params.put("before_sleep", textInputArrayList.get(3).getResult());
        params.put("unit", unit.getSelectedItemText());
        if (frequency_necessary.isUserSelected()) {
            if (TextUtils.isEmpty(frequency_necessary.getTitle()) || TextUtils.isEmpty(frequency_necessary.getResult())) {
                if (takeMedicineDays != null) {
                    takeMedicineDays.setBoxInputTipsEmpty();
                }
                if (callBack != null) {
                    callBack.invoke(true);
                }
                return;
            }

            params.put("times", frequency_necessary.getTitle());
            params.put("dosage", frequency_necessary.getResult());
            if (!checkDotNumTrue(frequency_necessary.getTitle()) || !checkDotNumTrue(frequency_necessary.getResult())) {
                if (takeMedicineDays != null) {
                    takeMedicineDays.setBoxInputTipsEmpty();
                }
                if (callBack != null) {
                    callBack.invoke(true);
                }
                return;
            }
        } else {
            if (TextUtils.isEmpty(textInputArrayList.get(0).getResult())
                    && TextUtils.isEmpty(textInputArrayList.get(1).getResult())
                    && TextUtils.isEmpty(textInputArrayList.get(2).getResult())
                    && TextUtils.isEmpty(textInputArrayList.get(3).getResult())) {
                if (takeMedicineDays != null) {
                    takeMedicineDays.setBoxInputTipsEmpty();
                }
                if (callBack != null) {
                    callBack.invoke(true);
                }
                return;
            }
            if (!checkDotNumTrue(textInputArrayList.get(0).getResult()) || !checkDotNumTrue(textInputArrayList.get(1).getResult())
                    || !checkDotNumTrue(textInputArrayList.get(2).getResult()) || !checkDotNumTrue(textInputArrayList.get(3).getResult())) {
                if (takeMedicineDays != null) {
                    takeMedicineDays.setBoxInputTipsEmpty();
                }
                if (callBack != null) {
                    callBack.invoke(true);
                }
                return;
            }
        }
        // An empty count is treated as nothing to verify, and callBack gets true.
        if (TextUtils.isEmpty(num)) {
            if (takeMedicineDays != null) {
                takeMedicineDays.setBoxInputTipsEmpty();
            }
            if (callBack != null) {
                callBack.invoke(true);
            }
            return;
        }
        if (!TextUtils.isEmpty(days)) {
            params.put("take_medicine_days", Integer.parseInt(days));
        }
        if (!TextUtils.isEmpty(num)) {
            params.put("dose_num", Integer.parseInt(num));
        }
        params.put("prescription_type", drugsStatus);
        params.put("record_id", recordId);
        if (isLoading && !LoadingHelper.isShowing()) {
            LoadingHelper.showSunLoading(context);
        }
        ApiClient.create(BoxInputDrugService.class).drugCalculationPriceAndNum(params).enqueue(new SimpleApiCallback<DrugPriceNumInfo>() {
            @Override
            public void onFailureCode(int code, String message) {
                super.onFailureCode(code, message);
                if (isLoading) {
                    LoadingHelper.hideMaterLoading();
                }
                if (callBack != null) {
                    callBack.invoke(false);
                }
            }

            @Override
            protected void handleResponse(DrugPriceNumInfo response) {
                if (isLoading) {
                    LoadingHelper.hideMaterLoading();
                }
                if (response == null) {
                    if (callBack != null) {
                        callBack.invoke(false);
                    }
                    return;
                }
                try {
                    if (!takeMedicineDays.isBoxInput()) {
                        return;
                    }
                    // Drops answers for an older count by comparing the returned dose number, as
                    // text, with what the input holds now.
                    if (!(response.getDoseNum() + "").equals(takeMedicineDays.getBoxInputText())) {
                        return;
                    }
                    if (TextUtils.isEmpty(response.getEstimatePrice())) {
                        disCountMountPrice2 = 0;
                    } else {
                        disCountMountPrice2 = Float.parseFloat(response.getEstimatePrice());
                    }
                    // A zero or empty estimate shows the day range without a price.
                    if ("".equals(response.getEstimatePrice()) || "0".equals(response.getEstimatePrice())) {
                        takeMedicineDays.setBoxInputTips(response.getMinTakeNedicineDays(), response.getMaxTakeMedicineDays(), "");
                    } else {
                        takeMedicineDays.setBoxInputTips(response.getMinTakeNedicineDays(), response.getMaxTakeMedicineDays(), response.getEstimatePrice());
                    }
                    // Writing the minimum days into the days item fires its result listener, which
                    // in unit-count mode calls TotalNumber. The flag is lowered for that write,
                    // and TotalNumber is then called once explicitly with the server's count.
                    isDayChangeTotalNumberOpen = false;
                    takeMedicineDays.setLocalMaxTakeMedicineDays(response.getMaxTakeMedicineDays() + "");
                    takeMedicineDays.setResult(response.getMinTakeNedicineDays() + "");
                    isDayChangeTotalNumberOpen = true;
                    TotalNumber(response.getDoseNum() + "", true);
                    totalToFloatShow(response.getDoseNum());
                    if (callBack != null) {
                        callBack.invoke(true);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    if (callBack != null) {
                        callBack.invoke(false);
                    }
                }

            }
        });

    }

    /**
     * Stays false until TotalNumber sends its first unit-count request directly; after that,
     * requests go through antiShakeRun.
     */
    private boolean isFirstTotalDay = false;
    /**
     * Lowered by getDayForInputNum while it writes server days into the days item, so that write
     * does not re-enter TotalNumber.
     */
    private boolean isDayChangeTotalNumberOpen = true;

    /**
     * Runs when parseData finds the days item already built. It switches that item's layout
     * between custom and catalogue drugs and keeps its other state.
     */
    private void changeDrugInit() {
        if (takeMedicineDays == null || !isCustomReadly) {
            return;
        }
        if (customDrug != null && customDrug.isCustom_medicine()) {
            takeMedicineDays.changeDrugInit(true);

        } else {
            takeMedicineDays.changeDrugInit(false);
        }
    }

    /**
     * Returns true, after showing a toast, when the plain days input is shown but empty.
     * Titration, no-input and unit-count modes are exempt because their days come from elsewhere.
     * Any exception counts as not empty.
     */
    public boolean checkDayInputEmpty() {
        try {
            if (takeMedicineDays != null && takeMedicineDays.isVisible()
                    && !takeMedicineDays.isTitrationModel()
                    && !takeMedicineDays.isNoInput()
                    && !takeMedicineDays.isBoxInput()) {
                if (TextUtils.isEmpty(takeMedicineDays.getResult())) {
                    if (UserSession.isDoctor()) {
                        ToastUtilsKt.showToast("请填写开药天数");
                    } else {
                        ToastUtilsKt.showToast("请填写药品天数");
                    }
                    return true;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * In unit-count mode, returns true when one day's dose already needs more units than the count
     * entered. For example, 2 tablets a day that convert to 2 units, against an entered count of
     * 1, returns true. An empty count or any exception returns false.
     */
    public boolean checkDoctorSelectDrugUnitNeedAlert() {
        try {
            if (takeMedicineDays != null && takeMedicineDays.isVisible()) {
                if (takeMedicineDays.isBoxInput()) {
                    double totalDayNUm = analysisDoctorSelectDrugDayNum();

                    int unitNum = analysisDoctorSelectDrugUnitNum(totalDayNUm);

                    String boxInputText = takeMedicineDays.getBoxInputText();
                    if (!TextUtils.isEmpty(boxInputText)) {
                        if (unitNum > Integer.parseInt(boxInputText)) {
                            return true;
                        }
                    }

                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }

    /**
     * Before saving in unit-count mode, asks the server again with the loading overlay shown and
     * lets getDayForInputNum report through callBack. In any other mode, or if reading the item
     * throws, callBack gets true at once.
     */
    public void checkBoxInputVerify(Function1<Boolean, Unit> callBack) {
        try {
            if (takeMedicineDays != null && takeMedicineDays.isVisible() && takeMedicineDays.isBoxInput()) {
                getDayForInputNum("", takeMedicineDays.getBoxInputText(), "AMOUNT_OF_MEDICATION", true, callBack);
                return;
            }
        } catch (Exception ex) {
            ZyLog.INSTANCE.e("kDrugEditTag", "save checkBoxInputVerify error:" + ex.toString());
            ex.printStackTrace();
        }
        if (callBack != null) {
            callBack.invoke(true);
        }
    }

    /**
     * Fails only when the first dot has nothing before or after it: '.5' and '5.' fail, while
     * '0.5', '5' and empty text pass. Only the first dot is examined, so '1.2.' passes here.
     */
    private boolean checkDotNumTrue(String numText) {
        try {
            if (!TextUtils.isEmpty(numText)) {
                if (numText.indexOf(".") != -1) {
                    int position = numText.indexOf(".");
                    if (position - 1 < 0 || (position + 1) >= numText.length()) {
                        return false;
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return true;
    }

    /**
     * The save-time version of the dot check, with a toast. It runs only while the days item is
     * shown, and checks either the times pair or the four daily inputs, whichever is selected.
     */
    public boolean checkInputDotText() {
        try {
            if (takeMedicineDays != null && takeMedicineDays.isVisible()) {
                if (frequency_necessary.isUserSelected()) {
                    if (!checkDotNumTrue(frequency_necessary.getTitle()) || !checkDotNumTrue(frequency_necessary.getResult())) {
                        ToastUtilsKt.showToast("请填写正确的药品份量");
                        return false;
                    }
                } else {
                    if (!checkDotNumTrue(textInputArrayList.get(0).getResult()) || !checkDotNumTrue(textInputArrayList.get(1).getResult())
                            || !checkDotNumTrue(textInputArrayList.get(2).getResult()) || !checkDotNumTrue(textInputArrayList.get(3).getResult())) {
                        ToastUtilsKt.showToast("请填写正确的药品份量");
                        return false;
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        return true;
    }

    /**
     * One dosing day's amount, computed as in TotalNumber but with plain double addition;
     * unparsable inputs are skipped and contribute nothing.
     */
    public double analysisDoctorSelectDrugDayNum() {
        double totalDayNUm = 0d;
        if (frequency_necessary.isVisible() && frequency_necessary.isUserSelected()) {
            try {
                totalDayNUm = Double.parseDouble(frequency_necessary.getResult()) * Double.parseDouble(frequency_necessary.getTitle());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            for (ItemTitrationTextInput input : textInputArrayList) {
                try {
                    if (!TextUtils.isEmpty(input.getResult())) {
                        totalDayNUm += Double.parseDouble(input.getResult());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        return totalDayNUm;
    }

    /**
     * Converts a daily amount into units for exactly one day, using the titration list's converter
     * with the current spec and unit pickers.
     */
    public int analysisDoctorSelectDrugUnitNum(double totalDayNUm) {

        return titrationList.getDoseUnitsNumSize(totalDayNUm, drug_specification, 1, drug_info, unit);
    }

    /**
     * Leaves times mode: shows the four daily inputs again and recomputes. Only the selected flag
     * is cleared; the times input's own visibility is left as it is.
     */
    public void resetFrequencyInputs(ItemTitrationTextInput morning_necessary, ItemTitrationTextInput noon_necessary
            , ItemTitrationTextInput night_necessary, ItemTitrationTextInput before_sleep_necessary, View drugFrequencyEdit) {
        frequency_necessary.setUserSelected(false);
        morning_necessary.setVisible(true);
        noon_necessary.setVisible(true);
        night_necessary.setVisible(true);
        before_sleep_necessary.setVisible(true);
        try {
            TotalNumber("", false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * While the days item is in titration model, copies its no-medication state to the titration
     * rows. isIntervalFilter forces that state off, which is what switching into titration passes.
     */
    private void changeTitrationSelectedDataInit(boolean isIntervalFilter) {
        if (titrationList == null || takeMedicineDays == null) {
            return;
        }
        if (takeMedicineDays.isTitrationModel()) {
            boolean isTitrationNoMedication = takeMedicineDays.isNoInput();
            if (isIntervalFilter) {
                isTitrationNoMedication = false;
            }
            takeMedicineDays.noInputSelectByTitration(isTitrationNoMedication);
        }
    }

    /**
     * Selects the usage that the current spec lists. It does nothing before parseData has set
     * usages and usage, or while the unknown-spec option is chosen. A spec usage missing from the
     * resource list keeps the current selection, but the item is still notified.
     */
    public void resetUsage() {
        if (usages == null) {
            return;
        }
        if (usage == null) {
            return;
        }
        if (!drug_specification.getSelectedItemText().contains("不清楚") && drug_specification.getSelectedNormIndex() > -1 && drug_specification.getSelectedNormIndex() < drug_info.getNorm().size()) {
            DrugSpecification item = getSelectNormsSelectItem();
            if (item == null) {
                return;

            }
            for (int i = 0; i < usages.length; i++) {
                if (usages[i].equals(item.getUsage())) {
                    usage.setSelectedItem(i);
                    break;
                }
            }
            usage.notifyChange();
        }
    }

    /**
     * Maps the spec picker's position to the drug's spec list. Doctor options are the specs
     * themselves. Patient options start with the 不清楚规格/其他规格 entry, so position 0 gives null and
     * position n gives spec n - 1.
     */
    public DrugSpecification getSelectNormsSelectItem() {
        if (drug_info == null || drug_info.getNorm() == null) {
            return null;
        }
        if (drug_specification == null || drug_specification.getSelectedNormIndex() == -1) {
            return null;
        }
        if (UserSession.isDoctor()) {
            return drug_info.getNorm().get(drug_specification.getSelectedItem());
        } else {
            if (drug_specification.getSelectedItem() > 0) {
                return drug_info.getNorm().get(drug_specification.getSelectedItem() - 1);
            } else {
                return null;
            }
        }
    }

    /**
     * A patient-side quick medication request: appointment type MEDICINE outside the doctor app.
     */
    public boolean isPatientRapid() {
        return "MEDICINE".equals(appointmentType) && !UserSession.isDoctor();
    }

    /**
     * Returns the total discount for dayNumber units from the selected spec's tiers, and stores
     * the per-unit rate in discountMount. A tier matches when the count lies within its inclusive
     * bounds, or when its end is 0 and the count reaches its start. Every tier is checked and the
     * last match wins: with tiers 1–10 at 0.5 and 11–0 at 1, 12 units give 12 and 5 units give
     * 2.5. No match gives 0.
     */
    public double getActivityDiscount(int dayNumber) {// 获取活动优惠金额
        discountMount = 00.00;
        double money = 00.00;
        try {

            if (drug_info == null || drug_info.getNorm() == null) {
                return 0;
            }
            if (drug_specification == null || drug_specification.getSelectedNormIndex() == -1) {
                return 0;
            }

            DrugSpecification item = getSelectNormsSelectItem();
            if (item == null) {
                return 0;
            }

            List<DrugActivitySettingMoneyList> drug_activity_setting_money_list = item.getDrug_activity_setting_money_list();
            if (drug_activity_setting_money_list != null && drug_activity_setting_money_list.size() > 0) {
                for (int i = 0; i < drug_activity_setting_money_list.size(); i++) {
                    int float_open_num = drug_activity_setting_money_list.get(i).getFloat_open_num();
                    int float_end_num = drug_activity_setting_money_list.get(i).getFloat_end_num();
                    double activeMoney = drug_activity_setting_money_list.get(i).getMoney();
                    if (dayNumber >= float_open_num && dayNumber <= float_end_num) {
                        money = dayNumber * activeMoney;
                        discountMount = activeMoney;
                    } else if (float_end_num == 0 && dayNumber >= float_open_num) {
                        // 用药片数大于可用优惠 片数的下限（上限为无限大）
                        money = dayNumber * activeMoney;
                        discountMount = activeMoney;
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return money;
    }

    /**
     * Shows or hides the bottom tip panel for a unit count. Each matching tier, with bounds as in
     * getActivityDiscount, writes its text, but only a special_offer match shows the panel and
     * stops the search. A panel that becomes visible slides up from one own height below over 500
     * ms. It is hidden when no special offer matches or the spec has no tiers.
     */
    public void totalToFloatShow(int dayBottom) {
        // 浮窗底部展示
        try {

            if (drug_info == null || drug_specification == null || drug_specification.getSelectedNormIndex() == -1) {
                return;
            }
            DrugSpecification item = getSelectNormsSelectItem();
            if (item == null) {
                return;
            }

            List<DrugNormFloatList> drugNormFloatList = item.getDrug_norm_float_list();
            if (drugNormFloatList != null && drugNormFloatList.size() > 0) {

                boolean isHaveTips = false;// 是否命中需在底部展示的特殊优惠规则
                for (int i = 0; i < drugNormFloatList.size(); i++) {
                    String tips = drugNormFloatList.get(i).getFloat_copywriter();
                    int float_open_num = drugNormFloatList.get(i).getFloat_open_num();
                    int float_end_num = drugNormFloatList.get(i).getFloat_end_num();
                    if (dayBottom >= float_open_num && dayBottom <= float_end_num) {
                        binding.floatBottomTipsTv.setText(tips);
                        if (drugNormFloatList.get(i).isSpecial_offer()) {//特殊优惠规则需在底部展示并停止对比
                            isHaveTips = true;
                            break;
                        }
                    } else if (float_end_num == 0 && dayBottom >= float_open_num) {
                        // 用药片数大于可用优惠 片数的下限（上限为无限大）
                        binding.floatBottomTipsTv.setText(tips);
                        if (drugNormFloatList.get(i).isSpecial_offer()) {//特殊优惠规则需在底部展示并停止对比
                            isHaveTips = true;
                            break;
                        }
                    }
                }
                if (isHaveTips) {
                    if (binding.floatBottomLy.getVisibility() != View.VISIBLE) {
                        binding.floatBottomLy.setVisibility(View.VISIBLE);//显示浮窗
                        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f,
                                Animation.RELATIVE_TO_SELF, 0f);
                        translateAnimation.setDuration(500);
                        binding.floatBottomLy.startAnimation(translateAnimation);
                    }
                } else {
                    if (binding.floatBottomLy.getVisibility() != View.GONE) {
                        binding.floatBottomLy.setVisibility(View.GONE);
                    }
                }

            } else {
                if (binding.floatBottomLy.getVisibility() != View.GONE) {
                    binding.floatBottomLy.setVisibility(View.GONE);//隐藏浮窗
                }

            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    /**
     * The exist_day flag of the selected spec; false when no spec is selected.
     */
    public boolean isActivityDrug() {
        if (drug_info == null || drug_info.getNorm() == null) {
            return false;
        }
        if (drug_specification == null || drug_specification.getSelectedNormIndex() == -1) {
            return false;
        }
        DrugSpecification item = getSelectNormsSelectItem();
        if (item == null) {
            return false;
        }
        return item.exist_day;
    }

    /**
     * The selected spec's apply-max-day flag; parseData hands getApplyMaxDay to the days item on
     * the patient side when it is set.
     */
    public boolean isExistApplyMaxDay() {
        if (drug_info == null || drug_info.getNorm() == null) {
            return false;
        }
        if (drug_specification == null || drug_specification.getSelectedNormIndex() == -1) {
            return false;
        }
        DrugSpecification item = getSelectNormsSelectItem();
        if (item == null) {
            return false;
        }
        return item.isExist_apply_max_day();
    }

    //最大可使用天数
    public int getApplyMaxDay() {
        if (drug_info == null || drug_info.getNorm() == null) {
            return 0;
        }
        if (drug_specification == null || drug_specification.getSelectedNormIndex() == -1) {
            return 0;
        }
        DrugSpecification item = getSelectNormsSelectItem();
        if (item == null) {
            return 0;
        }
        // Returns 0 both when no spec is selected and when the spec has no apply limit.
        return item.isExist_apply_max_day() ? item.getApplyMaxDay() : 0;
    }

    /**
     * Returns the spec's astrict_days only when exist_day is set, otherwise 0.
     */
    public int getAstructDay() {
        if (drug_info == null || drug_info.getNorm() == null) {
            return 0;
        }
        if (drug_specification == null || drug_specification.getSelectedNormIndex() == -1) {
            return 0;
        }
        DrugSpecification item = getSelectNormsSelectItem();
        if (item == null) {
            return 0;
        }
        return item.exist_day ? item.getAstrict_days() : 0;
    }

    /**
     * The doctor-side quantity-day flag; parseData passes getMaxQtyDays to the days item when it
     * is set.
     */
    public boolean isExistMaxQtyDay() {
        if (drug_info == null || drug_info.getNorm() == null) {
            return false;
        }
        if (drug_specification == null || drug_specification.getSelectedNormIndex() == -1) {
            return false;
        }
        DrugSpecification item = getSelectNormsSelectItem();
        if (item == null) {
            return false;
        }
        return item.isExist_max_qty_day();
    }

    public int getMaxQtyDays() {
        if (drug_info == null || drug_info.getNorm() == null) {
            return 0;
        }
        if (drug_specification == null || drug_specification.getSelectedNormIndex() == -1) {
            return 0;
        }
        DrugSpecification item = getSelectNormsSelectItem();
        if (item == null) {
            return 0;
        }
        return item.isExist_max_qty_day() ? item.getMax_qty_days() : 0;
    }

    /**
     * Writes a suggested dosage into the form. It goes into the titration rows when that list is
     * shown, into the times input's dosage in times mode, and otherwise into whichever of the four
     * daily items the adapter holds. Missing suggestion values clear the field. The titration list
     * is read from the adapter by its key, not from the field.
     */
    public void drugSystemSuggestionChange(SortedListAdapter adapter, DrugCalculationDosageCompliance suggestion, final SimpleApiCallback callback) {
        boolean isFrequencyTimes = frequency_necessary != null && frequency_necessary.isVisible() && frequency_necessary.isUserSelected();
        TitrationList titrationList = (TitrationList) adapter.get("titration");
        if (titrationList.isVisible()) {
            titrationList.changeTitrations(suggestion.titrationList);
        } else {
            if (isFrequencyTimes) {
                frequency_necessary.setResult(StringUtil.isNoEmpty(suggestion.doseNum) ? suggestion.doseNum : "");
            } else {
                if (adapter.get("morning") instanceof ItemTitrationTextInput) {
                    ItemTitrationTextInput morning = (ItemTitrationTextInput) adapter.get("morning");
                    morning.setResult(StringUtil.isNoEmpty(suggestion.morning) ? suggestion.morning : "");
                }
                if (adapter.get("noon") instanceof ItemTitrationTextInput) {
                    ItemTitrationTextInput noon = (ItemTitrationTextInput) adapter.get("noon");
                    noon.setResult(StringUtil.isNoEmpty(suggestion.noon) ? suggestion.noon : "");
                }
                if (adapter.get("night") instanceof ItemTitrationTextInput) {
                    ItemTitrationTextInput night = (ItemTitrationTextInput) adapter.get("night");
                    night.setResult(StringUtil.isNoEmpty(suggestion.night) ? suggestion.night : "");
                }

                if (adapter.get("before_sleep") instanceof ItemTitrationTextInput) {
                    ItemTitrationTextInput before_sleep = (ItemTitrationTextInput) adapter.get("before_sleep");
                    before_sleep.setResult(StringUtil.isNoEmpty(suggestion.beforeSleep) ? suggestion.beforeSleep : "");
                }

            }
        }
    }

    /**
     * Needed by totalToFloatShow and the scroll callback; both catch the exception if this has not
     * been set.
     */
    public void setBinding(FragmentRefreshListBinding binding) {
        this.binding = binding;
    }

    /**
     * Makes setBoxInitData seed the days item only once per model.
     */
    private boolean isFirstInitPre = false;

    /**
     * Checks dose formats, then converts the adapter items into the string map to submit, adding
     * and overriding fields. isCapsule and isSlice are left with the check results. It returns
     * whatever ModelUtils.toHashMap returns, and when that is null, no fields are added.
     */
    public HashMap<String, String> save(SortedListAdapter adapter, final SimpleApiCallback callback) {
        boolean isFrequencyTimes = frequency_necessary != null && frequency_necessary.isVisible() && frequency_necessary.isUserSelected();
        if (adapter != null && adapter.getItemCount() > 0) {
            if (adapter.get("titration") instanceof TitrationList) {
                TitrationList titration = (TitrationList) adapter.get("titration");
                if (titration.isVisible()) {
                    // Titration mode: every filled morning, noon, night and before-sleep cell of
                    // every row is rerun through the list's check. Any cell that fails makes
                    // isCapsule or isSlice false.
                    pass = titration.pass;
                    int NUMCapsule = 0;//不符合胶囊规则的次数
                    int NUMSlice = 0;//不符合片剂规则的次数
                    for (TitrationTextInput list : titration.getTitrationTextInputs()) {
                        if (!TextUtils.isEmpty(list.getMorning())) {
                            titration.titrationOnFocusChange(list.getMorning(), 1, list, titration.drug_specification, titration.unit);
                            if (!titration.isCapsule) {
                                NUMCapsule++;
                            }
                            if (!titration.isSlice) {
                                NUMSlice++;
                            }
                        }
                        if (!TextUtils.isEmpty(list.getNoon())) {
                            titration.titrationOnFocusChange(list.getNoon(), 2, list, titration.drug_specification, titration.unit);
                            if (!titration.isCapsule) {
                                NUMCapsule++;
                            }
                            if (!titration.isSlice) {
                                NUMSlice++;
                            }
                        }
                        if (!TextUtils.isEmpty(list.getNight())) {
                            titration.titrationOnFocusChange(list.getNight(), 3, list, titration.drug_specification, titration.unit);
                            if (!titration.isCapsule) {
                                NUMCapsule++;
                            }
                            if (!titration.isSlice) {
                                NUMSlice++;
                            }
                        }
                        if (!TextUtils.isEmpty(list.getBefore_sleep())) {
                            titration.titrationOnFocusChange(list.getBefore_sleep(), 4, list, titration.drug_specification, titration.unit);
                            if (!titration.isCapsule) {
                                NUMCapsule++;
                            }
                            if (!titration.isSlice) {
                                NUMSlice++;
                            }
                        }
                    }
                    isCapsule = NUMCapsule == 0;
                    isSlice = NUMSlice == 0;

                } else {
                    int NUMCapsule = 0;//不符合胶囊规则的次数
                    int NUMSlice = 0;//不符合片剂规则的次数

                    // Times mode takes the flags of the single times input directly; with an empty
                    // dosage, the flags from before stay.
                    if (isFrequencyTimes) {
                        if (frequency_necessary != null && !TextUtils.isEmpty(frequency_necessary.getResult())) {
                            frequency_necessary.OnFocusChange(false, frequency_necessary, frequency_necessary.drug_specification, frequency_necessary.unit);
                            isCapsule = frequency_necessary.isCapsule;
                            isSlice = frequency_necessary.isSlice;
                        }
                    } else {
                        if (adapter.get("morning") instanceof ItemTitrationTextInput) {
                            ItemTitrationTextInput list = (ItemTitrationTextInput) adapter.get("morning");
                            if (!TextUtils.isEmpty(list.getResult())) {
                                list.OnFocusChange(false, list, list.drug_specification, list.unit);
                                if (!list.isCapsule) {
                                    NUMCapsule++;
                                }
                                if (!list.isSlice) {
                                    NUMSlice++;
                                }
                            }
                        }

                        if (adapter.get("noon") instanceof ItemTitrationTextInput) {
                            ItemTitrationTextInput list = (ItemTitrationTextInput) adapter.get("noon");
                            if (!TextUtils.isEmpty(list.getResult())) {
                                list.OnFocusChange(false, list, list.drug_specification, list.unit);
                                if (!list.isCapsule) {
                                    NUMCapsule++;
                                }
                                if (!list.isSlice) {
                                    NUMSlice++;
                                }
                            }
                        }
                        if (adapter.get("night") instanceof ItemTitrationTextInput) {
                            ItemTitrationTextInput list = (ItemTitrationTextInput) adapter.get("night");
                            if (!TextUtils.isEmpty(list.getResult())) {
                                list.OnFocusChange(false, list, list.drug_specification, list.unit);
                                if (!list.isCapsule) {
                                    NUMCapsule++;
                                }
                                if (!list.isSlice) {
                                    NUMSlice++;
                                }
                            }
                        }
                        if (adapter.get("before_sleep") instanceof ItemTitrationTextInput) {
                            ItemTitrationTextInput list = (ItemTitrationTextInput) adapter.get("before_sleep");
                            if (!TextUtils.isEmpty(list.getResult())) {
                                list.OnFocusChange(false, list, list.drug_specification, list.unit);
                                if (!list.isCapsule) {
                                    NUMCapsule++;
                                }
                                if (!list.isSlice) {
                                    NUMSlice++;
                                }
                            }
                        }
                        isCapsule = NUMCapsule == 0;
                        isSlice = NUMSlice == 0;
                    }
                }
            }
            // Marks hidden items that would require a value as allowed to be empty, so a field the
            // user cannot see does not fail toHashMap. The change is kept after save returns.
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (adapter.get(i) instanceof BaseItem) {
                    BaseItem v = (BaseItem) adapter.get(i);

                    if (!v.isVisible() && !v.resultCanEmpty()) {
                        v.setCanResultEmpty();
                    }

                }
            }
        }
        final HashMap<String, String> params = ModelUtils.toHashMap(adapter, callback);
        if (params != null) {
            // The placeholder 点击填写（必填） is sent as an empty name.
            String drugName = params.remove("drug_name");
            if (Strings.isNullOrEmpty(drugName) || (drugName.contains("点击填写"))) {
                params.put("drug_name", "");
            } else {
                params.put("drug_name", drugName);
            }
            // id starts at 0 and is replaced by the matched spec's id below.
            params.put("id", "0");

            // Adds the days item's fields: unit count, local estimate and prescription type.
            // Unit-count and no-input modes add a count and unit, and 0 days marks stopped
            // medication with a zero count and zero price.
            if (takeMedicineDays != null && takeMedicineDays.isVisible()) {
                params.put("dose_units_num", takeMedicineDays.getTitle());//用药量
                params.put("price", mDosePrice);//预估价格
                params.put("prescription_type", takeMedicineDays.prescriptionType);//处方类型
                if (takeMedicineDays.isBoxInput()) {
                    params.put("dose_num", takeMedicineDays.getBoxInputText());
                    params.put("dose_units", takeMedicineDays.getShowUnit());
                } else if (takeMedicineDays.isNoInput()) {
                    params.put("dose_num", "0");
                    params.put("dose_units", takeMedicineDays.getShowUnit());
                }
                if ("0".equals(takeMedicineDays.getResult())) {
                    params.put("NO_MEDICATION", takeMedicineDays.prescriptionType);//停药
                    params.put("dose_num", "0");
                    params.put("dose_units", takeMedicineDays.getShowUnit());
                    disCountMountPrice2 = 0;//停药价格为0
                }
                params.put("takeMedicineDays_show", "1");
                // Titration overrides: the list supplies the unit count and price, and
                // takeMedicineDays_show becomes 0. The type is forced to DAYS_OF_MEDICATION unless
                // the days item is in titration model.
                if (titrationList != null && titrationList.isVisible()) {
                    params.put("takeMedicineDays_show", "0");
                    if (takeMedicineDays.isTitrationModel()) {
                        params.put("prescription_type", takeMedicineDays.prescriptionType);
                    } else {
                        params.put("prescription_type", "DAYS_OF_MEDICATION");
                    }
                    params.put("dose_units_num", titrationList.getResult());//用药量
                    params.put("price", titrationList.getmDosePrice());//预估价格

                }
            }
            params.put("is_first_unit", is_first_unit + "");

            // ban follows the opened record when it has a drug name; a matched spec below sets it
            // back to 0.
            if (p_data != null && !TextUtils.isEmpty(p_data.getDrug_name())) {
                params.put("ban", p_data.isBan() ? "1" : "0");
            } else {
                params.put("ban", "0");
            }
            // drug_type and drug_surplus are refreshed from the spec on every save, for
            // isStintDrug.
            drug_type = "";
            drug_surplus = 0;

            // Catalogue path, taken when a spec was given or in the patient app. The spec text is
            // resolved to its entry to fill id, units and specification, and a patient's 其他规格
            // choice is sent as spec -1.
            if (hasSpec || !UserSession.isDoctor()) {
                params.remove("mg_per_unit");
                String spec = params.get("spec");
                DrugSpecification item = getDrugBySpecificationText(spec);
                if (item != null) {
                    params.put("units", item.getUnits());
                    params.put("specification", item.specification);
                    params.put("id", item.id + "");
                    params.put("ban", "0");
                    drug_type = item.getType();
                    drug_surplus = item.getSurplus();
                }
                if (!UserSession.isDoctor()) {
                    if (!Strings.isNullOrEmpty(spec) && spec.contains("其他规格")) {
                        params.put("spec", "-1");
                    }
                }
            } else {
                // Doctor without a spec: the unit content value has the form 'value,unit'. It is
                // split into specification and units, and the unit 'ignored' is sent as empty.
                params.remove("spec");
                String mg_per_unit = params.remove("mg_per_unit");
                if (!Strings.isNullOrEmpty(mg_per_unit)) {
                    String[] temp = mg_per_unit.split(",");
                    if (temp[1].equals("ignored")) {
                        params.put("units", "");
                    } else {
                        params.put("units", temp[1]);
                    }
                    params.put("specification", temp[0]);
                }
            }
            if (UserSession.isDoctor()) {
                //医生端去掉titration:前缀
                String titration = params.get("titration");
                if (!TextUtils.isEmpty(titration)) {
                    params.put("titration", titration.replace("titration:", ""));
                }
            }
            String frequency_type = isFrequencyTimes ? "TIMES" : "NORMAL";
            params.put("frequency_type", frequency_type);
            if (isFrequencyTimes) {
                params.put("times", frequency_necessary.getTitle());
            } else {
                params.put("times", "");
            }
            // Custom specs take their values from the unit-pair item and rebuild spec as
            // specification, Chinese unit, '*', size and per unit. hasSameDrug builds the same
            // text when it compares.
            if (customDrug.isCustom_spec()) {
                if (doubleRadioDialog != null) {
                    customDrug.setSpecification(doubleRadioDialog.getResult());
                    customDrug.setUnits(doubleRadioDialog.getSelectedItemText());
                    customDrug.setSize(doubleRadioDialog.getResult2());
                    customDrug.setPer_unit(doubleRadioDialog.getSelectedItemText2());
                }
                params.put("specification", customDrug.getSpecification());
                params.put("units", customDrug.getUnits());
                params.put("size", customDrug.getSize());
                params.put("pre_unit", customDrug.getPer_unit());
                params.put("spec",
                        customDrug.getSpecification() + PrescriptionHandler.getChineseUnit(customDrug.getUnits()) + "*" + customDrug.getSize() + customDrug.getPer_unit());
            }
            if (takeMedicineDays != null && takeMedicineDays.isVisible() && StringUtil.isNoEmpty(takeMedicineDays.getLocalMaxTakeMedicineDays())) {
                params.put("max_take_medicine_days", takeMedicineDays.getLocalMaxTakeMedicineDays());
            }
            // In titration mode, frequency is overridden with the titration list's frequency text.
            if (itemSwitch.isChecked()) {
                params.put("frequency", titrationList.getTitrationUnit());
            }

        }
        return params;
    }

    public boolean typeIsPrescription() {
        return PrescriptionHandler.isPrescription(questionType);
    }

    // 检查是否已存在相同药品（药品名称+规格一致），存在时弹窗提示
    public boolean hasSameDrug(DrugSpecification pItem) {
        // Only prescription questionnaires are checked, and hasSameDrug returns false for anything
        // else.
        if (!typeIsPrescription()) {
            //不为处方
            return false;
        }
        // Nothing is compared while the spec picker is shown with no choice made.
        if (drug_specification.isVisible() && drug_specification.getSelectedItem() == -1) {
            return false;
        }
        // 剔除正在编辑的自己：id + number_index + 内容一致
        String basePItemString = null;
        // The base string identifies the record being edited, so it is not reported as its own
        // duplicate. id, number_index and this string must all match for a line to be skipped.
        if (editPrescription != null) {
            basePItemString = QuestionnaireModel.getBasePItemString(editPrescription);
        }
        for (Prescription item : comparedList) {
            if (!TextUtils.isEmpty(item.getDrug_name())) {
                String drug_name = item.getDrug_name();
                if (StringUtil.isNoEmpty(basePItemString)
                        && editPrescription.id == item.id
                        && editPrescription.number_index == item.number_index
                        && TextUtils.equals(QuestionnaireModel.getBasePItemString(item), basePItemString)) {
                    continue;
                }
                String spec = "";
                // Specs of -1 and empty compare as equal; both count as no spec.
                if (!TextUtils.isEmpty(item.getSpec()) && !item.getSpec().equals("-1")) {
                    spec = item.getSpec();
                }
                // For custom specs, the candidate's spec is overwritten with the text save builds,
                // on each pass of the loop.
                if (isCustomSpec()) {
                    pItem.setSpec(customDrug.getSpecification() + PrescriptionHandler.getChineseUnit(customDrug.getUnits()) + "*" + customDrug.getSize() + customDrug.getPer_unit());
                }

                // Returns true on the first match after showing a dialog; the spec listener then
                // rolls the spec choice back.
                if (pItem.getDrug_name().equals(drug_name) && pItem.getSpec().equals(spec)) {
                    if (!isReplaceDrugToEdit) {
                        List<Prescription> sameDrugList = filterPrescriptions(comparedList, pItem);
                        // The dialog lists every line with this name and spec, which can include
                        // the one being edited.
                        EditDrugSameInfoDialog dialog = new EditDrugSameInfoDialog((Context) context, sameDrugList);
                        String finalEditPString = basePItemString;
                        dialog.setSameDrugReplaceCallBack(new Function2<Prescription, ArrayList<Prescription>, Unit>() {
                            @Override
                            public Unit invoke(Prescription prescription, ArrayList<Prescription> main) {

                                // Picking a duplicate takes it out of the main list and puts its
                                // days, or the saved previous days, into the days item. The owner
                                // receives the new list, and a choose_drug_name broadcast carries
                                // the picked drug's name and id.
                                main.remove(prescription);
                                takeMedicineDays.setResult(TextUtils.isEmpty(prescription.getTake_medicine_days()) ? previous_take_medicine_days : prescription.getTake_medicine_days());
                                if (null != modelSameDrugRemoveCallBack) {
                                    // If the only duplicate was the record being edited, that
                                    // record is put back so the owner's list keeps it.
                                    if (main.isEmpty() && sameDrugList.size() == 1 && finalEditPString != null) {
                                        for (Prescription p_item : comparedList) {
                                            if (StringUtil.isNoEmpty(finalEditPString)
                                                    && editPrescription.id == p_item.id
                                                    && editPrescription.number_index == p_item.number_index
                                                    && TextUtils.equals(QuestionnaireModel.getBasePItemString(p_item), finalEditPString)
                                            ) {
                                                //编辑模式下选择的是自己时，需要添加到主表
                                                main.add(p_item);
                                            }
                                        }
                                    }
                                    modelSameDrugRemoveCallBack.invoke(main);
                                }
                                //使用已存在的药品时，重新赋值
                                Intent intent = new Intent();
                                intent.setAction("choose_drug_name");
                                DrugSpecification spec = new DrugSpecification();
                                spec.drug_name = prescription.drug_name;
                                spec.spec = "";
                                spec.id = prescription.id;
                                intent.putExtra("drugName", spec);
                                intent.putExtra("isEditDrug", true);
                                context.sendBroadcast(intent);
                                return null;
                            }
                        });
                        // If the context is not a FragmentActivity, the cast throws; the error is
                        // logged and the check reports no duplicate.
                        try {
                            dialog.showDialog((FragmentActivity) context, ((FragmentActivity) context).getSupportFragmentManager());
                        } catch (Exception ex) {
                            ZyLog.INSTANCE.e("kTryCatchTag", "EditDrugSameInfoDialog:" + ex.toString());
                            return false;
                        }

                    } else {
                        // Replace-to-edit flow: a single-button notice that cannot be closed by
                        // touching outside; its button closes the screen.
                        CommonDialog commonDialog = new CommonDialog(context, null);
                        DialogHelper.showCommonBaseSingleButtonDialog(commonDialog, context, "",
                                "该药品已存在本次用药建议中，请核对修改，勿重复保存",
                                "返回", () -> {
                                    commonDialog.dismiss();
                                    if (context instanceof Activity) {
                                        ((Activity) context).finish();
                                    }
                                    return null;
                                });
                        commonDialog.setCanceledOnTouchOutside(false);
                    }
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Reflects drug_type as set by the last save.
     */
    public boolean isStintDrug() {
        return "STINT".equals(drug_type);
    }

    /**
     * Builds the two-unit picker for custom specs. Options come from the DOSE_UNIT and DRUG_UNIT
     * config sets when present, else from resource arrays. The custom drug's saved units are
     * preselected, or nothing when they are not listed. The item is always created, because save
     * and parseData read it, but it is added to the list only for custom specs.
     */
    private void insertCustomDrug(List<AdapterItem> adapterItems) {
        doubleRadioDialog = new ItemDoubleRadioDialog(R.layout.item_double_radio_dialog);
        doubleRadioDialog.setItemId("custom_drug");
        doubleRadioDialog.setResultNotEmpty();
        doubleRadioDialog.setVisible(isCustomSpec());
        String[] dose_unit = AppContext.me().getResources().getStringArray(R.array.dose_unit);
        String[] drug_unit = AppContext.me().getResources().getStringArray(R.array.drug_unit);
        Set<String> dose_unitList = AppConfig2.getStringSet("DOSE_UNIT", null);
        Set<String> drug_unitList = AppConfig2.getStringSet("DRUG_UNIT", null);
        if (null != dose_unitList && dose_unitList.size() > 0) {
            String[] dose_unitSize = dose_unitList.toArray(new String[dose_unitList.size()]);
            doubleRadioDialog.addOptions(dose_unitSize);
        } else {
            doubleRadioDialog.addOptions(dose_unit);
        }
        if (null != drug_unitList && drug_unitList.size() > 0) {
            String[] drug_unitSize = drug_unitList.toArray(new String[drug_unitList.size()]);
            doubleRadioDialog.addOptions2(drug_unitSize);
        } else {
            doubleRadioDialog.addOptions2(drug_unit);
        }
        doubleRadioDialog.setTitle("单位");
        doubleRadioDialog.setSelectedItem(-1);
        doubleRadioDialog.setSelectedItem2(-1);
        for (int m = 0; m < doubleRadioDialog.getOptions().size(); m++) {
            if (doubleRadioDialog.getOptions().get(m).equals(customDrug.getUnits())) {
                doubleRadioDialog.setSelectedItem(m);
                break;
            }
        }
        for (int n = 0; n < doubleRadioDialog.getOptions2().size(); n++) {
            if (doubleRadioDialog.getOptions2().get(n).equals(customDrug.getPer_unit())) {
                doubleRadioDialog.setSelectedItem2(n);
                break;
            }
        }
        doubleRadioDialog.setResult(customDrug.getSpecification());
        doubleRadioDialog.setResult2(customDrug.getSize());
        doubleRadioDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The same unit on both sides is refused: property selectedItem clears the first
                // selection and selectedItem2 the second. Otherwise the dose-unit options become the chosen units,
                // first then second.
                if (propertyId == BR.selectedItem || propertyId == BR.selectedItem2) {
                    if (doubleRadioDialog.getSelectedItemText().equals(doubleRadioDialog.getSelectedItemText2()) && !TextUtils.isEmpty(doubleRadioDialog.getSelectedItemText())) {
                        ToastUtils.makeText(context, "选择的单位不可相同", Toast.LENGTH_LONG).show();
                        if (propertyId == BR.selectedItem) {
                            doubleRadioDialog.setSelectedItem(-1);
                        }
                        if (propertyId == BR.selectedItem2) {
                            doubleRadioDialog.setSelectedItem2(-1);
                        }
                    } else {
                        ArrayList<String> unitList = new ArrayList<>();
                        if (!TextUtils.isEmpty(doubleRadioDialog.getSelectedItemText())) {
                            unitList.add(doubleRadioDialog.getSelectedItemText());
                        }
                        if (!TextUtils.isEmpty(doubleRadioDialog.getSelectedItemText2())) {
                            unitList.add(doubleRadioDialog.getSelectedItemText2());
                        }
                        initUnitOptions(unitList);
                        unit.notifyChange();
                    }
                }
            }
        });
        if (isCustomSpec()) {
            adapterItems.add(doubleRadioDialog);
            ModelUtils.insertDividerNoMargin(adapterItems);
        }
    }

    /**
     * Replaces the unit options but keeps the current choice by its text; if that text is no
     * longer offered, nothing is selected. A null or empty list leaves the picker unchanged.
     * Callers notify the item themselves where needed.
     */
    private void initUnitOptions(List<String> unitList) {
        if (unitList != null && unitList.size() > 0) {
            String unitS = unit.getSelectedItemText();
            unit.clearOptions();
            unit.addOptions(unitList);
            boolean isContainSelectUnitOption = false;
            for (int i = 0; i < unitList.size(); i++) {
                if (unitList.get(i).equals(unitS)) {
                    unit.setSelectedItem(i);
                    isContainSelectUnitOption = true;
                    break;
                }
            }
            if (!isContainSelectUnitOption) {
                unit.setSelectedItem(-1);
            }
        }
    }

    /**
     * Custom spec entry applies only in the doctor app, and only for a custom drug.
     */
    private boolean isCustomSpec() {
        return customDrug.isCustom_medicine() && UserSession.isDoctor() && customDrug.isCustom_spec();
    }


    /**
     * Patient forms end with a spacer item; doctor forms get none.
     */
    private void initBottomSpace(List<AdapterItem> adapterItems) {
        try {
            if (!UserSession.isDoctor()) {
                inputBottomSpace = new Description(R.layout.item_description_center);
                inputBottomSpace.setVisible(true);
                adapterItems.add(inputBottomSpace);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    private ItemRadioDialog2 usage;
    private Description inputBottomSpace;

    /**
     * Patient app: turns the spec and usage pickers into read-only text under the name, written as
     * spec|usage with oral (口服) usage left out. It selects the spec's usage and, unless
     * isNotInitUnit, its per unit, then hides both pickers. Doctor app: unless isNotInitUnit,
     * selects the doctor's default unit if offered, else the spec's per unit. isNotInitUnit is
     * true when the record's unit was already found among the options.
     */
    public void RapidOnlyRead(boolean isNotInitUnit) {
        if (!UserSession.isDoctor()) {
            String specItemText = drug_specification.getSelectedItemText();
            DrugSpecification item = getDrugBySpecificationText(specItemText);
            if (item != null) {
                String spec = item.getSpec();
                // When the same drug is reopened, the record's own usage is shown; the spec's
                // usage is only selected for a different drug.
                if (p_data != null && p_data.getId() == item.getId() && p_data.getId() != 0) {
                    if (!TextUtils.isEmpty(p_data.getUsage()) && !p_data.getUsage().equals("口服")) {
                        spec = spec + "|" + p_data.getUsage();
                    }
                } else {
                    if (!TextUtils.isEmpty(item.getUsage()) && !item.getUsage().equals("口服")) {
                        spec = spec + "|" + item.getUsage();
                    }
                    for (int n = 0; n < usages.length; n++) {
                        if (usages[n].equals(item.getUsage())) {
                            usage.setSelectedItem(n);
                            break;
                        }
                    }
                }

                name.setSubTitle(spec);
                if (!isNotInitUnit) {
                    for (int i = 0; i < unit.getOptions().size(); i++) {
                        if (unit.getOptions().get(i).equals(item.getPer_units())) {
                            unit.setSelectedItem(i);
                            break;
                        }
                    }
                }
                usage.setVisible(false);
            } else if (specItemText.contains("不清楚")) {
                if (!TextUtils.isEmpty(drug_info.getUsage()) && !drug_info.getUsage().equals("口服")) {
                    name.setSubTitle("不清楚规格/其他规格" + "|" + drug_info.getUsage());
                } else {
                    name.setSubTitle("不清楚规格/其他规格");
                }
                usage.setVisible(false);
                for (int n = 0; n < usages.length; n++) {
                    if (usages[n].equals(drug_info.getUsage())) {
                        usage.setSelectedItem(n);
                        break;
                    }
                }
            } else {
                // No spec is chosen, so usage stays editable and the subtitle is cleared.
                usage.setVisible(true);
                name.setSubTitle("");
            }
            drug_specification.setVisible(false);
        } else {
            if (!isNotInitUnit) {
                DrugSpecification item = getDrugBySpecificationText(drug_specification.getSelectedItemText());
                if (item != null) {
                    //优先选中用户设置的默认单位，否则选中运营配置的默认开药单位
                    String per_units = item.getPer_units();//运营药品的默认开药单位

                    String user_default_unit = getUserBasePerUnits(item);//用户设置默认单位

                    boolean matchDefaultHas = false;
                    if (StringUtil.isNoEmpty(user_default_unit)) {
                        for (int j = 0; j < unit.getOptions().size(); j++) {
                            if (unit.getOptions().get(j).equals(user_default_unit)) {
                                unit.setSelectedItem(j);
                                matchDefaultHas = true;
                                break;
                            }
                        }
                    }
                    if (!matchDefaultHas) {
                        for (int j = 0; j < unit.getOptions().size(); j++) {
                            if (unit.getOptions().get(j).equals(per_units)) {
                                unit.setSelectedItem(j);
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the full item list for one drug line and wires all listeners. It runs again when the
     * drug changes, creating new items each time except the days item. prescription is null for a
     * new line and is then replaced by an empty instance. drugSpecification carries the name and
     * spec picked in the drug list, and takes priority over the record's.
     */
    public List<AdapterItem> parseData(Activity activity, Prescription prescription, DrugSpecification drugSpecification, final DrugInfo drugInfo) {
        context = activity;
        p_data = prescription;
        boolean isEdit = true;
        if (p_data == null) {
            prescription = PrescriptionHandler.newInstance();
            isEdit = false;
        }
        if (drugInfo == null) {
            this.drug_info = new DrugInfo();
        } else {
            this.drug_info = drugInfo;
        }

        // For example, a drug whose secondary units are non-empty and lack 毫升 gets 1; no secondary
        // units, or ones containing 毫升, give 0.
        if (drugInfo != null && !drugInfo.getSecondary_units().isEmpty() && !drugInfo.getSecondary_units().contains("毫升")) {
            is_first_unit = 1;
        } else {
            is_first_unit = 0;
        }

        ArrayList<AdapterItem> adapterItems = new ArrayList<>();
        BaseItem seactItem = new Description(R.layout.item_description_required, "*标记的为必填");
        seactItem.setItemId("seact");
        adapterItems.add(seactItem);
        // An off-sale record gets a warning header, which the spec listener disables once a
        // catalogue spec is chosen.
        if (PrescriptionHandler.isCheckStatusBan(prescription)) {
            drugOffSellTopTip = new Description(R.layout.item_drug_title_description, "该药品已下架，请更换规格或同类型药品");
            drugOffSellTopTip.setTitleColor(R.color.warning_text_color);
            drugOffSellTopTip.setItemId("offselltip");
            adapterItems.add(drugOffSellTopTip);

        }
        name = new ItemTextInput2(R.layout.item_text_input_item_drug_name, "药名");
        name.setResultNotEmpty();
        name.setItemId("drug_name");
        name.setOffSell(PrescriptionHandler.isCheckStatusBan(prescription));
        // The name and its colour hint come from the drug-list choice when present, else from the
        // record, else from the placeholder that later checks detect with contains("点击填写").
        if (TextUtils.isEmpty(drugSpecification.drug_name)) {
            if (!TextUtils.isEmpty(prescription.getDrug_name())) {
                name.setResult(prescription.getDrug_name());
                if (TextUtils.isEmpty(prescription.getSpec())) {
                    name.setHint("", "");
                } else {
                    DrugSpecification item = getDrugBySpecificationText(prescription.getSpec());
                    if (item != null) {
                        name.setHint(item.getColour(), item.getDisplay());
                    } else {
                        name.setHint("", "");
                    }
                }
            } else {
                name.setResult("点击填写（必填）");
                name.setHint("", "");
            }
        } else {
            name.setResult(drugSpecification.drug_name);

            if (TextUtils.isEmpty(drugSpecification.getSpec())) {
                name.setHint("", "");

            } else {

                DrugSpecification item = getDrugBySpecificationText(drugSpecification.getSpec());
                if (item != null) {
                    name.setHint(item.getColour(), item.getDisplay());
                } else {
                    name.setHint("", "");
                }
            }
        }
        adapterItems.add(name);
        ModelUtils.insertDividerNoMargin(adapterItems);
        drug_factory = new ItemTextInput2(R.layout.item_text_input_above_bottom_tips, "药品厂家：", "未填写");
        drug_factory.setItemId("drug_factory");
        drug_factory.setCanResultEmpty();
        // Factory and image items are created for every drug but are listed and shown only for a
        // doctor's custom drug.
        drug_factory.setVisible(customDrug.isCustom_medicine() && UserSession.isDoctor());
        drug_factory.setResult(customDrug.getDrug_factory());

        if (UserSession.isDoctor() && customDrug.isCustom_medicine()) {
            adapterItems.add(drug_factory);
            ModelUtils.insertDividerNoMargin(adapterItems);
        }
        insertCustomDrug(adapterItems);
        // Notice bar for special-drug limits; it starts disabled and is enabled by the spec
        // listener.
        surplus = new Description(R.layout.item_description, "");
        surplus.setItemId("surplus");
        surplus.setBackgroundColor(R.color.yellow_ffeb85);
        surplus.setTitleColor(R.color.darker_gray);
        surplus.setEnabled(false);
        adapterItems.add(surplus);

        ItemRadioDialog.Evaluator ctx = new ItemRadioDialog.Evaluator();

        // Spec picker: hidden until a spec is known, and left out of the list for custom specs.
        drug_specification = new ItemRadioDialog2(R.layout.item_pick_title2);
        drug_specification.setEvaluator(ctx);
        drug_specification.setSelectedItem(-1);
        drug_specification.setTitle("规格");
        drug_specification.setOtherTitle("药品规格");
        drug_specification.setVisible(false);
        drug_specification.setSpan(12);
        drug_specification.setItemId("spec");
        String[] items = new String[0];
        if (drugInfo != null && drugInfo.getSpec() != null && drugInfo.getSpec().size() > 0) {
            List<String> temp = new ArrayList<>();
            List<String> otherInfos = new ArrayList<>();
            List<Integer> optionIds = new ArrayList<>();
            List<String> optionFrequencyInfos = new ArrayList<>();
            // Patient options begin with 不清楚规格/其他规格 with id -1, so option ids stay aligned with
            // the options. The arrival and frequency lists start at the first spec, so readers of
            // the frequency list subtract one on the patient side.
            if (!UserSession.isDoctor()) {
                temp.add("不清楚规格/其他规格");
                optionIds.add(-1);
            }
            if (drugInfo.getNorm() != null && drugInfo.getNorm().size() > 0) {
                for (int i = 0; i < drugInfo.getNorm().size(); i++) {
                    temp.add(drugInfo.getNorm().get(i).getSpec());
                    optionIds.add(drugInfo.getNorm().get(i).id);
                    otherInfos.add(drugInfo.getNorm().get(i).isShow_arrival() ? StringUtils.getString(R.string.arrive_time_tips) : "");
                    // A spec without its own frequency defaults to EVERY_DAY.
                    optionFrequencyInfos.add(StringUtil.isNoEmpty(drugInfo.getNorm().get(i).getFrequency()) ? drugInfo.getNorm().get(i).getFrequency() : "EVERY_DAY");
                }
            }
            items = temp.toArray(new String[temp.size()]);//规格列表
            if (!optionIds.isEmpty()) {
                drug_specification.setOptionsIds(optionIds);
                drug_specification.setOptionsOtherInfo(otherInfos);
                drug_specification.setOptionsFrequencyInfo(optionFrequencyInfos);

            }
        }

        drug_specification.addOptions(items);
        // Preselects only when a spec came from the drug list or the edited record. With a
        // positive slDrugId, the option whose id matches wins; otherwise the option whose text
        // matches.
        if (!(drugSpecification.spec == null || drugSpecification.spec.equals(""))
                || (isEdit && !(prescription.spec == null || prescription.spec.equals("")))) {
            for (int i = 0; i < items.length; i++) {
                if (!TextUtils.isEmpty(drugSpecification.spec)) {
                    if (slDrugId > 0) {
                        List<Integer> cacheIds = drug_specification.getOptionsIds();
                        if (cacheIds == null || i >= cacheIds.size()) {
                            continue;
                        }
                        if (slDrugId == cacheIds.get(i)) {
                            drug_specification.setSelectedItem(i);
                            break;
                        }
                    } else if (items[i].equals(drugSpecification.spec)) {
                        drug_specification.setSelectedItem(i);
                        break;
                    }
                } else {
                    if (TextUtils.isEmpty(prescription.getSpec())) {
                        continue;
                    }
                    // A saved spec of -1 is the unknown-spec choice: option 0 for patients, no
                    // selection for doctors.
                    if (prescription.getSpec().equals("-1")) {
                        if (!UserSession.isDoctor()) {
                            drug_specification.setSelectedItem(0);
                        } else {
                            drug_specification.setSelectedItem(-1);
                        }
                        break;
                    }
                    if (slDrugId > 0) {
                        List<Integer> cacheIds = drug_specification.getOptionsIds();
                        if (cacheIds == null || i >= cacheIds.size()) {
                            continue;
                        }
                        if (slDrugId == cacheIds.get(i)) {
                            drug_specification.setSelectedItem(i);
                            break;
                        }
                    } else if (items[i].equals(prescription.getSpec())) {
                        drug_specification.setSelectedItem(i);
                        break;
                    }
                }
            }
            // hasSpec is set whether or not a matching option was found.
            hasSpec = true;

            drug_specification.setResultNotEmpty();
            drug_specification.setVisible(true);
        }
        if (!customDrug.isCustom_spec()) {
            adapterItems.add(drug_specification);
        }

        // Tapping the name opens the drug list with the current name, spec and question type, and
        // passes the other lines as PRESCRIPTION_LIST. An off-sale drug also passes its name as
        // the last argument.
        name.setOnClickListener(v -> {
            if (isCompanDrug) {
                return;
            }
            if (isDoctorNoRecordShareFilterStint) {
                return;
            }
            String editDrugName = "";
            if (StringUtil.isNoEmpty(name) && name.getResult().contains("点击填写")) {
                editDrugName = "";
            } else {
                if (StringUtil.isNoEmpty(name)) {
                    editDrugName = name.getResult().trim();
                }
                // The current days are kept in previous_take_medicine_days before leaving for the
                // drug list.
                if (!TextUtils.isEmpty(takeMedicineDays.getResult().trim())) {
                    previous_take_medicine_days = takeMedicineDays.getResult();
                }
            }
            DrugSpecification srgs = new DrugSpecification();
            srgs.drug_name = editDrugName;
            srgs.spec = "";
            if (drug_specification.isVisible()) {
                srgs.spec = drug_specification.getSelectedItemText();
            } else {
                if (!UserSession.isDoctor()) {
                    if (drug_specification.getSelectedItem() != -1) {
                        srgs.spec = drug_specification.getSelectedItemText();
                    }
                }
            }
            //offSell状态
            if (name.getOffSell()) {
                Intent intent = SystemDrugListActivity.makeIntent(v.getContext(), srgs, questionType, editDrugName);
                intent.putExtra("from", 2);
                intent.putParcelableArrayListExtra("PRESCRIPTION_LIST", comparedList);
                v.getContext().startActivity(intent);
            } else {
                Intent intent = SystemDrugListActivity.makeIntent(v.getContext(), srgs, questionType, "");
                intent.putExtra("from", 2);
                intent.putParcelableArrayListExtra("PRESCRIPTION_LIST", comparedList);
                v.getContext().startActivity(intent);
            }
        });
        // Usage selection order: option 0, then the drug's usage, then cleared to none when
        // editing, then the record's usage if it is listed.
        usage = new ItemRadioDialog2(R.layout.item_pick_title2);
        usage.setEvaluator(ctx);
        usage.setSelectedItem(0);
        usage.setTitle("用法");
        usage.setOtherTitle("药品用法");
        usage.setVisible(true);
        usage.setItemId("usage");
        usage.setIsShowRightSpace(true);
        // Required only once a real drug name is present; the same test gates unit, interval, unit
        // content and days.
        if (StringUtil.isNoEmpty(name) && !name.getResult().contains("点击填写")) {
            usage.setResultNotEmpty();
        }
        usages = AppContext.me().getResources().getStringArray(R.array.usage);
        usage.addOptions(usages);
        if (drugInfo != null) {
            if (!TextUtils.isEmpty(drugInfo.getUsage())) {
                for (int n = 0; n < usages.length; n++) {
                    if (usages[n].equals(drugInfo.getUsage())) {
                        usage.setSelectedItem(n);
                        break;
                    }
                }
            }
        }
        if (isEdit) {
            usage.setSelectedItem(-1);
        }
        for (int i = 0; i < usages.length; i++) {
            if (usages[i].equals(prescription.getUsage())) {
                usage.setSelectedItem(i);
                break;
            }
        }
        if (!UserSession.isDoctor()) {
            usage.setSpan(12);
        }
        adapterItems.add(usage);
        ModelUtils.insertDividerNoMargin(adapterItems);
        // Titration switch, added to the list for doctors only.
        itemSwitch = new ItemSwitch(R.layout.item_switch);//自定义间隔用量
        if (prescription.getTitration().size() == 0) {
            itemSwitch.setChecked(false);
            itemSwitch.setContent("点击打开");
        } else {
            itemSwitch.setChecked(true);
            itemSwitch.setContent("点击关闭");
        }
        itemSwitch.setItemId(UUID.randomUUID().toString());
        if (UserSession.isDoctor()) {
            adapterItems.add(itemSwitch);
            ModelUtils.insertDividerNoMargin(adapterItems);
        }

        //单位；开始
        unit = new ItemRadioDialog2(R.layout.item_pick_title2);
        unit.setEvaluator(ctx);
        unit.setSelectedItem(0);
        unit.setIsShowRightSpace(itemSwitch.isChecked());
        if (StringUtil.isNoEmpty(name) && !name.getResult().contains("点击填写")) {
            unit.setResultNotEmpty();
        }
        unit.setTitle("单位");
        unit.setOtherTitle("剂量单位");
        unit.setVisible(true);
        unit.setSpan(6);
        unit.setItemId("drug_unit");
        String[] info = new String[0];
        // Custom spec units are the unit pair's selections; with both chosen, the second is
        // preselected.
        if (customDrug.isCustom_spec()) {
            List<String> list = new ArrayList<>();
            if (!TextUtils.isEmpty(doubleRadioDialog.getSelectedItemText())) {
                list.add(doubleRadioDialog.getSelectedItemText());
            }
            if (!TextUtils.isEmpty(doubleRadioDialog.getSelectedItemText2())) {
                list.add(doubleRadioDialog.getSelectedItemText2());
            }
            unit.addOptions(list);
            if (list.size() > 1) {
                unit.setSelectedItem(1);
            }
        } else {
            if (drugInfo == null || drugInfo.getUnits() == null || drugInfo.getUnits().size() <= 0) {
                info = AppContext.me().getResources().getStringArray(R.array.drug_unit);
            } else {
                info = drugInfo.getUnits().toArray(new String[drugInfo.getUnits().size()]);
            }
            unit.addOptions(info);
        }

        // Records whether the record's unit was found, so RapidOnlyRead does not override it.
        boolean unitIsContains = false;
        if (unit.getOptions() != null && unit.getOptions().size() > 0) {
            for (int i = 0; i < unit.getOptions().size(); i++) {
                if (unit.getOptions().get(i).equals(prescription.getDrug_unit())) {
                    unit.setSelectedItem(i);
                    unitIsContains = true;
                    break;
                }
            }
        }
        adapterItems.add(unit);

        // Patient with a custom drug and custom spec: the record's spec and usage are shown as
        // text, and usage is hidden.
        if (!UserSession.isDoctor() && customDrug.isCustom_medicine() && customDrug.isCustom_spec()) {
            String content = prescription.getSpec();
            if (!TextUtils.isEmpty(prescription.getUsage()) && !prescription.getUsage().equals("口服")) {
                content = content + "|" + prescription.getUsage();
            }
            name.setSubTitle(content);
            usage.setVisible(false);
            for (int n = 0; n < usages.length; n++) {
                if (usages[n].equals(prescription.getUsage())) {
                    usage.setSelectedItem(n);
                    break;
                }
            }
        } else {
            RapidOnlyRead(unitIsContains);
        }

        interval = new ItemRadioDialog2(R.layout.item_pick_title2);
        interval.setEvaluator(ctx);
        interval.setSelectedItem(0);
        interval.setTitle("间隔");
        interval.setOtherTitle("用药间隔");
        interval.setVisible(true);
        interval.setItemId("frequency");
        if (StringUtil.isNoEmpty(name) && !name.getResult().contains("点击填写")) {
            interval.setResultNotEmpty();
        }
        interval.setSpan(6);
        String[] intervalOptions = AppContext.me().getResources().getStringArray(R.array.frequency);
        interval.addOptions(intervalOptions);

        // A saved frequency is compared as it is with each option; an empty one falls back to the
        // selected spec's default, converted to display text. There is no break, so the last
        // matching option is selected.
        for (int i = 0; i < intervalOptions.length; i++) {
            String checkText = prescription.getFrequency();

            if (!StringUtil.isNoEmpty(checkText)) {
                if (drug_specification.getSelectedItem() != -1 && drug_specification.getOptionsFrequencyInfo() != null) {
                    //说明用户选择了规格
                    int drugSpectionPosition = drug_specification.getSelectedItem();
                    // Patient positions drop one to skip the unknown-spec entry, which the
                    // frequency list does not have.
                    if (!UserSession.isDoctor()) {
                        if (drugSpectionPosition >= 1) {
                            drugSpectionPosition = drugSpectionPosition - 1;
                        }
                    }

                    if (drug_specification.getOptionsFrequencyInfo().size() > drugSpectionPosition) {

                        String frequencyEn = drug_specification.getOptionsFrequencyInfo().get(drugSpectionPosition);
                        checkText = formatServiceValueToSelectedItemText(frequencyEn);

                    }
                }
            }
            if (intervalOptions[i].equals(checkText)) {
                interval.setSelectedItem(i);

            }
        }
        adapterItems.add(interval);

        ModelUtils.insertDividerNoMargin(adapterItems);

        //选择规格
        final Description choose_specification = new Description(R.layout.item_title_description);
        choose_specification.setItemId("choose_specification");
        choose_specification.setBackgroundColor(R.color.yellow_ffeb85);
        choose_specification.setVisible(false);
        // Shows 已选规格 with the chosen spec; the spec listener reads this text back to restore the
        // previous choice after a duplicate.
        if (drug_specification.getSelectedItem() != -1) {
            choose_specification.setContent("已选规格：" + drug_specification.getSelectedItemText());
        }
        if (!(drugSpecification.spec == null || drugSpecification.spec.equals(""))) {
            choose_specification.setVisible(true);
        } else {
            if (isEdit && !(prescription.spec == null || prescription.spec.equals(""))) {
                choose_specification.setVisible(true);
            }
        }

        if (!UserSession.isDoctor() && customDrug.isCustom_medicine() && customDrug.isCustom_spec()) {
            choose_specification.setContent("已选规格：" + prescription.getSpec());
        }
        adapterItems.add(choose_specification);
        //mg_per_unit
        final MgPerUnitInput mg_per_unit = new MgPerUnitInput(R.layout.item_mg_per_unit, "单位含量", "");
        mg_per_unit.setSpan(12);
        mg_per_unit.setChoose1s(false);
        mg_per_unit.setShow_1s(true);
        mg_per_unit.setItemId("mg_per_unit");
        // Unit content input for a doctor without a custom spec. It is shown and required only
        // when neither the drug list nor the record gave a spec.
        if (UserSession.isDoctor() && !customDrug.isCustom_spec()) {
            mg_per_unit.setVisible(false);
            if ((drugSpecification.spec == null || drugSpecification.spec.equals(""))
                    && (prescription.spec == null || prescription.spec.equals(""))) {
                hasSpec = false;
                mg_per_unit.setVisible(true);
                if (!mg_per_unit.isChoose1s()) {//未选择输入1S时不能为空
                    if (StringUtil.isNoEmpty(name) && !name.getResult().contains("点击填写")) {
                        mg_per_unit.setResultNotEmpty();
                    }
                }
            }
            adapterItems.add(mg_per_unit);
        }

        // Heading 用法用量, whose red hint is cleared once a dose is entered.
        final Description descriptions = new Description(R.layout.item_descriptions, "用法用量");
        descriptions.setItemId("descriptions");
        descriptions.setShowred(false);
        adapterItems.add(descriptions);
        final ItemTitrationTextInput morning = new ItemTitrationTextInput(R.layout.item_number_input, "早:    ", "");
        final ItemTitrationTextInput noon = new ItemTitrationTextInput(R.layout.item_number_input, "午:    ", "");
        final ItemTitrationTextInput night = new ItemTitrationTextInput(R.layout.item_number_input, "晚:    ", "");
        final ItemTitrationTextInput before_sleep = new ItemTitrationTextInput(R.layout.item_number_input, "睡前:", "");

        // Times input: the record's times become its title and its dosage becomes its result.
        frequency_necessary = new ItemTitrationTextInput(R.layout.item_frequency_necessary, prescription.getTimes(), "");
        frequency_necessary.drug_specification = drug_specification;
        frequency_necessary.unit = unit;
        frequency_necessary.questionType = questionType;
        frequency_necessary.drug_info = this.drug_info;
        frequency_necessary.setItemId("dosage");
        frequency_necessary.setError_visible(false);
        frequency_necessary.setResult(prescription.getDosage());
        // TIMES records open in times mode, with the four daily inputs hidden.
        boolean isFrequencyTimes = "TIMES".equals(prescription.getFrequency_type());
        if (isFrequencyTimes) {
            frequency_necessary.setUserSelected(true);
            morning.setVisible(false);
            noon.setVisible(false);
            before_sleep.setVisible(false);
            night.setVisible(false);
        } else {
            frequency_necessary.setUserSelected(false);
            morning.setVisible(true);
            noon.setVisible(true);
            before_sleep.setVisible(true);
            night.setVisible(true);
        }
        frequency_necessary.OnFocusChange(TextUtils.isEmpty(prescription.getMorning()), frequency_necessary, drug_specification, unit);
        frequency_necessary.setOnClickListener(new FrequencyClickListener(EditPrescriptionModel.this, morning, noon, before_sleep, night));
        // Choosing the times input hides the daily inputs and recomputes.
        frequency_necessary.setListener1(v -> {
            frequency_necessary.setUserSelected(true);
            morning.setVisible(false);
            noon.setVisible(false);
            before_sleep.setVisible(false);
            night.setVisible(false);
            try {
                TotalNumber("", false);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
        frequency_necessary.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The red hint clears only once dosage is filled, and for doctors also times; any
                // change recomputes.
                if (propertyId == BR.result || propertyId == BR.title) {
                    boolean satisfied = descriptions.isShowred() && !TextUtils.isEmpty(frequency_necessary.getResult());
                    if (UserSession.isDoctor()) {
                        //医生端还需填写次数
                        satisfied &= !TextUtils.isEmpty(frequency_necessary.getTitle());
                    }
                    if (satisfied) {
                        descriptions.setShowred(false);
                    }
                    TotalNumber("", false);
                }
            }
        });

        frequency_necessary.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                frequency_necessary.OnFocusChange(hasFocus, frequency_necessary, drug_specification, unit);
            }
        });
        adapterItems.add(frequency_necessary);
        //morning
        morning.drug_specification = drug_specification;
        morning.unit = unit;
        morning.questionType = questionType;
        morning.drug_info = this.drug_info;
        morning.setSpan(6);
        morning.setItemId("morning");
        morning.setError_visible(false);
        // Each daily input gets the spec and unit pickers, question type and drug data for its own
        // checks, and runs a first check based on whether its saved value is empty.
        morning.setResult(prescription.getMorning());
        morning.OnFocusChange(TextUtils.isEmpty(prescription.getMorning()), morning, drug_specification, unit);
        adapterItems.add(morning);
        //noon
        noon.drug_specification = drug_specification;
        noon.unit = unit;
        noon.questionType = questionType;
        noon.drug_info = this.drug_info;
        noon.setSpan(6);
        noon.setItemId("noon");
        noon.setError_visible(false);
        noon.setResult(prescription.getNoon());
        noon.OnFocusChange(TextUtils.isEmpty(prescription.getNoon()), noon, drug_specification, unit);
        adapterItems.add(noon);
        ModelUtils.insertDividerNoMargin(adapterItems);
        //night
        night.drug_specification = drug_specification;
        night.unit = unit;
        night.questionType = questionType;
        night.drug_info = this.drug_info;
        night.setSpan(6);
        night.setItemId("night");
        night.setError_visible(false);
        night.setResult(prescription.getNight());
        night.OnFocusChange(TextUtils.isEmpty(prescription.getNight()), night, drug_specification, unit);
        adapterItems.add(night);
        //before_sleep
        before_sleep.drug_specification = drug_specification;
        before_sleep.unit = unit;
        before_sleep.questionType = questionType;
        before_sleep.drug_info = this.drug_info;
        before_sleep.setSpan(6);
        before_sleep.setItemId("before_sleep");
        before_sleep.setError_visible(false);
        before_sleep.setResult(prescription.getBefore_sleep());
        before_sleep.OnFocusChange(TextUtils.isEmpty(prescription.getBefore_sleep()), before_sleep, drug_specification, unit);
        adapterItems.add(before_sleep);


        //需要监听输入的控件
        textInputArrayList.clear();
        // Rebuilt on every parseData, so listeners and index-based readers see the new inputs.
        textInputArrayList.add(morning);
        textInputArrayList.add(noon);
        textInputArrayList.add(night);
        textInputArrayList.add(before_sleep);
        TitrationChange(descriptions, drug_specification, unit);//用法数量变化处理

        // A lone '.' fails validation on all five dose inputs.
        NumberValidator pattern = new NumberValidator();
        morning.add(pattern);
        noon.add(pattern);
        night.add(pattern);
        before_sleep.add(pattern);
        frequency_necessary.add(pattern);
        ModelUtils.insertDividerNoMargin(adapterItems);


        //自定义间隔用量
        titrationList = new TitrationList(R.layout.item_titration_text_input_list, "间隔", "" + unit.getSelectedItem());
        // The titration list shares the spec and unit pickers; its hint is the unit picker's
        // position as text, which the unit listener refreshes.
        titrationList.drug_specification = drug_specification;
        titrationList.unit = unit;
        titrationList.questionType = questionType;
        titrationList.drug_info = drug_info;
        titrationList.setItemId("titration");
        titrationList.setOnTotalNumberChangeListener(onTotalNumberChangeListener);
        // Lets the list build its own price request with the current days through
        // getNumAndPriceByDays; a non-numeric days value gives 0, which is left out of the map.
        titrationList.analysisUserEnterDataMap = new Function0<HashMap<String, Object>>() {
            @Override
            public HashMap<String, Object> invoke() {
                int day = 0;
                try {
                    day = Integer.parseInt(takeMedicineDays.getResult());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return getNumAndPriceByDays(day, takeMedicineDays.prescriptionType, false);
            }
        };
        adapterItems.add(titrationList);

        // The days item is built once per model. The first time, it takes the record's days or
        // previous_take_medicine_days; later parseData calls only reset it for the new drug type.
        if (takeMedicineDays == null) {
            takeMedicineDays = new ItemTakeMedicineDays(R.layout.item_take_medicine_days_rapid, "", "");
            takeMedicineDays.setInputType(InputType.TYPE_CLASS_NUMBER);
            takeMedicineDays.setItemId("take_medicine_days");
            takeMedicineDays.setResult(TextUtils.isEmpty(prescription.getTake_medicine_days()) ? previous_take_medicine_days : prescription.getTake_medicine_days());
            // No-medication changes on the days item are copied to the titration rows while those
            // rows are shown.
            takeMedicineDays.myTitrationNoMedicationCallback = new ItemTakeMedicineDays.TitrationNoMedicationCallback() {
                @Override
                public void onTitrationNoMedicationReceived(boolean isNoMedication) {
                    if (titrationList != null && titrationList.isVisible()) {
                        titrationList.setTitrationNoMedicationStatus(isNoMedication);
                    }
                }
            };

        } else {
            changeDrugInit();
        }
        takeMedicineDays.setVisible(true);
        // Patients get the spec's apply limit and doctors its quantity-day limit, when the spec
        // has one.
        if (!UserSession.isDoctor() && isExistApplyMaxDay()) {
            takeMedicineDays.setApply_max_day(getApplyMaxDay());
        }
        if (UserSession.isDoctor() && isExistMaxQtyDay()) {
            takeMedicineDays.setMaxQtyUseDay(getMaxQtyDays());
        }
        if (StringUtil.isNoEmpty(name) && !name.getResult().contains("点击填写")) {
            takeMedicineDays.setResultNotEmpty();
        }
        adapterItems.add(takeMedicineDays);
        ModelUtils.insertDividerNoMargin(adapterItems);
        // Records with titration rows open in titration mode. Interval options become titration
        // frequencies, the daily inputs and heading are hidden, and the rows are loaded with the
        // record's days.
        if (prescription.getTitration() != null && prescription.getTitration().size() > 0) {

            changeIntervalStatus(true);

            takeMedicineDays.setVisible(true);
            takeMedicineDays.setTitrationModel(itemSwitch.isChecked());

            // The titration frequency is matched as in the plain case but through the titration
            // arrays, and each match also sets the list's frequency text.
            interval.setSelectedItem(0);
            String[] titrationOptions = AppContext.me().getResources().getStringArray(R.array.titration_frequency);
            for (int i = 0; i < titrationOptions.length; i++) {
                String checkText = prescription.getFrequency();

                if (!StringUtil.isNoEmpty(checkText)) {
                    if (drug_specification.getSelectedItem() != -1 && drug_specification.getOptionsFrequencyInfo() != null) {
                        //说明用户选择了规格
                        int drugSpectionPosition = drug_specification.getSelectedItem();
                        if (!UserSession.isDoctor()) {
                            if (drugSpectionPosition >= 1) {
                                drugSpectionPosition = drugSpectionPosition - 1;
                            }
                        }

                        if (drug_specification.getOptionsFrequencyInfo().size() > drugSpectionPosition) {

                            String frequencyEn = drug_specification.getOptionsFrequencyInfo().get(drugSpectionPosition);
                            checkText = formatTitrationServiceValueToSelectedItemText(frequencyEn);
                        }
                    }
                }
                if (titrationOptions[i].equals(checkText)) {
                    interval.setSelectedItem(i);
                    titrationList.setTitrationUnit(checkText);
                }
            }
            interval.notifyChange();
            unit.setSpan(6);
            morning.setVisible(false);
            noon.setVisible(false);
            before_sleep.setVisible(false);
            night.setVisible(false);
            descriptions.setVisible(false);
            frequency_necessary.setVisible(false);

            titrationList.setVisible(true);
            titrationList.setSubTitle(prescription.getDrug_unit());
            titrationList.addTitrations(prescription.getTitration(), prescription.getTake_medicine_days());
        } else {
            // Daily mode: no-medication is cleared only when the switch is off.
            takeMedicineDays.setTitrationModel(itemSwitch.isChecked());
            if (!itemSwitch.isChecked()) {
                takeMedicineDays.setTitrationNoMedication(false);
            }
            titrationList.setVisible(false);

        }

        //备注
        ItemTextInput2 remark;
        if (UserSession.isDoctor()) {
            remark = new ItemTextInput2(R.layout.item_text_input_2_above_bottom_tips_bottom, "备注消息", "");
        } else {
            remark = new ItemTextInput2(R.layout.item_text_input_2_above_bottom_tips_center, "备注消息", "");
        }
        remark.setItemId("remark");
        remark.setResult(prescription.getRemark());
        if (UserSession.isDoctor()) {
            // Doctors get a length cap from config, 200 by default, which is also shown in the
            // subtitle.
            int len = AppConfig2.getInt("prescription_remake_size", 200);
            remark.setSubTitle("（如备注字数大于" + len + "字，可在医嘱处填写）");
            remark.setMaxLength(len);
            remark.setDrugEditCustommedicine(customDrug.isCustom_medicine() && UserSession.isDoctor());
            remark.setHint("点击填写（例：服药的注意事项）");

        } else {
            remark.setHint("点击填写");
        }

        adapterItems.add(remark);
        // Adds a dose tip item when the selected spec has bottom tip tiers; here the spec is
        // looked up by getSelectedNormIndex.
        try {
            //剂量单位提示消息
            if (this.drug_info != null && drugInfo.getNorm() != null) {
                if (drug_specification != null && drug_specification.getSelectedNormIndex() != -1) {
                    DrugSpecification item = this.drug_info.getNorm().get(drug_specification.getSelectedNormIndex());
                    List<DrugNormFloatList> drugNormFloatLists = item.getDrug_norm_float_list();
                    if (drugNormFloatLists != null && drugNormFloatLists.size() > 0) {
                        BaseItem itemTips = new BaseItem(R.layout.item_dose_tips);
                        itemTips.setItemId(UUID.randomUUID().toString());
                        adapterItems.add(itemTips);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        //上传药品相关照片
        itemPickImageList = new ItemPickImageList(R.layout.item_pick_image_list, "上传药品相关照片（最多3张）：");
        itemPickImageList.setItemId("drug_images");
        itemPickImageList.setCanResultEmpty();
        // Up to three images for a custom drug, loaded from the custom drug's image list.
        itemPickImageList.setVisible(customDrug.isCustom_medicine() && UserSession.isDoctor());
        itemPickImageList.parseUpImg(customDrug.getDrug_img_List(), 3);
        if (UserSession.isDoctor() && customDrug.isCustom_medicine()) {
            adapterItems.add(itemPickImageList);
        }

        Description vspace = new Description(R.layout.item_description);
        vspace.setBackgroundColor(R.color.yellow_ffeb85);
        adapterItems.add(vspace);

        // Switching on: interval becomes titration frequencies, the daily values move into one
        // titration row lasting 1 day, and the daily inputs are emptied and hidden; days may then
        // be empty. Switching off: interval returns to plain options, the first titration row's
        // values go back to the daily inputs, titration data is cleared, and days become required
        // again.
        itemSwitch.setListener(v -> {
            if (!itemSwitch.isChecked()) {
                itemSwitch.setChecked(true);
                itemSwitch.setContent("点击关闭");
                unit.setIsShowRightSpace(false);
                changeIntervalStatus(true);
                takeMedicineDays.setVisible(true);
                titrationList.setVisible(true);
                takeMedicineDays.setTitrationModel(itemSwitch.isChecked());
                takeMedicineDays.setCanResultEmpty();

                unit.setSpan(6);
                morning.setVisible(false);
                noon.setVisible(false);
                night.setVisible(false);
                descriptions.setVisible(false);
                before_sleep.setVisible(false);

                interval.setSelectedItem(0);
                interval.notifyChange();

                Titration titration = new Titration();
                titration.setBefore_sleep(before_sleep.getResult());
                titration.setMorning(morning.getResult());
                titration.setNight(night.getResult());
                titration.setNoon(noon.getResult());
                titration.setTake_medicine_days("1");
                ArrayList<Titration> titrationArrayList = new ArrayList<>();
                titrationArrayList.add(titration);
                titrationList.addTitrations(titrationArrayList, "");
                morning.setResult("");
                morning.setError_visible(false);
                noon.setResult("");
                noon.setError_visible(false);
                night.setResult("");
                night.setError_visible(false);
                before_sleep.setResult("");
                before_sleep.setError_visible(false);
                changeTitrationSelectedDataInit(true);
            } else {
                titrationList.adapter(context);
                itemSwitch.setChecked(false);
                itemSwitch.setContent("点击打开");
                unit.setIsShowRightSpace(false);
                changeIntervalStatus(false);
                takeMedicineDays.setVisible(true);
                takeMedicineDays.setResultNotEmpty();

                takeMedicineDays.setTitrationModel(itemSwitch.isChecked());
                unit.setSpan(6);
                interval.setSelectedItem(0);
                interval.notifyChange();
                morning.setVisible(true);
                descriptions.setVisible(true);
                noon.setVisible(true);
                night.setVisible(true);
                before_sleep.setVisible(true);
                titrationList.setVisible(false);
                changeTitrationSelectedDataInit(false);
                // Units that need no unit content are 克, 毫克, 微克, no unit, or 毫升 when is_first_unit
                // is 0. While no spec is shown, other units show the unit content input, which is
                // required unless 1s is chosen.
                String unitText = unit.getSelectedItemText();
                // 这些单位无需填写单位含量
                boolean exist_unit = unitText.equals("克") || unitText.equals("毫克") || TextUtils.isEmpty(unitText) || unitText.equals("微克")
                        || (unitText.equals("毫升") && is_first_unit == 0);
                //未选择规格时
                if (!drug_specification.isVisible()) {
                    hasSpec = false;
                    mg_per_unit.setVisible(!exist_unit);
                    if (!mg_per_unit.isChoose1s() && !exist_unit) {//未选择输入1S时不能为空
                        mg_per_unit.setResultNotEmpty();
                    } else {
                        mg_per_unit.setCanResultEmpty();
                    }
                }
                // The first row is read before clearData empties the list.
                Titration first = titrationList.getTitrations().get(0);
                morning.setResult(first.morning);
                noon.setResult(first.noon);
                before_sleep.setResult(first.before_sleep);
                night.setResult(first.night);

                titrationList.clearData();
            }


        });
        // Every unit change relabels all dose inputs and titration cells, using the placeholder 单位
        // when no unit is chosen, then reruns the unit content rule and recomputes.
        unit.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String subTitle = unit.getSelectedItemText();
                if (TextUtils.isEmpty(subTitle)) {
                    subTitle = "单位";
                }
                morning.setSubTitle(subTitle);
                noon.setSubTitle(subTitle);
                night.setSubTitle(subTitle);
                before_sleep.setSubTitle(subTitle);
                mg_per_unit.setSubTitle(subTitle);
                frequency_necessary.setSubTitle(subTitle);
                titrationList.setSubTitle(subTitle);
                titrationList.setHint("" + unit.getSelectedItem());
                for (TitrationTextInput myInput : titrationList.getTitrationTextInputs()) {
                    myInput.setTitle(subTitle);
                }

                // An empty unit has already become 单位 here, which is in the list, so it gives the
                // same result as the empty check in the switch handler.
                boolean exist_unit = subTitle.equals("克") || subTitle.equals("毫克") || subTitle.equals("单位") || subTitle.equals("微克")
                        || (subTitle.equals("毫升") && is_first_unit == 0);
                //未选择规格时
                if (!drug_specification.isVisible()) {
                    hasSpec = false;
                    mg_per_unit.setVisible(!exist_unit);
                    if (!mg_per_unit.isChoose1s() && !exist_unit) {//未选择输入1S时不能为空
                        mg_per_unit.setResultNotEmpty();
                    } else {
                        mg_per_unit.setCanResultEmpty();
                    }
                }
                TotalNumber("", false);
            }
        });
        // the unit the editor opens with (a saved drug's, the spec's) was selected before this listener: the amounts show it too
        unit.notifyChange();
        // In titration mode the interval only sets the titration frequency text. Otherwise it
        // recomputes; 必要时 shows the times input and hides the daily inputs while times mode is
        // selected, and other intervals hide the times input.
        interval.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (itemSwitch.isChecked()) {
                    String content = interval.getSelectedItemText();
                    titrationList.setTitrationUnit(content);
                } else {
                    TotalNumber("", false);
                    //选择必要时时展示
                    if ("必要时".equals(interval.getSelectedItemText())) {
                        frequency_necessary.setVisible(true);
                        boolean isFrequencyNecessaryOpen = !frequency_necessary.isUserSelected();
                        morning.setVisible(isFrequencyNecessaryOpen);
                        noon.setVisible(isFrequencyNecessaryOpen);
                        night.setVisible(isFrequencyNecessaryOpen);
                        before_sleep.setVisible(isFrequencyNecessaryOpen);
                    } else {
                        frequency_necessary.setVisible(false);
                        if (!itemSwitch.isChecked()) {
                            morning.setVisible(true);
                            noon.setVisible(true);
                            night.setVisible(true);
                            before_sleep.setVisible(true);
                        }
                    }
                }
            }
        });
        // Restores the unit content: specification -1 means the 1s choice, locked; any other value
        // is shown. Without one, a 粒 unit preselects option 0 of the content dialog.
        if (!TextUtils.isEmpty(prescription.getSpecification())) {
            if (prescription.getSpecification().equals("-1")) {
                mg_per_unit.setChoose1s(true);
                mg_per_unit.setEnabled(false);
            } else {
                mg_per_unit.setChoose1s(false);
                mg_per_unit.setResult(prescription.getSpecification());
            }
        } else {
            if (!TextUtils.isEmpty(prescription.getDrug_unit())) {
                if (prescription.getDrug_unit().equals("粒")) {
                    mg_per_unit.getDialog().setSelectedItem(0);
                }
            }

        }
        // Maps the saved units onto the content dialog's options in the order 毫克, 克, 毫升, 微克.
        if (!TextUtils.isEmpty(prescription.getUnits())) {
            switch (prescription.getUnits()) {
                case "毫克":
                    mg_per_unit.getDialog().setSelectedItem(0);
                    break;
                case "克":
                    mg_per_unit.getDialog().setSelectedItem(1);
                    break;
                case "毫升":
                    mg_per_unit.getDialog().setSelectedItem(2);
                    break;
                case "微克":
                    mg_per_unit.getDialog().setSelectedItem(3);
                    break;
            }
        }
        // Spec change handler, skipped for custom specs. The order is: duplicate check with
        // rollback, interval reset, notice text, recompute, then units and usage from the spec.
        drug_specification.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                if (customDrug.isCustom_medicine() && customDrug.isCustom_spec()) {
                    return;
                }
                DrugSpecification temp = new DrugSpecification();
                if (StringUtil.isNoEmpty(name)) {
                    temp.drug_name = name.getResult();
                }
                temp.spec = drug_specification.getSelectedItemText();
                // On a duplicate with the picker hidden, the name is reset to the placeholder.
                // Otherwise the previous spec from 已选规格 is restored, or the choice is cleared when
                // that text was empty or equals the new choice.
                if (hasSameDrug(temp)) {
                    //若非选择自己相同的规格 则清空
                    if (!drug_specification.isVisible()) {
                        name.setResult("点击填写（必填）");
                        name.setHint("", "");
                        return;
                    }
                    String content = choose_specification.getContent();
                    content = content.replace("已选规格：", "");
                    if (content.equals(drug_specification.getSelectedItemText()) || content.equals("")) {
                        //清除规格
                        if (drug_specification.getSelectedItem() != -1)
                            drug_specification.setSelectedItem(-1);
                    } else {
                        //选回原来的规格
                        ArrayList<String> back = drug_specification.getOptions();
                        if (back != null && back.size() > 0) {
                            for (int j = 0; j < back.size(); j++) {
                                if (back.get(j).equals(content)) {
                                    drug_specification.setSelectedItem(j);
                                    break;
                                }
                            }
                        } else {
                            return;
                        }
                    }
                    return;
                }
                //第一次加载时不按规格重置用药间隔
                if (interval.isFirstLoad) {
                    interval.isFirstLoad = false;
                } else {
                    // After the first event, the interval follows the new spec's default frequency
                    // translated to display text, with patient positions dropping one as above.
                    ArrayList<String> intervalOptions = interval.getOptions();
                    if (intervalOptions != null) {
                        for (int j = 0; j < intervalOptions.size(); j++) {
                            String checkText = "";

                            if (drug_specification.getSelectedItem() != -1 && drug_specification.getOptionsFrequencyInfo() != null) {
                                //说明用户选择了规格
                                int drugSpectionPosition = drug_specification.getSelectedItem();
                                if (!UserSession.isDoctor()) {
                                    if (drugSpectionPosition >= 1) {
                                        drugSpectionPosition = drugSpectionPosition - 1;
                                    }
                                }

                                if (drug_specification.getOptionsFrequencyInfo().size() > drugSpectionPosition) {
                                    String frequencyEn = drug_specification.getOptionsFrequencyInfo().get(drugSpectionPosition);
                                    checkText = formatServiceValueToSelectedItemText(frequencyEn);

                                }
                            }

                            if (intervalOptions.get(j).equals(checkText)) {
                                interval.setSelectedItem(j);
                                interval.notifyChange();

                            }
                        }
                    }
                }

                // The notice starts disabled on each change and is enabled only in the
                // special-drug cases below.
                choose_specification.setContent("已选规格：" + drug_specification.getSelectedItemText());
                surplus.setEnabled(false);
                TotalNumber("", false);
                //自动更新用量单位
                if (!drug_specification.getSelectedItemText().contains("不清楚") && drug_specification.getSelectedNormIndex() > -1 && drug_specification.getSelectedNormIndex() < drug_info.getNorm().size()) {
                    DrugSpecification item = getSelectNormsSelectItem();
                    if (item == null) {
                        return;
                    }
                    name.setOffSell(false);
                    if (drugOffSellTopTip != null) {
                        drugOffSellTopTip.setEnabled(false);
                    }
                    // A special drug on a prescription. Doctors without special-drug ordering get
                    // the configured text, and the handler stops before units and usage are
                    // updated. Otherwise the notice uses the surplus days. With limits 40 and 30,
                    // 40 or more days left blocks the drug, 11 to 39 caps this order at 40 minus
                    // the surplus, and 10 or fewer shows nothing.
                    if (typeIsPrescription() && item.getType().equals("STINT")) {//特殊药且处方单
                        if (UserSession.isDoctor() && !AppConfig2.getBoolean("IS_STINT_ORDER", false)) {
                            //医生端未开启特殊药开单时展示配置文案
                            surplus.setContent(AppConfig2.getString("COPYWRITERstint_num_un_post_doctor"));
                            surplus.setEnabled(true);
                            return;
                        } else {
                            int surplus_r = item.getSurplus();
                            if (surplus_r >= stint_max_day) {
                                surplus.setContent("提示：此特殊药品患者还剩余约" + surplus_r + "天药量未服用，本次暂不支持开具此药，请删除或天数修改为0天");
                                surplus.setEnabled(true);
                            } else if (surplus_r > (stint_max_day - stint_once_day)) {
                                surplus.setContent("提示：此药是特殊药品，该患者剩余约" + surplus_r + "天药量未服用，本次开药限定不能超过" + (stint_max_day - surplus_r) + "天");
                                surplus.setEnabled(true);
                            }
                        }
                    }

                    // Unit options become the spec's units and per units, with empty ones skipped.
                    ArrayList<String> units = new ArrayList<>();
                    if (!TextUtils.isEmpty(item.getUnits())) {
                        //内容为空，不要添加
                        units.add(item.getUnits());
                    }
                    if (!TextUtils.isEmpty(item.getPer_units())) {
                        //内容为空，不要添加
                        units.add(item.getPer_units());
                    }
                    initUnitOptions(units);
                    unit.notifyChange();

                    //默认用法赋值
                    if (!item.getUsage().equals(usage.getSelectedItemText())) {
                        // Usage changes only when the spec's usage differs from the current one;
                        // reopening the same drug keeps the record's usage unless isOutPage is
                        // set.
                        if (p_data != null && item.id == p_data.id && !isOutPage) {
                            for (int n = 0; n < usages.length; n++) {
                                if (usages[n].equals(p_data.getUsage())) {
                                    usage.setSelectedItem(n);
                                    break;
                                }
                            }
                        } else {
                            for (int n = 0; n < usages.length; n++) {
                                if (usages[n].equals(item.getUsage())) {
                                    usage.setSelectedItem(n);
                                    break;
                                }
                            }
                        }

                        usage.notifyChange();
                    }

                } else {
                    // For the unknown spec, all of the drug's units are offered.
                    if (drug_specification.getSelectedItemText().contains("不清楚")) {
                        initUnitOptions(drug_info.getUnits());
                    }
                }
            }
        });
        // Days edits recompute, except in unit-count mode while getDayForInputNum is writing
        // server days.
        takeMedicineDays.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (propertyId == BR.result) {
                    if (takeMedicineDays != null && takeMedicineDays.isBoxInput()) {
                        if (isDayChangeTotalNumberOpen) {
                            TotalNumber("", false);
                        }
                    } else {
                        TotalNumber("", false);
                    }
                }
            }
        });
        // Unit-count edits recompute unless the count is empty.
        takeMedicineDays.boxInputTextChange = new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean aBoolean) {
                if (TextUtils.isEmpty(takeMedicineDays.getBoxInputText())) {
                    return null;
                }
                TotalNumber("", false);
                return null;
            }
        };

        // When the days item asks for bottom space, the list scrolls to its end; patient forms
        // target one position further.
        takeMedicineDays.bottomSpaceShowChange = new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean aBoolean) {
                try {
                    if (aBoolean) {
                        if (UserSession.isDoctor()) {
                            ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(adapterItems.size(), 0);
                        } else {
                            ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(adapterItems.size() + 1, 0);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return null;
            }
        };

        // A doctor's custom spec offers only the chosen unit pair as units.
        if (customDrug.isCustom_medicine() && customDrug.isCustom_spec() && doubleRadioDialog != null && UserSession.isDoctor()) {
            //初始化
            List<String> data = new ArrayList<>();
            if (!TextUtils.isEmpty(doubleRadioDialog.getSelectedItemText())) {
                data.add(doubleRadioDialog.getSelectedItemText());
            }
            if (!TextUtils.isEmpty(doubleRadioDialog.getSelectedItemText2())) {
                data.add(doubleRadioDialog.getSelectedItemText2());
            }
            initUnitOptions(data);
        }
        initBottomSpace(adapterItems);

        // Final steps in order: seed the days item, label its unit-count input, then apply the
        // titration no-medication state.
        setBoxInitData();
        initBoxInputUnit();
        changeTitrationSelectedDataInit(false);
        return adapterItems;
    }

    /**
     * Swaps the interval title and options between titration frequencies and plain intervals and
     * selects the first option; callers pick the right one afterwards.
     */
    private void changeIntervalStatus(boolean isTitrationModel) {
        //切换滴定时，重新赋值用药间隔
        if (isTitrationModel) {
            interval.setTitle("频次");
            interval.setOtherTitle("动态剂量(滴定)频次");
            String[] intervalOptions = AppContext.me().getResources().getStringArray(R.array.titration_frequency);
            interval.clearOptions();
            interval.addOptions(intervalOptions);
            interval.setSelectedItem(0);
        } else {
            interval.setTitle("间隔");
            interval.setOtherTitle("用药间隔");
            String[] intervalOptions = AppContext.me().getResources().getStringArray(R.array.frequency);
            interval.clearOptions();
            interval.addOptions(intervalOptions);
            interval.setSelectedItem(0);
        }

    }

    /**
     * Returns, in list order, the lines whose name and normalised spec equal compareItem's.
     * compareItem's spec is compared as it is, so it has to use an empty string for no spec.
     */
    public static List<Prescription> filterPrescriptions(List<Prescription> originalList, DrugSpecification compareItem) {
        List<Prescription> filteredList = new ArrayList<>();

        for (Prescription prescription : originalList) {
            // 检查药品名称是否为空，跳过没有有效药品名称的记录
            if (TextUtils.isEmpty(prescription.getDrug_name())) {
                continue;
            }

            // 获取药品名称和规格
            String drugName = prescription.getDrug_name();
            String spec = "";

            // 检查规格，如果为空或为"-1"，则使用空字符串替代
            if (!TextUtils.isEmpty(prescription.getSpec()) && !prescription.getSpec().equals("-1")) {
                spec = prescription.getSpec();
            }

            // 只有药品名称和规格都与compareItem相同时才添加到filteredList中
            boolean isMatch = compareItem.getDrug_name().equals(drugName) && compareItem.getSpec().equals(spec);
            if (isMatch) {
                filteredList.add(prescription);
            }
        }

        return filteredList;
    }


    /**
     * Converts size from units into perUnit for gram, milligram and microgram pairs; any other
     * pair returns size unchanged. Multiplications are exact: 0.5 克 to 毫克 gives '500.0'. Divisions
     * keep two decimals rounded up, so 250 毫克 to 克 gives '0.25' and 1 毫克 to 克 gives '0.01'. A
     * non-numeric size makes BigDecimal throw.
     */
    public static String UnitConversion(String size, String units, String perUnit) {
        String result = size;
        if (units.equals("克") && perUnit.equals("毫克")) {
            result = "" + new BigDecimal(size).multiply(BigDecimal.valueOf(1000)).doubleValue();
        } else if (units.equals("克") && perUnit.equals("微克")) {
            result = "" + new BigDecimal(size).multiply(BigDecimal.valueOf(1000000)).doubleValue();
        } else if (units.equals("毫克") && perUnit.equals("克")) {
            result = "" + new BigDecimal(size).divide(BigDecimal.valueOf(1000), 2, BigDecimal.ROUND_UP).doubleValue();
        } else if (units.equals("毫克") && perUnit.equals("微克")) {
            result = "" + new BigDecimal(size).multiply(BigDecimal.valueOf(1000)).doubleValue();
        } else if (units.equals("微克") && perUnit.equals("克")) {
            result = "" + new BigDecimal(size).divide(BigDecimal.valueOf(1000000), 2, BigDecimal.ROUND_UP).doubleValue();
        } else if (units.equals("微克") && perUnit.equals("毫克")) {
            result = "" + new BigDecimal(size).divide(BigDecimal.valueOf(1000), 2, BigDecimal.ROUND_UP).doubleValue();
        }
        return result;

    }

    /**
     * Turns display text into the request value; unknown text, including titration frequencies,
     * becomes an empty string.
     */
    public static String formatSelectedItemTextToServiceValue(String selectedItemText) {
        if ("每天".equals(selectedItemText)) {
            return "EVERY_DAY";
        } else if ("每周".equals(selectedItemText)) {
            return "EVERY_WEEK";
        } else if ("每月".equals(selectedItemText)) {
            return "EVERY_MONTH";
        } else if ("每三个月".equals(selectedItemText)) {
            return "EVERY_QUARTER";
        } else if ("隔天".equals(selectedItemText)) {
            return "EVERY_TWO_DAY";
        } else if ("隔两天".equals(selectedItemText)) {
            return "EVERY_THREE_DAY";
        } else if ("隔三天".equals(selectedItemText)) {
            return "EVERY_FOUR_DAY";
        } else if ("必要时".equals(selectedItemText)) {
            return "NECESSARY";
        } else {
            return "";
        }

    }

    /**
     * Reverse lookup through the frequency and frequency_value resource arrays, matched by
     * position; an unknown value returns an empty string. The two arrays must stay in the same
     * order.
     */
    public static String formatServiceValueToSelectedItemText(String value) {
        String[] list = AppContext.me().getResources().getStringArray(R.array.frequency);
        String[] valueList = AppContext.me().getResources().getStringArray(R.array.frequency_value);
        int cacheSelectItemIndex = -1;
        for (int i = 0; i < valueList.length; i++) {
            if (valueList[i] != null && valueList[i].equals(value)) {
                cacheSelectItemIndex = i;
                break;
            }
        }
        if (cacheSelectItemIndex != -1 && cacheSelectItemIndex < list.length) {
            return list[cacheSelectItemIndex];
        }
        return "";
    }

    /**
     * The same lookup over the titration frequency arrays.
     */
    public static String formatTitrationServiceValueToSelectedItemText(String value) {
        String[] list = AppContext.me().getResources().getStringArray(R.array.titration_frequency);
        String[] valueList = AppContext.me().getResources().getStringArray(R.array.titration_frequency_value);
        int cacheSelectItemIndex = -1;
        for (int i = 0; i < valueList.length; i++) {
            if (valueList[i] != null && valueList[i].equals(value)) {
                cacheSelectItemIndex = i;
                break;
            }
        }
        if (cacheSelectItemIndex != -1 && cacheSelectItemIndex < list.length) {
            return list[cacheSelectItemIndex];
        }
        return "";
    }

    /**
     * Returns disCountMountPrice2, the figure set from the server estimate or zeroed.
     */
    public float getDisCountMountPrice() {
        return disCountMountPrice2;
    }

    public double getDiscountMount() {
        return discountMount;
    }

    /**
     * Finds the spec entry for a spec text; empty, -1 and 不清楚 texts give null. When the picker has
     * option ids, the text must match and the selected option's id must equal the entry's id, so
     * two specs with the same text resolve to the chosen one. Without ids, the entry's id must
     * equal slDrugId.
     */
    public DrugSpecification getDrugBySpecificationText(String spec) {
        boolean isSuccess = !Strings.isNullOrEmpty(spec) && !spec.equals("-1") && !spec.contains("不清楚");
        if (isSuccess && drug_info.getNorm() != null && drug_info.getNorm().size() > 0) {
            for (int i = 0; i < drug_info.getNorm().size(); i++) {
                DrugSpecification item = drug_info.getNorm().get(i);
                if (drug_specification != null && drug_specification.getOptionsIds() != null) {
                    List<Integer> cacheIds = drug_specification.getOptionsIds();
                    if (spec.equals(item.spec) && drug_specification.getSelectedItem() != -1 && cacheIds != null && i < cacheIds.size() && cacheIds.get(drug_specification.getSelectedItem()) == item.id) {
                        return item;
                    }
                } else {
                    if (spec.equals(item.spec) && slDrugId > 0 && item.id == slDrugId) {
                        return item;
                    }
                }
            }

        }
        return null;
    }

    public void setPatientReplaceSameDrug(boolean patientReplaceSameDrug) {
        isPatientReplaceSameDrug = patientReplaceSameDrug;
    }

    /**
     * Seeds the days item once per model for a new line, or for a patient same-drug replacement,
     * while isCustomReadly is set. It uses the previous values when previousTrue is set and empty
     * data otherwise, with custom drugs using their own variants. An edited record is then loaded
     * into it when its id matches the selected spec, or, with no spec selected, when its id is 0
     * or less.
     */
    private void setBoxInitData() {
        if (takeMedicineDays != null && !isFirstInitPre) {
            if ((editPrescription == null || (editPrescription != null && isPatientReplaceSameDrug)) && isCustomReadly) {
                isFirstInitPre = true;
                if (customDrug != null && customDrug.isCustom_medicine()) {
                    if (previousTrue) {
                        takeMedicineDays.initPreCustomDrugShowView(previous_take_medicine_days);
                    } else {
                        takeMedicineDays.initCustomDrugShowView();
                    }
                } else {
                    if (previousTrue) {
                        takeMedicineDays.setPreInitData(previous_take_medicine_days, previous_dose_num, previous_prescription_type);
                    } else {
                        takeMedicineDays.setEmptyPreInitData();
                    }
                }
            }
        }
        DrugSpecification normsSelectItem = getSelectNormsSelectItem();
        if (normsSelectItem == null) {
            if (editPrescription != null) {
                if (editPrescription.id <= 0) {
                    takeMedicineDays.setInitData(editPrescription);
                }
            }
            return;
        }
        if (editPrescription != null && editPrescription.id == normsSelectItem.getId()) {
            takeMedicineDays.setInitData(editPrescription);

        }

    }

    /**
     * Accepts anything except a lone dot; dangling dots such as '5.' are left to checkDotNumTrue.
     */
    private static class NumberValidator implements InputValidator {

        @Override
        public boolean isValid(String s) {
            return isValidNumber(s);
        }

        boolean isValidNumber(String s) {
            return !s.equals(".");
        }

        @Override
        public String errorMsg() {
            return "用药份量格式错误";
        }
    }
}
