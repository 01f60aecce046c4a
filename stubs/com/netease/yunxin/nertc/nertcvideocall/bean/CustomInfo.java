// Stand-in for the NetEase NERTC call kit (nertcvideocall): the kit's custom info sent with an invitation.
package com.netease.yunxin.nertc.nertcvideocall.bean;

public class CustomInfo {
    public final String version;

    public CustomInfo(String version) {
        this.version = version;
    }
}
