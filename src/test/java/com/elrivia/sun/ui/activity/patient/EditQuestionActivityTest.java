package com.elrivia.sun.ui.activity.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import com.elrivia.sun.R;
import com.selnotor.main.MainActivity;

import java.util.List;

import app.server.AppServer;
import app.start.Walk;

/** Job 7: the pre-consult questionnaire, opened as AppointmentConfirmDialog opens it (FROM 10, the doctor's id), offers the patient's records and refuses to submit before one is chosen; with a record chosen its questions show and submitting with required answers empty is refused. */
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
        Walk.text(root, "确定申请").performClick();
        assertEquals("请选择患者！", Walk.toast());
        assertTrue(Walk.texts(root).containsAll(List.of("张晓明", "张建国", "年龄:63岁")));

        View row = Walk.text(root, "张建国");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        Walk.settle(() -> false);
        Walk.text(root, "确定申请").performClick();
        assertEquals("请填写必填题目", Walk.toast());
        Walk.settle(() -> false);
        RecyclerView questions = a.findViewById(R.id.information_gather_recyclerView);
        questions.scrollBy(0, 800);
        Walk.settle(() -> Walk.text(root, "*本次想咨询的问题") != null);
        assertTrue(Walk.texts(questions).containsAll(List.of("*本次想咨询的问题", "是否有药物过敏", "有", "无")));
    }
}
