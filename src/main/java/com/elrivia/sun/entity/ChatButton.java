/*
 * Describes one chat action button. button_type, content and relate_id come from JSON, icon is a
 * public string, and a click listener can be attached in code. getIconStatus maps the type to a
 * drawable resource, and getItemLayoutId names the row layout. The Parcelable methods write and
 * read button_type, content, relate_id and icon in one fixed order, and the listener is left out
 * of both JSON and the parcel.
 */
package com.elrivia.sun.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.entity.constans.ButtonType;
import com.elrivia.sun.vm.ItemLayoutProvider;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selnotor.common.base.DebouncedClickListener;

public class ChatButton implements Parcelable, ItemLayoutProvider {

    @JsonProperty("button_type")
    @ButtonType
    private String button_type;

    @JsonProperty("content")
    private String content;

    @JsonProperty("relate_id")
    private long relate_id;

    //图标
    public String icon;

    // 按钮类型对应的图标资源, 无则为0
    public int getIconStatus() {
        // The emptiness check guards the switch, which would throw a NullPointerException on a
        // null string.
        if (!TextUtils.isEmpty(button_type)) {
            switch (button_type) {
                // Labels must match the JSON strings exactly, including case, so "fill_advice"
                // falls to default and yields 0.
                case "FILL_GENE_EXPLAIN":
                case "FILL_ADVICE":
                    return R.mipmap.icon_fill_report;
                case "GENE_EXPLAIN":
                    if(UserSession.isDoctor()){
                        return R.mipmap.icon_upload_report;
                    }
                    return R.mipmap.icon_upload_report;
                case "NEW_PRESCRIPTION":
                    return R.mipmap.icon_prescription;
                case "DOCTOR_ADVICE":
                    return  R.mipmap.icon_upload_report;
                case "GIVEAWAY":
                    return R.mipmap.ic_affiliate_chat_redenvelope;
                case "QUESTIONNAIRE":
                    return R.mipmap.ic_chat_button_alert;
                case "SCALE":
                    return R.mipmap.ic_chat_button_file;
                case "SELECT_TIME":
                    return R.mipmap.ic_chat_button_time;
                default:
                    return 0;
            }
        }
        return 0;
    }

    /**
     * Because the listener is neither serialized nor parcelled, a button rebuilt from a Parcel has
     * a null listener until setClickListener is called.
     */
    @JsonIgnore
    private DebouncedClickListener clickListener;

    public ChatButton() {
    }

    /**
     * Tests the icon string, not getIconStatus, so a known button_type with an empty icon still
     * reports not visible.
     */
    public boolean isIconVisible(){
        return !TextUtils.isEmpty(icon);
    }

    /**
     * Reads fields in the same order writeToParcel writes them. Reordering only one side would
     * shift values into the wrong fields, for example content into button_type.
     */
    protected ChatButton(Parcel in) {
        button_type = in.readString();
        content = in.readString();
        relate_id = in.readLong();
        icon = in.readString();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.dsr_item_chat_button_content;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must stay in step with the Parcel constructor.
        dest.writeString(button_type);
        dest.writeString(content);
        dest.writeLong(relate_id);
        dest.writeString(icon);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild a ChatButton from a Parcel, and newArray
     * only allocates an empty array of the requested size.
     */
    public static final Creator<ChatButton> CREATOR = new Creator<ChatButton>() {
        @Override
        public ChatButton createFromParcel(Parcel in) {
            return new ChatButton(in);
        }

        @Override
        public ChatButton[] newArray(int size) {
            return new ChatButton[size];
        }
    };

    public String getButton_type() {
        return button_type;
    }

    public DebouncedClickListener getClickListener() {
        return clickListener;
    }

    public String getContent() {
        return content;
    }

    public long getRelate_id() {
        return relate_id;
    }

    public void setButton_type(String button_type) {
        this.button_type = button_type;
    }

    public void setClickListener(DebouncedClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRelate_id(long relate_id) {
        this.relate_id = relate_id;
    }

}
