// Stand-in for the NetEase NERTC call kit (nertcvideocall): told when the engine fails to start.
package com.netease.yunxin.nertc.nertcvideocall.model;

public interface NERtcEventNotify {
    void notifySdkInitFailed();
}
