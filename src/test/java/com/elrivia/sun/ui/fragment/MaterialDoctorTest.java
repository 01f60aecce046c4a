/*
 * Drives the doctor's drug-information and material-application pages under Robolectric, against
 * one AppServer started on a free port before the tests and stopped after them. Each test logs in
 * through Walk.logIn, builds MainActivity and then opens a page as a SingleFragmentActivity from a
 * fragment's arguments. It then waits with Walk.settle until expected texts appear. Pages that a
 * tap starts are only recorded by Robolectric, so the test builds them itself from the recorded
 * intent. Both tests talk to the same server instance.
 */
package com.elrivia.sun.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.selnotor.main.MainActivity;

import app.server.AppServer;
import app.start.Walk;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The doctor applies for two promotional materials (none chosen is refused) and sees them in his apply history. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class MaterialDoctorTest {

    /**
     * Set once by startServer and shared by both tests and by the log-in calls that take it.
     */
    private static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server pick any free port; Walk.logIn receives this server, so it must
        // be started before any test runs.
        server = new AppServer().start(0);
    }

    @AfterClass
    public static void stopServer() {
        // Runs once after all tests, so the server lives across both of them.
        server.stop();
    }

    private static View dialog() {
        // Gives the decor view of whichever dialog was shown last, so it must be called after the
        // click that opens the dialog meant; if no dialog has been shown, getLatestDialog gives
        // null and this throws.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * Picks one material by its title: it clicks the row's 立即申请, confirms the dialog that opens
     * with 确定 and lets the page settle; the assert's message is the page's full text list, so a
     * missing title reports what was shown.
     */
    private static void choose(View root, String title) throws InterruptedException {
        assertNotNull(Walk.texts(root).toString(), Walk.text(root, title));
        View row = (View) Walk.text(root, title).getParent();
        // Climbs from the title to the nearest ancestor that also holds 立即申请, so the button
        // clicked belongs to this title's row and not to another material's.
        while (Walk.text(row, "立即申请") == null) {
            row = (View) row.getParent();
        }
        Walk.text(row, "立即申请").performClick();
        Walk.text(dialog(), "确定").performClick();
        // The condition never holds, so settle cannot return early on it before the apply request
        // is handled.
        Walk.settle(() -> false);
    }

    /** The system's drug information (SystemDrugInfoFragment, opened by its own starter): the first class's drugs, then a name searched. */
    @Test
    public void doctorReadsSystemDrugInfo() throws Exception {
        // Logs in the doctor account; main serves only as the context for the intents built below.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        Walk.settle(() -> false);
        SingleFragmentActivity info = Robolectric.buildActivity(SingleFragmentActivity.class,
                SingleFragmentActivity.intentFor(main, "药品信息", SystemDrugInfoFragment.getArgs())).setup().get();
        View page = info.getWindow().getDecorView();
        // Waits for the first class's drugs to load before reading the list.
        Walk.settle(() -> Walk.text(page, "苯磺酸氨氯地平片") != null);
        assertNotNull(Walk.texts(page).toString(), Walk.text(page, "阿托伐他汀钙片"));
        // Typing into the first EditText of the page starts the search; waiting until 苯磺酸氨氯地平片 is
        // gone shows the list was narrowed, while 阿托伐他汀钙片, which contains the typed text, must
        // stay.
        firstEdit(page).setText("阿托伐");
        Walk.settle(() -> Walk.text(page, "苯磺酸氨氯地平片") == null);
        assertNotNull(Walk.texts(page).toString(), Walk.text(page, "阿托伐他汀钙片"));
    }

    @Test
    public void doctorAppliesForTwoMaterials() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        Walk.settle(() -> false);
        SingleFragmentActivity page = Robolectric.buildActivity(SingleFragmentActivity.class,
                SingleFragmentActivity.intentFor(main, "物料申请", MaterialFragment.getArgs())).setup().get();
        View root = page.getWindow().getDecorView();
        Walk.settle(() -> Walk.text(root, "桌面台卡") != null);
        assertNotNull(Walk.texts(root).toString(), Walk.text(root, "诊室海报"));
        // With nothing chosen yet, 下一步 must show the refusal dialog instead of moving on.
        Walk.text(root, "下一步").performClick();
        assertNotNull(Walk.text(dialog(), "请先选取您需要的物料"));

        choose(root, "诊室海报");
        choose(root, "桌面台卡");
        // 已选择：2 appears only if both choose calls went through.
        assertNotNull(Walk.texts(root).toString(), Walk.text(root, "已选择：2"));
        Walk.text(root, "下一步").performClick();
        // The tap is only recorded; the confirm page is built from that intent.
        Intent next = shadowOf(page).getNextStartedActivity();
        SingleFragmentActivity confirm = Robolectric.buildActivity(SingleFragmentActivity.class, next).setup().get();
        View order = confirm.getWindow().getDecorView();
        Walk.settle(() -> Walk.text(order, "李明华") != null);
        // an ordinary material's row shows its count stepper (ll_number): ＋ raises the count
        Walk.tap(order, "＋");
        // Any view reading 2 counts, so this shows only that the tapped count reached 2.
        assertNotNull(Walk.texts(order).toString(), Walk.text(order, "2"));
        Walk.text(order, "确认申请").performClick();
        Walk.settle(() -> Walk.text(dialog(), "申请成功") != null);
        assertNotNull(Walk.text(dialog(), "申请成功"));

        // the list header opens the apply history (MaterialHelper.applyRecord)
        Walk.settle(() -> Walk.text(root, "申请记录") != null);
        Walk.text(root, "申请记录").performClick();
        // The history page is likewise built from the intent that the tap recorded on the material
        // page.
        SingleFragmentActivity records = Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        View list = records.getWindow().getDecorView();
        Walk.settle(() -> Walk.text(list, "桌面台卡") != null);
        assertNotNull(Walk.texts(list).toString(), Walk.text(list, "诊室海报"));

        // The reopened list counts views whose text equals 申请中 exactly, and must find one for each
        // of the two materials applied for.
        SingleFragmentActivity reopened = Robolectric.buildActivity(SingleFragmentActivity.class,
                SingleFragmentActivity.intentFor(main, "物料申请", MaterialFragment.getArgs())).setup().get();
        View again = reopened.getWindow().getDecorView();
        Walk.settle(() -> Walk.text(again, "桌面台卡") != null);
        assertEquals(Walk.texts(again).toString(), 2, Walk.texts(again).stream().filter("申请中"::equals).count());
    }

    /**
     * Depth-first search that returns the first EditText in child order, or null if the tree has
     * none; the loop condition checks instanceof ViewGroup first, so a leaf view ends the loop
     * without a cast.
     */
    private static EditText firstEdit(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            EditText found = firstEdit(((android.view.ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
