/*
 * Shows one feedback entry. startFrom copies four Advice fields into Intent extras. onCreate
 * builds a fresh Advice from those extras and binds it to the layout, so no other Advice field
 * reaches this screen.
 */
package com.elrivia.sun.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.elrivia.sun.R;
import com.elrivia.sun.databinding.ActivityAdviceDetailBinding;
import com.elrivia.sun.entity.Advice;

/**
 * 意见反馈详情：用户的反馈与客服的回复
 */
public class AdviceDetailActivity extends BaseFragmentActivity2 {
    private ActivityAdviceDetailBinding binding;

    public static void startFrom(Context context, Advice advice) {
        // A null advice starts nothing, so callers get no screen and no error.
        if (advice == null) {
            return;
        }
        Intent intent = new Intent(context, AdviceDetailActivity.class);
        intent.putExtra("TYPE", advice.type);
        intent.putExtra("FEEDBACK", advice.feedback);
        intent.putExtra("REPLY", advice.reply);
        intent.putExtra("CREATED_AT", advice.createdAt);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_advice_detail);
        Advice advice = new Advice();
        advice.type = getIntent().getStringExtra("TYPE");
        advice.feedback = getIntent().getStringExtra("FEEDBACK");
        advice.reply = getIntent().getStringExtra("REPLY");
        advice.createdAt = getIntent().getStringExtra("CREATED_AT");
        // Any extra missing from the intent is read as null into its field.
        binding.setData(advice);
    }

    @Override
    public String getMidTitleString() {
        return "反馈详情";
    }
}
