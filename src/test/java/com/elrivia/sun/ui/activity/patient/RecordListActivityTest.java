package com.elrivia.sun.ui.activity.patient;

import static org.junit.Assert.assertEquals;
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
import com.elrivia.sun.entity.constans.PrimaryBusinessType;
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

/** Job 6: Mine → records: the list, a new record (an empty name refused), then it shows in the list. */
@RunWith(RobolectricTestRunner.class)
public class RecordListActivityTest {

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
        new MeHandler().Document(main.findViewById(R.id.mainBottomNavView));
        Activity list = Robolectric.buildActivity(RecordListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Walk.settle(() -> Walk.text(list.getWindow().getDecorView(), "患者：张建国") != null);
        assertTrue(Walk.texts(list.getWindow().getDecorView()).containsAll(List.of("患者：张晓明", "患者：张建国", "年龄:63岁")));
        // What 新建 (tvNew) opens once the record list is in: AppointmentRecordHandler.newRecord's intent, "本人" already taken.
        Intent create = PnewMedicalRecordActivity.intentFor(list, false, 1, "CREATE_RECORD", PrimaryBusinessType.RECORD_MANAGE, null);
        PnewMedicalRecordActivity p = Robolectric.buildActivity(PnewMedicalRecordActivity.class, create).setup().get();
        Walk.settle(() -> false);
        assertTrue(Walk.texts(p.getWindow().getDecorView()).containsAll(List.of("新建病历", "您是患者的", "患者姓名", "提交")));
        pick(p, R.id.etRelation);
        p.findViewById(R.id.tvConfirm).performClick();
        assertEquals("请填写患者真实姓名", Walk.toast());
        ((TextView) p.findViewById(R.id.et_record_name)).setText("张小红");
        pick(p, R.id.et_gender);
        pick(p, R.id.et_birthday);
        ((TextView) p.findViewById(R.id.evWeight)).setText("52");
        p.findViewById(R.id.tvConfirm).performClick();
        Walk.settle(() -> p.isFinishing());
        assertTrue(p.isFinishing());
        Walk.settle(() -> Walk.text(list.getWindow().getDecorView(), "患者：张小红") != null);
        assertNotNull(Walk.text(list.getWindow().getDecorView(), "患者：张小红"));

        // Its page (JPatientRecordHandler.clickDetail) shows its name and weight; renamed there, the relation is asked and it saves.
        JPatientRecord xiaohong = new JPatientRecord();
        xiaohong.setId(server.store().find("records", "record_name", "张小红").path("id").asLong());
        new JPatientRecordHandler(xiaohong).clickDetail().onClick(Walk.text(list.getWindow().getDecorView(), "患者：张小红"));
        Activity page = Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        Walk.settle(() -> Walk.text(page.getWindow().getDecorView(), "患者体重：52kg") != null);
        assertTrue(Walk.texts(page.getWindow().getDecorView()).toString(), Walk.texts(page.getWindow().getDecorView()).toString().contains("张小红(男/"));
        ((View) Walk.text(page.getWindow().getDecorView(), "编辑病历").getParent()).performClick();
        EditRecordActivity edit = Robolectric.buildActivity(EditRecordActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        ((TextView) edit.findViewById(R.id.etUserName)).setText("张小兰");
        Walk.text(edit.getWindow().getDecorView(), "保存").performClick();
        View relation = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        pick(relation, R.id.et_relation);
        Walk.text(relation, "确定").performClick();
        Walk.settle(edit::isFinishing);
        assertEquals("病历修改成功", Walk.toast());
    }

    /** The record's page (as JPatientRecordHandler.clickDetail opens it): edit it, its new value shows in the list; its photos page; its ID card upload. */
    @Test
    public void editsRecord() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13800000001")).setup().get();
        JPatientRecord jianguo = new JPatientRecord();
        jianguo.setId(3003);
        Activity detail = Robolectric.buildActivity(SingleFragmentActivity.class, PatientRecordDetailActivity.makeIntent(main, jianguo)).setup().get();
        Walk.settle(() -> false);
        assertTrue(Walk.texts(detail.getWindow().getDecorView()).containsAll(List.of("实名认证", "编辑病历", "体征信息")));

        ((View) Walk.text(detail.getWindow().getDecorView(), "编辑病历").getParent()).performClick();
        EditRecordActivity edit = Robolectric.buildActivity(EditRecordActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("张建国", ((TextView) edit.findViewById(R.id.etUserName)).getText().toString());
        Walk.text(edit.getWindow().getDecorView(), "女").performClick();
        Walk.text(edit.getWindow().getDecorView(), "保存").performClick();
        Walk.settle(edit::isFinishing);
        assertEquals("病历修改成功", Walk.toast());

        new MeHandler().Document(main.findViewById(R.id.mainBottomNavView));
        Activity list = Robolectric.buildActivity(RecordListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Walk.settle(() -> Walk.text(list.getWindow().getDecorView(), "患者：张建国") != null);
        assertTrue(Walk.texts(list.getWindow().getDecorView()).containsAll(List.of("患者：张建国", "性别：女")));

        // Its photos page: nothing new is refused; a picture file handed back by the picker is uploaded and saved, and the record page lists it.
        detail.findViewById(R.id.ll_edit_img).performClick();
        PatientReportActivity report = Robolectric.buildActivity(PatientReportActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        assertNotNull(Walk.text(report.getWindow().getDecorView(), "病历照片"));
        Walk.text(report.getWindow().getDecorView(), "提交").performClick();
        assertEquals("请选择需要上传的图片", Walk.toast());
        report.onActivityResult(0, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(report))));
        Walk.settle(() -> false);
        Walk.text(report.getWindow().getDecorView(), "提交").performClick();
        Walk.settle(report::isFinishing);
        assertEquals("提交成功", Walk.toast());
        Walk.settle(() -> ((ViewGroup) detail.findViewById(R.id.llImg)).getChildCount() > 0);
        assertEquals(1, ((ViewGroup) detail.findViewById(R.id.llImg)).getChildCount());
        // Reopened, the photos page shows the saved picture as a row before the add tile.
        detail.findViewById(R.id.ll_edit_img).performClick();
        PatientReportActivity again = Robolectric.buildActivity(PatientReportActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        ViewGroup photos = again.findViewById(R.id.recyclerView);
        Walk.settle(() -> ((ImageView) ((ViewGroup) photos.getChildAt(0)).getChildAt(0)).getDrawable() != null);
        assertEquals(2, photos.getChildCount());
        assertNotNull(((ImageView) ((ViewGroup) photos.getChildAt(0)).getChildAt(0)).getDrawable());

        // Its ID card, as the verification dialog's upload opens it: the picture handed back by the picker is uploaded, the stand-in
        // checks the bytes it kept (a picture passes, with no text read off it), and confirming hands the photo back to the dialog.
        PatientUploadIdCardActivity.start(detail, "张建国", "IDENTITY_CARD");
        PatientUploadIdCardActivity upload = Robolectric.buildActivity(PatientUploadIdCardActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // The photo tile's 从相册选择 opens the picture selector.
        ((ActivityPatientUploadIdentityBinding) DataBindingUtil.getBinding(((ViewGroup) upload.findViewById(android.R.id.content)).getChildAt(0))).identityIcon.performClick();
        Walk.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择").performClick();
        assertTrue(shadowOf(upload).getNextStartedActivity().getComponent().getClassName().startsWith("com.luck.picture.lib."));
        LocalMedia media = new LocalMedia();
        media.setPath(Uri.fromFile(picture(upload)).toString());
        upload.onActivityResult(211, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(List.of(media))));
        Walk.settle(() -> Walk.text(upload.getWindow().getDecorView(), "点击重新上传") != null);
        Walk.text(upload.getWindow().getDecorView(), "确认无误，去认证").performClick();
        Walk.settle(upload::isFinishing);
        assertTrue(upload.isFinishing());
    }

    /** A small PNG picture in the app's files. */
    static File picture(Activity a) throws Exception {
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
        root.findViewById(field).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.wheelpicker_ok).performClick();
    }
}
