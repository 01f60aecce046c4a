/*
 * Drives a doctor's account screens against one local AppServer shared by the class. Each test
 * logs a seeded doctor in through Walk.logIn and builds MainActivity, then opens one screen
 * through its own starter. The screens are the certification-type choice leading to the profile
 * page, the receipt card change with SMS verification plus the bill switch, the receipt accounts
 * made default, deleted and added, the home page with its tabbed lists, and the certificate
 * upload. Results are checked both in the texts on screen and in the rows of server.store(). Codes
 * are read back from the store's inbox for the phone.
 */
package com.elrivia.sun.ui.activity.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.ui.activity.AuthTypeSelectActivity;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.TabTaps;
import com.elrivia.sun.ui.activity.UploadDocumentsActivity;
import com.selnotor.main.MainActivity;

import app.server.AppServer;
import app.start.Walk;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The doctor chooses his certification type (as AuthUtils opens the choice) and goes on to his profile page; his home page shows his data. */
@RunWith(RobolectricTestRunner.class)
public class AccountDoctorTest {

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
    public void doctorChoosesDoctorCertification() throws Exception {
        // With a condition that never holds, Walk.settle runs to its time limit, so the replies
        // the main screen asked for have arrived.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        Walk.settle(() -> false);
        AuthTypeSelectActivity choose = Robolectric.buildActivity(AuthTypeSelectActivity.class,
                AuthTypeSelectActivity.intentFor(main, UserSession.getDoctorProfile())).setup().get();
        View root = choose.getWindow().getDecorView();
        View next = choose.findViewById(R.id.btnNext);
        // btnNext stays disabled until a type is chosen; the click goes to the row holding the
        // text 医生, not to the text itself.
        assertFalse(next.isEnabled());
        ((View) Walk.text(root, "医生").getParent()).performClick();
        next.performClick();
        Intent profile = shadowOf(choose).getNextStartedActivity();
        assertEquals(SingleFragmentActivity.class.getName(), profile.getComponent().getClassName());
        View page = Robolectric.buildActivity(SingleFragmentActivity.class, profile).setup().get().getWindow().getDecorView();
        Walk.settle(() -> false);
        // The page title is the second text of the window, so index 1 is checked.
        assertEquals(Walk.texts(page).toString(), "个人资料", Walk.texts(page).get(1));
        assertTrue(Walk.texts(page).toString(), Walk.texts(page).contains("医院：杭州市第一人民医院"));
        assertTrue(Walk.texts(page).toString(), Walk.texts(page).contains("地址：杭州市上城区解放路261号"));
    }

    @Test
    public void doctorChangesBankCardAndBillSetting() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        Walk.settle(() -> false);
        MyReceiptAccountActivity account = Robolectric.buildActivity(MyReceiptAccountActivity.class, MyReceiptAccountActivity.newInstance(main)).setup().get();
        View page = account.getWindow().getDecorView();
        // 修改 appears only once the account has loaded, so the masked number below is already on
        // screen.
        Walk.settle(() -> Walk.text(page, "修改") != null);
        assertTrue(Walk.texts(page).toString(), Walk.texts(page).containsAll(List.of("银行卡号", "**** **** **** 5678", "开户行", "招商银行杭州分行")));
        // the change: the phone's code, then the whole card number with its bank
        Walk.text(page, "修改").performClick();
        View verify = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The inbox size before the request is the index of the new code. For example, with 2
        // earlier messages, sent is 2 and the code is get(2).
        int sent = server.store().inbox("13900000001").size();
        Walk.text(verify, "获取验证码").performClick();
        Walk.settle(() -> server.store().inbox("13900000001").size() > sent);
        ((EditText) verify.findFocus()).setText(server.store().inbox("13900000001").get(sent));
        Walk.text(verify, "确定").performClick();
        // the full number, then its bank: two replies
        Walk.settle(() -> Walk.text(page, "【招商银行】") != null);
        Walk.settle(() -> Walk.text(page, "【招商银行】") != null);
        assertNotNull(Walk.texts(page).toString(), Walk.text(page, "【招商银行】"));
        ((EditText) account.findViewById(R.id.et_bank)).setText("6225880012349999");
        // 确定修改 opens a confirmation dialog; the 100 ms idle lets it show before 确认提交 is tapped.
        Walk.tap(page, "确定修改");
        Walk.idleFor(100);
        Walk.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认提交");
        // The new number is shown masked to its last four digits: 6225880012349999 becomes ****
        // **** **** 9999.
        Walk.settle(() -> Walk.text(page, "**** **** **** 9999") != null);
        assertNotNull(Walk.texts(page).toString(), Walk.text(page, "**** **** **** 9999"));

