package com.elrivia.sun.ui.activity.doctor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import com.elrivia.sun.R;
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

/** Job 11: forum search, opened as the Forum tab's article page opens it: a key finds the matching article; none found shows the empty hint. */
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
        ForumSearchActivity search = Robolectric.buildActivity(ForumSearchActivity.class, ForumSearchActivity.makeIntent(main, 1)).setup().get();
        Walk.settle(() -> false);
        View page = search.getWindow().getDecorView();
        EditText key = page.findViewById(R.id.et_search_live);
        key.setText("糖尿病");
        Walk.idleFor(600);
        assertNotNull(Walk.texts(page).toString(), Walk.text(page, "糖尿病的早期信号"));
        assertNull(Walk.texts(page).toString(), Walk.text(page, "高血压患者的日常饮食"));
        key.setText("骨折");
        Walk.idleFor(600);
        assertNull(Walk.texts(page).toString(), Walk.text(page, "糖尿病的早期信号"));
        assertNotNull(Walk.texts(page).toString(), Walk.text(page, "重新加载"));
    }
}
