/*
 * Drives the patient app's drug order screens under Robolectric against an in-process AppServer,
 * checking both what the screens show and what the server's store holds afterwards. Each test logs
 * in through main(), which builds MainActivity from the intent Walk.logIn returns and taps away
 * the guide. Most screens are then reached by tapping, and each next activity is built from the
 * intent the previous one recorded as started. The server starts once for the class and stops
 * after it, so every test shares its store: the address added for user 1002, the edits to order
 * 60002 and the signing of order 60001 carry into tests that run later. The two tap helpers bring
 * a view on screen before tapping it, and drugRow climbs from a drug's label to its list row.
 */
package com.selnotor.prescription.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
 * The unpaid drug order, from the Orders tab and from Mine's 药品订单 (its row's 去支付), opens its detail: the drug, the patient
 * and the price to pay; the order on its way is signed for from its row; a receiving address added from the order (name and region
 * refused while missing) shows on it and in Mine's 收货地址.
 */
@RunWith(RobolectricTestRunner.class)
public class DrugOrderTest {

    /**
     * Shared by every test; the tests read and change its store directly to set up data and to
     * check what the screens sent.
     */
    private static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before any test, so all tests talk to the same server and the same store.
        server = new AppServer().start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Logs in and opens Main with its guide tapped away (it covers the screen after login). */
    private static MainActivity main() throws Exception {
        // The default account; helperRemarkShowsOnTheDrugCard passes another phone to act as user
        // 1002.
        return main("13800000001");
    }

    private static MainActivity main(String phone) throws Exception {
        // The server and phone go to Walk.logIn, and MainActivity is built from the intent it
        // returns, so the screen starts as that user.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, phone)).setup().get();
        Walk.settle(() -> false);
        Walk.tap(main.findViewById(R.id.iv_message_list_guide));
        Walk.settle(() -> false);
        return main;
    }

    /** Scrolls the view into its page, then taps it at its centre. */
    static void tap(View v) {
        // Pending main-looper work runs first, so the view's size and position are current before
        // the scroll request reads getWidth and getHeight.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // With immediate set to true, parents that can scroll move the view's whole rectangle into
        // sight at once, so the following tap lands on a visible view.
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Walk.tap(v);
    }

    /**
     * Finds the label by its text and taps it; when the text is missing, the assertion message
     * lists every text under root.
     */
    static void tap(View root, String text) {
        TextView v = Walk.text(root, text);
        assertNotNull(text + " " + Walk.texts(root), v);
        tap(v);
    }

    @Test
    public void unpaidDrugOrderShowsItsDrugsAndPrice() throws Exception {
        MainActivity main = main();
        Walk.tap(main.findViewById(R.id.mainBottomNavView), "订单");
        Walk.settle(() -> false);
        RecyclerView rows = main.findViewById(R.id.orderViewPager).findViewById(R.id.rvList);
        // The RecyclerView only binds rows near the screen, so the loop scrolls one position at a
        // time until a 处方药订单 row is bound, stopping at the adapter's last item.
        for (int i = 0; i < rows.getAdapter().getItemCount() && Walk.text(rows, "处方药订单") == null; i++) {
            rows.scrollToPosition(i);
            Walk.settle(() -> false);
        }
        assertNotNull(Walk.text(rows, "订单号：YP202612111520002"));
        Walk.tap(rows, "处方药订单");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PrescriptionOrderDetailActivity.class.getName(), next.getComponent().getClassName());

