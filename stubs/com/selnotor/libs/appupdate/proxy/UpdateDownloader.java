// Stand-in for the self-update library the app uses under several renamed roots; all callers now name com.selnotor.libs.appupdate: downloads and installs the APK of an update.
package com.selnotor.libs.appupdate.proxy;

import com.selnotor.libs.appupdate.entity.UpdateEntity;
import com.selnotor.libs.appupdate.service.DownloadListener;

public interface UpdateDownloader {
    void startDownload(UpdateEntity updateEntity, DownloadListener downloadListener);
}
