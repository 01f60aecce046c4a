/*
 * A lazily created singleton that wires up audio and video calling. init sets the call extension,
 * then passes the application, the nim key and call options to TxSignalManager.setupAppKey. After
 * that it registers uiService with UiServiceManager and CallSdkManager and attaches tokenService,
 * a timeout and CallStateManager as delegate. Last, it configures the NERtc engine. The two
 * service fields are created with the instance, and the SDK calls back into them later, during
 * calls.
 */
package com.elrivia.sun.im;

import android.app.Activity;
import android.content.Context;

import com.elrivia.sun.R;
import com.elrivia.sun.avchat.activity.AVChatActivity;
import com.elrivia.sun.net.RepositoryKt;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.Utils;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.lava.nertc.sdk.NERtcParameters;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.yunxin.nertc.nertcvideocall.model.TokenService;
import com.netease.yunxin.nertc.nertcvideocall.model.UserInfoInitCallBack;
import com.netease.yunxin.nertc.nertcvideocall.model.VideoCallOptions;
import com.selnotor.common.log.ZyLog;
import com.selnotor.im.IMComponent;
import com.selnotor.im.call.CallStateManager;
import com.selnotor.im.call.callsdk.CallSdkManager;
import com.selnotor.im.call.callsdk.UiService;
import com.selnotor.im.call.callsdk.UiServiceManager;
import com.selnotor.im.nertc.ZyCallExtension;
import com.selnotor.txvideo.state.TxSignalManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.GlobalScope;

public class CallManager {
    /**
     * volatile makes sure the double-checked locking in getInstance publishes a fully built
     * instance to other threads.
     */
    private static volatile CallManager instance;

    private CallManager() {
    }

    /**
     * Every chat kind (one-to-one audio, one-to-one video and group) maps to AVChatActivity. Both
     * notification icons return the app icon.
     */
    private final UiService uiService = new UiService() {


        public void startContactSelector(Context context, String s, List<String> list, int i) {

        }

        @Override
        public Class<? extends Activity> getOneToOneAudioChat() {
            KLog.v("一对一音频");
            return AVChatActivity.class;
        }

        @Override
        public Class<? extends Activity> getOneToOneVideoChat() {
            KLog.v("一对一视频");
            return AVChatActivity.class;
        }

        @Override
        public Class<? extends Activity> getGroupVideoChat() {
            KLog.v("好多人视频");
            return AVChatActivity.class;
        }

        public int getNotificationSmallIcon() {
            return R.drawable.ic_app;
        }

        @Override
        public int getNotificationIcon() {
            return R.drawable.ic_app;
        }
    };

    /**
     * The call SDK asks here for an NERtc token for a uid. The uid is posted to
     * java/im/get_nertc_token on GlobalScope, and the returned string is passed to
     * callback.onSuccess. Only the success path reaches the callback.
     */
    private final TokenService tokenService = new TokenService() {
        @Override
        public void getToken(long uid, RequestCallback<String> callback) {
            try {
                KLog.v("get nertc token by uid = " + uid);
                Map<String, Object> param = new HashMap<>();
                param.put("uid", uid);
                RepositoryKt.requestNet(RepositoryKt.getApiService().getMap("java/im/get_nertc_token", param),
                        token -> {
                            if (callback != null) {
                                KLog.v("nertc token received");
                                callback.onSuccess(token);
                            }
                            return null;
                        }, error -> null, GlobalScope.INSTANCE);
            } catch (Exception e) {
                // An exception while building or sending the request is only logged, and the
                // callback is not called.
                KLog.e(e);
            }
        }
    };


    public static CallManager getInstance() {
        // The first check skips locking once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (CallManager.class) {
                if (instance == null) {
                    instance = new CallManager();
                }
            }
        }
        return instance;
    }


    public void init() {

        // Asks for server-side recording of audio and video. These parameters reach the engine
        // only at setParameters below.
        NERtcParameters parameters = new NERtcParameters();
        parameters.set(NERtcParameters.KEY_SERVER_RECORD_AUDIO, Boolean.TRUE);
        parameters.set(NERtcParameters.KEY_SERVER_RECORD_VIDEO, Boolean.TRUE);
        parameters.set(NERtcParameters.KEY_SERVER_RECORD_MODE, 2);
        NERtcOption option = new NERtcOption();
        option.logLevel = 2;

        // Set before setupAppKey, so the extension is in place when the SDK starts up with these
        // options.
        TxSignalManager.sharedInstance().setCallExtension(new ZyCallExtension(true));

        TxSignalManager.sharedInstance().setupAppKey(Utils.getApplication(), IMComponent.Companion.getNimKey(),
                new VideoCallOptions(option, new ImLoginCallback()));
        // The same uiService instance is given both to UiServiceManager and to
        // CallSdkManager.start.
        UiServiceManager.getInstance().setUiService(uiService);

        CallSdkManager.start(Utils.getApplication(), uiService);
        TxSignalManager.sharedInstance().setTokenService(tokenService);
        TxSignalManager.sharedInstance().setTimeOut(60 * 1000);
        TxSignalManager.sharedInstance().addServiceDelegate(CallStateManager.INSTANCE);

        // Engine settings are applied after signalling setup, and calls start on the earpiece
        // rather than the speaker.
        NERtcEx.getInstance().setSpeakerphoneOn(false);
        NERtcEx.getInstance().setParameters(parameters);
        NERtcEx.getInstance().setAudioProfile(5, 0);
    }


    /**
     * Receives the IM account when the SDK logs the user in. It only logs the account id, and the
     * token is not used.
     */
    private static class ImLoginCallback implements UserInfoInitCallBack {
        @Override
        public void onUserLoginToIm(String accId, String imToken) {
            ZyLog.INSTANCE.d(ImLoginCallback.class.getSimpleName(), "imAccId=" + accId);
        }
    }

}
