/*
 * Four doctor-side call scenarios, run under Robolectric at a fixed screen size, against one
 * AppServer that the whole class shares. Rows stored by one test, such as the calls and
 * phone_callbacks tables, remain for the tests after it. Each test logs in doctor 13900000001
 * through Walk.logIn and drives taps through Walk. Every activity that the app starts is taken
 * from a shadow's started-intent queue and built by hand. The test then checks screen texts,
 * server store rows and, for IM signalling, the events the colleague's device received.
 */
package com.selnotor.txvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import android.widget.EditText;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.elrivia.sun.avchat.activity.AVChatActivity;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.ui.activity.doctor.ChattingActivity;
import com.netease.nimlib.sdk.avsignalling.SignallingService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.session.MessageImpl;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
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

import java.util.List;

import app.server.AppServer;
import app.start.Walk;

/** A doctor opens the chat with a colleague from the Messages tab, writes, and calls from its 更多 panel: the call screen waits, talks with its timer running when the colleague joins the RTC room, and hangs up. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class ChatCallDoctorTest {

    /**
     * Set once in startServer and read by every test and helper, so all four tests see the same
     * store.
     */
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
        // Walk.logIn returns the intent that opens Main for the logged-in account.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        Walk.settle(() -> false);
        // Camera and microphone are granted before any call button is tapped, so the call screen
        // can start without a permission prompt.
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        // This builds an incoming team text message for the doctors' shared session. Once sent, it
        // makes that chat appear in the Messages list.
        MessageImpl note = new MessageImpl("team_d2d_2001_2002", SessionTypeEnum.Team, MsgTypeEnum.text);
        note.content = "李医生，张晓明的检查结果出来了";
        MsgService.sendAs("2002", note); // the colleague writes from its device
        Walk.settle(() -> false);
        // The login guide covers Main, so it is cleared before any tab tap could land on it.
        dismissGuide(main);
        Walk.tap(main.findViewById(R.id.mainBottomNavView), "消息"); // the colleague's chat on the Messages tab, titled with the colleague
        // The conversation list loads asynchronously, so the wait lasts until the colleague's
        // title is rendered.
        Walk.settle(() -> Walk.text(main.getWindow().getDecorView(), "陈静副主任医师") != null);
        Walk.tap(main.getWindow().getDecorView(), "陈静副主任医师");
        // peek leaves the intent queued, so getNextStartedActivity on the next line returns the
        // same intent.
        Walk.settle(() -> shadowOf(main).peekNextStartedActivity() != null);
        LeftDrawerFragmentActivity chat = Robolectric.buildActivity(LeftDrawerFragmentActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Walk.settle(() -> false);
        View talk = chat.getWindow().getDecorView();
        assertNotNull(Walk.texts(talk).toString(), Walk.text(talk, "【张晓明】患者"));
        // The fragment is found by the tag the chat screen adds it under. Its binding is then used
        // directly to type into the input box.
        DTDChattingFragment dtd = (DTDChattingFragment) chat.getSupportFragmentManager().findFragmentByTag("DTDChattingFragment");
        dtd.binding.input.inputText.setText("请帮忙看一下这位患者的心电图");
        Walk.settle(() -> false);
        Walk.tap(talk, "发送");
        Walk.settle(() -> false);
        assertNotNull(Walk.texts(dtd.binding.recyclerView).toString(), Walk.text(dtd.binding.recyclerView, "请帮忙看一下这位患者的心电图"));
        Walk.tap(talk, "更多"); // the panel: 语音通话, 视频通话, 快捷回复
        // Half a second of looper time lets the 更多 panel finish opening before its buttons are
        // tapped.
        Walk.idleFor(500);
        Walk.tap(talk, "语音通话");
        // The intent is read with no settle, so the tap must start the call screen directly rather
        // than after a request.
        Intent open = shadowOf(chat).getNextStartedActivity();
        assertEquals(TxRtcCallActivity.class.getName(), open.getComponent().getClassName());
        TxRtcCallActivity call = Robolectric.buildActivity(TxRtcCallActivity.class, open).setup().get();
        Walk.settle(() -> false);
        View screen = call.getWindow().getDecorView();
        assertNotNull(Walk.texts(screen).toString(), Walk.text(screen, "正在等待对方接受邀请"));

        TRTCCloud.remoteUserEnter("2002"); // the colleague accepts and joins the room
        // Three seconds let the call timer pass 00:00. The regex accepts 00:01 through 00:09.
        Walk.idleFor(3000);
        assertTrue(Walk.texts(screen).toString(), Walk.texts(screen).stream().anyMatch(t -> t.matches("00:0[1-9]"))); // the call's timer runs
        // The server records the call's status, so reaching TALKING shows that the app reported
        // the colleague's join.
        assertEquals("TALKING", server.store().find("calls", "id", 1).path("status").asText());
        Walk.tap(screen, "挂断");
        // Waits until hang-up has finished the call activity. The END status below is then read
        // after the app's report.
        Walk.settle(() -> call.isFinishing());
        assertTrue(call.isFinishing());
        assertEquals("END", server.store().find("calls", "id", 1).path("status").asText());
        assertTrue(Walk.texts(dtd.binding.recyclerView).toString(), Walk.texts(dtd.binding.recyclerView).stream().anyMatch(t -> t.matches("通话时长 00:0[1-9]"))); // the call's record in the chat

        // Only the started intent is checked here. Its channel-type extra must match VIDEO, and 0
        // is the default when the extra is absent.
        Walk.tap(talk, "视频通话");
        assertEquals(ChannelType.VIDEO.getValue(), shadowOf(chat).getNextStartedActivity().getIntExtra("invent_channel_type", 0));
    }

    /**
     * AppointmentHandler.call_tx_video (permissions 1103 granted) calls the consult's patient; after talking and hanging up, the
     * server puts the call's record and its hang-up card into the consult chat; the card's 继续通话 (MsgHandler.continueCall) calls again.
     */
    @Test
    public void consultVideoCallEndsInTheChat() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        Walk.settle(() -> false);
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        // The helper starts the call screen on main. The assertion below adds the latest toast to
        // its message, so a refusal shows its reason.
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
        Walk.tap(screen, "挂断");
        Walk.settle(() -> call.isFinishing());

        // The call itself starts the chat activity on main. The started intent is taken from
        // main's shadow and built on the next line.
        ChattingActivity.makeIntent(main, "team_50001"); // the consult's chat shows the call's record
        ChattingActivity chat = Robolectric.buildActivity(ChattingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Walk.settle(() -> false);
        // The call is looked up by its team id rather than by row id, because rows stored by other
        // tests share the table.
        assertEquals("END", server.store().find("calls", "tid", "team_50001").path("status").asText());
        assertTrue(Walk.texts(chat.binding.recyclerView).toString(), Walk.texts(chat.binding.recyclerView).stream().anyMatch(t -> t.matches("通话时长 00:0[1-9]"))); // the record's row shows the call's length
        // The hang-up card's 继续通话 button should start a new video call to the same patient.
        Walk.tap(chat.binding.recyclerView, "继续通话");
        Walk.settle(() -> shadowOf(chat).peekNextStartedActivity() != null);
        Intent again = shadowOf(chat).getNextStartedActivity();
        assertEquals(TxRtcCallActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(ChannelType.VIDEO.getValue(), again.getIntExtra("invent_channel_type", 0));
        assertEquals("1001", again.getStringExtra("invent_requestId")); // the consult's patient
    }

    /**
     * A consult's phone call (MsgHandler opens AppointmentHandler.dialog_phone): 线下保密电话 → 拨打咨询人电话 opens the offline
     * phone page; 更换号码 takes a mainland number only, and 拨打 asks the platform to call back that number and the patient's.
     */
    @Test
    public void offlinePhoneAsksForTheCallback() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        Walk.settle(() -> false);
        // A one-element array lets the anonymous callback store the detail that the settle lambda
        // below reads, since captured locals must be effectively final.
        AppointmentOrderDetail[] consult = {null};
        AppointmentHandler.getAppointmentDetail(50004, new SimpleApiCallback<AppointmentOrderDetail>() {
            @Override
            protected void handleResponse(AppointmentOrderDetail detail) {
                consult[0] = detail;
            }
        });
        // The detail arrives asynchronously, so the test waits until the callback has filled the
        // array.
        Walk.settle(() -> consult[0] != null);
        AppointmentHandler.dialog_phone(main, consult[0], consult[0].getTid(), null);
        Walk.settle(() -> false);
        Walk.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拨打咨询人电话");
        // The phone page is hosted in SingleFragmentActivity. It is built from the intent that the
        // dialog tap started on main.
        SingleFragmentActivity phone = Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View page = phone.getWindow().getDecorView();
        Walk.settle(() -> false);
        // The page shows the consult person's name and a masked number, with the middle four
        // digits replaced by asterisks.
        assertTrue(Walk.texts(page).toString(), Walk.texts(page).containsAll(List.of("王芳", "139****0001")));
        Walk.tap(page, "更换号码");
        Walk.settle(() -> false);
        View change = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) change.findViewById(R.id.et_phone)).setText("85291234567");
        Walk.tap(change, "确定");
        Walk.settle(() -> false);
        assertEquals("该号码非内陆号，请重新输入", ShadowToast.getTextOfLatestToast());
        ((EditText) change.findViewById(R.id.et_phone)).setText("13912345678");
        Walk.tap(change, "确定");
        // Waits until the accepted number replaces the old one, masked in the same way.
        Walk.settle(() -> Walk.text(page, "139****5678") != null);
        Walk.tap(page, "拨打");
        // The first settle waits for the callback row to reach the server. The second lets the
        // success toast show.
        Walk.settle(() -> !server.store().table("phone_callbacks").isEmpty());
        Walk.settle(() -> false);
        assertEquals("呼叫请求成功,请耐心等待回拨。", Walk.toast());
        // The callee is the patient's number held by the server, and the caller is the number just
        // entered on the page.
        assertEquals("13800000002", server.store().table("phone_callbacks").get(0).path("callee_phone").asText());
        assertEquals("13912345678", server.store().table("phone_callbacks").get(0).path("caller_phone").asText());
        // After 1.6 s of looper time the page has finished itself.
        Walk.idleFor(1600);
        assertTrue(phone.isFinishing());
    }

    /**
     * The colleague's device invites doctor 2001 to a voice call through the IM's signalling: the app's call screen rings with
     * 接听 and 拒绝; answered, it connects and 挂断 ends it, the colleague's device told of each; a second invitation is declined.
     */
    @Test
    public void colleaguesInvitationIsAnsweredThenDeclined() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        Walk.settle(() -> false);
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        String consult = "{\"appointment_id\":0,\"minute\":10}"; // as the colleague's AVChatUIController.outGoingCalling sends it
        // Account 2002 invites 2001 to an audio call on channel_1 with request id request_1,
        // carrying the consult JSON as custom info.
        SignallingService.inviteAs("2002", ChannelType.AUDIO, new InviteParamBuilder("channel_1", "2001", "request_1").customInfo(consult));
        AVChatActivity call = ringing(main);
        View screen = call.getWindow().getDecorView();
        assertNotNull(Walk.texts(screen).toString(), Walk.text(screen, "邀请你语音通话"));
        Walk.tap(screen, "接听");
        // The 挂断 button appears only after the answer, so waiting for it marks the switch from
        // ringing to connecting.
        Walk.settle(() -> Walk.text(screen, "挂断") != null);
        assertNotNull(Walk.texts(screen).toString(), Walk.text(screen, "连接中..."));
        // The colleague's device must have received ACCEPT as its latest signalling event.
        assertEquals(SignallingEventType.ACCEPT, last(SignallingService.received("2002")));
        Walk.tap(screen, "挂断");
        Walk.settle(call::isFinishing);
        assertTrue(call.isFinishing());
        assertEquals(SignallingEventType.LEAVE, last(SignallingService.received("2002")));

        // The second invitation uses a new channel and request id, so it cannot be confused with
        // the call that has just ended.
        SignallingService.inviteAs("2002", ChannelType.AUDIO, new InviteParamBuilder("channel_2", "2001", "request_2").customInfo(consult));
        AVChatActivity again = ringing(main);
        Walk.tap(again.getWindow().getDecorView(), "拒绝");
        Walk.settle(again::isFinishing);
        assertTrue(again.isFinishing());
        assertEquals(SignallingEventType.REJECT, last(SignallingService.received("2002")));
    }

    /** The guide that covers Main after login, tapped away as a user does. */
    static void dismissGuide(MainActivity main) throws InterruptedException {
        // 100 ms of looper time lets the guide appear before it is looked for.
        Walk.idleFor(100);
        // Either guide view may be absent or hidden. Only a shown one is tapped, so this works
        // whether or not a guide appears.
        for (int id : new int[]{R.id.iv_message_list_guide, R.id.tv_iknow}) {
            View guide = main.findViewById(id);
            if (guide != null && guide.isShown()) {
                Walk.tap(guide);
            }
        }
        Walk.settle(() -> false);
    }

    /** The call screen that the invitation opened (CallSdkManager.startInvitedUI), built as the system builds it. */
    private static AVChatActivity ringing(MainActivity main) throws InterruptedException {
        // The invited call screen is started from the application context, so the wait is on the
        // application's shadow rather than on main's.
        Walk.settle(() -> shadowOf(main.getApplication()).peekNextStartedActivity() != null);
        Intent ring = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(AVChatActivity.class.getName(), ring.getComponent().getClassName());
        AVChatActivity call = Robolectric.buildActivity(AVChatActivity.class, ring).setup().get();
        Walk.settle(() -> false);
        return call;
    }

    private static SignallingEventType last(List<ChannelCommonEvent> events) {
        // An empty list gives null, so a missing event fails the assertEquals instead of throwing
        // an index error.
        return events.isEmpty() ? null : events.get(events.size() - 1).getEventType();
    }
}
