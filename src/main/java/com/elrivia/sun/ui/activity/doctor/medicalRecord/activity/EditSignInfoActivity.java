/*
 * Hosts EditSignInfoFragment in a container built in code. start() puts the order detail, an
 * order-list string and the caller's hashCode under evHashCode into the intent. Because
 * newInstance() takes no arguments, those values live only on this activity's intent.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.EditSignInfoFragment;

/**
 * 编辑体征信息：EditSignInfoFragment 的宿主。结果以 "Result_For_EditSignInformation" 事件带 evHashCode 发回填写页。
 */
public class EditSignInfoActivity extends AppCompatActivity {

    public static void start(Context context, AppointmentOrderDetail data, String orderListStr) {
        // A null context is ignored without any message.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, EditSignInfoActivity.class);
        intent.putExtra("DATA", data);
        intent.putExtra("orderListStr", orderListStr);
        // This is the hashCode of the calling context, not of the data, so the returning event can
        // be matched to the screen that opened this one.
        intent.putExtra("evHashCode", context.hashCode());
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an Activity requires NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("体征信息");
        FrameLayout container = new FrameLayout(this);
        // The generated id gives the container built in code a target for the fragment
        // transaction.
        container.setId(View.generateViewId());
        setContentView(container);
        // On recreation the fragment manager restores the fragment itself; adding it again would
        // stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(container.getId(), EditSignInfoFragment.newInstance()).commitNow();
        }
    }
}
