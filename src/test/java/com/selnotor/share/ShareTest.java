/*
 * Drives three share entry points under Robolectric and checks that each one ends in the toast for
 * an app that is not installed. The QR-page test needs no server; the other two start their own
 * AppServer and stop it in a finally block, so no server outlives its test. Each test clicks a
 * view, lets pending work run through Walk.settle, then reads the newest dialog or toast.
 */
package com.selnotor.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.live.pull.ui.LivePullActivity;
import com.elrivia.sun.web.CommonWebActivity;
import com.selnotor.main.MainActivity;
import com.selnotor.green.GreenDrugShareActivity;

import app.server.AppServer;
import app.start.Walk;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The QR page's 分享 and the live replay's share icon open their share sheets; WeChat answers with the stand-in's not-installed message. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Test
    public void shareSheetReachesWeChat() throws Exception {
        // The storage permissions are granted on the application's shadow before the page is
        // built, so the page's permission checks already see them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The companion helper only starts the page from host. The next line takes that started
        // intent and builds the page from it, so the page gets the same extras a real launch would
        // give it.
        GreenDrugShareActivity.Companion.toGreenDrugShareActivity(host, "http://127.0.0.1/qr", "2026-12-20");
        GreenDrugShareActivity page = Robolectric.buildActivity(GreenDrugShareActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        page.findViewById(R.id.btn_share).performClick();
        // A condition that never holds means settle does not return early on a condition; it lets
        // the click's pending work run on Walk's own terms.
        Walk.settle(() -> false);
        // No other dialog opens between the click and here, so the latest dialog is the sheet that
        // the click opened.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.wxTv).performClick();
        Walk.settle(() -> false);
        assertEquals("请先下载微信在使用该功能哦", Walk.toast());
    }

    /** The live replay page's share icon opens the poster sheet; 微信好友 reaches the share stand-in (WeChat not installed). */
    @Test
    public void liveReplaySharesItsPoster() throws Exception {
        AppServer server = new AppServer().start(0);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13800000001")).setup().get();
            shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            LivePullActivity replay = Robolectric.buildActivity(LivePullActivity.class, new Intent(main, LivePullActivity.class).putExtra("live_id", 8004L)).setup().get();
            Walk.settle(() -> false);
            replay.findViewById(R.id.shareIcon).performClick();
            Walk.settle(() -> false);
            // The dialog's decor view lets Walk.text search every text in the sheet, and the
            // assert message prints all of those texts if the title is missing.
            View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertNotNull(Walk.texts(sheet).toString(), Walk.text(sheet, "高血压用药常见问题"));
            Walk.idleFor(2000); // ToastTips shows one toast in 2 s
            Walk.text(sheet, "微信好友").performClick();
            Walk.settle(() -> false);
            assertEquals("您还未安装微信客户端", Walk.toast());
        } finally {
            server.stop();
        }
    }

    /** The web page's share sheet (its share action) shares QQ through QQ, whose stand-in is not installed. */
    @Test
    public void webShareSheetSharesThroughQQ() throws Exception {
        AppServer server = new AppServer().start(0);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13800000001")).setup().get();
            Walk.settle(() -> false);
            CommonWebActivity web = Robolectric.buildActivity(CommonWebActivity.class, CommonWebActivity.makeIntent(main, "http://127.0.0.1/h5")).setup().get();
            // JsObject is an inner class of the web view. It is built here and handed the same
            // JSON a page script would send: action share, with empty data.
            web.getWebView().new JsObject().callNative("{\"action\":\"share\",\"data\":{}}");
            // This settle waits for the sheet itself, because the share action shows its dialog
            // after other pending work.
            Walk.settle(() -> ShadowDialog.getLatestDialog() != null);
            Walk.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "QQ");
            Walk.settle(() -> false);
            // The toasts use a custom layout, so each text is read from its tvToastContent view
            // rather than from the plain toast text.
            List<String> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream().map(t -> ((TextView) t.getView().findViewById(R.id.tvToastContent)).getText().toString()).collect(Collectors.toList());
            // Only the last two toasts are compared, so toasts shown earlier during login or page
            // load cannot affect the result.
            assertEquals("[请先下载QQ在使用该功能哦, 分享失败]", toasts.subList(toasts.size() - 2, toasts.size()).toString()); // QQ's answer, no word of WeChat
        } finally {
            server.stop();
        }
    }
}
