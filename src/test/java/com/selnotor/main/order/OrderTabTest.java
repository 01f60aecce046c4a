/*
 * Drives the Orders tab of MainActivity under Robolectric against one shared AppServer. Tests add
 * orders to the server store by deep-copying an existing order under a new id with some fields
 * replaced. They then log in, tap the guide view, switch to 订单 and read the list. rows finds the
 * list on the pager's current page and scrolls through every item to collect its texts. detail
 * taps the new consult's row and builds its detail page from the Intent the application recorded.
 */
package com.selnotor.main.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.doctor.CancelAppointmentActivity;
import com.selnotor.main.MainActivity;

import app.server.AppServer;
import app.start.Walk;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The Orders tab lists the patient's orders, each status tab only its own. */
@RunWith(RobolectricTestRunner.class)
public class OrderTabTest {

    /**
     * One server instance serves every test in the class, so orders one test adds stay in the
     * store it shares with the others.
     */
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
        // The first page lists all three kinds of order.
        assertTrue(all.toString(), all.contains("处方药订单") && all.contains("图文咨询") && all.contains("电话咨询"));

        Walk.tap(main.findViewById(R.id.tabLayout), "待支付");
        Walk.settle(() -> false);
        // After the 待支付 tab is chosen, the prescription order is listed but the phone consult is
        // not.
        List<String> unpaid = rows(page);
        assertTrue(unpaid.toString(), unpaid.contains("处方药订单"));
        assertFalse(unpaid.toString(), unpaid.contains("电话咨询"));
    }

    /**
     * The patient cancels a waiting consult of his from its detail (its row tapped): 确定, a reason chosen, 提交; it moves to
     * 退款单 as 已取消 and its detail reads the cancel with its reason. Another patient's consult is refused.
     */
    @Test
    public void patientCancelsHisWaitingConsult() throws Exception {
        // Three days ahead with nanoseconds dropped; the ISO T becomes a space and the first 16
        // characters are kept, so 10:15:30 on a day becomes "yyyy-MM-dd 10:15".
        String time = java.time.LocalDateTime.now().plusDays(3).withNano(0).toString().replace('T', ' ').substring(0, 16);
        // A deep copy leaves order 50004 unchanged, which the end of this test needs: it checks
        // that 50004 stays WAIT_VISIT.
        server.store().add("orders", "business_id", server.store().find("orders", "business_id", 50004).deepCopy().put("business_id", 50301)
                .put("no", "ZX202612170900301").put("patient_id", 1001).put("record_id", 3003).put("record_name", "张建国").put("business_time", time));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13800000001")).setup().get();
        Walk.settle(() -> false);
        Walk.tap(main.findViewById(R.id.iv_message_list_guide));
        Walk.tap(main.findViewById(R.id.mainBottomNavView), "订单");
        // Waits until the new order's row with its number is on the list.
        Walk.settle(() -> Walk.text(main.findViewById(R.id.orderViewPager), "订单号：ZX202612170900301") != null);
        Activity detail = detail(main);
        Walk.tap(detail.getWindow().getDecorView(), "取消订单");
        Walk.settle(() -> false);
        // Confirming the dialog starts the cancel form from the detail page.
        Walk.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Intent cancel = shadowOf(detail).getNextStartedActivity();
        View form = Robolectric.buildActivity(CancelAppointmentActivity.class, cancel).setup().get().getWindow().getDecorView();
        Walk.tap(form, "病情已好转，暂不需要咨询");
        Walk.tap(form, "提交");
        // Waits until the server store holds the order as PATIENT_CANCEL.
        Walk.settle(() -> "PATIENT_CANCEL".equals(server.store().find("orders", "business_id", 50301).path("appointment_status").asText()));
        assertEquals("病情已好转，暂不需要咨询", server.store().find("orders", "business_id", 50301).path("cancel_reason").asText());
        // the detail under the cancel page reads it at once
        Walk.settle(() -> Walk.text(detail.getWindow().getDecorView(), "已取消") != null);
        List<String> now = Walk.texts(detail.getWindow().getDecorView());
        // The detail page now reads 已取消 and no longer offers 取消订单.
        assertTrue(now.toString(), now.contains("已取消") && !now.contains("取消订单"));

        Walk.tap(main.findViewById(R.id.tabLayout), "退款单");
        Walk.settle(() -> Walk.text(main.findViewById(R.id.orderViewPager), "订单号：ZX202612170900301") != null);
        List<String> refunds = rows(main.findViewById(R.id.orderViewPager));
        assertTrue(refunds.toString(), refunds.contains("已取消"));
        // The detail is opened again from the 退款单 row and must show the cancel note and the chosen
        // reason.
        List<String> shown = Walk.texts(detail(main).getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("我取消了订单(费用将在1-3个工作日内原路退还至您的账户)") && shown.contains("病情已好转，暂不需要咨询"));

        // 王芳's consult is not his: refused, kept waiting
        Walk.idleFor(2000); // ToastTips shows one toast in 2 s
        // A cancel form for 50004, which is not this patient's order, built directly through
        // makeIntent.
        View other = Robolectric.buildActivity(CancelAppointmentActivity.class, CancelAppointmentActivity.makeIntent(main, 50004, "PATIENT_COMMON")).setup().get().getWindow().getDecorView();
        Walk.tap(other, "需要到医院线下就诊");
        Walk.tap(other, "提交");
        Walk.settle(() -> Walk.toast().equals("订单不存在"));
        assertEquals("订单不存在", Walk.toast());
        // The refused cancel leaves order 50004's status as it was.
        assertEquals("WAIT_VISIT", server.store().find("orders", "business_id", 50004).path("appointment_status").asText());
    }

    /** The consult row 50301 tapped at its centre: the detail page it opens. */
    private static Activity detail(MainActivity main) throws InterruptedException {
        // The row is tapped through its order-number text.
        Walk.tap(Walk.text(main.findViewById(R.id.orderViewPager), "订单号：ZX202612170900301"));
        // The started Intent is read from the application's shadow, not from main's.
        Walk.settle(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity detail = Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        Walk.settle(() -> false);
        return detail;
    }

    /** The texts of every row of the order list on screen, each scrolled into view. */
    private static List<String> rows(View page) {
        RecyclerView list = null;
        // Of the touchables whose parent is a RecyclerView, only those whose left edge lies inside
        // the page's width count, which keeps views on the pager's other pages out. With width
        // 360, a row at x 360 is skipped. The last match found wins.
        for (View v : page.getTouchables()) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            if (v.getParent() instanceof RecyclerView && at[0] >= 0 && at[0] < page.getWidth()) {
                list = (RecyclerView) v.getParent();
            }
        }
        List<String> texts = new java.util.ArrayList<>();
        // When no list is found the loop does not run and an empty list is returned.
        for (int i = 0; list != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // Idling the main looper lets the list lay out the rows for the new position before
            // its texts are read.
            shadowOf(Looper.getMainLooper()).idle();
            // Rows visible across several scroll positions are added more than once, so callers
            // use contains rather than counts.
            texts.addAll(Walk.texts(list));
        }
        return texts;
    }

    /** An order with a picture: the picture tapped opens it large. */
    @Test
    public void orderPictureTappedOpensThePreview() throws Exception {
        // Copied from order 50002 under id 50302, with a cover picture and a past business time.
        server.store().add("orders", "business_id", server.store().find("orders", "business_id", 50002).deepCopy().put("business_id", 50302)
                .put("no", "YP202612170900302").put("cover", "/static/a1.png").put("business_time", "2025-01-01 08:00"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13800000001")).setup().get();
        Walk.settle(() -> false);
        Walk.tap(main.findViewById(R.id.iv_message_list_guide));
        Walk.tap(main.findViewById(R.id.mainBottomNavView), "订单");
        Walk.settle(() -> false);
        rows(main.findViewById(R.id.orderViewPager)); // scrolled down to its row, the oldest
        View row = Walk.text(main.findViewById(R.id.orderViewPager), "订单号：YP202612170900302");
        // Climbs to the RecyclerView's direct child, the whole row, so the picture is looked up
        // inside this row only.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        Walk.tap(row.findViewById(R.id.ivOrderPic));
        Walk.settle(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent preview = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the picture's tap opened nothing", preview);
        assertEquals("com.elrivia.sun.ui.activity.ImagePreviewActivity", preview.getComponent().getClassName());
        // The preview Intent's extras must carry the order's cover path.
        assertTrue(preview.getExtras().toString(), preview.getExtras().toString().contains("/static/a1.png"));
    }
}