        DoctorSecurityCustomSettingActivity.startDoctorSecurityCustomSettingActivity(main);
        DoctorSecurityCustomSettingActivity security = Robolectric.buildActivity(DoctorSecurityCustomSettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        security.findViewById(R.id.tvBillCheckBox).performClick();
        // The switch's label turns to （已开启） once the server has accepted the change.
        Walk.settle(() -> Walk.text(security.getWindow().getDecorView(), "（已开启）") != null);
        assertNotNull(Walk.texts(security.getWindow().getDecorView()).toString(), Walk.text(security.getWindow().getDecorView(), "（已开启）"));
    }

    /** A doctor with an Alipay account and a card: the card made the default, deleted (删除), and a new one added with the phone's code. */
    @Test
    public void doctorKeepsHisReceiptAccounts() throws Exception {
        // The second seeded doctor has both receipt accounts, which the first doctor lacks.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000002")).setup().get();
        Walk.settle(() -> false);
        MyReceiptAccountActivity account = Robolectric.buildActivity(MyReceiptAccountActivity.class, MyReceiptAccountActivity.newInstance(main)).setup().get();
        View page = account.getWindow().getDecorView();
        Walk.settle(() -> Walk.text(page, "【中国工商银行】 尾号1234") != null);
        assertNotNull(Walk.text(page, "支付宝账户"));
        Walk.tap(page, "【中国工商银行】 尾号1234");
        // Tapping the card row makes its store row the default (defaults 1), and the row with id 2
        // drops to 0, so only one account is the default.
        Walk.settle(() -> server.store().find("receipt_accounts", "id", 3).path("defaults").asInt() == 1);
        Walk.settle(() -> Walk.text(page, "支付宝账户") == null); // the bank card made default, the Alipay part (llAddAli) hides
        assertNull(Walk.text(page, "支付宝账户"));
        assertEquals(0, server.store().find("receipt_accounts", "id", 2).path("defaults").asInt());
        Walk.tap(page, "删除");
        Walk.settle(() -> false);
        Walk.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Walk.settle(() -> Walk.text(page, "暂未绑定银行卡") != null);
        // The deletion removes the store row itself, not only the row on screen.
        assertTrue(server.store().find("receipt_accounts", "id", 3) == null);

        Walk.tap(page, "添加银行卡");
        ((EditText) account.findViewById(R.id.et_bank)).setText("6222020012345678");
        ((EditText) account.findViewById(R.id.et_bank_name)).setText("工商银行南京分行");
        Walk.settle(() -> false);
        View submit = account.findViewById(R.id.btn_submit);
        // The scrolling container is the grandparent of llNewAccount; submit lies below its
        // visible area.
        View scroll = (View) account.findViewById(R.id.llNewAccount).getParent().getParent();
        int[] at = new int[2];
        int[] top = new int[2];
        submit.getLocationInWindow(at);
        scroll.getLocationInWindow(top);
        // Scrolls by the distance from the container's bottom to submit's bottom, and never
        // upward, because of max with 0. For example, with the container at y=100 and 800 high,
        // and submit at y=950 and 60 high, it scrolls 950+60-100-800 = 110.
        scroll.scrollBy(0, Math.max(0, at[1] + submit.getHeight() - top[1] - scroll.getHeight()));
        Walk.settle(() -> false);
        Walk.tap(submit);
        Walk.settle(() -> false);
        Walk.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认提交");
        Walk.settle(() -> false);
        // After 确认提交, the newest dialog is the SMS verification one.
        View verify = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        int sent = server.store().inbox("13900000002").size();
        Walk.tap(verify, "获取验证码");
        Walk.settle(() -> server.store().inbox("13900000002").size() > sent);
        ((EditText) verify.findFocus()).setText(server.store().inbox("13900000002").get(sent));
        Walk.tap(verify, "确定");
        Walk.settle(() -> Walk.text(page, "**** **** **** 5678") != null);
        assertNotNull(Walk.texts(page).toString(), Walk.text(page, "**** **** **** 5678"));
        // The stored platform name is the bank's full name, not the branch text typed into
        // et_bank_name; the row is the BANK account of user 2002.
        assertEquals("中国工商银行", server.store().list("receipt_accounts", n -> n.path("user_id").asLong() == 2002
                && "BANK".equals(n.path("receipt_platform").asText())).get(0).path("platform_name").asText());
    }

