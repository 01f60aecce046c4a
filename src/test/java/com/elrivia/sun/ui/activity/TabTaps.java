package com.elrivia.sun.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.elrivia.sun.R;

import java.time.Duration;

import app.start.Walk;

/** A TabActivity's tabs as a user turns them: a tap on the title at its centre, then the page on screen once drawn. */
public final class TabTaps {

    private TabTaps() {
    }

    /** Taps the tab of this title: the pager (R.id.vp) shows the page of that position once the screen has drawn it. */
    public static void turns(Activity tabs, String title, int position) {
        Walk.tap(tabs.findViewById(R.id.pagerTabs), title);
        ViewPager vp = tabs.findViewById(R.id.vp);
        drawFor(tabs.getWindow().getDecorView(), 700);
        assertEquals(title, position, vp.getCurrentItem());
        assertEquals(title, position * vp.getWidth(), vp.getScrollX());
    }

    /** Draws the window's frames for this long, as a screen does (a pager scrolls to its page in them). */
    public static void drawFor(View root, long ms) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (long t = 0; t < ms; t += 16) {
            root.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        root.draw(canvas);
    }
}
