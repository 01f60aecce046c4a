/*
 * Models one drug entry from JSON and also supplies the helpers a drug row binds to: click
 * listeners, formatted strings and visibility decisions. Selecting a drug builds a
 * DrugSpecification and broadcasts it with the action "ChooseDrugName", while the detail listener
 * hands this object to DrugPrescriptionDetailFragment and opens it through SingleFragmentActivity.
 * Several helpers branch on UserSession.isDoctor(), and showStint also reads a DrugSpecification
 * stored as JSON in AppConfig2 under "drugName". The isDetail flag is written to the parcel and
 * switches how old drug names are formatted.
 */
package com.elrivia.sun.immutables;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.DrugSpecification;
import com.elrivia.sun.entity.handler.PrescriptionHandler;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.fragment.DrugPrescriptionDetailFragment;
import com.elrivia.sun.util.JacksonUtils;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.vm.BaseItem;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selnotor.util.DataReportHelper;

import io.ganguo.library.AppConfig2;

import java.util.HashMap;
import java.util.List;

public class DrugPrescriptions extends BaseItem implements Parcelable {

    @JsonIgnore
    public boolean isDetail;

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
     * Filled from the "spec_en" key. getSpec returns it only when id is positive, but the parcel
     * carries this raw value.
     */
    @JsonProperty("spec_en")
    private String spec;
    @JsonProperty("units")
    private String units;
    @JsonProperty("specification")
    private String specification;
    @JsonProperty("price")
    private String price;
    /**
     * An id of zero or below makes getSpec return placeholder text and makes drugDetail ignore
     * clicks from non-doctor sessions.
     */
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
    @JsonProperty("activity_mark")
    public String activity_mark;
    @JsonProperty("limit_mark")
    public String limit_mark;

    @JsonProperty("instruction_v2")
    private String instructionV2;
    /**
     * The public note, expiry, arrival and manufacturer fields have no logic here; all of them are
     * written to the parcel.
     */
    @JsonProperty("notes_color_code") public String  notesColorCode;
    @JsonProperty("notes_background_color_code") public String  notesBackgroundColorCode;
    @JsonProperty("notes_text") public String  notesText;
    @JsonProperty("expiration_time") public String  expirationTime;
    @JsonProperty("show_arrival") public boolean  showArrival;
    @JsonProperty("manufacturer") public String  manufacturer;

    public DrugPrescriptions() {
    }

    /**
     * Parses the DrugSpecification stored as a JSON string under "drugName" in AppConfig2, and
     * returns null when nothing is stored. It reads the store again on every call, so showStint
     * sees the value stored at that moment.
     */
    private DrugSpecification getDrugSpecification() {
        String json = AppConfig2.getString("drugName");
        return !TextUtils.isEmpty(json) ? JacksonUtils.fromJson(json, DrugSpecification.class)
                : null;
    }

    /**
     * True only in a doctor session where both a display label and a colour are present, the two
     * inputs getLevelDisplayAndColor uses.
     */
    public boolean LevelVisible() {
        return UserSession.isDoctor()
                && !TextUtils.isEmpty(display) && !TextUtils.isEmpty(colour);
    }

