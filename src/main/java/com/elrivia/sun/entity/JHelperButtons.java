/*
 * Models one helper button read from JSON: Jackson fills each field from the key in its
 * @JsonProperty annotation, and the same values can be passed between Android components through a
 * Parcel. Only the data fields travel; the click listener is attached by hand and is neither
 * serialised nor parceled. isIconVisible is the one derived value, based on whether icon holds any
 * text.
 */
package com.elrivia.sun.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selnotor.common.base.DebouncedClickListener;

public class JHelperButtons implements Parcelable{

    @JsonProperty(value = "button_type")
    private String buttonType ;

    @JsonProperty(value = "content")
    private String content;

    @JsonProperty("ext")
    private String ext;

    @JsonProperty("relate_id")
    private long relateID;

    @JsonProperty("url")
    private String url;

    @JsonProperty("type")
    private String type;

    @JsonProperty(value = "icon")
    private String icon;

    @JsonProperty(value = "color_theme")
    private String colorTheme;

    @JsonProperty(value = "page_id")
    private String page_id;

    @JsonProperty(value = "event_id")
    private String event_id;

    @JsonIgnore
    private DebouncedClickListener clickListener;

    public JHelperButtons() {
    }

    public String getButtonType() {
        return buttonType;
    }

    public DebouncedClickListener getClickListener() {
        return clickListener;
    }

    public String getColorTheme() {
        return colorTheme;
    }

    public String getContent() {
        return content;
    }

    public String getEvent_id() {
        return event_id;
    }

    public String getExt() {
        return ext;
    }

    public String getIcon() {
        return icon;
    }

    public String getPage_id() {
        return page_id;
    }

    public long getRelateID() {
        return relateID;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    /**
     * TextUtils.isEmpty counts both null and a zero-length string as empty, so an icon of null or
     * "" gives false, while any other value, even a single space, gives true.
     */
    public boolean isIconVisible() {
        return !TextUtils.isEmpty(icon);
    }

    public void setButtonType(String buttonType) {
        this.buttonType = buttonType;
    }

    public void setClickListener(DebouncedClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setColorTheme(String colorTheme) {
        this.colorTheme = colorTheme;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public void setRelateID(long relateID) {
        this.relateID = relateID;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns 0 because none of the written values is a file descriptor or other object that would
     * need a content flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the ten data fields in a fixed order that the Parcel constructor reads back one for
     * one; adding, dropping or reordering a write without the matching read shifts every later
     * value. relateID is the only long in the sequence, so its position also fixes where the
     * following strings start.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.buttonType);
        dest.writeString(this.content);
        dest.writeString(this.ext);
        dest.writeLong(this.relateID);
        dest.writeString(this.url);
        dest.writeString(this.type);
        dest.writeString(this.icon);
        dest.writeString(this.colorTheme);
        dest.writeString(this.page_id);
        dest.writeString(this.event_id);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; clickListener is left null.
     */
    protected JHelperButtons(Parcel in) {
        this.buttonType = in.readString();
        this.content = in.readString();
        this.ext = in.readString();
        this.relateID = in.readLong();
        this.url = in.readString();
        this.type = in.readString();
        this.icon = in.readString();
        this.colorTheme = in.readString();
        this.page_id = in.readString();
        this.event_id = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel and to
     * allocate typed arrays of them.
     */
    public static final Creator<JHelperButtons> CREATOR = new Creator<JHelperButtons>() {
        @Override
        public JHelperButtons createFromParcel(Parcel source) {
            return new JHelperButtons(source);
        }

        @Override
        public JHelperButtons[] newArray(int size) {
            return new JHelperButtons[size];
        }
    };
}
