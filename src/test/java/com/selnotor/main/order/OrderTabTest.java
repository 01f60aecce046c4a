package com.selnotor.main.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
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
        Walk.tap(main.findViewById(R.id.iv_message_list_guide));
        Walk.settle(() -> false);
        ViewGroup nav = main.findViewById(R.id.mainBottomNavView);
        Walk.tap(nav, "订单");
        Walk.settle(() -> false);
        View page = main.findViewById(R.id.orderViewPager);
        List<String> all = rows(page);
        assertTrue(all.toString(), all.contains("处方药订单") && all.contains("图文咨询") && all.contains("电话咨询"));

        Walk.tap(main.findViewById(R.id.tabLayout), "待支付");
        Walk.settle(() -> false);
        List<String> unpaid = rows(page);
        assertTrue(unpaid.toString(), unpaid.contains("处方药订单"));
        assertFalse(unpaid.toString(), unpaid.contains("电话咨询"));
    }

    /** The texts of every row of the order list on screen, each scrolled into view. */
    private static List<String> rows(View page) {
        RecyclerView list = null;
        for (View v : page.getTouchables()) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            if (v.getParent() instanceof RecyclerView && at[0] >= 0 && at[0] < page.getWidth()) {
                list = (RecyclerView) v.getParent();
            }
        }
        List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; list != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            texts.addAll(Walk.texts(list));
        }
        return texts;
    }
}
