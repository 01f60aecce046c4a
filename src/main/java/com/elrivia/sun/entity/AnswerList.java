/*
 * Carries one answer option (id, content text, code, score and an extra string), which Jackson
 * binds from JSON and Android passes between components as a Parcelable. writeToParcel and the
 * protected Parcel constructor must handle the fields in the same sequence, because a Parcel is
 * read back by position.
 */
package com.elrivia.sun.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class AnswerList implements Parcelable {

    @JsonProperty("extra")
    private String extra;
    @JsonProperty("score")
    private int score;
    /**
     * Starts as an empty string for objects built with the no-arg constructor, but the Parcel
     * constructor replaces it with whatever was written, which can be null.
     */
    @JsonProperty("answer_code")
    private String answer_code = "";
    @JsonProperty("answer_id")
    private long answer_id;
    @JsonProperty("answer_content")
    private String answer_content;

    /**
     * Empty public constructor lets Jackson create instances, since the only other constructor
     * takes a Parcel.
     */
    public AnswerList() {

    }

    public String getAnswer_code() {
        return answer_code;
    }

    public String getAnswer_content() {
        return answer_content;
    }

    public long getAnswer_id() {
        return answer_id;
    }

    public String getExtra() {
        return extra;
    }

    public int getScore() {
        return score;
    }

    public void setAnswer_code(String answer_code) {
        this.answer_code = answer_code;
    }

    public void setAnswer_content(String answer_content) {
        this.answer_content = answer_content;
    }

    public void setAnswer_id(long answer_id) {
        this.answer_id = answer_id;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setScore(int score) {
        this.score = score;
    }

    /**
     * Leaves out extra and wraps the integer score in quotes, e.g. score='5'.
     */
    @Override
    public String toString() {
        return "AnswerList{" +
                "answer_id=" + answer_id +
                ", answer_content='" + answer_content + '\'' +
                ", answer_code='" + answer_code + '\'' +
                ", score='" + score + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the long id, then content, code, the int score and extra; the constructor below reads
     * in exactly this order, so changing one side without the other shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.answer_id);
        dest.writeString(this.answer_content);
        dest.writeString(this.answer_code);
        dest.writeInt(this.score);
        dest.writeString(this.extra);
    }

    protected AnswerList(Parcel in) {
        this.answer_id = in.readLong();
        this.answer_content = in.readString();
        this.answer_code = in.readString();
        this.score = in.readInt();
        this.extra= in.readString();
    }

    /**
     * Android looks up this static field to rebuild instances; newArray returns an array of nulls
     * of the requested size.
     */
    public static final Parcelable.Creator<AnswerList> CREATOR = new Parcelable.Creator<AnswerList>() {
        @Override
        public AnswerList createFromParcel(Parcel source) {
            return new AnswerList(source);
        }

        @Override
        public AnswerList[] newArray(int size) {
            return new AnswerList[size];
        }
    };
}
