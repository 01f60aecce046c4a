/*
 * Opens the "income" H5 page titled 我的收入 by building CommonWebActivity's intent and then
 * retargeting it to this subclass, so all the extras stay in place.
 */
package com.elrivia.sun.ui.activity.doctor;

import android.content.Context;
import android.content.Intent;

import com.elrivia.sun.UserSession;
import com.elrivia.sun.web.CommonWebActivity;

/**
 * 我的收入：H5 页面
 */
public class MyIncomeActivity extends CommonWebActivity {

    public static Intent makeIntent(Context context) {
        Intent intent = CommonWebActivity.makeIntent(context, UserSession.getHtmlHead("income"), "我的收入");
        intent.setClass(context, MyIncomeActivity.class);
        return intent;
    }
}
