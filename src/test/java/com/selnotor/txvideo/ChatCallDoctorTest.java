package com.selnotor.txvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.ui.activity.doctor.ChattingActivity;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.elrivia.sun.ui.activity.LeftDrawerFragmentActivity;
import com.elrivia.sun.ui.fragment.doctor.DTDChattingFragment;
import com.selnotor.main.MainActivity;
import com.tencent.trtc.TRTCCloud;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.server.AppServer;
import app.start.Walk;

/** Job 9: a doctor opens the chat with a colleague (AppointmentHandler.chatDoctor), writes, and calls from its 更多 panel: the call screen waits, talks with its timer running when the colleague joins the RTC room, and hangs up. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class ChatCallDoctorTest {

    private static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AppServer().start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void voiceCallOpensTheCallScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        Walk.settle(() -> false);
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        AppointmentHandler.chatDoctor("team_d2d_2001_2002", main); // as the referral rows and PItemDoctorHandler open it
        Walk.settle(() -> shadowOf(main).peekNextStartedActivity() != null);
        LeftDrawerFragmentActivity chat = Robolectric.buildActivity(LeftDrawerFragmentActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Walk.settle(() -> false);
        View talk = chat.getWindow().getDecorView();
        assertNotNull(Walk.texts(talk).toString(), Walk.text(talk, "【张晓明】患者"));
        DTDChattingFragment dtd = (DTDChattingFragment) chat.getSupportFragmentManager().findFragmentByTag("DTDChattingFragment");
        dtd.binding.input.inputText.setText("请帮忙看一下这位患者的心电图");
        Walk.settle(() -> false);
        Walk.text(talk, "发送").performClick();
        Walk.settle(() -> false);
        assertNotNull(Walk.texts(dtd.binding.recyclerView).toString(), Walk.text(dtd.binding.recyclerView, "请帮忙看一下这位患者的心电图"));
        Walk.text(talk, "更多").performClick(); // the panel: 语音通话, 视频通话, 快捷回复
        Walk.idleFor(500);
        ((View) Walk.text(talk, "语音通话").getParent()).performClick();
        Intent open = shadowOf(chat).getNextStartedActivity();
        assertEquals(TxRtcCallActivity.class.getName(), open.getComponent().getClassName());
        TxRtcCallActivity call = Robolectric.buildActivity(TxRtcCallActivity.class, open).setup().get();
        Walk.settle(() -> false);
        View screen = call.getWindow().getDecorView();
        assertNotNull(Walk.texts(screen).toString(), Walk.text(screen, "正在等待对方接受邀请"));

        TRTCCloud.remoteUserEnter("2002"); // the colleague accepts and joins the room
        Walk.idleFor(3000);
        assertTrue(Walk.texts(screen).toString(), Walk.texts(screen).stream().anyMatch(t -> t.matches("00:0[1-9]"))); // the call's timer runs
        assertEquals("TALKING", server.store().find("calls", "id", 1).path("status").asText());
        Walk.text(screen, "挂断").performClick();
        Walk.settle(() -> call.isFinishing());
        assertTrue(call.isFinishing());
        assertEquals("END", server.store().find("calls", "id", 1).path("status").asText());
        assertTrue(Walk.texts(dtd.binding.recyclerView).toString(), Walk.texts(dtd.binding.recyclerView).stream().anyMatch(t -> t.matches("通话时长 00:0[1-9]"))); // the call's record in the chat

        ((View) Walk.text(talk, "视频通话").getParent()).performClick();
        assertEquals(ChannelType.VIDEO.getValue(), shadowOf(chat).getNextStartedActivity().getIntExtra("invent_channel_type", 0));
    }

    /** AppointmentHandler.call_tx_video (permissions 1103 granted) calls the consult's patient; after talking and hanging up, the server puts the call's record into the consult chat. */
    @Test
    public void consultVideoCallEndsInTheChat() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        Walk.settle(() -> false);
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        AppointmentHandler.call_tx_video(main, "team_50001", "1001", "2001", 0, 50001L, 3001L, "team_50001");
        Walk.settle(() -> false);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertNotNull("no call screen " + Walk.toast(), open);
        assertEquals(ChannelType.VIDEO.getValue(), open.getIntExtra("invent_channel_type", 0));
        TxRtcCallActivity call = Robolectric.buildActivity(TxRtcCallActivity.class, open).setup().get();
        Walk.settle(() -> false);
        TRTCCloud.remoteUserEnter("1001"); // the patient accepts
        Walk.idleFor(3000);
        View screen = call.getWindow().getDecorView();
        Walk.text(screen, "挂断").performClick();
        Walk.settle(() -> call.isFinishing());

        ChattingActivity.makeIntent(main, "team_50001"); // the consult's chat shows the call's record
        ChattingActivity chat = Robolectric.buildActivity(ChattingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Walk.settle(() -> false);
        assertEquals("END", server.store().find("calls", "tid", "team_50001").path("status").asText());
        assertTrue(Walk.texts(chat.binding.recyclerView).toString(), Walk.texts(chat.binding.recyclerView).stream().anyMatch(t -> t.matches("通话时长 00:0[1-9]"))); // the record's row shows the call's length
    }
}
