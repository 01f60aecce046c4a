package com.elrivia.sun.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.Questions;
import com.elrivia.sun.entity.Scales;
import com.elrivia.sun.ui.activity.doctor.ChattingActivity;
import com.netease.nimlib.session.ImServer;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.QuestionOptionList;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.selnotor.main.MainActivity;

import app.server.AppServer;
import io.ganguo.library.ui.LoadingHelper;
import app.start.Walk;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The doctor saves a questionnaire template (a nameless one refused), renames it, makes it his default, adds the system's questions to it and takes one off, sees it listed and deletes it in delete mode; a scale sent to the seed consult's patient is listed as sent, in rows that show it, and on the record page's 量表 tab; her commit of a scale order's scale (not the consult's) sends the FILL_SCALE card that opens that order; one sent in a consult doctor.json seeds reaches her chat before either side has opened it. */
@RunWith(RobolectricTestRunner.class)
public class TemplateScaleDoctorTest {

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
    public void templateIsSavedAndScaleSent() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        SingleFragmentActivity templates = Robolectric.buildActivity(SingleFragmentActivity.class,
                SingleFragmentActivity.intentFor(main, "我的患者问卷", TemplateFragment.getArgs(false))).setup().get();
        View root = templates.getWindow().getDecorView();
        Walk.settle(() -> false);
        Walk.text(root, "新建问卷").performClick();
        Dialog naming = ShadowDialog.getLatestDialog();
        Walk.text(naming.getWindow().getDecorView(), "确定").performClick();
        assertEquals("请输入问卷名！", Walk.toast());
        ((EditText) naming.findViewById(R.id.id_7f0a0b65)).setText("高血压随访问卷");
        Walk.text(naming.getWindow().getDecorView(), "确定").performClick();
        Walk.settle(() -> shadowOf(templates).peekNextStartedActivity() != null);
        Intent edit = shadowOf(templates).getNextStartedActivity();
        assertEquals("编辑问卷", edit.getStringExtra("TITLE"));
        // 编辑问卷 opens on the template's questions (java/doctor_template/question/template_list): one the store holds in it comes
        // with its options (its title row, layout_7f0d0392, is still a placeholder, so the list is read, not its words)
        ((ArrayNode) server.store().find("doctor_templates", "doctor_id", 2001).path("question_list"))
                .add(server.store().find("scales", "id", 401).path("question_list").get(0).deepCopy());
        SingleFragmentActivity editing = Robolectric.buildActivity(SingleFragmentActivity.class, edit).setup().get();
        RecyclerView questions = editing.findViewById(R.id.recyclerView);
        Walk.settle(() -> questions.getChildCount() > 0);
        SortedListAdapter question = ((QuestionOptionList) ((SortedListAdapter) questions.getAdapter()).get(0)).sortedListAdapter;
        assertEquals("我觉得比平常容易紧张和着急", ((Questions) question.get(0)).getQuestion_content());
        assertEquals(5, question.getItemCount());
        assertFalse(LoadingHelper.isShowing());

        // its title row: renamed by 保存, made the default one by 设为默认
        View form = editing.getWindow().getDecorView();
        ((EditText) Walk.text(form, "高血压随访问卷")).setText("高血压复诊问卷");
        Walk.tap(form, "保存");
        Walk.settle(() -> !"请输入问卷名！".equals(Walk.toast()));
        assertEquals("修改成功", Walk.toast());
        Walk.tap(form, "设为默认");
        Walk.settle(() -> Walk.text(form, "默认") != null);
        assertNull(Walk.text(form, "设为默认"));
        assertTrue(server.store().find("doctor_templates", "doctor_id", 2001).path("default_template").asBoolean());
        // 添加 opens 请选择需要的题目 on the system's questions: two ticked join the template and the page shows them
        server.store().add("question_bank", "id", server.store().find("question_bank", "id", 201).deepCopy()
                .put("question_content", "睡眠情况").put("owner_type", "DOCTOR").put("doctor_id", 2001).put("id", 299));
        Walk.tap(form, "添加");
        SingleFragmentActivity picker = Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(editing).getNextStartedActivity()).setup().get();
        View picking = picker.getWindow().getDecorView();
        // 我的题目 lists his own question; 编辑 → ticked → 删除 takes it out of his bank
        Walk.tap(picking, "我的题目");
        Walk.settle(() -> Walk.text(picking, "睡眠情况") != null);
        Walk.tap(picking, "编辑");
        Walk.settle(() -> true);
        Walk.tap(((ViewGroup) Walk.text(picking, "睡眠情况").getParent()).getChildAt(0));
        Walk.tap(picking, "删除");
        Walk.settle(() -> Walk.text(picking, "睡眠情况") == null);
        assertNull(server.store().find("question_bank", "id", 299));
        Walk.tap(picking, "系统题目");
        Walk.settle(() -> Walk.text(picking, "家族史") != null);
        View bank = Walk.text(picking, "家族史"); // its search: a word typed narrows the list, cleared it shows all
        while (bank.findViewById(R.id.search) == null) bank = (View) bank.getParent();
        EditText search = bank.findViewById(R.id.search);
        Walk.tap(search);
        search.setText("家族");
        Walk.settle(() -> Walk.text(picking, "既往病史") == null);
        assertNotNull(Walk.text(picking, "家族史"));
        Walk.tap(bank.findViewById(R.id.ivClear));
        Walk.settle(() -> Walk.text(picking, "既往病史") != null);
        Walk.tap(((ViewGroup) Walk.text(picking, "既往病史").getParent()).getChildAt(0));
        Walk.tap(((ViewGroup) Walk.text(picking, "家族史").getParent()).getChildAt(0));
        Walk.tap(picking, "确定");
        Walk.settle(() -> Walk.text(questions, "家族史") != null);
        assertTrue(picker.isFinishing());
        assertNotNull(Walk.text(questions, "既往病史"));
        assertNull(Walk.text(questions, "过敏史"));
        // 删除 → 既往病史 ticked → 确认 takes it off
        Walk.tap(form, "删除");
        Walk.settle(() -> true);
        View tick = ((ViewGroup) Walk.text(questions, "既往病史").getParent()).getChildAt(1);
        tick.requestRectangleOnScreen(new Rect(0, 0, tick.getWidth(), tick.getHeight()), true);
        Walk.settle(() -> true);
        Walk.tap(tick);
        Walk.tap(form, "确认");
        Walk.settle(() -> true);
        Walk.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认删除");
        Walk.settle(() -> Walk.text(questions, "既往病史") == null && Walk.text(questions, "家族史") != null); // the list reloads
        assertNull(Walk.text(questions, "既往病史"));
        assertNotNull(Walk.text(questions, "家族史"));
        assertEquals(2, server.store().find("doctor_templates", "doctor_id", 2001).path("question_list").size());

        RecyclerView list = templates.findViewById(R.id.fragment_template_v2);
        Walk.settle(() -> list.getChildCount() == 1 && Walk.text(list, "高血压复诊问卷") != null);
        assertEquals(1, list.getChildCount());
        assertNotNull(Walk.text(list.getChildAt(0), "高血压复诊问卷"));
        assertEquals("高血压复诊问卷", server.store().find("doctor_templates", "doctor_id", 2001).path("name").asText());

        // delete mode redraws the rows shown as selectable ones; the one picked is deleted and stays gone on reopening
        Walk.text(root, "删除问卷").performClick();
        Walk.settle(() -> Walk.text(list, "查看") != null);
        assertNull(Walk.text(list, "移除"));
        ((ViewGroup) list.getChildAt(0)).getChildAt(0).performClick();
        Walk.text(root, "确认删除").performClick();
        Walk.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        Walk.settle(() -> list.getChildCount() == 0);
        assertEquals("删除成功", Walk.toast());
        assertEquals(0, list.getChildCount());
        SingleFragmentActivity reopened = Robolectric.buildActivity(SingleFragmentActivity.class,
                SingleFragmentActivity.intentFor(main, "我的患者问卷", TemplateFragment.getArgs(false))).setup().get();
        Walk.settle(() -> false);
        assertEquals(0, ((RecyclerView) reopened.findViewById(R.id.fragment_template_v2)).getChildCount());
        assertNull(server.store().find("doctor_templates", "doctor_id", 2001));

        // the scale list is opened for the consult as its record page is (DATA of the intent AppointmentHandler builds)
        AppointmentHandler.continuationInputPage(main, 50001, true, null, null);
        Walk.settle(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent record = shadowOf(main).getNextStartedActivity();
        AppointmentOrderDetail consult = record.getParcelableExtra("DATA");
        SingleFragmentActivity scales = Robolectric.buildActivity(SingleFragmentActivity.class,
                SingleFragmentActivity.intentFor(main, "量表", AllScaleListFragment.getArgs(consult, "ALL", true))).setup().get();
        RecyclerView rows = scales.findViewById(R.id.recyclerView);
        Walk.settle(() -> rows.getChildCount() == 2);
        assertEquals(2, rows.getChildCount());
        assertNotNull(Walk.text(rows.getChildAt(1), "抑郁自评量表(SDS)"));
        assertNotNull(Walk.text(rows.getChildAt(0), "焦虑自评量表(SAS)"));
        Walk.text(rows.getChildAt(0), "发送").performClick();
        Walk.settle(scales::isFinishing);
        assertTrue(scales.isFinishing());

        SingleFragmentActivity sent = Robolectric.buildActivity(SingleFragmentActivity.class,
                SingleFragmentActivity.intentFor(main, "已发送量表", AllScaleListFragment.getArgs(consult, "SENT", true))).setup().get();
        RecyclerView sentRows = sent.findViewById(R.id.recyclerView);
        Walk.settle(() -> sentRows.getChildCount() == 1);
        assertEquals(1, sentRows.getChildCount());
        assertEquals("焦虑自评量表(SAS)", server.store().find("scale_questionnaires", "appointment_id", 50001).path("name").asText());
        assertEquals(List.of("焦虑自评量表(SAS) 他评", "待填写", "量表单价:19.90", "允许患者查看量表结果", "取消量表"), Walk.texts(sentRows.getChildAt(0)));

        // the record page's 量表 tab lists it too
        AppointmentDetailActivity page = Robolectric.buildActivity(AppointmentDetailActivity.class, record).setup().get();
        Walk.settle(() -> false);
        Walk.text(page.getWindow().getDecorView(), "量表").performClick();
        Walk.settle(() -> false);
        ScaleListFragment tab = (ScaleListFragment) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ScaleListFragment).findFirst().orElse(null);
        assertEquals(Walk.texts(sentRows.getChildAt(0)), Walk.texts(tab.getView()));

        // the consult chat's 结束问诊 finds her scale unfilled and offers 提醒填写: the reminder is kept for her, the chat opens
        ChattingActivity.makeIntent(main, "team_50001");
        ChattingActivity chat = Robolectric.buildActivity(ChattingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Walk.settle(() -> Walk.text(chat.getWindow().getDecorView(), "结束问诊") != null);
        assertNotNull(Walk.texts(chat.binding.recyclerView).toString(), Walk.text(chat.binding.recyclerView, "医生给您发送了量表")); // the scale's card (ADD_QUESTION), sent to her too
        assertTrue(ImServer.account("patient_1001").messages.stream().anyMatch(m -> "team_50001".equals(m.sessionId) && m.attachStr.contains("ADD_QUESTION")));
        Walk.tap(chat.getWindow().getDecorView(), "结束问诊");
        Walk.settle(() -> ShadowDialog.getLatestDialog() != null && Walk.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提醒填写") != null);
        Walk.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提醒填写");
        Walk.settle(() -> server.store().find("reminders", "appointment_id", 50001) != null);
        assertEquals("SCALE", server.store().find("reminders", "appointment_id", 50001).path("type").asText());
        assertEquals(1001, server.store().find("reminders", "appointment_id", 50001).path("patient_id").asLong());
        Walk.settle(() -> Walk.text(chat.binding.recyclerView, "医生提醒您填写量表") != null);
        assertTrue(ImServer.account("patient_1001").messages.stream().anyMatch(m -> "team_50001".equals(m.sessionId) && m.attachStr.contains("SCALE_REMIND")));

        // her commit of the scale sent in the consult sends no scale order's card (FILL_SCALE); her commit of the scale of a scale order
        // (his recommendation's) does, with its order_id: his 点击查看 opens that order
        String answers = ",\"submit\":true,\"question_order_list\":[{\"questionnaire_item_id\":4011,\"answer_list\":[{\"answer_id\":40112}]},"
                + "{\"questionnaire_item_id\":4012,\"answer_list\":[{\"answer_id\":40121}]}]}";
        as(1001, "java/scale/client/commit", "{\"questionnaire_id\":" + server.store().find("scale_questionnaires", "appointment_id", 50001).path("questionnaire_id") + answers);
        as(2001, "java/scale/client/recommend", "{\"scale_ids\":[{\"scale_id\":401,\"display\":true}],\"record_ids\":[3001]}");
        long order = server.store().list("orders", o -> "SCALE".equals(o.path("business_type").asText()) && o.path("record_id").asLong() == 3001).get(0).path("business_id").asLong();
        long scale = server.store().add("scale_questionnaires", "questionnaire_id", server.store().find("scale_questionnaires", "appointment_id", 50001).deepCopy()
                .put("order_id", order).put("status", "UNFINISHED").put("finish", 0).without(List.of("questionnaire_id", "appointment_id"))).path("questionnaire_id").asLong(); // its scale to fill
        as(1001, "java/scale/client/commit", "{\"questionnaire_id\":" + scale + answers);
        Walk.settle(() -> Walk.text(chat.binding.recyclerView, "患者已填写量表") != null);
        assertEquals(1, ImServer.account("2001").messages.stream().filter(m -> String.valueOf(m.attachStr).contains("FILL_SCALE")).count());
        ChattingActivity.makeIntent(main, "team_50001"); // his chat opened again: the card in it
        ChattingActivity again = Robolectric.buildActivity(ChattingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Walk.settle(() -> Walk.text(again.binding.recyclerView, "患者已填写量表") != null);
        View filled = Walk.text(again.binding.recyclerView, "患者已填写量表");
        while (filled.getParent() != again.binding.recyclerView) filled = (View) filled.getParent();
        int[] at = new int[2];
        int[] top = new int[2];
        Walk.text(filled, "点击查看").getLocationInWindow(at);
        again.binding.recyclerView.getLocationInWindow(top);
        again.binding.recyclerView.scrollBy(0, at[1] - top[1]); // the list dragged until its 点击查看 shows
        Walk.settle(() -> true);
        Walk.tap(filled, "点击查看");
        Walk.settle(() -> shadowOf(again).peekNextStartedActivity() != null);
        Intent opened = shadowOf(again).getNextStartedActivity();
        assertTrue(String.valueOf(opened == null ? null : opened.getExtras()), String.valueOf(opened.getExtras()).contains("order_id=" + order));

        // a scale sent in 王芳's consult 50101 (doctor.json's), neither side having opened its chat, reaches her chat too
        AppointmentHandler.continuationInputPage(main, 50101, true, null, null);
        Intent herRecord = null;
        for (int i = 0; i < 10 && !(herRecord != null && herRecord.getParcelableExtra("DATA") instanceof AppointmentOrderDetail d && d.getId() == 50101); i++) {
            // the pages the steps above opened may still be queued before hers, and her record's reply may be slow
            Walk.settle(() -> shadowOf(main).peekNextStartedActivity() != null);
            herRecord = shadowOf(main).getNextStartedActivity();
        }
        AppointmentOrderDetail hers = herRecord.getParcelableExtra("DATA");
        SingleFragmentActivity herScales = Robolectric.buildActivity(SingleFragmentActivity.class,
                SingleFragmentActivity.intentFor(main, "量表", AllScaleListFragment.getArgs(hers, "ALL", true))).setup().get();
        RecyclerView herRows = herScales.findViewById(R.id.recyclerView);
        Walk.settle(() -> herRows.getChildCount() == 2);
        Walk.tap(herRows.getChildAt(0), "发送");
        Walk.settle(herScales::isFinishing);
        assertTrue(herScales.isFinishing());
        assertTrue(ImServer.account("patient_1002").messages.stream().anyMatch(m -> "team_50101".equals(m.sessionId) && m.attachStr.contains("ADD_QUESTION")));

        // her record page's 量表 tab offers 取消量表 on the scale she has not filled, not on 601 (filled); 返回 keeps it,
        // 确认取消 cancels it: its row then reads 已取消 and offers no 取消量表
        AppointmentDetailActivity herPage = Robolectric.buildActivity(AppointmentDetailActivity.class, herRecord).setup().get();
        Walk.settle(() -> false);
        View herRoot = herPage.getWindow().getDecorView();
        Walk.tap(herRoot, "量表");
        Walk.idleFor(1000);
        for (int i = 0; i < 2; i++) { // the pager's scroll to the page moves as the screen is drawn
            herRoot.draw(new Canvas(Bitmap.createBitmap(herRoot.getWidth(), herRoot.getHeight(), Bitmap.Config.ARGB_8888)));
            Walk.settle(() -> true);
        }
        View herTab = herPage.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ScaleListFragment).findFirst().get().getView();
        Walk.settle(() -> Walk.text(herTab, "待填写") != null && Walk.text(herTab, "已完成") != null);
        View filledRow = Walk.text(herTab, "已完成");
        while (!(filledRow.getParent() instanceof RecyclerView)) filledRow = (View) filledRow.getParent();
        assertNull(Walk.texts(filledRow).toString(), Walk.text(filledRow, "取消量表"));
        View unfilled = Walk.text(herTab, "待填写");
        while (!(unfilled.getParent() instanceof RecyclerView)) unfilled = (View) unfilled.getParent();
        unfilled.requestRectangleOnScreen(new Rect(0, 0, unfilled.getWidth(), unfilled.getHeight()), true); // the list dragged until the row shows
        Walk.settle(() -> true);
        Walk.tap(unfilled, "取消量表");
        Walk.settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Walk.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "返回");
        Walk.settle(() -> true);
        JsonNode herScale = server.store().list("scale_questionnaires", n -> n.path("appointment_id").asLong() == 50101 && n.path("questionnaire_id").asLong() != 601).get(0);
        assertEquals("UNCOMMITTED", herScale.path("status").asText());
        assertEquals(List.of("焦虑自评量表(SAS) 他评", "待填写", "量表单价:19.90", "允许患者查看量表结果", "取消量表"), Walk.texts(unfilled));
        Walk.tap(unfilled, "取消量表");
        Walk.settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Walk.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认取消");
        Walk.settle(() -> Walk.text(herTab, "已取消") != null); // the list reloads (CANCEL_ORDER_ITEMSCALE)
        View cancelled = Walk.text(herTab, "已取消");
        assertNotNull(Walk.texts(herTab).toString(), cancelled);
        while (!(cancelled.getParent() instanceof RecyclerView)) cancelled = (View) cancelled.getParent();
        assertEquals(List.of("焦虑自评量表(SAS) 他评", "已取消", "量表单价:19.90", "允许患者查看量表结果"), Walk.texts(cancelled));
        assertNull(Walk.text(herTab, "取消量表"));
        assertEquals("CANCEL", herScale.path("status").asText());
        // and is none she has left to fill: 提醒填写 (remind_scale) finds no unfilled scale in 50101
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(server.url() + "/v03/java/appointment/doctor/remind_scale")
                .header("token", server.store().openSession(server.store().user(2001))).post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), "{\"id\":50101}")).build()).execute()) {
            assertTrue(r.body().string().contains("患者已完成量表"));
        }
        // nor does the finish check count it: with 601 filled and it cancelled, the chat's 填写医嘱 opens her record page
        // and 结束问诊 ends the consult, neither with a scale dialog
        ChattingActivity.makeIntent(main, "team_50101");
        Intent herChat;
        do {
            herChat = shadowOf(main).getNextStartedActivity();
        } while (!String.valueOf(herChat.getExtras()).contains("team_50101")); // 提醒填写 above opened 50001's chat too
        View chatRoot = Robolectric.buildActivity(ChattingActivity.class, herChat).setup().get().getWindow().getDecorView();
        Walk.settle(() -> Walk.text(chatRoot, "结束问诊") != null);
        java.util.function.BooleanSupplier scaleDialog = () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && (Walk.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提醒填写") != null
                || Walk.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "填量表") != null);
        while (shadowOf(main).getNextStartedActivity() != null) ; // the pages the steps above opened
        Walk.tap(chatRoot, "填写医嘱");
        Walk.settle(() -> shadowOf(main).peekNextStartedActivity() != null || scaleDialog.getAsBoolean());
        assertFalse(scaleDialog.getAsBoolean());
        Intent advice = shadowOf(main).getNextStartedActivity();
        assertEquals(AppointmentDetailActivity.class.getName(), advice.getComponent().getClassName());
        assertEquals(50101, ((AppointmentOrderDetail) advice.getParcelableExtra("DATA")).getId());
        Walk.tap(chatRoot, "结束问诊");
        Walk.settle(() -> "FINISH".equals(server.store().find("orders", "business_id", 50101).path("appointment_status").asText()) || scaleDialog.getAsBoolean());
        assertFalse(scaleDialog.getAsBoolean());
        assertEquals("FINISH", server.store().find("orders", "business_id", 50101).path("appointment_status").asText());
    }

    /** A request of that user to the stand-in, as his app sends it. */
    private static void as(long user, String path, String json) throws Exception {
        String token = server.store().openSession(server.store().user(user));
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(server.url() + "/v03/" + path).header("token", token)
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), json)).build()).execute()) {
            String body = r.body().string();
            assertTrue(body, body.contains("\"status\":\"200\""));
        }
    }


    /** A scale sent in an earlier consult (seed 601) opens on its questions and their answers (java/scale/client/answer); its doctor may change them. */
    @Test
    public void aSentScaleOpensOnItsQuestions() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        Scales sent = new Scales();
        sent.questionnaire_id = 601;
        SingleFragmentActivity scale = Robolectric.buildActivity(SingleFragmentActivity.class,
                SingleFragmentActivity.intentFor(main, "焦虑自评量表(SAS)", QuestionsScaleFragment.getArgs(sent))).setup().get();
        View page = scale.getWindow().getDecorView();
        Walk.settle(() -> Walk.text(page, "2、我无缘无故地感到害怕") != null);
        assertEquals(List.of("焦虑自评量表(SAS)", "评定焦虑的主观感受", "1、我觉得比平常容易紧张和着急", "未作答", "2、我无缘无故地感到害怕", "未作答"),
                Walk.texts(page).subList(1, 7));
        // the doctor who sent it (his IM account is his id) may change its answers: 修改填写 makes them editable
        TextView edit = Walk.text(page, "修改填写");
        View scroller = edit;
        while (!(scroller instanceof NestedScrollView)) {
            scroller = (View) scroller.getParent();
        }
        scroller.scrollTo(0, ((ViewGroup) scroller).getChildAt(0).getHeight()); // dragged to the page's end
        Walk.settle(() -> true);
        Walk.tap(edit);
        Walk.settle(() -> Walk.text(page, "提交量表") != null);
        assertNotNull(Walk.text(page, "提交量表"));
        // its options show; one chosen for each question is committed with 保存提交 and shown on reopening
        tapInView(scroller, page, "B.小部分时间", 0);
        tapInView(scroller, page, "提交量表", 0); // the second one unanswered: 保存提交 is refused and keeps nothing
        Walk.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存提交");
        Walk.settle(() -> "请填写我无缘无故地感到害怕".equals(Walk.toast()));
        assertEquals("请填写我无缘无故地感到害怕", Walk.toast());
        assertTrue(server.store().find("scale_questionnaires", "questionnaire_id", 601).path("answers").isMissingNode());
        tapInView(scroller, page, "D.绝大部分或全部时间", 1);
        tapInView(scroller, page, "提交量表", 0);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Walk.tap(dialog, "保存提交");
        Walk.settle(() -> scale.isFinishing());
        assertTrue(scale.isFinishing());
        SingleFragmentActivity again = Robolectric.buildActivity(SingleFragmentActivity.class,
                SingleFragmentActivity.intentFor(main, "焦虑自评量表(SAS)", QuestionsScaleFragment.getArgs(sent))).setup().get();
        View reopened = again.getWindow().getDecorView();
        Walk.settle(() -> Walk.text(reopened, "2、我无缘无故地感到害怕") != null);
        assertEquals(List.of("1、我觉得比平常容易紧张和着急", "B.小部分时间", "2、我无缘无故地感到害怕", "D.绝大部分或全部时间", "修改填写"),
                Walk.texts(reopened).subList(3, 8));

        // on 王芳's record page (50101), the 量表 tab's 允许患者查看量表结果 ticked on the finished 601 is kept (ticked on
        // reopening); unticking asks first: 取消 keeps it ticked, 确定 unticks it
        AppointmentHandler.continuationInputPage(main, 50101, true, null, null);
        Intent herRecord;
        do { // the pages opened before may still be queued before hers
            Walk.settle(() -> shadowOf(main).peekNextStartedActivity() != null);
            herRecord = shadowOf(main).getNextStartedActivity();
        } while (herRecord != null && !(herRecord.getParcelableExtra("DATA") instanceof AppointmentOrderDetail d && d.getId() == 50101));
        CheckBox allow = allowBox(herRecord);
        assertFalse(allow.isChecked());
        Walk.tap(allow);
        Walk.settle(() -> server.store().find("scale_questionnaires", "questionnaire_id", 601).path("display").asBoolean());
        assertTrue(allow.isChecked());
        assertTrue(allowBox(herRecord).isChecked());
        allow = allowBox(herRecord);
        Walk.tap(allow);
        Walk.settle(() -> true);
        Walk.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        Walk.settle(() -> true);
        assertTrue(allow.isChecked());
        assertTrue(server.store().find("scale_questionnaires", "questionnaire_id", 601).path("display").asBoolean());
        Walk.tap(allow);
        Walk.settle(() -> true);
        Walk.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Walk.settle(() -> !server.store().find("scale_questionnaires", "questionnaire_id", 601).path("display").asBoolean());
        assertFalse(allow.isChecked());
        assertFalse(allowBox(herRecord).isChecked());
    }

    /** The record page opened on this intent, its 量表 tab tapped: the 允许患者查看量表结果 box of the finished scale's row, dragged into the screen. */
    private static CheckBox allowBox(Intent record) throws InterruptedException {
        AppointmentDetailActivity page = Robolectric.buildActivity(AppointmentDetailActivity.class, record).setup().get();
        View root = page.getWindow().getDecorView();
        Walk.settle(() -> false);
        Walk.tap(root, "量表");
        Walk.idleFor(1000);
        for (int i = 0; i < 2; i++) { // the pager's scroll to the page moves as the screen is drawn
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            Walk.settle(() -> true);
        }
        View tab = page.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ScaleListFragment).findFirst().get().getView();
        Walk.settle(() -> Walk.text(tab, "已完成") != null);
        View row = Walk.text(tab, "已完成");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        CheckBox box = (CheckBox) ((ViewGroup) Walk.text(row, "允许患者查看量表结果").getParent()).getChildAt(0);
        View scroller = box;
        while (!(scroller instanceof NestedScrollView)) scroller = (View) scroller.getParent();
        int[] at = new int[2];
        int[] top = new int[2];
        box.getLocationInWindow(at);
        scroller.getLocationInWindow(top);
        scroller.scrollBy(0, at[1] - top[1] - 50); // the page dragged until the box shows
        Walk.settle(() -> true);
        return box;
    }

    /** The n-th shown view with this text, scrolled into the page as a finger drags it, tapped at its centre. */
    private static void tapInView(View scroller, View page, String text, int n) throws InterruptedException {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        page.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        int[] at = new int[2];
        int[] top = new int[2];
        found.get(n).getLocationInWindow(at);
        scroller.getLocationInWindow(top);
        scroller.scrollBy(0, at[1] - top[1] - 50);
        Walk.settle(() -> true);
        Walk.tap(found.get(n));
        Walk.settle(() -> true);
    }
}
