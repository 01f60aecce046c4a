/*
 * Shows a web article or banner page in a WebView and connects it to native sharing, WeChat
 * binding and page analytics. The factory methods pack the URL, title, type, ids and an optional
 * JSON banner into intent extras, and the getters read them back on each call. onCreate registers
 * the BIND_WECHAT receiver, sets up the views and loads the URL with cookies switched off.
 * onDestroy destroys the WebView, turns cookies back on and unregisters the receiver. Navigations
 * with the js scheme are caught by getHtmlData and turned into native actions, and results go back
 * into the page through callHtml.
 */
package com.elrivia.sun.ui.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebChromeClient.CustomViewCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.R;
import com.elrivia.sun.avchat.ScreenUtils;
import com.elrivia.sun.databinding.ActivityForumArticleWebBinding;
import com.elrivia.sun.entity.BannerInfo;
import com.elrivia.sun.entity.BindWechatResponse;
import com.elrivia.sun.entity.VideoPlayer;
import com.elrivia.sun.event.DoctorInfoEvent;
import com.elrivia.sun.event.PatientIndexEvent;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.module.AuthModule;
import com.elrivia.sun.module.ForumModule;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.ui.activity.doctor.LecturerForumActivity;
import com.elrivia.sun.ui.camera.DialogFuncKt;
import com.elrivia.sun.ui.handler.SettingHandler;
import com.elrivia.sun.util.JacksonUtils;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.MD5;
import com.elrivia.sun.util.RichTextUtil;
import com.elrivia.sun.util.ToastTips;
import com.elrivia.sun.util.ToastUtils;
import com.squareup.otto.Subscribe;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.common.log.ZyLog;
import com.selnotor.util.AppUrls;
import com.selnotor.util.DataReportHelper;

import io.ganguo.library.AppConfig2;
import io.ganguo.library.ui.LoadingHelper;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Acts as the click listener for the share panel buttons and the WeChat bar button; onClick
 * dispatches on the view id.
 */
public class ForumArticleWebActivity extends BaseFragmentActivity2 implements View.OnClickListener {
    private static final String TAG = "ForumArticleWebActivity";

    /**
     * Shorthand for the full overload with from_home false and an empty article_id, so onResume
     * and onStop send no reports. Example: intentFor(ctx, url, 5, "fromList", "T") yields DATA_ID
     * 5, TYPE fromList, TITLE T and from_home false.
     */
    public static Intent intentFor(Context context, String uri, int id, String type, String title) {
        return intentFor(context, uri, id, type, title, false, "");
    }

    /**
     * Adds DATA_ID, from_home and article_id to the URI, TYPE and TITLE extras. DATA_ID is the id
     * later sent to check_article, and from_home decides whether page start and end are reported
     * with article_id.
     */
    public static Intent intentFor(Context context, String uri, int id, String type, String title, boolean from_home, String article_id) {
        Intent intent = intentFor(context, uri, type, title);
        intent.putExtra("DATA_ID", id);
        intent.putExtra("from_home", from_home);
        intent.putExtra("article_id", article_id);
        return intent;
    }

    /**
     * Base builder that sets only URI, TYPE and TITLE, so DATA_ID falls back to -1, NO_SHARE to
     * false, and no banner is attached.
     */
    public static Intent intentFor(Context context, String uri, String type, String title) {
        Intent intent = new Intent(context, ForumArticleWebActivity.class);
        intent.putExtra("URI", uri);
        intent.putExtra("TYPE", type);
        intent.putExtra("TITLE", title);
        return intent;
    }

    /**
     * Stores the banner as JSON so getBanner can rebuild it. NO_SHARE is the inverse of the
     * banner's share flag, so a banner with isShare false hides the share button.
     */
    public static Intent intentForBanner(Context context, String type, BannerInfo banner) {
        Intent intent = intentFor(context, banner.getJump_url(), type, banner.getTitle());
        intent.putExtra("BANNER_DATA", JacksonUtils.toJson(banner));
        intent.putExtra("NO_SHARE", !banner.isShare());
        return intent;
    }

