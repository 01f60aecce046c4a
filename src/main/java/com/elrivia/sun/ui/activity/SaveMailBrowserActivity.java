/*
 * Shows a web page from the "URI" extra in a WebView and turns page navigations to js: URLs into
 * native actions: closing, opening a WeChat mini program, or starting WeChat account binding
 * through SettingHandler. Binding results reach the broadcast receiver, which is registered in
 * onCreate and unregistered in onDestroy. A BIND_WECHAT code is exchanged for a union id, which
 * may then be bound with bind_wx after the user confirms. Favicon requests are answered from the
 * bundled empty_favicon.ico asset, and each lifecycle step is forwarded to the lifecycle
 * dispatcher after super.
 */
package com.elrivia.sun.ui.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.R;
import com.elrivia.sun.entity.BindWechatResponse;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.module.AuthModule;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.ui.handler.SettingHandler;
import com.elrivia.sun.util.MD5;
import com.elrivia.sun.util.RichTextUtil;
import com.elrivia.sun.util.ToastUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tendcloud.dot.DotActivityLifeCycleManager;
import com.selnotor.common.event.MessageEvent;
import com.selnotor.util.TextScaleManager;
import com.selnotor.util.WxApiManager;

import io.ganguo.library.AppConfig2;
import io.ganguo.library.ui.LoadingHelper;

import org.greenrobot.eventbus.EventBus;

import java.io.BufferedInputStream;
import java.util.HashMap;
import java.util.Set;

public class SaveMailBrowserActivity extends FragmentActivity {

    private static final String TAG = SaveMailBrowserActivity.class.getSimpleName();
    private IWXAPI iwxapi;
    private Context mContext;
    private WebView webView;
    private SettingHandler handler;
    /**
     * Network interface for the get_union_id and bind_wx calls made from the broadcast receiver.
     */
    private AuthModule authModule = ApiClient.of(AuthModule.class);

    public static Intent intentFor(Context context, String url) {
        Intent intent = new Intent(context, SaveMailBrowserActivity.class);
        intent.putExtra("URI", url);
        return intent;
    }

    private void loadUrl(String url) {
        // A null or empty URL loads nothing. Otherwise a fresh 16-character random value is
        // appended as the string parameter, so each load requests a different URL. The leading &
        // joins it to a query string already in the URL.
        if (url == null || url.isEmpty()) {
            return;
        }
        String randomString = MD5.getRandomString(16);
        webView.loadUrl(url + "&string=" + randomString);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(TextScaleManager.wrapContext(newBase, 1F));
    }

