package com.elrivia.sun.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.im.AttachmentPair;
import com.elrivia.sun.ui.activity.BundlesTabActivity;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.FillQuestionnaireFragment;
import com.selnotor.main.MainActivity;

import app.server.AppServer;
import app.start.Walk;
import io.realm.RealmList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The consult questionnaire's 添加题目 page lists the system's questions; going on with none chosen is refused, two
 * chosen go on to the ordering page, whose 确认添加 adds them to the consult. 添加题目 is tapped on the consult's
 * form, opened from the chat's doctor-advice message, and the added questions show in the form. On the 320x470 screen the
 * page scrolls to the third system question, 我的题目 (no longer covered by its tab) writes and lists the doctor's own question, and the
 * ordering page scrolls to 确认添加. The chosen count shows beside 下一步, and the added questions show in the form the
 * doctor returns to.
 */
@RunWith(RobolectricTestRunner.class)
public class AddQuestionsDoctorTest {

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
    public void threeSystemQuestionsAndOneOfHisOwnAreAdded() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        AppointmentDetailActivity record = openFromChat(main);
        RecyclerView form = formOf(record);
        Walk.tap(reveal(form, "添加题目"));
        Intent open = shadowOf(record).getNextStartedActivity();
        assertEquals("选择添加题目页", open.getStringExtra("TITLE"));
        SingleFragmentActivity page = Robolectric.buildActivity(SingleFragmentActivity.class, open).setup().get();
        View root = page.getWindow().getDecorView();
        Walk.settle(() -> Walk.text(root, "过敏史") != null);
        Walk.tap(root, "下一步");
        assertEquals("您未选择题目，请先选择", Walk.toast());
        assertNull(shadowOf(page).getNextStartedActivity());

        // the page scrolls as a whole: the third system question is reached by scrolling
        for (String question : new String[]{"既往病史", "过敏史", "家族史"}) {
            Walk.tap(onScreen((View) Walk.text(root, question).getParent(), "添加"));
        }
        // the chosen count shows beside 下一步 once the picked question has flown there
        Walk.idleFor(1000);
        TextView badge = Walk.text(root, "已选3题");
        assertEquals(R.id.fl_choose_ques, ((View) badge.getParent()).getId());
        assertTrue(badge.getWidth() > 0 && badge.getHeight() > 0);

        // 我的题目: the doctor writes a choice question of his own (题目编辑's 选择题), it is listed and added
        Walk.tap(root, "我的题目");
        Walk.settle(() -> Walk.text(root, "新增自编题目>") != null);
        Walk.tap(root, "新增自编题目>");
        Intent write = shadowOf(page).getNextStartedActivity();
        assertEquals("题目编辑", write.getStringExtra("ACTIVITY_TITLE"));
        BundlesTabActivity editor = Robolectric.buildActivity(BundlesTabActivity.class, write).setup().get();
        View sheet = editor.getWindow().getDecorView();
        Walk.settle(() -> Walk.text(sheet, "+ 添加选项") != null);
        ViewGroup options = (ViewGroup) Walk.text(sheet, "+ 添加选项").getParent();
        ((EditText) ((ViewGroup) options.getParent()).getChildAt(0)).setText("吸烟史");
        ((EditText) options.getChildAt(0)).setText("有");
        ((EditText) options.getChildAt(1)).setText("无");
        Walk.tap(sheet, "保存");
        Walk.settle(editor::isFinishing);
        assertEquals("保存成功", Walk.toast());
        Walk.settle(() -> Walk.text(root, "吸烟史") != null);
        Walk.tap(onScreen((View) Walk.text(root, "吸烟史").getParent(), "添加"));
        Walk.idleFor(1000);

        // back on 系统题目 (its tab reached at its centre), all four go on to the ordering page
        Walk.tap(root, "系统题目");
        Walk.settle(() -> Walk.text(root, "家族史") != null);
        Walk.tap(root, "下一步");
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull(Walk.toast(), next);
        assertEquals("编辑题目", next.getStringExtra("TITLE"));
        android.os.Bundle args = next.getBundleExtra("ARGS");
        assertEquals("QuestionsEditOrderFragment", args.getString("FRAGMENT_NAME"));
        assertEquals(4, args.getParcelableArrayList("DATA").size());

        // 确认添加 at the ordering page's end (reached by scrolling) puts all four into the consult's questionnaire, and the form
        // the doctor returns to shows them
        SingleFragmentActivity ordering = Robolectric.buildActivity(SingleFragmentActivity.class, delivered(next)).setup().get();
        Walk.settle(() -> Walk.text(ordering.getWindow().getDecorView(), "确认添加") != null);
        Walk.tap(onScreen(ordering.getWindow().getDecorView(), "确认添加"));
        Walk.settle(ordering::isFinishing);
        assertEquals(4, server.store().list("questionnaire_items", n -> n.path("appointment_id").asLong() == 50001).size());
        for (String question : new String[]{"既往病史", "过敏史", "家族史", "吸烟史"}) {
            assertNotNull(reveal(form, question));
        }
    }

    /**
     * The intent as the started activity gets it on a device: its extras parcelled and read back (the questions chosen then no longer
     * link to the picking page's option rows).
     */
    private static Intent delivered(Intent sent) {
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent got = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        got.setExtrasClassLoader(AddQuestionsDoctorTest.class.getClassLoader());
        return got;
    }

    /** The shown view with this text under the view, scrolled on screen as a finger scrolls its page. */
    private static TextView onScreen(View under, String text) throws InterruptedException {
        TextView found = Walk.text(under, text);
        assertNotNull("no " + text + " in " + Walk.texts(under), found);
        found.requestRectangleOnScreen(new Rect(0, 0, found.getWidth(), found.getHeight()), true);
        Walk.settle(() -> true);
        return found;
    }

    /** Opens consult 50001's record page on its form as the chat's doctor-advice message does (MsgHandler.showDoctorAdvice). */
    private static AppointmentDetailActivity openFromChat(MainActivity main) throws InterruptedException {
        TextMsg msg = new TextMsg();
        msg.setMsgId("m50001");
        msg.setType("custom");
        RealmList<AttachmentPair> attachment = new RealmList<>();
        attachment.add(new AttachmentPair("m50001appointment_id", "50001"));
        msg.setAttachment(attachment);
        TextMsg.handler.showDoctorAdvice(main, msg);
        Walk.settle(() -> shadowOf(main).peekNextStartedActivity() != null);
        AppointmentDetailActivity record = Robolectric.buildActivity(AppointmentDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Walk.settle(() -> formOf(record) != null && formOf(record).getChildCount() > 0);
        return record;
    }

    /** The record page's form (the fill page's list). */
    private static RecyclerView formOf(AppointmentDetailActivity record) {
        return record.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof FillQuestionnaireFragment)
                .map(f -> ((FillQuestionnaireFragment) f).getBinding().recyclerView).findFirst().orElse(null);
    }

    /** The shown view with this text in the list, scrolled on screen (the list is searched from its top). */
    private static TextView reveal(RecyclerView list, String text) throws InterruptedException {
        list.scrollToPosition(0);
        Walk.settle(() -> true);
        for (int i = 0; Walk.text(list, text) == null && i < 40; i++) {
            list.scrollBy(0, list.getHeight() / 2);
            Walk.settle(() -> true);
        }
        TextView found = Walk.text(list, text);
        assertNotNull("no " + text + " in the form", found);
        found.requestRectangleOnScreen(new Rect(0, 0, found.getWidth(), found.getHeight()), true);
        Walk.settle(() -> true);
        return found;
    }
}