    /**
     * Same extras as the base builder plus NO_SHARE true; the URI and TYPE puts repeat values that
     * are already set and change nothing.
     */
    public static Intent intentForNoShare(Context context, String uri, String type, String title) {
        Intent intent = intentFor(context, uri, type, title);
        intent.putExtra("URI", uri);
        intent.putExtra("TYPE", type);
        intent.putExtra("NO_SHARE", true);
        return intent;
    }

    /**
     * True when the share panel was opened by the toolbar share button, and false when the page
     * asked for it through a js share link. shareClick uses it to choose between the page title
     * and the fixed app texts.
     */
    private boolean isShareMenu;

    /**
     * Set in onCreate; every view access below goes through it, so nothing may touch it before
     * setContentView has run.
     */
    private ActivityForumArticleWebBinding binding;

    /**
     * Used for link sharing, the WeChat template request and WeChat binding. The final
     * settingHandler below is used to get the WeChat API object in onClick and getHtmlData.
     */
    private SettingHandler handler = new SettingHandler();

    /**
     * Created in initView and read only by refreshWeChatView; while it is null, the WeChat bar
     * keeps its layout visibility.
     */
    private IWXAPI iwxapi;
    /**
     * Copied from the from_home extra at the end of onCreate, which is before onResume can run.
     */
    private boolean fromHomeArticle;

    private final SettingHandler settingHandler = new SettingHandler();

    /**
     * Parses the BANNER_DATA extra again on every call, so each call returns a separate object. It
     * returns null when the extra is absent or empty, and every caller checks for that before
     * reading fields.
     */
    private BannerInfo getBanner() {
        String json = getIntent().getStringExtra("BANNER_DATA");
        return !TextUtils.isEmpty(json) ? JacksonUtils.fromJson(json, BannerInfo.class) : null;
    }

    /**
     * Returns -1 when no DATA_ID extra was given, as with the base and banner builders.
     */
    private int getId() {
        return getIntent().getIntExtra("DATA_ID", -1);
    }

    private String getUrl() {
        return getIntent().getStringExtra("URI");
    }

    private String getType() {
        return getIntent().getStringExtra("TYPE");
    }

    private String getWebTitle() {
        return getIntent().getStringExtra("TITLE");
    }

    /**
     * False unless the no-share or banner builder set it; initView hides the toolbar share button
     * when it is true.
     */
    private boolean isNoShare() {
        return getIntent().getBooleanExtra("NO_SHARE", false);
    }

    /**
     * The factory methods in this class never set SHOW_WX_SUB, so intents they build leave this
     * false and the WeChat bar hidden.
     */
    private boolean showWxSub() {
        return getIntent().getBooleanExtra("SHOW_WX_SUB", false);
    }

    /**
     * Supplies the toolbar title from the TITLE extra; an editBar call from the page can later
     * overwrite the title view's text.
     */
    @Override
    public String getMidTitleString() {
        return getWebTitle();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered before the content view exists and removed in onDestroy, so the receiver
        // lives as long as the activity does. On API 33 and up, the not-exported flag keeps other
        // apps from sending to it; below that, a sender needs the app-specific permission named
        // here.
        IntentFilter filter = new IntentFilter();
        filter.addAction("BIND_WECHAT");
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }

        // Inflates the layout through data binding; the binding field is valid from this point on,
        // and the init calls below depend on it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forum_article_web);

