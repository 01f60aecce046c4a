/*
 * Models one list entry read from JSON by Jackson, with snake_case keys bound to fields through
 * JsonProperty. As an ItemIdentity it gives the list a stable id and a view type: getItemType
 * picks the type from id, status and horizontal, in that order. getMoney turns price into a
 * display label.
 */
package com.selnotor.live.main;

import com.elrivia.sun.util.Utils;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selnotor.common.base.recyclerview.ItemIdentity;

import java.util.List;

public class LiveItem implements ItemIdentity {
    public int id = 0;
    @JsonProperty("play_count")
    public String playCount;
    @JsonProperty("lecturer_name")
    public String lecturerName;
    @JsonProperty("price")
    private double price;
    @JsonProperty("live_time")
    public String liveTime;
    public String url;
    public String title;
    public String status;
    public String identity;
    public String image;
    public boolean horizontal;
    @JsonProperty("live_type")
    public String liveType;
    @JsonProperty("start_time")
    public Long startTime;
    @JsonProperty("lecturer_ids")
    List<Integer> lecturerIds;
    @JsonProperty("assistant_ids")
    List<Integer> assistantIds;
    @JsonProperty("pay_record")
    private boolean pay_record;
    @JsonProperty("check_document")
    public boolean hasDocument;
    @JsonProperty("status_display")
    public String statusDisplay;
    public boolean video;
    public boolean subscribe;
    public boolean playback;

    @JsonProperty("predict_start_end_time")
    private String predict_start_end_time;

    @JsonProperty("free")
    public boolean free;

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public String getPredict_start_end_time() {
        return predict_start_end_time;
    }

    public void setPredict_start_end_time(String predict_start_end_time) {
        this.predict_start_end_time = predict_start_end_time;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public boolean isPay_record() {
        return pay_record;
    }

    public void setPay_record(boolean pay_record) {
        this.pay_record = pay_record;
    }

    @Override
    public long getItemId() {
        // The int id is widened to long.
        return id;
    }

    /**
     * Checks run in order, so id -103 yields 5 even when status is WILL; tab ids -100, -101 or
     * -102 yield 4; otherwise WILL gives 3 or 2, any other status 1 or 0, by horizontal.
     */
    @Override
    public int getItemType() {
        if (id == -103) {
            return 5;
        }
        if (id == LiveTab.TAB_ALL_ID
                || id == LiveTab.TAB_RECOMMEND
                || id == -102) {
            return 4;
        }

        // Calling equals on the literal keeps a null status from throwing; null falls through to
        // type 1 or 0.
        if ("WILL".equals(status)) {
            return horizontal ? 3 : 2;
        }

        return horizontal ? 1 : 0;
    }

    public String getMoney() {
        // Zero or negative prices both get the fixed label.
        if (price > 0) {
            // If Utils.checkNumberIsInteger accepts the price, the int cast drops the decimal
            // part, so 25.0 gives "￥25"; otherwise the double is printed as is, so 25.5 gives
            // "￥25.5".
            return "￥" + (Utils.checkNumberIsInteger(price) ? String.valueOf((int) price) : String.valueOf(price));
        } else {
            return "免费";
        }
    }
}
