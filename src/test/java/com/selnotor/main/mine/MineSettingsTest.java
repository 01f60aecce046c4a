/*
 * Drives the Mine tab of MainActivity under Robolectric against one AppServer that every test in
 * the class shares. Each test logs in with a phone number through openMine and then moves from
 * page to page. It does this with tap, which clicks the row behind a label and returns the Intent
 * that was started, and with open, which builds and sets up that Intent's activity. Results are
 * checked through started class names, toasts and the server store's records. Settings pages are
 * rebuilt from the same Intent to show that a change was kept.
 */
package com.selnotor.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.elrivia.sun.R;
import com.selnotor.main.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.config.ServerEnv;
import app.server.AppServer;
import app.start.Walk;

/** From the Mine tab: its entries, the account settings (password) and the night-SMS switch. */
@RunWith(RobolectricTestRunner.class)
public class MineSettingsTest {

    /**
     * Created before the first test and stopped after the last, so every test in the class talks
     * to the same server instance and its store.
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
    public void mineEntriesShowLabelsAndOpenTheirPages() throws Exception {
        MainActivity main = openMine("13800000001");
        // A LinkedHashMap keeps insertion order, so the entries are tapped and reported in the
        // order listed; 基因检测 and 关于我们 both expect CommonWebActivity.
        Map<String, String> pages = new LinkedHashMap<>();
        pages.put("我的档案", "com.elrivia.sun.ui.activity.patient.RecordListActivity");
        pages.put("我的随访", "com.elrivia.sun.ui.activity.patient.FollowUpDoctorListActivity");
        pages.put("基因检测", "com.elrivia.sun.web.CommonWebActivity");
        pages.put("收货地址", "com.elrivia.sun.ui.activity.patient.address.AddressListActivity");
        pages.put("我的收藏", "com.elrivia.sun.ui.activity.patient.FavDoctorActivity");
        pages.put("药品订单", "com.elrivia.sun.ui.activity.patient.MyDrugOrderActivity");
        pages.put("设置", "com.elrivia.sun.ui.activity.doctor.SettingActivity");
        pages.put("关于我们", "com.elrivia.sun.web.CommonWebActivity");
        pages.put("客服", "com.elrivia.sun.ui.activity.patient.MedicineStoreActivity");
        for (Map.Entry<String, String> page : pages.entrySet()) {
            // tap takes the next started Intent off main, so each entry is checked against the
            // Intent its own click started; the label is the failure message.
            assertEquals(page.getKey(), page.getValue(), tap(main, main.getWindow().getDecorView(), page.getKey()).getComponent().getClassName());
        }
    }

    /** 关于我们 opens the page whose address the server gives (java/config/about_us/url), not the privacy policy. */
    @Test
    public void aboutUsOpensTheAboutPage() throws Exception {
        MainActivity main = openMine("13800000001");
        Intent about = tap(main, main.getWindow().getDecorView(), "关于我们");
        // The expected address is the base host joined directly to the url field of the store's
        // about_us item.
        assertEquals(ServerEnv.INSTANCE.getBaseHost() + server.store().item("about_us").path("url").asText(), about.getStringExtra("url"));
    }

    @Test
    public void setPasswordRefusedOnMismatchThenKept() throws Exception {
        MainActivity main = openMine("13800000002");
        // 王芳 is the name shown on the Mine tab for this login; tapping it leads to the page that
        // holds 账号设置.
        Activity info = open(tap(main, main.getWindow().getDecorView(), "王芳"));
        // Kept so the settings page can be built again later from the same Intent, showing what
        // the server reports after the change.
        Intent settingsIntent = tap(info, info.getWindow().getDecorView(), "账号设置");
        Activity settings = open(settingsIntent);
        assertNotNull(Walk.texts(settings.getWindow().getDecorView()).toString(), Walk.text(settings.getWindow().getDecorView(), "设置密码"));
        assertNotNull(Walk.text(settings.getWindow().getDecorView(), "手机号码"));

        // The password row is clicked by id, and the page it starts is read from the settings
        // activity.
        assertTrue(settings.findViewById(R.id.llyPasswd).performClick());
        Activity set = open(shadowOf(settings).getNextStartedActivity());
        // With no password set the page shows two fields, new and confirm; they differ only in the
        // last character, so saving must be refused with the mismatch toast.
        List<EditText> fields = edits(set.getWindow().getDecorView(), new ArrayList<>());
        assertEquals(2, fields.size());
        fields.get(0).setText("Abc12345");
        fields.get(1).setText("Abc12346");
        Walk.text(set.getWindow().getDecorView(), "保存").performClick();
        Walk.settle(() -> false);
        assertEquals("两次输入的密码不一致", Walk.toast());

        // Once both fields match, the save is accepted and the page finishes; the latest toast is
        // the failure message if it does not.
        fields.get(1).setText("Abc12345");
        Walk.text(set.getWindow().getDecorView(), "保存").performClick();
        Walk.settle(set::isFinishing);
        assertTrue(Walk.toast(), set.isFinishing());

        Activity reopened = open(settingsIntent);
        // 修改密码 in place of 设置密码 shows that the server now holds a password for this account.
        assertNotNull(Walk.text(reopened.getWindow().getDecorView(), "修改密码"));
        assertTrue(reopened.findViewById(R.id.llyPasswd).performClick());
        Activity change = open(shadowOf(reopened).getNextStartedActivity());
        // The change page has three fields: old, new and confirm. Abc00000 is not the Abc12345
        // saved above, so the server must answer 旧密码错误.
        fields = edits(change.getWindow().getDecorView(), new ArrayList<>());
        fields.get(0).setText("Abc00000");
        fields.get(1).setText("Xyz12345");
        fields.get(2).setText("Xyz12345");
        Walk.text(change.getWindow().getDecorView(), "保存").performClick();
        // The mismatch toast from earlier in this test may still be the latest one, so the wait
        // lasts until a toast without 两次 appears.
        Walk.settle(() -> !Walk.toast().contains("两次"));
        assertEquals("旧密码错误", Walk.toast());
        // Logging out starts an Intent whose URI carries logoutInform; only that Intent is
        // checked.
        Intent logout = tap(reopened, reopened.getWindow().getDecorView(), "退出登录");
        assertTrue(logout.toUri(0), logout.toUri(0).contains("logoutInform"));
    }

