package com.elrivia.sun.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.selnotor.main.MainActivity;

import app.server.AppServer;
import app.start.Walk;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Issue 22, job 24: the consult questionnaire's 添加题目 page lists the system's questions; going on with none chosen is refused, two chosen go on to the ordering page, whose 确认添加 adds them to the consult (issue 30). */
@RunWith(RobolectricTestRunner.class)
public class AddQuestionsDoctorTest {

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
    public void twoSystemQuestionsGoOnToOrdering() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        Intent open = SingleFragmentActivity.intentFor(main, "选择添加题目页", QuestionFragment.getArgs(50001, "DOCTOR"));
        SingleFragmentActivity page = Robolectric.buildActivity(SingleFragmentActivity.class, open).setup().get();
        View root = page.getWindow().getDecorView();
        Walk.settle(() -> Walk.text(root, "过敏史") != null);
        Walk.text(root, "下一步").performClick();
        assertEquals("您未选择题目，请先选择", Walk.toast());
        assertNull(shadowOf(page).getNextStartedActivity());

        Walk.text(((View) Walk.text(root, "既往病史").getParent()), "添加").performClick();
        Walk.text(((View) Walk.text(root, "过敏史").getParent()), "添加").performClick();
        Walk.idleFor(1000);
        Walk.text(root, "下一步").performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull(Walk.toast(), next);
        assertEquals("编辑题目", next.getStringExtra("TITLE"));
        android.os.Bundle args = next.getBundleExtra("ARGS");
        assertEquals("QuestionsEditOrderFragment", args.getString("FRAGMENT_NAME"));
        assertEquals(2, args.getParcelableArrayList("DATA").size());

        // 确认添加 on the ordering page puts both into the consult's questionnaire
        SingleFragmentActivity ordering = Robolectric.buildActivity(SingleFragmentActivity.class, next).setup().get();
        Walk.settle(() -> false);
        Walk.text(ordering.getWindow().getDecorView(), "确认添加").performClick();
        Walk.settle(ordering::isFinishing);
        assertEquals(2, server.store().list("questionnaire_items", n -> n.path("appointment_id").asLong() == 50001).size());
    }
}
