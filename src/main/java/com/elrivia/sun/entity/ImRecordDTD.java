package com.elrivia.sun.entity;

import android.view.View;

import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.BaseItem;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * 医生间转诊会话下的一份病历：病历的群（tid）、患者与转诊时间
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ImRecordDTD extends BaseItem {

    @JsonProperty("tid")
    private String tid;
    @JsonProperty("record_name")
    private String record_name;
    @JsonProperty("display_type")
    private String display_type;
    @JsonProperty("level")
    private String level;
    @JsonProperty("patient_name")
    private String patient_name;
    @JsonProperty("patient_avatar")
    private String patient_avatar;
    @JsonProperty("referral_time")
    private String referral_time;

    public String getTid() {
        return tid;
    }

    public String getRecord_name() {
        return record_name;
    }

    public String getDisplay_type() {
        return display_type;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public String getPatient_avatar() {
        return patient_avatar;
    }

    public String getReferral_time() {
        return referral_time;
    }

    public long unreadMsgCount() {
        if (tid == null) return 0;
        RecentContact contact = NIMClient.getService(MsgService.class).queryRecentContact(tid, SessionTypeEnum.Team);
        return contact == null ? 0 : contact.getUnreadCount();
    }

    /**
     * The badge drawable of the level, as in ImRecordIndex.
     */
    public int getLevelBackgroundColor() {
        if ("PRACTITIONER".equals(level)) return 2131233337;
        if ("CONSULT".equals(level)) return 2131233332;
        return 2131233091;
    }

    /**
     * Single choice: this row becomes the only selected one of the list.
     */
    public View.OnClickListener selectClick(SortedListAdapter adapter) {
        return v -> {
            if (adapter != null) {
                for (int i = 0; i < adapter.size(); i++) {
                    Object item = adapter.get(i);
                    if (item instanceof ImRecordDTD && item != this) {
                        ((ImRecordDTD) item).setUserSelected(false);
                    }
                }
            }
            setUserSelected(true);
        };
    }
}
