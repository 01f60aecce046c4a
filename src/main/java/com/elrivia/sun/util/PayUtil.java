/*
 * Starts payment for a scale order. payScale sends a unified-pay request with the pay way, type
 * SCALE, the order as business id and an optional coupon through AppointmentModule, then routes
 * the result to an Alipay or WeChat handler. A WeChat order that still needs payment goes to
 * payScalePreCheckWxFinish, which checks that WeChat is installed, opens a mini program page
 * carrying amount, order and coupon, and registers one PayCallback on both WeChat entry
 * activities. That callback is shared static state: success posts a y event, failure posts an x
 * event or opens the order pages, and both outcomes clear both hooks.
 */
package com.elrivia.sun.util;

import android.app.Activity;
import android.content.Intent;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.Retrofit2Instrumentation;
import com.elrivia.sun.dev12.wxapi.WXPayEntryActivity;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.requestEntity.PaymentScaleRequest;
import com.elrivia.sun.event.x;
import com.elrivia.sun.event.y;
import com.elrivia.sun.j.h.e_2;
import com.elrivia.sun.j.h.g_2;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.ui.activity.BaseWXEntryActivity;
import com.elrivia.sun.ui.handler.g0;
import com.elrivia.sun.web.CommonWebActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.selnotor.main.MainActivity;
import com.selnotor.pay.PayWay;
import com.selnotor.pay.k_2;
import com.selnotor.util.WxApiManager;
import com.selnotor.util.c;

import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.core.event.EventBus;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

@Instrumented
public class PayUtil {

    public static final int RECORD_AUDIO_PERMISSION = 0x28;
    public static final int RECORD_VIDEO_PERMISSION = 0x32;

    public static final int RECORD_PHONE_PERMISSION = 0x3c;


    /**
     * Passes null as otherScaleModelLiveId, so no live id reaches the handlers or events.
     */
    public static void payScale(final Activity activity, final String money, final String orderId,
                                final String scaleId, final boolean isAliPay, final long couponId){
        payScale(activity,money,orderId,scaleId,isAliPay,couponId,null);
    }

