package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.base.net.ApiRequestManager;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.ui.handler.VcodeLoginHandler;

import okhttp3.Dispatcher;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.server.AppServer;

/** What the tests do as a user does: be online, log in through LoginActivity's own handler, wait for the server, read the screen. */
public final class Walk {

    private Walk() {
    }

    /** The device is on a validated Wi-Fi network, as the pages check before they load. */
    public static void online() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
    }

    /**
     * Goes online and logs in with the SMS code the server sent (the side is the build's flavor); returns the
     * intent of the screen the login opens (MainActivity).
     */
    public static Intent logIn(AppServer server, String phone) throws InterruptedException {
        online();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, LoginActivity.makeIntent(RuntimeEnvironment.getApplication())).setup().get();
        VcodeLoginHandler handler = new VcodeLoginHandler(phone);
        int sent = server.store().inbox(phone).size();
        handler.sendCaptcha(login, null);
        for (int i = 0; i < 4 && server.store().inbox(phone).size() <= sent; i++) { // a loaded machine answers slower
            settle(() -> server.store().inbox(phone).size() > sent);
        }
        List<String> sms = server.store().inbox(phone);
        handler.captcha = sms.get(sms.size() - 1);
        handler.login(login, null);
        for (int i = 0; i < 4 && shadowOf(login).peekNextStartedActivity() == null; i++) {
            settle(() -> shadowOf(login).peekNextStartedActivity() != null);
        }
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals("login opened no main screen" + toast(), "com.selnotor.main.MainActivity", next == null ? null : next.getComponent().getClassName());
        return next;
    }

    /**
     * Runs the main looper (server replies arrive on it) until done or 3 s have passed; on a slow machine, a request still on
     * its way is waited for up to 15 s.
     */
    public static void settle(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 3000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        } while (!done.getAsBoolean() && (System.currentTimeMillis() < end || System.currentTimeMillis() < end + 12000 && requesting()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean requesting() {
        Dispatcher calls = ApiRequestManager.INSTANCE.getOkHttpClient().dispatcher(); // ApiClient's client shares it
        return calls.runningCallsCount() + calls.queuedCallsCount() > 0;
    }

    /** Advances the main looper's clock (delayed posts run), then lets server replies arrive. */
    public static void idleFor(long ms) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        settle(() -> false);
    }

    /**
     * Taps the view at its centre as a finger does: the deepest shown clickable view under that point (in its window) must
     * be the view or a clickable parent of it; that one is clicked.
     */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int x = at[0] + view.getWidth() / 2;
        int y = at[1] + view.getHeight() / 2;
        View hit = hit(view.getRootView(), x, y);
        View up = view;
        while (up != null && up != hit) {
            up = up.getParent() instanceof View ? (View) up.getParent() : null;
        }
        assertTrue("a tap at the centre (" + x + "," + y + ") of " + describe(view) + " reaches " + describe(hit), view.isShown() && up != null);
        hit.performClick();
    }

    /** The shown view whose text is exactly this, tapped at its centre. */
    public static void tap(View root, String text) {
        TextView found = text(root, text);
        assertTrue("no shown text " + text + " in " + texts(root), found != null);
        tap(found);
    }

    private static View hit(View v, int x, int y) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (v.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) {
            return null;
        }
        for (int i = v instanceof ViewGroup ? ((ViewGroup) v).getChildCount() - 1 : -1; i >= 0; i--) {
            View found = hit(((ViewGroup) v).getChildAt(i), x, y);
            if (found != null) {
                return found;
            }
        }
        return v.isClickable() ? v : null;
    }

    private static String describe(View v) {
        if (v == null) {
            return "nothing clickable";
        }
        String id = Integer.toHexString(v.getId());
        try {
            id = v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException notNamed) {
            // a generated or no id: its number
        }
        return v.getClass().getSimpleName() + "#" + id + " " + v.getWidth() + "x" + v.getHeight()
                + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "");
    }

    /** The shown view whose text is exactly this, or null. */
    public static TextView text(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = text(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts of the shown text views under the view, in layout order. */
    public static List<String> texts(View root) {
        List<String> into = new ArrayList<>();
        texts(root, into);
        return into;
    }

    private static void texts(View v, List<String> into) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            into.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            texts(((ViewGroup) v).getChildAt(i), into);
        }
    }

    /** The text of the last toast (the app's toasts carry a custom view), "" when none was shown. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return "";
        }
        if (t.getView() != null) {
            return String.join(" ", texts0(t.getView()));
        }
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    private static List<String> texts0(View v) {
        List<String> into = new ArrayList<>();
        if (v instanceof TextView) {
            into.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            into.addAll(texts0(((ViewGroup) v).getChildAt(i)));
        }
        return into;
    }
}
