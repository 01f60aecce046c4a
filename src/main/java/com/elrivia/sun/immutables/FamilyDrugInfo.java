/*
 * Represents one drug entry that view code shows in a selectable list: Jackson fills it from JSON,
 * Android parcels it between components, and the view calls its helper methods for text and
 * visibility. Several helpers work out view state from the fields and the current user, reading
 * UserSession for the doctor role and AppConfig2 for a stored DrugSpecification JSON and a
 * stint-order flag. Picking a drug goes through chooseDrug or chooseDrugDetail, which put the name
 * and spec into a DrugSpecification and send it as a "ChooseDrugName" broadcast to any receiver
 * listening for that action. writeToParcel and the Parcel constructor must keep the same field
 * order.
 */
package com.elrivia.sun.immutables;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.DrugSpecification;
import com.elrivia.sun.entity.handler.PrescriptionHandler;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.util.JacksonUtils;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.vm.BaseItem;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.ganguo.library.AppConfig2;

import java.util.List;

public class FamilyDrugInfo extends BaseItem implements Parcelable {
    @JsonProperty("multi_img")
    private String multiImg;
    @JsonProperty("special_offer")
    private boolean special_offer;
    @JsonProperty("old_drug_name")
    private String old_drug_name;
    @JsonProperty("drug_name")
    private String drug_name;
    @JsonProperty("level")
    private String level;
    @JsonProperty("display")
    private String display;
    @JsonProperty("remark")
    private String remark;
    @JsonProperty("detail_remark")
    private String detail_remark;
    @JsonProperty("img")
    private String img;
    /**
     * The JSON key spec_en fills this field, but getSpec returns a placeholder instead of it
     * whenever id is not positive.
     */
    @JsonProperty("spec_en")
    private String spec;
    @JsonProperty("units")
    private String units;
    @JsonProperty("specification")
    private String specification;
    /**
     * Kept as text; an empty or null price makes showPrice and showPriceVisible hide the price
     * view.
     */
    @JsonProperty("price")
    private String price;
    @JsonProperty("id")
    private long id;
    @JsonProperty("type")
    private String type;
    @JsonProperty("instruction")
    private String instruction;
    @JsonProperty("colour")
    private String colour;
    @JsonProperty("class_id")
    private long classId;
    /**
     * Never read from JSON; callers set it through setDetail, it switches getOld_drug_name to its
     * detail format, and it is parcelled.
     */
    @JsonIgnore
    public boolean isDetail;//是否是详情调过来的
    @JsonProperty("activity_mark")
    public String activity_mark;//到手价

    @JsonProperty("limit_mark")
    public String limit_mark;//限时特价
    @JsonProperty("medicine_type")
    public String medicineType;
    @JsonProperty("dose_units")
    public String doseUnits;
    /**
     * The JSON key is count, not select_size, and the value is parcelled as an int.
     */
    @JsonProperty("count")
    private int selectSize;
    @JsonProperty("drug_count")
    private String drugCount;
    @JsonProperty("off_shelf")
    private boolean offShelf;

    public FamilyDrugInfo() {

    }

    @JsonProperty("instruction_v2")
    private String instructionV2;

    /**
     * Has no JSON annotation; it holds list selection state and is carried across the Parcel with
     * the other fields.
     */
    private boolean selected;


    @JsonProperty("notes_color_code")
    public String notesColorCode;//文案颜色
    @JsonProperty("notes_background_color_code")
    public String notesBackgroundColorCode;//背景颜色
    @JsonProperty("notes_text")
    public String notesText;//文案

    @JsonProperty("show_arrival")
    public boolean showArrival;//推荐到货

    public static final Creator<FamilyDrugInfo> CREATOR = new Creator<FamilyDrugInfo>() {
        @Override
        public FamilyDrugInfo createFromParcel(Parcel in) {
            return new FamilyDrugInfo(in);
        }

        @Override
        public FamilyDrugInfo[] newArray(int size) {
            return new FamilyDrugInfo[size];
        }
    };

    /**
     * Reads the JSON string stored under the key "drugName" and turns it into a DrugSpecification;
     * when nothing is stored or the string is empty, it returns null without parsing. Every call
     * reads and parses again.
     */
    private DrugSpecification getDrugSpecification() {
        String drugSpecification = AppConfig2.getString("drugName");
        if (!TextUtils.isEmpty(drugSpecification)) {
            return JacksonUtils.fromJson(drugSpecification, DrugSpecification.class);
        }

        return null;
    }


