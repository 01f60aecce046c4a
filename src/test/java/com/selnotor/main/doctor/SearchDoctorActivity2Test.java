package com.selnotor.main.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.elrivia.sun.databinding.ViewHomeDiagnoseToolbarBinding;
import com.elrivia.sun.ui.fragment.PayAppointmentFragment;
import com.elrivia.sun.ui.widget.ZYCustomDateTimePicker.ZYCustomDateTimePicker;
import com.elrivia.sun.ui.widget.ZYCustomDateTimePicker.ZYCustomDateTimeWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import android.widget.PopupWindow;

import com.alipay.sdk.app.PayTask;
import com.fasterxml.jackson.databind.JsonNode;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.web.CommonWebActivity;
import com.selnotor.main.MainActivity;
import com.selnotor.main.doctor.detail.DoctorDetailActivity;
import com.selnotor.main.doctor.detail.view.DoctorQATabView;
import com.selnotor.main.doctor.search.SearchDoctorActivity2;
import com.selnotor.main.doctor.search.adpter.SearchDoctorAdapter2;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.server.AppServer;
import app.start.Walk;

/**
 * From the diagnose toolbar's 初诊 the patient finds a doctor, opens the doctor's page, picks 图文咨询 and a record, and
 * books: the popup's default coupon is dropped, then changed on the 使用优惠券 page; the consult is created unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchDoctorActivity2Test {

    private static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AppServer().start(0);
        // a second consult coupon, smaller than the seed's, to change to in the booking
        server.store().add("coupons", "id", server.store().find("coupons", "id", 72).deepCopy().put("id", 74).put("preferential_amount", "3"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Logs in and opens Main with its guide tapped away (it covers the screen after login). */
    private static MainActivity main() throws Exception {
        return main("13800000001");
    }

    private static MainActivity main(String phone) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, phone)).setup().get();
        Walk.settle(() -> false);
        Walk.tap(main.findViewById(R.id.iv_message_list_guide));
        Walk.settle(() -> false);
        return main;
    }

    /** The first list under that view. */
    private static RecyclerView list(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            RecyclerView found = list(((android.view.ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Drags the wheel up or down from its centre as a finger does, one item a drag, until that position is in its middle. */
    private static void turn(WheelView wheel, int position) {
        View root = wheel.getRootView();
        int[] at = new int[2];
        wheel.getLocationInWindow(at);
        float x = at[0] + wheel.getWidth() / 2f;
        float y = at[1] + wheel.getHeight() / 2f;
        assertTrue(wheel.getWidth() + "x" + wheel.getHeight() + " at " + at[1] + " in " + root.getHeight(),
                wheel.isShown() && wheel.getHeight() > 0 && at[1] >= 0 && at[1] + wheel.getHeight() <= root.getHeight());
        for (int drags = 0; drags < 60 && wheel.getCurrentPosition() != position; drags++) {
            int from = wheel.getCurrentPosition();
            float step = position > from ? -2 : 2;
            long t = SystemClock.uptimeMillis();
            float moved = y;
            root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, moved, 0));
            for (int i = 0; i < 100 && wheel.getCurrentPosition() == from; i++) {
                moved += step;
                root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, moved, 0));
            }
            root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, moved, 0));
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertEquals(position, wheel.getCurrentPosition());
    }

    /** The consult-type dialog the doctor's page shows. */
    private static View typeDialog(FragmentActivity d) {
        for (Fragment f : d.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                return ((DialogFragment) f).getDialog().getWindow().getDecorView();
            }
        }
        return null;
    }

    /** Home's 初诊 → the doctor list → 李明华's page → 立即咨询 → the consult-type dialog. */
    private static FragmentActivity doctorPage(MainActivity main) throws Exception {
        return doctorPage(main, "李明华");
    }

    /** Home's 初诊 → the doctor list → that doctor's page → 立即咨询 → the consult-type dialog. */
    private static FragmentActivity doctorPage(MainActivity main, String name) throws Exception {
        FragmentActivity d = page(main, name);
        Walk.tap(d.findViewById(R.id.doctor_detail_consult_views));
        Walk.settle(() -> false);
        return d;
    }

    /** Home's 初诊 → the doctor list → that doctor's page. */
    private static FragmentActivity page(MainActivity main, String name) throws Exception {
        Walk.tap(main.getWindow().getDecorView(), "初诊");
        Intent search = shadowOf(main).getNextStartedActivity();
        Activity a = Robolectric.buildActivity(SearchDoctorActivity2.class, search).setup().get();
        Walk.settle(() -> Walk.text(a.getWindow().getDecorView(), "李明华") != null);
        View root = a.getWindow().getDecorView();
        assertTrue(Walk.texts(root).toString(), Walk.texts(root).containsAll(List.of("李明华", "杭州市第一人民医院", "30.00元/30条", "50.00元/15分钟")));
        if (Walk.text(root, name) == null) {
            // below the first row: the list is scrolled up as a finger does
            RecyclerView list = list(root);
            list.scrollBy(0, list.getHeight());
            Walk.settle(() -> false);
        }
        Walk.tap(root, name);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(DoctorDetailActivity.class.getName(), detail.getComponent().getClassName());
        FragmentActivity d = Robolectric.buildActivity(DoctorDetailActivity.class, detail).setup().get();
        Walk.settle(() -> false);
        assertTrue(Walk.texts(d.getWindow().getDecorView()).containsAll(List.of("图文咨询", "去咨询", "电话咨询")));
        return d;
    }

    /**
     * 王芳 collects both doctors on their pages (已收藏 on reopening, both in 我的收藏), takes 陈静 off again; 加专属 adds 陈静 to
     * her doctors and takes her off; 分享 shows her code; the introduction opens in full.
     */
    @Test
    public void doctorPageCollectsAndAdds() throws Exception {
        MainActivity main = main("13800000002");
        for (String name : List.of("李明华", "陈静")) {
            FragmentActivity d = page(main, name);
            assertEquals("添加收藏", ((TextView) d.findViewById(R.id.collectText)).getText().toString());
            Walk.tap(d.findViewById(R.id.collectLayout));
            Walk.settle(() -> false);
            FragmentActivity again = Robolectric.buildActivity(DoctorDetailActivity.class, d.getIntent()).setup().get();
            Walk.settle(() -> false);
            assertEquals("已收藏", ((TextView) again.findViewById(R.id.collectText)).getText().toString());
        }
        Walk.text(main.findViewById(R.id.mainBottomNavView), "我的").performClick();
        Walk.settle(() -> false);
        View entry = Walk.text(main.getWindow().getDecorView(), "我的收藏");
        while (!entry.hasOnClickListeners()) {
            entry = (View) entry.getParent();
        }
        entry.performClick();
        Activity fav = Robolectric.buildActivity(com.elrivia.sun.ui.activity.patient.FavDoctorActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Walk.settle(() -> false);
        assertTrue(Walk.texts(fav.getWindow().getDecorView()).toString(), Walk.texts(fav.getWindow().getDecorView()).containsAll(List.of("李明华", "陈静")));
        Walk.text(main.findViewById(R.id.mainBottomNavView), "首页").performClick();
        Walk.settle(() -> false);
        FragmentActivity chen = page(main, "陈静");
        Walk.tap(chen.findViewById(R.id.collectLayout));
        Walk.settle(() -> false);
        assertEquals("添加收藏", ((TextView) chen.findViewById(R.id.collectText)).getText().toString());
        assertEquals(1, server.store().list("doctor_collections", c -> c.path("patient_id").asLong() == 1002).size());

        FragmentActivity li = chen;
        Walk.tap(li.findViewById(R.id.doctorAddLayout));
        Walk.settle(() -> false);
        assertEquals("已添加专属", ((TextView) li.findViewById(R.id.doctorAddText)).getText().toString());
        Walk.tap(li.findViewById(R.id.doctorAddLayout));
        Walk.settle(() -> false);
        assertEquals("加专属", ((TextView) li.findViewById(R.id.doctorAddText)).getText().toString());
        Walk.tap(li.findViewById(R.id.shareBtn));
        Walk.settle(() -> false);
        assertNotNull(Walk.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString(),
                Walk.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "陈静"));
        ShadowDialog.getLatestDialog().dismiss();
        Walk.tap(li.findViewById(R.id.tv_detail));
        Walk.settle(() -> false);
        assertTrue(String.join(" ", Walk.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())).contains("医生简介"));

        // 李明华, her only 专属 doctor, taken off after the message guide: Main runs on and shows the report guide of no
        // doctor, which 我知道了 takes away; adding him again, Main runs on with no guide (the report guide marked the other seen)
        FragmentActivity him = page(main, "李明华");
        Walk.tap(him.findViewById(R.id.doctorAddLayout));
        Walk.settle(() -> false);
        assertEquals("加专属", ((TextView) him.findViewById(R.id.doctorAddText)).getText().toString());
        assertTrue(main.getGuideView().findViewById(R.id.ll_content) != null && main.getGuideView().isShown() && !main.isFinishing());
        Walk.tap(main.findViewById(R.id.tv_iknow));
        Walk.settle(() -> false);
        Walk.tap(him.findViewById(R.id.doctorAddLayout));
        Walk.settle(() -> false);
        assertEquals("已添加专属", ((TextView) him.findViewById(R.id.doctorAddText)).getText().toString());
        assertTrue(!main.getGuideView().isShown() && !main.isFinishing());
        assertNotNull(Walk.text(main.findViewById(R.id.homeDoctorsView), "李明华"));
    }

    /**
     * 张晓明, the message guide still showing, takes off both her 专属 doctors on their pages opened from pushes: only the
     * report guide of no doctor shows, and its 我知道了 takes it away so that Main's 初诊 is reached. Her doctors are put back after.
     */
    @Test
    public void guideFollowsDoctorCount() throws Exception {
        try {
            org.robolectric.android.controller.ActivityController<MainActivity> opened =
                    Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13800000001")).setup();
            MainActivity main = opened.get();
            Walk.settle(() -> false);
            assertTrue(main.findViewById(R.id.iv_message_list_guide).isShown());
            for (long doctor : new long[]{2002, 2001}) {
                android.os.Bundle push = new android.os.Bundle();
                push.putString("cn.jpush.android.EXTRA", "{\"type\":\"IMToDoctorForFree\",\"doctor_id\":" + doctor + "}");
                opened.newIntent(MainActivity.makeIntent(main).putExtra("RECEIVER_J_PUSH_MSG", push));
                FragmentActivity d = Robolectric.buildActivity(DoctorDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
                Walk.settle(() -> false);
                Walk.tap(d.findViewById(R.id.doctorAddLayout));
                Walk.settle(() -> false);
                assertEquals("加专属", ((TextView) d.findViewById(R.id.doctorAddText)).getText().toString());
            }
            assertTrue(main.findViewById(R.id.ll_content).isShown() && !main.findViewById(R.id.iv_message_list_guide).isShown());
            Walk.tap(main.findViewById(R.id.tv_iknow));
            Walk.settle(() -> false);
            assertTrue(!main.getGuideView().isShown() && !main.findViewById(R.id.iv_message_list_guide).isShown());
            Walk.tap(main.getWindow().getDecorView(), "初诊");
            assertNotNull(shadowOf(main).getNextStartedActivity());
        } finally {
            server.store().user(1001).putArray("doctors").add(2001L).add(2002L);
        }
    }

    @Test
    public void findsDoctorAndBooks() throws Exception {
        MainActivity main = main();
        FragmentActivity d = doctorPage(main);
        View dv = typeDialog(d);
        assertNotNull(Walk.text(dv, "费用：①￥30.00/30条"));
        Walk.tap(dv, "下一步");
        Intent choose = shadowOf(d).getNextStartedActivity();
        FragmentActivity c = Robolectric.buildActivity(SingleFragmentActivity.class, choose).setup().get();
        Walk.settle(() -> Walk.texts(c.getWindow().getDecorView()).containsAll(List.of("张建国", "费用:￥30.00/30条")));
        View cv = c.getWindow().getDecorView();
        assertTrue(Walk.texts(cv).containsAll(List.of("张晓明", "张建国", "费用:￥30.00/30条")));
        Walk.tap(cv, "张建国");
        Walk.settle(() -> false);
        Walk.tap(c.findViewById(R.id.tvConfirm));
        Walk.settle(() -> false);
        // 张建国 has not consulted this doctor yet: the app asks first.
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Walk.tap(ask, "继续预约");
        Walk.settle(() -> false);
        PopupWindow pop = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(Walk.texts(pop.getContentView()).containsAll(List.of("预约医生:李明华", "张建国(男/63岁)", "-￥5.00", "￥25[已优惠5]")));
        // The coupon row opens the 使用优惠券 page; left with back, the popup comes again as it was.
        pop = coupon(c, pop, "{\"couponId\":0}");
        assertTrue(Walk.texts(pop.getContentView()).toString(), Walk.texts(pop.getContentView()).containsAll(List.of("2张可用", "￥30")));
        pop = coupon(c, pop, "{\"couponId\":74,\"coupon\":{\"id\":74}}");
        assertTrue(Walk.texts(pop.getContentView()).toString(), Walk.texts(pop.getContentView()).containsAll(List.of("-￥3.00", "￥27[已优惠3]")));
        Walk.tap(pop.getContentView().findViewById(R.id.tvConfirmPay));
        Walk.settle(() -> false);
        // The consult is created unpaid (the Orders tab lists it); the default pay way, WeChat, is not installed.
        List<JsonNode> unpaid = server.store().list("orders", o -> o.path("record_id").asLong() == 3003 && "UNPAY".equals(o.path("status").asText())
                && o.path("doctor_id").asLong() == 2001);
        JsonNode consult = unpaid.get(unpaid.size() - 1);
        assertEquals("IMAGE_TEXT", consult.path("appoint_type").asText());
        assertEquals(74, consult.path("coupon_id").asLong());
        assertEquals("您的设备未安装微信客户端，请选择其他支付方式", Walk.toast());
        // Its pay page shows what the booking's pay asked, the chosen coupon taken off, and its 去支付 is charged that.
        FragmentActivity pay = Robolectric.buildActivity(SingleFragmentActivity.class, SingleFragmentActivity.intentFor(d, "咨询订单详情",
                PayAppointmentFragment.getArgs(consult.path("business_id").asLong()))).setup().get();
        Walk.settle(() -> pay.findViewById(R.id.llPayView).getVisibility() == View.VISIBLE);
        assertNotNull(Walk.text(pay.getWindow().getDecorView(), "￥27.00"));
        Walk.tap(pay.findViewById(R.id.tvPay));
        Walk.settle(() -> false);
        androidx.fragment.app.DialogFragment ways = (androidx.fragment.app.DialogFragment) pay.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof androidx.fragment.app.DialogFragment).findFirst().get();
        Walk.tap(ways.getDialog().findViewById(R.id.ll_ali_pay));
        Walk.settle(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertTrue(PayTask.lastOrderInfoForTest(), PayTask.lastOrderInfoForTest().contains("%22total_amount%22%3A%2227.00%22"));
    }

    /** The popup's coupon dropped (2张可用, ￥30), Alipay is asked the full ￥30 and the order holds no coupon. */
    @Test
    public void droppedCouponPaysFullPrice() throws Exception {
        FragmentActivity d = doctorPage(main());
        Walk.tap(typeDialog(d), "下一步");
        FragmentActivity c = Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(d).getNextStartedActivity()).setup().get();
        Walk.settle(() -> Walk.text(c.getWindow().getDecorView(), "张建国") != null);
        Walk.tap(c.getWindow().getDecorView(), "张建国");
        Walk.settle(() -> false);
        Walk.tap(c.findViewById(R.id.tvConfirm));
        Walk.settle(() -> false);
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            Walk.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续预约");
            Walk.settle(() -> false);
        }
        PopupWindow pop = coupon(c, shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow(), "{\"couponId\":0}");
        assertTrue(Walk.texts(pop.getContentView()).toString(), Walk.texts(pop.getContentView()).containsAll(List.of("2张可用", "￥30")));
        Walk.tap(pop.getContentView().findViewById(R.id.ra_zfb));
        Walk.tap(pop.getContentView().findViewById(R.id.tvConfirmPay));
        Walk.settle(() -> shadowOf(c).peekNextStartedActivity() != null);
        assertTrue(PayTask.lastOrderInfoForTest(), PayTask.lastOrderInfoForTest().contains("%22total_amount%22%3A%2230.00%22"));
        List<JsonNode> unpaid = server.store().list("orders", o -> o.path("record_id").asLong() == 3003 && "UNPAY".equals(o.path("status").asText())
                && o.path("doctor_id").asLong() == 2001);
        JsonNode consult = unpaid.get(unpaid.size() - 1);
        assertEquals("30.00", consult.path("reality_pay").asText());
        assertEquals(0, consult.path("coupon_id").asLong());
    }

    /**
     * The popup's coupon row → the 使用优惠券 page (back first: the popup comes again as it was) → the page's pick (its chooseCoupon
     * call) → the popup again, with what the pick costs.
     */
    private static PopupWindow coupon(FragmentActivity c, PopupWindow pop, String pick) throws Exception {
        String before = Walk.texts(pop.getContentView()).toString();
        Walk.tap(pop.getContentView().findViewById(R.id.choose_coupon));
        Intent page = shadowOf(c).getNextStartedActivity();
        assertEquals("使用优惠券", page.getStringExtra("title"));
        CommonWebActivity web = Robolectric.buildActivity(CommonWebActivity.class, page).setup().get();
        web.onBackPressed();
        Walk.settle(() -> false);
        PopupWindow again = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(Walk.texts(again.getContentView()).toString(), again != pop && again.isShowing() && before.equals(Walk.texts(again.getContentView()).toString()));
        Walk.tap(again.getContentView().findViewById(R.id.choose_coupon));
        web = Robolectric.buildActivity(CommonWebActivity.class, shadowOf(c).getNextStartedActivity()).setup().get();
        web.getWebView().new JsObject().callNative("{\"action\":\"chooseCoupon\",\"data\":" + pick + "}");
        Walk.settle(web::isFinishing);
        Walk.settle(() -> false);
        PopupWindow picked = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(picked != again && picked.isShowing());
        return picked;
    }

    /** A phone consult's fee rows read their duration and price; booking without an expected time is refused. */
    @Test
    public void phoneConsultOffersItsDurations() throws Exception {
        FragmentActivity d = doctorPage(main());
        View dv = typeDialog(d);
        Walk.tap(dv, "电话咨询");
        Walk.settle(() -> false);
        assertNotNull(Walk.texts(dv).toString(), Walk.text(dv, "费用：\n①￥50.00/15分钟  |  ②￥80.00/30分钟"));
        Walk.tap(dv, "下一步");
        FragmentActivity c = Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(d).getNextStartedActivity()).setup().get();
        Walk.settle(() -> Walk.text(c.getWindow().getDecorView(), "时长:30分钟") != null);
        View cv = c.getWindow().getDecorView();
        List<String> shown = Walk.texts(cv);
        assertTrue(shown.toString(), shown.containsAll(List.of("时长:15分钟", "费用:￥50.00", "时长:30分钟", "费用:￥80.00")) && !shown.toString().contains("服务时效"));
        assertNotNull(shown.toString(), Walk.text(cv, "电话咨询：请保持电话畅通，医生将在预约时间前5分钟提醒您。"));
        Walk.tap(cv, "张晓明");
        Walk.settle(() -> false);
        Walk.tap(c.findViewById(R.id.tvConfirm));
        Walk.settle(() -> false);
        assertEquals("您未选择本次的预约时间，请选择", Walk.toast());
        Walk.tap(cv, "时长:30分钟");
        Walk.settle(() -> false);
        assertEquals("费用:￥80.00/30分钟", ((TextView) c.findViewById(R.id.tvVisitFee)).getText().toString());
    }

    /** 陈静's phone consult: her 15 minutes picked, 张晓明 booked, the pay popup asks Alipay her ￥50.00. */
    @Test
    public void chenJingPhoneConsultReachesPay() throws Exception {
        MainActivity main = main();
        FragmentActivity d = doctorPage(main, "陈静");
        View dv = typeDialog(d);
        Walk.tap(dv, "电话咨询");
        Walk.settle(() -> false);
        Walk.tap(dv, "下一步");
        FragmentActivity c = Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(d).getNextStartedActivity()).setup().get();
        View cv = c.getWindow().getDecorView();
        Walk.settle(() -> Walk.text(cv, "时长:15分钟") != null);
        Walk.tap(cv, "时长:15分钟");
        Walk.tap(cv, "张晓明");
        Walk.settle(() -> false);
        Walk.tap(c.findViewById(R.id.tvConfirm));
        Walk.settle(() -> false);
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            Walk.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续预约");
            Walk.settle(() -> false);
        }
        PopupWindow pop = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(Walk.toast(), pop);
        assertTrue(Walk.texts(pop.getContentView()).toString(), Walk.texts(pop.getContentView()).contains("预约医生:陈静"));
        Walk.tap(pop.getContentView().findViewById(R.id.ra_zfb));
        Walk.tap(pop.getContentView().findViewById(R.id.tvConfirmPay));
        Walk.settle(() -> shadowOf(c).peekNextStartedActivity() != null);
        assertTrue(PayTask.lastOrderInfoForTest(), PayTask.lastOrderInfoForTest().contains("%22total_amount%22%3A%2250.00%22"));
        // its pay page sets when the call should start: the picker's 确定 keeps it on the order
        List<JsonNode> unpaid = server.store().list("orders", o -> o.path("doctor_id").asLong() == 2002 && "PHONE".equals(o.path("appoint_type").asText())
                && "UNPAY".equals(o.path("status").asText()));
        JsonNode consult = unpaid.get(unpaid.size() - 1);
        FragmentActivity pay = Robolectric.buildActivity(SingleFragmentActivity.class, SingleFragmentActivity.intentFor(d, "咨询订单详情",
                PayAppointmentFragment.getArgs(consult.path("business_id").asLong()))).setup().get();
        Walk.settle(() -> pay.findViewById(R.id.llPayView).getVisibility() == View.VISIBLE);
        // before a pick the row reads 添加时间 under its reminder
        assertEquals("添加时间", ((TextView) pay.findViewById(R.id.tvSelectExpectedTimeHandle)).getText().toString());
        assertTrue(pay.findViewById(R.id.tvExpectedTimeRemind).isShown() && !pay.findViewById(R.id.tvSelectExpectedTimeText).isShown());
        Walk.tap(pay.findViewById(R.id.tvSelectExpectedTimeHandle));
        Walk.settle(() -> false);
        // in the picker's body the day, hour and minute wheels side by side: tomorrow at 09:30 is turned to (no end-time wheel)
        ZYCustomDateTimeWheelLayout wheels = ((ZYCustomDateTimePicker) ShadowDialog.getLatestDialog()).getWheelLayout();
        assertTrue(!wheels.findViewById(R.id.endTimeWheelLayout).isShown());
        turn(wheels.getDateWheelLayout().getWheelView(), 1);
        turn(wheels.getStartTimeWheelLayout().getHourWheelView(), wheels.getStartTimeWheelLayout().getHourWheelView().findPosition(9));
        turn(wheels.getStartTimeWheelLayout().getMinuteWheelView(), wheels.getStartTimeWheelLayout().getMinuteWheelView().findPosition(30));
        Walk.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Walk.settle(() -> consult.has("expected_consultation_time"));
        String picked = java.time.LocalDate.now().plusDays(1) + " 09:30";
        TextView expected = pay.findViewById(R.id.tvSelectExpectedTimeText);
        assertEquals(picked, consult.path("expected_consultation_time").asText());
        assertTrue(expected.getText().toString(), expected.isShown() && expected.getText().toString().equals(picked + "~09:45"));
        // the window spans the 15 minutes picked
        java.time.format.DateTimeFormatter minute = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        String end = java.time.LocalDateTime.parse(consult.path("expected_consultation_time").asText(), minute).plusMinutes(15).format(minute);
        assertTrue(expected.getText().toString(), expected.getText().toString().endsWith(end.substring(11)) && consult.path("minute").asInt() == 15);
        // opened again from the Orders tab's 全部, its pay page shows the window kept
        Walk.tap(main.findViewById(R.id.mainBottomNavView), "订单");
        String no = "订单号：" + consult.path("no").asText();
        Walk.settle(() -> Walk.text(main.findViewById(R.id.orderViewPager), no) != null);
        Walk.tap(Walk.text(main.findViewById(R.id.orderViewPager), no));
        FragmentActivity again = Robolectric.buildActivity(SingleFragmentActivity.class,
                shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        Walk.settle(() -> again.findViewById(R.id.llPayView).getVisibility() == View.VISIBLE);
        TextView kept = again.findViewById(R.id.tvSelectExpectedTimeText);
        assertTrue(kept.getText().toString(), kept.isShown() && expected.getText().toString().equals(kept.getText().toString())
                && !again.findViewById(R.id.tvSelectExpectedTimeHandle).isShown() && !again.findViewById(R.id.tvExpectedTimeRemind).isShown());
    }

    /** Home's 快速开药 asks the server whether a doctor of the patient prescribes again; none does, so the app offers to book a consult. */
    @Test
    public void quickMedicineOffersConsultWithoutPrescribingDoctor() throws Exception {
        MainActivity main = main();
        Walk.tap(main.getWindow().getDecorView(), "快速开药");
        Walk.settle(() -> false);
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(Walk.texts(ask).toString(), Walk.text(ask, "您的历史咨询医生或扫码的医生暂未开通复诊续方功能，请先预约线上咨询后再进行开药"));
        Walk.tap(ask, "预约咨询");
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchDoctorActivity2.class.getName(), search.getComponent().getClassName());
        assertEquals("RETURN", search.getStringExtra("TYPE"));
    }

    /** The sort menu's 从高到低 lists the doctors by score, the highest first: 李明华 (4.9) above 陈静 (4.8). */
    @Test
    public void sortsHighToLow() throws Exception {
        MainActivity main = main();
        Walk.tap(main.getWindow().getDecorView(), "初诊");
        Activity a = Robolectric.buildActivity(SearchDoctorActivity2.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View root = a.getWindow().getDecorView();
        Walk.settle(() -> Walk.text(root, "李明华") != null);
        Walk.tap(root, "默认排序");
        Walk.settle(() -> false);
        Walk.tap(a.findViewById(R.id.id_id_g_desc_tv));
        Walk.settle(() -> false);
        assertNotNull(Walk.text(root, "从高到低"));
        List<String> shown = Walk.texts(list(root));
        assertTrue(shown.toString(), shown.contains("李明华") && (!shown.contains("陈静") || shown.indexOf("李明华") < shown.indexOf("陈静")));
    }

    /** The QA label tabs bound again with a longer list: a tab's tap gives its title from that list. */
    @Test
    public void qaTabsFollowTheirLatestList() throws Exception {
        DoctorQATabView tabs = new DoctorQATabView(main());
        List<String> picked = new ArrayList<>();
        tabs.setItemClick((position, title) -> {
            picked.add(title);
            return kotlin.Unit.INSTANCE;
        });
        tabs.bindQATabData(List.of("全部"), title -> kotlin.Unit.INSTANCE);
        tabs.bindQATabData(List.of("全部", "高血压"), title -> kotlin.Unit.INSTANCE);
        tabs.getAdapter().getItemClick().invoke(1); // as the row's click gives its position
        assertEquals(List.of("高血压"), picked);
    }

    /** A QA label tab tapped shows selected, and the tab before it no longer does. */
    @Test
    public void aTappedQaTabShowsSelected() throws Exception {
        MainActivity main = main();
        DoctorQATabView tabs = new DoctorQATabView(main);
        main.addContentView(tabs, new android.view.ViewGroup.LayoutParams(-1, -2));
        tabs.bindQATabData(List.of("全部", "高血压"), title -> kotlin.Unit.INSTANCE);
        Walk.settle(() -> false);
        RecyclerView row = tabs.getTabRecyclerView(); // a tab as wide as the row: the next is scrolled to
        row.scrollBy(row.getWidth(), 0);
        Walk.settle(() -> false);
        Walk.tap(tabs, "高血压");
        Walk.settle(() -> false);
        // the chosen tab's background (both backgrounds are drawn alike here): the resource it is made from
        assertEquals(R.drawable.rounded_ui_hinary5_solid_10, shadowOf(Walk.text(tabs, "高血压").getBackground()).getCreatedFromResId());
        row.scrollBy(-row.getWidth(), 0);
        Walk.settle(() -> false);
        assertEquals(R.drawable.rounded_ui_hinary1_solid_10, shadowOf(Walk.text(tabs, "全部").getBackground()).getCreatedFromResId());
    }

    /** A search row bound again to a doctor without services (visit null) keeps none of the last doctor's. */
    @Test
    public void aRowOfADoctorWithoutServicesShowsNone() throws Exception {
        MainActivity main = main();
        SearchDoctorAdapter2.SearchDoctorViewHolder row = new SearchDoctorAdapter2.SearchDoctorViewHolder(android.view.LayoutInflater.from(main).inflate(R.layout.view_item_doctor, null));
        com.elrivia.sun.entity.AppointmentTypeOpen chat = new com.elrivia.sun.entity.AppointmentTypeOpen();
        chat.setType("IMAGE_TEXT");
        chat.setOpen(true);
        com.elrivia.sun.entity.PItemDoctor first = new com.elrivia.sun.entity.PItemDoctor();
        first.setName("李明华");
        first.setHospital_name("市第一医院");
        first.setVisit(List.of(chat));
        row.bindData(0, first);
        com.elrivia.sun.entity.PItemDoctor next = new com.elrivia.sun.entity.PItemDoctor();
        next.setName("陈静");
        next.setHospital_name("市第二医院");
        row.bindData(1, next);
        assertEquals(0, row.getServiceAdapter().getItemCount());
        assertEquals(View.GONE, row.getVisitRecycleView().getVisibility());
    }
}
