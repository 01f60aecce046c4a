// Stand-in for the self-update library the app uses under several renamed roots; all callers now name com.selnotor.libs.appupdate: downloads an update's APK into the cache folder through the app's http service, checks it with
// the FileEncryptor and installs it when the listener agrees; installApkIfDownloaded installs a finished download.
package com.selnotor.libs.appupdate.proxy.impl;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.selnotor.libs.appupdate.UpdateConfig;
import com.selnotor.libs.appupdate.entity.UpdateEntity;
import com.selnotor.libs.appupdate.proxy.FileEncryptor;
import com.selnotor.libs.appupdate.proxy.IUpdateHttpService;
import com.selnotor.libs.appupdate.proxy.UpdateDownloader;
import com.selnotor.libs.appupdate.service.DownloadListener;

import java.io.File;

public abstract class AbstractDownloader implements UpdateDownloader {
    protected DownloadBinder mDownloadBinder;

    @Override
    public void startDownload(UpdateEntity updateEntity, DownloadListener downloadListener) {
        if (mDownloadBinder != null && mDownloadBinder.downloading) {
            UpdateConfig.onUpdateError(2003, "downloading");
            return;
        }
        mDownloadBinder = new DownloadBinder(updateEntity, downloadListener);
        mDownloadBinder.start();
    }

    public static class DownloadBinder {
        private final UpdateEntity entity;
        private final DownloadListener listener;
        private boolean downloading;
        private File downloaded;

        DownloadBinder(UpdateEntity entity, DownloadListener listener) {
            this.entity = entity;
            this.listener = listener;
        }

        void start() {
            String url = entity.getDownloadUrl();
            String fileName = url.substring(url.lastIndexOf('/') + 1);
            int query = fileName.indexOf('?');
            if (query >= 0) {
                fileName = fileName.substring(0, query);
            }
            if (!fileName.endsWith(".apk")) {
                fileName = entity.getVersionName() + ".apk";
            }
            File file = new File(entity.getApkCacheDir(), fileName);
            if (file.exists() && isValid(file)) {
                onDownloaded(file);
                return;
            }
            downloading = true;
            UpdateConfig.httpService().download(url, entity.getApkCacheDir(), fileName, new IUpdateHttpService.DownloadCallback() {
                @Override
                public void onStart() {
                    if (listener != null) {
                        listener.onStart();
                    }
                }

                @Override
                public void onProgress(float progress, long total) {
                    if (listener != null) {
                        listener.onProgress(progress, total);
                    }
                }

                @Override
                public void onSuccess(File file) {
                    downloading = false;
                    if (isValid(file)) {
                        onDownloaded(file);
                    } else {
                        UpdateConfig.onUpdateError(4001, "apk md5 mismatch: " + file);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    downloading = false;
                    if (listener != null) {
                        listener.onError(throwable);
                    }
                    UpdateConfig.onUpdateError(4000, throwable == null ? null : throwable.getMessage());
                }
            });
        }

        private boolean isValid(File file) {
            FileEncryptor encryptor = UpdateConfig.fileEncryptor();
            return encryptor == null || encryptor.isFileValid(entity.getMd5(), file);
        }

        private void onDownloaded(File file) {
            downloaded = file;
            if (listener == null || listener.onCompleted(file)) {
                install(file);
            }
        }

        public void installApkIfDownloaded() {
            if (downloaded != null && downloaded.exists()) {
                install(downloaded);
            }
        }

        private static void install(File apk) {
            Context context = UpdateConfig.application();
            try {
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
                Intent intent = new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(uri, "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(intent);
            } catch (RuntimeException e) {
                UpdateConfig.onUpdateError(5000, e.getMessage());
            }
        }
    }
}