        PrescriptionOrderDetailActivity detail = Robolectric.buildActivity(PrescriptionOrderDetailActivity.class, next).setup().get();
        Walk.settle(() -> false);
        List<String> shown = Walk.texts(detail.getWindow().getDecorView());
        // Finds the order by number YP202612111520002 and checks its drug, price, carrier, and
        // that no field shows the literal null.
        assertTrue(shown.toString(), shown.contains("苯磺酸氨氯地平片") && shown.contains("YP202612111520002"));
        assertTrue(shown.toString(), String.join(" ", shown).contains("56.80") && shown.contains("顺丰速运") && !shown.contains("null"));
        // the unpaid order's drug count: its x2盒 opens the count, one less is priced for one box
        View root = detail.getWindow().getDecorView();
        // the drug card hides its cost block (cl_cost) and, with no helper remark, its remark row (ll_remark)
        assertFalse(root.findViewById(R.id.tv_cost_price).isShown());
        assertFalse(root.findViewById(R.id.tv_remark).isShown());
        // The order holds two boxes at 56.80, so one box is 56.80 / 2 = 28.40. Tapping x2盒 opens
        // the count, and ly_reduce takes it from 2 to 1.
        tap(root, "x2盒");
        tap(root.findViewById(R.id.ly_reduce));
        // The settle condition is the new ￥28.40 total being on screen.
        Walk.settle(() -> Walk.text(root, "￥28.40") != null);
        assertEquals("1", ((TextView) root.findViewById(R.id.et_input)).getText().toString());
        assertNotNull(Walk.texts(root).toString(), Walk.text(root, "￥28.40"));
        // every drug unticked: the drug stays listed, priced at nothing, and 去支付 refuses; ticked again, it is listed and priced
        tap(root.findViewById(R.id.llSelectView));
        Walk.settle(() -> Walk.text(root, "￥0.00") != null);
        assertTrue(Walk.texts(root).toString(), root.findViewById(R.id.ivUnSelected).isShown() && Walk.text(root, "苯磺酸氨氯地平片") != null
                && Walk.text(root, "￥0.00") != null);
        // With no drug ticked, 去支付 is refused with a toast rather than opening the pay flow.
        tap(detail.findViewById(R.id.tvOrderAffirmPay));
        assertEquals("您还没有选择药品", Walk.toast());
        Walk.idleFor(600);
        tap(root.findViewById(R.id.llSelectView));
        // Ticking again restores the one-box price. The assertion needs ￥28.40 exactly three times
        // and ￥0.00 gone.
        Walk.settle(() -> Walk.text(root, "￥0.00") == null);
        assertTrue(Walk.texts(root).toString(), root.findViewById(R.id.ivSelected).isShown() && Walk.text(root, "苯磺酸氨氯地平片") != null
                && Walk.text(root, "合计：") != null && Walk.text(root, "￥0.00") == null && Walk.texts(root).stream().filter("￥28.40"::equals).count() == 3);
    }

    @Test
    public void mineDrugOrdersListTheOrdersPayAndReceive() throws Exception {
        MainActivity main = main();
        Walk.tap(main.findViewById(R.id.mainBottomNavView), "我的");
        Walk.settle(() -> false);
        tap(main.getWindow().getDecorView(), "药品订单");
        Intent list = shadowOf(main).getNextStartedActivity();
        MyDrugOrderActivity orders = Robolectric.buildActivity(MyDrugOrderActivity.class, list).setup().get();
        Walk.settle(() -> false);
        // the tabs show label and count: one order unpaid, one on its way
        assertEquals(List.of("全部", "待支付", "1", "配送中", "1", "已签收", "退款单"), Walk.texts(orders.findViewById(R.id.pager_tabs)));
        View page = orders.findViewById(R.id.vp);
        View drug = Walk.text(page, "苯磺酸氨氯地平片");
        assertNotNull(Walk.texts(page).toString(), drug);
        View row = drug;
        // Climbs from the drug's label to the view whose parent is the RecyclerView, which is the
        // whole order row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // The row shows the unpaid total 56.80, with postage still to be worked out.
        assertTrue(Walk.texts(row).toString(), Walk.texts(row).contains("待支付") && Walk.texts(row).contains("实付：￥56.80(邮费待计算)"));
        // 去支付 opens the order's pay page (the receiver may still be changed until it is paid)
        tap(row, "去支付");
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(PrescriptionOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(PrescriptionOrderDetailActivity.class, next).setup().get();
        Walk.settle(() -> false);
        List<String> shown = Walk.texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("苯磺酸氨氯地平片") && shown.contains("YP202612111520002") && shown.contains("去支付"));

        // The order on its way (the list's second row): 确认签收 on its row, confirmed in the dialog, signs it for.
        RecyclerView all = (RecyclerView) row.getParent();
        all.scrollToPosition(1);
        Walk.settle(() -> Walk.text(all, "确认签收") != null);
        tap(all, "确认签收");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Signing goes through a confirmation dialog, and only its 确认 button sends the request.
        Walk.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        // Waits until the store holds order 60001 as RECEIVED, then checks the status label the
        // server keeps beside it.
        Walk.settle(() -> "RECEIVED".equals(server.store().find("drug_orders", "id", 60001).path("order_status").asText()));
        assertEquals("已签收", server.store().find("drug_orders", "id", 60001).path("order_status_content").asText());
    }

    @Test
    public void helperRemarkShowsOnTheDrugCard() throws Exception {
        // 王芳's unpaid order carries the helper's remark: Mine → 药品订单 → its 去支付 shows it on the drug card
        server.store().add("addresses", "id", new com.fasterxml.jackson.databind.ObjectMapper().createObjectNode()).put("user_id", 1002).put("to", "王芳")
                .put("phone", "13800000002").put("province", "浙江省").put("city", "杭州市").put("area", "西湖区").put("street", "").put("address", "文三路90号").put("defaults", "1");
        MainActivity main = main("13800000002");
        Walk.tap(main.findViewById(R.id.mainBottomNavView), "我的");
        Walk.settle(() -> false);
        tap(main.getWindow().getDecorView(), "药品订单");
        Activity orders = Robolectric.buildActivity(MyDrugOrderActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Walk.settle(() -> false);
        tap(orders.findViewById(R.id.vp), "去支付");
        Activity detail = Robolectric.buildActivity(PrescriptionOrderDetailActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        Walk.settle(() -> false);
        TextView remark = detail.findViewById(R.id.tv_remark);
        // A non-zero height shows the remark row is really laid out, not just marked visible.
        assertTrue(Walk.texts(detail.getWindow().getDecorView()).toString(), remark.isShown() && remark.getHeight() > 0);
        assertEquals("医生助理：已与医生确认用量，支付后当天发货", remark.getText().toString());
        // its 去支付, drugs and receiver confirmed, with 支付宝 reaches Alipay for the order's 45.80; the order stays unpaid
        Walk.tap(detail.findViewById(R.id.tvOrderAffirmPay));
        Walk.settle(() -> false);
        // The confirmation dialog is kept, and 确认无误 on it is tapped twice with 600 ms in between.
        View affirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Walk.tap(affirm, "确认无误");
        Walk.idleFor(600);
        Walk.tap(affirm, "确认无误");
        Walk.settle(() -> false);
        Walk.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付宝支付");
        Walk.settle(() -> false);
        Walk.idleFor(1000);
        // The pay request is read from PayTask. Its order info is URL-encoded, so the assertion
        // matches the encoded forms of order 60002 and the amount 45.80.
        String alipay = String.valueOf(com.alipay.sdk.app.PayTask.lastOrderInfoForTest());
        assertTrue(alipay + " " + Walk.toast(), alipay.contains("%22out_trade_no%22%3A%2260002%22") && alipay.contains("%22total_amount%22%3A%2245.80%22"));
        // Reaching Alipay does not pay the order: the store still holds it as UNPAY.
        assertEquals("UNPAY", server.store().find("drug_orders", "id", 60002).path("pay_status").asText());

        // with two more drugs on her order, 阿托伐他汀钙片 unticked and 美托洛尔缓释片 cut from x3 to x2, the page reads 102.20 and
        // Alipay is asked for it; the page, the order reopened from 药品订单 and its Orders-tab row then read the two drugs sent
        com.fasterxml.jackson.databind.node.ObjectNode order = server.store().find("drug_orders", "id", 60002).put("can_edit", true);
        com.fasterxml.jackson.databind.node.ArrayNode drugs = (com.fasterxml.jackson.databind.node.ArrayNode) order.path("drug_detail");
        // Afterwards the order holds the first drug at 45.80, 坎地沙坦酯片 at 2 × 32.50 = 65.00 and
        // 美托洛尔缓释片 at 3 × 18.60 = 55.80.
        drugs.add(drugs.get(0).deepCopy()).add(drugs.get(0).deepCopy());
        ((com.fasterxml.jackson.databind.node.ObjectNode) drugs.get(1)).put("id", 7021).put("drug_statistics_id", 7021).put("drug", "坎地沙坦酯片")
                .put("num", 2).put("drug_num", "2").put("price", "32.50").put("money", "65.00");
        ((com.fasterxml.jackson.databind.node.ObjectNode) drugs.get(2)).put("id", 7022).put("drug_statistics_id", 7022).put("drug", "美托洛尔缓释片")
                .put("num", 3).put("drug_num", "3").put("price", "18.60").put("money", "55.80");
        // The Orders-tab record is kept in step with that edit: 45.80 + 65.00 + 55.80 = 166.60,
        // with the three drugs and their counts.
        server.store().find("orders", "business_id", 60002).put("reality_pay", "166.60").put("business_context", "阿托伐他汀钙片 x1、坎地沙坦酯片 x2、美托洛尔缓释片 x3");
        // The detail is reopened from the still-open order list, so the new drug list is loaded
        // from the store.
        tap(orders.findViewById(R.id.vp), "去支付");
        detail = Robolectric.buildActivity(PrescriptionOrderDetailActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        Walk.settle(() -> false);
        View page = detail.getWindow().getDecorView();
        assertTrue(Walk.texts(page).toString(), Walk.text(page, "美托洛尔缓释片") != null && Walk.text(page, "阿托伐他汀钙片") != null);
        // Unticking 阿托伐他汀钙片 takes 45.80 off: 166.60 − 45.80 = 120.80.
        tap(drugRow(page, "阿托伐他汀钙片").findViewById(R.id.llSelectView));
        Walk.settle(() -> false);
        tap(drugRow(page, "美托洛尔缓释片"), "x3盒");
        // Cutting 美托洛尔缓释片 from three boxes to two takes one 18.60 off: 120.80 − 18.60 = 102.20.
        tap(drugRow(page, "美托洛尔缓释片").findViewById(R.id.ly_reduce));
        Walk.settle(() -> Walk.text(page, "￥102.20") != null);
        assertTrue(Walk.texts(page).toString(), Walk.text(page, "￥102.20") != null && drugRow(page, "阿托伐他汀钙片").findViewById(R.id.ivUnSelected).isShown());
        Walk.idleFor(600);
        Walk.tap(detail.findViewById(R.id.tvOrderAffirmPay));
        Walk.settle(() -> false);
        affirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Walk.tap(affirm, "确认无误");
        Walk.idleFor(600);
        Walk.tap(affirm, "确认无误");
        Walk.settle(() -> false);
        Walk.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付宝支付");
        Walk.settle(() -> false);
        Walk.idleFor(1000);
        alipay = String.valueOf(com.alipay.sdk.app.PayTask.lastOrderInfoForTest());
        // The encoded order info must now carry 102.20 for the same order 60002.
        assertTrue(alipay, alipay.contains("%22out_trade_no%22%3A%2260002%22") && alipay.contains("%22total_amount%22%3A%22102.20%22"));
        Walk.settle(() -> false);
        // After the pay request, the page lists only the drugs that were sent, still at 102.20.
        assertTrue(Walk.texts(page).toString(), Walk.text(page, "阿托伐他汀钙片") == null && Walk.text(page, "美托洛尔缓释片") != null
                && Walk.text(page, "￥102.20") != null);
        tap(main.getWindow().getDecorView(), "药品订单");
        Activity reopened = Robolectric.buildActivity(MyDrugOrderActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Walk.settle(() -> false);
        // The reopened list reads the changed order: the unticked drug is gone and the total is
        // 102.20.
        List<String> row = Walk.texts(reopened.findViewById(R.id.vp));
        assertTrue(row.toString(), row.contains("实付：￥102.20(邮费待计算)") && !row.contains("阿托伐他汀钙片") && row.contains("坎地沙坦酯片"));
        tap(reopened.findViewById(R.id.vp), "去支付");
        Activity again = Robolectric.buildActivity(PrescriptionOrderDetailActivity.class, shadowOf(reopened).getNextStartedActivity()).setup().get();
        Walk.settle(() -> false);
        List<String> shown = Walk.texts(again.getWindow().getDecorView());
        // The detail shows 坎地沙坦酯片 still at two boxes, with the new total.
        assertTrue(shown.toString(), !shown.contains("阿托伐他汀钙片") && shown.contains("坎地沙坦酯片") && shown.contains("x2盒") && shown.contains("￥102.20"));
        Walk.tap(main.findViewById(R.id.mainBottomNavView), "订单");
        Walk.settle(() -> false);
        View tab = main.findViewById(R.id.orderViewPager);
        // The Orders tab's summary names only the two drugs sent, with the cut count for 美托洛尔缓释片.
        assertTrue(Walk.texts(tab).toString(), Walk.text(tab, "坎地沙坦酯片 x2、美托洛尔缓释片 x2") != null && Walk.text(tab, "102.20") != null);
    }

    /** The row of the drug order page's drug list that names the drug. */
    static View drugRow(View page, String drug) {
        // If the drug isn't under page, row is null and the loop below fails, so callers pass only
        // drugs already checked to be shown.
        View row = Walk.text(page, drug);
        // Stops at the direct child of the drug list's RecyclerView, so findViewById on the result
        // reaches only that drug's own controls.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    @Test
    public void addressWithItsRegionShowsOnTheOrder() throws Exception {
        // Logging in comes first; its MainActivity is kept for the Mine tab at the end of the
        // test.
        MainActivity main = main();
        // The order detail is opened directly by its order_id extra, 50002.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PrescriptionOrderDetailActivity.class).putExtra("order_id", 50002L);
        // The controller is kept, not just the activity, so the order page can later be paused and
        // resumed.
        ActivityController<PrescriptionOrderDetailActivity> order = Robolectric.buildActivity(PrescriptionOrderDetailActivity.class, open).setup();
        Walk.settle(() -> false);
        tap(order.get().getWindow().getDecorView(), "添加收货地址");
        AddressAddActivity form = Robolectric.buildActivity(AddressAddActivity.class, shadowOf(order.get()).getNextStartedActivity()).setup().get();
        Walk.settle(() -> false);
        View root = form.getWindow().getDecorView();

        // An empty form is refused first for its missing recipient.
        tap(root, "保存");
        assertEquals("请填写收件人", Walk.toast());
        ((EditText) form.findViewById(R.id.nameEt)).setText("张晓明");
        ((EditText) form.findViewById(R.id.phoneInputEt)).setText("13800000001");
        ((EditText) form.findViewById(R.id.streetEt)).setText("文三路90号");
        Walk.idleFor(600);
        tap(root, "保存");
        // With name, phone and street filled, the next refusal is for the missing region.
        assertEquals("请选择所在地区", Walk.toast());

        tap(form.findViewById(R.id.regionLy));
        Walk.settle(() -> false);
        // The region picker is walked one level at a time: province, city, district, then street.
        // The latest dialog is re-read for each level.
        for (String area : new String[]{"浙江省", "杭州市", "西湖区", "西溪街道"}) {
            View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            View item = Walk.text(picker, area);
            assertNotNull(area + " " + Walk.texts(picker), item);
            Walk.tap(item);
            Walk.settle(() -> false);
        }
        // The form joins the picked levels with hyphens.
        assertEquals("浙江省-杭州市-西湖区-西溪街道", ((TextView) form.findViewById(R.id.regionEt)).getText().toString());
        Walk.idleFor(600);
        tap(root, "保存");
        // Saving with every field set closes the form. On failure, the assertion message carries
        // the last toast.
        Walk.settle(form::isFinishing);
        assertTrue(Walk.toast(), form.isFinishing());

        // Pausing and resuming the order page is what the test relies on to show the new address.
        // It appears with its levels run together and the street address after them.
        order.pause().resume();
        Walk.settle(() -> false);
        List<String> shown = Walk.texts(order.get().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("张晓明") && String.join(" ", shown).contains("浙江省杭州市西湖区西溪街道文三路90号"));

        // Mine → 收货地址 lists it with 编辑 and 删除, and offers 新增收货地址.
        Walk.tap(main.findViewById(R.id.mainBottomNavView), "我的");
        Walk.settle(() -> false);
        tap(main.getWindow().getDecorView(), "收货地址");
        // The address list is opened from Mine, the second place the saved address must show.
        Activity addresses = Robolectric.buildActivity(com.elrivia.sun.ui.activity.patient.address.AddressListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Walk.settle(() -> Walk.text(addresses.getWindow().getDecorView(), "张晓明") != null);
        View listed = addresses.getWindow().getDecorView();
        assertTrue(Walk.texts(listed).toString(), Walk.texts(listed).containsAll(List.of("张晓明", "13800000001", "浙江省杭州市西湖区西溪街道文三路90号", "编辑", "删除", "新增收货地址")));
        // 编辑 on the listed address opens the same AddressAddActivity form used to add it.
        Walk.tap(listed, "编辑");
        assertEquals(AddressAddActivity.class.getName(), shadowOf(addresses).getNextStartedActivity().getComponent().getClassName());
    }

    /** Mine → 收货地址 → 新增收货地址 opens the address form under that title. */
    @Test
    public void newAddressFormShowsItsTitle() throws Exception {
        MainActivity main = main();
        Walk.tap(main.findViewById(R.id.mainBottomNavView), "我的");
        Walk.settle(() -> false);
        tap(main.getWindow().getDecorView(), "收货地址");
        Activity addresses = Robolectric.buildActivity(com.elrivia.sun.ui.activity.patient.address.AddressListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Walk.settle(() -> false);
        // Only the title is checked here, to confirm the new-address path opens the form under
        // that label.
        tap(addresses.getWindow().getDecorView(), "新增收货地址");
        AddressAddActivity form = Robolectric.buildActivity(AddressAddActivity.class, shadowOf(addresses).getNextStartedActivity()).setup().get();
        Walk.settle(() -> false);
        assertNotNull(Walk.texts(form.getWindow().getDecorView()).toString(), Walk.text(form.getWindow().getDecorView(), "新增收货地址"));
    }
}
