/*
 * Models one drug line of a prescription or medication record. Jackson fills it from JSON keys,
 * and it moves between Android components as a Parcelable. Fields marked @JsonIgnore hold local
 * screen state such as selection, highlight, check-state text and import flags, and they travel
 * through the parcel rather than through JSON. As a BaseItem it sits in a SortedListAdapter, picks
 * its own row layout and, when removed, updates the adapter entry stored under key "98" and posts
 * EventBus events. Several getters derive display text from the raw strings: the day-limit
 * warning, the day-range text and the special-offer copy for the current dose.
 */
package com.elrivia.sun.immutables;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.entity.DrugCheckState;
import com.elrivia.sun.entity.DrugCheckStateNormFloatList;
import com.elrivia.sun.entity.drugReplaceSetting;
import com.elrivia.sun.entity.handler.PrescriptionHandler;
import com.elrivia.sun.event.ActionEvent;
import com.elrivia.sun.event.PrescriptionListEvent;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.vm.BaseItem;
import com.elrivia.sun.vm.ItemAddPrescription2;
import com.elrivia.sun.vm.TitrationList;
import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selnotor.common.log.ZyLog;

import io.ganguo.library.AppConfig2;
import io.ganguo.library.core.event.EventBus;
import io.ganguo.library.util.ConvertUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Many JSON fields are strings even when they hold numbers, so the getters that compute with them
 * parse the text themselves; getAstrictTips and totalToFloatShow catch parse failures and return
 * their default text.
 */
public class Prescription extends BaseItem implements Parcelable {
    @JsonProperty("prescription_type")
    public String prescription_type;
    @JsonProperty("dose_num")
    public String dose_num;
    /**
     * The check-state status and remark are not mapped to JSON; writeToParcel and the Parcel
     * constructor carry them between components.
     */
    @JsonIgnore
    public String checkStateStatus;
    @JsonIgnore
    public String checkStateRemark;
    @JsonIgnore
    public String checkRemarkMapString;
    /**
     * The activity remark and its two colour codes are also local only, with JSON excluded, and
     * they are carried by the parcel in this order.
     */
    @JsonIgnore
    public String drugActivityRemark;
    @JsonIgnore
    public String drugActivityRemarkColorCode;
    @JsonIgnore
    public String drugActivityRemarkBackgroundColorCode;
    /**
     * Both flags are not mapped to JSON; they reach another component only through the parcel, one
     * byte each.
     */
    @JsonIgnore
    public boolean isParty = false, isCustom = false;
    @JsonProperty("exist_max_qty_day")
    public boolean exist_max_qty_day;
    @JsonProperty("max_qty_days")
    public int max_qty_days;
    /**
     * Day limit used by getAstrictTips. A value of 0 or below turns the warning off, because that
     * check also requires astrict_days > 0.
     */
    @JsonProperty("astrict_days")
    public int astrict_days;
    /**
     * Read by both isExist_day and isAstrictExist; no second field backs either getter.
     */
    @JsonProperty("exist_day")
    public boolean exist_day;

    public long getAppointment_id() {
        return appointment_id;
    }

    public String getAppointment_type() {
        return appointment_type;
    }

    @JsonProperty("discount_amount")
    public double discount_amount;


    /**
     * Starts as "" rather than null. Through PrescriptionHandler it decides both the row layout
     * and whether removal updates the prescription info item.
     */
    @JsonProperty("question_type")
    public String question_type = "";
    @JsonProperty("drug_name")
    public String drug_name;
    @JsonProperty("scientific_name")
    public String scientific_name;//通用名

    public String getScientific_name_custom() {
        return scientific_name_custom;
    }

    @JsonProperty("scientific_name_custom")
    private String scientific_name_custom;//自定义通用名

    public void setScientific_name_custom(String scientific_name_custom) {
        this.scientific_name_custom = scientific_name_custom;
    }

    @JsonProperty("frequency")
    public String frequency;
    @JsonProperty("morning")
    public String morning;
    @JsonProperty("noon")
    public String noon;
    @JsonProperty("night")
    public String night;
    @JsonProperty("before_sleep")
    public String before_sleep;

    public String getTake_medicine_days() {
        return take_medicine_days;
    }

    /**
     * Day count kept as text. getAstrictTips parses it with Integer.parseInt, so a value like
     * "7.5" leaves the warning empty, while getTake_medicine_days_Info prints the text as it
     * stands.
     */
    @JsonProperty("take_medicine_days")
    private String take_medicine_days;

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    @JsonProperty("remark")
    public String remark;
    @JsonProperty("drug_unit")
    public String drug_unit;//售价单位
    @JsonProperty("specification")
    public String specification;
    @JsonProperty("units")
    public String units;//复数单位
    @JsonProperty("dose_units")
    public String dose_units;
    @JsonProperty("price")
    public float price;//售价

    /**
     * Replaces a null list with a new empty one and stores it, so callers can add to the result
     * directly and later reads of the field see the same list.
     */
    public ArrayList<Titration> getTitration() {
        if (titration == null) {
            titration = new ArrayList<>();
        }
        return titration;
    }

