/*
 * Holds a record of ids, link targets, a picture path, day and count limits and a login flag, read
 * from JSON through the @JsonProperty keys and passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order and with
 * matching types. CREATOR is the entry point the platform uses to rebuild instances, and arrays of
 * them, from a Parcel. When a field is added, it must be added in the same position to both the
 * writer and the reader.
 */
package com.elrivia.sun.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PopInfo implements Parcelable {
    @JsonProperty("id")
    private int id;

    @JsonProperty("appid")
    private String appid;

    @JsonProperty("gid")
    private String gid;

    @JsonProperty("ignore_day")
    private int ignore_day;

    @JsonProperty("jump_type")
    private String jump_type;

    @JsonProperty("jump_url")
    private String jump_url;

    @JsonProperty("limit_times")
    private int limit_times;

    @JsonProperty("mini_path")
    private String mini_path;

    @JsonProperty("pic")
    private String pic;

    /**
     * The Java name differs from the JSON key need_login, so only this annotation binds the two.
     */
    @JsonProperty("need_login")
    private boolean needLogin;

    /**
     * A long, so it is written with writeLong and must be read back with readLong, not readInt.
     */
    @JsonProperty("level_id")
    private long levelId;

    /**
     * Jackson needs this no-argument constructor to create an instance before it fills the fields;
     * the Parcel constructor is not an alternative for that.
     */
    public PopInfo() {
    }

    public String getAppid() {
        return appid;
    }

    public String getGid() {
        return gid;
    }

    public int getId() {
        return id;
    }

    public int getIgnore_day() {
        return ignore_day;
    }

    public String getJump_type() {
        return jump_type;
    }

    public String getJump_url() {
        return jump_url;
    }

    public long getLevelId() {
        return levelId;
    }

    public int getLimit_times() {
        return limit_times;
    }

    public String getMini_path() {
        return mini_path;
    }

    public String getPic() {
        return pic;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIgnore_day(int ignore_day) {
        this.ignore_day = ignore_day;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public void setLevelId(long levelId) {
        this.levelId = levelId;
    }

    public void setLimit_times(int limit_times) {
        this.limit_times = limit_times;
    }

    public void setMini_path(String mini_path) {
        this.mini_path = mini_path;
    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    @Override
    public int describeContents() {
        // 0 means no special contents such as file descriptors, which fits because only ints,
        // strings, a byte and a long are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The sequence below is the wire format: each write here must line up one-for-one with a
        // read in PopInfo(Parcel), or every later field is read from the wrong offset.
        parcel.writeInt(this.id);
        parcel.writeString(this.appid);
        parcel.writeString(this.gid);
        parcel.writeInt(this.ignore_day);
        parcel.writeString(this.jump_type);
        parcel.writeString(this.jump_url);
        parcel.writeInt(this.limit_times);
        parcel.writeString(this.mini_path);
        parcel.writeString(this.pic);
        // Parcel has no boolean write used here, so true is stored as byte 1 and false as 0; the
        // reader maps any non-zero byte back to true.
        parcel.writeByte((byte) (this.needLogin ? 1 : 0));
        parcel.writeLong(this.levelId);
    }

    /**
     * Reached through CREATOR.createFromParcel; it reads in exactly the order writeToParcel wrote.
     */
    protected PopInfo(Parcel parcel) {
        this.id = parcel.readInt();
        this.appid = parcel.readString();
        this.gid = parcel.readString();
        this.ignore_day = parcel.readInt();
        this.jump_type = parcel.readString();
        this.jump_url = parcel.readString();
        this.limit_times = parcel.readInt();
        this.mini_path = parcel.readString();
        this.pic = parcel.readString();
        this.needLogin = parcel.readByte() != 0;
        this.levelId = parcel.readLong();
    }

    /**
     * Android looks this field up by the name CREATOR, so it must stay public, static and final.
     */
    public static final Creator<PopInfo> CREATOR = new Creator<PopInfo>() {
        @Override
        public PopInfo createFromParcel(Parcel parcel) {
            return new PopInfo(parcel);
        }

        @Override
        public PopInfo[] newArray(int size) {
            // Called when a typed array is unparcelled; it returns an array of nulls that the
            // caller fills.
            return new PopInfo[size];
        }
    };
}
