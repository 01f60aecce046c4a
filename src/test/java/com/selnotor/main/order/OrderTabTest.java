package com.selnotor.main.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.google.android.material.tabs.TabLayout;
import com.selnotor.main.MainActivity;

import app.server.AppServer;
import app.start.Walk;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 12: the Orders tab lists the patient's orders, each status tab only its own. */
@RunWith(RobolectricTestRunner.class)
public class OrderTabTest {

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
    public void statusTabsListTheirOrders() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13800000001")).setup().get();
        Walk.settle(() -> false);
        ViewGroup nav = main.findViewById(R.id.mainBottomNavView);
        assertTrue(Walk.text(nav, "订单").performClick());
        Walk.settle(() -> false);
        View page = main.findViewById(R.id.orderViewPager);
        List<String> all = Walk.texts(page);
        assertTrue(all.toString(), all.contains("处方药订单") && all.contains("图文咨询") && all.contains("电话咨询"));

        TabLayout tabs = main.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        Walk.settle(() -> false);
        List<String> unpaid = Walk.texts(page);
        assertTrue(unpaid.toString(), unpaid.contains("处方药订单"));
        assertFalse(unpaid.toString(), unpaid.contains("电话咨询"));
    }
}
