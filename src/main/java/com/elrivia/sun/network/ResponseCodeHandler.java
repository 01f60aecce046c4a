/*
 * Maps a server result code and message to a client reaction: an auth-expired event, a system-stop
 * broadcast, hiding the loading view, an error event on the greenrobot bus, or a toast. Codes
 * without their own case fall to the default branch. It toasts the message unless the message is
 * empty or the code is in a fixed exclusion list.
 */
package com.elrivia.sun.network;

import android.content.Intent;
import android.text.TextUtils;

import com.elrivia.sun.AppContext;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.event.AuthExpiredEvent;
import com.elrivia.sun.util.ToastUtils;
import com.selnotor.common.net.ApiResponseErrorEvent;

import io.ganguo.library.core.event.EventBus;
import io.ganguo.library.ui.LoadingHelper;

public class ResponseCodeHandler {

    public static void handleResponse(int code, String msg) {
        switch (code) {
            // Posts on the ganguo EventBus only while a user is logged in, then returns without
            // touching the loading view.
            case 401: {
                if (UserSession.isLogin()) {
                    EventBus.post(new AuthExpiredEvent());
                }
            }
            return;
            case 503: {
                LoadingHelper.hideMaterLoading();
                // A null message, an empty one, or the literal text "null" all fall back to a
                // fixed update notice before the broadcast.
                if(msg==null||msg.equals("null")|| TextUtils.isEmpty(msg)){
                    msg="系统正在更新";
                }
                Intent intent = new Intent();
                // Receivers registered for the "SYSTEMSTOP" action must read the message from the
                // "system_stop" extra.
                intent.setAction("SYSTEMSTOP");
                intent.putExtra("system_stop", msg);
                AppContext.me().sendBroadcast(intent);
            }
            break;
            // Same broadcast as 503, but msg is ignored and the fixed notice is always sent.
            case 599: {
                LoadingHelper.hideMaterLoading();
                Intent intent = new Intent();
                intent.setAction("SYSTEMSTOP");
                intent.putExtra("system_stop", "系统正在更新");
                AppContext.me().sendBroadcast(intent);
            }
            break;
            case 1001008: {
                //隐藏加载动画
                LoadingHelper.hideMaterLoading();
            }
            break;
            case 1101017:
            case 2802010:
                // Posted on greenrobot's default EventBus, not the ganguo bus used for 401, so
                // subscribers must register there.
                org.greenrobot.eventbus.EventBus.getDefault().post(new ApiResponseErrorEvent(code, msg));
                break;
            default:
                // The empty-message check comes first. Code -1 with an empty message shows
                // nothing; with any message it shows the fixed busy text instead.
                if (!TextUtils.isEmpty(msg)){
                    // these codes are not toasted here
                    if (code != 2601001
                            && code != 2601005
                            && code != 1801005
                            && code != 1601008
                            && code != 2801019
                            && code != 2801020
                            && code != 2801021
                            && code != 1101009
                            && code != 3901011
                            && code != 3901014
                            && code != 2501001
                            && code != 4401002
                            && code != 4401001
                            && code != 1001009
                            && code != 1001028
                            && code != 4801006
                            && code != 1601022
                            && code != 1001001
                            && code != 1602001) {
                        String message = msg;
                        if (code == -1) {
                            message = "系统繁忙，请稍后重试或联系客服助手";
                        }
                        ToastUtils.makeText(AppContext.me(), message, 0).show(true);
                    }
                }
                break;
        }
    }
}