    /**
     * When non-empty, this list changes the day handling: getAstrictTips compares the
     * frequency-scaled count, and getTake_medicine_days_Info takes its unit from TitrationList
     * instead of "天". Direct reads of the field can still see null, unlike reads through
     * getTitration.
     */
    @JsonProperty("titration")
    public ArrayList<Titration> titration;
    @JsonProperty("usage")
    public String usage;
    @JsonProperty("spec")
    public String spec; //自定义规格

    public String getOld_drug_name() {
        return old_drug_name;
    }

    @JsonProperty("old_drug_name")
    public String old_drug_name;//处方更改前药名
    @JsonProperty("new_old_drug_name")
    public String new_old_drug_name = "";//药名更改后备注历史

    /**
     * Not mapped to JSON. It is parcelled with writeParcelable, so a null value written out comes
     * back as null.
     */
    @JsonIgnore
    public drugReplaceSetting drugReplaceSetting;
    @JsonIgnore
    public boolean needChangeDrug;

    public String getNew_old_drug_name() {
        return new_old_drug_name;
    }

    public void setNew_old_drug_name(String new_old_drug_name) {
        this.new_old_drug_name = new_old_drug_name;
    }

    @JsonProperty("dose_units_num")
    public String dose_units_num;//单次用量

    public int getIs_first_unit() {
        return is_first_unit;
    }

    @JsonProperty("is_first_unit")
    private int is_first_unit = 0;
    @JsonIgnore
    public boolean mIsPurchaseMedicineInquiry;//是否属于购药问药
    @JsonIgnore
    public boolean mIsDoctorSaveRecommend;//专业版医生问诊是否点了保存推荐配药
    @JsonIgnore
    public boolean mIsDoctorImportPatientQuestionDrug;//专业版医生端是否点了导入患者填写的处方

    /**
     * Copies the drug and server fields of drug into this object and returns this, so the call can
     * be chained after new Prescription(). Lists such as titration and drug_images are copied by
     * reference, so later edits to either object's list show in both. Local flags such as isRapid,
     * isRefill, user_selected and show_red, the check-state strings and the click listener are not
     * copied and keep this object's values.
     */
    public Prescription from(Prescription drug) {
        drug_name = drug.getDrug_name();
        scientific_name = drug.getScientific_name();
        frequency = drug.getFrequency();
        morning = drug.getMorning();
        noon = drug.getNoon();
        night = drug.getNight();
        // getTitration() on the source first replaces a null list with an empty one, so after this
        // line both objects hold the same non-null list.
        titration = drug.getTitration();
        before_sleep = drug.getBefore_sleep();
        drug_unit = drug.getDrug_unit();
        remark = drug.getRemark();
        take_medicine_days = drug.getTake_medicine_days();
        units = drug.getUnits();
        specification = drug.getSpecification();
        dose_units = drug.getDose_units();
        price = drug.getPrice();
        usage = drug.getUsage();
        spec = drug.getSpec();
        id = drug.getId();
        dose_units_num = drug.getDose_units_num();
        is_first_unit = drug.getIs_first_unit();
        ban = drug.isBan();
        appointment_id = drug.getAppointment_id();
        record_id = drug.getRecord_id();
        old_drug_name = drug.getOld_drug_name();
        new_old_drug_name = drug.getNew_old_drug_name();
        is_strange = drug.is_strange();
        drug_surplus = drug.getDrug_surplus();
        pass = drug.isPass();
        drug_type = drug.getDrug_type();
        frequency_type = drug.getFrequency_type();
        times = drug.getTimes();
        dosage = drug.getDosage();
        appointment_type = drug.getAppointment_type();
        record = drug.isRecord();
        drug_factory = drug.getDrug_factory();
        drug_images = drug.getDrug_images();
        scientific_name_custom = drug.getScientific_name_custom();
        size = drug.getSize();
        per_unit = drug.getPer_unit();
        custom_spec = drug.isCustom_spec();
        drug_update_type = drug.getDrug_update_type();
        is_spec_not_matched = drug.isIs_spec_not_matched();
        prescription_type = drug.prescription_type;
        dose_num = drug.dose_num;
        setEdited(drug.isEdited());
        return this;

    }


    @JsonProperty("id")
    @JsonAlias({"drug_id"})
    public int id;

    @JsonProperty("ban")
    private boolean ban = false;

    public long getRecord_id() {
        return record_id;
    }


    @JsonProperty("appointment_id")
    public long appointment_id;
    @JsonProperty("record_id")
    public long record_id;


    @JsonProperty("is_strange")
    public boolean is_strange;
    public void setScientific_name(String scientific_name) {
        this.scientific_name = scientific_name;
    }

