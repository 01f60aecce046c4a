package com.elrivia.sun.ui.activity.patient;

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

import app.server.AppServer;
import app.start.Walk;

/** Job 7: the patient fills the pre-consult questionnaire, as AppointmentConfirmDialog opens it (FROM 10, the doctor's id). */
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
        Walk.settle(() -> false);
        View root = a.getWindow().getDecorView();
        ((View) Walk.text(root, "张建国").getParent()).performClick();
        Walk.settle(() -> false);
        System.out.println("TOAST1 " + Walk.toast());
        Walk.text(root, "确定申请").performClick();
        Walk.settle(() -> false);
        System.out.println("TOAST2 " + Walk.toast());
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(com.elrivia.sun.R.id.information_gather_recyclerView);
        rv.scrollBy(0, 1000);
        Walk.settle(() -> false);
        System.out.println("TEXTS " + Walk.texts(root));
    }
}
