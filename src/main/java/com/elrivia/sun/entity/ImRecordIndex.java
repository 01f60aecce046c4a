package com.elrivia.sun.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/**
 * The doctor-to-doctor chat of a referral: the team (tid) of the chat, the teams of its records
 * (tid_list), and the other doctor.
 */
public class ImRecordIndex implements Parcelable {
    private String tid;
    private long doctor_id;
    private String doctor_name;
    private String doctor_avatar;
    private String display_level;
    private String display_type;
    private String record_name;
    private String level;
    private List<String> tid_list;

    public ImRecordIndex() {
    }

    protected ImRecordIndex(Parcel in) {
        tid = in.readString();
        doctor_id = in.readLong();
        doctor_name = in.readString();
        doctor_avatar = in.readString();
        display_level = in.readString();
        display_type = in.readString();
        record_name = in.readString();
        level = in.readString();
        tid_list = in.createStringArrayList();
    }

    public static final Creator<ImRecordIndex> CREATOR = new Creator<ImRecordIndex>() {
        @Override
        public ImRecordIndex createFromParcel(Parcel in) {
            return new ImRecordIndex(in);
        }

        @Override
        public ImRecordIndex[] newArray(int size) {
            return new ImRecordIndex[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tid);
        dest.writeLong(doctor_id);
        dest.writeString(doctor_name);
        dest.writeString(doctor_avatar);
        dest.writeString(display_level);
        dest.writeString(display_type);
        dest.writeString(record_name);
        dest.writeString(level);
        dest.writeStringList(tid_list);
    }

    /**
     * Unread messages of the record teams.
     */
    public long unreadMsgCount() {
        long count = 0;
        if (tid_list == null) return count;
        for (String teamId : tid_list) {
            RecentContact contact = NIMClient.getService(MsgService.class).queryRecentContact(teamId, SessionTypeEnum.Team);
            if (contact != null) count += contact.getUnreadCount();
        }
        return count;
    }

    /**
     * The badge drawable of the doctor's level: 主治医师, 咨询师, or the default one.
     */
    public int getLevelBackgroundColor() {
        if ("PRACTITIONER".equals(level)) return 2131233337;
        if ("CONSULT".equals(level)) return 2131233332;
        return 2131233091;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public long getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(long doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public String getDoctor_avatar() {
        return doctor_avatar;
    }

    public void setDoctor_avatar(String doctor_avatar) {
        this.doctor_avatar = doctor_avatar;
    }

    public String getDisplay_level() {
        return display_level;
    }

    public void setDisplay_level(String display_level) {
        this.display_level = display_level;
    }

    public String getDisplay_type() {
        return display_type;
    }

    public void setDisplay_type(String display_type) {
        this.display_type = display_type;
    }

    public String getRecord_name() {
        return record_name;
    }

    public void setRecord_name(String record_name) {
        this.record_name = record_name;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public List<String> getTid_list() {
        return tid_list;
    }

    public void setTid_list(List<String> tid_list) {
        this.tid_list = tid_list;
    }
}
