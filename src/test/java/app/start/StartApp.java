/*
 * Walks through the app under Robolectric the way a user would, printing what each screen shows.
 * The outer test picks a host class and runs it in a nested JUnitCore, then rethrows the first
 * failure. If the manifest's Application class loads, App is the host; otherwise PlainApplication
 * is. The nested test starts the server once per class and marks the device online. It resolves
 * the launcher activity, then loops: build the screen, drain the main looper, print it, act on it,
 * and take the next started activity of this package as the next screen. The walk must end on
 * MainActivity.
 */
package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.server.AppServer;

import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (mvn -q test -Dtest=StartApp): starts the server stand-in, launches the app from
 * its manifest's launcher under Robolectric and goes through its screens as a user would, printing
 * what each screen shows: guide pages and privacy consent, the login screen, phone + SMS code, then
 * the main screen's five pages (a doctor lands on the same MainActivity: its home page). -Dapp.flavor=doctor
 * runs the doctor's side; -Dsun.start.phone picks
 * the account (default: the seed's first patient or doctor).
 */
public class StartApp {

    /**
     * Upper bound on screens visited, so activities that keep starting each other end the loop
     * instead of running forever; running out without ending on MainActivity fails the run.
     */
    private static final int MAX_SCREENS = 8;
    /**
     * Budget for the waits that depend on the server (the SMS code arriving, login starting an
     * activity); settle returns earlier once its condition holds.
     */
    private static final long WAIT_MS = 6000;

    @Test
    public void start() throws Throwable {
        // App's plain Robolectric config uses the manifest's Application; PlainApplication's
        // @Config replaces it with android.app.Application when the class cannot be loaded.
        Class<?> host = App.class;
        if (!inBuild("com.elrivia.sun.AppContext")) {
            System.out.println("[start] the manifest's Application com.elrivia.sun.AppContext is not in the build yet"
                    + whyLeftOut("com/elrivia/sun/AppContext") + "; android.app.Application hosts the app");
            host = PlainApplication.class;
        }
        // The host class is chosen at run time, and Robolectric reads its configuration from class
        // annotations, hence the nested run. The outer runner does not see the nested result, so
        // the first failure's exception is rethrown to fail this test with the same cause.
        Result result = new JUnitCore().run(host);
        if (!result.wasSuccessful()) {
            throw result.getFailures().get(0).getException();
        }
    }

    /** Hosts the app with android.app.Application while AppContext is not in the build. */
    @Config(application = Application.class)
    public static class PlainApplication extends App {
    }

    @RunWith(RobolectricTestRunner.class)
    public static class App {

        /**
         * Any value other than exactly "doctor", including an absent property, runs the patient
         * side.
         */
        private final boolean doctor = "doctor".equals(System.getProperty("app.flavor", "patient"));
        private final String phone = System.getProperty("sun.start.phone", doctor ? "13900000001" : "13800000001");
        private static AppServer server;
        private Application app;

        /** Before the Application exists: it reads sun.server.url when it sets up its HTTP clients. */
        @BeforeClass
        public static void startServer() throws Exception {
            server = new AppServer().start(0);
        }

        @AfterClass
        public static void stopServer() {
            // Runs after all tests of the class, also when one failed.
            server.stop();
        }

        @Test
        public void run() throws Exception {
            // The Application Robolectric already created for this test; online() and launch()
            // both work through it.
            app = RuntimeEnvironment.getApplication();
            // Must come before the first activity is built, since its pages check connectivity
            // when they load.
            online();
            System.out.println("[start] " + (doctor ? "doctor" : "patient") + " side, phone " + phone + ", server " + server.url());
            launch();
        }

        /** The device is on a validated Wi-Fi network, as the pages check before they load. */
        private void online() {
            ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
            NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            // The Wi-Fi, validated capabilities are attached to whatever network the shadow
            // reports as active.
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        }

        private void launch() throws Exception {
            // The same query a launcher makes: MAIN with LAUNCHER, limited to this package.
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
            Assert.assertFalse("the manifest names no launcher activity", found.isEmpty());
            // With several launcher activities, the first one returned is used; setClassName makes
            // the query intent explicit for buildActivity.
            Intent next = launch.setClassName(app, found.get(0).activityInfo.name);
            String last = null;
            // Ends when a screen starts no activity of this package (next is null), or after
            // MAX_SCREENS screens.
            for (int screen = 1; next != null && screen <= MAX_SCREENS; screen++) {
                String name = next.getComponent().getClassName();
                // Checked before Class.forName so that an unloadable class fails with a readable
                // message rather than a bare ClassNotFoundException.
                if (!inBuild(name)) {
                    Assert.fail("[start] stopped before " + name + ": not in the build yet" + whyLeftOut(name.replace('.', '/')));
                }
                Activity activity;
                try {
                    @SuppressWarnings("unchecked")
                    Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
                    // setup() drives the activity through create, start, resume and visible.
                    // settle(0) still idles the main looper for at least 500 ms, so posted work
                    // and early server replies land before printing.
                    activity = Robolectric.buildActivity(cls, next).setup().get();
                    settle(0);
                } catch (Throwable e) {
                    throw stopped("opening " + name, e);
                }
                print(screen, activity);
                // Simple name, used both in error messages and in the final MainActivity check,
                // which therefore ignores the package.
                last = activity.getClass().getSimpleName();
                try {
                    act(activity);
                } catch (Throwable e) {
                    throw stopped("on " + last, e);
                }
                // Takes every activity started while acting on this screen.
                next = nextScreen();
            }
            // Example: if login starts no activity, next becomes null, the loop ends with last =
            // "LoginActivity", and this check fails.
            if (!"MainActivity".equals(last)) {
                Assert.fail("[start] stopped on " + last + ": it opened no further screen of this app");
            }
            System.out.println("[start] done");
        }

        /** What a user does on each screen: agree to the terms, log in with the SMS code, look at each page. */
        private void act(Activity activity) throws Exception {
            View root = activity.getWindow().getDecorView();
            switch (activity.getClass().getSimpleName()) {
                case "WelcomeActivity":
                    // The latest dialog shown anywhere; once dismissed, isShowing is false and the
                    // consent step is skipped.
                    Dialog dialog = ShadowDialog.getLatestDialog();
                    if (dialog != null && dialog.isShowing()) {
                        click(dialog.getWindow().getDecorView(), "rightButton", "同意");
                        // the user reads the guide: the app checks the protocol version 3 s after the consent
                        settle(3500);
                    }
                    // Keys are tried in order, two id names then a text; when none matches, click
                    // only prints and the loop goes on.
                    click(root, "btnLogin", "btnLlLogin", "立即体验");
                    break;
                case "LoginActivity":
                    type(root, phone, "etPhone1");
                    click(root, "btGetVcode", "获取验证码");
                    // Returns as soon as the server's inbox for this phone holds a message, or
                    // after WAIT_MS.
                    settle(WAIT_MS, () -> !server.store().inbox(phone).isEmpty());
                    List<String> sms = server.store().inbox(phone);
                    if (sms.isEmpty()) {
                        Assert.fail("[start] stopped on LoginActivity: no SMS code came for " + phone + toast());
                    }
                    // The newest message is typed whole as the code, so codes from earlier
                    // requests are ignored.
                    type(root, sms.get(sms.size() - 1), "etPassword1");
                    // Every shown, unchecked check box or switch gets ticked; ones already checked
                    // are left alone so they are not toggled off.
                    for (CompoundButton box : views(root, CompoundButton.class)) {
                        if (box.isShown() && !box.isChecked()) {
                            System.out.println("  > tick " + label(box));
                            box.performClick();
                        }
                    }
                    click(root, "tvLoginType", "登录");
                    // peek, not get, so that nextScreen() still finds the started intent.
                    settle(WAIT_MS, () -> shadowOf(app).peekNextStartedActivity() != null);
                    break;
                case "MainActivity":
                    pages((FragmentActivity) activity);
                    break;
                // Other screens get no action; the walk continues with whatever they started on
                // their own.
                default:
            }
        }

        /** Taps the five bottom tabs in turn (messages, orders, forum, mine, home) and prints each page. */
        private void pages(FragmentActivity main) throws Exception {
            // First view in depth-first order whose simple class name matches; null leaves tabs
            // empty and fails the check below.
            View nav = find(main.getWindow().getDecorView(), "MainBottomNavView");
            List<TextView> tabs = new ArrayList<>();
            if (nav != null) {
                // Clickable text views under the bar, in layout order, are taken as the tabs; the
                // indices below rely on that order.
                for (TextView t : views(nav, TextView.class)) {
                    if (t.isClickable()) {
                        tabs.add(t);
                    }
                }
            }
            if (tabs.size() < 5) {
                Assert.fail("[start] MainActivity shows " + tabs.size() + " bottom tabs, not 5");
            }
            // Patients tap tabs 2, 3, 4, 5 and then 1, ending on the first tab; doctors tap only
            // the first. Printed numbers are 1-based.
            int[] order = doctor ? new int[] {0} : new int[] {1, 2, 3, 4, 0};
            for (int i : order) {
                TextView tab = tabs.get(i);
                System.out.println("  > tap tab " + (i + 1) + " \"" + tab.getText() + "\"");
                tab.performClick();
                settle(1500);
                // Only resumed fragments with a view are printed, so fragments of tabs left behind
                // are skipped.
                for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                    if (f.isResumed() && f.getView() != null) {
                        System.out.println("  [page] " + f.getClass().getName());
                        show(f.getView(), "    ");
                    }
                }
            }
        }

        /** The last screen of this app that the step started; others started on the way are named. */
        private Intent nextScreen() {
            Intent next = null;
            // getNextStartedActivity removes each intent from the shadow's queue, so the loop
            // drains it, and the last intent of this package wins.
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                // Intents without a component, or for another package, are reported but never
                // opened.
                if (i.getComponent() == null || !i.getComponent().getPackageName().equals(app.getPackageName())) {
                    System.out.println("[start] opened " + i + " (no screen of this app)");
                    continue;
                }
                if (next != null) {
                    System.out.println("[start] also opened " + next.getComponent().getClassName());
                }
                next = i;
            }
            return next;
        }

        private AssertionError stopped(String where, Throwable e) {
            StackTraceElement at = null;
            // Follows the cause chain and stops at the first throwable with a frame from the app's
            // or this harness's packages; that first frame is reported as the location.
            for (Throwable c = e; c != null && at == null; c = c.getCause()) {
                for (StackTraceElement s : c.getStackTrace()) {
                    if (s.getClassName().startsWith("com.elrivia") || s.getClassName().startsWith("com.selnotor")
                            || s.getClassName().startsWith("io.ganguo") || s.getClassName().startsWith("app.")) {
                        at = s;
                        break;
                    }
                }
            }
            AssertionError error = new AssertionError("[start] stopped " + where + ": " + e + (at == null ? "" : " at " + at));
            // The AssertionError(String) constructor sets no cause, so initCause is allowed and
            // the full original trace is kept.
            error.initCause(e);
            return error;
        }

        private void type(View root, String text, String id) {
            for (EditText field : views(root, EditText.class)) {
                // Matches the resource entry name of the field's id; the first shown match is
                // used, otherwise the run fails.
                if (field.isShown() && id.equals(label(field))) {
                    System.out.println("  > type \"" + text + "\" into " + id);
                    field.setText(text);
                    return;
                }
            }
            Assert.fail("[start] no field " + id + " on the screen");
        }

        /** Taps the first shown view whose id name or text is one of the keys. */
        private static boolean click(View root, String... keys) {
            for (String key : keys) {
                for (View v : views(root, View.class)) {
                    // A key matches by id name or by exact text. All views are scanned for one key
                    // before the next is tried, so key order sets the priority.
                    boolean match = key.equals(label(v)) || v instanceof TextView && key.contentEquals(((TextView) v).getText());
                    if (match && v.isShown()) {
                        System.out.println("  > tap " + key);
                        v.performClick();
                        return true;
                    }
                }
            }
            System.out.println("  (nothing to tap: " + String.join(", ", keys) + ")");
            return false;
        }

        private static View find(View root, String simpleClassName) {
            for (View v : views(root, View.class)) {
                if (v.getClass().getSimpleName().equals(simpleClassName)) {
                    return v;
                }
            }
            return null;
        }

        private static void settle(long millis) throws InterruptedException {
            settle(millis, () -> false);
        }

        /** Runs the main looper (server replies arrive on it) until done or the time is up. */
        private static void settle(long millis, java.util.function.BooleanSupplier done) throws InterruptedException {
            Looper main = Looper.getMainLooper();
            // At least 500 ms even for 0: settle(0) runs about ten rounds of idle plus a 50 ms
            // sleep.
            long end = System.currentTimeMillis() + Math.max(millis, 500);
            do {
                // idle runs what is due on the main looper; the sleep gives the HTTP threads time
                // to post their replies.
                shadowOf(main).idle();
                Thread.sleep(50);
            } while (!done.getAsBoolean() && System.currentTimeMillis() < end);
            // Runs anything posted during the last sleep.
            shadowOf(main).idle();
        }

        private static String toast() {
            CharSequence toast = ShadowToast.getTextOfLatestToast();
            // An empty string when no toast was shown; print uses that as its flag.
            return toast == null ? "" : " (toast: " + toast + ")";
        }

        private static void print(int n, Activity activity) {
            System.out.println("[screen " + n + "] " + activity.getClass().getName()
                    + (activity.getTitle() == null ? "" : " \"" + activity.getTitle() + "\""));
            show(activity.getWindow().getDecorView(), "  ");
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("  [dialog]");
                show(dialog.getWindow().getDecorView(), "    ");
            }
            if (!toast().isEmpty()) {
                System.out.println("  [toast] " + ShadowToast.getTextOfLatestToast());
            }
        }

        private static void show(View root, String indent) {
            for (TextView v : views(root, TextView.class)) {
                if (!v.isShown()) {
                    continue;
                }
                CharSequence text = v.getText();
                // EditText is checked first because an EditText can also be clickable.
                String kind = v instanceof EditText ? "input" : v instanceof Checkable ? "check" : v.isClickable() ? "button" : "text";
                if (text != null && text.length() > 0) {
                    System.out.println(indent + kind + ": " + text.toString().replace("\n", " / "));
                } else if (v instanceof EditText && v.getHint() != null) {
                    System.out.println(indent + kind + ": (" + v.getHint() + ")");
                }
            }
        }

        private static String label(View v) {
            try {
                // A view without an id is labelled by its simple class name. getResourceEntryName
                // throws a RuntimeException for ids that are not resources, such as generated
                // ones, which falls back to the same label.
                return v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                return v.getClass().getSimpleName();
            }
        }

        private static <T extends View> List<T> views(View root, Class<T> type) {
            List<T> out = new ArrayList<>();
            collect(root, type, out);
            return out;
        }

        private static <T extends View> void collect(View v, Class<T> type, List<T> out) {
            // Depth-first pre-order including the root, so parents come before children, in layout
            // order.
            if (type.isInstance(v)) {
                out.add(type.cast(v));
            }
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) {
                    collect(g.getChildAt(i), type, out);
                }
            }
        }
    }

    static boolean inBuild(String className) {
        try {
            // false: the class is not initialized, so its static initializers do not run; a
            // LinkageError also counts as not loadable.
            Class.forName(className, false, StartApp.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    /** The reason left-out.txt gives for the class's file, if it is listed. */
    static String whyLeftOut(String path) {
        try {
            // The relative path resolves against the working directory; any failure to read it is
            // ignored and the fallback text is returned.
            for (String line : Files.readAllLines(Path.of("left-out.txt"))) {
                // Example: for "a/b/C", the first line starting with "a/b/C.java" or "a/b/C.kt" is
                // returned, trimmed.
                if (line.startsWith(path + ".java") || line.startsWith(path + ".kt")) {
                    return " (left-out.txt: " + line.trim() + ")";
                }
            }
        } catch (Exception ignored) {
        }
        return " (missing from the tree)";
    }
}
