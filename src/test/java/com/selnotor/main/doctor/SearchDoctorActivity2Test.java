package com.selnotor.main.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elrivia.sun.ui.handler.HomeEntryHandler;
import androidx.recyclerview.widget.RecyclerView;

import com.selnotor.main.MainActivity;
import com.selnotor.main.doctor.detail.DoctorDetailActivity;
import com.selnotor.main.doctor.search.SearchDoctorActivity2;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.server.AppServer;
import app.start.Walk;

/** Job 5: from the home page's diagnose toolbar the patient finds doctors, and opens one. */
@RunWith(RobolectricTestRunner.class)
public class SearchDoctorActivity2Test {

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
    public void findsDoctorAndBooks() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13800000001")).setup().get();
        Walk.settle(() -> false);
        // The diagnose toolbar's 初诊 (no home layout shows it in this version) calls this.
        HomeEntryHandler.allDoctors(main, "FIRST", "");
        Intent search = shadowOf(main).getNextStartedActivity();
        Activity a = Robolectric.buildActivity(SearchDoctorActivity2.class, search).setup().get();
        Walk.settle(() -> Walk.text(a.getWindow().getDecorView(), "李明华") != null);
        View root = a.getWindow().getDecorView();
        assertTrue(Walk.texts(root).containsAll(List.of("李明华", "杭州市第一人民医院", "30.00元/30条起", "50.00元/15分钟起")));
        View row = Walk.text(root, "李明华");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        assertEquals(DoctorDetailActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
