package com.selnotor.personalDoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elrivia.sun.R;
import com.selnotor.main.MainActivity;
import com.selnotor.pay.PayDialog;
import com.selnotor.pay.PayResultActivity;
import com.selnotor.prescription.order.view.dialog.ChooseFaPiaoDialog;

import app.server.AppServer;
import app.start.Walk;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 16: the JS bridge's privateDoctorBuy opens the package with the patient's records; buying it leaves an unpaid order
 * (Alipay answers unpaid). privateDoctorUse books a consult with a paid package, one use fewer on reopening.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateDoctorBuyTest {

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
    public void buyEndsUnpaidAndPaidPackageBooks() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13800000001")).setup().get();
        Walk.settle(() -> false);
        assertTrue(new PersonalDoctorJsHandler().handleMsg(main, "privateDoctorBuy", new JSONObject("{\"doctor_id\":2001}")));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ConfirmBuyActivity.class.getName(), open.getComponent().getClassName());

        ConfirmBuyActivity buy = Robolectric.buildActivity(ConfirmBuyActivity.class, open).setup().get();
        Walk.settle(() -> false);
        View root = buy.getWindow().getDecorView();
        List<String> shown = Walk.texts(root);
        assertTrue(shown.toString(), shown.contains("图文咨询") && shown.contains("电话咨询") && shown.contains("3个月"));
        assertTrue(shown.toString(), shown.contains("张晓明") && shown.contains("张建国"));

        assertTrue(Walk.text(root, "确认支付").performClick());
        assertEquals("您未选择本次购买私人医生服务的病历", Walk.toast());

        View record = Walk.text(root, "张晓明");
        while (!record.hasOnClickListeners()) {
            record = (View) record.getParent();
        }
        assertTrue(record.performClick());
        Walk.idleFor(1000);
        // an invoice in the record's name: the ID card is checked against the record
        View invoiceRow = Walk.text(root, "不开发票");
        while (!invoiceRow.hasOnClickListeners()) {
            invoiceRow = (View) invoiceRow.getParent();
        }
        assertTrue(invoiceRow.performClick());
        Walk.settle(() -> false);
        View sheet = buy.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ChooseFaPiaoDialog).findFirst().get().getView();
        Walk.text(sheet, "个人发票").performClick();
        ((EditText) ((ViewGroup) Walk.text(sheet, "发票抬头：张晓明").getParent()).getChildAt(1)).setText("330106199005120011");
        assertTrue(Walk.text(sheet, "确定").performClick());
        Walk.settle(() -> Walk.text(root, "个人发票（张晓明）") != null);
        assertNotNull(Walk.texts(root).toString(), Walk.text(root, "个人发票（张晓明）"));
        assertTrue(Walk.text(root, "确认支付").performClick());
        Walk.settle(() -> payDialog(buy) != null);
        PayDialog pay = payDialog(buy);
        assertNotNull(pay);
        assertTrue(Walk.texts(pay.getView()).toString(), Walk.texts(pay.getView()).containsAll(List.of("关闭", "微信支付", "支付宝支付", "立即支付")));
        assertTrue(pay.getView().findViewById(R.id.btn_truth).performClick());
        Walk.settle(() -> shadowOf(buy).peekNextStartedActivity() != null);
        assertEquals(PayResultActivity.class.getName(), shadowOf(buy).getNextStartedActivity().getComponent().getClassName());
        // paid by Alipay (its stand-in answers unpaid)
        assertEquals(1, server.store().list("private_doctor_orders", o -> o.path("patient_id").asLong() == 1001
                && o.path("record_id").asLong() == 3001 && "UNPAY".equals(o.path("status").asText()) && "ALIPAY".equals(o.path("pay_way").asText())).size());

        // the package bought earlier for the other record (paid) books a consult
        JSONObject use = new JSONObject("{\"order_id\":\"PD20261201001\",\"doctor_id\":2001,\"appointment_type\":\"IMAGE_TEXT\"}");
        assertTrue(new PersonalDoctorJsHandler().handleMsg(main, "privateDoctorUse", use));
        open = shadowOf(main).getNextStartedActivity();
        assertEquals(AppointmentActivity.class.getName(), open.getComponent().getClassName());

        AppointmentActivity book = Robolectric.buildActivity(AppointmentActivity.class, open).setup().get();
        Walk.settle(() -> false);
        String booking = String.join(" ", Walk.texts(book.getWindow().getDecorView()));
        assertTrue(booking, booking.contains("张建国") && booking.contains("服务剩余次数：5次"));
        assertTrue(Walk.text(book.getWindow().getDecorView(), "预约").performClick());
        Walk.settle(() -> false);
        List<String> started = new ArrayList<>();
        for (Intent i = shadowOf(book).getNextStartedActivity(); i != null; i = shadowOf(book).getNextStartedActivity()) {
            started.add(i.getComponent().getClassName());
        }
        assertTrue(started.toString(), started.contains("com.elrivia.sun.ui.activity.patient.PaySuccessActivity"));
        assertEquals(1, server.store().orders(server.store().user(1001), o -> "PD20261201001".equals(o.path("private_doctor_order_no").asText())).size());
        String tid = server.store().orders(server.store().user(1001), o -> "PD20261201001".equals(o.path("private_doctor_order_no").asText())).get(0).path("tid").asText();
        java.util.function.BooleanSupplier carded = () -> com.netease.nimlib.session.ImServer.account("patient_1001").messages.stream()
                .anyMatch(m -> tid.equals(m.sessionId) && String.valueOf(m.attachStr).contains("\"FINISH\""));
        Walk.settle(carded);
        assertTrue(carded.getAsBoolean()); // the booked consult's chat gets her questionnaire's card (FINISH)

        AppointmentActivity again = Robolectric.buildActivity(AppointmentActivity.class, open).setup().get();
        Walk.settle(() -> false);
        String left = String.join(" ", Walk.texts(again.getWindow().getDecorView()));
        assertTrue(left, left.contains("服务剩余次数：4次"));

        // privateDoctorPay offers to pay the unpaid order again
        String unpaid = server.store().list("private_doctor_orders", o -> "UNPAY".equals(o.path("status").asText())).get(0).path("no").asText();
        assertTrue(new PersonalDoctorJsHandler().handleMsg(again, "privateDoctorPay", new JSONObject("{\"order_id\":\"" + unpaid + "\"}")));
        Walk.settle(() -> payDialog(again) != null);
        assertNotNull(payDialog(again));

        // a phone consult with the package shows the app's notice for it, with the doctor's remind minutes
        use.put("appointment_type", "PHONE");
        assertTrue(new PersonalDoctorJsHandler().handleMsg(main, "privateDoctorUse", use));
        AppointmentActivity phone = Robolectric.buildActivity(AppointmentActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Walk.settle(() -> false);
        assertNotNull(Walk.text(phone.getWindow().getDecorView(), "电话咨询：请保持电话畅通，医生将在预约时间前5分钟提醒您。"));
    }

    private static PayDialog payDialog(FragmentActivity buy) {
        for (Fragment f : buy.getSupportFragmentManager().getFragments()) {
            if (f instanceof PayDialog && f.getView() != null) {
                return (PayDialog) f;
            }
        }
        return null;
    }
}
