/*
 * Shows one web page, taken from the "URI" extra, inside a WebView. The intent can also set a
 * title and the back-button text. initWebView sets up the view and loads the page through loadUrl,
 * and the WebViewClient sends every link through loadUrl too, so navigation stays in this view
 * with the same URL formatting. The base context is wrapped by TextScaleManager, and onDestroy
 * tears the WebView down.
 */
package com.elrivia.sun.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.elrivia.sun.R;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.util.AppUrls;
import com.selnotor.util.TextScaleManager;

public class NoticeOfReservationActivity extends FragmentActivity {

    private WebView webView;

    /**
     * Without btnText, the back button keeps the text from the layout.
     */
    public static Intent intentFor(Context context, String URI, String ActivityTitile) {
        Intent intent = new Intent(context, NoticeOfReservationActivity.class);
        intent.putExtra("URI", URI);
        intent.putExtra("ACTIVITY_TITLE", ActivityTitile);
        return intent;
    }

    public static Intent intentFor(Context context, String URI, String ActivityTitile, String btnText) {
        Intent intent = new Intent(context, NoticeOfReservationActivity.class);
        intent.putExtra("URI", URI);
        intent.putExtra("ACTIVITY_TITLE", ActivityTitile);
        intent.putExtra("btnText", btnText);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_of_reservation);
        webView = findViewById(R.id.webivew_notice_of_reservation);
        initWebView();

        TextView textViewBack = findViewById(R.id.tv_back);
        TextView textViewTitle = findViewById(R.id.tv_title);
        String activityTitle = getIntent().getStringExtra("ACTIVITY_TITLE");
        // A missing or empty title hides the title view entirely.
        if (TextUtils.isEmpty(activityTitle)) {
            textViewTitle.setVisibility(View.GONE);
        } else {
            textViewTitle.setVisibility(View.VISIBLE);
            textViewTitle.setText(activityTitle);
        }
        textViewBack.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }));

        String btnText = getIntent().getStringExtra("btnText");
        if(!TextUtils.isEmpty(btnText)){
            textViewBack.setText(btnText);
        }
    }

    @SuppressLint("setJavaScriptEnabled")
    public void initWebView() {
        WebSettings settings;
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(createWebViewClient());
        settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed content mode exists only from API 21. NEVER_ALLOW blocks insecure resources on
            // secure pages.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // Renders page text at 95 percent.
        settings.setTextZoom(95);
        String URI = null;
        URI = getIntent().getStringExtra("URI");
        loadUrl(URI);
        // 支持content重新布局
        settings.setUseWideViewPort(true);

        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
    }

    private void loadUrl(String url) {
        // A null or empty URL loads nothing. Any other URL goes through
        // AppUrls.formatOnlyUrlTextSizeSplicing before loading.
        if (null == url || url.isEmpty()) {
            return;
        }
        url = AppUrls.formatOnlyUrlTextSizeSplicing(url);
        webView.loadUrl(url);
    }


    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context with TextScaleManager, using argument 1, before the activity uses
        // it.
        super.attachBaseContext(TextScaleManager.wrapContext(base,1));
    }

    @NonNull
    public WebViewClient createWebViewClient() {
        return new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView the app handled the link. loadUrl reformats it
                // and loads it in this same view, and an empty link is ignored.
                loadUrl(url);
                return true;
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // webView is null only if onCreate never reached findViewById. A destroyed WebView must
        // not be used again.
        if (webView != null) {
            webView.clearView();
            webView.stopLoading();
            webView.removeAllViews();
            webView.destroy();
        }
    }
}
