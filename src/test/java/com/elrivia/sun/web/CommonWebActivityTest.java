package com.elrivia.sun.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.live.detail.ui.LiveDetailActivity;
import com.elrivia.sun.live.pull.ui.LivePullActivity;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.patient.PatientReportActivity;
import com.elrivia.sun.ui.activity.patient.PayLiveRecommendScaleFailActivity;
import com.elrivia.sun.ui.activity.patient.PaySuccessActivity;
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity;
import com.alipay.sdk.app.PayTask;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.selnotor.pay.activity.PayResultCheckUpActivity;
import com.fasterxml.jackson.databind.JsonNode;
import com.selnotor.common.update.AppUpdateUtil;
import com.selnotor.familyshop.FamilyDrugDetailActivity;
import com.selnotor.main.MainActivity;
import com.selnotor.main.home.XiaozhaoManager;
import com.selnotor.widget.FloatImageGuideView;
import com.selnotor.update.AppUpdateHelper;

import com.selnotor.pay.PayResultEvent;

import app.server.AppServer;
import app.start.Walk;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

/** The actions CommonWebActivity answers itself when its page calls ZyJs.callNative, patient side. */
@RunWith(RobolectricTestRunner.class)
public class CommonWebActivityTest {

    private static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AppServer().start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private CommonWebActivity web;
    private ActivityController<CommonWebActivity> page;

