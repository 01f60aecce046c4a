package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import app.server.AppServer;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (mvn -q test -Dtest=StartApp): starts the server stand-in, launches the app from
 * its manifest's launcher under Robolectric and goes through its screens as a user would, printing
 * what each screen shows. -Dsun.start.phone picks the account (default: the seed's first patient).
 */
public class StartApp {

    private static final int MAX_SCREENS = 8;

    @Test
    public void start() throws Throwable {
        Class<?> host = App.class;
        if (!inBuild("com.elrivia.sun.AppContext")) {
            System.out.println("[start] the manifest's Application com.elrivia.sun.AppContext is not in the build yet"
                    + whyLeftOut("com/elrivia/sun/AppContext") + "; android.app.Application hosts the app");
            host = PlainApplication.class;
        }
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

        private AppServer server;
        private final String phone = System.getProperty("sun.start.phone", "13800000001");

        @Test
        public void run() throws Exception {
            server = new AppServer().start(0);
            try {
                launch();
            } finally {
                server.stop();
            }
        }

        private void launch() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
            Assert.assertFalse("the manifest names no launcher activity", found.isEmpty());
            Intent next = launch.setClassName(app, found.get(0).activityInfo.name);
            for (int screen = 1; next != null && screen <= MAX_SCREENS; screen++) {
                String name = next.getComponent().getClassName();
                if (!inBuild(name)) {
                    Assert.fail("[start] " + name + " is not in the build yet" + whyLeftOut(name.replace('.', '/')));
                }
                @SuppressWarnings("unchecked")
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, next).setup();
                Activity activity = controller.get();
                settle();
                print(screen, activity);
                act(activity);
                settle();
                next = shadowOf(activity).getNextStartedActivity();
                if (next == null && !activity.isFinishing()) {
                    print(screen, activity);
                }
                if (next != null && next.getComponent() == null) {
                    System.out.println("[start] " + activity.getClass().getSimpleName() + " opened " + next + " (no screen of this app)");
                    next = null;
                }
            }
            System.out.println("[start] done");
        }

        /** What a user does on each screen: agree to the terms, log in with the SMS code, look at each tab. */
        private void act(Activity activity) throws Exception {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && click(dialog.getWindow().getDecorView(), "同意", "我知道了", "确定")) {
                return;
            }
            View root = activity.getWindow().getDecorView();
            switch (activity.getClass().getSimpleName()) {
                case "WelcomeActivity":
                    click(root, "立即体验", "进入", "登录", "开始");
                    break;
                case "LoginActivity":
                    List<EditText> fields = views(root, EditText.class);
                    if (fields.isEmpty()) {
                        return;
                    }
                    type(fields.get(0), phone);
                    click(root, "获取验证码");
                    settle();
                    List<String> sms = server.store().inbox(phone);
                    if (sms.isEmpty()) {
                        System.out.println("[start] no SMS code came for " + phone);
                        return;
                    }
                    if (fields.size() > 1) {
                        type(fields.get(1), sms.get(sms.size() - 1));
                    }
                    for (CompoundButton box : views(root, CompoundButton.class)) {
                        if (!box.isChecked()) {
                            box.performClick();
                        }
                    }
                    click(root, "登录", "登录/注册");
                    break;
                case "MainActivity":
                    for (String tab : new String[]{"消息", "订单", "论坛", "我的", "首页"}) {
                        if (click(root, tab)) {
                            settle();
                            System.out.println("  -- tab " + tab);
                            show(root, "    ");
                        }
                    }
                    break;
                default:
            }
        }

        private void type(EditText field, String text) {
            System.out.println("  > type \"" + text + "\" into " + label(field));
            field.setText(text);
        }

        private static boolean click(View root, String... texts) {
            for (String text : texts) {
                for (TextView v : views(root, TextView.class)) {
                    if (v.isShown() && v.isClickable() && text.contentEquals(v.getText())) {
                        System.out.println("  > tap \"" + text + "\"");
                        v.performClick();
                        return true;
                    }
                }
            }
            return false;
        }

        private static void settle() throws InterruptedException {
            Looper main = Looper.getMainLooper();
            for (int i = 0; i < 20; i++) {
                shadowOf(main).idle();
                Thread.sleep(50);
            }
            shadowOf(main).idle();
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
            CharSequence toast = ShadowToast.getTextOfLatestToast();
            if (toast != null) {
                System.out.println("  [toast] " + toast);
            }
        }

        private static void show(View root, String indent) {
            for (TextView v : views(root, TextView.class)) {
                if (!v.isShown()) {
                    continue;
                }
                CharSequence text = v.getText();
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
            Class.forName(className, false, StartApp.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    /** The reason left-out.txt gives for the class's file, if it is listed. */
    static String whyLeftOut(String path) {
        try {
            for (String line : Files.readAllLines(Path.of("left-out.txt"))) {
                if (line.startsWith(path + ".java") || line.startsWith(path + ".kt")) {
                    return " (left-out.txt: " + line.trim() + ")";
                }
            }
        } catch (Exception ignored) {
        }
        return " (missing from the tree)";
    }
}
