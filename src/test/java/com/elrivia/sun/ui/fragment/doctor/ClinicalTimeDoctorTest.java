/*
 * Tests the doctor's clinic-hours and consult-time screens under Robolectric, with one AppServer
 * started before the tests and stopped after all of them. The first test opens the clinic list
 * from a logged-in main activity and opens the add form from it. It checks the two save refusals
 * in turn, then saves a clinic and finds it both in the live list and in a freshly built one. The
 * second test books a consult by posting as user 1002 and opens the consult's time tab. It adds
 * times round by round, then checks the over-limit refusal, the stored times and the chat message.
 */
package com.elrivia.sun.ui.fragment.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import com.elrivia.sun.databinding.FragmentEditClinicalTimeBinding;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.activity.doctor.PatientDetailActivity;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.NoticeOfReservationActivity;
import com.elrivia.sun.ui.fragment.ClinicalTimeListFragment;
import com.selnotor.main.MainActivity;

import app.server.AppServer;
import app.start.Walk;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The doctor's clinic hours list his clinics, one added (name, address and a period needed) is kept and listed again; a consult booked while the server runs gets the times he sets, his card reaching her chat before she opens it. */
@RunWith(RobolectricTestRunner.class)
public class ClinicalTimeDoctorTest {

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
    public void doctorAddsClinicHours() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        // The condition never turns true, so this call can only end by Walk's own bound, which
        // gives startup work time to run.
        Walk.settle(() -> false);
        // The intent is kept so that the same list can be built again later and loaded afresh.
        Intent listIntent = SingleFragmentActivity.intentFor(main, "门诊时间", ClinicalTimeListFragment.getArgs());
        SingleFragmentActivity list = Robolectric.buildActivity(SingleFragmentActivity.class, listIntent).setup().get();
        View root = list.getWindow().getDecorView();
        // The wait targets the existing clinic's name before its period row is checked; the dumped
        // texts in the message show the screen if the row is missing.
        Walk.settle(() -> Walk.text(root, "心内科专家门诊") != null);
        assertNotNull(Walk.texts(root).toString(), Walk.text(root, "周二 上午 专家门诊"));
        Walk.text(root, "添加门诊时间").performClick();
        // Robolectric records the start rather than launching it, so the edit screen is built from
        // the recorded intent.
        Intent next = shadowOf(list).getNextStartedActivity();
        SingleFragmentActivity edit = Robolectric.buildActivity(SingleFragmentActivity.class, next).setup().get();
        View form = edit.getWindow().getDecorView();
        Walk.settle(() -> false);
        // The binding is read from the only fragment's root view, so fields are set directly
        // rather than found by their text.
        FragmentEditClinicalTimeBinding binding = DataBindingUtil.getBinding(edit.getSupportFragmentManager().getFragments().get(0).getView());
        binding.etClinical.setText("普通门诊");
        binding.tvSave.performClick();
        // Only the type is filled at this point, so the first refusal names both the type and the
        // address.
        assertEquals("请填写门诊类型和门诊地址", refusal());
        binding.etAddress.setText("杭州市第一人民医院门诊楼2楼");
        // Thread.sleep passes real time, which Robolectric's scheduled clock does not see, so only
        // code reading wall time notices this pause.
        Thread.sleep(600);
        binding.tvSave.performClick();
        // The address is now set, so the refusal moves on to the missing period.
        assertEquals("请至少选择一个出诊时间", refusal());
        Walk.text(form, "周四").performClick();
        // Picking a weekday makes its period cells appear; the cell's parent takes the click, not
        // the label itself.
        Walk.settle(() -> Walk.text(form, "上午") != null);
        ((View) Walk.text(form, "上午").getParent()).performClick();
        Walk.settle(() -> false);
        Thread.sleep(600);
        binding.tvSave.performClick();
        // A successful save finishes the editor, and the toast is read only after that.
        Walk.settle(edit::isFinishing);
        assertEquals("提交成功", Walk.toast());
        // The original list is still alive, and it refreshes to show the new clinic.
        Walk.settle(() -> Walk.text(root, "普通门诊") != null);
        assertNotNull(Walk.texts(root).toString(), Walk.text(root, "普通门诊"));