    /**
     * True only for a doctor, and only when both display and colour are non-empty; every other
     * combination gives false.
     */
    public boolean LevelVisible() {

        if (UserSession.isDoctor() && !TextUtils.isEmpty(display)) {
            return !TextUtils.isEmpty(colour) ? true : false;
        } else {
            return false;
        }
    }

    /**
     * The returned listener builds the payload when it is clicked, so it uses the field values at
     * click time rather than at creation time. The name, the spec (through getSpec) and the old
     * name go out as a broadcast from the clicked view's context.
     */
    public View.OnClickListener chooseDrug() {
        return v -> {
            DrugSpecification drugSpecification = new DrugSpecification();
            drugSpecification.drug_name = drug_name;
            // Goes through getSpec, so an entry with id 0 or below sends the placeholder label
            // instead of spec.
            drugSpecification.spec = getSpec();
            drugSpecification.setOld_drug_name(old_drug_name);

            Intent intent = new Intent();
            intent.setAction("ChooseDrugName");
            intent.putExtra("DrugSpecification", drugSpecification);
            Context context = v.getContext();
            context.sendBroadcast(intent);
        };
    }

    /**
     * Sends the same action and extra key as chooseDrug but leaves the old name out of the
     * payload. The context must be an Activity, or the cast below throws ClassCastException.
     */
    public void chooseDrugDetail(Context context) {
        DrugSpecification drugSpecification = new DrugSpecification();
        drugSpecification.drug_name = drug_name;
        drugSpecification.spec = getSpec();

        Intent intent = new Intent();
        intent.setAction("ChooseDrugName");
        intent.putExtra("DrugSpecification", drugSpecification);
        Activity activity = (Activity) context;
        // finish only asks for the activity to close, so the broadcast sent on the next line still
        // goes out through it.
        activity.finish();
        activity.sendBroadcast(intent);
    }

    public String getActivity_mark() {
        return activity_mark;
    }

    public long getClassId() {
        return classId;
    }

    public String getColour() {
        return colour;
    }

    public String getDetail_remark() {
        return detail_remark;
    }

    public String getDisplay() {
        return display;
    }

    public String getDoseUnits() {
        return doseUnits;
    }

    public String getDrugCount() {
        return drugCount;
    }

    public String getDrug_name() {
        return drug_name;
    }

    public String getExpiration_time() {
        return expiration_time;
    }

    public long getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getInstruction() {
        return instruction;
    }

    public String getInstructionV2() {
        return instructionV2;
    }

    /**
     * When BaseItem reports -1, meaning no layout was chosen, the entry falls back to the
     * recommend-drug item layout; any other value from the base class is kept.
     */
    @Override
    @JsonIgnore
    public int getItemLayoutId() {
        if (super.getItemLayoutId() == -1) {
            return R.layout.item_recommend_drug_42px;
        }
        return super.getItemLayoutId();
    }

    /**
     * Returns the same id as getItemLayoutId, so the -1 fallback applies here too.
     */
    @Override
    public int getLayoutId() {
        return getItemLayoutId();
    }

    public String getLevel() {
        return level;
    }