    @NonNull
    public WebViewClient createWebViewClient() {
        return new WebViewClient() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // Favicon failures on subresources are only logged. Every other HTTP error,
                // including one for the main page, shows the server's reason phrase as a long
                // toast.
                if (!request.isForMainFrame() && request.getUrl().getPath().endsWith("/favicon.ico")) {
                    Log.e(TAG, "favicon.ico 请求错误" + errorResponse.getStatusCode() + errorResponse.getReasonPhrase());
                } else {
                    ToastUtils.makeText(mContext, errorResponse.getReasonPhrase(), Toast.LENGTH_LONG).show();
                }

                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Favicon requests outside the main frame get the bundled empty icon as image/png.
                // If the asset cannot be opened, the stack trace is printed and returning null
                // lets the WebView fetch the resource normally.
                if (!request.isForMainFrame() && request.getUrl().getPath().endsWith("/favicon.ico")) {
                    try {
                        return new WebResourceResponse("image/png", null, new BufferedInputStream(view.getContext().getAssets().open("empty_favicon.ico")));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // getHtmlData consumes js: URLs; anything else falls through to the default
                // handling.
                return getHtmlData(Uri.parse(url)) || super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Below API 21 the request object is not inspected and the default handling
                // applies.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    return super.shouldOverrideUrlLoading(view, request);
                }
                return getHtmlData(request.getUrl()) || super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url1) {
                // This variant sees only the URL string, so it matches /favicon.ico anywhere in
                // it, ignoring case and including main-frame loads.
                if (url1.toLowerCase().contains("/favicon.ico")) {
                    try {
                        return new WebResourceResponse("image/png", null, new BufferedInputStream(view.getContext().getAssets().open("empty_favicon.ico")));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }
        };
    }

    protected boolean getHtmlData(Uri uri) {
        if (uri.getScheme().equals("js")) {
            if (uri.getAuthority().equals("webview")) {
                System.out.println("js调用了Android的方法");
                HashMap<String, String> params = new HashMap<>();
                Set<String> collection = uri.getQueryParameterNames();
                for (String param : collection) {
                    params.put(param, uri.getQueryParameter(param));
                }
                if (TextUtils.isEmpty(params.get("type"))) {
                    return true;
                }
                switch (params.get("type")) {
                    case "1":
                        finish();
                        break;
                    case "save_mail":
                        miniProgram();
                        break;
                    case "save_mail_authorization":
                        // Binding needs the WeChat app. When it is installed, SettingHandler
                        // starts the bind and an action_attention_wechat event is posted on the
                        // EventBus for other subscribers.
                        if (!iwxapi.isWXAppInstalled()) {
                            ToastUtils.makeText(mContext, "您的设备未安装微信客户端，请安装后重试", Toast.LENGTH_LONG).show();
                        } else {
                            handler.bindWechat(mContext);
                            EventBus.getDefault().post(new MessageEvent("action_attention_wechat", true));
                        }
                        break;
                }
            }
            return true;
        }
        return false;
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    public void initWebView() {
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(this.createWebViewClient());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // 允许js弹出窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 启用本地 DOM 存储
        settings.setDomStorageEnabled(true);
        settings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Page text is drawn at 95 percent of its normal size.
        settings.setTextZoom(95);
        loadUrl(getIntent().getStringExtra("URI"));
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
    }

    final void miniProgram() {
        // User id and token default to empty strings when not stored, and they go into the
        // mini-program path built by WxApiManager. Of the three callbacks, the first toasts that
        // WeChat is not installed and suggests another payment method. The second shows an
        // opening-mini-program loading indicator, and the third hides it and closes this screen.
        String userId = AppConfig2.getString("USERID", "");
        String token = AppConfig2.getString("TOKEN", "");
        WxApiManager.goMiniProgram(
                SaveMailBrowserActivity.this,
                "",
                WxApiManager.INSTANCE.getPatientsPayPostageGetDiscounts(userId, token),
                () -> {
                    ToastUtils.makeText(SaveMailBrowserActivity.this, "您的设备未安装微信客户端，请选择其他支付方式", Toast.LENGTH_LONG).show();
                    return null;
                },
                () -> {
                    LoadingHelper.showMaterLoading(SaveMailBrowserActivity.this, "正在打开微信小程序...");
                    return null;
                },
                () -> {
                    LoadingHelper.hideMaterLoading();
                    finish();
                    return null;
                }
        );
    }

    @Override
    public void onBackPressed() {
        // Back steps through page history only while the WebView is shown and has history;
        // otherwise the activity handles Back normally.
        if (webView.canGoBack() && webView.getVisibility() != View.GONE) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Handles three actions. WECHAT_REFUSE and drug_order_save_mail simply close the screen.
     * BIND_WECHAT carries the authorization code in DATA and starts the binding requests, but an
     * empty code is ignored.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("WECHAT_REFUSE".equals(intent.getAction())) {
                finish();
            } else if ("BIND_WECHAT".equals(intent.getAction())) {
                String data = intent.getStringExtra("DATA");
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                HashMap<String, String> params = new HashMap<>();
                params.put("code", data);
                LoadingHelper.showSunLoading(mContext);
                authModule.get_union_id(params)
                        .enqueue(new SimpleApiCallback<BindWechatResponse>() {
                            @Override
                            public void onFailureCode(int code, String message) {
                                super.onFailureCode(code, message);
                                // Only failure code 1001028 gets a dialog here. It shows the
                                // doctor or patient no-service text, followed by the service phone
                                // from app config converted to plain text and a full stop. Its
                                // single button closes both the dialog and the screen. Other codes
                                // get only the base callback's handling.
                                if (code == 1001028) {
                                    CommonDialog noServiceDialog = new CommonDialog(context, null);
                                    noServiceDialog.setCanceledOnTouchOutside(false);
                                    String content = (UserSession.isDoctor() ? context.getString(R.string.text_my_contact_info_doctor_no_service) : context.getString(R.string.text_my_contact_info_patient_no_service)) + RichTextUtil.toPlainText(AppConfig2.getString("COPYWRITERservice_tel", "400-0000000")) + "。";
                                    DialogHelper.showCommonBaseSingleButtonDialog(noServiceDialog, context, "", content, "我知道了", () -> {
                                        noServiceDialog.dismiss();
                                        finish();
                                        return null;
                                    });
                                }
                            }

                            @Override
                            protected void handleResponse(BindWechatResponse uResponse) {
                                LoadingHelper.hideMaterLoading();
                                // If the WeChat account is already bound to another phone number,
                                // the user is asked to confirm. Confirming sends the returned
                                // union id to bind_wx, whose result goes to
                                // BindWechatFinishCallback; cancel has no action attached and
                                // leaves the screen open.
                                if (uResponse.isBind_other()) {
                                    final CommonDialog mDialog = new CommonDialog(mContext, null);
                                    mDialog.setCanceledOnTouchOutside(false);
                                    DialogHelper.showCommonBaseDialog(mDialog, mContext, "",
                                            "该微信号已经绑定过其他手机号，您是否要解绑之前的手机号并与当前的手机号完成绑定？",
                                            "取消", "解绑并完成绑定", null, () -> {
                                                mDialog.dismiss();
                                                HashMap<String, String> params = new HashMap<>();
                                                params.put("union_id", uResponse.getUnion_id());
                                                LoadingHelper.showSunLoading(mContext);
                                                authModule.bind_wx(params)
                                                        .enqueue(new BindWechatFinishCallback(SaveMailBrowserActivity.this, uResponse));
                                                return null;
                                            });
                                } else {
                                    // 用户未关注服务号
                                    if (!uResponse.isSubscribe()) {
                                        miniProgram();
                                    }
                                    // The screen closes whether or not the user follows the
                                    // account, and ACTION_FOLLOW_WECHAT_ACCOUNTS is posted on the
                                    // EventBus.
                                    finish();
                                    EventBus.getDefault().post(new MessageEvent("ACTION_FOLLOW_WECHAT_ACCOUNTS", true));
                                }
                            }
                        });
            } else if ("drug_order_save_mail".equals(intent.getAction())) {
                finish();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DotActivityLifeCycleManager.getInstance().dispatchActivityCreated(this, savedInstanceState);
        setContentView(R.layout.activity_save_mail);
        // mContext, the WebView, handler and iwxapi are set before initWebView because the load it
        // starts can reach getHtmlData and the client callbacks, which use them.
        mContext = this;
        webView = findViewById(R.id.wv_save_mail);
        handler = new SettingHandler();
        iwxapi = handler.getWxKey(mContext);
        initWebView();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("WECHAT_REFUSE");
        intentFilter.addAction("BIND_WECHAT");
        intentFilter.addAction("drug_order_save_mail");
        // On API 33 and above the receiver is registered with the not-exported flag. Older
        // versions instead require senders to hold the package's
        // DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DotActivityLifeCycleManager.getInstance().dispatchActivityDestroyed(this);
        // Stops and destroys the WebView so it releases its resources. The receiver is then
        // unregistered to match its registration in onCreate.
        if (webView != null) {
            webView.clearView();
            webView.stopLoading();
            webView.removeAllViews();
            webView.destroy();
        }
        unregisterReceiver(receiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Like the other lifecycle overrides, this forwards the event to the lifecycle dispatcher
        // only after super has run.
        DotActivityLifeCycleManager.getInstance().dispatchActivityPaused(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        DotActivityLifeCycleManager.getInstance().dispatchActivityResumed(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        DotActivityLifeCycleManager.getInstance().dispatchActivityStarted(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        DotActivityLifeCycleManager.getInstance().dispatchActivityStopped(this);
    }
}
