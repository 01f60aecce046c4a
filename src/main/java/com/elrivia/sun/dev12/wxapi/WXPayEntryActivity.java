/*
 * Receives WeChat SDK responses delivered to this activity and reports the outcome of a WeChat
 * payment to a callback registered beforehand through setCallback. onCreate and onNewIntent both
 * pass the incoming intent to the SDK API object, which then calls onResp. A pay response with
 * success, user cancel or a communication error calls the matching callback method and finishes
 * the activity. Every lifecycle method also forwards its event to DotActivityLifeCycleManager.
 */
package com.elrivia.sun.dev12.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.PayCallback;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tendcloud.dot.DotActivityLifeCycleManager;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	
	public static final String TAG = WXPayEntryActivity.class.getSimpleName();

	int _talking_data_codeless_plugin_modified;

	private IWXAPI api;

	/**
	 * Static so it can be set before this activity exists; it holds the listener for one pending
	 * payment and is cleared after the first pay response.
	 */
	private static PayCallback callback;

	public static void setCallback(PayCallback callback) {
		WXPayEntryActivity.callback = callback;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DotActivityLifeCycleManager.getInstance().dispatchActivityCreated(this, savedInstanceState);
		
    	// api must be created here, because onNewIntent reuses it.
    	api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent in step with the newest delivered intent.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
        if(resp.getType()== ConstantsAPI.COMMAND_PAY_BY_WX){
            int result  = resp.errCode;
            KLog.d(resp.errStr);
            KLog.d(resp.transaction);
            KLog.d(Integer.valueOf(resp.errCode));
            // With no callback registered, the result is only logged. An error code other than the
            // three handled calls neither method and leaves the activity open, but the callback is
            // still cleared, so each registration gets at most one result.
            if (callback != null) {
                switch (result) {
                    case BaseResp.ErrCode.ERR_OK:
                        callback.onPaySuccess();
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                    case BaseResp.ErrCode.ERR_COMM:
                        callback.onPayFail();
                        finish();
                        break;
                }
                callback = null;
            }
        }
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		DotActivityLifeCycleManager.getInstance().dispatchActivityDestroyed(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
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
