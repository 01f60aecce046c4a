/*
 * Handles requests from WeChat that open the app from a shared message. For a show-message request
 * it URL-decodes the message's extension text and parses it as JSON into a WxExtInfo. It then
 * calls gotoPage, which starts the main screen for a logged-in user or the login screen otherwise,
 * and finishes the activity. Responses are passed unchanged to BaseWXEntryActivity.
 */
package com.elrivia.sun.doctortest.wxapi;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.elrivia.sun.UserSession;
import com.elrivia.sun.entity.WxExtInfo;
import com.elrivia.sun.entity.requestEntity.LogParam;
import com.elrivia.sun.ui.activity.BaseWXEntryActivity;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.util.JacksonUtils;
import com.elrivia.sun.util.StringUtls;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.selnotor.main.MainActivity;

import java.util.List;

public class WXEntryActivity extends BaseWXEntryActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Base handling runs first, before any navigation or finish.
        super.onReq(baseReq);
        Log.d("test", "onRep------");
        if (baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX && baseReq instanceof ShowMessageFromWX.Req) {
            String extInfo = ((ShowMessageFromWX.Req) baseReq).message.messageExt;
            // messageExt is treated as URL-encoded JSON and is decoded before it is parsed into
            // WxExtInfo.
            String extInfoUri = StringUtls.getURLDecoderString(extInfo);
            WxExtInfo wxExtInfo = JacksonUtils.fromJson(extInfoUri, WxExtInfo.class);
            gotoPage(wxExtInfo);
            Log.d("WXEntryActivity","extInfo------" + extInfo +"--uri" + extInfoUri);
            finish();
        }
        if (ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX == baseReq.getType()) {
            Log.d("test", "onResp===type");
            com.tencent.mm.opensdk.modelmsg.WXMediaMessage msg = ((ShowMessageFromWX.Req) baseReq).message;
            // Builds a LogParam whose URL comes from the shared web page, when the media object is
            // a WXWebpageObject, and whose message is the title with a fixed suffix.
            LogParam br = new LogParam();
            WXMediaMessage.IMediaObject mMediaObject = msg.mediaObject;
            if (mMediaObject instanceof WXWebpageObject) {
                WXWebpageObject obj = (WXWebpageObject) mMediaObject;
                br.setUrl(obj.webpageUrl);
            }
            br.setMessage(msg.title + "分享成功");

        }
        if (baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX && baseReq instanceof ShowMessageFromWX.Req) {
            String extInfo = ((ShowMessageFromWX.Req) baseReq).message.messageExt;
            Log.d("test","---extInfo=" + extInfo);
            finish();
        }

    }

    @Override
    public void onResp(BaseResp baseResp) {
        super.onResp(baseResp);
    }

    private void gotoPage(WxExtInfo extInfoUri) {
        // A logged-in user goes straight to MainActivity.
        if (UserSession.isLogin()) {
            startActivity(MainActivity.makeIntent(this));
        } else {
            // only open the login page if it is not already on top
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            // getRunningTasks(1) returns at most the top task; its top activity's class name is
            // compared with LoginActivity so that a second login screen is not started over one
            // already showing.
            List<ActivityManager.RunningTaskInfo> runningTaskInfo = am.getRunningTasks(1);
            ComponentName cn = runningTaskInfo.get(0).topActivity;
            String className = cn.getClassName();
            if (!className.equals(LoginActivity.class.getName())) {
                startActivity(LoginActivity.makeIntent(this));
            }
        }
        // Both branches end here, closing this entry activity once navigation has been started.
        finish();

    }


}
