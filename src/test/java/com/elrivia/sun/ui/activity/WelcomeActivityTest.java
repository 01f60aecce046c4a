/*
 * Checks the first launch of WelcomeActivity in two builds. In the outer test, the privacy dialog
 * shows once the main looper idles, and its right button stores ISAGREET in config_data and closes
 * it. On the single guide page, 登录 then opens LoginActivity and finishes the guide. DoctorTest
 * checks the two-page guide instead: 下一步 turns the pager to page 1, where btnLogin opens login. A
 * second WelcomeActivity, built after consent, opens login from btnLlLogin.
 */
package com.elrivia.sun.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.elrivia.sun.R;
import com.selnotor.common.util.SharedPrefsUtils;

import app.start.Walk;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** First launch: the guide asks for privacy consent over its pages, and its login button opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void firstLaunchAsksConsentThenOpensLogin() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The dialog is posted during setup, so the looper must idle before getLatestDialog can
        // see it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        // Before consent, the stored flag reads false, the default passed here.
        assertFalse(SharedPrefsUtils.getSpBool("ISAGREET", false, "config_data"));

        // The right button is the acceptance: it stores the flag and dismisses the dialog.
        consent.findViewById(R.id.rightButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SharedPrefsUtils.getSpBool("ISAGREET", false, "config_data"));
        assertFalse(consent.isShowing());

        // the patient's one guide page: its login button, not the doctor's 登录/下一步 row
        assertFalse(welcome.findViewById(R.id.btnNext).isShown());
        Walk.tap(welcome.findViewById(R.id.btnLogin), "登录");
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The guide finishes as it opens login, so Back does not return to it.
        assertTrue(welcome.isFinishing());
    }

    /** The doctor's two guide pages (run in the doctor's build): 下一步 turns to the last page, where 登录 takes over. */
    @RunWith(RobolectricTestRunner.class)
    public static class DoctorTest {

        @Test
        public void nextTurnsThePageAndLoginOpensLogin() {
            // Accepting consent on the first instance stores the flag before the second instance
            // is built.
            WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            ShadowDialog.getLatestDialog().findViewById(R.id.rightButton).performClick();
            WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            ViewPager pages = welcome.findViewById(R.id.ivVp);
            // On page 0, only the 下一步 row is shown; btnLogin appears on the last page.
            assertFalse(welcome.findViewById(R.id.btnLogin).isShown());
            View root = welcome.getWindow().getDecorView();
            Walk.tap(root, "下一步");
            // Fifteen frames of 50 ms give 750 ms for the pager's smooth scroll to settle on page
            // 1.
            for (int frame = 0; frame < 15; frame++) { // the frames that draw the page sliding over
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            }
            assertEquals(1, pages.getCurrentItem());
            // On the last page, the llStartLogin row hides and btnLogin replaces it.
            assertFalse(welcome.findViewById(R.id.llStartLogin).isShown());
            Walk.tap(welcome.findViewById(R.id.btnLogin), "登录");
            assertEquals(LoginActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
            Walk.tap(again.findViewById(R.id.btnLlLogin), "登录");
            assertEquals(LoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
