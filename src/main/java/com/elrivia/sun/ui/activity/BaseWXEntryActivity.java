/*
 * Relays WeChat SDK responses back into the app and then closes itself. onCreate and onNewIntent
 * hand each intent to the shared IWXAPI, which calls onResp. An auth result becomes a broadcast. A
 * mini-program result goes through wxLaunchMiniProgramResultAnalysis to report, which fires the
 * stored static PayCallback. The caller must set the callback before launching a payment, because
 * report consumes it.
 */
package com.elrivia.sun.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elrivia.sun.entity.requestEntity.LogParam;
import com.elrivia.sun.module.AuthModule;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.util.PayCallback;
import com.selnotor.util.WxApiManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives WeChat responses: a login code for binding goes out as the BIND_WECHAT broadcast, and
 * a mini-program pay result reaches the callback set through setCallback, once.
 */
public class BaseWXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Static, so it outlives the activity that set it and is shared by every instance; report
     * clears it after one use.
     */
    private static PayCallback callback;

    protected IWXAPI api;

    public static void setCallback(PayCallback callback) {
        BaseWXEntryActivity.callback = callback;
    }

    /**
     * Reports a share to the server; the answer is not used.
     */
    public static void reqBuryAction(LogParam param) {
        ApiClient.of(AuthModule.class).bury_action(param).enqueue(new SimpleApiCallback<String>() {
            @Override
            protected void handleResponse(String data) {
            }
        });
    }

    /**
     * extMsg is the mini program's JSON; its "success" flag decides the result.
     */
    public static void wxLaunchMiniProgramResultAnalysis(String extMsg) {
        // Defaults to failure: a null extMsg, text that is not JSON, or JSON without a usable
        // success flag all end in onPayFail, while e.g. {"success":true} ends in onPaySuccess.
        boolean success = false;
        if (extMsg != null) {
            try {
                success = new JSONObject(extMsg).optBoolean("success", false);
            } catch (JSONException ignored) {
                // an unreadable result counts as failed
            }
        }
        report(success);
    }

    public static void aliPayLaunchProgramResultAnalysis(boolean success) {
        report(success);
    }

    private static void report(boolean success) {
        // Reads and clears before calling, so each stored callback fires at most once, and a
        // second result with no new setCallback is dropped. A callback that calls setCallback
        // inside onPaySuccess or onPayFail keeps the new one.
        PayCallback current = callback;
        callback = null;
        if (current == null) return;
        if (success) {
            current.onPaySuccess();
        } else {
            current.onPayFail();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WxApiManager.getWxApi(this);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the newest intent when this instance is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp instanceof SendAuth.Resp) {
            // Only a successful auth sends the code; a cancelled or denied login sends nothing and
            // the activity just closes.
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                sendBroadcast(new Intent("BIND_WECHAT").putExtra("DATA", ((SendAuth.Resp) baseResp).code));
            }
        } else if (baseResp instanceof WXLaunchMiniProgram.Resp) {
            wxLaunchMiniProgramResultAnalysis(((WXLaunchMiniProgram.Resp) baseResp).extMsg);
        }
        finish();
    }
}