    public void setDose_units_num(String dose_units_num) {
        this.dose_units_num = dose_units_num;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setMorning(String morning) {
        this.morning = morning;
    }

    public void setNoon(String noon) {
        this.noon = noon;
    }

    public void setNight(String night) {
        this.night = night;
    }

    public void setTitration(ArrayList<Titration> titration) {
        this.titration = titration;
    }

    public void setBefore_sleep(String before_sleep) {
        this.before_sleep = before_sleep;
    }

    public void setTake_medicine_days(String take_medicine_days) {
        this.take_medicine_days = take_medicine_days;
    }

    public String getMax_take_medicine_days() {
        return max_take_medicine_days;
    }

    public void setMax_take_medicine_days(String max_take_medicine_days) {
        this.max_take_medicine_days = max_take_medicine_days;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Upper end of a day range. getTake_medicine_days_Info shows the "x{days}~{max}" form only
     * when this value is non-empty, not "0" and numerically larger than take_medicine_days.
     */
    @JsonProperty("max_take_medicine_days")
    private String max_take_medicine_days;

    public void setOld_drug_name(String old_drug_name) {
        this.old_drug_name = old_drug_name;
    }

    public void setAppointment_id(long appointment_id) {
        this.appointment_id = appointment_id;
    }

    public void setRecord_id(long record_id) {
        this.record_id = record_id;
    }

    public void setIs_strange(boolean is_strange) {
        this.is_strange = is_strange;
    }

    public void setAppointment_type(String appointment_type) {
        this.appointment_type = appointment_type;
    }

    @JsonProperty("appointment_type")
    private String appointment_type;

    private long doctorId;

    public long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(long doctorId) {
        this.doctorId = doctorId;
    }

    public boolean isShowDivider() {
        return showDivider;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    /**
     * Starts true, so a row shows its divider until setShowDivider(false) is called.
     */
    private boolean showDivider = true;

    /**
     * Builds the row label from this item's place in the adapter. The index from indexOfImpl goes
     * to inBetweenItemCount with "0", and the resulting count is appended. Only appointment_type
     * "MEDICINE" gives "药品"; any other value, including null, gives "服药记录". Putting the constant
     * first keeps a null type from throwing.
     */
    public String getOrder(SortedListAdapter adapter) {
        int index = adapter.indexOfImpl(this);

        int order = adapter.inBetweenItemCount(index, "0");
        if ("MEDICINE".equals(appointment_type))
            return "药品" + order;
        else
            return "服药记录" + order;

    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    /**
     * Jackson builds instances through this no-argument constructor. The field initialisers supply
     * the starting values: pass, showDivider and show_red start true, ban and user_selected start
     * false, and question_type and new_old_drug_name start as "".
     */
    public Prescription() {

    }

    @JsonProperty("drug_surplus")
    private int drug_surplus;

    @JsonProperty("pass")
    private boolean pass = true;

    @JsonProperty("drug_type")
    private String drug_type;

    //药品是否是复诊配药
    @JsonIgnore
    public boolean isRefill;

    @JsonProperty("frequency_type")
    private String frequency_type;//吃药频次

    @JsonProperty("times")
    private String times;

    @JsonProperty("dosage")
    private String dosage;

    @JsonProperty("record")
    private boolean record;

    @JsonProperty("drug_factory")
    private String drug_factory;//药厂

    @JsonProperty("drug_images")
    private ArrayList<String> drug_images;//详情图片

    public void setDrug_factory(String drug_factory) {
        this.drug_factory = drug_factory;
    }

    public void setDrug_images(ArrayList<String> drug_images) {
        this.drug_images = drug_images;
    }

    @JsonProperty("size")
    private String size;//数量

    @JsonProperty("per_unit")
    private String per_unit;//规格最小单位

    @JsonProperty("custom_spec")
    private boolean custom_spec;

    @JsonProperty("drug_update_type")
    private String drug_update_type;

    /**
     * Changed through setUser_selected, which also calls notifyChange() so the bound row can
     * redraw.
     */
    @JsonIgnore
    private boolean user_selected = false;

    @JsonIgnore
    private boolean show_red = true;

    @JsonIgnore
    public boolean medication = false;

    /**
     * Both layout methods test this flag first, ahead of question_type.
     */
    @JsonIgnore
    public boolean isRapid = false;

    @JsonIgnore
    private boolean show_stint_tip;

    /**
     * Chooses the copy text by role: doctors get the AppConfig2 string keyed
     * COPYWRITERstint_un_post_doctor, everyone else gets the patient key. The text is looked up on
     * every call and is not cached.
     */
    public String getStintTip() {
        if (UserSession.isDoctor()) {
            return AppConfig2.getString("COPYWRITERstint_un_post_doctor");
        } else return AppConfig2.getString("COPYWRITERstint_un_post_patient");
    }


    @JsonProperty
    private boolean is_import = false;

    public boolean isIs_spec_not_matched() {
        return is_spec_not_matched;
    }

    public void setIs_spec_not_matched(boolean is_spec_not_matched) {
        this.is_spec_not_matched = is_spec_not_matched;
    }

    @JsonProperty("is_spec_not_matched")
    private boolean is_spec_not_matched;

    public boolean isEdited() {
        return edited;
    }

    public void setEdited(boolean edited) {
        this.edited = edited;
    }

    @JsonProperty("edited")
    private boolean edited;

    @JsonIgnore
    public boolean isNeedChangeDrug() {
        return needChangeDrug;
    }

    @JsonIgnore
    public void setNeedChangeDrug(boolean needChangeDrug) {
        this.needChangeDrug = needChangeDrug;
    }

    public boolean is_strange() {
        return is_strange;
    }

    public boolean isBan() {
        return ban;
    }

    public int getDrug_surplus() {
        return drug_surplus;
    }

    public boolean isPass() {
        return pass;
    }

    public String getDrug_type() {
        return drug_type;
    }

    public boolean isRefill() {
        return isRefill;
    }

    public void setRefill(boolean refill) {
        isRefill = refill;
    }

    public boolean isRapid() {
        return isRapid;
    }

    public void setRapid(boolean rapid) {
        isRapid = rapid;
    }

    public String getFrequency_type() {
        return frequency_type;
    }

    public void setFrequency_type(String frequency_type) {
        this.frequency_type = frequency_type;
    }

    public String getDosage() {
        return dosage;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public boolean isRecord() {
        return record;
    }

    public void setRecord(boolean record) {
        this.record = record;
    }

    public String getDrug_factory() {
        return drug_factory;
    }

    public ArrayList<String> getDrug_images() {
        return drug_images;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getPer_unit() {
        return per_unit;
    }

    public void setPer_unit(String per_unit) {
        this.per_unit = per_unit;
    }

    public boolean isCustom_spec() {
        return custom_spec;
    }

    public void setCustom_spec(boolean custom_spec) {
        this.custom_spec = custom_spec;
    }

    public String getDrug_update_type() {
        return drug_update_type;
    }

    public void setDrug_update_type(String drug_update_type) {
        this.drug_update_type = drug_update_type;
    }

    public void setDrug_type(String drug_type) {
        this.drug_type = drug_type;
    }

    public void setDrug_surplus(int drug_surplus) {
        this.drug_surplus = drug_surplus;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }

    public void setBan(boolean ban) {
        this.ban = ban;
    }

    public void setIs_first_unit(int is_first_unit) {

        this.is_first_unit = is_first_unit;
    }


    public String getQuestion_type() {
        return question_type;
    }


    public void setQuestion_type(String question_type) {
        this.question_type = question_type;
    }


    public String getDrug_name() {

        return drug_name;
    }

    public void setDrug_name(String drug_name) {
        this.drug_name = drug_name;
    }


    public String getScientific_name() {
        return scientific_name;
    }


    public String getFrequency() {
        return frequency;
    }


    public String getMorning() {
        return morning;
    }


    public String getNoon() {
        return noon;
    }


    public String getNight() {
        return night;
    }


    public String getBefore_sleep() {
        return before_sleep;
    }


    public String getRemark() {
        return remark;
    }


    public String getDrug_unit() {
        return drug_unit;
    }

    public void setDrug_unit(String drug_unit) {
        this.drug_unit = drug_unit;
    }


    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }


    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }


    public String getDose_units() {
        return dose_units;
    }

    public void setDose_units(String dose_units) {
        this.dose_units = dose_units;
    }


    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }


    public String getUsage() {
        return usage;
    }


    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    public String getDose_units_num() {
        return dose_units_num;
    }


    /**
     * Tests isRapid first, so a rapid item uses item_add_rapid_drug even when its question_type is
     * non-prescription. Otherwise the question_type test chooses between the non-prescription and
     * prescription layouts. getLayoutId below makes the same choice in the same order.
     */
    @Override
    @JsonIgnore
    public int getItemLayoutId() {
        if (isRapid) {
            return R.layout.item_add_rapid_drug;
        }
        if (PrescriptionHandler.isNotPrescription(question_type)) {
            return R.layout.item_update_non_prescription2;
        }

        return R.layout.item_update_prescription2;
    }


    @JsonIgnore
    public boolean isShow_red() {
        return show_red;
    }

    /**
     * This setter and setUser_selected call notifyChange() after the write, unlike the other
     * setters here, so views bound to the item redraw. Writing the field directly skips that call.
     */
    public void setShow_red(boolean show_red) {
        this.show_red = show_red;
        notifyChange();
    }

    public void setUser_selected(boolean user_selected) {
        this.user_selected = user_selected;
        notifyChange();
    }


    @JsonIgnore
    public boolean isUser_selected() {
        return user_selected;
    }

    public boolean isMedication() {
        return medication;
    }

    public void setMedication(boolean medication) {
        this.medication = medication;
    }


    //是否显示停用tip
    public boolean isShow_stint_tip() {
        return show_stint_tip;
    }

    public void setShow_stint_tip(boolean show_stint_tip) {
        this.show_stint_tip = show_stint_tip;
    }

    /**
     * Kept neither in JSON nor in the parcel, so an object rebuilt by the Parcel constructor or
     * filled by from() has no listener until one is set.
     */
    @JsonIgnore
    private View.OnClickListener clickListener;

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }


    public double getDiscount_amount() {
        return discount_amount;
    }


    /**
     * Debug text. It lists most fields, including local flags such as user_selected and isRapid,
     * but leaves out the check-state strings, the activity remarks and the listener.
     */
    @Override
    public String toString() {
        return "Prescription{" +
                "question_type='" + question_type + '\'' +
                ", drug_name='" + drug_name + '\'' +
                ", scientific_name='" + scientific_name + '\'' +
                ", scientific_name_custom='" + scientific_name_custom + '\'' +
                ", frequency='" + frequency + '\'' +
                ", morning='" + morning + '\'' +
                ", noon='" + noon + '\'' +
                ", night='" + night + '\'' +
                ", before_sleep='" + before_sleep + '\'' +
                ", take_medicine_days='" + take_medicine_days + '\'' +
                ", max_take_medicine_days='" + max_take_medicine_days + '\'' +
                ", remark='" + remark + '\'' +
                ", drug_unit='" + drug_unit + '\'' +
                ", specification='" + specification + '\'' +
                ", units='" + units + '\'' +
                ", dose_units='" + dose_units + '\'' +
                ", price=" + price +
                ", titration=" + titration +
                ", usage='" + usage + '\'' +
                ", spec='" + spec + '\'' +
                ", id=" + id +
                ", dose_units_num='" + dose_units_num + '\'' +
                ", is_first_unit=" + is_first_unit +
                ", ban=" + ban +
                ", appointment_id=" + appointment_id +
                ", record_id=" + record_id +
                ", is_strange=" + is_strange +
                ", old_drug_name='" + old_drug_name + '\'' +
                ", new_old_drug_name='" + new_old_drug_name + '\'' +
                ", appointment_type='" + appointment_type + '\'' +
                ", doctorId=" + doctorId +
                ", showDivider=" + showDivider +
                ", drug_surplus=" + drug_surplus +
                ", pass=" + pass +
                ", drug_type='" + drug_type + '\'' +
                ", isRefill=" + isRefill +
                ", frequency_type='" + frequency_type + '\'' +
                ", times='" + times + '\'' +
                ", dosage='" + dosage + '\'' +
                ", record=" + record +
                ", drug_factory='" + drug_factory + '\'' +
                ", drug_images=" + drug_images +
                ", size='" + size + '\'' +
                ", per_unit='" + per_unit + '\'' +
                ", custom_spec=" + custom_spec +
                ", drug_update_type='" + drug_update_type + '\'' +
                ", user_selected=" + user_selected +
                ", show_red=" + show_red +
                ", medication=" + medication +
                ", isRapid=" + isRapid +
                ", show_stint_tip=" + show_stint_tip +
                ", is_import=" + is_import +
                ", is_spec_not_matched=" + is_spec_not_matched +
                ", edited=" + edited +
                '}';
    }

    /**
     * Shows the day-limit warning only to doctors, and only when getAstrictTips returns non-empty
     * text; for patients it returns false even when the limit is exceeded. Each call parses the
     * day text again.
     */
    public boolean isAstrictTipsShow() {
        if (TextUtils.isEmpty(getAstrictTips())) {
            return false;
        } else {
            if (UserSession.isDoctor()) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Returns a warning when the prescribed days exceed astrict_days, and "" otherwise. Without
     * titration the raw count is compared: days "10" with astrict_days 7 gives
     * "此药品用药天数超过7天,建议修改天数", while days "7" gives "". With titration, the scaled count from
     * getFormat_frequency_take_medicine_days is compared instead. Text rejected by
     * Integer.parseInt is caught and yields "".
     */
    public String getAstrictTips() {
        if (TextUtils.isEmpty(take_medicine_days)) return "";
        try {
            // Parsed even when the titration branch replaces it, so a non-numeric day text ends
            // the check in both branches.
            int drugTakeMedicineDays = Integer.parseInt(getTake_medicine_days());
            int takeMedicineDays;
            if (titration != null && titration.size() > 0) {
                takeMedicineDays = Integer.parseInt(getFormat_frequency_take_medicine_days());
            } else {
                takeMedicineDays = drugTakeMedicineDays;
            }
            // With the default astrict_days of 0 this test is false, so an item with no limit set
            // never warns.
            if (takeMedicineDays > astrict_days && astrict_days > 0) {
                return "此药品用药天数超过" + astrict_days + "天," + "建议修改天数";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * For a non-null, non-empty titration list, multiplies the day count by the number that
     * TitrationList.formatSelectedItemTextToServiceTitrationFrequencyNumValueUseInCheck derives
     * from frequency, and returns the product as text. For example, days "7" and a derived 3 give
     * "21". A null or empty list returns take_medicine_days unchanged, which may be null.
     */
    @JsonIgnore
    public String getFormat_frequency_take_medicine_days() {
        if (titration != null && (titration == null || titration.size() > 0)) {
            int formatSelectedItemTextToServiceTitrationFrequencyNumValueUseInCheck = TitrationList.formatSelectedItemTextToServiceTitrationFrequencyNumValueUseInCheck(frequency);
            int takeMedicineDays = ConvertUtils.toInt(take_medicine_days, 0);
            int takeMedicineDaysFrequency = takeMedicineDays * formatSelectedItemTextToServiceTitrationFrequencyNumValueUseInCheck;
            // BigDecimal.valueOf on the int product prints plain digits, so 21 becomes "21".
            return "" + BigDecimal.valueOf(takeMedicineDaysFrequency);
        }

        return getTake_medicine_days();
    }

    public boolean isExist_max_qty_day() {
        return exist_max_qty_day;
    }

    public void setExist_max_qty_day(boolean exist_max_qty_day) {
        this.exist_max_qty_day = exist_max_qty_day;
    }

    public int getMax_qty_days() {
        return max_qty_days;
    }

    public void setMax_qty_days(int max_qty_days) {
        this.max_qty_days = max_qty_days;
    }

    public int getAstrict_days() {
        return astrict_days;
    }

    public void setAstrict_days(int astrict_days) {
        this.astrict_days = astrict_days;
    }

    public boolean isExist_day() {
        return exist_day;
    }

    public void setExist_day(boolean exist_day) {
        this.exist_day = exist_day;
    }

    /**
     * Returns the same exist_day flag as isExist_day.
     */
    public boolean isAstrictExist() {
        return exist_day;
    }

    public void setDiscount_amount(double discount_amount) {
        this.discount_amount = discount_amount;
    }

    public boolean isIs_import() {
        return is_import;
    }

    public void setIs_import(boolean is_import) {
        this.is_import = is_import;
    }

    public String getTake_medicine_days_Info() {
        String unit;
        if (titration == null || titration.isEmpty()) {
            unit = "天";
        } else {
            unit = TitrationList.formatSelectedItemTextToServiceTitrationFrequencyValueString(frequency);
        }
        if (StringUtil.isNoEmpty(getMax_take_medicine_days()) && !TextUtils.equals("0", getMax_take_medicine_days()) && ConvertUtils.toDouble(getMax_take_medicine_days(), 0.0) > ConvertUtils.toDouble(getTake_medicine_days(), 0.0)) {
            // Logs both converted values under the tag kDrugEditTag, and only when the range form
            // is chosen.
            ZyLog.INSTANCE.v("kDrugEditTag", "getMax_take_medicine_days:" + ConvertUtils.toDouble(getMax_take_medicine_days(), 0.0) + "getTake_medicine_days:" + ConvertUtils.toDouble(getTake_medicine_days(), 0.0));
            return "x" + getTake_medicine_days() + "~" + getMax_take_medicine_days() + " " + unit;
        }
        return "x" + getTake_medicine_days() + " " + unit;
    }

    @JsonIgnore
    public boolean ismIsDoctorSaveRecommend() {
        return mIsDoctorSaveRecommend;
    }

    @JsonIgnore
    public void setmIsDoctorSaveRecommend(boolean mIsDoctorSaveRecommend) {
        this.mIsDoctorSaveRecommend = mIsDoctorSaveRecommend;
    }

    public boolean ismIsDoctorImportPatientQuestionDrug() {
        return mIsDoctorImportPatientQuestionDrug;
    }

    public void setmIsDoctorImportPatientQuestionDrug(boolean mIsDoctorImportPatientQuestionDrug) {
        this.mIsDoctorImportPatientQuestionDrug = mIsDoctorImportPatientQuestionDrug;
    }

    /**
     * Plain removal treats this item as the list's last one, so the info-item reload and the
     * refresh event in removeThisWithListLastItem are not skipped.
     */
    @Override
    public void removeThis(SortedListAdapter adapter) {
        removeThisWithListLastItem(adapter, true);
    }

    /**
     * Removes the item through BaseItem first. Then it updates the adapter entry under key "98",
     * but only for prescription question types with a non-null adapter whose entry there is an
     * ItemAddPrescription2. isListLastItem controls loadSintDrug and the doctor-only
     * RefreshDrugGeneSelect event; passing false skips both. The
     * LocalRemoveImportPatientPrescription event does not depend on isListLastItem: for a doctor,
     * an item flagged as imported from the patient always posts a one-element list holding this
     * item.
     */
    public void removeThisWithListLastItem(SortedListAdapter adapter, boolean isListLastItem) {
        // Runs before every other step, whatever the question type and even when the adapter has
        // no entry under "98".
        super.removeThis(adapter);
        if (PrescriptionHandler.isPrescription(question_type)) {
            if (adapter != null) {
                if (adapter.get("98") != null && adapter.get("98") instanceof ItemAddPrescription2) {
                    ItemAddPrescription2 prescriptionInfoItem = ((ItemAddPrescription2) adapter.get("98"));
                    if (isListLastItem) {
                        prescriptionInfoItem.loadSintDrug(null, adapter, true);
                    }
                    if (UserSession.isDoctor()) {
                        if (isListLastItem) {
                            // Events are tagged with the info item's getEvHashCode(), which both
                            // posts here use as the first ActionEvent or PrescriptionListEvent
                            // argument.
                            EventBus.post(new ActionEvent(prescriptionInfoItem.getEvHashCode(), "RefreshDrugGeneSelect", ""));
                        }
                        if (ismIsDoctorImportPatientQuestionDrug()) {
                            List<Prescription> prescriptionList = new ArrayList<Prescription>();
                            prescriptionList.add(this);
                            EventBus.post(new PrescriptionListEvent(prescriptionInfoItem.getEvHashCode(), "LocalRemoveImportPatientPrescription", prescriptionList));
                        }
                    }
                }
            }
        } else {
            PrescriptionHandler.isNotPrescription(question_type);
        }

    }

    /**
     * Finds the promotion copy for the current single dose among the bands in state. A band
     * matches when the dose lies in [float_open_num, float_end_num], or when float_end_num is 0
     * and the dose is at least float_open_num, so 0 acts as no upper bound. Only bands flagged
     * special_offer set the text, and a later match overwrites an earlier one. With bands 1–3 and
     * 2–0 both special, a dose of 2.5 returns the second band's copy. No match, an empty list or a
     * null state returns "".
     */
    public String totalToFloatShow(DrugCheckState state) {
        String floatShow = "";
        try {
            for (DrugCheckStateNormFloatList drugNormFloat : state.drugNormFloatList) {
                int float_open_num = drugNormFloat.getFloat_open_num();
                int float_end_num = drugNormFloat.getFloat_end_num();
                // Keeps only digits and the decimal point from the dose text, so "1.5片" becomes 1.5.
                // Null or digit-free text throws on the first band, and the method then returns "".
                double nowCount = Double.parseDouble(dose_units_num.replaceAll("[^0-9.]", ""));
                // The bounds are ints and inclusive, so a dose of exactly 3 matches a 1–3 band
                // while 3.5 does not.
                if (nowCount >= float_open_num && nowCount <= float_end_num) {
                    if (drugNormFloat.isSpecial_offer()) {
                        floatShow = drugNormFloat.getFloat_copywriter();
                    }
                } else if (float_end_num == 0 && nowCount >= float_open_num) {
                    if (drugNormFloat.isSpecial_offer()) {
                        floatShow = drugNormFloat.getFloat_copywriter();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return floatShow;
    }

    /**
     * Makes the same choice, in the same order, as getItemLayoutId.
     */
    @Override
    @JsonIgnore
    public int getLayoutId() {
        if (isRapid) return R.layout.item_add_rapid_drug;
        if (PrescriptionHandler.isNotPrescription(question_type)) {
            return R.layout.item_update_non_prescription2;
        } else {
            return R.layout.item_update_prescription2;
        }
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the parcelled fields in a fixed order that the Parcel constructor reads back one for
     * one. Any field added, removed or moved here must change there at the same position;
     * otherwise every later value lands in the wrong field. Each boolean goes out as one byte, 1
     * for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.prescription_type);
        dest.writeString(this.dose_num);
        dest.writeString(this.checkStateStatus);
        dest.writeString(this.checkStateRemark);
        dest.writeString(this.drugActivityRemark);
        dest.writeString(this.drugActivityRemarkColorCode);
        dest.writeString(this.drugActivityRemarkBackgroundColorCode);
        dest.writeByte(this.isParty ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCustom ? (byte) 1 : (byte) 0);
        dest.writeByte(this.exist_max_qty_day ? (byte) 1 : (byte) 0);
        dest.writeInt(this.max_qty_days);
        dest.writeInt(this.astrict_days);
        dest.writeByte(this.exist_day ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.discount_amount);
        dest.writeString(this.question_type);
        dest.writeString(this.drug_name);
        dest.writeString(this.scientific_name);
        dest.writeString(this.scientific_name_custom);
        dest.writeString(this.frequency);
        dest.writeString(this.morning);
        dest.writeString(this.noon);
        dest.writeString(this.night);
        dest.writeString(this.before_sleep);
        dest.writeString(this.take_medicine_days);
        dest.writeString(this.remark);
        dest.writeString(this.drug_unit);
        dest.writeString(this.specification);
        dest.writeString(this.units);
        dest.writeString(this.dose_units);
        dest.writeFloat(this.price);
        // writeTypedList marks a null list as null, and createTypedArrayList then returns null, so
        // a null titration stays null after the trip.
        dest.writeTypedList(this.titration);
        dest.writeString(this.usage);
        dest.writeString(this.spec);
        dest.writeInt(this.id);
        dest.writeString(this.dose_units_num);
        dest.writeInt(this.is_first_unit);
        dest.writeByte(this.ban ? (byte) 1 : (byte) 0);
        dest.writeLong(this.appointment_id);
        dest.writeLong(this.record_id);
        dest.writeByte(this.is_strange ? (byte) 1 : (byte) 0);
        dest.writeString(this.old_drug_name);
        dest.writeString(this.new_old_drug_name);
        dest.writeString(this.appointment_type);
        dest.writeLong(this.doctorId);
        dest.writeByte(this.showDivider ? (byte) 1 : (byte) 0);
        dest.writeInt(this.drug_surplus);
        dest.writeByte(this.pass ? (byte) 1 : (byte) 0);
        dest.writeString(this.drug_type);
        dest.writeByte(this.isRefill ? (byte) 1 : (byte) 0);
        dest.writeString(this.frequency_type);
        dest.writeString(this.times);
        dest.writeString(this.dosage);
        dest.writeByte(this.record ? (byte) 1 : (byte) 0);
        dest.writeString(this.drug_factory);
        dest.writeStringList(this.drug_images);
        dest.writeString(this.size);
        dest.writeString(this.per_unit);
        dest.writeByte(this.custom_spec ? (byte) 1 : (byte) 0);
        dest.writeString(this.drug_update_type);
        dest.writeByte(this.user_selected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.show_red ? (byte) 1 : (byte) 0);
        dest.writeByte(this.medication ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRapid ? (byte) 1 : (byte) 0);
        dest.writeByte(this.show_stint_tip ? (byte) 1 : (byte) 0);
        dest.writeByte(this.is_import ? (byte) 1 : (byte) 0);
        dest.writeByte(this.is_spec_not_matched ? (byte) 1 : (byte) 0);
        dest.writeByte(this.edited ? (byte) 1 : (byte) 0);
        // Written as the last but one item; a null setting is recorded as null and restored as
        // null.
        dest.writeParcelable(drugReplaceSetting, flags);
        dest.writeByte(needChangeDrug ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads back exactly in writeToParcel's order. Fields outside that sequence, such as
     * clickListener and number_index, keep the values they get when the object is created.
     */
    protected Prescription(Parcel in) {
        this.prescription_type = in.readString();
        this.dose_num = in.readString();
        this.checkStateStatus = in.readString();
        this.checkStateRemark = in.readString();
        this.drugActivityRemark = in.readString();
        this.drugActivityRemarkColorCode = in.readString();
        this.drugActivityRemarkBackgroundColorCode = in.readString();
        // Any non-zero byte reads as true, which matches the 1/0 bytes written for booleans.
        this.isParty = in.readByte() != 0;
        this.isCustom = in.readByte() != 0;
        this.exist_max_qty_day = in.readByte() != 0;
        this.max_qty_days = in.readInt();
        this.astrict_days = in.readInt();
        this.exist_day = in.readByte() != 0;
        this.discount_amount = in.readDouble();
        this.question_type = in.readString();
        this.drug_name = in.readString();
        this.scientific_name = in.readString();
        this.scientific_name_custom = in.readString();
        this.frequency = in.readString();
        this.morning = in.readString();
        this.noon = in.readString();
        this.night = in.readString();
        this.before_sleep = in.readString();
        this.take_medicine_days = in.readString();
        this.remark = in.readString();
        this.drug_unit = in.readString();
        this.specification = in.readString();
        this.units = in.readString();
        this.dose_units = in.readString();
        this.price = in.readFloat();
        // Titration.CREATOR rebuilds each list element, so Titration must itself implement
        // Parcelable with a matching write and read order.
        this.titration = in.createTypedArrayList(Titration.CREATOR);
        this.usage = in.readString();
        this.spec = in.readString();
        this.id = in.readInt();
        this.dose_units_num = in.readString();
        this.is_first_unit = in.readInt();
        this.ban = in.readByte() != 0;
        this.appointment_id = in.readLong();
        this.record_id = in.readLong();
        this.is_strange = in.readByte() != 0;
        this.old_drug_name = in.readString();
        this.new_old_drug_name = in.readString();
        this.appointment_type = in.readString();
        this.doctorId = in.readLong();
        this.showDivider = in.readByte() != 0;
        this.drug_surplus = in.readInt();
        this.pass = in.readByte() != 0;
        this.drug_type = in.readString();
        this.isRefill = in.readByte() != 0;
        this.frequency_type = in.readString();
        this.times = in.readString();
        this.dosage = in.readString();
        this.record = in.readByte() != 0;
        this.drug_factory = in.readString();
        this.drug_images = in.createStringArrayList();
        this.size = in.readString();
        this.per_unit = in.readString();
        this.custom_spec = in.readByte() != 0;
        this.drug_update_type = in.readString();
        this.user_selected = in.readByte() != 0;
        this.show_red = in.readByte() != 0;
        this.medication = in.readByte() != 0;
        this.isRapid = in.readByte() != 0;
        this.show_stint_tip = in.readByte() != 0;
        this.is_import = in.readByte() != 0;
        this.is_spec_not_matched = in.readByte() != 0;
        this.edited = in.readByte() != 0;
        // Uses the drugReplaceSetting class's own loader to create the object from the parcel.
        drugReplaceSetting = in.readParcelable(com.elrivia.sun.entity.drugReplaceSetting.class.getClassLoader());
        needChangeDrug = in.readByte() != 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild Prescription
     * objects and arrays from a parcel.
     */
    public static final Parcelable.Creator<Prescription> CREATOR = new Parcelable.Creator<Prescription>() {
        @Override
        public Prescription createFromParcel(Parcel source) {
            return new Prescription(source);
        }

        @Override
        public Prescription[] newArray(int size) {
            return new Prescription[size];
        }
    };

    /**
     * The drug's number in its list (1, 2, …), shown before its name.
     */
    @JsonIgnore
    public int number_index;
}
