package com.selnotor.prescription.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.alipay.sdk.app.PayTask;
import com.elrivia.sun.R;
import com.elrivia.sun.ui.activity.patient.CheckPrescriptionActivity;
import com.elrivia.sun.util.DrugOrderLogisticsInfoDialog;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.selnotor.prescription.order.view.dialog.AffirmNeedOfflineAddressDialog;
import com.selnotor.prescription.order.view.dialog.AffirmOrderDrugAndAddressDialog;
import com.selnotor.prescription.order.view.dialog.ChooseFaPiaoDialog;
import com.selnotor.prescription.order.view.dialog.PayMedicalInsuranceSelectDialog;
import com.selnotor.prescription.order.view.dialog.PayOrderDialog;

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
 * The unpaid drug order's pay button: check the drugs and the receiver, choose WeChat (not installed), then Alipay (it
 * answers unpaid), charged the price less its coupon once; the order stays unpaid. The sent order is signed for from its page.
 */
@RunWith(RobolectricTestRunner.class)
public class DrugOrderPayTest {

    private static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AppServer().start(0);
        ObjectNode address = server.store().add("addresses", "id", new ObjectMapper().createObjectNode());
        address.put("user_id", 1001).put("to", "张晓明").put("phone", "13800000001").put("province", "浙江省").put("city", "杭州市")
                .put("area", "西湖区").put("street", "").put("address", "文三路90号").put("defaults", "1");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void payingEndsUnpaid() throws Exception {
        Walk.logIn(server, "13800000001");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PrescriptionOrderDetailActivity.class).putExtra("order_id", 50002L);
        PrescriptionOrderDetailActivity order = Robolectric.buildActivity(PrescriptionOrderDetailActivity.class, open).setup().get();
        Walk.settle(() -> false);
        Walk.tap(order.findViewById(R.id.tvOrderAffirmPay));
        Walk.settle(() -> false);
        View affirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(Walk.texts(affirm).toString(), Walk.text(affirm, "苯磺酸氨氯地平片"));
        Walk.tap(affirm, "确认无误");
        assertEquals("请核对收货信息", Walk.texts(affirm).get(0));
        Walk.idleFor(600);
        Walk.tap(affirm, "确认无误");
        Walk.settle(() -> false);

        View pay = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Walk.tap(pay, "微信支付");
        Walk.settle(() -> false);
        Walk.idleFor(1000);
        assertEquals("您的设备未安装微信客户端，请选择其他支付方式", Walk.toast());
        Walk.idleFor(600);
        Walk.tap(pay, "支付宝支付");
        Walk.settle(() -> false);
        Walk.idleFor(1000);
        // the second attempt is charged the order's 56.80 less its coupon once; the order keeps its price
        assertTrue(PayTask.lastOrderInfoForTest(), PayTask.lastOrderInfoForTest().contains("%22total_amount%22%3A%2246.80%22"));
        assertEquals("56.80", server.store().find("orders", "business_id", 50002).path("reality_pay").asText());
        assertEquals("UNPAY", server.store().find("drug_orders", "id", 50002).path("pay_status").asText());
        assertEquals("UNPAY", server.store().find("orders", "business_id", 50002).path("pay_status").asText());
        assertNotNull(Walk.text(order.getWindow().getDecorView(), "去支付"));

        // The order's page as the drug order list opens it shows the receiver, without a doctor-only refusal.
        Activity check = Robolectric.buildActivity(CheckPrescriptionActivity.class, CheckPrescriptionActivity.makeIntent(order, 50002L)).setup().get();
        Walk.settle(() -> false);
        List<String> shown = Walk.texts(check.getWindow().getDecorView());
        assertTrue(shown + Walk.toast(), shown.contains("张晓明") && shown.contains("浙江省杭州市西湖区文三路90号") && !Walk.toast().contains("医生账号"));
        // a drug without notes shows no notes strip: its text is inside the hidden drug_notes_bg_layout
        View drugRow = (View) Walk.text(check.getWindow().getDecorView(), "苯磺酸氨氯地平片").getParent();
        assertFalse(drugRow.findViewById(R.id.drug_notes_text).isShown());
        // its 用药助手 asks, for a record with its ID card, how the prescription is to be used; the choice is kept
        Walk.tap(check.getWindow().getDecorView(), "用药助手");
        Walk.settle(() -> false);
        View use = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(Walk.texts(use).toString(), Walk.text(use, "您好，请选择处方单使用方式"));
        Walk.tap(use, "报销使用");
        Walk.settle(() -> false);
        assertEquals("BAO_XIAO", server.store().find("drug_orders", "id", 50002).path("prescription_watermark").asText());

