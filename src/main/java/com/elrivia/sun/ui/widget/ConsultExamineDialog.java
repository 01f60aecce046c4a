/*
 * Notice dialog whose layout is built entirely in code: a white vertical panel holding a title, a
 * message and a "我知道了" text that dismisses it. Title and message stay empty until
 * setConsultantState fills them. The message wording depends on the flag fixed at construction.
 */
package com.elrivia.sun.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tendcloud.dot.DotOnclickListener;

/**
 * 认证审核中的提示：审核通过前不能进入医生圈等功能
 */
public class ConsultExamineDialog extends Dialog {
    private final boolean isClickDoctorCircle;
    private final TextView tvTitle;
    private final TextView tvContent;

    public ConsultExamineDialog(Context context, boolean isClickDoctorCircle) {
        super(context);
        this.isClickDoctorCircle = isClickDoctorCircle;
        // 20 dp converted to pixels; at density 3 this is 60 px. It is used on all sides of the
        // panel and above and below the message.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);
        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        // With no unit given, setTextSize takes the value in sp.
        tvTitle.setTextSize(17);
        tvContent = new TextView(context);
        tvContent.setTextColor(Color.parseColor("#666666"));
        tvContent.setPadding(0, padding, 0, padding);
        TextView tvIKnow = new TextView(context);
        tvIKnow.setText("我知道了");
        tvIKnow.setTextColor(Color.parseColor("#26bfbf"));
        tvIKnow.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> dismiss()));
        root.addView(tvTitle);
        root.addView(tvContent);
        root.addView(tvIKnow);
        setContentView(root);
    }

    public void setConsultantState() {
        tvTitle.setText("资料审核中");
        // The doctor-circle wording is used when the dialog was opened from that entry, and the
        // general wording otherwise.
        tvContent.setText(isClickDoctorCircle ? "您的资料正在审核中，审核通过后即可进入医生圈" : "您的资料正在审核中，审核通过后即可使用该功能");
    }
}
