/*
 * Drives the scanner from the home page's scan button against one local AppServer that the class's
 * three tests share, so rows saved by one test stay in its store for the next. The camera is never
 * used: a picture is fed back as the gallery's result, and a code is handed straight to
 * QRCodeScanActivity.handleResult as a ZXing Result. After each step the test reads which activity
 * was started next and builds that activity from the same intent. The path runs home → scanner →
 * doctor page, record list or new-record form. Each test ends by checking the server's stored
 * rows.
 */
package com.elrivia.sun.ui.activity.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.selnotor.main.MainActivity;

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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The home page's scan button opens the scanner; a picture without a code is refused, a doctor's code opens the doctor's page,
 * or, for a doctor who takes scans to a free chat, the list of records to choose from.
 */
@RunWith(RobolectricTestRunner.class)
public class QRCodeScanTest {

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
    public void scanPictureThenDoctorCode() throws Exception {
        // The controller is kept, not just the activity, so the home screen can be paused once the
        // scanner starts over it.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13800000001")).setup();
        MainActivity main = home.get();
        Walk.settle(() -> false);
        assertTrue(main.findViewById(R.id.ivScanQrcode).performClick());
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(QRCodeScanActivity.class.getName(), open.getComponent().getClassName());
        home.pause();
        // Camera and storage permissions are granted before the scanner is built, so its setup
        // runs with them already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        QRCodeScanActivity scan = Robolectric.buildActivity(QRCodeScanActivity.class, open).setup().get();
        List<String> shown = Walk.texts(scan.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("扫描二维码") && shown.contains("相册"));

        assertTrue(Walk.text(scan.getWindow().getDecorView(), "相册").performClick());
        // Taking the pick from the for-result queue and then from the plain queue, with nothing
        // left behind, shows that 相册 started exactly one activity, and started it for a result.
        Intent pick = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(pick, shadowOf(scan).getNextStartedActivity());
        assertEquals(null, shadowOf(scan).peekNextStartedActivity());
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A blank 200x200 PNG in the cache holds no code, so decoding it has to end in the 未发现二维码
        // dialog.
        File blank = new File(RuntimeEnvironment.getApplication().getCacheDir(), "blank.png");
        try (FileOutputStream out = new FileOutputStream(blank)) {
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Hands the picked file back to the scanner as the gallery's RESULT_OK reply, through the
        // same intent that was started.
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(blank)));
        Walk.idleFor(600);
        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(refused);
        assertEquals("未发现二维码", shadowOf(refused).getMessage().toString());

