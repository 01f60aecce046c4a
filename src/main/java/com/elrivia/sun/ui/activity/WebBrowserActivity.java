/*
 * Shows a URL in a WebView built entirely in code, under the title passed by the caller. Callers
 * build the launch Intent with intentFor, which stores URL, title and type as extras; onCreate and
 * getMidTitleString read them back. Only when the type equals "Problem" is a centred "联系客服" bar
 * added below the page, and tapping it opens a confirmation dialog for calling the service line.
 * Back walks the page history before closing, and the WebView is destroyed together with the
 * activity.
 */
package com.elrivia.sun.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.sun.ui.widget.ConfirmDialog;

/**
 * 打开聊天里的链接、规范和问题详情页
 */
public class WebBrowserActivity extends BaseFragmentActivity2 {

    private static final String EXTRA_URL = "URL";
    private static final String EXTRA_TITLE = "TITLE";
    private static final String EXTRA_TYPE = "TYPE";

    private WebView webView;

    public static Intent intentFor(Context context, String url, String title) {
        // The three-argument form passes an empty type, so the service bar is not shown.
        return intentFor(context, url, title, "");
    }

    public static Intent intentFor(Context context, String url, String title, String type) {
        Intent intent = new Intent(context, WebBrowserActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_TYPE, type);
        return intent;
    }

    @Override
    public String getMidTitleString() {
        return getIntent().getStringExtra(EXTRA_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        // JavaScript and DOM storage are enabled so that script-driven pages can render and keep
        // local storage.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // With a default WebViewClient attached, links load inside this WebView instead of being
        // handed to an external browser.
        webView.setWebViewClient(new WebViewClient());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // A height of 0 with weight 1 gives the WebView all the space left after the optional
        // bottom bar.
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        // 问题详情页底部可拨打客服电话
        if ("Problem".equals(getIntent().getStringExtra(EXTRA_TYPE))) {
            TextView askService = new TextView(this);
            // Converts 14dp to pixels; at a density of 3.0, for example, the padding is 42px on
            // each side.
            int padding = (int) (14 * getResources().getDisplayMetrics().density);
            askService.setPadding(padding, padding, padding, padding);
            askService.setGravity(Gravity.CENTER);
            askService.setText("联系客服");
            askService.setOnClickListener(v -> ConfirmDialog.show(this, "拨打客服电话？", "取消", "拨打", new CallServiceDialogListener(this)));
            root.addView(askService);
        }
        setContentView(root);
        String url = getIntent().getStringExtra(EXTRA_URL);
        // A null or empty URL leaves the page blank instead of loading anything.
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the page history and closes the activity only when no history
        // is left.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is released before the base teardown; the null check covers an activity that
        // never reached the point where onCreate creates it.
        if (webView != null) webView.destroy();
        super.onDestroy();
    }
}