    /**
     * Sets the view's background as a side effect and returns display whatever happens to the
     * colour. For example, colour "FF0000" becomes "#FF0000" and a red background.
     */
    public String getLevelDisplayAndColor(TextView textView) {
        if (!TextUtils.isEmpty(colour)) {
            try {
                // Color.parseColor accepts only #RRGGBB or #AARRGGBB; any other text throws, the
                // exception is printed, and the background stays as it was.
                textView.setBackgroundColor(Color.parseColor("#" + colour));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return display;
    }

    public String getLimit_mark() {
        return limit_mark;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getMedicineType() {
        return medicineType;
    }

    public String getMultiImg() {
        return multiImg;
    }

    /**
     * Has two formats. In detail mode, full-width commas become semicolons and the label is put in
     * front, or the result is an empty string. Otherwise the split names are joined again and a
     * count is added.
     */
    public String getOld_drug_name() {
        String oldName = "";
        if (isDetail) {
            if (StringUtil.isNoEmpty(old_drug_name) && StringUtil.isNoEmpty(old_drug_name.replace("，", ";"))) {
                oldName = "旧名：" + old_drug_name.replace("，", ";");
            }
            return oldName;
        }
        if (TextUtils.isEmpty(old_drug_name)) {
            return "";
        }
        // The splitting is done by StringUtil.stringToList; the loop only rejoins whatever
        // elements it returns.
        List<String> oldDrugNameList = StringUtil.stringToList(old_drug_name);
        if (null != oldDrugNameList && oldDrugNameList.size() >= 1) {
            for (int i = 0; i < oldDrugNameList.size(); i++) {
                // An empty element met while the result is still empty leaves the result empty, so
                // the joined text never starts with a separator.
                if (TextUtils.isEmpty(oldName)) {
                    oldName = oldDrugNameList.get(i);
                } else {
                    oldName += "，" + oldDrugNameList.get(i);
                }
            }
            // For example, a list of ["A", "B"] produces "旧名：A，B共2个".
            oldName = "旧名：" + oldName + "共" + oldDrugNameList.size() + "个";
        } else {
            // When the split gives null or no elements, the raw value is returned without any
            // label.
            oldName = old_drug_name;
        }
        return oldName;

    }

    public String getPrice() {
        return price;
    }


    public String getRemark() {
        return remark;
    }

    public int getSelectSize() {
        return selectSize;
    }

    /**
     * id 0 or below gives the fixed placeholder label; otherwise the value from spec_en is
     * returned, which may be null.
     */
    public String getSpec() {
        if (id <= 0) {
            return "不清楚/其他规格";
        }
        return spec;
    }

    public String getSpecification() {
        return specification;
    }

    public String getType() {
        return type;
    }

    public String getUnits() {
        return units;
    }

    public boolean isDetail() {
        return isDetail;
    }

    public boolean isOffShelf() {
        return offShelf;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isSpecial_offer() {
        return special_offer;
    }

    /**
     * True only when remark is null or empty; any remark text makes this false.
     */
    public boolean is_adequate() {
        return TextUtils.isEmpty(remark);
    }

    public void setActivity_mark(String activity_mark) {
        this.activity_mark = activity_mark;
    }

    public void setClassId(long classId) {
        this.classId = classId;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public void setDetail(boolean detail) {
        isDetail = detail;
    }

    public void setDetail_remark(String detail_remark) {
        this.detail_remark = detail_remark;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setDoseUnits(String doseUnits) {
        this.doseUnits = doseUnits;
    }

    public void setDrugCount(String drugCount) {
        this.drugCount = drugCount;
    }

    public void setDrug_name(String drug_name) {
        this.drug_name = drug_name;
    }

    public void setExpiration_time(String expiration_time) {
        this.expiration_time = expiration_time;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public void setInstructionV2(String instructionV2) {
        this.instructionV2 = instructionV2;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLimit_mark(String limit_mark) {
        this.limit_mark = limit_mark;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setMedicineType(String medicineType) {
        this.medicineType = medicineType;
    }

    public void setMultiImg(String multiImg) {
        this.multiImg = multiImg;
    }

    public void setOffShelf(boolean offShelf) {
        this.offShelf = offShelf;
    }

    public void setOld_drug_name(String old_drug_name) {
        this.old_drug_name = old_drug_name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSelectSize(int selectSize) {
        this.selectSize = selectSize;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setSpecial_offer(boolean special_offer) {
        this.special_offer = special_offer;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    /**
     * Uses the same test as the detail branch of getOld_drug_name, so the old-name row is shown
     * exactly when that branch would produce labelled text.
     */
    public boolean showOldDrugName() {
        if (StringUtil.isNoEmpty(old_drug_name) && StringUtil.isNoEmpty(old_drug_name.replace("，", ";"))) {
            return true;
        }
        return false;
    }


    /**
     * Hides the view first, so a view reused for another entry never keeps a visible price from
     * earlier. INVISIBLE keeps the view's space in the layout while showing nothing.
     */
    public String showPrice(TextView textView) {
        textView.setVisibility(View.INVISIBLE);
        if (!TextUtils.isEmpty(price)) {
            textView.setVisibility(View.VISIBLE);
            return price;
        }
        return "";
    }

    /**
     * Uses the same rule as showPrice but returns a visibility constant instead of changing a
     * view.
     */
    public int showPriceVisible(){
        if (!TextUtils.isEmpty(price)) {
            return View.VISIBLE;
        }
        return View.INVISIBLE;
    }

    /**
     * True only when all of these hold: the user is a doctor, a DrugSpecification is stored, its
     * questionType counts as a prescription, the IS_STINT_ORDER flag is false (an absent flag
     * reads as false), and type is exactly "STINT".
     */
    public boolean showStint() {
        if (UserSession.isDoctor()) {
            // Calling equals on the constant means a null type just gives false instead of
            // throwing.
            if (getDrugSpecification() != null && PrescriptionHandler.isPrescription(getDrugSpecification().questionType) && !AppConfig2.getBoolean("IS_STINT_ORDER", false) && "STINT".equals(this.type)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.multiImg);
        dest.writeByte(this.special_offer ? (byte) 1 : (byte) 0);
        dest.writeString(this.old_drug_name);
        dest.writeString(this.drug_name);
        dest.writeString(this.level);
        dest.writeString(this.display);
        dest.writeString(this.remark);
        dest.writeString(this.detail_remark);
        dest.writeString(this.img);
        dest.writeString(this.spec);
        dest.writeString(this.units);
        dest.writeString(this.specification);
        dest.writeString(this.price);
        dest.writeLong(this.id);
        dest.writeString(this.type);
        dest.writeString(this.instruction);
        dest.writeString(this.colour);
        dest.writeLong(this.classId);
        dest.writeByte(this.isDetail ? (byte) 1 : (byte) 0);
        dest.writeString(this.activity_mark);
        dest.writeString(this.limit_mark);
        dest.writeString(this.medicineType);
        dest.writeString(this.doseUnits);
        dest.writeInt(this.selectSize);
        dest.writeString(this.drugCount);
        dest.writeByte(this.offShelf ? (byte) 1 : (byte) 0);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeString(this.instructionV2);
        dest.writeString(this.notesColorCode);
        dest.writeString(this.notesBackgroundColorCode);
        dest.writeString(this.notesText);
        dest.writeByte(this.showArrival ? (byte) 1 : (byte) 0);
        // A new field must be added after this point in both methods, or every read after it
        // shifts to the wrong value.
        dest.writeString(this.manufacturer);
        dest.writeString(this.expiration_time);
    }

    /**
     * Reached through CREATOR; each read takes the next value in the order writeToParcel wrote it,
     * and a boolean counts as true for any nonzero byte.
     */
    protected FamilyDrugInfo(Parcel in) {
        this.multiImg = in.readString();
        this.special_offer = in.readByte() != 0;
        this.old_drug_name = in.readString();
        this.drug_name = in.readString();
        this.level = in.readString();
        this.display = in.readString();
        this.remark = in.readString();
        this.detail_remark = in.readString();
        this.img = in.readString();
        this.spec = in.readString();
        this.units = in.readString();
        this.specification = in.readString();
        this.price = in.readString();
        this.id = in.readLong();
        this.type = in.readString();
        this.instruction = in.readString();
        this.colour = in.readString();
        this.classId = in.readLong();
        this.isDetail = in.readByte() != 0;
        this.activity_mark = in.readString();
        this.limit_mark = in.readString();
        this.medicineType = in.readString();
        this.doseUnits = in.readString();
        this.selectSize = in.readInt();
        this.drugCount = in.readString();
        this.offShelf = in.readByte() != 0;
        this.selected = in.readByte() != 0;
        this.instructionV2 = in.readString();
        this.notesColorCode = in.readString();
        this.notesBackgroundColorCode = in.readString();
        this.notesText = in.readString();
        this.showArrival = in.readByte() != 0;
        this.manufacturer = in.readString();
        this.expiration_time = in.readString();
    }

    /**
     * 0 declares that the parcelled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Declared down here but filled by Jackson like the other fields; in the Parcel it comes right
     * after showArrival.
     */
    @JsonProperty("manufacturer")
    public String manufacturer;

    @JsonProperty("expiration_time")
    public String expiration_time;
}
