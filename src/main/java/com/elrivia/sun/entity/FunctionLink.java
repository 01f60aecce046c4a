/*
 * Describes one configurable function link read from JSON and turns a tap on its list item into
 * navigation. onClickListener branches on type. CLIENT links open an in-app web page or launch a
 * mini program through the messaging SDK. WEB or WEBVIEW links open the article web screen with
 * the link's url and name. The share flag is inverted into a NO_SHARE extra, and empty or unknown
 * types do nothing beyond logging.
 */
package com.elrivia.sun.entity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.constans.FunctionLinkType;
import com.elrivia.sun.ui.activity.ForumArticleWebActivity;
import com.elrivia.sun.ui.handler.SettingHandler;
import com.elrivia.sun.vm.ItemLayoutProvider;
import com.elrivia.sun.web.CommonWebActivity;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.selnotor.util.AppUrls;
import com.selnotor.util.WxApiManager;

public class FunctionLink implements ItemLayoutProvider {

    @Override
    public int getItemLayoutId() {
        return R.layout.item_func_link;
    }

    @JsonProperty("name")
    private String name;
    @JsonProperty("url")
    private String url;
    @JsonProperty("icon")
    private String icon;
    /**
     * Mini-program id used by jumpMini; when empty a fixed default id is sent instead.
     */
    @JsonProperty("mini_id")
    private String mini_id;
    /**
     * For CLIENT links, picks a native destination by fixed codes; unmatched codes fall through to
     * the mini program.
     */
    @JsonProperty("app_url")
    private String app_url;
    @JsonProperty("type")
    @FunctionLinkType
    private String type;
    /**
     * true是显示分享icon 反之
     */
    @JsonProperty("share")
    private boolean share;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getIcon() {
        return icon;
    }

    public String getApp_url() {
        return app_url;
    }

    public String getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isShare() {
        return share;
    }

    public void setShare(boolean share) {
        this.share = share;
    }

    public String getMini_id() {
        return mini_id;
    }

    public void setMini_id(String mini_id) {
        this.mini_id = mini_id;
    }

    /**
     * Does nothing when the messaging app is not installed; url doubles as the mini-program page
     * path here.
     */
    private void jumpMini(Context context) {
        Log.d("functionLink", "-jumpMini-");
        SettingHandler settingHandler = new SettingHandler();
        IWXAPI iwxapi = settingHandler.getWxKey(context);
        if (iwxapi.isWXAppInstalled()) {
            // 拉起小程序页面
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = TextUtils.isEmpty(mini_id) ? "gh_placeholder" : mini_id; //拉起GH_后面的id
            req.path = url;            //拉起小程序页面的可带参路径，不填默认拉起主页
            req.miniprogramType = WxApiManager.INSTANCE.getMiniProgramType();
            iwxapi.sendReq(req);
        }
    }

    /**
     * The lambda reads type, app_url and url at click time, so later setter calls change what an
     * existing listener does.
     */
    public View.OnClickListener onClickListener() {
        return v -> {
            Context context = v.getContext();
            Log.d("functionLink", "-看下面------");
            if (!TextUtils.isEmpty(type)) {
                switch (type) {
                    case "CLIENT":
                        if (!TextUtils.isEmpty(app_url)) {
                            switch (app_url) {
                                // GENE_TEST only logs and opens nothing.
                                case "GENE_TEST":
                                    Log.d("functionLink", "-GENE_TEST-");
                                    break;
                                case "PATIENT_MANAGE_RECORDS":
                                    Log.d("functionLink", "-PATIENT_MANAGE_RECORDS-");
                                    CommonWebActivity.start(v.getContext(), AppUrls.patientRecordList(), "", false, false);
                                    break;
                                // Any other code launches the mini program, the same as an empty
                                // app_url.
                                default:
                                    jumpMini(context);
                                    break;
                            }
                        } else {
                            jumpMini(context);
                        }

                        break;
                    case "WEBVIEW":
                    case "WEB":
                        Log.d("functionLink", "-WEBVIEW-");
                        Intent intent = ForumArticleWebActivity.intentFor(context, getUrl(), "main", getName());
                        // Inverted because the screen takes a flag for hiding sharing, while share
                        // means showing it.
                        intent.putExtra("NO_SHARE", !isShare());
                        context.startActivity(intent);
                        break;
                    default:
                        break;
                }

            }
            Log.d("functionLink", "-lala-");
        };
    }
}
