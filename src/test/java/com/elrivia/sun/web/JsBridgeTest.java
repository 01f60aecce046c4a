/*
 * Robolectric tests that drive an H5 page's bridge calls into native code. Each test logs a phone
 * number in against a local AppServer, sets up MainActivity, opens CommonWebActivity above it and
 * then pauses and stops the main screen. The call helper hands a JSON action/data envelope to the
 * web view's JsObject.callNative, runs the looper until something has been started, and returns
 * that Intent. Assertions then check the intent, the clipboard, toasts, dialogs, or activities
 * built from the returned intents.
 */
package com.elrivia.sun.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;

import com.elrivia.sun.R;
import com.elrivia.sun.live.pull.ui.LivePullActivity;
import com.elrivia.sun.ui.activity.doctor.LogisticsInfoActivity;
import com.selnotor.main.order.OrderListActivity;
import com.selnotor.prescription.order.PrescriptionOrderDetailActivity;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.selnotor.main.MainActivity;
import com.selnotor.main.doctor.search.SearchDoctorActivity2;

import app.server.AppServer;
import app.start.Walk;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** An H5 page's calls through ZyJs.callNative do their handlers' work. */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {

    /**
     * Started once before all tests and stopped after them, so rows one test changes in its store
     * are seen by later tests.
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
     * The page under test; call reads it, so each test must assign it before its first call.
     */
    private CommonWebActivity web;

    /** What the page's call started (from the page or, by the application, as NEW_TASK). */
    private Intent call(String action, String data) throws Exception {
        // Idles past the earlier toast's 2 s showing, so that Walk.toast() afterwards reports what
        // this call produced.
        Walk.idleFor(2100);
        // Data is spliced in raw, so it must already be a JSON value. For example,
        // call("closePage", "{}") sends {"action":"closePage","data":{}}.
        web.getWebView().new JsObject().callNative("{\"action\":\"" + action + "\",\"data\":" + data + "}");
        // Stops as soon as either queue holds an intent; the application's queue catches starts
        // made with NEW_TASK.
        Walk.settle(() -> shadowOf(web).peekNextStartedActivity() != null
                || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The activity's own queue is read first. Null comes back when neither queue has an
        // intent, as with copyMessage, whose result the test ignores.
        Intent started = shadowOf(web).getNextStartedActivity();
        return started != null ? started : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void pageCallsReachNative() throws Exception {
        // Granted before the page calls callTelePhone.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13800000001")).setup();
        Walk.settle(() -> false);
        web = Robolectric.buildActivity(CommonWebActivity.class, CommonWebActivity.makeIntent(main.get(), "http://127.0.0.1/h5")).setup().get();
        // Leaves the web page as the only resumed activity, as when it is opened over the main
        // screen.
        main.pause().stop();
        Walk.settle(() -> false);

        Intent dial = call("callTelePhone", "{\"phone\":\"4000000000\"}");
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
        assertEquals(SingleFragmentActivity.class.getName(),
                call("previewImage", "{\"current\":0,\"imgArr\":[\"http://127.0.0.1/a.png\"]}").getComponent().getClassName());
        call("copyMessage", "{\"data\":\"SN20261213\"}");
        ClipboardManager clip = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        assertEquals("SN20261213", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", Walk.toast());
        Intent h5 = call("customerServiceJump", "{\"type\":\"OPEN_H5\",\"url\":\"http://127.0.0.1/x\"}");
        assertEquals("http://127.0.0.1/x", h5.getStringExtra(CommonWebActivity.KEY_URL));
        call("shareImage", "{\"url\":\"http://127.0.0.1/a.png\",\"type\":1}");
        assertEquals("未安装微信，暂无法使用该功能", Walk.toast());
        assertEquals(LivePullActivity.class.getName(), call("toLiveHandle", "{\"liveId\":8001}").getComponent().getClassName());
        // The consult and order pages the patient's web pages open answer (no doctor-only refusal, no missing route).
        Intent consult = call("clickAppointmentQuestionnaire", "{\"appointmentId\":50001}");
        // The questionnaire's target class is read from the intent by name, so whatever activity
        // the call routes to is built and then checked for a doctor-account refusal toast.
        ActivityController<? extends Activity> page = Robolectric.buildActivity(Class.forName(consult.getComponent().getClassName()).asSubclass(Activity.class), consult).setup();
        Walk.settle(() -> false);
        // The toast itself is the failure message, so a failure shows what appeared instead.
        assertFalse(Walk.toast(), Walk.toast().contains("医生账号"));
        page.pause().stop().destroy();
        page = Robolectric.buildActivity(LogisticsInfoActivity.class, call("clickAppointmentLogistics", "{\"appointmentId\":50001,\"appointmentOrderIds\":[\"50002\"]}")).setup();
        Walk.settle(() -> false);
        // On failure, lists every text on the logistics screen.
        assertNotNull(Walk.texts(page.get().getWindow().getDecorView()).toString(), Walk.text(page.get().getWindow().getDecorView(), "药品总额：￥56.8"));
        page.pause().stop().destroy();
        assertEquals(PrescriptionOrderDetailActivity.class.getName(),
                call("customerServiceJump", "{\"type\":\"OPEN_DRUG_ORDER\",\"orderId\":\"50002\"}").getComponent().getClassName());
        ActivityController<OrderListActivity> orders = Robolectric.buildActivity(OrderListActivity.class, call("customerServiceJump", "{\"type\":\"OPEN_ORDER_LIST\"}")).setup();
        // A non-null fragment in frameLayout shows that the order list attached its content during
        // setup.
        assertNotNull(orders.get().getSupportFragmentManager().findFragmentById(R.id.frameLayout));
        orders.pause().stop().destroy();
        call("closePage", "{}");
        assertTrue(web.isFinishing());
    }

    /** 王芳's page: her gene order has its report (no address change); 复诊开药 with no doctor of hers prescribing offers 预约咨询; an unpaid resource is told. */
    @Test
    public void helperPageAnswersFromTheStore() throws Exception {
        // A second account; unlike the first test, no permission is granted and no settle follows
        // the pause.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13800000002")).setup();
        Walk.settle(() -> false);
        web = Robolectric.buildActivity(CommonWebActivity.class, CommonWebActivity.makeIntent(main.get(), "http://127.0.0.1/h5")).setup().get();
        main.pause().stop();
        call("customerServiceJump", "{\"type\":\"CHANGE_ADDRESS\",\"businessId\":\"9001\",\"businessType\":\"GENE_SERVICE\"}");
        // CHANGE_ADDRESS on a gene order starts nothing here, so only its toast is checked.
        assertEquals("订单暂不支持修改。", Walk.toast());
        call("customerServiceJump", "{\"type\":\"HELPER_MEDICAL\"}");
        // HELPER_MEDICAL answers with a dialog, whose decor view is searched for the 预约咨询 button.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Walk.tap(dialog, "预约咨询");
        // The tap starts the search from the web activity itself, so its queue is read directly.
        assertEquals(SearchDoctorActivity2.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        call("payStatus", "{\"success\":false,\"resources_id\":7003,\"resources\":\"视频\"}");
        // The page's resources name is prefixed to the message: "视频" followed by the unpaid
        // notice.
        assertEquals("视频您的订单暂未支付完成，请重新支付", Walk.toast());
    }

    /** 王芳's page asks to pay her gene order by its business id: the gene order page opens. */
    @Test
    public void geneOrderPayOpensTheOrderPage() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13800000002")).setup();
        Walk.settle(() -> false);
        web = Robolectric.buildActivity(CommonWebActivity.class, CommonWebActivity.makeIntent(main.get(), "http://127.0.0.1/h5")).setup().get();
        main.pause().stop();
        Intent page = call("customerServiceJump", "{\"type\":\"OPEN_ORDER_PAY\",\"businessId\":\"9001\",\"businessType\":\"GENE_SERVICE\"}");
        assertNotNull(page);
        // Reports the URL on failure; the suffix must carry id=9001, the businessId the page sent.
        assertTrue(page.getStringExtra(CommonWebActivity.KEY_URL), page.getStringExtra(CommonWebActivity.KEY_URL).endsWith("serviceOrderDetail/main?id=9001"));
    }
}
