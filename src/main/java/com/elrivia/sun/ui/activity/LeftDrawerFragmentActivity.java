/*
 * Lets SingleFragmentActivity build its bar and main fragment first, then moves that whole view
 * into a DrawerLayout. The DrawerLayout's start-side panel hosts a second fragment named by the
 * DRAWER_ARGS bundle. The panel's view id is saved across recreation so that the restored drawer
 * fragment finds its container again.
 */
package com.elrivia.sun.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.elrivia.sun.util.BaseFragmentFactory;

/**
 * SingleFragmentActivity with a second fragment in a drawer that slides in from the left.
 */
public class LeftDrawerFragmentActivity extends SingleFragmentActivity {

    private static final String EXTRA_DRAWER_ARGS = "DRAWER_ARGS";
    private static final String STATE_LEFT_ID = "LEFT_DRAWER_ID";

    private int leftId;

    public static Intent intentFor(Context context, String title, String rightText, Bundle args, Bundle drawerArgs) {
        // Builds on the parent's intent and only swaps the target class, so the TITLE, RIGHT_TEXT
        // and ARGS extras stay.
        Intent intent = SingleFragmentActivity.intentFor(context, title, rightText, args);
        intent.setClass(context, LeftDrawerFragmentActivity.class);
        intent.putExtra(EXTRA_DRAWER_ARGS, drawerArgs);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first: it sets the content view and commits the main fragment,
        // which this method then reparents.
        super.onCreate(savedInstanceState);
        ViewGroup content = findViewById(android.R.id.content);
        View main = content.getChildAt(0);
        // A view can have only one parent, so it must leave android.R.id.content before
        // DrawerLayout can adopt it.
        content.removeView(main);
        DrawerLayout drawer = new DrawerLayout(this);
        drawer.addView(main, new DrawerLayout.LayoutParams(DrawerLayout.LayoutParams.MATCH_PARENT, DrawerLayout.LayoutParams.MATCH_PARENT));
        FrameLayout left = new FrameLayout(this);
        // A generated id differs between launches; reusing the saved one lets the fragment manager
        // restore the drawer fragment into the same container.
        leftId = savedInstanceState != null ? savedInstanceState.getInt(STATE_LEFT_ID, 0) : 0;
        if (leftId == 0) {
            leftId = View.generateViewId();
        }
        left.setId(leftId);
        left.setBackgroundColor(0xFFFFFFFF);
        DrawerLayout.LayoutParams lp = new DrawerLayout.LayoutParams(
                (int) (getResources().getDisplayMetrics().widthPixels * 0.8f), DrawerLayout.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.START;
        drawer.addView(left, lp);
        setContentView(drawer);

        Bundle drawerArgs = getIntent().getBundleExtra(EXTRA_DRAWER_ARGS);
        // Added only on a first launch, because after recreation the fragment manager restores it;
        // a missing DRAWER_ARGS leaves the panel empty.
        if (drawerArgs != null && savedInstanceState == null) {
            String name = drawerArgs.getString("FRAGMENT_NAME");
            Fragment fragment = new BaseFragmentFactory().create(name);
            fragment.setArguments(drawerArgs);
            getSupportFragmentManager().beginTransaction().replace(left.getId(), fragment, name).commitNow();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_LEFT_ID, leftId);
    }
}
