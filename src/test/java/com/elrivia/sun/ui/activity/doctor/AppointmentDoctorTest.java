package com.elrivia.sun.ui.activity.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.TabTaps;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity;

import com.elrivia.sun.ui.handler.HomeEntryHandler;
import com.selnotor.main.MainActivity;

import app.server.AppServer;
import app.start.Walk;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The doctor's order desk lists the consults by status; the follow-ups have their own desk. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentDoctorTest {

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
    public void deskListsConsultsByStatusAndFollowUps() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        Walk.settle(() -> false);
        AppointmentActivity activity = desk(main);
        ViewPager pages = activity.findViewById(R.id.vp);
        Walk.settle(() -> Walk.text(((Fragment) pages.getAdapter().instantiateItem(pages, 0)).getView(), "患者: 王芳") != null);
        View root = activity.getWindow().getDecorView();
        assertNotNull(Walk.texts(root).toString(), Walk.text(root, "患者: 张晓明"));
        // the tabs show label and count: one consult waiting, one going on
        assertEquals(List.of("全部", "等待中", "1", "进行中", "1", "待建议", "已完成"), Walk.texts(activity.findViewById(R.id.pager_tabs)));
        // the type filter: no phone consult; 量表 lists the scale order, 图文 the image-text consults
        View all = ((Fragment) pages.getAdapter().instantiateItem(pages, 0)).getView();
        // the list takes the room left on the page, down to the screen's bottom
        View list = all.findViewById(R.id.recyclerView);
        int[] at = new int[2];
        list.getLocationInWindow(at);
        assertEquals(root.getHeight(), at[1] + list.getHeight());
        Walk.tap(all, "电话");
        Walk.settle(() -> Walk.text(all, "患者: 王芳") == null);
        assertNotNull(Walk.texts(all).toString(), Walk.text(all, "无预约订单"));
        Walk.tap(all, "量表");
        Walk.settle(() -> Walk.text(all, "订单类型: 焦虑自评量表") != null);
        assertNotNull(Walk.texts(all).toString(), Walk.text(all, "推荐时间: "));
        // the scale order's row opens its detail page from 查看详情
        Walk.tap(all, "查看详情");
        assertEquals("量表订单详情", shadowOf(activity).getNextStartedActivity().getStringExtra("title"));
        Walk.tap(all, "图文");
        Walk.settle(() -> Walk.text(all, "咨询类型: 图文咨询") != null);
        assertNull(Walk.texts(all).toString(), Walk.text(all, "订单类型: 焦虑自评量表"));
        Walk.tap(all, "全部");
        // the search finds the consult by the patient's name
        Walk.text(root, "搜索").performClick();
        SearchPatientRecordsActivity search = Robolectric.buildActivity(SearchPatientRecordsActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("请输入患者姓名", ((EditText) search.findViewById(R.id.search)).getHint().toString());
        ((EditText) search.findViewById(R.id.search)).setText("王芳");
        Walk.text(search.getWindow().getDecorView(), "搜索").performClick();
        Walk.settle(() -> Walk.text(search.getWindow().getDecorView(), "患者: 王芳") != null);
        assertNotNull(Walk.texts(search.getWindow().getDecorView()).toString(), Walk.text(search.getWindow().getDecorView(), "患者: 王芳"));
        Walk.tap(((ViewGroup) ((ViewGroup) activity.findViewById(R.id.pager_tabs)).getChildAt(0)).getChildAt(1));
        ViewPager vp = activity.findViewById(R.id.vp);
        View waiting = ((Fragment) vp.getAdapter().instantiateItem(vp, 1)).getView();
        Walk.settle(() -> Walk.text(waiting, "患者: 王芳") != null);
        assertEquals(1, vp.getCurrentItem());
        assertNotNull(Walk.texts(waiting).toString(), Walk.text(waiting, "患者: 王芳"));
        assertNull(Walk.text(waiting, "患者: 张晓明"));

        new HomeEntryHandler().consultation(main, false);
        AfterServicesActivity follow = Robolectric.buildActivity(AfterServicesActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Walk.settle(() -> Walk.text(follow.getWindow().getDecorView(), "患者: 王芳") != null);
        assertNotNull(Walk.texts(follow.getWindow().getDecorView()).toString(), Walk.text(follow.getWindow().getDecorView(), "术后随访"));
        assertEquals(List.of("全部", "进行中", "1", "已完成"), Walk.texts(follow.findViewById(R.id.pagerTabs)));
        // the follow-up search lists the patient's record; its detail lists the record's consults
        follow.findViewById(R.id.llSearch).performClick();
        SearchPatientRecordsActivity records = Robolectric.buildActivity(SearchPatientRecordsActivity.class, shadowOf(follow).getNextStartedActivity()).setup().get();
        ((EditText) records.findViewById(R.id.search)).setText("王芳");
        Walk.text(records.getWindow().getDecorView(), "搜索").performClick();
        Walk.settle(() -> Walk.text(records.getWindow().getDecorView(), "交谈者：王芳(患者的本人)") != null);
        ((View) Walk.text(records.getWindow().getDecorView(), "交谈者：王芳(患者的本人)").getParent().getParent()).performClick();
        View detail = Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(records).getNextStartedActivity()).setup().get().getWindow().getDecorView();
        Walk.settle(() -> Walk.text(detail, "线上历史记录(2)") != null);
        assertNotNull(Walk.texts(detail).toString(), Walk.text(detail, "线上历史记录(2)"));
    }

    /** The follow-up desk opened before the doctor's counts have come (as on a fresh start) opens, and shows them once they come. */
    @Test
    public void followUpDeskOpensBeforeItsCountsCome() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        Walk.settle(() -> false);
        UserSession.setDOrderNum(null);
        new HomeEntryHandler().consultation(main, false);
        AfterServicesActivity follow = Robolectric.buildActivity(AfterServicesActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Walk.settle(() -> Walk.texts(follow.findViewById(R.id.pagerTabs)).contains("1"));
        assertEquals(List.of("全部", "进行中", "1", "已完成"), Walk.texts(follow.findViewById(R.id.pagerTabs)));
    }

    /** 取消预约 on a waiting row opens 取消问诊: no reason is refused, a chosen or a typed one cancels it; the row reads it, the store keeps it. */
    @Test
    public void doctorCancelsWaitingConsultsWithReason() throws Exception {
        for (long id : new long[]{50201, 50202}) {
            server.store().add("orders", "business_id", server.store().find("orders", "business_id", 50004).deepCopy().put("business_id", id)
                    .put("patient_id", 1001).put("record_id", id == 50201 ? 3003 : 3001).put("record_name", id == 50201 ? "张建国" : "张晓明")
                    .put("business_time", "2026-11-0" + (id - 50200) + " 09:00"));
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        Walk.settle(() -> false);
        AppointmentActivity desk = desk(main);
        View form = cancelForm(desk, page(desk, 1, "患者: 张建国"), "患者: 张建国");
        Walk.idleFor(2000); // ToastTips shows one toast in 2 s: the login's has gone
        Walk.tap(form, "提交");
        assertEquals("请选择或填写取消原因", Walk.toast());
        Walk.tap(form, "时间冲突，无法按时咨询");
        Walk.tap(form, "提交");
        Walk.settle(() -> "DOCTOR_CANCEL".equals(server.store().find("orders", "business_id", 50201).path("appointment_status").asText()));
        Walk.settle(() -> false); // the server's refresh message reloads the desk's pages
        assertEquals("时间冲突，无法按时咨询", server.store().find("orders", "business_id", 50201).path("cancel_reason").asText());
        // the desk reloads: the other one is left waiting; its reason is typed
        View typed = cancelForm(desk, page(desk, 1, "患者: 张晓明"), "患者: 张晓明");
        ((EditText) typed.findViewById(R.id.et_reason)).setText("患者要求改约其他医生");
        Walk.tap(typed, "提交");
        Walk.settle(() -> "DOCTOR_CANCEL".equals(server.store().find("orders", "business_id", 50202).path("appointment_status").asText()));
        Walk.settle(() -> false); // the server's refresh message reloads the desk's pages
        assertEquals("患者要求改约其他医生", server.store().find("orders", "business_id", 50202).path("cancel_reason").asText());
        // 全部 lists them cancelled, each with its reason, at its end
        RecyclerView list = page(desk, 0, "患者: 王芳").findViewById(R.id.recyclerView);
        List<String> shown = new java.util.ArrayList<>();
        for (int i = 2; i > 0; i--) {
            list.scrollToPosition(list.getAdapter().getItemCount() - i);
            Walk.settle(() -> false);
            shown.addAll(Walk.texts(list));
        }
        assertTrue(shown.toString(), shown.containsAll(List.of("我取消了订单", "取消原因: 时间冲突，无法按时咨询", "取消原因: 患者要求改约其他医生")));
    }

    /** The order desk opened from the doctor's home, once its counts have come (their arrival rebuilds its pages). */
    private static AppointmentActivity desk(MainActivity main) throws InterruptedException {
        UserSession.setDOrderNum(null); // as on a fresh start: an earlier test's counts are not this one's
        new HomeEntryHandler().appointment(main, false);
        Intent desk = shadowOf(main).getNextStartedActivity();
        assertEquals(AppointmentActivity.class.getName(), desk.getComponent().getClassName());
        AppointmentActivity activity = Robolectric.buildActivity(AppointmentActivity.class, desk).setup().get();
        Walk.settle(() -> Walk.texts(activity.findViewById(R.id.pager_tabs)).size() > 5);
        return activity;
    }

    /** The desk's page of that tab once tapped and drawn, when it shows the text. */
    private static View page(AppointmentActivity desk, int tab, String shows) throws InterruptedException {
        Walk.tap(((ViewGroup) ((ViewGroup) desk.findViewById(R.id.pager_tabs)).getChildAt(0)).getChildAt(tab));
        TabTaps.drawFor(desk.getWindow().getDecorView(), 700);
        ViewPager pages = desk.findViewById(R.id.vp);
        View page = ((Fragment) pages.getAdapter().instantiateItem(pages, tab)).getView();
        Walk.settle(() -> Walk.text(page, shows) != null);
        return page;
    }

    /** The first row of the desk's first tab once it shows 王芳, or null. */
    private static View firstRow(ViewPager pages) {
        View page = ((Fragment) pages.getAdapter().instantiateItem(pages, 0)).getView();
        RecyclerView list = page == null ? null : page.findViewById(R.id.recyclerView);
        View row = list == null ? null : list.getChildAt(0);
        return row != null && Walk.text(row, "患者: 王芳") != null ? row : null;
    }

    /** The 取消预约 of the patient's row, scrolled into the list as a finger does, tapped; the 取消问诊 page it opens. */
    private static View cancelForm(AppointmentActivity desk, View page, String patient) throws InterruptedException {
        RecyclerView list = page.findViewById(R.id.recyclerView);
        int[] top = new int[2];
        int[] at = new int[2];
        list.getLocationInWindow(top);
        for (int tries = 0; tries < 30; tries++, list.scrollBy(0, 60), Walk.settle(() -> false)) {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView button = Walk.text(list.getChildAt(i), "取消预约");
                if (button != null && Walk.text(list.getChildAt(i), patient) != null) {
                    button.getLocationInWindow(at);
                    if (at[1] >= top[1] && at[1] + button.getHeight() <= top[1] + list.getHeight()) {
                        Walk.tap(button);
                        Intent next = shadowOf(desk).getNextStartedActivity();
                        assertEquals(CancelAppointmentActivity.class.getName(), next.getComponent().getClassName());
                        return Robolectric.buildActivity(CancelAppointmentActivity.class, next).setup().get().getWindow().getDecorView();
                    }
                }
            }
        }
        throw new AssertionError("no row of " + patient + " with 取消预约 in " + Walk.texts(list));
    }

    /** A desk row reads whole with its status and buttons; its buttons open the consult's pages, whose tabs switch by a tap. */
    @Test
    public void deskRowsOpenTheConsultsTabPages() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        Walk.settle(() -> false);
        AppointmentActivity desk = desk(main);
        ViewPager pages = desk.findViewById(R.id.vp);
        // the first tab's own list, not its neighbour's, holds 王芳's row (the tabs' replies come in any order)
        for (int tries = 0; tries < 3 && firstRow(pages) == null; tries++) {
            Walk.settle(() -> firstRow(pages) != null);
        }
        RecyclerView list = ((Fragment) pages.getAdapter().instantiateItem(pages, 0)).getView().findViewById(R.id.recyclerView);
        // 王芳's waiting consult: the whole row inside the list, no cancel reason on a consult that goes on
        View row = list.getChildAt(0);
        assertTrue(row.getHeight() + " px", row.getBottom() <= list.getHeight());
        assertEquals(List.of("图文咨询", "(女/41岁)", "咨询中", "患者: 王芳", "咨询类型: 图文咨询", "查看问卷", "咨询时间: ", "2026-12-12 08:10",
                "设置时间", "选择时间", "确定时间", "量表", "查看咨询时间", "取消预约"), Walk.texts(row));
        // 查看咨询时间 opens the consult's pages on its time tab; 患者问卷 and 量表 turn them
        Walk.tap(row, "查看咨询时间");
        Walk.settle(() -> shadowOf(desk).peekNextStartedActivity() != null);
        PatientDetailActivity detail = Robolectric.buildActivity(PatientDetailActivity.class, shadowOf(desk).getNextStartedActivity()).setup().get();
        Walk.settle(() -> Walk.text(detail.getWindow().getDecorView(), "添加时间") != null);
        TabTaps.turns(detail, "患者问卷", 1);
        TabTaps.turns(detail, "量表", 2);
        TabTaps.turns(detail, "咨询时间", 0);

        // 张晓明's consult going on: 查看问卷 opens its record pages (AppointmentDetailActivity), whose tabs turn them too
        Walk.tap(((ViewGroup) ((ViewGroup) desk.findViewById(R.id.pager_tabs)).getChildAt(0)).getChildAt(2));
        View going = ((Fragment) pages.getAdapter().instantiateItem(pages, 2)).getView();
        Walk.settle(() -> Walk.text(going, "患者: 张晓明") != null);
        TabTaps.drawFor(desk.getWindow().getDecorView(), 700);
        View other = ((RecyclerView) going.findViewById(R.id.recyclerView)).getChildAt(0);
        assertTrue(other.getHeight() + " px", other.getBottom() <= ((View) other.getParent()).getHeight());
        assertNull(Walk.texts(other).toString(), Walk.text(other, "订单取消"));
        Walk.tap(other, "与患者聊天"); // the tip of a consult going on: the tap reaches the row, which opens the chat
        Walk.settle(() -> shadowOf(desk).peekNextStartedActivity() != null);
        assertEquals(ChattingActivity.class.getName(), shadowOf(desk).getNextStartedActivity().getComponent().getClassName());
        Walk.tap(other, "取消预约");
        Walk.settle(() -> shadowOf(desk).peekNextStartedActivity() != null);
        assertEquals(CancelAppointmentActivity.class.getName(), shadowOf(desk).getNextStartedActivity().getComponent().getClassName());
        Walk.tap(other, "查看问卷");
        Walk.settle(() -> shadowOf(desk).peekNextStartedActivity() != null);
        AppointmentDetailActivity record = Robolectric.buildActivity(AppointmentDetailActivity.class, shadowOf(desk).getNextStartedActivity()).setup().get();
        Walk.settle(() -> false);
        ViewGroup strip = (ViewGroup) ((ViewGroup) record.findViewById(R.id.pagerTabs)).getChildAt(0);
        for (int i = strip.getChildCount() - 1; i >= 0; i--) {
            TabTaps.turns(record, ((TextView) strip.getChildAt(i)).getText().toString(), i);
        }

        // on a narrow phone the actions that don't fit go into 更多: its entries carry their words and open what they say
        // (the host measures a character one pixel wide, so the screen is made 50 dp wide for 查看咨询时间 and 取消预约 not to fit)
        org.robolectric.RuntimeEnvironment.setQualifiers("w50dp");
        AppointmentActivity narrow = Robolectric.buildActivity(AppointmentActivity.class, desk.getIntent()).setup().get();
        Walk.settle(() -> Walk.text(narrow.getWindow().getDecorView(), "患者: 王芳") != null);
        RecyclerView rows = ((Fragment) ((ViewPager) narrow.findViewById(R.id.vp)).getAdapter()
                .instantiateItem(narrow.findViewById(R.id.vp), 0)).getView().findViewById(R.id.recyclerView);
        Walk.settle(() -> rows.getChildCount() > 0);
        TabTaps.drawFor(narrow.getWindow().getDecorView(), 700);
        View first = rows.getChildAt(0); // 王芳's waiting consult
        assertNull(Walk.texts(first).toString(), Walk.text(first, "取消预约"));
        Walk.tap(first, "更多");
        Walk.settle(() -> false);
        View menu = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        List<String> entries = Walk.texts(menu);
        assertTrue(entries.toString(), entries.containsAll(List.of("查看咨询时间", "取消预约")) && !entries.contains(""));
        for (String entry : entries) { // each entry is an action the row doesn't show
            assertNull(entry, Walk.text(first, entry));
        }
        Walk.tap(menu, "查看咨询时间");
        Walk.settle(() -> shadowOf(narrow).peekNextStartedActivity() != null);
        assertEquals(PatientDetailActivity.class.getName(), shadowOf(narrow).getNextStartedActivity().getComponent().getClassName());
        Walk.tap(first, "更多");
        Walk.settle(() -> false);
        Walk.tap(menu, "取消预约");
        Walk.settle(() -> shadowOf(narrow).peekNextStartedActivity() != null);
        assertEquals(CancelAppointmentActivity.class.getName(), shadowOf(narrow).getNextStartedActivity().getComponent().getClassName());
    }
}
