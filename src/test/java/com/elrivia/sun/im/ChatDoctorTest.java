/*
 * Drives the doctor's app end to end under Robolectric, against one AppServer whose store all the
 * tests share. Each test logs in through Walk, then builds every screen from the intent the app
 * queued on a shadow. Between steps it waits with Walk.settle, so server calls and IM messages can
 * land. Messages from other accounts are injected with MsgService.sendAs. Results are checked on
 * screen, in the server store and in the IM accounts' inboxes.
 */
package com.elrivia.sun.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.databinding.MsgReceiveImageBinding;
import com.elrivia.sun.databinding.MsgSentImageBinding;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.AppointmentPatient;
import com.elrivia.sun.ui.activity.doctor.ChattingActivity;
import com.elrivia.sun.ui.activity.LeftDrawerFragmentActivity;
import com.elrivia.sun.ui.activity.HistoryDateMsgActivity;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.fragment.HistoryMsgFragment;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.session.ImServer;
import com.netease.nimlib.session.MessageImpl;
import com.elrivia.sun.ui.activity.QuickReplyControlActivity;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.selnotor.main.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import app.server.AppServer;
import app.start.Walk;

/**
 * On the doctor's side: the referral card in a consult chat opens the chat with the colleague; pictures received and sent show,
 * also on reopening; quick replies (快捷回复管理,
 * opened from the consult chat's 更多 panel) added (an empty one refused), edited, deleted, kept on reopening; the chat's history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class ChatDoctorTest {

    /**
     * Started before the first test and stopped after the last, so changes one test makes to an
     * order in its store carry into the others.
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

    /** The picture rows' shown pictures, each drawn with its size. */
    private static List<View> pictures(RecyclerView list) {
        List<View> found = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row's binding tells which layout it uses. A row that is neither the sent nor
            // the received picture layout gives a null body and is skipped.
            ViewDataBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            View body = row instanceof MsgSentImageBinding ? ((MsgSentImageBinding) row).body : row instanceof MsgReceiveImageBinding ? ((MsgReceiveImageBinding) row).body : null;
            // The picture is the first child of the row's body container.
            ImageView picture = body == null ? null : (ImageView) ((ViewGroup) body).getChildAt(0);
            // A picture counts only once it is shown, has a drawable and has been laid out with a
            // height, so rows that are still loading or off screen are left out.
            if (picture != null && picture.isShown() && picture.getDrawable() != null && picture.getHeight() > 0) found.add(picture);
        }
        return found;
    }

    @Test
    public void referralCardThenQuickReplies() throws Exception {
        // Walk.logIn gives the intent MainActivity is started with for that phone number's
        // account. setup takes the activity through create, start and resume.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        // Waiting on a condition that stays false gives queued work its time before the next step.
        // The other waits pass the condition that should end them, and the assert after each wait
        // reports the failure.
        Walk.settle(() -> false);
        // A custom team message whose attachStr ImServer parses into the attachment, so the chat
        // draws it as the referral card. Its doctor_tid names the colleague chat that the card
        // leads to.
        MessageImpl card = new MessageImpl("team_50001", SessionTypeEnum.Team, MsgTypeEnum.custom); // the server's card: the referral is done
        card.attachStr = "{\"type\":\"REFERRAL_FINISH_B_C\",\"doctor_tid\":\"team_d2d_2001_2002\",\"patient_tid\":\"team_50001\","
                + "\"message_title\":\"转诊完成\",\"message\":\"张晓明已转诊至陈静医生\",\"doctor_name\":\"陈静\",\"doctor_title\":\"副主任医师\","
                + "\"hospital_name\":\"南京市中医院\",\"doctor_avatar\":\"\",\"content\":\"可与陈静医生沟通患者病情\"}";
        card.attachment = ImServer.parse(MsgTypeEnum.custom, card.attachStr);
        // Sent as the admin account, so the card comes from an account other than the logged-in
        // doctor's.
        MsgService.sendAs("admin", card);
        Walk.settle(() -> false);
        // makeIntent starts the chat from main instead of returning an intent, so the intent is
        // taken from main's shadow.
        ChattingActivity.makeIntent(main, "team_50001"); // the consult chat, as its Messages row opens it
        Intent chat = shadowOf(main).getNextStartedActivity();
        // The same intent is kept so the chat can be reopened later with it.
        ChattingActivity consult = Robolectric.buildActivity(ChattingActivity.class, chat).setup().get();
        Walk.settle(() -> false);
        View screen = consult.getWindow().getDecorView();
        Walk.tap(screen, "张晓明已转诊至陈静医生"); // the card opens the chat with the colleague
        // The colleague's chat starts only after the card's own work is done, so the wait ends
        // once an intent is queued. peek leaves that intent in place for getNextStartedActivity to
        // take.
        Walk.settle(() -> shadowOf(consult).peekNextStartedActivity() != null);
        LeftDrawerFragmentActivity colleague = Robolectric.buildActivity(LeftDrawerFragmentActivity.class, shadowOf(consult).getNextStartedActivity()).setup().get();
        Walk.settle(() -> false);
        // The failure message is the list of every text on the screen, so a miss shows what was
        // there instead.
        assertNotNull(Walk.texts(colleague.getWindow().getDecorView()).toString(), Walk.text(colleague.getWindow().getDecorView(), "【张晓明】患者"));

        // An incoming picture from the patient's account, pointing at a file that the AppServer
        // serves.
        MessageImpl photo = new MessageImpl("team_50001", SessionTypeEnum.Team, MsgTypeEnum.image); // the patient's picture
        ImageAttachment image = new ImageAttachment();
        image.setUrl(server.url() + "/static/a1.png");
        photo.attachment = image;
        MsgService.sendAs("patient_1001", photo);
        Walk.tap(consult.binding.input.btnCustomAction); // 更多 → 图片 → 从相册选择: the doctor's picture
        // The pause gives the 更多 panel time to open before its actions are tapped.
        Walk.idleFor(500);
        Walk.tap(consult.binding.customAction, "图片");
        Walk.settle(() -> false);
        // The picker's choices sit in a dialog, so the latest dialog's window is searched and not
        // the activity's.
        Walk.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        File picture = new File(consult.getCacheDir(), "photo.png");
        // A real 8x8 PNG is written, so the app can decode the file that the result points at.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", picture);
        // The gallery result is delivered for the very intent that the tap started, as if that
        // file had been picked.
        shadowOf(consult).receiveResult(shadowOf(consult).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Walk.settle(() -> false);
        assertFalse(pictures(consult.binding.recyclerView).isEmpty()); // the newest shows with 更多 open
        consult.onBackPressed(); // back closes the 更多 panel
        Walk.settle(() -> false);
        // Once the panel is closed, both pictures are laid out: the received one and the sent one,
        // 2 in all.
        assertEquals(2, pictures(consult.binding.recyclerView).size());
        // A second activity built from the saved intent has to load the pictures from the stored
        // history, not from the first screen's memory.
        ChattingActivity again = Robolectric.buildActivity(ChattingActivity.class, chat).setup().get(); // reopened
        Walk.settle(() -> false);
        assertEquals(2, pictures(again.binding.recyclerView).size());

        Walk.tap(consult.binding.input.btnCustomAction); // the consult chat's 更多 panel: its 快捷回复
        Walk.idleFor(500);
        Walk.tap(consult.binding.customAction, "快捷回复");
        Intent open = shadowOf(consult).getNextStartedActivity();
        // The 快捷回复 action must start QuickReplyControlActivity, and that page is then built from
        // the same intent.
        assertEquals(QuickReplyControlActivity.class.getName(), open.getComponent().getClassName());
        QuickReplyControlActivity page = Robolectric.buildActivity(QuickReplyControlActivity.class, open).setup().get();
        Walk.settle(() -> false);
        View list = page.findViewById(R.id.rcList);
        // The doctor's saved replies are loaded into rcList when the page opens.
        assertNotNull(Walk.texts(list).toString(), Walk.text(list, "请按时服药，一周后复诊。"));

        Walk.text(page.getWindow().getDecorView(), "添加快捷回复").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Walk.text(dialog.getWindow().getDecorView(), "保存").performClick(); // nothing typed
        // Saving with nothing typed is refused with this toast, and no row is added.
        assertEquals("请输入快捷回复内容！！", Walk.toast());
        Walk.idleFor(1000);
        ((EditText) dialog.findViewById(R.id.et_quickReply)).setText("今天感觉怎么样？");
        Walk.text(dialog.getWindow().getDecorView(), "保存").performClick();
        Walk.settle(() -> false);
        // The row is the text view's parent. Below, its children are addressed by index: child 2
        // opens the edit dialog and child 0 asks to confirm deleting, so the row layout's child
        // order matters.
        View row = (View) Walk.text(list, "今天感觉怎么样？").getParent();

        ((ViewGroup) row).getChildAt(2).performClick(); // edit
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_quickReply)).setText("今天血压多少？");
        Walk.text(dialog.getWindow().getDecorView(), "保存").performClick();
        Walk.settle(() -> false);
        // The edit replaces the text in place, so the row is looked up again by its new text.
        row = (View) Walk.text(list, "今天血压多少？").getParent();

        ((ViewGroup) row).getChildAt(0).performClick(); // remove, then confirm
        Walk.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        Walk.settle(() -> false);
        // A null from Walk.text means that no shown view holds that text, so the row is gone.
        assertNull(Walk.text(list, "今天血压多少？"));

        page = Robolectric.buildActivity(QuickReplyControlActivity.class, open).setup().get(); // reopened
        Walk.settle(() -> false);
        list = page.findViewById(R.id.rcList);
        // Reopened, the list is reloaded. The reply that was added was then edited and deleted, so
        // only the two saved replies remain, compared in this order.
        assertEquals("[您好，请详细描述一下您的症状。, 请按时服药，一周后复诊。]", Walk.texts(list).toString());
    }

    /** The colleague's chat (DTDChattingFragment): 更多 → 图片 → 从相册选择, and the picked picture reaches the chat, which goes on to crop it. */
    @Test
    public void colleagueChatTakesThePickedPicture() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        Walk.settle(() -> false);
        // AppointmentHandler.chatDoctor opens the doctor-to-doctor team's chat from main. The wait
        // holds until its intent is queued.
        com.elrivia.sun.entity.handler.AppointmentHandler.chatDoctor("team_d2d_2001_2002", main);
        Walk.settle(() -> shadowOf(main).peekNextStartedActivity() != null);
        LeftDrawerFragmentActivity chat = Robolectric.buildActivity(LeftDrawerFragmentActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Walk.settle(() -> false);
        View talk = chat.getWindow().getDecorView();
        // This chat's panel is reached by label text on the whole decor view.
        Walk.tap(talk, "更多");
        Walk.idleFor(500);
        Walk.tap(talk, "图片");
        Walk.settle(() -> false);
        Walk.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        File picture = new File(chat.getCacheDir(), "colleague.png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", picture);
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Walk.settle(() -> false);
        Intent crop = shadowOf(chat).getNextStartedActivity();
        // After the pick, the chat's next start must be ClipImageActivity. A missing intent gives
        // a null class name, so the assert reports the mismatch instead of throwing.
        assertEquals(com.elrivia.sun.imagepick.ClipImageActivity.class.getName(), crop == null ? null : crop.getComponent().getClassName());
    }

    /** The chat's history (HistoryMsgFragment, as the patient page opens it): a keyword finds the patient's message; 日期 opens the calendar, and the day's page (HistoryDateMsgActivity, as the calendar opens it) shows it. */
    /** The consult chat's 结束问诊: checked first (finish_check: no scale waits), then the consult is ended. */
    @Test
    public void endButtonEndsTheConsult() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        Walk.settle(() -> false);
        ChattingActivity.makeIntent(main, "team_50004");
        ChattingActivity chat = Robolectric.buildActivity(ChattingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View screen = chat.getWindow().getDecorView();
        // The 结束问诊 button shows only once the consult's state has loaded, so the wait is on that
        // text itself.
        Walk.settle(() -> Walk.text(screen, "结束问诊") != null);
        Walk.tap(screen, "结束问诊");
        // The end must reach the server: in the store, the order with business_id 50004 turns to
        // FINISH.
        Walk.settle(() -> "FINISH".equals(server.store().find("orders", "business_id", 50004).path("appointment_status").asText()));
        assertEquals("FINISH", server.store().find("orders", "business_id", 50004).path("appointment_status").asText());
        Walk.settle(() -> Walk.text(screen, "发起随访") != null); // the server's refresh message: the open chat shows the ended consult's buttons
        assertNotNull(Walk.text(screen, "发起随访"));
        assertNull(Walk.text(screen, "结束问诊"));
        assertNotNull(Walk.texts(chat.binding.recyclerView).toString(), Walk.text(chat.binding.recyclerView, "本次咨询已结束")); // the server's tip of it (appointment_end)
        // The patient's IM inbox must hold a message in this team whose attachment text carries
        // refurbish. String.valueOf keeps a message with a null attachStr from throwing.
        assertTrue(ImServer.account("patient_1002").messages.stream().anyMatch(m -> "team_50004".equals(m.sessionId) && String.valueOf(m.attachStr).contains("refurbish"))); // and to her side
    }

    @Test
    public void historyFindsTheConsultsMessages() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        Walk.settle(() -> false);
        MessageImpl m = new MessageImpl("team_50001", SessionTypeEnum.Team, MsgTypeEnum.text);
        m.content = "我头痛三天了";
        MsgService.sendAs("patient_1001", m);
        Walk.settle(() -> false);
        // An order built by hand, holding only the id, tid and patient that
        // HistoryMsgFragment.getArgs is given.
        AppointmentOrderDetail order = new AppointmentOrderDetail();
        order.setId(50001);
        order.setTid("team_50001");
        AppointmentPatient patient = new AppointmentPatient();
        patient.setId(1001);
        patient.setName("张晓明");
        order.setPatient(patient);
        // intentFor builds the host activity's intent around the fragment's args without starting
        // it, unlike ChattingActivity.makeIntent.
        Intent open = SingleFragmentActivity.intentFor(main, "", HistoryMsgFragment.getArgs(order, "team_50001", true));
        SingleFragmentActivity page = Robolectric.buildActivity(SingleFragmentActivity.class, open).setup().get();
        Walk.settle(() -> false);
        View screen = page.getWindow().getDecorView();
        ((EditText) screen.findViewById(R.id.et_input)).setText("头痛");
        // Typing the keyword starts the search, and the pause lets the filtered list update.
        Walk.idleFor(500);
        assertNotNull(Walk.texts(screen).toString(), Walk.text(screen.findViewById(R.id.recycler_view), "我头痛三天了")); // found by the keyword
        ((EditText) screen.findViewById(R.id.et_input)).setText("");
        // Clearing the keyword brings back the whole history before 日期 is used.
        Walk.settle(() -> false);
        Walk.text(screen, "日期").performClick();
        Intent byDate = shadowOf(page).getNextStartedActivity();
        SingleFragmentActivity pick = Robolectric.buildActivity(SingleFragmentActivity.class, byDate).setup().get();
        Walk.settle(() -> false);
        // Today at local midnight is the day handed to the day's page, so the message sent earlier
        // in this test falls on it.
        java.util.Calendar today = java.util.Calendar.getInstance();
        today.set(java.util.Calendar.HOUR_OF_DAY, 0);
        today.set(java.util.Calendar.MINUTE, 0);
        today.set(java.util.Calendar.SECOND, 0);
        today.set(java.util.Calendar.MILLISECOND, 0);
        // The day's page is started directly with makeIntent instead of through a tap in the
        // calendar, with the calendar activity as its context.
        HistoryDateMsgActivity day = Robolectric.buildActivity(HistoryDateMsgActivity.class,
                HistoryDateMsgActivity.makeIntent(pick, order, "team_50001", true, today.getTimeInMillis(), false, false)).setup().get();
        Walk.settle(() -> false);
        assertNotNull(Walk.texts(day.getWindow().getDecorView()).toString(), Walk.text(day.getWindow().getDecorView(), "我头痛三天了"));
        // 图片及视频 of 王芳's consult: her record's four pictures under their heading, four tiles to a row
        order.setId(50004);
        // The same order object is pointed at the other consult, so that consult's history and
        // media page open.
        order.setTid("team_50004");
        page = Robolectric.buildActivity(SingleFragmentActivity.class, SingleFragmentActivity.intentFor(main, "", HistoryMsgFragment.getArgs(order, "team_50004", true))).setup().get();
        Walk.settle(() -> false);
        Walk.tap(page.getWindow().getDecorView(), "图片及视频");
        SingleFragmentActivity media = Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        RecyclerView tiles = media.findViewById(R.id.recyclerView);
        // Five children: the heading row plus the record's four picture tiles.
        Walk.settle(() -> tiles.getChildCount() == 5);
        // Only the heading carries text, so the list of shown texts has a single entry.
        assertEquals(List.of("患者报到的图片"), Walk.texts(tiles));
        View tile = tiles.getChildAt(4);
        // A tile no wider than a quarter of the list means four tiles fit in a row. With the
        // screen 360dp wide, each tile is at most 90dp. The failure message prints the tile's
        // size.
        assertTrue(tile.getWidth() + "x" + tile.getHeight(), tile.getHeight() > 0 && tile.getWidth() <= tiles.getWidth() / 4);
    }

    /** The bottom buttons of consult chats: 提醒完善病历 in an open one; in an ended one 赠送留言 (the patient may write two more),
     * 邀请预约 (a link card of a service the doctor has open) and 发起随访 (a follow-up opens the chat again). */
    @Test
    public void chatButtonsRemindGiveInviteAndFollow() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        Walk.settle(() -> false);
        ChattingActivity.makeIntent(main, "team_50004");
        ChattingActivity open = Robolectric.buildActivity(ChattingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Walk.settle(() -> Walk.text(open.getWindow().getDecorView(), "提醒完善病历") != null);
        Walk.tap(open.getWindow().getDecorView(), "提醒完善病历");
        // The remind tap sends a card into the chat and shows a toast. The wait is on the card, so
        // the toast is read after it.
        Walk.settle(() -> Walk.text(open.binding.recyclerView, "请补充完善王芳的病历信息，便于医生了解病情") != null);
        assertEquals("已提醒患者补充病历信息", Walk.toast());
        assertNotNull(Walk.text(open.binding.recyclerView, "请补充完善王芳的病历信息，便于医生了解病情"));

        // The order is edited directly in the store, making this consult a cancelled one with a
        // reason and a time, so its chat opens in the ended state.
        server.store().find("orders", "business_id", 50101).put("appointment_status", "DOCTOR_CANCEL").put("cancel_reason", "患者临时有事")
                .put("cancel_time", "2026-12-09 15:00"); // the consult was ended, cancelled
        ChattingActivity.makeIntent(main, "team_50101");
        ChattingActivity ended = Robolectric.buildActivity(ChattingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View screen = ended.getWindow().getDecorView();
        Walk.settle(() -> Walk.text(screen, "赠送留言") != null);
        Walk.tap(screen, "赠送留言");
        // 赠送留言 gives two messages. The toast names the count, and the chat then gets a tip with
        // the same number.
        Walk.settle(() -> "已赠送2条消息".equals(Walk.toast()));
        assertEquals("已赠送2条消息", Walk.toast());
        Walk.settle(() -> Walk.text(ended.binding.recyclerView, "李明华医生赠送了2条留言") != null); // and its tip in the chat (give_chat_num)
        assertNotNull(Walk.texts(ended.binding.recyclerView).toString(), Walk.text(ended.binding.recyclerView, "李明华医生赠送了2条留言"));
        Walk.tap(screen, "邀请预约");
        // The invite's service types come in a dialog, and the wait holds until its 电话咨询 row
        // exists.
        Walk.settle(() -> ShadowDialog.getLatestDialog() != null && Walk.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "电话咨询") != null);
        View row = Walk.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "电话咨询"); // the list's row, as a finger taps it
        android.widget.AbsListView types = (android.widget.AbsListView) row.getParent();
        // performClick on the row would not reach the list's item listener, so the item click goes
        // through the AbsListView with the row's index.
        types.performItemClick(row, types.indexOfChild(row), 0);
        Walk.settle(() -> ImServer.account("patient_1002").messages.stream().anyMatch(m -> String.valueOf(m.attachStr).contains("APPOINTMENT_LINK")));
        // Exactly one PHONE link card with a parsed attachment must reach the patient in
        // team_50101, so the card is neither sent twice nor sent to the other consult.
        assertEquals(1, ImServer.account("patient_1002").messages.stream().filter(m -> String.valueOf(m.attachStr).contains("\"appointment_type\":\"PHONE\"")
                && "team_50101".equals(m.sessionId) && m.getAttachment() != null).count()); // the link card reaches the patient, in the chat it was sent from
        Walk.settle(() -> Walk.text(ended.binding.recyclerView, "李明华医生邀请您预约电话咨询") != null);
        assertNotNull(Walk.texts(ended.binding.recyclerView).toString(), Walk.text(ended.binding.recyclerView, "李明华医生邀请您预约电话咨询"));
        Walk.tap(ended.binding.recyclerView, "点击预约"); // the card takes the tap; MsgHandler.showAppointmentType books only for patients
        Walk.settle(() -> false);
        // A null next activity shows that the tap on the doctor's side started nothing.
        assertNull(shadowOf(ended).getNextStartedActivity());
        Walk.tap(screen, "发起随访"); // refused while 王芳's other consult (team_50004) is open
        Walk.settle(() -> "患者与您存在预约关系，不能发起随访。".equals(Walk.toast()));
        assertEquals("患者与您存在预约关系，不能发起随访。", Walk.toast());
        // With order 50004 marked FINISH in the store, nothing blocks the second follow-up tap.
        server.store().find("orders", "business_id", 50004).put("appointment_status", "FINISH");
        Walk.settle(() -> false); // the refusal settles before the second tap
        Walk.tap(screen, "发起随访"); // the follow-up opens in the chat it was started from (the record's latest consult), open again
        // Each call reads the store again and takes the first of user 2001's orders whose tid is
        // team_50101, so the waits below see the follow-up once it is written.
        java.util.function.Supplier<com.fasterxml.jackson.databind.JsonNode> newest = () -> server.store().orders(server.store().user(2001), o -> "team_50101".equals(o.path("tid").asText())).get(0);
        Walk.settle(() -> "FOLLOW".equals(newest.get().path("appoint_type").asText()));
        assertEquals("FOLLOW", newest.get().path("appoint_type").asText());
        assertFalse(newest.get().has("cancel_reason") || newest.get().has("cancel_time")); // not the ended consult's cancel words
        // Setting 50004 back to WAIT_VISIT brings the shared store back to the state the other
        // tests in this class read.
        server.store().find("orders", "business_id", 50004).put("appointment_status", "WAIT_VISIT"); // her other consult goes on (endButtonEndsTheConsult ends it)
        ChattingActivity.makeIntent(main, "team_50101");
        ChattingActivity again = Robolectric.buildActivity(ChattingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The reopened chat offers 填写医嘱, a button of an open consult, where before it offered
        // 发起随访.
        Walk.settle(() -> Walk.text(again.getWindow().getDecorView(), "填写医嘱") != null);
        assertNotNull(Walk.text(again.getWindow().getDecorView(), "填写医嘱"));
    }
}
