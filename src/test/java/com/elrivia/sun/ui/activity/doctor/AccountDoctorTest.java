package com.elrivia.sun.ui.activity.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.ui.activity.AuthTypeSelectActivity;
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

/** Job 22: the doctor chooses his certification type (as AuthUtils opens the choice) and goes on to his profile page. */
@RunWith(RobolectricTestRunner.class)
public class AccountDoctorTest {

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
    public void doctorChoosesDoctorCertification() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        Walk.settle(() -> false);
        AuthTypeSelectActivity choose = Robolectric.buildActivity(AuthTypeSelectActivity.class,
                AuthTypeSelectActivity.intentFor(main, UserSession.getDoctorProfile())).setup().get();
        View root = choose.getWindow().getDecorView();
        View next = choose.findViewById(R.id.btnNext);
        assertFalse(next.isEnabled());
        ((View) Walk.text(root, "医生").getParent()).performClick();
        next.performClick();
        Intent profile = shadowOf(choose).getNextStartedActivity();
        assertEquals(SingleFragmentActivity.class.getName(), profile.getComponent().getClassName());
        View page = Robolectric.buildActivity(SingleFragmentActivity.class, profile).setup().get().getWindow().getDecorView();
        Walk.settle(() -> false);
        assertEquals(Walk.texts(page).toString(), "个人资料", Walk.texts(page).get(1));
    }
}
