package com.elrivia.sun.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.gene.GeneRecommendActivity;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.FillQuestionnaireFragment;
import com.elrivia.sun.ui.activity.doctor.serPrescription.TemplateAddActivity;
import com.elrivia.sun.ui.fragment.GenePDFFragment;
import com.elrivia.sun.web.CommonWebActivity;
import com.selnotor.main.MainActivity;
import com.selnotor.medicalRecord.view.GeneView;
import com.fasterxml.jackson.databind.node.ObjectNode;

import app.server.AppServer;
import app.start.Walk;
import io.flutter.plugin.common.MethodCall;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * +添加套餐 opens the gene Flutter page, the package chosen there lands in the form, and recommending it to the seed
 * patient's record reaches the server and opens the consult chat; the recommend page lists the doctor's records to pick one from, and a
 * gene order's report page opens the PDF the server has for it. The form is the new prescription template, and the consult
 * form's gene item opens the package list. +推荐套餐 is tapped at its centre, and the package picked on that web page comes
 * back into the consult form. An order with two reports turns between them with 下一份/上一份, and 下载 offers both.
 */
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
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        // the new prescription template (TemplateAddActivity, as TempListFragment.toAddPage opens it) holds the gene view
        TemplateAddActivity form = Robolectric.buildActivity(TemplateAddActivity.class, new Intent(main, TemplateAddActivity.class).putExtra("type", 1)).setup().get();
        Walk.settle(() -> false);
        GeneView gene = form.findViewById(R.id.mGeneView);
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

        // the consult form's gene item (the questionnaire's GENE question) opens the package list from its +推荐套餐
        AppointmentHandler.continuationInputPage(main, 50001, true, null, null);
        Walk.settle(() -> shadowOf(main).peekNextStartedActivity() != null);
        AppointmentDetailActivity consult = Robolectric.buildActivity(AppointmentDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Walk.settle(() -> false);
        FillQuestionnaireFragment fill = (FillQuestionnaireFragment) consult.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FillQuestionnaireFragment).findFirst().orElse(null);
        RecyclerView rows = fill.getBinding().recyclerView;
        for (int i = 0; Walk.text(rows, "+推荐套餐") == null && i < fill.getAdapter().size(); i++) {
            rows.scrollToPosition(i);
            Walk.settle(() -> false);
        }
        TextView plus = Walk.text(rows, "+推荐套餐");
        plus.requestRectangleOnScreen(new Rect(0, 0, plus.getWidth(), plus.getHeight()), true);
        Walk.settle(() -> false);
        Walk.tap(plus);
        Intent geneList = shadowOf(consult).getNextStartedActivity();
        assertTrue(geneList.getStringExtra("url"), geneList.getStringExtra("url").endsWith("/gene/recommendList?source=case&recordId=3001"));
        // the package picked on the page (its chooseGene, as the Flutter list's) comes back into the form through the HANDLER
        CommonWebActivity web = Robolectric.buildActivity(CommonWebActivity.class, geneList).setup().get();
        web.getWebView().new JsObject().callNative("{\"action\":\"chooseGene\",\"data\":{\"id\":\"12\",\"name\":\"叶酸代谢基因检测\",\"price\":\"399\"}}");
        Walk.settle(() -> Walk.text(rows, "叶酸代谢基因检测") != null);
        assertTrue(web.isFinishing());
        assertNotNull(Walk.texts(rows).toString(), Walk.text(rows, "叶酸代谢基因检测"));
    }

    @Test
    public void recordsArePickedAndTheReportOpens() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        GeneRecommendActivity.Companion.launchActivity(main, 12);
        GeneRecommendActivity pick = Robolectric.buildActivity(GeneRecommendActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView rows = pick.findViewById(R.id.list_view);
        Walk.settle(() -> rows.getChildCount() == 2);
        assertEquals(List.of("王芳（女/41岁）", "13800000002"), Walk.texts(rows.getChildAt(0)));
        Walk.idleFor(2000); // ToastTips shows one toast in 2 s: the login's has gone
        Walk.text(pick.getWindow().getDecorView(), "推荐").performClick();
        assertEquals("请选择一个患者", Walk.toast());
        rows.getChildAt(1).performClick();
        Walk.settle(() -> false);
        assertTrue(((CheckBox) ((ViewGroup) rows.getChildAt(1)).getChildAt(1)).isChecked());
        assertFalse(((CheckBox) ((ViewGroup) rows.getChildAt(0)).getChildAt(1)).isChecked());

        FlutterGeneConfirmActivity report = Robolectric.buildActivity(FlutterGeneConfirmActivity.class,
                FlutterGeneConfirmActivity.makeIntentResult2(main, 9001, 0, 1)).setup().get();
        File pdf = new File(report.getCacheDir(), "9001.pdf");
        Walk.settle(() -> pdf.length() > 0 && report.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof GenePDFFragment));
        assertNotNull(Walk.text(report.getWindow().getDecorView(), "基因检测结果"));
        assertNotNull(Walk.text(report.getWindow().getDecorView(), "检测报告"));
        // one report: the bar that turns between reports (上一份/下一份 in buttonLayout) stays hidden
        assertEquals(View.GONE, ((View) report.findViewById(R.id.right).getParent()).getVisibility());
        // the report page's pager has the file the server made for the order (the platform's PdfRenderer, which draws it, has no
        // implementation under Robolectric)
        String file = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.US_ASCII);
        assertTrue(file, file.startsWith("%PDF") && file.contains("order 9001"));
        Walk.tap(report.getWindow().getDecorView(), "下载");
        assertEquals(server.url() + "/gene/report/9001.pdf", shadowOf(report).getNextStartedActivity().getDataString());

        // an order with two reports in the store: 下一份 and 上一份 turn between their files, and 下载 offers both
        server.store().add("gene_orders", "id", server.store().find("gene_orders", "id", 9001).deepCopy().put("id", 9002).put("appointment_id", 0))
                .putArray("reports").add("叶酸代谢基因检测").add("叶酸代谢基因检测复检");
        FlutterGeneConfirmActivity two = Robolectric.buildActivity(FlutterGeneConfirmActivity.class,
                FlutterGeneConfirmActivity.makeIntentResult2(main, 9002, 0, 1)).setup().get();
        View screen = two.getWindow().getDecorView();
        File first = new File(two.getCacheDir(), "9002.pdf"), second = new File(two.getCacheDir(), "9002_2.pdf");
        Walk.settle(() -> first.length() > 0 && Walk.text(screen, "检测报告") != null);
        Walk.tap(screen, "检测报告");
        Walk.settle(() -> Walk.text(screen, "下一份") != null);
        assertEquals(null, Walk.text(screen, "上一份"));
        Walk.tap(screen, "下一份");
        Walk.settle(() -> second.length() > 0 && Walk.text(screen, "上一份") != null);
        assertTrue(new String(Files.readAllBytes(second.toPath()), StandardCharsets.US_ASCII).contains("report 2, order 9002"));
        assertEquals(null, Walk.text(screen, "下一份"));
        assertTrue(first.delete());
        Walk.tap(screen, "上一份");
        Walk.settle(() -> first.length() > 0 && Walk.text(screen, "下一份") != null);
        assertEquals(null, Walk.text(screen, "上一份"));
        Walk.tap(screen, "下载");
        View files = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Walk.settle(() -> Walk.text(files, "叶酸代谢基因检测复检.pdf") != null);
        assertEquals(List.of("下载报告", "叶酸代谢基因检测.pdf", "立即下载", "叶酸代谢基因检测复检.pdf", "立即下载", "取消"), Walk.texts(files));
        Walk.tap(((ViewGroup) Walk.text(files, "叶酸代谢基因检测复检.pdf").getParent()).findViewById(R.id.lv_download));
        assertEquals(server.url() + "/gene/report/9002_2.pdf", shadowOf(two).getNextStartedActivity().getDataString());

        // the package list's channel: a package's QR code for the patient to scan, and an order's sample parcel
        FlutterGeneConfirmActivity packages = Robolectric.buildActivity(FlutterGeneConfirmActivity.class, FlutterGeneConfirmActivity.makeIntent3(main, 0L, null)).setup().get();
        call(packages, "qrcodeAction", Map.of("data", Map.of("id", 12)));
        Walk.settle(() -> server.store().find("qrcodes", "service_id", "12") != null);
        assertEquals("GENE_RECOMMEND", server.store().find("qrcodes", "service_id", "12").path("scene_type").asText());
        Walk.settle(() -> false);
        assertNotNull(Walk.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请患者扫描二维码"));
        call(packages, "geneLogistics", Map.of("order_id", 9001, "no", "SF1402026121201"));
        Walk.settle(() -> Walk.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "顺丰速运快递: SF1402026121201") != null);
        assertNotNull(Walk.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "顺丰速运快递: SF1402026121201"));
    }

    /** A search's next page (the list pulled up at its end) holds more of the records found, not the unfiltered list's. */
    @Test
    public void searchedRecordsLoadTheirNextPage() throws Exception {
        ObjectNode seed = server.store().find("orders", "record_id", 3001);
        for (int i = 1; i <= 21; i++) {
            server.store().add("orders", "id", seed.deepCopy().put("id", 880000 + i).put("record_id", 880000 + i)
                    .put("record_name", "测试" + i).put("business_time", "2099-01-01 10:" + (10 + i) + ":00"));
        }
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
            GeneRecommendActivity.Companion.launchActivity(main, 12);
            GeneRecommendActivity pick = Robolectric.buildActivity(GeneRecommendActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            RecyclerView rows = pick.findViewById(R.id.list_view);
            Walk.settle(() -> rows.getAdapter().getItemCount() == 20);
            ((EditText) pick.findViewById(R.id.search_edit)).setText("测试");
            Walk.idleFor(1000);
            // the list pulled up at its end: the refresh layout calls its load-more listener
            pick.onLoadMore(pick.findViewById(R.id.refresh_view));
            Walk.idleFor(2000);
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            Walk.settle(() -> false);
            assertEquals(Walk.texts(rows).toString(), 21, rows.getAdapter().getItemCount());
            assertTrue(Walk.texts(rows).toString(), Walk.texts(rows).stream().noneMatch(t -> t.startsWith("王芳")));
        } finally {
            for (int i = 1; i <= 21; i++) {
                server.store().remove("orders", "id", 880000 + i);
            }
        }
    }

    private static void call(FlutterGeneConfirmActivity page, String method, Object args) {
        assertTrue(page.flutterEngine.getDartExecutor().handleMethodCall(page.getChannelNative(), new MethodCall(method, args), answer -> { }));
    }
}