    public static void payScalePreCheckWxFinish(final Activity activity, final String money, final String orderId,
                                                final String scaleId, final boolean isAliPay, final long couponId,
                                                final String otherScaleModelLiveId){
        // The same IWXAPI instance serves both the install check and the mini program launch
        // below.
        IWXAPI wxAPI = new g0().getWxKey(activity);
        boolean iswxInstall = wxAPI.isWXAppInstalled();
        KLog.d("[Pay Action] User has installed wechat:"+iswxInstall);
        // Returns before any loading indicator is shown or callback is registered, so this call
        // leaves no hook behind.
        if (!iswxInstall){
            ToastUtils.makeText(activity,"您的设备未安装微信客户端，请选择其他支付方式",1).show();
            return;
        }
        LoadingHelper.showMaterLoading(activity, "正在预约...");
        // Payment is completed inside the WeChat mini program
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName="YOUR_MINI_PROGRAM_USERNAME";
        // Values are concatenated without encoding, and the coupon is always included, even 0; for
        // example money "9.9", orderId "123", couponId 0 gives
        // "pages/login/pay/main?money=9.9&id=123&coupon=0&order_type=scale".
        req.path="pages/login/pay/main?money="+money+"&id="+orderId+"&coupon="+couponId+"&order_type=scale";
        req.miniprogramType = WxApiManager.INSTANCE.getMiniProgramType();
        wxAPI.sendReq(req);
        // The indicator is hidden as soon as the request is sent; the hide calls in the callback
        // repeat this.
        LoadingHelper.hideMaterLoading();
        PayCallback payCallback = new PayCallback() {

            @Override
            public void onPaySuccess() {
                LoadingHelper.hideMaterLoading();
                EventBus.post(new y(scaleId, orderId, otherScaleModelLiveId));
                WXPayEntryActivity.setCallback(null);
                BaseWXEntryActivity.setCallback(null);
            }

            @Override
            public void onPayFail() {
                LoadingHelper.hideMaterLoading();
                WXPayEntryActivity.setCallback(null);
                BaseWXEntryActivity.setCallback(null);
                // With a live id, failure is reported only as an x event carrying the parsed order
                // id, and no screen is opened.
                if (StringUtil.isNoEmpty(otherScaleModelLiveId)) {
                    x scaleEvent = new x(4, true, NumParseUtils.parseLong(orderId));
                    scaleEvent.setmScaleModelLiveId(otherScaleModelLiveId);
                    EventBus.post(scaleEvent);
                } else {
                    // Navigation needs a live activity; if it is finishing or destroyed, this
                    // failure path does nothing further.
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        Intent intent = MainActivity.makeIntent(activity);
                        intent.putExtra("tab", 11);
                        activity.startActivity(intent);
                        CommonWebActivity.start(activity,
                                c.getScaleOrderDetailUrl(NumParseUtils.parseLong(orderId)),
                                "", false, false);
                    }
                }
            }
        };
        // The same instance goes to both entry activities, so whichever one receives the result
        // reaches this callback.
        WXPayEntryActivity.setCallback(payCallback);
        BaseWXEntryActivity.setCallback(payCallback);
    }

    public static void payScale(final Activity activity, final String money, final String orderId,
                                final String scaleId, final boolean isAliPay, final long couponId, final String otherScaleModelLiveId){
        KLog.d("PayUtil", "money = " + money + "，orderId = " + orderId + "，scaleId = " +
                scaleId + "，scaleModelLiveId = " + otherScaleModelLiveId + "，isAliPay = "
                + isAliPay);

        AppointmentModule module = com.elrivia.sun.j.a_2.of(AppointmentModule.class);
        PaymentScaleRequest paymentScaleRequest = new PaymentScaleRequest();
        paymentScaleRequest.setPay_way(isAliPay ? "ALIPAY" : "WECHAT_APP");
        paymentScaleRequest.setOrder_id(orderId);
        paymentScaleRequest.setCoupon_id(couponId);
        HashMap<String, Object> params = new HashMap<>();
        // The request body actually sent is this map; the pay way value comes from PayWay rather
        // than the literal strings above.
        params.put("pay_way", isAliPay ? PayWay.Alipay.getVarue() : PayWay.WechatApp.getVarue());
        params.put("type", "SCALE");
        // A coupon id of 0 or below is left out of the request entirely.
        if (couponId > 0) params.put("coupon_id", couponId);
        params.put("business_id", orderId);
        // Each callback path below hides this indicator before delegating.
        LoadingHelper.showMaterLoading(activity, "正在支付...");
        Call<ApiDTO<k_2>> retrofit2Call = module.zyUnifiedPay(params);

        e_2<k_2> callback = new e_2<k_2>() {
            @Override
            public void onFailureCode(int code, String msg) {
                // Failures are passed to the same Alipay or WeChat handler type used for
                // responses, built with the same order data, so error handling matches the chosen
                // pay way.
                super.onFailureCode(code, msg);
                LoadingHelper.hideMaterLoading();
                if (isAliPay){
                    com.elrivia.sun.j.h.b aliCallback = new com.elrivia.sun.j.h.b(activity, scaleId, orderId, couponId,otherScaleModelLiveId);
                    aliCallback.onFailureCode(code,msg);
                } else {
                    g_2 wxCallback = new g_2(activity,scaleId,orderId,otherScaleModelLiveId);
                    wxCallback.onFailureCode(code,msg);
                }
            }

            @Override
            protected void handleResponse(k_2 response) {
                LoadingHelper.hideMaterLoading();
                if (isAliPay){
                    ApiDTO alipay = new ApiDTO<>();
                    // The server result is rewrapped as a successful ApiDTO with status "200" so
                    // the Alipay handler can treat it like a normal response.
                    com.elrivia.sun.j.h.c aliCallback = new com.elrivia.sun.j.h.b(activity, scaleId, orderId, couponId,otherScaleModelLiveId);
                    if (response!=null){
                        // Data is "finish_pay" when zeroPay is true, otherwise the Alipay result
                        // string, or "" when that result or the whole response is null.
                        if(response.getZeroPay()!=null&&response.getZeroPay()) {
                            alipay.setStatus("200");
                            alipay.setData("finish_pay");
                        } else {
                            alipay.setStatus("200");
                            if(response.getAliPayResult()!=null){
                                alipay.setData(response.getAliPayResult());
                            }else{
                                alipay.setData("");
                            }
                        }
                        aliCallback.onResponse(null,Response.success(alipay));
                    } else {
                        alipay.setStatus("200");
                        alipay.setData("");
                        aliCallback.onResponse(null,Response.success(alipay));
                    }
                } else {
                    // Only an explicit zeroPay of false opens the mini program; a null response,
                    // null zeroPay or true zeroPay goes to the WeChat handler with null data, so
                    // true leads straight to that handler.
                    if(response!=null&&response.getZeroPay()!=null &&! response.getZeroPay()) {
                        payScalePreCheckWxFinish(activity, money, orderId, scaleId, isAliPay, couponId,otherScaleModelLiveId);
                        return;
                    }
                    ApiDTO wxpay = new ApiDTO<>();
                    wxpay.setStatus("200");
                    wxpay.setData(null);
                    g_2 wxCallback = new g_2(activity,scaleId,orderId,otherScaleModelLiveId);
                    wxCallback.onResponse(null, Response.success(wxpay));
                }
            }
        };
        // Non-null calls go through the instrumentation wrapper, which takes the same callback as
        // the plain enqueue.
        if (retrofit2Call instanceof Call) {
            Retrofit2Instrumentation.enqueue(retrofit2Call, callback);
        } else {
            retrofit2Call.enqueue(callback);
        }
    }

}
