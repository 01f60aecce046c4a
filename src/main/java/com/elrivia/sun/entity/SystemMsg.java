package com.elrivia.sun.entity;

import android.content.Context;

import com.elrivia.sun.push.PushServiceEventHandler;
import com.elrivia.sun.ui.activity.patient.handler.SystemMsgHandler;
import com.elrivia.sun.vm.BaseItem;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 系统消息：type 200 为药品到货消息，read 为 0 表示未读
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SystemMsg extends BaseItem {

    public static final int TYPE_STOCK_DRUG = 200;

    @JsonProperty("type")
    public int type;

    @JsonProperty("title")
    private String title;

    @JsonProperty("created_at")
    private String createdAt;

    @JsonProperty("read")
    private int read;

    @JsonProperty("unread_notice_msg_count")
    private int unreadNoticeMsgCount;

    @JsonIgnore
    private final SystemMsgHandler handler = new SystemMsgHandler();

    @Override
    public String getTitle() {
        return title;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getRead() {
        return read;
    }

    public int getUnreadNoticeMsgCount() {
        return unreadNoticeMsgCount;
    }

    public SystemMsgHandler getHandler() {
        return handler;
    }

    public boolean isStockDrugMsg() {
        return type == TYPE_STOCK_DRUG;
    }

    public void itemClick(Context context) {
        read = 1;
        notifyChange();
        if (isStockDrugMsg()) {
            PushServiceEventHandler.toStockDrugDetail(context);
        }
    }
}
