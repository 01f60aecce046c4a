/*
 * Holds counters, a text value, tips and a list of ChatButton entries, bound from JSON by Jackson
 * and passed between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * handle the six fields in the same order. buttons round-trips through ChatButton.CREATOR, so
 * ChatButton must itself be Parcelable.
 */
package com.elrivia.sun.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class MessageNum implements Parcelable {
    /**
     * Plain ints default to 0 when their JSON key is missing, so a zero count cannot be told apart
     * from an absent one.
     */
    @JsonProperty("chat_num")
    private int chat_num;
    @JsonProperty("appointment_chat_num")
    private int appointment_chat_num;
    @JsonProperty("comm")
    private String comm;
    @JsonProperty("communication")
    private int communication;
    @JsonProperty("tips")
    private List<String> tips;
    @JsonProperty("buttons")
    private List<ChatButton> buttons;

    public int getAppointment_chat_num() {
        return appointment_chat_num;
    }

    public List<ChatButton> getButtons() {
        return buttons;
    }

    public int getChat_num() {
        return chat_num;
    }

    public String getComm() {
        return comm;
    }

    public int getCommunication() {
        return communication;
    }

    public List<String> getTips() {
        return tips;
    }

    public void setAppointment_chat_num(int appointment_chat_num) {
        this.appointment_chat_num = appointment_chat_num;
    }

    public void setButtons(List<ChatButton> buttons) {
        this.buttons = buttons;
    }

    public void setChat_num(int chat_num) {
        this.chat_num = chat_num;
    }

    public void setComm(String comm) {
        this.comm = comm;
    }

    public void setCommunication(int communication) {
        this.communication = communication;
    }

    public void setTips(List<String> tips) {
        this.tips = tips;
    }

    public MessageNum() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is chat_num, appointment_chat_num, comm, communication, tips, buttons, and
     * the reading constructor relies on exactly this sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.chat_num);
        dest.writeInt(this.appointment_chat_num);
        dest.writeString(this.comm);
        dest.writeInt(this.communication);
        dest.writeStringList(this.tips);
        // Writes each button through its own writeToParcel; a null list is written so that
        // createTypedArrayList reads it back as null.
        dest.writeTypedList(this.buttons);
    }

    /**
     * Mirrors writeToParcel field by field; changing one side without the other corrupts every
     * value read after the change.
     */
    protected MessageNum(Parcel in) {
        this.chat_num = in.readInt();
        this.appointment_chat_num = in.readInt();
        this.comm = in.readString();
        this.communication = in.readInt();
        this.tips = in.createStringArrayList();
        this.buttons = in.createTypedArrayList(ChatButton.CREATOR);
    }

    public static final Parcelable.Creator<MessageNum> CREATOR = new Parcelable.Creator<MessageNum>() {
        @Override
        public MessageNum createFromParcel(Parcel source) {
            return new MessageNum(source);
        }

        @Override
        public MessageNum[] newArray(int size) {
            return new MessageNum[size];
        }
    };
}
