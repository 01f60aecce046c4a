package com.elrivia.sun.entity;

import android.content.Context;

import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity;
import com.elrivia.sun.vm.BaseItem;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * 消息列表中的客服助手入口：account 为客服的 IM 账号
 */
public class MedicineStore extends BaseItem {

    @JsonProperty("account")
    public String account;

    public MedicineStore() {
    }

    public MedicineStore(int itemLayoutId, String account) {
        super(itemLayoutId);
        this.account = account;
    }

    public long unReadMsgCount() {
        if (account == null) return 0;
        RecentContact contact = NIMClient.getService(MsgService.class).queryRecentContact(account, SessionTypeEnum.P2P);
        return contact == null ? 0 : contact.getUnreadCount();
    }

    public void medicineStore(Context context) {
        MedicineStoreActivity.start(context);
    }
}
