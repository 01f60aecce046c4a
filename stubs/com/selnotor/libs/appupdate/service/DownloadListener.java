// Stand-in for the self-update library the app uses under several renamed roots; all callers now name com.selnotor.libs.appupdate: the progress of an APK download; onCompleted returns whether to install it.
package com.selnotor.libs.appupdate.service;

import java.io.File;

public interface DownloadListener {
    void onStart();

    void onProgress(float progress, long total);

    boolean onCompleted(File file);

    void onError(Throwable throwable);
}
