package com.selnotor.main.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elrivia.sun.ui.handler.HomeEntryHandler;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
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
        assertTrue(Walk.texts(root).toString(), Walk.texts(root).containsAll(List.of("李明华", "杭州市第一人民医院", "30.00元/30条", "50.00元/15分钟")));
        View row = Walk.text(root, "李明华");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(DoctorDetailActivity.class.getName(), detail.getComponent().getClassName());
        FragmentActivity d = Robolectric.buildActivity(DoctorDetailActivity.class, detail).setup().get();
        Walk.settle(() -> false);
        assertTrue(Walk.texts(d.getWindow().getDecorView()).containsAll(List.of("图文咨询", "去咨询", "电话咨询")));
        d.findViewById(R.id.doctor_detail_consult_views).performClick();
        Walk.settle(() -> false);
        DialogFragment dialog = null;
        for (Fragment f : d.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                dialog = (DialogFragment) f;
            }
        }
        View dv = dialog.getDialog().getWindow().getDecorView();
        assertNotNull(Walk.text(dv, "费用：①￥30.00/30条"));
        dialog.getDialog().findViewById(R.id.tvNextStep).performClick();
        Intent choose = shadowOf(d).getNextStartedActivity();
        FragmentActivity c = Robolectric.buildActivity(SingleFragmentActivity.class, choose).setup().get();
        Walk.settle(() -> Walk.text(c.getWindow().getDecorView(), "张建国") != null);
        View cv = c.getWindow().getDecorView();
        assertTrue(Walk.texts(cv).containsAll(List.of("张晓明", "张建国", "费用:￥30.00")));
    }
}
