/*
 * Models one headline notice item bound by Jackson. getItemLayoutId gives its row layout, and
 * getIcon and getClearIcon pick drawables from the type string. onClickListener returns a listener
 * that branches on type at click time: it sends a WeChat template request, starts WeChat binding,
 * launches a mini program, starts an appointment flow, opens a gene order page, opens welfare
 * activities for doctors, or by default opens url in a web page. Each branch fills a
 * notice_type/notice_id map, and after the switch every click is reported through DataReportHelper
 * with that map, plus an extra report when the user is a doctor.
 */
package com.elrivia.sun.entity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.sun.R;

import com.elrivia.sun.UserSession;
import com.elrivia.sun.entity.constans.HeadLineType;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.ui.activity.doctor.helper.PointReportHelper;
import com.elrivia.sun.ui.handler.HomeEntryHandler;
import com.elrivia.sun.ui.handler.SettingHandler;
import com.elrivia.sun.util.Wxutils;
import com.elrivia.sun.vm.ItemLayoutProvider;
import com.elrivia.sun.web.CommonWebActivity;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.selnotor.util.AppUrls;
import com.selnotor.util.DataReportHelper;
import com.selnotor.util.WxApiManager;

import io.ganguo.library.ui.LoadingHelper;

import java.util.HashMap;

public class HeadLine implements ItemLayoutProvider {

    @JsonIgnore
    private View.OnClickListener clearClick;

    @JsonProperty("id")
    private int id;

    @JsonProperty("msg")
    private String msg;

    @JsonProperty("share")
    private boolean share;

    @JsonProperty("red_end")
    private int red_end;

    @JsonProperty("red_index")
    private int red_index;

    /**
     * The type is compared against fixed strings in getIcon, getClearIcon and onClickListener.
     * Those matches are exact and case-sensitive, so any other spelling takes the fallback icon
     * and the default click branch.
     */
    @JsonProperty("type")
    @HeadLineType
    private String type;

    @JsonProperty("url")
    private String url;

    /**
     * levelId is sent only by the default branch's point report, and it reads 0 when the key is
     * absent.
     */
    @JsonProperty("level_id")
    private long levelId;

    /**
     * 预约ID
     */
    @JsonProperty("appointment_id")
    private long appointment_id;

    /**
     * 表示是否需要关注公众号 默认不需要
     */
    @JsonProperty("need_wx_sub")
    private boolean need_wx_sub;

    /**
     * 小程序ID
     */
    @JsonProperty("mini_id")
    private String mini_id;

    public long getAppointment_id() {
        return appointment_id;
    }

    public View.OnClickListener getClearClick() {
        return clearClick;
    }

    /**
     * WECHAT and BIND_WECHAT share one drawable, and every other value, null included, gets the
     * second one.
     */
    public int getClearIcon() {
        if ("WECHAT".equals(type) || "BIND_WECHAT".equals(type))
            return 2131231565;
        else
            return 2131231689;
    }

    /**
     * A null type, like any type not listed, falls through to the last icon.
     */
    public int getIcon() {
        // Switching on a null String throws NullPointerException, so null is mapped to "" before
        // the switch.
        switch (type == null ? "" : type) {
            case "WECHAT":
            case "BIND_WECHAT":
                return R.drawable.logo_wechat;
            case "ACTIVITY":
                return 2131231442;
            case "MINI":
                return 2131231817;
            case "APPOINTMNET":
                return 2131232124;
        }

        return 2131231877;
    }

    public int getId() {
        return id;
    }

    public long getLevelId() {
        return levelId;
    }

    public String getMini_id() {
        return mini_id;
    }

    public String getMsg() {
        return msg;
    }

    public int getRed_end() {
        return red_end;
    }

