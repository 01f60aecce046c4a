/*
 * Manages a titration schedule for a prescription form: a list of TitrationTextInput rows, each
 * covering a day range (subTitle is the start day, result is the end day) with doses for the
 * morning, noon, night and before-sleep slots. Rows are created by addTitration or addTitrations,
 * and dataChange wires each row once, so any watched edit reruns TotalNumber. TotalNumber sums
 * dose times days over all rows and turns that into a unit or package count and a price through
 * DoseUnitsNum and getDoseUnitsNumSize. It checks limits for drugs of type "STINT", asks the
 * server for a price, and reports results through OnTotalNumberChangeListener. questionType,
 * drug_specification, unit and drug_info are shared by these calculations and must be set before
 * any rows are edited. getValue serializes the rows as Titration objects.
 */
package com.elrivia.sun.vm;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.AppContext;
import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.DrugActivitySettingMoneyList;
import com.elrivia.sun.entity.DrugInfo;
import com.elrivia.sun.entity.DrugSpecification;
import com.elrivia.sun.entity.NumberOfDrugs;
import com.elrivia.sun.entity.handler.PrescriptionHandler;
import com.elrivia.sun.immutables.Titration;
import com.elrivia.sun.model.EditPrescriptionModel;
import com.elrivia.sun.module.BoxInputDrugService;
import com.elrivia.sun.module.DrugPriceInfo;
import com.elrivia.sun.module.DrugPriceNumInfo;
import com.elrivia.sun.module.DrugService;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.util.NumberUtils;
import com.elrivia.sun.util.ToastUtils;
import com.google.common.base.Strings;
import com.google.gson.GsonBuilder;
import com.selnotor.common.log.ZyLog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import retrofit2.Call;

/**
 * A form item whose value is the whole titration schedule; price and count results also go to the
 * listener and to the inherited result and test texts.
 */
public class TitrationList extends ItemTextInput2 {
    /**
     * Rows in display order; the same list is handed to the adapter, and each row's 1-based
     * position is its index plus one.
     */
    private ArrayList<TitrationTextInput> titrationTextInputs = new ArrayList<>();
    /**
     * drug_specification's selected norm index picks the spec from drug_info.getNorm(); unit's
     * selected text decides whether a dose is a mass or volume that needs converting.
     */
    public ItemRadioDialog drug_specification, unit;
    public DrugInfo drug_info;
    /**
     * Passed to PrescriptionHandler.isPrescription; for any other type TotalNumber and
     * titrationOnFocusChange do nothing.
     */
    public String questionType;
    private SimpleAdapter<TitrationTextInput, ViewDataBinding> simpleAdapter;
    private RecyclerView.AdapterDataObserver observer;
    private OnTotalNumberChangeListener mOnTotalNumberChangeListener;
    /**
     * Limit message shown through data binding; TotalNumber clears it at the start of each run.
     */
    public String showError;

    //片剂是否为整/半粒，胶囊是否为整粒
    public boolean isSlice = true;
    public boolean isCapsule = true;
    //特殊药品超过限制时不能提交
    public boolean pass = true;

    /**
     * Estimate price string from the last TotalNumber that produced a count; "0" when
     * no-medication mode is on.
     */
    private String mDosePrice = "";

    /**
     * When true, TotalNumber shows a zero count and price instead of asking the server.
     */
    private boolean isTitrationNoMedication = false;
    /**
     * Display frequency text; it picks the day-unit suffix shown in each row and the multiplier
     * used in the special-drug day check.
     */
    private String titrationUnit = "每天";
    @Nullable
    public Function0<HashMap<String, Object>> analysisUserEnterDataMap = null;
    @Nullable
    private Call<ApiDTO<DrugPriceNumInfo>> cacheRequestingDrugCalculationPriceAndNumCall;
    /**
     * Identity-based, so a row is wired once even if two rows compare equal; dataChange uses it to
     * skip rows it has already wired.
     */
    private final Set<TitrationTextInput> callbackAttachedInputs = Collections.newSetFromMap(new IdentityHashMap<TitrationTextInput, Boolean>());
    @NonNull
    public static String formatSelectedItemTextToServiceTitrationFrequencyValue(@NonNull String selectedItemText) {
        return ("每天".equals(selectedItemText)) ? "EVERY_DAY" : (("每周".equals(selectedItemText)) ? "EVERY_WEEK" : (("每月".equals(selectedItemText)) ? "EVERY_MONTH" : ""));
    }

    /**
     * Days per period for a server frequency value: 7 for a week, 30 for a month, and 1 for a day
     * or any unknown value.
     */
    public static int formatSelectedItemTextToServiceTitrationFrequencyNumValueByServiceValue(@NonNull String serviceTitrationFrequencyValue) {
        return "EVERY_DAY".equals(serviceTitrationFrequencyValue) ? 1 : ("EVERY_WEEK".equals(serviceTitrationFrequencyValue) ? 7 : ("EVERY_MONTH".equals(serviceTitrationFrequencyValue) ? 30 : 1));
    }

    /**
     * 使用者在检查用药规则用法时，使用用法的频次值
     */
    public static int formatSelectedItemTextToServiceTitrationFrequencyNumValueUseInCheck(@NonNull String selectedTitrationUnit) {
        return "每天".equals(selectedTitrationUnit) ? 1 : ("每周".equals(selectedTitrationUnit) ? 7 : ("每月".equals(selectedTitrationUnit) ? 30 : 1));
    }

    /**
     * Suffix shown in each row after the day numbers; unknown text falls back to the day suffix.
     */
    public static String formatSelectedItemTextToServiceTitrationFrequencyValueString(@NonNull String selectedItemText) {
        return "每天".equals(selectedItemText) ? "天" : ("每周".equals(selectedItemText) ? "周" : ("每月".equals(selectedItemText) ? "月" : "天"));
    }

