package com.selnotor.familyshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;

/** Job 15: the home page's family pharmacy lists OTC drugs by class; two drugs go into the cart, which the server keeps. */
@RunWith(RobolectricTestRunner.class)
public class FamilyDrugListTest {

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
    public void addTwoDrugsToTheCart() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13800000001")).setup().get();
        Walk.settle(() -> false);
        View feature = Walk.text(main.getWindow().getDecorView(), "家庭药房");
        assertNotNull(Walk.texts(main.getWindow().getDecorView()).toString(), feature);
        while (!feature.hasOnClickListeners()) {
            feature = (View) feature.getParent();
        }
        assertTrue(feature.performClick());
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(FamilyDrugListActivity.class.getName(), open.getComponent().getClassName());

        FamilyDrugListActivity shop = Robolectric.buildActivity(FamilyDrugListActivity.class, open).setup().get();
        Walk.settle(() -> false);
        assertNotNull(Walk.text(shop.findViewById(R.id.left_rcy), "感冒发热"));
        RecyclerView drugs = shop.findViewById(R.id.right_rcy);
        String shown = String.join(" ", Walk.texts(drugs));
        assertTrue(shown, shown.contains("连花清瘟胶囊") && shown.contains("对乙酰氨基酚片"));

        for (int row = 1; row <= 2; row++) {
            View add = drugs.getChildAt(row).findViewById(R.id.add_car);
            assertTrue(add.performClick());
            Dialog number = ShadowDialog.getLatestDialog();
            assertTrue(Walk.text(number.getWindow().getDecorView(), "确定").performClick());
            Walk.idleFor(1000);
        }
        assertEquals("2", ((TextView) shop.findViewById(R.id.car_box_num)).getText().toString());
        assertEquals(2, server.store().list("shop_cart", c -> c.path("patient_id").asLong() == 1001).size());

        FamilyDrugListActivity again = Robolectric.buildActivity(FamilyDrugListActivity.class, open).setup().get();
        Walk.settle(() -> false);
        assertEquals("2", ((TextView) again.findViewById(R.id.car_box_num)).getText().toString());
    }
}
