/*
 * Describes one live broadcast read from JSON through Jackson field mappings, and serves as a list
 * item. It supplies a fixed layout id, display text built from the start time and status, and a
 * click handler that opens the broadcast's detail page in BrowserHtmlActivity.
 */
package com.elrivia.sun.entity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.elrivia.sun.ui.activity.BrowserHtmlActivity;
import com.elrivia.sun.vm.ItemLayoutProvider;
import com.fasterxml.jackson.annotation.JsonProperty;

public class LiveBroadcast implements ItemLayoutProvider {
    /**
     * Kept as the server's raw string; getContent shows it without parsing or formatting.
     */
    @JsonProperty("begin_time")
    private String begin_time;
    @JsonProperty("cover_url")
    private String cover_url;
    @JsonProperty("detail_url")
    private String detail_url;
    @JsonProperty("id")
    private long id;
    /**
     * Compared as an exact string in getContent ("WAIT") and isLiving ("LIVING"); any other value
     * gets no special handling.
     */
    @JsonProperty("live_status")//LIVING 直播中
    private String live_status;
    @JsonProperty("name")
    private String name;
    @JsonProperty("share_url")
    private String share_url;
    /**
     * getContent appends this only when live_status is WAIT.
     */
    @JsonProperty("status_display")
    private String status_display;

    /**
     * Each call builds a new listener. On click it takes the Context from the clicked view, so it
     * follows whatever screen hosts that view.
     */
    public View.OnClickListener clickListener() {
        return v -> {
            Context context = v.getContext();
            // The lambda reads detail_url, name and share_url when the click happens, not when the
            // listener is made, so later setter calls still take effect.
            Intent intent = BrowserHtmlActivity.intentFor(context, detail_url, "直播间", "LiveBroadcast");
            // The name and share URL travel as extras under these two key strings, which any
            // reader of the intent has to match exactly.
            intent.putExtra("LiveBroadcastName", name);
            intent.putExtra("LiveBroadcastShare", share_url);
            context.startActivity(intent);
        };
    }

    @Override
    public int getItemLayoutId() {
        // Returns the same constant for every instance and ignores all fields, so every broadcast
        // uses one layout whatever its status.
        return 2131559197;
    }

    public String getBegin_time() {
        return begin_time;
    }

    /**
     * For live_status "WAIT", status_display follows the start time in parentheses: begin_time
     * "19:00" with status_display "soon" gives "19:00(soon)". Any other status, null included,
     * returns begin_time alone. Calling equals on the literal avoids a NullPointerException, and a
     * null field shows up as the text "null" through concatenation.
     */
    public String getContent() {
        if ("WAIT".equals(live_status)) {
            return begin_time + "(" + status_display + ")";
        }
        return begin_time;
    }

    public String getCover_url() {
        return cover_url;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public long getId() {
        return id;
    }

    public String getLive_status() {
        return live_status;
    }

    public String getName() {
        return name;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getStatus_display() {
        return status_display;
    }

    /**
     * Compares against the literal, so a null live_status yields false instead of throwing; only
     * the exact uppercase "LIVING" counts.
     */
    public boolean isLiving() {
        return "LIVING".equals(live_status);
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public void setDetail_url(String detail_url) {
        this.detail_url = detail_url;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLive_status(String live_status) {
        this.live_status = live_status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setStatus_display(String status_display) {
        this.status_display = status_display;
    }

    /**
     * Prints all eight fields with id last, and quotes every string value.
     */
    @Override
    public String toString() {
        return "LiveBroadcast{" +
                "begin_time='" + begin_time + '\'' +
                ", live_status='" + live_status + '\'' +
                ", cover_url='" + cover_url + '\'' +
                ", detail_url='" + detail_url + '\'' +
                ", share_url='" + share_url + '\'' +
                ", name='" + name + '\'' +
                ", status_display='" + status_display + '\'' +
                ", id=" + id +
                '}';
    }
}
