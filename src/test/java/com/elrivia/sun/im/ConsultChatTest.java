/*
 * Runs the patient's side of consult team_50001 against an AppServer started once for the class.
 * The doctor's part is played three ways: an IM login as his account, MsgService.sendAs for
 * pictures and cards, and asDoctor posting to the server's HTTP API. asPatient posts the same way
 * for the patient. After each step the test waits with Walk.settle, then checks the screens built
 * from the intents the app queued and the server store. The single test runs in order, and each
 * step relies on the messages, orders and questionnaires the earlier steps left.
 */
package com.elrivia.sun.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.AppContext;
import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.databinding.MsgReceiveImageBinding;
import com.elrivia.sun.databinding.MsgSentImageBinding;
import com.elrivia.sun.ui.activity.NoticeMsgActivity;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.web.CommonWebActivity;
import com.elrivia.sun.web.ScaleTestResultWebViewActivity;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity;
import com.elrivia.sun.ui.activity.doctor.ChattingActivity;
import com.elrivia.sun.ui.fragment.ScaleListFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.session.ImServer;
import com.netease.nimlib.session.MessageImpl;
import com.selnotor.main.MainActivity;
import com.selnotor.txvideo.TxRtcCallActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import app.server.AppServer;
import app.start.Walk;
import io.ganguo.library.AppConfig2;

