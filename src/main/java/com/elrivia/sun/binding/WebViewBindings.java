/*
 * Sets up a WebView through data binding and loads its content. setWebView turns on JavaScript,
 * DOM storage and file access and fixes text zoom at 100%. It also installs clients that send link
 * navigations to a UriHandler, report the page title when loading finishes, and on each progress
 * update ask the page to pass its body height to a JavaScript object named App. web_view_url loads
 * either a URL or an HTML string.
 */
package com.elrivia.sun.binding;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.StringUtil;

public class WebViewBindings {

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "NewApi"})
    public static void setWebView(WebView webView, UriHandler handlerUri) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.getSettings().setAllowFileAccess(true);

        webView.setWebViewClient(new WebViewClient() {

            // Returns true only when a handler exists and claims the URI. A missing handler or a
            // thrown exception gives false, so the WebView loads the URL itself.
            private boolean handleUri(Uri uri) {
                try {
                    if (handlerUri != null) {
                        return handlerUri.handleUri(uri);
                    }
                } catch (Exception e) {
                    KLog.e(e);
                }
                return false;
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                try {
                    if (handlerUri != null) {
                        handlerUri.title(view.getTitle());
                    }
                } catch (Exception e) {
                    KLog.e(e);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // If the handler takes the link, the default client is never asked. Otherwise the
                // default result lets the WebView navigate.
                return handleUri(Uri.parse(url)) || super.shouldOverrideUrlLoading(view, url);
            }


            // This overload is used from API 24. Both variants share handleUri, so old and new
            // devices route links the same way.
            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return handleUri(request.getUrl()) || super.shouldOverrideUrlLoading(view, request);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                try {
                    super.onProgressChanged(view, newProgress);
                    // Runs on every progress step, not only at completion, so the height request
                    // can be sent several times per page load.
                    webView.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");
                } catch (NullPointerException e) {
                    KLog.e(e.getMessage());
                }
            }
        });

        // Registers the view's Context under the name App, which the injected script above calls.
        webView.addJavascriptInterface(webView.getContext(), "App");
    }

    @BindingAdapter("web_view_configure")
    public static void setWebViewConfigure(@NonNull WebView webView, UriHandler handlerUri) {
        setWebView(webView, handlerUri);
    }

    @BindingAdapter("web_view_url")
    public static void setWebViewUrl(@NonNull WebView webView, String source) {
        // When isNoEmpty rejects the source, nothing is loaded and the current page stays.
        if (!StringUtil.isNoEmpty(source)) return;

        // Any string starting with http, https included, is loaded as a URL. Anything else, for
        // example "<p>Hi</p>", is loaded as an HTML document with no base URL.
        if (source.startsWith("http")) {
            webView.loadUrl(source);
        } else {
            webView.loadDataWithBaseURL(null, source, "text/html", "UTF-8", null);
        }
    }

}
