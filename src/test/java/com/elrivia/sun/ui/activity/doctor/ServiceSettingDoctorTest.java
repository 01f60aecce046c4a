/*
 * Drives the doctor's service-setting screens under Robolectric against one shared in-process
 * AppServer. Each test logs a doctor in, opens a settings screen through its own factory, changes
 * a value through that screen's checks, and opens the screen again to see the stored value. Fee
 * screens are reached from TimeActivity's rows, and a fee that is saved shows on both the list and
 * the fee-changes page. The auto-reply notice depends on the stored profile and on the
 * DIALOG_AUTO_REPLY flag in AppConfig2, which the last test sets directly. The helpers find the
 * notice dialog, the auto-reply row and the data-bound input.
 */
package com.elrivia.sun.ui.activity.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.databinding.ActivityAutoReplyBinding;
import com.elrivia.sun.ui.activity.DoctorServicePhoneCallTipSettingActivity;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.selnotor.main.MainActivity;

import app.server.AppServer;
import app.start.Walk;
import io.ganguo.library.AppConfig2;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The doctor's service settings (opened as CommonEventHandler opens them after activation) list his services and the auto-reply, end remark and reminder rows; a fee changed is kept and shown again. */
@RunWith(RobolectricTestRunner.class)
public class ServiceSettingDoctorTest {

