package com.selnotor.prescription.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.activity.patient.MyDrugOrderActivity;
import com.elrivia.sun.ui.activity.patient.address.AddressAddActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Job 14: the unpaid drug order, from the Orders tab and from Mine's 药品订单, opens its detail: the drug, the patient and the price to
 * pay; a receiving address added from it (name and region refused while missing) shows on it.
 */
@RunWith(RobolectricTestRunner.class)
public class DrugOrderTest {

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
    public void unpaidDrugOrderShowsItsDrugsAndPrice() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13800000001")).setup().get();
        Walk.settle(() -> false);
        assertTrue(Walk.text(main.findViewById(R.id.mainBottomNavView), "订单").performClick());
        Walk.settle(() -> false);
        View title = Walk.text(main.findViewById(R.id.orderViewPager), "处方药订单");
        assertNotNull(title);
        View row = title;
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        assertTrue(row.performClick());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PrescriptionOrderDetailActivity.class.getName(), next.getComponent().getClassName());

        PrescriptionOrderDetailActivity detail = Robolectric.buildActivity(PrescriptionOrderDetailActivity.class, next).setup().get();
        Walk.settle(() -> false);
        List<String> shown = Walk.texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("苯磺酸氨氯地平片"));
        assertTrue(shown.toString(), String.join(" ", shown).contains("56.80") && shown.contains("顺丰速运") && !shown.contains("null"));
    }

    @Test
    public void mineDrugOrdersListTheOrderAndOpenIt() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13800000001")).setup().get();
        Walk.settle(() -> false);
        assertTrue(Walk.text(main.findViewById(R.id.mainBottomNavView), "我的").performClick());
        Walk.settle(() -> false);
        View entry = Walk.text(main.getWindow().getDecorView(), "药品订单");
        while (!entry.hasOnClickListeners()) {
            entry = (View) entry.getParent();
        }
        assertTrue(entry.performClick());
        Intent list = shadowOf(main).getNextStartedActivity();
        MyDrugOrderActivity orders = Robolectric.buildActivity(MyDrugOrderActivity.class, list).setup().get();
        Walk.settle(() -> false);
        // the tabs show label and count: one order unpaid, one on its way
        assertEquals(List.of("全部", "待支付", "1", "配送中", "1", "已签收", "退款单"), Walk.texts(orders.findViewById(R.id.pager_tabs)));
        View page = orders.findViewById(R.id.vp);
        View drug = Walk.text(page, "苯磺酸氨氯地平片");
        assertNotNull(Walk.texts(page).toString(), drug);
        View row = drug;
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        assertTrue(Walk.texts(row).toString(), Walk.texts(row).contains("待支付") && Walk.texts(row).contains("￥56.80"));
        assertTrue(row.performClick());
        Intent next = shadowOf(orders).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        Walk.settle(() -> false);
        List<String> shown = Walk.texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("苯磺酸氨氯地平片") && shown.contains("YP202612111520002"));
    }

    @Test
    public void addressWithItsRegionShowsOnTheOrder() throws Exception {
        Walk.logIn(server, "13800000001");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PrescriptionOrderDetailActivity.class).putExtra("order_id", 50002L);
        ActivityController<PrescriptionOrderDetailActivity> order = Robolectric.buildActivity(PrescriptionOrderDetailActivity.class, open).setup();
        Walk.settle(() -> false);
        assertTrue(order.get().findViewById(R.id.rx_order_tv_add_address).performClick());
        AddressAddActivity form = Robolectric.buildActivity(AddressAddActivity.class, shadowOf(order.get()).getNextStartedActivity()).setup().get();
        Walk.settle(() -> false);
        View root = form.getWindow().getDecorView();

        assertTrue(Walk.text(root, "保存").performClick());
        assertEquals("请填写收件人", Walk.toast());
        ((EditText) form.findViewById(R.id.nameEt)).setText("张晓明");
        ((EditText) form.findViewById(R.id.phoneInputEt)).setText("13800000001");
        ((EditText) form.findViewById(R.id.streetEt)).setText("文三路90号");
        Walk.idleFor(600);
        assertTrue(Walk.text(root, "保存").performClick());
        assertEquals("请选择所在地区", Walk.toast());

        assertTrue(form.findViewById(R.id.regionLy).performClick());
        Walk.settle(() -> false);
        for (String area : new String[]{"浙江省", "杭州市", "西湖区", "西溪街道"}) {
            View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            View item = Walk.text(picker, area);
            assertNotNull(area + " " + Walk.texts(picker), item);
            assertTrue(((View) item.getParent()).performClick());
            Walk.settle(() -> false);
        }
        assertEquals("浙江省-杭州市-西湖区-西溪街道", ((TextView) form.findViewById(R.id.regionEt)).getText().toString());
        Walk.idleFor(600);
        assertTrue(Walk.text(root, "保存").performClick());
        Walk.settle(form::isFinishing);
        assertTrue(Walk.toast(), form.isFinishing());

        order.pause().resume();
        Walk.settle(() -> false);
        List<String> shown = Walk.texts(order.get().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("张晓明") && String.join(" ", shown).contains("浙江省杭州市西湖区西溪街道文三路90号"));
    }
}
