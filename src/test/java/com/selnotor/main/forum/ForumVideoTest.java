package com.selnotor.main.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.activity.ForumArticleWebActivity2;
import com.elrivia.sun.ui.activity.doctor.LecturerForumActivity;
import com.elrivia.sun.ui.activity.doctor.VodActivity;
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

/**
 * Job 11: the Forum tab's video list opens a video, whose page shows its lecturer and date; its article list opens an
 * article, whose page loads it and leads to its lecturer's page, which lists the lecturer's article.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class ForumVideoTest {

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
    public void videoOpensWithItsLecturer() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13800000001")).setup().get();
        Walk.settle(() -> false);
        Walk.text(main.findViewById(R.id.mainBottomNavView), "论坛").performClick();
        Walk.settle(() -> false);
        View root = main.getWindow().getDecorView();
        View tab = Walk.text(root, "视频");
        while (!tab.isClickable()) tab = (View) tab.getParent();
        tab.performClick();
        Walk.settle(() -> false);
        View row = Walk.text(root, "家庭自测血压的方法");
        assertNotNull(Walk.texts(root).toString(), row);
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(VodActivity.class.getName(), open.getComponent().getClassName());
        VodActivity vod = Robolectric.buildActivity(VodActivity.class, open).setup().get();
        Walk.settle(() -> false);
        View page = vod.getWindow().getDecorView();
        assertNotNull(Walk.texts(page).toString(), Walk.text(page, "讲师：李明华"));
        assertNotNull(Walk.texts(page).toString(), Walk.text(page, "上架时间:2026-12-02"));

        tab = Walk.text(root, "文章");
        while (!tab.isClickable()) tab = (View) tab.getParent();
        tab.performClick();
        Walk.settle(() -> false);
        row = Walk.text(root, "高血压患者的日常饮食");
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        open = shadowOf(main).getNextStartedActivity();
        assertEquals(ForumArticleWebActivity2.class.getName(), open.getComponent().getClassName());
        ForumArticleWebActivity2 article = Robolectric.buildActivity(ForumArticleWebActivity2.class, open).setup().get();
        Walk.settle(() -> false);
        String url = shadowOf((android.webkit.WebView) article.findViewById(R.id.web)).getLastLoadedUrl();
        assertTrue(url, url.contains("/other/pages/article/index?id=7001"));
        Walk.text(article.getWindow().getDecorView(), "讲师的更多文章").performClick();
        open = shadowOf(article).getNextStartedActivity();
        assertEquals(LecturerForumActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(2001, open.getIntExtra("DATA_ID", 0));
        LecturerForumActivity lecturer = Robolectric.buildActivity(LecturerForumActivity.class, open).setup().get();
        Walk.settle(() -> false);
        page = lecturer.getWindow().getDecorView();
        tab = Walk.text(page, "科普阅读");
        while (!tab.isClickable()) tab = (View) tab.getParent();
        tab.performClick();
        Walk.settle(() -> false);
        assertNotNull(Walk.texts(page).toString(), Walk.text(page, "高血压患者的日常饮食"));
    }
}
