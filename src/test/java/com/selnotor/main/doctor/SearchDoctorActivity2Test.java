package com.selnotor.main.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.elrivia.sun.databinding.ViewHomeDiagnoseToolbarBinding;
import com.elrivia.sun.ui.fragment.PayAppointmentFragment;
import android.widget.PopupWindow;

import com.fasterxml.jackson.databind.JsonNode;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.selnotor.main.MainActivity;
import com.selnotor.main.doctor.detail.DoctorDetailActivity;
import com.selnotor.main.doctor.search.SearchDoctorActivity2;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.server.AppServer;
import app.start.Walk;

/** Job 5: from the diagnose toolbar's 初诊 the patient finds a doctor, opens the doctor's page, picks 图文咨询 and a record, and books: the consult is created unpaid with the default coupon taken off. */
@RunWith(RobolectricTestRunner.class)
public class SearchDoctorActivity2Test {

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
    public void findsDoctorAndBooks() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13800000001")).setup().get();
        Walk.settle(() -> false);
        // The diagnose toolbar's 初诊 (no home layout shows it in this version).
        ViewHomeDiagnoseToolbarBinding bar = DataBindingUtil.inflate(main.getLayoutInflater(), R.layout.view_home_diagnose_toolbar, null, false);
        bar.executePendingBindings();
        assertEquals("初诊复诊快速开药心理咨询", "" + bar.tvDiagnoseFirst.getText() + bar.tvDiagnoseRepeat.getText() + bar.tvQuicklyMedicine.getText() + bar.tvVisitPsychological.getText());
        bar.tvDiagnoseFirst.performClick();
        Intent search = shadowOf(main).getNextStartedActivity();
        Activity a = Robolectric.buildActivity(SearchDoctorActivity2.class, search).setup().get();
        Walk.settle(() -> Walk.text(a.getWindow().getDecorView(), "李明华") != null);
        View root = a.getWindow().getDecorView();
        assertTrue(Walk.texts(root).toString(), Walk.texts(root).containsAll(List.of("李明华", "杭州市第一人民医院", "30.00元/30条", "50.00元/15分钟")));
        View row = Walk.text(root, "李明华");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(DoctorDetailActivity.class.getName(), detail.getComponent().getClassName());
        FragmentActivity d = Robolectric.buildActivity(DoctorDetailActivity.class, detail).setup().get();
        Walk.settle(() -> false);
        assertTrue(Walk.texts(d.getWindow().getDecorView()).containsAll(List.of("图文咨询", "去咨询", "电话咨询")));
        d.findViewById(R.id.doctor_detail_consult_views).performClick();
        Walk.settle(() -> false);
        DialogFragment dialog = null;
        for (Fragment f : d.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                dialog = (DialogFragment) f;
            }
        }
        View dv = dialog.getDialog().getWindow().getDecorView();
        assertNotNull(Walk.text(dv, "费用：①￥30.00/30条"));
        dialog.getDialog().findViewById(R.id.tvNextStep).performClick();
        Intent choose = shadowOf(d).getNextStartedActivity();
        FragmentActivity c = Robolectric.buildActivity(SingleFragmentActivity.class, choose).setup().get();
        Walk.settle(() -> Walk.text(c.getWindow().getDecorView(), "张建国") != null);
        View cv = c.getWindow().getDecorView();
        assertTrue(Walk.texts(cv).toString(), Walk.texts(cv).containsAll(List.of("张晓明", "张建国", "30.00元/30条")));
        ((View) Walk.text(cv, "张建国").getParent()).performClick();
        Walk.settle(() -> false);
        c.findViewById(R.id.tvConfirm).performClick();
        Walk.settle(() -> false);
        // 张建国 has not consulted this doctor yet: the app asks first.
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Walk.text(ask, "继续预约").performClick();
        Walk.settle(() -> false);
        PopupWindow pop = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(Walk.texts(pop.getContentView()).containsAll(List.of("预约医生:李明华", "张建国(男/63岁)", "-￥5.00", "￥25[已优惠5]")));
        pop.getContentView().findViewById(R.id.tvConfirmPay).performClick();
        Walk.settle(() -> false);
        // The consult is created unpaid (the Orders tab lists it); the default pay way, WeChat, is not installed.
        JsonNode consult = server.store().list("orders", o -> o.path("record_id").asLong() == 3003 && "UNPAY".equals(o.path("status").asText())
                && o.path("doctor_id").asLong() == 2001).get(0);
        assertEquals("IMAGE_TEXT", consult.path("appoint_type").asText());
        assertEquals("您的设备未安装微信客户端，请选择其他支付方式", Walk.toast());
        // Its pay page charges what the booking stored, the default coupon taken off.
        FragmentActivity pay = Robolectric.buildActivity(SingleFragmentActivity.class, SingleFragmentActivity.intentFor(d, "咨询订单详情",
                PayAppointmentFragment.getArgs(consult.path("business_id").asLong()))).setup().get();
        Walk.settle(() -> pay.findViewById(R.id.llPayView).getVisibility() == View.VISIBLE);
        assertNotNull(Walk.text(pay.getWindow().getDecorView(), "￥25.00"));
    }
}
