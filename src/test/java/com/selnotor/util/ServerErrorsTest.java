/*
 * Covers the app's response to server errors. Every response is forced to 503 or 401, or an
 * ApiResponseErrorEvent is posted straight to EventBus. One server serves the class, and
 * answerAgain clears any forced answer after each test so it cannot reach the next one. The update
 * test edits the store's app_release item between events. It checks that the dialog shows only
 * when the version rises, that the notes are laid out below the title and scroll by touch, and
 * that downloading and installing go through installs.
 */
package com.selnotor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.selnotor.common.net.ApiResponseErrorEvent;
import com.selnotor.common.update.AppUpdateUtil;
import com.selnotor.common.util.SharedPrefsUtils;
import com.selnotor.main.MainActivity;
import com.selnotor.update.AppUpdateHelper;

import org.greenrobot.eventbus.EventBus;

import app.server.AppServer;
import app.start.Walk;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

/** While the server is in maintenance (503) the app shows its notice; a stale token (401) logs out to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class ServerErrorsTest {

    private static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AppServer().start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void answerAgain() {
        // Null code and message end the forced answer, so later requests get the server's normal
        // replies.
        server.answerAll(null, null);
    }

    @Test
    public void maintenanceShowsNotice() throws Exception {
        Intent main = Walk.logIn(server, "13800000001");
        // The forced answer is set after logIn but before Main is built, so login succeeds and
        // only Main's own requests get 503.
        server.answerAll("503", "系统维护中");
        Robolectric.buildActivity(MainActivity.class, main).setup();
        Walk.settle(() -> ShadowDialog.getLatestDialog() != null);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertTrue(Walk.texts(notice.getWindow().getDecorView()).contains("系统正在更新"));
        // A 503 leaves the session logged in, unlike the 401 case below.
        assertTrue(UserSession.isLogin());
    }

    @Test
    public void updateNoticeOnlyForNewerRelease() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13800000001")).setup().get();
        Walk.settle(() -> false);
        ObjectNode release = (ObjectNode) server.store().item("app_release");
        // With the release at 5231 the posted event shows no dialog; raising it to 5232 below
        // makes the same event show one.
        release.put("version", 5231);
        EventBus.getDefault().post(new ApiResponseErrorEvent(1101017, "请更新到最新版本"));
        Walk.settle(() -> false);
        assertFalse(AppUpdateHelper.INSTANCE.isUpdateDialogShowing());

        // Builds twelve lines, "1. 第1项更新" through "12. 第12项更新", joined by newlines.
        String notesText = java.util.stream.IntStream.rangeClosed(1, 12).mapToObj(i -> i + ". 第" + i + "项更新").collect(java.util.stream.Collectors.joining("\n"));
        release.put("version", 5232).put("content", notesText);
        EventBus.getDefault().post(new ApiResponseErrorEvent(1101017, "请更新到最新版本"));
        Walk.settle(AppUpdateHelper.INSTANCE::isUpdateDialogShowing);
        assertTrue(AppUpdateHelper.INSTANCE.isUpdateDialogShowing());
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(Walk.texts(update.getWindow().getDecorView()).contains("发现新版本"));
        TextView title = Walk.text(update.getWindow().getDecorView(), "发现新版本"); // the release notes read whole, below the title
        TextView notes = update.findViewById(R.id.tv_content);
        int[] titleAt = new int[2], notesAt = new int[2];
        title.getLocationInWindow(titleAt);
        notes.getLocationInWindow(notesAt);
        // The notes start at or below the bottom edge of the title.
        assertTrue(notesAt[1] >= titleAt[1] + title.getHeight());
        assertEquals(notesText, notes.getText().toString());
        // The whole text layout fits inside the TextView's padded area, so the TextView itself
        // clips nothing and any scrolling is done by its parent.
        assertTrue(notes.getLayout().getHeight() <= notes.getHeight() - notes.getTotalPaddingTop() - notes.getTotalPaddingBottom());
        // twelve lines are taller than the notes' 160dp: a finger drag up the notes brings line 12 into view
        View box = (View) notes.getParent();
        float density = notes.getResources().getDisplayMetrics().density;
        // The extra 1 px allows for rounding when 160dp becomes pixels; at density 2, for example,
        // the box may be at most 321 px tall.
        assertTrue(box.getHeight() <= 160 * density + 1 && notes.getHeight() > box.getHeight());
        // Line index 11 is the twelfth line, since layout lines count from 0. Before scrolling its
        // bottom lies below the box.
        assertTrue(notes.getLayout().getLineBottom(11) > box.getHeight());
        int[] at = new int[2];
        box.getLocationInWindow(at);
        // The drag starts at the box's horizontal centre, 5 px above its bottom edge.
        float x = at[0] + box.getWidth() / 2f, y = at[1] + box.getHeight() - 5;
        long t = android.os.SystemClock.uptimeMillis();
        View decor = update.getWindow().getDecorView();
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            // Twenty moves, 20 ms apart, each 1/10 of the box height higher, so by the last move
            // the finger is two box heights above the start. It is lifted there at 420 ms.
            decor.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y - i * box.getHeight() / 10f, 0));
        }
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 420, MotionEvent.ACTION_UP, x, y - 2 * box.getHeight(), 0));
        // Idling the main looper lets the scroll triggered by the drag finish before scrollY is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // After the drag the box has scrolled, and the twelfth line's bottom, shifted by scrollY,
        // now falls inside the box.
        assertTrue("scrolled " + box.getScrollY(), box.getScrollY() > 0 && notes.getLayout().getLineBottom(11) - box.getScrollY() <= box.getHeight());

        // 此版本不再提醒 is kept with 立即更新; the package downloads and installs; 以后再说 closes
        Walk.tap(update.getWindow().getDecorView(), "此版本不再提醒");
        installs(update, "立即更新");
        // The checked 此版本不再提醒 saves the offered version code under START_FIRSTVERSION_CODE.
        assertEquals(AppUpdateHelper.INSTANCE.getUpdateEntity().getVersionCode(), SharedPrefsUtils.getSpInt("START_FIRSTVERSION_CODE", 0, ""));
        Walk.tap(update.getWindow().getDecorView(), "以后再说");
        assertFalse(AppUpdateHelper.INSTANCE.isUpdateDialogShowing());

        // a forced release: no 以后再说 and no checkbox; its own 立即更新 downloads and installs. Sent without a remind
        // colour, its remind shows in the app's green
        release.put("version", 5233).put("force_update", true).remove("color");
        EventBus.getDefault().post(new ApiResponseErrorEvent(1101017, "请更新到最新版本"));
        Walk.settle(AppUpdateHelper.INSTANCE::isUpdateDialogShowing);
        Dialog forced = ShadowDialog.getLatestDialog();
        // The colour is compared as ARGB with full alpha, as getCurrentTextColor returns it.
        assertEquals(0xFF44D856, ((TextView) forced.findViewById(R.id.tv_remind)).getCurrentTextColor());
        assertNull(Walk.text(forced.getWindow().getDecorView(), "以后再说"));
        assertNull(Walk.text(forced.getWindow().getDecorView(), "此版本不再提醒"));
        installs(forced, "立即更新");
        // After the forced install starts, the dialog is still showing.
        assertTrue(forced.isShowing());
    }

    /** Taps the dialog's button; the package downloads (okdownload checks StatFs, which Robolectric reports empty) and installs. */
    private static void installs(Dialog update, String button) throws Exception {
        // Gives the APK directory 1024 total, free and available blocks, so the downloader's
        // free-space check finds room.
        ShadowStatFs.registerStats(AppUpdateUtil.INSTANCE.getApkDir(), 1024, 1024, 1024);
        Walk.tap(update.getWindow().getDecorView(), button);
        // Up to five settles, each waiting for 立即安装. The loop stops as soon as the button appears.
        for (int i = 0; i < 5 && Walk.text(update.getWindow().getDecorView(), "立即安装") == null; i++) {
            Walk.settle(() -> Walk.text(update.getWindow().getDecorView(), "立即安装") != null);
        }
        assertNotNull(Walk.text(update.getWindow().getDecorView(), "立即安装"));
        // The install intent is started on the application, so it is taken from the application's
        // shadow.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The MIME type that the package installer handles.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void staleTokenOpensLogin() throws Exception {
        Intent main = Walk.logIn(server, "13800000001");
        // Every response, including Main's first requests, is answered with 401.
        server.answerAll("401", "登录已失效，请重新登录");
        Robolectric.buildActivity(MainActivity.class, main).setup();
        // Waits until the 401 has cleared the session.
        Walk.settle(() -> !UserSession.isLogin());
        assertFalse(UserSession.isLogin());
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screen is started with kick set to true.
        assertTrue(login.getBooleanExtra("kick", false));
    }
}
