/*
 * Represents one drug entry of a prescription list. Jackson fills it from snake_case JSON keys, a
 * SortedListAdapter shows it with a layout picked from question_type, and it can be copied field
 * by field through from() or passed between Android components as a Parcelable. Fields marked
 * @JsonIgnore hold only local state, such as the refill flag, a click listener and the selection
 * and highlight flags; all but the listener still travel in the parcel. writeToParcel and the
 * Parcel constructor share one fixed field order. Removing the item from an adapter can make a
 * linked ItemAddPrescription2 entry reload, and two display setters notify observers on change.
 */
package com.elrivia.sun.immutables;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.elrivia.sun.entity.handler.PrescriptionHandler;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.BaseItem;
import com.elrivia.sun.vm.ItemAddPrescription2;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import com.elrivia.sun.R;

public class PrescriptionCopy extends BaseItem implements Parcelable {

    /**
     * Starts as an empty string rather than null, as does price below; JSON or a parcel replaces
     * it.
     */
    @JsonProperty("question_type")
    public String question_type = "";
    @JsonProperty("price")
    public String price = "";
    @JsonProperty("frequency")
    public String frequency;
    @JsonProperty("morning")
    public String morning;
    @JsonProperty("noon")
    public String noon;
    @JsonProperty("night")
    public String night;
    /**
     * Can be null after JSON or a parcel fills it; read it through getTitration to get an empty
     * list instead.
     */
    @JsonProperty("titration")
    public ArrayList<Titration> titration;
    @JsonProperty("before_sleep")
    public String before_sleep;
    @JsonProperty("drug_unit")
    public String drug_unit;
    @JsonProperty("remark")
    public String remark;
    @JsonProperty("take_medicine_days")
    private String take_medicine_days;
    /**
     * A public flag kept out of JSON and with no accessors. It is still written to and read from
     * the parcel, but from() does not copy it.
     */
    @JsonIgnore
    public boolean isRefill;
    @JsonProperty("units")
    public String units;
    @JsonProperty("specification")
    public String specification;
    @JsonProperty("dose_units")
    public String dose_units;
    @JsonProperty("usage")
    public String usage;
    @JsonProperty("spec")
    public String spec;
    @JsonProperty("id")
    public int id;
    @JsonProperty("drug_name")
    public String drug_name;
    @JsonProperty("scientific_name")
    public String scientific_name;
    @JsonProperty("scientific_name_custom")
    private String scientific_name_custom;
    @JsonProperty("ban")
    private boolean ban;
    /**
     * Defaults to 0 for a new object; from() and the parcel overwrite it.
     */
    @JsonProperty("is_first_unit")
    private int is_first_unit = 0;
    @JsonProperty("appointment_id")
    public long appointment_id;
    @JsonProperty("record_id")
    public long record_id;
    @JsonProperty("is_strange")
    public boolean is_strange;
    @JsonProperty("dose_units_num")
    public String dose_units_num;
    @JsonProperty("appointment_type")
    private String appointment_type;
    @JsonProperty("drug_surplus")
    private int drug_surplus;
    @JsonProperty("record")
    private boolean record;
    /**
     * pass starts true, so a freshly constructed item counts as passing until JSON, from() or a
     * parcel sets it otherwise.
     */
    @JsonProperty("pass")
    private boolean pass = true;
    @JsonProperty("drug_type")
    private String drug_type;
    @JsonProperty("frequency_type")
    private String frequency_type;
    @JsonProperty("times")
    private String times;
    @JsonProperty("dosage")
    private String dosage;
    @JsonProperty("drug_factory")
    private String drug_factory;
    /**
     * from() copies drug_images by reference, so the source and the copy share one list.
     */
    @JsonProperty("drug_images")
    private ArrayList<String> drug_images;
    /**
     * Kept only in memory: it is not serialised to JSON, not parcelled and not copied by from(),
     * so any copy starts with no listener.
     */
    @JsonIgnore
    private View.OnClickListener clickListener;
    @JsonProperty("size")
    private String size;
    @JsonProperty("per_unit")
    private String per_unit;
    @JsonProperty("custom_spec")
    private boolean custom_spec;

    /**
     * user_selected and show_red are view state kept outside JSON; both setters call
     * notifyChange(), and both flags are parcelled.
     */
    @JsonIgnore
    private boolean user_selected = false;
    @JsonIgnore
    private boolean show_red = true;

