package com.elrivia.sun.ui.activity.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.elrivia.sun.R;
import com.elrivia.sun.databinding.FragmentForumBinding;
import com.elrivia.sun.ui.activity.ForumArticleWebActivity;
import com.nelson.libraries.FreeSwipeRefreshLayout;
import com.selnotor.main.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.server.AppServer;
import app.start.Walk;

/** Forum search, opened from the Forum tab's search icon on its live tab: a key finds the matching live, which 立即预约 books, and replays filtered by 竖屏; none found shows the empty hint; on 文章 a key finds the matching article, none found shows the empty hint; an article's page collects and likes it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class ForumSearchTest {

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
    public void searchFindsOrShowsTheEmptyHint() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13800000001")).setup().get();
        Walk.text(main.findViewById(R.id.mainBottomNavView), "论坛").performClick();
        Walk.settle(() -> false);
        FragmentForumBinding forum = DataBindingUtil.getBinding((View) main.findViewById(R.id.forumTopViewPager).getParent());
        assertTrue(forum.ivSearch.getHeight() > 0);
        forum.ivSearch.performClick(); // on the live tab
        ForumSearchActivity search = Robolectric.buildActivity(ForumSearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Walk.settle(() -> false);
        View page = search.getWindow().getDecorView();
        EditText key = page.findViewById(R.id.et_search_live);
        key.setText("胰岛素");
        Walk.idleFor(600);
        assertNotNull(Walk.texts(page).toString(), Walk.text(page, "胰岛素使用答疑"));
        // its 立即预约, tapped at its centre, books the live, which a new search finds booked
        Walk.tap(page, "立即预约");
        Walk.settle(() -> Walk.text(page, "已预约") != null);
        assertNotNull(Walk.texts(page).toString(), Walk.text(page, "已预约"));
        key.setText("胰岛素使用");
        Walk.idleFor(600);
        assertNotNull(Walk.texts(page).toString(), Walk.text(page, "已预约"));
        assertEquals(1, server.store().list("live_subscribes", n -> n.path("live_id").asLong() == 8002).size());
        // the replays found: the 横屏 ones; 竖屏, tapped at its centre, shows the vertical ones instead
        key.setText("居家护理");
        Walk.idleFor(600);
        assertNotNull(Walk.texts(page).toString(), Walk.text(page, "心衰患者的居家护理"));
        Walk.tap(page, "竖屏");
        Walk.settle(() -> Walk.text(page, "老年人居家护理要点") != null);
        assertNotNull(Walk.texts(page).toString(), Walk.text(page, "老年人居家护理要点"));
        assertNull(Walk.texts(page).toString(), Walk.text(page, "心衰患者的居家护理"));
        key.setText("骨折");
        Walk.idleFor(600);
        assertNotNull(Walk.texts(page).toString(), Walk.text(page, "暂无相关直播"));
        Walk.text(page, "文章").performClick();
        key.setText("糖尿病");
        Walk.idleFor(600);
        assertNotNull(Walk.texts(page).toString(), Walk.text(page, "糖尿病的早期信号"));
        assertNull(Walk.texts(page).toString(), Walk.text(page, "高血压患者的日常饮食"));
        key.setText("骨折");
        Walk.idleFor(600);
        assertNull(Walk.texts(page).toString(), Walk.text(page, "糖尿病的早期信号"));
        assertNotNull(Walk.texts(page).toString(), Walk.text(page, "重新加载"));

        // an article opened as the search page's article banner opens it: 收藏, tapped at its centre, collects it
        ForumArticleWebActivity article = Robolectric.buildActivity(ForumArticleWebActivity.class, ForumArticleWebActivity.intentFor(search,
                server.url() + "/java/video/client/get_article?id=7002&type=patient", 7002, "", "糖尿病的早期信号")).setup().get();
        View articlePage = article.getWindow().getDecorView();
        Walk.settle(() -> Walk.text(articlePage, "收藏") != null);
        Walk.tap(articlePage, "收藏");
        Walk.settle(() -> false);
        assertNotNull(Walk.texts(articlePage).toString(), Walk.text(articlePage, "已收藏"));
        assertEquals(1, server.store().list("collections", n -> n.path("media_id").asLong() == 7002).size());
        // its like count, tapped at its centre, counts the user's like
        Walk.tap(articlePage, "0");
        Walk.settle(() -> Walk.text(articlePage, "1") != null);
        assertNotNull(Walk.texts(articlePage).toString(), Walk.text(articlePage, "1"));
        assertEquals(1, server.store().list("video_likes", n -> n.path("video_id").asLong() == 7002).size());
        // 分享 opens the share sheet; its QQ shares through QQ (not installed here), 取消 closes the sheet
        Walk.tap(articlePage, "分享");
        Walk.idleFor(100);
        Walk.tap(articlePage, "QQ");
        assertEquals("分享失败", Walk.toast());
        Walk.tap(articlePage, "分享");
        Walk.idleFor(100);
        Walk.tap(articlePage, "取消");
        assertNull(Walk.text(articlePage, "分享到"));
    }

    /** The live search failing at the server as the page first shows: its refresh stops, so the list scrolls again. */
    @Test
    public void failedLiveSearchStopsTheRefresh() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13800000001")).setup().get();
        Walk.text(main.findViewById(R.id.mainBottomNavView), "论坛").performClick();
        Walk.settle(() -> false);
        FragmentForumBinding forum = DataBindingUtil.getBinding((View) main.findViewById(R.id.forumTopViewPager).getParent());
        forum.ivSearch.performClick();
        server.answerAll("500", "服务器繁忙");
        try {
            ForumSearchActivity search = Robolectric.buildActivity(ForumSearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            Walk.settle(() -> false);
            FreeSwipeRefreshLayout refresh = search.findViewById(R.id.fl_live).findViewById(R.id.swipe_refresh);
            assertFalse(refresh.isRefreshing());
        } finally {
            server.answerAll(null, null);
        }
    }
}
