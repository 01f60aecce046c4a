/*
 * Holds the credentials a login returns. Jackson fills it from JSON and Android components pass it
 * around as a Parcelable. Jackson reads and writes it through the getters and setters, whose
 * underscored names match the JSON keys, and skips unknown keys. The Parcel constructor reads the
 * fields back in exactly the order writeToParcel writes them.
 */
package com.elrivia.sun.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The session auth/login answers with: the API token, the user id and the IM account.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Token implements Parcelable {

    private String token;
    private long user_id;
    private String phone;
    private String nation_code;
    private String yx_account;
    private String yx_token;

    public Token() {
    }

    /**
     * Reads the six fields in the same order writeToParcel writes them. Changing one order without
     * the other shifts every later value into the wrong field.
     */
    protected Token(Parcel in) {
        token = in.readString();
        user_id = in.readLong();
        phone = in.readString();
        nation_code = in.readString();
        yx_account = in.readString();
        yx_token = in.readString();
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNation_code() {
        return nation_code;
    }

    public void setNation_code(String nation_code) {
        this.nation_code = nation_code;
    }

    public String getYx_account() {
        return yx_account;
    }

    public void setYx_account(String yx_account) {
        this.yx_account = yx_account;
    }

    public String getYx_token() {
        return yx_token;
    }

    public void setYx_token(String yx_token) {
        this.yx_token = yx_token;
    }

    @Override
    public int describeContents() {
        // Zero, because no field is a file descriptor that would need special parcel handling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeLong(user_id);
        dest.writeString(phone);
        dest.writeString(nation_code);
        dest.writeString(yx_account);
        dest.writeString(yx_token);
    }

    /**
     * Android finds this static field by the exact name CREATOR to rebuild Token objects and
     * arrays from a Parcel.
     */
    public static final Creator<Token> CREATOR = new Creator<Token>() {
        @Override
        public Token createFromParcel(Parcel in) {
            return new Token(in);
        }

        @Override
        public Token[] newArray(int size) {
            return new Token[size];
        }
    };
}
