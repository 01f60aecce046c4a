/*
 * Carries one drug's dosage-compliance result, which Jackson binds from keys such as max_dosage,
 * the per-period dose and limit strings, suggestion and titration_list, and turns it into display
 * text. formatDrugLimitTipText joins the daily maximum and any non-empty per-period limits into
 * one plain rule sentence. formatRemindText and formatRemindText2 build highlighted reminders that
 * prefer each titration's suggestion and fall back to the top-level suggestion. The formatters
 * only read fields and return a new SpannableStringBuilder each time, so they can be called
 * repeatedly and in any order. writeToParcel and the Parcel constructor must keep one shared field
 * order for the object to pass between Android components.
 */
package com.elrivia.sun.entity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.elrivia.sun.R;
import com.elrivia.sun.immutables.Prescription;
import com.elrivia.sun.immutables.Titration;
import com.elrivia.sun.util.StringUtil;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class DrugCalculationDosageCompliance implements Parcelable {

    @JsonProperty("max_dosage")
    public String maxDosage;

    @JsonProperty("morning")
    public String morning;

    @JsonProperty("noon")
    public String noon;

    @JsonProperty("night")
    public String night;

    @JsonProperty("before_sleep")
    public String beforeSleep;

    @JsonProperty("dose_num")
    public String doseNum;

    @JsonProperty("suggestion")
    public String suggestion;

    @JsonProperty("unit")
    public String unit;

    @JsonProperty("before_sleep_limit")
    public String before_sleep_limit;

    @JsonProperty("morning_limit")
    public String morning_limit;

    @JsonProperty("night_limit")
    public String night_limit;

    @JsonProperty("noon_limit")
    public String noon_limit;

    @JsonProperty("total_dosage")
    public String total_dosage;

    @JsonProperty("excess_periods")
    public String excess_periods;

    /**
     * Each Titration's suggestion becomes its own highlighted line in the remind texts; when this
     * list is null or empty, the top-level suggestion is used instead.
     */
    @JsonProperty("titration_list")
    public List<Titration> titrationList;

    @JsonProperty("check_type")
    public int check_type;

    /**
     * Public no-argument constructor that Jackson uses before filling the annotated fields;
     * check_type stays 0 unless the JSON carries check_type.
     */
    public DrugCalculationDosageCompliance() {
        check_type = 0;
    }

    public SpannableStringBuilder formatDrugLimitTipText(Context context, Prescription prescription) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("约束规则：该药品");
        // Built from maxDosage and unit together; empty when maxDosage is absent, so the check
        // below skips it.
        String maxDosage = StringUtil.isNoEmpty(this.maxDosage) ? this.maxDosage + (unit == null ? "" : unit) : "";
        if (StringUtil.isNoEmpty(maxDosage)) {
            spannableStringBuilder.append("单日最大标准不可以超过");
            spannableStringBuilder.append(maxDosage);
        }
        // Every limit clause starts with a comma. With maxDosage "3", unit "g" and only
        // morning_limit "1", the result is 约束规则：该药品单日最大标准不可以超过3g,早时段单次不可超过1g. Without a maximum,
        // the comma follows 该药品 directly.
        if (StringUtil.isNoEmpty(morning_limit)) {
            spannableStringBuilder.append(",");
            spannableStringBuilder.append("早时段单次不可超过");
            spannableStringBuilder.append(morning_limit).append(unit);
        }
        if (StringUtil.isNoEmpty(noon_limit)) {
            spannableStringBuilder.append(",");
            spannableStringBuilder.append("午时段单次不可超过");
            spannableStringBuilder.append(noon_limit).append(unit);
        }
        if (StringUtil.isNoEmpty(night_limit)) {
            spannableStringBuilder.append(",");
            spannableStringBuilder.append("晚时段单次不可超过");
            spannableStringBuilder.append(night_limit).append(unit);
        }
        if (StringUtil.isNoEmpty(before_sleep_limit)) {
            spannableStringBuilder.append(",");
            spannableStringBuilder.append("睡前时段单次不可超过");
            spannableStringBuilder.append(before_sleep_limit).append(unit);
        }
        return spannableStringBuilder;
    }

    public SpannableStringBuilder formatRemindText(Context context, Prescription prescription) {
        int high = ContextCompat.getColor(context, R.color.high_text);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("最大日用量：");
        String maxDosage = StringUtil.isNoEmpty(this.maxDosage) ? this.maxDosage + (unit == null ? "" : unit) : "";
        if (StringUtil.isNoEmpty(maxDosage)) {
            spannableStringBuilder.append(maxDosage);
            // The start is taken back from the new length so the span covers exactly the text just
            // appended. The prefix 最大日用量： is 6 characters, so appending 3g gives length 8 and a
            // span over 6..8. SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading onto later
            // text such as the newline below.
            int start = spannableStringBuilder.length() - maxDosage.length();
            spannableStringBuilder.setSpan(new ForegroundColorSpan(high), start, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Appended even when no maximum was shown, so the suggestion label always starts the
        // second line.
        spannableStringBuilder.append("\n");

        spannableStringBuilder.append("系统建议修改方案：");
        //滴定列表
        if (titrationList != null && titrationList.size() > 0) {
            //滴定信息 滴定说明 suggestion
            for (Titration titration : titrationList) {
                // Entries with an empty suggestion are skipped. Each kept entry starts a new line
                // under the label and gets its own span, computed the same way as the maximum
                // above.
                if (StringUtil.isNoEmpty(titration.suggestion)) {
                    spannableStringBuilder.append("\n")
                            .append(titration.suggestion);
                    int start = spannableStringBuilder.length() - titration.suggestion.length();
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(high), start, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } else if (StringUtil.isNoEmpty(suggestion)) {
            // Reached only when titrationList is null or empty; this single suggestion stays on
            // the label's line instead of starting a new one.
            spannableStringBuilder.append(suggestion);
            int start = spannableStringBuilder.length() - suggestion.length();
            spannableStringBuilder.setSpan(new ForegroundColorSpan(high), start, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }

    /**
     * Uses a different heading from formatRemindText and has no suggestion label. With a titration
     * list, the output is the heading and maximum, then a blank line, then one highlighted
     * suggestion per line, because each entry adds its own leading newline after the newline
     * below.
     */
    public SpannableStringBuilder formatRemindText2(Context context, Prescription prescription) {
        int high = ContextCompat.getColor(context, R.color.high_text);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("药品单日最大用量：");
        String maxDosage = StringUtil.isNoEmpty(this.maxDosage) ? this.maxDosage + (unit == null ? "" : unit) : "";
        if (StringUtil.isNoEmpty(maxDosage)) {
            spannableStringBuilder.append(maxDosage);
            int start = spannableStringBuilder.length() - maxDosage.length();
            spannableStringBuilder.setSpan(new ForegroundColorSpan(high), start, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        spannableStringBuilder.append("\n");
        //滴定列表
        if (titrationList != null && titrationList.size() > 0) {
            //滴定信息 滴定说明 suggestion
            for (Titration titration : titrationList) {
                if (StringUtil.isNoEmpty(titration.suggestion)) {
                    spannableStringBuilder.append("\n")
                            .append(titration.suggestion);
                    int start = spannableStringBuilder.length() - titration.suggestion.length();
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(high), start, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } else if (StringUtil.isNoEmpty(suggestion)) {
            // No span is set here. The fallback suggestion is passed with the highlight colour to
            // StringUtil.tagTextParseHighLightSpannable, and that helper's result is appended.
            spannableStringBuilder.append(StringUtil.tagTextParseHighLightSpannable(suggestion, high, 14, false));
        }
        return spannableStringBuilder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format. The Parcel constructor reads the same fields in
        // this exact sequence, so adding or reordering one here without mirroring it there shifts
        // every later read.
        dest.writeString(this.maxDosage);
        dest.writeString(this.morning);
        dest.writeString(this.noon);
        dest.writeString(this.night);
        dest.writeString(this.beforeSleep);
        dest.writeString(this.doseNum);
        dest.writeString(this.suggestion);
        dest.writeString(this.unit);
        // writeTypedList records a null list as a marker that createTypedArrayList turns back into
        // null, so a missing titration list survives the round trip.
        dest.writeTypedList(this.titrationList);
        dest.writeInt(this.check_type);
        dest.writeString(this.excess_periods);
    }

    protected DrugCalculationDosageCompliance(Parcel in) {
        this.maxDosage = in.readString();
        this.morning = in.readString();
        this.noon = in.readString();
        this.night = in.readString();
        this.beforeSleep = in.readString();
        this.doseNum = in.readString();
        this.suggestion = in.readString();
        this.unit = in.readString();
        this.titrationList = in.createTypedArrayList(Titration.CREATOR);
        this.check_type = in.readInt();
        this.excess_periods = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel;
     * newArray supplies typed arrays of this class.
     */
    public static final Parcelable.Creator<DrugCalculationDosageCompliance> CREATOR = new Parcelable.Creator<DrugCalculationDosageCompliance>() {
        @Override
        public DrugCalculationDosageCompliance createFromParcel(Parcel source) {
            return new DrugCalculationDosageCompliance(source);
        }

        @Override
        public DrugCalculationDosageCompliance[] newArray(int size) {
            return new DrugCalculationDosageCompliance[size];
        }
    };
}