    /**
     * Overwrites this instance with the source's values and returns this for chaining. Strings are
     * shared references, and titration and drug_images end up as the same list objects as the
     * source's, so editing one list's contents shows in both copies. question_type, isRefill,
     * clickListener, user_selected, show_red and show_stint_tip are not copied and keep this
     * instance's values.
     */
    public PrescriptionCopy from(PrescriptionCopy prescription) {
        drug_name = prescription.getDrug_name();
        price = prescription.getPrice();
        scientific_name = prescription.getScientific_name();
        frequency = prescription.getFrequency();
        morning = prescription.getMorning();
        noon = prescription.getNoon();
        night = prescription.getNight();
        // Because this goes through getTitration, a null source list arrives as a new empty list,
        // so titration is non-null after this call.
        titration = prescription.getTitration();
        before_sleep = prescription.getBefore_sleep();
        drug_unit = prescription.getDrug_unit();
        remark = prescription.getRemark();
        take_medicine_days = prescription.getTake_medicine_days();
        units = prescription.getUnits();
        specification = prescription.getSpecification();
        dose_units = prescription.getDose_units();
        usage = prescription.getUsage();
        spec = prescription.getSpec();
        id = prescription.getId();
        dose_units_num = prescription.getDose_units_num();
        is_first_unit = prescription.getIs_first_unit();
        ban = prescription.isBan();
        appointment_id = prescription.getAppointment_id();
        record_id = prescription.getRecord_id();
        is_strange = prescription.is_strange();
        drug_surplus = prescription.getDrug_surplus();
        pass = prescription.isPass();
        drug_type = prescription.getDrug_type();
        frequency_type = prescription.getFrequency_type();
        times = prescription.getTimes();
        dosage = prescription.getDosage();
        appointment_type = prescription.getAppointment_type();
        record = prescription.isRecord();
        drug_factory = prescription.getDrug_factory();
        drug_images = prescription.getDrug_images();
        scientific_name_custom = prescription.getScientific_name_custom();
        size = prescription.getSize();
        per_unit = prescription.getPer_unit();
        custom_spec = prescription.isCustom_spec();
        return this;
    }

    public long getAppointment_id() {
        return appointment_id;
    }

    public String getAppointment_type() {
        return appointment_type;
    }

