/*
 * Represents a selectable phrase entry with an id, value, name and level, decoded from JSON and
 * shown as a list row through ItemLayoutProvider. The level string chooses a background drawable
 * and a title color. A click listener clears the selection flag on every item in the adapter's
 * data, sets it on the clicked entry and broadcasts the chosen id and name. The selection flag is
 * ignored by Jackson but is carried in the Parcel form.
 */
package com.elrivia.sun.entity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.constans.PriorityLevel;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.vm.ItemLayoutProvider;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class Phrase implements Parcelable, ItemLayoutProvider {
    @JsonProperty("id")
    public int id;
    @JsonProperty("value")
    public String value;
    @JsonProperty("name")
    public String name;
    @JsonProperty("level")
    @PriorityLevel
    public String level;

    @JsonIgnore
    private boolean userSelected = false;

    public Phrase() {

    }


    /**
     * Returns a drawable resource id, not a color. "MIDDLE" gives shape_public_bg_tag and "HIGH"
     * gives shape_high_recommend. "LOW" breaks out of the switch and, like a null, empty or
     * unknown level, ends at shape_public_bg_tag_primary. The isEmpty check also keeps null out of
     * the String switch, which would throw NullPointerException.
     */
    public int getBackgroundColor() {
        if (!TextUtils.isEmpty(level)) {
            switch (level) {
                case "LOW":
                    break;
                case "MIDDLE":
                    return R.drawable.shape_public_bg_tag;
                case "HIGH":
                    return R.drawable.shape_high_recommend;
            }
        }
        return R.drawable.shape_public_bg_tag_primary;
    }

    /**
     * Returns a resolved color int and also changes tvName's compound drawables. For a non-empty
     * level it first clears them; "HIGH" then puts the recommend icon in the left slot. A null or
     * empty level returns the primary text color and leaves the drawables untouched.
     */
    public int getTitleColor(TextView tvName) {
        if (!TextUtils.isEmpty(level)) {
            tvName.setCompoundDrawables(null, null, null, null);
            switch (level) {
                case "LOW":
                    return tvName
                            .getResources()
                            .getColor(R.color.common_primary_text_color);
                case "MIDDLE":
                    return tvName.getResources().getColor(R.color.public_color_text_primary);
                case "HIGH":
                    Drawable drawable = tvName.getResources().getDrawable(R.drawable.icon_recommend);
                    if (drawable != null) {
                        // setCompoundDrawables draws with the bounds the drawable already has, so
                        // they are set from its minimum size first.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    }
                    tvName.setCompoundDrawables(drawable, null, null, null);
                    return tvName.getResources().getColor(R.color.public_color_text_recommend);
            }
        }
        return tvName
                .getResources()
                .getColor(R.color.common_primary_text_color);
    }


    @JsonIgnore
    public boolean isUserSelected() {
        return userSelected;
    }

    /**
     * Builds a click listener for this phrase. A click on an unselected phrase clears the flag on
     * every adapter item, sets it here, refreshes the list and broadcasts CHOOSE_DRUG_CLASS with
     * DATA_ID (the int id) and DATA (the name). The adapter data is cast to List<Phrase>, so it
     * must hold only Phrase objects. Clicking the already selected phrase does nothing, so no
     * repeat broadcast goes out.
     */
    public View.OnClickListener onClickListener(SimpleAdapter adapter) {
        return v -> {
            if (!isUserSelected()) {
                for (Phrase d : (List<Phrase>) adapter.getData()) {
                    d.setUserSelected(false);
                }
                setUserSelected(true);
                adapter.notifyDataSetChanged();
                Intent intent = new Intent("CHOOSE_DRUG_CLASS");
                intent.putExtra("DATA_ID", id);
                intent.putExtra("DATA", name);
                v.getContext().sendBroadcast(intent);
            }
        };
    }

    public void setUserSelected(boolean userSelected) {
        this.userSelected = userSelected;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_group_data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, value, name, level and then the selection flag as one byte; the Parcel
     * constructor reads them in this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.value);
        dest.writeString(this.name);
        dest.writeString(this.level);
        dest.writeByte(this.userSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * Restores the fields in write order, so a selected phrase is still selected after a parcel
     * round trip.
     */
    protected Phrase(Parcel in) {
        this.id = in.readInt();
        this.value = in.readString();
        this.name = in.readString();
        this.level = in.readString();
        this.userSelected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<Phrase> CREATOR = new Parcelable.Creator<Phrase>() {
        @Override
        public Phrase createFromParcel(Parcel source) {
            return new Phrase(source);
        }

        @Override
        public Phrase[] newArray(int size) {
            return new Phrase[size];
        }
    };
}
