// Stand-in for the self-update library the app uses under several renamed roots; all callers now name com.selnotor.libs.appupdate: the settings UpdateManager.get() set, read by the rest of the library.
package com.selnotor.libs.appupdate;

import android.app.Application;

import com.selnotor.libs.appupdate.entity.UpdateError;
import com.selnotor.libs.appupdate.listener.UpdateErrorListener;
import com.selnotor.libs.appupdate.proxy.FileEncryptor;
import com.selnotor.libs.appupdate.proxy.IUpdateHttpService;
import com.selnotor.libs.appupdate.proxy.UpdateChecker;
import com.selnotor.libs.appupdate.proxy.UpdateDataParser;
import com.selnotor.libs.appupdate.proxy.UpdateDownloader;

public final class UpdateConfig {
    static Application application;
    static boolean wifiOnly;
    static boolean get = true;
    static boolean autoMode;
    static boolean silentInstall;
    static boolean debug;
    static String apkCacheDir;
    static IUpdateHttpService httpService;
    static UpdateDataParser parser;
    static FileEncryptor fileEncryptor;
    static UpdateDownloader downloader;
    static UpdateChecker checker;
    static UpdateErrorListener errorListener;
    static ILogger logger;

    private UpdateConfig() {
    }

    public static Application application() {
        return application;
    }

    public static IUpdateHttpService httpService() {
        return httpService;
    }

    public static FileEncryptor fileEncryptor() {
        return fileEncryptor;
    }

    public static boolean isWifiOnly() {
        return wifiOnly;
    }

    public static void onUpdateError(int code) {
        onUpdateError(code, null);
    }

    public static void onUpdateError(int code, String message) {
        log(code + " " + message, null);
        if (errorListener != null) {
            errorListener.onFailure(new UpdateError(code, message));
        }
    }

    public static void log(String message, Throwable throwable) {
        if (logger != null && (debug || throwable != null)) {
            logger.log(throwable == null ? 3 : 6, "UpdateManager", message, throwable);
        }
    }
}