    /**
     * Static and shared, as in the other screen tests here: fees, remarks and switches saved by
     * one test stay in the store for later ones.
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
    public void doctorChangesImageTextFee() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        Walk.settle(() -> false);
        TimeActivity time = Robolectric.buildActivity(TimeActivity.class, TimeActivity.makeIntent(main)).setup().get();
        View root = time.getWindow().getDecorView();
        Walk.settle(() -> Walk.text(root, "图文咨询") != null);
        assertNotNull(Walk.texts(root).toString(), Walk.text(root, "电话咨询"));
        // The service name's grandparent is the whole row. The fee and its change button are
        // looked up inside it.
        View row = (View) Walk.text(root, "图文咨询").getParent().getParent();
        assertNotNull(Walk.texts(row).toString(), Walk.text(row, "￥30.00"));
        Walk.text(row, "修改费用").performClick();
        Intent next = shadowOf(time).getNextStartedActivity();
        assertEquals(VisitFeeImageTextActivity.class.getName(), next.getComponent().getClassName());
        VisitFeeImageTextActivity fee = Robolectric.buildActivity(VisitFeeImageTextActivity.class, next).setup().get();
        EditText money = fee.findViewById(R.id.et_money);
        // The field fills after the saved fee loads. Reading it earlier would see it empty.
        Walk.settle(() -> money.length() > 0);
        assertEquals("30.00", money.getText().toString());
        // Clearing the amount makes the first save fail on the missing amount. The error shows in
        // tvError rather than as a toast.
        money.setText("");
        // 保存 lies below the screen's edge: the page scrolls to it
        ((ScrollView) fee.findViewById(R.id.btnSave).getParent().getParent()).fullScroll(View.FOCUS_DOWN);
        // Lets the scroll finish before the tap looks for the button on screen.
        Walk.idleFor(100);
        Walk.tap(fee.getWindow().getDecorView(), "保存");
        TextView error = fee.findViewById(R.id.tvError);
        assertEquals("您只填写了条数，未填写收费金额", error.getText().toString());
        money.setText("40.00");
        ((EditText) fee.findViewById(R.id.et_image_text)).setText("20.00");
        Walk.tap(fee.getWindow().getDecorView(), "保存");
        // With both amounts filled, the same error view now asks for the service time. The checks
        // run one at a time, in this order.
        assertEquals("请填写服务时效", error.getText().toString());
        ((EditText) fee.findViewById(R.id.et_image_text_time)).setText("48");
        Walk.tap(fee.getWindow().getDecorView(), "保存");
        // The page finishing marks a save that succeeded. Only then is the toast read.
        Walk.settle(fee::isFinishing);
        assertEquals("费用已经保存成功", Walk.toast());

        TimeActivity again = Robolectric.buildActivity(TimeActivity.class, TimeActivity.makeIntent(main)).setup().get();
        View root2 = again.getWindow().getDecorView();
        Walk.settle(() -> Walk.text(root2, "图文咨询") != null);
        // The list's image-text row shows the per-session amount that was typed, not the per-count
        // one.
        assertNotNull(Walk.texts(root2).toString(), Walk.text(root2, "￥20.00"));
        // the fee changes page shows the image-text fees, per session and by count, with their service times
        TimeModifyActivity modify = Robolectric.buildActivity(TimeModifyActivity.class, TimeModifyActivity.intentFor(main, "IMAGE_TEXT")).setup().get();
        Walk.settle(() -> Walk.text(modify.getWindow().getDecorView(), "40.00元/30条") != null);
        assertTrue(Walk.texts(modify.getWindow().getDecorView()).toString(), Walk.texts(modify.getWindow().getDecorView())
                .containsAll(java.util.List.of("20.00元/次", "服务时效：48小时", "服务时效：24小时")));
    }

    @Test
    public void doctorOpensPhoneFeeAndItsChanges() throws Exception {
        // doctor 2002's new phone fee waits for review
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000002")).setup().get();
        Walk.settle(() -> false);
        TimeActivity time = Robolectric.buildActivity(TimeActivity.class, TimeActivity.makeIntent(main)).setup().get();
        View root = time.getWindow().getDecorView();
        Walk.settle(() -> Walk.text(root, "电话咨询") != null);
        Walk.text((View) Walk.text(root, "电话咨询").getParent().getParent(), "修改费用").performClick();
        // The phone row's fee change opens a SingleFragmentActivity, unlike the image-text row,
        // which opens VisitFeeImageTextActivity.
        SingleFragmentActivity feePage = Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(time).getNextStartedActivity()).setup().get();
        View fee = feePage.getWindow().getDecorView();
        // The review tip's link appears only for a fee under review, which this doctor has.
        // Waiting for it also waits for the load.
        Walk.settle(() -> Walk.text(fee, "查看") != null);
        // the phone fee is set by duration: the image-text fee's field is hidden with its row
        assertFalse(feePage.findViewById(R.id.et_image_text).isShown());
        // the phone fee's tip ends in the suggested fee
        assertTrue(Walk.texts(fee).toString(), Walk.texts(fee).stream().anyMatch(t -> t.startsWith("填写的时间必须") && t.endsWith("建议收费：3~10元/分钟")));
        // the review tip opens the fee changes page: the fee in force and the one under review, each by duration
        Walk.tap(fee, "查看");
        TimeModifyActivity modify = Robolectric.buildActivity(TimeModifyActivity.class, shadowOf(feePage).getNextStartedActivity()).setup().get();
        View page = modify.getWindow().getDecorView();
        // Waits for the fee in force. The fee under review follows under its own heading.
        Walk.settle(() -> Walk.text(page, "费用:￥60.00") != null);
        assertTrue(Walk.texts(page).toString(), modify.findViewById(R.id.ivSwitch1).isSelected()
                && Walk.texts(page).containsAll(java.util.List.of("时长:15分钟", "费用:￥50.00", "审核中的费用", "时长:20分钟")));
    }

    @Test
    public void doctorSetsConsultEndRemark() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        Walk.settle(() -> false);
        Walk.idleFor(2000);
        // Opened through makeIntent with these arguments as given. Confirming with an empty field
        // is refused first.
        ConsultEndRemarkActivity remark = Robolectric.buildActivity(ConsultEndRemarkActivity.class, ConsultEndRemarkActivity.makeIntent(main, "", 50, null)).setup().get();
        Walk.text(remark.getWindow().getDecorView(), "确认").performClick();
        assertEquals("请填写后保存", Walk.toast());
        // Idles between the refused and the real save, so the first toast's work has finished
        // before the second.
        Walk.idleFor(2000);
        ((EditText) remark.findViewById(R.id.etInput)).setText("祝您早日康复");
        Walk.text(remark.getWindow().getDecorView(), "确认").performClick();
        Walk.settle(() -> "保存成功".equals(Walk.toast()));
        assertEquals("保存成功", Walk.toast());
    }

    @Test
    public void doctorClosesInternetPhone() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        Walk.settle(() -> false);
        Walk.idleFor(2000);
        DoctorServicePhoneCallTipSettingActivity.start(main);
        // The Intent is kept, so the same page can be built again later to read the stored
        // switches.
        Intent open = shadowOf(main).getNextStartedActivity();
        DoctorServicePhoneCallTipSettingActivity phone = Robolectric.buildActivity(DoctorServicePhoneCallTipSettingActivity.class, open).setup().get();
        Walk.settle(() -> false);
        View network = phone.findViewById(R.id.tv_network_call_switch);
        // The network-call switch starts on. Turning it off asks for a reason in a dialog.
        assertTrue(network.isSelected());
        network.performClick();
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.inputEt)).setText("近期出诊");
        Walk.text(reason.getWindow().getDecorView(), "保存").performClick();
        // The dialog closing marks that the reason was saved.
        Walk.settle(() -> !reason.isShowing());
        // With the network call off, turning off the other option too would leave none, so it is
        // refused with a toast.
        phone.findViewById(R.id.tv_network_safe_call_switch).performClick();
        assertEquals("电话咨询服务需要保留其中一个选项", Walk.toast());

        DoctorServicePhoneCallTipSettingActivity again = Robolectric.buildActivity(DoctorServicePhoneCallTipSettingActivity.class, open).setup().get();
        Walk.settle(() -> false);
        assertFalse(again.findViewById(R.id.tv_network_call_switch).isSelected());
        java.util.List<String> texts = Walk.texts(again.getWindow().getDecorView());
        // The saved reason opens the tip text that the rebuilt page shows.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("近期出诊，您预约的医生将通过网络电话")));
    }

    @Test
    public void doctorSavesAutoReply() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        Walk.settle(() -> false);
        Walk.idleFor(2000);
        TimeActivity time = Robolectric.buildActivity(TimeActivity.class, TimeActivity.makeIntent(main)).setup().get();
        View root = time.getWindow().getDecorView();
        Walk.settle(() -> Walk.text(root, "图文咨询") != null);
        ((RecyclerView) time.findViewById(R.id.rvTime)).scrollToPosition(5);
        Walk.settle(() -> Walk.text(root, "电话接单提醒") != null);
        assertNotNull(Walk.texts(root).toString(), Walk.text(root, "问诊结束语"));
        View row = (View) Walk.text(root, "自动回复").getParent().getParent();
        Walk.text(row, "修改回复语和时间").performClick();
        Intent open = shadowOf(time).getNextStartedActivity();
        assertEquals(AutoReplyActivity.class.getName(), open.getComponent().getClassName());
        AutoReplyActivity reply = Robolectric.buildActivity(AutoReplyActivity.class, open).setup().get();
        // The counter shows the length of the loaded reply. Waiting on it means the page has
        // finished loading.
        Walk.settle(() -> Walk.text(reply.getWindow().getDecorView(), "0/200字") != null);
        // opened from its row (not from the on-switch), the on/off row (llOpen) is hidden
        assertNull(Walk.text(reply.getWindow().getDecorView(), "(开启)"));
        assertNull(Walk.text(reply.getWindow().getDecorView(), "(关闭)"));
        EditText input = input(reply);
        // 201 characters is one over the 200 limit shown by the counter, so the save is refused.
        input.setText("x".repeat(201));
        Walk.text(reply.getWindow().getDecorView(), "确认").performClick();
        assertEquals("保存失败，回复语字数超过上限", Walk.toast());
        input.setText("您好，我在门诊，稍后回复您。");
        Walk.text(reply.getWindow().getDecorView(), "确认").performClick();
        Walk.settle(() -> "保存成功".equals(Walk.toast()));
        assertEquals("保存成功", Walk.toast());

        AutoReplyActivity again = Robolectric.buildActivity(AutoReplyActivity.class, open).setup().get();
        Walk.settle(() -> false);
        // Extra idle after settle before reading the reloaded text, which arrives after the page's
        // own load.
        Walk.idleFor(600);
        assertEquals("您好，我在门诊，稍后回复您。", input(again).getText().toString());
    }

    @Test
    public void doctorTurnsAutoReplyOnAndIsToldOnce() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        Walk.settle(() -> false);
        View row = autoReplyRow(Robolectric.buildActivity(TimeActivity.class, TimeActivity.makeIntent(main)).setup().get());
        assertNotNull(Walk.texts(row).toString(), Walk.text(row, "(关闭)"));
        // its switch stores it on, and the row's words follow at once
        Walk.tap(((ViewGroup) Walk.text(row, "自动回复").getParent()).getChildAt(2));
        Walk.settle(() -> Walk.text(row, "(开启)") != null);
        assertNotNull(Walk.texts(row).toString(), Walk.text(row, "(开启)"));

        // logged in again, his profile and config say it is on: 服务设置 tells him once
        main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        Walk.settle(() -> false);
        // Built only to show the notice. A login whose profile has auto-reply on brings it up.
        Robolectric.buildActivity(TimeActivity.class, TimeActivity.makeIntent(main)).setup();
        Dialog notice = notice();
        assertTrue(Walk.texts(notice.getWindow().getDecorView()).get(0).startsWith("自动回复功能，系统已为您默认开启"));
        Walk.tap(notice.getWindow().getDecorView(), "我知道了");
        assertFalse(notice.isShowing());
        // A second TimeActivity after 我知道了 shows no notice, so the notice appears once.
        TimeActivity time = Robolectric.buildActivity(TimeActivity.class, TimeActivity.makeIntent(main)).setup().get();
        assertNull(notice());
        // as on a new install: its 去设置 opens the reply page with its on/off row
        AppConfig2.putBoolean("DIALOG_AUTO_REPLY", true, main);
        TimeActivity told = Robolectric.buildActivity(TimeActivity.class, TimeActivity.makeIntent(main)).setup().get();
        Walk.tap(notice().getWindow().getDecorView(), "去设置");
        AutoReplyActivity reply = Robolectric.buildActivity(AutoReplyActivity.class, shadowOf(told).getNextStartedActivity()).setup().get();
        Walk.settle(() -> Walk.text(reply.getWindow().getDecorView(), "(开启)") != null);
        assertNotNull(Walk.text(reply.getWindow().getDecorView(), "(开启)"));

        // and off again with its switch
        View again = autoReplyRow(time);
        Walk.tap(((ViewGroup) Walk.text(again, "自动回复").getParent()).getChildAt(2));
        Walk.settle(() -> Walk.text(again, "(关闭)") != null);
        assertNotNull(Walk.texts(again).toString(), Walk.text(again, "(关闭)"));
    }

    /** The auto-reply notice on the screen, or null. */
    private static Dialog notice() {
        // Picks, among the dialogs shown, the first one still showing that has the notice's
        // content view. It returns null once the notice is closed.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.ts_content) != null).findFirst().orElse(null);
    }

    private static View autoReplyRow(TimeActivity time) throws InterruptedException {
        View root = time.getWindow().getDecorView();
        Walk.settle(() -> Walk.text(root, "图文咨询") != null);
        RecyclerView list = time.findViewById(R.id.rvTime);
        list.scrollToPosition(5);
        Walk.settle(() -> Walk.text(root, "自动回复") != null);
        View row = (View) Walk.text(root, "自动回复").getParent().getParent();
        // scrolled as a finger does until the row's top meets the list's
        list.scrollBy(0, row.getTop());
        Walk.idleFor(100);
        return row;
    }

    private static EditText input(AutoReplyActivity activity) {
        // The activity's layout root is the content view's first child. findBinding returns the
        // binding already attached to it, and its etInput is the reply field.
        ActivityAutoReplyBinding binding = DataBindingUtil.findBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        return binding.etInput;
    }
}
