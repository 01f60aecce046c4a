package com.elrivia.sun.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.selnotor.medicalRecord.view.GeneView;

import app.server.AppServer;
import app.start.Walk;
import io.flutter.plugin.common.MethodCall;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** Issue 22, job 26: +添加套餐 opens the gene Flutter page, the package chosen there lands in the form, and recommending it to the seed patient's record reaches the server and opens the consult chat. */
@RunWith(RobolectricTestRunner.class)
public class GeneRecommendDoctorTest {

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
    public void chosenPackageLandsInTheFormAndIsRecommended() throws Exception {
        Walk.logIn(server, "13900000001");
        Activity form = Robolectric.buildActivity(Activity.class).setup().get();
        GeneView gene = new GeneView(form);
        form.setContentView(gene);
        Walk.text(gene, "+添加套餐").performClick();
        Intent open = shadowOf(form).getNextStartedActivity();
        FlutterGeneConfirmActivity page = Robolectric.buildActivity(FlutterGeneConfirmActivity.class, open).setup().get();
        Map<String, Object> pkg = new HashMap<>();
        pkg.put("id", "12");
        pkg.put("name", "叶酸代谢基因检测");
        pkg.put("price", "399");
        call(page, "chooseGene", pkg);
        Walk.settle(() -> Walk.text(gene, "叶酸代谢基因检测") != null);
        assertNotNull(Walk.texts(gene).toString(), Walk.text(gene, "检测套餐1:"));

        Map<String, Object> recommend = new HashMap<>();
        recommend.put("id", "12");
        recommend.put("record_id", "3001");
        FlutterGeneConfirmActivity list = Robolectric.buildActivity(FlutterGeneConfirmActivity.class, FlutterGeneConfirmActivity.makeIntent3(form, 0L, null)).setup().get();
        call(list, "recommendOnline", recommend);
        Walk.settle(() -> !server.store().table("gene_recommends").isEmpty());
        Walk.settle(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertEquals(12, server.store().find("gene_recommends", "record_id", 3001).path("gene_id").asInt());
        assertTrue(list.isFinishing());
    }

    private static void call(FlutterGeneConfirmActivity page, String method, Object args) {
        assertTrue(page.flutterEngine.getDartExecutor().handleMethodCall(page.getChannelNative(), new MethodCall(method, args), answer -> { }));
    }
}
