package com.elrivia.sun.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.activity.QuickReplyControlActivity;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.selnotor.main.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.server.AppServer;
import app.start.Walk;

/** Job 8: the doctor's quick replies (快捷回复管理): the list, adding one (an empty one refused), editing and deleting it, kept on reopening. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class QuickReplyDoctorTest {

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
    public void addEditAndDeleteAQuickReply() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        Walk.settle(() -> false);
        QuickReplyControlActivity.start(main, "team_50001", SessionTypeEnum.Team, true);
        Intent open = shadowOf(main).getNextStartedActivity();
        QuickReplyControlActivity page = Robolectric.buildActivity(QuickReplyControlActivity.class, open).setup().get();
        Walk.settle(() -> false);
        View list = page.findViewById(R.id.rcList);
        assertNotNull(Walk.texts(list).toString(), Walk.text(list, "请按时服药，一周后复诊。"));

        Walk.text(page.getWindow().getDecorView(), "添加快捷回复").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Walk.text(dialog.getWindow().getDecorView(), "保存").performClick(); // nothing typed
        assertEquals("请输入快捷回复内容！！", Walk.toast());
        Walk.idleFor(1000);
        ((EditText) dialog.findViewById(R.id.et_quickReply)).setText("今天感觉怎么样？");
        Walk.text(dialog.getWindow().getDecorView(), "保存").performClick();
        Walk.settle(() -> false);
        View row = (View) Walk.text(list, "今天感觉怎么样？").getParent();

        ((ViewGroup) row).getChildAt(2).performClick(); // edit
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_quickReply)).setText("今天血压多少？");
        Walk.text(dialog.getWindow().getDecorView(), "保存").performClick();
        Walk.settle(() -> false);
        row = (View) Walk.text(list, "今天血压多少？").getParent();

        ((ViewGroup) row).getChildAt(0).performClick(); // remove, then confirm
        Walk.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        Walk.settle(() -> false);
        assertNull(Walk.text(list, "今天血压多少？"));

        page = Robolectric.buildActivity(QuickReplyControlActivity.class, open).setup().get(); // reopened
        Walk.settle(() -> false);
        list = page.findViewById(R.id.rcList);
        assertEquals("[您好，请详细描述一下您的症状。, 请按时服药，一周后复诊。]", Walk.texts(list).toString());
    }
}
