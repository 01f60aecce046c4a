/*
 * Checks the activation flow for doctor 2001, whose store record is marked not activated after
 * login. Each test pauses Main, builds a CommonWebActivity over it, stops Main, and then makes the
 * page's JS bridge call toLiveHandle. For an inactive doctor that call starts nothing and shows
 * the activation dialog. The dialog tests an empty code, a wrong code and a right code. After
 * success the service settings open and toLiveHandle then reaches the live page. The second test
 * checks that a repeat call while the dialog shows adds no second dialog.
 */
package com.selnotor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.elrivia.sun.R;
import com.elrivia.sun.live.pull.ui.LivePullActivity;
import com.elrivia.sun.ui.activity.doctor.TimeActivity;
import com.elrivia.sun.web.CommonWebActivity;
import com.selnotor.main.MainActivity;

import app.server.AppServer;
import app.start.Walk;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A doctor not yet activated is answered 1001008; the activation dialog takes a promoter's code and opens his service settings. */
@RunWith(RobolectricTestRunner.class)
public class ActivationDoctorTest {

    /**
     * One server for the class, so the activated flag that each test clears is stored in the same
     * record.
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

    /**
     * Set by each test before openLive, which calls the bridge on this page.
     */
    private CommonWebActivity web;

    /** A page's toLiveHandle call, whose live-info request the server answers; what it started. */
    private Intent openLive() throws Exception {
        // The same 2100 ms idle comes before the repeat bridge call in the second test, so both
        // calls are spaced alike.
        Walk.idleFor(2100);
        web.getWebView().new JsObject().callNative("{\"action\":\"toLiveHandle\",\"data\":{\"liveId\":8001}}");
        // Stops at whichever comes first: the activation dialog or a started activity. If only the
        // dialog shows, the returned intent is null.
        Walk.settle(() -> activation() != null || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent from the queue, so a later openLive sees only
        // what that call started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The activation dialog's view, if it shows. */
    private static View activation() {
        Dialog d = ShadowDialog.getLatestDialog();
        // A dialog counts only when it is still showing and contains 立即激活, so other dialogs, or
        // one already closed, give null.
        return d != null && d.isShowing() && Walk.text(d.getWindow().getDecorView(), "立即激活") != null ? d.getWindow().getDecorView() : null;
    }

    @Test
    public void invitationCodeActivatesAccount() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup();
        Walk.settle(() -> false);
        // The flag is cleared only after login has completed, so login itself is unaffected and
        // only the live-info request meets the inactive account.
        server.store().user(2001).put("activated", false);
        // Main is paused before the web page is built and stopped after it, in the order an
        // activity covering Main would follow.
        main.pause();
        web = Robolectric.buildActivity(CommonWebActivity.class, CommonWebActivity.makeIntent(main.get(), "http://127.0.0.1/h5")).setup().get();
        main.stop();
        assertNull(openLive());

        View dialog = activation();
        assertNotNull(dialog);
        EditText code = dialog.findViewById(R.id.invitation_code);
        // With the code field still empty, the click gives a prompt toast and the dialog stays
        // open.
        Walk.text(dialog, "立即激活").performClick();
        assertEquals("请输入推广专员邀请码", Walk.toast());
        code.setText("TG0000");
        Walk.idleFor(600);
        Walk.text(dialog, "立即激活").performClick();
        // A wrong code is reported as text inside the dialog, not as a toast, so the wait looks in
        // the dialog's views.
        Walk.settle(() -> Walk.text(dialog, "邀请码错误，请重新输入") != null);
        assertNotNull(Walk.text(dialog, "邀请码错误，请重新输入"));
        code.setText("TG2026");
        Walk.idleFor(600);
        Walk.text(dialog, "立即激活").performClick();
        Walk.settle(() -> Walk.toast().equals("激活成功，欢迎使用晨光健康"));
        assertEquals("激活成功，欢迎使用晨光健康", Walk.toast());

        // the service settings open above the doctor's main page (the latest start comes first)
        Intent next = shadowOf(web).getNextStartedActivity();
        assertEquals(TimeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        // The settings screen loads its services asynchronously, so the test waits for 图文咨询 before
        // asserting it.
        View time = Robolectric.buildActivity(TimeActivity.class, next).setup().get().getWindow().getDecorView();
        Walk.settle(() -> Walk.text(time, "图文咨询") != null);
        assertNotNull(Walk.texts(time).toString(), Walk.text(time, "图文咨询"));
        // The same bridge call that earlier opened the dialog now starts LivePullActivity.
        assertEquals(LivePullActivity.class.getName(), openLive().getComponent().getClassName());
    }

    @Test
    public void secondAnswer1001008ShowsNoSecondDialog() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup();
        Walk.settle(() -> false);
        server.store().user(2001).put("activated", false);
        main.pause();
        web = Robolectric.buildActivity(CommonWebActivity.class, CommonWebActivity.makeIntent(main.get(), "http://127.0.0.1/h5")).setup().get();
        main.stop();
        assertNull(openLive());
        assertNotNull(activation());

        // the page asks again while the dialog shows: the same dialog stays, no second one over it
        Walk.idleFor(2100);
        web.getWebView().new JsObject().callNative("{\"action\":\"toLiveHandle\",\"data\":{\"liveId\":8001}}");
        Walk.settle(() -> false);
        // All shown dialogs are counted. Exactly one open activation dialog means the repeat
        // 1001008 answer reused the open dialog.
        int shown = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && Walk.text(d.getWindow().getDecorView(), "立即激活") != null) shown++;
        }
        assertEquals(1, shown);
    }
}
