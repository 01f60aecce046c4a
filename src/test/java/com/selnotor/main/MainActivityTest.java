/*
 * A Robolectric test takes a patient from SMS-code login to MainActivity against a local AppServer
 * that the whole class shares, with the network set to validated Wi-Fi. The login code is read
 * back from the server's inbox for the phone, and the activity that login starts is built by hand
 * from its recorded intent. On the home page the test checks the doctors, the guide, the scale
 * link and headline 2. It then taps each bottom tab and checks which fragment is resumed. settle
 * and idle pump the main looper between steps, because server replies and UI work only land when
 * that looper runs.
 */
package com.selnotor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.ui.handler.VcodeLoginHandler;
import com.selnotor.main.forum.ForumFragment;
import com.selnotor.main.home.HomeFragment;
import com.selnotor.main.im.PatientChatListFragment;
import com.selnotor.main.mine.MineFragment;
import com.selnotor.main.order.OrderFragment;

import app.server.AppServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.function.BooleanSupplier;

/** A patient logs in with an SMS code (on Wi-Fi) and MainActivity shows its five pages, one per bottom tab; the home page's headline 2 opens its consult. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Set once by startServer before any test runs and stopped after all of them; the test uses it
     * to read the SMS code and to build the expected scale URL.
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

    @Test
    public void loggedInPatientSeesFivePages() throws Exception {
        String phone = "13800000001";
        // The active network's capabilities are replaced through the shadow with validated Wi-Fi,
        // so the login path sees a usable connection.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, LoginActivity.makeIntent(RuntimeEnvironment.getApplication())).setup().get();
        VcodeLoginHandler handler = new VcodeLoginHandler(phone);
        // sendCaptcha makes the server put a code in this phone's inbox; settle waits until the
        // inbox is non-empty, and its first entry is then set as the captcha before login.
        handler.sendCaptcha(login, null);
        settle(() -> !server.store().inbox(phone).isEmpty());
        handler.captcha = server.store().inbox(phone).get(0);
        handler.login(login, null);
        // Robolectric only records started activities, so the wait is for the recorded intent,
        // which is then built into MainActivity by hand.
        settle(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // A condition of false always runs settle for its full 2 s, giving server replies time to
        // arrive and redraw the home page.
        settle(() -> false);
        ViewGroup nav = main.findViewById(R.id.mainBottomNavView);
        assertPage(main, HomeFragment.class);
        assertNotNull("home shows no doctor of the patient", app.start.Walk.text(main.findViewById(R.id.homeDoctorsView), "李明华"));
        assertEquals("a patient with doctors gets the message-list guide", View.VISIBLE, main.getGuideView().getVisibility());
        // The guide covers the screen until it is tapped away; then the feature grid is scrolled into view and its label tapped.
        app.start.Walk.tap(main.findViewById(R.id.iv_message_list_guide));
        settle(() -> false);
        View scale = app.start.Walk.text(main.findViewById(R.id.homeFeaturesView), "测评量表");
        // The label is scrolled into its parent's visible area first, so the tap lands on a view
        // that is on screen.
        scale.requestRectangleOnScreen(new android.graphics.Rect(0, 0, scale.getWidth(), scale.getHeight()), true);
        settle(() -> false);
        app.start.Walk.tap(scale);
        // The tap starts a web page whose url extra is the server's base URL followed by the
        // scale-list path.
        assertEquals(server.url() + "/patient_activity/#/scale/list", shadowOf(main).getNextStartedActivity().getStringExtra("url"));
        // headline 2 (its strip flips once the window shows, which the window manager reports: Robolectric's never does) opens its consult
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(main.getWindow().getDecorView().getViewRootImpl(), "dispatchAppVisibility",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, true));
        settle(() -> false);
        app.start.Walk.idleFor(3500);
        View headline = app.start.Walk.text(main.findViewById(R.id.homeHeadLineView), "您的图文咨询医生已回复");
        headline.requestRectangleOnScreen(new android.graphics.Rect(0, 0, headline.getWidth(), headline.getHeight()), true);
        settle(() -> false);
        // the strip reads icon, words, × at the end: the × is reached at its centre and opens nothing, the words open the consult
        ViewGroup row = (ViewGroup) headline.getParent();
        View close = row.getChildAt(2);
        // Left-to-right order check: the icon ends before the words begin, and the words end
        // before the ×. The × must also have a width, so that a tap at its centre hits it and not
        // a neighbour.
        assertTrue(row.getChildAt(0).getRight() <= headline.getLeft() && headline.getRight() <= close.getLeft() && close.getWidth() > 0);
        app.start.Walk.tap(close);
        settle(() -> false);
        // Tapping the × must leave no started activity behind.
        assertNull(shadowOf(main).peekNextStartedActivity());
        app.start.Walk.tap(headline);
        settle(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent consult = shadowOf(main).getNextStartedActivity();
        assertEquals(AppointmentDetailActivity.class.getName(), consult.getComponent().getClassName());
        // The consult intent carries the appointment as a parcel under DATA, and its id must be
        // 50001.
        assertEquals(50001, ((AppointmentOrderDetail) consult.getParcelableExtra("DATA")).getId());
        tap(main, nav, "消息", PatientChatListFragment.class);
        tap(main, nav, "订单", OrderFragment.class);
        tap(main, nav, "论坛", ForumFragment.class);
        tap(main, nav, "我的", MineFragment.class);
        tap(main, nav, "首页", HomeFragment.class);
    }

    /**
     * Finds the tab by its label anywhere inside the bottom bar, taps it and lets the looper
     * settle. It then requires the tab to be selected and the given fragment to be the page shown.
     */
    private static void tap(MainActivity main, ViewGroup nav, String label, Class<? extends Fragment> page) throws Exception {
        TextView tab = find(nav, label);
        assertNotNull("no bottom tab " + label, tab);
        app.start.Walk.tap(tab);
        settle(() -> false);
        assertTrue(label + " is not selected", tab.isSelected());
        assertPage(main, page);
    }

    private static void assertPage(MainActivity main, Class<? extends Fragment> page) {
        // The shown page is the first fragment that is resumed and has a view. If none is, the
        // equals fails before getView is reached, because every caller passes a non-null page.
        Fragment shown = main.getSupportFragmentManager().getFragments().stream().filter(f -> f.isResumed() && f.getView() != null).findFirst().orElse(null);
        assertEquals(page, shown == null ? null : shown.getClass());
        assertTrue(shown.getView().isShown());
    }

    /**
     * A depth-first search that returns the first TextView whose text equals the given string, or
     * null if there is none. contentEquals also matches styled CharSequence text.
     */
    private static TextView find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        TextView found = null;
        // found == null ends the loop at the first match, so an earlier child wins over a later
        // one.
        for (int i = 0; v instanceof ViewGroup && found == null && i < ((ViewGroup) v).getChildCount(); i++) {
            found = find(((ViewGroup) v).getChildAt(i), text);
        }
        return found;
    }

    /** Runs the main looper (server replies arrive on it) until done or 2 s have passed. */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        // The deadline is wall-clock time. When done is already true, one pass of idle plus a 50
        // ms sleep runs; when done is never true, about forty passes run before the 2 s run out.
        long end = System.currentTimeMillis() + 2000;
        do {
            idle();
            Thread.sleep(50);
        } while (!done.getAsBoolean() && System.currentTimeMillis() < end);
        // One last pass runs tasks posted after the final check, so callers see the UI after those
        // tasks have run.
        idle();
    }

    /**
     * Runs the tasks due now, as the looper's idle() does, but at most 5000: after another class's run in this JVM a
     * view's frames keep asking for the next one at the same clock time, and idle() never returns.
     */
    private static void idle() {
        org.robolectric.shadows.ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The cap of 5000 tasks lets idle return even when frames keep posting new work at the
        // same clock time.
        for (int i = 0; i < 5000 && !looper.isIdle(); i++) {
            looper.runOneTask();
        }
    }
}
