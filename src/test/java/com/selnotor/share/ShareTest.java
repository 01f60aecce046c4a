package com.selnotor.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;

import com.elrivia.sun.R;
import com.selnotor.green.GreenDrugShareActivity;

import app.start.Walk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 30 (share): the QR page's 分享 opens the share sheet; WeChat answers with the stand-in's not-installed message. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Test
    public void shareSheetReachesWeChat() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GreenDrugShareActivity.Companion.toGreenDrugShareActivity(host, "http://127.0.0.1/qr", "2026-12-20");
        GreenDrugShareActivity page = Robolectric.buildActivity(GreenDrugShareActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        page.findViewById(R.id.btn_share).performClick();
        Walk.settle(() -> false);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.wxTv).performClick();
        Walk.settle(() -> false);
        assertEquals("请先下载微信在使用该功能哦", Walk.toast());
    }
}
