/*
 * Drives the doctor's settings screen against a local server, which is started once for the class
 * and stopped after it. The test logs in, taps 我的 and then 设置, and builds the SettingActivity that
 * tap started. It then turns the recording switch on and checks the label, the stored user flag
 * and a newly built SettingActivity.
 */
package com.elrivia.sun.ui.activity.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.elrivia.sun.R;
import com.selnotor.main.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.server.AppServer;
import app.start.Walk;

/** Doctor side: the chat-recording switch of SettingActivity is kept by the server and shown again on reopening. */
@RunWith(RobolectricTestRunner.class)
public class SettingRecordingDoctorTest {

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
    public void recordingSwitchKeptAfterReopening() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000077")).setup().get();
        Walk.settle(() -> false);
        Walk.text(main.findViewById(R.id.mainBottomNavView), "我的").performClick();
        Walk.settle(() -> false);
        Walk.text(main.getWindow().getDecorView(), "设置").performClick();
        // The screen is built from the intent the 设置 tap actually started, so whatever extras that
        // tap sets are kept.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView state = setting.findViewById(R.id.tvDescOpen);
        assertEquals("(关闭)", state.getText().toString());
        assertTrue(setting.findViewById(R.id.tvCheckbox).performClick());
        // Waits on the label text itself before asserting that it changed.
        Walk.settle(() -> "(开启)".contentEquals(state.getText()));
        assertEquals("(开启)", state.getText().toString());
        // The switch counts as kept only once the server's stored user holds open_recording as
        // true.
        assertTrue(server.store().userByPhone("13900000077").path("open_recording").asBoolean());

        // This second instance comes from makeIntent, so its 开启 label can only come from reading
        // the saved state back.
        SettingActivity reopened = Robolectric.buildActivity(SettingActivity.class, SettingActivity.makeIntent(main)).setup().get();
        assertEquals("(开启)", ((TextView) reopened.findViewById(R.id.tvDescOpen)).getText().toString());
    }
}