        // A decoded result is passed in directly. The code's text ends in doctor id 2001, the
        // doctor whose code opens the doctor's page.
        scan.handleResult(new Result("https://m.sun.example/qrcode/doctor/2001", null, null, BarcodeFormat.QR_CODE));
        Walk.settle(() -> shadowOf(scan).peekNextStartedActivity() != null);
        Intent doctor = shadowOf(scan).getNextStartedActivity();
        assertNotNull(doctor);
        assertEquals("com.selnotor.main.doctor.detail.DoctorDetailActivity", doctor.getComponent().getClassName());
        // After handing off to the doctor's page the scanner finishes itself, so back does not
        // return to it.
        assertTrue(scan.isFinishing());
    }

    @Test
    public void codeOfADoctorWhoTakesScansToChatListsTheRecords() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13800000001")).setup().get();
        Walk.settle(() -> false);
        assertTrue(main.findViewById(R.id.ivScanQrcode).performClick());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        QRCodeScanActivity scan = Robolectric.buildActivity(QRCodeScanActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Doctor 2002 is the one whose scans lead to a free chat, so this account, which has
        // records, gets the record list instead of the doctor's page.
        scan.handleResult(new Result("https://m.sun.example/qrcode/doctor/2002", null, null, BarcodeFormat.QR_CODE));
        Walk.settle(() -> shadowOf(scan).peekNextStartedActivity() != null);
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(ScanDoctorFreeChatRecordListActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<ScanDoctorFreeChatRecordListActivity> recordsScreen = Robolectric.buildActivity(ScanDoctorFreeChatRecordListActivity.class, next).setup();
        ScanDoctorFreeChatRecordListActivity records = recordsScreen.get();
        Walk.settle(() -> false);
        List<String> shown = Walk.texts(records.findViewById(R.id.rc_record_list));
        assertTrue(shown.toString(), shown.contains("陈静") && shown.contains("张晓明") && shown.contains("张建国") && shown.contains("新建病历"));
        // Pressing 确定 with no row chosen is refused with a toast and starts nothing.
        assertTrue(Walk.text(records.getWindow().getDecorView(), "确定").performClick());
        assertEquals("您未选择本次咨询的患者，请选择", Walk.toast());

        // a record chosen, the doctor's free chat opens, bound to it
        View row = Walk.text(records.findViewById(R.id.rc_record_list), "张晓明");
        // The name's text view may have no listener of its own, so the walk climbs to the nearest
        // ancestor that has one, which is the row.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        assertTrue(row.performClick());
        Walk.settle(() -> false);
        assertTrue(Walk.text(records.getWindow().getDecorView(), "确定").performClick());
        Walk.settle(() -> false);
        Walk.idleFor(1500);
        Intent chat = shadowOf(records).getNextStartedActivity();
        // If no chat opened, the assertion's actual value becomes the latest toast, so the failure
        // shows the error the page gave instead of a null.
        assertEquals("com.elrivia.sun.ui.activity.doctor.ChattingActivity", chat == null ? Walk.toast() : chat.getComponent().getClassName());
        // The free chat the server stored under the chat's tid must be bound to record 3001, the
        // row that was chosen.
        assertEquals(3001, server.store().find("free_chats", "tid", chat.getStringExtra("tid")).path("record_id").asLong());
        // closed, the screen no longer hears CREATE_SUCCESS
        recordsScreen.pause().stop().destroy();
        // After destroy, none of the application's registered receivers may be the screen's own
        // receiver. That shows the screen unregistered it when it closed.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream().anyMatch(w -> w.broadcastReceiver == records.getReceiver()));
    }

    /**
     * A patient with no records scans such a doctor's code: the new-record page opens for the chat (IS_TO_CHAT); the record is
     * saved, the doctor's free chat bound to it and the assistant's analysis asked for in it, with no error shown.
     */
    @Test
    public void codeScannedWithNoRecordsCreatesTheRecord() throws Exception {
        // A second account, one with no records, so the same doctor's code has no list to offer
        // and the new-record form opens instead.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13800000009")).setup().get();
        Walk.settle(() -> false);
        assertTrue(main.findViewById(R.id.ivScanQrcode).performClick());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        QRCodeScanActivity scan = Robolectric.buildActivity(QRCodeScanActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        scan.handleResult(new Result("https://m.sun.example/qrcode/doctor/2002", null, null, BarcodeFormat.QR_CODE));
        Walk.settle(() -> shadowOf(scan).peekNextStartedActivity() != null);
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(PnewMedicalRecordActivity.class.getName(), next.getComponent().getClassName());
        // The IS_TO_CHAT extra tells the form that, once saved, it leads into the chat and not
        // back to a list.
        assertTrue(next.getBooleanExtra("IS_TO_CHAT", false));

        PnewMedicalRecordActivity record = Robolectric.buildActivity(PnewMedicalRecordActivity.class, next).setup().get();
        Walk.settle(() -> false);
        // Relation, gender and birthday are each set by confirming their picker's default. Only
        // the name and weight are typed.
        pick(record, R.id.etRelation);
        ((TextView) record.findViewById(R.id.et_record_name)).setText("李小雨");
        pick(record, R.id.et_gender);
        pick(record, R.id.et_birthday);
        ((TextView) record.findViewById(R.id.evWeight)).setText("48");
        Walk.tap(record.findViewById(R.id.tvConfirm));
        // The flow is done once the server stores an analysis request for the new patient's name.
        // Its tid names the chat it was asked in.
        Walk.settle(() -> server.store().find("rapid_analyses", "patient_name", "李小雨") != null);
        String tid = server.store().find("rapid_analyses", "patient_name", "李小雨").path("tid").asText();
        // The chat under that tid must be bound to the id of the record that was just saved, tying
        // record, chat and analysis together.
        assertEquals(server.store().find("records", "record_name", "李小雨").path("id").asLong(),
                server.store().find("free_chats", "tid", tid).path("record_id").asLong());
        // The latest toast is also the failure message, so a busy-server error shows its text if
        // it appears.
        assertFalse(Walk.toast(), Walk.toast().contains("服务器繁忙"));
    }

    /**
     * Taps the field, then confirms the newest dialog's wheel picker with whatever it selects
     * first. The dialog is read straight after the click, with no idle in between.
     */
    private static void pick(Activity a, int field) {
        a.findViewById(field).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.wheelpicker_ok).performClick();
    }
}
