package com.elrivia.sun.ui.activity.doctor.medicalRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.AnswerList;
import com.elrivia.sun.entity.QuestionOrderList;
import com.elrivia.sun.entity.QuestionnaireModule;
import com.elrivia.sun.entity.Questions;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.im.AttachmentPair;
import com.elrivia.sun.ui.activity.doctor.ChattingActivity;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.FillQuestionnaireFragment;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.RdCarryDataHelper;
import com.selnotor.main.MainActivity;
import com.selnotor.medication.SelectDrugActivity;

import app.server.AppServer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import app.start.Walk;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * On the 320x470 screen: the consult form scrolls from its header to its end with no blank stretch
 * (each row as tall as what it shows); a draft save (back → 保存) closes the page, and 提交 of a diagnosis and a drug reminds
 * how long the record stays editable and asks whether to go on with the patient, 结束咨询 ending the consult and taking the doctor back
 * to the chat. A symptom question's tag is taken off by its close. A question that an import brings into a form holding
 * answers carries its answer once.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultFormDoctorTest {

    private AppServer server;
    private MainActivity main;

    @Before
    public void logIn() throws Exception {
        server = new AppServer().start(0);
        main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theFormScrollsToItsEndAndADraftSaveClosesIt() throws Exception {
        AppointmentDetailActivity page = openFromChat();
        RecyclerView form = fillOf(page).getBinding().recyclerView;
        NestedScrollView scroll = (NestedScrollView) form.getParent().getParent();
        noBlankStretch(form);
        // 提醒填写 in the form's header: confirmed, the patient gets a reminder
        Walk.tap(onScreen(form, "提醒填写"));
        Walk.settle(() -> ShadowDialog.getLatestDialog() != null);
        Walk.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Walk.settle(() -> Walk.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提醒成功") != null);
        Walk.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals(50001, server.store().find("reminders", "type", "QUESTIONNAIRE").path("appointment_id").asLong());
        // and a finger reaches its end: 添加题目 on screen at the bottom of the page
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        Walk.settle(() -> true);
        TextView add = Walk.text(form, "添加题目");
        int[] at = new int[2];
        int[] port = new int[2];
        add.getLocationInWindow(at);
        scroll.getLocationInWindow(port);
        assertTrue(at[1] >= port[1] && at[1] + add.getHeight() <= port[1] + scroll.getHeight());

        // a draft save: back → 保存 stores the draft and closes the page
        EditText advice = (EditText) find(form, com.elrivia.sun.ui.widget.EditTextWithScrollView.class); // 医嘱 (the fee row's box is above)
        advice.setText("低盐饮食");
        page.onBackPressed();
        Walk.settle(() -> ShadowDialog.getLatestDialog() != null);
        Walk.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存");
        Walk.settle(page::isFinishing);
        assertEquals("保存问卷成功", Walk.toast());
        assertTrue(page.isFinishing());
        assertTrue(server.store().find("questionnaires", "questionnaire_id", 50001).toString().contains("低盐饮食"));
    }

    @Test
    public void aSubmitGoesBackToTheChat() throws Exception {
        ChattingActivity.makeIntent(main, "team_50001"); // the consult's chat, open while the form is filled
        org.robolectric.android.controller.ActivityController<ChattingActivity> opened = Robolectric.buildActivity(ChattingActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        ChattingActivity first = opened.get();
        Walk.settle(() -> Walk.text(first.getWindow().getDecorView(), "结束问诊") != null);
        AppointmentDetailActivity page = openFromChat();
        RecyclerView form = fillOf(page).getBinding().recyclerView;
        Walk.tap(onScreen(form, "导入历史诊断"));
        Walk.settle(() -> Walk.text(form, "原发性高血压") != null);
        Walk.tap(onScreen(form, "添加药品"));
        SelectDrugActivity picker = Robolectric.buildActivity(SelectDrugActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        RecyclerView drugs = picker.findViewById(R.id.rcy_list);
        Walk.settle(() -> drugs.getChildCount() > 0);
        Walk.tap(drugs.getChildAt(0).findViewById(R.id.item_cm_drug_iv_state_select));
        Walk.tap(picker.findViewById(R.id.btn_confirm));
        Walk.settle(() -> Walk.text(form, "苯磺酸氨氯地平片") != null);
        noBlankStretch(form);
        Walk.tap(page.findViewById(R.id.menu_apply));
        Walk.settle(() -> String.valueOf(server.store().find("questionnaires", "questionnaire_id", 50001)).contains("\"submit\":true"));
        assertTrue(server.store().find("questionnaires", "questionnaire_id", 50001).path("submit").asBoolean());
        // with a drug prescribed the record stays editable until the drugs are sent; then the doctor chooses to go on with the patient
        Walk.settle(() -> Walk.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我知道了") != null);
        View reminder = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(Walk.texts(reminder).toString(), Walk.text(reminder, "药品寄出前，您可对该病历进行修改"));
        Walk.tap(reminder, "我知道了");
        Walk.settle(() -> Walk.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续沟通") != null);
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(Walk.text(ask, "病历记录已经保存成功，您是否要继续和患者进行咨询？"));
        Walk.tap(ask, "结束咨询");
        Walk.settle(page::isFinishing);
        assertTrue(page.isFinishing());
        assertEquals("FINISH", server.store().find("orders", "business_id", 50001).path("appointment_status").asText());
        // the doctor is taken back to the chat left open (no second one), which shows the ended consult's buttons on the server's
        // refresh message; leaving it crashes nothing
        Walk.settle(() -> Walk.text(first.getWindow().getDecorView(), "发起随访") != null);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(!first.isFinishing() && "team_50001".equals(first.getTeamId()));
        assertNull(Walk.text(first.getWindow().getDecorView(), "结束问诊"));
        first.onBackPressed();
        opened.pause().stop().destroy();
    }

    @Test
    public void aSymptomTagsCloseTakesItOff() throws Exception {
        // a symptom question of the doctor's on consult 50001's form, its draft holding two tags
        ObjectMapper json = new ObjectMapper();
        long item = server.store().add("questionnaire_items", "id", (ObjectNode) json.readTree("{\"question_id\":901,\"answerer_type\":\"DOCTOR\","
                + "\"appointment_id\":50001,\"order\":9,\"question_type\":\"FILL\",\"extra_type\":\"SymptomTag\",\"question_content\":\"症状\","
                + "\"option_list\":[{\"id\":9011,\"placeholder\":\"请描述症状\",\"size\":500,\"option_type\":\"FILL\"}]}")).path("id").asLong();
        server.store().add("questionnaires", "questionnaire_id", (ObjectNode) json.readTree("{\"questionnaire_id\":50001,\"submit\":false,"
                + "\"question_order_list\":[{\"question_id\":901,\"questionnaire_item_id\":" + item + ",\"type\":\"FILL\",\"answer_list\":[{\"answer_id\":9011,"
                + "\"answer_content\":\"\",\"extra\":\"[{\\\"type\\\":\\\"SymptomTag\\\",\\\"data\\\":[\\\"发热\\\",\\\"咳嗽\\\"]}]\"}]}]}"));
        RecyclerView form = fillOf(openFromChat()).getBinding().recyclerView;
        View row = (View) onScreen(form, "发热").getParent();
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        Walk.settle(() -> true);
        // the tag's close takes it off, the other stays
        Walk.tap(row.findViewById(R.id.close));
        Walk.settle(() -> Walk.text(form, "发热") == null);
        assertNull(Walk.text(form, "发热"));
        assertNotNull(Walk.text(form, "咳嗽"));
    }

    @Test
    public void aQuestionAnImportBringsCarriesItsAnswerOnce() throws Exception {
        // a form whose draft answers its one question, and an import (appended, not covering) that brings a question of its own
        Questions asked = new Questions();
        asked.setId(1);
        asked.setOrder(1);
        asked.setQuestion_type("FILL");
        AnswerList drafted = new AnswerList();
        drafted.setAnswer_content("头痛三天");
        QuestionOrderList answered = new QuestionOrderList();
        answered.setQuestionnaire_item_id(1);
        answered.setOrder(1);
        answered.setAnswer_list(new ArrayList<>(List.of(drafted)));
        QuestionnaireModule module = new QuestionnaireModule();
        module.setQuestionnaire_item_list(new ArrayList<>(List.of(asked)));
        module.setQuestion_order_list(new ArrayList<>(List.of(answered)));
        String carried = "[{\"questionnaire_item_id\":9,\"type\":\"NORMAL_CHOICE\",\"question\":{\"id\":9,\"question_type\":\"NORMAL_CHOICE\","
                + "\"question_content\":\"是否吸烟\"},\"answer_list\":[{\"answer_content\":\"否\"}]}]";
        // as QuestionnaireModel inserts an import's data
        RdCarryDataHelper.orderListInsertCarryData(carried, module, false, false, new ArrayList<>());
        QuestionOrderList brought = module.getQuestion_order_list().stream().filter(o -> o.getQuestionnaire_item_id() == 9).findFirst().orElseThrow();
        assertEquals(List.of("否"), brought.getAnswer_list().stream().map(AnswerList::getAnswer_content).toList());
        assertEquals(List.of("头痛三天"), module.getQuestion_order_list().get(0).getAnswer_list().stream().map(AnswerList::getAnswer_content).toList());
    }

    /** The shown view with this text in the form, scrolled on screen as a finger scrolls the page. */
    private static TextView onScreen(RecyclerView form, String text) throws InterruptedException {
        TextView found = Walk.text(form, text);
        assertNotNull("no " + text + " in " + Walk.texts(form), found);
        found.requestRectangleOnScreen(new Rect(0, 0, found.getWidth(), found.getHeight()), true);
        Walk.settle(() -> true);
        return found;
    }

    /** From the form's header to its end no stretch as tall as the visible part of the page goes without a word. */
    private static void noBlankStretch(RecyclerView form) {
        int screen = ((View) form.getParent().getParent()).getHeight();
        List<int[]> words = new ArrayList<>();
        spans(form, form, words);
        words.sort((a, b) -> a[0] - b[0]);
        int reached = 0;
        for (int[] word : words) {
            assertTrue("blank from " + reached + " to " + word[0] + " px", word[0] - reached < screen);
            reached = Math.max(reached, word[1]);
        }
        assertTrue("blank after " + reached + " px of " + form.getHeight(), form.getHeight() - reached < screen);
    }

    /** The spans (tops and bottoms, in the form's pixels) of the shown words under the view. */
    private static void spans(View form, View v, List<int[]> into) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            int[] at = new int[2];
            int[] top = new int[2];
            v.getLocationInWindow(at);
            form.getLocationInWindow(top);
            into.add(new int[]{at[1] - top[1], at[1] - top[1] + v.getHeight()});
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            spans(form, ((ViewGroup) v).getChildAt(i), into);
        }
    }

    /** The first shown view of this type under the view. */
    private static View find(View v, Class<?> type) {
        if (type.isInstance(v) && v.isShown()) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Opens consult 50001's record page on its form as the chat's doctor-advice message does (MsgHandler.showDoctorAdvice). */
    private AppointmentDetailActivity openFromChat() throws InterruptedException {
        TextMsg msg = new TextMsg();
        msg.setMsgId("m50001");
        msg.setType("custom");
        RealmList<AttachmentPair> attachment = new RealmList<>();
        attachment.add(new AttachmentPair("m50001appointment_id", "50001"));
        msg.setAttachment(attachment);
        TextMsg.handler.showDoctorAdvice(main, msg);
        Walk.settle(() -> shadowOf(main).peekNextStartedActivity() != null);
        AppointmentDetailActivity page = Robolectric.buildActivity(AppointmentDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Walk.settle(() -> fillOf(page) != null && Walk.text(fillOf(page).getBinding().recyclerView, "添加题目") != null);
        return page;
    }

    private static FillQuestionnaireFragment fillOf(AppointmentDetailActivity page) {
        return (FillQuestionnaireFragment) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FillQuestionnaireFragment).findFirst().orElse(null);
    }
}