        // its delivery: EMS chosen in the delivery dialog is kept and shown on the order's page again
        View page = order.getWindow().getDecorView();
        DrugOrderTest.tap(page, "顺丰速运");
        Walk.settle(() -> false);
        View ways = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Walk.tap(ways, "快递配送");
        Walk.settle(() -> Walk.text(ways, "中国邮政EMS") != null);
        Walk.tap(ways, "中国邮政EMS");
        Walk.settle(() -> Walk.text(ways, "EMS标准快递") != null);
        Walk.tap(ways, "EMS标准快递");
        Walk.tap(ways, "确定");
        Walk.settle(() -> Walk.text(page, "中国邮政EMS-EMS标准快递") != null);
        assertEquals("8.00", server.store().find("drug_orders", "id", 50002).path("logistics_price").asText());
        assertNotNull(Walk.texts(page).toString(), Walk.text(page, "中国邮政EMS-EMS标准快递"));

        // 个人发票 in the record's name, chosen in the invoice dialog, shows on the order and on reopening
        DrugOrderTest.tap(order.findViewById(R.id.cl_invoice));
        Walk.settle(() -> false);
        View invoice = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Walk.tap(invoice, "个人发票");
        Walk.tap(invoice, "确定");
        Walk.settle(() -> Walk.text(page, "个人发票(张晓明)") != null);
        PrescriptionOrderDetailActivity reopened = Robolectric.buildActivity(PrescriptionOrderDetailActivity.class, open).setup().get();
        Walk.settle(() -> false);
        assertNotNull(Walk.texts(reopened.getWindow().getDecorView()).toString(), Walk.text(reopened.getWindow().getDecorView(), "个人发票(张晓明)"));
    }

    /** The sent order's page: 确认收货, confirmed in its dialog, signs the order for and the page shows it signed. */
    @Test
    public void receivingTheSentOrder() throws Exception {
        // Mine's 药品订单, its 配送中 list: the row's 查看物流 shows the parcel's entries, each with its time and words; its close control shuts it
        com.selnotor.main.MainActivity main = Robolectric.buildActivity(com.selnotor.main.MainActivity.class, Walk.logIn(server, "13800000001")).setup().get();
        Walk.settle(() -> false);
        Walk.tap(main.findViewById(R.id.iv_message_list_guide));
        Walk.tap(main.findViewById(R.id.mainBottomNavView), "我的");
        Walk.settle(() -> false);
        DrugOrderTest.tap(main.getWindow().getDecorView(), "药品订单");
        Activity orders = Robolectric.buildActivity(com.elrivia.sun.ui.activity.patient.MyDrugOrderActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Walk.settle(() -> false);
        Walk.tap(orders.findViewById(R.id.pager_tabs), "配送中");
        Walk.settle(() -> false);
        // the pager turns to the 配送中 page as the screen draws it
        com.elrivia.sun.ui.activity.TabTaps.drawFor(orders.getWindow().getDecorView(), 700);
        DrugOrderTest.tap(orders.findViewById(R.id.vp), "查看物流");
        Walk.settle(() -> false);
        View traces = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(Walk.texts(traces).toString(), Walk.text(traces, "顺丰速运快递: SF1402026120501"));
        for (String shown : new String[]{"2026-12-06 08:12:00", "【杭州市】快件已从杭州转运中心发出，准备发往西湖区", "2026-12-05 16:40:00", "【杭州市】顺丰速运已收取快件"}) {
            View entry = Walk.text(traces, shown);
            assertTrue(shown + " " + Walk.texts(traces), entry != null && entry.getHeight() > 0);
        }
        Walk.tap(traces.findViewById(R.id.iv_close));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());

        Activity sent = Robolectric.buildActivity(CheckPrescriptionActivity.class,
                CheckPrescriptionActivity.makeIntent(RuntimeEnvironment.getApplication(), 60001L)).setup().get();
        Walk.settle(() -> false);
        // its status row opens the parcel's way, by now three tracking entries long
        ((com.fasterxml.jackson.databind.node.ArrayNode) server.store().find("drug_orders", "id", 60001).path("logistics").path("traces"))
                .insert(0, new ObjectMapper().createObjectNode().put("accept_station", "【杭州市】快件已到达西湖区营业点").put("accept_time", "2026-12-06 13:05:00"));
        Walk.tap(sent.getWindow().getDecorView(), "配送中");
        Walk.settle(() -> false);
        View parcel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(Walk.texts(parcel).toString(), Walk.text(parcel, "顺丰速运快递: SF1402026120501"));
        // its three tracking entries, each with its time and words
        for (String shown : new String[]{"2026-12-06 13:05:00", "【杭州市】快件已到达西湖区营业点", "2026-12-06 08:12:00", "【杭州市】快件已从杭州转运中心发出，准备发往西湖区", "2026-12-05 16:40:00", "【杭州市】顺丰速运已收取快件"}) {
            View entry = Walk.text(parcel, shown);
            assertTrue(shown + " " + Walk.texts(parcel), entry != null && entry.getHeight() > 0);
        }
        // its close control shuts the sheet
        Walk.tap(parcel.findViewById(R.id.iv_back));
        Walk.settle(() -> false);
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        Walk.tap(sent.getWindow().getDecorView(), "确认收货");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(Walk.texts(ask).toString(), Walk.text(ask, "请确保您已收到全部药品"));
        Walk.tap(ask, "确认");
        Walk.settle(() -> Walk.text(sent.getWindow().getDecorView(), "已签收") != null);
        assertEquals("RECEIVED", server.store().find("drug_orders", "id", 60001).path("order_status").asText());
        assertNotNull(Walk.texts(sent.getWindow().getDecorView()).toString(), Walk.text(sent.getWindow().getDecorView(), "已签收"));
        assertNull("a signed order offers no 确认收货", Walk.text(sent.getWindow().getDecorView(), "确认收货"));
        // its back arrow closes the page
        Walk.tap(sent.findViewById(R.id.iv_back));
        assertTrue(sent.isFinishing());
    }

    /**
     * The order page's dialogs when the screen turns: the invoice, the drug check, the pick-up address (a GAT address)
     * and the insurance type (an order with two) over the pay dialog each come back made again over the turned page.
     */
    @Test
    public void orderDialogsAreMadeAgainWhenTheScreenTurns() throws Exception {
        Walk.logIn(server, "13800000001");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PrescriptionOrderDetailActivity.class).putExtra("order_id", 50002L);
        ActivityController<PrescriptionOrderDetailActivity> controller = Robolectric.buildActivity(PrescriptionOrderDetailActivity.class, open).setup();
        Walk.settle(() -> false);
        DrugOrderTest.tap(controller.get().findViewById(R.id.cl_invoice));
        Walk.settle(() -> false);
        PrescriptionOrderDetailActivity page = turn(controller, ChooseFaPiaoDialog.class);

        Walk.tap(page.findViewById(R.id.tvOrderAffirmPay));
        Walk.settle(() -> false);
        page = turn(controller, AffirmOrderDrugAndAddressDialog.class);

        page.getOrderInfo().getOrderLogistics().setGatAddress(true);
        Walk.tap(page.findViewById(R.id.tvOrderAffirmPay));
        Walk.settle(() -> false);
        Walk.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认无误");
        Walk.settle(() -> false);
        page = turn(controller, AffirmNeedOfflineAddressDialog.class);

        page.getOrderInfo().getInsurance_type_list().addAll(List.of("CHRONIC_MEDICAL_INSURANCE", "MEDICAL_INSURANCE"));
        Walk.tap(page.findViewById(R.id.tvOrderAffirmPay));
        Walk.settle(() -> false);
        View affirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Walk.tap(affirm, "确认无误");
        Walk.idleFor(600);
        Walk.tap(affirm, "确认无误");
        Walk.settle(() -> false);
        Walk.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.ll_medical_insurance_click));
        Walk.settle(() -> false);
        assertNotNull(Walk.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "门特医保"));
        turn(controller, PayMedicalInsuranceSelectDialog.class);
        assertTrue(controller.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PayOrderDialog && f.getView() != null));
    }

    /** The sent order's parcel sheet, opened from its page's status row, comes back with the parcel when the screen turns. */
    @Test
    public void parcelSheetIsMadeAgainWhenTheScreenTurns() throws Exception {
        Walk.logIn(server, "13800000001");
        ActivityController<CheckPrescriptionActivity> controller = Robolectric.buildActivity(CheckPrescriptionActivity.class,
                CheckPrescriptionActivity.makeIntent(RuntimeEnvironment.getApplication(), 60001L)).setup();
        Walk.settle(() -> false);
        Walk.tap(((ViewGroup) controller.get().findViewById(R.id.iv_down)).getChildAt(0));
        Walk.settle(() -> false);
        CheckPrescriptionActivity turned = controller.recreate().get();
        Walk.settle(() -> false);
        DialogFragment sheet = (DialogFragment) turned.getSupportFragmentManager().findFragmentByTag("DrugOrderLogisticsInfoDialog");
        assertTrue(sheet instanceof DrugOrderLogisticsInfoDialog && sheet.getDialog().isShowing());
        View parcel = sheet.getDialog().getWindow().getDecorView();
        assertNotNull(Walk.texts(parcel).toString(), Walk.text(parcel, "顺丰速运快递: SF1402026120501"));
    }

    /** Turns the screen and checks that a dialog of that class is made again, with its view, over the turned page. */
    private static PrescriptionOrderDetailActivity turn(ActivityController<PrescriptionOrderDetailActivity> controller, Class<?> dialog) throws Exception {
        PrescriptionOrderDetailActivity turned = controller.recreate().get();
        Walk.settle(() -> false);
        assertTrue(dialog.getSimpleName(), turned.getSupportFragmentManager().getFragments().stream().anyMatch(f -> dialog.isInstance(f) && f.getView() != null));
        return turned;
    }
}
