package com.selnotor.main.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.elrivia.sun.R;
import com.elrivia.sun.databinding.ActivityVodBinding;
import com.elrivia.sun.ui.activity.ForumArticleWebActivity2;
import com.elrivia.sun.ui.activity.doctor.LecturerForumActivity;
import com.elrivia.sun.ui.activity.doctor.VodActivity;
import com.elrivia.sun.web.CommonWebActivity;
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
 * The Forum tab's video list opens a video, whose page shows its lecturer and date; its article list opens an
 * article, whose page loads it and leads to its lecturer's page, which lists the lecturer's article. The video's collect and like icons and a
 * tutorial row of 使用教程 are tapped at their centre.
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
        Walk.tap(main.findViewById(R.id.iv_message_list_guide));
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
        // the player's control layer: its collect icon, tapped at its centre, collects the video
        ActivityVodBinding player = DataBindingUtil.getBinding(((ViewGroup) vod.findViewById(android.R.id.content)).getChildAt(0));
        Walk.tap(player.playerControlLayout.collection);
        Walk.settle(() -> false);
        assertTrue(player.playerControlLayout.collection.isSelected());
        assertEquals(1, server.store().list("collections", n -> n.path("media_id").asLong() == 7004).size());
        // its like icon, tapped at its centre, likes the video
        Walk.tap(player.playerControlLayout.praise);
        Walk.settle(() -> player.playerControlLayout.praise.isSelected());
        assertTrue(player.playerControlLayout.praise.isSelected());
        assertEquals(1, server.store().list("video_likes", n -> n.path("video_id").asLong() == 7004).size());
        // its like count under the player shows the like; tapped at its centre, it is taken back (0) and given again (1)
        TextView likes = (TextView) ((ViewGroup) player.getRoot()).getChildAt(2);
        assertEquals("1", likes.getText().toString());
        Walk.tap(likes);
        Walk.settle(() -> "0".equals(likes.getText().toString()));
        assertEquals("0", likes.getText().toString());
        Walk.tap(likes);
        Walk.settle(() -> "1".equals(likes.getText().toString()));
        assertEquals("1", likes.getText().toString());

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
        // the intro's expand arrow, tapped at its centre, gives way to its take-up arrow, which brings it back
        Walk.tap(lecturer.findViewById(R.id.ivExpand));
        Walk.idleFor(100);
        assertTrue(lecturer.findViewById(R.id.ivTakeUp).isShown());
        Walk.tap(lecturer.findViewById(R.id.ivTakeUp));
        Walk.idleFor(100);
        assertTrue(lecturer.findViewById(R.id.ivExpand).isShown());
        tab = Walk.text(page, "科普阅读");
        while (!tab.isClickable()) tab = (View) tab.getParent();
        tab.performClick();
        Walk.settle(() -> false);
        assertNotNull(Walk.texts(page).toString(), Walk.text(page, "高血压患者的日常饮食"));

        // 使用教程: the first section lists its tutorials; a row tapped at its centre opens the tutorial's page
        tab = Walk.text(root, "使用教程");
        while (!tab.isClickable()) tab = (View) tab.getParent();
        tab.performClick();
        Walk.idleFor(1000);
        // the pager turns to the page as the screen is drawn
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        Walk.settle(() -> false);
        Walk.tap(root, "图文问诊怎么用");
        Walk.settle(() -> shadowOf(main).peekNextStartedActivity() != null);
        open = shadowOf(main).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getStringExtra("url"), open.getStringExtra("url").endsWith("id=101"));
    }
}
