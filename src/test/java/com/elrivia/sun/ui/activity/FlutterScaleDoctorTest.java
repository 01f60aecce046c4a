package com.elrivia.sun.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.handler.HomeEntryHandler;
import com.elrivia.sun.util.LoadingDialog;
import com.elrivia.sun.web.ScaleTestResultWebViewActivity;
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
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The doctor's 推荐量表 entry opens the Flutter scale page, whose channel keeps a questionnaire draft that a reopened
 * page reads back; its scale detail and result pages load. The page's 加载中... (shown by the host when it is
 * created) goes once its Dart side reports the page loaded (hideLoading), and the detail and result pages it opens show none.
 */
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
        assertTrue("the host shows 加载中... while its Flutter page loads", LoadingDialog.getInstance().isShowing());
        call(again, "hideLoading", null);
        assertFalse(LoadingDialog.getInstance().isShowing());
        Map<String, Object> read = new HashMap<>();
        read.put("record_id", 3001);
        String draft = (String) call(again, "getQuestionnaire", read);
        assertTrue(draft, draft.contains("\"appointment_id\":50001"));
        call(again, "clearQuestionnaire", read);
        assertEquals("-1", call(again, "getQuestionnaire", read));

        // the scale's read-only page and the sent scale's result page open from the channel with the server's data
        Map<String, Object> scale = new HashMap<>();
        scale.put("scaleId", 401);
        scale.put("title", "焦虑自评量表(SAS)");
        scale.put("isSelected", false);
        call(again, "enterTheScaleDetailsPage", scale);
        SingleFragmentActivity detail = Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        Walk.settle(() -> Walk.text(detail.getWindow().getDecorView(), "评定焦虑的主观感受") != null
                && Walk.text(detail.getWindow().getDecorView(), "*我觉得比平常容易紧张和着急") != null);
        assertNotNull(Walk.text(detail.getWindow().getDecorView(), "*我觉得比平常容易紧张和着急"));
        assertFalse(LoadingDialog.getInstance().isShowing());
        Map<String, Object> sent = new HashMap<>();
        sent.put("scaleId", 601);
        sent.put("scaleName", "焦虑自评量表(SAS)");
        call(again, "scale", sent);
        ScaleTestResultWebViewActivity result = Robolectric.buildActivity(ScaleTestResultWebViewActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        Walk.settle(() -> false);
        assertFalse(LoadingDialog.getInstance().isShowing());
        result.onOptionsItemSelected(new RoboMenuItem(1)); // 下载, offered once the result file is known
        assertEquals(server.url() + "/scale/report/601.pdf", shadowOf(result).getNextStartedActivity().getDataString());
    }

    /** Calls a method of the page's native channel as Dart does; returns what the page answered. */
    private static Object call(FlutterFragmentActivity page, String method, Object args) {
        List<Object> answers = new ArrayList<>();
        assertTrue(page.flutterEngine.getDartExecutor().handleMethodCall(page.getChannelNative(), new MethodCall(method, args), answers::add));
        return answers.isEmpty() ? null : answers.get(0);
    }
}
