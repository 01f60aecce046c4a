/*
 * Shows an article page in a web view, with an optional author bar, a WeChat subscribe prompt and
 * a paywall mask that the page itself drives. The static intent builders write the URI, TYPE,
 * TITLE and other extras that the getters here read back. onCreate binds the layout, registers the
 * bind receiver, sets up views and loads the URL. Page messages reaching handleMsg fill
 * resourcePayMaskItem, which the purchase click then needs. A broadcast bind code is resolved over
 * the network and the result returned to the page through callHtml.
 */
package com.elrivia.sun.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.R;
import com.elrivia.sun.avchat.ScreenUtils;
import com.elrivia.sun.databinding.ActivityForumArticleWeb2Binding;
import com.elrivia.sun.entity.BannerInfo;
import com.elrivia.sun.entity.BindWechatResponse;
import com.elrivia.sun.entity.ResourcePayMask.ResourcePayMaskItem;
import com.elrivia.sun.entity.VideoPlayer;
import com.elrivia.sun.event.DoctorInfoEvent;
import com.elrivia.sun.event.PatientIndexEvent;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.module.AuthModule;
import com.elrivia.sun.module.ForumModule;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.ui.activity.doctor.LecturerForumActivity;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.ui.handler.SettingHandler;
import com.elrivia.sun.util.JacksonUtils;
import com.elrivia.sun.util.RichTextUtil;
import com.elrivia.sun.util.ToastTips;
import com.elrivia.sun.web.CommonWebActivity;
import com.elrivia.sun.web.CommonWebView;
import com.squareup.otto.Subscribe;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.util.AppUrls;
import com.selnotor.util.DataReportHelper;

import io.ganguo.library.AppConfig2;
import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.util.ConvertUtils;
import io.ganguo.library.util.BitmapUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on the base web activity for the web view and page messaging, and handles button clicks
 * itself through onClick.
 */
public class ForumArticleWebActivity2 extends CommonWebActivity implements View.OnClickListener {

    private CommonWebView webView;
    private ActivityForumArticleWeb2Binding binding;

    private boolean isShareMenu;
    /**
     * Used only for the subscribe-template request in onClick.
     */
    private SettingHandler handler = new SettingHandler();
    private IWXAPI iwxapi;
    /**
     * Stays null until the page sends "getArticleBaseInfo" with every pay field present; the
     * purchase click refuses to continue while it is null.
     */
    private ResourcePayMaskItem resourcePayMaskItem = null;
    /**
     * Read from the "from_home" extra in onCreate, which runs before onResume, so the start report
     * already sees the final value.
     */
    private boolean fromHomeArticle;
    private final SettingHandler settingHandler = new SettingHandler();

