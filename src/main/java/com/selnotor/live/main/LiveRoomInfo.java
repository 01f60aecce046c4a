/*
 * Holds a profile summary read from JSON by Jackson, with counts carried as strings and flags as
 * booleans.
 */
package com.selnotor.live.main;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.selnotor.common.base.IProguardKeep;

public class LiveRoomInfo implements IProguardKeep {
    public String phone;
    @JsonProperty("un_auth_msg")
    public String unAuthMsg;
    @JsonProperty("like_num")
    public String likeNum;
    @JsonProperty("works_num")
    public String worksNum;
    @JsonProperty("has_will_live")
    public boolean hasWillLive;
    @JsonProperty("has_assistant_live")
    public boolean hasAssistantLive;
    @JsonProperty("has_live")
    public boolean hasLive;
    /**
     * Package-private, yet the annotation still lets Jackson fill it.
     */
    @JsonProperty("auth_content")
    String authContent;
    @JsonProperty("auth_button_content")
    public String authBtnContent;
    @JsonProperty("assistant_msg")
    String assistantMsg;
    @JsonProperty("work_time")
    public String workTime;
    @JsonProperty("view_num")
    public String viewNum;
    /**
     * The JSON key doctor_id, not id, fills this field.
     */
    @JsonProperty("doctor_id")
    public int id;
    @JsonProperty("un_auth_button_content")
    public String unAuthBtnContent;
    public boolean assistant;
    @JsonProperty("whitelist_doctor")
    public boolean whitelistDoctor;
    @JsonProperty("jump_info")
    public boolean jumpInfo;
}
