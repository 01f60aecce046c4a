package com.selnotor.personalDoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.elrivia.sun.R;
import com.selnotor.main.MainActivity;
import com.selnotor.pay.PayDialog;

import app.server.AppServer;
import app.start.Walk;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 16: the JS bridge's privateDoctorBuy opens the package with the patient's records; buying it leaves an unpaid order (Alipay answers unpaid). */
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
    public void buyPackageEndsUnpaid() throws Exception {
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
        assertTrue(Walk.text(root, "确认支付").performClick());
        Walk.settle(() -> payDialog(buy) != null);
        PayDialog pay = payDialog(buy);
        assertNotNull(pay);
        assertTrue(pay.getView().findViewById(R.id.btn_truth).performClick());
        Walk.settle(() -> !server.store().list("private_doctor_orders", o -> true).isEmpty());
        Walk.settle(() -> false);
        assertEquals(1, server.store().list("private_doctor_orders", o -> o.path("patient_id").asLong() == 1001
                && o.path("record_id").asLong() == 3001 && "UNPAY".equals(o.path("status").asText())).size());
    }

    private static PayDialog payDialog(ConfirmBuyActivity buy) {
        for (Fragment f : buy.getSupportFragmentManager().getFragments()) {
            if (f instanceof PayDialog && f.getView() != null) {
                return (PayDialog) f;
            }
        }
        return null;
    }
}