    /**
     * The subtitle is also stored as the hint, which addTitration parses as an integer; -1 means
     * no drug unit has been chosen.
     */
    public TitrationList(final int viewType, final String title, final String subTitle) {
        super(viewType, title, subTitle);
        setHint(subTitle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_titration_lists;
    }

    /**
     * Returns a JSON array with one element per row (rows without an end day become empty
     * Titration objects), or an empty string when there are no rows.
     */
    @Override
    public String getValue() {
        ArrayList<Titration> resultList = getTitrations();
        if (resultList.size() > 0) {
            return new GsonBuilder().create().toJson(resultList);
        }
        return "";
    }

    @Nullable
    public NumberOfDrugs DoseUnitsNum(double dailyDoseUnitsNum, ItemRadioDialog drug_specification, int take_medicine_days, DrugInfo drug_info, ItemRadioDialog unit) {
        String mCurrentSelectUnit = unit.getSelectedItemText();
        if (dailyDoseUnitsNum < 0) {
            return null;
        }
        if (drug_specification.getSelectedItemText().contains("不清楚") || drug_specification.getSelectedNormIndex() <= -1 || drug_specification.getSelectedNormIndex() >= drug_info.getNorm().size()) {
            return null;
        }
        DrugSpecification drug = drug_info.getNorm().get(drug_specification.getSelectedNormIndex());
        if (unit.getSelectedItem() <= -1) {
            return null;
        }
        boolean flag = false;
        // Converts only when the dose is a mass, or millilitres for a spec in millilitres; flag is
        // set even if the spec units fail the inner test, and it makes bulk drugs show per_units.
        if (mCurrentSelectUnit.equals("毫克") || mCurrentSelectUnit.equals("克") || mCurrentSelectUnit.equals("微克") || (mCurrentSelectUnit.equals("毫升") && drug.getUnits().equals("毫升"))) {
            if (drug.getUnits().equals("毫克") || drug.getUnits().equals("克") || drug.getUnits().equals("微克") || drug.getUnits().equals("毫升")) {
                String dailyDoseUnitsNum2;
                if (mCurrentSelectUnit.equals(drug.getUnits())) {
                    dailyDoseUnitsNum2 = String.valueOf(dailyDoseUnitsNum);
                } else {
                    dailyDoseUnitsNum2 = EditPrescriptionModel.UnitConversion(String.valueOf(dailyDoseUnitsNum), mCurrentSelectUnit, drug.getUnits());
                }
                // Mass or volume becomes a unit count: dose in spec units divided by the
                // specification, at 5 decimals, with rounding mode 4 (half up). For example, 250
                // mg with a 100 mg spec gives 2.5 units.
                dailyDoseUnitsNum = new BigDecimal(dailyDoseUnitsNum2).divide(new BigDecimal(drug.getSpecification()), 5, 4).doubleValue();
            }
            flag = true;
        }
        NumberOfDrugs numberOfDrugs = new NumberOfDrugs();
        numberOfDrugs.setDrug(drug);
        // Scale 0 with ROUND_UP gives the ceiling for positive values, so 2.5 becomes 3 and
        // 2.00001 also becomes 3.
        int dose = (int) BigDecimal.valueOf(dailyDoseUnitsNum).divide(BigDecimal.ONE, 0, BigDecimal.ROUND_UP).doubleValue();
        numberOfDrugs.setNumber(dose);
        //散装药
        if (drug.getIn_bulk() == 1) {
            // Price is truncated to whole cents before multiplying, for example 1.25 gives 125
            // cents, times 3 is 375, or 3.75.
            int hoseDao = (int) (drug.price * 100) * dose;
            float price = hoseDao / 100f;
            Log.d("test", "---price=====" + price);
            numberOfDrugs.setmEstimatePrice(NumberUtils.getOneDecimals(price));
            if (flag) {
                numberOfDrugs.setShow_number(dose + drug.getPer_units());
            } else {
                numberOfDrugs.setShow_number(dose + mCurrentSelectUnit);
            }
        } else {
            // Packed drug: packages = ceiling(units / size), using the unrounded unit count, so
            // 2.5 units with size 10 is 1 package, priced at the package price times the package
            // count.
            int hoseDao = (int) (drug.price * 100);
            int doseUnitsNumSize = (int) BigDecimal.valueOf(dailyDoseUnitsNum).divide(BigDecimal.valueOf(drug.getSize()), 0, BigDecimal.ROUND_UP).doubleValue();
            numberOfDrugs.setShow_number(doseUnitsNumSize + drug.getDose_units());
            int totalPrice = hoseDao * doseUnitsNumSize;
            numberOfDrugs.setmEstimatePrice(NumberUtils.getOneDecimals(totalPrice / 100.0f));
        }
        return numberOfDrugs;
    }


    /**
     * Recomputes count, price and limit errors from every row. It runs after each watched row edit
     * and when no-medication mode changes. The local count is reported synchronously at the end,
     * and a server price (and, with the data-map endpoint, a server count) arrives later through
     * the listener.
     */
    public void TotalNumber() {
        if (PrescriptionHandler.isPrescription(questionType)) {
            double dailyDoseUnitsNum = 0;
            String error = "";
            // 求和各阶段用量
            for (TitrationTextInput bean : titrationTextInputs) {
                double total = PrescriptionHandler.totalTitrationNumberPerFrequency(bean);

                int tempStart = StringToInt(bean.getSubTitle());
                int tempEnd = StringToInt(bean.getResult());


                if (total > 0 && tempEnd >= tempStart) {
                    dailyDoseUnitsNum += BigDecimal.valueOf(total)
                            .multiply(BigDecimal.valueOf((tempEnd - tempStart + 1)))
                            .doubleValue();
                } else {
                    // One incomplete row (no dose, or an end before its start) zeroes the whole
                    // total, so a partial schedule yields no count.
                    dailyDoseUnitsNum = 0;
                    break;
                }
            }


            int take_medicine_days = 0;
            // A nonzero total implies the list is non-empty, so reading the last row here cannot
            // hit an empty list.
            if (dailyDoseUnitsNum != 0) {
                take_medicine_days = StringToInt(titrationTextInputs.get(titrationTextInputs.size() - 1).getResult());
            }

            // Any runtime error in the calculation, such as unset selectors or unparseable
            // numbers, is printed and leaves the fields as they were set up to that point.
            try {
                // Clearing the flag and message first lets a corrected input remove an earlier
                // limit error.
                pass = true;
                setShowError(error);
                NumberOfDrugs drugs = DoseUnitsNum(dailyDoseUnitsNum, drug_specification, take_medicine_days, drug_info, unit);

                if (drugs != null) {
                    // Limits come from app config, defaulting to 30 days and 200 pieces.
                    int STINT_ONCE_DAY = io.ganguo.library.AppConfig2.getInt("STINT_ONCE_DAY", 30);
                    int STINT_ONCE_BULK = io.ganguo.library.AppConfig2.getInt("STINT_ONCE_BULK", 200);

                    //特殊药品 用药天数或片剂、胶囊粒数超过限制不能提交
                    String ts = "特殊药品用药天数不能超过" + STINT_ONCE_DAY + "天或" + STINT_ONCE_BULK + "粒,请修改";
                    DrugSpecification tempDrug = drugs.getDrug();

                    if (tempDrug.getType().equals("STINT")) {
                        // Days are the last end day times the frequency period. For example, a
                        // weekly frequency ending at day 5 is 35 and exceeds a limit of 30.
                        if (formatSelectedItemTextToServiceTitrationFrequencyNumValueUseInCheck(titrationUnit) * take_medicine_days > STINT_ONCE_DAY) {
                            setShowError(ts);
                            // Blanking show_number makes the check below treat this as no result,
                            // so result and estimate text are cleared.
                            drugs.setShow_number("");
                            setTitle("");
                            pass = false;
                        } else if ((tempDrug.getShape().equals("片") || tempDrug.getShape().equals("胶囊")) &&
                                drugs.getNumber() > STINT_ONCE_BULK) {
                            setShowError(ts);
                            drugs.setShow_number("");
                            setTitle("");
                            pass = false;
                        }
                    }
                }

                if (drugs != null && !TextUtils.isEmpty(drugs.getShow_number())) {
                    Log.d("TitrationList", "设置盒数");
                    ZyLog.INSTANCE.v("devuser", "触发修改天数");
                    setResult(drugs.getShow_number());
                    mDosePrice = drugs.getmEstimatePrice();
                    // A price string of exactly "0" skips the server request and clears the
                    // estimate text.
                    if (!drugs.getmEstimatePrice().equals("0")) {

                        // Packages for packed drugs or rounded-up units for bulk drugs; this is
                        // the num sent to the simple price endpoint.
                        int doseUnitsNumSize = getDoseUnitsNumSize(dailyDoseUnitsNum, drug_specification, take_medicine_days, drug_info, unit);
                        HashMap<String, Long> list = new HashMap<>();
                        list.put("drug_id", (long) drugs.getDrug().id);
                        list.put("num", (long) doseUnitsNumSize);
                        if (!isTitrationNoMedication) {
                            if (TitrationList.this.analysisUserEnterDataMap == null) {
                                // The callback reports the server estimate to the listener and
                                // appends it to the estimate text.
                                ApiClient.create(DrugService.class).calculateDrugPrice(list).enqueue(new SimpleApiCallback<DrugPriceInfo>() {
                                    @Override
                                    protected void handleResponse(DrugPriceInfo response) {
                                        float estimatePrice1 = Float.parseFloat(response.getEstimatePrice());
                                        if (mOnTotalNumberChangeListener != null) {
                                            mOnTotalNumberChangeListener.onGetDisCountPrice2(estimatePrice1);
                                        }
                                        setTest("，预估" + response.getEstimatePrice() + "元");
                                    }
                                });
                            } else {
                                // A null map means no request is sent, and the previous estimate
                                // text stays.
                                HashMap<String, Object> params = TitrationList.this.analysisUserEnterDataMap.invoke();
                                if (params != null) {
                                    // Any request still in flight is cancelled first, so only the
                                    // answer for the latest input updates the price. The field is
                                    // set again after enqueue, and every callback of a call that was
                                    // not cancelled clears it.
                                    if (cacheRequestingDrugCalculationPriceAndNumCall != null) {
                                        if (!cacheRequestingDrugCalculationPriceAndNumCall.isCanceled()) {
                                            cacheRequestingDrugCalculationPriceAndNumCall.cancel();
                                            ZyLog.INSTANCE.v("kNetWorkTag", "cacheRequestingDrugCalculationPriceAndNumCall to cancel");
                                        }
                                        cacheRequestingDrugCalculationPriceAndNumCall = null;
                                    }
                                    final Call<ApiDTO<DrugPriceNumInfo>> call = ApiClient.create(BoxInputDrugService.class).drugCalculationPriceAndNum(params);
                                    call.enqueue(new SimpleApiCallback<DrugPriceNumInfo>() {
                                        @Override
                                        public void onFailure(Call<ApiDTO<DrugPriceNumInfo>> call, Throwable t) {
                                            // Failures of a cancelled call are swallowed so that a
                                            // superseded request neither clears the newer call
                                            // field nor reports an error.
                                            if (!call.isCanceled()) {
                                                cacheRequestingDrugCalculationPriceAndNumCall = null;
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
                                            // An empty server estimate is treated as 0 for the
                                            // listener; the text still shows the raw value.
                                            float estimatePrice1 = TextUtils.isEmpty(response.getEstimatePrice()) ? 0 : Float.parseFloat(response.getEstimatePrice());
                                            if (mOnTotalNumberChangeListener != null) {
                                                mOnTotalNumberChangeListener.onGetDisCountPrice2(estimatePrice1);
                                            }
                                            setTest("，预估" + response.getEstimatePrice() + "元");
                                            if (mOnTotalNumberChangeListener != null) {
                                                // This arrives after the local count reported at the
                                                // end of TotalNumber, so the server count is the
                                                // last one the listener receives.
                                                mOnTotalNumberChangeListener.onDoseUnitsNumSize(response.getDoseNum());
                                            }
                                            ZyLog.INSTANCE.d("DrugCalculationPriceAndNum", "价格：" + getTest() + "盒数：" + response.getDoseNum());
                                        }
                                    });
                                    cacheRequestingDrugCalculationPriceAndNumCall = call;
                                }
                            }
                        } else {
                            // No-medication mode shows zero units and stores a zero price without
                            // any request.
                            setResult("0" + drugs.getDrug().getDose_units());
                            setmDosePrice("0");
                        }
                    } else {
                        Log.d("TitrationList", "没有价格");
                        setTest("");
                    }
                } else {
                    // No count (null, blanked by a limit, or empty) clears both the result and the
                    // estimate text.
                    setResult("");
                    setTest("");
                }
                // Separate try so that a failure computing the count is only logged; the listener
                // gets 0 when the total is 0.
                try {
                    if (mOnTotalNumberChangeListener != null)
                        mOnTotalNumberChangeListener.onDoseUnitsNumSize(getDoseUnitsNumSize(dailyDoseUnitsNum, drug_specification, take_medicine_days, drug_info, unit));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Same selection and conversion rules as DoseUnitsNum, but it returns 0 instead of null, and
     * also returns 0 for a zero total. Packed drugs return the package count and bulk drugs return
     * the rounded-up unit count. For example, 18 units with size 10 give 2 for a packed drug and
     * 18 for a bulk drug.
     */
    public int getDoseUnitsNumSize(double hoseDao, ItemRadioDialog drug_specification, int take_medicine_days, DrugInfo drug_info, ItemRadioDialog unit) {
        String mCurrentSelectUnit = unit.getSelectedItemText();
        double dailyDoseUnitsNum = hoseDao;
        if (dailyDoseUnitsNum <= 0) {
            return 0;
        }
        if (drug_specification.getSelectedItemText().contains("不清楚") || drug_specification.getSelectedNormIndex() <= -1 || drug_specification.getSelectedNormIndex() >= drug_info.getNorm().size()) {
            return 0;
        }
        DrugSpecification drug = drug_info.getNorm().get(drug_specification.getSelectedNormIndex());
        if (unit.getSelectedItem() <= -1) {
            return 0;
        }
        boolean flag = false;
        if (mCurrentSelectUnit.equals("毫克") || mCurrentSelectUnit.equals("克") || mCurrentSelectUnit.equals("微克") || (mCurrentSelectUnit.equals("毫升") && drug.getUnits().equals("毫升"))) {
            if (drug.getUnits().equals("毫克") || drug.getUnits().equals("克") || drug.getUnits().equals("微克") || drug.getUnits().equals("毫升")) {
                String dailyDoseUnitsNum2;
                if (mCurrentSelectUnit.equals(drug.getUnits())) {
                    dailyDoseUnitsNum2 = String.valueOf(dailyDoseUnitsNum);
                } else {
                    dailyDoseUnitsNum2 = EditPrescriptionModel.UnitConversion(String.valueOf(dailyDoseUnitsNum), mCurrentSelectUnit, drug.getUnits());
                }
                // Same conversion as in DoseUnitsNum: spec-unit dose over specification, 5
                // decimals, half up.
                dailyDoseUnitsNum = new BigDecimal(dailyDoseUnitsNum2).divide(new BigDecimal(drug.getSpecification()), 5, 4).doubleValue();
            }
            flag = true;
        }
        NumberOfDrugs numberOfDrugs = new NumberOfDrugs();
        numberOfDrugs.setDrug(drug);
        int dose = (int) BigDecimal.valueOf(dailyDoseUnitsNum).divide(BigDecimal.ONE, 0, BigDecimal.ROUND_UP).doubleValue();
        numberOfDrugs.setNumber(dose);
        //散装药
        if (drug.getIn_bulk() == 1) {
            int hoseDao2 = (int) (drug.price * 100) * dose;
            float price = hoseDao2 / 100f;
            Log.d("test", "---price=====" + price);
            numberOfDrugs.setmEstimatePrice(NumberUtils.getOneDecimals(price));
            if (flag) {
                numberOfDrugs.setShow_number(dose + drug.getPer_units());
            } else {
                numberOfDrugs.setShow_number(dose + mCurrentSelectUnit);
            }
        } else {
            int hoseDao2 = (int) (drug.price * 100);
            // Ceiling of units over package size, for example 18 / 10 gives 2.
            int doseUnitsNumSize = (int) BigDecimal.valueOf(dailyDoseUnitsNum).divide(BigDecimal.valueOf(drug.getSize()), 0, BigDecimal.ROUND_UP).doubleValue();
            numberOfDrugs.setShow_number(doseUnitsNumSize + drug.getDose_units());
            int totalPrice = hoseDao2 * doseUnitsNumSize;
            numberOfDrugs.setmEstimatePrice(NumberUtils.getOneDecimals((float) totalPrice / 100.0f));
            return doseUnitsNumSize;
        }
        return dose;
    }

    /**
     * Attaches the property callback and the four focus listeners to a row. The identity set makes
     * repeat calls no-ops, so a row never recomputes totals more than once per change.
     */
    private void dataChange(TitrationTextInput titrationTextInput) {
        if (!callbackAttachedInputs.add(titrationTextInput)) {
            return;
        }
        titrationTextInput.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // BR.removed removes this row from the list. BR.result styles this row and
                // re-derives the next row's start day. The other listed ids reset the dose tab styling. Every listed
                // id then recomputes the totals.
                if (propertyId == BR.morning || propertyId == BR.noon || propertyId == BR.before_sleep || propertyId == BR.night || propertyId == BR.result || propertyId == BR.removed || propertyId == BR.titrationUnit) {
                    if (propertyId == BR.removed) {
                        // The row leaves the list, then TotalNumber below recomputes without it.
                        titrationTextInputs.remove(titrationTextInput);
                    } else if (propertyId == BR.result) {
                        titrationTextInput.setTitrationDaysBackground(R.drawable.card_corner_stroke1_gray_background);
                        titrationTextInput.setTitleColor(R.color.colorGrey);
                        // The red marker is shown again only when the pending tip text is about
                        // days ("天数").
                        if (!TextUtils.isEmpty(titrationTextInput.getTipError()) && titrationTextInput.getTipError().contains("天数")) {
                            titrationTextInput.setShowred(true);
                        }
                        titrationTextInput.notifyChange();
                        // Positions are 1-based, so the position used as an index points at the
                        // next row. With 3 rows, editing row 2's end to 10 sets row 3's start to
                        // 11, and if row 3 ends before 11 it is styled red with a days tip.
                        if (titrationTextInput.getPosition() < titrationTextInputs.size()) {
                            int nextIndex = (int) titrationTextInput.getPosition();
                            TitrationTextInput nextInput = titrationTextInputs.get(nextIndex);
                            nextInput.setSubTitle(String.valueOf(StringToInt(titrationTextInput.getResult()) + 1));
                            if (StringToInt(nextInput.getResult()) < StringToInt(nextInput.getSubTitle())) {
                                nextInput.setTitrationDaysBackground(R.drawable.card_corner_stroke1_red_background);
                                nextInput.setTitleColor(R.color.red);
                                nextInput.setTipError("请正确填写用药天数");
                                nextInput.setShowred(false);
                            }
                        }

                    } else {
                        titrationTextInput.setTitrationTabBackground(2131233152);
                        // The red marker is shown again only when the pending tip text is about
                        // dosage ("用法用量").
                        if (!TextUtils.isEmpty(titrationTextInput.getTipError()) && titrationTextInput.getTipError().contains("用法用量")) {
                            titrationTextInput.setShowred(true);
                        }
                        titrationTextInput.notifyChange();
                    }
                    TotalNumber();
                }
            }
        });

        // Gaining focus hides the slot's error; losing focus validates the slot's text, with codes
        // 1 morning, 2 noon, 3 night and 4 before sleep.
        titrationTextInput.setMorning_onFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    titrationTextInput.setMorning_error_visible(false);
                } else {
                    titrationOnFocusChange(titrationTextInput.getMorning(), 1, titrationTextInput, drug_specification, unit);
                }
            }
        });

