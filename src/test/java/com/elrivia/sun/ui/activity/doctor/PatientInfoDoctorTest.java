/*
 * Drives the doctor's patient screens under Robolectric against one in-process AppServer that
 * every test in the class shares. Each test logs a doctor in and builds MainActivity, then moves
 * screen by screen: it triggers a click, takes the started Intent from the shadow, builds that
 * activity with setup(), and waits with Walk.settle for the text it expects. Checks cover
 * on-screen texts, toasts, dialogs and rows in the server's store. The helpers open, assertAdvice,
 * sendLink and hinted hold steps that several tests repeat. Store writes from one test stay
 * visible to later tests, so one test puts back the record name it changes.
 */
package com.elrivia.sun.ui.activity.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.net.ApiRequestManager;
import com.elrivia.sun.R;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.fragment.doctor.DoctorRecordsFragment;
import com.elrivia.sun.ui.fragment.doctor.GroupHistoryFragment;
import com.elrivia.sun.ui.fragment.doctor.GroupSendChooseRecordFragment;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.InvitationPatientActivity;
import com.elrivia.sun.ui.handler.HomeEntryHandler;

import com.selnotor.main.MainActivity;

import app.server.AppServer;
import app.start.Walk;

import okhttp3.Dispatcher;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The doctor opens a consult's patient (as the chat does), sees the patient and his record, and blocks him; he group-sends a text to the patients he chooses and sees it in the history; he invites patients and writes their medicine advice. */
@RunWith(RobolectricTestRunner.class)
public class PatientInfoDoctorTest {

