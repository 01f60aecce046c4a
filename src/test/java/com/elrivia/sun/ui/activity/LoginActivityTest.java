/*
 * Drives the login screen against a local AppServer: it asks the server for an SMS code, reads
 * that code back from the server's inbox for the phone, then submits first a code that must differ
 * from it and then the code itself. The helper settle polls the main looper until a condition
 * holds or five seconds pass. The rejected attempt must leave UserSession logged out and start no
 * activity, while the right code must log in and start MainActivity.
 */
package com.elrivia.sun.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;

import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.databinding.ActivityLoginBinding;
import com.selnotor.main.MainActivity;

import app.server.AppServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.BooleanSupplier;

/** The login screen refuses a wrong SMS code: no session, no main screen; the code sent still logs in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static AppServer server;

    /**
     * One server serves every test of the class: JUnit runs this before the first test and
     * stopServer after the last.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server = new AppServer().start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Polls every 50 ms for at most 5000 ms, idling the main looper before each sleep. It ends
     * with one more idle so tasks posted by the last reply still run. It never fails on timeout,
     * so the assertion that follows decides; settle(() -> false) therefore waits the whole five
     * seconds.
     */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aWrongSmsCodeDoesNotLogIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, LoginActivity.makeIntent(app)).setup().get();
        // findBinding on one view of the layout returns the binding of the whole login layout,
        // which reaches every field below.
        ActivityLoginBinding form = DataBindingUtil.findBinding(login.findViewById(R.id.checkbox));
        String phone = "13800000002";
        form.vcode.etPhone1.setText(phone);
        form.vcode.btGetVcode.performClick();
        settle(() -> !server.store().inbox(phone).isEmpty());
        List<String> sms = server.store().inbox(phone);
        // The newest inbox entry is the code just requested, since older entries come first.
        String code = sms.get(sms.size() - 1);
        form.checkbox.setChecked(true);

        // The wrong code can never equal the sent one: if the sent code is 000000 it uses 111111,
        // otherwise 000000.
        form.vcode.etPassword1.setText(code.equals("000000") ? "111111" : "000000");
        form.tvLoginType.performClick();
        // Waits the full five seconds so a rejection has time to come back before the checks.
        settle(() -> false);
        assertFalse(UserSession.isLogin());
        assertNull(shadowOf(app).getNextStartedActivity());

        form.vcode.etPassword1.setText(code);
        form.tvLoginType.performClick();
        // Uses peek so the intent stays queued for getNextStartedActivity below.
        settle(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertTrue(UserSession.isLogin());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
