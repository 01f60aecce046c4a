package com.elrivia.sun.ui.activity.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import com.elrivia.sun.R;
import com.selnotor.main.MainActivity;
import com.selnotor.questionnaire.UploadedQuestionPics;
import com.selnotor.questionnaire.dialog.SelectLastRecordPicDialog;

import java.util.ArrayList;
import java.util.List;

import app.server.AppServer;
import app.start.Walk;

/** The pre-consult questionnaire, opened as AppointmentConfirmDialog opens it (FROM 10, the doctor's id), offers the patient's records and refuses to submit before one is chosen; with a record chosen its questions show and submitting with required answers empty is refused; filled in full it saves, and reopened it shows the saved answers. Ticked history pictures (选择历史上传) stay ticked, and only they, as the grid scrolls. The order's reply after 申请成功 is dropped when the screen has closed. */
@RunWith(RobolectricTestRunner.class)
public class EditQuestionActivityTest {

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
    public void fillsQuestionnaire() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13800000001")).setup().get();
        EditQuestionActivity.start(main, 10, 2001, false);
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        Activity a = Robolectric.buildActivity(EditQuestionActivity.class, intent).setup().get();
        Walk.settle(() -> Walk.text(a.getWindow().getDecorView(), "张建国") != null);
        View root = a.getWindow().getDecorView();
        assertNotNull(Walk.text(root, "填写诊前问卷"));
        Walk.text(root, "确定申请").performClick();
        assertEquals("请选择患者！", Walk.toast());
        assertTrue(Walk.texts(root).containsAll(List.of("张晓明", "张建国", "年龄:63岁")));
        assertFalse(a.findViewById(R.id.tvSelectRecordEntry).isShown()); // choosing among the records, the record-info part is hidden

        choose(root, "张建国");
        Walk.text(root, "确定申请").performClick();
        assertEquals("请填写必填题目", Walk.toast());
        Walk.settle(() -> false);
        RecyclerView questions = a.findViewById(R.id.information_gather_recyclerView);
        scrollTo(questions, "是否有药物过敏");
        assertTrue(Walk.texts(questions).containsAll(List.of("*本次想咨询的问题", "是否有药物过敏", "有", "无")));
        choice(questions, "有").performClick();

        // Every required answer: the weight, the basic signs (a past history of "有" needs its text) and the question's text, then save.
        questions.scrollToPosition(0);
        Walk.settle(() -> false);
        hinted(questions, "体重(kg)").setText("60");
        a.findViewById(R.id.rb_past_1).performClick();
        Walk.text(root, "确定申请").performClick();
        assertEquals("请在既往史输入框填写内容", Walk.toast());
        hinted(questions, "请输入既往史，如双相障碍").setText("高血压");
        scrollTo(questions, "*本次想咨询的问题");
        hinted(questions, "请描述病情").setText("头痛三天");
        Walk.text(root, "确定申请").performClick();
        Walk.settle(() -> dialogText("不用上传") != null);
        dialogText("不用上传").performClick();
        Walk.settle(() -> dialogText("申请成功") != null);
        assertNotNull(dialogText("申请成功"));

