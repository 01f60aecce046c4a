// Stand-in for share.sdk.helper.ShareSdkHelper (a helper around ShareSDK, Mob). Sharing to Sina Weibo needs ShareSDK
// and the Weibo app, which are not here: a share reports an error to the listener.
package share.sdk.helper;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

public class ShareSdkHelper {
    private static final int ACTION_SHARE = 1;

    private final PlatformActionListener listener;
    private Platform platform;
    private String content;

    public ShareSdkHelper(Context context, PlatformActionListener listener) {
        this.listener = listener;
    }

    public ShareSdkHelper shareSinaWeibo() {
        platform = new Platform("SinaWeibo");
        return this;
    }

    public ShareSdkHelper setContent(String content) {
        this.content = content;
        return this;
    }

    public ShareSdkHelper commit() {
        return this;
    }

    public void share() {
        if (listener != null) {
            listener.onError(platform, ACTION_SHARE, new IllegalStateException("没有可用的分享平台：" + platform.getName()));
        }
    }
}
