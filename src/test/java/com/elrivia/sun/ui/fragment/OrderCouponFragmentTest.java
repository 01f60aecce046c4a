/*
 * Checks the patient's coupon flows under Robolectric, against an AppServer started once for the
 * class. picksCoupon goes from the Mine tab's coupon count to the coupon web page, then opens an
 * unpaid drug order and taps its coupon row. It builds the picker from the recorded intent,
 * chooses a coupon and confirms. The choice travels back as an application broadcast with action
 * choose_coupon, after which the order's total is read again. listsCoupons opens the coupon list
 * through its own starter, reads the rows and taps each tab.
 */
package com.elrivia.sun.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.TabTaps;
import com.selnotor.main.MainActivity;
import com.selnotor.prescription.order.PrescriptionOrderDetailActivity;
import com.elrivia.sun.ui.activity.patient.CouponTabActivity;
import com.selnotor.util.AppUrls;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.server.AppServer;
import app.start.Walk;

/** Mine's 优惠券 entry opens the coupon page; the drug order's coupon row lists the coupons usable for its price and the chosen one goes back; the coupon list shows its rows. */
@RunWith(RobolectricTestRunner.class)
public class OrderCouponFragmentTest {

    private static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server pick any free port; both tests log in against this one instance.
        server = new AppServer().start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void picksCoupon() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13800000001")).setup().get();
        Walk.settle(() -> false);
        Walk.tap(main.findViewById(R.id.iv_message_list_guide));
        Walk.settle(() -> false);
        // Mine counts the unused coupons; its 优惠券 entry opens the coupon page.
        Walk.tap(main.findViewById(R.id.mainBottomNavView), "我的");
        Walk.settle(() -> false);
        // Compared as the whole string, so the parentheses are part of the expected text.
        assertEquals("(2)", ((TextView) main.findViewById(R.id.tvDiscountCouponCount)).getText().toString());
        Walk.tap(main.findViewById(R.id.tvDiscountCouponCount));
        // The entry starts a web page: the url extra of the started intent must equal the app's
        // patient coupon URL.
        assertEquals(AppUrls.INSTANCE.getPatientsMyCouponUrl(), shadowOf(main).getNextStartedActivity().getStringExtra("url"));

        // The unpaid drug order takes off the best usable coupon; its coupon row lists the coupons usable for its price.
        Activity order = Robolectric.buildActivity(PrescriptionOrderDetailActivity.class, new Intent(main, PrescriptionOrderDetailActivity.class).putExtra("order_id", 50002L)).setup().get();
        Walk.settle(() -> false);
        // -￥10.00 is already shown when the order loads, before any coupon is chosen here.
        assertEquals("-￥10.00", ((TextView) order.findViewById(R.id.tv_coupon_price_and_tip)).getText().toString());
        View row = order.findViewById(R.id.cl_coupon);
        // Asks the row's parents to bring the whole row on screen so the tap lands on it.
        row.requestRectangleOnScreen(new android.graphics.Rect(0, 0, row.getWidth(), row.getHeight()), true);
        Walk.settle(() -> false);
        Walk.tap(row);
        // Robolectric records the picker's intent instead of starting it, so the picker is built
        // from it.
        Intent intent = shadowOf(order).getNextStartedActivity();
        Activity a = Robolectric.buildActivity(SingleFragmentActivity.class, intent).setup().get();
        Walk.settle(() -> Walk.text(a.getWindow().getDecorView(), "满50元可用") != null);
        View root = a.getWindow().getDecorView();
        List<String> texts = Walk.texts(root);
        assertTrue(texts.toString(), texts.containsAll(List.of("请选择优惠券", "满减券", "药品订单可用", "满50元可用")));
        assertNull("the expired and the consult coupons are not offered", Walk.text(root, "满100元可用"));
        // No empty-list message may show while a usable coupon is listed.
        assertNull(Walk.text(root, "没有可用优惠券"));
        Walk.tap(root, "满50元可用");
        // Tapping the coupon must show its discount text.
        assertEquals("优惠10元", Walk.text(root, "优惠10元").getText().toString());
        Walk.tap(a.findViewById(R.id.confirm));
        // Takes the last broadcast recorded on the application as the choice, so a broadcast sent
        // after the confirm would be read instead.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent chosen = sent.get(sent.size() - 1);
        assertEquals("choose_coupon", chosen.getAction());
        // The chosen coupon's id travels as a string extra, not a number.
        assertEquals("71", chosen.getStringExtra("DATA_ID"));
        // The picker finishes itself once it has sent the choice.
        assertTrue(a.isFinishing());
        Walk.settle(() -> false);
        // After settling, the order page has handled the broadcast and shows the total with the
        // chosen coupon.
        assertEquals("￥46.80", ((TextView) order.findViewById(R.id.tv_order_total_price)).getText().toString());
    }

    /** The patient's coupon list (CouponTabActivity, by its own starter): the unused coupons' rows read amount, kind, scope and rule. */
    @Test
    public void listsCoupons() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13800000001")).setup().get();
        Activity coupons = Robolectric.buildActivity(CouponTabActivity.class, CouponTabActivity.intentFor(main, "2")).setup().get();
        Walk.settle(() -> Walk.text(coupons.getWindow().getDecorView(), "满50元可用") != null);
        // Reads texts only inside the pager, so the tab titles outside it do not count toward the
        // match.
        List<String> shown = Walk.texts(coupons.findViewById(R.id.vp));
        assertTrue(shown.toString(), shown.containsAll(List.of("10", "满减券", "药品订单", "满50元可用", "问诊券", "无门槛")));
        // its tabs turn the pages by a tap
        ViewGroup strip = (ViewGroup) ((ViewGroup) coupons.findViewById(R.id.pagerTabs)).getChildAt(0);
        // Walks the tabs from last to first, handing each title and its index to TabTaps.turns.
        for (int i = strip.getChildCount() - 1; i >= 0; i--) {
            TabTaps.turns(coupons, ((TextView) strip.getChildAt(i)).getText().toString(), i);
        }
    }
}
