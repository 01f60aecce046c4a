/*
 * Represents one appointment time slot. It is parsed from JSON, shown as a list item through
 * getItemLayoutId, and passed between components as a Parcelable. JSON supplies the ids, times and
 * expire flag, while callers fill in position, check, showTime, all_not and clickListener. Text
 * and background getters branch on UserSession.isDoctor() at each call. check is the one bindable
 * property, so setCheck refreshes views bound to it.
 */
package com.elrivia.sun.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;

import com.elrivia.sun.UserSession;
import com.elrivia.sun.vm.ItemLayoutProvider;
import com.fasterxml.jackson.annotation.JsonProperty;

public class VisitingTime extends BaseObservable implements Parcelable, ItemLayoutProvider {
    @Override
    public int getItemLayoutId() {
        return R.layout.item_manage_visiting_time;
    }

    @JsonProperty("appointment_id")
    private long appointment_id;
    @JsonProperty("expire")
    private boolean expire;
    @JsonProperty("id")
    private long id;
    @JsonProperty("start_time")
    private String start_time;
    @JsonProperty("end_time")
    private String end_time;
    /**
     * getTitle prints this value unchanged with no offset, so a caller that stores 1 gets "时间1".
     */
    private int position;
    private boolean check;
    private View.OnClickListener clickListener;
    private String showTime;
    private boolean all_not;

    public long getAppointment_id() {
        return appointment_id;
    }

    // 医生端背景透明，患者端按是否过期取不同背景资源
    public int getBackground() {
        // UserSession.isDoctor() is read on each call, so the background follows the current
        // session rather than the one at parse time.
        return expire ? (!UserSession.isDoctor() ? 2131100004 : R.color.transparent) : (!UserSession.isDoctor() ? 2131232844 : R.color.transparent);
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public View.OnClickListener getClickListener2() {
        // Selects only: an already checked slot stays checked, and nothing here clears other
        // slots.
        return view -> {
            if (!check) {
                setCheck(true);
            }
        };
    }

    public String getEnd_time() {
        return end_time;
    }

    public long getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public String getShowTime() {
        return showTime;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getTitle() {
        // Doctors see "备选时间" plus position, others "时间" plus position; with position 0 a patient
        // sees "时间0".
        if (UserSession.isDoctor()) {
            return "备选时间" + position;
        } else {
            return "时间" + position;
        }
    }

    public boolean isAll_not() {
        return all_not;
    }

    @Bindable
    public boolean isCheck() {
        return check;
    }

    public boolean isExpire() {
        return expire;
    }

    public void setAll_not(boolean all_not) {
        this.all_not = all_not;
    }

    public void setAppointment_id(long appointment_id) {
        this.appointment_id = appointment_id;
    }

    public void setCheck(boolean check) {
        this.check = check;
        // Paired with @Bindable on isCheck so bound views re-read check after each write.
        notifyPropertyChanged(BR.check);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setExpire(boolean expire) {
        this.expire = expire;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public boolean showAllNot() {
        // True only for non-doctor sessions where all_not is set; doctors never see it.
        return !UserSession.isDoctor() && all_not;
    }

    @Override
    public String toString() {
        return "VisitingTime{" +
                "appointment_id=" + appointment_id +
                ", expire=" + expire +
                ", id=" + id +
                ", start_time='" + start_time + '\'' +
                ", end_time='" + end_time + '\'' +
                ", position=" + position +
                ", check=" + check +
                ", clickListener=" + clickListener +
                ", showTime='" + showTime + '\'' +
                ", all_not=" + all_not +
                '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the Parcel constructor exactly, and booleans travel as
        // one byte each. clickListener is not written, so an unparceled copy has a null listener.
        dest.writeLong(this.appointment_id);
        dest.writeByte(this.expire ? (byte) 1 : (byte) 0);
        dest.writeLong(this.id);
        dest.writeString(this.start_time);
        dest.writeString(this.end_time);
        dest.writeInt(this.position);
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
        dest.writeString(this.showTime);
        dest.writeByte(this.all_not ? (byte) 1 : (byte) 0);
    }

    public VisitingTime() {
    }

    /**
     * Reads in the same order writeToParcel writes; any byte other than 0 reads as true.
     */
    protected VisitingTime(Parcel in) {
        this.appointment_id = in.readLong();
        this.expire = in.readByte() != 0;
        this.id = in.readLong();
        this.start_time = in.readString();
        this.end_time = in.readString();
        this.position = in.readInt();
        this.check = in.readByte() != 0;
        this.showTime = in.readString();
        this.all_not = in.readByte() != 0;
    }

    public static final Parcelable.Creator<VisitingTime> CREATOR = new Parcelable.Creator<VisitingTime>() {
        @Override
        public VisitingTime createFromParcel(Parcel source) {
            return new VisitingTime(source);
        }

        @Override
        public VisitingTime[] newArray(int size) {
            return new VisitingTime[size];
        }
    };
}
