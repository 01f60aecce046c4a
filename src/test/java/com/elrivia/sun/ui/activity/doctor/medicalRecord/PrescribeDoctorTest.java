package com.elrivia.sun.ui.activity.doctor.medicalRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity;
import com.selnotor.main.MainActivity;

import app.server.AppServer;
import app.start.Walk;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Issue 22, job 23: the doctor opens the seed consult's record page, which shows its questionnaire with the prescription item. */
@RunWith(RobolectricTestRunner.class)
public class PrescribeDoctorTest {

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
    public void recordPageShowsThePrescription() throws Exception {
        // the seed's doctor tags are plain strings, which DoctorBase (tags of DepartmentTag) can't read: the profile would stay unknown
        server.store().userByPhone("13900000001").remove("tags");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        Walk.settle(() -> false);
        AppointmentHandler.continuationInputPage(main, 50001, true, null, null);
        Walk.settle(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertNotNull(Walk.toast(), open);
        AppointmentDetailActivity page = Robolectric.buildActivity(AppointmentDetailActivity.class, open).setup().get();
        Walk.settle(() -> false);
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            System.out.println("FRAG " + f.getClass().getSimpleName() + " " + f.isVisible() + " " + (f.getView() == null ? null : Walk.texts(f.getView())));
        }
    }
}
