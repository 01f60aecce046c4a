// Stand-in for the self-update library the app uses under several renamed roots; all callers now name com.selnotor.libs.appupdate: a DownloadListener for an APK file.
package com.selnotor.libs.appupdate.service;

public interface OnFileDownloadListener extends DownloadListener {
}
