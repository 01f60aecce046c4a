package com.elrivia.sun.live;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.elrivia.sun.live.pull.ui.LivePullActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.server.AppServer;
import app.start.Walk;

/** Job 10: a live one is watched. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class LiveWatchTest {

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
    public void watchLive() throws Exception {
        Robolectric.buildActivity(com.selnotor.main.MainActivity.class, Walk.logIn(server, "13800000001")).setup();
        Walk.settle(() -> false);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LivePullActivity.class).putExtra("live_id", 8001L);
        LivePullActivity live = Robolectric.buildActivity(LivePullActivity.class, open).setup().get();
        Walk.settle(() -> false);
        View root = live.getWindow().getDecorView();
        System.out.println("TEXTS " + Walk.texts(root) + " toast " + Walk.toast());
    }
}
