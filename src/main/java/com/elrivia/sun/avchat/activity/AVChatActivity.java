/*
 * Call screen reached by two paths. When the intent carries invent_call_received, it inflates
 * activity_avchat and builds an AVChatUIController from the invent_* extras, then starts the
 * incoming-call flow. Otherwise it builds a small layout in code that shows the call type and
 * duration, plus a button that closes the screen. start packs the call values into extras under
 * the KEY_* names, which the second path reads.
 */
package com.elrivia.sun.avchat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elrivia.sun.R;
import com.elrivia.sun.avchat.AVChatUIController;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

/**
 * 云信音视频通话页。收到的邀请（CallSdkManager 带 invent_* 打开）由 AVChatUIController 响铃、接听、拒绝、挂断；
 * 呼出时的音视频界面还是一个简单的占位。
 */
public class AVChatActivity extends AppCompatActivity {

    private static final String KEY_ACCOUNT = "account";
    private static final String KEY_ACCOUNT2 = "account2";
    private static final String KEY_CALL_TYPE = "call_type";
    private static final String KEY_DURATION = "duration";
    private static final String KEY_APPOINTMENT_ID = "appointment_id";
    private static final String KEY_RECORD_ID = "record_id";
    private static final String KEY_SESSION_ID = "session_id";
    private static final String KEY_USED_MINUTE = "used_minute";
    private static final String KEY_TOTAL_MINUTE = "total_minute";

    public static void start(Context context, String account, String account2, int callType, int duration,
                             long appointmentId, long recordId, String sessionId, int usedMinute, int totalMinute) {
        Intent intent = new Intent(context, AVChatActivity.class);
        intent.putExtra(KEY_ACCOUNT, account);
        intent.putExtra(KEY_ACCOUNT2, account2);
        intent.putExtra(KEY_CALL_TYPE, callType);
        intent.putExtra(KEY_DURATION, duration);
        intent.putExtra(KEY_APPOINTMENT_ID, appointmentId);
        intent.putExtra(KEY_RECORD_ID, recordId);
        intent.putExtra(KEY_SESSION_ID, sessionId);
        intent.putExtra(KEY_USED_MINUTE, usedMinute);
        intent.putExtra(KEY_TOTAL_MINUTE, totalMinute);
        // Starting an activity from a non-activity context, such as an application or service,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent.getBooleanExtra("invent_call_received", false)) {
            setContentView(R.layout.activity_avchat);
            // The content frame holding the inflated layout is handed over, and finish is passed
            // in as a callback. A missing channel type defaults to audio.
            AVChatUIController controller = new AVChatUIController(this, findViewById(android.R.id.content), this::finish, 0, 0L,
                    intent.getStringExtra("invent_fromAccountId"), intent.getStringExtra("invent_requestId"),
                    intent.getStringExtra("invent_channelId"), intent.getIntExtra("invent_channel_type", ChannelType.AUDIO.getValue()),
                    true, 0L);
            // initiation runs before inComingCalling. Returning here keeps the code-built layout
            // below from replacing activity_avchat.
            controller.initiation();
            controller.inComingCalling();
            return;
        }
        // A missing call type defaults to audio, so only an explicit VIDEO value selects video.
        boolean video = intent.getIntExtra(KEY_CALL_TYPE, ChannelType.AUDIO.getValue()) == ChannelType.VIDEO.getValue();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView state = new TextView(this);
        // For example, a video call with duration 30 shows "视频通话 30分钟".
        state.setText((video ? "视频通话" : "语音通话") + " " + intent.getIntExtra(KEY_DURATION, 0) + "分钟");
        root.addView(state);
        Button hangUp = new Button(this);
        hangUp.setText("挂断");
        hangUp.setOnClickListener(v -> finish());
        root.addView(hangUp);
        // MATCH_PARENT in both directions lets the centred column fill the screen.
        setContentView(root, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }
}
