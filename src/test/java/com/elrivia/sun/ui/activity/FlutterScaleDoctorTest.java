package com.elrivia.sun.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.handler.HomeEntryHandler;
import com.selnotor.main.MainActivity;

import app.server.AppServer;
import app.start.Walk;
import io.flutter.plugin.common.MethodCall;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Issue 22, job 28: the doctor's 推荐量表 entry opens the Flutter scale page, whose channel keeps a questionnaire draft that a reopened page reads back. */
@RunWith(RobolectricTestRunner.class)
public class FlutterScaleDoctorTest {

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
    public void scalePageOpensAndItsChannelKeepsTheDraft() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        View tapped = new View(main);
        new HomeEntryHandler().gaugeClick().onClick(tapped);
        Intent open = shadowOf(main).getNextStartedActivity();
        FlutterScaleActivity page = Robolectric.buildActivity(FlutterScaleActivity.class, open).setup().get();
        assertTrue(page.findViewById(R.id.fragment_wrapper).isShown());
        assertNotNull("no Flutter page in the host", page.flutterFragment.getView());
        Map<String, Object> args = new HashMap<>();
        args.put("record_id", 3001);
        args.put("appointment_id", 50001);
        args.put("questionnaire", "[{\"order\":1}]");
        call(page, "saveQuestionnaire", args);

        FlutterScaleActivity again = Robolectric.buildActivity(FlutterScaleActivity.class, open).setup().get();
        Map<String, Object> read = new HashMap<>();
        read.put("record_id", 3001);
        String draft = (String) call(again, "getQuestionnaire", read);
        assertTrue(draft, draft.contains("\"appointment_id\":50001"));
        call(again, "clearQuestionnaire", read);
        assertEquals("-1", call(again, "getQuestionnaire", read));
    }

    /** Calls a method of the page's native channel as Dart does; returns what the page answered. */
    private static Object call(FlutterFragmentActivity page, String method, Object args) {
        List<Object> answers = new ArrayList<>();
        assertTrue(page.flutterEngine.getDartExecutor().handleMethodCall(page.getChannelNative(), new MethodCall(method, args), answers::add));
        return answers.isEmpty() ? null : answers.get(0);
    }
}
