/*
 * Drives the private doctor package through PersonalDoctorJsHandler against an in-process server
 * shared by all three tests. Each step logs the patient in with Walk.logIn, calls handleMsg with
 * an action name and JSON, builds the activity from the intent the calling screen started, and
 * pumps the main looper with Walk.settle so server replies reach the views. The long test buys a
 * package that ends unpaid, books consults with a paid one, follows the result pages and saves a
 * contact. The two shorter tests recreate ConfirmBuyActivity to check that its dialog fragments
 * come back. Store changes made by one test (the unpaid order, the used count, the remind minutes)
 * stay for later tests.
 */
package com.selnotor.personalDoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.PatientPrivateDoctorInfo;
import com.elrivia.sun.ui.activity.doctor.ChattingActivity;
import com.elrivia.sun.ui.activity.patient.EditQuestionWaitingActivity;
import com.elrivia.sun.ui.activity.patient.PaySuccessActivity;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The JS bridge's privateDoctorBuy opens the package with the patient's records; buying it leaves an unpaid order
 * (Alipay answers unpaid). privateDoctorUse books a consult with a paid package, one use fewer on reopening.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateDoctorBuyTest {

    /**
     * Shared by every test in the class; its store is read and changed directly to check and steer
     * what the screens show.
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
    public void buyEndsUnpaidAndPaidPackageBooks() throws Exception {
        // logIn returns the intent that opens the main screen under the patient's session.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13800000001")).setup().get();
        Walk.settle(() -> false);
        // handleMsg returns true when it handles the action; it starts the next screen, whose
        // intent is read from the main activity's shadow.
        assertTrue(new PersonalDoctorJsHandler().handleMsg(main, "privateDoctorBuy", new JSONObject("{\"doctor_id\":2001}")));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ConfirmBuyActivity.class.getName(), open.getComponent().getClassName());

        ConfirmBuyActivity buy = Robolectric.buildActivity(ConfirmBuyActivity.class, open).setup().get();
        Walk.settle(() -> false);
        View root = buy.getWindow().getDecorView();
        List<String> shown = Walk.texts(root);
        // Both consult types, the three-month term and both of the patient's records must be
        // listed; the failure message prints every text found.
        assertTrue(shown.toString(), shown.contains("图文咨询") && shown.contains("电话咨询") && shown.contains("3个月"));
        assertTrue(shown.toString(), shown.contains("张晓明") && shown.contains("张建国"));

        assertTrue(Walk.text(root, "确认支付").performClick());
        // Confirming before a record is picked only shows a toast and opens nothing.
        assertEquals("您未选择本次购买私人医生服务的病历", Walk.toast());

        View record = Walk.text(root, "张晓明");
        // The record's name label has no click listener of its own, so the loop climbs to the
        // first ancestor that has one, the clickable row.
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
        // The invoice sheet is a fragment, so it is found in the fragment manager rather than
        // among shown dialogs; get() throws if it is absent.
        View sheet = buy.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ChooseFaPiaoDialog).findFirst().get().getView();
        Walk.text(sheet, "个人发票").performClick();
        ((EditText) ((ViewGroup) Walk.text(sheet, "发票抬头：张晓明").getParent()).getChildAt(1)).setText("330106199005120011");
        assertTrue(Walk.text(sheet, "确定").performClick());
        // Waits until the buy page shows the chosen personal invoice line, then asserts it with
        // all texts in the message.
        Walk.settle(() -> Walk.text(root, "个人发票（张晓明）") != null);
        assertNotNull(Walk.texts(root).toString(), Walk.text(root, "个人发票（张晓明）"));
        assertTrue(Walk.text(root, "确认支付").performClick());
        // payDialog returns the dialog only once its view exists, so this waits for it to be laid
        // out.
        Walk.settle(() -> payDialog(buy) != null);
        PayDialog pay = payDialog(buy);
        assertNotNull(pay);
        assertTrue(Walk.texts(pay.getView()).toString(), Walk.texts(pay.getView()).containsAll(List.of("关闭", "微信支付", "支付宝支付", "立即支付")));
        // btn_truth is the pay button; paying ends on PayResultActivity.
        assertTrue(pay.getView().findViewById(R.id.btn_truth).performClick());
        Walk.settle(() -> shadowOf(buy).peekNextStartedActivity() != null);
        assertEquals(PayResultActivity.class.getName(), shadowOf(buy).getNextStartedActivity().getComponent().getClassName());
        // paid by Alipay (its stand-in answers unpaid)
        assertEquals(1, server.store().list("private_doctor_orders", o -> o.path("patient_id").asLong() == 1001
                && o.path("record_id").asLong() == 3001 && "UNPAY".equals(o.path("status").asText()) && "ALIPAY".equals(o.path("pay_way").asText())).size());

        // the package bought earlier for the other record (paid) books a consult
        JSONObject use = new JSONObject("{\"order_id\":\"PD20261201001\",\"doctor_id\":2001,\"appointment_type\":\"IMAGE_TEXT\"}");
        // The same JSON object is used again later with its appointment_type changed to PHONE.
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
        Intent paid = null;
        // Drains every started intent, keeping the class names and the last PaySuccessActivity
        // intent, which opens the result page below.
        for (Intent i = shadowOf(book).getNextStartedActivity(); i != null; i = shadowOf(book).getNextStartedActivity()) {
            started.add(i.getComponent().getClassName());
            paid = i.getComponent().getClassName().equals(PaySuccessActivity.class.getName()) ? i : paid;
        }
        assertTrue(started.toString(), started.contains("com.elrivia.sun.ui.activity.patient.PaySuccessActivity"));
        // Exactly one consult order points back to the package order number.
        assertEquals(1, server.store().orders(server.store().user(1001), o -> "PD20261201001".equals(o.path("private_doctor_order_no").asText())).size());
        // The consult's tid is the chat session id that the card message must carry.
        String tid = server.store().orders(server.store().user(1001), o -> "PD20261201001".equals(o.path("private_doctor_order_no").asText())).get(0).path("tid").asText();
        // True once any message recorded for the patient's IM account is in that session and has
        // an attachment containing "FINISH" in quotes.
        java.util.function.BooleanSupplier carded = () -> com.netease.nimlib.session.ImServer.account("patient_1001").messages.stream()
                .anyMatch(m -> tid.equals(m.sessionId) && String.valueOf(m.attachStr).contains("\"FINISH\""));
        Walk.settle(carded);
        // The condition is asserted again after the wait, so a wait that ran out still fails here.
        assertTrue(carded.getAsBoolean()); // the booked consult's chat gets her questionnaire's card (FINISH)
        // its result page (her doctor's questionnaire is closed): 立即向医生咨询 inside the window, one touch at its centre opens the chat
        PaySuccessActivity result = Robolectric.buildActivity(PaySuccessActivity.class, paid).setup().get();
        Walk.settle(() -> false);
        // A real touch through the window, not performClick, so the button has to be inside the
        // window and hit at its centre.
        touch(Walk.text(result.getWindow().getDecorView(), "立即向医生咨询"));
        Walk.settle(result::isFinishing);
        assertTrue(opened(result).contains(ChattingActivity.class.getName()));

        // Rebuilt from the same intent, the booking page reads the count again: 5 before the
        // booking above, 4 after.
        AppointmentActivity again = Robolectric.buildActivity(AppointmentActivity.class, open).setup().get();
        Walk.settle(() -> false);
        String left = String.join(" ", Walk.texts(again.getWindow().getDecorView()));
        assertTrue(left, left.contains("服务剩余次数：4次"));

        // privateDoctorPay offers to pay the unpaid order again
        String unpaid = server.store().list("private_doctor_orders", o -> "UNPAY".equals(o.path("status").asText())).get(0).path("no").asText();
        // Called on the booking page, so the pay dialog is looked for in that activity's
        // fragments.
        assertTrue(new PersonalDoctorJsHandler().handleMsg(again, "privateDoctorPay", new JSONObject("{\"order_id\":\"" + unpaid + "\"}")));
        Walk.settle(() -> payDialog(again) != null);
        assertNotNull(payDialog(again));

        // a phone consult with the package shows the app's notice for it, with the doctor's remind minutes
        use.put("appointment_type", "PHONE");
        assertTrue(new PersonalDoctorJsHandler().handleMsg(main, "privateDoctorUse", use));
        AppointmentActivity phone = Robolectric.buildActivity(AppointmentActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Walk.settle(() -> false);
        assertNotNull(Walk.text(phone.getWindow().getDecorView(), "电话咨询：请保持电话畅通，医生将在预约时间前5分钟提醒您。"));

        // booked, its result page: the save-phone dialog and the tip with the doctor's 10 minutes; 取消 closes the dialog,
        // 查看医生提供的时间 (scrolled to) opens the wait for the doctor's times, the dialog's 保存到通讯录 saves the app's number
        server.store().user(2001).put("phone_remind_minute", 10);
        String tip = "医生将用平台号码给您来电，并在咨询前10分钟提醒您，请保存号码以免漏接。";
        assertTrue(Walk.text(phone.getWindow().getDecorView(), "预约").performClick());
        Walk.settle(() -> shadowOf(phone).peekNextStartedActivity() != null);
        paid = shadowOf(phone).getNextStartedActivity();
        PaySuccessActivity call = Robolectric.buildActivity(PaySuccessActivity.class, paid).setup().get();
        // Waits for a showing dialog that has the pay-success content view.
        Walk.settle(() -> savePhoneDialog() != null);
        View dialog = savePhoneDialog().getWindow().getDecorView();
        assertNotNull(Walk.texts(dialog).toString(), Walk.text(dialog, tip));
        Walk.tap(dialog, "取消");
        // After cancelling, no matching dialog is still showing, while the same tip stays on the
        // page itself.
        assertEquals(null, savePhoneDialog());
        assertNotNull(Walk.text(call.getWindow().getDecorView(), tip));
        View next = Walk.text(call.getWindow().getDecorView(), "查看医生提供的时间");
        // Asks the page to scroll the link fully into view, then checks that its whole height is
        // visible and its bottom is at or above 470 px.
        next.requestRectangleOnScreen(new Rect(0, 0, next.getWidth(), next.getHeight()), true);
        Walk.settle(() -> false);
        Rect seen = new Rect();
        assertTrue(next.getGlobalVisibleRect(seen) && seen.height() == next.getHeight() && seen.bottom <= 470);
        Walk.tap(next);
        Walk.settle(call::isFinishing);
        // Tapping the link finishes the result page and starts the waiting page.
        Intent wait = shadowOf(call).getNextStartedActivity();
        assertEquals(EditQuestionWaitingActivity.class.getName(), wait.getComponent().getClassName());
        // the waiting page reads the package's duration, as the booking page did
        EditQuestionWaitingActivity waiting = Robolectric.buildActivity(EditQuestionWaitingActivity.class, wait).setup().get();
        Walk.settle(() -> false);
        assertNotNull(Walk.texts(waiting.getWindow().getDecorView()).toString(), Walk.text(waiting.getWindow().getDecorView(), "电话咨询【15分钟】"));

        // With both contact permissions granted, a second result page built from the same intent
        // shows the dialog again, and saving writes to contacts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        Robolectric.buildActivity(PaySuccessActivity.class, paid).setup();
        Walk.settle(() -> savePhoneDialog() != null);
        Walk.tap(savePhoneDialog().getWindow().getDecorView(), "保存到通讯录");
        Walk.settle(() -> false);
        assertEquals(null, savePhoneDialog());
        assertEquals("已保存至通讯录", Walk.toast());
        // The shadow content resolver records every insert; one must carry the app's number in its
        // data1 column.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements().stream()
                .anyMatch(st -> "02155550100".equals(st.getContentValues().getAsString("data1"))));
    }

    /**
     * Returns the first shown dialog that is still showing and has the pay-success content view,
     * or null when none does.
     */
    private static Dialog savePhoneDialog() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.tv_pay_success_content) != null).findFirst().orElse(null);
    }

    /**
     * Drains the activity's started-intent queue, so a later read from the same activity sees none
     * of these.
     */
    private static List<String> opened(android.app.Activity from) {
        List<String> opened = new ArrayList<>();
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            opened.add(i.getComponent().getClassName());
        }
        return opened;
    }

    /** A finger's touch (down, up) at the view's centre, given to its window. */
    private static void touch(View v) throws InterruptedException {
        // Example: a 200×60 view at window position (40, 300) gets its touch at (140, 330).
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        // Down at time 0 and up at 50 ms at the same point, both sent to the root view so
        // hit-testing routes them to whatever view lies under that point.
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        Walk.settle(() -> false);
    }

    /**
     * Fragments without a view are skipped, so a PayDialog that exists but is not yet shown counts
     * as absent.
     */
    private static PayDialog payDialog(FragmentActivity buy) {
        for (Fragment f : buy.getSupportFragmentManager().getFragments()) {
            if (f instanceof PayDialog && f.getView() != null) {
                return (PayDialog) f;
            }
        }
        return null;
    }

    /** The pay dialog over a screen that turns keeps its package: its 立即支付 still pays. */
    @Test
    public void payDialogStillPaysAfterTheScreenTurns() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13800000001")).setup().get();
        Walk.settle(() -> false);
        assertTrue(new PersonalDoctorJsHandler().handleMsg(main, "privateDoctorBuy", new JSONObject("{\"doctor_id\":2001}")));
        // The controller is kept so the activity can be recreated later, as on a screen rotation.
        ActivityController<ConfirmBuyActivity> controller = Robolectric.buildActivity(ConfirmBuyActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        Walk.settle(() -> false);
        View root = controller.get().getWindow().getDecorView();
        View record = Walk.text(root, "张建国");
        while (!record.hasOnClickListeners()) {
            record = (View) record.getParent();
        }
        assertTrue(record.performClick());
        Walk.idleFor(1000);
        assertTrue(Walk.text(root, "确认支付").performClick());
        // her package for this record is paid: the app asks before a second one
        Walk.settle(() -> ShadowDialog.getLatestDialog() != null && Walk.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是") != null);
        Walk.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是");
        Walk.settle(() -> payDialog(controller.get()) != null);
        // recreate destroys the activity and builds a new one; the fragment manager restores the
        // pay dialog, which must still pay from the new page.
        ConfirmBuyActivity turned = controller.recreate().get();
        Walk.settle(() -> payDialog(turned) != null);
        PayDialog pay = payDialog(turned);
        assertNotNull(pay);
        assertTrue(pay.getView().findViewById(R.id.btn_truth).performClick());
        Walk.settle(() -> shadowOf(turned).peekNextStartedActivity() != null);
        assertEquals(PayResultActivity.class.getName(), shadowOf(turned).getNextStartedActivity().getComponent().getClassName());
    }

    /** The package's increment reminder over a screen that turns is made again, with the services it was given. */
    @Test
    public void incrementRemindKeepsItsServicesWhenTheScreenTurns() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13800000001")).setup().get();
        Walk.settle(() -> false);
        assertTrue(new PersonalDoctorJsHandler().handleMsg(main, "privateDoctorBuy", new JSONObject("{\"doctor_id\":2001}")));
        ActivityController<ConfirmBuyActivity> controller = Robolectric.buildActivity(ConfirmBuyActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        Walk.settle(() -> false);
        // The service entry is built by hand, so the check below compares against exactly these
        // three fields.
        PatientPrivateDoctorInfo.OrderPrivateDoctorOrderDetailList service = new PatientPrivateDoctorInfo.OrderPrivateDoctorOrderDetailList();
        service.appointment_type = "IMAGE_TEXT";
        service.type_desc = "图文咨询";
        service.surplus_count = 5;
        // Shown under the tag "increment" so it can be found by tag after recreation.
        new IncrementRemindDialog(List.of(service)).show(controller.get().getSupportFragmentManager(), "increment");
        Walk.settle(() -> false);
        ConfirmBuyActivity turned = controller.recreate().get();
        Walk.settle(() -> false);
        // The restored dialog must still hold the one service it was given, with its type text and
        // remaining count of 5.
        IncrementRemindDialog remind = (IncrementRemindDialog) turned.getSupportFragmentManager().findFragmentByTag("increment");
        assertNotNull(remind);
        assertEquals(1, remind.getData().size());
        assertEquals("图文咨询", remind.getData().get(0).type_desc);
        assertEquals(5, remind.getData().get(0).surplus_count);
    }
}