        titrationTextInput.setNoon_onFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    titrationTextInput.setNoon_error_visible(false);
                } else {
                    titrationOnFocusChange(titrationTextInput.getNoon(), 2, titrationTextInput, drug_specification, unit);
                }
            }
        });

        titrationTextInput.setNight_onFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    titrationTextInput.setNight_error_visible(false);
                } else {
                    titrationOnFocusChange(titrationTextInput.getNight(), 3, titrationTextInput, drug_specification, unit);
                }
            }
        });

        titrationTextInput.setBefore_sleep_onFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    titrationTextInput.setBefore_sleep_error_visible(false);
                } else {
                    titrationOnFocusChange(titrationTextInput.getBefore_sleep(), 4, titrationTextInput, drug_specification, unit);
                }
            }
        });

    }

    /**
     * Checks one dose slot against the drug shape: tablets must be a multiple of half a tablet and
     * capsules must be whole. It shows or hides that slot's error and updates isSlice or
     * isCapsule. Zero or unparseable input, or no matching spec, returns with the error state
     * unchanged. Other shapes are not checked.
     */
    public void titrationOnFocusChange(String data, int where, TitrationTextInput titrationTextInput, ItemRadioDialog drug_specification, ItemRadioDialog unit) {
        if (questionType == null || !PrescriptionHandler.isPrescription(questionType))
            return;
        isSlice = true;
        isCapsule = true;
        DrugSpecification mCurrentDrug = null;
        // The spec is found by matching the selected text against each spec's spec field, and only
        // while the spec selector is visible.
        if (drug_specification.isVisible()) {
            List<DrugSpecification> norm = drug_info.getNorm();
            if (norm != null && norm.size() > 0) {
                for (int i = 0; i < drug_info.getNorm().size(); i++) {
                    DrugSpecification SpecificationopeDrug = drug_info.getNorm().get(i);
                    if (drug_specification.getSelectedItemText().equals(SpecificationopeDrug.spec)) {
                        mCurrentDrug = SpecificationopeDrug;
                        break;
                    }
                }
            }
        }
        String mCurrentSelectUnit = unit.getSelectedItemText();
        // 非质量单位时直接按输入值校验整/半粒
        if (!mCurrentSelectUnit.equals("克") && !mCurrentSelectUnit.equals("毫克") && !mCurrentSelectUnit.equals("微克")) {

            double result = 0;
            try {
                result = Double.parseDouble(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (result == 0 || mCurrentDrug == null)
                return;

            if (!TextUtils.isEmpty(mCurrentDrug.getShape()) && mCurrentDrug.getShape().equals("片")) {
                BigDecimal TwoDay = new BigDecimal(data);
                BigDecimal daofu1 = new BigDecimal("0.5");
                BigDecimal[] daofu = TwoDay.divideAndRemainder(daofu1);
                if (daofu[1].floatValue() != 0) {
                    if (where == 1) {
                        titrationTextInput.setMorning_errorString("非整/半粒，建议修改");
                        titrationTextInput.setMorning_error_visible(true);
                    } else if (where == 2) {
                        titrationTextInput.setNoon_errorString("非整/半粒，建议修改");
                        titrationTextInput.setNoon_error_visible(true);
                    } else if (where == 3) {
                        titrationTextInput.setNight_errorString("非整/半粒，建议修改");
                        titrationTextInput.setNight_error_visible(true);
                    } else if (where == 4) {
                        titrationTextInput.setBefore_sleep_errorString("非整/半粒，建议修改");
                        titrationTextInput.setBefore_sleep_error_visible(true);
                    }
                    isSlice = false;
                } else {
                    if (where == 1) {
                        titrationTextInput.setMorning_error_visible(false);
                    } else if (where == 2) {
                        titrationTextInput.setNoon_error_visible(false);
                    } else if (where == 3) {
                        titrationTextInput.setNight_error_visible(false);
                    } else if (where == 4) {
                        titrationTextInput.setBefore_sleep_error_visible(false);
                    }
                    isSlice = true;
                }
            } else if (!TextUtils.isEmpty(mCurrentDrug.getShape()) && mCurrentDrug.getShape().equals("胶囊")) {
                BigDecimal twoDay = new BigDecimal(data);
                BigDecimal[] daofu = twoDay.divideAndRemainder(BigDecimal.ONE);
                if (daofu[1].floatValue() != 0) {
                    if (where == 1) {
                        titrationTextInput.setMorning_errorString("非整粒，建议修改");
                        titrationTextInput.setMorning_error_visible(true);
                    } else if (where == 2) {
                        titrationTextInput.setNoon_errorString("非整粒，建议修改");
                        titrationTextInput.setNoon_error_visible(true);
                    } else if (where == 3) {
                        titrationTextInput.setNight_errorString("非整粒，建议修改");
                        titrationTextInput.setNight_error_visible(true);
                    } else if (where == 4) {
                        titrationTextInput.setBefore_sleep_errorString("非整粒，建议修改");
                        titrationTextInput.setBefore_sleep_error_visible(true);
                    }
                    isCapsule = false;
                } else {
                    if (where == 1) {
                        titrationTextInput.setMorning_error_visible(false);
                    } else if (where == 2) {
                        titrationTextInput.setNoon_error_visible(false);
                    } else if (where == 3) {
                        titrationTextInput.setNight_error_visible(false);
                    } else if (where == 4) {
                        titrationTextInput.setBefore_sleep_error_visible(false);
                    }
                    isCapsule = true;
                }
            }
        } else if (mCurrentDrug != null) {

            double result = 0;
            try {
                result = Double.parseDouble(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (result == 0)
                return;

            // 质量单位先换算成药品规格的单位再校验
            if (mCurrentDrug.units.equals("克") || mCurrentDrug.units.equals("毫克") || mCurrentDrug.units.equals("微克")) {
                String dose_units_ = EditPrescriptionModel.UnitConversion(data, mCurrentSelectUnit, mCurrentDrug.units);
                if (!TextUtils.isEmpty(mCurrentDrug.getShape()) && mCurrentDrug.getShape().equals("片")) {
                    // For example, 150 mg with a 100 mg spec gives 1.50, a half-tablet multiple
                    // that passes, while 130 mg gives 1.30 and is flagged.
                    BigDecimal TwoDay = new BigDecimal(dose_units_).divide(new BigDecimal(mCurrentDrug.specification), 2, BigDecimal.ROUND_UP);
                    BigDecimal daofu1 = new BigDecimal("0.5");
                    BigDecimal[] daofu = TwoDay.divideAndRemainder(daofu1);
                    if (daofu[1].floatValue() != 0) {
                        if (where == 1) {
                            titrationTextInput.setMorning_errorString("非整/半粒，建议修改");
                            titrationTextInput.setMorning_error_visible(true);
                        } else if (where == 2) {
                            titrationTextInput.setNoon_errorString("非整/半粒，建议修改");
                            titrationTextInput.setNoon_error_visible(true);
                        } else if (where == 3) {
                            titrationTextInput.setNight_errorString("非整/半粒，建议修改");
                            titrationTextInput.setNight_error_visible(true);
                        } else if (where == 4) {
                            titrationTextInput.setBefore_sleep_errorString("非整/半粒，建议修改");
                            titrationTextInput.setBefore_sleep_error_visible(true);
                        }
                        isSlice = false;
                    } else {
                        if (where == 1) {
                            titrationTextInput.setMorning_error_visible(false);
                        } else if (where == 2) {
                            titrationTextInput.setNoon_error_visible(false);
                        } else if (where == 3) {
                            titrationTextInput.setNight_error_visible(false);
                        } else if (where == 4) {
                            titrationTextInput.setBefore_sleep_error_visible(false);
                        }
                        isSlice = true;
                    }
                } else if (!TextUtils.isEmpty(mCurrentDrug.getShape()) && mCurrentDrug.getShape().equals("胶囊")) {
                    // For example, 200 mg with a 100 mg capsule spec gives 2.00 and passes; 150 mg
                    // gives 1.50 and is flagged.
                    BigDecimal twoDay = new BigDecimal(dose_units_).divide(new BigDecimal(mCurrentDrug.specification), 2, BigDecimal.ROUND_UP);
                    BigDecimal[] daofu = twoDay.divideAndRemainder(BigDecimal.ONE);
                    if (daofu[1].floatValue() != 0) {
                        if (where == 1) {
                            titrationTextInput.setMorning_errorString("非整粒，建议修改");
                            titrationTextInput.setMorning_error_visible(true);
                        } else if (where == 2) {
                            titrationTextInput.setNoon_errorString("非整粒，建议修改");
                            titrationTextInput.setNoon_error_visible(true);
                        } else if (where == 3) {
                            titrationTextInput.setNight_errorString("非整粒，建议修改");
                            titrationTextInput.setNight_error_visible(true);
                        } else if (where == 4) {
                            titrationTextInput.setBefore_sleep_errorString("非整粒，建议修改");
                            titrationTextInput.setBefore_sleep_error_visible(true);
                        }
                        isCapsule = false;
                    } else {
                        if (where == 1) {
                            titrationTextInput.setMorning_error_visible(false);
                        } else if (where == 2) {
                            titrationTextInput.setNoon_error_visible(false);
                        } else if (where == 3) {
                            titrationTextInput.setNight_error_visible(false);
                        } else if (where == 4) {
                            titrationTextInput.setBefore_sleep_error_visible(false);
                        }
                        isCapsule = true;
                    }
                }
            }
        }
    }


    /**
     * Builds the adapter once over the row list; later calls return the same instance.
     * getTitrations does the same setup.
     */
    public SimpleAdapter adapter(Context context) {
        if (simpleAdapter == null) {
            simpleAdapter = new SimpleAdapter<>();
            simpleAdapter.setData(titrationTextInputs);
            simpleAdapter.onFinishLoadMore(true);
            if (observer != null) {
                simpleAdapter.registerAdapterDataObserver(observer);
            }
        }
        return simpleAdapter;
    }


    /**
     * Appends a new row. The first row starts at day 1 and is unchecked. Later rows are added only
     * if the previous last row passes hasError, which marks that row red otherwise, and they start
     * the day after its end.
     */
    public void addTitration() {
        // The hint holds the selected unit index as text; -1 means no unit is chosen yet, so a
        // toast asks the user to pick one.
        if (Integer.valueOf(getHint()) == -1) {
            ToastUtils.makeText(AppContext.me(), "请先选择药品单位!", Toast.LENGTH_LONG).show();
            return;
        }
        if (titrationTextInputs != null) {
            TitrationTextInput titrationTextInput = new TitrationTextInput(R.layout.layout_titration_input_view, getSubTitle(), "填写");
            titrationTextInput.setEnabled(enabled);
            // Position is 1-based and equals the new size; the result callback uses it to find the
            // following row.
            titrationTextInput.setPosition(titrationTextInputs.size() + 1);
            dataChange(titrationTextInput);

            if (titrationTextInputs.size() == 0) {
                titrationTextInput.setChecked(false);
                titrationTextInput.setSubTitle(String.valueOf(1));
                titrationTextInputs.add(titrationTextInput);
            } else {
                titrationTextInput.setChecked(true);
                TitrationTextInput mCurrentTitrationTextInput = titrationTextInputs.get(titrationTextInputs.size() - 1);
                if (hasError(mCurrentTitrationTextInput)) {     // mCurrentTitrationTextInput没有天数和用法用量
                    return;
                }
                titrationTextInput.setSubTitle(String.valueOf(StringToInt(mCurrentTitrationTextInput.getResult()) + 1));
                titrationTextInputs.add(titrationTextInput);
            }
            // The new row gets the current frequency's day suffix.
            titrationTextInput.setTitrationUnit(formatSelectedItemTextToServiceTitrationFrequencyValueString(titrationUnit));
            if (simpleAdapter != null) {
                simpleAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Rebuilds rows from saved data. Each row starts at its take_medicine_days and ends one day
     * before the next row's start, and the last row ends at lastDays. Starts 1, 4 and 8 with
     * lastDays 14 give ranges 1–3, 4–7 and 8–14. A null element stops processing of the remaining
     * elements.
     */
    public void addTitrations(@Nullable List<Titration> titrations, String lastDays) {
        if (titrations == null) return;

        for (int i = 0; i < titrations.size(); i++) {
            Titration titration = titrations.get(i);
            if (titration == null) {
                return;
            }
            if (titrationTextInputs != null) {
                TitrationTextInput titrationTextInput = new TitrationTextInput(R.layout.layout_titration_input_view, getSubTitle(), "填写");
                titrationTextInput.setPosition(titrationTextInputs.size() + 1);
                titrationTextInput.setChecked(true);
                if (titrationTextInputs.size() == 0) {
                    titrationTextInput.setChecked(false);
                }
                if (!Strings.isNullOrEmpty(titration.take_medicine_days)) {
                    titrationTextInput.setSubTitle(titration.take_medicine_days);
                    int result;
                    if (i < titrations.size() - 1) {
                        result = StringToInt(titrations.get(i + 1).take_medicine_days) - 1;
                    } else {
                        result = StringToInt(lastDays);
                    }
                    // A non-positive end, such as from a missing next start, leaves the row's
                    // result empty.
                    if (result > 0) {
                        titrationTextInput.setResult(String.valueOf(result));
                    }
                }
                if (!Strings.isNullOrEmpty(titration.morning)) {
                    titrationTextInput.setMorning(titration.morning);
                    // Each loaded dose is validated at once so that errors show without the user
                    // having to focus the field.
                    titrationOnFocusChange(titrationTextInput.getMorning(), 1, titrationTextInput, drug_specification, unit);
                }
                if (!Strings.isNullOrEmpty(titration.noon)) {
                    titrationTextInput.setNoon(titration.noon);
                    titrationOnFocusChange(titrationTextInput.getNoon(), 2, titrationTextInput, drug_specification, unit);
                }
                if (!Strings.isNullOrEmpty(titration.night)) {
                    titrationTextInput.setNight(titration.night);
                    titrationOnFocusChange(titrationTextInput.getNight(), 3, titrationTextInput, drug_specification, unit);
                }
                if (!Strings.isNullOrEmpty(titration.before_sleep)) {
                    titrationTextInput.setBefore_sleep(titration.before_sleep);
                    titrationOnFocusChange(titrationTextInput.getBefore_sleep(), 4, titrationTextInput, drug_specification, unit);
                }
                titrationTextInput.setTitrationUnit(formatSelectedItemTextToServiceTitrationFrequencyValueString(titrationUnit));
                // Callbacks are attached only after the values are set, so loading a row does not
                // rerun TotalNumber for each field.
                dataChange(titrationTextInput);
                titrationTextInputs.add(titrationTextInput);
                if (simpleAdapter != null) {
                    // Only the inserted position is refreshed, once per loaded row.
                    simpleAdapter.notifyItemInserted(titrationTextInputs.size() - 1);
                }
            }
        }
    }

    /**
     * Applies saved doses to the existing row whose start day text equals take_medicine_days,
     * validating each dose. Only the first matching row is updated, and a null element stops
     * processing of the remaining elements.
     */
    public void changeTitrations(@Nullable List<Titration> titrations) {
        if (titrations == null) return;
        for (int i = 0; i < titrations.size(); i++) {
            Titration titration = titrations.get(i);
            if (titration == null) {
                return;
            }
            if (titrationTextInputs != null) {

                inner:
                for (TitrationTextInput input : titrationTextInputs) {
                    if (Strings.isNullOrEmpty(input.getSubTitle()) ||
                            Strings.isNullOrEmpty(titration.take_medicine_days)) {
                        continue;
                    }

                    if (!TextUtils.equals(input.getSubTitle(), titration.take_medicine_days)) {
                        continue;
                    }

                    if (!Strings.isNullOrEmpty(titration.morning)) {
                        input.setMorning(titration.morning);
                        titrationOnFocusChange(input.getMorning(), 1, input, drug_specification, unit);
                    }
                    if (!Strings.isNullOrEmpty(titration.noon)) {
                        input.setNoon(titration.noon);
                        titrationOnFocusChange(input.getNoon(), 2, input, drug_specification, unit);
                    }
                    if (!Strings.isNullOrEmpty(titration.night)) {
                        input.setNight(titration.night);
                        titrationOnFocusChange(input.getNight(), 3, input, drug_specification, unit);
                    }
                    if (!Strings.isNullOrEmpty(titration.before_sleep)) {
                        input.setBefore_sleep(titration.before_sleep);
                        titrationOnFocusChange(input.getBefore_sleep(), 4, input, drug_specification, unit);
                    }
                    // Wires the row if it was not wired before; for an already wired row this does
                    // nothing.
                    dataChange(input);
                    break inner;
                }
            }
        }
    }


    public void setOnTotalNumberChangeListener(OnTotalNumberChangeListener onTotalNumberChangeListener) {
        mOnTotalNumberChangeListener = onTotalNumberChangeListener;
    }

    /**
     * Receives results: the matched tier discount per unit (0 when none), the estimate price from
     * the server, and the unit or package count.
     */
    public interface OnTotalNumberChangeListener {
        void onGetActivityDiscount(double activityDiscount);

        void onGetDisCountPrice2(float estimatePrice);

        void onDoseUnitsNumSize(int Num);
    }

    public void setmDosePrice(String mDosePrice) {
        this.mDosePrice = mDosePrice;
    }

    public String getmDosePrice() {
        return mDosePrice;
    }

    public SimpleAdapter<TitrationTextInput, ViewDataBinding> getSimpleAdapter() {
        return simpleAdapter;
    }

    /**
     * Finds the discount tier for the count last in the selected spec's tier list and returns last
     * times the tier money. A tier matches when last is within its open and end numbers, or when
     * its end is 0 and last is at least its open number. Later matches overwrite earlier ones. For
     * example, last 8 with an open-ended tier from 6 at 3 gives 24.
     */
    public double getActivityDiscount(int last) {
        if (mOnTotalNumberChangeListener != null) {
            // Reporting 0 first resets the listener when no tier matches.
            mOnTotalNumberChangeListener.onGetActivityDiscount(0);
        }
        double money = 0;
        try {
            if (drug_info != null && drug_info.getNorm() != null && drug_specification != null && drug_specification.getSelectedNormIndex() != -1) {
                List<DrugActivitySettingMoneyList> drug_activity_setting_money_list = drug_info.getNorm().get(drug_specification.getSelectedNormIndex()).getDrug_activity_setting_money_list();
                if (drug_activity_setting_money_list != null && drug_activity_setting_money_list.size() > 0) {
                    for (int i = 0; i < drug_activity_setting_money_list.size(); i++) {
                        int start1 = drug_activity_setting_money_list.get(i).getFloat_open_num();
                        int end1 = drug_activity_setting_money_list.get(i).getFloat_end_num();
                        double discount = drug_activity_setting_money_list.get(i).getMoney();
                        if (last >= start1 && last <= end1) {
                            money = last * discount;

                            if (this.mOnTotalNumberChangeListener != null) {
                                this.mOnTotalNumberChangeListener.onGetActivityDiscount(discount);
                            }
                        } else if (end1 == 0 && last >= start1) {
                            money = last * discount;
                            if (this.mOnTotalNumberChangeListener != null) {
                                this.mOnTotalNumberChangeListener.onGetActivityDiscount(discount);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return money;
    }

    /**
     * Checks whether a row is incomplete and styles it red: an empty end day, a dose total of 0 or
     * less, or a start of 0 or an end before the start. It returns false only when end ≥ start and
     * start is nonzero. For example, start 4 with end 3 fails with the day error.
     */
    public boolean hasError(TitrationTextInput nowSubTitleInput) {        // TitrationTextInput最后一个
        if (TextUtils.isEmpty(nowSubTitleInput.getResult())) {
            nowSubTitleInput.setTitrationDaysBackground(R.drawable.card_corner_stroke1_red_background);
            nowSubTitleInput.setTipError("请补全用药天数");
            nowSubTitleInput.setShowred(false);
            return true;
        }
        double singleDose = PrescriptionHandler.totalTitrationNumberPerFrequency(nowSubTitleInput);

        if (singleDose <= 0) {
            nowSubTitleInput.setTitrationTabBackground(R.drawable.card_corner_stroke1_red_background);
            nowSubTitleInput.setTipError("请补全用法用量");
            nowSubTitleInput.setShowred(false);
            return true;
        }
        int stringToInt = StringToInt(nowSubTitleInput.getResult());
        int result = StringToInt(nowSubTitleInput.getSubTitle());
        if (result != 0 && stringToInt >= result) {
            return false;
        }
        nowSubTitleInput.setTitrationDaysBackground(R.drawable.card_corner_stroke1_red_background);
        nowSubTitleInput.setTitleColor(R.color.red);

        nowSubTitleInput.setTipError("请正确填写用药天数");
        nowSubTitleInput.setShowred(false);
        return true;
    }

    /**
     * Returns the list itself, so callers see and can change the rows the adapter shows.
     */
    public ArrayList<TitrationTextInput> getTitrationTextInputs() {
        return titrationTextInputs;
    }

    public void clearData() {
        titrationTextInputs.clear();
    }

    @Bindable
    public String getShowError() {
        return showError;
    }

    /**
     * Notifies data binding so the bound limit message updates.
     */
    public void setShowError(String showError) {
        this.showError = showError;
        notifyPropertyChanged(BR.showError);
    }

    public boolean isTitrationNoMedication() {
        return isTitrationNoMedication;
    }

    /**
     * Recomputes at once so the count and price reflect the new mode.
     */
    public void setTitrationNoMedicationStatus(boolean isTitrationNoMedication) {
        this.isTitrationNoMedication = isTitrationNoMedication;
        TotalNumber();
    }

    public String getTitrationUnit() {
        return titrationUnit;
    }

    /**
     * Stores the display text and pushes its day suffix to every row; the special-drug day check
     * uses the new value on the next TotalNumber.
     */
    public void setTitrationUnit(String titrationUnit) {
        this.titrationUnit = titrationUnit;
        String mCurrentFormatUnit = formatSelectedItemTextToServiceTitrationFrequencyValueString(titrationUnit);
        for (TitrationTextInput titrationTextInput : getTitrationTextInputs()) {
            titrationTextInput.setTitrationUnit(mCurrentFormatUnit);
        }
    }

    /**
     * Builds the adapter if needed so the rows can be read before the list is ever shown. A row
     * without an end day becomes an empty Titration, so the list size always equals the row count.
     */
    @NonNull
    public ArrayList<Titration> getTitrations() {
        ArrayList<Titration> list = new ArrayList<>();
        if (simpleAdapter == null) {
            simpleAdapter = new SimpleAdapter<>();
            simpleAdapter.setData(titrationTextInputs);
            simpleAdapter.onFinishLoadMore(true);
            if (observer != null) {
                simpleAdapter.registerAdapterDataObserver(observer);
            }
        }
        for (int i = 0; i < simpleAdapter.size(); i++) {
            TitrationTextInput titrationTextInput = simpleAdapter.get(i);
            if (!TextUtils.isEmpty(titrationTextInput.getResult())) {
                Titration bean = new Titration();
                bean.setBefore_sleep(titrationTextInput.getBefore_sleep());
                bean.setTake_medicine_days(titrationTextInput.getSubTitle());
                bean.setEnd_day(titrationTextInput.getResult());
                bean.setMorning(titrationTextInput.getMorning());
                bean.setNight(titrationTextInput.getNight());
                bean.setNoon(titrationTextInput.getNoon());
                list.add(bean);
            } else {
                list.add(new Titration());
            }
        }
        return list;
    }
}