    /** Logs in and opens the web container above the main screen, as the app's start(url) does. */
    private CommonWebActivity open(String phone, String url) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, phone)).setup();
        Walk.settle(() -> false);
        page = Robolectric.buildActivity(CommonWebActivity.class, CommonWebActivity.makeIntent(main.get(), url)).setup();
        web = page.get();
        main.pause().stop();
        Walk.settle(() -> false);
        return web;
    }

    /** The page sends the action (ZyJs.callNative); the main looper runs until done. */
    private void send(String action, String data, java.util.function.BooleanSupplier done) throws Exception {
        web.getWebView().new JsObject().callNative("{\"action\":\"" + action + "\",\"data\":" + data + "}");
        Walk.settle(done);
    }

    /** As send, after the last toast has gone (ToastTips shows one toast in 2 s). */
    private void sendForToast(String action, String data, java.util.function.BooleanSupplier done) throws Exception {
        Walk.idleFor(2100);
        send(action, data, done);
    }

    /** What the page's action started (from the page or, by the application, as NEW_TASK). */
    private Intent started(String action, String data) throws Exception {
        send(action, data, () -> shadowOf(web).peekNextStartedActivity() != null
                || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent started = shadowOf(web).getNextStartedActivity();
        return started != null ? started : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static class PayResults {
        final List<PayResultEvent> events = new ArrayList<>();

        @Subscribe
        public void onPayResult(PayResultEvent event) {
            events.add(event);
        }
    }

    private static View latestDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d.getWindow().getDecorView() : null;
    }

    @Test
    public void headerShareDownloadAndBindingRunOnThePage() throws Exception {
        open("13800000001", "http://127.0.0.1/h5");
        // header: the native title bar takes the page's title and its right element, whose tap runs its action
        send("header", "{\"title\":\"我的订单\",\"titleColor\":\"#333333\",\"backText\":\"返回\",\"backIconColor\":\"#333333\",\"showBackIcon\":true,"
                + "\"visibleElementNum\":1,\"rightElements\":[{\"text\":{\"content\":\"复制单号\",\"click\":{\"action\":\"copyMessage\",\"data\":{\"data\":\"SN1\"}}}}]}",
                () -> "我的订单".contentEquals(((TextView) web.findViewById(R.id.toolbar_title_tv)).getText()));
        View toolbar = web.findViewById(R.id.toolbar);
        assertEquals("我的订单", ((TextView) web.findViewById(R.id.toolbar_title_tv)).getText().toString());
        Walk.idleFor(2100);
        Walk.tap(toolbar, "复制单号");
        assertEquals("SN1", web.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", Walk.toast());

        // share: the bottom sheet; WeChat is not installed
        send("share", "{}", () -> latestDialog() != null && Walk.text(latestDialog(), "微信好友") != null);
        Walk.idleFor(2100);
        Walk.tap(latestDialog(), "微信好友");
        assertEquals("未安装微信，暂无法使用该功能", Walk.toast());
        // shareWechat: straight to WeChat friends with the page's content
        sendForToast("shareWechat", "{\"target\":\"friend\",\"title\":\"冬季健康行动\",\"url\":\"http://127.0.0.1/x\",\"type\":\"url\"}", () -> Walk.toast().contains("微信"));
        assertEquals("请先下载微信在使用该功能哦", Walk.toast());

        // downloadImg / downloadFile: the stand-in's picture saved to the gallery, a file to Download
        sendForToast("downloadImg", "{\"url\":\"" + server.url() + "/static/a1.png\"}", () -> Walk.toast().startsWith("保存图片"));
        assertEquals("保存图片成功", Walk.toast());
        // the device's room for the download (okdownload checks StatFs) and the Downloads entry MediaStore gives it
        ShadowStatFs.registerStats(new java.io.File(web.getCacheDir(), "public_download_temp"), 1024, 1024, 1024);
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        shadowOf(web.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Downloads.EXTERNAL_CONTENT_URI + "/1"), saved);
        sendForToast("downloadFile", "{\"url\":\"" + server.url() + "/static/a2.png\",\"fileName\":\"a2.png\"}", () -> Walk.toast().contains("a2.png") || Walk.toast().startsWith("下载失败"));
        assertEquals("文件已保存到文件管理/Download/a2.png", Walk.toast());
        assertEquals('P', saved.toByteArray()[1]);

        // pictureInPicture, checkVersion
        send("pictureInPicture", "{\"width\":16,\"height\":9}", web::isInPictureInPictureMode);
        assertTrue(web.isInPictureInPictureMode());
        send("checkVersion", "{}", AppUpdateHelper.INSTANCE::isUpdateDialogShowing);
        assertTrue(AppUpdateHelper.INSTANCE.isUpdateDialogShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // bindWechat: WeChat's answer names a WeChat user bound to another account; 解绑并完成绑定 binds it here
        sendForToast("bindWechat", "{}", () -> Walk.toast().contains("微信"));
        assertEquals("您还未安装微信客户端", Walk.toast());
        server.store().table("wechat_bindings").addObject().put("union_id", "wx_other").put("user_id", 1002);
        web.sendBroadcast(new Intent("BIND_WECHAT").putExtra("DATA", "other"));
        Walk.settle(() -> latestDialog() != null && Walk.text(latestDialog(), "解绑并完成绑定") != null);
        Walk.idleFor(2100);
        Walk.tap(latestDialog(), "解绑并完成绑定");
        Walk.settle(() -> server.store().find("wechat_bindings", "union_id", "wx_other").path("user_id").asLong() == 1001);
        assertEquals(1001, server.store().find("wechat_bindings", "union_id", "wx_other").path("user_id").asLong());

        // the header's 返回 closes the page
        Walk.tap(toolbar, "返回");
        assertTrue(web.isFinishing());
    }

    @Test
    public void headerSearchWithoutRightElementsShowsItsQuery() throws Exception {
        open("13800000001", "http://127.0.0.1/h5");
        // a search header with a query and no right elements: the box shows the query, and its edits reach the page
        WebHeaderSearchView box = web.findViewById(R.id.svSearch);
        send("header", "{\"title\":\"搜索\",\"search\":{\"hint\":\"搜索药品\",\"text\":\"感冒\"}}", () -> "感冒".equals(box.getText()));
        assertEquals("感冒", box.getText());
        Walk.idleFor(600);
        assertEquals("textChanged ({\"text\":\"感冒\"})", shadowOf(web.getWebView()).getLastEvaluatedJavascript());
    }

    @Test
    public void headerItemWithoutDataRunsItsAction() throws Exception {
        open("13800000001", "http://127.0.0.1/h5");
        // a right element whose click carries no data: its action runs with none
        send("header", "{\"title\":\"活动\",\"visibleElementNum\":1,\"rightElements\":[{\"text\":{\"content\":\"关闭\",\"click\":{\"action\":\"closePage\"}}}]}",
                () -> Walk.text(web.findViewById(R.id.toolbar), "关闭") != null);
        Walk.tap(web.findViewById(R.id.toolbar), "关闭");
        assertTrue(web.isFinishing());
    }

    @Test
    public void headerMenuEntryRunsItsAction() throws Exception {
        open("13800000001", "http://127.0.0.1/h5");
        // past visibleElementNum the elements go to the overflow menu; an entry's tap runs its action
        send("header", "{\"title\":\"活动\",\"visibleElementNum\":0,\"rightElements\":[{\"text\":{\"content\":\"客服\"}},"
                + "{\"text\":{\"content\":\"关闭\",\"click\":{\"action\":\"closePage\"}}}]}", () -> web.findViewById(R.id.toolbar_menu).isShown());
        Walk.tap(web.findViewById(R.id.toolbar_menu));
        Walk.settle(() -> false);
        Walk.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "关闭");
        assertTrue(web.isFinishing());
    }

    @Test
    public void headerWithBlankBackColorShowsItsTitle() throws Exception {
        open("13800000001", "http://127.0.0.1/h5");
        // back text with an empty backIconColor: the rest of the header still applies
        TextView title = web.findViewById(R.id.toolbar_title_tv);
        send("header", "{\"title\":\"活动\",\"backText\":\"返回\",\"backIconColor\":\"\",\"visibleElementNum\":1}", () -> "活动".contentEquals(title.getText()));
        assertEquals("活动", title.getText().toString());
        assertNotNull(Walk.text(web.findViewById(R.id.toolbar), "返回"));
    }

    @Test
    public void recordsDoctorsDrugsAndLivesOpenFromThePage() throws Exception {
        open("13800000001", "http://127.0.0.1/h5");
        send("idCardAuth", "{\"recordId\":3003,\"userName\":\"张建国\"}", () -> latestDialog() != null && Walk.text(latestDialog(), "去认证") != null);
        Walk.tap(latestDialog(), "去认证");
        Walk.settle(() -> false);
        assertEquals("张建国", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.nameInput)).getText().toString());

        Intent upload = started("uploadReport", "{\"recordId\":3001}");
        assertEquals(PatientReportActivity.class.getName(), upload.getComponent().getClassName());
        assertEquals("张晓明", ((com.elrivia.sun.entity.AppointmentRecord) upload.getExtras().get("DATA")).getRecord_name());
        assertEquals(PatientReportActivity.class.getName(), started("patientReport", "{\"recordId\":3001}").getComponent().getClassName());
        Intent choose = started("doctorAppointment", "{\"doctorId\":2001,\"type\":\"IMAGE_TEXT\"}");
        assertEquals(SingleFragmentActivity.class.getName(), choose.getComponent().getClassName());
        Intent drug = started("familyDrugDetail", "{\"drugId\":8101}");
        assertEquals(FamilyDrugDetailActivity.class.getName(), drug.getComponent().getClassName());
        assertEquals(8101, drug.getLongExtra("id", 0));
        assertEquals(LivePullActivity.class.getName(), started("liveOrder", "{\"resources_id\":8001,\"resources_type\":\"LIVE\"}").getComponent().getClassName());
        assertEquals(LiveDetailActivity.class.getName(), started("liveOrder", "{\"resources_id\":8002,\"resources_type\":\"LIVE\"}").getComponent().getClassName());
    }

    @Test
    public void pagePaymentsEndUnpaid() throws Exception {
        open("13800000001", "http://127.0.0.1/h5");
        // a consult already paid: the stand-in refuses and the fail page opens
        Walk.idleFor(2100);
        assertEquals(PayLiveRecommendScaleFailActivity.class.getName(),
                started("appointmentPay", "{\"appointmentId\":50001,\"type\":\"ALIPAY\",\"money\":\"30.00\"}").getComponent().getClassName());
        assertEquals("订单已支付", Walk.toast());
        // the drug order through WeChat: not installed, and its 正在支付... goes so another way can be chosen
        sendForToast("createPay", "{\"orderId\":\"50002\",\"money\":\"56.80\",\"orderType\":\"drug_order\",\"payWay\":\"WECHAT_APP\"}",
                () -> Walk.toast().contains("微信"));
        assertEquals("您的设备未安装微信客户端，请选择其他支付方式", Walk.toast());
        assertFalse(io.ganguo.library.ui.LoadingHelper.isShowing());
        // the drug order through Alipay ends unpaid: the page is told after 我知道了
        send("createPay", "{\"orderId\":\"50002\",\"money\":\"56.80\",\"orderType\":\"drug_order\",\"payWay\":\"ALIPAY\"}",
                () -> latestDialog() != null && Walk.text(latestDialog(), "支付失败") != null);
        Walk.tap(latestDialog(), "我知道了");
        assertEquals(null, latestDialog());
        // a paid resource the page names: the stand-in has no such order, the pay ends unpaid
        sendForToast("resourcePay", "{\"orderId\":\"71001\",\"money\":\"9.90\",\"resources\":\"video\",\"resourceId\":\"7003\",\"payWay\":\"ALIPAY\"}",
                () -> Walk.toast().contains("暂未支付"));
        assertEquals("您的订单暂未支付完成，请重新支付", Walk.toast());
        // the page's own WeChat pay reports its result: the app posts it as for its own payments
        PayResults results = new PayResults();
        EventBus.getDefault().register(results);
        send("weChatPayResult", "{\"success\":false,\"orderType\":\"private_doctor\",\"orderId\":\"PD1\"}", () -> !results.events.isEmpty());
        EventBus.getDefault().unregister(results);
        assertEquals("private_doctor", results.events.get(0).getOrderType());
        assertFalse(results.events.get(0).getSuccess());

        // a scale the page recommends, then pays by Alipay: unpaid, the fail page opens and the page closes
        send("enterScaleRecommendPage", "{\"scale_ids\":[{\"scale_id\":402,\"display\":true}],\"record_ids\":[3001]}", web::isFinishing);
        JsonNode order = server.store().list("orders", o -> "SCALE".equals(o.path("business_type").asText()) && o.path("record_id").asLong() == 3001).get(0);
        assertEquals("19.90", order.path("consultation_fee").asText());
        web = Robolectric.buildActivity(CommonWebActivity.class, CommonWebActivity.makeIntent(RuntimeEnvironment.getApplication(), "http://127.0.0.1/h5")).setup().get();
        Intent fail = started("toScalePay", "{\"id\":\"" + order.path("business_id").asText() + "\",\"price\":\"19.90\",\"scaleId\":\"402\",\"pay_way\":\"ALIPAY\"}");
        assertEquals(PayLiveRecommendScaleFailActivity.class.getName(), fail.getComponent().getClassName());
        Walk.idleFor(600);
        assertTrue(web.isFinishing());

        // paid (the test's own Alipay answer; Alipay's notice marks the order paid): the result page's side button opens the
        // order, its main button starts the test (its scales: QuestionModule.recommendRecordDetailList), 客服助手 the assistant
        PayTask.setResultStatusForTest("9000");
        try {
            web = Robolectric.buildActivity(CommonWebActivity.class, CommonWebActivity.makeIntent(RuntimeEnvironment.getApplication(), "http://127.0.0.1/h5")).setup().get();
            Intent check = started("toScalePay", "{\"id\":\"" + order.path("business_id").asText() + "\",\"price\":\"19.90\",\"scaleId\":\"402\",\"pay_way\":\"ALIPAY\"}");
            assertEquals(PayResultCheckUpActivity.class.getName(), check.getComponent().getClassName());
            ((ObjectNode) order).put("pay_status", "PAID");
            Robolectric.buildActivity(PayResultCheckUpActivity.class, check).setup();
            Walk.settle(() -> shadowOf(web).peekNextStartedActivity() != null || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            Intent paid = shadowOf(web).getNextStartedActivity();
            paid = paid != null ? paid : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(PaySuccessActivity.class.getName(), paid.getComponent().getClassName());
            PaySuccessActivity result = Robolectric.buildActivity(PaySuccessActivity.class, paid).setup().get();
            Walk.settle(() -> false);
            View root = result.getWindow().getDecorView();
            // an order's result: the consult's steps and questionnaire button are hidden with llAppointment
            assertFalse(result.findViewById(R.id.btnInput).isShown());
            Walk.tap(root, "查看订单");
            List<String> opened = new ArrayList<>();
            for (Intent i = shadowOf(result).getNextStartedActivity(); i != null; i = shadowOf(result).getNextStartedActivity()) {
                opened.add(i.getComponent().getClassName() + " " + i.getStringExtra("url"));
            }
            assertTrue(opened.toString(), opened.contains(MainActivity.class.getName() + " null") && opened.stream().anyMatch(o ->
                    o.startsWith(CommonWebActivity.class.getName()) && o.contains("payScale/index?showPayStatus=true&id=" + order.path("business_id").asText())));
            assertTrue(result.isFinishing());

            result = Robolectric.buildActivity(PaySuccessActivity.class, paid).setup().get();
            Walk.settle(() -> false);
            Walk.tap(result.getWindow().getDecorView(), "开始测试");
            Walk.settle(() -> false);
            assertFalse(io.ganguo.library.ui.LoadingHelper.isShowing());
            Walk.tap(result.findViewById(R.id.tv_ask_service));
            MedicineStoreActivity assistant = Robolectric.buildActivity(MedicineStoreActivity.class, shadowOf(result).getNextStartedActivity()).setup().get();
            assistant.binding.input.inputText.setText("药什么时候发货？");
            Walk.tap(assistant.binding.input.btnSend);
            RecyclerView said = assistant.binding.recyclerView;
            // the answer's row, scrolled to as a finger does
            Walk.settle(() -> {
                said.scrollToPosition(said.getAdapter().getItemCount() - 1);
                return String.join(" ", Walk.texts(said)).contains("查看物流信息。");
            });
            assertNotNull(Walk.texts(said).toString(), Walk.text(said, "客服：药品订单支付后48小时内发货，发货后可在订单详情中查看物流信息。"));
            said.scrollToPosition(0);
            Walk.settle(() -> false);
            assertNotNull(Walk.texts(said).toString(), Walk.text(said, "我：药什么时候发货？"));
        } finally {
            PayTask.setResultStatusForTest(null);
        }
    }

    /** customerServiceJump COMPLETE_INFO: the ID card dialog opens with its view model bound, the name given or the record's. */
    @Test
    public void completeInfoOpensIdCardDialog() throws Exception {
        open("13800000001", "http://127.0.0.1/h5");
        send("customerServiceJump", "{\"type\":\"COMPLETE_INFO\",\"recordId\":\"3003\",\"userName\":\"张建国\"}", () -> latestDialog() != null);
        View dialog = latestDialog();
        assertEquals("张建国", ((TextView) dialog.findViewById(R.id.nameInput)).getText().toString());
        assertNotNull(Walk.texts(dialog).toString(), Walk.text(dialog, "2. 请选择证件进行认证"));
        ShadowDialog.getLatestDialog().dismiss();
        send("customerServiceJump", "{\"type\":\"COMPLETE_INFO\",\"recordId\":\"3001\"}", () -> latestDialog() != null);
        assertEquals("张晓明", ((TextView) latestDialog().findViewById(R.id.nameInput)).getText().toString());
    }

    /** Item 3: the live detail that toLiveHandle opens stays open once its follow guide shows (500 ms later). */
    @Test
    public void liveDetailStaysOpenPastItsGuide() throws Exception {
        open("13800000001", "http://127.0.0.1/h5");
        Intent detail = started("toLiveHandle", "{\"liveId\":8002}");
        assertEquals(LiveDetailActivity.class.getName(), detail.getComponent().getClassName());
        // what the main thread throws in a coroutine goes to its uncaught-exception handler (on a device: the app dies)
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            LiveDetailActivity live = Robolectric.buildActivity(LiveDetailActivity.class, detail).setup().get();
            Walk.settle(() -> false);
            Walk.idleFor(600);
            assertEquals(List.of(), crashes);
            assertFalse(live.isFinishing());
            ViewGroup decor = (ViewGroup) live.getWindow().getDecorView();
            assertTrue(decor.getChildAt(decor.getChildCount() - 1) instanceof FloatImageGuideView);
            // its close picture takes the guide away
            Walk.tap(decor.getChildAt(decor.getChildCount() - 1).findViewById(R.id.iv_close));
            Walk.settle(() -> false);
            assertFalse(decor.getChildAt(decor.getChildCount() - 1) instanceof FloatImageGuideView);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
    }

    /** The AI helper page marks the app as inside it while open; OPEN_CHAT_RECORD_DETAIL shows the consult's history there. */
    @Test
    public void helperPageShowsChatRecordDetail() throws Exception {
        open("13800000001", "http://127.0.0.1/pages/im/chatkefu/index");
        assertTrue(XiaozhaoManager.INSTANCE.isInXiaozhaoToOther());
        send("customerServiceJump", "{\"type\":\"OPEN_CHAT_RECORD_DETAIL\",\"appointmentId\":\"50001\"}",
                () -> web.getSupportFragmentManager().findFragmentByTag("AppointmentHistoryDialog") != null);
        assertNotNull(web.getSupportFragmentManager().getFragments().toString(),
                web.getSupportFragmentManager().findFragmentByTag("AppointmentHistoryDialog"));
        page.pause().stop().destroy();
        assertFalse(XiaozhaoManager.INSTANCE.isInXiaozhaoToOther());
    }
}