    /**
     * The payload is built when the row is clicked, not when the listener is created, so it
     * reflects the field values at click time.
     */
    public View.OnClickListener chooseDrug() {
        return v -> {
            DrugSpecification drugSpecification = new DrugSpecification();
            drugSpecification.drug_name = drug_name;
            drugSpecification.spec = getSpec();
            drugSpecification.setOld_drug_name(old_drug_name);
            try {
                // id is a long, and parsing its decimal text as an int throws for values outside
                // int range, for example 3000000000. The catch then leaves the specification's id
                // unset and the broadcast still goes out.
                drugSpecification.setId(Integer.parseInt(String.valueOf(id)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Non-doctor sessions report the click with the drug id before the broadcast is sent.
            if (!UserSession.isDoctor()) {
                HashMap<String, String> info = new HashMap<String, String>();
                info.put("drug_id", String.valueOf(id));
                DataReportHelper.dataReport("DJ00061", "click", "ksky_001", info);
            }
            // Receivers registered for the "ChooseDrugName" action get the specification under the
            // "DrugSpecification" extra; chooseDrugDetail uses the same action and key.
            Intent intent = new Intent();
            intent.setAction("ChooseDrugName");
            intent.putExtra("DrugSpecification", drugSpecification);
            v.getContext().sendBroadcast(intent);
        };
    }

    /**
     * The context must be an Activity, or the casts throw ClassCastException. Unlike chooseDrug,
     * it sends only the name and spec, with no old name or id, and it calls finish on the activity
     * before broadcasting.
     */
    public void chooseDrugDetail(Context context) {
        DrugSpecification drugSpecification = new DrugSpecification();
        drugSpecification.drug_name = drug_name;
        drugSpecification.spec = getSpec();
        Intent intent = new Intent();
        intent.setAction("ChooseDrugName");
        intent.putExtra("DrugSpecification", drugSpecification);
        ((Activity) context).finish();
        ((Activity) context).sendBroadcast(intent);
    }


    public View.OnClickListener drugDetail() {
        return v -> {
            // The empty branch acts as a guard: the listener goes on for doctors and for positive
            // ids, and returns without effect when a non-doctor clicks an entry whose id is zero
            // or below.
            if (UserSession.isDoctor() || id > 0) {
            } else {
                return;
            }
            if (!UserSession.isDoctor()) {
                HashMap<String, String> info = new HashMap<String, String>();
                info.put("drug_id", String.valueOf(getId()));
                DataReportHelper.dataReport("DJ00060", "click", "ksky_001", info);
            }
            // This instance is passed to DrugPrescriptionDetailFragment.getArgs, and the resulting
            // bundle is sent with the intent that starts the detail screen.
            Bundle args = DrugPrescriptionDetailFragment.getArgs(DrugPrescriptions.this);

            Intent intent = SingleFragmentActivity.intentFor(v.getContext(), "药品详情", args);
            v.getContext().startActivity(intent);
        };
    }

    public String getActivity_mark() {
        return activity_mark;
    }

    /**
     * In detail mode a non-empty name is returned once, with the label prefix and its full-width
     * commas turned into semicolons. Otherwise the name is split by StringUtil.stringToList and
     * rejoined with full-width commas, followed by the count, so a list of A and B gives
     * "旧名：A，B共2个". If the split yields null or an empty list, the raw name is returned without the
     * prefix.
     */
    public String getAnalysisOld_drug_name() {
        if (isDetail) {
            return StringUtil.isNoEmpty(old_drug_name) && StringUtil.isNoEmpty(old_drug_name.replace("，", ";")) ? "旧名：" + old_drug_name.replace("，", ";") : "";
        } else {
            if (TextUtils.isEmpty(old_drug_name)) {
                return "";
            }
            String name = "";
            List<String> liat = StringUtil.stringToList(old_drug_name);
            if (liat == null || liat.size() < 1) {
                return old_drug_name;
            }
            for (int i = 0; i < liat.size(); i++) {
                if (TextUtils.isEmpty(name)) {
                    name = liat.get(i);
                } else {
                    name = name + "，" + liat.get(i);
                }
            }
            return "旧名：" + name + "共" + liat.size() + "个";
        }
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

    public String getDrug_name() {
        return drug_name;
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

    @Override
    @JsonIgnore
    public int getItemLayoutId() {
        if (super.getItemLayoutId()==-1) {
            return R.layout.item_drug_prescription_detail;
        }
        return super.getItemLayoutId();
    }

    /**
     * Delegates so that both layout queries give the same answer.
     */
    @Override
    public int getLayoutId() {
        return getItemLayoutId();
    }

    public String getLevel() {
        return level;
    }

    /**
     * Changes the passed view as a side effect. colour is expected as hex digits without the
     * leading '#', so "FF0000" becomes "#FF0000". A value that Color.parseColor rejects throws
     * IllegalArgumentException, which is caught and leaves the background unchanged. The display
     * text is returned whether or not a colour was applied.
     */
    public String getLevelDisplayAndColor(TextView tv) {
        if (!TextUtils.isEmpty(colour)) {
            try {
                tv.setBackgroundColor(Color.parseColor("#" + colour));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return display;
    }

    public String getLimit_mark() {
        return limit_mark;
    }

    public String getManufacturer() {  return manufacturer;  }

    public String getMultiImg() {
        return multiImg;
    }

    public String getOld_drug_name() {
        return old_drug_name;
    }

    public String getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Entries with an id of zero or below get fixed placeholder text instead of the stored spec.
     * chooseDrug and chooseDrugDetail pass this result on, so their broadcast carries the
     * placeholder for such entries.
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

    public boolean isSpecial_offer() {
        return special_offer;
    }

    /**
     * An entry counts as adequate exactly when its remark is empty.
     */
    public boolean is_adequate() {
        return TextUtils.isEmpty(remark);
    }

    public void setActivity_mark(String activity_mark) { this.activity_mark = activity_mark; }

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

    public void setDrug_name(String drug_name) {
        this.drug_name = drug_name;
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

    public void setLimit_mark(String limit_mark) { this.limit_mark = limit_mark;}

    public void setManufacturer(String manufacturer) {this.manufacturer = manufacturer; }

    public void setMultiImg(String multiImg) {
        this.multiImg = multiImg;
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
     * Same test as the detail branch of getAnalysisOld_drug_name, so a view can hide the old-name
     * line whenever that branch would return an empty string.
     */
    public boolean showOldDrugName() {
        return StringUtil.isNoEmpty(old_drug_name) && StringUtil.isNoEmpty(old_drug_name.replace("，", ";"));
    }

    /**
     * Sets visibility as a side effect: INVISIBLE, which keeps the view's space, when there is no
     * price, and VISIBLE otherwise. A price of "12.5" is shown as "¥12.5".
     */
    public String showPrice(TextView tv) {
        tv.setVisibility(View.INVISIBLE);
        if (!TextUtils.isEmpty(price)) {
            tv.setVisibility(View.VISIBLE);
            return "¥" + price;
        } else {
            return "";
        }
    }

    /**
     * Same rule as showPrice, but it returns the visibility instead of setting it on a view.
     */
    public int showPriceVisible() {
        return !TextUtils.isEmpty(price) ? View.VISIBLE : View.INVISIBLE;
    }

    /**
     * True only when all of these hold: a doctor session, a stored DrugSpecification whose
     * questionType PrescriptionHandler.isPrescription accepts, the IS_STINT_ORDER flag false or
     * absent, and type equal to "STINT". Non-doctor sessions never read the stored JSON.
     */
    public boolean showStint() {
        boolean is_prescription = false;
        if (UserSession.isDoctor()) {
            DrugSpecification drugSpecification = getDrugSpecification();
            if (drugSpecification != null) {
                if (PrescriptionHandler.isPrescription(drugSpecification.questionType)) {
                    is_prescription = true;
                }
            }
        }
        // Calling equals on the constant keeps a null type from throwing.
        return is_prescription && !AppConfig2.getBoolean("IS_STINT_ORDER", false) && "STINT".equals(type);
    }

    /**
     * Returns 0 because nothing written into the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Every field, including isDetail, is written in an order that the Parcel constructor repeats
     * exactly, so a new field must be added at the same position in both. Each boolean takes one
     * byte, 1 or 0.
     */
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
        dest.writeString(this.instructionV2);
        dest.writeString(this.notesColorCode);
        dest.writeString(this.notesBackgroundColorCode);
        dest.writeString(this.notesText);
        dest.writeString(this.expirationTime);
        dest.writeByte(this.showArrival ? (byte) 1 : (byte) 0);
        dest.writeString(this.manufacturer);
    }

    /**
     * Mirrors writeToParcel field by field, and a non-zero byte reads as true. spec is restored as
     * its raw value, so getSpec still applies its id rule afterwards.
     */
    protected DrugPrescriptions(Parcel in) {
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
        this.instructionV2 = in.readString();
        this.notesColorCode = in.readString();
        this.notesBackgroundColorCode = in.readString();
        this.notesText = in.readString();
        this.expirationTime = in.readString();
        this.showArrival = in.readByte()!=0;
        this.manufacturer = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild entries from a parcel and to allocate
     * typed arrays of them.
     */
    public static final Creator<DrugPrescriptions> CREATOR = new Creator<DrugPrescriptions>() {
        @Override
        public DrugPrescriptions createFromParcel(Parcel source) {
            return new DrugPrescriptions(source);
        }

        @Override
        public DrugPrescriptions[] newArray(int size) {
            return new DrugPrescriptions[size];
        }
    };


}