        // Reopened, the questionnaire shows the saved answer and the record its saved signs.
        Activity again = Robolectric.buildActivity(EditQuestionActivity.class, intent).setup().get();
        View root2 = again.getWindow().getDecorView();
        Walk.settle(() -> Walk.text(root2, "张建国") != null);
        choose(root2, "张建国");
        assertTrue(Walk.texts(root2).containsAll(List.of("患者体重：60kg", "既往史：高血压 | 过敏史：无 | 肝功能异常：无 | 肾功能异常：无 | 生育情况：无")));
        RecyclerView questions2 = again.findViewById(R.id.information_gather_recyclerView);
        scrollTo(questions2, "头痛三天");
        assertNotNull(Walk.text(questions2, "头痛三天"));
        scrollTo(questions2, "是否有药物过敏");
        assertTrue(choice(questions2, "有").isChecked());
    }

    @Test
    public void aLinkedAnswerReplacesTheChoiceOfItsTarget() throws Exception {
        // 有 of 是否有药物过敏 is linked to 是否复发, whose first option it then picks
        com.fasterxml.jackson.databind.node.ObjectNode target = server.store().table("questionnaire_items").addObject()
                .put("id", 803).put("question_id", 803).put("order", 3).put("question_type", "NORMAL_CHOICE")
                .put("question_content", "是否复发").put("must_finish", false).put("answer_size", 1);
        target.putArray("option_list").addObject().put("id", 8031).put("first_option_content", "是").put("option_type", "CHOICE");
        ((com.fasterxml.jackson.databind.node.ArrayNode) target.get("option_list")).addObject().put("id", 8032).put("first_option_content", "否").put("option_type", "CHOICE");
        com.fasterxml.jackson.databind.node.ObjectNode yes = (com.fasterxml.jackson.databind.node.ObjectNode) server.store().find("questionnaire_items", "id", 802).get("option_list").get(0);
        yes.putObject("question_relation_map").putArray("802_8021").addObject().put("type", "linkage").put("question_item_id", 803);
        try {
            Activity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13800000001")).setup().get();
            EditQuestionActivity.start(main, 10, 2001, false);
            Activity a = Robolectric.buildActivity(EditQuestionActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
            Walk.settle(() -> Walk.text(a.getWindow().getDecorView(), "张建国") != null);
            choose(a.getWindow().getDecorView(), "张建国");
            RecyclerView questions = a.findViewById(R.id.information_gather_recyclerView);
            scrollTo(questions, "否");
            choice(questions, "否").performClick();
            Walk.settle(() -> false);
            questions.scrollToPosition(0);
            scrollTo(questions, "是否有药物过敏");
            choice(questions, "有").performClick();
            Walk.settle(() -> false);
            scrollTo(questions, "否");
            assertTrue(choice(questions, "是").isChecked());
            assertFalse(choice(questions, "否").isChecked()); // the single choice holds one answer
        } finally {
            server.store().remove("questionnaire_items", "id", 803);
            yes.remove("question_relation_map");
        }
    }

    @Test
    public void historyPicturesKeepTheirTicksWhenScrolled() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13800000001")).setup().get();
        // 选择历史上传 as startShow opens it with a first page of 15 pictures; the first is ticked, then the grid is scrolled
        List<String> pictures = new ArrayList<>();
        for (int i = 1; i <= 15; i++) {
            pictures.add("https://img.example.com/record/" + i + ".jpg");
        }
        SelectLastRecordPicDialog dialog = new SelectLastRecordPicDialog();
        dialog.showDialog(main.getSupportFragmentManager(), 3001, 20, List.of(new UploadedQuestionPics(pictures, "2026-12-01", "3001")));
        Walk.settle(() -> false);
        RecyclerView grid = dialog.parent.findViewById(R.id.rvListener);
        Walk.tap(grid.getLayoutManager().findViewByPosition(0).findViewById(R.id.ivCheckbox));
        assertTrue(grid.getLayoutManager().findViewByPosition(0).findViewById(R.id.ivCheckbox).isSelected());
        for (int i = 0; i < 100 && grid.canScrollVertically(1); i++) {
            grid.scrollBy(0, 100);
            // each row's tick and cover show whether its own picture is chosen, whatever picture its view showed before
            for (int c = 0; c < grid.getChildCount(); c++) {
                View row = grid.getChildAt(c);
                boolean chosen = grid.getChildAdapterPosition(row) == 0;
                assertEquals("row " + grid.getChildAdapterPosition(row), chosen, row.findViewById(R.id.ivCheckbox).isSelected());
                Drawable cover = row.findViewById(R.id.viewCover).getBackground();
                assertEquals(chosen ? 0x4D2D95F8 : 0, cover == null ? 0 : ((ColorDrawable) cover).getColor());
            }
        }
        assertNotNull(grid.getLayoutManager().findViewByPosition(14));
    }

    @Test
    public void anOrderReplyAfterTheScreenClosedIsDropped() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13800000001")).setup().get();
        EditQuestionActivity.start(main, 10, 2001, false);
        org.robolectric.android.controller.ActivityController<EditQuestionActivity> page = Robolectric.buildActivity(EditQuestionActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup();
        Walk.settle(() -> Walk.text(page.get().getWindow().getDecorView(), "张建国") != null);
        // the save's event as QuestionnaireModel posts it for order 50001; 申请成功's 确定 asks for the order, and the screen closes before the reply
        com.elrivia.sun.event.QuestionnaireEvent saved = new com.elrivia.sun.event.QuestionnaireEvent(true, 0, true, "doctor");
        saved.setOrderId(50001L);
        io.ganguo.library.core.event.EventBus.post(saved);
        Walk.settle(() -> dialogText("申请成功") != null);
        Walk.tap(dialogText("确定"));
        page.pause().stop().destroy();
        Walk.settle(() -> false);
        assertEquals(null, Shadows.shadowOf(page.get()).getNextStartedActivity());
    }

    /** The check box of the choice row showing that option. */
    private static CheckBox choice(View v, String option) {
        if (v instanceof CheckBox && v.isShown() && Walk.text((View) v.getParent(), option) != null) {
            return (CheckBox) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            CheckBox found = choice(((ViewGroup) v).getChildAt(i), option);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the record row with that name. */
    private static void choose(View root, String name) throws InterruptedException {
        View row = Walk.text(root, name);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        Walk.settle(() -> false);
    }

    /** The shown text in the last dialog, or null. */
    private static TextView dialogText(String text) {
        return ShadowDialog.getLatestDialog() == null ? null : Walk.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** Scrolls the list down until the text shows. */
    private static void scrollTo(RecyclerView list, String text) throws InterruptedException {
        for (int i = 0; i < 20 && Walk.text(list, text) == null; i++) {
            list.scrollBy(0, 100);
            Walk.settle(() -> false);
        }
    }

    /** The shown text field with this hint. */
    private static TextView hinted(View root, String hint) {
        if (root instanceof TextView && root.isShown() && hint.equals(String.valueOf(((TextView) root).getHint()))) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            TextView found = hinted(((android.view.ViewGroup) root).getChildAt(i), hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
