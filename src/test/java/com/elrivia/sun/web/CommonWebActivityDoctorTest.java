/*
 * Drives CommonWebActivity's JS bridge for a logged-in doctor, sending each action as a JSON
 * string through JsObject.callNative. After each action the test checks which activity started or
 * what the server store holds. The started helper catches a start made either from the web
 * activity or from the application context. The single test runs the actions in order on the
 * shared web field and replaces it once the scale action has finished the first page.
 */
package com.elrivia.sun.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.elrivia.sun.live.detail.ui.LiveDetailActivity;
import com.elrivia.sun.ui.activity.FlutterScaleActivity;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.selnotor.main.MainActivity;

import app.server.AppServer;
import app.start.Walk;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The actions CommonWebActivity answers itself for a doctor's page, and the doctor's scale recommendation. */
@RunWith(RobolectricTestRunner.class)
public class CommonWebActivityDoctorTest {

    /**
     * One server serves the whole class, started before and stopped after every test.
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

    /**
     * The test sets this field and started reads it, so it must be built before started is first
     * called.
     */
    private CommonWebActivity web;

    private Intent started(String action, String data) throws Exception {
        Walk.idleFor(2100);
        // The data is spliced in without quoting, so callers must pass text that is already valid
        // JSON.
        web.getWebView().new JsObject().callNative("{\"action\":\"" + action + "\",\"data\":" + data + "}");
        // The wait ends as soon as either the web activity or the application has a start queued.
        Walk.settle(() -> shadowOf(web).peekNextStartedActivity() != null
                || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent started = shadowOf(web).getNextStartedActivity();
        // A start from the web activity wins, and the application's queue is read only when the
        // web activity has none.
        return started != null ? started : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void doctorPageOpensConsultVideoScalesAndLive() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup();
        Walk.settle(() -> false);
        web = Robolectric.buildActivity(CommonWebActivity.class, CommonWebActivity.makeIntent(main.get(), "http://127.0.0.1/h5")).setup().get();
        main.pause().stop();
        Walk.settle(() -> false);

        assertEquals(AppointmentDetailActivity.class.getName(), started("appointmentDetail", "{\"appointmentId\":50101}").getComponent().getClassName());

        // selectVideo: the page's ids are kept for the video page; a picked file that is no MP4 is refused
        Intent pick = started("selectVideo", "{\"welfareActivityId\":\"5\",\"welfareActivityContentId\":\"6\"}");
        // The page's ids are kept in the local data map for the video page to read later.
        assertEquals("5", web.getLocalJsDataMap().get("welfareActivityId"));
        File video = new File(web.getCacheDir(), "clip.mov");
        // A three-byte file with a .mov name is enough to exist on disk as the picked file.
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(video.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // The pick result comes back under PictureConfig's selection extra, as the picker returns
        // it.
        shadowOf(web).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        Walk.settle(() -> Walk.toast().contains("MP4"));
        assertEquals("视频限制MP4格式", Walk.toast());

        // enterScaleRecommendPage: without records the recommend page opens; with them each patient gets the scale to pay
        assertEquals(FlutterScaleActivity.class.getName(),
                started("enterScaleRecommendPage", "{\"scale_ids\":[{\"scale_id\":401,\"display\":true}],\"presenter\":false}").getComponent().getClassName());
        // With record_ids this action closes the page instead of starting an activity, so it is
        // called directly and not through started.
        web.getWebView().new JsObject().callNative("{\"action\":\"enterScaleRecommendPage\",\"data\":{\"scale_ids\":[{\"scale_id\":401,\"display\":true}],\"record_ids\":[3002]}}");
        Walk.settle(web::isFinishing);
        assertTrue(web.isFinishing());
        // Exactly one unpaid SCALE order must link patient 1002 to doctor 2001.
        assertEquals(1, server.store().list("orders", o -> "SCALE".equals(o.path("business_type").asText()) && "UNPAY".equals(o.path("status").asText())
                && o.path("patient_id").asLong() == 1002 && o.path("doctor_id").asLong() == 2001).size());

        // toLiveHandle: the lecturer's live detail stays open once its guide shows
        web = Robolectric.buildActivity(CommonWebActivity.class, CommonWebActivity.makeIntent(RuntimeEnvironment.getApplication(), "http://127.0.0.1/h5")).setup().get();
        Intent detail = started("toLiveHandle", "{\"liveId\":8002}");
        assertEquals(LiveDetailActivity.class.getName(), detail.getComponent().getClassName());
        // what the main thread throws in a coroutine goes to its uncaught-exception handler (on a device: the app dies)
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        // Throwables sent to this thread's handler are collected here, and the finally block
        // restores the earlier handler.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            LiveDetailActivity live = Robolectric.buildActivity(LiveDetailActivity.class, detail).setup().get();
            Walk.settle(() -> false);
            Walk.idleFor(600);
            // An empty crash list together with a live activity that is not finishing shows the
            // guide opened without a failure.
            assertEquals(List.of(), crashes);
            assertFalse(live.isFinishing());
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
    }
}
