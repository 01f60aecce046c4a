// Stand-in for the self-update library the app uses under several renamed roots; all callers now name com.selnotor.libs.appupdate: get() sets the library up once; newBuild(context) runs one update: check, parse, prompt, download.
package com.selnotor.libs.appupdate;

import android.app.Application;
import android.content.Context;

import com.selnotor.libs.appupdate.entity.PromptEntity;
import com.selnotor.libs.appupdate.entity.UpdateEntity;
import com.selnotor.libs.appupdate.listener.UpdateErrorListener;
import com.selnotor.libs.appupdate.proxy.FileEncryptor;
import com.selnotor.libs.appupdate.proxy.IUpdateHttpService;
import com.selnotor.libs.appupdate.proxy.ParseCallback;
import com.selnotor.libs.appupdate.proxy.UpdateChecker;
import com.selnotor.libs.appupdate.proxy.UpdateDataParser;
import com.selnotor.libs.appupdate.proxy.UpdateDownloader;
import com.selnotor.libs.appupdate.proxy.UpdatePrompter;
import com.selnotor.libs.appupdate.proxy.UpdateProxy;
import com.selnotor.libs.appupdate.proxy.impl.DefaultUpdateChecker;
import com.selnotor.libs.appupdate.service.DownloadListener;

public final class UpdateManager {
    private static final UpdateManager INSTANCE = new UpdateManager();

    public static UpdateManager get() {
        return INSTANCE;
    }

    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    public UpdateManager isWifiOnly(boolean wifiOnly) {
        UpdateConfig.wifiOnly = wifiOnly;
        return this;
    }

    public UpdateManager isGet(boolean get) {
        UpdateConfig.get = get;
        return this;
    }

    public UpdateManager isAutoMode(boolean autoMode) {
        UpdateConfig.autoMode = autoMode;
        return this;
    }

    public UpdateManager supportSilentInstall(boolean silentInstall) {
        UpdateConfig.silentInstall = silentInstall;
        return this;
    }

    public UpdateManager setIUpdateHttpService(IUpdateHttpService httpService) {
        UpdateConfig.httpService = httpService;
        return this;
    }

    public UpdateManager setIUpdateParser(UpdateDataParser parser) {
        UpdateConfig.parser = parser;
        return this;
    }

    public UpdateManager setIFileEncryptor(FileEncryptor fileEncryptor) {
        UpdateConfig.fileEncryptor = fileEncryptor;
        return this;
    }

    public UpdateManager setApkCacheDir(String apkCacheDir) {
        UpdateConfig.apkCacheDir = apkCacheDir;
        return this;
    }

    public UpdateManager setIUpdateDownLoader(UpdateDownloader downloader) {
        UpdateConfig.downloader = downloader;
        return this;
    }

    public UpdateManager setOnUpdateFailureListener(UpdateErrorListener listener) {
        UpdateConfig.errorListener = listener;
        return this;
    }

    public UpdateManager setIUpdateChecker(UpdateChecker checker) {
        UpdateConfig.checker = checker;
        return this;
    }

    public UpdateManager debug(boolean debug) {
        UpdateConfig.debug = debug;
        return this;
    }

    public UpdateManager setILogger(ILogger logger) {
        UpdateConfig.logger = logger;
        return this;
    }

    public void init(Application application) {
        UpdateConfig.application = application;
    }

    public static class Builder implements UpdateProxy {
        private final Context context;
        private String updateUrl;
        private UpdatePrompter updatePrompter;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder updatePrompter(UpdatePrompter updatePrompter) {
            this.updatePrompter = updatePrompter;
            return this;
        }

        public void update() {
            if (UpdateConfig.httpService == null || UpdateConfig.parser == null) {
                UpdateConfig.onUpdateError(2001, "UpdateManager.get() was not set up");
                return;
            }
            UpdateChecker checker = UpdateConfig.checker != null ? UpdateConfig.checker : new DefaultUpdateChecker();
            checker.checkVersion(updateUrl, this);
        }

        @Override
        public Context getContext() {
            return context;
        }

        @Override
        public boolean isAsyncParser() {
            return UpdateConfig.parser.isAsyncParser();
        }

        @Override
        public UpdateEntity parseJson(String json) throws Exception {
            return withCacheDir(UpdateConfig.parser.parseJson(json));
        }

        @Override
        public void parseJson(String json, ParseCallback callback) throws Exception {
            UpdateConfig.parser.parseJson(json, entity -> callback.onParseResult(withCacheDir(entity)));
        }

        private static UpdateEntity withCacheDir(UpdateEntity entity) {
            if (entity != null && (entity.getApkCacheDir() == null || entity.getApkCacheDir().isEmpty())) {
                entity.setApkCacheDir(UpdateConfig.apkCacheDir);
            }
            return entity;
        }

        @Override
        public void findNewVersion(UpdateEntity updateEntity, UpdateProxy updateProxy) {
            // With no prompter set, this stub starts the download without any prompt, while the
            // update library falls back to its own default prompt dialog.
            if (updateEntity.isSilent() || updatePrompter == null) {
                startDownload(updateEntity, null);
            } else {
                updatePrompter.showPrompt(updateEntity, updateProxy, new PromptEntity());
            }
        }

        @Override
        public void startDownload(UpdateEntity updateEntity, DownloadListener downloadListener) {
            if (UpdateConfig.downloader == null) {
                UpdateConfig.onUpdateError(4002, "no downloader");
                return;
            }
            UpdateConfig.downloader.startDownload(updateEntity, downloadListener);
        }
    }
}
