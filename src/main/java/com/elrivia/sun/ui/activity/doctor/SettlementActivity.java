/*
 * Opens the "transfer_record" H5 page titled 结算记录 by building CommonWebActivity's intent and
 * retargeting it to this subclass, keeping its extras.
 */
package com.elrivia.sun.ui.activity.doctor;

import android.content.Context;
import android.content.Intent;

import com.elrivia.sun.UserSession;
import com.elrivia.sun.web.CommonWebActivity;

/**
 * 结算记录（转账记录）：H5 页面
 */
public class SettlementActivity extends CommonWebActivity {

    public static Intent makeIntent(Context context) {
        Intent intent = CommonWebActivity.makeIntent(context, UserSession.getHtmlHead("transfer_record"), "结算记录");
        intent.setClass(context, SettlementActivity.class);
        return intent;
    }
}
