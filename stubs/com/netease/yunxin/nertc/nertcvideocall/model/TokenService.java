// Stand-in for the NetEase NERTC call kit (nertcvideocall): the app's source of RTC tokens.
package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.nimlib.sdk.RequestCallback;

public interface TokenService {
    void getToken(long uid, RequestCallback<String> callback);
}