    @Test
    public void changePhoneRefusedWithWrongCodeThenKept() throws Exception {
        MainActivity main = openMine("13800000077");
        Activity info = open(tap(main, main.getWindow().getDecorView(), "用户0077"));
        Intent settingsIntent = tap(info, info.getWindow().getDecorView(), "账号设置");
        Activity settings = open(settingsIntent);
        // The settings page shows the number masked, with the middle four digits as asterisks.
        assertNotNull(Walk.texts(settings.getWindow().getDecorView()).toString(), Walk.text(settings.getWindow().getDecorView(), "138****0077"));
        Activity change = open(tap(settings, settings.getWindow().getDecorView(), "手机号码"));
        ((EditText) change.findViewById(R.id.et_input)).setText("13800000078");
        Walk.text(change.getWindow().getDecorView(), "获取验证码").performClick();
        // Waits until the server has put a code in the new number's inbox; the first one is used.
        Walk.settle(() -> !server.store().inbox("13800000078").isEmpty());
        String code = server.store().inbox("13800000078").get(0);
        ((EditText) change.findViewById(R.id.et_password_1)).setText(code.equals("000000") ? "111111" : "000000");
        Walk.text(change.getWindow().getDecorView(), "完成").performClick();
        // The error line becoming visible is the sign that the wrong code was refused.
        Walk.settle(() -> change.findViewById(R.id.tvError).isShown());
        assertTrue(change.findViewById(R.id.tvError).isShown());

        ((EditText) change.findViewById(R.id.et_password_1)).setText(code);
        Walk.text(change.getWindow().getDecorView(), "完成").performClick();
        Walk.settle(change::isFinishing);
        assertEquals("手机号码更换成功", Walk.toast());
        Walk.settle(() -> false);
        // Rebuilt from the kept Intent, the page reads the account again and must show the new
        // number masked.
        Activity reopened = open(settingsIntent);
        assertNotNull(Walk.texts(reopened.getWindow().getDecorView()).toString(), Walk.text(reopened.getWindow().getDecorView(), "138****0078"));
    }

    @Test
    public void notificationSwitchKeptAfterReopening() throws Exception {
        MainActivity main = openMine("13800000001");
        Activity setting = open(tap(main, main.getWindow().getDecorView(), "设置"));
        // The notification row is clicked by id, and its Intent is kept so the page can be opened
        // twice.
        assertTrue(setting.findViewById(R.id.tvNotification).performClick());
        Intent notifications = shadowOf(setting).getNextStartedActivity();
        Activity page = open(notifications);
        assertNotNull(Walk.text(page.getWindow().getDecorView(), "夜间是否接受短信（打开）"));
        // switchOf relies on the switch being the row's second child next to tvTitle.
        switchOf(page).performClick();
        Walk.settle(() -> Walk.text(page.getWindow().getDecorView(), "夜间是否接受短信（关闭）") != null);
        assertNotNull(Walk.text(page.getWindow().getDecorView(), "夜间是否接受短信（关闭）"));

        // A fresh page from the same Intent must still read 关闭, so the setting was stored and not
        // only redrawn.
        Activity reopened = open(notifications);
        assertNotNull(Walk.text(reopened.getWindow().getDecorView(), "夜间是否接受短信（关闭）"));
    }

