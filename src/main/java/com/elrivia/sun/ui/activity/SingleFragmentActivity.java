/*
 * Builds its layout in code: a 48 dp bar, then a container filling the rest of the screen. On
 * first launch onCreate commits the fragment into that container; after recreation it finds the
 * restored one. intentFor carries the title, the right-button text and the fragment's args, and
 * the bar reads them back. registerReceiver and unregisterReceiver track receivers for the back
 * action, and onBackPressed calls those receivers instead of finishing, so the hosted fragment
 * decides when to leave.
 */
package com.elrivia.sun.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.fragment.BaseFragment;
import com.elrivia.sun.util.BaseFragmentFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts one fragment, built by BaseFragmentFactory from the FRAGMENT_NAME its args carry, under a
 * bar with back, title and an optional right button.
 * Back goes to the fragments that registered for the "SingleFragmentActivity" action, when any
 * did, so they can ask before leaving.
 */
public class SingleFragmentActivity extends BaseFragmentActivity2 {

    /**
     * A receiver registered with this action through this activity's registerReceiver is what
     * makes back go to that receiver.
     */
    public static final String ACTION_BACK = "SingleFragmentActivity";

    private static final String EXTRA_TITLE = "TITLE";
    private static final String EXTRA_RIGHT_TEXT = "RIGHT_TEXT";
    private static final String EXTRA_ARGS = "ARGS";

    private final List<BroadcastReceiver> backReceivers = new ArrayList<>();

    private Fragment fragment;

    public static Intent intentFor(Context context, String title, Bundle args) {
        // An empty right text means the bar gets no right button.
        return intentFor(context, title, "", args);
    }

    public static Intent intentFor(Context context, String title, String rightText, Bundle args) {
        Intent intent = new Intent(context, SingleFragmentActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_RIGHT_TEXT, rightText);
        intent.putExtra(EXTRA_ARGS, args);
        return intent;
    }

    @Override
    public String getMidTitleString() {
        return getIntent().getStringExtra(EXTRA_TITLE);
    }

    public Fragment getFragment() {
        return fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(createBar(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(48)));
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fl_single);
        // Height 0 with weight 1 makes the container take all the height left under the bar.
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        // Without this check, a recreated activity would replace the restored fragment, and its
        // state, with a fresh one.
        if (savedInstanceState == null) {
            Bundle args = getIntent().getBundleExtra(EXTRA_ARGS);
            String name = args == null ? null : args.getString("FRAGMENT_NAME");
            fragment = new BaseFragmentFactory().create(name);
            fragment.setArguments(args);
            // commitNow attaches the fragment before onCreate returns, so getFragment and the
            // right button see an added fragment right away.
            getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment, name).commitNow();
        } else {
            // After recreation the field points at the fragment the manager restored into the
            // container.
            fragment = getSupportFragmentManager().findFragmentById(container.getId());
        }
    }

    private View createBar() {
        FrameLayout bar = new FrameLayout(this);
        bar.setBackgroundColor(Color.WHITE);

        TextView back = new TextView(this);
        back.setText("‹");
        back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
        back.setGravity(Gravity.CENTER);
        back.setOnClickListener(v -> onBackPressed());
        bar.addView(back, new FrameLayout.LayoutParams(dp(48), FrameLayout.LayoutParams.MATCH_PARENT, Gravity.START));

        TextView title = new TextView(this);
        title.setText(resolveMidTitle());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTextColor(Color.parseColor("#061730"));
        title.setSingleLine(true);
        title.setGravity(Gravity.CENTER);
        // midTitleMaxWidthPx comes from the parent class; only a positive value caps the width,
        // and the title stays on one line either way.
        if (midTitleMaxWidthPx > 0) title.setMaxWidth(midTitleMaxWidthPx);
        bar.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));

        String rightText = getIntent().getStringExtra(EXTRA_RIGHT_TEXT);
        if (!TextUtils.isEmpty(rightText)) {
            TextView right = new TextView(this);
            right.setText(rightText);
            right.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            right.setGravity(Gravity.CENTER);
            right.setPadding(dp(16), 0, dp(16), 0);
            right.setOnClickListener(v -> {
                // The click reaches the fragment only when it is a BaseFragment; otherwise the
                // button does nothing.
                if (fragment instanceof BaseFragment) ((BaseFragment) fragment).onRightBtnClick(v);
            });
            bar.addView(right, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.END));
        }
        return bar;
    }

    private int dp(int value) {
        // Converts dp to pixels with the screen density and truncates, e.g. 48 dp at density 2.75
        // gives 132 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // Only receivers whose filter includes ACTION_BACK are tracked; every receiver is still
        // registered normally.
        if (receiver != null && filter.hasAction(ACTION_BACK)) backReceivers.add(receiver);
        return super.registerReceiver(receiver, filter);
    }

    @Override
    public void unregisterReceiver(BroadcastReceiver receiver) {
        // Removing here keeps the list in step, so a fragment that unregisters hands back to
        // normal back handling.
        backReceivers.remove(receiver);
        super.unregisterReceiver(receiver);
    }

    @Override
    public void onBackPressed() {
        if (backReceivers.isEmpty()) {
            super.onBackPressed();
            return;
        }
        Intent intent = new Intent(ACTION_BACK);
        // The list is copied so a receiver can unregister inside onReceive without breaking the
        // loop. While any receiver is tracked, this method never finishes the activity itself; a
        // receiver must finish it or unregister. The intent reaches receivers by a direct call,
        // not as a broadcast.
        for (BroadcastReceiver receiver : new ArrayList<>(backReceivers)) {
            receiver.onReceive(this, intent);
        }
    }
}