    public int getRed_index() {
        return red_index;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isNeed_wx_sub() {
        return need_wx_sub;
    }

    public boolean isShare() {
        return share;
    }

    @Override
    public int getItemLayoutId() {
        return 2131559146;
    }

    public View.OnClickListener onClickListener() {
        return view -> {
            // The context comes from the clicked view, and a new SettingHandler is created on
            // every click.
            Context context = view.getContext();
            SettingHandler settingHandler = new SettingHandler();
            HashMap<String, String> mapParams = new HashMap<>();
            // The same null guard applies here: a null type takes the default branch, which opens
            // url with msg.
            switch (type == null ? "" : type) {
                case "WECHAT":
                    // WECHAT and BIND_WECHAT report notice_type "fixed" with the constant ids
                    // "0002" and "0001". Every other branch reports "normal" with the headline id
                    // turned into a string, for example id 42 gives "42".
                    mapParams.put("notice_type", "fixed");
                    mapParams.put("notice_id", "0002");
                    settingHandler.sendWxTemplateId(context);
                    break;
                case "BIND_WECHAT":
                    mapParams.put("notice_type", "fixed");
                    mapParams.put("notice_id", "0001");
                    Wxutils.getInstance().setBingSite("home");
                    Wxutils.getInstance().toBindWeixin(context);
                    break;

                case "MINI":
                    mapParams.put("notice_type", "normal");
                    mapParams.put("notice_id", id + "");
                    //微信跳转处理
                    IWXAPI iwxApi = settingHandler.getWxKey(context);
                    // When WeChat is not installed, nothing is launched, but the click is still
                    // reported after the switch.
                    if (iwxApi.isWXAppInstalled()) {
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        // An empty or null mini_id falls back to the fixed default user name. The
                        // url field is used as the mini program path.
                        req.userName = TextUtils.isEmpty(mini_id) ? "YOUR_MINI_PROGRAM_ID" : mini_id;
                        req.path = url;
                        req.miniprogramType = WxApiManager.INSTANCE.getMiniProgramType();// 0 正式版 1开发版   2体验版。
                        iwxApi.sendReq(req);
                    }

                    break;
                case "APPOINTMNET":
                    mapParams.put("notice_type", "normal");
                    mapParams.put("notice_id", id + "");
                    LoadingHelper.showSunLoading(context);
                    // appointment_id is a primitive long, so it is 0 when the key was absent. The
                    // loading indicator is shown before the call starts.
                    AppointmentHandler.questionTime(context, -1, appointment_id, false);
                    break;
                case "GENE_EXPLAIN":
                    mapParams.put("notice_type", "normal");
                    mapParams.put("notice_id", id + "");
                    // An empty string is passed in the position where the default branch passes
                    // msg.
                    CommonWebActivity.start(context, AppUrls.getGeneOrderList(1, ""), "", false, false);
                    break;
                case "ACTIVITY":
                    mapParams.put("notice_type", "normal");
                    mapParams.put("notice_id", id + "");
                    // For a non-doctor, an ACTIVITY click opens nothing, yet it is still reported
                    // below.
                    if (UserSession.isDoctor()) {
                        new HomeEntryHandler().welfareActivities(context);
                    }
                    break;
                default:
                    mapParams.put("notice_type", "normal");
                    mapParams.put("notice_id", id + "");
                    CommonWebActivity.start(context, url, msg, false, false);
                    // Only the default branch reports this point, using the headline id and
                    // levelId.
                    PointReportHelper.addPointDJS00003(String.valueOf(id), levelId);
            }
            // Doctors get an extra "Ag03" report; the "DJ00069" report after it is sent for every
            // click.
            if (UserSession.isDoctor()) {
                DataReportHelper.dataReport(context, "Ag03");
            }
            DataReportHelper.dataReport("DJ00069", "click", "syym_001", mapParams);
        };
    }

    public void setAppointment_id(long appointment_id) {
        this.appointment_id = appointment_id;
    }

    public void setClearClick(View.OnClickListener clearClick) {
        this.clearClick = clearClick;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevelId(long levelId) {
        this.levelId = levelId;
    }

    public void setMini_id(String mini_id) {
        this.mini_id = mini_id;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNeed_wx_sub(boolean need_wx_sub) {
        this.need_wx_sub = need_wx_sub;
    }

    public void setRed_end(int red_end) {
        this.red_end = red_end;
    }

    public void setRed_index(int red_index) {
        this.red_index = red_index;
    }

    public void setShare(boolean share) {
        this.share = share;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
