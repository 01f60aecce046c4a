package com.elrivia.sun.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 打开聊天里的链接、规范和问题详情页
 */
public class WebBrowserActivity extends BaseFragmentActivity2 {

    private static final String EXTRA_URL = "URL";
    private static final String EXTRA_TITLE = "TITLE";
    private static final String EXTRA_TYPE = "TYPE";

    private WebView webView;

    public static Intent intentFor(Context context, String url, String title) {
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
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) webView.destroy();
        super.onDestroy();
    }
}
