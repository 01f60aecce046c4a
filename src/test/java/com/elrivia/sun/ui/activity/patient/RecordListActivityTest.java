/*
 * Walks the patient's records against one local AppServer that the class's three tests share, so a
 * record saved by one test stays in the store for the rest. The first test creates a record: its
 * ID card picture fills the form, then its signs and a photo are added, and it finally shows in
 * the list and can be renamed. The second edits an existing record's gender and photos and tries
 * an unreadable ID picture. The third checks a typed ID number. Screens are built from whatever
 * intent the previous screen started. Helpers build the pictures, scroll views into place before
 * tapping them, and confirm wheel pickers.
 */
package com.elrivia.sun.ui.activity.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.elrivia.sun.entity.JPatientRecord;
import com.elrivia.sun.entity.handler.JPatientRecordHandler;
import com.elrivia.sun.databinding.ActivityPatientUploadIdentityBinding;
import androidx.databinding.DataBindingUtil;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.doctor.PatientRecordDetailActivity;
import com.elrivia.sun.ui.activity.patient.handler.MeHandler;
import com.fasterxml.jackson.databind.JsonNode;
import com.selnotor.main.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import app.server.AppServer;
import app.start.Walk;

/** Mine → records: the list, a new record with its ID card and signs (an empty name and a past history without text refused), then it shows in the list. */
@RunWith(RobolectricTestRunner.class)
public class RecordListActivityTest {

