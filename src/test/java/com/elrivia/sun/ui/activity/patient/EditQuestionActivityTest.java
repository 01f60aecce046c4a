package com.elrivia.sun.ui.activity.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import com.selnotor.main.MainActivity;

import java.util.List;

import app.server.AppServer;
import app.start.Walk;

/** Job 7: the pre-consult questionnaire, opened as AppointmentConfirmDialog opens it (FROM 10, the doctor's id), offers the patient's records and refuses to submit before one is chosen. */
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
    }
}