        // A second list built from the same intent loads again, so the new day and period must
        // come back next to the older clinic.
        SingleFragmentActivity again = Robolectric.buildActivity(SingleFragmentActivity.class, listIntent).setup().get();
        View root2 = again.getWindow().getDecorView();
        Walk.settle(() -> Walk.text(root2, "普通门诊") != null);
        assertNotNull(Walk.texts(root2).toString(), Walk.text(root2, "周四 上午"));
        assertNotNull(Walk.text(root2, "心内科专家门诊"));
    }

    @Test
    public void doctorSetsConsultTimes() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        Walk.settle(() -> false);
        Walk.idleFor(2000);
        // her consult booked while the server runs (快速开药): its chat has them both from the booking on, unopened
        long booked = Long.parseLong(asPatient("java/medicine/appoint", "{\"record_id\":3002,\"doctor_id\":2001,"
                + "\"question_order_list\":[{\"question_id\":801,\"answer_list\":[{\"answer_id\":8011,\"content\":\"头痛\"}]}]}").replaceAll("(?s).*\"data\":(\\d+).*", "$1"));
        // the waiting consult opens on its time tab, as AppointmentHandler opens it for the doctor
        AppointmentOrderDetail[] consult = {null};
        // The number in booked comes from the regex on the reply's data field, so a reply of
        // {"data":57} yields 57. A reply without a numeric data field leaves the whole text, and
        // parseLong throws. The one-slot array lets the callback pass the detail out while settle
        // polls it.
        AppointmentHandler.getAppointmentDetail(booked, new SimpleApiCallback<AppointmentOrderDetail>() {
            @Override
            protected void handleResponse(AppointmentOrderDetail detail) {
                consult[0] = detail;
            }
        });
        Walk.settle(() -> consult[0] != null);
        Intent open = AppointmentHandler.questionDetailTabIntentType(main, "TIME", consult[0], false);
        PatientDetailActivity detail = Robolectric.buildActivity(PatientDetailActivity.class, open).setup().get();
        View page = detail.getWindow().getDecorView();
        Walk.settle(() -> Walk.text(page, "添加时间") != null);
        // The patient line shows that the page loaded this consult and not another.
        assertNotNull(Walk.texts(page).toString(), Walk.text(page, "用户：王芳(患者的本人)"));
        // 咨询时间规则 opens the rules' page
        TextView rules = Walk.text(page, "咨询时间规则");
        assertNotNull(Walk.texts(page).toString(), rules);
        // The link is scrolled into view first, so the tap lands where a finger's would.
        scrollTo(rules);
        Walk.tap(rules);
        // Only the started intent is checked; the notice activity itself is never built.
        assertEquals(NoticeOfReservationActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // three times, one a round: 添加时间 stays reachable below the growing list, scrolled to as a finger does; a first
        // round with four times listed reaches 提交 below them and is refused, and ‹ leaves without them
        for (int day = 19; day <= 22; day++) {
            // Each round looks the button up again, because the times listed above it grow every
            // round.
            TextView add = Walk.text(page, "添加时间");
            assertNotNull(Walk.texts(page).toString(), add);
            // The three parent hops depend on the button's layout nesting; any other nesting makes
            // this cast fail.
            NestedScrollView scroll = (NestedScrollView) add.getParent().getParent().getParent();
            int[] at = new int[2];
            int[] top = new int[2];
            add.getLocationInWindow(at);
            scroll.getLocationInWindow(top);
            // Example: a button top of 900 with height 50, a scroll top of 100 and a scroll height
            // of 700 scroll by 900+50-100-700=150. A button already in view gives a negative
            // value, which is clamped to 0.
            scroll.scrollBy(0, Math.max(0, at[1] + add.getHeight() - top[1] - scroll.getHeight()));
            Walk.tap(add);
            Walk.settle(() -> false);
            // Tapping add shows a choice dialog, and its 设置时间 entry starts the form screen.
            Dialog choice = ShadowDialog.getLatestDialog();
            Walk.tap(choice.getWindow().getDecorView(), "设置时间");
            SingleFragmentActivity set = Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
            View form = set.getWindow().getDecorView();
            if (day == 19) {
                // Only in the first round is the empty form submitted, to check the refusal with
                // no time listed.
                Walk.tap(form, "提交");
                assertEquals("请添加咨询时间", Walk.toast());
            }
            String picked = "2026-12-" + day + " 10:00";
            // The first round lists four dates, one more than the limit of three; the later rounds
            // list only their own day.
            for (int d : day == 19 ? new int[]{19, 23, 24, 25} : new int[]{day}) {
                Walk.tap(form, "添加咨询时间");
                DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
                // DatePickerDialog months count from zero, so 11 is the twelfth month.
                date.updateDate(2026, 11, d);
                date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                // Confirming the date opens the time picker next, and the loop waits until that
                // picker is the latest dialog.
                Walk.settle(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
                TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
                time.updateTime(10, 0);
                time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                // Each pick waits for its row to show before the next pick starts, so the dialogs
                // never overlap.
                Walk.settle(() -> Walk.text(form, "2026-12-" + d + " 10:00") != null);
            }
            Walk.tap(form, "提交");
            if (day == 19) {
                Walk.settle(() -> false);
                // The over-limit submit keeps the form open, and going back stores no times on the
                // order.
                assertEquals("最多设置3个备选时间", Walk.toast());
                assertTrue(!set.isFinishing());
                set.onBackPressed();
                assertTrue(server.store().find("orders", "business_id", booked).path("appointment_times").isEmpty());
                continue;
            }
            Walk.settle(set::isFinishing);
            Walk.idleFor(100);
            // A saved slot shows with its end half an hour after its start, so a pick at 10:00
            // lists as "10:00~10:30".
            assertNotNull(Walk.texts(page).toString(), Walk.text(page, picked + "~10:30"));
        }
        // The three saved rounds leave three stored times, and the refused round adds none.
        assertEquals(3, server.store().find("orders", "business_id", booked).path("appointment_times").size());
        // The search runs over the patient account's messages in the booking's team session, for
        // an attachment naming the card type and the last slot.
        assertTrue(com.netease.nimlib.session.ImServer.account("patient_1002").messages.stream().anyMatch(m -> ("team_" + booked).equals(m.sessionId)
                && String.valueOf(m.attachStr).contains("AppointmentTimeDoctor") && m.attachStr.contains("2026-12-22 10:00~10:30"))); // the times reach her chat as his card

        // Reopening from the same intent reloads the page, and the last slot must still be listed.
        View again = Robolectric.buildActivity(PatientDetailActivity.class, open).setup().get().getWindow().getDecorView();
        Walk.settle(() -> false);
        Walk.idleFor(100);
        assertNotNull(Walk.texts(again).toString(), Walk.text(again, "2026-12-22 10:00~10:30"));
    }

    /** A request of 王芳 (1002) to the stand-in, as her app sends it: the reply's text. */
    private static String asPatient(String path, String json) throws Exception {
        // Each call opens a new session for user 1002 and sends its token as a header.
        String token = server.store().openSession(server.store().user(1002));
        // The path is joined under the /v03/ prefix, and try-with-resources closes the response
        // once its body is read.
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(server.url() + "/v03/" + path).header("token", token)
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), json)).build()).execute()) {
            return r.body().string();
        }
    }

    /** Scrolls the view's scroll parent as a finger does until the view's bottom is on the screen. */
    private static void scrollTo(View view) {
        View scroll = view;
        // The loop climbs to the nearest NestedScrollView ancestor; a view without one ends in an
        // exception rather than a return.
        while (!(scroll instanceof NestedScrollView)) {
            scroll = (View) scroll.getParent();
        }
        int[] at = new int[2];
        int[] top = new int[2];
        view.getLocationInWindow(at);
        scroll.getLocationInWindow(top);
        // This is the same clamp as in the consult loop: the view is scrolled only as far as it
        // takes to bring its bottom to the scroll view's bottom edge.
        scroll.scrollBy(0, Math.max(0, at[1] + view.getHeight() - top[1] - scroll.getHeight()));
    }

    /** The message of the dialog the save's refusal shows, once it is there; the dialog is closed. */
    private static String refusal() throws InterruptedException {
        // The dialog showing before the save is kept, so the wait stops only on a new one.
        Dialog before = ShadowDialog.getLatestDialog();
        Walk.settle(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != before && dialog.isShowing());
        java.util.List<String> texts = Walk.texts(dialog.getWindow().getDecorView());
        // The texts are gathered before the dismiss, so closing the dialog does not empty them.
        dialog.dismiss();
        assertTrue(texts.toString(), texts.contains("返回修改"));
        // The message is the text just before 返回修改, so texts of [message, 返回修改] return the
        // message.
        return texts.get(texts.indexOf("返回修改") - 1);
    }
}