    /** 我的收藏 lists the collected doctors: 陈静 chosen, 取消关注 → 确定 drops her. 我的随访 lists 李明华 and opens his page. */
    @Test
    public void collectedAndFollowedDoctors() throws Exception {
        MainActivity main = openMine("13800000001");
        Activity fav = open(tap(main, main.getWindow().getDecorView(), "我的收藏"));
        View fv = fav.getWindow().getDecorView();
        assertTrue(Walk.texts(fv).toString(), Walk.texts(fv).containsAll(List.of("李明华", "陈静")));
        // a touch on her row checks it, as the list's item click does
        View row = Walk.text(fv, "陈静");
        // The row's direct parent is taken to be the ListView; its item click with the row's real
        // position checks the doctor as a touch would.
        android.widget.ListView list = (android.widget.ListView) row.getParent();
        list.performItemClick(row, list.getPositionForView(row), 0);
        Walk.tap(fv, "取消关注");
        Walk.settle(() -> false);
        // The confirmation is the most recent dialog; its 确定 confirms the removal.
        Walk.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Walk.settle(() -> Walk.text(fv, "陈静") == null);
        assertTrue(Walk.texts(fv).toString(), Walk.texts(fv).contains("李明华") && !Walk.texts(fv).contains("陈静"));
        // A fresh 我的收藏 page from main still lists 李明华, so only 陈静 was removed.
        assertTrue(Walk.texts(open(tap(main, main.getWindow().getDecorView(), "我的收藏")).getWindow().getDecorView()).contains("李明华"));

        Activity follow = open(tap(main, main.getWindow().getDecorView(), "我的随访"));
        // The item click below passes position 0, so 李明华 is taken to be the first row of this
        // list.
        View doctor = Walk.text(follow.getWindow().getDecorView(), "李明华");
        ((android.widget.ListView) doctor.getParent()).performItemClick(doctor, 0, 0);
        Walk.settle(() -> false);
        // The follow-up list opens the doctor's detail activity.
        assertEquals("com.selnotor.main.doctor.detail.DoctorDetailActivity", shadowOf(follow).getNextStartedActivity().getComponent().getClassName());
    }

    /** 王芳's follow-up that 李明华 started (随访中) lists him in her 我的随访. */
    @Test
    public void followUpListsItsDoctor() throws Exception {
        MainActivity main = openMine("13800000002");
        View follow = open(tap(main, main.getWindow().getDecorView(), "我的随访")).getWindow().getDecorView();
        assertNotNull(Walk.texts(follow).toString(), Walk.text(follow, "李明华"));
    }

    /** A long press on 设置 sends the app's logs (AppLogUploadHelper.uploadByClick): zipped, uploaded with the server's token, noted. */
    @Test
    public void longPressOnSettingSendsTheLogs() throws Exception {
        MainActivity main = openMine("13800000001");
        // The long click must be handled, so performLongClick returns true.
        assertTrue(Walk.text(main.getWindow().getDecorView(), "设置").performLongClick());
        Walk.settle(() -> !server.store().table("app_logs").isEmpty());
        // The recorded upload's url must point under the test server's /logs/ path.
        assertTrue(server.store().table("app_logs").get(0).path("url").asText().startsWith(server.url() + "/logs/"));
        Walk.settle(() -> false);
        assertEquals("日志已反馈晨光平台，\n谢谢您的反馈", Walk.toast());
    }

    /**
     * Logs in as the phone number, builds MainActivity from the login Intent and switches the
     * bottom navigation to 我的.
     */
    private static MainActivity openMine(String phone) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, phone)).setup().get();
        Walk.settle(() -> false);
        Walk.text(main.findViewById(R.id.mainBottomNavView), "我的").performClick();
        Walk.settle(() -> false);
        return main;
    }

    /**
     * Finds the label under root and clicks the nearest ancestor that has a click listener. It
     * then returns the next Intent the given activity started, which also consumes it. The
     * assertions fail if the label is missing, no click is handled or nothing was started.
     */
    private static Intent tap(Activity on, View root, String label) throws Exception {
        View v = Walk.text(root, label);
        assertNotNull("no " + label + " in " + Walk.texts(root), v);
        // a touch on a label goes to the row that listens
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        assertTrue(label, v.performClick());
        Walk.settle(() -> false);
        Intent next = shadowOf(on).getNextStartedActivity();
        assertNotNull(label + " opened nothing", next);
        return next;
    }

    private static Activity open(Intent intent) throws Exception {
        // The class named by the Intent's component is loaded and must be an Activity subclass, or
        // asSubclass throws; setup runs it up to resumed.
        Activity a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        Walk.settle(() -> false);
        return a;
    }

    /**
     * Walks the tree depth-first in child order and adds only EditTexts that are shown, so hidden
     * fields are skipped; it returns the list it was given.
     */
    private static List<EditText> edits(View v, List<EditText> into) {
        if (v instanceof EditText && v.isShown()) {
            into.add((EditText) v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            edits(((ViewGroup) v).getChildAt(i), into);
        }
        return into;
    }

    private static View switchOf(Activity page) {
        ViewGroup row = (ViewGroup) page.findViewById(R.id.tvTitle).getParent();
        return row.getChildAt(1);
    }
}