        initView();
        initTitleMaxWidth();
        initWebView();
        if (getIntent() != null) {
            fromHomeArticle = getIntent().getBooleanExtra("from_home", false);
        }
    }

    /**
     * Handles BIND_WECHAT broadcasts that carry a code in the DATA extra; a missing or empty code
     * is ignored. The code is exchanged for a union id, and the outcome is passed to the page as
     * the getVoipAccount value and the saved TOKEN joined by '&'.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("BIND_WECHAT".equals(intent.getAction())) {
                String code = intent.getStringExtra("DATA");
                if (!TextUtils.isEmpty(code)) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("code", code);
                    LoadingHelper.showSunLoading(mContext);
                    AuthModule authModule = ApiClient.of(AuthModule.class);
                    // The get_union_id response reports through isBind_other whether this WeChat
                    // account is already bound to another phone number.
                    authModule.get_union_id(params).enqueue(new SimpleApiCallback<BindWechatResponse>() {
                        @Override
                        protected void handleResponse(BindWechatResponse response) {
                            LoadingHelper.hideMaterLoading();
                            // Example: account abc and token t1 give "abc&t1", which is placed
                            // between single quotes in the JavaScript call.
                            String text = UserSession.getVoipAccount() + "&" + AppConfig2.getString("TOKEN", "");
                            // When the account is already bound elsewhere, the user is asked
                            // first. Only the confirm button runs bind_wx; cancel passes null and
                            // does nothing further, so the page is not called.
                            if (response.isBind_other()) {
                                CommonDialog alertDialog = new CommonDialog(mContext, null);
                                DialogFuncKt.showCommonBaseDialog(alertDialog, mContext, "", "该微信号已经绑定过其他手机号，您是否要解绑之前的手机号并"
                                        + "与当前的手机号完成绑定？", "取消", "解绑并完成绑定", null, () -> {
                                    alertDialog.dismiss();
                                    HashMap<String, String> bind_wx = new HashMap<>();
                                    bind_wx.put("union_id", response.getUnion_id());
                                    LoadingHelper.showSunLoading(mContext);
                                    // Rebinds using the union id from the first response. On
                                    // success, the page is told through btnattentionwx; on
                                    // failure, only the server message is shown in a toast.
                                    authModule.bind_wx(bind_wx).enqueue(new SimpleApiCallback<String>() {
                                        @Override
                                        protected void handleResponse(String response) {
                                            LoadingHelper.hideMaterLoading();
                                            callHtml("javascript:btnattentionwx('" + text + "')");
                                        }

                                        @Override
                                        public void onFailureCode(int code, String msg) {
                                            LoadingHelper.hideMaterLoading();
                                            ToastUtils.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                    // The Kotlin callback expects a Unit result, which Java
                                    // supplies as null.
                                    return null;
                                });
                            } else {
                                // When the account is not bound elsewhere, the page is told at
                                // once through bindWechatResult.
                                callHtml("javascript:bindWechatResult('" + text + "')");
                            }
                        }

                        @Override
                        public void onFailureCode(int code, String msg) {
                            super.onFailureCode(code, msg);
                            // Only this code gets a dialog. Its text picks the doctor or patient
                            // message and appends the service phone number from config, falling
                            // back to the default number when that key is unset.
                            if (code == 1001028) {
                                CommonDialog errorDialog = new CommonDialog(context, null);
                                errorDialog.setCanceledOnTouchOutside(false);
                                String text = (UserSession.isDoctor() ?
                                        context.getString(R.string.alert_authorize_failure_doctor)
                                        : context.getString(R.string.alert_authorize_failure_patient)
                                ) + RichTextUtil.toPlainText(AppConfig2.getString("COPYWRITERservice_tel", "400-0000000")) + "。";
                                DialogFuncKt.showCommonBaseSingleButtonDialog(errorDialog, context, "", text, "我知道了", null);
                            }
                        }
                    });
                }
            }
        }
    };

    private void initView() {
        binding.articleShare.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.llShare.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvWechat.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvFriend.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvQq.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvCancel.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));

        //动态配置
        if (isNoShare()) {
            binding.articleShare.setVisibility(View.GONE);
        } else {
            binding.articleShare.setVisibility(View.VISIBLE);
        }

        // A fresh SettingHandler supplies the WeChat API here; refreshWeChatView then decides
        // whether the subscribe bar is shown.
        iwxapi = new SettingHandler().getWxKey(mContext);
        refreshWeChatView();
        binding.btnWechat.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));

        // TYPE main hides the author block and skips check_article. Any other type shows the block
        // and checks the article id, and fromList also hides and disables the link to the
        // lecturer's other articles.
        if ("main".equals(getType())) {
            binding.llArticleAuthor.setVisibility(View.GONE);
        } else {
            binding.llArticleAuthor.setVisibility(View.VISIBLE);
            if ("fromList".equals(getType())) {
                binding.otherArticle.setVisibility(View.INVISIBLE);
                // A disabled view ignores taps, so for fromList the listener set on success never
                // fires.
                binding.otherArticle.setEnabled(false);
            }
            // The id is -1 when DATA_ID was not supplied.
            ApiClient.of(ForumModule.class).check_article((long) getId()).enqueue(new SimpleApiCallback<VideoPlayer>() {
                @Override
                public void onFailureCode(int code, String msg) {
                    super.onFailureCode(code, msg);
                    // For this code, the server message becomes a dialog that cannot be dismissed
                    // by tapping outside it; OK sends a refresh_article broadcast and then
                    // finishes the activity.
                    if (code == 2601005) {
                        new AlertDialog.Builder(ForumArticleWebActivity.this.mContext)
                                .setTitle(msg)
                                .setPositiveButton("确定", (dialog, which) -> {
                                    Intent intent = new Intent();
                                    intent.setAction("refresh_article");
                                    sendBroadcast(intent);
                                    finish();
                                }).show().setCanceledOnTouchOutside(false);
                    }
                }

                @Override
                protected void handleResponse(VideoPlayer data) {
                    // The data is bound even when it is null. The lecturer link only gets a
                    // listener when data exists, and it opens LecturerForumActivity with that
                    // lecturer's id and name.
                    binding.setData(data);
                    if (data != null) {
                        binding.otherArticle.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                            Intent intent = LecturerForumActivity.makeIntent(mContext, data.getLecturer_id(),
                                    data.getLecturer_name(), 1);
                            startActivity(intent);
                        }));
                    }
                }
            });
        }
    }

    /**
     * Hides the WeChat bar when the user is already subscribed, when WeChat is not installed, or
     * when SHOW_WX_SUB is off. It runs again on the doctor and patient events below.
     */
    private void refreshWeChatView() {
        if (iwxapi != null) {
            if (UserSession.isWxSub() || !iwxapi.isWXAppInstalled() || !showWxSub()) {
                binding.llWechat.setVisibility(View.GONE);
            } else {
                binding.llWechat.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and destroys the WebView so it stops loading and releases its resources; after
        // destroy it must not be used again.
        if (binding.wvContent != null) {
            binding.wvContent.clearView();
            binding.wvContent.stopLoading();
            binding.wvContent.removeAllViews();
            binding.wvContent.destroy();
        }
        // Cookie acceptance is a process-wide CookieManager setting that initWebView turned off.
        // It is switched back on here so other WebViews in the app are not left without cookies.
        startCookis();
        // Pairs with the registration in onCreate; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        unregisterReceiver(receiver);
    }

    public void initWebView() {
        // Full-screen requests from the page, such as a video's full-screen button, go to
        // showCustomView and hideCustomView; any exception there is logged, not thrown.
        binding.wvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                try {
                    hideCustomView();
                } catch (Exception e) {
                    KLog.e(e);
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                try {
                    showCustomView(view, callback);
                } catch (Exception e) {
                    KLog.e(e);
                }
            }
        });

        binding.wvContent.setWebViewClient(createWebViewClient());

        WebSettings settings = binding.wvContent.getSettings();
        // JavaScript must stay on, or the scripts that callHtml sends into the page would not run.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setBlockNetworkImage(false);
        settings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets an HTTPS page load HTTP subresources on API 21 and up.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Page text is scaled to 95 percent of normal size.
        settings.setTextZoom(95);

        // Cookies are turned off before the first load, so this page neither stores nor sends
        // cookies until onDestroy turns them back on.
        stopCookis();
        loadUrl(getUrl());
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
    }

    /**
     * A null or empty URL loads nothing. Otherwise a 16-character random value is appended as the
     * string parameter, with & if the URL already has a query, so each load requests a different
     * URL. Example: a/b?x=1 becomes a/b?x=1&string=<random>, which then passes through
     * AppUrls.formatOnlyUrlTextSizeSplicing before loading.
     */
    private void loadUrl(String url) {
        if (url != null && !url.isEmpty()) {
            String randomString = MD5.getRandomString(16);

            String newUrl = url + (url.contains("?") ? "&" : "?") + "string=" + randomString;
            String formatUrl = AppUrls.formatOnlyUrlTextSizeSplicing(newUrl);
            binding.wvContent.loadUrl(formatUrl);
        }
    }

    @NonNull
    public WebViewClient createWebViewClient() {
        return new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            // Errors for favicon subresources are only logged. Any other HTTP error, even for an
            // image or script, shows its reason phrase in a long toast.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                if (!request.isForMainFrame() && request.getUrl().getPath().endsWith("/favicon.ico")) {
                    Log.e(TAG, "favicon.ico 请求错误" + errorResponse.getStatusCode() + errorResponse.getReasonPhrase());
                } else {
                    ToastUtils.makeText(mContext, errorResponse.getReasonPhrase(), Toast.LENGTH_LONG).show();
                }
                super.onReceivedHttpError(view, request, errorResponse);
            }

            // Every certificate error cancels the request, so pages with certificate problems do
            // not load.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            // Answers favicon subresource requests with the bundled empty_favicon.ico asset,
            // labelled image/png. If the asset cannot be opened, or for any other request, null
            // lets WebView fetch normally.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                //过滤掉favicon.ico请求,防止略缩图不显示问题,这里直接返回了一张空的本地图片
                if (!request.isForMainFrame() && request.getUrl().getPath().endsWith("/favicon.ico")) {
                    try {
                        return new WebResourceResponse("image/png", null,
                                new BufferedInputStream(view.getContext().getAssets().open("empty_favicon.ico")));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }

            // A true result from getHtmlData stops the navigation. Otherwise the default false
            // lets WebView load the URL itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return getHtmlData(Uri.parse(url)) || super.shouldOverrideUrlLoading(view, url);
            }

            // Makes the same decision as the string overload; below API 21, the request object is
            // not used and the default applies.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    return super.shouldOverrideUrlLoading(view, request);
                }
                return getHtmlData(request.getUrl()) || super.shouldOverrideUrlLoading(view, request);
            }

            // WebView's default request overload delegates to this one, but the override above
            // does not, so this one is reached only before API 21. It matches the favicon path
            // case-insensitively anywhere in the URL, main frame included.
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                //过滤掉favicon.ico请求,防止略缩图不显示问题,这里直接返回了一张空的本地图片
                if (url.toLowerCase().contains("/favicon.ico")) {
                    try {
                        return new WebResourceResponse("image/png", null,
                                new BufferedInputStream(view.getContext().getAssets().open("empty_favicon.ico")));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }
        };
    }

    /**
     * Non-null only while a page element is shown full screen; showCustomView sets it together
     * with its callback.
     */
    private View customView;
    private CustomViewCallback customViewCallback;

    /**
     * Landscape is requested before the checks, so a refused request still rotates the screen. An
     * accepted view covers the whole window (-1 is MATCH_PARENT for both sizes), and full-screen
     * mode hides the status bar.
     */
    private void showCustomView(View view, CustomViewCallback callback) {
        //强制切换屏幕为横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // if a view already exists then immediately terminate the new one
        if (customView != null || view.getParent() != null) {
            callback.onCustomViewHidden();
            return;
        }
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.addView(view, new FrameLayout.LayoutParams(-1, -1));
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private void hideCustomView() {
        //强制切换屏幕为竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Portrait is forced even when nothing is shown; with no custom view, the method stops
        // here.
        if (customView == null) {
            return;
        }
        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(customView);
        customView = null;
        // The callback lets the page leave its full-screen state; the WebView is then made visible
        // and given focus again.
        customViewCallback.onCustomViewHidden();
        binding.wvContent.setVisibility(View.VISIBLE);
        getWindow().getDecorView().clearFocus();
        binding.wvContent.requestFocus();
    }

    private void setStatusBarVisibility(boolean visible) {
        // setFlags with FLAG_FULLSCREEN as the mask changes only that bit: visible passes 0 and
        // clears it, otherwise the flag is set and the status bar is hidden.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onClick(View v) {
        IWXAPI api;
        switch (v.getId()) {
            case R.id.article_share://处理分享的按钮
                // Marks the panel as opened from the toolbar, so shareClick uses the page title.
                isShareMenu = true;
                showShareDialog();
                break;
            case R.id.tv_wechat://分享到微信
                api = settingHandler.getWxKey(this);
                KLog.d("[Share Action] User has installed wechat:" + api.isWXAppInstalled());
                if (!api.isWXAppInstalled()) {
                    ToastTips.show("未安装微信，暂无法使用该功能");
                    return;
                }

                // A banner with both a mini-program id and a page is shared as a mini program;
                // otherwise it is shared as a plain WeChat link.
                if (getBanner() != null && !TextUtils.isEmpty(getBanner().getShare_mini_id()) && !TextUtils.isEmpty(getBanner().getShare_mini_page())) {
                    shareClick("WECHAT_MINI");
                } else {
                    shareClick("WECHAT");
                }
                break;
            case R.id.tv_friend://分享到微信朋友圈
                api = settingHandler.getWxKey(this);
                KLog.d("[Share Action] User has installed wechat:" + api.isWXAppInstalled());
                if (!api.isWXAppInstalled()) {
                    ToastTips.show("未安装微信，暂无法使用该功能");
                    return;
                }

                if (getBanner() != null && !TextUtils.isEmpty(getBanner().getShare_mini_id()) && !TextUtils.isEmpty(getBanner().getShare_mini_page())) {
                    // For the timeline with mini-program data, sharing is handed to the page's
                    // bindWechatShareLine function and the panel closes.
                    callHtml("bindWechatShareLine()");
                    binding.llShare.setVisibility(View.GONE);
                } else {
                    shareClick("FRIEND");
                }
                break;
            case R.id.tv_qq://分享到qq
                // QQ sharing skips the install check that the WeChat paths do.
                shareClick("QQ");
                break;
            case R.id.tv_cancel://取消
                binding.llShare.setVisibility(View.GONE);
                break;
            case R.id.btn_wechat://微信打开提示
                // Asks SettingHandler to send the WeChat template request behind the subscribe
                // bar.
                handler.sendWxTemplateId(mContext);
                break;
        }
    }

    /**
     * Builds the share payload, passes it to LinkShare and closes the panel. The defaults depend
     * on isShareMenu: the page title with a short brand summary when opened from the toolbar,
     * fixed app texts when the page asked for sharing. A banner then overrides title, link and
     * image only when they are non-empty, summary and icon always, and the mini-program fields
     * only when both id and page are set.
     */
    private void shareClick(String channel) {
        String articleTitle = isShareMenu ? getWebTitle() : "【晴川健康】一个专业的心理/精神科咨询平台";
        String articleSummary = isShareMenu ? "晴川健康" : "这是一个能让咨询者与心理/精神科医生轻松交流的App";
        String imgUrl = "";
        String url = getUrl();
        String shareMiniId = "";
        String shareMiniPage = "";
        String xcxImageUrl = "";
        if (getBanner() != null) {
            if (!TextUtils.isEmpty(getBanner().getShare_title())) {
                articleTitle = getBanner().getShare_title();
            }
            articleSummary = getBanner().getShare_desc();
            imgUrl = getBanner().getShare_icon();
            if (!TextUtils.isEmpty(getBanner().getShare_url())) {
                url = getBanner().getShare_url();
            }
            if (!TextUtils.isEmpty(getBanner().getShare_mini_page()) && !TextUtils.isEmpty(getBanner().getShare_mini_id())) {
                shareMiniId = getBanner().getShare_mini_id();
                shareMiniPage = getBanner().getShare_mini_page();
            }
            if (!TextUtils.isEmpty(getBanner().getShare_image())) {
                xcxImageUrl = getBanner().getShare_image();
            }
        }

        //进行分享
        handler.LinkShare(
                mContext,
                url,
                articleTitle,
                articleSummary,
                imgUrl,
                channel,
                shareMiniId,
                shareMiniPage,
                xcxImageUrl
        );
        binding.llShare.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the object from SettingHandler.getmTencent after the
        // base class has handled it.
        SettingHandler.getmTencent().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Opens the share panel. A banner dialog title replaces the text only when it is non-empty. A
     * non-empty share_channel list hides all three buttons and shows the named ones again,
     * ignoring unknown names, so [WECHAT, QQ] leaves the timeline button hidden. With no banner or
     * an empty list, the buttons keep their current visibility.
     */
    private void showShareDialog() {
        binding.llShare.setVisibility(View.VISIBLE);
        if (getBanner() != null) {
            if (!TextUtils.isEmpty(getBanner().getShare_dialog_title())) {
                binding.dialogTitle.setText(getBanner().getShare_dialog_title());
            }
            if (getBanner().getShare_channel() != null && getBanner().getShare_channel().size() > 0) {
                binding.tvWechat.setVisibility(View.GONE);
                binding.tvFriend.setVisibility(View.GONE);
                binding.tvQq.setVisibility(View.GONE);
                for (String mChannel : getBanner().getShare_channel()) {
                    switch (mChannel) {
                        case "WECHAT":
                            binding.tvWechat.setVisibility(View.VISIBLE);
                            break;
                        case "FRIEND":
                            binding.tvFriend.setVisibility(View.VISIBLE);
                            break;
                        case "QQ":
                            binding.tvQq.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Keeps 64 dp of margin on each side of the dialog width for the title. Example: with a dialog
     * width of 1080 and dip2px(64) of 192, the limit is 1080 - 384 = 696 px.
     */
    private void initTitleMaxWidth(){
        int dialogWidth = ScreenUtils.getDialogWidth();
        int maxWidth = dialogWidth - ScreenUtils.dip2px(64.0F) * 2;
        setMidTitleMaxWidthPx(maxWidth);
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView history first; it closes the activity only when there is no
        // history or the WebView is GONE.
        if (binding.wvContent.canGoBack() && binding.wvContent.getVisibility() != View.GONE) {
            binding.wvContent.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /* 开启cookies支持
     */
    private void startCookis() {
        try {
            // Any exception from CookieManager is only logged, so teardown in onDestroy continues.
            CookieManager.getInstance().setAcceptCookie(true);
        } catch (Exception e) {
            ZyLog.INSTANCE.d("ForumArticleWebActivity startCookis");
        }
    }

    /*
     * 禁止cookies支持
     */
    private void stopCookis() {
        try {
            // Any exception from CookieManager is only logged, so the page still loads.
            CookieManager.getInstance().setAcceptCookie(false);
        } catch (Exception e) {
            ZyLog.INSTANCE.d("ForumArticleWebActivity stopCookis");
        }
    }

    /**
     * Both events rerun refreshWeChatView, so the bar hides once the session reports a
     * subscription.
     */
    @Subscribe
    public void onEventMainThread(DoctorInfoEvent event) {
        refreshWeChatView();
    }

    @Subscribe
    public void onEventMainThread(PatientIndexEvent event) {
        refreshWeChatView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // For articles opened from home, page_start is reported on every resume and page_end on
        // every stop, so each visible span gives one pair of reports carrying article_id.
        if (fromHomeArticle) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("article_id", getIntent().getStringExtra("article_id"));
            DataReportHelper.dataReport("YM00004", "page_start", "wzxq_001", hashMap);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (fromHomeArticle) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("article_id", getIntent().getStringExtra("article_id"));
            DataReportHelper.dataReport("YM00004", "page_end", "wzxq_001", hashMap);
        }
    }

    private boolean getHtmlData(Uri uri) {
        //重定向逻辑
        if (uri.getScheme().equals("js")) {
            if (uri.getAuthority().equals("webview")) {
                Map<String, String> params = new HashMap<>();
                Set<String> collection = uri.getQueryParameterNames();
                for (String param : collection) {
                    params.put(param, uri.getQueryParameter(param));
                }
                String type = params.get("type");
                ZyLog.INSTANCE.v("Web", "js native调用： type=" + type);
                if (!TextUtils.isEmpty(type)) {
                    switch (type) {
                        case "shareImage":
                            try {
                                // The install check runs on the calling thread. Decoding and
                                // sending run on a new thread so this method returns at once,
                                // which means the surrounding catch only covers starting that
                                // thread.
                                IWXAPI api = settingHandler.getWxKey(this);
                                KLog.d("[Share Action] User has installed wechat:" + api.isWXAppInstalled());
                                if (!api.isWXAppInstalled()) {
                                    ToastTips.show("未安装微信，暂无法使用该功能");
                                    return true;
                                }

                                new Thread(() -> {
                                    //获取base64的数据
                                    String baseString = params.get("image");
                                    if (baseString == null) {
                                        return;
                                    }
                                    // Removes literal backslash-n pairs (the regex matches a
                                    // backslash followed by n) and turns spaces back into '+', the
                                    // Base64 character that query decoding can turn into a space.
                                    baseString = baseString.replaceAll("\\\\n", "");
                                    baseString = baseString.replaceAll(" ", "+");
                                    //解码
                                    byte[] bitmapArray = Base64.decode(baseString, Base64.DEFAULT);
                                    //转化成为图片
                                    Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
                                    // A null bitmap means the bytes were not a decodable image,
                                    // and nothing is shared.
                                    if (bitmap == null) {
                                        return;
                                    }
                                    //微信分享
                                    WXImageObject imgObj = new WXImageObject(bitmap);
                                    WXMediaMessage msg = new WXMediaMessage();
                                    msg.mediaObject = imgObj;
                                    // thumbData first gets the full image as PNG; setThumbImage is
                                    // then given a 150x150 scaled copy.
                                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                                    msg.thumbData = baos.toByteArray();
                                    msg.setThumbImage(Bitmap.createScaledBitmap(bitmap, 150, 150, true));
                                    bitmap.recycle();

                                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                                    req.transaction = "img";
                                    req.message = msg;
                                    // Sends the image to the WeChat timeline scene, not to a chat.
                                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                                    IWXAPI api2 = new SettingHandler().getWxKey(mContext);
                                    api2.sendReq(req);
                                }).start();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        // With isShareMenu false, shareClick uses the fixed app texts unless a
                        // banner overrides them.
                        case "share":
                            //直接打开底部分享也没问题
                            isShareMenu = false;
                            //打开底部分享
                            showShareDialog();
                            break;
                        // Starts WeChat binding through SettingHandler.
                        case "bindWechat":
                            handler.bindWechat(mContext);
                            break;
                        case "editBar":
                            // A missing title parameter passes null, which a TextView shows as
                            // empty text.
                            String title = params.get("title");
                            TextView view = findViewById(R.id.title);
                            if (view != null) {
                                view.setText(title);
                            }
                            break;
                        default:
                            break;
                    }

                }

            }
            // Returned for every js: URL, whether or not it was handled.
            return true;
        }
        return false;
    }

    /**
     * Runs a script in the page. On API 19 and up it uses evaluateJavascript and ignores the
     * result; otherwise it posts a javascript: URL load to the WebView. Strings that start with
     * javascript: still run under evaluateJavascript, because JavaScript reads that prefix as a
     * statement label.
     */
    final void callHtml(String param) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //兼容4.4以上版本的:  webView.evaluateJavascript(param,null) ；
            binding.wvContent.evaluateJavascript(param, value -> {
//                    Note: 该方法必须在UI线程调用
            });
        } else {
            //该方法比较耗时
            binding.wvContent.post(() -> binding.wvContent.loadUrl(param));
        }
    }
}