    public String getBefore_sleep() {
        return before_sleep;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public String getDosage() {
        return dosage;
    }

    public String getDose_units() {
        return dose_units;
    }

    public String getDose_units_num() {
        return dose_units_num;
    }

    public String getDrug_factory() {
        return drug_factory;
    }

    public ArrayList<String> getDrug_images() {
        return drug_images;
    }

    public String getDrug_name() {
        return drug_name;
    }

    public int getDrug_surplus() {
        return drug_surplus;
    }

    public String getDrug_type() {
        return drug_type;
    }

    public String getDrug_unit() {
        return drug_unit;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getFrequency_type() {
        return frequency_type;
    }

    public int getId() {
        return id;
    }

    public int getIs_first_unit() {
        return is_first_unit;
    }

    // Non-prescription questions use a separate item layout
    @JsonIgnore
    @Override
    public int getItemLayoutId() {
        // isNotPrescription is tested first, so if a type satisfied both checks, the
        // item_prescription3 layout would win.
        if (PrescriptionHandler.isNotPrescription(question_type))
            return R.layout.item_prescription3;
        if (PrescriptionHandler.isPrescription(question_type))
            return R.layout.item_prescription;
        // Types matching neither check fall back to item_prescription, the same result as the
        // isPrescription branch, so only the first test changes the outcome.
        return R.layout.item_prescription;
    }

    /**
     * Repeats the choice made in getItemLayoutId, so both calls return the same resource for a
     * given question_type; change them together.
     */
    @JsonIgnore
    @Override
    public int getLayoutId() {
        if (PrescriptionHandler.isNotPrescription(question_type))
            return R.layout.item_prescription3;
        if (PrescriptionHandler.isPrescription(question_type))
            return R.layout.item_prescription;
        return R.layout.item_prescription;
    }

    public String getMorning() {
        return morning;
    }

    public String getNight() {
        return night;
    }

    public String getNoon() {
        return noon;
    }

    /**
     * Builds a label from this item's position. The prefix depends on appointment_type, and the
     * number is what inBetweenItemCount returns for this item's index and the key "0". For
     * example, with appointment_type "MEDICINE" and a count of 2, the result is the first prefix
     * followed by "2"; any other type gives the second prefix with the same number.
     */
    public String getOrder(SortedListAdapter mAdapter) {
        int index = mAdapter.indexOfImpl(this);
        int lastSort = mAdapter.inBetweenItemCount(index, "0");
        // Comparing from the constant's side means a null appointment_type does not throw and
        // simply takes the second prefix.
        if ("MEDICINE".equals(this.appointment_type))
            return "药品" + lastSort;
        return "服药记录" + lastSort;
    }

    public String getPer_unit() {
        return per_unit;
    }

    public String getPrice() {
        return price;
    }

    public long getRecord_id() {
        return record_id;
    }

    public String getRemark() {
        return remark;
    }

    public String getScientific_name() {
        return scientific_name;
    }

    public String getScientific_name_custom() {
        return scientific_name_custom;
    }

    public String getSize() {
        return size;
    }

    public String getSpec() {
        return spec;
    }

    public String getSpecification() {
        return specification;
    }

    public String getTake_medicine_days() {
        return take_medicine_days;
    }

    public String getTimes() {
        return times;
    }

    /**
     * Never returns null. When the field is null, it returns a new empty list without storing it,
     * so adding to that list leaves titration null.
     */
    public ArrayList<Titration> getTitration() {
        if (titration != null)
            return titration;
        return new ArrayList<>();
    }

    public String getUnits() {
        return units;
    }

    public String getUsage() {
        return usage;
    }

    public boolean isBan() {
        return ban;
    }

    public boolean isCustom_spec() {
        return custom_spec;
    }

    public boolean isPass() {
        return pass;
    }

    public boolean isRecord() {
        return record;
    }

    @JsonIgnore
    public boolean isShow_red() {
        return show_red;
    }


    /**
     * Kept outside JSON but parcelled; unlike show_red and user_selected, its setter does not call
     * notifyChange().
     */
    @JsonIgnore
    private boolean show_stint_tip = false;

    public boolean isShow_stint_tip() {
        return show_stint_tip;
    }

    public void setShow_stint_tip(boolean show_stint_tip) {
        this.show_stint_tip = show_stint_tip;
    }

    @JsonIgnore
    public boolean isUser_selected() {
        return user_selected;
    }

    public boolean is_strange() {
        return is_strange;
    }

    /**
     * Runs BaseItem's removal first. Then, only for a prescription-type question_type, it looks up
     * the adapter entry keyed "98" and, if that entry is an ItemAddPrescription2, calls its
     * loadSintDrug with null, this adapter and true.
     */
    @Override
    public void removeThis(SortedListAdapter mAdapter) {
        super.removeThis(mAdapter);
        if (PrescriptionHandler.isPrescription(question_type)) {
            // The entry is looked up twice, once for the null test and once to fetch it.
            if (mAdapter != null && mAdapter.get("98") != null) {
                BaseItem baseItem = (BaseItem) mAdapter.get("98");
                // Any other item type under that key is left untouched.
                if (baseItem instanceof ItemAddPrescription2) {
                    ItemAddPrescription2 itemAddPrescription2 = (ItemAddPrescription2) baseItem;
                    itemAddPrescription2.loadSintDrug(null, mAdapter, true);
                }
            }
        }
    }

    public void setAppointment_id(long appointment_id) {
        this.appointment_id = appointment_id;
    }

    public void setAppointment_type(String appointment_type) {
        this.appointment_type = appointment_type;
    }

    public void setBan(boolean ban) {
        this.ban = ban;
    }

    public void setBefore_sleep(String before_sleep) {
        this.before_sleep = before_sleep;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setCustom_spec(boolean custom_spec) {
        this.custom_spec = custom_spec;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public void setDose_units(String dose_units) {
        this.dose_units = dose_units;
    }

    public void setDose_units_num(String dose_units_num) {
        this.dose_units_num = dose_units_num;
    }

    public void setDrug_factory(String drug_factory) {
        this.drug_factory = drug_factory;
    }

    public void setDrug_images(ArrayList<String> drug_images) {
        this.drug_images = drug_images;
    }

    public void setDrug_name(String drug_name) {
        this.drug_name = drug_name;
    }

    public void setDrug_surplus(int drug_surplus) {
        this.drug_surplus = drug_surplus;
    }

    public void setDrug_type(String drug_type) {
        this.drug_type = drug_type;
    }

    public void setDrug_unit(String drug_unit) {
        this.drug_unit = drug_unit;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setFrequency_type(String frequency_type) {
        this.frequency_type = frequency_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_first_unit(int is_first_unit) {
        this.is_first_unit = is_first_unit;
    }

    public void setIs_strange(boolean is_strange) {
        this.is_strange = is_strange;
    }

    public void setMorning(String morning) {
        this.morning = morning;
    }

    public void setNight(String night) {
        this.night = night;
    }

    public void setNoon(String noon) {
        this.noon = noon;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }

    public void setPer_unit(String per_unit) {
        this.per_unit = per_unit;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRecord(boolean record) {
        this.record = record;
    }

    public void setRecord_id(long record_id) {
        this.record_id = record_id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setScientific_name(String scientific_name) {
        this.scientific_name = scientific_name;
    }

    public void setScientific_name_custom(String scientific_name_custom) {
        this.scientific_name_custom = scientific_name_custom;
    }

    /**
     * Stores the flag and then calls notifyChange() so observers of this item pick up the new
     * value; most other setters here do not notify.
     */
    public void setShow_red(boolean show_red) {
        this.show_red = show_red;
        notifyChange();
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setTake_medicine_days(String take_medicine_days) {
        this.take_medicine_days = take_medicine_days;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public void setTitration(ArrayList<Titration> titration) {
        this.titration = titration;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    /**
     * Same pattern as setShow_red: the new selection state is stored before notifyChange() is
     * called.
     */
    public void setUser_selected(boolean user_selected) {
        this.user_selected = user_selected;
        notifyChange();
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write sequence is the parcel format and differs from the field declaration order.
        // The Parcel constructor reads the same fields in the same order and with the same types,
        // so any insertion or reordering must be mirrored there, or every later value shifts.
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
        // titration is written as a typed list, so Titration must be Parcelable; the constructor
        // reads it back with Titration.CREATOR.
        dest.writeTypedList(this.titration);
        dest.writeString(this.usage);
        dest.writeString(this.spec);
        dest.writeString(this.price);
        dest.writeInt(this.id);
        dest.writeString(this.dose_units_num);
        dest.writeInt(this.is_first_unit);
        dest.writeByte(this.ban ? (byte) 1 : (byte) 0);
        dest.writeLong(this.appointment_id);
        dest.writeLong(this.record_id);
        dest.writeByte(this.is_strange ? (byte) 1 : (byte) 0);
        dest.writeString(this.appointment_type);
        dest.writeInt(this.drug_surplus);
        dest.writeByte(this.pass ? (byte) 1 : (byte) 0);
        dest.writeString(this.drug_type);
        // isRefill is excluded from JSON yet travels in the parcel, at this same position on the
        // read side.
        dest.writeByte(this.isRefill ? (byte) 1 : (byte) 0);
        dest.writeString(this.frequency_type);
        dest.writeString(this.times);
        dest.writeString(this.dosage);
        dest.writeByte(this.record ? (byte) 1 : (byte) 0);
        dest.writeString(this.drug_factory);
        // Paired with createStringArrayList in the constructor; a null list reads back as null.
        dest.writeStringList(this.drug_images);
        dest.writeString(this.size);
        dest.writeString(this.per_unit);
        dest.writeByte(this.custom_spec ? (byte) 1 : (byte) 0);
        // The three view flags travel too, so an unparcelled item keeps its selection, highlight
        // and tip state; clickListener is never written and comes back null.
        dest.writeByte(this.user_selected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.show_red ? (byte) 1 : (byte) 0);
        dest.writeByte(this.show_stint_tip ? (byte) 1 : (byte) 0);
    }

    /**
     * Public no-arg constructor for Jackson. The field initialisers leave question_type and price
     * empty, pass and show_red true, user_selected and show_stint_tip false, and is_first_unit 0
     * until values are set.
     */
    public PrescriptionCopy() {
    }

    /**
     * Field initialisers run before this body, so every default, such as pass being true or
     * question_type being empty, is replaced by the parcel's value, which for Strings may be null.
     */
    protected PrescriptionCopy(Parcel in) {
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
        this.titration = in.createTypedArrayList(Titration.CREATOR);
        this.usage = in.readString();
        this.spec = in.readString();
        this.price = in.readString();
        this.id = in.readInt();
        this.dose_units_num = in.readString();
        this.is_first_unit = in.readInt();
        this.ban = in.readByte() != 0;
        this.appointment_id = in.readLong();
        this.record_id = in.readLong();
        this.is_strange = in.readByte() != 0;
        this.appointment_type = in.readString();
        this.drug_surplus = in.readInt();
        this.pass = in.readByte() != 0;
        this.drug_type = in.readString();
        // isRefill sits between drug_type and frequency_type in both the write and the read
        // sequence.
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
        this.user_selected = in.readByte() != 0;
        this.show_red = in.readByte() != 0;
        this.show_stint_tip = in.readByte() != 0;
    }

    /**
     * Android rebuilds instances through this public static CREATOR; createFromParcel delegates to
     * the Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<PrescriptionCopy> CREATOR = new Creator<PrescriptionCopy>() {
        @Override
        public PrescriptionCopy createFromParcel(Parcel source) {
            return new PrescriptionCopy(source);
        }

        @Override
        public PrescriptionCopy[] newArray(int size) {
            return new PrescriptionCopy[size];
        }
    };
}