    @Test
    public void doctorOpensHisHomePage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        Walk.settle(() -> false);
        DoctorPersonHomeActivity.start(main);
        Intent home = shadowOf(main).getNextStartedActivity();
        DoctorPersonHomeActivity activity = Robolectric.buildActivity(DoctorPersonHomeActivity.class, home).setup().get();
        View page = activity.getWindow().getDecorView();
        Walk.settle(() -> false);
        assertTrue(Walk.texts(page).toString(), Walk.texts(page).contains("李明华"));
        assertTrue(Walk.texts(page).toString(), Walk.texts(page).contains("主任医师·杭州市第一人民医院"));
        assertTrue(Walk.texts(page).toString(), Walk.texts(page).toString().contains("高血压、冠心病"));
        // the pages show one list at a time, its rows whole: his lives first
        assertTrue(shownWhole(page, "高血压用药常见问题"));
        assertFalse(shownWhole(page, "高血压患者的日常饮食"));
        // the count under 文章 turns the pages to his articles, the tab 视频 to his videos
        Walk.tap(Walk.text(activity.findViewById(R.id.footLayout), "1"));
        com.google.android.material.tabs.TabLayout tabs = activity.findViewById(R.id.fakeTabLayoutLine);
        Walk.settle(() -> tabs.getSelectedTabPosition() == 1);
        assertEquals(1, tabs.getSelectedTabPosition());
        // The pager moves over these drawn frames, so the rows are measured only after 700 ms.
        TabTaps.drawFor(page, 700);
        assertTrue(shownWhole(page, "高血压患者的日常饮食"));
        assertFalse(shownWhole(page, "高血压用药常见问题"));
        Walk.tap(tabs, "视频");
        TabTaps.drawFor(page, 700);
        assertEquals(2, tabs.getSelectedTabPosition());
        assertTrue(shownWhole(page, "家庭自测血压的方法"));
        assertFalse(shownWhole(page, "高血压患者的日常饮食"));
    }

    /** Whether the row holding this text lies whole on the screen. */
    private static boolean shownWhole(View root, String text) {
        // Walks up from the text view to the view whose parent is a RecyclerView, which is its
        // row.
        View row = Walk.text(root, text);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        int[] at = new int[2];
        row.getLocationInWindow(at);
        // True only if the row's window rectangle lies inside the root. For example, a row at
        // x=480 on a 480-wide root, which is the next page of a pager, gives false.
        return at[0] >= 0 && at[0] + row.getWidth() <= root.getWidth() && at[1] >= 0 && at[1] + row.getHeight() <= root.getHeight();
    }

    @Test
    public void doctorUploadsPractitionerCertificate() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        Walk.settle(() -> false);
        UpdateCertificateActivity update = Robolectric.buildActivity(UpdateCertificateActivity.class,
                UpdateCertificateActivity.makeIntent(main, new ArrayList<>(List.of("")), new ArrayList<>())).setup().get();
        ((View) Walk.text(update.getWindow().getDecorView(), "新版医师执业证书").getParent()).performClick();
        Intent next = shadowOf(update).getNextStartedActivity();
        assertEquals(UploadDocumentsActivity.class.getName(), next.getComponent().getClassName());
        UploadDocumentsActivity upload = Robolectric.buildActivity(UploadDocumentsActivity.class, next).setup().get();
        View page = upload.getWindow().getDecorView();
        // Without llIdCardTitle, the asterisk is not shown.
        assertFalse(upload.findViewById(R.id.tvAsterisk).isShown()); // a certificate has no ID card title row (llIdCardTitle)
        // Waits 2 s so that Walk.toast reads the toast of this save rather than an earlier one.
        Walk.idleFor(2000);
        Walk.text(page, "保存").performClick();
        // Saving with no picture is refused, and the activity stays open.
        assertEquals("请上传完整的证件图片", Walk.toast());

        File picture = new File(upload.getCacheDir(), "certificate.png");
        // An 8×8 RGB PNG written with javax.imageio is the picture the chooser returns.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", picture);
        Walk.tap(upload.findViewById(R.id.ivImgOne)); // the empty tile shows its placeholder, so a finger reaches it
        Intent chooser = shadowOf(upload).getNextStartedActivity();
        // The chooser's result is delivered as if the user picked the file, with its file Uri in
        // the data.
        shadowOf(upload).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Walk.settle(() -> !server.store().list("uploads", n -> true).isEmpty());
        String url = server.store().list("uploads", n -> true).get(0).path("url").asText();
        // The server keeps each upload under tmpdir/qiniu/, named by the last path segment of its
        // URL.
        File kept = new File(System.getProperty("java.io.tmpdir"), "qiniu/" + url.substring(url.lastIndexOf('/') + 1));
        assertTrue(kept.length() > 0);
        Walk.text(page, "保存").performClick();
        assertTrue(upload.isFinishing());
        // Saving finishes the upload screen, and then UpdateCertificateActivity finishes too, once
        // the main looper runs.
        Walk.settle(update::isFinishing);
        assertTrue(update.isFinishing());
    }
}
