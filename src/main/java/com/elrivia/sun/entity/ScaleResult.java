/*
 * Holds one scale result, made of its name, type, score and result text, as a list item that can
 * also be parceled. It extends BaseItem by overriding getKey, getResult, setResult and
 * getItemLayoutId, and stores every value as a String in public fields.
 */
package com.elrivia.sun.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.elrivia.sun.R;
import com.elrivia.sun.vm.BaseItem;

public class ScaleResult extends BaseItem implements Parcelable {
    public String score;
    public String type;
    public String name;
    public String result;

    public ScaleResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Joins name, result and score with no separator. For example, name "A", result "B" and score
     * "10" give "AB10", and a null part adds the text null.
     */
    @Override
    public String getKey() {
        return name + result + score;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored result with the fixed label 结果: in front, so passing getResult back into
     * setResult would add the label twice.
     */
    @Override
    public String getResult() {
        return "结果:" + result;
    }

    public String getScore() {
        return score;
    }

    public String getType() {
        return type;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_scale_result;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setResult(String result) {
        this.result = result;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "ScaleResult{" +
                "name='" + name + '\'' +
                ", result='" + result + '\'' +
                ", score='" + score + '\'' +
                ", type='" + type + '\'' +
                '}';
    }

    /**
     * Writes the raw result without the label, in the order score, type, result, name, and the
     * Parcel constructor reads them back in that same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.score);
        dest.writeString(this.type);
        dest.writeString(this.result);
        dest.writeString(this.name);
    }

    protected ScaleResult(Parcel in) {
        this.score = in.readString();
        this.type = in.readString();
        this.result = in.readString();
        this.name = in.readString();
    }

    public static final Creator<ScaleResult> CREATOR = new Creator<ScaleResult>() {
        @Override
        public ScaleResult createFromParcel(Parcel source) {
            return new ScaleResult(source);
        }

        @Override
        public ScaleResult[] newArray(int size) {
            return new ScaleResult[size];
        }
    };
}