/** The doctor's message brings consult team_50001 to the patient's Messages tab; its row opens the chat, where the patient's reply and the pictures sent and received show, also on reopening (and as the row's preview); the server's notice shows once in 公告通知. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class ConsultChatTest {

    /**
     * Shared for the whole class. Its store holds the orders, sessions and questionnaires that the
     * steps read and change.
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

    /** The picture rows' shown pictures (newest first), each drawn with its size. */
    private static List<View> pictures(RecyclerView list) {
        List<View> found = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // The row's binding type tells sent and received picture rows from the others, which
            // give a null body.
            ViewDataBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            View body = row instanceof MsgSentImageBinding ? ((MsgSentImageBinding) row).body : row instanceof MsgReceiveImageBinding ? ((MsgReceiveImageBinding) row).body : null;
            ImageView picture = body == null ? null : (ImageView) ((ViewGroup) body).getChildAt(0);
            // A picture counts only once it is shown, drawn and laid out with a height.
            if (picture != null && picture.isShown() && picture.getDrawable() != null && picture.getHeight() > 0) found.add(picture);
        }
        return found;
    }

    /** A request of the consult's doctor (李明华, 2001) to the stand-in, as his app sends it. */
    private static void asDoctor(String path, String json) throws Exception {
        // A new session is opened in the store for user 2001, and its token goes in the token
        // header of the request.
        String token = server.store().openSession(server.store().user(2001));
        // Posts the JSON to the API path under /v03/. try-with-resources closes the response.
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(server.url() + "/v03/" + path).header("token", token)
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), json)).build()).execute()) {
            // A reply without status 200 fails the test, with the path as the message.
            assertTrue(path, r.body().string().contains("\"status\":\"200\""));
        }
    }

    /** A request of 张晓明 (1001) to the stand-in, as her app sends it: the reply's text. */
    private static String asPatient(String path, String json) throws Exception {
        String token = server.store().openSession(server.store().user(1001));
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(server.url() + "/v03/" + path).header("token", token)
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), json)).build()).execute()) {
            // An OkHttp body can be read only once, so it is read into a string that is both
            // checked and returned.
            String body = r.body().string();
            assertTrue(body, body.contains("\"status\":\"200\""));
            return body;
        }
    }

    /** Her record page opened on this intent, on its 量表 tab: the finished scale's row, dragged into the screen. */
    private static View scaleRow(Intent intent) throws InterruptedException {
        AppointmentDetailActivity page = Robolectric.buildActivity(AppointmentDetailActivity.class, intent).setup().get();
        View root = page.getWindow().getDecorView();
        Walk.settle(() -> false);
        Walk.tap(root, "我知道了"); // the page's notice over it, closed
        Walk.settle(() -> true);
        // The 已完成 label belongs to the finished scale. Climbing parents until the RecyclerView is
        // reached gives the whole row.
        View row = Walk.text(root, "已完成");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        View scroller = row;
        while (!(scroller instanceof NestedScrollView)) scroller = (View) scroller.getParent();
        // getLocationInWindow fills x and then y, so index 1 is the vertical position.
        int[] at = new int[2];
        int[] top = new int[2];
        row.getLocationInWindow(at);
        scroller.getLocationInWindow(top);
        // at[1] - top[1] is how far the row lies below the scroller's top. For a row at 900 under
        // a scroller at 100, the scroll is 800, which brings the row to the top.
        scroller.scrollBy(0, at[1] - top[1]); // the page dragged until the row shows at its top
        Walk.settle(() -> true);
        return row;
    }

    @Test
    public void patientRepliesInTheConsultChat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // As account 2001, the doctor's side logs in to the IM with these keys, so the first
        // message is sent from him.
        AppConfig2.putString("YX_ACCOUNT", "2001"); // the doctor's app, logged in to the IM
        AppConfig2.putString("YX_TOKEN", "token_doctor_2001");
        AppContext.getInstance().initSDK();
        IMManager.getInstance().login(true);
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage("team_50001", SessionTypeEnum.Team, "您好，我是李明华医生"), false);
        // Logging out frees the IM for the patient's login below.
        NIMClient.getService(AuthService.class).logout(); // the doctor's app leaves; this device is the patient's

        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13800000001")).setup().get();
        Walk.settle(() -> false);
        // The Messages tab is found by its label in the bottom navigation.
        Walk.text(main.findViewById(R.id.mainBottomNavView), "消息").performClick();
        Walk.settle(() -> false);
        View row = Walk.text(main.getWindow().getDecorView(), "您好，我是李明华医生");
        assertNotNull(String.valueOf(Walk.texts(main.getWindow().getDecorView())), row);
        while (!row.isClickable()) row = (View) row.getParent();
        // The text view is not clickable itself. Its nearest clickable ancestor is the row that
        // opens the chat.
        row.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        ActivityController<ChattingActivity> chat = Robolectric.buildActivity(ChattingActivity.class, open).setup();
        Walk.settle(() -> false);
        View screen = chat.get().getWindow().getDecorView();
        assertEquals("李明华团队", chat.get().binding.tvName.getText().toString());
        assertNotNull(Walk.texts(screen).toString(), Walk.text(screen, "您好，我是李明华医生"));

        UserSession.loadSensitiveWords(); // as the live tab and the IM's WordLimit broadcast load them (java/config/word_limit)
        Walk.settle(() -> false);
        chat.get().binding.input.inputText.setText("可以代开处方吗");
        chat.get().binding.input.btnSend.performClick();
        // A text with a word from the loaded sensitive-word list is refused with this toast and is
        // not sent.
        assertEquals("您输入的内容带有敏感词，请修改后再发送", Walk.toast());
        Walk.idleFor(1000);
        chat.get().binding.input.inputText.setText("好的，我头痛三天了");
        chat.get().binding.input.btnSend.performClick();
        Walk.settle(() -> false);
        // The emptied input is the sign that the reply was sent.
        assertEquals("", chat.get().binding.input.inputText.getText().toString());
        assertNotNull(Walk.texts(screen).toString(), Walk.text(screen, "好的，我头痛三天了"));

        Walk.tap(chat.get().binding.input.btnCustomAction); // 更多 → 图片 → 从相册选择: the picked picture is sent
        Walk.idleFor(500);
        Walk.tap(chat.get().binding.customAction, "图片");
        Walk.settle(() -> false);
        Walk.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        File picture = new File(app.getCacheDir(), "photo.png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", picture);
        // The patient's own picture comes back through the picker result, while the doctor's
        // arrives as an incoming image. That gives one sent row and one received row.
        shadowOf(chat.get()).receiveResult(shadowOf(chat.get()).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        MessageImpl photo = new MessageImpl("team_50001", SessionTypeEnum.Team, MsgTypeEnum.image); // the doctor's picture
        ImageAttachment image = new ImageAttachment();
        image.setUrl(server.url() + "/static/a1.png");
        photo.attachment = image;
        MsgService.sendAs("2001", photo);
        Walk.settle(() -> false);
        chat.get().onBackPressed(); // back closes the 更多 panel
        Walk.settle(() -> false);
        assertEquals(2, pictures(chat.get().binding.recyclerView).size()); // sent and received
        // Index 0 is the doctor's picture, the one that arrived after the pick.
        Walk.tap(pictures(chat.get().binding.recyclerView).get(0)); // the doctor's picture opens its preview
        Walk.settle(() -> shadowOf(chat.get()).peekNextStartedActivity() != null);
        // The picture's preview is hosted in SingleFragmentActivity.
        assertEquals(SingleFragmentActivity.class.getName(), shadowOf(chat.get()).getNextStartedActivity().getComponent().getClassName());
        // The first chat is destroyed, so the reopened one has to load the history anew.
        chat.pause().stop().destroy();

        ChattingActivity again = Robolectric.buildActivity(ChattingActivity.class, open).setup().get();
        Walk.settle(() -> false);
        screen = again.getWindow().getDecorView();
        assertEquals(2, pictures(again.binding.recyclerView).size());
        // The last adapter position holds the oldest messages, so scrolling there brings the first
        // greeting into view.
        again.binding.recyclerView.scrollToPosition(again.binding.recyclerView.getAdapter().getItemCount() - 1); // up to the first messages
        Walk.settle(() -> false);
        assertNotNull(Walk.texts(screen).toString(), Walk.text(screen, "您好，我是李明华医生"));
        assertNotNull(Walk.text(screen, "好的，我头痛三天了"));
        // The Messages row on main, still alive under the chat, previews the last message as [图片].
        assertNotNull(Walk.text(main.findViewById(R.id.mainBottomNavView).getRootView(), "[图片]")); // the 消息 row's preview
        MessageImpl card = new MessageImpl("team_50001", SessionTypeEnum.Team, MsgTypeEnum.custom); // the consult assistant's question
        card.attachStr = "{\"type\":\"IMAGE_TEXT_QUESTION\",\"appointment_id\":50001,\"content\":\"是否有检查报告要补充？\"}";
        // ImServer.parse builds the attachment from attachStr, so the chat draws the question as a
        // card.
        card.attachment = ImServer.parse(MsgTypeEnum.custom, card.attachStr);
        MsgService.sendAs("2001", card);
        Walk.settle(() -> Walk.text(again.binding.recyclerView, "是否有检查报告要补充？") != null);
        Walk.tap(screen, "否"); // the answer reaches the consult
        // The answer 否 reaches the order as image_text_question_answer, which reads back as 1.
        Walk.settle(() -> server.store().find("orders", "business_id", 50001).has("image_text_question_answer"));
        assertEquals(1, server.store().find("orders", "business_id", 50001).path("image_text_question_answer").asInt());
        card = new MessageImpl("team_50001", SessionTypeEnum.Team, MsgTypeEnum.custom); // its drug suggestion, confirmed
        card.attachStr = "{\"type\":\"DR_PRESCRIPTIONS_UPDATE\",\"appointment_id\":50001,\"title\":\"医生助理的用药建议\",\"drug_list\":[{\"drug_id\":7,\"drug_name\":\"布洛芬缓释胶囊\",\"dose_units_num\":\"2盒\"}]}";
        card.attachment = ImServer.parse(MsgTypeEnum.custom, card.attachStr);
        MsgService.sendAs("2001", card);
        Walk.settle(() -> Walk.text(again.binding.recyclerView, "数量：2盒") != null);
        Walk.idleFor(1000);
        Walk.tap(screen, "确认用药");
        Walk.settle(() -> server.store().find("orders", "business_id", 50001).has("dr_prescriptions_confirmed"));
        // Confirming stores the card's drug list on the order, and its first entry's drug_name is
        // the drug the card offered.
        assertEquals("布洛芬缓释胶囊", server.store().find("orders", "business_id", 50001).path("dr_prescriptions").path(0).path("drug_name").asText());
        card = new MessageImpl("team_50001", SessionTypeEnum.Team, MsgTypeEnum.custom); // the doctor's 邀请预约 link card, as ChatRoutes builds it
        card.attachStr = "{\"type\":\"APPOINTMENT_LINK\",\"appointment_type\":\"IMAGE_TEXT\",\"doctor_id\":2001,\"record_id\":3001,\"name\":\"图文咨询\","
                + "\"content\":\"李明华医生邀请您预约图文咨询\",\"desc\":\"点击预约\"}";
        card.attachment = ImServer.parse(MsgTypeEnum.custom, card.attachStr);
        MsgService.sendAs("2001", card);
        Walk.settle(() -> Walk.text(again.binding.recyclerView, "点击预约") != null);
        Walk.tap(again.binding.recyclerView, "点击预约"); // the card's words open its booking: the record to book for
        Walk.settle(() -> shadowOf(again).peekNextStartedActivity() != null);
        Intent booking = shadowOf(again).getNextStartedActivity();
        // If no intent was started, the toast is compared instead, so a failure shows the app's
        // message. The booking page's TITLE extra is 选择患者.
        assertEquals("选择患者", booking == null ? Walk.toast() : booking.getStringExtra("TITLE"));
        SingleFragmentActivity book = Robolectric.buildActivity(SingleFragmentActivity.class, booking).setup().get();
        Walk.settle(() -> false);
        assertNotNull(Walk.texts(book.getWindow().getDecorView()).toString(), Walk.text(book.getWindow().getDecorView(), "30.00元/30条")); // the invited service
        // Creates a questionnaire with scale 401 on consult 50001. Its card then appears in the
        // chat.
        asDoctor("java/scale/questionnaire/create", "{\"appointment_id\":50001,\"type\":\"PATIENT\",\"scale_id\":[401]}"); // the doctor sends her a scale: its card
        Walk.settle(() -> Walk.text(again.binding.recyclerView, "点击填写") != null);
        assertNotNull(Walk.texts(again.binding.recyclerView).toString(), Walk.text(again.binding.recyclerView, "·焦虑自评量表(SAS)"));
        Walk.tap(again.binding.recyclerView, "点击填写"); // the card opens the consult's scale
        Walk.settle(() -> shadowOf(again).peekNextStartedActivity() != null);
        Intent form = shadowOf(again).getNextStartedActivity();
        assertEquals(AppointmentDetailActivity.class.getName(), form == null ? Walk.toast() : form.getComponent().getClassName());
        AppointmentDetailActivity questions = Robolectric.buildActivity(AppointmentDetailActivity.class, form).setup().get();
        Walk.settle(() -> false);
        assertNotNull(Walk.texts(questions.getWindow().getDecorView()).toString(), Walk.text(questions.getWindow().getDecorView(), "是否有药物过敏"));
        asDoctor("java/appointment/doctor/remind_scale", "{\"id\":50001}"); // the doctor's 提醒填写: its 点击填写 opens the scale to fill
        Walk.settle(() -> Walk.text(again.binding.recyclerView, "医生提醒您填写量表") != null);
        View remind = Walk.text(again.binding.recyclerView, "医生提醒您填写量表");
        while (remind.getParent() != again.binding.recyclerView) remind = (View) remind.getParent();
        Walk.tap(remind, "点击填写");
        Walk.settle(() -> shadowOf(again).peekNextStartedActivity() != null);
        Intent fill = shadowOf(again).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), fill == null ? Walk.toast() : fill.getComponent().getClassName());
        // The questionnaire id the server assigned is read from the store, so the fill page's
        // extras can be matched to it.
        String sent = server.store().find("scale_questionnaires", "appointment_id", 50001).path("questionnaire_id").asText();
        assertTrue(String.valueOf(fill.getExtras()), String.valueOf(fill.getExtras()).contains("questionnaire_id=" + sent)); // that scale's page
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()); // its loading went
        // The 量表 tab's view is taken from the ScaleListFragment among the page's fragments, so
        // texts are searched in that tab only.
        View scaleTab = questions.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ScaleListFragment).findFirst().get().getView();
        assertNotNull(Walk.texts(scaleTab).toString(), Walk.text(scaleTab, "待填写")); // her 量表 tab (the card's page): the scale to fill offers 立即测试
        Walk.tap(questions.getWindow().getDecorView(), "我知道了"); // the page's first notice, put away
        Walk.tap(scaleTab, "立即测试");
        // Earlier taps may have queued other starts, so intents are taken one by one until a
        // CommonWebActivity one is found or none is left.
        Intent test;
        do { // past any page the steps above left queued
            Walk.settle(() -> shadowOf(questions).peekNextStartedActivity() != null);
            test = shadowOf(questions).getNextStartedActivity();
        } while (test != null && !CommonWebActivity.class.getName().equals(test.getComponent().getClassName()));
        assertTrue(String.valueOf(test == null ? Walk.toast() : test.getExtras()), String.valueOf(test.getExtras()).contains("questionnaire_id=" + sent)); // its fill page
        // The answers are posted to the server as the patient's commit, with submit true, and the
        // tab then reads the scale as finished.
        asPatient("java/scale/client/commit", "{\"questionnaire_id\":" + sent + ",\"submit\":true,\"question_order_list\":[{\"questionnaire_item_id\":4011,"
                + "\"answer_list\":[{\"answer_id\":40112}]},{\"questionnaire_item_id\":4012,\"answer_list\":[{\"answer_id\":40121}]}]}"); // she fills it
        // A new page from the same intent reloads the tab with the committed state.
        AppointmentDetailActivity filled = Robolectric.buildActivity(AppointmentDetailActivity.class, form).setup().get(); // the tab again: no 立即测试
        View filledTab = filled.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ScaleListFragment).findFirst().get().getView();
        Walk.settle(() -> Walk.text(filledTab, "已完成") != null);
        assertNotNull(Walk.texts(filledTab).toString(), Walk.text(filledTab, "已完成"));
        assertEquals(null, Walk.text(filledTab, "立即测试"));
        assertEquals(null, Walk.text(filledTab, "查看结果")); // its doctor has not let her see the result
        asDoctor("java/scale/client/display", "{\"questionnaire_id\":" + sent + ",\"display\":true}"); // his 允许患者查看量表结果 ticked
        // With display true, the finished row offers 查看结果. scaleRow scrolls the row into view
        // before it is tapped.
        View resultRow = scaleRow(form);
        Walk.tap(resultRow, "查看结果");
        Intent result;
        // The result page's intent is queued on main, so main's queue is drained until
        // ScaleTestResultWebViewActivity comes up. Its scaleId extra is the questionnaire id.
        do { // past any page the steps above left queued
            Walk.settle(() -> shadowOf(main).peekNextStartedActivity() != null);
            result = shadowOf(main).getNextStartedActivity();
        } while (result != null && !ScaleTestResultWebViewActivity.class.getName().equals(result.getComponent().getClassName()));
        assertEquals(Long.parseLong(sent), result.getLongExtra("scaleId", 0)); // its result
        asDoctor("java/scale/client/display", "{\"questionnaire_id\":" + sent + ",\"display\":false}"); // unticked: it goes
        resultRow = scaleRow(form);
        // With display false, the same row keeps 已完成 but no longer has 查看结果.
        assertTrue(Walk.texts(resultRow).toString(), Walk.texts(resultRow).contains("已完成") && Walk.text(resultRow, "查看结果") == null);
        asDoctor("java/doctor_record/remind_fill", "{\"appointment_id\":50001}"); // the record page's 提醒填写: its REFILL card opens her questionnaire
        Walk.settle(() -> Walk.text(again.binding.recyclerView, "医生提醒您填写问诊问卷") != null);
        View refill = Walk.text(again.binding.recyclerView, "医生提醒您填写问诊问卷");
        while (refill.getParent() != again.binding.recyclerView) refill = (View) refill.getParent();
        Walk.tap(refill, "点击填写");
        Walk.settle(() -> shadowOf(again).peekNextStartedActivity() != null);
        Intent answers = shadowOf(again).getNextStartedActivity();
        assertEquals(AppointmentDetailActivity.class.getName(), answers == null ? Walk.toast() : answers.getComponent().getClassName());
        // the doctor's 确认取消 on another scale sent, before she fills it (java/scale/client/cancel_scale): her 量表 tab, reopened, shows it cancelled, with no 立即测试
        asDoctor("java/scale/questionnaire/create", "{\"appointment_id\":50001,\"type\":\"PATIENT\",\"scale_id\":[402]}");
        // The cancel needs the server-assigned id of the questionnaire just created, looked up in
        // the store by consult and UNCOMMITTED status.
        String unfilled = server.store().list("scale_questionnaires", n -> n.path("appointment_id").asLong() == 50001 && "UNCOMMITTED".equals(n.path("status").asText()))
                .get(0).path("questionnaire_id").asText();
        asDoctor("java/scale/client/cancel_scale", "{\"questionnaire_id\":" + unfilled + "}");
        AppointmentDetailActivity afterCancel = Robolectric.buildActivity(AppointmentDetailActivity.class, form).setup().get();
        Walk.settle(() -> false);
        Walk.tap(afterCancel.getWindow().getDecorView(), "我知道了"); // the page's notice over it
        // The 量表 tab is opened by its label before its fragment's view is searched.
        Walk.tap(afterCancel.getWindow().getDecorView(), "量表");
        View herScales = afterCancel.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ScaleListFragment)
                .findFirst().get().getView();
        Walk.settle(() -> Walk.text(herScales, "已取消") != null);
        assertNotNull(Walk.texts(herScales).toString(), Walk.text(herScales, "已取消"));
        assertTrue(Walk.texts(herScales).toString(), Walk.text(herScales, "立即测试") == null && Walk.text(herScales, "待填写") == null);

        // a consult booked while the server runs (the package's): the doctor's times, her choice and his cancel reach its chat unopened
        String booked = asPatient("java/private_doctor/patient/appoint", "{\"private_doctor_order_no\":\"PD20261201001\",\"appoint_type\":\"IMAGE_TEXT\"}")
                .replaceAll("(?s).*\"appointment_id\":(\\d+).*", "$1");
        asDoctor("java/appointment/doctor/time/set", "{\"appointment_id\":" + booked + ",\"start_time\":[\"2026-12-22 10:00\"]}");
        asPatient("java/appointment/patient/time/select", "{\"appointment_id\":" + booked + ",\"id\":" + booked + "1}");
        asDoctor("java/appointment/doctor/cancel", "{\"id\":" + booked + ",\"reason\":\"临时出诊\"}");
        Walk.settle(() -> false);
        // The patient's time choice reaches the doctor's account 2001 as an AppointmentTimePatient
        // card in the new team.
        assertTrue(ImServer.account("2001").messages.stream().anyMatch(m -> ("team_" + booked).equals(m.sessionId) && m.attachStr.contains("AppointmentTimePatient")));
        ChattingActivity.makeIntent(main, "team_" + booked);
        ChattingActivity bookedChat = Robolectric.buildActivity(ChattingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Walk.settle(() -> Walk.text(bookedChat.binding.recyclerView, "医生已取消本次咨询：临时出诊") != null);
        assertNotNull(Walk.texts(bookedChat.binding.recyclerView).toString(), Walk.text(bookedChat.binding.recyclerView, "医生已取消本次咨询：临时出诊"));
        // The doctor's single start time shows as slot 1, with a thirty-minute range.
        assertNotNull(Walk.texts(bookedChat.binding.recyclerView).toString(), Walk.text(bookedChat.binding.recyclerView, "1. 2026-12-22 10:00~10:30")); // his times (AppointmentTimeDoctor)

        again.binding.input.btnEmoticon.performClick(); // the emoticon panel opens with its pages
        Walk.idleFor(1000);
        assertTrue(again.binding.sticker.getRoot().isShown());
        // The emoticon button shows the sticker panel, and its pager must have at least one page.
        assertTrue(again.binding.sticker.scrPlugin.getAdapter().getCount() > 0);

        Walk.tap(again.binding.input.btnCustomAction); // 更多: the panel's actions, and a call to the doctor from it
        Walk.idleFor(500);
        // The whole list's string is compared, so both the order and the count of the five actions
        // matter.
        assertEquals("[图片, 视频, 快捷回复, 语音通话, 视频通话]", Walk.texts(again.binding.customAction).toString());
        // RECORD_AUDIO is granted first, so the voice call starts instead of a permission request.
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        Walk.tap(again.binding.customAction, "语音通话");
        Intent call = shadowOf(again).getNextStartedActivity();
        assertEquals(TxRtcCallActivity.class.getName(), call.getComponent().getClassName());
        // The call's invent_requestId extra is the consult doctor's IM account, 2001.
        assertEquals("2001", call.getStringExtra("invent_requestId")); // the consult's doctor is called

        // A P2P text from the notify account to the patient's IM account.
        MessageImpl notice = new MessageImpl("patient_1001", SessionTypeEnum.P2P, MsgTypeEnum.text); // the server's notice
        notice.content = "您的订单已支付成功";
        MsgService.sendAs("notify", notice);
        Walk.settle(() -> false);
        NoticeMsgActivity notices = Robolectric.buildActivity(NoticeMsgActivity.class, NoticeMsgActivity.makeIntent(main, "notify")).setup().get();
        Walk.settle(() -> false);
        assertEquals("公告通知", notices.binding.tvTitle.getText().toString());
        // Only texts that start with 您的 are kept, so the notice must show exactly once.
        assertEquals("[您的订单已支付成功]", Walk.texts(notices.binding.rvChat).stream().filter(t -> t.startsWith("您的")).collect(Collectors.toList()).toString());
    }
}