    /**
     * Runs script in the page: from API 19 through evaluateJavascript with the result ignored,
     * below that as a "javascript:" URL posted to the web view's own queue. Needs webView to be
     * set, which initWebView does.
     */
    final void callHtml(String meth) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(meth, value -> {
            });
        } else {
            webView.post(() -> webView.loadUrlWithParam(meth, null));
        }
    }

    private BannerInfo getBanner() {
        String banner = getIntent().getStringExtra("BANNER_DATA");
        // Turns the JSON written by intentForBanner back into a BannerInfo; gives null when the
        // extra is missing or empty instead of parsing.
        return TextUtils.isEmpty(banner) ? null : JacksonUtils.fromJson(banner, BannerInfo.class);
    }

    private Long getId() {
        // Gives -1 when no "DATA_ID" extra was written, as with intents built by the
        // three-argument intentFor.
        return getIntent().getLongExtra("DATA_ID", -1L);
    }

    private String getType() {
        return getIntent().getStringExtra("TYPE");
    }

    private String getUrl() {
        return getIntent().getStringExtra("URI");
    }

    private String getWebTitle() {
        return getIntent().getStringExtra("TITLE");
    }

    private void initTitleMaxWidth() {
        // Keeps 64dp clear on each side; for example a 1080px dialog width at density 3 gives 1080
        // - 192 * 2 = 696px.
        int maxWidth = ScreenUtils.getDialogWidth() - ScreenUtils.dip2px(64) * 2;
        TextView textView = (TextView) findViewById(R.id.tv_mid_title);
        textView.setMaxWidth(maxWidth);
    }

    private void initView() {
        View bt = findViewById(R.id.btBack);
        bt.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        TextView midTitle = (TextView) findViewById(R.id.tv_mid_title);
        if (midTitle != null) {
            midTitle.setText(getMidTitleString());
        }

        iwxapi = new SettingHandler().getWxKey(mContext);
        refreshWeChatView();
        binding.btnWechat.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));

        // Type "main" hides the author bar and skips the article check; any other type, null
        // included, shows the bar and requests the author data.
        if ("main".equals(getType())) {
            binding.llArticleAuthor.setVisibility(View.GONE);
        } else {
            binding.llArticleAuthor.setVisibility(View.VISIBLE);
            if ("fromList".equals(getType())) {
                // INVISIBLE keeps the link's space in the layout, and disabling it stops clicks
                // even though a listener is set later.
                binding.otherArticle.setVisibility(View.INVISIBLE);
                binding.otherArticle.setEnabled(false);
            }
            ApiClient.of(ForumModule.class).check_article(getId()).enqueue(new SimpleApiCallback<VideoPlayer>() {
                @Override
                public void onFailureCode(int code, String msg) {
                    super.onFailureCode(code, msg);
                    // Only this failure code gets a dialog; its confirm button broadcasts
                    // "refresh_article" so listeners can reload, then closes this page. Touching
                    // outside cannot dismiss it.
                    if (code == 2601005) {
                        new AlertDialog.Builder(mContext).setTitle(msg).setPositiveButton("确定", (dialog, which) -> {
                            Intent intent = new Intent();
                            intent.setAction("refresh_article");
                            sendBroadcast(intent);
                            finish();
                        }).show().setCanceledOnTouchOutside(false);
                    }
                }

                @Override
                protected void handleResponse(VideoPlayer response) {
                    // Binding runs even for a null response; the lecturer link is wired only when
                    // there is data.
                    binding.setData(response);

                    if (response != null) {
                        binding.otherArticle.setOnClickListener(DotOnclickListener.getDotOnclickListener((v) -> {
                            // Opens the lecturer's article list using the id and name from the
                            // checked article.
                            Intent intent = LecturerForumActivity.makeIntent(mContext, response.getLecturer_id(),
                                    response.getLecturer_name(), 1);
                            startActivity(intent);
                        }));
                    }
                }
            });
        }
    }

    /**
     * Builds on the three-argument intentFor, then adds both the uppercase keys this class reads
     * and lowercase "title"/"url" copies. "from_home" and "article_id" feed the analytics reports
     * and the purchase URL.
     */
    public static Intent intentFor(Context context, String uri, Long id, String type, String title, boolean fromHome, String articleId) {
        Intent intent = intentFor(context, uri, type, title);
        intent.putExtra("DATA_ID", id);
        intent.putExtra("from_home", fromHome);
        intent.putExtra("article_id", articleId);
        intent.putExtra("title", title);
        intent.putExtra("url", uri);
        intent.putExtra("hasNav", false);
        intent.putExtra("no_analysis_contentview", true);
        return intent;
    }

    /**
     * banner must not be null. NO_SHARE stores the inverse of the banner's share flag, so a
     * shareable banner gives false.
     */
    public static Intent intentForBanner(Context context, String type, BannerInfo banner) {
        Intent intent = intentFor(context, banner.getJump_url(), type, banner.getTitle());
        intent.putExtra("BANNER_DATA", JacksonUtils.toJson(banner));
        intent.putExtra("NO_SHARE", !banner.isShare());
        return intent;
    }

    /**
     * Always marks the page as not shareable.
     */
    public static Intent intentForNoShare(Context context, String uri, String type, String title) {
        Intent intent = intentFor(context, uri, type, title);
        intent.putExtra("URI", uri);
        intent.putExtra("TYPE", type);
        intent.putExtra("NO_SHARE", true);
        return intent;
    }

    private boolean isNoShare() {
        // Sharing is allowed unless an intent builder set the extra.
        return getIntent().getBooleanExtra("NO_SHARE", false);
    }

    private void loadUrl(String url) {
        // A missing or empty URL leaves the web view unloaded.
        if (url == null || url.isEmpty()) {
            return;
        }

        webView.loadUrlWithParam(url, null);
    }

    /**
     * Handles the "BIND_WECHAT" broadcast carrying a login code in "DATA"; an empty code is
     * ignored without any request.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String msg_id = intent.getAction();
            if ("BIND_WECHAT".equals(msg_id)) {
                String code = intent.getStringExtra("DATA");
                if (!TextUtils.isEmpty(code)) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("code", code);
                    LoadingHelper.showSunLoading(mContext);
                    AuthModule authModule = ApiClient.of(AuthModule.class);

                    authModule.get_union_id(params).enqueue(new SimpleApiCallback<BindWechatResponse>(){
                        @Override
                        protected void handleResponse(BindWechatResponse response) {
                            LoadingHelper.hideMaterLoading();
                            // The value sent to the page is the VoIP account and the stored token
                            // joined by "&"; the token part is empty when none is stored.
                            String voip = UserSession.getVoipAccount() + "&" + AppConfig2.getString("TOKEN", "");

                            // If the WeChat account already belongs to another phone number, the
                            // user must confirm before the union id is bound here; otherwise the
                            // page receives the value at once.
                            if (response.isBind_other()) {
                                CommonDialog chooseOption = new CommonDialog(mContext, null);

                                DialogHelper.showCommonBaseDialog(chooseOption,
                                        mContext,
                                        "",
                                        "该微信号已经绑定过其他手机号，您是否要解绑之前的手机号并与当前的手机号完成绑定？",
                                        "取消",
                                        "解绑并完成绑定",
                                        null,
                                        () -> {
                                            chooseOption.dismiss();

                                            HashMap<String, String> params = new HashMap<>();
                                            params.put("union_id", response.getUnion_id());
                                            LoadingHelper.showSunLoading(mContext);
                                            // authModule and voip come from the enclosing scope;
                                            // BindWechatResultCallback handles the bind result.
                                            authModule.bind_wx(params).enqueue(new BindWechatResultCallback(ForumArticleWebActivity2.this, voip));

                                            // The dialog callback is typed to return a value, so
                                            // null is given.
                                            return null;
                                        });


                            } else {
                                // The value sits inside single quotes in the script.
                                callHtml("javascript:bindWechatResult('" + voip + "')");
                            }

                        }

                        @Override
                        public void onFailureCode(int code, String msg) {
                            super.onFailureCode(code, msg);
                            // For this failure code a one-button dialog shows role-specific text
                            // (doctor or patient) and the configured service number, turned into
                            // plain text, with a placeholder default.
                            if (code == 1001028) {
                                CommonDialog commonDialog = new CommonDialog(context, null);
                                commonDialog.setCanceledOnTouchOutside(false);

                                String tip = context.getString(UserSession.isDoctor() ? R.string.action_doctor : R.string.action_patient) +
                                        RichTextUtil.toPlainText(AppConfig2.getString("COPYWRITERservice_tel", "400-0000000")) + "。";
                                DialogHelper.showCommonBaseSingleButtonDialog(commonDialog, context, "", tip, "我知道了", null);

                            }
                        }
                    });
                }
            }
        }
    };

    /**
     * Does nothing before iwxapi is set in initView. Shows the subscribe bar only when the user is
     * not subscribed, WeChat is installed and the intent asked for it with "SHOW_WX_SUB".
     */
    private void refreshWeChatView() {
        if (iwxapi != null) {
            if (!UserSession.isWxSub() && iwxapi.isWXAppInstalled() && showWxSub()) {
                binding.llWechat.setVisibility(View.VISIBLE);
            } else {
                binding.llWechat.setVisibility(View.GONE);
            }
        }
    }

    private void setStatusBarVisibility(boolean isVisible) {
        // Passing FLAG_FULLSCREEN as the mask means only that flag changes: visible clears it,
        // hidden sets it.
        int flag = isVisible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private boolean showWxSub() {
        return getIntent().getBooleanExtra("SHOW_WX_SUB", false);
    }

    @Override
    public String getMidTitleString() {
        return getWebTitle();
    }

    @Override
    public boolean handleMsg(@NonNull Context context, @NonNull String action, @Nullable JSONObject json) {
        switch (action) {
            case "getArticleBaseInfo":
                if (json != null) {
                    try {
                        ResourcePayMaskItem resourcePayMaskItem = new ResourcePayMaskItem();
                        // getBoolean and getDouble throw on any missing key, so a partial message
                        // leaves the previous pay info and the mask unchanged.
                        resourcePayMaskItem.setPartFree(json.getBoolean("part_free"));
                        resourcePayMaskItem.setPayRecord(json.getBoolean("pay_record"));
                        resourcePayMaskItem.setPayPrice(json.getDouble("price"));
                        resourcePayMaskItem.setFree(json.getBoolean("free"));
                        this.resourcePayMaskItem = resourcePayMaskItem;
                        // The mask is hidden when the article is free or already paid, and shown
                        // otherwise.
                        findViewById(R.id.rl_mask).setVisibility(resourcePayMaskItem.isFreeOrUserResourcePaid() ? View.GONE : View.VISIBLE);
                        binding.getRoot().getHandler();
                        // Snapshots the web view to build a blurred backdrop; a part-free article
                        // takes a partial bitmap, a width of 150 instead of 400 and a blur radius
                        // of 110 instead of 150.
                        Bitmap bitmap = BitmapUtils.getBitmapFromView(findViewById(R.id.web));
                        int width = 400;
                        boolean partFree = resourcePayMaskItem.getPartFree();
                        if (partFree) {
                            bitmap = BitmapUtils.getBitmapByPart(bitmap, 3);
                            width = 150;
                        }
                        bitmap = BitmapUtils.drawBg4Bitmap(getResources().getColor(R.color.mask), bitmap, width);
                        int radius = 150;
                        if (resourcePayMaskItem.getPartFree()) {
                            radius = 110;
                        }
                        bitmap = BitmapUtils.fastblur(bitmap, radius, true);
                        findViewById(R.id.media_controller).setBackground(cn.qqtheme.framework.util.ConvertUtils.toDrawable(bitmap));
                        View view = findViewById(R.id.head_icon);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                        // Weight 3 pushes the mask content down for part-free articles so the free
                        // part stays visible; 0 leaves no gap.
                        layoutParams.weight = resourcePayMaskItem.getPartFree() ? 3 : 0;
                        view.setLayoutParams(layoutParams);
                        ((TextView)findViewById(R.id.item_text)).setText("正在阅读付费文章，需付费才可阅读");
                        ((Button)findViewById(R.id.btBack)).setText("￥" + resourcePayMaskItem.getFormatPayPrice() + " 购买课程");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                return super.handleMsg(context, action, json);
        }

        return true;
    }

    public void initWebView() {

        webView = getWebView();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the object returned by SettingHandler.getmTencent(), which
        // needs them to finish its own flows.
        SettingHandler.getmTencent().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_wechat:
                handler.sendWxTemplateId(mContext);
                break;
            case R.id.btBack:
                // A click before the page has sent valid pay info only shows a toast.
                if (resourcePayMaskItem == null) {
                    ToastTips.show("付费信息错误，请刷新页面重试");
                } else {
                    // An "article_id" that is missing or cannot be converted gives 0.
                    String url = AppUrls.getResourcePayWebConfirmation(ConvertUtils.toLong(getIntent().getStringExtra("article_id"), 0L), "article");
                    CommonWebActivity.start(mContext, url, "示例健康", false, false);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The binding must exist before initView, which reads binding fields.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forum_article_web2);
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction("BIND_WECHAT");
        // From API 33 the receiver is registered as not exported. Below that, only senders holding
        // the app's own permission can reach it.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
        // initView comes before initWebView, so nothing in initView may touch webView.
        initView();
        initWebView();
        // the page gives its own web view, which the base loads only for its own: the article's page is loaded here
        loadUrl(getUrl());
        if (getIntent() != null) {
            // The null check guards only this read; the earlier steps already called getIntent().
            fromHomeArticle = getIntent().getBooleanExtra("from_home", false);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate; the receiver is kept for the activity's whole
        // life.
        unregisterReceiver(receiver);
    }

    @Subscribe
    public void onEventMainThread(DoctorInfoEvent event) {
        refreshWeChatView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with the "page_end" report in onStop; both are sent only for articles opened from
        // home, keyed by the "article_id" extra, which can be null.
        if (fromHomeArticle) {
            HashMap<String, String> params = new HashMap<>();
            params.put("article_id", getIntent().getStringExtra("article_id"));
            DataReportHelper.dataReport("YM00004", "page_start", "wzxq_001", params);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (fromHomeArticle) {
            HashMap<String, String> params = new HashMap<>();
            params.put("article_id", getIntent().getStringExtra("article_id"));
            DataReportHelper.dataReport("YM00004", "page_end", "wzxq_001", params);
        }
    }

    @Subscribe
    public void onEventMainThread(PatientIndexEvent event) {
        refreshWeChatView();
    }

    /**
     * Writes the three extras every other builder here starts from.
     */
    public static Intent intentFor(Context context, String uri, String type, String title) {
        Intent intent = new Intent(context, ForumArticleWebActivity2.class);
        intent.putExtra("URI", uri);
        intent.putExtra("TYPE", type);
        intent.putExtra("TITLE", title);
        return intent;
    }
}
