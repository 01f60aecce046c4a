package com.elrivia.sun.ui.activity.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.fragment.doctor.GroupHistoryFragment;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.InvitationPatientActivity;

import com.selnotor.main.MainActivity;

import app.server.AppServer;
import app.start.Walk;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** Job 20: the doctor opens a consult's patient (as the chat does), sees the patient and his record, and blocks him; he group-sends a text to the patients he chooses and sees it in the history. */
@RunWith(RobolectricTestRunner.class)
public class PatientInfoDoctorTest {

    private static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AppServer().start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private PatientInfoActivity open(MainActivity main) throws InterruptedException {
        PatientInfoActivity.makeIntent(main, 50004L);
        Walk.settle(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PatientInfoActivity.class.getName(), intent.getComponent().getClassName());
        PatientInfoActivity info = Robolectric.buildActivity(PatientInfoActivity.class, intent).setup().get();
        Walk.settle(() -> Walk.text(info.getWindow().getDecorView(), "王芳") != null);
        Walk.idleFor(100);
        return info;
    }

    @Test
    public void doctorBlocksPatient() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        Walk.settle(() -> false);
        PatientInfoActivity info = open(main);
        View root = info.getWindow().getDecorView();
        assertNotNull(Walk.texts(root).toString(), Walk.text(root, "由 患者的本人 咨询"));
        assertNotNull(Walk.texts(root).toString(), Walk.text(root, "用户：王芳"));
        // the records list has room for its rows; the remark entry opens the remark page, and the remark saved shows
        assertTrue(((RecyclerView) info.findViewById(R.id.recyclerview)).getChildCount() > 0);
        ((ViewGroup) Walk.text(root, "备注：无").getParent()).getChildAt(1).performClick();
        SingleFragmentActivity edit = Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        EditText remark = edit.findViewById(R.id.et_remark);
        assertEquals("请输入备注名", remark.getHint().toString());
        remark.setText("老病人");
        shadowOf(edit).clickMenuItem(R.id.complete_add);
        Walk.settle(() -> Walk.text(root, "备注：老病人") != null);
        assertNotNull(Walk.texts(root).toString(), Walk.text(root, "备注：老病人"));
        ((View) Walk.text(root, "点击屏蔽").getParent()).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        Walk.text(confirm.getWindow().getDecorView(), "确定屏蔽").performClick();
        Walk.settle(() -> Walk.text(root, "已屏蔽") != null);
        assertEquals("屏蔽成功，该患者将移到屏蔽患者列表中", Walk.toast());

        View again = open(main).getWindow().getDecorView();
        assertNotNull(Walk.texts(again).toString(), Walk.text(again, "已屏蔽"));
    }

    @Test
    public void doctorSendsGroupText() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        Walk.settle(() -> false);
        Walk.idleFor(2000);
        GroupSendMsgActivity empty = Robolectric.buildActivity(GroupSendMsgActivity.class, GroupSendMsgActivity.makeIntent(main, "明天停诊")).setup().get();
        empty.onOptionsItemSelected(new RoboMenuItem(1));
        assertEquals("请选择患者", Walk.toast());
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
        ((View) Walk.text(list, "交谈者：王芳(患者的本人)").getParent().getParent()).performClick();
        assertNotNull(Walk.texts(list).toString(), Walk.text(list, "发送(1)"));
        Walk.text(list, "全选").performClick();
        Walk.text(list, "发送(2)").performClick();
        Intent next = shadowOf(chooser).getNextStartedActivity();
        assertEquals(GroupSendMsgActivity.class.getName(), next.getComponent().getClassName());
        GroupSendMsgActivity send = Robolectric.buildActivity(GroupSendMsgActivity.class, next).setup().get();
        View page = send.getWindow().getDecorView();
        assertNotNull(Walk.texts(page).toString(), Walk.text(page, "您将发送消息给2位患者：\n张晓明，王芳"));
        send.onOptionsItemSelected(new RoboMenuItem(1));
        assertEquals("请输入群发内容", Walk.toast());
        ((EditText) Walk.text(page, "您将发送消息给2位患者：\n张晓明，王芳").getRootView().findFocus()).setText("明天停诊");
        send.onOptionsItemSelected(new RoboMenuItem(1));
        Walk.settle(send::isFinishing);
        assertTrue(send.isFinishing());

        SingleFragmentActivity again = Robolectric.buildActivity(SingleFragmentActivity.class, historyIntent).setup().get();
        Walk.settle(() -> Walk.text(again.getWindow().getDecorView(), "明天停诊") != null);
        assertNotNull(Walk.texts(again.getWindow().getDecorView()).toString(), Walk.text(again.getWindow().getDecorView(), "张晓明,王芳"));
    }

    @Test
    public void doctorInvitesPatientByPhone() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        Walk.settle(() -> false);
        InvitationPatientActivity invite = Robolectric.buildActivity(InvitationPatientActivity.class, InvitationPatientActivity.makeIntent(main)).setup().get();
        EditText phone = invite.findViewById(R.id.et_phone);
        assertEquals("请输入患者手机号", phone.getHint().toString());
        assertNotNull(Walk.texts(invite.getWindow().getDecorView()).toString(), Walk.text(invite.getWindow().getDecorView(), "写用药建议"));
        phone.setText("13800000001");
        Walk.settle(() -> ShadowDialog.getLatestDialog() != null && Walk.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "张建国") != null);
        View records = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(Walk.texts(records).toString(), Walk.text(records, "张晓明"));
    }
}
