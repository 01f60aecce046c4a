package com.elrivia.sun.ui.activity.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.elrivia.sun.R;
import com.elrivia.sun.databinding.ActivityMeassageCenterBinding;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.ui.activity.NoticeMsgActivity;
import com.elrivia.sun.ui.handler.HomeEntryHandler;
import com.netease.nimlib.sdk.NIMSDK;
import com.selnotor.main.MainActivity;
import com.tendcloud.dot.DotOnclickListener;

/**
 * 消息中心：看诊消息、系统通知、活动
 */
public class MessageActivity extends BaseFragmentActivity2 {

    private final MessageModel model = new MessageModel();

    public static Intent makeIntent(Context context) {
        return new Intent(context, MessageActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMeassageCenterBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_meassage_center);
        binding.setData(model);
        binding.setSnData(model);
        binding.llSeeDoctor.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> MainActivity.start(this, 22, 0)));
        binding.llNotice.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> startActivity(NoticeMsgActivity.makeIntentGroup(this))));
        binding.llActiveAssist.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> new HomeEntryHandler().welfareActivities(this)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        model.setSeeDoctor(0, NIMSDK.getMsgService().getTotalUnreadCount());
    }

    @Override
    public String getMidTitleString() {
        return "消息中心";
    }
}
