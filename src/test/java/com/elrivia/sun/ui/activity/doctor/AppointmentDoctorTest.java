package com.elrivia.sun.ui.activity.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elrivia.sun.R;

import com.elrivia.sun.ui.handler.HomeEntryHandler;
import com.selnotor.main.MainActivity;

import app.server.AppServer;
import app.start.Walk;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 19: the doctor's order desk lists the consults by status; the follow-ups have their own desk. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentDoctorTest {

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
    public void deskListsConsultsByStatusAndFollowUps() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        Walk.settle(() -> false);
        new HomeEntryHandler().appointment(main, false);
        Intent desk = shadowOf(main).getNextStartedActivity();
        assertEquals(AppointmentActivity.class.getName(), desk.getComponent().getClassName());
        AppointmentActivity activity = Robolectric.buildActivity(AppointmentActivity.class, desk).setup().get();
        Walk.settle(() -> Walk.text(activity.getWindow().getDecorView(), "患者: 王芳") != null);
        View root = activity.getWindow().getDecorView();
        assertNotNull(Walk.texts(root).toString(), Walk.text(root, "患者: 张晓明"));
        ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.pager_tabs)).getChildAt(0)).getChildAt(1).performClick();
        ViewPager vp = activity.findViewById(R.id.vp);
        View waiting = ((Fragment) vp.getAdapter().instantiateItem(vp, 1)).getView();
        Walk.settle(() -> Walk.text(waiting, "患者: 王芳") != null);
        assertEquals(1, vp.getCurrentItem());
        assertNotNull(Walk.texts(waiting).toString(), Walk.text(waiting, "患者: 王芳"));
        assertNull(Walk.text(waiting, "患者: 张晓明"));

        new HomeEntryHandler().consultation(main, false);
        AfterServicesActivity follow = Robolectric.buildActivity(AfterServicesActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Walk.settle(() -> Walk.text(follow.getWindow().getDecorView(), "患者: 王芳") != null);
        assertNotNull(Walk.texts(follow.getWindow().getDecorView()).toString(), Walk.text(follow.getWindow().getDecorView(), "术后随访"));
    }
}
