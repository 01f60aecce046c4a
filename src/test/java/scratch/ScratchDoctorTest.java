package scratch;

import android.content.Intent;
import android.view.View;

import com.elrivia.sun.live.pull.ui.LivePullActivity;
import com.elrivia.sun.live.push.ui.LivePushActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

import app.server.AppServer;
import app.start.Walk;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class ScratchDoctorTest {
    private static AppServer server;
    @BeforeClass public static void s() throws Exception { server = new AppServer().start(0); }
    @AfterClass public static void e() { server.stop(); }

    @Test
    public void push() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        Robolectric.buildActivity(com.selnotor.main.MainActivity.class, Walk.logIn(server, "13900000001")).setup();
        Walk.settle(() -> false);
        LivePullActivity pull = Robolectric.buildActivity(LivePullActivity.class, new Intent(RuntimeEnvironment.getApplication(), LivePullActivity.class).putExtra("live_id", 8001L)).setup().get();
        Walk.settle(() -> false);
        Intent next = shadowOf(pull).getNextStartedActivity();
        System.out.println("NEXT " + next);
        LivePushActivity push = Robolectric.buildActivity(LivePushActivity.class, next).setup().get();
        Walk.settle(() -> false);
        Walk.idleFor(1000);
        View root = push.getWindow().getDecorView();
        System.out.println("TEXTS " + Walk.texts(root) + " toast " + Walk.toast());
    }
}
