/*
 * Runs a local AppServer for the whole class and checks the protocol update path from stored
 * settings through to the main screen. The test logs in, stores the launch flags, runs
 * checkProtocol and waits until isUpdate turns true. It then launches WelcomeActivity, reads the
 * dialog text, agrees and expects MainActivity with the update flag cleared. A second launch must
 * again start MainActivity.
 */
package app.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.ui.activity.WelcomeActivity;
import com.selnotor.common.util.SharedPrefsUtils;
import com.selnotor.main.MainActivity;

import app.server.AppServer;
import app.start.Walk;
import io.ganguo.library.AppConfig2;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The server's protocol version 3 over the stored 2 raises the update notice at the next launch; 同意 goes on to Main. */
@RunWith(RobolectricTestRunner.class)
public class ProtocolNoticeTest {

    private static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system choose a free port.
        server = new AppServer().start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void newerProtocolShowsNoticeAndAgreeOpensMain() throws Exception {
        Walk.logIn(server, "13800000001");
        AppConfig2.putBoolean("START_FIRST", false);
        AppConfig2.putInt("LOCAL_GUIDE_VERSION", 2);
        AppConfig2.putBoolean("ISAGREET", true);
        // ISAGREET is written both to AppConfig2 and to the config_data preferences, so it is set
        // in whichever store the launch path reads.
        SharedPrefsUtils.putSpBool("ISAGREET", true, "config_data");
        AppConfig2.putString("PROTOCOL_CURRENT_VERSION", "2");

        ProtocolManager.INSTANCE.checkProtocol(false);
        Walk.settle(() -> ProtocolManager.INSTANCE.isUpdate());
        // Pauses 300 ms after the flag flips so work following the check, such as the clean-up the
        // next message names, has run before isLogin is read.
        Thread.sleep(300);
        assertTrue(ProtocolManager.INSTANCE.isUpdate());
        assertTrue("the cache clean-up logged the user out", UserSession.isLogin());

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Walk.settle(() -> false);
        // Takes the most recently created dialog, which the settled WelcomeActivity is expected to
        // have shown.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertTrue(Walk.texts(notice.getWindow().getDecorView()).contains("更新提示"));
        // Texts are joined before searching, so the phrase is found even when it spans several
        // views.
        assertTrue(String.join("", Walk.texts(notice.getWindow().getDecorView())).contains("增加了第三方信息共享清单"));

        notice.findViewById(R.id.rightButton).performClick();
        Walk.settle(() -> false);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(ProtocolManager.INSTANCE.isUpdate());

        // A fresh WelcomeActivity checks that the agreement persisted and no longer stands between
        // launch and MainActivity.
        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Walk.settle(() -> false);
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