    /**
     * Started once for the class. Tests find what the app saved by querying its store, for example
     * the records table by record_name.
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

    @Test
    public void createsRecord() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13800000001")).setup().get();
        Walk.settle(() -> false);
        // The message-list guide is tapped first, before switching to the 我的 tab.
        Walk.tap(main.findViewById(R.id.iv_message_list_guide));
        Walk.settle(() -> false);
        Walk.tap(main.findViewById(R.id.mainBottomNavView), "我的");
        Walk.settle(() -> false);
        // The local tap is used here because it scrolls the entry into the page before tapping it.
        tap(main.getWindow().getDecorView(), "我的档案");
        Activity list = Robolectric.buildActivity(RecordListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Walk.settle(() -> Walk.text(list.getWindow().getDecorView(), "患者：张建国") != null);
        assertTrue(Walk.texts(list.getWindow().getDecorView()).containsAll(List.of("患者：张晓明", "患者：张建国", "年龄:63岁")));
        Walk.tap(list.getWindow().getDecorView(), "新建病历");
        Walk.settle(() -> shadowOf(list).peekNextStartedActivity() != null);
        PnewMedicalRecordActivity p = Robolectric.buildActivity(PnewMedicalRecordActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        Walk.settle(() -> false);
        View form = p.getWindow().getDecorView();
        assertTrue(Walk.texts(form).containsAll(List.of("新建病历", "您是患者的", "患者姓名", "提交")));
        // With a relation picked but the name empty, 提交 is refused with the real-name toast.
        pick(p, R.id.etRelation);
        Walk.tap(p.findViewById(R.id.tvConfirm));
        assertEquals("请填写患者真实姓名", Walk.toast());

        // The ID card's camera opens the upload page; the card read off the picture fills the form and its picture goes with the record.
        tap(p.findViewById(R.id.patient_upload_identity_camera_icon));
        PatientUploadIdCardActivity upload = Robolectric.buildActivity(PatientUploadIdCardActivity.class, shadowOf(p).getNextStartedActivity()).setup().get();
        // The picture carries the name, number, gender FEMALE and birthday as text chunks. The
        // form later shows that gender as 女.
        upload(upload, idCard(upload, "张小红", "330106199001011225", "FEMALE", "1990-01-01"));
        Walk.tap(upload.getWindow().getDecorView(), "确认无误，去认证");
        Walk.settle(upload::isFinishing);
        assertEquals("张小红", ((TextView) p.findViewById(R.id.et_record_name)).getText().toString());
        assertEquals("女", ((TextView) p.findViewById(R.id.et_gender)).getText().toString());
        ((TextView) p.findViewById(R.id.evWeight)).setText("52");

        // The signs start at 无; a "有" past history needs its text.
        tap(p.findViewById(R.id.rb_past_yes));
        tap(p.findViewById(R.id.rb_allergic_unknown));
        Walk.tap(p.findViewById(R.id.tvConfirm));
        assertEquals("请在既往史输入框填写内容", Walk.toast());
        ((TextView) p.findViewById(R.id.et_past)).setText("高血压三年");
        // A photo goes with it: 展开 其他信息, its add tile → 从相册选择 → the picked picture is uploaded.
        tap(p.findViewById(R.id.tvShowHidenOtherTip));
        Walk.settle(() -> false);
        // The photo list's first row holds the add tile as its first child.
        tap(((ViewGroup) ((ViewGroup) p.findViewById(R.id.recyclerView)).getChildAt(0)).getChildAt(0));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        // The request code the form actually used is read back from the started activity, so the
        // form's own check on that code still matches.
        p.onActivityResult(shadowOf(p).getNextStartedActivityForResult().requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(p))));
        Walk.settle(() -> false);
        Walk.tap(p.findViewById(R.id.tvConfirm));
        Walk.settle(p::isFinishing);
        assertTrue(Walk.toast(), p.isFinishing());
        JsonNode xiaohong = server.store().find("records", "record_name", "张小红");
        // One photo and the uploaded ID picture both went with the record. The picture's URL
        // points into this server's /files/.
        assertEquals(1, xiaohong.path("pic_list").size());
        assertTrue(xiaohong.path("idcard_url").asText(), xiaohong.path("idcard_url").asText().startsWith(server.url() + "/files/"));
        assertEquals("330106199001011225", xiaohong.path("id_card").asText());
        String signs = xiaohong.path("sign_info").path("sign").asText();
        // The sign field stores JSON text inside JSON, so its quotes come back escaped as \". Past
        // history is saved with check_num 1 and its text, and the allergy choice tapped above is
        // saved with check_num 2.
        assertTrue(signs, signs.contains("\\\"type\\\":\\\"PastMedicalHistory\\\",\\\"check_num\\\":1,\\\"text\\\":\\\"高血压三年") && signs.contains("\\\"AllergyHistory\\\",\\\"check_num\\\":2"));
        Walk.settle(() -> Walk.text(list.getWindow().getDecorView(), "患者：张小红") != null);
        assertNotNull(Walk.text(list.getWindow().getDecorView(), "患者：张小红"));

        // Its page (JPatientRecordHandler.clickDetail) shows its name and weight; renamed there, the relation is asked and it saves.
        JPatientRecord record = new JPatientRecord();
        record.setId(xiaohong.path("id").asLong());
        // The handler's detail listener is called with the list row's text as the clicked view.
        // Only the record's id is set on the entity it is given.
        new JPatientRecordHandler(record).clickDetail().onClick(Walk.text(list.getWindow().getDecorView(), "患者：张小红"));
        Activity page = Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        Walk.settle(() -> Walk.text(page.getWindow().getDecorView(), "患者体重：52kg") != null);
        assertTrue(Walk.texts(page.getWindow().getDecorView()).toString(), Walk.texts(page.getWindow().getDecorView()).toString().contains("张小红(女/"));
        tap(page.getWindow().getDecorView(), "编辑病历");
        EditRecordActivity edit = Robolectric.buildActivity(EditRecordActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        ((TextView) edit.findViewById(R.id.etUserName)).setText("张小兰");
        Walk.tap(edit.getWindow().getDecorView(), "保存");
        // Saving a renamed record first opens a dialog asking for the relation. Idling the main
        // looper lets that dialog show before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View relation = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The View overload of pick is used because the relation field lives in the dialog, not in
        // the activity.
        pick(relation, R.id.et_relation);
        Walk.tap(relation, "确定");
        Walk.settle(edit::isFinishing);
        assertEquals("病历修改成功", Walk.toast());
    }

    /** The record's page (as JPatientRecordHandler.clickDetail opens it): edit it, its new value shows in the list; its photos page; an unreadable ID card picture. */
    @Test
    public void editsRecord() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13800000001")).setup().get();
        JPatientRecord jianguo = new JPatientRecord();
        // An existing record from the server's store. Later the edit page and the list find it by
        // its name.
        jianguo.setId(3003);
        Activity detail = Robolectric.buildActivity(SingleFragmentActivity.class, PatientRecordDetailActivity.makeIntent(main, jianguo)).setup().get();
        Walk.settle(() -> false);
        assertTrue(Walk.texts(detail.getWindow().getDecorView()).containsAll(List.of("实名认证", "编辑病历", "体征信息")));
        // 就诊记录: the record's consults with their doctors
        tap(detail.getWindow().getDecorView(), "就诊记录");
        Activity history = Robolectric.buildActivity(HistoryActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        Walk.settle(() -> Walk.text(history.getWindow().getDecorView(), "陈静") != null);
        List<String> consults = Walk.texts(history.getWindow().getDecorView());
        assertTrue(consults.toString(), consults.containsAll(List.of("陈静", "咨询时间: 2026-12-13 09:00", "咨询类型: 图文咨询", "￥25.00")));

        tap(detail.getWindow().getDecorView(), "编辑病历");
        EditRecordActivity edit = Robolectric.buildActivity(EditRecordActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("张建国", ((TextView) edit.findViewById(R.id.etUserName)).getText().toString());
        // Choosing 女 and saving changes the record's gender, which the list reopened below shows
        // as 性别：女.
        tap(edit.getWindow().getDecorView(), "女");
        Walk.tap(edit.getWindow().getDecorView(), "保存");
        Walk.settle(edit::isFinishing);
        assertEquals("病历修改成功", Walk.toast());

        // Opens the records list the same way the 我的 page does, from any view of the main screen.
        new MeHandler().Document(main.findViewById(R.id.mainBottomNavView));
        Activity list = Robolectric.buildActivity(RecordListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Walk.settle(() -> Walk.text(list.getWindow().getDecorView(), "患者：张建国") != null);
        assertTrue(Walk.texts(list.getWindow().getDecorView()).containsAll(List.of("患者：张建国", "性别：女")));

        // Its photos page: nothing new is refused; a picture file handed back by the picker is uploaded and saved, and the record page lists it.
        tap(detail.findViewById(R.id.ll_edit_img));
        // The photos page is opened from the record page's edit-images entry.
        PatientReportActivity report = Robolectric.buildActivity(PatientReportActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        assertNotNull(Walk.text(report.getWindow().getDecorView(), "病历照片"));
        Walk.tap(report.getWindow().getDecorView(), "提交");
        assertEquals("请选择需要上传的图片", Walk.toast());
        // The picked file is handed straight to onActivityResult with request code 0, with no
        // picker started first.
        report.onActivityResult(0, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(report))));
        Walk.settle(() -> false);
        Walk.tap(report.getWindow().getDecorView(), "提交");
        Walk.settle(report::isFinishing);
        assertEquals("提交成功", Walk.toast());
        // The record page refills its image strip once the save is done. The test waits for it
        // rather than reading it at once.
        Walk.settle(() -> ((ViewGroup) detail.findViewById(R.id.llImg)).getChildCount() > 0);
        assertEquals(1, ((ViewGroup) detail.findViewById(R.id.llImg)).getChildCount());
        // Reopened, the photos page shows the saved picture as a row before the add tile.
        tap(detail.findViewById(R.id.ll_edit_img));
        PatientReportActivity again = Robolectric.buildActivity(PatientReportActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        ViewGroup photos = again.findViewById(R.id.recyclerView);
        Walk.settle(() -> ((ImageView) ((ViewGroup) photos.getChildAt(0)).getChildAt(0)).getDrawable() != null);
        // Two rows: the saved picture, then the add tile after it.
        assertEquals(2, photos.getChildCount());
        assertNotNull(((ImageView) ((ViewGroup) photos.getChildAt(0)).getChildAt(0)).getDrawable());

        // Its ID card, as the verification dialog's upload opens it: the picture handed back by the picker is uploaded; the stand-in
        // reads no name or number off a plain picture, so the page says so and 无法认证 keeps it open.
        PatientUploadIdCardActivity.start(detail, "张建国", "IDENTITY_CARD");
        PatientUploadIdCardActivity upload = Robolectric.buildActivity(PatientUploadIdCardActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        upload(upload, picture(upload));
        assertNotNull(Walk.text(upload.getWindow().getDecorView(), "未提取到有效的用户信息，请重新上传清晰的图片"));
        Walk.tap(upload.getWindow().getDecorView(), "无法认证");
        Walk.settle(() -> false);
        // 无法认证 leaves the page open rather than finishing it.
        assertFalse(upload.isFinishing());
    }

    /**
     * A typed ID number is checked with the name: a wrong check digit is refused at 提交; a valid one fills gender and birthday
     * and the record saves with it; its 编辑病历 shows the urgent contact it was saved with.
     */
    @Test
    public void typedIdNumberIsChecked() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13800000001")).setup().get();
        new MeHandler().Document(main.findViewById(R.id.mainBottomNavView));
        Activity list = Robolectric.buildActivity(RecordListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Walk.settle(() -> Walk.text(list.getWindow().getDecorView(), "新建病历") != null);
        Walk.tap(list.getWindow().getDecorView(), "新建病历");
        Walk.settle(() -> shadowOf(list).peekNextStartedActivity() != null);
        PnewMedicalRecordActivity p = Robolectric.buildActivity(PnewMedicalRecordActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        Walk.settle(() -> false);
        pick(p, R.id.etRelation);
        TextView number = p.findViewById(R.id.patient_upload_identity_input);
        ((TextView) p.findViewById(R.id.et_record_name)).setText("王小明");
        // Under the national ID number's weighted mod-11 rule, the first seventeen digits here
        // have a weighted sum of 210. Since 210 mod 11 is 1, and 1 maps to check digit 0, the
        // number ending in 7 is refused.
        number.setText("330106200502145617");
        Walk.settle(() -> false);
        Walk.tap(p.findViewById(R.id.tvConfirm));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View refused = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(Walk.texts(refused).toString(), Walk.text(refused, "检测到身份证\n【330106200502145617】\n与患者【王小明】信息不符"));
        Walk.tap(refused, "我知道了");

        // With the valid check digit 0, digits 7–14 give the birthday 2005-02-14, and the odd 17th
        // digit gives 男. The form fills both fields from the number.
        number.setText("330106200502145610");
        Walk.settle(() -> "男".contentEquals(((TextView) p.findViewById(R.id.et_gender)).getText()));
        assertEquals("2005-02-14", ((TextView) p.findViewById(R.id.et_birthday)).getText().toString());
        ((TextView) p.findViewById(R.id.etEmergencyContactName)).setText("王大明");
        ((TextView) p.findViewById(R.id.etEmergencyContactPhone)).setText("13900000002");
        Walk.tap(p.findViewById(R.id.tvConfirm));
        Walk.settle(p::isFinishing);
        assertTrue(Walk.toast(), p.isFinishing());
        JsonNode saved = server.store().find("records", "record_name", "王小明");
        // The typed number is stored as entered, and the gender saved from it is MALE.
        assertEquals("330106200502145610", saved.path("id_card").asText());
        assertEquals("MALE", saved.path("gender").asText());

        JPatientRecord record = new JPatientRecord();
        record.setId(saved.path("id").asLong());
        Activity detail = Robolectric.buildActivity(SingleFragmentActivity.class, PatientRecordDetailActivity.makeIntent(main, record)).setup().get();
        Walk.settle(() -> Walk.text(detail.getWindow().getDecorView(), "编辑病历") != null);
        tap(detail.getWindow().getDecorView(), "编辑病历");
        EditRecordActivity edit = Robolectric.buildActivity(EditRecordActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // The emergency contact typed at creation shows on the edit page as the urgent contact.
        assertEquals("王大明", ((TextView) edit.findViewById(R.id.etUrgentContactsName)).getText().toString());
        assertEquals("13900000002", ((TextView) edit.findViewById(R.id.etUrgentContactsPhone)).getText().toString());
    }

    /** The upload page's photo tile → 从相册选择 (the picture selector) → the picked file comes back and is uploaded and read. */
    private static void upload(PatientUploadIdCardActivity upload, File file) throws Exception {
        // The photo tile is reached through the page's data binding, found from the first child of
        // the content view.
        Walk.tap(((ActivityPatientUploadIdentityBinding) DataBindingUtil.getBinding(((ViewGroup) upload.findViewById(android.R.id.content)).getChildAt(0))).identityIcon);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Walk.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        // 从相册选择 must start an activity from the picture-selector library. The test then answers
        // for it.
        assertTrue(shadowOf(upload).getNextStartedActivity().getComponent().getClassName().startsWith("com.luck.picture.lib."));
        LocalMedia media = new LocalMedia();
        media.setPath(Uri.fromFile(file).toString());
        // The selector's reply goes to onActivityResult with request code 211. It is a result
        // intent built by PictureSelector that holds one LocalMedia, whose path is the file's URI.
        upload.onActivityResult(211, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(List.of(media))));
        // The upload has been handled once the page offers 点击重新上传.
        Walk.settle(() -> Walk.text(upload.getWindow().getDecorView(), "点击重新上传") != null);
    }

    /** An ID card's photo: a 1x1 PNG carrying the card's fields as text chunks (a file the picker hands back without an extension). */
    static File idCard(Activity a, String name, String number, String gender, String birthday) throws Exception {
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        // The fixed eight-byte PNG signature that every PNG file begins with.
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", new byte[]{0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0});
        for (String[] t : new String[][]{{"name", name}, {"id_card", number}, {"gender", gender}, {"birthday", birthday}}) {
            // Each field becomes a tEXt chunk of keyword, a NUL byte and the value in UTF-8, so
            // Chinese names survive.
            chunk(png, "tEXt", (t[0] + "\0" + t[1]).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        java.io.ByteArrayOutputStream pixels = new java.io.ByteArrayOutputStream();
        // IDAT holds zlib-compressed pixel rows. DeflaterOutputStream with its default Deflater
        // writes that zlib format.
        try (java.util.zip.DeflaterOutputStream z = new java.util.zip.DeflaterOutputStream(pixels)) {
            z.write(new byte[]{0, 0, 0, (byte) 255});
        }
        chunk(png, "IDAT", pixels.toByteArray());
        chunk(png, "IEND", new byte[0]);
        // The name has no extension and includes the number, so cards with different numbers are
        // written to different files.
        File file = new File(a.getFilesDir(), "idcard_" + number);
        try (FileOutputStream out = new FileOutputStream(file)) {
            png.writeTo(out);
        }
        return file;
    }

    /**
     * Writes one PNG chunk: a 4-byte length, the 4-character type, the data, then a CRC-32 taken
     * over the type and the data, not over the length.
     */
    private static void chunk(java.io.ByteArrayOutputStream png, String type, byte[] data) throws Exception {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(type.getBytes(java.nio.charset.StandardCharsets.US_ASCII));
        crc.update(data);
        java.io.DataOutputStream out = new java.io.DataOutputStream(png);
        // DataOutputStream writes ints big-endian, which is the order PNG requires.
        out.writeInt(data.length);
        // writeBytes writes the low byte of each character, which is exact for the ASCII chunk
        // types.
        out.writeBytes(type);
        out.write(data);
        // The CRC is an unsigned 32-bit value held in a long. The cast keeps its low 32 bits,
        // which is what writeInt needs.
        out.writeInt((int) crc.getValue());
    }

    /** Scrolls the view into its page, then taps it at its centre. */
    private static void tap(View v) {
        // Idling first lets pending layout finish, so the view's size is real before the request.
        // Idling after lets the scroll settle before the tap.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Walk.tap(v);
    }

    private static void tap(View root, String text) {
        TextView v = Walk.text(root, text);
        // If the text is missing, the failure message lists every text shown under the root.
        assertNotNull(text + " " + Walk.texts(root), v);
        tap(v);
    }

    /** A small PNG picture in the app's files. */
    static File picture(Activity a) throws Exception {
        // A 40x30 solid blue bitmap is enough to decode as a picture. Each call overwrites the
        // same picture.png in that activity's files directory.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        File file = new File(a.getFilesDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Taps the field, then 确定 on the picker it opens (its first option). */
    private static void pick(Activity a, int field) {
        pick(a.getWindow().getDecorView(), field);
    }

    private static void pick(View root, int field) {
        tap(root.findViewById(field));
        // The picker dialog is posted by the tap, so the looper is idled before the latest dialog
        // is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        Walk.tap(picker.findViewById(R.id.wheelpicker_ok));
    }
}
