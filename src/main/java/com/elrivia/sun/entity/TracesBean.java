/*
 * Represents one entry in a tracking timeline shown in a list. An entry is either a server entry,
 * with station text, a time and a newest flag read by Jackson, or a custom info entry filled
 * locally. setCustomInfo switches the entry to the custom layout through getItemLayoutId and fills
 * the title, detail, phone and time, leaving the server fields as they were. The newest flag picks
 * the highlight color and the icons, while isEnd and the custom fields are ignored by Jackson and
 * are set only by code.
 */
package com.elrivia.sun.entity;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.vm.ItemLayoutProvider;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.qiniu.android.utils.StringUtils;

public class TracesBean implements ItemLayoutProvider {


    @JsonProperty("accept_station")
    private String accept_station;
    @JsonProperty("accept_time")
    private String accept_time;
    @JsonProperty("newest")
    private boolean newest;

    @JsonIgnore
    private boolean isEnd;

    @JsonIgnore
    private boolean isCustomInfo = false;

    @JsonIgnore
    private String mTitle = "";
    @JsonIgnore
    private String mDetail = "";
    @JsonIgnore
    private String mPhone = "";
    @JsonIgnore
    private String mTime = "";

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public String getAccept_station() {
        return accept_station;
    }

    public void setAccept_station(String accept_station) {
        this.accept_station = accept_station;
    }

    public String getAccept_time() {
        // A null or empty time falls back either to a label or to an empty string, so this getter
        // never returns null.
        if (TextUtils.isEmpty(accept_time)) {
            // Without a time, non-doctor users see a "latest" label on the newest entry
            if (newest && !UserSession.isDoctor()) {
                return "最新";
            }
            return "";
        } else {
            return accept_time;
        }

    }

    public void setAccept_time(String accept_time) {
        this.accept_time = accept_time;
    }

    public boolean isNewest() {
        return newest;
    }

    public void setNewest(boolean newest) {
        this.newest = newest;
    }

    @Override
    public String toString() {
        return "TracesBean{" +
                "accept_station='" + accept_station + '\'' +
                ", accept_time='" + accept_time + '\'' +
                ", newest=" + newest +
                ", isEnd=" + isEnd +
                '}';
    }

    @Override
    public int getItemLayoutId() {
        // The plain trace layout is the default. Only setCustomInfo sets isCustomInfo and nothing
        // resets it, so once an entry is custom it stays custom, and the direct mTitle to mTime
        // setters do not switch the layout.
        if (!isCustomInfo) {
            return R.layout.list_item_traces;
        } else {
            return R.layout.list_item_traces_custom;
        }
    }

    public int getProgressColor(Context context) {
        // The newest entry gets a fixed hex color, while every other entry reads gray_8 from
        // resources, so the Context is only used for non-newest entries.
        if (newest) {
            return Color.parseColor("#ff7e28");
        } else {
            return context.getResources().getColor(R.color.gray_8);
        }
    }

    public int getProgressImByLogistic(Context context) {
        // The newest entry picks one icon and every other entry picks a second one, with the same
        // split as in getProgressImg but different drawables.
        if (newest) {
            return R.drawable.ic_oval;
        } else {
            return R.drawable.ic_ys;
        }
    }

    public int getProgressImg(Context context) {
        if (newest) {
            return R.drawable.ic_oval_yellow;

        } else {
            return R.drawable.ic_oval_gray;
        }
    }

    public void setCustomInfo(String title, String detail, String phone, String time) {
        isCustomInfo = true;
        // Each null or empty argument is stored as an empty string, so after this call the getters
        // and label helpers never produce null; the plain setters below skip this check.
        mTitle = StringUtils.isNullOrEmpty(title) ? "" : title;
        mDetail = StringUtils.isNullOrEmpty(detail) ? "" : detail;
        mPhone = StringUtils.isNullOrEmpty(phone) ? "" : phone;
        mTime = StringUtils.isNullOrEmpty(time) ? "" : time;
    }

    public String getmTitle() {
        return mTitle;
    }

    public String getmDetail() {
        return mDetail;
    }

    public String getmPhone() {
        return mPhone;
    }

    public String getmTime() {
        return mTime;
    }

    public String getmTimeByLogistic() {
        // Puts a fixed label before mTime, so when mTime is empty the result is the label alone.
        return "工作时间：" + mTime;
    }

    public String getmPhoneWithName() {
        // Uses the same prefix pattern for the customer phone number.
        return "客服电话：" + mPhone;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public void setmDetail(String mDetail) {
        this.mDetail = mDetail;
    }

    public void setmPhone(String mPhone) {
        this.mPhone = mPhone;
    }

    public void setmTime(String mTime) {
        this.mTime = mTime;
    }
}
