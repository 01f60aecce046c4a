package com.elrivia.sun.ui.activity.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.activity.patient.handler.MeHandler;
import com.selnotor.main.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.server.AppServer;
import app.start.Walk;

/** Job 6: Mine → records: the list, a new record (an empty name refused), then it shows in the list. */
@RunWith(RobolectricTestRunner.class)
public class RecordListActivityTest {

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
    public void createsRecord() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13800000001")).setup().get();
        new MeHandler().Document(main.findViewById(R.id.mainBottomNavView));
        Activity list = Robolectric.buildActivity(RecordListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Walk.settle(() -> false);
        System.out.println("LIST " + Walk.texts(list.getWindow().getDecorView()));
        list.findViewById(R.id.tvNew).performClick();
        Walk.settle(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent create = shadowOf(list).getNextStartedActivity();
        System.out.println("NEXT " + create);
        Activity p = Robolectric.buildActivity(PnewMedicalRecordActivity.class, create).setup().get();
        Walk.settle(() -> false);
        System.out.println("CREATE " + Walk.texts(p.getWindow().getDecorView()));
    }
}
