// Stand-in for the NetEase NERTC call kit (nertcvideocall): told the IM account the kit logs in with.
package com.netease.yunxin.nertc.nertcvideocall.model;

public interface UserInfoInitCallBack {
    void onUserLoginToIm(String accId, String imToken);
}
