package com.selnotor.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elrivia.sun.R;
import com.elrivia.sun.live.detail.ui.LiveDetailActivity;
import com.elrivia.sun.live.finish.ui.LiveFinishActivity;
import com.elrivia.sun.live.push.ui.LivePushActivity;
import com.selnotor.main.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.server.AppServer;
import app.start.Walk;

/**
 * The lecturer's side: doctor 2001's Forum tab shows his room's header, the video topics and lecturers and the
 * upcoming live; his live 8001 opens its detail page, whose 开始直播 leads to the broadcast page, which joins the room and shows its controls; 退出直播 then 结束直播 ends the live and opens the after-live page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class LiveBroadcastDoctorTest {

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
    public void lecturerBroadcastsAndEndsTheLive() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        Walk.settle(() -> false);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Walk.text(main.findViewById(R.id.mainBottomNavView), "论坛").performClick();
        Walk.settle(() -> false);
        View forum = main.findViewById(R.id.forumTopViewPager);
        assertTrue(Walk.texts(forum).toString(), Walk.texts(forum).stream().anyMatch(t -> t.matches("\\d+ 获赞 +\\d+ 浏览 +3 作品"))); // his room's header
        assertNotNull(Walk.texts(forum).toString(), Walk.text(forum, "心血管康复")); // the video tab's topics (专题) and lecturers
        assertNotNull(Walk.texts(forum).toString(), Walk.text(forum, "主讲：李明华"));
        View tab = Walk.text(forum, "全部");
        while (!tab.isClickable()) tab = (View) tab.getParent();
        tab.performClick();
        Walk.settle(() -> false);
        RecyclerView list = upcoming(forum, "胰岛素使用答疑"); // the upcoming lives lie below the screen's end
        assertNotNull(Walk.texts(forum).toString(), list);
        list.scrollToPosition(0);
        Walk.idleFor(100);
        View row = Walk.text(forum, "血压控制的三个误区"); // his own live opens its detail page
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        LiveDetailActivity detail = Robolectric.buildActivity(LiveDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Walk.settle(() -> false);
        Walk.text(detail.getWindow().getDecorView(), "开始直播").performClick();
        Walk.settle(() -> false);
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(LivePushActivity.class.getName(), open.getComponent().getClassName());

        LivePushActivity push = Robolectric.buildActivity(LivePushActivity.class, open).setup().get();
        Walk.settle(() -> false);
        View page = push.getWindow().getDecorView();
        assertNotNull(Walk.texts(page).toString(), Walk.text(page, "关闭摄像头"));
        assertNotNull(Walk.texts(page).toString(), Walk.text(page, "关闭麦克风"));
        Walk.text(page, "退出直播").performClick();
        Walk.settle(() -> false);
        Walk.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "结束直播");
        Walk.settle(() -> false);
        assertEquals("FINISH", server.store().find("lives", "id", 8001).path("status").asText());

        Intent after = shadowOf(push).getNextStartedActivity();
        assertEquals(LiveFinishActivity.class.getName(), after.getComponent().getClassName());
        LiveFinishActivity finish = Robolectric.buildActivity(LiveFinishActivity.class, after).setup().get();
        Walk.settle(() -> false);
        View summary = finish.getWindow().getDecorView();
        assertNotNull(Walk.texts(summary).toString(), Walk.text(summary, "血压控制的三个误区"));
        assertTrue(Walk.texts(summary).toString(), Walk.texts(summary).stream().anyMatch(t -> t.matches("\\d{2}:\\d{2}:\\d{2}")));
        assertNotNull(Walk.texts(summary).toString(), Walk.text(summary, "直播结束")); // the server's FINISH answer: the live shows as ended
    }

    /** The live list (of the tab pages, not their pager) that shows the title after scrolling down, as a user scrolls each page. */
    private static RecyclerView upcoming(View v, String title) throws InterruptedException {
        if (v instanceof RecyclerView && !(v.getParent() instanceof ViewPager2) && Walk.text(v, "精彩直播中") != null) {
            RecyclerView list = (RecyclerView) v;
            for (int i = 0; Walk.text(list, title) == null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                Walk.idleFor(100);
            }
            return Walk.text(list, title) == null ? null : list;
        }
        RecyclerView found = null;
        for (int i = 0; v instanceof ViewGroup && found == null && i < ((ViewGroup) v).getChildCount(); i++) {
            found = upcoming(((ViewGroup) v).getChildAt(i), title);
        }
        return found;
    }
}