    /**
     * Static and set once in startServer, so all tests share one store. JUnit does not promise a
     * method order, so a test should not count on what another test wrote.
     */
    private static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AppServer().start(0);
    }

    @AfterClass
    public static void stopServer() {
        // Runs once, after every test in the class has finished.
        server.stop();
    }

    /**
     * The Intent returned by makeIntent is not used. The start is read from main's shadow once it
     * is queued. The wait uses peek so the Intent is still there for getNextStartedActivity to
     * take.
     */
    private PatientInfoActivity open(MainActivity main) throws InterruptedException {
        PatientInfoActivity.makeIntent(main, 50004L);
        Walk.settle(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PatientInfoActivity.class.getName(), intent.getComponent().getClassName());
        PatientInfoActivity info = Robolectric.buildActivity(PatientInfoActivity.class, intent).setup().get();
        // The seeded patient's name marks the end of loading. idleFor(100) then lets the work
        // queued behind it run before the caller reads the page.
        Walk.settle(() -> Walk.text(info.getWindow().getDecorView(), "王芳") != null);
        Walk.idleFor(100);
        return info;
    }

    @Test
    public void doctorBlocksPatient() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        // The condition never holds, so this call only drains pending work up to settle's own
        // limit. Many tests use it this way right after login.
        Walk.settle(() -> false);
        PatientInfoActivity info = open(main);
        View root = info.getWindow().getDecorView();
        // The message is the full list of texts on screen, so a failed lookup prints what the page
        // actually shows.
        assertNotNull(Walk.texts(root).toString(), Walk.text(root, "由 患者的本人 咨询"));
        assertNotNull(Walk.texts(root).toString(), Walk.text(root, "用户：王芳"));
        // the records list has room for its rows; the remark entry opens the remark page, and the remark saved shows
        assertTrue(((RecyclerView) info.findViewById(R.id.recyclerview)).getChildCount() > 0);
        ((ViewGroup) Walk.text(root, "备注：无").getParent()).getChildAt(1).performClick();
        // The remark entry starts a SingleFragmentActivity. It is built from info's next started
        // Intent, the one the click just queued.
        SingleFragmentActivity edit = Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        EditText remark = edit.findViewById(R.id.et_remark);
        assertEquals("请输入备注名", remark.getHint().toString());
        remark.setText("老病人");
        // Saving is a menu action, so clickMenuItem is used rather than a tap on a view.
        shadowOf(edit).clickMenuItem(R.id.complete_add);
        // This waits on info's existing root, not a rebuilt page. The saved remark has to reach
        // the patient page that is still open.
        Walk.settle(() -> Walk.text(root, "备注：老病人") != null);
        assertNotNull(Walk.texts(root).toString(), Walk.text(root, "备注：老病人"));
        ((View) Walk.text(root, "点击屏蔽").getParent()).performClick();
        // getLatestDialog is the confirm dialog the block row's click just showed.
        Dialog confirm = ShadowDialog.getLatestDialog();
        Walk.text(confirm.getWindow().getDecorView(), "确定屏蔽").performClick();
        Walk.settle(() -> Walk.text(root, "已屏蔽") != null);
        assertEquals("屏蔽成功，该患者将移到屏蔽患者列表中", Walk.toast());

        // A fresh page, loaded again from the server, shows the block state. This proves the block
        // was stored and not only drawn on the old view.
        View again = open(main).getWindow().getDecorView();
        assertNotNull(Walk.texts(again).toString(), Walk.text(again, "已屏蔽"));
    }

    /** The remark saved while the doctor leaves the remark page before the reply still shows on the patient page. */
    @Test
    public void doctorLeavesRemarkPageBeforeReply() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        Walk.settle(() -> false);
        // The page is built by hand for a different id instead of through open, because open's
        // wait looks for one particular patient's name. Here the wait is for the remark row.
        PatientInfoActivity.makeIntent(main, 50001L);
        Walk.settle(() -> shadowOf(main).peekNextStartedActivity() != null);
        PatientInfoActivity info = Robolectric.buildActivity(PatientInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View root = info.getWindow().getDecorView();
        Walk.settle(() -> Walk.text(root, "备注：无") != null);
        ((ViewGroup) Walk.text(root, "备注：无").getParent()).getChildAt(1).performClick();
        // The ActivityController is kept rather than only its activity, so the test can drive the
        // remark page's lifecycle itself below.
        ActivityController<SingleFragmentActivity> page = Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(info).getNextStartedActivity()).setup();
        ((EditText) page.get().findViewById(R.id.et_remark)).setText("复诊");
        shadowOf(page.get()).clickMenuItem(R.id.complete_add);
        // the back key before the server's reply
        page.pause().stop().destroy();
        Walk.settle(() -> Walk.text(root, "备注：复诊") != null);
        assertNotNull(Walk.texts(root).toString(), Walk.text(root, "备注：复诊"));
    }

    /** 病历照片 lists the record's pictures under their months; a picture opens the pictures' preview. */
    @Test
    public void doctorSeesRecordPhotosByMonth() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        Walk.settle(() -> false);
        PatientInfoActivity info = open(main);
        // the entry, scrolled to and tapped at its centre
        View entry = Walk.text(info.getWindow().getDecorView(), "病历照片（4）");
        // Climbs parents until it finds a NestedScrollView. This needs the entry to sit inside
        // one. Otherwise the cast fails once getParent returns a parent that is not a View.
        View scroll = entry;
        while (!(scroll instanceof androidx.core.widget.NestedScrollView)) {
            scroll = (View) scroll.getParent();
        }
        int[] at = new int[2];
        entry.getLocationInWindow(at);
        // Scrolls the entry toward the middle of the scroll view. Example: entry top at y=1600 and
        // scroll height 1000 gives scrollBy(0, 1600 - 500 = 1100).
        scroll.scrollBy(0, at[1] - scroll.getHeight() / 2);
        Walk.settle(() -> false);
        // The tap comes after the scroll has settled, so it uses the entry's current place on
        // screen.
        Walk.tap(entry);
        SingleFragmentActivity photos = Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        RecyclerView rows = photos.findViewById(R.id.recyclerView);
        // Waits for more than one row, so at least one row besides the first is laid out before
        // counting.
        Walk.settle(() -> rows.getChildCount() > 1);
        // each month with its pictures under it, latest first (3 months, 4 pictures), then the end row
        List<String> shown = new java.util.ArrayList<>();
        int pictures = 0;
        // RecyclerView only lays out rows near the screen, and findViewByPosition returns null for
        // the rest. Each position is therefore scrolled to and settled before it is read.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            Walk.settle(() -> false);
            View row = rows.getLayoutManager().findViewByPosition(i);
            // A row counts as a picture when it is a ViewGroup whose first child is an ImageView
            // and it has height. Every other row, month headers and the end row included, adds its
            // texts to shown.
            if (row instanceof ViewGroup && ((ViewGroup) row).getChildAt(0) instanceof android.widget.ImageView && row.getHeight() > 0) {
                pictures++;
            } else {
                shown.addAll(Walk.texts(row));
            }
        }
        // Three month headers, newest first, then the end row's text. Picture rows add nothing
        // here because they were counted apart.
        assertEquals(List.of("2026-12", "2026-10", "2026-08", "没有更多了"), shown);
        assertEquals(4, pictures);
        // Back to the top, so position 1 (the first picture under the first month) is laid out
        // again for the tap.
        rows.scrollToPosition(0);
        Walk.settle(() -> false);
        // the first picture, under 2026-12, opens the preview at itself
        Walk.tap(((ViewGroup) rows.getLayoutManager().findViewByPosition(1)).getChildAt(0));
        Intent preview = shadowOf(photos).getNextStartedActivity();
        // The extra's default of -1 tells a missing POSITION apart from 0, the first picture.
        assertEquals(0, preview.getIntExtra("POSITION", -1));
    }

    /** 编辑 opens the patient's record in its editor; the doctor corrects the name and saves: 修改成功, kept in the store. */
    @Test
    public void doctorEditsPatientRecord() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        Walk.settle(() -> false);
        PatientInfoActivity info = open(main);
        // below the edge: the page is scrolled up as a finger does
        View button = info.findViewById(R.id.tvEditRecordInfo);
        View scroll = button;
        while (!(scroll instanceof androidx.core.widget.NestedScrollView)) {
            scroll = (View) scroll.getParent();
        }
        // Scrolls by four heights of the edit button. Example: a 48 px button moves the page 192
        // px.
        scroll.scrollBy(0, button.getHeight() * 4);
        Walk.settle(() -> false);
        Walk.tap(button);
        Walk.settle(() -> shadowOf(info).peekNextStartedActivity() != null);
        Activity edit = Robolectric.buildActivity(com.elrivia.sun.ui.activity.patient.EditRecordActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        Walk.settle(() -> false);
        // The first tap is with the name unchanged. Only the second tap, after the name is
        // changed, is followed by the store check.
        Walk.tap(edit.findViewById(R.id.tv_login));
        ((EditText) edit.findViewById(R.id.etUserName)).setText("王芳芳");
        Walk.tap(edit.findViewById(R.id.tv_login));
        // Polls the store rather than the screen. Jackson's path on a missing field gives a node
        // whose asText is empty, so the comparison stays false rather than throwing.
        Walk.settle(() -> "王芳芳".equals(server.store().find("records", "id", 3002).path("record_name").asText()));
        assertEquals("修改成功", Walk.toast());
        // Puts the original name back. open and other tests wait for that name on screen, and they
        // share this store.
        server.store().find("records", "id", 3002).put("record_name", "王芳");
    }

    /** The record's page lists its consults once; told the record was edited (RecordName), the page reloads and still lists each consult once. */
    @Test
    public void recordPageListsConsultsOnceAfterAnEdit() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        Walk.settle(() -> false);
        // Only the id is set on the record. That is all this page needs to load its consults.
        com.elrivia.sun.entity.JPatientRecord record = new com.elrivia.sun.entity.JPatientRecord();
        record.setId(3002);
        Activity detail = Robolectric.buildActivity(SingleFragmentActivity.class, PatientRecordDetailActivity.makeIntent(main, record)).setup().get();
        RecyclerView consults = detail.findViewById(R.id.recyclerView);
        Walk.settle(() -> consults.getAdapter().getItemCount() > 0);
        // The count taken before the broadcast is the baseline that the reload must keep.
        int shown = consults.getAdapter().getItemCount();
        // The broadcast goes through the detail activity's own context, so any receiver it
        // registered for this action gets it.
        detail.sendBroadcast(new Intent("RecordName").putExtra("record_name", "王芳")); // as EditRecordActivity's save sends it
        // A fixed wait, since success means nothing changes. There is no new text to wait for.
        Walk.idleFor(1000);
        assertEquals(shown, consults.getAdapter().getItemCount());
    }

    @Test
    public void doctorSendsGroupText() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        Walk.settle(() -> false);
        Walk.idleFor(2000);
        // The page is opened with a text but no chosen patients. Menu item id 1 is the send
        // action, and it is refused with a toast.
        GroupSendMsgActivity empty = Robolectric.buildActivity(GroupSendMsgActivity.class, GroupSendMsgActivity.makeIntent(main, "明天停诊")).setup().get();
        empty.onOptionsItemSelected(new RoboMenuItem(1));
        assertEquals("请选择患者", Walk.toast());
        // Finishes the empty page and idles before the real flow, so its pending work does not run
        // into the next screens.
        empty.finish();
        Walk.idleFor(2000);

        // the group-send history's 文字群发 opens the patient chooser: the records of the doctor's consults
        Intent historyIntent = SingleFragmentActivity.intentFor(main, "群发消息", GroupHistoryFragment.getArgs());
        SingleFragmentActivity history = Robolectric.buildActivity(SingleFragmentActivity.class, historyIntent).setup().get();
        Walk.settle(() -> Walk.text(history.getWindow().getDecorView(), "文字群发") != null);
        Walk.text(history.getWindow().getDecorView(), "文字群发").performClick();
        SingleFragmentActivity chooser = Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(history).getNextStartedActivity()).setup().get();
        View list = chooser.getWindow().getDecorView();
        Walk.settle(() -> Walk.text(list, "交谈者：王芳(患者的本人)") != null);
        assertNotNull(Walk.texts(list).toString(), Walk.text(list, "交谈者：张晓明(患者的本人)"));
        // 发送 shows its word before a patient is chosen, and refuses to go on without one
        Walk.tap(list, "发送");
        assertEquals("请选择患者", Walk.toast());
        ((View) Walk.text(list, "交谈者：王芳(患者的本人)").getParent().getParent()).performClick();
        // The send button's label carries the count of chosen patients: one after the single row
        // tap, two after select-all.
        assertNotNull(Walk.texts(list).toString(), Walk.text(list, "发送(1)"));
        Walk.text(list, "全选").performClick();
        Walk.tap(list, "发送(2)");
        // Sending with chosen patients starts GroupSendMsgActivity, the same page tested empty
        // above. This time its Intent carries the patients.
        Intent next = shadowOf(chooser).getNextStartedActivity();
        assertEquals(GroupSendMsgActivity.class.getName(), next.getComponent().getClassName());
        GroupSendMsgActivity send = Robolectric.buildActivity(GroupSendMsgActivity.class, next).setup().get();
        View page = send.getWindow().getDecorView();
        assertNotNull(Walk.texts(page).toString(), Walk.text(page, "您将发送消息给2位患者：\n张晓明，王芳"));
        // Patients are chosen but the text is still empty, so send is refused with a second kind
        // of toast.
        send.onOptionsItemSelected(new RoboMenuItem(1));
        assertEquals("请输入群发内容", Walk.toast());
        ((EditText) Walk.text(page, "您将发送消息给2位患者：\n张晓明，王芳").getRootView().findFocus()).setText("明天停诊");
        send.onOptionsItemSelected(new RoboMenuItem(1));
        // The page finishing is the only sign of a successful send that the test waits on.
        Walk.settle(send::isFinishing);
        assertTrue(send.isFinishing());

        SingleFragmentActivity again = Robolectric.buildActivity(SingleFragmentActivity.class, historyIntent).setup().get();
        Walk.settle(() -> Walk.text(again.getWindow().getDecorView(), "明天停诊") != null);
        // The history row lists the recipients joined by a comma, in the same order as the send
        // page's header.
        assertNotNull(Walk.texts(again.getWindow().getDecorView()).toString(), Walk.text(again.getWindow().getDecorView(), "张晓明,王芳"));
    }

    /** 再发一次 → 群发消息 of a sent text: turned while the text is written, the screen still sends to that text's patients. */
    @Test
    public void groupTextAgainKeepsItsPatientsWhenTurned() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        Walk.settle(() -> false);
        // Adds a sent text straight into the store's team_messages table, so the history has a row
        // to resend without going through the send flow.
        com.fasterxml.jackson.databind.node.ObjectNode sent = server.store().add("team_messages", "id", new com.fasterxml.jackson.databind.ObjectMapper().createObjectNode());
        // doctor_id comes from the store's user with the logged-in phone, so the history for this
        // doctor returns the row. Its list holds one record, which gives the one-patient header
        // checked later.
        sent.put("doctor_id", server.store().userByPhone("13900000001").path("id").asLong()).put("type", "TEXT").put("body", "周五复诊")
                .put("from", "医生").put("create_time", "2026-01-05 09:00:00").putArray("list").addObject().put("id", 3002).put("name", "王芳");
        SingleFragmentActivity history = Robolectric.buildActivity(SingleFragmentActivity.class, SingleFragmentActivity.intentFor(main, "群发消息", GroupHistoryFragment.getArgs())).setup().get();
        Walk.settle(() -> Walk.text(history.getWindow().getDecorView(), "周五复诊") != null);
        Walk.tap(((View) Walk.text(history.getWindow().getDecorView(), "周五复诊").getParent()), "再发一次");
        Walk.settle(() -> false);
        Walk.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "群发消息");
        ActivityController<GroupSendMsgActivity> send = Robolectric.buildActivity(GroupSendMsgActivity.class, shadowOf(history).getNextStartedActivity()).setup();
        // recreate destroys the send page and builds it again, as on a configuration change.
        // send.get() then returns the new instance, whose header must still name the resent
        // patient.
        send.recreate();
        View page = send.get().getWindow().getDecorView();
        assertNotNull(Walk.texts(page).toString(), Walk.text(page, "您将发送消息给1位患者：\n王芳"));
    }

    /** The server refuses the patient chooser's list: once the refusal arrives, the list takes touches again. */
    @Test
    public void chooserTakesTouchesAfterAFailedLoad() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        Walk.settle(() -> false);
        // From here on the server answers every request with this code and message. The chooser's
        // load fails and the toast shows that message.
        server.answerAll("500", "服务器繁忙");
        try {
            Intent intent = SingleFragmentActivity.intentFor(main, "请选择患者", GroupSendChooseRecordFragment.getBundle(false));
            SingleFragmentActivity chooser = Robolectric.buildActivity(SingleFragmentActivity.class, intent).setup().get();
            Walk.settle(() -> "服务器繁忙".equals(Walk.toast()));
            assertEquals("服务器繁忙", Walk.toast());
            RecyclerView list = chooser.findViewById(R.id.recyclerView);
            // ACTION_DOWN at (10,10) goes to the list's touch listener. A false return means the
            // listener does not consume it, so touches pass through to the list again.
            assertFalse(shadowOf(list).getOnTouchListener().onTouch(list, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
        } finally {
            // Set back in finally, so later tests get normal answers even when an assertion above
            // fails.
            server.answerAll(null, null);
        }
    }

    @Test
    public void doctorInvitesTwoPhones() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        Walk.settle(() -> false);
        // Calls the home entry's add-patient listener directly, with the content view as the
        // clicked view. It starts the invitation page from main.
        new HomeEntryHandler().addPatientClick().onClick(main.findViewById(android.R.id.content));
        InvitationPatientActivity invite = Robolectric.buildActivity(InvitationPatientActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View root = invite.getWindow().getDecorView();
        EditText phone = invite.findViewById(R.id.et_phone);
        assertEquals("请输入患者手机号", phone.getHint().toString());
        Walk.tap(root, "我的患者");
        // Only the class of the started page is checked. The 我的患者 list is exercised in the next
        // test.
        assertEquals(SingleFragmentActivity.class.getName(), shadowOf(invite).getNextStartedActivity().getComponent().getClassName());
        Walk.tap(root, "发送预约链接");
        // Sending before a phone is given is refused with a name prompt.
        assertEquals("请输入患者姓名", Walk.toast());

        // a registered patient's phone: one of his records is chosen
        phone.setText("13800000001");
        // A registered phone brings up a dialog of that user's records. The wait needs both a
        // dialog and a known record name in it.
        Walk.settle(() -> ShadowDialog.getLatestDialog() != null && Walk.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "张建国") != null);
        View records = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The name's grandparent is the grid cell. performItemClick on the grid selects that
        // record at position 0.
        View record = (View) Walk.text(records, "张晓明").getParent().getParent();
        ((GridView) records.findViewById(R.id.gv_record)).performItemClick(record, 0, 0);
        Walk.tap(records, "确定");
        // sendLink picks the service in its dialog and waits for the success toast.
        sendLink(root, "分享成功");

        // a new phone: the name typed and the gender tapped
        phone.setText("13700000009");
        // Exactly one invitation, the first send, must be stored, and the gender option must show.
        // Typing an unknown phone makes the page show the name and gender fields.
        Walk.settle(() -> server.store().list("invitations", n -> true).size() == 1 && Walk.text(root, "女") != null);
        // hinted finds the visible name field by its hint, since it has no id used here.
        hinted(root, "请输入用户姓名").setText("赵敏");
        Walk.tap(root, "女");
        sendLink(root, "分享成功");
        // Both phones are stored, in the order they were sent.
        assertEquals(List.of("13800000001", "13700000009"), server.store().list("invitations", n -> true).stream().map(n -> n.path("phone").asText()).toList());
    }

    @Test
    public void doctorWritesAdviceForInvitedPatients() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        Walk.settle(() -> false);
        new HomeEntryHandler().addPatientClick().onClick(main.findViewById(android.R.id.content));
        InvitationPatientActivity invite = Robolectric.buildActivity(InvitationPatientActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View root = invite.getWindow().getDecorView();

        // a new phone, the name typed and the gender tapped: 写用药建议 registers his record and opens its prescription
        ((EditText) invite.findViewById(R.id.et_phone)).setText("13700000008");
        Walk.settle(() -> false);
        hinted(root, "请输入用户姓名").setText("钱多");
        Walk.tap(root, "男");
        // For a new phone this registers a record first and then starts the prescription page. The
        // wait below catches that start.
        Walk.tap(root, "写用药建议");
        Walk.settle(() -> shadowOf(invite).peekNextStartedActivity() != null);
        assertAdvice(shadowOf(invite).getNextStartedActivity(), "用户：钱多(患者的本人)");

        // 我的患者 lists the records of the doctor's patients; the one picked with 确定 fills the invitation
        Walk.tap(root, "我的患者");
        SingleFragmentActivity mine = Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(invite).getNextStartedActivity()).setup().get();
        View list = mine.getWindow().getDecorView();
        Walk.settle(() -> Walk.text(list, "王芳") != null);
        // The header counts three users, and the list includes the one registered just above.
        assertTrue(Walk.texts(list).toString(), Walk.texts(list).containsAll(List.of("我的用户（共3位）", "钱多", "张晓明")));
        Walk.tap(list, "确定");
        // 确定 without a selection is refused with a toast, and the page stays open.
        assertEquals("请先选择患者", Walk.toast());
        Walk.tap(Walk.text(list, "王芳"));
        Walk.tap(list, "确定");
        Walk.settle(mine::isFinishing);
        // The picked patient fills the invitation page with a masked phone, the name and the
        // gender.
        assertTrue(Walk.texts(root).toString(), Walk.texts(root).containsAll(List.of("138****0002", "王芳", "女")));
        Walk.tap(root, "写用药建议");
        Walk.settle(() -> shadowOf(invite).peekNextStartedActivity() != null);
        assertAdvice(shadowOf(invite).getNextStartedActivity(), "用户：王芳(患者的本人)");
    }

    /** 我的患者's search: the reply for the word typed before comes after the next word is typed; the list shows the next word's patients. */
    @Test
    public void patientSearchShowsTheLastWordsPatients() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        Walk.settle(() -> false);
        Intent intent = SingleFragmentActivity.intentFor(main, "我的用户", DoctorRecordsFragment.getArgs(null));
        SingleFragmentActivity mine = Robolectric.buildActivity(SingleFragmentActivity.class, intent).setup().get();
        View list = mine.getWindow().getDecorView();
        Walk.settle(() -> Walk.text(list, "王芳") != null);
        EditText search = mine.findViewById(R.id.et_search);
        search.setText("张");
        // the request for 张 goes out and its reply waits on the main looper while 王 is typed
        Dispatcher calls = ApiRequestManager.INSTANCE.getOkHttpClient().dispatcher();
        // Runs main-looper tasks one at a time until OkHttp's dispatcher holds the search call.
        // This stops before the task that would handle its reply.
        while (calls.runningCallsCount() + calls.queuedCallsCount() == 0) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // Polls every 20 ms until the call has left the dispatcher. There is no upper bound: the
        // loop ends only when the dispatcher is empty.
        while (calls.runningCallsCount() + calls.queuedCallsCount() > 0) {
            Thread.sleep(20);
        }
        // The second word is typed while the first word's reply still waits to run. Settling then
        // runs both.
        search.setText("王");
        Walk.settle(() -> false);
        // The list must hold the second word's match and not the first's, so a late reply must not
        // overwrite the newer results.
        assertTrue(Walk.texts(list).toString(), Walk.text(list, "王芳") != null && Walk.text(list, "张晓明") == null);
    }

    /** The prescription page (the consult's 用药建议) opened for the patient. */
    private static void assertAdvice(Intent intent, String patient) throws InterruptedException {
        assertEquals(AppointmentDetailActivity.class.getName(), intent.getComponent().getClassName());
        View page = Robolectric.buildActivity(AppointmentDetailActivity.class, intent).setup().get().getWindow().getDecorView();
        Walk.settle(() -> Walk.text(page, patient) != null);
        // The page must show the patient line, the advice heading and the import action together.
        assertTrue(Walk.texts(page).toString(), Walk.texts(page).containsAll(List.of(patient, "用药建议", "导入药品")));
    }

    /** 发送预约链接, the service 图文咨询 chosen in the dialog, 发送. */
    private static void sendLink(View root, String toast) throws InterruptedException {
        Walk.tap(root, "发送预约链接");
        // The wait needs the latest dialog to be showing and to hold the service option before
        // tapping.
        Walk.settle(() -> ShadowDialog.getLatestDialog().isShowing() && Walk.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "图文咨询") != null);
        View types = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Walk.tap(types, "图文咨询");
        Walk.tap(types, "发送");
        // Waits on the toast text the caller expects. Each send in doctorInvitesTwoPhones expects
        // the same success toast.
        Walk.settle(() -> toast.equals(Walk.toast()));
        assertEquals(toast, Walk.toast());
    }

    /**
     * Depth-first search that returns the first shown EditText whose hint equals the given text,
     * or null if none matches. contentEquals compares the String with the hint as a CharSequence.
     * isShown skips hidden fields that share the hint.
     */
    private static EditText hinted(View v, String hint) {
        if (v instanceof EditText && v.isShown() && ((EditText) v).getHint() != null && hint.contentEquals(((EditText) v).getHint())) {
            return (EditText) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText found = hinted(((ViewGroup) v).getChildAt(i), hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
